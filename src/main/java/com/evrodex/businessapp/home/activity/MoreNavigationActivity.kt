/*
 * Shows the "More" menu screen, a list of text rows that lead to other screens, in-app web pages,
 * the store listing or logout. onCreate injects the view-model factory. onStart then adds each
 * row's icons, chooses which rows are visible from session and config flags, wires click handlers
 * that log analytics before navigating, and starts loading the business summary.
 * observeBusinessData reads that summary to show or hide the refer, rewards and campaign rows, and
 * stores the campaign id that openCampaignLink sends later. onResume refreshes the chat unread
 * badge each time the screen returns to the foreground.
 */
package com.evrodex.businessapp.home.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.logging.AppLogger
import app.analytics.ScreenName
import auth.LogoutHelper as LogoutManager
import com.evrodex.businessapp.base.feature.business.data.model.PackageTypes
import com.evrodex.businessapp.base.feature.business.viewmodel.BusinessDetailsViewModel
import com.evrodex.businessapp.base.feature.claim.ui.MultiClaimActivity
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.ChatHelper
import com.evrodex.businessapp.base.feature.common.util.DeviceUtils
import com.evrodex.businessapp.base.feature.common.util.ExternalLinkOpener
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.extension.loadDrawable
import com.evrodex.businessapp.base.feature.common.util.extension.setDrawableEnd
import com.evrodex.businessapp.base.feature.common.util.extension.setDrawableStart
import ui.setVisible
import app.util2.show
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.home.base.getHomeComponent
import core.business.app.shared.dialog.RateAppDialog
import javax.inject.Inject

class MoreNavigationActivity : BaseActivity() {

