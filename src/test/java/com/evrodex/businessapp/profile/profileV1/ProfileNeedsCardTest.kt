package com.evrodex.businessapp.profile.profileV1

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.BrandMappingActivity
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.NewProfileActivity
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileAttributeValueInfoFragment
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ProfileNeedsCardTest {
    private val server = BackendServer.start()

    @Before
    fun business() = AppPreferences.setBusinessId(5001)

    @After
    fun stop() = server.stop()

    private fun get(path: String) = URL(System.getProperty(BackendServer.URL_PROPERTY) + path).readText()

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private inline fun <reified T : TextView> View.withText(text: String) =
        views(this).filterIsInstance<T>().firstOrNull { it.text.toString() == text && it.isShown }

    private fun plumbersCard(): Pair<NewProfileActivity, View> {
        val screen = Robolectric.buildActivity(NewProfileActivity::class.java, Intent(Intent.ACTION_VIEW, BusinessUrls().editBusinessUri))
            .setup().get()
        var card: View? = null
        await { card = screen.findViewById<LinearLayout>(R.id.llExpandableCards)?.findViewWithTag("301"); card != null }
        card!!.findViewById<View>(R.id.card_header).performClick()
        return screen to card!!
    }

    /** Job: the Plumbers needs card shows the answer the business gave and saves a new one on the backend. */
    @Test
    fun theNeedsCardShowsAndSavesTheAnswers() {
        val (_, card) = plumbersCard()
        await { card.withText<TextView>("Homes") != null }
        assertEquals(null, card.withText<TextView>("Offices"))
        card.findViewById<View>(R.id.iv_edit).performClick()
        await { card.withText<CheckBox>("Homes")?.isChecked == true }
        card.withText<CheckBox>("Offices")!!.performClick()
        card.findViewById<View>(R.id.btnSave).performClick()
        await { get("api/profile/businesses/5001/need-attributes?subCategoryId=301").contains("\"valueName\":\"Offices\",\"selected\":true") }
        await { card.findViewById<View>(R.id.iv_edit).isShown }
        card.findViewById<View>(R.id.iv_edit).performClick()
        await { card.withText<CheckBox>("Homes")?.isChecked == true && card.withText<CheckBox>("Offices")?.isChecked == true }
    }

    /** Job: the needs card's brand entry opens brand mapping, which saves the brands picked. */
    @Test
    fun brandMappingSavesThePickedBrands() {
        val (screen, card) = plumbersCard()
        var entry: TextView? = null
        await { entry = card.withText<TextView>(screen.getString(R.string.pneeds_map_brands)); entry != null }
        entry!!.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(BrandMappingActivity::class.java.name, started.component?.className)
        val brands = Robolectric.buildActivity(BrandMappingActivity::class.java, started).setup().get()
        val root = brands.window.decorView
        await { root.withText<CheckBox>("FlowMax") != null }
        root.withText<CheckBox>("FlowMax")!!.performClick()
        brands.findViewById<View>(R.id.btn_save).performClick()
        await { brands.isFinishing }
        assertTrue(get("api/profile/businesses/5001/brands?categoryId=301").contains("\"infoItemName\":\"FlowMax\",\"infoId\":91,\"infoGroupId\":9102,\"infoGroupName\":\"Tap brands you work with\",\"isSelected\":true"))
    }

    /** Recreated (the phone turns), a need's info card still loads that need's answers and scores itself. */
    @Test
    fun theRecreatedNeedInfoCardKeepsItsNeed() {
        val host = Robolectric.buildActivity(ProfileAdCourseTest.CardHost::class.java).setup()
        val fragment = ProfileAttributeValueInfoFragment(301, 3011, host.get().card)
        host.get().supportFragmentManager.beginTransaction().add(R.id.card_container, fragment).commitNow()
        host.recreate()
        await { host.get().card.cardScore == "100%" }
    }
}
