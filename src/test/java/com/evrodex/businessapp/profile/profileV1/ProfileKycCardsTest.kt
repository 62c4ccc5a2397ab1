package com.evrodex.businessapp.profile.profileV1

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.ui.kyc.KycActivity
import com.evrodex.businessapp.profile.ui.paymentmodes.PaymentModesAcceptedActivity
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.NewProfileActivity
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileDocumentFragment
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.postJson
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileKycCardsTest {
    private val server = BackendServer.start()

    @Before
    fun business() {
        AppPreferences.setBusinessId(5001)
        AppPreferences.setAppUserId(101)
    }

    @After
    fun stop() = server.stop()

    private fun open(): NewProfileActivity {
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().editBusinessUri)
        val screen = Robolectric.buildActivity(NewProfileActivity::class.java, link).setup().get()
        await { (screen.findViewById<LinearLayout>(R.id.llExpandableCards)?.childCount ?: 0) > 0 }
        return screen
    }

    private fun card(screen: NewProfileActivity, section: String) =
        screen.findViewById<LinearLayout>(R.id.llExpandableCards).findViewWithTag<View>(section)

    /** Job: the payment modes card shows the modes the business accepts, and its edit button opens the accepted-modes screen. */
    @Test
    fun thePaymentModesCardShowsTheAcceptedModes() {
        postJson(server.url() + "api/profile/businesses/5001/payment-modes", "[{\"PaymentTypeId\":3,\"IsSelected\":true}]")
        val screen = open()
        val modes = card(screen, "PA")
        await { modes.findViewById<ChipGroup>(R.id.pmChipGroup)?.childCount == 1 }
        assertEquals("UPI", (modes.findViewById<ChipGroup>(R.id.pmChipGroup).getChildAt(0) as Chip).text.toString())
        modes.findViewById<View>(R.id.ivPaymentModeEdit).performClick()
        assertEquals(PaymentModesAcceptedActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /** Job: the documents card counts the user's bank proofs, and a folder opens that KYC step. */
    @Test
    fun theDocumentsCardOpensItsStep() {
        val screen = open()
        val documents = card(screen, "KYC")
        await { documents.findViewById<TextView>(R.id.tv_badge_count_first)?.text?.toString() == "1" }
        documents.findViewById<View>(R.id.ll_second_folder).performClick()
        val step = shadowOf(screen).nextStartedActivity
        assertEquals(KycActivity::class.java.name, step.component?.className)
        assertEquals("Business", step.getStringExtra("IS_FROM_KYC_EDIT"))
    }

    /** Recreated (the phone turns), the documents card still scores itself from the user's verified bank proof. */
    @Test
    fun theRecreatedDocumentsCardKeepsItsScore() {
        val host = Robolectric.buildActivity(ProfileAdCourseTest.CardHost::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(R.id.card_container, ProfileDocumentFragment("30", host.get().card, false)).commitNow()
        host.recreate()
        await { host.get().card.cardScore == "33%" }
    }
}
