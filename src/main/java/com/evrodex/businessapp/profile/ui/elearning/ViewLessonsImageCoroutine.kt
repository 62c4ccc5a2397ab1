/*
 * Decodes a lesson's image from its file path on the IO dispatcher, saves the bitmap to a file,
 * then has Picasso show that file in the lesson image view. The nested class decodes and saves,
 * writing the result into the shared Ref.ObjectRef holder, which the outer run reads only after
 * the withContext block returns.
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.view.View
import android.widget.ImageView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.ImageFileUtil
import core.business.app.common.ViewIds
import core.business.app.common.data.model.CourseLesson
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * position must index into list, or list[position] throws.
 */
internal class ViewLessonsImageCoroutine(
    private val activity: CreateCourseActivity,
    private val list: List<CourseLesson>,
    private val position: Int,
    private val file: Ref.ObjectRef<File?>,
    private val view: View
) {
    suspend fun run() {
        // Bitmap decoding and saving runs off the main thread
        withContext(Dispatchers.IO) {
            ViewLessonsBitmapCoroutine(
                activity,
                list[position],
                file
            ).run()
        }
        // A null holder, from a missing path or a failed decode, leaves the view untouched.
        file.element?.let {
            activity.getPicasso().load(it)
                ?.memoryPolicy(MemoryPolicy.NO_CACHE)
                ?.networkPolicy(NetworkPolicy.NO_CACHE)
                ?.fit()
                ?.centerCrop()
                ?.placeholder(R.drawable.ic_loading)
                ?.into(view.findViewById<ImageView>(ViewIds.lessonImage))
        }
    }

    class ViewLessonsBitmapCoroutine(
        private val activity: CreateCourseActivity,
        private val data: CourseLesson,
        private val file: Ref.ObjectRef<File?>
    ) {
        fun run() {
            val bitmap = data.filePath?.let {
                ImageFileUtil.ImageFileHelper.getBitmapFromPath(it)
            }
            // The holder is overwritten even when no bitmap was decoded, so a file from an earlier
            // run is cleared to null.
            file.element = bitmap?.let {
                ImageFileUtil.ImageFileHelper.saveBitmap(
                    it,
                    0,
                    activity
                )
            }
        }
    }
}
