package com.evrodex.businessapp.profile.service

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.service.AttributeMappingActivity
import com.evrodex.businessapp.profile.ui.service.EditNeedListActivity
import com.evrodex.businessapp.profile.ui.service.NeedListActivity
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class NeedListActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(0, 0)
        layout(0, 0, 1000, 1000)
        return this
    }

    /** Job: the mapped needs of a sub-category are listed; the editor drops one and saves the rest. */
    @Test
    fun editorSavesTheNeedsLeftChecked() {
        AppPreferences.setBusinessId(5001)
        val open = Intent(RuntimeEnvironment.getApplication(), NeedListActivity::class.java).putExtra("SubCatId", 301L)
        val list = Robolectric.buildActivity(NeedListActivity::class.java, open).setup().get()
        val needs = { list.findViewById<RecyclerView>(R.id.recyclerView) }
        await { (needs().adapter?.itemCount ?: 0) == 2 }
        assertEquals("Pipe leakage repair", needs().laidOut().getChildAt(0).findViewById<TextView>(R.id.needName).text.toString())

        list.findViewById<android.view.View>(R.id.fabEditNeeds).performClick()
        val edit = shadowOf(list).nextStartedActivity
        assertEquals(EditNeedListActivity::class.java.name, edit.component!!.className)
        val editor = Robolectric.buildActivity(EditNeedListActivity::class.java, edit).setup().get()
        val rows = { editor.findViewById<RecyclerView>(R.id.recyclerView) }
        await { (rows().adapter?.itemCount ?: 0) == 2 }
        // Each row fills the list's height, so the second one is bound by hand rather than laid out.
        val second = rows().adapter!!.createViewHolder(rows(), 0).also { rows().adapter!!.bindViewHolder(it, 1) }
        val tapFitting = second.itemView.findViewById<CheckBox>(R.id.cbNeed)
        assertEquals("Tap fitting", tapFitting.text.toString())
        assertTrue(tapFitting.isChecked)
        tapFitting.performClick()
        editor.findViewById<android.view.View>(R.id.next_need_btn).performClick()

        val saved = { URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/services?categoryId=301").readText() }
        await { !saved().contains("3012") }
        assertTrue(saved(), saved().contains("3011"))
        await { shadowOf(editor).peekNextStartedActivity() != null }
        assertEquals(AttributeMappingActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        assertFalse(saved().contains("Tap fitting"))
    }
}
