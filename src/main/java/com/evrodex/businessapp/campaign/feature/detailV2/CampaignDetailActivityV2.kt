/*
 * Shows one business campaign: it loads the user's campaign list, lets the user pick a campaign (a
 * single id label or a spinner), and pushes the chosen id into the view model's LiveData sources,
 * whose results fill the info card, balance, paused banner, primary package button and a tab
 * pager. Control runs setupListeners → loadCampaigns → updateCampaignList → setupCampaignSpinner →
 * observeCampaignStatus and loadCampaignDetails → applyCampaignDetails → observeCampaignPayment →
 * bindCampaignPackage, with setupTabs at the end of applyCampaignDetails. Observers write shared
 * fields such as campaignId, isLocked, isExpired and selectedCampaign, which click handlers and
 * the overflow menu read later, so these act on whichever response arrived last. Every overflow
 * action goes through runIfConnected, and any child activity that returns RESULT_OK triggers a
 * campaign refresh.
 */
package com.evrodex.businessapp.campaign.feature.detailV2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.core.ui.common.R
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessCampaignDetails as CampaignItem
import request.StartCampaignRequest
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.google.android.material.tabs.TabLayout
import app.analytics.ScreenId
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import app.analytics2.CampaignEventTracker
import com.evrodex.businessapp.base.feature.campaign.data.model.CampaignDetail as CampaignDetailResponse
import com.evrodex.businessapp.base.feature.claim.entity.campaign.Campaign as CampaignDetails
import com.evrodex.businessapp.base.feature.campaign.data.model.CampaignHelper as CampaignRules
import com.evrodex.businessapp.base.feature.business.data.model.BusinessSummary
import com.evrodex.businessapp.base.feature.business.data.model.PackageInfo
import com.evrodex.businessapp.base.feature.business.data.model.PackageTypes
import com.evrodex.businessapp.base.feature.business.data.model.addOns
import com.evrodex.businessapp.base.feature.business.data.model.primeCampaignId
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.FeatureFlags
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import ui.ViewUtils.getDrawable
import ui.ViewUtils.hide
import com.evrodex.businessapp.base.feature.common.util.extension.setIcon
import ui.setOnTabSelectedCallback as setOnTabSelected
import ui.setVisible
import ui.ViewUtils.show
import response.ApiResponse
import com.evrodex.businessapp.base.feature.common.util.setPriceText
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PPAPitchActivity
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PpaPitchFragment
import com.evrodex.businessapp.base.feature.payment.pitch.renewal_prime_pitch.RenewalPrimePitchActivity
import com.evrodex.businessapp.base.feature.payment.selectPackageInterest.AdOnPackageActivity
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import com.evrodex.businessapp.campaign.feature.detail.CampaignTabsAdapter
import com.evrodex.businessapp.campaign.feature.detail.amendment.AmendmentFragment
import com.evrodex.businessapp.campaign.feature.detail.ordersettlement.OrderSettlementFragment
import com.evrodex.businessapp.campaign.feature.detail.pause.CampaignPauseActivity
import com.evrodex.businessapp.campaign.feature.detail.summary.CancelSubscriptionFragment
import com.evrodex.businessapp.campaign.feature.detail.summary.CancelTriggerFragment
import com.evrodex.businessapp.campaign.feature.detail.summary.CampaignSummaryFragment
import com.evrodex.businessapp.campaign.feature.detail.threshold.CampaignThresholdDialogFragment
import di.campaignComponent
import com.evrodex.chat.util.ChatUtils
import app.logging.AppLogger
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import com.evrodex.businessapp.R as AppR
import com.evrodex.businessapp.campaign.R as CampaignR

class CampaignDetailActivityV2: BaseActivity() {

    /**
     * Filled by campaignComponent().inject in onCreate; it must be set before campaignViewModel is
     * first read, because the lazy delegate below uses it at that moment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first access and scoped to this activity's ViewModelStore, so every observer in
     * this class shares one CampaignDetailViewModel.
     */
    private val viewModelDelegate by lazy { ViewModelProvider(this, viewModelFactory).get(CampaignDetailViewModel::class.java) }
    private val campaignViewModel: CampaignDetailViewModel
        get() = viewModelDelegate

    /**
     * Stays null until the first findCachedView call. It then maps each looked-up view id to its
     * View.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Zero until an id comes from the deep link, the "campaignid" extra, a one-item campaign list
     * or a spinner pick. The tabs, cancel dialogs, edit intent, renewal pitch and insight screen
     * all read it.
     */
    var campaignId: Long = 0
    private var campaignName: String? = null
    /**
     * Holds the last non-blank id the observer saw. It keeps that value after
     * isSubscriptionEnabled is reset, but the cancel menu item only shows while the flag is true.
     */
    private var subscriptionId = ""
    private var triggerTokenId = ""
    /**
     * A tab name from the "tab" deep-link query or the "tab" extra. indexOfTab matches it against
     * the tab titles.
     */
    private var selectedTab = ""
    /**
     * Read only by openEditCampaign as the CITY_ID extra. Nothing in this class assigns it after
     * its initializer.
     */
    private var cityId = ""

    /**
     * The package from the latest business summary. While it is null, the primary action button's
     * click does nothing and is not tracked.
     */
    private var selectedCampaign: PackageInfo? = null
    /**
     * Taken from the latest campaign details and passed to InsightActivity. It stays 0 until
     * details load.
     */
    private var projectedLeads = 0
    /**
     * bindCampaignPackage reads this to decide whether an active package is at most 30 days old.
     */
    private var createdDate: String? = null

    // Campaign
    private var canStart = false
    /**
     * Set in applyCampaignDetails. An expired campaign hides the info card, the package frame and
     * the primary button, and changes which tabs appear.
     */
    private var isExpired = false
    private var isRenewable = false
    /**
     * A locked campaign hides the tabs, the insight icon, the primary button and every conditional
     * overflow item.
     */
    private var isLocked = false

    // Set when the campaign has a subscription or trigger to cancel
    private var isSubscriptionEnabled = false
    private var isTriggerEnabled = false

