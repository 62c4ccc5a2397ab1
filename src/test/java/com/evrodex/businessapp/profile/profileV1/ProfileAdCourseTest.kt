package com.evrodex.businessapp.profile.profileV1

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import app.analytics.ScreenName
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.ProfileAdCourseActivity
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.CourseDetailFragment
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.clickWhenReady
import com.evrodex.businessapp.tools.postJson
import entity.AdDefDetailsEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileAdCourseTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** A host of the course card, a screen of the app as the profile tab is: nothing in the app hosts the card yet. */
    class Host : BaseActivity() {
        override fun getScreenName() = ScreenName.BUSINESS_PROFILE
    }

    /** A host whose card is made with the screen, so a recreated screen puts its fragment back into the card. */
    class CardHost : BaseActivity() {
        override fun getScreenName() = ScreenName.BUSINESS_PROFILE
        val card by lazy { ExpandableLayout(this).apply { innerView!!.id = R.id.card_container } }
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(card)
        }
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Job: the course card opens the course screen; its form comes from the backend, refuses a course with no name,
     * and saves a named one, which the card then lists.
     */
    @Test
    fun aCourseSavedFromTheCardIsListedOnIt() {
        AppPreferences.setBusinessId(5001)
        val hostController = Robolectric.buildActivity(Host::class.java).setup()
        val host = hostController.get()
        val card = ExpandableLayout(host)
        host.setContentView(card)
        val fragment = CourseDetailFragment.newInstance(AdDefDetailsEntity(301, 301, "Spoken English classes", 4), card)
        host.supportFragmentManager.beginTransaction().add(card.innerView!!.id, fragment).commitNow()
        clickWhenReady(host.findViewById<TextView>(R.id.tvCourseTitle))
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(ProfileAdCourseActivity::class.java.name, opened.component?.className)

        val screen = Robolectric.buildActivity(ProfileAdCourseActivity::class.java, opened).setup().get()
        val form = screen.findViewById<LinearLayout>(R.id.llDynamicParent)
        await { views(form).any { it is RadioButton } }
        val name = views(form).filterIsInstance<CustomEditText>().first { it.getTag(R.id.TAG_ATTRIBUTE_ID) == 401 }
        (views(form).first { it is RadioButton && it.id == 4022 } as RadioButton).performClick()
        val proceed = screen.findViewById<Button>(R.id.btnProceedPostAD)

        proceed.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(name.error != null)
        assertNull(shadowOf(screen).nextStartedActivity)

        name.setText("Spoken English in 30 days")
        proceed.performClick()
        await { shadowOf(screen).peekNextStartedActivity() != null }
        assertTrue(shadowOf(screen).nextStartedActivity.getStringExtra("AD_ID")!!.toLong() > 0)

        hostController.pause().resume()
        val list = host.findViewById<RecyclerView>(R.id.rv_courses)
        await { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals("100%", card.cardScore)
    }

    /** Recreated (the phone turns), the course card still scores itself from the business's course. */
    @Test
    fun theRecreatedCourseCardScoresItsCourse() {
        AppPreferences.setBusinessId(5001)
        postJson(System.getProperty(BackendServer.URL_PROPERTY) + "api/adcourse/businesses/5001/ads",
            """{"needDefinitionId":4,"needId":301,"needDefType":4,"attributes":[{"attributeId":401},{"attributeId":402}]}""")
        val host = Robolectric.buildActivity(CardHost::class.java).setup()
        val fragment = CourseDetailFragment.newInstance(AdDefDetailsEntity(301, 301, "Spoken English classes", 4), host.get().card)
        host.get().supportFragmentManager.beginTransaction().add(R.id.card_container, fragment).commitNow()
        host.recreate()
        await { host.get().card.cardScore == "100%" }
    }
}
