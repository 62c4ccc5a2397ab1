package com.evrodex.businessapp.profile.service

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.service.CategoryActivity
import com.evrodex.businessapp.profile.ui.service.SubCatActivity
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    private fun RecyclerView.awaitRows(): RecyclerView {
        await { (adapter?.itemCount ?: 0) > 0 }
        measure(0, 0)
        layout(0, 0, 1000, 1000)
        return this
    }

    /** Job: browse the catalog: its categories by name, then a category's sub-categories. */
    @Test
    fun categoriesLeadToTheirSubCategories() {
        AppPreferences.setBusinessId(5001)
        val categories = Robolectric.buildActivity(CategoryActivity::class.java).setup().get()
        val list = categories.findViewById<RecyclerView>(R.id.rvCatList).awaitRows()
        assertEquals("Home Services", list.getChildAt(0).findViewById<TextView>(R.id.categoryName).text.toString())
        list.getChildAt(0).performClick()

        val next = shadowOf(categories).nextStartedActivity
        assertEquals(SubCatActivity::class.java.name, next.component!!.className)
        val subCategories = Robolectric.buildActivity(SubCatActivity::class.java, next).setup().get()
        val rows = subCategories.findViewById<RecyclerView>(R.id.rvCatList).awaitRows()
        assertEquals(3, rows.adapter!!.itemCount)
        assertEquals("Electricians", rows.getChildAt(0).findViewById<TextView>(R.id.categoryName).text.toString())
    }
}
