/*
 * Loads the first course's image into the activity's video thumbnail view, following the same
 * steps as ListThumbnailCoroutine. A single IO block chooses between download and video-frame
 * extraction, saves the bitmap and stores the File in the shared box. The box is then read back
 * for Picasso. An empty courses list throws at courses[0].
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.widget.ImageView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.ImageFileUtil
import module.business.app.profile.ViewIds
import module.business.app.profile.data.model.CourseDetail
import kotlin.jvm.internal.Ref
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Downloads or extracts the thumbnail from courses[0].imageUrl() and loads it into
// the video thumbnail view.
internal class ListThumbnailLoadCoroutine(
    private val courses: List<CourseDetail>,
    private val thumbnail: Ref.ObjectRef<File?>,
    private val activity: CreateCourseActivity,
    private val flag: Boolean
) {
    suspend fun run() {
        // Everything that touches the network or disk stays inside this block, and withContext
        // returns only after the box has been written.
        withContext(Dispatchers.IO) {
            val imageUrl = courses[0].imageUrl()
            if (imageUrl != null && imageUrl.startsWith("http")) {
                val bitmap = courses[0].imageUrl()?.let {
                    ImageFileUtil.ImageFileHelper.downloadBitmap(it)
                }
                thumbnail.element = bitmap?.let {
                    ImageFileUtil.ImageFileHelper.saveBitmap(
                        it, 0, activity
                    )
                }
            } else {
                // createVideoThumbnail can return null when no frame can be read, and in that case
                // nothing is saved.
                val bitmap = ThumbnailUtils.createVideoThumbnail(
                    courses[0].imageUrl(), MediaStore.Images.Thumbnails.FULL_SCREEN_KIND
                )
                thumbnail.element = bitmap?.let {
                    ImageFileUtil.ImageFileHelper.saveBitmap(
                        it, 0, activity
                    )
                }
            }
        }
        // The cast requires videoThumbnail to resolve to an ImageView in the activity, and a
        // missing view makes the cast throw.
        thumbnail.element?.let { imageFile ->
            activity.getPicasso().load(imageFile)
                ?.memoryPolicy(MemoryPolicy.NO_CACHE)
                ?.networkPolicy(NetworkPolicy.NO_CACHE)
                ?.fit()
                ?.centerCrop()
                ?.placeholder(R.drawable.ic_loading)
                ?.into(activity.findCachedViewById(ViewIds.videoThumbnail) as ImageView)
        }
    }
}
