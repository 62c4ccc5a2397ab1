package com.evrodex.businessapp.profile.profileV1

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import com.evrodex.businessapp.home.activity.EvrodexScoreImproveActivity
import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.login.ui.login.LoginActivity
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.NewProfileActivity
import biz.app.profile.core.model.profile.ProfileAttribute
import biz.app.profile.core.ui.screens.sections.steps.AwardItemFragment
import com.evrodex.businessapp.profile.ui.awardsandcertificates.activity.activity.AwardsAndCertificatesActivity
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.postJson
import com.evrodex.businessapp.tools.clickWhenReady
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.widget.TimePicker
import com.google.android.material.chip.Chip
import com.evrodex.businessapp.profile.ui.workhour.TimePickerWorkDialogFragment
import com.evrodex.businessapp.tools.startFromLink
import android.Manifest
import android.app.Activity
import android.os.Environment
import model.ImageItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class NewProfileActivityTest {
    private val server = BackendServer.start()

    @Before
    fun business() = AppPreferences.setBusinessId(5001)

    @After
    fun stop() = server.stop()

    private fun details() = URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/details").readText()

    private fun card(screen: NewProfileActivity, section: String) =
        screen.findViewById<LinearLayout>(R.id.llExpandableCards).findViewWithTag<View>(section)

    private fun open(): NewProfileActivity {
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().editBusinessUri)
        val screen = startFromLink<NewProfileActivity>(link)
        await { (screen.findViewById<LinearLayout>(R.id.llExpandableCards)?.childCount ?: 0) > 0 }
        return screen
    }

    /** Job: the profile tab's link opens it with the business's cards; the business info card shows its address. */
    @Test
    fun theLinkShowsTheBusinessProfile() {
        val screen = open()
        await { screen.findViewById<TextView>(R.id.tv_address_desc)?.text?.contains("12 Lake Road") == true }
        // The logo card spans the screen's width, so it stays short and the cards below it come into view.
        val scroll = screen.findViewById<View>(R.id.nsv_profile)
        val width = screen.findViewById<View>(R.id.profile_completeness_card).width
        assertTrue(width > 0 && width == scroll.width)
    }

    /** Job: the profile link with a group opens the tab on that group's card, expanded and scrolled to. */
    @Test
    fun theGroupLinkOpensItsCard() {
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().getGroupProfileUri("CD"))
        val screen = Robolectric.buildActivity(NewProfileActivity::class.java, link).setup().visible().get()
        await { card(screen, "CD") != null }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue((card(screen, "CD") as com.evrodex.businessapp.profile.widgets.ExpandableLayout).isExpanded)
        assertTrue(screen.findViewById<View>(R.id.nsv_profile).scrollY > 0)
    }

    /** Job: the description card refuses a short text and saves a long one on the backend. */
    @Test
    fun theDescriptionIsSaved() {
        val screen = open()
        clickWhenReady(card(screen, "BD").findViewById<View>(R.id.iv_edit))
        val input = screen.findViewById<EditText>(R.id.et_description)
        input.setText("Too short")
        screen.findViewById<View>(R.id.tv_about_save).performClick()
        assertTrue(input.error != null)
        val about = "We fix leaking taps, blocked drains and water heaters across Pune, seven days a week."
        input.setText(about)
        screen.findViewById<View>(R.id.tv_about_save).performClick()
        await { details().contains("seven days a week") }
    }

    /** Job: a description that the backend refuses (its text without the blank lines typed after it is too short) is reported as not saved. */
    @Test
    fun aRefusedDescriptionIsReported() {
        val screen = open()
        clickWhenReady(card(screen, "BD").findViewById<View>(R.id.iv_edit))
        screen.findViewById<EditText>(R.id.et_description).setText("Taps, drains and geysers fixed across Pune.\n\n\n\n\n\n\n\n")
        screen.findViewById<View>(R.id.tv_about_save).performClick()
        await { ShadowToast.getTextOfLatestToast() == "Failed to update" }
    }

    /** Job: the contact details card refuses a short mobile number and saves a valid one with the profile. */
    @Test
    fun aMobileNumberIsSaved() {
        val screen = open()
        clickWhenReady(screen.findViewById<View>(R.id.iv_edit_mobile))
        val first = screen.findViewById<EditText>(R.id.et_mobile_desc)
        first.setText("98123")
        screen.findViewById<View>(R.id.tv_mobile_save).performClick()
        assertTrue(first.error != null)
        assertFalse(details().contains("98123"))
        first.error = null
        first.setText("9812345678")
        screen.findViewById<View>(R.id.tv_mobile_save).performClick()
        await { details().contains("9812345678") }
    }

    /** Job: the business info card refuses an owner's name with digits and saves a plain one. */
    @Test
    fun theOwnerNameIsSaved() {
        val screen = open()
        val info = card(screen, "BI")
        clickWhenReady(info.findViewById<View>(R.id.iv_edit_owner))
        val input = info.findViewById<EditText>(R.id.et_owner_desc)
        input.setText("Asha 42")
        info.findViewById<View>(R.id.tv_owner_save).performClick()
        assertEquals("Enter valid name", ShadowToast.getTextOfLatestToast())
        input.setText("Asha Rao")
        info.findViewById<View>(R.id.tv_owner_save).performClick()
        await { details().contains("\"OwnerName\":\"Asha Rao\"") }
    }

    /** Job: the social presence card saves a Facebook page as the business's link. */
    @Test
    fun aSocialLinkIsSaved() {
        val screen = open()
        val social = card(screen, "SD")
        clickWhenReady(social.findViewById<View>(R.id.iv_edit_social))
        social.findViewById<EditText>(R.id.et_facebook_url).setText("https://www.facebook.com/raoplumbing")
        social.findViewById<View>(R.id.tv_social_save).performClick()
        await {
            URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/socials").readText()
                .contains("facebook.com/raoplumbing")
        }
    }

    /** Job: the services card lists the services the business has mapped. */
    @Test
    fun theServicesCardShowsTheMappedServices() {
        val screen = open()
        val services = card(screen, "SOF")
        await { Regex("[1-9]\\d* Service\\(s\\) added").matches(services.findViewById<TextView>(R.id.tvServiceTitle).text) }
        assertTrue(services.findViewById<TextView>(R.id.tvServiceOne).text.isNotBlank())
    }

    private fun opensScoreImprovement(screen: NewProfileActivity) {
        val link = shadowOf(screen).nextStartedActivity
        assertEquals(BusinessUrls().scoreImproveUri, link.data)
        assertEquals(EvrodexScoreImproveActivity::class.java.name, screen.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
    }

    /** Job: the manage ads card's button opens the score improvement link, which the score improvement screen takes. */
    @Test
    fun theAdsCardOpensItsLink() {
        val screen = open()
        clickWhenReady(card(screen, "MA").findViewById<View>(R.id.btn_manage_ad))
        opensScoreImprovement(screen)
    }

    /** Job: the logo card's "How to improve" opens the score improvement screen. */
    @Test
    fun howToImproveOpensTheScoreImprovement() {
        val screen = open()
        screen.findViewById<View>(R.id.tv_how_to_improve).performClick()
        opensScoreImprovement(screen)
    }

    /** Job: the business info card refuses the company type placeholder and saves a picked type. */
    @Test
    fun theCompanyTypeIsSaved() {
        val screen = open()
        val info = card(screen, "BI")
        clickWhenReady(info.findViewById<View>(R.id.iv_edit_company_type))
        info.findViewById<View>(R.id.tv_company_type_save).performClick()
        assertEquals("Select valid company type", ShadowToast.getTextOfLatestToast())
        info.findViewById<Spinner>(R.id.companyTypeSpn).setSelection(2)
        info.findViewById<View>(R.id.tv_company_type_save).performClick()
        await { details().contains("\"CompanyTypeId\":2") }
    }

    /** Job: the company details card saves the year picked for the business. */
    @Test
    fun theYearIsSaved() {
        val screen = open()
        val company = card(screen, "CD")
        clickWhenReady(company.findViewById<View>(R.id.iv_year_edit))
        val years = company.findViewById<Spinner>(R.id.yearSpin)
        years.setSelection((0 until years.count).first { years.getItemAtPosition(it) == "2010" })
        company.findViewById<View>(R.id.tv_years_save).performClick()
        await { details().contains("\"YearsOfExperience\":2010") }
    }

    /** Job: the company details card refuses an empty employee count and saves a typed one. */
    @Test
    fun theEmployeeCountIsSaved() {
        val screen = open()
        val company = card(screen, "CD")
        clickWhenReady(company.findViewById<View>(R.id.iv_edit_no_employees))
        val count = company.findViewById<EditText>(R.id.et_no_employees_desc)
        count.setText("")
        company.findViewById<View>(R.id.tv_no_employees_save).performClick()
        assertEquals("Enter valid no of employees", ShadowToast.getTextOfLatestToast())
        count.setText("12")
        company.findViewById<View>(R.id.tv_no_employees_save).performClick()
        await { details().contains("\"NoOfEmployees\":12") }
    }

    /** Job: the awards card's add button opens the awards and certificates screen on its awards tab. */
    @Test
    fun theAwardsCardOpensTheAwards() {
        val screen = open()
        clickWhenReady(card(screen, "AW").findViewById<View>(R.id.iv_add_in_first))
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(AwardsAndCertificatesActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("is_awards", false))
    }

    /** Recreated (the phone turns), an award's card still shows the award. */
    @Test
    fun theRecreatedAwardCardShowsItsAward() {
        val host = Robolectric.buildActivity(ProfileAdCourseTest.CardHost::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(R.id.card_container, AwardItemFragment(ProfileAttribute("Best Plumber 2024", 7), host.get().card)).commitNow()
        host.recreate()
        assertEquals("Best Plumber 2024", ((host.get().card.innerView as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    /** Job: the company details card saves the work hours picked for Monday on the backend. */
    @Test
    fun theWorkHoursAreSaved() {
        val screen = open()
        val details = card(screen, "CD")
        val monday = details.findViewById<Chip>(R.id.chp_work_hours_mo)
        await { monday.text.contains("09:00 AM") }
        details.findViewById<View>(R.id.iv_edit_working_hours).performClick()
        monday.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val picker = screen.supportFragmentManager.findFragmentByTag("tag") as TimePickerWorkDialogFragment
        picker.requireView().findViewById<TimePicker>(R.id.tpOpenTime).apply { hour = 10; minute = 0 }
        picker.requireView().findViewById<TimePicker>(R.id.close_time).apply { hour = 19; minute = 30 }
        picker.requireView().findViewById<View>(R.id.btnPickerOk).performClick()
        assertEquals("10:00 AM - 07:30 PM", monday.text.toString())
        details.findViewById<View>(R.id.tv_working_hours_save).performClick()
        await {
            val week = URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/workhours").readText()
            week.contains("\"Day\":2,") && Regex("\\{[^}]*\"Day\":2,[^}]*\"FromTime\":\"10:00 AM\",\"ToTime\":\"07:30 PM\"").containsMatchIn(week)
        }
    }

    /** Job: after Monday is set open 24 hours, the hours picked for Tuesday are kept as picked. */
    @Test
    fun aDayPickedAfterA24HourDayKeepsItsHours() {
        val screen = open()
        val details = card(screen, "CD")
        val monday = details.findViewById<Chip>(R.id.chp_work_hours_mo)
        val tuesday = details.findViewById<Chip>(R.id.chp_work_hours_tu)
        await { monday.text.contains("09:00 AM") }
        details.findViewById<View>(R.id.iv_edit_working_hours).performClick()
        for (day in listOf(monday, tuesday)) {
            day.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            (screen.supportFragmentManager.findFragmentByTag("tag") as TimePickerWorkDialogFragment).requireView().run {
                findViewById<TimePicker>(R.id.tpOpenTime).apply { hour = 10; minute = 0 }
                findViewById<TimePicker>(R.id.close_time).apply { hour = 19; minute = 30 }
                if (day == monday) findViewById<android.widget.CheckBox>(R.id.mCbIs24Hour).isChecked = true
                findViewById<View>(R.id.btnPickerOk).performClick()
            }
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertEquals("10:00 AM - 07:30 PM", tuesday.text.toString())
    }

    /** Job: the logo card's add button takes a picture from the gallery, shows it as the logo and queues its upload. */
    @Test
    fun aPickedLogoIsShownAndQueued() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        app.applicationInfo.processName = app.packageName // WorkManager runs work only in the app's process
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000)
        val picture = java.io.File.createTempFile("shop-logo", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val screen = open()
        screen.findViewById<View>(R.id.add_logo).performClick()
        val source = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        source.listView.performItemClick(null, 1, 1)
        val gallery = shadowOf(screen).nextStartedActivity
        val picked = arrayListOf(ImageItem(android.net.Uri.fromFile(picture).toString()))
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, Intent().putExtra("extra_image_items", picked))
        await { screen.findViewById<View>(R.id.iv_logo).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.add_logo).visibility)
        val uploads = androidx.work.WorkManager.getInstance(app).getWorkInfosByTag("PHOTO_TAG").get()
        assertEquals(1, uploads.size)
    }

    /** Job: the logo dialog's delete, then save, removes the business's logo from the server. */
    @Test
    fun aDeletedLogoIsRemovedOnSave() {
        val media = System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/media"
        postJson("$media?url=https://media.example/shop-logo.png&subCatId=0&needId=0&attributeId=0&attributeValueId=0&uploadType=3", "{}")
        val screen = open()
        val profile = androidx.lifecycle.ViewModelProvider(screen)[com.evrodex.businessapp.profile.viewmodel.ELearningViewModel::class.java]
        await { profile.logoItem != null }
        val dialog = com.evrodex.businessapp.profile.ui.profileoverview.BusinessLogoDialogFragment()
        dialog.arguments = android.os.Bundle().apply { putString("IMAGE_URL", "https://media.example/shop-logo.png") }
        dialog.show(screen.supportFragmentManager, "logo")
        await { dialog.view != null }
        dialog.requireView().findViewById<View>(R.id.image_delete).performClick()
        dialog.requireView().findViewById<View>(R.id.image_save).performClick()
        await { !URL(media).readText().contains("shop-logo") }
    }

    /** The screen that [screen] starts next (not the phone-hint picker). */
    private fun next(screen: Activity): Intent {
        var next: Intent? = null
        await { next != null || shadowOf(screen).nextStartedActivity?.takeIf { it.component != null || it.data != null }?.also { next = it } != null }
        return next!!
    }

    /** Opens that next screen, as the system resolves its intent. */
    @Suppress("UNCHECKED_CAST")
    private fun follow(screen: Activity): Activity {
        val intent = next(screen)
        val target = Class.forName(screen.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
        return Robolectric.buildActivity(target, intent).setup().get()
    }

    /** Job: signing in stores the business's page; the logo card's live page link shows that address and its click shares it. */
    @Test
    fun theLivePageLinkSharesTheBusinessPage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edMobileNumber).setText("9876543210")
        login.findViewById<View>(R.id.btnSendCode).performClick()
        val code = follow(login)
        code.findViewById<EditText>(R.id.etOtp).setText(server.otpFor("9876543210"))
        code.findViewById<View>(R.id.btnSendCode).performClick()
        next(follow(follow(code))) // the dashboard, then the claim screen, which stores the business again before home
        val page = System.getProperty(BackendServer.URL_PROPERTY) + "pune/rao-plumbing-works-5001"
        val screen = open()
        val link = screen.findViewById<TextView>(R.id.tvLiveProfilePage)
        assertEquals(page, link.text.toString())
        link.performClick()
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals(page, share?.getStringExtra(Intent.EXTRA_TEXT))
    }
}
