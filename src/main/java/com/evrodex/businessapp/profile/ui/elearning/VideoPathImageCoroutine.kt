/*
 * Shows a frame of the video at path in the activity's video thumbnail view.
 * VideoThumbnailCoroutine extracts and saves the frame on the IO dispatcher into the shared box,
 * then run() loads that File with Picasso.
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.widget.ImageView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.evrodex.businessapp.R
import module.business.app.profile.ViewIds
import kotlin.jvm.internal.Ref
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Extracts a thumbnail for the video at [path] and loads it into
// the video thumbnail view.
internal class VideoPathImageCoroutine(
    private val activity: CreateCourseActivity,
    private val path: String,
    private val thumbnail: Ref.ObjectRef<File?>
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            VideoThumbnailCoroutine(activity, path, thumbnail).run()
        }
        // If extraction or saving produced no File, the box holds null and the view is left
        // untouched.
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
