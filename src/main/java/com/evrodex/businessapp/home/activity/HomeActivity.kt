/*
 * Drives the business home screen. onCreate injects dependencies, attaches child fragments and
 * subscribes to LiveData from HomeViewModel and NudgeViewModel. onResume and a swipe both run
 * onRefresh, which reloads campaign status, paid-business state, lead and notification counts,
 * reward points, score and appointment data. Each result arrives as a resource with SUCCESS,
 * LOADING or ERROR status, and its observer shows, hides or fills part of the layout. Some loads
 * run on GlobalScope coroutines that fetch on the IO dispatcher and update views on Main. Fields
 * such as iconCount and recentNudgeId are written by observers and read later when the menu is
 * rebuilt or the notification icon is tapped.
 */
package com.evrodex.businessapp.home.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import app.analytics.ScreenId
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.business.data.campaign.isBasicPackage
import com.evrodex.businessapp.base.feature.business.data.campaign.isFreePackage
import com.evrodex.businessapp.base.feature.business.data.campaign.needsTermsAcceptance
import com.evrodex.businessapp.base.feature.business.data.campaign.isCourseAvailable
import com.evrodex.businessapp.base.feature.business.data.campaign.purchasedCourses
import com.evrodex.businessapp.base.feature.business.data.campaign.hasFreeWalletUpdate
import com.evrodex.businessapp.base.feature.business.data.campaign.hasFreeWalletPending
import com.evrodex.businessapp.base.feature.business.data.request.PackageRequest
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.base.feature.business.settings.OnboardingManager
import com.evrodex.businessapp.base.feature.business.type.CampaignType
import com.evrodex.businessapp.base.feature.common.data.UserAppointment
import session.UserSession
import com.evrodex.businessapp.base.feature.common.options.CoughOption
import com.evrodex.businessapp.base.feature.common.options.TravelOption
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.AppPreferences
import com.evrodex.businessapp.base.feature.common.util.ChatHelper
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import ui.loadDrawable as drawable
import ui.ViewUtils.hide
import ui.setEndDrawable as setDrawableEnd
import ui.setVisible
import ui.ViewUtils.show
import com.evrodex.businessapp.base.feature.feedback.AppFeedbackActivity
import com.evrodex.businessapp.base.feature.nudge.ui.NotificationNudgeFragment
import com.evrodex.businessapp.base.feature.payment.pitch.decide_pitch.DecidePitchActivity
import com.evrodex.businessapp.base.feature.payment.selectPackageInterest.AdOnPackageActivity
import com.evrodex.businessapp.base.feature.ixrobex.SocialAuthBottomSheet
import com.evrodex.businessapp.base.feature.splash.model.SplashNudge
import com.evrodex.businessapp.base.feature.termsandcondition.TermsAndConditionActivity
import com.evrodex.businessapp.base.feature.widget.ImageTransformation
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.R as AppR
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import com.evrodex.businessapp.home.base.BaseHomeActivityV2
import com.evrodex.businessapp.home.databinding.ActivityHomeBinding
import androidx.viewbinding.ViewBinding
import com.evrodex.businessapp.home.dialog.ReviewServiceDialog
import com.evrodex.businessapp.home.fragment.PostAdFragment as AdManagementFragment
import com.evrodex.businessapp.home.fragment.LeadStatsFragmentV2
import com.evrodex.businessapp.home.fragment.CampaignPauseFragment as PausedCampaignsFragment
import com.evrodex.businessapp.home.fragment.ProfileScoreFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.PCSnudgeFragment
import com.evrodex.businessapp.home.fragment.BusinessSwitchDialog as SwitchBizDialogFragment
import com.evrodex.businessapp.home.helper.DeepLinkHandler
import com.evrodex.businessapp.home.helper.HomeTourHelper
import com.evrodex.businessapp.home.helper.NudgeDisplayManager
import com.evrodex.businessapp.home.model.NudgeSeenRequest
import com.evrodex.businessapp.home.entity.CampaignPause as PausedCampaign
import com.evrodex.businessapp.home.model.detail.NudgeStatus
import com.evrodex.businessapp.home.model.score.ScoreCard
import com.evrodex.businessapp.home.viewmodel.HomeViewModel
import com.evrodex.businessapp.home.viewmodel.NudgeViewModel
import com.evrodex.chat.utils.UnreadMessageManager
import com.evrodex.chat.ui.widgets.BadgeDrawable
import com.evrodex.chat.utils.AppHelper
import kotlinx.android.synthetic.main.activity_home.*
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only the first binding type parameter is concrete, and it is bound by inflateContentBinding. The
 * activity is also its own swipe-to-refresh listener, so a pull runs the same onRefresh as
 * onResume.
 */
