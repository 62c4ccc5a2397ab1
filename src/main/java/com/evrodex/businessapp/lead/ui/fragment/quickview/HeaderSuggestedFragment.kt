/*
 * Fills the suggested or booking header of a lead quick view from the Lead passed to the
 * constructor. onViewCreated calls bindSuggestedView once, after super.onViewCreated, and that
 * method does nothing when the binding or the lead is null. It picks a status label and a text and
 * background color pair by whether the lead is suggested. It then splits into two branches:
 * booking and free-biz leads get order details and an order badge, while all others get their
 * order views cleared and show CPL, discount and other-city text instead. LeadUtils and
 * LeadTracker decide most visibilities and fill the shared views.
 */
package com.evrodex.businessapp.lead.ui.fragment.quickview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.ui.fragment.quickview.setStyledText
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.ItemLeadSuggestedAndBookingBinding
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import app.business.lead.core.tracking.LeadTracker
import leadmodel.Lead
import com.evrodex.businessapp.lead.utils.LeadUtils
import ui.setVisible

class HeaderSuggestedFragment(leadItem: Lead? = null): BaseLeadFragment<ItemLeadSuggestedAndBookingBinding>() {

    private var leadItem: Lead? = leadItem

    private fun bindSuggestedView(view: View) {
        // Both guards return before any view is touched, so a missing binding or lead leaves the
        // layout as inflated.
        val binding = binding ?: return
        val lead = leadItem ?: return

        // Visibility and label are set independently, so the text is written even when
        // shouldShowStatus hides it.
        binding.leadStatusText.setVisible(LeadUtils.shouldShowStatus(lead))
        binding.leadStatusText.text =
            if (LeadUtils.isSuggested(lead)) activity?.getString(R.string.lead_suggested)
            else activity?.getString(R.string.lead_new)

        // Missing detail fields become empty strings rather than null text.
        binding.userNameText.text = lead.leadDetail?.userName ?: ""
        binding.needNameText.text = lead.leadDetail?.needName ?: ""
        binding.suggestTimeText.text = DateUtils.formatDate(lead.leadDetail?.suggestTime)

        // Color resource ids of the base module
        val textColor = if (LeadUtils.isSuggested(lead)) {
            UiHelper.getColor(2131100562)
        } else {
            UiHelper.getColor(2131099709)
        }

        // The two colors swap roles: the id that colors a suggested lead's text colors the
        // background of every other lead.
        val bgColor = if (LeadUtils.isSuggested(lead)) {
            UiHelper.getColor(2131099915)
        } else {
            UiHelper.getColor(2131100562)
        }

        // The locality and its separator are filled here, and tvLocalityName then takes the same
        // text color as the other header lines.
        LeadTracker.bindLocality(lead, binding.tvLocalityName, binding.tvLocSeparatorQvSuggest)

        binding.userNameText.setTextColor(textColor)
        binding.needNameText.setTextColor(textColor)
        binding.suggestTimeText.setTextColor(textColor)
        binding.tvLocalityName.setTextColor(textColor)

        (binding.constraintRoot as ViewGroup).setBackgroundColor(bgColor)

        // This runs for every lead, but in the booking branch tvCplDes is overwritten with the
        // order badge, so there its text and visibility come from that branch.
        LeadTracker.bindCplDesc(lead, binding.tvCplDes, binding.tvClosedStatus)

        // Booking and free-biz leads show order details; all other leads fall to the else branch,
        // which clears the order views and shows pricing hints.
        if (LeadUtils.isBooking(lead) || LeadUtils.isFreeBiz(lead)) {
            binding.llNeedDetail.visibility = View.VISIBLE

            LeadTracker.bindOrderViews(
                lead,
                binding.tvOrderType,
                binding.tvOrderValueDes,
                binding.tvExpiresDes,
                binding.llNeedDetail
            )

            binding.tvCpo.setStyledText(
                normal = LeadUtils.getSuggestedText(lead),
                bold = " " + context?.getString(R.string.bm_order_des)
            )

            // The background, text and check icon turn tvCplDes into an order badge, and it is
            // forced visible whatever bindCplDesc chose.
            binding.tvCplDes.background = ContextCompat.getDrawable(binding.tvCplDes.context, R.drawable.background_lead_order)
            binding.tvCplDes.text = context?.resources?.getString(R.string.order)
            UiHelper.setIcon(binding.tvCplDes, R.drawable.ic_sharp_check, 2131100562)

            binding.tvCplDes.setVisible(true)
        } else {
            binding.llNeedDetail.visibility = View.GONE

            // resetOrderViews clears the three order fields that the booking branch would fill.
            LeadTracker.resetOrderViews(
                binding.tvOrderType,
                binding.tvOrderValueDes,
                binding.tvExpiresDes,
            )
            binding.tvCpo.visibility = View.GONE

            // Both the CPL label and the suggested line hide when showsCpl is true and show
            // otherwise.
            binding.tvCplDes.setVisible(LeadUtils.showsCpl(lead).not())
            binding.suggested.setVisible(LeadUtils.showsCpl(lead).not())
            binding.suggested.setStyledText(
                normal = LeadUtils.getSuggestedText(lead),
                bold = " " + view.context?.getString(R.string.multi_city_charge_label)
            )

            // The discount line shows only for a positive discount; for a discount of 10 the text
            // reads "10% " followed by the discount_on_cpl string.
            binding.cplPerText.setVisible(lead.leadDetail?.discount ?: 0 > 0)
            binding.cplPerText.text = String.format("%s%s", lead.leadDetail?.discount, "% ") + view.context.getString(R.string.discount_on_cpl)

            // isOtherCity decides visibility, and the format's placeholder takes the city name, or
            // an empty string when there is none.
            binding.otherCityText.setVisible(LeadTracker.isOtherCity(lead.leadDetail?.otherCity))
            binding.otherCityText.text = String.format(
                view.context.getString(R.string.other_city_customer_label),
                lead.leadDetail?.otherCity ?: ""
            )
        }
    }


    override fun getLayoutResId(): Int = R.layout.item_lead_suggested_and_booking

    override fun bindView(view: View): ItemLeadSuggestedAndBookingBinding {
        return ItemLeadSuggestedAndBookingBinding.bind(view)
    }

    /**
     * Binding happens once per view creation and reads leadItem as it is at that moment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSuggestedView(view)
    }

}
