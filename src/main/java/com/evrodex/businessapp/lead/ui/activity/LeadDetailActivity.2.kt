package com.evrodex.businessapp.lead.ui.activity

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.extension.*
import com.evrodex.businessapp.base.feature.common.util.setLabeledText
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.base.feature.core.text.formatPrice
import com.evrodex.businessapp.base.feature.core.text.fromHtml
import com.evrodex.businessapp.base.feature.core.text.hasText
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.ui.widgets.CustomChatPresenceViewV2
import com.evrodex.businessapp.lead.utils.LeadDetailBinder
import com.evrodex.businessapp.lead.utils.LeadStatusBinder
import app.business.shared.core.constant.FeedbackStatus
import app.business.shared.core.model.fillFrom
import app.business.shared.core.model.lead.*
import app.business.shared.core.ui.activity.BaseFeatureActivity
import app.business.shared.core.ui.listener.status.LeadStatusListener
import app.business.shared.core.ui.listener.action.LeadActionListener

/**
 * This is the lead detail screen. It also handles the lead status, lead action and view click
 * callbacks.
 */
class LeadDetailActivity : BaseFeatureActivity(), LeadStatusListener, LeadActionListener,
    View.OnClickListener {

    /**
     * These defaults stay until a lead with info is rendered.
     */
    private var leadName: String = ""
    private var leadId: Long = 0
    private var leadType: Int = 0
    private lateinit var mLeadParcel: LeadParcel

    // Binds the lead's status steps, texts and actions to the detail screen.
    private fun renderLead(lead: Lead) {
        // When info is null, the parcel is not rebuilt, initUI() is skipped and leadId, leadName
        // and leadType keep their earlier values. mLeadParcel stays uninitialised if no lead with
        // info has been rendered yet, and reading it then throws.
        lead.info?.let {
            mLeadParcel = LeadParcel().apply { fillFrom(it) }
            mLeadParcel.also {
                leadId = it.leadId
                leadName = it.leadName
                leadType = it.leadType
            }
            initUI()
        }

        // The tick shows when any one of the listed states holds, so a lead that is only checked
        // already shows it.
        val greenTickImage = findViewOrNull(R.id.greenTickImage)

        greenTickImage?.showIf(
            ((lead.isAccepted()) && lead.isChecked()) ||
                    (lead.isLegitCall() && lead.isChecked()) ||
                    (lead.isPurchased() && !lead.isAccepted()) ||
                    lead.isStepTwoDone() ||
                    lead.isChecked() ||
                    lead.isResponded() ||
                    lead.isStepThreeDone() ||
                    lead.hasExpectedQuotes() ||
                    lead.isContacted() ||
                    lead.isFailed() ||
                    lead.isCompleted()
        )
        // These blocks build on each other: each later state re-marks the earlier steps. Completed
        // runs last so that it can hide tvOffersDetails after the expected-quotes block may have
        // shown it.
        if (lead.isChecked()) {
            showCheckedStatus()
        }
        if (lead.isStepTwoDone()) {
            showCheckedStatus()
            markStepTwoChecked()
        }

        if (lead.isStepThreeDone()) {
            showCheckedStatus()
            markStepTwoChecked()
            markStepThreeChecked()
        }
        if (lead.isFailed()) {
            showCheckedStatus()
            markStepTwoChecked()
            showFailedStatus()
        }
        if (lead.hasExpectedQuotes()) {
            showCheckedStatus()
            markStepTwoChecked()
            markStepThreeChecked()
            markStepOneChecked()
            // Only the first quote's offerCount is checked, and offer details show only below 2
            // offers. For example, a count of 1 shows them and 3 hides them. A null count leaves
            // the view as it was, and null or empty quotes always show it.
            if (lead.quotes.isNullOrEmpty().not()) {
                val quotes = lead.quotes[0]
                val leadQuotesCount = quotes.offerCount?.toInt()
                leadQuotesCount?.let {
                    (findViewOrNull(R.id.tvOffersDetails) as? TextView)?.showIf(it < 2)
                }
            } else {
                (findViewOrNull(R.id.tvOffersDetails) as? TextView)?.show()
            }
            (findViewOrNull(R.id.tvMatchConfirmation) as? TextView)?.hide()
        }
        if (lead.isCompleted()) {
            showCheckedStatus()
            markStepTwoChecked()
            markStepThreeChecked()
            markStepOneChecked()
            showCompletedStatus()
            (findViewOrNull(R.id.tvOffersDetails) as? TextView)?.hide()
        }
        (findViewOrNull(R.id.txtLeadPrice) as? TextView)?.setLeftDrawable(
            getDrawableCompat(
                context = this,
                id = R.drawable.ic_dot_light_black
            )
        )

        LeadStatusBinder.bindLeadInfo(
            lead,
            findViewOrNull(R.id.tvLegitCallTitle) as? TextView,
            findViewOrNull(R.id.tvLegitCall) as? TextView,
            findViewOrNull(R.id.tvPremiumLeadDescTxt) as? TextView,
            findViewOrNull(R.id.tvPremiumLeadTitleTxt) as? TextView,
            findViewOrNull(R.id.txtLeadPrice) as? TextView,
            findViewOrNull(R.id.shareButton) as? TextView,
            findViewOrNull(R.id.bubble) as? TextView,
            findViewOrNull(R.id.txtBuyLeadBMCampaign) as? TextView
        )

        LeadStatusBinder.bindVendorResponse(
            lead,
            findViewOrNull(R.id.tvLeadOwnerStatus) as? TextView,
            findViewOrNull(R.id.tvVendorResponseInterested) as? TextView,
            findViewOrNull(R.id.tvVendorResponseLeadLost) as? TextView
        )

        (findViewOrNull(R.id.premiumLead) as? ImageView)?.showIf(!lead.isLegitCall())
        // This runs after the visibility set just above, so the binder has the final say on the
        // premium icon. The hired branch below hides it again.
        LeadDetailBinder.bindPremiumIcon(lead, findViewOrNull(R.id.premiumLead) as? ImageView)

        val isChatAvailable = lead.chats.isNotEmpty()
        (findViewOrNull(R.id.imgChatContainer) as? CustomChatPresenceViewV2)?.setOnClickListener(
            this
        )
        (findViewOrNull(R.id.layNS) as? ConstraintLayout)?.setOnClickListener(this)
        (findViewOrNull(R.id.tvNotifyMe) as? TextView)?.setOnClickListener(this)
        (findViewOrNull(R.id.btMakeOffer) as? TextView)?.setOnClickListener(this)
        (findViewOrNull(R.id.buyLeadCta) as? Button)?.setOnClickListener(this)
        (findViewOrNull(R.id.viewSimilarVendor) as? TextView)?.setOnClickListener(this)
        (findViewOrNull(R.id.btBuyLead) as? Button)?.setOnClickListener(this)
        (findViewOrNull(R.id.btMakeOffer) as? TextView)?.setButtonEnabled(!lead.isOfferMade())
        LeadStatusBinder.bindActions(
            lead,
            findViewOrNull(R.id.button) as? Button,
            findViewOrNull(R.id.grp_budget_title_status) as? Group,
            findViewOrNull(R.id.grp_budget_complete_status) as? Group,
            findViewOrNull(R.id.buyLead) as? Button,
            findViewOrNull(R.id.tvMatchConfirmation) as? TextView,
            findViewOrNull(R.id.grpFeedbackContainer) as? Group,
            isChatAvailable,
            findViewOrNull(R.id.imgChat),
            findViewOrNull(R.id.imgChatContainer) as? CustomChatPresenceViewV2,
            findViewOrNull(R.id.tvNotifyMe) as? TextView,
            findViewOrNull(R.id.imgNotifyContainer) as? ConstraintLayout,
            findViewOrNull(R.id.btMakeOffer) as? TextView,
            findViewOrNull(R.id.btBuyNow) as? Button,
            findViewOrNull(R.id.layNS) as? ConstraintLayout
        )

        // Flex credit is bound only when both views exist and are TextViews. Otherwise the step is
        // skipped silently.
        if (((findViewOrNull(R.id.suggestBlock) as? TextView) != null) && ((findViewOrNull(R.id.tv_flex_credit) as? TextView) != null)) {
            (findViewOrNull(R.id.suggestBlock) as TextView).let { suggestBlock ->
                (findViewOrNull(R.id.tv_flex_credit) as TextView).let { flexCredit ->
                    LeadStatusBinder.bindFlexCredit(
                        lead,
                        suggestBlock,
                        flexCredit
                    )
                }
            }
        }

        (findViewOrNull(R.id.grp_legit_call) as? Group)?.showIf(lead.isLegitCall())

        (findViewOrNull(R.id.tv_covid_virtual_charges_msg) as? TextView)?.showIf(lead.hasVirtualCharges())

        (findViewOrNull(R.id.iv_covid_virtual_charges_img) as? ImageView)?.showIf(lead.isLegitCall())

        (findViewOrNull(R.id.view_expected_quotes_view) as? View)?.showIf(lead.hasExpectedQuotes())

        (findViewOrNull(R.id.grp_changing_quotes) as? Group)?.showIf(lead.hasChangingQuotes())

        (findViewOrNull(R.id.tv_jcr_status_des) as? TextView)?.text = lead.info?.jcrStatus

        (findViewOrNull(R.id.tv_jcr_status_des) as? TextView)?.setTextColor(lead.statusColor())

        // These non-null casts need both views to be present as TextViews in the layout. A missing
        // view throws here instead of being skipped.
        LeadDetailBinder.bindJcrStatus(
            this,
            lead,
            findViewOrNull(R.id.tv_jcr_status_des) as TextView,
            findViewOrNull(R.id.tv_jcr_bonus_added) as TextView,
            findViewOrNull(R.id.view_expected_quotes_view)
        )

        (findViewOrNull(R.id.premiumLeadIcon) as? TextView)?.setLeftDrawable(
            getDrawableCompat(
                context = this,
                id = R.drawable.ic_premium_icon
            )
        )

        // This is the same view whose visibility follows hasVirtualCharges() above. Its text is
        // replaced whether it is shown or not.
        val notifyDescription =
            (findViewOrNull(R.id.tv_covid_virtual_charges_msg) as? TextView)

        val notifyMsg = getString(R.string.premium_lead_charges_detail)

        // The premium charge fills the string's format placeholder wrapped in bold tags, and the
        // whole string is then parsed as HTML.
        notifyDescription?.text =
            fromHtml(
                this,
                notifyMsg
                    .format("<b>${lead.premiumCharge()}</b>")
            )

        if (lead.hasPendingActions()) {
            (findViewOrNull(R.id.grpPendingActions) as? Group)?.showIf(true)
        } else {
            (findViewOrNull(R.id.grpPendingActions) as? Group)?.showIf(false)
        }
        if (lead.isClosed()) {
            (findViewOrNull(R.id.layoutLeadClosed) as? ConstraintLayout)?.showIf(true)
            (findViewOrNull(R.id.tvLeadClosed) as? TextView)?.text =
                getString(R.string.bm_lead_closed)
        } else {
            (findViewOrNull(R.id.layoutLeadClosed) as? ConstraintLayout)?.showIf(false)
        }

        (findViewOrNull(R.id.USPTitle) as? TextView)?.showIf(false)

        (findViewOrNull(R.id.tvVendorValueApproved) as? TextView)?.let {
            it.setLabeledText(
                "CPO: ",
                formatPrice(lead.info?.cpo)
            )
        }

        // Only the first matching state applies, in the order hired, vendor approved, buyable. A
        // hired lead never reaches the buy-lead handling.
        if (lead.isHired()) {
            (findViewOrNull(R.id.buyLead) as? Button)?.showIf(false)
            (findViewOrNull(R.id.btMakeOffer) as? TextView)?.setButtonEnabled(false)
            (findViewOrNull(R.id.premiumLead) as? ImageView)?.showIf(false)
            (findViewOrNull(R.id.tvVendorValueApproved) as? TextView)?.showIf(true)
            (findViewOrNull(R.id.tvMatchConfirmation) as? TextView)?.setRightDrawable(
                getDrawableCompat(
                    context = this,
                    id = if (lead.isJobCompleted()) R.drawable.ic_job_completed else R.drawable.ic_shuttle
                )
            )
            val hiredDate = lead.hires
            // Each hire overwrites the date label, so the last hire's date is the one kept. A
            // missing date is formatted from "0". With no hires, the hired views keep their
            // earlier visibility.
            for (hire in hiredDate) {
                hire.hireInfo?.hiredDate?.length
                (findViewOrNull(R.id.tv_hired_button) as TextView).showIf(false)
                (findViewOrNull(R.id.tv_hired_status) as View).showIf(false)
                (findViewOrNull(R.id.tv_hired_date_label) as TextView).showIf(false)
                (findViewOrNull(R.id.tv_hired_date_label) as? TextView)?.text =
                    DateUtils.formatDate(hire.hireInfo?.hiredDate ?: "0")
            }
        } else if (lead.isVendorApproved()) {
            (findViewOrNull(R.id.tvVendorValueApproved) as? TextView)?.showIf(true)
            (findViewOrNull(R.id.buyLead) as? Button)?.showIf(false)
            (findViewOrNull(R.id.btMakeOffer) as? TextView)?.setButtonEnabled(false)
        } else if (lead.isBuyable()) {
            // For a purchased lead, the buy-now value and the buy-lead status group are shown one
            // at a time, never both.
            if (lead.isPurchased()) {
                (findViewOrNull(R.id.tvVendorValueApproved) as? TextView)?.hide()
                if (lead.isBuyNowAvailable()) {
                    (findViewOrNull(R.id.tvVendorValueBuyNow) as? TextView)?.show()
                    (findViewOrNull(R.id.grp_buy_lead_status) as? Group)?.hide()
                } else {
                    (findViewOrNull(R.id.grp_buy_lead_status) as? Group)?.show()
                    (findViewOrNull(R.id.tvVendorValueBuyNow) as? TextView)?.hide()
                }
            } else {
                (findViewOrNull(R.id.tvVendorValueApproved) as? TextView)?.show()
                (findViewOrNull(R.id.grp_buy_lead_status) as? Group)?.hide()
                (findViewOrNull(R.id.tvVendorValueBuyNow) as? TextView)?.hide()
                (findViewOrNull(R.id.premiumLeadImage) as? ImageView)?.showIf(
                    !lead.isPremiumUsed()
                )
            }
            (findViewOrNull(R.id.btMakeOffer) as? TextView)?.setButtonEnabled(false)
        }
        // This runs after the state branches, so step three or failure disables the offer button
        // even for a lead that is not buyable.
        if (lead.isStepThreeDone() || lead.isFailed()) {
            (findViewOrNull(R.id.btMakeOffer) as? TextView)?.setButtonEnabled(false)
        }
        // Like the other non-null casts here, these views must exist in the layout or this call
        // throws.
        LeadDetailBinder.bindCplDetail(
            lead,
            findViewOrNull(R.id.ll_cpl_detail) as LinearLayout,
            findViewOrNull(R.id.tv_cpl_discount_detail) as TextView,
            findViewOrNull(R.id.tv_cpl_offer_detail) as TextView,
        )
        showQuantityInfo(lead)
        LeadDetailBinder.bindReconnectDescription(
            findViewOrNull(R.id.tv_reconnect_des_detail) as TextView,
            lead
        )

        // Feedback still being processed takes priority over any saved feedback text or reply.
        if (lead.info?.feedbackStatus == FeedbackStatus.PROCESSING.value) {
            (findViewOrNull(R.id.layoutResponse))?.show()
            (findViewOrNull(R.id.tvResponse) as? TextView)?.let {
                it.text = fromHtml(
                    this,
                    "<b>" + getString(R.string.status) +
                            "</b>" + getString(com.evrodex.businessapp.R.string.space) + getString(R.string.feedback_under_process)
                )
            }
        } else {
            // Saved feedback is shown only while step three is not done. Once step three is done,
            // or without feedback text, the response area is hidden.
            if (hasText(lead.info?.feedback) && !lead.isStepThreeDone()) {
                (findViewOrNull(R.id.layoutResponse))?.show()
                (findViewOrNull(R.id.tvResponse) as? TextView)?.let {
                    it.text = fromHtml(
                        this,
                        "<b>" + getString(R.string.your_feedback) +
                                "</b>" + getString(com.evrodex.businessapp.R.string.space) + lead.info?.feedback
                    )
                }
                // The reply view is only ever shown here. Without a reply its visibility is left
                // as it was.
                if (hasText(lead.info?.reply)) {
                    (findViewOrNull(R.id.tv_vendor_reply) as? TextView)?.let {
                        it.show()
                    }
                    (findViewOrNull(R.id.tv_vendor_reply) as? TextView)?.let {
                        it.text = fromHtml(
                            this,
                            "<b>" + getString(R.string.your_reply) + "</b>" +
                                    getString(com.evrodex.businessapp.R.string.space) + lead.info?.reply
                        )
                    }
                }
            } else {
                (findViewOrNull(R.id.layoutResponse))?.hide()
            }
        }
    }
}
