/*
 * Builds a screen shell around a shared coordinator layout, with five ViewStub slots (tab bar,
 * toolbar, content, fixed bottom, bottom) whose layouts come from subclasses. It also runs a
 * bottom navigation bar, toolbar styling and a floating gift box. onCreate registers inflate
 * listeners that store each slot's binding through the overridable inflate*Binding hooks, then
 * inflates the stubs, and only then sets up the toolbar and the bottom navigation. Badges and
 * warning marks are extra views, found by tag, that are added onto bottom menu item views and
 * replaced on each update. One main-looper handler runs both the gift reveal and the repeating
 * shake, and onDestroy clears it.
 */
package com.evrodex.businessapp.base.feature.common.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics2.CommonEvents
import app.analytics2.NavigationEvents
import app.data.AppPreferences
import app.rewards.ui.RewardAnimator
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityBaseCoordinatorBinding
import com.evrodex.businessapp.base.databinding.BottomMenuWarningBinding
import com.evrodex.businessapp.base.databinding.NotificationBadgeBinding
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.PermissionChecker
import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import com.evrodex.businessapp.base.feature.common.util.UiUtils
import com.evrodex.businessapp.base.feature.belvitix.RewardPointsActivity
import com.evrodex.businessapp.base.feature.payment.pitch.decide_pitch.DecidePitchActivity
import com.evrodex.chat.utils.UnreadMessageManager
import timber.log.Timber
import ui.loadDrawable
import ui.setGone
import ui.setVisible
import ui.setVisibleOrGone

/**
 * Each type parameter is the binding type of one stub slot; a subclass must supply
 * getContentLayoutRes and inflateContentBinding, while the other slots stay uninflated unless
 * their layout property returns a positive resource id.
 */
