package com.evrodex.businessapp.profile.utils

import android.app.Activity
import android.content.res.ColorStateList
import android.widget.Button
import android.widget.CheckBox
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.evrodex.businessapp.R

/** The controls under the localities map: the slider in the colour of a selected locality, the texts in the app's fonts. */
object PolygonMapStyler {
    fun apply(activity: Activity, slider: SeekBar?, submit: Button?, allLocalities: CheckBox?) {
        val selected = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.map_selected))
        slider?.progressTintList = selected
        slider?.thumbTintList = selected
        submit?.let { ViewStyler.styleTitle(it) }
        allLocalities?.let { ViewStyler.styleCheckBox(it) }
    }
}
