package com.evrodex.businessapp.base.feature.common.util.extension

import android.widget.SeekBar

/** Calls [onChanged] with each new progress of the bar, whoever moved it. */
fun SeekBar.doOnSeekProgressChanged(onChanged: (Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = onChanged(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    })
}
