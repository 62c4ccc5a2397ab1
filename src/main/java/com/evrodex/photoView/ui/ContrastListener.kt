/*
 * Slider listener for the contrast mode of AdjustmentActivity: each move re-renders the original
 * bitmap, using the progress as the channel multiplier and keeping the offset at 1.
 */
package com.evrodex.photoView.ui

import android.graphics.Bitmap
import android.widget.SeekBar
import com.evrodex.photoView.databinding.ActivityAdjustmentBinding

class ContrastListener(
    val activity: AdjustmentActivity,
    val bitmap: Bitmap,
    val binding: ActivityAdjustmentBinding
): SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress 0 would scale every color channel to zero; skipping it keeps the reset preview.
        if (progress > 0) {
            activity.bitmap = activity.applyColorMatrix(bitmap, progress.toFloat(), 1f)
            binding.imageView1.setImageBitmap(activity.bitmap)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }
}
