/*
 * Lets the user adjust the brightness or contrast of one image and returns the edited copy to the
 * caller. onCreate shows the image from the "path" extra and decodes a screen-sized bitmap from
 * it. The brightness and contrast buttons each reset the slider and attach a listener that
 * re-renders that bitmap through applyColorMatrix into the bitmap field. Done saves whatever the
 * field holds and finishes with a result.
 */
package com.evrodex.photoView.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.evrodex.photoView.cropView.CropUtils
import com.evrodex.photoView.databinding.ActivityAdjustmentBinding
import delegate.ViewBindingDelegate
import imagepicker.AppStrings
import app.media.image.BitmapUtils
import timber.log.Timber
import app.util2.show
import kotlin.math.min
import kotlin.math.roundToInt

class AdjustmentActivity : BaseActivity() {

    /**
     * Latest adjusted bitmap; it stays null until a brightness or contrast button is pressed, and
     * onDoneClick saves it.
     */
    var bitmap: Bitmap? = null
    private var position: Int = 0

    /**
     * Picks the decode scale from the image bounds: a 4000x3000 image on a 1080x2400 screen gives
     * a height ratio of 3000/2400 ≈ 1.25 → 1 and a width ratio of 4000/1080 ≈ 3.7 → 4, so the
     * smaller value, 1, is used; images that fit the screen keep 1.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int,
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val heightRatio = (height).toFloat() / (reqHeight).toFloat()
            val widthRatio = (width).toFloat() / (reqWidth).toFloat()

            // Choose the smaller rounded ratio as inSampleSize value.
            inSampleSize = min(heightRatio.roundToInt(), widthRatio.roundToInt())
        }

        return inSampleSize
    }

    private val binding by ViewBindingDelegate(ActivityAdjustmentBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
        binding.run {
            textView1.setOnClickListener { onCloseClick(this@AdjustmentActivity, it) }
            imageView3.setOnClickListener { onCancelClick(this@AdjustmentActivity, it) }
            val uri = Uri.parse(intent.getStringExtra("path"))
            position = intent.getIntExtra("position", 0)
            imageView1.setImageURI(uri)

            // The first pass reads only the dimensions, so the scale can be chosen before the real
            // decode into memory.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(intent.getStringExtra("path"), options)
            val metrics = resources.displayMetrics
            options.inSampleSize = calculateInSampleSize(options, metrics.widthPixels, metrics.heightPixels)
            options.inJustDecodeBounds = false
            // This local bitmap, not the field, is the unchanged source that every adjustment
            // starts from, so slider changes never stack.
            val bitmap = BitmapUtils.decodeUri(contentResolver, Uri.parse(intent.getStringExtra("path")), options)
            imageView2.setOnClickListener { onBrightnessClick(this, this@AdjustmentActivity,bitmap, it) }
            imageView4.setOnClickListener { onContrastClick(this, this@AdjustmentActivity,bitmap, it) }
            textView2.setOnClickListener { onDoneClick(this@AdjustmentActivity, it) }
        }
    }

    private fun applyPreview(bitmap: Bitmap) {
        // A scale of 1 and an offset of 1 leave the image nearly unchanged, giving a fresh preview
        // and a bitmap that can be saved before the slider moves.
        this.bitmap = applyColorMatrix(bitmap, 1f, 1f)
        binding.imageView1.setImageBitmap(this.bitmap)
    }

    /**
     * Builds a 4x5 color matrix that multiplies red, green and blue by contrast and adds offset to
     * each channel, leaving alpha untouched. It then draws the source through this matrix onto a
     * new bitmap of the same size and config; with contrast 2 and offset 10, a red value of 100
     * becomes 210.
     */
    fun applyColorMatrix(mBitmap: Bitmap, contrast: Float, offset: Float): Bitmap? {
        val adjust = floatArrayOf(
            contrast, 0f, 0f, 0f, offset,
            0f, contrast,  0f, 0f, offset,
            0f, 0f, contrast,  0f, offset,
            0f,  0f,  0f,  1f, 0f
        )

        val colorMatrix = ColorMatrix(adjust)

        val bitmap = Bitmap.createBitmap(mBitmap.width, mBitmap.height, mBitmap.config)

        val canvas = Canvas(bitmap)

        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        canvas.drawBitmap(mBitmap, 0f, 0f, paint)
        return bitmap
    }
    private fun onCloseClick(activity: AdjustmentActivity, view: View?) {
        activity.finish()
    }

    private fun onCancelClick(activity: AdjustmentActivity, view: View?) {
        activity.finish()
    }
    private fun onBrightnessClick(binding: ActivityAdjustmentBinding, activity: AdjustmentActivity, bitmap: Bitmap,  view: View?) {
        binding.textView3.text = activity.resources.getString(AppStrings.brightness)
        // Slider steps map directly to the added channel offset, from 0 to 255.
        binding.seekBar.max = 255
        binding.seekBar.show()
        binding.seekBar.progress = 0
        activity.applyPreview(bitmap)
        binding.seekBar.setOnSeekBarChangeListener(BrightnessListener(activity, bitmap, binding))
    }

    private fun onContrastClick(binding: ActivityAdjustmentBinding, activity: AdjustmentActivity,bitmap: Bitmap, view: View?) {
        binding.textView3.text = activity.resources.getString(AppStrings.contrast)
        // Slider steps map directly to the channel multiplier, from 1 to 10, since the listener
        // skips 0.
        binding.seekBar.max = 10
        binding.seekBar.visibility = View.VISIBLE
        binding.seekBar.progress = 0
        activity.applyPreview(bitmap)
        binding.seekBar.setOnSeekBarChangeListener(ContrastListener(activity, bitmap, binding))
    }

    private fun onDoneClick(activity: AdjustmentActivity, view: View?) {
        var imagePath: Uri? = null
        if (activity.bitmap != null) {
            imagePath = CropUtils.saveBitmap(activity, activity.bitmap!!, null)
        }

        val resultIntent = Intent()
        // Copies all incoming extras, so without a saved Uri the caller gets back its own path and
        // position.
        resultIntent.putExtras(intent)
        if (imagePath != null) {
            resultIntent.putExtra("path", imagePath.toString())
            resultIntent.putExtra("position", position)

        }
        // RESULT_FIRST_USER is 1, so the caller sees result code 601 whether or not an image was
        // saved.
        activity.setResult(Activity.RESULT_FIRST_USER + 600, resultIntent)
        activity.finish()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("AdjustmentActivity from gallery- onResume():")
    }
}
