package com.evrodex.businessapp.home.activity

import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.startFromLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FAQActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** The help link lists the first topic's questions; a question opens its answer. */
    @Test
    fun faqLinkShowsTheQuestionsAndAnAnswer() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().faqUri).setPackage(app.packageName)
        val faq = startFromLink<FAQActivity>(link)
        val questions = faq.findViewById<LinearLayout>(R.id.subtitlesContainer)
        await { questions.childCount == 2 }
        val first = questions.getChildAt(0).findViewById<TextView>(R.id.tvItemFaqDetailContent)
        assertEquals("How do I get more leads?", first.text.toString())

        first.performClick()
        val opened = shadowOf(faq).nextStartedActivity
        assertEquals(FaqContentActivity::class.java.name, opened.component!!.className)
        val answer = Robolectric.buildActivity(FaqContentActivity::class.java, opened).setup().get()
        val text = answer.findViewById<TextView>(R.id.main_description)
        await { text.text.isNotEmpty() }
        assertEquals("Businesses with a complete profile that call their leads back quickly are shown to more customers.",
            text.text.toString())
    }

    /** The search finds the questions whose words hold what the user typed (three letters or more). */
    @Test
    fun searchFindsTheQuestionsThatMatch() {
        val search = Robolectric.buildActivity(FaqSearchActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.etSearchText).setText("language")
        val list = search.findViewById<RecyclerView>(R.id.rvFaqSearchList)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
