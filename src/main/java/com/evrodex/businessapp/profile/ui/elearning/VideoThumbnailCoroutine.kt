package com.evrodex.businessapp.profile.ui.elearning

import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import com.evrodex.businessapp.base.feature.common.util.ImageFileUtil
import java.io.File
import kotlin.jvm.internal.Ref

// Inner subroutine — extracts the video frame for the given [path] and saves it as a File.
internal class VideoThumbnailCoroutine(
    private val activity: CreateCourseActivity,
    private val path: String,
    private val thumbnail: Ref.ObjectRef<File?>
) {
    /**
     * VideoPathImageCoroutine calls this on Dispatchers.IO because reading frames blocks.
     */
    fun run() {
        // ContentResolver.loadThumbnail exists only from Android Q on
        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Here [path] is treated as a Uri string. 640x480 is the requested thumbnail size.
            activity.applicationContext.contentResolver.loadThumbnail(
                Uri.parse(path), Size(640, 480), null
            )
        } else {
            // The older API needs a filesystem path, so only the Uri's path part is passed. A Uri
            // with no path throws here.
            ThumbnailUtils.createVideoThumbnail(
                Uri.parse(path).path!!, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND
            )
        }
        // A null bitmap leaves thumbnail.element null.
        thumbnail.element = bitmap?.let {
            ImageFileUtil.ImageFileHelper.saveBitmap(
                it, 0, activity
            )
        }
    }
}
