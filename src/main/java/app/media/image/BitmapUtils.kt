/*
 * Helpers for loading, resizing, rotating and re-saving images, plus a few display measurements.
 * Loading takes two passes: decodeSampledBitmap reads only the bounds, picks a power-of-two sample
 * size with calculateInSampleSize, then decodes. fixOrientation then rotates the result from the
 * file's EXIF tag. saveCompressed writes the bitmap through saveBitmap, pairing getCompressFormat
 * and getExtension to choose the output path. The object keeps no state.
 */
package app.media.image

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.util.Properties
import timber.log.Timber

object BitmapUtils {

    /**
     * Doubles the sample size while halving still leaves both dimensions at or above the request;
     * images already within it keep 1. Example: 4000x3000 for 1000x1000 gives halves 2000 and
     * 1500; at 2 these become 1000 and 750, and 750 < 1000, so it returns 2 and the decode is
     * 2000x1500.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Truncates instead of rounding: 10 dp at density 2.625 is 26.25, returned as 26.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val r = context.resources
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.displayMetrics).toInt()
    }

    @JvmStatic
    fun getGridColumnWidth(activity: Context): Int {
        val screenWidth = activity.resources.displayMetrics.widthPixels

        val minColumnWidth = 120

        // Whole inches of screen width, raised to at least 3 columns. Example: 1080 px at 420 dpi
        // gives 2, raised to 3. Density 2.625 gives a 5 px gap, so (1080 - 5*2) / 3 = 356.
        var noOfColumns = (activity.resources.displayMetrics.widthPixels / activity.resources.displayMetrics.densityDpi)

        if (noOfColumns < minColumnWidth / 40) {
            noOfColumns = minColumnWidth / 40
        }


        var nudge = (activity.resources.displayMetrics.density * 2).toInt()

        var columnWidth = screenWidth - (nudge * (noOfColumns - 1))
        columnWidth /= noOfColumns

        return columnWidth
    }


    @JvmStatic
    fun getDisplayMetrics2(activity: Activity): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics
    }

    /**
     * Save bitmap
     */
    private fun saveBitmap(bitmap: Bitmap, imageFile: File, outFormat: Bitmap.CompressFormat, outQuality: Int) {
        // ensure exists parent directory
        imageFile.parentFile?.mkdirs()

        // If compress throws, the finally block still flushes and closes the stream. If the stream
        // cannot be opened, it stays null and the error propagates.
        var stream: FileOutputStream? = null
        try {
            stream = FileOutputStream(imageFile.absolutePath)
            bitmap.compress(outFormat, outQuality, stream)
        } finally {
            stream?.flush()
            stream?.close()
        }
    }

    /**
     * Get compressed format based on the image file
     */
    fun File.getCompressFormat(): Bitmap.CompressFormat {
        // Case is ignored, and unknown or missing extensions fall back to JPEG, so photo.PNG maps
        // to PNG.
        return when (extension.lowercase()) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
    }

    /**
     * Copy image to temporary file
     */
    fun copyUriToTempFile(context: Context, imageFile: Uri): File {
        // Always gets a .jpg suffix, whatever the content. If the Uri cannot be opened or read,
        // the error is only logged and the empty file is still returned.
        val outputFile = File.createTempFile("tmp", ".jpg", context.cacheDir)

        try {
            context.contentResolver.openInputStream(imageFile)?.use { input ->
                outputFile.writeBytes(input.readBytes())
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        return outputFile
    }

    /**
     * Reduce the size of images
     */
    fun decodeSampledBitmap(imageFile: File, reqWidth: Int, reqHeight: Int): Bitmap =
            BitmapFactory.Options().run {
                // The first pass fills only outWidth and outHeight. The second pass, after
                // inJustDecodeBounds is cleared, decodes with the computed sample size and is the
                // block's result.
                inJustDecodeBounds = true
                BitmapFactory.decodeFile(imageFile.absolutePath, this)
                // Adjust the sample size according to the actual size
                inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

                inJustDecodeBounds = false
                BitmapFactory.decodeFile(imageFile.absolutePath, this)
            }

    /**
     * Fix the rotation of bitmap
     */
    fun fixOrientation(imageFile: File, bitmap: Bitmap): Bitmap {
        // A missing tag reads as 0. Only the 90, 180 and 270 values change the matrix; any other
        // value leaves it as identity.
        val orientation = ExifInterface(imageFile.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Inverse of getCompressFormat, used by saveCompressed to build a new path. Any format other
     * than PNG and WEBP maps to jpg.
     */
    fun Bitmap.CompressFormat.getExtension(): String {
        return when (this) {
            Bitmap.CompressFormat.PNG -> "png"
            Bitmap.CompressFormat.WEBP -> "webp"
            else -> "jpg"
        }
    }

    fun decodeUri(cr: ContentResolver, url: Uri, options: BitmapFactory.Options): Bitmap {
        val stream = cr.openInputStream(url)
        val bitmap = BitmapFactory.decodeStream(stream, null, options)
        stream?.close()
        // Throws NullPointerException when the stream cannot be decoded.
        return bitmap!!
    }

    /**
     * Reloads the properties asset on every call and returns the value under key.
     */
    fun getSecureApiKey(key: String, context: Context): String {
        val properties = Properties()
        context.assets.open("properties/secureapikeys.properties").use {
            properties.load(it)
        }
        return properties.getProperty(key)
    }

    /**
     * Save compressed bitmap
     *
     * @return saved file
     */
    fun saveCompressed(imageFile: File, bitmap: Bitmap, outFormat: Bitmap.CompressFormat, outQuality: Int): File {
        // A differing format replaces the extension, e.g. /x/a.png saved as JPEG becomes /x/a.jpg.
        val isSameExtension = outFormat == imageFile.getCompressFormat()

        val outFile = if (isSameExtension) {
            imageFile
        } else {
            File(imageFile.absolutePath.substringBeforeLast(".") + "." + outFormat.getExtension())
        }

        // delete images before compression
        imageFile.delete()

        saveBitmap(bitmap, outFile, outFormat, outQuality)

        return outFile
    }

}
