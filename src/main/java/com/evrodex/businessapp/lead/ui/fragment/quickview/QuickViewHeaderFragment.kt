/*
 * Shows a lead's summary header in a quick view: status badge, feedback, sub-status, locality,
 * date, premium and new flags, bookmark icon and containment-zone travel prompt. The lead comes in
 * through the secondary constructor, and onViewCreated binds it and keeps its id. onResume reloads
 * the lead from AlarmViewModel on the IO dispatcher, then rebinds on the main thread. onClick
 * sends taps to the appointment screen, the feedback flow, a bookmark toggle or a travel-status
 * request. A successful travel-status update hides the prompt and refetches the lead detail, which
 * rebinds and calls the caller's disable callback.
 */
package com.evrodex.businessapp.lead.ui.fragment.quickview

import analytics.AnalyticsTracker2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.util.animation.ButtonAnimator as BookmarkAnimator
import com.evrodex.businessapp.base.R as BaseR
import com.evrodex.businessapp.lead.ui.fragment.quickview.paramsOf
import com.evrodex.businessapp.base.feature.common.extensions.toast
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.PermissionUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentQuickViewHeaderBinding
import com.evrodex.businessapp.lead.ui.activity.SetAppointmentActivity
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import leadmodel.LeadActionItem as StarredLead
import app.business.leads.core.model.TravelStatusRequest
import com.evrodex.businessapp.lead.ui.fragment.quickview.set
import leadutil.InteractionHelper
import com.evrodex.businessapp.lead.utils.LeadStatusHelper
import com.evrodex.businessapp.lead.utils.ContainmentZoneHelper as ZoneViewHelper
import leadmodel.Lead
import com.evrodex.businessapp.lead.ui.fragment.quickview.getLeadId
import app.business.shared.core.model.lead.isCompleted
import com.evrodex.businessapp.lead.ui.fragment.quickview.isNew
import com.evrodex.businessapp.lead.ui.fragment.quickview.isOfferBooked
import com.evrodex.businessapp.lead.ui.fragment.quickview.isPremium
import com.evrodex.businessapp.lead.ui.fragment.quickview.resolveFeedbackType
import com.evrodex.businessapp.lead.ui.fragment.quickview.toStarredLead
import viewmodel.AlarmViewModel
import leadinfo.LeadInfo
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import timber.log.Timber
import analytics.FeedbackType
import app.business.leads.core.constants.TravelStatus
import ui.getDrawableCompat
import app.util2.hide
import com.evrodex.businessapp.base.feature.common.util.extension.setLeftDrawable
import app.util2.show
import javax.inject.Inject

/**
 * The primary constructor takes no arguments and sets nothing. When the fragment is built that
 * way, lead stays null and disableChatAndCallLayout stays uninitialized, so bindLead returns at
 * once and the callback is skipped.
 */
class QuickViewHeaderFragment() : BaseLeadFragment<FragmentQuickViewHeaderBinding>(), View.OnClickListener {
    private var lead: Lead? = null
    /**
     * Set only by the secondary constructor, so every use checks isInitialized first.
     */
    private lateinit var disableChatAndCallLayout: () -> Unit

    constructor(currentLead: Lead?, disableChatAndCallLayout: () -> Unit) : this() {
        lead = currentLead
        this.disableChatAndCallLayout = disableChatAndCallLayout
    }

    /**
     * Lazy, so the ViewModel is built on first use, after onAttach has injected viewModelFactory;
     * using it earlier would fail on the uninitialized lateinit factory.
     */
    private val viewModel: AlarmViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AlarmViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays 0 until onViewCreated. onViewCreated runs before onResume, so the reload in onResume
     * uses the id of the lead passed to the constructor.
     */
    private var leadId: Long = 0

    override fun getLayoutResId(): Int = R.layout.fragment_quick_view_header

