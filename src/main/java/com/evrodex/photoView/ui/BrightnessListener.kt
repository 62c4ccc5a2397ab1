/*
 * Slider listener for the brightness mode of AdjustmentActivity: each move re-renders the original
 * bitmap, using the progress as the added channel offset, and shows the result.
 */
package com.evrodex.photoView.ui

import android.graphics.Bitmap
import android.widget.SeekBar
import com.evrodex.photoView.databinding.ActivityAdjustmentBinding

class BrightnessListener(
    val activity: AdjustmentActivity,
    val bitmap: Bitmap,
    val binding: ActivityAdjustmentBinding
): SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress 0 is skipped, which leaves the reset preview in place.
        if (progress > 0) {
            activity.bitmap = activity.applyColorMatrix(bitmap, 1f, progress.toFloat())
            binding.imageView1.setImageBitmap(activity.bitmap)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }
}