    /**
     * Stays CAMPAIGN_PAY_NOW unless a FROM_ACTIVITY extra is given. It is forwarded to the summary
     * tab and to both pitch activities.
     */
    private var fromActivity: ScreenId = ScreenId.CAMPAIGN_PAY_NOW
    /**
     * Holds a default SummaryState until actionPermissionsLive emits a value. A null emission
     * keeps the previous value. The overflow menu reads canStart, canPause and canSetThreshold
     * from it.
     */
    private var actionPermissions: CampaignDetailViewModel.SummaryState = CampaignDetailViewModel.SummaryState()

    override fun getScreenName() = ScreenType.CAMPAIGN_DETAIL

    val analyticsCategory: ScreenType
        get() = ScreenType.CAMPAIGN_DETAIL

    val bottomNavMenuId: Int
        get() = AppR.id.action_campaign

    /**
     * Always false, so setupBottomNavigation hides the bottom bar on this screen.
     */
    val isBottomNavEnabled: Boolean
        get() = false

    fun getBottomNavLayout(): Int {
        return AppR.layout.bottom_navigation_view
    }

    /** The bottom navigation shows only on a screen that enables it; this one does not. */
    private fun setupBottomNavigation() {
        // The lookup may find no bottom bar, in which case nothing is changed.
        findViewById<View?>(AppR.id.bottom_navigation)?.let { setVisible(it, isBottomNavEnabled) }
    }

    override fun getLayoutId(): Int {
        return CampaignR.layout.activity_campaign_new
    }

    /**
     * Returns the view for an id and remembers it per id, so later calls skip the hierarchy
     * search. Callers cast the result with as?, so a missing view or one of another type gives
     * null and the caller skips its work. The first call creates the map. After that, a cached
     * entry is returned, and a missing or null entry is looked up again and stored.
     */
    fun findCachedView(id: Int): View? {
        viewCache.let {
            val view: View
            if (it == null) {
                viewCache = hashMapOf()
                view = this.findViewById<View>(id)
                viewCache!![id] = view
                return view
            } else {
                val cachedView = it[id]
                return cachedView ?: run {
                    val foundView = this.findViewById<View>(id)
                    it[id] = foundView
                    foundView
                }
            }
        }
    }

    /**
     * The request code is not checked. RESULT_OK from the pause screen (101), the edit screen
     * (1112) or any other child all refresh the campaign.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            campaignViewModel.refreshCampaign()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is ready before setupListeners reads
        // campaignViewModel.
        campaignComponent().inject(this)
        super.onCreate(savedInstanceState)

        setupToolbar()

        setupBottomNavigation()

        setupListeners()
    }

    /**
     * Runs when the user comes back to this stopped activity, so a campaign changed elsewhere is
     * reloaded.
     */
    override fun onRestart() {
        super.onRestart()

        campaignViewModel.reloadCampaign()
    }