    override fun bindView(inflatedView: View): FragmentQuickViewHeaderBinding {
        return FragmentQuickViewHeaderBinding.bind(inflatedView)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before anything touches viewModel.
        createComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // The load runs off the main thread and then bindLead runs on Main. If the load yields
        // null, the null replaces the current lead and bindLead returns without touching the
        // views.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                lead = viewModel.loadLead(leadId)
            }
            bindLead()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Saved for the reload in onResume.
        leadId = lead.getLeadId()
        bindLead()
    }

    private fun bindLead() {
        // Local copies shadow the nullable properties. Binding stops early when there is no lead
        // or when the view binding is gone.
        val lead = lead ?: return
        val binding = binding ?: return
        // Completed leads hide the status badge. Offer-booked leads get a fixed check icon, order
        // background and text instead of the helper's usual status.
        if (lead.isCompleted()) {
            binding.tvStatus.hide()
        } else {
            binding.tvStatus.show()
            if (lead.isOfferBooked()) {
                UiHelper.setDrawable(binding.tvStatus, R.drawable.ic_sharp_check, BaseR.color.white)
                binding.tvStatus.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_lead_order)
                binding.tvStatus.text = getString(R.string.offer_booking_order)
            } else {
                LeadStatusHelper.bindStatus(binding.tvStatus, lead, isForQuickView = true)
            }
        }
        LeadStatusHelper.bindFeedback(binding.tvFeedbackDescription, binding.ivFeedbackDescription, lead)
        LeadStatusHelper.bindSubStatus(lead, binding.tvSubStatus, binding.tvJcrDes)
        LeadStatusHelper.bindLocality(lead, binding.tvNeedLocality, binding.tvLocalityQvSeparator)

        LeadStatusHelper.bindButtons(this.lead, binding.btnAppointment, binding.btnFeedback)

        setVisibleOrGone(binding.tvPremiumLeadDes, lead.isPremium())
        binding.tvDate.text = DateUtils.format(lead.leadDetail?.createdAt)
        LeadStatusHelper.bindCplOffer(lead, binding.llCplQv, binding.tvCplDiscountQv, binding.tvCplOfferQv)
        // The defaults keep both tags non-null, so the casts to Long and String in the appointment
        // click find the expected types.
        binding.tvNeedName.tag = lead.leadDetail?.id ?: 0L
        binding.tvDate.tag = lead.leadDetail?.uid ?: ""
        setVisibleOrGone(binding.tvNew, this@QuickViewHeaderFragment.lead.isNew())
        binding.tvUserName.text = lead.leadDetail?.userName ?: ""
        // Offer-booked leads show an amount from LeadStatusHelper in place of the need name.
        binding.tvNeedName.text =
            if (lead.isOfferBooked()) {
                LeadStatusHelper.getNeedDetailAmount(lead)
            } else {
                lead.leadDetail?.needName ?: ""
            }

        if (this@QuickViewHeaderFragment.lead.isPremium()) {
            binding.tvPremiumLead.show()
            binding.tvPremiumLead.setLeftDrawable(context?.getDrawableCompat(R.drawable.ic_premium_diamond))
        } else {
            binding.tvPremiumLead.hide()
        }
        LeadStatusHelper.bindBookmark(lead, binding.ivBookmarkQv)
        // The listeners are set again on every rebind; each call replaces the previous listener,
        // so all taps still reach onClick.
        binding.btnAppointment.setOnClickListener(this)
        binding.btnFeedback.setOnClickListener(this)
        binding.ivBookmarkQv.setOnClickListener(this)
        binding.tvQvCzNo.setOnClickListener(this)
        binding.tvQvCzYes.setOnClickListener(this)
        syncLeadInteraction()
        // Bookmark results are only logged; the icon has already been changed locally in
        // setBookmarkState.
        viewModel.updateStarredLiveData().observe(viewLifecycleOwner) {
            onBookmarkUpdated(it)
        }
        ZoneViewHelper.bindContainmentZone(
            lead,
            binding.tvContainmentZoneQv,
            binding.llCovidRequest,
        )
    }

    private fun fetchLeadDetail() {
        // Falls back to 0L and an empty uid when the lead or its detail is missing.
        viewModel.getLeadDetail(lead?.getLeadId() ?: 0L, lead?.leadDetail?.uid ?: "", false).observe(
            viewLifecycleOwner,
        ) {
            onLeadDetailFetched(it)
        }
    }

    /**
     * On SUCCESS the fetched data replaces lead, and the view is rebound before the callback runs.
     * LOADING shows the loading indicator, which SUCCESS and ERROR hide again.
     */
    private fun onLeadDetailFetched(resource: Resource<Lead>?) {
        if (resource == null) {
            return
        }
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                hideLoading()
                Timber.d("LeadDetail fetch success....")
                lead = resource.data
                bindLead()
                // The callback is only set when the fragment was created with it
                if (::disableChatAndCallLayout.isInitialized) {
                    disableChatAndCallLayout.invoke()
                }
            }

            ResourceStatus.ERROR -> {
                hideLoading()
                Timber.e(resource.error)
            }

            ResourceStatus.LOADING -> {
                showLoading(getString(BaseR.string.loading), false)
                Timber.d("Loading")
            }

            else -> {
            }
        }
    }

    /**
     * A null view or an unknown id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_qv_cz_no -> {
                sendTravelStatus(false)
            }

            R.id.tv_qv_cz_yes -> {
                sendTravelStatus(true)
            }

            R.id.btn_appointment -> {
                val leadDetail = this.lead?.leadDetail
                lead?.run {
                    // The appointment event is tracked only when a feedback type resolves. The
                    // bookmark and feedback branches pass a possibly null type straight to the
                    // tracker.
                    getFeedbackType(this)?.let {
                        AnalyticsTracker2.trackAppointment(
                            it,
                            screenEvent,
                            paramsOf("unr" to lead?.leadDetail?.id),
                        )
                    }
                }
                activity?.apply {
                    // The need id and uid are read back from the tags set in bindLead. LEAD_PARCEL
                    // is a LeadInfo filled from the lead detail, or null when there is no detail.
                    val intent =
                        Intent(activity, SetAppointmentActivity::class.java).putExtra(
                            "USER_NEED_REQ_ID",
                            binding?.tvNeedName?.tag as Long,
                        )
                            .putExtra(
                                "IS_FROM_LEAD_LIST",
                                true,
                            )
                            .putExtra("ID", binding?.tvDate?.tag as String)
                            .putExtra(
                                "LEAD_PARCEL",
                                leadDetail?.let { LeadInfo().set(it) },
                            )
                    startActivity(intent)
                }
            }

            R.id.iv_bookmark_qv -> {
                lead?.run {
                    AnalyticsTracker2.trackBookmark(
                        getFeedbackType(this),
                        screenEvent,
                        paramsOf("unr" to lead?.leadDetail?.id),
                    )
                    // A null count counts as 0. For example, a count of 0 gives false, so
                    // setBookmarkState animates to the filled icon and stores the lead as
                    // bookmarked.
                    val isBookmarked = (lead!!.leadDetail?.bookmarkCount ?: 0) > 0
                    val view = binding?.ivBookmarkQv!!
                    setBookmarkState(isBookmarked, view, lead!!)
                }
            }

            R.id.btn_feedback -> {
                lead?.run {
                    AnalyticsTracker2.trackFeedback(
                        getFeedbackType(this),
                        screenEvent,
                        paramsOf("unr" to lead?.leadDetail?.id),
                    )
                    LeadStatusHelper.openFeedback(this, requireContext())
                }
            }
        }
    }

    /**
     * A null starred lead is ignored. The save finishes on IO before updateLeadStarState runs on
     * Main, so the star state changes only after the save.
     */
    private fun updateStarredLead(starredLead: StarredLead?) {
        if (starredLead != null) {
            GlobalScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    viewModel.saveStarredLead(starredLead)
                }
                viewModel.updateLeadStarState(starredLead)
            }
        }
    }

    private fun updateContainmentZoneTravelStatus(resource: Resource<*>?) {
        if (resource == null) {
            return
        }
        // Progress is shown for every non-null status. Only SUCCESS and ERROR hide it again, so a
        // loading status leaves it on screen.
        showProgress(true)
        Timber.d("updateContainmentZoneTravelStatus : %s", resource.status)
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                showProgress(false)
                ZoneViewHelper.setCovidVisibility(binding?.llCovidRequest, false)
                // Refetching the detail rebinds the header with the new travel status.
                fetchLeadDetail()
            }

            ResourceStatus.ERROR -> {
                showProgress(false)
                Timber.e(resource.error)
            }

            else -> {
            }
        }
    }

    /**
     * Only logs the outcome; the view is not changed here.
     */
    private fun onBookmarkUpdated(resource: Resource<*>?) {
        if (resource == null) {
            return
        }
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                Timber.d("Bookmark updated successfully...")
            }

            ResourceStatus.ERROR -> {
                Timber.e(resource.error)
            }

            ResourceStatus.LOADING -> {
                Timber.d("Updating bookmark...")
            }

            else -> {
            }
        }
    }

    /**
     * Needs READ_CALL_LOG permission; without it nothing syncs. With it, interactions for the
     * detail's id are fetched on IO, merged with the lead detail (the innermost run receiver,
     * which this@run refers to) and saved back.
     */
    private fun syncLeadInteraction() {
        val context = requireContext()
        if (!PermissionUtils.hasReadCallLogPermission(context)) {
            Timber.d("Read Call log permission not available, ignoring interaction sync..")
            return
        }
        lead?.run {
            leadDetail?.run {
                GlobalScope.launch(Dispatchers.IO) {
                    val interactions = viewModel.getInteractions(id)
                    val mergedInteractions = InteractionHelper.mergeInteractions(this@run, interactions)
                    viewModel.saveInteractions(mergedInteractions)
                }
            }
        }
    }

    /**
     * isBookmarked is the current state, and the method flips it. The icon and toast change right
     * away, then the opposite flag is converted to a starred lead and persisted.
     */
    private fun setBookmarkState(
        isBookmarked: Boolean,
        it: ImageView,
        lead: Lead,
    ) {
        if (!isBookmarked) {
            BookmarkAnimator.animate(it)
            UiHelper.setImage(it, R.drawable.ic_bookmarked)
            context?.let { ctx -> getString(R.string.toast_saved_for_later_new).toast(ctx) }
        } else {
            UiHelper.setImage(it, R.drawable.ic_bookmark)
            context?.let { ctx -> getString(R.string.toast_removed_from_saved_list_new).toast(ctx) }
        }
        val starredLead = lead.toStarredLead(isBookmarked = !isBookmarked)
        updateStarredLead(starredLead)
    }

    /**
     * Passes FeedbackType.LEAD to resolveFeedbackType along with the lead.
     */
    private fun getFeedbackType(lead: Lead): FeedbackType? = lead.resolveFeedbackType(FeedbackType.LEAD)

    /**
     * Nothing is sent when there is no lead. The request carries the detail's leadId, the
     * session's current time, the yes or no travel value and getLeadId as the reference id;
     * results go to updateContainmentZoneTravelStatus.
     */
    private fun sendTravelStatus(isTravelling: Boolean) {
        lead?.let { lead ->
            val request = TravelStatusRequest()
            request.leadId = lead.leadDetail?.leadId.toString()
            request.time = UserSession.currentTime().toString()
            request.travelStatus = if (isTravelling) TravelStatus.TRAVEL_YES.value else TravelStatus.TRAVEL_NO.value
            request.leadReferenceId = lead.getLeadId().toString()
            viewModel.updateTravelStatus(request).observe(
                viewLifecycleOwner,
            ) {
                updateContainmentZoneTravelStatus(it)
            }
        }
    }
}