abstract class BaseCoordinatorActivityV2<
    CONTENT_BINDING : ViewBinding,
    TAB_BAR_BINDING : ViewBinding,
    TOOLBAR_BINDING : ViewBinding,
    FIXED_BOTTOM_BINDING : ViewBinding,
    BOTTOM_BINDING : ViewBinding,
    > : BaseActivity() {


    /**
     * Assigned in onCreate; any method below that reads it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var baseCoordinatorBinding: ActivityBaseCoordinatorBinding

    /**
     * Written only by the bottom stub's inflate listener; stays null when bottomStubLayoutRes is 0
     * or the hook returns null.
     */
    private var bottomBinding: BOTTOM_BINDING? = null

    /**
     * Readable by anyone but written only by the content stub's inflate listener, so it is null
     * until onCreate has inflated the content slot.
     */
    var contentBinding: CONTENT_BINDING? = null
        private set

    var tabBarBinding: TAB_BAR_BINDING? = null
        private set

    private var toolbarBinding: TOOLBAR_BINDING? = null

    var fixedBottomBinding: FIXED_BOTTOM_BINDING? = null
        private set

    /**
     * Carries the delayed gift reveal and every shake repost; onDestroy removes all of its pending
     * work at once.
     */
    private val giftBoxHandler = Handler(Looper.getMainLooper())

    /**
     * The same Runnable instance is reused so that removeCallbacks in startGiftBoxLoop can match
     * the pending post.
     */
    private val giftBoxLoop = Runnable { startGiftBoxLoop() }

    /**
     * Lets setBottomMenuBadge find and remove the previous badge on a menu item, so repeated
     * updates replace the badge instead of stacking copies.
     */
    private val badgeTag = "notification_badge"

    /**
     * Same role as badgeTag, but for the warning mark added by showMenuWarning.
     */
    private val warningTag = "menu_warning"

    /**
     * The default of 0 matches no menu item, so checkMenuItem checks nothing; a subclass that
     * returns R.id.action_lead also changes which badges updateBottomMenuBadges sets.
     */
    open fun getSelectedMenuId(): Int = 0

    fun hideActionBar() = supportActionBar?.hide()

    /**
     * The default returns the current field value, which is still null on first inflation, so a
     * subclass overrides this to bind inflatedView to its own binding type.
     */
    protected open fun inflateBottomBinding(inflatedView: View): BOTTOM_BINDING? = bottomBinding

    protected open fun inflateFixedBottomBinding(inflatedView: View): FIXED_BOTTOM_BINDING? =
        fixedBottomBinding

    /**
     * Shakes the gift icon, then posts itself again after 5000 ms, so the shake repeats until the
     * activity is destroyed.
     */
    private fun startGiftBoxLoop() {
        val giftIcon = baseCoordinatorBinding.giftBoxBackground.ivGiftBox
        RewardAnimator.shakeGift(this, giftIcon)
        // Only one pending shake is kept on the main looper.
        giftBoxHandler.removeCallbacks(giftBoxLoop)
        giftBoxHandler.postDelayed(
            giftBoxLoop,
            5000
        )
    }

    /**
     * Treats the first child of the BottomNavigationView as its menu view; menuPosition must index
     * an existing item view.
     */
    private fun setBottomMenuBadge(menuPosition: Int, count: Int) {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bottomNavigationView?.let {
            val bottomContainer = it.getChildAt(0) as BottomNavigationMenuView
            val actionView = bottomContainer.getChildAt(menuPosition) as BottomNavigationItemView
            val binding = NotificationBadgeBinding.inflate(layoutInflater)
            val badgeText = binding.badgeText

            // The old badge is removed before the count is checked, so a count of 0 or less leaves
            // the item with no badge.
            actionView.findViewWithTag<View>(badgeTag)?.let { old -> actionView.removeView(old) }
            binding.root.tag = badgeTag
            if (count > 0) {
                // Caps the text: a count of 5 shows "5", 20 shows "20", and 21 shows "20+".
                badgeText.text = if (count > 20) "20+" else count.toString()
                actionView.addView(binding.root)
            }
        }
    }

    private fun selectCurrentMenuItem() {
        checkMenuItem(getSelectedMenuId())
    }

    protected open fun inflateTabBarBinding(inflatedView: View): TAB_BAR_BINDING? = tabBarBinding

    fun applyToolbarTextStyle() {
        toolbar.setTitleTextAppearance(this, R.style.toolbar_text_style_black)
    }

    /**
     * Sets white title text on the primary colour background, applies the white action bar theme
     * to the toolbar's context and removes the app bar shadow; the white back arrow is set only
     * when shouldShowBackButton is true.
     */
    fun applyWhiteToolbarTheme() {
        val toolbar = toolbar
        toolbar.setTitleTextAppearance(this, R.style.toolbar_text_style_white)
        toolbar.setBackgroundColor(UiUtils.getColorOrZero(R.color.primary))
        toolbar.context.setTheme(R.style.Theme_Evrodex_ActionBarThemeWhite)
        disableAppBarOutline()
        if (shouldShowBackButton()) setBackNavigationIcon()
    }

    private fun setBackNavigationIcon() {
        toolbar
            .navigationIcon = loadDrawable(R.drawable.ic_arrow_back_white)
    }

    fun disableAppBarOutline() {
        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_layout)
        // outlineProvider exists from API 21 on; setting it to null removes the elevation shadow
        // of the app bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.outlineProvider = null
        }
    }

    protected open fun inflateToolbarBinding(inflatedView: View): TOOLBAR_BINDING? =
        toolbarBinding

    /**
     * Looked up by id on every access, so it needs the inflated toolbar layout to contain
     * R.id.toolbar_actionbar.
     */
    val toolbar: Toolbar
        get() = findViewById<View>(R.id.toolbar_actionbar) as Toolbar

    /**
     * Returns the first direct TextView child of the toolbar, or null when the toolbar has no such
     * child.
     */
    val toolbarTitleView: TextView?
        get() {
            val toolbar = toolbar
            for (i in 0 until toolbar.childCount) {
                val view = toolbar.getChildAt(i)
                if (view is TextView) {
                    return view
                }
            }

            return null
        }

    /**
     * Tab bar
     * */
    protected open val tabBarLayoutRes: Int
        get() = 0

    /**
     * Bottom bar
     * */
    protected open val fixedBottomLayoutRes: Int
        get() = 0

    /**
     * Toolbar
     * */
    protected open val toolbarLayoutRes: Int
        get() = R.layout.layout_toolbar

    /**
     * Drives both the home-as-up setting in setupToolbar and the back icon in
     * applyWhiteToolbarTheme.
     */
    protected open fun shouldShowBackButton(): Boolean = true

    /**
     * Content
     * */
    protected abstract fun getContentLayoutRes(): Int
    abstract fun inflateContentBinding(inflatedView: View): CONTENT_BINDING

    /**
     * Bottom bar
     * */
    protected open val bottomStubLayoutRes: Int
        get() = 0

    fun setActionBarTitle(title: String) {
        supportActionBar?.apply { setTitle(title) }
    }

    /**
     * The warning mark is added to the item at menuPosition only while notification permission is
     * missing; the old mark is always removed first, so the next call after permission is granted
     * clears it.
     */
    fun showMenuWarning(menuPosition: Int) {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bottomNavigationView?.let {
            val bottomContainer = it.getChildAt(0) as BottomNavigationMenuView
            val actionView = bottomContainer.getChildAt(menuPosition) as BottomNavigationItemView

            val binding = BottomMenuWarningBinding.inflate(layoutInflater)
            actionView.findViewWithTag<View>(warningTag)?.let { old -> actionView.removeView(old) }
            binding.root.tag = warningTag
            if (!PermissionChecker.hasNotificationPermission()) {
                actionView.addView(binding.root)
            }
        }
    }

    fun setBottomBarVisible(shouldVisible: Boolean) {
        baseCoordinatorBinding.bottomBar.visibility = if (shouldVisible) View.VISIBLE else View.GONE
    }

    /**
     * On the lead screen the badge at index 1 is left as it is and indexes 2 and 3 are cleared; on
     * any other screen index 1 shows the unattempted lead count, so a count of 3 on the home
     * screen shows "3".
     */
    fun updateBottomMenuBadges() {
        val unattemptedLeadCount = SettingsPreferences.getUnattemptLeadCount()
        if (getSelectedMenuId() == R.id.action_lead) {
            setBottomMenuBadge(2, 0)
            setBottomMenuBadge(3, 0)
        } else {
            setBottomMenuBadge(1, unattemptedLeadCount)
            setBottomMenuBadge(2, 0)
            setBottomMenuBadge(3, 0)
        }
    }

    fun hideBottomBar() {
        baseCoordinatorBinding.bottomBar.visibility = View.GONE
    }

    /**
     * Does nothing visible but hide the box unless AppPreferences.isHasRewards() is true;
     * otherwise, 300 ms after the background animation starts, it plays confetti and starts the
     * shake, which then repeats every 5000 ms, and the three arguments become the click's intent
     * extras.
     */
    fun showGiftBox(campaignId: Long?, rewardsAmount: Int?, content: String?) {
        val binding = baseCoordinatorBinding.giftBoxBackground
        if (AppPreferences.isHasRewards()) {
            binding.root.setVisible()
            UiUtils.startGiftBackgroundAnimation(this, binding.root)

            giftBoxHandler.postDelayed({
                RewardAnimator.playConfetti(this, binding.ivGiftBox)
                RewardAnimator.fadeInGroup(binding.giftGroupParticles)
                startGiftBoxLoop()
            }, 300)
            setupGiftClick(campaignId, rewardsAmount, content)
        } else {
            binding.root.setGone()
        }
    }

    fun hideGiftBox() {
        baseCoordinatorBinding.giftBoxBackground.root.setGone()
    }

    /**
     * Opens the campaign detail deep link when the mode limit is reached or a campaign creation is
     * in progress; otherwise it opens the pitch screen, tagged with BOTTOM_MENU_CAMPAIGN.
     */
    private fun createBottomMenuIntent(): Intent {
        return if (AppPreferences.hasReachedModeLimit() || AppPreferences.isCampaignCreationProcess()) {
            Intent(Intent.ACTION_VIEW, BusinessUrls().campaignDetailUri)
        } else {
            DecidePitchActivity.createIntent(
                ScreenId.BOTTOM_MENU_CAMPAIGN,
                this,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseCoordinatorBinding = ActivityBaseCoordinatorBinding.inflate(layoutInflater)
        setContentView(baseCoordinatorBinding.root)
        val binding = baseCoordinatorBinding

        // Listeners are registered before any inflateStub call because ViewStub calls them during
        // inflate(); registering later would leave the slot bindings null.
        binding.tabBarStub.setOnInflateListener { _, inflatedView ->
            tabBarBinding = inflateTabBarBinding(inflatedView)
        }

        binding.toolbarStub.setOnInflateListener { _, inflatedView ->
            toolbarBinding = inflateToolbarBinding(inflatedView)
        }

        binding.contentStub.setOnInflateListener { _, inflatedView ->
            contentBinding = inflateContentBinding(inflatedView)
        }

        binding.fixedBottomStub.setOnInflateListener { _, inflatedView ->
            fixedBottomBinding = inflateFixedBottomBinding(inflatedView)
        }

        binding.bottomStub.setOnInflateListener { _, inflatedView ->
            bottomBinding = inflateBottomBinding(inflatedView)
        }

        // Whether the bottom bar shows at start depends only on isTransparentStatusBar().
        binding.bottomBar.visibility = if (isTransparentStatusBar()) View.VISIBLE else View.GONE

        inflateStub(binding.tabBarStub.id, tabBarLayoutRes)

        inflateStub(binding.toolbarStub.id, toolbarLayoutRes)

        inflateStub(binding.contentStub.id, getContentLayoutRes())

        inflateStub(binding.fixedBottomStub.id, fixedBottomLayoutRes)

        inflateStub(binding.bottomStub.id, bottomStubLayoutRes)

        // Runs after the toolbar stub is inflated, because setupToolbar looks up
        // R.id.toolbar_actionbar in that layout.
        setupToolbar()
        setupBottomNavigation()
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 for both animations removes the transition animation when this screen is left.
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        // Passing null drops every pending gift post, so no confetti or shake runs after the
        // activity is destroyed.
        giftBoxHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
        val binding = baseCoordinatorBinding
        val appBarContainer = binding.appBarContainer

        // In edge-to-edge mode the app bar container scrolls off with the content and comes back
        // on any downward scroll.
        if (isEdgeToEdge()) {
            val params = appBarContainer.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            appBarContainer.layoutParams = params
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowBackButton())
        // Taps on the navigation icon go to navigateBack() instead of the default up handling.
        toolbar.setNavigationOnClickListener { navigateBack() }
    }

    private fun setupBottomNavigation() {
        updateBottomMenuBadges()
        // Index 4 is the only item that gets the notification warning mark.
        showMenuWarning(4)
        selectCurrentMenuItem()

        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The selection handler returns false, so the tapped item is not marked selected here; the
        // opened screen marks its own item through getSelectedMenuId. Navigation is posted with a
        // 0 ms delay, so it runs after the current touch event has been handled.
        bottomNavigation?.setOnItemSelectedListener { item ->
            bottomNavigation.postDelayed({
                val intent =
                    when (item.itemId) {
                        R.id.action_campaign -> {
                            hideGiftBox()
                            NavigationEvents.trackCampaignBottomTabClick(resolveMenuTab())
                            createBottomMenuIntent()
                        }
                        R.id.action_home -> {
                            NavigationEvents.trackHomeBottomTabClick(resolveMenuTab())
                            Intent(Intent.ACTION_VIEW, BusinessUrls().homeScreenUri)
                        }
                        R.id.action_lead -> {
                            hideGiftBox()
                            NavigationEvents.trackLeadTabClick(resolveMenuTab())
                            Intent(Intent.ACTION_VIEW, BusinessUrls().dashboardUri)
                                .putExtra("IS_FROM_BOTTOM_MENU", true)
                        }
                        R.id.action_more -> {
                            hideGiftBox()
                            NavigationEvents.trackMoreBottomTabClick(resolveMenuTab())
                            Intent(Intent.ACTION_VIEW, BusinessUrls().moreNavigationUri)
                        }
                        R.id.action_profile -> {
                            hideGiftBox()
                            NavigationEvents.trackProfileBottomTabClick(resolveMenuTab())
                            Intent(Intent.ACTION_VIEW, BusinessUrls().editBusinessUri)
                        }
                        else -> null
                    }

                // Limits intent resolution to this app's package, so the deep-link URIs open
                // in-app screens.
                intent?.setPackage(packageName)
                intent?.addCategory(Intent.CATEGORY_BROWSABLE)
                // An existing instance of the target screen is reused and the activities above it
                // are cleared.
                intent?.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

                if (AppPreferences.isScreenShareStarted()) {
                    // While screen sharing is active, this assignment replaces the flags, so
                    // SINGLE_TOP and CLEAR_TOP no longer apply.
                    intent?.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                }

                startActivity(intent)
            }, 0)

            return@setOnItemSelectedListener false
        }
        observeBadgeCount()
        applyMenuItemStates()
    }

    private fun observeBadgeCount() {
        // The observer is bound to this activity's lifecycle; each non-null unread count updates
        // the badge at index 4, and null values are ignored.
        UnreadMessageManager.getUserUnreadLiveData().observe(this) {
            val unreadCount = it as Int?
            if (unreadCount != null) {
                setBottomMenuBadge(4, unreadCount)
            }
        }
    }

    /**
     * Checks are made in order and the first match wins; for example, a class name containing both
     * "Lead" and "Home" maps to HOME_SCREEN, and a name matching none of them maps to MORE.
     */
    private fun resolveMenuTab(): ScreenName = when {
        localClassName.contains("Home", ignoreCase = true) ->
            ScreenName.HOME_SCREEN
        localClassName.contains("Lead", ignoreCase = true) ->
            ScreenName.LEAD_LIST
        localClassName.contains("Campaign", ignoreCase = true) ->
            ScreenName.CAMPAIGN_LIST
        localClassName.contains("Profile", ignoreCase = true) ->
            ScreenName.BUSINESS_PROFILE
        else ->
            ScreenName.MORE
    }

    /**
     * Checks only the first item whose id matches; when no item matches, the menu is left
     * unchanged.
     */
    private fun checkMenuItem(menuId: Int) {
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bottomNavigation?.menu?.let { menu ->
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                if (item.itemId == menuId) {
                    item.isChecked = true
                    break
                }
            }
        }
    }

    private fun setupGiftClick(campaignId: Long?, rewardsAmount: Int?, content: String?) {
        val binding = baseCoordinatorBinding.giftBoxBackground
        binding.ivGiftBox.setOnClickListener {
            CommonEvents.trackScratchCardFloatingIconClick()
            // The reveal point is the right and bottom edge of the gift background in its parent's
            // coordinates, read before the box is hidden.
            val x = binding.root.right
            val y = binding.root.bottom
            hideGiftBox()
            startActivity(
                Intent(
                    this,
                    RewardPointsActivity::class.java,
                ).putExtra("REVEAL_X", x)
                    .putExtra("REVEAL_Y", y)
                    .putExtra("REWARDS_CAMPAIGN", campaignId)
                    .putExtra("REWARDS_AMOUNT", rewardsAmount)
                    .putExtra("REWARDS_CONTENT", content),
            )
        }
    }

    /**
     * A layoutRes of 0 or less leaves the stub uninflated. Any exception is logged at debug level
     * and swallowed, so a failing slot keeps a null binding and onCreate carries on.
     */
    private fun inflateStub(stubId: Int, layoutRes: Int) {
        try {
            val stub = findViewById<ViewStub>(stubId)
            if (layoutRes > 0) {
                stub.layoutResource = layoutRes
                stub.inflate()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Returns early when the layout has no bottom navigation; otherwise it shows or hides only the
     * lead, campaign and profile item views, based on the access flags in AppPreferences, and
     * leaves home and more untouched.
     */
    protected fun applyMenuItemStates() {
        val bottomNavigation =
            findViewById<BottomNavigationView?>(R.id.bottom_navigation)
                ?: return

        val leadMenu = bottomNavigation.findViewById<View?>(R.id.action_lead)
        val campaignMenu = bottomNavigation.findViewById<View?>(R.id.action_campaign)
        val profileMenu = bottomNavigation.findViewById<View?>(R.id.action_profile)
        val hasLeadAccess = AppPreferences.isHasLeadAccess()
        val hasCampaignAccess = AppPreferences.isHasCampaignAccess()
        val hasProfileAccess = AppPreferences.isHasProfileAccess()

        leadMenu.setVisibleOrGone(hasLeadAccess)
        campaignMenu.setVisibleOrGone(hasCampaignAccess)
        profileMenu.setVisibleOrGone(hasProfileAccess)
    }
}