    private fun setupListeners() {
        // The list load starts before the intent is read, so at this point campaignId is still 0.
        // The spinner setup later falls back to the first campaign unless the id was set by the
        // time the list arrives.
        loadCampaigns(false)

        val mIVOverflow = findCachedView(R.id.iv_overflow) as? ImageView
        mIVOverflow?.setOnClickListener {
            openOverflowMenu()
        }

        val mBtnEditCampaign = findCachedView(R.id.btn_add_campaign) as? Button
        mBtnEditCampaign?.setOnClickListener {
            openEditCampaign()
        }

        val mButtonStartCampaign = findCachedView(R.id.btn_start_campaign) as? Button
        mButtonStartCampaign?.setOnClickListener {
            startCampaignAction()
        }

        // Deep link campaignId
        if (intent != null) {
            // A deep link such as ...?campaignid=42 loads details for 42 and asks for the list
            // again. A value that is not a number makes toLong throw NumberFormatException.
            val data = intent!!.data
            if (data != null) {
                val campaignId = data.getQueryParameter("campaignid")
                if (campaignId != null) {
                    this.campaignId = campaignId.toLong()
                    if (this.campaignId > 0) {
                        loadCampaignDetails(this.campaignId)
                    }
                    loadCampaigns(false)
                }
            }
        }

        // The id given here is the deep-link id, or 0, because the "campaignid" extra is only read
        // further down.
        campaignViewModel.subscriptionIdOf(campaignId).observe(this, Observer { subscription: String? ->
            // Each summary sets the flags anew, so a campaign without a subscription or trigger (another one
            // picked, or this one's cancelled) offers no cancelling. Blank ids are ignored.
            isSubscriptionEnabled = false
            if (subscription != null) {
                if (!subscription.isNullOrBlank()) {
                    subscriptionId = subscription
                    isSubscriptionEnabled = true
                }
            }
        })

        campaignViewModel.triggerTokenIdOf(campaignId).observe(this, Observer { triggerId: String? ->
            isTriggerEnabled = false
            if (triggerId != null) {
                if (!triggerId.isNullOrBlank()) {
                    triggerTokenId = triggerId
                    isTriggerEnabled = true
                }
            }
        })

        // The latest permissions are stored here and read only when the overflow menu is opened.
        campaignViewModel.actionPermissionsLive.observe(this, Observer { permissions: CampaignDetailViewModel.SummaryState? ->
            if (permissions != null) {
                actionPermissions = permissions
            }
        })

        val mBtnUpgrade = findCachedView(R.id.btn_add_on_package) as? Button
        // Opens AdOnPackageActivity with an empty extras bundle.
        mBtnUpgrade?.setOnClickListener {
            val bundle = Bundle()
            val intent = Intent(this, AdOnPackageActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // Adjust the starting icon
        val mBtnAddNewCampaign = findCachedView(R.id.btn_add_campaign) as? Button
        // The same btn_add_campaign button also carries the edit click listener wired above. Here
        // only its icon is set.
        mBtnAddNewCampaign?.setIcon(getDrawable(this, AppR.drawable.ic_add_white_24dp))

        val mButtonPrimaryAction = findCachedView(R.id.btn_primary_action) as? Button
        // Nothing happens offline except a toast. With a package, the PPA pitch wins over the
        // renewal pitch. The click is tracked whenever a package is set, even if neither pitch
        // applies.
        mButtonPrimaryAction?.setOnClickListener {
            if (isNetworkAvailable()) {
                selectedCampaign?.let {
                    if (PackageTypes.isPpaPitchRequired(it)) {
                        openPpaPitch()
                    } else if (PackageTypes.needsUpgrade(it) || PackageTypes.needsUpgradeOther(it)) {
                        openRenewalPitch(it)
                    }
                    CampaignEventTracker.trackPrimaryActionClick(analyticsCategory)
                }
            } else {
                showToast(getString(AppR.string.check_data))
            }
        }

        if (intent != null) {
            val data = intent!!.data
            // The deep-link "tab" query is read first. A "tab" extra, read below, replaces it when
            // a positive "campaignid" extra is also present.
            data?.getQueryParameter("tab")?.let {
                selectedTab = it
            }
        }

        // A "campaignid" extra overrides any deep-link id and loads that campaign's details. The
        // tab extra is read only when this id is positive.
        if (intent != null && intent!!.hasExtra("campaignid")) {
            campaignId = intent.getLongExtra("campaignid", 0)
            if (campaignId > 0) {
                loadCampaignDetails(campaignId)

                if (intent != null && intent!!.hasExtra("tab")) {
                    selectedTab =
                        intent.getStringExtra("tab").toString()
                }
            }
        }

        // Set once here from the id known so far, for example 42 gives "Campaign ID: 42". With no
        // id it shows 0.
        title = "Campaign ID: %s".format(campaignId)

        if (intent != null && intent!!.hasExtra("FROM_ACTIVITY")) {
            // The extra must be a ScreenId; any other type throws ClassCastException.
            fromActivity = intent!!.getSerializableExtra("FROM_ACTIVITY") as ScreenId
        }

        val mIVInsight = findCachedView(R.id.iv_insight) as? ImageView
        // Passes the current id and projectedLeads, which is 0 if no details have loaded yet.
        mIVInsight?.setOnClickListener {
            val intent = Intent(this, InsightActivity::class.java)
            intent.putExtra("campaignid", campaignId)
            intent.putExtra("projectedLeads", projectedLeads)
            startActivity(intent)
        }
    }

    /**
     * Item visibility is worked out each time the menu opens, from the current permissions and
     * flags. A locked campaign hides start, pause, threshold and both cancel items. Every chosen
     * action first checks the network through runIfConnected.
     */
    private fun openOverflowMenu() {
        val mIVOverflow = findCachedView(R.id.iv_overflow) as? ImageView
        mIVOverflow?.let { overflow ->
            val popup = PopupMenu(this, overflow)
            popup.menuInflater.inflate(CampaignR.menu.menu_campaign_detail, popup.menu)
            // Start Campaign
            run {
                val item = popup.menu.findItem(CampaignR.id.action_start_lead)
                item.isVisible = actionPermissions.canStart && !isLocked
            }

            // Pause Campaign
            run {
                val item = popup.menu.findItem(CampaignR.id.action_pause_lead)
                item.isVisible = actionPermissions.canPause && !isLocked
            }

            // Set Threshold
            run {
                val item = popup.menu.findItem(CampaignR.id.action_set_threshold)
                item.isVisible = actionPermissions.canSetThreshold && !isLocked
            }

            // Cancel Subscription
            run {
                val item = popup.menu.findItem(CampaignR.id.action_cancel_subscription)
                item.isVisible = isSubscriptionEnabled && !isLocked
            }

            // Cancel Trigger
            run {
                val item = popup.menu.findItem(CampaignR.id.action_cancel_trigger)
                item.isVisible = isTriggerEnabled && !isLocked
            }
            popup.setOnMenuItemClickListener {
                when (it.itemId) {
                    CampaignR.id.action_start_lead -> runIfConnected {
                        startCampaignAction()
                    }
                    CampaignR.id.action_pause_lead -> runIfConnected {
                        pauseCampaignAction()
                    }
                    CampaignR.id.action_set_threshold -> runIfConnected {
                        openThresholdDialog()
                    }
                    CampaignR.id.action_cancel_subscription -> runIfConnected {
                        showCancelSubscriptionDialog()
                    }
                    CampaignR.id.action_cancel_trigger -> runIfConnected {
                        showCancelTriggerDialog()
                    }
                    CampaignR.id.action_contact_support -> runIfConnected {
                        openHelpPage()
                    }
                }
                // Returning true marks every click as handled, including ids not listed in the
                // when.
                true
            }
            // Set icon visibility
            val menuBuilder = popup.menu as MenuBuilder
            val menuHelper = MenuPopupHelper(this, menuBuilder, overflow)
            menuHelper.setForceShowIcon(true)
            menuHelper.setGravity(Gravity.END)
            menuHelper.show()
        }
    }

    /**
     * Ids of zero or below are ignored. For a valid id, each per-tab id source is set, then
     * details and the business summary are fetched. campaignIdLive is what the start, pause and
     * threshold actions later read.
     */
    private fun loadCampaignDetails(campaignId: Long) {
        if (campaignId > 0) {
            campaignViewModel.campaignIdLive.value = campaignId
            campaignViewModel.fetchCampaignDetails(campaignId)
            campaignViewModel.summaryCampaignId.value = campaignId
            campaignViewModel.servicesCampaignId.value = campaignId
            campaignViewModel.earningsCampaignId.value = campaignId
            campaignViewModel.balanceCampaignId.value = campaignId
            campaignViewModel.fetchBusinessSummary(campaignId)
        }
    }

    private fun observeCampaignStatus(campaignId: Long) {
        // Observers from the previous pick are removed first, so only the observer bound to the
        // newest id applies details. Without this, switching campaigns would run
        // applyCampaignDetails once per earlier selection.
        campaignViewModel.campaignDetailsLive.removeObservers(this)
        // A success applies the details, a loading state shows a non-cancelable progress dialog,
        // and an error just clears the progress UI.
        campaignViewModel.campaignDetailsLive.observe(this, Observer { r: Resource<CampaignDetailResponse>? ->
            if (r != null) {
                when (r.status) {
                    ResourceStatus.SUCCESS -> {
                        applyCampaignDetails(r.data, campaignId)
                    }
                    ResourceStatus.LOADING -> {
                        showProgressDialog("Loading...", false)
                    }
                    ResourceStatus.ERROR -> {
                        hideProgressDialog()
                        showLoading(false)
                    }
                    else -> {}
                }
            }
        })
    }

    private fun observeCampaignPayment(campaignDetails: CampaignDetails) {
        // Earlier observers are removed so that only the newest campaignDetails is passed to
        // bindCampaignPackage.
        campaignViewModel.businessSummaryLive.removeObservers(this)
        campaignViewModel.businessSummaryLive.observe(this, Observer { response: Resource<BusinessSummary>? ->
            if (response != null) {
                when (response.status) {
                    ResourceStatus.SUCCESS -> {
                        response.data?.let {
                            bindCampaignPackage(it.packageInfo, campaignDetails)
                        }
                    }
                    ResourceStatus.LOADING -> {
                        // Data that arrives with a loading state is bound at once, so a cached
                        // package shows before the fresh one.
                        response.data?.let {
                            bindCampaignPackage(it.packageInfo, campaignDetails)
                        }
                    }
                    ResourceStatus.ERROR -> {
                        AppLogger.logError(Exception(response.message))
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Updates the flags first, because the view updates, observeCampaignPayment and setupTabs all
     * read them. A null response or null campaign leaves the flags as they were.
     */
    private fun applyCampaignDetails(response: CampaignDetailResponse?, campaignId: Long) {
        if (response != null) {
            response.campaign?.let { details ->
                canStart = CampaignRules.isActive(details) || CampaignRules.isPending(details)
                isRenewable = CampaignRules.isRenewable(details)
                isLocked = CampaignRules.isLocked(details)
                isExpired = CampaignRules.isExpired(details)
                toMonths(details.durationDays)
                CampaignRules.campaignName(details)
                details.startDate?.let {
                    DateUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:SS'Z'")
                }
                createdDate = details.createdDate
                projectedLeads = CampaignRules.projectedLeads(details)
                // The info card and package texts are filled only for a non-expired campaign.
                // campaignName, which the threshold dialog needs, is set only on this path.
                if (!isExpired) {
                    val clCampaignInfo = findCachedView(R.id.cl_campaign_info) as? ConstraintLayout
                    clCampaignInfo?.let { show(it) }

                    val cvCampaignInfo = findCachedView(R.id.cv_campaign_info) as? CardView
                    cvCampaignInfo?.let { show(it) }

                    val tvBusinessName = findCachedView(R.id.tv_business_name) as? TextView
                    tvBusinessName?.text = UserSession.businessName

                    val tvPackageName = findCachedView(R.id.tv_package_name) as? TextView
                    tvPackageName?.text = details.packageName

                    val tvPackageType = findCachedView(R.id.tv_package_type) as? TextView
                    tvPackageType?.text = details.packageType

                    val tvPackageAmount = findCachedView(R.id.tv_package_amount) as? TextView
                    // The amount is rounded to at most one decimal with US symbols, parsed back
                    // with 0.0 as the fallback, then formatted. For example 1234.56 gives
                    // "1234.6", then 1234.6, and 1000.0 gives "1000", then 1000.0.
                    tvPackageAmount?.setPriceText(
                        price = StringUtils.formatAmount(
                            StringUtils.toDoubleOrDefault(DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(details.packageAmount), 0.0)))

                    campaignName = CampaignRules.campaignName(details)
                }
                val ivInsight = findCachedView(R.id.iv_insight) as? ImageView
                // The insight icon is hidden whenever the campaign is locked, whether or not it is
                // expired.
                ivInsight?.let { setVisible(it, !isLocked) }
            }

            response.balance?.let { balance ->
                CampaignRules.statusLabel(balance)
                val tvBalanceAmount = findCachedView(R.id.tv_balance_amount) as? TextView
                tvBalanceAmount?.setPriceText(
                    price = StringUtils.formatAmount(
                        StringUtils.toDoubleOrDefault(DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(balance.balanceAmount), 0.0)))
                // A paused balance shows the banner with its resume date in the campaign_resume
                // string. Any other balance hides the banner, so switching to a running campaign
                // clears it.
                if (CampaignRules.isPaused(balance)) {
                    val cvPaused = findCachedView(R.id.cv_paused) as? CardView
                    cvPaused?.visibility = View.VISIBLE
                    val tvResumeDate = findCachedView(R.id.tv_resume_date) as? TextView
                    tvResumeDate?.text = String.format(getString(CampaignR.string.campaign_resume),
                        CampaignRules.resumeDate(balance))
                } else {
                    val cvPaused = findCachedView(R.id.cv_paused) as? CardView
                    cvPaused?.visibility = View.GONE
                }
            }

            if (isExpired) {
                // The non-null cast needs fl_package_info to be a FrameLayout in the layout.
                hide(findCachedView(R.id.fl_package_info) as FrameLayout)
            }

            response.campaign?.let {
                // The package observer starts only once details with a campaign have arrived. The
                // summary itself was already requested by loadCampaignDetails.
                observeCampaignPayment(it)
            }

            val tvLeadCount = findCachedView(R.id.tv_lead_count) as? TextView
            // Shows an empty text when stats or the lead count is missing.
            tvLeadCount?.text = response.stats?.leadCount?.toString() ?: ""

            // canStart is passed as addAmendments and isExpired as isFromList. So an expired
            // campaign gets the summary tab, and a startable or expired campaign gets the balance
            // and amendments tabs.
            setupTabs(canStart, campaignId, isExpired, isLocked)
        }
    }

    /**
     * Each call asks campaignList again for the current user and business. On success the observer
     * removes itself, so one call updates the list once from fresh data. Cached, non-empty data
     * that comes with a loading state is shown early and then shown again on success.
     */
    private fun loadCampaigns(forceRefresh: Boolean) {
        val liveData = campaignViewModel.campaignList(UserSession.userId, UserSession.businessId)
        liveData.observe(this, Observer { r: Resource<List<CampaignItem>>? ->
            if (r != null) {
                when (r.status) {
                    ResourceStatus.SUCCESS -> {
                        liveData.removeObservers(this)
                        showLoading(false)
                        updateCampaignList(r.data,
                            forceRefresh)
                    }
                    ResourceStatus.ERROR -> {
                        showLoading(false)
                    }
                    ResourceStatus.LOADING -> {
                        // ChatUtils decides whether the loader is shown during loading.
                        if (ChatUtils.shouldShowLoader()) {
                            showLoading(true)
                        }
                        r.data?.let {
                            if (it.isNotEmpty()) {
                                updateCampaignList(it,
                                    forceRefresh)
                            }
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    private fun updateCampaignList(campaignItems: List<CampaignItem>?, forceRefresh: Boolean) {
        // For a paid user an empty list is tracked and requested once more before it is shown as
        // "no campaigns". A null list falls through to the empty state below.
        if (campaignItems != null && campaignItems.isEmpty() && UserSession.isPaidUser()) {
            // Track analytics
            CampaignEventTracker.trackEmpty()

            // Reload the campaign list
            if (UserSession.userId > 0 && !forceRefresh) {
                // The second request passes forceRefresh as true, so the retry happens at most
                // once. The return skips the empty state until that retry answers.
                loadCampaigns(true)
                return
            }
        }
        // The campaign card is shown only when the feature flag is on, a package exists that is
        // active or needs an upgrade, the package has no add-ons, and the list captured here is
        // non-empty. Otherwise the card is hidden.
        campaignViewModel.packageLive.observe(this, Observer { campaignPackage: PackageInfo? ->
            val mVgCampaign = findCachedView(R.id.cv_campaign) as? CardView
            if (FeatureFlags.isCampaignListEnabled()
                && campaignPackage != null
                && (PackageTypes.needsUpgrade(campaignPackage) || PackageTypes.isActive(campaignPackage))
                && campaignPackage.addOns.isNullOrEmpty()
                && (campaignItems?.size ?: 0) > 0) {
                mVgCampaign?.let { show(it) }
                return@Observer
            }
            mVgCampaign?.let { hide(it) }
        })
        if (campaignItems != null && campaignItems.isNotEmpty()) {
            val tvNoCampaigns = findCachedView(R.id.tv_no_campaigns) as? TextView
            tvNoCampaigns?.let { hide(it) }

            val vpTabs = findCachedView(R.id.view_pager) as? ViewPager
            vpTabs?.let { show(it) }

            // Campaign ids for the spinner
            val campaignIds = campaignItems.map { it.campaignId ?: 0L }
            setupCampaignSpinner(campaignIds, campaignId, campaignItems)
        } else {
            val tvNoCampaigns = findCachedView(R.id.tv_no_campaigns) as? TextView
            tvNoCampaigns?.let { show(it) }

            val vpTabs = findCachedView(R.id.view_pager) as? ViewPager
            vpTabs?.let { hide(it) }
        }
    }

    /**
     * With one campaign, the id is shown as text and that campaign is loaded straight away. With
     * several, the spinner selects the current id, and its listener loads whichever campaign is
     * selected. ArrayAdapter.getPosition returns -1 for an id not in the list, so for ids [11, 42,
     * 57], a current id of 42 selects position 1 and a current id of 0 selects position 0.
     */
    private fun setupCampaignSpinner(campaignIds: List<Long>, selectedCampaignId: Long, campaignItems: List<CampaignItem>) {
        val adapter = ArrayAdapter(this, CampaignR.layout.item_spinner_text, campaignIds)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val spCampaign = findCachedView(R.id.sp_campaign) as? Spinner
        spCampaign?.adapter = adapter

        if (campaignIds.size == 1) {
            // Single campaign: show its id instead of the spinner
            val tvCampaignId = findCachedView(R.id.tv_campaign_id) as? TextView
            tvCampaignId?.let { show(it) }

            val spinner = findCachedView(R.id.sp_campaign) as? Spinner
            spinner?.let { hide(it) }

            val tvSingleCampaignId = findCachedView(R.id.tv_campaign_id) as? TextView
            tvSingleCampaignId?.text = campaignIds[0].toString()

            // With the spinner hidden, no selection event loads this campaign, so it is observed
            // and loaded directly here.
            campaignId = campaignIds[0]
            updateCampaignButton(campaignItems[0], campaignItems.size)
            observeCampaignStatus(campaignIds[0])
            loadCampaignDetails(campaignIds[0])
        } else {
            val tvCampaignId = findCachedView(R.id.tv_campaign_id) as? TextView
            tvCampaignId?.let { hide(it) }

            val spinner = findCachedView(R.id.sp_campaign) as? Spinner
            spinner?.let { show(it) }

            val position = adapter.getPosition(selectedCampaignId)
            if (position > 0) {
                val selectionSpinner = findCachedView(R.id.sp_campaign) as? Spinner
                selectionSpinner?.setSelection(position)
            } else {
                val selectionSpinner = findCachedView(R.id.sp_campaign) as? Spinner
                selectionSpinner?.setSelection(0)
            }
        }

        val listenerSpinner = findCachedView(R.id.sp_campaign) as? Spinner
        // Positions line up with campaignItems, because campaignIds was mapped from it in the same
        // order.
        listenerSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Every pick updates campaignId, re-binds the details observer to the new id and
                // triggers the fetches.
                campaignId = campaignIds[position]
                showProgressDialog("Loading...", false)
                updateCampaignButton(campaignItems[position], campaignItems.size)
                observeCampaignStatus(campaignIds[position])
                loadCampaignDetails(campaignIds[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    private fun updateCampaignButton(item: CampaignItem, listSize: Int) {
        // The renew button needs more than one campaign, an item that can renew and is either
        // eligible or expiring soon, and the renewal feature flag.
        val isActive = item.isEligibleForRenewal() || item.isExpiringSoon()
        val mBtnUpgrade = findCachedView(R.id.btn_renew) as? Button
        mBtnUpgrade?.let { setVisible(it, item.canRenew() && listSize > 1 && isActive && FeatureFlags.isRenewalEnabled()) }
    }

    private fun setPrimaryButtonVisible(visible: Boolean) {
        // A locked or expired campaign always hides the primary button, whatever visible asks for.
        if (isLocked || isExpired) {
            val mPrimaryAction = findCachedView(R.id.btn_primary_action) as? Button
            mPrimaryAction?.let {
                hide(it)
            }
        } else {
            val mPrimaryAction = findCachedView(R.id.btn_primary_action) as? Button
            mPrimaryAction?.let {
                setVisible(it, visible)
            }
        }
    }

    /**
     * The first matching branch wins, so the order matters. Active PPA and active renewal packages
     * are tested before any other active package, which means the top-up and upgrade branches only
     * see packages that are not active. For an active package whose campaign has an active
     * package, the button shows only if createdDate is at most 30 days back: created 12 days ago
     * shows it, 45 days ago hides it, and a null createdDate hides it.
     */
    private fun bindCampaignPackage(campaignPackage: PackageInfo?, campaignDetails: CampaignDetails) {
        campaignPackage?.let { pkg ->
            var recent = false

            // Stored for the primary button's click, which picks a pitch from this package.
            this.selectedCampaign = pkg

            // PPA package active
            if (PackageTypes.isPpa(pkg) && PackageTypes.isActive(pkg)) {
                if (CampaignRules.hasActivePackage(campaignDetails)) {
                    createdDate?.let {
                        recent = DateUtils.daysSince(it, "yyyy-MM-dd'T'HH:mm:SS'Z'") <= 30
                    }
                    setPrimaryButtonVisible(recent)
                } else {
                    setPrimaryButtonVisible(true)
                }

                // Only a non-paid user gets the change-package label here. For a paid user, the
                // button keeps its current text.
                if (!UserSession.isPaidUser()) {
                    val mPrimaryAction = findCachedView(R.id.btn_primary_action) as? Button
                    mPrimaryAction?.text = resources.getString(CampaignR.string.change_package)
                }
            } else if (PackageTypes.isRenewal(pkg) && PackageTypes.isActive(pkg)) {
                // Renewal Active
                if (CampaignRules.hasActivePackage(campaignDetails)) {
                    createdDate?.let {
                        recent = DateUtils.daysSince(it, "yyyy-MM-dd'T'HH:mm:SS'Z'") <= 30
                    }
                    setPrimaryButtonVisible(recent)
                } else {
                    setPrimaryButtonVisible(true)
                }

                val mPrimaryAction = findCachedView(R.id.btn_primary_action) as? Button
                mPrimaryAction?.text = resources.getString(CampaignR.string.change_package)
            } else if (PackageTypes.isActive(pkg)) {
                // Paid Active
                setPrimaryButtonVisible(true)

                val mPrimaryAction = findCachedView(R.id.btn_primary_action) as? Button
                mPrimaryAction?.text = resources.getString(CampaignR.string.upgrade_package)
            } else if (PackageTypes.isPpa(pkg) && !PackageTypes.isActive(pkg)) {
                // Inactive PPA
                setPrimaryButtonVisible(false)
                // Inactive PPA and inactive renewal packages hide the button and put a PPA pitch
                // for the configured city in the package list frame.
                setFragment(CampaignR.id.fl_ppax_package_list,
                    PpaPitchFragment.create(FeatureFlags.getCityId()))
            } else if (PackageTypes.isRenewal(pkg) && !PackageTypes.isActive(pkg)) {
                // Inactive Renewal
                setPrimaryButtonVisible(false)
                setFragment(CampaignR.id.fl_ppax_package_list,
                    PpaPitchFragment.create(FeatureFlags.getCityId()))
            } else if (PackageTypes.isDraft(pkg)) {
                // Draft state
                setPrimaryButtonVisible(false)
            } else if (PackageTypes.isTopUp(pkg)) {
                // Top-Up
                setPrimaryButtonVisible(true)

                val mPrimaryAction = findCachedView(R.id.btn_primary_action) as? Button
                mPrimaryAction?.text = resources.getString(CampaignR.string.top_up_campaign)
            } else if (PackageTypes.needsUpgrade(pkg)) {
                setPrimaryButtonVisible(true)

                val mPrimaryAction = findCachedView(R.id.btn_primary_action) as? Button
                mPrimaryAction?.text = resources.getString(CampaignR.string.upgrade_package)
            } else if (PackageTypes.needsUpgradeOther(pkg)) {
                setPrimaryButtonVisible(true)

                val mPrimaryAction = findCachedView(R.id.btn_primary_action) as? Button
                mPrimaryAction?.text = resources.getString(CampaignR.string.upgrade_package)
            } else if (PackageTypes.isExpiredPackage(pkg)) {
                setPrimaryButtonVisible(false)
                // An expired package gets a pitch built from its own package id and name, not from
                // the city.
                setFragment(CampaignR.id.fl_ppax_package_list,
                    PpaPitchFragment.createForPackage(pkg.packageId,
                        pkg.packageName))
            } else {
                // Fallback
                setPrimaryButtonVisible(false)
                setFragment(CampaignR.id.fl_ppax_package_list,
                    PpaPitchFragment.create(FeatureFlags.getCityId()))
            }
        }
    }

    /**
     * Offline, the action is dropped and a toast is shown, so the caller never runs it.
     */
    private fun runIfConnected(action: () -> Unit) {
        if (!isNetworkAvailable()) {
            showToast(getString(AppR.string.check_data))
        } else {
            action()
        }
    }

    private fun startCampaignAction() {
        // Track analytics
        CampaignEventTracker.trackStartCampaign(analyticsCategory)

        // Needs campaignIdLive to have been set by loadCampaignDetails. The non-null assertion
        // throws when no campaign has loaded yet.
        val request = StartCampaignRequest(UserSession.userId, UserSession.businessId,
            campaignViewModel.campaignIdLive.value!!)
        campaignViewModel.startCampaign(request)
            .observe(this, Observer { r: Resource<ApiResponse>? ->
                if (r != null) {
                    when (r.status) {
                        // A success refreshes the campaign, so the flags, menu permissions and
                        // tabs are rebuilt from the new status. An error shows the response
                        // message, or the message inside its data.
                        ResourceStatus.SUCCESS -> {
                            hideProgressDialog()
                            showToast(resources.getString(CampaignR.string.toast_campaign_start_success))
                            campaignViewModel.refreshCampaign()
                        }
                        ResourceStatus.ERROR -> {
                            hideProgressDialog()
                            showToast(r.message ?: r.data?.message)
                        }
                        ResourceStatus.LOADING -> {
                            showProgressDialog(
                                "Starting this campaign",
                                true)
                        }
                        else -> {}
                    }
                }
            })
    }

    private fun pauseCampaignAction() {
        // Track analytics
        CampaignEventTracker.trackCampaignPause(analyticsCategory)
        val intent = Intent(this,
            CampaignPauseActivity::class.java)
        intent.putExtra("campaignid", campaignViewModel.campaignIdLive.value as Serializable?)
        // Request code 101. A RESULT_OK from the pause screen is handled in onActivityResult with
        // a refresh.
        startActivityForResult(intent, 101)
    }

    /**
     * The dialog gets the current campaign id and the last stored subscription id. The menu item
     * that opens it shows only while isSubscriptionEnabled is true.
     */
    private fun showCancelSubscriptionDialog() {
        val cancelSubscriptionDialog = CancelSubscriptionFragment()
        val bundle = Bundle()
        bundle.putLong("campaignid", campaignId)
        bundle.putString("subscriptionId", subscriptionId)
        cancelSubscriptionDialog.arguments = bundle
        cancelSubscriptionDialog.show(supportFragmentManager, "")
    }

    /**
     * Same as the subscription dialog, but it passes the trigger token under TRIGGER_TOKEN_ID.
     */
    private fun showCancelTriggerDialog() {
        val cancelTriggerDialog = CancelTriggerFragment()
        val bundle = Bundle()
        bundle.putLong("campaignid", campaignId)
        bundle.putString("TRIGGER_TOKEN_ID", triggerTokenId)
        cancelTriggerDialog.arguments = bundle
        cancelTriggerDialog.show(supportFragmentManager, "")
    }

    /**
     * The event is tracked every time. The dialog opens only when both a loaded campaign id and a
     * campaignName exist, and campaignName is set only for a non-expired campaign.
     */
    private fun openThresholdDialog() {
        CampaignEventTracker.trackPpaPitchOpened(ScreenType.PPA_CAMPAIGN_DETAIL)
        campaignViewModel.campaignIdLive.value?.let { campaignId ->
            campaignName?.let { campaignName ->
                CampaignThresholdDialogFragment.newInstance(
                    campaignId, campaignName)
                    .show(supportFragmentManager, "")
            }
        }
    }

    /**
     * setPackage limits the VIEW intent to this app, so the edit link opens here. Request code
     * 1112 leads to a refresh on RESULT_OK.
     */
    private fun openEditCampaign() {
        val uri = HelpUrlBuilder()
            .editCampaignUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .setPackage(packageName)
            .addCategory(Intent.CATEGORY_BROWSABLE)
        intent.putExtra("isFromCampaign", true)
        intent.putExtra("campaignid", campaignId)
        intent.putExtra("CITY_ID", cityId)
        startActivityForResult(intent, 1112)
        CampaignEventTracker.trackEditCampaign(analyticsCategory)
    }

    /**
     * A locked campaign gets no tabs and returns early. Otherwise the pager is rebuilt. Not locked
     * and not expired, but startable, gives Services, Earnings, Balance, Amendments in scrollable
     * mode. Expired gives Summary, Services, Earnings, Balance, Amendments. Neither startable nor
     * expired gives only Services and Earnings, in fixed mode.
     */
    private fun setupTabs(
        addAmendments: Boolean,
        campaignId: Long,
        isFromList: Boolean,
        isLocked: Boolean
    ) {
        if (isLocked) {
            // Locked campaigns show no tabs
            val tlTabs = findCachedView(R.id.tab_layout) as? TabLayout
            tlTabs?.let { hide(it) }

            val vpTabs = findCachedView(R.id.view_pager) as? ViewPager
            vpTabs?.let { hide(it) }

            val mBtnAddCampaign = findCachedView(R.id.btn_add_campaign) as? Button
            mBtnAddCampaign?.let { hide(it) }

            hideProgressDialog()
            showLoading(false)
            return
        }

        // Restore
        val tlTabs = findCachedView(R.id.tab_layout) as? TabLayout
        tlTabs?.let { show(it) }

        val vpTabs = findCachedView(R.id.view_pager) as? ViewPager
        vpTabs?.let { show(it) }

        val mEmptyState = findCachedView(R.id.tv_no_campaigns) as? TextView
        mEmptyState?.let { hide(it) }

        showLoading(false)

        val tabFragments = ArrayList<Fragment>()
        tabFragments.clear()
        val tabTitles = ArrayList<String>()
        tabTitles.clear()

        // All four tab fragments are built even when some of them are not added below.
        val summaryFragment = CampaignSummaryFragment.newInstance(fromActivity, campaignId, isLocked)
        val servicesFragment = ServiceFragment.create(isLocked, campaignId, isFromList)
        val earningsFragment = OrderSettlementFragment.newInstance(campaignId, isRenewable)
        val balanceFragment = EvrodexBalanceFragment.newInstance(isFromList)

        val amendmentsFragment = AmendmentFragment()

        // Configure tab order
        if (isFromList) {
            tabFragments.add(summaryFragment)
            tabTitles.add(getString(CampaignR.string.tab_summary))
        }

        tabFragments.add(servicesFragment)
        tabTitles.add(getString(CampaignR.string.tab_services))

        tabFragments.add(earningsFragment)
        tabTitles.add(getString(CampaignR.string.tab_earnings))

        if (addAmendments || isFromList) {
            tabFragments.add(balanceFragment)
            tabTitles.add(getString(CampaignR.string.tab_sul_balance))

            tabFragments.add(amendmentsFragment)
            tabTitles.add(getString(CampaignR.string.tab_amendments))
        }

        // The add button's visibility is set for page 0 here. After that, the page listener
        // updates it on each page change.
        updateButtonVisibility(0)

        // Add fragments
        val viewPagerTab = findCachedView(R.id.view_pager) as? ViewPager
        // A new adapter replaces the old one on every call. Clearing the listeners drops those
        // added by an earlier setupTabs run, so they don't pile up across campaign switches.
        viewPagerTab?.adapter = CampaignTabsAdapter(supportFragmentManager, tabFragments, tabTitles)
        viewPagerTab?.clearOnPageChangeListeners()

        // Configure modes
        val tabLayout = findCachedView(R.id.tab_layout) as? TabLayout
        tabLayout?.tabMode = if (addAmendments || isFromList) {
            TabLayout.MODE_SCROLLABLE
        } else {
            TabLayout.MODE_FIXED
        }

        if (findCachedView(R.id.view_pager) as? ViewPager != null) {
            val tabs = findCachedView(R.id.tab_layout) as? TabLayout
            tabs?.setupWithViewPager(findCachedView(R.id.view_pager) as? ViewPager)
        }
        if (findCachedView(R.id.tab_layout) as? TabLayout != null) {
            val pager = findCachedView(R.id.view_pager) as? ViewPager
            pager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findCachedView(R.id.tab_layout) as TabLayout))
        }
        val viewPager = findCachedView(R.id.view_pager) as? ViewPager
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateButtonVisibility(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Watch for tab clicks
        val tabLayoutContainer = findCachedView(R.id.tab_layout) as? TabLayout
        // Tab selections are tracked by comparing the tab's text with the title strings.
        tabLayoutContainer?.setOnTabSelected {
            val tabLayoutView = findCachedView(R.id.tab_layout) as? TabLayout
            trackTabSelected(tabLayoutView?.getTabAt(it))
        }

        val tabIndex = indexOfTab(tabTitles,
            this.selectedTab)
        val tabViewPager = findCachedView(R.id.view_pager) as? ViewPager
        // setCurrentItem is not animated. ViewPager clamps -1, the not-found result of indexOfTab,
        // to the first page.
        tabViewPager?.setCurrentItem(tabIndex, false)

        hideProgressDialog()
        showLoading(false)
    }

    /**
     * Returns 0 for an empty keyword or no tabs. Otherwise the keyword is uppercased in the
     * default locale and must equal a title exactly, and -1 comes back when none does. For example
     * "services" becomes "SERVICES" and matches only a title with that exact text.
     */
    private fun indexOfTab(tabs: ArrayList<String>, keyword: String): Int {
        if (tabs.size > 0 && keyword.isNotEmpty()) {
            val search = keyword.uppercase(Locale.getDefault()) // Search for uppercase
            return tabs.indexOf(search)
        }
        return 0
    }

    /**
     * Whole months by integer division: 95 days gives 3, 29 gives 0, and null gives 0.
     */
    private fun toMonths(days: Int?): Int {
        return days?.div(30) ?: 0
    }

    /**
     * Checks the tab's text against the same strings used as tab titles. A null tab or unknown
     * text tracks nothing.
     */
    private fun trackTabSelected(tab: TabLayout.Tab?) {
        val text = tab?.text
        if (text == getString(CampaignR.string.tab_summary)) {
            CampaignEventTracker.trackSummaryTab(analyticsCategory)
        } else if (text == getString(CampaignR.string.tab_services)) {
            CampaignEventTracker.trackServicesTab(analyticsCategory)
        } else if (text == getString(CampaignR.string.tab_amendments)) {
            CampaignEventTracker.trackAmendmentsTab(analyticsCategory)
        } else if (text == getString(CampaignR.string.tab_earnings)) {
            CampaignEventTracker.trackEarningsTab(analyticsCategory)
        } else if (text == getString(CampaignR.string.tab_sul_balance)) {
            CampaignEventTracker.trackBalanceTab(analyticsCategory)
        }
    }

    private fun openPpaPitch() {
        val intent = Intent(this, PPAPitchActivity::class.java)
        intent.putExtra("FROM_ACTIVITY", fromActivity)
        startActivity(intent)
    }

    /**
     * Sends the prime campaign id when it is positive, otherwise the old prime id. For example, a
     * null prime id with an old id of 7 sends 7, and both null sends 0. The subscription and
     * trigger flags go as explicit booleans, reflecting the latest observer values.
     */
    private fun openRenewalPitch(campaignPackage: PackageInfo) {
        val intent = Intent(this,
            RenewalPrimePitchActivity::class.java)
        intent.putExtra("campaignId", campaignId)
        val id: Long = campaignPackage.primeCampaignId ?: 0L
        val oldId: Long = campaignPackage.oldPrimeCampaignId ?: 0L
        if (id > 0) {
            intent.putExtra("OldPrimeCampaignId", id)
        } else {
            intent.putExtra("OldPrimeCampaignId", oldId)
        }

        intent.putExtra("IS_FROM_CAMPAIGN", true)
        if (isSubscriptionEnabled) {
            intent.putExtra("IS_SUBSCRIPTION_ENABLED", true)
        } else {
            intent.putExtra("IS_SUBSCRIPTION_ENABLED", false)
        }
        if (isTriggerEnabled) {
            intent.putExtra("IS_TRIGGER_ENABLED", true)
        } else {
            intent.putExtra("IS_TRIGGER_ENABLED", false)
        }
        intent.putExtra("FROM_ACTIVITY", fromActivity)
        startActivity(intent)
    }

    private fun openHelpPage() {
        // Like the edit link, the help VIEW intent is kept inside this app's package.
        val uri = HelpUrlBuilder().helpUri()
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(
            packageName).addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
        CampaignEventTracker.trackHelpOpened(analyticsCategory)
    }

    /**
     * The add button shows on the first page when the campaign is neither locked nor expired, or
     * on the second page when it is expired. An expired campaign's tabs start with Summary, so
     * position 1 there is Services.
     */
    private fun updateButtonVisibility(currentPosition: Int) {
        val vgAddCampaign = findCachedView(R.id.btn_add_campaign) as? Button
        if ((currentPosition == 0 && !isLocked && !isExpired) || (currentPosition == 1 && isExpired)) {
            vgAddCampaign?.let { show(it) }
        } else {
            vgAddCampaign?.let { hide(it) }
        }
    }
}
