/*
 * Shows the summary tab of a campaign detail screen, driven by a CampaignDetailViewModel shared
 * with the host activity. bindListeners wires the LiveData observers. Summary results flow through
 * onCampaignDetailsLoaded into bindCampaignDetails, which fills the package, lead and balance
 * views and then observes campaign state so onCampaignStateChanged can choose the action button,
 * its label and the child fragments. The subscription, trigger token and summary-state observers
 * set fields and invalidate the options menu, and onCreateOptionsMenu reads those fields to show
 * the start, pause, threshold and cancel actions. A bottom sheet lets the user start or dismiss
 * selected leads, or selected needs for flex campaigns, with isFlexMode deciding which path runs.
 */
package com.evrodex.businessapp.campaign.feature.detail.summary

import timber.log.Timber
import analytics.Analytics
import app.analytics2.CampaignEventTracker
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.campaign.*
import app.campaign.CampaignDeliverable
import app.campaign.CampaignDetail
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evrodex.businessapp.base.feature.claim.entity.campaign.Campaign
import com.evrodex.businessapp.base.feature.campaign.data.model.CampaignDetail as CampaignResponse
import com.evrodex.businessapp.base.feature.campaign.data.model.CampaignHelper as CampaignStatusChecker
import com.evrodex.businessapp.base.feature.common.extensions.formatAmount
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.RemoteConfigHelper
import com.evrodex.businessapp.base.feature.common.util.getRegularTypeface
import com.evrodex.businessapp.base.feature.common.util.setBoldAmountText
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PPAPitchActivity
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PitchContactSupportFragment
import com.evrodex.businessapp.base.feature.payment.pitch.renewal_prime_pitch.RenewalPrimePitchActivity
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.CampaignSummaryRevampBinding
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignFragmentV2
import com.evrodex.businessapp.campaign.feature.detail.pause.CampaignPauseActivity
import com.evrodex.businessapp.campaign.feature.detail.summary.lead.CampaignLeadDistributionActivity
import com.evrodex.businessapp.campaign.feature.detail.summary.lead.FlexLeadOverviewFragment
import com.evrodex.businessapp.campaign.feature.detail.threshold.CampaignThresholdDialogFragment
import app.notinterested.NotInterestedDialog
import flexpackage.FlexPackage
import java.io.Serializable
import javax.inject.Inject
import need.CampaignNeed
import request.StartCampaignRequest
import resource.Resource
import resource.ResourceStatus
import response.ApiResponse
import session.UserSession
import app.analytics.ScreenId
import app.analytics.ScreenName
import ui.gone
import ui.setVisible
import app.util2.hide
import app.util2.show
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel.SummaryState

/**
 * The fields below are filled by onCreate, bindCampaignDetails and the observers, then read by the
 * click handlers. They start at defaults such as 0, empty text or null, so an action taken before
 * the first bind uses those defaults.
 */