class HomeActivity : BaseHomeActivityV2<ActivityHomeBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Injected in onCreate by activityComponent.inject. It is read only by showAppointment, which
     * runs long after injection.
     */
    @Inject
    lateinit var picasso: Picasso

    /**
     * Both lazy view models read this factory on first access, so nothing may touch viewModel or
     * nudgeViewModel before inject runs in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * A transaction is begun when the activity object is constructed. showDynamicHome replaces it
     * with a fresh one before showing its dialog, because DialogFragment.show commits the
     * transaction it is given.
     */
    private var transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

    /**
     * Lazy, so the factory is read only after injection. ViewModelProvider returns the same
     * instance for this activity across configuration changes.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    private val nudgeViewModel: NudgeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NudgeViewModel::class.java)
    }

    /**
     * Id of the first nudge returned by getRecentNudges, or 0 when that list is empty or has not
     * loaded yet. observeNudgeSeenState sends it as the nudge id when the notification icon is
     * tapped.
     */
    private var recentNudgeId = 0L

    /**
     * Stays null when leads are disabled, so the count updates in observeLeadCount do nothing in
     * that case.
     */
    private var leadStatsFragment: LeadStatsFragmentV2? = null

    /**
     * Count drawn as the badge on the notification menu item. getIconCount sets it, and it becomes
     * null when the response has no data, in which case onCreateOptionsMenu draws no badge. A
     * successful markNudgeSeen resets it to 0.
     */
    private var iconCount: Long? = 0L

    /**
     * Set true by initToolbar once the business list has more than one entry.
     */
    private var toolbarMultiBiz = false

    /**
     * Handle for the coroutine in updatePaidBusiness. Each new load cancels the previous one, and
     * onDestroy cancels the last one.
     */
    private var paidBusinessJob: Job? = null

    /**
     * Handle for the coroutine in launchPcsCoroutine, with the same cancel-before-relaunch rule
     * and the same cleanup in onDestroy.
     */
    private var pcsJob: Job? = null

    /**
     * A null or empty list hides the container. A non-empty list shows it and replaces whatever
     * fragment it held with one built from the list.
     */
    private fun showPausedCampaigns(pausedCampaignList: List<PausedCampaign>?) {
        if (!pausedCampaignList.isNullOrEmpty()) {
            show(fl_pausedCampaigns)
            setFragment(R.id.fl_pausedCampaigns, PausedCampaignsFragment.newInstance(pausedCampaignList))
        } else
            hide(fl_pausedCampaigns)
    }

    /**
     * Does nothing unless the view model reports the splash is visible. Nudges load on IO and are
     * routed on Main. GlobalScope is not cancelled with the activity, so the result is dropped
     * when isActivityActive returns false or the list is empty.
     */
    private fun handleSplashNudges() {
        if (!viewModel.isSplashVisible()) return
        GlobalScope.launch(Dispatchers.Main) {
            val nudgeList: List<SplashNudge> = withContext(Dispatchers.IO) {
                viewModel.loadSplashNudges()
            }
            if (!isActivityActive() || nudgeList.isEmpty()) return@launch
            onRoutingList(nudgeList)
        }
    }

    /**
     * Acts only on a card whose details id equals the session user id; a null card, missing
     * details or another user's card changes nothing. Paid users get the score fragment and the
     * PCS nudge, and other users have the score container hidden. The tour starts only when the
     * rewatch-tutorial preference is on and NetworkUtils reports no connection.
     */
    private fun showProfileScore(scoreCard: ScoreCard?) {
        scoreCard?.let {
            // This return leaves showProfileScore itself, not just the let block.
            val scoreDetails = scoreCard.details() ?: return
            if (scoreDetails.id() == UserSession.userId()) {
                if (UserSession.isPaidUser())
                    setFragment(
                        R.id.profileSore,
                        ProfileScoreFragment.newInstance(scoreCard)
                    )
                else
                    hide(flProfileScore)
                if (UserSession.isPaidUser())
                    loadPcsFragment()
                if (AppPreferences.isHomeRewatchTutorialEnabled() && !NetworkUtils.isConnected()) {
                    showTutorial()
                }
            }
        }
    }

    /**
     * Order matters here. super must set up the base layout first, injection must come before
     * setupViews reaches the view models, and initToolbar needs the toolbar views the base class
     * provides.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        // Deep-link intents are handled only when AppHelper reports a debug build. onNewIntent
        // applies the same rule to intents delivered to a running instance.
        if (AppHelper.isDebugBuild()) {
            DeepLinkHandler.handleIntent(intent, this)
        }
        // Clears both AppSettings flags each time the home screen is created.
        AppSettings.setRefreshRequired(false)
        AppSettings.setSyncRequired(false)
        val chatHelper = ChatHelper
        chatHelper.startFirebaseInit()
        setupViews()
        initToolbar()

        // Page content is visible only for paid users. This is evaluated once per creation, not on
        // refresh.
        setVisible(homePageContent, UserSession.isPaidUser())

        // The chat button and its counter are shown only when chat is enabled. Otherwise both are
        // hidden so no stale count shows.
        if(chatHelper.isChatEnabled()) {
            show(fabChat)
            fabChat.setOnClickListener {
                AnalyticsTracker.trackChatOpen(getScreenName())
                chatHelper.openChatHistory(this)
            }
            chatHelper.styleChatText(tvChatCount)
        } else {
            hide(fabChat)
            hide(tvChatCount)
        }

        // Registered with ActivityUtils last, after views and observers are set up.
        ActivityUtils.register(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (AppHelper.isDebugBuild()) {
            DeepLinkHandler.handleIntent(intent, this)
        }
    }

    /**
     * Every return to the screen reloads its data through onRefresh, the same path as a manual
     * swipe.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * Cancels only the two tracked jobs. The coroutines in handleSplashNudges and showAppointment
     * are not held in fields.
     */
    override fun onDestroy() {
        paidBusinessJob?.cancel()
        pcsJob?.cancel()
        super.onDestroy()
    }

    /**
     * One-time setup called from onCreate. It attaches fragments, registers observers that live
     * for the activity's lifecycle, and wires click listeners.
     */
    private fun setupViews() {
        if (UserSession.isLeadEnabled()) {
            leadStatsFragment = LeadStatsFragmentV2()
            setFragment(R.id.lead_stats, leadStatsFragment ?: LeadStatsFragmentV2())
        }
        // The notification nudge fragment is always attached. The ad management fragment is
        // attached only for paid users.
        setFragment(R.id.nudgeLayout, NotificationNudgeFragment.createForType("home"))
        if (UserSession.isPaidUser())
            setFragment(R.id.ad_management, AdManagementFragment.create())
        // The default upgrade button opens the upgrade pitch. updatePaidBusiness may later switch
        // the button to the video action.
        setUpgradeButton(true)
        // Not forced, so loadScore may return without observing when a stored score date exists
        // and is not today.
        loadScore(false)
        // Only a successful latest-nudge result is saved to the session. Errors are logged, and
        // loading and other states are ignored.
        viewModel.getLatestNudge().observe(
            this,
            { nudgeResource ->
                when (nudgeResource?.status) {
                    ResourceStatus.SUCCESS -> {
                        saveRecentNudge(nudgeResource.data)
                    }
                    ResourceStatus.ERROR -> {
                        Timber.d(nudgeResource.error)
                    }
                    else -> {}
                }
            }
        )

        // checkLocale may start the locale screen, and the dynamic home and review dialogs may
        // open on top of home, all during creation.
        checkLocale()
        showDynamicHome()
        showReviewDialog()
        observePausedCampaigns()
        viewModel.getRecentNudges(UserSession.userId()).observe(this, {
            // Any non-success status, including loading, is logged as a failure and leaves
            // recentNudgeId unchanged.
            if (it?.status == ResourceStatus.SUCCESS) {
                it.data?.let { nudges ->
                    recentNudgeId = if (nudges.isEmpty()) 0L else nudges[0].id()
                    Timber.d("Notification count recentNudgeId")
                }
            } else {
                Timber.d("Get recent nudge request failed")
            }
        })

        // Non-null cards go through the same showProfileScore path as a fresh score load.
        viewModel.getLastScoreCard().observe(this, {
            if (it != null)
                showProfileScore(it)
        })

        swipeRefreshLayout.setOnRefreshListener(this)
        OnboardingManager.showOnboarding()
        observeChatUnread()

        // Tapping the banner sends the package request directly instead of opening the upgrade
        // pitch.
        bannerComponent.setOnClickListener {
            AnalyticsTracker.trackUpgradeClick(getScreenName())
            sendClientRequest()
        }

        // Widths are set during onCreate, before the first layout pass, so the new values take
        // effect on that pass.
        adjustWidths()

        feedbackView.setOnClickListener {
            launchFeedback()
        }

        connectSocialView.setOnClickListener {
            showSocialAuthSheet()
        }

    }

    /**
     * Only non-null counts trigger a menu rebuild. The count itself is not stored here.
     */
    private fun observeChatUnread() {
        UnreadMessageManager.getUserUnreadLiveData().observe(this, { count ->
            if (count != null) {
                invalidateOptionsMenu()
            }
        })
    }

    /**
     * Called on every refresh, so the lead count area follows the current isLeadEnabled value.
     */
    private fun setupLeadCount() {
        if (UserSession.isLeadEnabled()) {
            observeLeadCount()
            show(leadCountLayout)
        } else {
            hide(leadCountLayout)
        }
    }

    /**
     * Returns early when businessLoaded already has any observer, so this block attaches one only
     * while there is none. Each emission rebuilds the toolbar, refreshes the screen, force-loads
     * the score and restarts chat setup. This is how choosing another business in the switch
     * dialog repaints home.
     */
    private fun ensureBusinessLoaded() {
        if (UserSession.businessLoaded().hasObservers()) return
        UserSession.businessLoaded().removeObservers(this)
        UserSession.businessLoaded().observe(this, {
            initToolbar()
            onRefresh()
            loadScore(true)
            ChatHelper.startFirebaseInit()
        })
    }

    /**
     * On success it stores the count and calls invalidateOptionsMenu so onCreateOptionsMenu
     * redraws the badge. It is called from both onRefresh and initToolbar.
     */
    private fun observeIconCount() {
        viewModel.getIconCount(UserSession.userId()).observe(this, {
            if (it?.status == ResourceStatus.SUCCESS) {
                iconCount = it.data?.count()
                Timber.d("Success--->>>Icon count...${it.data}")
                invalidateOptionsMenu()
            }
        })
    }

    /**
     * Starts the fetch, then observes the view model's shared LiveData. onRefresh later repeats
     * only the fetch, and its results reach this observer, which was attached once in setupViews.
     */
    private fun observePausedCampaigns() {
        viewModel.getPausedCampaigns(UserSession.userId())
        viewModel.getPausedCampaignsLiveData().observe(this, {resource ->
            when (resource?.status) {
                ResourceStatus.SUCCESS -> {
                    Timber.d("PausedCampaign API Success")
                    showPausedCampaigns(resource.data)
                }

                ResourceStatus.LOADING -> Timber.d("PausedCampaign API Loading")
                ResourceStatus.ERROR -> Timber.d("PausedCampaign API Error")
                else -> {}
            }
        })
    }


    /**
     * The PCS fragment is replaced first. The coroutine then decides whether its container stays
     * visible.
     */
    private fun loadPcsFragment() {
        Timber.d("loadpcdfragment")
        setFragment(R.id.fl_pcs_nudge_redirect, PCSnudgeFragment())
        launchPcsCoroutine()
    }

    /**
     * Observes only when BelviTix is on and its state equals 1. A successful response writes the
     * enabled flag to the session and shows or hides the gift box to match. Data with enabled
     * false hides the box.
     */
    private fun observeRewardPoints() {
        if (UserSession.isBelviTixOn() && UserSession.belviTixState() == 1L) {
            viewModel.getRewardPoints().observe(this, {
                when(it?.status) {
                    ResourceStatus.SUCCESS -> {
                        showLoading(false)
                        it.data?.let { data ->
                            UserSession.setRewardsEnabled(data.enabled())
                            if(data.enabled())
                                showGiftBox(data.points(),data.amount(),data.code())
                            else
                                hideGiftBox()
                        }
                    }
                    ResourceStatus.LOADING -> {
                        Timber.d("Fetching reward points details")
                    }
                    ResourceStatus.ERROR -> {
                        Timber.d(it.error)
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * The request carries user, business and recentNudgeId. With no recent nudge loaded, the id
     * sent is 0.
     */
    private fun observeNudgeSeenState() {
        NudgeSeenRequest().apply {
            setUserId(UserSession.userId())
            setBusinessId(UserSession.businessId())
            setNudgeId(recentNudgeId)
            // Inside apply, this refers to the request, so the lifecycle owner has to be named
            // explicitly as the activity.
            viewModel.markNudgeSeen(this).observe(this@HomeActivity, {
                if (it?.status == ResourceStatus.SUCCESS) {
                    // Zeroes the stored count. The badge redraws from it the next time the menu is
                    // invalidated.
                    iconCount = 0L
                    Timber.d("Success--->>>Nudge seen update ....%s", it.data.toString())
                }
            })
        }
    }


    /**
     * Opens the help page only when canOpenHelp allows it for the given force flag. setPackage
     * keeps the VIEW intent inside this app. SINGLE_TOP with CLEAR_TOP reuses an existing target
     * instance instead of stacking a new one.
     */
    private fun onReviewServiceDialogClick(force: Boolean) {
        if (viewModel.canOpenHelp(force)) {
            val intent = Intent(Intent.ACTION_VIEW, HelpUrlBuilder().buildHelpUrl())
            intent.setPackage(packageName)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    /**
     * Has three outcomes. When paid business is enabled and active, it shows a training button and
     * loads the package status. When neither BelviTix nor the wallet flow applies, it shows the
     * upgrade pitch. Otherwise it hides the upgrade card. For status, a null value or a blank one
     * such as " " gives "activation complete", while a value like "Pending documents" gives "on
     * hold" with that text shown.
     */
    private fun updatePaidBusiness() {
        if (UserSession.isPaidBizEnabled() && UserSession.isPaidBizActive()) {
            show(upgrade)
            getString(R.string.app_training).let { tutorialLabel ->
                upgradeButton.apply {
                    show(this)
                    // Passing false makes the button open the video link instead of the upgrade
                    // pitch.
                    setUpgradeButton(false)
                    text = tutorialLabel
                }
            }

            // Cancelling first stops an older load, started by an earlier refresh, from writing
            // its result after a newer one.
            paidBusinessJob?.cancel()
            paidBusinessJob = GlobalScope.launch(Dispatchers.Main) {
                val pack = withContext(Dispatchers.IO) {
                    viewModel.loadPaidBusiness()
                }
                // With no package, the title and description keep whatever an earlier branch set.
                if (pack == null) return@launch
                pack.status()?.let { status ->
                    if (status.isBlank()) {
                        hide(tvPackageInfoGroup)
                        paidBusinessTitle.text = getString(R.string.account_activation_complete)
                    } else {
                        paidBusinessTitle.text = getString(R.string.account_activation_on_hold)
                        show(tvPackageInfoGroup)
                        tvDeviationDesc.text = status
                    }
                }?:run {
                    showAccountActivationComplete()
                }
                // A null or blank description leaves the current text in place.
                pack.description()?.let { description ->
                    if (!description.isBlank())
                        paidBusinessDesc.text = description
                }
            }
        } else if (!UserSession.isBelviTixOn() && !UserSession.isWalletFlow()) {
            show(upgrade)
            hide(tvPackageInfoGroup)
            paidBusinessTitle.text = getString(R.string.become_a_paid_business)
            paidBusinessDesc.text = getString(R.string.enjoy_the_benefits)
            show(upgradeButton)
            upgradeButton.text = getString(R.string.upgrade_now)
            setUpgradeButton(true)
        } else {
            hide(upgrade)
        }
    }

    /**
     * The listener keeps the flag passed at this call, so the last call decides what a tap does.
     * The exception handler shows a toast when starting the video intent throws, for example when
     * no app can handle it.
     */
    private fun setUpgradeButton(isUpgrade: Boolean) {
        upgradeButton.setOnClickListener {
            if (isUpgrade) {
                AnalyticsTracker.trackUpgradeNow(getScreenName())
                launchUpgrade()
            } else {
                try {
                    val appIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=O8i9w_GL8Ic&feature=youtu.be")
                    )
                    startActivity(appIntent)
                } catch (ex: Exception) {
                    Timber.d(java.lang.Exception(ex))
                    showToast("Youtube App not found")
                }
            }
        }
    }

    /**
     * The base class inflates this layout for the content area, and inflateContentBinding binds
     * the view it produces.
     */
    override fun getContentLayoutRes(): Int {
        return R.layout.activity_home
    }

    override fun inflateContentBinding(inflatedView: View) = ActivityHomeBinding.bind(inflatedView)

    /**
     * Tells the base class which bottom navigation item to mark as selected.
     */
    override fun getSelectedMenuId(): Int {
        return AppR.id.action_home
    }

    override fun shouldShowBackButton(): Boolean {
        return false
    }

    override val bottomStubLayoutRes: Int
        get() = AppR.layout.bottom_navigation_view

    /**
     * The notification icon is tinted on a mutated drawable, so other users of the same drawable
     * keep their own tint. The badge is drawn from iconCount. Nothing is drawn while it is null.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_business, menu)
        val chatHelper = ChatHelper
        if (chatHelper.isChatEnabled()) {
            chatHelper.styleChatText(tvChatCount)
        }
        val item = menu.findItem(R.id.action_notification)
        item.icon?.let { icon ->
            DrawableCompat.wrap(icon)
            DrawableCompat.setTint(icon.mutate(), UiHelper.getColor(R.color.black))
        }
        iconCount?.let { setBadge(this@HomeActivity, item, it) }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs from onResume, from a swipe and from each businessLoaded emission. It triggers fresh
     * fetches and re-subscribes the refresh-dependent observers, then repaints the toolbar, menu
     * badges and role view.
     */
    override fun onRefresh() {
        val chatHelper = ChatHelper
        if (chatHelper.isChatEnabled()) {
            chatHelper.styleChatText(tvChatCount)
        }
        // Only triggers the fetch. The result reaches the observer registered in
        // observePausedCampaigns.
        viewModel.getPausedCampaigns(UserSession.userId())
        // Gives the nudge view model the current user before launchPcsCoroutine asks it for PCS
        // nudges.
        nudgeViewModel.setUserId(UserSession.userId())
        loadScore(false)
        observeCampaignStatus()
        updatePaidBusiness()
        setupLeadCount()
        observeIconCount()
        initToolbar()
        updateBottomMenuBadges()
        observeRewardPoints()
        showMenuWarning(4)
        // Paid users get the PCS fragment again on every refresh, in addition to the call from
        // showProfileScore.
        if(UserSession.isPaidUser())
            loadPcsFragment()
        handleSplashNudges()
        observeIxroBex()
        observePlatformId()
        spRoleView.updateView()
    }

    /**
     * Expects the menu icon to be a LayerDrawable with an ic_badge layer. Any other icon makes the
     * cast throw, and the error is only logged. An existing BadgeDrawable is reused only when the
     * count is below 10. For example, a count of 3 updates the existing badge, while a count of 12
     * puts a new BadgeDrawable into the layer.
     */
    private fun setBadge(activity: Activity, menuItem: MenuItem, count: Long) {
        try {
            val icon = menuItem.icon as LayerDrawable
            var badge: BadgeDrawable?
            // Reuse drawable if possible
            val reuse = icon.findDrawableByLayerId(AppR.id.ic_badge)
            badge = if (reuse != null && reuse is BadgeDrawable && count < 10) {
                reuse
            } else {
                BadgeDrawable(activity)
            }
            // A count of 0 skips setCount, so a reused badge keeps its previous number.
            if (count > 0)
                badge!!.setCount(count.toInt())
            // Mutating first keeps the layer swap from changing drawable state shared with other
            // copies of this icon.
            icon.mutate()
            icon.setDrawableByLayerId(AppR.id.ic_badge, badge!!)
            menuItem.icon = icon
        } catch (e: Exception) {
            Timber.e(e, "Error setting badge.")
        }
    }

    /**
     * A null appointment changes nothing. An appointment whose parsed date is already past hides
     * the scheduler card. An unparsable date counts as upcoming and is shown.
     */
    private fun showAppointment(appointment: UserAppointment?) {
        appointment?.let {
            val date = DateUtils.parseDate(appointment.date())
            if (date != null && date.before(Calendar.getInstance().time)) {
                hide(schedulerView)
                return
            }
            show(schedulerView)
            // The save runs on Main inside a GlobalScope coroutine, so it is not cancelled with
            // the activity.
            GlobalScope.launch(Dispatchers.Main) { viewModel.saveAppointment(appointment) }
            // Shown as day, short month, year and 12-hour time, for example 05 Mar 2024 03:30 PM.
            tvAppointmentValue.text = DateUtils.format(appointment.date(), "dd MMM yyyy hh:mm a")
            tvUserName.text = appointment.name()
            tvTemperatureValue.text = "${appointment.temperature()}"
            tvCoughValue.text = CoughOption.fromValue(appointment.cough()).toString()
            tvTravelValue.text = TravelOption.fromValue(appointment.travel()).toString()
            // Both the network and memory caches are bypassed, so the customer photo is fetched
            // again on every display.
            picasso.load(appointment.imageUrl())?.apply {
                networkPolicy(NetworkPolicy.NO_CACHE)
                memoryPolicy(MemoryPolicy.NO_CACHE)
                fit()
                    .centerCrop()
                    .transform(ImageTransformation())
                    .placeholder(AppR.drawable.ic_loading)
                    .into(customerImageView)
            }

            appointmentToggle.setOnClickListener {
                viewModel.onAppointmentClicked(appointment)
            }

            // Opens the appointment page inside this app through a VIEW intent, marked with extras
            // as coming from home and from the platform id flow.
            scheduleBtn.setOnClickListener {
                AnalyticsTracker.trackAppointmentOpen(getScreenName())
                val helpUrl = HelpUrlBuilder().appointmentUrl()
                val intent = Intent(Intent.ACTION_VIEW, helpUrl)
                intent.setPackage(packageName)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.putExtra("IS_FROM_PLATFORM_ID", true)
                intent.putExtra("filter", "200")
                intent.putExtra("DURATION", "7")
                intent.putExtra("IS_FROM_HOME", true)
                startActivity(intent)
            }
        }
    }

    private fun showAccountActivationComplete() {
        hide(tvPackageInfoGroup)
        paidBusinessTitle.text = getString(R.string.account_activation_complete)
    }

    /**
     * Finds the notification action in the toolbar and the bottom navigation items by id, then
     * passes them with the title view to HomeTourHelper.
     */
    private fun showTutorial() {
        val notification = toolbar.findViewById<View>(R.id.action_notification)
        val lead = findViewById<View>(AppR.id.action_lead)
        val campaign = findViewById<View>(AppR.id.action_campaign)
        val profile = findViewById<View>(AppR.id.action_profile)
        val more = findViewById<View>(AppR.id.action_more)
        val title: TextView? = toolbarTitleView

        HomeTourHelper.showTour(this@HomeActivity, notification, lead, campaign, profile, more, title)
    }

    /**
     * A fresh transaction is needed because the dialog's show commits the transaction it receives.
     */
    private fun showDynamicHome() {
        if (!viewModel.isDynamicHomeEnabled()) return
        val dialog = DynamicHomeDialogFragment()
        transaction = supportFragmentManager.beginTransaction()
        dialog.show(transaction, "dynamicHome")
    }

    /**
     * The locale screen starts only when no language has been chosen and the view model asks for a
     * change.
     */
    private fun checkLocale() {
        if (!AppPreferences.isLangAlreadyChosen() && viewModel.shouldChangeLocale()) {
            val intent = Intent(this, ChangeLocaleActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * The PCS container stays visible only when loadPcsNudges returns non-null. A null result
     * hides the fragment that loadPcsFragment just attached.
     */
    private fun launchPcsCoroutine() {
        var pcsNudge: Any? = null
        pcsJob?.cancel()
        pcsJob = GlobalScope.launch(Dispatchers.Main) {
            pcsNudge = withContext(Dispatchers.IO) {
                nudgeViewModel.loadPcsNudges()
            }
            setVisible(fl_pcs_nudge_redirect, pcsNudge != null)
        }
    }

    /**
     * The dialog's callback passes the user's choice to onReviewServiceDialogClick as the force
     * flag.
     */
    private fun showReviewDialog() {
        if (viewModel.shouldShowReview()) {
            ReviewServiceDialog(this) { shouldRate ->
                onReviewServiceDialogClick(shouldRate)
            }.show()
        }
    }

    /**
     * Sends a fixed package request for the current business and user, with a loading indicator.
     * On success it records the payment count and opens the payment page. A failed response only
     * shows its message.
     */
    private fun sendClientRequest() {
        val request = PackageRequest(
            513,
            UserSession.businessId(),
            0L,
            UserSession.userId()
        )
        viewModel.postPackageRequest(request).observe(this, { resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> showLoading(getString(AppR.string.loading_please_wait), false)
                ResourceStatus.ERROR -> {
                    hideLoading()
                    Timber.d(resource.error)
                }
                ResourceStatus.SUCCESS -> {
                    resource.data?.let { response ->
                        hideLoading()
                        if (response.success()) {
                            AnalyticsTracker.trackPaymentSuccess(getScreenName())
                            // A response without details stores a payment count of 0.
                            UserSession.setPaymentCount(response.details()?.count() ?: 0)
                            showToast(response.message())
                            launchPaymentSuccess()
                        } else {
                            AnalyticsTracker.trackPaymentFailure(getScreenName())
                            showToast(response.message())
                        }
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Opens the payment page inside this app with the accept-modes tab flagged.
     */
    private fun launchPaymentSuccess() {
        val helpUrl = HelpUrlBuilder().paymentUrl()
        val intent = Intent(Intent.ACTION_VIEW, helpUrl)
        intent.setPackage(packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.putExtra("payment_accept_modes_tab", true)
        startActivity(intent)
    }

    /**
     * Saves the nudge id to the session only when both the nudge and its id are non-null.
     */
    private fun saveRecentNudge(nudgeStatus: NudgeStatus?) {
        nudgeStatus?.let { nudge ->
            nudge.id()?.let { id ->
                UserSession.saveNudgeId(id)
            }
        }
    }

    /**
     * Sets three cards to the screen width minus 12dp on each side. For example, a 1080px-wide
     * screen at density 3 gives a margin of 36px and a width of 1080 - 72 = 1008px. The widths are
     * left untouched if the result is not positive.
     */
    private fun adjustWidths() {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val margin = 12f
        val marginInPx =
            (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, resources.displayMetrics))
                .toInt()
        val justifiedWidth = width - marginInPx * 2
        if (justifiedWidth > 0) {
            upgrade.run {
                layoutParams.width = justifiedWidth
            }
            fl_pausedCampaigns.run {
                layoutParams.width = justifiedWidth
            }
            eLearning_course_layout.run {
                layoutParams.width = justifiedWidth
            }
        }
    }

    /**
     * The notification item opens the history screen and then marks the recent nudge as seen. All
     * items still pass to super so the base class can handle its own.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_notification) {
            AnalyticsTracker.trackNotificationOpen(getScreenName())
            startActivity(Intent(this, NotificationHistoryActivity::class.java))
            observeNudgeSeenState()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * On success, null data counts as 0 and is passed to the lead stats fragment when one exists.
     * Every other status, including loading, is only logged.
     */
    private fun observeLeadCount() {
        viewModel.getLeadCount(false).observe(this, {
            if (it == null) return@observe
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    hideLoading()
                    val count = it.data ?: 0
                    leadStatsFragment?.updateCount(count)
                }
                else -> Timber.d("Lead unattempt lead count fetch failed")
            }
        })
    }

    /**
     * The title reads "All Business" or the current business name. A business list with more than
     * one entry makes the toolbar clickable and adds a dropdown arrow. One entry or none removes
     * both. It ends by observing the notification count again.
     */
    private fun initToolbar() {
        (if (UserSession.isAllBusiness()) "All Business" else UserSession.businessName()).let {
            supportActionBar?.title = it
        }
        viewModel.getBusinessList()?.observe(this, {
            if (it == null) return@observe
            if (it.size > 1) {
                toolbar.setOnClickListener {
                    toolbarOnClick()
                }
                toolbarTitleView?.setDrawableEnd(
                    drawable(
                        AppR.drawable.ic_arrow_drop_down_black_24dp
                    )
                )
                toolbar.setTitleTextAppearance(this, AppR.style.toolbar_text_style)
                toolbarMultiBiz = true
            } else {
                toolbar.setOnClickListener(null)
                toolbarTitleView?.setDrawableEnd(null)
            }
        })
        observeIconCount()
    }


    /**
     * Hands the splash nudges and the view model to NudgeDisplayManager, which presents them.
     */
    private fun onRoutingList(notificationList: List<SplashNudge>) {
        NudgeDisplayManager.show(this, notificationList, viewModel)
    }

    /**
     * Reacts to campaign status in several ways. It may send the user to terms acceptance,
     * re-attach ad management for paid users and refresh the paid-business card. It also decides
     * the e-learning card, shows wallet toasts and controls the upgrade banner.
     */
    private fun observeCampaignStatus() {
        viewModel.getCampaignStatus().observe(this, { campaignPump ->
            when (campaignPump?.status) {
                ResourceStatus.SUCCESS -> {
                    campaignPump.data?.let { pack ->
                        if (pack.needsTermsAcceptance()) {
                            // The activity finishes before the terms screen starts, but the rest
                            // of this handler still runs on the finishing activity.
                            finish()
                            Timber.d("BookingModelTermsAcceptCam")
                            startActivity(
                                Intent(
                                    this,
                                    TermsAndConditionActivity::class.java
                                )
                            )
                        }
                        if (UserSession.isPaidUser())
                            setFragment(R.id.ad_management, AdManagementFragment.create())
                    }
                    updatePaidBusiness()
                    // The e-learning card shows only when e-learning is enabled, a course is
                    // available, the package is free or basic, and no courses have been purchased.
                    // Every other combination hides it.
                    if (AppConfig.isELearningEnabled() && campaignPump.data?.isCourseAvailable() == true) {
                        val isEligible = campaignPump.data?.isFreePackage() == true ||
                                campaignPump.data?.isBasicPackage() == true
                        if (isEligible) {
                            if (campaignPump.data?.purchasedCourses().isNullOrEmpty()) {
                                show(eLearning_course_layout)
                                btnAdOnPackage.setOnClickListener {
                                    val bundle = Bundle()
                                    val intent = Intent(this, AdOnPackageActivity::class.java)
                                    intent.putExtras(bundle)
                                    startActivity(intent)
                                }
                            } else {
                                hide(eLearning_course_layout)
                            }
                        } else {
                            hide(eLearning_course_layout)
                        }
                    } else {
                        hide(eLearning_course_layout)
                    }
                    when {
                        // In the wallet flow, exactly one toast shows per success. A free-wallet
                        // update or pending state takes priority over the general payment message.
                        UserSession.isWalletFlow() -> {
                            val walletInfo = campaignPump.data
                            walletInfo?.let {
                                when {
                                    it.hasFreeWalletUpdate() -> {
                                        showToast("Your free wallet balance has been updated. Please check after sometime.")
                                    }
                                    it.hasFreeWalletPending() -> {
                                        showToast("Your free wallet balance has been updated. Please check after sometime.")
                                    }
                                    // Reached when neither free-wallet flag is set. The outer
                                    // branch has already confirmed the wallet flow, so this acts
                                    // as the default message.
                                    UserSession.isWalletFlow() -> {
                                        showToast("Your payment was successful. Your payment and campaign detail will be updated shortly")
                                    }
                                }
                            } ?: Timber.d("Campaign status has no wallet data")
                        }
                    }

                    // The banner shows only when BelviTix is on, a campaign action exists and the
                    // campaign type equals None. Boolean.and evaluates both operands without
                    // short-circuiting.
                    if (UserSession.isBelviTixOn() && UserSession.hasCampaignAction()
                            .and(UserSession.campaignType() == CampaignType.None.value())
                    ) {
                        show(bannerComponent)
                    } else hide(bannerComponent)
                }
                ResourceStatus.LOADING -> Timber.d("Campaign Creation Loading")
                ResourceStatus.ERROR -> Timber.d("Campaign Creation Error")
                else -> {}
            }
        })
    }

    /**
     * The social presence switch shows only when a successful response says it is enabled. Missing
     * data counts as disabled.
     */
    private fun observeIxroBex() {
        viewModel.getIxroBex().observe(this, { resource ->
            when (resource?.status) {
                ResourceStatus.SUCCESS -> {
                    val enabled = resource.data?.enabled() ?: false
                    setVisible(socio_presence_switch, enabled)
                }
                ResourceStatus.ERROR -> Timber.d(resource.error)
                else -> {}
            }
        })
    }

    /**
     * Subscribes only when AppConfig has a platform id. A successful result fills the appointment
     * card, and an error hides it.
     */
    private fun observePlatformId() {
        if (AppConfig.hasPlatformId()) {
            viewModel.getPlatformId().observe(this, { userAppointmentResource ->
                when (userAppointmentResource?.status) {
                    ResourceStatus.SUCCESS -> {
                        showAppointment(userAppointmentResource.data)
                    }
                    ResourceStatus.ERROR -> {
                        Timber.d(userAppointmentResource.error)
                        hide(schedulerView)
                    }
                    ResourceStatus.LOADING -> Timber.d("Loading PlatformIdLatest")
                    else -> {}
                }
            })
        }
    }

    /**
     * Each click makes sure the business-change observer exists, then waits for a non-null
     * business list. The observers are removed before the dialog opens, so a later emission of the
     * list cannot open it again.
     */
    private fun toolbarOnClick() {
        ensureBusinessLoaded()
        val businessList = viewModel.getBusinessList()
        businessList?.observe(this, {
            if (it == null) return@observe
            // Remove observer first
            businessList.removeObservers(this)
            SwitchBizDialogFragment().apply {
                setItems(it)
                show(supportFragmentManager, "switch-biz")
            }
        })
    }

    /**
     * Returns early only when a score date exists, it is not today, and the call is neither forced
     * nor part of a swipe refresh. With no date stored (0), or a date from today, it observes.
     * Observers are removed after success or error, so each call handles a single result.
     */
    private fun loadScore(forceRefresh: Boolean) {
        val liveData = viewModel.getScoreLiveData()
        Timber.d("ScoreDate___${DateUtils.isToday(UserSession.scoreDate())}")
        if (UserSession.scoreDate() > 0 && !DateUtils.isToday(UserSession.scoreDate())) {
            if (!swipeRefreshLayout.isRefreshing && !forceRefresh) return
        }
        liveData.observe(this, {
            when (it?.status) {
                ResourceStatus.SUCCESS -> {
                    showProfileScore(it.data)
                    // Stores the current time as the score date, which the date check at the top
                    // of this method reads on later calls.
                    UserSession.setScoreDate(System.currentTimeMillis())
                    swipeRefreshLayout.isRefreshing = false
                    Timber.d("Score API Success--->>>${System.currentTimeMillis()}")
                    liveData.removeObservers(this)
                }
                ResourceStatus.ERROR -> {
                    liveData.removeObservers(this)
                    swipeRefreshLayout.isRefreshing = false
                    Timber.d("Score API Error--->>>")
                }
                ResourceStatus.LOADING -> {
                    Timber.d("Score API Loading--->>>")
                }
                else -> {}
            }
        })
    }

    /**
     * This screen type is passed to AnalyticsTracker with each tracked event on this screen.
     */
    override fun getScreenName(): ScreenType = ScreenType.HOME_SCREEN

    private fun launchUpgrade() {
        DecidePitchActivity.start(ScreenId.HOME_UPGRADE, this)
    }

    /**
     * NEW_TASK with CLEAR_TOP reuses an existing feedback screen, and the activities above it are
     * cleared.
     */
    private fun launchFeedback() {
        AnalyticsTracker.trackFeedbackOpen()
        val intent = Intent(this, AppFeedbackActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * The tag check keeps repeated taps from adding a second sheet once the first has been added
     * under the same tag.
     */
    private fun showSocialAuthSheet() {
        AnalyticsTracker.trackSocialAuthOpen(ScreenType.HOME_SCREEN)
        if (supportFragmentManager.findFragmentByTag("SOCIAL_AUTH_BOTTOM_SHEET") == null) {
            val sheet = SocialAuthBottomSheet()
            supportFragmentManager.beginTransaction()
                .apply {
                    add(sheet, "SOCIAL_AUTH_BOTTOM_SHEET")
                    commit()
                }
        }
    }

}
