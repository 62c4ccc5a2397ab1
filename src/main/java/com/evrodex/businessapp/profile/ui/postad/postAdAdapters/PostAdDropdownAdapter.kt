package com.evrodex.businessapp.profile.ui.postad.postAdAdapters

import android.content.Context
import android.widget.ArrayAdapter
import com.evrodex.businessapp.profile.R

/** The entries of a project or property picker, the first being its prompt. */
class PostAdDropdownAdapter(context: Context, entries: List<Any>) :
    ArrayAdapter<Any>(context, R.layout.spinner_textview, R.id.title, entries)
