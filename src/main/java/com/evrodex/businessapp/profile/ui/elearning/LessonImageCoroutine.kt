/*
 * Produces a thumbnail for one lesson and shows it in a given view: LessonThumbnailCoroutine fills
 * the shared thumbnail box on the IO dispatcher, then run() reads the box and loads the file
 * through the activity's Picasso.
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.view.View
import android.widget.ImageView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.evrodex.businessapp.R
import module.business.app.profile.ViewIds
import module.business.app.profile.data.model.LessonItem
import kotlin.jvm.internal.Ref
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Middle subroutine — delegates heavy work to LessonThumbnailCoroutine on Dispatchers.IO,
// then loads the resulting File into a view.
internal class LessonImageCoroutine(
    private val activity: CreateCourseActivity,
    private val lessons: ArrayList<LessonItem>,
    private val index: Int,
    private val thumbnail: Ref.ObjectRef<File?>,
    private val view: View
) {
    suspend fun run() {
        // withContext suspends until the IO work finishes and then resumes on the caller's
        // dispatcher. The Picasso into() call expects the main thread, so it runs on whatever
        // dispatcher run() was launched from.
        withContext(Dispatchers.IO) {
            LessonThumbnailCoroutine(activity, lessons, index, thumbnail).run()
        }
        thumbnail.element?.let { imageFile ->
            activity.getPicasso().load(imageFile)
                ?.memoryPolicy(MemoryPolicy.NO_CACHE)
                ?.networkPolicy(NetworkPolicy.NO_CACHE)
                ?.fit()
                ?.centerCrop()
                ?.placeholder(R.drawable.ic_loading)
                ?.into(view.findViewById<View>(ViewIds.lessonThumbnail) as ImageView)
        }
    }
}