class CampaignSummaryFragment : BaseCampaignFragmentV2<CampaignSummaryRevampBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so every fragment of the host activity that asks for
     * CampaignDetailViewModel through this factory gets the same instance. It is lazy and needs
     * viewModelFactory, which is set only by the inject call in onCreate, so nothing may touch it
     * before that call.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[CampaignDetailViewModel::class.java]
    }
    /**
     * Last balance read from the delivery stats, written to both the non-flex and the flex balance
     * views.
     */
    private var balance: Double = 0.0
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Set from the deliverable's flex type on every bind. It routes the bottom sheet, the
     * not-interested dialog and the analytics events to needs when true and to leads when false.
     */
    private var isFlexMode=false
    private var projectedLead = 0
    private var months = 0
    private var campaignAgeDays = 0
    /**
     * Holds the CampaignEndDate of a flex deliverable, not a creation date, and is read by
     * onCampaignStateChanged for the 30-day window. It stays null until a flex detail has been
     * bound.
     */
    private var createdDate: String? = null
    /**
     * Read from the arguments in onCreate and replaced by the deliverable's id on bind, or by 0
     * when the deliverable has none. startCampaign and showThresholdDialog use the ViewModel's id
     * instead.
     */
    private var campaignId: Long = 0L
    private var campaign: Campaign? = null
    private var isSubscriptionEnabled = false
    private var isTriggerEnabled = false
    /**
     * Cleared and refilled on every chart update, so it holds only the single ring color.
     */
    private var chartColors: ArrayList<Int> = arrayListOf()
    private var packageTitle: String? = null
    private var displayTitle: String? = null
    private var isArchived: Boolean = false
    /**
     * Keeps this default when there are no arguments, and is passed as FROM_ACTIVITY to both pitch
     * screens.
     */
    private var category = ScreenId.CAMPAIGN_PAY_NOW
    /**
     * Empty until the observer or the detail supplies an id, and passed to the cancel dialog as it
     * stands.
     */
    private var subscriptionId: String = ""
    /**
     * Empty until the trigger observer supplies a non-blank token, and passed to the
     * cancel-trigger dialog as it stands.
     */
    private var triggerTokenId: String = ""
    private var campaignStartDate = ""
    /**
     * Holds the SummaryState() defaults until the ViewModel emits; the start, pause and threshold
     * menu items read it.
     */
    private var summaryState: SummaryState = SummaryState()
    /**
     * Buffer reused by buildSelectedNeeds, which clears it on each call, so a list it returned
     * earlier changes when that method runs again.
     */
    private val needs = ArrayList<CampaignNeed>()

    companion object {
        fun newInstance(
            category: ScreenId,
            campaignId: Long,
            isArchived: Boolean
        ): CampaignSummaryFragment {
            // Kept in the arguments, so a fragment that the system recreates gets them back in onCreate.
            return CampaignSummaryFragment().apply {
                arguments = bundleOf("category" to category, "campaignid" to campaignId, "isArchived" to isArchived)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.campaign_summary_revamp

    override fun bindView(inflatedView: View) = CampaignSummaryRevampBinding.bind(inflatedView)

    /**
     * The arguments are read before injection. The cast assumes the bundle holds a ScreenId under
     * "category", which is what newInstance puts there. setHasOptionsMenu makes the host call
     * onCreateOptionsMenu for this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            category = it.getSerializable("category") as ScreenId
            campaignId = it.getLong("campaignid")
            isArchived = it.getBoolean("isArchived")
        }
        // Must run before anything reads viewModel, because the lazy ViewModelProvider needs the
        // injected factory.
        buildComponent().inject(this)
        setHasOptionsMenu(true)
    }

    /**
     * Rebuilt each time an observer calls invalidateOptionsMenu. Every state-dependent item is
     * hidden for archived campaigns. Contact support has no visibility rule here, so it keeps the
     * setting from the menu resource.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_campaign_detail, menu)
        menu.findItem(R.id.action_start_lead).isVisible =
            summaryState.canStart && !isArchived
        menu.findItem(R.id.action_pause_lead).isVisible =
            summaryState.canPause && !isArchived
        menu.findItem(R.id.action_set_threshold).isVisible =
            summaryState.canSetThreshold && !isArchived
        menu.findItem(R.id.action_cancel_subscription).isVisible = isSubscriptionEnabled &&
                !isArchived
        menu.findItem(R.id.action_cancel_trigger).isVisible =
            isTriggerEnabled && !isArchived
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Every selection is tracked first, including ids that are not handled below. Each handled
     * action runs only while a network connection exists.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Analytics.trackMenuItemClicked(source)
        when (item.itemId) {
            R.id.action_start_lead -> runIfNetworkConnected { startCampaign() }
            R.id.action_pause_lead -> runIfNetworkConnected { openPauseCampaign() }
            R.id.action_contact_support -> runIfNetworkConnected { openSupportPage() }
            R.id.action_cancel_trigger -> runIfNetworkConnected { showCancelTriggerDialog() }
            R.id.action_cancel_subscription -> runIfNetworkConnected { showCancelSubscriptionDialog() }
            R.id.action_set_threshold -> runIfNetworkConnected { showThresholdDialog() }
        }
        // Returning false marks the selection as not consumed, so the framework still offers it to
        // other handlers such as the activity.
        return false
    }

    /**
     * When offline it shows the no-internet message and drops the action. Otherwise it runs the
     * action at once on the calling thread.
     */
    private fun runIfNetworkConnected(action: () -> Unit) {
        if (!isNetworkConnected()) {
            showMessage(
                getString(R.string.no_internet_connection)
            )
            return
        }
        action.invoke()
    }

    /**
     * bindListeners runs first and creates bottomSheetBehavior and the observers. setupChartStyle
     * only styles the chart, and the data arrives later through the summary observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        setupChartStyle()
    }

    /**
     * Shows or hides the lead distribution overview block. onCampaignStateChanged hides it for
     * flex campaigns and shows it in most other branches.
     */
    private fun setSectionVisible(visible: Boolean) {
        setVisible(binding?.leadDistributionOverview, visible)
    }

    private fun onEmptyResult(resource: Resource<*>?) {}

    /**
     * Opens the support deep link built by ScoreUrlBuilder. setPackage limits resolution to this
     * app's own activities, and CATEGORY_BROWSABLE requires a target that accepts browsable links.
     */
    private fun openSupportPage() {
        val shortUrl = ScoreUrlBuilder().supportUri()
        val intent = Intent(
            Intent.ACTION_VIEW,
            shortUrl
        )
        intent.setPackage(requireActivity().packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
        CampaignEventTracker.trackContactCustomerSupportClick(source)
    }

    /**
     * A null or blank id is ignored rather than clearing the flag, so once a subscription has been
     * seen the cancel item stays enabled for this fragment instance. Invalidating the menu makes
     * onCreateOptionsMenu read isSubscriptionEnabled again.
     */
    private fun onSubscriptionIdChanged(subscriptionId: String?) {
        if (subscriptionId.isNullOrBlank())
            return
        this.subscriptionId = subscriptionId
        isSubscriptionEnabled = true
        activity?.invalidateOptionsMenu()
    }

    /**
     * Same rule as onSubscriptionIdChanged: a blank token never turns the cancel-trigger item off
     * again.
     */
    private fun onTriggerTokenChanged(triggerTokenId: String?) {
        if (triggerTokenId.isNullOrBlank())
            return
        this.triggerTokenId = triggerTokenId
        isTriggerEnabled = true
        activity?.invalidateOptionsMenu()
    }

    /**
     * A null emission keeps the previous state, and the menu is rebuilt either way.
     */
    private fun onSummaryStateChanged(summaryState: SummaryState?) {
        this.summaryState = summaryState ?: this.summaryState
        activity?.invalidateOptionsMenu()
    }

    /**
     * SUCCESS and ERROR both stop the refresh indicator, but only SUCCESS binds. LOADING with
     * cached data binds at once, so stored content shows while the request runs, and it leaves the
     * indicator untouched. A SUCCESS with null data still reaches bindCampaignDetails, which then
     * shows the empty view.
     */
    private fun onCampaignDetailsLoaded(resource: Resource<CampaignDetail>?) {
        if (resource == null) {
            return
        }
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                setRefreshing(false)
                bindCampaignDetails(resource.data)
            }
            ResourceStatus.ERROR -> {
                setRefreshing(false)
            }
            ResourceStatus.LOADING -> {
                val cachedData = resource.data
                if (cachedData != null) {
                    bindCampaignDetails(cachedData)
                }
            }
            else -> {}
        }
    }

    /**
     * PPA is checked first, and a prime or prime-renewal campaign opens the renewal pitch. A
     * campaign of any other kind opens nothing, but the upgrade click is still tracked. With no
     * campaign loaded yet nothing happens, not even tracking.
     */
    private fun onActionButtonClicked() {
        if (isNetworkConnected()) {
            campaign?.let { currentCampaign ->
                if (CampaignStatusChecker.isPpaCampaign(currentCampaign)) {
                    openPpaPitch()
                } else if (CampaignStatusChecker.isPrimeCampaign(currentCampaign) || CampaignStatusChecker.isPrimeRenewalCampaign(
                        currentCampaign
                    )
                ) {
                    openRenewalPitch(currentCampaign)
                }
                CampaignEventTracker.trackCampaignUpgradePackageSelectionClick(
                    source
                )
            }
        } else {
            showMessage(
                getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Handles the start-leads call made by startLeadFlow. On SUCCESS the loader and the sheet are
     * hidden before the toast. The toast joins the ViewModel's selected lead names with commas
     * ahead of the success text, so names A and B give "A, B" followed by that string. A failed
     * response shows its own message, or empty text when it has none. ERROR only logs and hides
     * the loader.
     */
    private fun onStartLeadResult(resource: Resource<ApiResponse>) {
        resource.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    val result = it.data
                    result?.let { response ->
                        hideLoading()
                        hideImproveLeadSheet()
                        if (
                            response.isSuccess
                        ) {
                            showMessage(
                                viewModel.selectedLeadNames
                                    .joinToString(", ") + getString(R.string.campaign_toast_lead_start_success)
                            )
                            CampaignEventTracker.trackAddSuggestedAttributeSuccess()
                        } else {
                            showMessage(
                                response.message.orEmpty()
                            )
                        }
                    }
                }
                ResourceStatus.LOADING -> {
                    showLoading(
                        "Loading.."
                    )
                }
                ResourceStatus.ERROR -> {
                    Timber.d(it.message)
                    hideLoading()
                }

                else -> {}
            }
        }
    }

    /**
     * Sends the old prime campaign id: primeCampaignId when it is above 0, otherwise
     * dependentCampaignId. For example, prime null and dependent 42 sends 42, and both null sends
     * 0.
     */
    private fun openRenewalPitch(currentCampaign: Campaign) {
        val intent = Intent(
            context,
            RenewalPrimePitchActivity::class.java
        )
        intent.putExtra("campaignId", campaignId)
        val primeCampaignId: Long = currentCampaign.primeCampaignId ?: 0
        val dependentCampaignId: Long = currentCampaign.dependentCampaignId ?: 0
        if (primeCampaignId > 0) {
            intent.putExtra("OldPrimeCampaignId", primeCampaignId)
        } else
            intent.putExtra("OldPrimeCampaignId", dependentCampaignId)
        intent.putExtra("IS_FROM_CAMPAIGN", true)
        // Both flags are always written, true or false, so the pitch screen always receives each
        // extra.
        if (isSubscriptionEnabled)
            intent.putExtra("IS_SUBSCRIPTION_ENABLED", true)
        else
            intent.putExtra("IS_SUBSCRIPTION_ENABLED", false)
        if (isTriggerEnabled)
            intent.putExtra("IS_TRIGGER_ENABLED", true)
        else
            intent.putExtra("IS_TRIGGER_ENABLED", false)
        intent.putExtra("FROM_ACTIVITY", category)
        startActivity(intent)
    }

    /**
     * Only the origin category is passed; this pitch gets no campaign id from here.
     */
    private fun openPpaPitch() {
        val intent = Intent(
            context,
            PPAPitchActivity::class.java
        )
        intent.putExtra("FROM_ACTIVITY", category)
        startActivity(intent)
    }

    /**
     * SUCCESS asks the ViewModel to refresh, and the summary observers receive the started
     * campaign's new state through that refresh. ERROR shows the message carried in resource.data,
     * or empty text when there is none.
     */
    private fun onStartCampaignResult(resource: Resource<ApiResponse>?) {
        resource?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    hideLoading()
                    showMessage(
                        resources.getString(R.string.toast_campaign_start_success)
                    )
                    viewModel.refresh()
                }
                ResourceStatus.LOADING -> {
                    showLoading(
                        "Starting this campaign"
                    )
                }
                ResourceStatus.ERROR -> {
                    hideLoading()
                    showMessage(
                        it.data?.message.orEmpty()
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Writes the same campaignStateGroup that bindCampaignDetails sets from the pause flag, so
     * whichever of the two runs last decides its visibility.
     */
    private fun setStatusGroupVisible(visible: Boolean) {
        binding?.campaignStateGroup?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * position is the index picked in NotInterestedDialog. It maps to a need reason in flex mode
     * and to a lead reason otherwise, and the result goes to onNotInterestedResult or
     * onRemoveLeadResult, which differ only in their analytics event. The observers are bound to
     * the activity's lifecycle, not the view's, so they keep receiving updates after this
     * fragment's view is destroyed.
     */
    private fun onNotInterestedClicked(position: Int, reason: String) {
        if (isNetworkConnected()) {
            if (isFlexMode){
                val selectedId= viewModel.needReasonAt(position)
                viewModel.markNotInterested(selectedId).observe(requireActivity()) { resource ->
                    onNotInterestedResult(
                        reason,
                        resource
                    )
                }
            }else {
                val selectedId = viewModel.leadReasonAt(position)
                viewModel.markNotInterested(selectedId).observe(requireActivity()) { resource ->
                    onRemoveLeadResult(
                        reason,
                        resource
                    )
                }
            }
        } else {
            showMessage(
                getString(
                    R.string.no_internet_connection
                )
            )
        }
    }

    /**
     * SUCCESS tracks the chosen reason, then closes the loader and the improve-lead sheet. ERROR
     * only logs and hides the loader.
     */
    private fun onRemoveLeadResult(
        reason: String,
        resource: Resource<ApiResponse>
    ) {
        resource.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    CampaignEventTracker.trackNotInterestedReasonClick(
                        reason,
                        source
                    )
                    hideLoading()
                    hideImproveLeadSheet()
                }
                ResourceStatus.LOADING -> {
                    showLoading(
                        "Loading..."
                    )
                }
                ResourceStatus.ERROR -> {
                    Timber.d(it.message)
                    hideLoading()
                }

                else -> {}
            }
        }
    }

    // Whole 30-day months.
    private fun daysToMonths(days: Int?): Int {
        // Examples: 95 gives 3, 29 gives 0, and null gives 0, so a duration under 30 days or a
        // missing one shows no month suffix.
        return days?.div(30) ?: 0
    }

    /**
     * On SUCCESS with data, this view's observers of campaignState are removed before the state is
     * applied, so later emissions are ignored until bindCampaignDetails calls observeCampaignState
     * again. LOADING with cached data applies the state without removing observers, so the SUCCESS
     * that follows applies it a second time. A SUCCESS with null data returns early and keeps
     * observing.
     */
    private fun onCampaignDeliverableLoaded(
        deliverable: CampaignDeliverable,
        campaignState: LiveData<*>,
        resource: Resource<CampaignResponse>?
    ) {
        if (resource == null) return
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                val response = resource.data ?: return
                campaignState.removeObservers(viewLifecycleOwner)
                onCampaignStateChanged(
                    response.campaign,
                    deliverable
                )
            }
            ResourceStatus.LOADING -> {
                val cachedData = resource.data
                if (cachedData != null) {
                    onCampaignStateChanged(
                        cachedData.campaign,
                        deliverable
                    )
                }
            }
            ResourceStatus.ERROR -> {
                Timber.d(Exception(resource.message))
            }
            else -> {}
        }
    }

    /**
     * Called from every bindCampaignDetails run, so each bind adds a fresh observer. The
     * deliverable is captured so that onCampaignStateChanged can read its flex-plan flag.
     */
    private fun observeCampaignState(deliverable: CampaignDeliverable) {
        val campaignState = viewModel.campaignState
        campaignState.observe(viewLifecycleOwner) { resource ->
            onCampaignDeliverableLoaded(
                deliverable,
                campaignState,
                resource
            )
        }
    }

    /**
     * Reads the state before changing it. A sheet that is not fully expanded, whether collapsed or
     * dragging, counts as closed: it logs an open event for needs or attributes and is expanded.
     * An expanded sheet logs a close event and is collapsed.
     */
    private fun toggleBottomSheet() {
        val isBottomSheetExpanded = bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
        if (!isBottomSheetExpanded) {
            if (isFlexMode){
                CampaignEventTracker.trackOpenSuggestedNeedLayoutClick(
                    source
                )
            }else
            CampaignEventTracker.trackOpenSuggestedAttributeLayoutClick(
                source
            )
        } else {
            if (isFlexMode){
                CampaignEventTracker.trackCloseSuggestedNeedLayoutClick(source)
            }else
            CampaignEventTracker.trackCloseSuggestedAttributeLayoutClick(source)
        }
        bottomSheetBehavior.setState(if (!isBottomSheetExpanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * Draws a single slice holding the net delivered count, so the donut is one solid ring and
     * only its center text carries the number. The plural resource picks its wording by count and
     * String.format fills in the value, so 1 selects the one-lead form. Percent formatting is set,
     * but values are not drawn.
     */
    private fun updateLeadChart(newLeads: Int) {
        val entries = ArrayList<PieEntry>()
        chartColors.clear()
        entries.add(PieEntry(newLeads.toFloat(), "GrossDelivered"))
        val outBidColor = Color.parseColor("#f0484f")
        chartColors.add(outBidColor)
        val dataSet = PieDataSet(entries, "Lead(s)")
        dataSet.setColors(chartColors)
        val resString = resources.getQuantityString(R.plurals.net_lead_s, newLeads)
        val centerText = String.format(resString, newLeads)
        binding?.distChart?.centerText = centerText
        val data = PieData(dataSet)
        data.setValueFormatter(com.github.mikephil.charting.formatter.PercentFormatter())
        data.setDrawValues(false)
        binding?.let { binding ->
            binding.distChart.setCenterTextSize(14f)
            binding.distChart.setCenterTextTypeface(
                getRegularTypeface(requireActivity())
            )
            binding.distChart.setData(data)
            binding.distChart.invalidate()
        }
    }

    /**
     * Archived campaigns return early and leave both views as they were. The helper text shows
     * only together with the button, and only when the campaign reports helper text.
     * onCampaignStateChanged sets campaign before it calls this method.
     */
    private fun setActionButtonState(isEligible: Boolean) {
        if (isArchived) return
        binding?.let {
            setVisible(it.btnUpgradePackage, isEligible)
            setVisible(it.helperText, isEligible && CampaignStatusChecker.hasHelperText(campaign!!))
        }
    }

    /**
     * In this charting library, holeRadius and transparentCircleRadius are percentages of the
     * chart radius, so 80 and 83 leave a thin ring with a faint band inside it. Rotation and tap
     * highlighting are off and the labels and legend are hidden, so only the center text explains
     * the chart.
     */
    private fun setupChartStyle() {
        binding?.distChart?.apply {
            description.isEnabled = false
            isDrawHoleEnabled = true
            holeRadius = 80f
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            transparentCircleRadius = 83f
            setDrawCenterText(true)
            setCenterTextSize(16f)
            rotationAngle = 0f
            isRotationEnabled = false
            isHighlightPerTapEnabled = false
            setUsePercentValues(true)
            legend.isEnabled = false
            setDrawEntryLabels(false)
        }
    }

    /**
     * The outer let runs only for non-null data. Its block returns binding at the end, so a null
     * view binding makes the block yield null and the elvis branch runs as well, showing the empty
     * view. Within a bind, the deliverable fills the flex or non-flex views, then the lead stats,
     * balance and pause state follow, and last the campaign state is observed.
     */
    private fun bindCampaignDetails(data: CampaignDetail?) = data?.let(block = {
        binding?.let { binding ->
            setVisible(binding.scrollLayout, true)
            it.CampaignDeliverable?.let { detail ->
                setVisible(binding.flexGroup, detail.isFlexType())
                setVisible(binding.detailLayoutGroup, !detail.isFlexType())
                // The improve-lead sheet works on needs for a flex campaign and on leads otherwise.
                isFlexMode = detail.isFlexType()
                // && binds tighter than ||, so the group shows for any broadcast deliverable and
                // for booking deliverables that are not flex.
                setVisible(
                    binding.balanceLayoutGroup,
                    detail.isBroadcastDeliverable() || detail.isBookingDeliverable() && !detail.isFlexType()
                )
                campaignId = detail.CampaignId ?: 0L
                months = daysToMonths(detail.Duration)
                displayTitle = detail.getDeliverableTitle()
                // Days since the start date, or 0 when the deliverable has no start date.
                campaignAgeDays = detail.CampaignStartDate?.let { createdOn ->
                    DateUtils.daysSince(
                        createdOn,
                        "yyyy-MM-dd'T'HH:mm:SS'Z'"
                    )
                } ?: 0
                if (detail.isFlexType()) {
                    // A package value of 0 or below leaves the highlight background unchanged.
                    // FLEX_START and unmatched values share the same drawable.
                    if (detail.getFlexPackage()>0) {
                          when(
                              FlexPackage.from(detail.getFlexPackage())
                          ) {
                            FlexPackage.FLEX_START -> {
                                binding.ccPackageHighlight.background=
                                    ContextCompat.getDrawable(requireContext(), R.drawable.highlight_ppax)
                            }
                            FlexPackage.FLEX_BASE -> {
                                binding.ccPackageHighlight.background=
                                    ContextCompat.getDrawable(requireContext(),R.drawable.highlight_ppa)
                            }
                            FlexPackage.FLEX_PREMIUM -> {
                                binding.ccPackageHighlight.background=
                                    ContextCompat.getDrawable(requireContext(),R.drawable.highlight_premium_ppa)
                            }
                            FlexPackage.FLEX_ELITE -> {
                                binding.ccPackageHighlight.background=
                                    ContextCompat.getDrawable(requireContext(),R.drawable.highlight_elite_ppa)
                            }
                            else -> {
                                binding.ccPackageHighlight.background=
                                    ContextCompat.getDrawable(requireContext(),R.drawable.highlight_ppax)
                            }
                        }
                    }
                    binding.tvPackageAmount.setBoldAmountText(amount = formatAmount(detail.getDeliverableAmount())
                    )
                    // A flex deliverable that is not a plan shows credits and balance. A plan
                    // hides them and shows the expiry line instead.
                    if (!detail.isFlexPlan()) {
                        binding.tvPackageMode.show()
                        binding.ccCredits.show()
                        binding.tvNextMonth.gone()
                        binding.tvBalanceAmount.show()
                        binding.tvBalance.show()
                        // The package name gets a pluralized month suffix only for durations of at
                        // least 30 days.
                        if (months > 0) {
                            val month = resources.getQuantityString(R.plurals.months, months)
                                .format(months)
                            binding.tvPackageName.text = "${detail.getDeliverableTitle()} $month"
                            if (detail.getDeliverableCount() > 0
                            ) {
                                binding.tvPackageMode.text =
                                    getString(R.string.guaranteed_response).format(
                                        detail.getDeliverableCount()
                                    )
                            }
                            // Only the first month's stats are read. A consumed count of 0 leaves
                            // the consumed-credits text unchanged.
                            it.CampaignDeliveryStats?.CampaignMonthDeliveryStats
                                ?.let { credits ->
                                    if (credits.isNotEmpty() && credits[0].CreditsConsumed != null) {
                                        val count = credits[0].CreditsConsumed?.toInt()
                                        if (count!! > 0) {
                                            binding.tvCreditsValue.text = count.toString()
                                        }
                                    }
                                }
                            // Available credits are the deliverable count minus the consumed value
                            // read back from the view; 20 guaranteed and 5 consumed give 15. A
                            // negative result leaves the available text unchanged.
                            val availableCredits =
                                detail.getDeliverableCount() - binding.tvCreditsValue.text.toString()
                                    .toInt()
                            if (availableCredits >= 0) binding.tvCreditsAvailableValue.text =
                                availableCredits.toString()
                        } else {
                            binding.tvPackageName.text =
                                detail.getDeliverableTitle()
                        }
                    } else {
                        binding.tvPackageMode.gone()
                        binding.ccCredits.gone()
                        binding.tvNextMonth.show()
                        binding.tvBalanceAmount.hide()
                        binding.tvBalance.hide()
                        binding.tvPackageName.text =
                            if (months > 0) "${detail.getDeliverableTitle()} ${
                                resources.getQuantityString(
                                    R.plurals.months,
                                    months
                                )
                                    .format(months)
                            }" else detail.getDeliverableTitle()
                        // The end date is reformatted and wrapped in bold tags, and the whole
                        // string is then parsed as HTML.
                        binding.tvNextMonth.text =
                            AppUtils.fromHtml(getString(R.string.campaign_expires_on)
                                .format(
                                    detail.CampaignEndDate?.let { originalText ->
                                        "<b>${DateUtils.formatDate(originalText, "MMM dd, yyyy")}</b>"
                                    }
                                ))
                    }
                    // Stored for the 30-day window check in onCampaignStateChanged.
                    createdDate = detail.CampaignEndDate
                } else {
                    binding.totalAmount.setBoldAmountText(amount = formatAmount(detail.getDeliverableAmount())
                    )
                    // packageTitle, campaignStartDate and projectedLead are set only here, so for
                    // flex campaigns they stay null, empty or 0. The threshold dialog and the lead
                    // distribution screen depend on them.
                    packageTitle = detail.getDeliverableTitle()
                    campaignStartDate = detail.formatDeliverableDate()
                    projectedLead = detail.getDeliverableCount()
                    binding.projectedLeadText.text =
                        resources.getQuantityString(R.plurals.projected_lead_s, projectedLead)
                    binding.projectedLeadCount.text = "${projectedLead.toString() + " " + resources.getQuantityString(R.plurals.lead_s, projectedLead)}"
                    binding.packageName.text =
                        detail.getDeliverableTitle()
                    binding.businessName.text = UserSession.businessName
                    // Overwrites subscriptionId only when one is present, and does not set
                    // isSubscriptionEnabled; the menu item depends on the observer instead.
                    detail.SubscriptionId?.let { subId -> this.subscriptionId = subId }
                    // An empty monthly investment text hides its whole row.
                    if (detail.getMonthlyInvestment().isNotEmpty()) {
                        setVisible(binding.investmentLayout, true)
                        binding.investmentCount.text = detail.getMonthlyInvestment()
                    } else {
                        setVisible(binding.investmentLayout, false)
                    }
                }
                // Labels are pluralized from the nullable raw counts and stay null when a count is
                // absent, while the numbers shown come from the getter methods. The chart uses the
                // net delivered count, whereas the total text shows the gross count.
                it.CampaignDetailStats?.let { leadStats ->
                    val totalLeadsLabel = leadStats.GrossDelivered?.let { count ->
                        resources.getQuantityString(R.plurals.total_lead_s, count.toInt())
                    }
                    binding.totalLeadLabel.text = totalLeadsLabel
                    val scrappedLeadsLabel = leadStats.NetScrapped?.let { scrapLead ->
                        resources.getQuantityString(R.plurals.scrapped_lead_s, scrapLead.toInt())
                    }
                    binding.scrappedLeadTitle.text = scrappedLeadsLabel
                    binding.scrappedLead.text = leadStats.getNetScrapped().toString()
                    binding.totalLead.text =
                        leadStats.getGrossDelivered().toString()
                    updateLeadChart(leadStats.getNetDelivered())
                }

                // The same balance goes to the non-flex and the flex balance views; the branches
                // above decide which one is visible.
                it.CampaignDeliveryStats?.let { balanceInfo ->
                    balance =
                        balanceInfo.getStatsBalance()
                    binding.balanceAmount.setBoldAmountText(amount = formatAmount(balance)
                    )
                    binding.tvBalanceAmount.setBoldAmountText(amount = formatAmount(balance)
                    )

                    balanceInfo.let { info ->
                        val isPauseState = (info.IsPaused == true)
                        if (isPauseState) {
                            binding.campaignStateGroup.setVisibility(View.VISIBLE)
                            val resumeDate = info.formatNextStartDate()
                            binding.campaignPauseEndDateTv.text =
                                getString(R.string.campaign_resume).format(resumeDate)
                        } else {
                            binding.campaignStateGroup.setVisibility(View.GONE)
                        }
                    }
                }
                // Runs after all the views are filled, so the state handler can still change the
                // action button and the sections.
                observeCampaignState(detail)
            }
            // setOnClickListener replaces the previous listener, so rebinding does not stack start
            // calls.
            binding.startCampaignBtn.setOnClickListener {
                startCampaign()
            }
            binding
        }
    }) ?: run {
        // Reached for null data or a null binding; the message depends on connectivity at this
        // moment.
        binding?.let { setVisible(it.scrollLayout, false) }
        val defaultMsg = if (isNetworkConnected()) {
            getString(R.string.empty_label_summary)
        } else {
            getString(R.string.empty_label_no_network)
        }
        showEmptyView(defaultMsg)
    }

    /**
     * Branches are tried in order and the first match wins: active flex, active package, any other
     * active, inactive flex, inactive package, then inactive campaigns by status. An active
     * package campaign therefore never reaches the generic active branch. For flex plans the
     * button depends on the end-date window, while other active campaigns always get it. Depending
     * on the branch, child fragments go into fl_ppax_package_list or fl_toll_free.
     */
    private fun onCampaignStateChanged(campaignData: Campaign?, deliverable: CampaignDeliverable) {
        if (campaignData == null) return
        campaign = campaignData
        if (CampaignStatusChecker.isFlexCampaign(campaignData) && CampaignStatusChecker.isActive(campaignData)) {
            setSectionVisible(false)
            if (deliverable.isFlexPlan()) {
                // The action is offered only when createdDate is at most 30 days away.
                val isNewlyCreatedCampaign = createdDate?.let {
                    val ageInDays = DateUtils.daysUntil(
                        it, "yyyy-MM-dd'T'HH:mm:SS'Z'"
                    )
                    ageInDays <= 30
                } ?: false
                setActionButtonState(isNewlyCreatedCampaign)
            } else {
                setActionButtonState(true)
            }
            // The change-package label is applied only when the lock is off; otherwise the button
            // keeps its earlier text.
            if (!UserSession.isPackageChangeLocked) {
                binding?.btnUpgradePackage?.text = resources.getString(R.string.change_package)
            }
            addChildFragment(R.id.fl_ppax_package_list, FlexLeadOverviewFragment.newInstance(campaignId))
        } else if (CampaignStatusChecker.isPackageCampaign(campaignData) && CampaignStatusChecker.isActive(campaignData)) {
            setSectionVisible(true)
            if (deliverable.isFlexPlan()) {
                val isNewlyCreatedCampaign = createdDate?.let {
                    val ageInDays = DateUtils.daysUntil(
                        it, "yyyy-MM-dd'T'HH:mm:SS'Z'"
                    )
                    ageInDays <= 30
                } ?: false
                setActionButtonState(isNewlyCreatedCampaign)
            } else {
                setActionButtonState(true)
            }
            binding?.btnUpgradePackage?.text = resources.getString(R.string.change_package)
        }else if (CampaignStatusChecker.isActive(campaignData)) {
            setSectionVisible(true)
            setActionButtonState(true)
            binding?.btnUpgradePackage?.text = resources.getString(R.string.upgrade_package)
        }else if (CampaignStatusChecker.isFlexCampaign(campaignData) && !CampaignStatusChecker.isActive(campaignData)) {
            setSectionVisible(false)
            setActionButtonState(false)
            addChildFragment(R.id.fl_ppax_package_list, FlexLeadOverviewFragment.newInstance(campaignId))
            addChildFragment(
                R.id.fl_toll_free,
                PitchContactSupportFragment.newInstance(RemoteConfigHelper.getBizCustomerCareNumber())
            )
        }else if (CampaignStatusChecker.isPackageCampaign(campaignData) && !CampaignStatusChecker.isActive(campaignData)) {
            setSectionVisible(true)
            setActionButtonState(false)
            addChildFragment(
                R.id.fl_ppax_package_list,
                PitchContactSupportFragment.newInstance(RemoteConfigHelper.getBizCustomerCareNumber())
            )
        }else {
            // Cancellation is checked first, so a cancelled top-up or prime campaign hides the
            // button. Contact-support campaigns pass the campaign's own number and name, and the
            // final fallback uses the configured customer care number.
            when {
                CampaignStatusChecker.isCancelled(campaignData) -> {
                    setSectionVisible(false)
                    setActionButtonState(false)
                }

                CampaignStatusChecker.isTopUpCampaign(campaignData) -> {
                    setSectionVisible(true)
                    setActionButtonState(true)
                    binding?.btnUpgradePackage?.text = resources.getString(R.string.top_up_campaign)
                }

                CampaignStatusChecker.isPrimeCampaign(campaignData) -> {
                    setSectionVisible(true)
                    setActionButtonState(true)
                    binding?.btnUpgradePackage?.text = resources.getString(R.string.upgrade_package)
                }

                CampaignStatusChecker.isPrimeRenewalCampaign(campaignData) -> {
                    setSectionVisible(true)
                    setActionButtonState(true)
                    binding?.btnUpgradePackage?.text = resources.getString(R.string.upgrade_package)
                }

                CampaignStatusChecker.isContactSupportCampaign(campaignData) -> {
                    setSectionVisible(true)
                    setActionButtonState(false)
                    addChildFragment(
                        R.id.fl_ppax_package_list,
                        PitchContactSupportFragment.newInstance(
                            campaignData.contactNumber,
                            campaignData.contactName
                        )
                    )
                }

                else -> {
                    setSectionVisible(true)
                    setActionButtonState(false)
                    addChildFragment(
                        R.id.fl_ppax_package_list,
                        PitchContactSupportFragment.newInstance(RemoteConfigHelper.getBizCustomerCareNumber())
                    )
                }
            }
        }
    }

    /**
     * Passes campaignId and the latest subscriptionId, which may be empty, through the fragment
     * arguments. The dialog is shown on the activity's fragment manager with an empty tag.
     */
    private fun showCancelSubscriptionDialog() {
        val fragment = CancelSubscriptionFragment()
        val bundle = Bundle()
        bundle.putLong("campaignid", campaignId)
        bundle.putString("subscriptionId", subscriptionId)
        fragment.arguments = bundle
        fragment.show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Same pattern as the subscription dialog, with the trigger token under TRIGGER_TOKEN_ID.
     */
    private fun showCancelTriggerDialog() {
        val fragment = CancelTriggerFragment()
        val bundle = Bundle()
        bundle.putLong("campaignid", campaignId)
        bundle.putString("TRIGGER_TOKEN_ID", triggerTokenId)
        fragment.arguments = bundle
        fragment.show(requireActivity().supportFragmentManager, "")
    }

    private fun showThresholdDialog() {
        CampaignEventTracker.trackSetLeadThresholdClick(ScreenName.PPA_CAMPAIGN_DETAIL)
        // Nothing opens until both the ViewModel id and packageTitle are set. packageTitle is filled
        // only for non-flex details.
        viewModel.campaignId.value?.let { id ->
            packageTitle?.let { title ->
                CampaignThresholdDialogFragment.newInstance(id, title).show(
                    requireActivity().supportFragmentManager,
                    ""
                )
            }
        }
    }

    /**
     * Uses the ViewModel's campaign id rather than the field, along with the session's user and
     * business ids. The result is observed for this view, so progress and outcome arrive through
     * onStartCampaignResult.
     */
    private fun startCampaign() {
        CampaignEventTracker.trackStartCampaignMenuClick(source)
        val userId = UserSession.userId
        val businessId = UserSession.businessId
        val campaignId = viewModel.campaignId.value!!.toLong()
        val request = StartCampaignRequest(
            userId,
            businessId,
            campaignId
        )
        viewModel.startCampaign(request).observe(
            viewLifecycleOwner
        ) { response -> onStartCampaignResult(response) }
    }

    /**
     * Requires at least one selected lead in lead mode, or at least one checked need in flex mode.
     * Each call registers a new reasons observer with its own isDialogueDisplayed flag, so that
     * observer opens the dialog at most once, on the first non-empty list. Earlier observers
     * already have their flag set and stay silent.
     */
    private fun showNotInterestedDialog() {
        var isDialogueDisplayed: Boolean
        if (viewModel.selectedLeads.isEmpty() && !isFlexMode){
            showMessage(
                getString(R.string.campaign_no_lead_selected)
            )
            return
        }
        if (viewModel.checkedNeeds.isEmpty() && isFlexMode){
            showMessage(
                getString(R.string.campaign_no_need_selected)
            )
            return
        }
        isDialogueDisplayed = false
        viewModel.notInterestedReasons.observe(
            viewLifecycleOwner
        ) { reasons ->
            if (reasons.isEmpty() || isDialogueDisplayed) return@observe
            isDialogueDisplayed = true
            val dialog = NotInterestedDialog(
                requireActivity(),
                reasons,
                ::onNotInterestedClicked
            )
            dialog.show()
        }
    }
    
    /**
     * Tracks the not-interested tap under the need or the attribute event, then opens the reasons
     * dialog.
     */
    private fun onPrimaryActionClicked(){
        if (isFlexMode) {
            CampaignEventTracker.trackNotInterestedSuggestedNeedButtonClick(source)
        } else {
            CampaignEventTracker.trackNotInterestedSuggestedAttributeClick(source)
        }
        showNotInterestedDialog()
    }

    /**
     * Tracks the add tap under the need or the attribute event, then starts leads or opens need
     * recommendations.
     */
    private fun onSecondaryActionClicked(){
        if (isFlexMode) {
            CampaignEventTracker.trackSuggestedNeedAddButtonClick(source)
        } else {
            CampaignEventTracker.trackAddSuggestedAttributeLayoutClick(source)
        }
        startLeadFlow()
    }
    
    /**
     * Same flow as onRemoveLeadResult, but with the need-reason analytics event.
     */
    private fun onNotInterestedResult(
        reason: String,
        resource: Resource<ApiResponse>
    ) {
        resource.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    CampaignEventTracker.trackNotInterestedNeedReasonSelected(
                        reason,
                        source
                    )
                    hideLoading()
                    hideImproveLeadSheet()
                }
                ResourceStatus.LOADING -> {
                    showLoading(
                        "Loading..."
                    )
                }
                ResourceStatus.ERROR -> {
                    hideLoading()
                    Timber.d(it.message)
                }

                else -> {}
            }
        }
    }
    /**
     * Flex mode builds the needs list and opens recommendations only when the list is non-empty,
     * which openNeedRecommendations relies on. Lead mode sends the selected lead ids and observes
     * the result on the activity's lifecycle.
     */
    private fun startLeadFlow(){
        if (isFlexMode) {
            val selectedNeeds = buildSelectedNeeds()
            if (selectedNeeds.isNotEmpty())
                openNeedRecommendations(selectedNeeds)
            else
                showMessage(getString(R.string.campaign_no_need_search_shortcut))
        }else{
            if (viewModel.selectedLeads.isNotEmpty()) {
                viewModel.startLeads(viewModel.selectedLeadIds).observe(requireActivity()) { resource ->
                    onStartLeadResult(resource)
                }
            } else
                showMessage(getString(R.string.campaign_no_lead_selected))
        }
    }

    /**
     * The activity result refreshes the ViewModel only on RESULT_OK; a cancelled or null result
     * changes nothing.
     */
    private fun openPauseCampaign() {
        Analytics.trackPauseCampaignClicked(source)
        val intent=Intent(context,CampaignPauseActivity::class.java)
        intent.putExtra("campaignid",viewModel.campaignId.value as Serializable?)
        startForResult(intent) { result: ActivityResult? ->
            if (result != null)    if (result.resultCode == Activity.RESULT_OK) {
                viewModel.refresh() }
        }
    }

    /**
     * Removes the padding kept for the sheet and hides the sheet, its backdrop and its shadow.
     */
    private fun hideImproveLeadSheet() {
        binding?.let {
            it.nsvScroll.setPadding(0, 0, 0, 0)
            it.includeBottomsheetImproveLeadFlow.root.gone()
            it.mViewBg.gone()
            it.shadow.gone()
        }
    }

    /**
     * The bottom sheet behavior is taken from the layout here, and toggleBottomSheet needs it
     * because the field is lateinit. The suggestion-status observer is added only when the device
     * is online at this moment. The subscription and trigger lookups use campaignId from the
     * arguments, since onCreate has already run.
     */
    private fun bindListeners() {
        binding?.let { bottomSheetBehavior = BottomSheetBehavior.from(it.includeBottomsheetImproveLeadFlow.rootContainer) }
        if (isNetworkConnected()) {
            viewModel.suggestionStatus.observe(viewLifecycleOwner) { resource ->
                onEmptyResult(resource)
            }
        }
        binding?.includeBottomsheetImproveLeadFlow?.btnNotInterested?.setOnClickListener {
            onPrimaryActionClicked()
        }
        binding?.includeBottomsheetImproveLeadFlow?.btnAddSuggestedAttribute?.setOnClickListener {
            onSecondaryActionClicked()
        }
        viewModel.campaignSummary.observe(viewLifecycleOwner) { resource ->
            onCampaignDetailsLoaded(resource)
        }
        viewModel.getSubscriptionId(campaignId).observe(viewLifecycleOwner) { value ->
            onSubscriptionIdChanged(value)
        }
        viewModel.getTriggerTokenId(campaignId).observe(viewLifecycleOwner) { value ->
            onTriggerTokenChanged(value)
        }
        viewModel.summaryState.observe(viewLifecycleOwner) { state ->
            onSummaryStateChanged(state)
        }
        binding?.btnUpgradePackage?.setOnClickListener { onActionButtonClicked() }
        binding?.includeBottomsheetImproveLeadFlow?.backgroundHeight?.setOnClickListener {
            toggleBottomSheet()
        }
        binding?.viewDetails?.setOnClickListener {
            onLeadDistributionClicked()
        }
        // This is a second observer on summaryState next to the one above. Both run on every
        // emission in the order they were registered. The first stores the state, and this one
        // toggles the status group. Each of them asks for the menu to be rebuilt.
        viewModel.summaryState.observe(viewLifecycleOwner) { state -> onPackageStateChanged(state) }
    }

    /**
     * Shows the status group when the campaign can be started. A null state leaves the group alone
     * but still rebuilds the menu.
     */
    private fun onPackageStateChanged(state: SummaryState?) {
        state?.let {
            setStatusGroupVisible(it.canStart)
        }
        activity?.invalidateOptionsMenu()
    }

    /**
     * Maps each selected need to a CampaignNeed with the session user id, need id and service id,
     * so two selected needs give a two-item list.
     */
    private fun buildSelectedNeeds(): ArrayList<CampaignNeed> {
        val selectedNeeds=viewModel.selectedNeeds
        needs.clear()
        selectedNeeds.forEach{ need->
            needs.add(
                CampaignNeed(UserSession.userId,need.needId,need.serviceId)
            )
        }
    return needs
    }

    /**
     * Expects a non-empty list, because the sub-category comes from the first need. As in
     * openSupportPage, setPackage limits resolution to this app.
     */
    private fun openNeedRecommendations(selectedNeeds: ArrayList<CampaignNeed>) {
        hideImproveLeadSheet()
        val shortUrl = ScoreUrlBuilder().needRecommendationUri()
        val intent = Intent(
            Intent.ACTION_VIEW,
            shortUrl
        )
        intent.setPackage(requireActivity().packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.putExtra("IS_FROM_CAMPAIGN_NEED_RECOMMENDATION", true)
        intent.putExtra("SUB_CAT_ID",selectedNeeds[0].subCategoryId)
        intent.putExtra("IS_HIDE_SEARCH",true)
        intent.putExtra("needs",selectedNeeds)
        startActivity(intent)
    }

    /**
     * campaignStartDate and projectedLead are set only for non-flex details, so a flex campaign
     * passes an empty date and 0.
     */
    private fun onLeadDistributionClicked() {
        val leadDistributionIntent = Intent(context, CampaignLeadDistributionActivity::class.java)
        leadDistributionIntent.putExtra("campaignid", campaignId)
        leadDistributionIntent.putExtra("CampaignStartDate", campaignStartDate)
        leadDistributionIntent.putExtra("ProjectedLead", projectedLead)
        startActivity(leadDistributionIntent)
    }

}
