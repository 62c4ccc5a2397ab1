package com.evrodex.businessapp.lead.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The lead list's focused/all switch: the layouts only place it; no code reads it. */
class SwitchMultiButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