    /**
     * Filled by getHomeComponent().inject in onCreate; reading it before then throws
     * UninitializedPropertyAccessException, as with any unset lateinit property.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily so the factory is first read in onStart, after onCreate has run the
     * injection. ViewModelProvider returns the same instance for this activity on later lookups.
     */
    private val viewModel: BusinessDetailsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[BusinessDetailsViewModel::class.java]
    }

    /**
     * Campaign id sent by openCampaignLink; stays 0 until a successful summary with at least one
     * item sets it in observeBusinessData.
     */
    private var campaignId = 0L

    /**
     * Used as the screen tag for each analytics call made from the click handlers in onStart.
     */
    override fun getScreenName(): ScreenName {
        return ScreenName.MORE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.app_name)
        // Must run here, before onStart first touches viewModel, because the lazy property reads
        // viewModelFactory on first use.
        getHomeComponent().inject(this)
    }

    /**
     * Opens the contact-us URL; setting package to this app's own packageName limits intent
     * resolution to components of this app, so no outside browser is offered.
     */
    private fun openSecondaryLink() {
        Intent(
            Intent.ACTION_VIEW,
            HelpUrlBuilder().contactUsUrl()
        ).apply {
            `package` = packageName
            addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(this)
        }
    }

    /**
     * Same in-app resolution as openSecondaryLink, but with CLEAR_TOP and SINGLE_TOP: if the
     * target activity is already in the task, activities above it are finished and the existing
     * instance receives the intent through onNewIntent instead of a new copy being created.
     */
    private fun openDefaultWebLink() {
        Intent(
            Intent.ACTION_VIEW,
            HelpUrlBuilder().faqUri()
        ).apply {
            `package` = packageName
            addCategory(Intent.CATEGORY_BROWSABLE)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(this)
        }
    }

    /**
     * Passes the current campaignId under the key "campaignid"; if no summary has chosen a
     * campaign yet, the receiver gets 0.
     */
    private fun openCampaignLink() {
        Intent(
            Intent.ACTION_VIEW,
            HelpUrlBuilder().campaignUrl()
        ).apply {
            `package` = packageName
            putExtra("campaignid", campaignId)
            addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(this)
        }
    }

    /**
     * Reached from the executive_management row; resolved inside this app's package like the other
     * web links.
     */
    private fun openSupportLinkPage() {
        Intent(
            Intent.ACTION_VIEW,
            HelpUrlBuilder().supportUrl()
        ).apply {
            `package` = packageName
            addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(this)
        }
    }

    private fun openEmailFeedbackScreen() {
        startActivity(
            Intent(
                this,
                EmailFeedbackActivity::class.java
            )
        )
    }

    /**
     * Adds the boolean extra "IsFromMoreNav" set to true; opened from the claim_business row,
     * which onStart shows only under the new navigation.
     */
    private fun openMultiClaimScreen() {
        Intent(
            this,
            MultiClaimActivity::class.java
        ).apply {
            putExtra("IsFromMoreNav", true)
            startActivity(this)
        }
    }

    private fun openReferAndEarnScreen() {
        startActivity(
            Intent(
                this,
                ReferAndEarnActivityV2::class.java
            )
        )
    }

    private fun openContactSupportScreen() {
        startActivity(
            Intent(
                this,
                ContactSupportActivity::class.java
            )
        )
    }

    private fun openScoreDetailScreen() {
        startActivity(
            Intent(
                this,
                ScoreDetailActivity::class.java
            )
        )
    }

    /**
     * Analytics and the thank-you toast come first, before the store is launched.
     */
    private fun rateAppOnStore() {
        AnalyticsTracker.trackRateApp(ScreenName.RATE_APP)
        Toast.makeText(this, R.string.dialog_message_thanks_rate_our_app, Toast.LENGTH_LONG)
            .show()
        // Copies the activity's packageName into a local so both store URIs below use the same id.
        val packageName = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    private fun openFaqScreen() {
        startActivity(
            Intent(
                this,
                FAQActivity::class.java
            )
        )
    }

    private fun openRewardsHistoryScreen() {
        startActivity(
            Intent(
                this,
                RewardsAndOffersHistoryActivity::class.java
            )
        )
    }

    private fun openTutorialScreen() {
        startActivity(
            Intent(
                this,
                RewatchTutorialActivity::class.java
            )
        )
    }

    private fun updateChatUnreadCount() {
        // ChatHelper receives the badge TextView found by id together with this activity.
        ChatHelper.updateUnreadCount(findViewById(R.id.chatUnreadCountTv), this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, not only at creation, so the badge is updated after returning
        // from another screen.
        updateChatUnreadCount()
    }

    override fun onStart() {
        super.onStart()
        // Starts the summary load that drives the rewards and campaign rows; false means this pass
        // leaves the refer row alone, whose visibility is decided at the end of onStart.
        observeBusinessData(false)

        // Each menu row gets the same right chevron and its own left icon; this runs on every
        // start, not once.
        findViewById<TextView>(R.id.quickTour).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, R.drawable.quicktour)
            )
        }
        findViewById<TextView>(R.id.tvInitiateAccount).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, R.drawable.ic_active_initiate)
            )
        }
        findViewById<TextView>(R.id.claim_business).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, R.drawable.ic_business_center_black_24dp)
            )

        }
        findViewById<TextView>(R.id.executive_management).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, R.drawable.account_location)
            )
        }
        findViewById<TextView>(R.id.evrodex_score).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, R.drawable.chart_multiline)
            )
        }
        findViewById<TextView>(R.id.reviews).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.reviews_black_icon)
            )
        }
        findViewById<TextView>(R.id.refer).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, R.drawable.ic_refer_and_earn)
            )
        }
        findViewById<TextView>(R.id.rewards).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, R.drawable.reward)
            )
        }
        findViewById<TextView>(R.id.ccs).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, R.drawable.ccs)
            )
        }
        findViewById<TextView>(R.id.faq).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, R.drawable.ic_info_outline_black_24dp_home)
            )
        }
        findViewById<TextView>(R.id.settings).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_settings_black_24dp)
            )
        }
        findViewById<TextView>(R.id.rate_app).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_stars_black_24dp)
            )
        }
        findViewById<TextView>(R.id.tvTerms).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_terms_icon)
            )
        }
        findViewById<TextView>(R.id.logout).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, R.drawable.power_standby)
            )
        }
        findViewById<TextView>(R.id.tv_roi_calc).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, R.drawable.ic_roi_calculator)
            )
        }
        findViewById<TextView>(R.id.tv_view_courses).apply {
            setDrawableEnd(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp)
            )
            setDrawableStart(
                this,
                loadDrawable(this@MoreNavigationActivity, com.evrodex.businessapp.R.drawable.ic_course_setting)
            )
        }
        // The web-connect image is hidden on tablets and shown on other devices.
        findViewById<ImageView>(R.id.connect_web)
            .setVisible(!DeviceUtils.isTablet())

        // The score row needs both the new-navigation and experiment flags; with either one false
        // it is hidden.
        findViewById<TextView>(R.id.evrodex_score).setVisible(
            UserSession.isNewNavigation()
                    && UserSession.isExperimentEnabled()
        )
        findViewById<TextView>(R.id.reviews)
            .setVisible(UserSession.isNewNavigation())

        findViewById<TextView>(R.id.claim_business).setVisible(
            UserSession.isNewNavigation()
        )

        // Logout uses the inverse of the new-navigation flag, so under new navigation
        // claim_business and reviews appear and logout is hidden, and under the old navigation the
        // reverse.
        findViewById<TextView>(R.id.logout)
            .setVisible(UserSession.isNewNavigation().not())


        // LogoutClickListener is a singleton object that holds no reference to this activity.
        findViewById<TextView>(R.id.logout).setOnClickListener(LogoutClickListener)

        // setOnClickListener replaces any earlier listener, so re-running onStart leaves one
        // handler per row.
        findViewById<TextView>(R.id.claim_business).setOnClickListener {
            openMultiClaimScreen()
        }

        // The reviews row opens the contact-us link through openSecondaryLink.
        findViewById<TextView>(R.id.reviews).setOnClickListener {
            openSecondaryLink()
        }

        findViewById<TextView>(R.id.ccs).setOnClickListener {
            AnalyticsTracker.trackContactSupport(getScreenName())
            openContactSupportScreen()
        }

        findViewById<TextView>(R.id.faq).setOnClickListener {
            AnalyticsTracker.trackFaq(getScreenName())
            openFaqScreen()
        }

        findViewById<TextView>(R.id.evrodex_score).setOnClickListener {
            AnalyticsTracker.trackScore(getScreenName())
            openScoreDetailScreen()
        }

        // RateAppDialog gets two callbacks: the first sends the user to the store listing; the
        // second records the dialog analytics event and opens the email feedback screen.
        findViewById<TextView>(R.id.rate_app).setOnClickListener {
            RateAppDialog(this, {
                rateAppOnStore()
            }, {
                AnalyticsTracker.trackRateAppDialog(ScreenName.RATE_APP)
                openEmailFeedbackScreen()
            }).show()
        }

        findViewById<TextView>(R.id.settings).setOnClickListener {
            AnalyticsTracker.trackSettings(getScreenName())
            startActivity(Intent(this, SettingActivity::class.java))
        }

        // Opens the campaign page with whatever campaignId the latest successful summary stored.
        findViewById<TextView>(R.id.tv_view_courses).setOnClickListener {
            AnalyticsTracker.trackViewCourses(getScreenName())
            openCampaignLink()
        }
        findViewById<TextView>(R.id.tv_roi_calc).setOnClickListener {
            AnalyticsTracker.trackRoiCalculator(getScreenName())
            startActivity(Intent(this, RoiCalculatorActivity::class.java))
        }

        // The executive management row opens the support URL.
        findViewById<TextView>(R.id.executive_management).setOnClickListener {
            AnalyticsTracker.trackExecutiveManagement(getScreenName())
            openSupportLinkPage()
        }

        findViewById<TextView>(R.id.rewards).setOnClickListener {
            AnalyticsTracker.trackRewards(getScreenName())
            openRewardsHistoryScreen()
        }

        findViewById<TextView>(R.id.quickTour).setOnClickListener {
            AnalyticsTracker.trackQuickTour(getScreenName())
            openTutorialScreen()
        }

        // Unlike most rows, no analytics event is recorded here; the FAQ URI opens with CLEAR_TOP
        // and SINGLE_TOP.
        findViewById<TextView>(R.id.tvInitiateAccount).setOnClickListener {
            openDefaultWebLink()
        }


        findViewById<TextView>(R.id.refer).run {
            setOnClickListener {
                AnalyticsTracker.trackRefer(getScreenName())
                openReferAndEarnScreen()
            }
        }
        // Inside run, this refers to the TextView, so the activity is passed explicitly as
        // this@MoreNavigationActivity.
        findViewById<TextView>(R.id.tvTerms).run {
            setOnClickListener {
                ExternalLinkOpener.open(
                    this@MoreNavigationActivity,
                    "https://www.business-directory.example/collateral/terms?_source=pwa&apptype=biz",
                    ""
                )
            }
        }

        // With the refer feature off, the row is always hidden. With it on and the experiment
        // enabled, the row is shown at once. With it on and the experiment off, the row is hidden
        // now and a second summary load decides its visibility from packageInfo through
        // PackageTypes.isReferVisible.
        if(AppConfig.isReferFeatureOn()) {
            findViewById<TextView>(R.id.refer).setVisible(
                UserSession.isExperimentEnabled()
            )
            if (!UserSession.isExperimentEnabled())
                observeBusinessData(true);
        } else {
            findViewById<TextView>(R.id.refer).setVisible(false)
        }
    }

    /**
     * Loads the summary for id 0 and observes it with this activity as lifecycle owner, so updates
     * arrive only while the activity is started and the observer is dropped on destroy. isEnabled
     * true also lets the result set the refer row. Each call registers a fresh observer, and
     * onStart makes one or two calls per start.
     */
    private fun observeBusinessData(isEnabled: Boolean) {
        viewModel.loadSummary(0L).also { livedata ->
            livedata.observe(this, Observer { response ->
                response?.let { resource ->
                    when (resource.status) {
                        ResourceStatus.SUCCESS -> {
                            // On the first SUCCESS, every observer this activity holds on that
                            // LiveData is removed, so later emissions are ignored; ERROR and
                            // LOADING keep observing and wait for another emission.
                            livedata.removeObservers(this)
                            resource.data?.let {
                                // Without braces this if covers only the refer block below; the
                                // rewards block after it runs whatever isEnabled is.
                                if(isEnabled)
                                    it.packageInfo?.let { pkg ->
                                        findViewById<TextView>(R.id.refer).setVisible(
                                            PackageTypes.isReferVisible(pkg)
                                        )
                                    }
                                // The rewards group shows unless the package marks rewards hidden;
                                // with null packageInfo, its visibility is not touched.
                                it.packageInfo?.let { pkg ->
                                    findViewById<Group>(R.id.mgrRewards).setVisible(
                                       !PackageTypes.isRewardsHidden(pkg)
                                    )
                                }
                                // Campaign selection runs only when the campaign feature is on.
                                // types holds one boolean per item, so it is non-empty exactly
                                // when items is; a summary with no items leaves campaignId
                                // unchanged.
                                if(AppConfig.isCampaignFeatureOn()){
                                    val types = it.items.map {item ->
                                        item.type == 16
                                    }
                                    if(types.isNotEmpty()){
                                        // Starts at 0, so when items exist but none qualify,
                                        // campaignId is reset to 0 and this pass does not show
                                        // mgrCampaign.
                                        var selectedCampaignId = 0L
                                        if(it.items.isNotEmpty()){
                                            // The preferred source is the first item of type 16.
                                            // Example: items of type 3 (id 7) and type 16 (id 42)
                                            // show mgrCampaign and select 42; a type-16 item with
                                            // a null id selects 0.
                                            val items = it.items.filter { item ->
                                                item.type == 16
                                            }
                                            if(items.isNotEmpty()){
                                                findViewById<Group>(R.id.mgrCampaign).show()
                                                selectedCampaignId = items[0].id ?: 0L
                                            } else if(it.packageInfo?.packageTypes?.isNotEmpty() == true
                                                || it.packageInfo?.typeId == 16L) {
                                                // Fallback when no item has type 16: a packageInfo
                                                // with non-empty packageTypes or typeId 16 shows the
                                                // group and supplies campaignId, or 0 when that is
                                                // null.
                                                findViewById<Group>(R.id.mgrCampaign).show()
                                                selectedCampaignId = it.packageInfo?.campaignId ?: 0L
                                            }
                                        }
                                        campaignId = selectedCampaignId
                                    }
                                }
                            }
                        }
                        ResourceStatus.ERROR -> {
                            // Errors are only logged; rows keep their current visibility and
                            // campaignId keeps its previous value.
                            AppLogger.error(resource.message)
                        }
                        ResourceStatus.LOADING -> {
                            AppLogger.info("Loading--->>>loading....")
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Declared without override, so these are plain members of this class returning fixed resource
     * ids.
     */
    fun getNavigationItemId(): Int = com.evrodex.businessapp.R.id.action_more

    fun getBottomNavigationLayoutId(): Int =
        com.evrodex.businessapp.R.layout.bottom_navigation_view

    /**
     * Override of BaseActivity's layout hook, returning this screen's layout.
     */
    override fun getLayoutId(): Int = R.layout.activity_more_navigation
    /**
     * Fixed at false for this screen.
     */
    fun isBottomNavVisible(): Boolean {
        return false
    }

    /**
     * Has no captured state; each click logs a message, then creates a new LogoutManager and calls
     * logout(true) on it.
     */
    private object LogoutClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            AppLogger.info("Starting logout activity")
            LogoutManager()
                .logout(true)
        }
    }
}
