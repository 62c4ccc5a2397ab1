/*
 * Builds a thumbnail for the first course and shows it in the activity's video thumbnail view. All
 * file work runs inside one withContext(Dispatchers.IO) block, which writes the result into the
 * shared thumbnail box. The Picasso load runs after that block returns, back on the caller's
 * dispatcher. courses must not be empty, since only index 0 is read.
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

// Determines the thumbnail source from courses[0].imageUrl(),
// downloads/saves or extracts the bitmap, assigns the resulting File into [thumbnail]
// and loads it into the video thumbnail view.
internal class ListThumbnailCoroutine(
    private val courses: List<CourseDetail>,
    private val thumbnail: Ref.ObjectRef<File?>,
    private val activity: CreateCourseActivity,
    private val flag: Boolean
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            val imageUrl = courses[0].imageUrl()
            // Remote image URLs, http or https, are downloaded. Any other value, including null,
            // is handed to ThumbnailUtils as a local video path.
            if (imageUrl != null && imageUrl.startsWith("http")) {
                val bitmap = courses[0].imageUrl()?.let {
                    ImageFileUtil.ImageFileHelper.downloadBitmap(it)
                }
                // A null bitmap stores null, which replaces any earlier File held in the box.
                thumbnail.element = bitmap?.let {
                    ImageFileUtil.ImageFileHelper.saveBitmap(
                        it, 0, activity
                    )
                }
            } else {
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
        // Memory and network caching are turned off so the file is decoded fresh on each run
        // rather than served from Picasso's cache.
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
