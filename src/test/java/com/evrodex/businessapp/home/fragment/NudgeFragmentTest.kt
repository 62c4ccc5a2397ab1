package com.evrodex.businessapp.home.fragment

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.home.R
import nudge.NudgeData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NudgeFragmentTest {

    /** A host of the fragment: nothing in the app shows it yet. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.evrodex.businessapp.R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private fun cards(data: NudgeData?): List<String> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, NudgeFragment.newInstance(data)).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.findViewById<RecyclerView>(R.id.pcs_recycler_view)
        list.measure(0, 0)
        list.layout(0, 0, 4000, 1000)
        return (0 until list.adapter!!.itemCount).map {
            val holder = list.adapter!!.createViewHolder(list, 0)
            list.adapter!!.bindViewHolder(holder, it)
            holder.itemView.findViewById<TextView>(R.id.score_title).text.toString()
        }
    }

    /** One card a missing group, in the fragment's order; a complete profile (or none given) shows the congratulations. */
    @Test
    fun missingPartsBecomeCards() {
        assertEquals(listOf("Contact Details", "Add photos"), cards(NudgeData(photosMissing = true, emailMissing = true, landmarkMissing = true)))
        assertEquals(listOf("Congratulations !"), cards(null))
    }
}
