/*
 * Shows one lead as a compact card. onCreate restores the Gson-serialized lead and list entry from
 * the arguments. onViewCreated then sizes the root to the screen width and picks the header,
 * footer and summary child fragments from the lead's payment or suggestion status. onCreate has to
 * run first, because when leadList is still null no children are added and the hosting activity is
 * finished. Tapping the view-detail text logs an analytics event and opens the detail screen with
 * the LeadInfo.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import analytics.AnalyticsEvent
import analytics.FeedbackType
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentQuickViewBinding
import com.evrodex.businessapp.lead.ui.activity.LeadDetailActivity
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import com.evrodex.businessapp.lead.ui.fragment.leadDetail.RequestAttributesFragment
import com.evrodex.businessapp.lead.ui.fragment.quickview.HeaderSuggestedFragment
import com.evrodex.businessapp.lead.ui.fragment.quickview.QuickViewFooterFragment
import com.evrodex.businessapp.lead.ui.fragment.quickview.QuickViewHeaderFragment
import leadinfo.LeadInfo
import leadmodel.Lead
import com.evrodex.businessapp.lead.utils.LeadUtils
import com.evrodex.businessapp.lead.ui.fragment.quickview.*
import analytics.AnalyticsTracker2

/**
 * The no-argument constructor lets the framework create this fragment; the secondary constructor
 * keeps lead, leadList, position and spanCount in the arguments, which onCreate reads back.
 */
class QuickViewFragment() : BaseLeadFragment<FragmentQuickViewBinding>(), View.OnClickListener {

