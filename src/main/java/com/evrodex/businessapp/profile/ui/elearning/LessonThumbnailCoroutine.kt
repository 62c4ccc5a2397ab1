/*
 * Turns the file URL of lessons[index] into a saved image File. Remote URLs are downloaded as
 * bitmaps, and anything else is treated as a local video whose frame is extracted. The saved File,
 * or null, is written into the shared thumbnail box.
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.media.ThumbnailUtils
import android.provider.MediaStore
import com.evrodex.businessapp.base.feature.common.util.ImageFileUtil
import module.business.app.profile.data.model.LessonItem
import java.io.File
import kotlin.jvm.internal.Ref

// Inner subroutine — downloads/saves or extracts the thumbnail for lesson [index] into [thumbnail].
internal class LessonThumbnailCoroutine(
    private val activity: CreateCourseActivity,
    private val lessons: ArrayList<LessonItem>,
    private val index: Int,
    private val thumbnail: Ref.ObjectRef<File?>
) {
    fun run() {
        val fileUrl = lessons[index].fileUrl()
        // The prefix check accepts both http and https URLs, and a null URL falls through to the
        // video branch.
        if (fileUrl != null && fileUrl.startsWith("http")) {
            val bitmap = lessons[index].fileUrl()?.let {
                ImageFileUtil.ImageFileHelper.downloadBitmap(it)
            }
            // A failed download stores null in the box, so callers skip loading the view.
            thumbnail.element = bitmap?.let {
                ImageFileUtil.ImageFileHelper.saveBitmap(
                    it, 0, activity
                )
            }
        } else {
            val bitmap = ThumbnailUtils.createVideoThumbnail(
                lessons[index].fileUrl(), MediaStore.Images.Thumbnails.FULL_SCREEN_KIND
            )
            thumbnail.element = bitmap?.let {
                ImageFileUtil.ImageFileHelper.saveBitmap(
                    it, 0, activity
                )
            }
        }
    }
}
