package com.evrodex.businessapp.profile.ui.postad.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.evrodex.businessapp.profile.entity.postAd.MediaPermissions

/** The values of a form field's picker, shown by name; the first entry is its "Select ..." prompt. */
class SpinnerAdapter(context: Context, layout: Int, textViewId: Int, values: List<MediaPermissions>) :
    ArrayAdapter<MediaPermissions>(context, layout, textViewId, values)
