package com.evrodex.businessapp.profile.videos

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.videos.VideoPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPreviewTest {

    /** Job: a lesson's picked videos (the intent CreateLessonActivity sends) show in the pager, and done hands their paths back. */
    @Test
    fun pickedVideosArePagedAndHandedBack() {
        val paths = arrayListOf("file:///sdcard/a.mp4", "file:///sdcard/b.mp4")
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity::class.java)
            .putExtra("EXTRA_VIDEO_PATH", paths).putExtra("isFromCourses", true)
        val preview = Robolectric.buildActivity(VideoPreviewActivity::class.java, intent).setup().get()
        val pager = preview.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(2, pager.adapter?.count)
        pager.currentItem = 1
        assertEquals("2/2", preview.findViewById<TextView>(R.id.tv_des).text.toString())

        preview.findViewById<ImageView>(R.id.iv_done).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        assertEquals(paths, shadowOf(preview).resultIntent.getStringArrayListExtra("video_path"))
    }
}
