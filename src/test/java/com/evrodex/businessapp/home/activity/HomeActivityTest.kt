package com.evrodex.businessapp.home.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import business.model.OwnedBusiness
import business.model.PcsNudges
import business.model.Right
import model.Ticket
import com.evrodex.businessapp.home.fragment.ProfileScoreFragment
import com.evrodex.businessapp.home.model.score.ScoreCard
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.AppPreferences as Settings
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import kotlin.concurrent.thread
import com.evrodex.businessapp.base.feature.common.core.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import session.UserSession
import org.robolectric.shadows.ShadowDialog
import com.evrodex.businessapp.tools.seedLeads
import com.evrodex.businessapp.tools.withStatus
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.startFromLink

/** The home screen and the screens it opens, on business 5004 of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val server = BackendServer.start()

    @Before
    fun signIn() {
        AppPreferences.businessId = 5004
        AppPreferences.setHasLeadAccess(true)
        AppPreferences.setNumberOfCampaigns(0)
    }

    /**
     * The home screens keep asking the backend after a test's checks; their answers are let in here, before the server
     * stops, so that none reaches the next test's start (where a screen of this one would be laid out with no app).
     */
    @After
    fun stop() {
        repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        server.stop()
    }

    /**
     * The home link opens the home screen of the signed-in owner's paid business: the lead card shows its leads nobody
     * has called yet, the score card its profile completeness, and the profile's gaps (no e-mail) are kept as its
     * nudges, whose container the next refresh shows.
     */
    @Test
    fun homeLinkOpensHomeWithLeadsAndScore() {
        AppPreferences.businessId = 5001
        AppPreferences.setAppUserId(101)
        AppPreferences.setNumberOfCampaigns(1)
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().homeScreenUri).setPackage(app.packageName)
        val home = startFromLink<HomeActivity>(link)
        await {
            home.findViewById<TextView>(R.id.tvProfilePercentage) != null
                && !home.findViewById<TextView>(R.id.tvNewLeadCount)?.text.isNullOrEmpty()
        }
        assertEquals(seedLeads(5001).withStatus("priority", "callback").toString(), home.findViewById<TextView>(R.id.tvNewLeadCount).text.toString())
        assertEquals("80%", home.findViewById<TextView>(R.id.tvProfilePercentage).text.toString())
        val nudges = { var n: PcsNudges? = null; thread { n = AppDatabase.getInstance().claimDao().getContact(5001) }.join(); n }
        await { nudges() != null }
        assertTrue(nudges()!!.email)
        val container = home.findViewById<View>(R.id.fl_pcs_nudge_redirect).apply { visibility = View.GONE }
        home.onRefresh()
        await { container.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, container.visibility)
    }

    /** The lead tab's badge counts the leads nobody has called yet; once none is left, a refresh takes it off. */
    @Test
    fun refreshTakesTheLeadBadgeOffWhenNoLeadIsLeft() {
        Settings.setUnattemptLeadCount(2)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val leadTab = (home.findViewById<ViewGroup>(R.id.bottom_navigation).getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
        val badges = { (0 until leadTab.childCount).count { leadTab.getChildAt(it).findViewById<View>(R.id.notificationBadgeTv) != null } }
        assertEquals(1, badges())
        Settings.setUnattemptLeadCount(0)
        home.onRefresh()
        assertEquals(0, badges())
    }

    /** The score screen shows the business's profile, job, response and overall scores beside its category's best. */
    @Test
    fun scoreDetailComparesWithTheCategorysBest() {
        AppPreferences.businessId = 5001
        val screen = Robolectric.buildActivity(ScoreDetailActivity::class.java).setup().get()
        val text = { card: Int, id: Int ->
            screen.supportFragmentManager.findFragmentById(card)?.view?.findViewById<TextView>(id)?.text.toString()
        }
        await { text(R.id.fl_home_pcs, R.id.pcs_score).endsWith("% ") }
        // Response: the leads called of all; job completion: the jobs done of all; the score: the mean with the profile's 80.
        val leads = seedLeads(5001)
        val response = 100f * (leads.size - leads.withStatus("priority", "callback")) / leads.size
        val job = 100f * leads.withStatus("jobdone", "reviewed") / leads.size
        val overall = Math.round((80 + response + job) / 3)
        assertEquals(listOf("80% ", "${job.toInt()}", "${Math.round(response)}", "${overall / 10}"), listOf(text(R.id.fl_home_pcs, R.id.pcs_score),
            text(R.id.fl_home_jcr, R.id.tvMyJcrValue), text(R.id.fl_home_responsiveness, R.id.tvMyResponsivenessValue),
            text(R.id.fl_home_scoreboard, R.id.tvMyScoreValue)))
        assertEquals("$overall%", text(R.id.fl_home_pcs, R.id.top_pcs_score)) // the category's best is the business itself
    }

    /** A score that fails to load takes the loader off and leaves the score cards out, rather than showing zeros. */
    @Test
    fun scoreDetailShowsNoScoresWhenTheScoreFails() {
        AppPreferences.businessId = 9999 // no such business: the score call fails
        val screen = Robolectric.buildActivity(ScoreDetailActivity::class.java).setup().get()
        await { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertNull(screen.supportFragmentManager.findFragmentById(R.id.fl_home_pcs))
    }

    /** The owner's not-satisfied answer on a support ticket goes in the owner's own name. */
    @Test
    fun ticketAnswerCarriesTheOwnersUserId() {
        AppPreferences.setAppUserId(101)
        val ticket = Ticket(id = 1)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val sheet = TicketBottomSheetFragment(ticket, true).apply { show(home.supportFragmentManager, "ticket") }
        shadowOf(Looper.getMainLooper()).idle()
        sheet.requireDialog().findViewById<Button>(R.id.btn_submit_FB).performClick()
        assertEquals(101L, ticket.userId)
    }

    /** A ticket sheet open when the screen turns comes back on the same answer, with its reasons. */
    @Test
    fun ticketSheetComesBackAfterRotation() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        TicketBottomSheetFragment(Ticket(id = 1), true).show(home.get().supportFragmentManager, "ticket")
        shadowOf(Looper.getMainLooper()).idle()
        home.recreate()
        val sheet = home.get().supportFragmentManager.findFragmentByTag("ticket") as TicketBottomSheetFragment
        assertEquals(View.VISIBLE, sheet.requireDialog().findViewById<View>(R.id.radio_reasons_list).visibility)
    }

    /** Each bar of the score card takes its own level's colour: average profile and response orange, a bad job completion red. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scoreBarsTakeTheirLevelsColour() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val parts = ScoreCard.Breakdown(completeness = ScoreCard.Part(80f), profileScoreDetails = ScoreCard.Response(62), jobCompletion = ScoreCard.Part(23f))
        val card = ProfileScoreFragment.newInstance(ScoreCard(scoreBreakdown = parts))
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        val colour = { id: Int -> Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).also { card.requireView()
            .findViewById<ProgressBar>(id).progressDrawable.apply { setBounds(0, 0, 1, 1); draw(Canvas(it)) } }.getPixel(0, 0) }
        assertEquals(listOf(home.getColor(R.color.score_average), home.getColor(R.color.score_average), home.getColor(R.color.score_bad)), listOf(colour(R.id.pbProfile), colour(R.id.pbResponse), colour(R.id.pbJob)))
    }

    /** A full-screen nudge the business was sent shows over its home screen. */
    @Test
    fun homeShowsTheSplashNudge() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        await { home.supportFragmentManager.findFragmentByTag("splash-nudge") != null }
        val nudge = home.supportFragmentManager.findFragmentByTag("splash-nudge") as DialogFragment
        assertEquals("Get 20% more leads this week", nudge.requireView().findViewById<TextView>(R.id.nudge_text).text.toString())
    }

    /** The bell's history lists the business's notifications, newest first. */
    @Test
    fun notificationHistoryListsTheNotifications() {
        val history = Robolectric.buildActivity(NotificationHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recycler_notification)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Festival offer", list.getChildAt(0).findViewById<TextView>(R.id.notification_title).text.toString())
    }

    /** Choosing a language and updating saves it as the app's language. */
    @Test
    fun changeLocaleSavesTheChosenLanguage() {
        val screen = Robolectric.buildActivity(ChangeLocaleActivity::class.java).setup().get()
        screen.findViewById<TextView>(R.id.tv_hindi).performClick()
        screen.findViewById<android.view.View>(R.id.btn_update).performClick()
        assertEquals("hi", Settings.getChosenLanguage())
    }

    /** The score improvement screen shows the profile's completeness and a step for each missing part. */
    @Test
    fun scoreImprovementListsTheMissingProfileParts() {
        val screen = Robolectric.buildActivity(EvrodexScoreImproveActivity::class.java).setup().get()
        await { screen.findViewById<TextView>(R.id.tv_completeness_percent)?.text?.endsWith("%") == true }
        assertEquals("40%", screen.findViewById<TextView>(R.id.tv_completeness_percent).text.toString())
        assertEquals(2, screen.findViewById<LinearLayout>(R.id.layout_profile_items_completed).childCount)
    }

    /** Coming back to the score improvement screen keeps its one page of steps, not a second one over it. */
    @Test
    fun scoreImprovementShownAgainKeepsOnePage() {
        val screen = Robolectric.buildActivity(EvrodexScoreImproveActivity::class.java).setup()
        screen.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it.id == R.id.fl_profile_improve })
    }

    /** Switching to a business without lead access: the home screen, told of the switch, already reads that business's rights. */
    @Test
    fun switchedBusinessIsAnnouncedWithItsOwnRights() {
        var leadAccess: Boolean? = null
        val observer = Observer<OwnedBusiness> { leadAccess = UserSession.isLeadEnabled() }
        AppPreferences.getBusinessLiveData().observeForever(observer)
        UserSession.selectedBusiness = OwnedBusiness(5004, rights = listOf(Right("", 1, "Leads", false, 5004)))
        AppPreferences.getBusinessLiveData().removeObserver(observer)
        assertEquals(false, leadAccess)
    }
}
