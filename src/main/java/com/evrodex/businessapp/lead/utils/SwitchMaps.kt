package com.evrodex.businessapp.lead.utils

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

/** The feedback screen's toolbar: the back arrow and the title of the step shown. */
object SwitchMaps {
    fun configureToolbar(toolbar: Toolbar?, actionBar: ActionBar?, backIcon: Drawable?, metrics: DisplayMetrics) {
        toolbar?.navigationIcon = backIcon
        toolbar?.contentInsetStartWithNavigation = (16 * metrics.density).toInt()
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun setTitle(title: String, actionBar: ActionBar?) {
        actionBar?.title = title
    }
}
