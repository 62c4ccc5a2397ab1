/*
 * Starts the system camera so that it writes a full-size photo into a timestamped file in app
 * storage, and returns the Uri of that file. The caller keeps this Uri to find the photo when the
 * result for requestCode arrives. Android M and earlier get a file Uri; later versions get a
 * FileProvider Uri built with FileProviderAuthority.
 */
package app.media.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CameraIntentHelper {

    /**
     * Only ensures the directory exists; the file itself is not created. Names have one-second
     * resolution, so two calls in the same second give the same path.
     */
    private fun createImageFile(storageDir: File): File{
        // Create an image file name

        if (!(storageDir.exists() && storageDir.isDirectory)) {
            storageDir.mkdirs()
        }
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date(System.currentTimeMillis()))
        return File(storageDir, "IMG_$timeStamp" + ".jpg")
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun takePhoto(activity: Activity, requestCode: Int, frontFacing: Boolean = false): Uri {
        // Stays Uri.EMPTY, and no camera is started, if no activity resolves the capture intent.
        var photoUri: Uri = Uri.EMPTY
        // Falls back to the internal cache when external storage is unavailable.
        val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                ?: activity.cacheDir

        val img = createImageFile(storageDir)

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (frontFacing) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
        } else {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 0)
        }

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (intent.resolveActivity(activity.packageManager) != null) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                photoUri = Uri.fromFile(img)
            } else {
                // Every package that can handle the capture intent gets read and write access, so
                // whichever camera app runs can write the photo into the content Uri.
                photoUri = FileProvider.getUriForFile(activity, FileProviderAuthority.getFileProviderAuthority(activity), img)
                val resInfoList: List<ResolveInfo> = activity.packageManager
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                val packageNames = mutableListOf<String>()
                for (resolveInfo in resInfoList) {
                    packageNames.add(resolveInfo.activityInfo.packageName)
                }
                packageNames.forEach { packageName ->
                    activity.grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            activity.startActivityForResult(intent, requestCode)
        }

        return photoUri
    }
}