    /**
     * Both objects travel as JSON strings rather than as parcels; a null lead serializes to the
     * JSON literal null, which onCreate reads back as null.
     */
    constructor(lead: LeadInfo?, leadList: Lead, position: Int, spanCount: Int) : this() {
        arguments = Bundle().apply {
            putString("lead", Gson().toJson(lead))
            putString("leadList", Gson().toJson(leadList))
            putInt("position", position)
            putInt("spanCount", spanCount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When the fragment was created without arguments this block is skipped, so both leads
            // stay null and position and spanCount stay 0.
            lead = Gson().fromJson(it.getString("lead"), LeadInfo::class.java)
            leadList = Gson().fromJson(it.getString("leadList"), Lead::class.java)
            position = it.getInt("position")
            spanCount = it.getInt("spanCount")
        }
    }

    private var lead: LeadInfo? = null
    private var leadList: Lead? = null
    private var position: Int = 0
    private var spanCount = 0

    override fun getLayoutResId(): Int {
        return R.layout.fragment_quick_view
    }

    override fun bindView(inflatedView: View): FragmentQuickViewBinding {
        return FragmentQuickViewBinding.bind(inflatedView)
    }

    private fun openLeadDetail() {
        val intent = Intent(activity, LeadDetailActivity::class.java)
        intent.putExtra("LEAD_PARCEL", lead)
        this.activity?.startActivity(intent)
    }

    /**
     * Converts 4dp and 8dp to pixels and narrows the root by the large margin on each side, twice
     * over for multi-column grids. For example, at 1080px wide and density 2.625, largeMargin is
     * 21 and smallMargin is 10 (10.5 truncated), so spanCount 1 gives 1038px and spanCount 2 or
     * more gives 996px.
     */
    private fun sizeContainer(binding: FragmentQuickViewBinding) {
        // Only widthPixels is read from this copy; the dp conversions below use the resources'
        // metrics directly.
        val displaymetrics = DisplayMetrics()
        displaymetrics.setTo((binding.root as ViewGroup).context.resources.displayMetrics)
        val screenWidth = displaymetrics.widthPixels
        val smallMargin =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4.0f,
                (binding.root as ViewGroup).context.resources.displayMetrics
            ).toInt()
        val largeMargin =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8.0f,
                (binding.root as ViewGroup).context.resources.displayMetrics
            ).toInt()
        (binding.root as ViewGroup).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        (binding.root as ViewGroup).layoutParams.width =
            if (spanCount <= 1) {
                (screenWidth - largeMargin * 2)
            } else {
                (screenWidth - largeMargin * 4)
            }
        // The card gets small side margins, no top margin and a large bottom margin.
        setContainerMargins(
            binding,
            smallMargin,
            0,
            smallMargin,
            largeMargin
        )
    }

    private fun setContainerMargins(binding: FragmentQuickViewBinding, pxLeft: Int, pxTop: Int, pxRight: Int, pxBottom: Int) {
        // With any other kind of layout params the margins are silently not applied.
        if ((binding.root as ViewGroup).layoutParams is ViewGroup.MarginLayoutParams) {
            val verticalSpacingParams =
                (binding.root as ViewGroup).layoutParams as ViewGroup.MarginLayoutParams
            verticalSpacingParams.setMargins(pxLeft, pxTop, pxRight, pxBottom)
            // The params object is changed in place, so a new layout pass is needed before the
            // margins show.
            binding.root.requestLayout()
        }
    }

    override fun onClick(v: View?) {
        // Only the view-detail text is handled, and only once leadList has been restored; without
        // it the tap does nothing.
        when (v?.id) {
            com.evrodex.businessapp.lead.R.id.tv_view_detail -> {
                leadList?.let { lead ->
                    AnalyticsTracker2.trackEvent(
                        LeadUtils.asLeadInfo(lead, FeedbackType.LEAD),
                        AnalyticsEvent.LEAD_QUICK_VIEW,
                        StringUtils.paramsOf("unr" to lead.leadDetails()?.requestNumber())
                    )
                    openLeadDetail()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            sizeContainer(it)
        }
        binding?.let {
            UiHelper.setIcon(it.tvViewDetail, 2131230991)
            leadList?.let { lead ->
                var showPartnerAnalytics = true
                // Branch order matters: a lead that is both a payment-type and a suggested lead
                // gets the payment layout, which has a header but no footer.
                when {
                    LeadUtils.isPayAcceptLead(lead) || LeadUtils.isPayToAcceptLead(lead) ||
                        LeadUtils.isPrepaidLead(lead) || LeadUtils.isPrepaidAcceptedLead(lead) ||
                        LeadUtils.isPaymentPendingLead(lead) -> {
                        addChildFragment(R.id.flQuickViewHeader, HeaderSuggestedFragment(lead))
                        it.leadDetailScroll.background = context?.let { context ->
                            ContextCompat.getDrawable(context, R.drawable.background_lead_pay_accept_card)
                        }
                        showPartnerAnalytics = true
                    }
                    LeadUtils.isSuggestedLead(lead) || LeadUtils.isRecommendedLead(lead) -> {
                        addChildFragment(R.id.flQuickViewHeader, HeaderSuggestedFragment(lead))
                        addChildFragment(R.id.flQuickViewFooter, QuickViewFooterFragment(lead))
                        it.leadDetailScroll.background = context?.let { context ->
                            ContextCompat.getDrawable(context, R.drawable.background_white_top_corner)
                        }
                        showPartnerAnalytics = false
                    }
                    else -> {
                        // The standard header receives a callback bound to this footer instance,
                        // so invoking it from the header refreshes the footer that is actually
                        // attached.
                        val footerFragment = QuickViewFooterFragment(lead)
                        val refreshCallback = FooterRefreshAction(footerFragment)
                        addChildFragment(
                            R.id.flQuickViewHeader,
                            QuickViewHeaderFragment(lead, refreshCallback)
                        )
                        addChildFragment(R.id.flQuickViewFooter, footerFragment)
                        it.leadDetailScroll.background = context?.let { context ->
                            ContextCompat.getDrawable(context, R.drawable.background_white_top_corner)
                        }
                        showPartnerAnalytics = false
                    }
                }
                // The summary is built from the LeadInfo, not the list entry, and takes the
                // partner-analytics flag chosen by the branch above.
                addChildFragment(
                    R.id.flQuickViewLeadSummary,
                    RequestAttributesFragment(this.lead, showPartnerAnalytics, true)
                )
            } ?: activity?.finish()

            it.tvViewDetail.setOnClickListener(this)
        }
    }

    /**
     * Implements a plain () -> Unit so the header can call it as a function; invoke only forwards
     * to the footer's refresh.
     */
    private class FooterRefreshAction(private val fragment: QuickViewFooterFragment) : () -> Unit {
        fun refreshFooter() {
            fragment.refresh()
        }

        override fun invoke() {
            refreshFooter()
        }
    }
}
