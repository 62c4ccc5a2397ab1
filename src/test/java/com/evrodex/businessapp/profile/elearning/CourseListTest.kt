package com.evrodex.businessapp.profile.elearning

import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.elearning.CourseListActivity
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CourseListTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the course list of campaign 9001 shows that campaign's two courses, not another campaign's. */
    @Test
    fun theCampaignsCoursesAreListed() {
        AppPreferences.setBusinessId(5001)
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseListActivity::class.java)
            .putExtra("campaignid", 9001L)
        val activity = Robolectric.buildActivity(CourseListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvCourses)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list.adapter?.itemCount)

        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(FrameLayout(activity), 0)
        adapter.bindViewHolder(holder, 0)
        assertEquals("Home plumbing basics", holder.itemView.findViewById<TextView>(android.R.id.text1).text.toString())
    }
}
