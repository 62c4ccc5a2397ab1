package com.evrodex.photoView.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.SeekBar
import com.evrodex.photoView.cropView.CropImageOptions
import com.evrodex.photoView.cropView.CropUtils
import com.evrodex.photoView.databinding.ActivityCropBinding
import delegate.ViewBindingDelegate

/**
 * Crops the image at "path" to its centre: the seek bar sets how much of each side is kept. Done returns the
 * cropped copy's "path" and the caller's "position" with RESULT_OK.
 */
class CropActivity : BaseActivity() {
    private val binding by ViewBindingDelegate(ActivityCropBinding::class.java)
    private var source: Bitmap? = null
    private var cropped: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val options = intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE")
            ?.getParcelable<CropImageOptions>("CROP_IMAGE_EXTRA_OPTIONS") ?: CropImageOptions()
        source = intent.getStringExtra("path")?.let { path ->
            val uri = if (path.contains("://")) Uri.parse(path) else Uri.fromFile(java.io.File(path))
            try {
                contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
        }
        binding.run {
            textView1.setOnClickListener { finish() }
            imageView3.setOnClickListener { finish() }
            textView2.setOnClickListener { onDone() }
            seekBar.max = 100 - options.minKeepPercent
            seekBar.progress = seekBar.max
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) =
                    crop(options.minKeepPercent + progress)

                override fun onStartTrackingTouch(bar: SeekBar) {}

                override fun onStopTrackingTouch(bar: SeekBar) {}
            })
        }
        crop(100)
    }

    /** Keeps the centre [percent] of each side of the image and shows it. */
    fun crop(percent: Int) {
        val image = source ?: return
        val width = maxOf(1, image.width * percent / 100)
        val height = maxOf(1, image.height * percent / 100)
        cropped = Bitmap.createBitmap(image, (image.width - width) / 2, (image.height - height) / 2, width, height)
        binding.cropImageView.setImageBitmap(cropped)
    }

    private fun onDone() {
        val saved = cropped?.let { CropUtils.saveBitmap(this, it, null) }
        if (saved == null) {
            showToast(getString(imagepicker.AppStrings.noImageSelected))
            return
        }
        val result = Intent().putExtra("path", saved.toString())
            .putExtra("position", intent.getIntExtra("position", 0))
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
