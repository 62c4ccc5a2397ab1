package com.evrodex.businessapp.profile.elearning

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.view.View
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.entity.eLearning.LessonListItem
import com.evrodex.businessapp.profile.ui.elearning.CreateLessonActivity
import com.evrodex.businessapp.profile.ui.videos.VideoPreviewActivity
import com.evrodex.businessapp.tools.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CreateLessonTest {

    /**
     * Job: a lesson without a name is refused; the video picked from the gallery goes through the preview, and saving
     * hands the lesson (name, description, video) back to the caller.
     */
    @Test
    fun aLessonWithAPreviewedVideoIsHandedBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(CreateLessonActivity::class.java).setup().get()
        val name = activity.findViewById<EditText>(R.id.etLessonName)
        activity.findViewById<View>(R.id.btnSaveLesson).performClick()
        assertEquals("Enter lesson name", name.error?.toString())
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.ivAddVideo).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.gallery).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        val picked = Uri.parse("content://media/external/video/media/7")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))

        val preview = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VideoPreviewActivity::class.java.name, preview.intent.component?.className)
        val previewActivity = Robolectric.buildActivity(VideoPreviewActivity::class.java, preview.intent).setup().get()
        previewActivity.findViewById<View>(R.id.iv_done).performClick()
        shadowOf(activity).receiveResult(preview.intent, Activity.RESULT_OK, shadowOf(previewActivity).resultIntent)

        name.setText("Fixing a tap")
        activity.findViewById<EditText>(R.id.etLessonDescription).setText("Washers and spindles")
        activity.findViewById<View>(R.id.btnSaveLesson).performClick()
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val lesson = shadowOf(activity).resultIntent.getSerializableExtra("create_lesson") as LessonListItem
        assertEquals("Fixing a tap", lesson.name)
        assertEquals("Washers and spindles", lesson.instruction)
        assertEquals(picked.toString(), lesson.videoUrl)
        assertTrue(shadowOf(activity).resultIntent.hasExtra("POSITION"))
    }
}
