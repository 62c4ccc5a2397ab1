package com.evrodex.businessapp.profile.kyc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.ui.kyc.BankProofFragment
import com.evrodex.businessapp.profile.ui.kyc.KycActivity
import com.evrodex.businessapp.profile.ui.kyc.KycInfoActivity
import com.evrodex.businessapp.profile.ui.kyc.KycPreviewActivity
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.OnBoardingProfileActivity
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.startFromLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class KycVerificationTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** The link's screen, its step button, and the preview of the user's documents. */
    private fun openPreview(): KycPreviewActivity {
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().kycVerificationUri)
        val info = startFromLink<KycInfoActivity>(link)
        info.findViewById<Button>(R.id.btn_step_one).performClick()
        val previewIntent = shadowOf(info).nextStartedActivity
        assertEquals(KycPreviewActivity::class.java.name, previewIntent.component?.className)

        return Robolectric.buildActivity(KycPreviewActivity::class.java, previewIntent).setup().get()
    }

    /** The preview hands a user with no documents to the steps. */
    private fun openSteps(): KycActivity {
        val preview = openPreview()
        await { preview.isFinishing }
        val stepsIntent = shadowOf(preview).nextStartedActivity
        assertEquals(KycActivity::class.java.name, stepsIntent.component?.className)
        return Robolectric.buildActivity(KycActivity::class.java, stepsIntent).setup().get()
    }

    /** Job: the kycVerification link leads a user with no documents to one step per proof: bank, business, identity. */
    @Test
    fun theLinkLeadsToTheProofSteps() {
        AppPreferences.setBusinessId(5001)
        AppPreferences.setAppUserId(202)
        val steps = openSteps()
        val pager = steps.findViewById<ViewPager>(R.id.view_pager)
        await { (pager.adapter?.count ?: 0) == 3 }
        assertTrue(steps.supportFragmentManager.fragments.any { it is BankProofFragment })
    }

    /** Job: in the preview of the user's documents, a proof row's button shows the proof, or says there is none. */
    @Test
    fun aProofRowShowsItsProofOrItsMessage() {
        AppPreferences.setBusinessId(5001)
        AppPreferences.setAppUserId(101)
        val preview = openPreview()
        await { preview.findViewById<View>(R.id.tv_upload_proof) != null }
        preview.findViewById<View>(R.id.tv_upload_proof).performClick()
        // The seeded bank document has no photo.
        assertEquals("Document Not Updated", ShadowToast.getTextOfLatestToast())
    }

    /** Job: skipping the proofs opens the profile onboarding, whose next button walks its steps. */
    @Test
    fun skippingOpensTheProfileOnboarding() {
        AppPreferences.setBusinessId(5001)
        AppPreferences.setAppUserId(202)
        val steps = openSteps()
        await { (steps.findViewById<ViewPager>(R.id.view_pager).adapter?.count ?: 0) == 3 }
        shadowOf(steps).clickMenuItem(R.id.action_skip)
        val next = shadowOf(steps).nextStartedActivity
        assertEquals(OnBoardingProfileActivity::class.java.name, next.component?.className)

        val onboarding = Robolectric.buildActivity(OnBoardingProfileActivity::class.java, next).setup().get()
        val pager = onboarding.findViewById<ViewPager>(R.id.vpProfileInfo)
        // Group 8901's description, company, contact, photo and video sections, in their order.
        await { (pager.adapter?.count ?: 0) == 5 }
        onboarding.findViewById<Button>(R.id.btnObProfileNext).performClick()
        assertEquals(1, pager.currentItem)
    }

    /** Job: the bank step takes the cheque's image that the user picked in another app (the upload's request 10001). */
    @Test
    fun theBankStepTakesAPickedImage() {
        AppPreferences.setBusinessId(5001)
        AppPreferences.setAppUserId(202)
        val steps = openSteps()
        await { steps.supportFragmentManager.fragments.any { it is BankProofFragment && it.view != null } }
        val bank = steps.supportFragmentManager.fragments.first { it is BankProofFragment }
        bank.onActivityResult(10001, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File("src/main/res/drawable/placeholder.png"))))
        assertTrue(bank.requireView().findViewById<EditText>(R.id.et_account_number).isEnabled)
    }
}
