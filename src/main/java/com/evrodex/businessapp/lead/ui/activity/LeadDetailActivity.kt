/*
 * Shows one lead's detail screen to a business user and runs the actions on it: accepting or
 * buying the lead, quotes, payment requests, job-done OTP confirmation, bookmarks, chat, calls and
 * containment details. onCreate resolves the lead id from the launching intent and attaches the
 * view-model observers. onResume and many successful actions call fetchLeadDetail, whose cached
 * and remote results pass through handleLeadDetailResponse into renderLead and the other binders.
 * The loaded lead is kept in lead and mLead, with aliases such as currentLead and leadItem, and
 * handlers check that mLead is initialized before using it. Server work runs either through
 * LiveData from LeadQuickViewViewModel or in GlobalScope coroutines that read on Dispatchers.IO
 * and touch views on Dispatchers.Main, and results of started activities come back through
 * onActivityResult by request code.
 */
package com.evrodex.businessapp.lead.ui.activity

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import com.evrodex.businessapp.base.feature.payment.pitch.decide_pitch.DecidePitchActivity
import com.evrodex.businessapp.lead.service.InteractionSyncService
import app.business.shared.core.ResourceIds
import app.business.shared.core.analytics.events.LeadAnalytics
import leadmodel.Lead
import app.business.leads.core.ui.base.BaseFeatureActivity
import app.business.shared.core.ui.presenter.lead.LeadDetailPresenter
import app.business.shared.core.ui.view.contact.BuyContactView
import app.business.shared.core.ui.view.lead.LeadDetailView
import app.business.leads.core.viewmodel.LeadQuickViewViewModel
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.lead.R
import javax.inject.Inject
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.extension.*
import com.evrodex.businessapp.base.feature.common.util.setLabeledText
import com.evrodex.businessapp.base.feature.core.text.formatPrice
import com.evrodex.businessapp.base.feature.core.text.fromHtml
import com.evrodex.businessapp.base.feature.core.text.hasText
import com.evrodex.businessapp.lead.ui.widgets.CustomChatPresenceViewV2
import com.evrodex.businessapp.lead.utils.LeadDetailBinder
import com.evrodex.businessapp.lead.utils.LeadStatusBinder
import app.business.shared.core.constant.FeedbackStatus
import app.business.shared.core.model.fillFrom
import app.business.shared.core.model.lead.*
import app.business.shared.core.ui.listener.status.LeadStatusListener
import app.business.shared.core.ui.listener.action.LeadActionListener
import permissions.dispatcher.PermissionRequest
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import app.util2.hide
import app.util2.show
import app.data.AppPreferences
import com.evrodex.businessapp.lead.utils.CategoryUtils
import com.evrodex.businessapp.lead.utils.LeadViewUtils
import core.business.app.common.constant.PaymentStatus
import core.business.app.common.constant.PaymentType
import core.business.app.common.model.JobDoneRequest
import core.business.app.common.model.LeadServiceUtils
import core.business.app.common.model.Payment
import core.business.app.common.model.lead.LeadItemUtils
import core.business.app.common.ui.adapter.DetailAdapter
import core.business.app.common.ui.adapter.OptionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.business.leads.core.constants.TravelStatus
import app.business.leads.core.constants.VerificationStatus
import leadinfo.LeadInfo
import app.business.leads.core.model.OtpRequest
import app.business.leads.core.model.OtpResponse
import app.business.leads.core.model.OtpVerifyRequest
import app.business.leads.core.model.TravelStatusRequest
import app.business.leads.core.model.lead.buildSaveForLaterRequest
import app.business.leads.core.model.lead.getEventCategory
import app.business.leads.core.model.lead.getNeedRequestId
import app.business.leads.core.model.payment.PaymentOtpInfo
import app.business.leads.core.ui.dialog.options.LeadOptionsListener
import app.business.leads.core.ui.dialog.state.SpLeadStateListener
import com.evrodex.businessapp.base.feature.analytics.event.ExtraKey
import com.evrodex.businessapp.base.feature.analytics.tracker.lead.PayNowTracker
import com.evrodex.businessapp.base.feature.api.request.lead.LeadStateRequest
import com.evrodex.businessapp.base.feature.common.util.DeviceUtils
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.base.feature.common.util.animation.ButtonAnimator
import ui.getDrawableCompat
import response.ApiResponse
import resource.Resource
import com.evrodex.businessapp.base.feature.core.helper.bundleOf
import com.evrodex.businessapp.base.feature.core.helper.openWebPage
import com.evrodex.businessapp.base.feature.core.helper.showShortToast
import com.evrodex.businessapp.lead.utils.LeadStatusHelper
import timber.log.Timber
import app.business.lead.core.model.LeadRequest
import app.business.lead.core.model.LeadUpdate
import app.business.lead.core.tracking.CallLeadTracker
import app.business.lead.core.tracking.LeadTracker
import app.business.lead.core.ui.adapter.ContactAdapter
import app.business.lead.core.ui.adapter.LeadDetailAdapter
import com.evrodex.businessapp.base.feature.analytics.event.chat.ChatLeadTracker
import ui.visible
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.base.feature.login.ui.login.LoginActivity
import com.evrodex.businessapp.lead.utils.LeadStateUtils
import kotlinx.android.synthetic.main.activity_lead_detail.*
import business.lead.app.core.ui.listener.lead.OnLeadActionListener
import business.lead.app.core.ui.listener.tracking.OnTrackingListener
import ui.setVisible
import resource.ResourceStatus.ERROR
import resource.ResourceStatus.LOADING
import resource.ResourceStatus.SUCCESS
import app.logging.AppLogger
import app.business.lead.core.model.LeadMapper
import app.business.lead.core.ui.contract.LeadAvailabilityContract
import app.business.lead.core.ui.contract.LeadStatusContract
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.FeatureFlags
import com.evrodex.businessapp.base.feature.common.util.extension.applyIcon
import com.evrodex.businessapp.base.feature.common.util.extension.applyTextIcon
import com.evrodex.businessapp.base.feature.core.helper.eventParamsOf
import com.evrodex.businessapp.base.feature.core.helper.hasValue
import com.evrodex.businessapp.lead.utils.AvailabilityUtils
import com.evrodex.businessapp.lead.utils.LeadNavigator
import com.evrodex.businessapp.lead.utils.LeadReminderScheduler
import androidx.core.content.ContextCompat
import app.leads.module.core.model.geo.GeoPoint
import app.leads.module.core.model.lead.isLeadClosed
import app.leads.module.core.model.lead.unrIdOf
import app.leads.module.core.ui.dialog.CallToContractorsFragment
import app.leads.module.core.ui.dialog.ResendOtpFragment
import app.leads.module.core.ui.tracking.LeadViewTracker
import com.evrodex.businessapp.base.feature.common.util.extension.setTint
import com.evrodex.businessapp.base.feature.common.util.extension.setVisibility
import com.evrodex.businessapp.base.feature.core.helper.analyticsParamsOf
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.lead.utils.CityHelper
import com.evrodex.businessapp.lead.utils.ContainmentZoneHelper
import com.evrodex.businessapp.lead.utils.LeadActionHelper
import com.evrodex.businessapp.lead.utils.LeadConstants
import com.evrodex.businessapp.lead.utils.UnrMapper
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.base.feature.core.location.LeadPresenter
import com.evrodex.businessapp.base.feature.common.util.PermissionChecker
import ui.setVisibleOrGone
import com.evrodex.businessapp.lead.utils.LeadUtils
import com.evrodex.businessapp.shared.ui.listener.LeadDetailContract
import com.evrodex.businessapp.shared.ui.listener.LeadDetailRouter
import com.evrodex.businessapp.base.feature.core.helper.bundleWith
import com.evrodex.businessapp.base.feature.core.preference.store.UserPreferences
import com.evrodex.businessapp.base.feature.core.viewmodel.CommonViewModel
import com.evrodex.businessapp.lead.utils.CallInteractionMapper
import com.evrodex.businessapp.lead.utils.OverlayPermission
import lib.business.lead.core.analytics.ChatAnalytics
import lib.business.lead.core.constant.PaymentLinkStatus
import app.core.shared.common.model.interaction.CallInteraction
import lib.business.lead.core.model.lead.getLeadAnalyticsBundle
import lib.business.lead.core.model.lead.getLeadTitle
import lib.business.lead.core.model.lead.hasPaymentRequest
import lib.business.lead.core.model.lead.isPaymentEnabled
import lib.business.lead.core.model.lead.isPaymentSetupPending
import lib.business.lead.core.model.lead.isPremiumLead
import lib.business.lead.core.ui.dialog.ActionConfirmDialog
import lib.business.lead.core.ui.dialog.InfoDialog
import lib.business.lead.core.ui.dialog.PaymentRequestDialog
import com.evrodex.businessapp.lead.ui.dialog.BookingLeadStatusDialog
import com.evrodex.businessapp.lead.ui.dialog.SendQuoteDialogFragment
import viewmodel.AlarmViewModel

class LeadDetailActivity : BaseFeatureActivity(), LeadDetailView, BuyContactView,
    LeadStatusListener, LeadActionListener, OptionAdapter.Listener, DetailAdapter.Listener,
    LeadOptionsListener, SpLeadStateListener, LeadDetailAdapter.Listener,
    ContactAdapter.ContactView, OnLeadActionListener, OnTrackingListener,
    LeadStatusContract.Listener, LeadAvailabilityContract.Listener,
    CallToContractorsFragment.ICallToContractor, ResendOtpFragment.IResendOtp,
    LeadDetailContract.View, LeadDetailRouter.Listener, ActionConfirmDialog.Listener,
    BookingLeadStatusDialog.OnStatusClickListener,
    InfoDialog.Listener, View.OnClickListener {
    /**
     * Set only when the intent carries a LEAD_PARCEL, directly or inside LEAD_BUNDLE; when present
     * it is used instead of mLeadParcel to build the presenter.
     */
    private var leadParcel: LeadParcel? = null
    /**
     * Created on the first remote lead response and then reused, so the need summary fragment is
     * built once per activity instance.
     */
    private var presenter: LeadDetailPresenter? = null

    private var isJobDone: Boolean = false
    private var isLeadUpdated = false
    private var leadName = ""
    /**
     * Nullable copy of the loaded lead, set together with mLead in handleLeadDetailResponse;
     * leadItem reads it to tell whether any lead has arrived yet.
     */
    private var lead: Lead? = null
    /**
     * The id every fetch uses; readIntentExtras and renderLead overwrite it, and fetchLeadDetail
     * closes the screen when it is 0 or negative.
     */
    private var leadId: Long = 0
    private var leadType: Int = 0
    /**
     * The OTP dialog most recently opened by showOtpDialog; the OTP request and verification
     * responses dismiss it through this reference.
     */
    private var jobConfirmationDialog: Dialog? = null
    /**
     * Whether the low-balance notice and add-credits button should show, read by
     * updateBalanceLowView once balanceLowActive is set.
     */
    private var balanceLowVisible = false

    /**
     * Points at the error line of the latest OTP dialog, so verifyOtpState can write the server
     * message into the open dialog; null until a dialog opens.
     */
    private var otpErrorText : TextView? = null

    // The availability source currently observed, so a newer observation replaces it
    private var availabilityLiveData: LiveData<*>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access from viewModelFactory, so nothing may touch it before onCreate has
     * injected the factory.
     */
    private val viewModel: LeadQuickViewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(LeadQuickViewViewModel::class.java)
    }

    // Created on first use; its initializer captures nothing from the activity
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Turns the first status icon into a checked tick; renderLead calls it for every state that
     * has moved past the start.
     */
    private fun showCheckedStatus() {
        ActivityUtils.setImageResource(
            findViewById<ImageView>(ResourceIds.statusIcon),
            R.drawable.ic_status_checked
        )
    }

    /**
     * Show confirmation Dialog
     * @param message input the confirmation message
     */
    private fun showConfirmDialog(message: String) {
        // Yes/No dialog opened by the accept button; only the Yes path can lead to
        // handleLeadAction, and No only records the decline.
        val builder = MaterialDialog.Builder(this)
        builder.content(message)
        builder.positiveText(R.string.yes)
        builder.negativeText(R.string.no)
        builder.onPositive(object : MaterialDialog.SingleButtonCallback {
            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                dialog.dismiss()
                // The dialog is dismissed before the network check, so an offline Yes only shows
                // the retry message and the user must tap accept again.
                if (isNetworkAvailable()) {
                    LeadAnalytics.trackConfirmYes(trackingScreen)
                    // handleLeadAction reads mLead; the accept branch of onClick checks that mLead
                    // is initialized before opening this dialog.
                    handleLeadAction()
                } else {
                    showMessage(getString(R.string.retry_internet_connection))
                }
            }
        })
        builder.onNegative(object : MaterialDialog.SingleButtonCallback {
            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                LeadAnalytics.trackConfirmNo(trackingScreen)
                dialog.dismiss()
            }
        })
        builder.show()
    }

    /**
     * Rebuilt from lead.info on every render; saveLeadState and the presenter fallback read it, so
     * both need a rendered lead that had info.
     */
    private lateinit var mLeadParcel: LeadParcel

    // Binds the lead's status steps, texts and actions to the detail screen.
    private fun renderLead(lead: Lead) {
        // Only a lead with info refreshes the parcel, id, name and type and re-runs initUI, so the
        // click handlers and containment text follow this lead; without info those keep their
        // earlier values.
        lead.info?.let {
            mLeadParcel = LeadParcel().apply { fillFrom(it) }
            mLeadParcel.also {
                leadId = it.leadId
                leadName = it.customerName.orEmpty()
                leadType = it.leadType
            }
            initUI()
        }

        val greenTickImage = findViewById<View>(R.id.greenTickImage)

        // The green tick shows when the lead has reached any of these states; for example a
        // purchased lead that is not accepted shows it even when it is not checked.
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
        // The step blocks below are cumulative, not exclusive: each later state repeats the marks
        // of the earlier ones, so a completed lead ends with steps one to three ticked and the
        // completed icon.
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
        // With expected quotes the offers note follows the first quote: an offerCount of 1 shows
        // it, 2 or more hides it, a null count leaves it as it was, and no quotes at all shows it.
        if (lead.hasExpectedQuotes()) {
            showCheckedStatus()
            markStepTwoChecked()
            markStepThreeChecked()
            markStepOneChecked()
            if (lead.quotes.isNullOrEmpty().not()) {
                val firstQuote = lead.quotes[0]
                val leadQuotesCount = firstQuote.offerCount?.toInt()
                leadQuotesCount?.let {
                    (findViewById<View>(R.id.tvOffersDetails) as? TextView)?.showIf(it < 2)
                }
            } else {
                (findViewById<View>(R.id.tvOffersDetails) as? TextView)?.show()
            }
            (findViewById<View>(R.id.tvMatchConfirmation) as? TextView)?.hide()
        }
        // Runs after the expected-quotes block, so for a completed lead the offers note ends
        // hidden even if that block showed it.
        if (lead.isCompleted()) {
            showCheckedStatus()
            markStepTwoChecked()
            markStepThreeChecked()
            markStepOneChecked()
            showCompletedStatus()
            (findViewById<View>(R.id.tvOffersDetails) as? TextView)?.hide()
        }
        (findViewById<View>(R.id.txtLeadPrice) as? TextView)?.setLeftDrawable(
            getDrawableCompat(
                context = this,
                id = R.drawable.ic_dot_light_black
            )
        )

        // Each view is looked up with an as? cast, so a view missing from the layout, or of
        // another type, reaches the binder as null.
        LeadStatusBinder.bindLeadInfo(
            lead,
            findViewById<View>(R.id.tvLegitCallTitle) as? TextView,
            findViewById<View>(R.id.tvLegitCall) as? TextView,
            findViewById<View>(R.id.tvPremiumLeadDescTxt) as? TextView,
            findViewById<View>(R.id.tvPremiumLeadTitleTxt) as? TextView,
            findViewById<View>(R.id.txtLeadPrice) as? TextView,
            findViewById<View>(R.id.shareButton) as? TextView,
            findViewById<View>(R.id.bubble) as? TextView,
            findViewById<View>(R.id.txtBuyLeadBMCampaign) as? TextView
        )

        LeadStatusBinder.bindVendorResponse(
            lead,
            findViewById<View>(R.id.tvLeadOwnerStatus) as? TextView,
            findViewById<View>(R.id.tvVendorResponseInterested) as? TextView,
            findViewById<View>(R.id.tvVendorResponseLeadLost) as? TextView
        )

        (findViewById<View>(R.id.premiumLead) as? ImageView)?.showIf(!lead.isLegitCall())
        // Runs after the legit-call visibility rule, so what bindPremiumIcon sets is what shows,
        // unless the hired branch below hides the icon.
        LeadDetailBinder.bindPremiumIcon(lead, findViewById<View>(R.id.premiumLead) as? ImageView)

        // A lead with at least one chat counts as chat-available for bindActions.
        val isChatAvailable = lead.chats.isNotEmpty()
        (findViewById<View>(R.id.imgChatContainer) as? CustomChatPresenceViewV2)?.setOnClickListener(
            this
        )
        (findViewById<View>(R.id.layNS) as? ConstraintLayout)?.setOnClickListener(this)
        (findViewById<View>(R.id.tvNotifyMe) as? TextView)?.setOnClickListener(this)
        (findViewById<View>(R.id.btMakeOffer) as? TextView)?.setOnClickListener(this)
        (findViewById<View>(R.id.buyLeadCta) as? Button)?.setOnClickListener(this)
        (findViewById<View>(R.id.viewSimilarVendor) as? TextView)?.setOnClickListener(this)
        (findViewById<View>(R.id.btBuyLead) as? Button)?.setOnClickListener(this)
        // These views all route to onClick(v), which dispatches on the view id; a view absent from
        // the layout is skipped by the safe call.
        findViewById<View>(R.id.cl_appointment)?.setOnClickListener(this)
        findViewById<View>(R.id.ll_chat)?.setOnClickListener(this)
        findViewById<View>(R.id.send_quote)?.setOnClickListener(this)
        findViewById<View>(R.id.btn_accept)?.setOnClickListener(this)
        findViewById<View>(R.id.btn_payment_request)?.setOnClickListener(this)
        findViewById<View>(R.id.btn_send_qoute_pm)?.setOnClickListener(this)
        findViewById<View>(R.id.clScsCall)?.setOnClickListener(this)
        (findViewById<View>(R.id.btMakeOffer) as? TextView)?.setButtonEnabled(!lead.isOfferMade())
        LeadStatusBinder.bindActions(
            lead,
            findViewById<View>(R.id.button) as? Button,
            findViewById<View>(R.id.grp_budget_title_status) as? Group,
            findViewById<View>(R.id.grp_budget_complete_status) as? Group,
            findViewById<View>(R.id.buyLead) as? Button,
            findViewById<View>(R.id.tvMatchConfirmation) as? TextView,
            findViewById<View>(R.id.grpFeedbackContainer) as? Group,
            isChatAvailable,
            findViewById<View>(R.id.imgChat),
            findViewById<View>(R.id.imgChatContainer) as? CustomChatPresenceViewV2,
            findViewById<View>(R.id.tvNotifyMe) as? TextView,
            findViewById<View>(R.id.imgNotifyContainer) as? ConstraintLayout,
            findViewById<View>(R.id.btMakeOffer) as? TextView,
            findViewById<View>(R.id.btBuyNow) as? Button,
            findViewById<View>(R.id.layNS) as? ConstraintLayout
        )

        // Flex credit is bound only when both views exist as TextViews, because bindFlexCredit
        // takes them as non-null parameters.
        if (((findViewById<View>(R.id.suggestBlock) as? TextView) != null) && ((findViewById<View>(R.id.tv_flex_credit) as? TextView) != null)) {
            (findViewById<View>(R.id.suggestBlock) as TextView).let { suggestBlock ->
                (findViewById<View>(R.id.tv_flex_credit) as TextView).let { flexCredit ->
                    LeadStatusBinder.bindFlexCredit(
                        lead,
                        suggestBlock,
                        flexCredit
                    )
                }
            }
        }

        (findViewById<View>(R.id.grp_legit_call) as? Group)?.showIf(lead.isLegitCall())

        (findViewById<View>(R.id.tv_covid_virtual_charges_msg) as? TextView)?.showIf(lead.hasVirtualCharges())

        (findViewById<View>(R.id.iv_covid_virtual_charges_img) as? ImageView)?.showIf(lead.isLegitCall())

        findViewById<View>(R.id.view_expected_quotes_view)?.showIf(lead.hasExpectedQuotes())

        (findViewById<View>(R.id.grp_changing_quotes) as? Group)?.showIf(lead.hasChangingQuotes())

        (findViewById<View>(R.id.tv_jcr_status_des) as? TextView)?.text = lead.info?.jcrStatus

        (findViewById<View>(R.id.tv_jcr_status_des) as? TextView)?.setTextColor(lead.statusColor())

        // Unlike the lookups around it, these use plain casts, so the layout must contain both JCR
        // text views or the call throws.
        LeadDetailBinder.bindJcrStatus(
            this,
            lead,
            findViewById<View>(R.id.tv_jcr_status_des) as TextView,
            findViewById<View>(R.id.tv_jcr_bonus_added) as TextView,
            findViewById<View>(R.id.view_expected_quotes_view)
        )

        (findViewById<View>(R.id.premiumLeadIcon) as? TextView)?.setLeftDrawable(
            getDrawableCompat(
                context = this,
                id = R.drawable.ic_premium_icon
            )
        )

        // Looked up with an as? cast, so a layout without the message view skips the text below.
        val chargesDescription =
            (findViewById<View>(R.id.tv_covid_virtual_charges_msg) as? TextView)

        val chargesMsg = getString(R.string.premium_lead_charges_detail)

        // The charge is wrapped in bold tags before HTML parsing; for example a charge of 50 fills
        // the format slot with <b>50</b> and renders 50 in bold.
        chargesDescription?.text =
            fromHtml(
                this,
                chargesMsg
                    .format("<b>${lead.premiumCharge()}</b>")
            )

        // The pending-actions group is shown exactly while the lead has pending actions.
        if (lead.hasPendingActions()) {
            (findViewById<View>(R.id.grpPendingActions) as? Group)?.showIf(true)
        } else {
            (findViewById<View>(R.id.grpPendingActions) as? Group)?.showIf(false)
        }
        // A closed lead shows the closed banner with its fixed text; an open lead hides it.
        if (lead.isClosed()) {
            (findViewById<View>(R.id.layoutLeadClosed) as? ConstraintLayout)?.showIf(true)
            (findViewById<View>(R.id.tvLeadClosed) as? TextView)?.text =
                getString(R.string.bm_lead_closed)
        } else {
            (findViewById<View>(R.id.layoutLeadClosed) as? ConstraintLayout)?.showIf(false)
        }

        (findViewById<View>(R.id.USPTitle) as? TextView)?.showIf(false)

        (findViewById<View>(R.id.tvVendorValueApproved) as? TextView)?.let {
            // The CPO value is always labelled, even while the view is hidden; the branches below
            // decide whether it shows.
            it.setLabeledText(
                "CPO: ",
                formatPrice(lead.info?.cpo)
            )
        }

        // Only one of the hired, vendor-approved and buyable branches runs, in that priority, and
        // each of them disables make-offer.
        if (lead.isHired()) {
            (findViewById<View>(R.id.buyLead) as? Button)?.showIf(false)
            (findViewById<View>(R.id.btMakeOffer) as? TextView)?.setButtonEnabled(false)
            (findViewById<View>(R.id.premiumLead) as? ImageView)?.showIf(false)
            (findViewById<View>(R.id.tvVendorValueApproved) as? TextView)?.showIf(true)
            (findViewById<View>(R.id.tvMatchConfirmation) as? TextView)?.setRightDrawable(
                getDrawableCompat(
                    context = this,
                    id = if (lead.isJobCompleted()) R.drawable.ic_job_completed else R.drawable.ic_shuttle
                )
            )
            for (hire in lead.hires) {
                hire.hireInfo?.hiredDate?.length
                (findViewById<View>(R.id.tv_hired_button) as TextView).showIf(false)
                (findViewById<View>(R.id.tv_hired_status) as View).showIf(false)
                (findViewById<View>(R.id.tv_hired_date_label) as TextView).showIf(false)
                (findViewById<View>(R.id.tv_hired_date_label) as? TextView)?.text =
                    DateUtils.formatDate(hire.hireInfo?.hiredDate ?: "0")
            }
        } else if (lead.isVendorApproved()) {
            (findViewById<View>(R.id.tvVendorValueApproved) as? TextView)?.showIf(true)
            (findViewById<View>(R.id.buyLead) as? Button)?.showIf(false)
            (findViewById<View>(R.id.btMakeOffer) as? TextView)?.setButtonEnabled(false)
        } else if (lead.isBuyable()) {
            // For a buyable lead the purchase state picks the panel: purchased with buy-now shows
            // the buy-now value, purchased without it shows the buy-lead status group, and not
            // purchased shows the approved value plus the premium image while premium is unused.
            if (lead.isPurchased()) {
                (findViewById<View>(R.id.tvVendorValueApproved) as? TextView)?.hide()
                if (lead.isBuyNowAvailable()) {
                    (findViewById<View>(R.id.tvVendorValueBuyNow) as? TextView)?.show()
                    (findViewById<View>(R.id.grp_buy_lead_status) as? Group)?.hide()
                } else {
                    (findViewById<View>(R.id.grp_buy_lead_status) as? Group)?.show()
                    (findViewById<View>(R.id.tvVendorValueBuyNow) as? TextView)?.hide()
                }
            } else {
                (findViewById<View>(R.id.tvVendorValueApproved) as? TextView)?.show()
                (findViewById<View>(R.id.grp_buy_lead_status) as? Group)?.hide()
                (findViewById<View>(R.id.tvVendorValueBuyNow) as? TextView)?.hide()
                (findViewById<View>(R.id.premiumLeadImage) as? ImageView)?.showIf(
                    !lead.isPremiumUsed()
                )
            }
            (findViewById<View>(R.id.btMakeOffer) as? TextView)?.setButtonEnabled(false)
        }
        // Step three done or failed also disables make-offer, whichever branch ran above.
        if (lead.isStepThreeDone() || lead.isFailed()) {
            (findViewById<View>(R.id.btMakeOffer) as? TextView)?.setButtonEnabled(false)
        }
        // Plain casts again: the CPL views and the reconnect view must exist in this layout.
        LeadDetailBinder.bindCplDetail(
            lead,
            findViewById<View>(R.id.ll_cpl_detail) as LinearLayout,
            findViewById<View>(R.id.tv_cpl_discount_detail) as TextView,
            findViewById<View>(R.id.tv_cpl_offer_detail) as TextView,
        )
        // Quantity is shown after the status views, independent of the branches above.
        showQuantityInfo(lead)
        LeadDetailBinder.bindReconnectDescription(
            findViewById<View>(R.id.tv_reconnect_des_detail) as TextView,
            lead
        )

        // A processing feedback status overrides any feedback text; otherwise the response panel
        // shows only while feedback has text and step three is not done, and the reply line is
        // added only when a reply exists.
        if (lead.info?.feedbackStatus == FeedbackStatus.PROCESSING.value) {
            (findViewById<View>(R.id.layoutResponse))?.show()
            (findViewById<View>(R.id.tvResponse) as? TextView)?.let {
                // Renders a bold status label, the space string and the under-process text in one
                // line.
                it.text = fromHtml(
                    this,
                    "<b>" + getString(R.string.status) +
                            "</b>" + getString(com.evrodex.businessapp.R.string.space) + getString(R.string.feedback_under_process)
                )
            }
        } else {
            if (hasText(lead.info?.feedback) && !lead.isStepThreeDone()) {
                (findViewById<View>(R.id.layoutResponse))?.show()
                (findViewById<View>(R.id.tvResponse) as? TextView)?.let {
                    it.text = fromHtml(
                        this,
                        "<b>" + getString(R.string.your_feedback) +
                                "</b>" + getString(com.evrodex.businessapp.R.string.space) + lead.info?.feedback
                    )
                }
                // The reply is shown and filled only when it has text; otherwise the reply view
                // keeps whatever visibility it had.
                if (hasText(lead.info?.reply)) {
                    (findViewById<View>(R.id.tv_vendor_reply) as? TextView)?.let {
                        it.show()
                    }
                    (findViewById<View>(R.id.tv_vendor_reply) as? TextView)?.let {
                        it.text = fromHtml(
                            this,
                            "<b>" + getString(R.string.your_reply) + "</b>" +
                                    getString(com.evrodex.businessapp.R.string.space) + lead.info?.reply
                        )
                    }
                }
            } else {
                (findViewById<View>(R.id.layoutResponse))?.hide()
            }
        }
    }

    /**
     * Empty until the first lead response; many handlers check isInitialized because reading it
     * earlier throws.
     */
    private lateinit var mLead: Lead

    private fun showPaymentDetails(
        lead: Lead,
        activity: Context,
        leadPaymentMethod: TextView,
        leadPaymentMsg: TextView,
        leadPaymentStatus: TextView,
        tvAddedBy: TextView
    ) {
        // Runs on the main dispatcher so views are touched after the IO block returns; GlobalScope
        // is not tied to this activity's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            var paymentEntity: Payment? = null
            var remainingPaymentEntity: Payment? = null
            // Payment records are read off the main thread, then shown.
            withContext(Dispatchers.IO) {
                // A fully paid lead shows its successful payment; otherwise the latest payment is
                // shown, and when that latest one is a remaining-amount payment the successful
                // advance payment is also fetched for the second section.
                if (LeadItemUtils.isFullyPaid(lead)) {
                    paymentEntity = viewModel.getPaymentByStatus(
                        needId,
                        PaymentStatus.PAYMENT_SUCCESS.value
                    )
                } else {
                    paymentEntity = viewModel.getLatestPayment(
                        needId
                    )
                    paymentEntity?.paymentType?.let {
                        if (it == PaymentType.REMAINING_AMOUNT.value) {
                            remainingPaymentEntity = viewModel.getPayment(
                                needId,
                                PaymentType.ADVANCE_AMOUNT.value,
                                PaymentStatus.PAYMENT_SUCCESS.value
                            )
                        }
                    }
                }
            }
            // No payment hides both sections; a found payment shows the main section and hides the
            // remaining section until the check below shows it again.
            if (paymentEntity != null) {
                findViewById<View>(ResourceIds.layout_payment_details)?.show(true)
                findViewById<View>(ResourceIds.layout_remaining_payment)?.show(false)
                // The false flag marks the main section and the remaining section passes true;
                // both binds share tvAddedBy and btn_payment.
                LeadViewUtils.bindPaymentDetails(
                    lead,
                    paymentEntity,
                    activity,
                    tvAddedBy,
                    leadPaymentMethod,
                    leadPaymentMsg,
                    leadPaymentStatus,
                    false,
                    findViewById<Button>(ResourceIds.btn_payment)
                )
            } else {
                findViewById<View>(ResourceIds.layout_payment_details)?.hide()
                findViewById<View>(ResourceIds.layout_remaining_payment)?.hide()
            }

            // Only the remaining-amount case fills the second section, using the remaining-payment
            // text views.
            if (remainingPaymentEntity != null) {
                findViewById<View>(ResourceIds.layout_remaining_payment)?.show(true)
                LeadViewUtils.bindPaymentDetails(
                    lead,
                    remainingPaymentEntity,
                    activity,
                    tvAddedBy,
                    findViewById<TextView>(ResourceIds.tv_remaining_payment_method),
                    findViewById<TextView>(ResourceIds.tv_remaining_payment_msg),
                    findViewById<TextView>(ResourceIds.tv_remaining_payment_status),
                    true,
                    findViewById<Button>(ResourceIds.btn_payment)
                )
            }

        }
    }

    private fun showLeadOptionsMenu() {
        if (findViewById<ImageView>(ResourceIds.item_post_view_more) == null) {
            return
        }
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val deviceWidth = (displayMetrics.widthPixels - (2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()))

        val popup = PopupMenu(this, findViewById<ImageView>(ResourceIds.item_post_view_more))
        popup.menuInflater.inflate(R.menu.menu_lead_detail, popup.menu)

        popup.setOnMenuItemClickListener(MenuItemClickListener(deviceWidth, this))

        (popup.menu as MenuBuilder).let {
            MenuPopupHelper(
                this,
                it,
                findViewById<ImageView>(ResourceIds.item_post_view_more)
            ).apply {
                setForceShowIcon(true)
                setGravity(Gravity.END)
                show()
            }
        }
    }

    /**
     * Overload for premium leads: the flag goes to onPremiumConfirmed, true from the quick-view
     * rating tap and false from the send-quote tap.
     */
    private fun showConfirmDialog(message: String, opensJobFlow: Boolean) {
        val dialogBuilder = MaterialDialog.Builder(this)
        dialogBuilder.content(message)
        dialogBuilder.positiveText(R.string.yes)
        dialogBuilder.negativeText(R.string.no)
        // Yes dismisses the dialog before going on to the job flow or the quote; No only logs the decline.
        dialogBuilder.onPositive { dialog, _ ->
            dialog.dismiss()
            onPremiumConfirmed(opensJobFlow)
        }
        dialogBuilder.onNegative { dialog, _ ->
            LeadAnalytics.logConfirmationDeclined(this@LeadDetailActivity.trackingScreen)
            dialog.dismiss()
        }
        dialogBuilder.show()
    }

    private fun handleLeadAction() {
        val lead = mLead
        // The branches are tried in order and the first match wins: payment needed, then service
        // delivery, then in progress, then the rest.
        when {
            LeadItemUtils.needsPayment(lead) -> {
                // When payment is needed and the first item is completed, delivery opens;
                // otherwise an OTP is requested with isStartJob true, so the dialog may show the
                // start-job texts.
                if (lead.items.isNotEmpty() && LeadServiceUtils.isCompleted(lead.items[0])) openServiceDelivery()
                else requestPaymentOtp(LeadItemUtils.getPaymentTitle(mLead), LeadItemUtils.getPaymentAmount(mLead), true)
            }
            LeadItemUtils.isServiceDeliverable(lead) -> {
                openServiceDelivery()
            }
            // An in-progress lead skips the OTP request and opens the OTP dialog at once, without
            // the start-job texts.
            LeadItemUtils.isInProgress(lead) -> {
                LeadAnalytics.trackActionInProgress(
                    getLeadEventCategory(),
                    trackingScreen, LeadItemUtils.getTrackingLabel(lead)
                )
                showOtpDialog(LeadItemUtils.getPaymentTitle(lead), LeadItemUtils.getPaymentAmount(lead), false)
            }
            // This is the negation of the previous condition, so every lead that reaches it
            // matches.
            !LeadItemUtils.isInProgress(lead) -> {
                LeadAnalytics.trackAction(
                    getLeadEventCategory(),
                    trackingScreen, LeadItemUtils.getTrackingLabel(lead)
                )
                requestPaymentOtp(LeadItemUtils.getPaymentTitle(lead), LeadItemUtils.getPaymentAmount(lead))
            }
        }
    }

    private fun showOkDialog(message: String) {
        val dialogBuilder = MaterialDialog.Builder(this)
        dialogBuilder.content(message)
        dialogBuilder.positiveText(com.evrodex.businessapp.R.string.ok)
        dialogBuilder.onPositive { dialog, _ ->
            dialog.dismiss()
        }
        dialogBuilder.show()
    }

    /**
     * Rationale dialog for a permission request; it cannot be cancelled, so the user must pick
     * Allow or Deny, each handled by a listener that holds the request.
     */
    private fun showPermissionDialog(textResId: Int, request: PermissionRequest) {
        val dialog = AlertDialog.Builder(this)
            .setPositiveButton(R.string.button_allow, PermissionAllowListener(request))
            .setNegativeButton(R.string.button_deny, PermissionDenyListener(request))
        dialog.setCancelable(false)
        dialog.setMessage(textResId)
        dialog.show()
    }

    /**
     * False when the need has no category id; otherwise the category must be supported and payment
     * showable. trackLeadOpened uses it to choose between accepting the lead and only marking it
     * opened.
     */
    private fun isLeadEligible() = if (mLead.need?.categoryId != null) {
        CategoryUtils.isSupportedCategory(mLead.need?.categoryId?.toInt())
                && LeadViewUtils.canShowPayment(mLead)
    } else false

    private fun spProvidesJobDone(isAccepted: Boolean) {
        // Sends the job-done answer, true from both Yes buttons and false from both No buttons;
        // offline it only shows a toast.
        if (isNetworkAvailable()) {
            GlobalScope.launch(Dispatchers.Main) {
                var jobDoneId = 0L
                withContext(Dispatchers.IO) {
                    jobDoneId =
                        viewModel.getJobDoneId(this@LeadDetailActivity.needId)
                }
                // The job-done id is read on IO; 0 or less means no record, and nothing is
                // submitted. A submit then drives jobDoneState, which reloads the lead on success.
                if (jobDoneId > 0) {
                    val jobDoneRequest = JobDoneRequest(
                        AppPreferences.getAppUserId(),
                        jobDoneId,
                        this@LeadDetailActivity.needId.toString(), isAccepted
                    )
                    viewModel.submitJobDone(jobDoneRequest)
                }
            }
        } else {
            this@LeadDetailActivity.showToast(getString(R.string.retry_internet_connection))
        }
    }

    private fun markStepOneChecked() {
        // Colours the first connector line green and sets its tick; the step two and step three
        // helpers do the same for their own views.
        findViewById<View>(R.id.view_one)?.setBackgroundColor(ActivityUtils.colorOf(R.color.line_green))
        ActivityUtils.setImageResource(findViewById<ImageView>(R.id.image_one), R.drawable.ic_status_checked)
    }

    /**
     * Requests a payment OTP for the current lead. When the server reports the OTP as sent,
     * the open dialog is dismissed and the OTP dialog is shown for that payment title and amount.
     */
    private fun requestPaymentOtp(paymentTitle: String, amount: Double, isStartJob: Boolean = false) {
        // Handlers can fire before the first lead response, so an uninitialized mLead ends the
        // request with only a log entry.
        if (!::mLead.isInitialized) {
            Timber.d(Exception("spRequestsPaymentOtp-failed"))
            return
        }
        var liveData: LiveData<Resource<OtpResponse>>? = null
        // No leadInfo means no request is built, liveData stays null and nothing is observed, so
        // the tap has no visible effect.
        val otpRequest = mLead.leadInfo?.let { lead ->
            OtpRequest(lead.requestId.toString(), UserSession.userId, UserSession.businessId, paymentTitle, amount)
        }
        if (otpRequest != null) {
            liveData = viewModel.requestPaymentOtp(otpRequest)
        }
        // Bound to this activity's lifecycle; paymentTitle, amount and isStartJob are captured so
        // the OTP dialog opens with this request's values.
        liveData?.observe(this, object : Observer<Resource<OtpResponse>> {
            override fun onChanged(t: Resource<OtpResponse>) {
                if (t == null) {
                    return
                }
                when (t.status) {
                    ResourceStatus.SUCCESS -> {
                        // A missing statusCode is looked up as 0. Only SP_SENT_OTP closes the
                        // dialog and opens the OTP dialog; any other code shows the server
                        // message.
                        if (VerificationStatus.SP_SENT_OTP == VerificationStatus.fromCode((t.data?.statusCode ?: 0))) {
                            jobConfirmationDialog?.dismiss()
                            showOtpDialog(paymentTitle, amount, isStartJob)
                        } else {
                            showMessage(t.data?.message)
                        }
                        // Detaches after the first success so later emissions cannot dismiss the
                        // dialog or open it twice. On ERROR the observer stays attached.
                        liveData?.removeObservers(this@LeadDetailActivity)
                    }
                    ResourceStatus.ERROR -> {
                        // An error shows a message only when the device is offline; other errors
                        // are logged and the observer waits for further emissions.
                        if (!NetworkUtils.isNetworkAvailable(this@LeadDetailActivity)) {
                            ActivityUtils.showError(
                                this@LeadDetailActivity,
                                this@LeadDetailActivity.resources.getString(R.string.check_data_connection)
                            )
                        }
                        Timber.d(t.error)
                    }
                    else -> {
                        //ignore
                    }
                }
            }
        })
    }

    private fun markStepTwoChecked() {
        findViewById<View>(R.id.view_two)?.setBackgroundColor(ActivityUtils.colorOf(R.color.line_green))
        ActivityUtils.setImageResource(findViewById<ImageView>(R.id.image_two), R.drawable.ic_status_checked)
    }

    private fun updateTravelStatus(isTravel: Boolean) {
        if (::mLead.isInitialized) {
            val req = TravelStatusRequest()
            req.responseId = mLead.leadInfo?.responseId.toString()
            req.userId = UserSession.userId.toString()
            val travelStatus = if (isTravel) TravelStatus.TRAVEL_YES.code else TravelStatus.TRAVEL_NO.code
            req.travelStatus = travelStatus
            req.needRequestId = getNeedRequestId(mLead).toString()
            viewModel.updateTravelStatus(req).observe(this, object : Observer<Resource<ApiResponse>> {
                override fun onChanged(t: Resource<ApiResponse>) {
                    if (t == null) {
                        return
                    }
                    showLoading(true)
                    Timber.d("updateContainmentZoneTravelStatus : %s", t.status)
                    when (t.status) {
                        ResourceStatus.SUCCESS -> {
                            showLoading(false)
                            fetchLeadDetail()
                        }
                        ResourceStatus.ERROR -> {
                            showLoading(false)
                            Timber.d(t.error)
                        }
                        else -> {
                            //ignore
                        }
                    }
                }
            })
        }
    }

    private fun verifyPaymentOtp(mobile: String, otp: String, loc: Double, otpInfo: PaymentOtpInfo? = null) {
        if (!::mLead.isInitialized) {
            Timber.d(Exception("spVerifyPaymentOtp failed"))
            return
        }
        // The request sends the request id, user, business, otp and otpInfo; mobile and loc are
        // not sent but go with otp to OtpVerifyObserver, which also holds the LiveData it watches.
        // showOtpDialog passes its payment title and cost in the mobile and loc positions.
        mLead.leadInfo?.let { lead ->
            val otpVerifyRequest = OtpVerifyRequest(
                lead.requestId.toString(), UserSession.userId, UserSession.businessId, otp, otpInfo
            )

            val verifyResult = viewModel.verifyPaymentOtp(otpVerifyRequest)
            verifyResult.observe(this, OtpVerifyObserver(verifyResult, this, mobile, otpInfo, otp, loc))
        }
    }

    private fun markStepThreeChecked() {
        findViewById<View>(R.id.view_three)?.setBackgroundColor(ActivityUtils.colorOf(R.color.line_green))
        ActivityUtils.setImageResource(findViewById<ImageView>(R.id.image_three), R.drawable.ic_status_checked)
    }

    /**
     * Method to fetch lead detail from servers
     */
    private fun fetchLeadDetail() {
        // A 0 or negative leadId, meaning no usable id came with the intent, closes the screen
        // instead of fetching.
        if (leadId > 0) {
            showLoading(true)
            // Each call observes the LiveData it gets back; the loader shown above is hidden on
            // SUCCESS and ERROR but not on CACHED.
            viewModel.fetchLeadDetail(leadId, leadName,false )
                .observe(this, object : Observer<Resource<Lead>> {
                    override fun onChanged(t: Resource<Lead>) {
                        if (t == null) {
                            return
                        }
                        Timber.d("fetchLeadDetailFromServer(): %s", t.status)
                        when (t.status) {
                            ResourceStatus.SUCCESS -> {
                                showLoading(false)
                                handleLeadDetailResponse(t.data, false)
                            }
                            ResourceStatus.ERROR -> {
                                showLoading(false)
                                Timber.d(t.error)
                            }
                            // Cached data is rendered at once as local, which skips the presenter,
                            // balance, read-status and action-button work until the remote result
                            // arrives.
                            ResourceStatus.CACHED -> {
                                handleLeadDetailResponse(t.data, true)
                            }
                            else -> {  //Ignore

                            }
                        }
                    }
                })
        } else {
            Timber.d(Exception("Invalid UserNeedRequestId. Finishing the leaddetailActivity"))
            finish()
        }
    }

    /**
     * Loads the current state of the lead from the server
     */
    private fun loadLeadStatus(lead: Lead?) {
        // Called from the payment-request tap when payment setup is pending; a null lead does
        // nothing, and the service and need ids come from leadInfo and may be null.
        lead?.let {
            val bodyParams = LeadStateRequest(
                513,
                lead.leadInfo?.serviceId,
                lead.leadInfo?.needId,
                UserSession.businessId
            )
            val data = viewModel.fetchLeadState(bodyParams)
            // LeadStateObserver receives both the LiveData and this activity to handle the fetched
            // state.
            data.observe(this, LeadStateObserver(data, this))

        }
    }

    /**
     * Helper method to get the params in an bundle
     */
    private fun createLeadArguments(needRequestId: Long): Bundle {
        // The lead id goes under the key unr; the analytics calls in this class pass this bundle
        // along with the id.
        return bundleOf("unr" to needRequestId)
    }

    /**
     * Syncs the call log interactions of the lead in the background
     */
    private fun syncLeadInteraction() {
        // Without call-log read permission there is nothing to sync, so this returns before the
        // lead checks.
        if (!DeviceUtils.hasReadCallLogPermission(this)) {
            Timber.d("Read Call log permission not available, ignoring interaction sync..")
            return
        }
        if (!::mLead.isInitialized) {
            Timber.d(Exception("Error in syncLeadInteraction(). Lead obj not initialized"))
            return
        }
        // Runs after every lead response and at the start of the start-job flow; the background
        // coroutine only starts the sync service unless a sync is already running.
        mLead.leadInfo?.let { info ->
            GlobalScope.launch(Dispatchers.IO) {
                syncCallLogInteractions(info)
            }
        }
    }

    private fun getLeadEventCategory(): ExtraKey {
        // Falls back to LEAD_DETAILS; it reads mLead, so callers use it only once a lead is
        // loaded.
        return getEventCategory(mLead, ExtraKey.LEAD_DETAILS)
    }

    private fun trackEventCategory(category: ExtraKey) {
        when (category) {
            ExtraKey.GA_D_SCR ->
                PayNowTracker.trackDScreenPayNow(getTrackingScreen())
            ExtraKey.GA_C_SCR ->
                PayNowTracker.trackCScreenPayNow(getTrackingScreen())
            ExtraKey.GA_R_SCR ->
                PayNowTracker.trackRScreenPayNow(getTrackingScreen())
            ExtraKey.GA_SH_SCR ->
                PayNowTracker.trackShScreenPayNow(getTrackingScreen())
            ExtraKey.LEAD_DETAILS ->
                LeadAnalytics.trackPayNow(leadType)
            else ->
                Timber.w("Invalid GA event category (PayNow click)")
        }
    }

    private fun toggleBookmark(isSaved: Boolean, iv: ImageView?, mLead: Lead?) {
        // isSaved is the current state, so true removes and false saves; for example a status tag
        // of 1 means saved, and the tap removes the bookmark. Icon and toast change at once,
        // before the update is stored.
        val shouldSaveForLater = !isSaved
        if (shouldSaveForLater) {
            iv?.let { ButtonAnimator.animate(it) }
            iv?.setImageDrawable(getDrawableCompat(this, R.drawable.ic_bookmarked))
            ActivityUtils.setImageResource(iv, R.drawable.ic_bookmarked)
            val toastToShow: String = getString(R.string.toast_saved_for_later_new)
            showShortToast(toastToShow, this)
        } else {
            ActivityUtils.setImageResource(iv, R.drawable.ic_bookmark)
            val toastToShow: String = getString(R.string.toast_removed_from_saved_list_new)
            showShortToast(toastToShow, this)
        }
        // The update is written on IO through updateLead; bookmarkState then reloads the lead on
        // success or toasts the server message on error.
        val leadRequestParams = buildSaveForLaterRequest(mLead, shouldSaveForLater)
        updateLead(leadRequestParams)
    }

    /**
     * Marks the lead as read through the view model when it is not read yet
     */
    private fun saveReadStatus() {
        // Only an explicit isRead of false sends an update; null leadInfo or a null isRead sends
        // nothing. Runs only for remote responses, and readStatusState reloads the lead after a
        // successful update.
        if (mLead.leadInfo != null && mLead.leadInfo?.isRead == false) {
            val dataParams: LeadInfo = LeadStatusHelper.createReadStatusInfo(leadId, true, mLead.leadInfo!!.responseId)
            viewModel.updateReadStatus(dataParams)
        }
    }

    /**
     * Updates the read status of the lead locally
     */
    private fun updateReadStatusLocally() {
        Timber.d("Updating lead(%s) read status in local", leadId)
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                viewModel.markLeadReadLocally(leadId)
            }
        }
    }

    /**
     * Opens the lead detail page of the current lead
     */
    private fun openLeadDetailScreen() {
        val leadDetailURL = HelpUrlBuilder().leadDetailUrl(mLead.leadInfo?.needId.toString())
        openWebPage(leadDetailURL, this,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    /**
     * Set by a 102 result or by callShowBalanceStatus; until then updateBalanceLowView changes
     * nothing.
     */
    private var balanceLowActive = false
    private var clickActionOnLoad = false

    private fun verifyBusinessLogin(id: Long) {
        // Used for deep links: a logged-out user is sent to login and this screen closes, while a
        // logged-in user whose id differs from the link's business id gets that business's token
        // stored with the id.
        if (!UserSession.isLoggedIn()) {
            val bundle = Bundle()
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        } else if (id != UserSession.getUserId()) {
            GlobalScope.launch(Dispatchers.Main) {
                val response = withContext(Dispatchers.IO) {
                    viewModel.verifyLogin(id)
                }
                // A null verification response leaves the session as it was and only logs.
                if (response != null) {
                    UserSession.saveBusinessToken(response.token)
                    UserSession.saveBusinessId(id)
                } else {
                    Timber.e("Invalid business login")
                }
            }
        }
    }

    private fun syncLeadData(response: ApiResponse?) {
        response?.let {
            if (this::mLead.isInitialized) {
                GlobalScope.launch(Dispatchers.Main) {
                    syncLeadInteraction()
                }
            }
        }
    }

    private fun updateLead(update: LeadUpdate?) {
        // A null update is ignored; the save runs on IO.
        update?.let {
            GlobalScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    viewModel.saveLeadUpdate(it)
                }
            }
        }
    }

    private fun handleLeadDetailResponse(leadData: Lead?, isLocal: Boolean) {
        Timber.d(
            "handleLeadDetailResponse() for lead(%s) - isLocal(%s)",
            leadId, isLocal
        )
        // lead and mLead are set before renderLead, so initUI inside it and showContainmentZone
        // see the new lead.
        leadData?.let {
            lead = it
            mLead = it
            renderLead(it)
            syncLeadInteraction()
            // Presence is rebound only while the chat presence view is visible; a missing customer
            // id, email or comment falls back to 0 or an empty string.
            if (mPresence?.visibility == View.VISIBLE) {
                mPresence?.bindUser(
                    it.leadData()?.customerId ?: 0L,
                    it.leadData()?.email ?: "",
                    it.leadData()?.shortComment ?: 0L
                )
            }

            if (this::mLead.isInitialized) {
                // A non-empty remote value starts availability observation, which replaces any
                // earlier availability observer.
                if (!mLead.leadData()?.remote.isNullOrEmpty()) {
                    mLead.leadData()?.remote?.let { remote ->
                        observeUserAvailability(remote)
                    }
                }
                // Replays a click that was requested before the lead was loaded
                if (clickActionOnLoad) {
                    clickActionOnLoad = false
                    tvLeadAction?.performClick()
                }
            }

            if (!isLocal) {
                // The presenter is created once and reused; its add runs at once, so the isAdded
                // check stops the same fragment being added twice when remote results repeat.
                if (presenter == null) {
                    // The parcel from the intent is used when present, otherwise the one
                    // renderLead built from the lead info.
                    presenter = LeadDetailPresenter(leadParcel ?: mLeadParcel)
                }
                presenter?.let { fragment ->
                    if (!fragment.isAdded) {
                        setFragment(
                            R.id.fl_need_summary,
                            fragment
                        )
                        supportFragmentManager.executePendingTransactions()
                    }
                }

                // Remote-only steps: the balance notice, which acts only once balanceLowActive is
                // set, the read status and the job buttons.
                updateBalanceLowView(mLead)

                saveReadStatus()
                updateActionButtons(mLead)
            }
        } ?: handleMissingLead(isLocal)
    }

    private fun updateBalanceLowView(lead: Lead) {
        // Once active, the notice and add-credits button follow balanceLowVisible, the text says
        // credits or balance by isCreditsLow, and group is hidden.
        if (balanceLowActive) {
            tvBalanceLow?.visible = balanceLowVisible
            if (LeadItemUtils.isCreditsLow(lead)) {
                tvBalanceLow?.text = getString(R.string.credits_low)
            } else {
                tvBalanceLow?.text = getString(R.string.balance_low)
            }
            btnAddCredits?.visible = balanceLowVisible
            group?.visible = false
        }
    }

    private fun handleMissingLead(isLocal: Boolean) {
        // A null response closes the screen only when it came from the server and no lead was
        // loaded before; a null cached result, or a null refresh after a load, keeps the screen.
        // Offline, a connection message shows first.
        if (!isLocal && !this::mLead.isInitialized) {
            if (!NetworkUtils.isConnected(this)) {
                ActivityUtils.showMessage(
                    this,
                    this.resources.getString(R.string.check_data_connection)
                )
            }
            Timber.d(Exception("Invalid lead detail response. Finishing the leaddetailActivity"))
            finish()
        }
    }

    private fun retryFetchLead(isLocal: Boolean) {
        LeadTracker.trackRetry(trackingScreen)
        if (isNetworkAvailable()) {
            if (isLocal) {
                ViewExtensions.showLoader(this, false)
            } else {
                saveLeadState()
            }
        } else {
            showMessage(getString(R.string.retry_internet_connection))
        }
    }

    // Accept Lead
    private fun acceptLead() {
        GlobalScope.launch(Dispatchers.Main) {
            // The accept call runs on IO and returns a duration; only a positive duration updates
            // the lead state and records acceptance with the chat, call or enquiry tracker that
            // matches the lead kind.
            val duration = withContext(Dispatchers.IO) {
                viewModel.acceptLead(leadId)
            }

            if (duration > 0) {
                val leadState = LeadStateUtils.acceptLead(leadId, duration)
                viewModel.updateLeadState(leadState)
                if (LeadItemUtils.isChatLead(lead)) {
                    ChatLeadTracker.trackLeadAccepted(trackingScreen)
                } else if (LeadItemUtils.isCallLead(lead)) {
                    CallLeadTracker.trackLeadAccepted(trackingScreen)
                } else if (LeadItemUtils.isEnquiryLead(lead)) {
                    LeadTracker.trackLeadAccepted(trackingScreen)
                } else {
                    Timber.d(Exception("@AcceptLead(), unknown lead type"))
                }
            }
        }
    }

    private fun observeLeadAccept() {
        // Drives the loader for acceptance; success reloads the lead, so the accepted state shows
        // without leaving the screen.
        viewModel.acceptLeadState().observe(this
        ) {
            it?.let {
                when (it.status) {
                    SUCCESS -> {
                        hideLoading()
                        fetchLeadDetail()
                    }
                    ERROR -> {
                        hideLoading()
                        AppLogger.error(it.message)
                    }
                    LOADING -> showLoading(getString(R.string.progress_lead_accept), false)
                    else -> Unit
                }
            }
        }
    }

    // Resolves the lead from the launching intent: parcel, deep link, chat, notification or settlement screen.
    private fun readIntentExtras() {
        // The sources below are read in order and each match overwrites leadId, so later ones win:
        // a LEAD_PARCEL with id 5 plus IS_FROM_NOTIFICATION with NEED_ID 9 leaves leadId 9.
        // Negative lead types become 0.
        intent?.extras?.getParcelable<LeadParcel>("LEAD_PARCEL")?.let {
            leadParcel = it
            leadId = it.leadId
            leadName = it.customerName.orEmpty()
            leadType = if (it.leadType > 0) {
                it.leadType
            } else 0
        }

        // Any "leadid" query parameter overwrites leadId, even a blank or non-numeric one, which
        // gives 0.
        intent?.data?.getQueryParameter("leadid")?.let {
            leadId = if (it.isNotBlank()) {
                it.toLongOrNull() ?: 0
            } else 0

            // A missing, blank or non-numeric "businessid" is passed as 0L.
            verifyBusinessLogin(
                (intent?.data?.getQueryParameter("businessid").orEmpty().let {
                    if (it.isNotBlank()) {
                        it.toLongOrNull() ?: 0L
                    } else 0L
                })
            )
            val bundle = createLeadArguments(leadId)
            // https links are tracked as deep links; other schemes are tracked as a notification
            // or a plain open, depending on the extras.
            if (intent?.data?.scheme?.startsWith("https") == true) {
                LeadAnalytics.trackDeepLink(bundle, leadId, trackingScreen)
            } else {
                intent?.extras?.run {
                    if (containsKey("IS_FROM_NOTIFICATION")) {
                        LeadAnalytics.trackNotification(bundle, leadId, trackingScreen)
                    } else {
                        LeadAnalytics.trackLeadOpened(bundle, leadId, trackingScreen)
                    }
                } ?: run {
                    LeadAnalytics.trackLeadOpened(bundle, leadId, trackingScreen)
                }
            }
            AppLogger.info("Landed lead detail through deep-link url with UNR(%s)", leadId)
        }

        // Chat and notification ids replace leadId only when positive; 0 or a missing key keeps
        // the earlier value.
        intent?.extras?.let {
            if (it.containsKey("chat.message.context.userNeedReqId")) {
                val needId = it.getLong("chat.message.context.userNeedReqId", 0)
                if (needId > 0) {
                    leadId = needId
                    AppLogger.info("Landed lead detail through Chat with UNR(%s)", leadId)
                    LeadAnalytics.trackChat(
                        createLeadArguments(leadId), leadId, trackingScreen
                    )
                }
            }
        }

        intent?.extras?.let {
            if (it.containsKey("IS_FROM_NOTIFICATION")) {
                val needId = it.getLong("NEED_ID", 0)
                if (needId > 0) {
                    leadId = needId
                    AppLogger.info("Landed lead detail through Notification with UNR(%s)", leadId)
                    LeadAnalytics.trackNotification(
                        createLeadArguments(leadId), leadId, trackingScreen
                    )
                }

            }
        }

        // A parcel nested in LEAD_BUNDLE replaces the parcel, id, name and type read so far.
        intent?.getBundleExtra("LEAD_BUNDLE")?.getParcelable<LeadParcel>("LEAD_PARCEL")?.let {
            leadParcel = it
            leadId = it.leadId
            leadName = it.customerName.orEmpty()
            leadType = if (it.leadType > 0) {
                it.leadType
            } else 0
        }

        intent?.extras?.let {
            // For the settlement screen the id comes from the leadid extra, not the query
            // parameter, and applies only when positive.
            if (it.containsKey("IS_FROM_SETTLEMENT_SCREEN")) {
                val orderId = it.getLong("leadid", 0)
                if (orderId > 0) {
                    leadId = orderId
                    AppLogger.info(
                        "Landed lead detail from settlement screen with UNR(%s)", leadId
                    )
                }

            }
        }
        // Wires the icons and click handlers before any lead is loaded; renderLead runs it again
        // when a lead with info arrives.
        initUI()
    }

    private fun observeViewModel() {

        // Attached once in onCreate and bound to the activity lifecycle; each key/value pair from
        // getLeadLiveData becomes a load request for the current needId.
        viewModel.getLeadLiveData().observe(
            this, Observer {
                it?.let {
                    viewModel.loadLead(viewModel.createRequest(needId, it.key, it.value))
                }
            }
        )

        viewModel.readStatusState().observe(this, Observer {
            it?.let {
                when (it.status) {
                    SUCCESS -> {
                        // A successful read update that carries data reloads the lead so the read
                        // state shows.
                        it.data?.run {
                            fetchLeadDetail()
                        }
                    }
                    ERROR -> AppLogger.error(it.message)
                    LOADING -> AppLogger.info("Updating lead(%s) read status", needId)
                    else -> Unit
                }
            }
        })

        viewModel.bookmarkState().observe(this, Observer {
            it?.let {
                when (it.status) {
                    SUCCESS -> {
                        AppLogger.info("Bookmark updated successfully...")
                        fetchLeadDetail()
                    }
                    ERROR -> {
                        ActivityUtils.showToast(
                            this@LeadDetailActivity,
                            it.data?.message?.run { if (this.isBlank()) "" else it.data?.message }
                                .orEmpty()
                        )
                        AppLogger.error(it.message)
                    }
                    LOADING -> AppLogger.info("Updating bookmark...")
                    else -> Unit
                }
            }
        })

        viewModel.jobDoneState().observe(this, Observer {
            it?.let {
                when (it.status) {
                    SUCCESS -> {
                        // Reloads before hiding the job-done loader; fetchLeadDetail shows its own
                        // loader meanwhile.
                        fetchLeadDetail()
                        hideLoading()
                    }
                    ERROR -> {
                        hideLoading()
                        AppLogger.error(it.message)
                    }
                    LOADING -> showLoading(getString(R.string.progress_job_done), false)
                    else -> Unit
                }

            }
        })

        viewModel.sendOtpState().observe(this, Observer {
            it?.let {
                when (it.status) {
                    SUCCESS -> {
                        hideLoading()
                        // A sent OTP closes the open dialog and opens a new OTP dialog with no
                        // title, 0.0 cost and the plain job-confirmation texts.
                        if (VerificationStatus.SP_SENT_OTP == VerificationStatus.from(it.data?.status ?: 0)) {
                            jobConfirmationDialog?.dismiss()
                            showOtpDialog("", 0.0, false)
                        } else {
                            showMessage(it.data?.message)
                        }
                    }
                    ERROR -> {
                        hideLoading()
                        AppLogger.error(it.message)
                    }
                    LOADING -> showLoading(getString(R.string.progress_send_otp), false)
                    else -> Unit
                }
            }
        })

        viewModel.verifyOtpState().observe(this, Observer {
            it?.let {
                when (it.status) {
                    SUCCESS -> {
                        // A verified OTP reloads the lead, closes the OTP dialog and shows the
                        // success dialog; any other status keeps the dialog open with the server
                        // message under the digits.
                        if (VerificationStatus.SP_VERIFIED_OTP == VerificationStatus.from(it.data?.status ?: 0)) {
                            LeadAnalytics.trackVerified(trackingScreen)
                            fetchLeadDetail()
                            jobConfirmationDialog?.dismiss()
                            showCongratulationDialog(true, getString(R.string.congratulations),
                                getString(R.string.track_order_settlement)
                            )
                        } else {
                            LeadAnalytics.trackOtpFailed(trackingScreen)
                            otpErrorText.setVisible(true)
                            otpErrorText?.text = it.data?.message
                        }
                        hideLoading()
                    }
                    ERROR -> {
                        hideLoading()
                        AppLogger.error(it.message)
                    }
                    LOADING -> showLoading(getString(R.string.progress_verify_otp), false)
                    else -> Unit
                }
            }
        })

        viewModel.orderPaidState().observe(this, Observer {
            it?.let {
                // Any non-null paid state reloads the lead.
                fetchLeadDetail()
            }
        })
    }

    // Sets the action icons of the lead detail screen and wires its click handlers.
    private fun initUI() {
        (findViewById<View>(ResourceIds.cancelLead) as Button?)?.applyIcon(getDrawableCompat(R.drawable.ic_feedback_white))
        (findViewById<View>(ResourceIds.quickViewMarkAsLost) as TextView?)?.applyTextIcon(getDrawableCompat(R.drawable.ic_ask_rating))
        (findViewById<View>(ResourceIds.quickViewDetailsJobBooking) as TextView?)?.applyTextIcon(
            getDrawableCompat(
                R.drawable.ic_appointment_calender
            )
        )
        (findViewById<View>(ResourceIds.quickViewDetailsSendQuote) as TextView?)?.applyTextIcon(
            getDrawableCompat(
                R.drawable.ic_send_qoute
            )
        )
        (findViewById<View>(ResourceIds.quickViewDetailsPymntRqst) as TextView?)?.applyTextIcon(
            getDrawableCompat(
                R.drawable.ic_request_payment
            )
        )
        (findViewById<View>(ResourceIds.quickViewDetailsOrderDone) as TextView?)?.applyTextIcon(
            getDrawableCompat(
                R.drawable.ic_job_completed
            )
        )
        (findViewById<View>(ResourceIds.btn_booking_lead_status) as Button).applyIcon(getDrawableCompat(R.drawable.ic_feedback_white))

        (findViewById<View>(ResourceIds.quickViewCall) as ImageView?)?.setOnClickListener {
            // The call icon checks the network and an open lead before handing the lead to
            // LeadActionHelper.checkLead.
            checkLeadData()
        }
        (findViewById<View>(ResourceIds.reload) as ImageView?)?.setOnClickListener { fetchLeadDetail() }

        (findViewById<View>(ResourceIds.quickViewDetailsRefreshAv) as ImageView?)?.setOnClickListener {
            // Re-observes availability for the lead detail's availability key, replacing the
            // earlier observation.
            currentLead.leadDetail?.let {
                observeUserAvailability(it.availabilityKey)
            }
        }

        (findViewById<View>(ResourceIds.quickViewDetailsStatus) as ImageView?)?.setOnClickListener {
            // The bookmark status is copied into the view's tag and read back; a status above 0
            // means saved, so the tap removes the bookmark.
            if (currentLead.leadDetail != null) {
                (findViewById<View>(ResourceIds.quickViewDetailsStatus) as ImageView?)?.tag =
                    currentLead.leadDetail?.status
                toggleBookmark(
                    (findViewById<View>(ResourceIds.quickViewDetailsStatus) as ImageView?)?.tag as Int > 0,
                    findViewById<View>(ResourceIds.quickViewDetailsStatus) as ImageView?,
                    currentLead
                )
                LeadAnalytics.trackAction(
                    repository,
                    getTrackingScreen(),
                    eventParamsOf("unr" to currentLead.leadDetail?.unr)
                )
            }
        }
        (findViewById<View>(ResourceIds.ratingsMain) as ConstraintLayout?)?.setOnClickListener {
            // Ignored until a lead has loaded. A busy customer gets an alert; a premium lead first
            // asks to confirm its charge, whose Yes starts the job flow; other leads start it
            // directly.
            if (leadItem == null) return@setOnClickListener
            val lead = currentLead
            AppLogger.debug("User availability status %s", lead.leadDetail?.availabilityStatus)
            if (AvailabilityUtils.isUserBusy(lead)) {
                LeadAnalytics.trackBusy(
                    repository,
                    getTrackingScreen(),
                    eventParamsOf("unr" to lead.leadDetail?.unr)
                )
                AvailabilityUtils.showAlert(
                    this,
                    getString(R.string.lead_user_busy_des)
                )
            } else {
                if (LeadItemUtils.isPremiumLead(lead)) {
                    LeadAnalytics.trackPremium(getTrackingScreen())
                    showConfirmDialog(
                        String.format(
                            getString(R.string.premium_lead_conformation_charges_detail),
                            LeadItemUtils.getPremiumCharges(lead)
                        ),
                        true
                    )
                } else {
                    LeadAnalytics.trackDetails(
                        repository,
                        getTrackingScreen(),
                        eventParamsOf("unr" to lead.leadDetail?.unr)
                    )
                    startJobFlow(false)
                }
            }
        }
        (findViewById<View>(ResourceIds.quickViewMarkAsLost) as TextView?)?.setOnClickListener {
            // Each tap observes the LiveData askRating returns; success hides the loader and
            // reloads the lead.
            viewModel.askRating(needId).observe(this, Observer {
                it?.let {
                    when (it.status) {
                        ResourceStatus.SUCCESS -> {
                            hideLoading()
                            fetchLeadDetail()
                        }
                        ResourceStatus.ERROR -> {
                            hideLoading()
                            AppLogger.error(it.message)
                        }
                        ResourceStatus.LOADING -> showLoading(getString(R.string.loading), false)
                        else -> Unit
                    }
                }
            })
        }
        (findViewById<View>(ResourceIds.quickViewDetailsOrderDone) as TextView?)?.setOnClickListener {
            // Ignored until a lead has loaded; a lead whose customer was not contacted is stopped
            // with a toast before any other check.
            if (leadItem == null) return@setOnClickListener
            if (LeadItemUtils.isCustomerNotContacted(currentLead)) {
                showShortToast(
                    "Service delivered cannot be given without speaking to the customer",
                    this
                )
                return@setOnClickListener
            }
            // Leads needing a customer call show the balance notice once contacted. Deliverable
            // leads show the notice or open delivery by AppConfig and schedule a reminder from the
            // lead detail. Otherwise the notice shows only when the screen opened with a parcel.
            if (LeadItemUtils.needsCustomerCall(currentLead)) {
                if (LeadItemUtils.isCustomerContacted(currentLead)) {
                    callShowBalanceStatus()
                } else {
                    showShortToast(
                        "Service delivered cannot be given without speaking to the customer",
                        this
                    )
                }

            } else if (LeadItemUtils.canRequestDelivery(currentLead)) {
                if (AppConfig.isBalanceCheckEnabled()) callShowBalanceStatus() else openServiceDelivery()
                currentLead.leadDetail?.let {
                    val parcel = LeadParcel()
                    LeadMapper.fill(parcel, it)
                    LeadReminderScheduler.schedule(parcel)
                }
            } else {
                leadParcel?.let { callShowBalanceStatus() }
            }
            // Tracked on every path past the first check, including the toast for an uncontacted
            // call lead.
            LeadAnalytics.trackDone(
                repository,
                getTrackingScreen(),
                eventParamsOf("unr" to currentLead.leadDetail?.unr)
            )

        }
        (findViewById<View>(ResourceIds.cancelLead) as Button?)?.setOnClickListener {
            LeadAnalytics.trackBooking(
                getTrackingScreen(),
                createLeadArguments(needId)
            )
            // Job flow with forStart true: call interactions are synced and the call check runs.
            startJobFlow(true)
        }

        (findViewById<View>(ResourceIds.copyAddress) as TextView?)?.setOnClickListener {
            ActivityUtils.showToast(
                this,
                getString(R.string.copy_address)
            )
            // The address text is read at tap time, so it matches the latest render.
            NetworkUtils.copyToClipboard(
                this,
                (findViewById<View>(ResourceIds.address_content) as TextView).text.toString()
            )
        }

        (findViewById<View>(ResourceIds.ratingsRate) as TextView?)?.setOnClickListener {
            if (leadItem != null) {
                LeadAnalytics.trackRate(
                    repository,
                    getTrackingScreen(),
                    eventParamsOf("unr" to currentLead.leadDetail?.unr)
                )
            }
            // With both containment and category known the containment screen opens directly;
            // otherwise zone details are loaded on IO and the screen opens only when they exist.
            // position is always 0 here.
            val containment = LeadItemUtils.getContainment(currentLead)
            val category = LeadItemUtils.getCategory(currentLead)
            if (containment != null && category != null) {
                LeadNavigator.openContainment(
                    this,
                    position, needId, containment, category
                )
            } else {
                GlobalScope.launch(
                    Dispatchers.Main
                ) {
                    val zoneDetails = withContext(Dispatchers.IO) {
                        viewModel.getZoneDetails(
                            needId
                        )
                    }
                    zoneDetails?.let { zone ->
                        LeadNavigator.showContainment(
                            this@LeadDetailActivity,
                            position,
                            needId,
                            zone
                        )
                    }
                }
            }
        }
        (findViewById<View>(ResourceIds.jobsProceedBooking) as Button?)?.setOnClickListener {
            if (UserSession.isBookingAllowed() || UserSession.isBookingPending()) {
                if (UserSession.isBookingAllowed()) {
                    fetchLeadDetail()
                }
            } else {
                requestUpgrade()
            }
            fetchLeadDetail()
        }
        (findViewById<View>(ResourceIds.jobDoneYes) as TextView?)?.setOnClickListener {
            // Both Yes buttons send true and both No buttons send false through spProvidesJobDone.
            spProvidesJobDone(true)
        }
        (findViewById<View>(ResourceIds.jobDoneNo) as TextView?)?.setOnClickListener {
            spProvidesJobDone(false)
        }
        (findViewById<View>(ResourceIds.jobItemYes) as TextView?)?.setOnClickListener {
            spProvidesJobDone(true)
        }
        (findViewById<View>(ResourceIds.jobItemNo) as TextView?)?.setOnClickListener {
            spProvidesJobDone(false)
        }
        (findViewById<View>(ResourceIds.topLay) as ConstraintLayout?).setVisible(
            AppConfig.isTopLayEnabled() && hasValue(UserSession.getTopLayValue())
        )
        // Binds only once mLead is set, so the call from readIntentExtras does nothing and the
        // call from renderLead binds the text.
        showContainmentZone()
        (findViewById<View>(ResourceIds.btn_booking_lead_status) as Button?)?.setOnClickListener {
            // A blank OTP routes the location result to UNR verification in onLocationChanged.
            showBookingStatus("")
        }
    }

    private fun onLeadLoaded(lead: Lead?) {
        // Runs for leads not accepted here; a missing lead or need ends it. A status at or below
        // the NEW code counts as a first open: it is tracked, its UNR stored and LeadActionHelper
        // told. Every lead with a need stores its UNR id as last viewed, 0 when absent.
        lead ?: return
        val need = lead.need ?: return
        val cityId = need.cityId
        if (cityId != null) {
            CityHelper.onCityResolved(cityId, this)
        }
        if (need.status <= LeadConstants.LeadStatus.NEW.code) {
            LeadViewTracker.onLeadOpened(need)
            val unr = UnrMapper.toUnr(need)
            repository.updateUnr(unr)
            LeadActionHelper.onNewLeadOpened()
        }
        AppPreferences.setLastViewedUnrId(lead.need?.unrId ?: 0L)
    }

    private fun trackLeadOpened() {
        // Logs the view, then accepts an eligible lead or marks it opened; before the first load
        // it does nothing.
        if (::mLead.isInitialized) {
            LeadAnalytics.trackLeadView(
                analyticsCategory(),
                analyticsScreen(),
                analyticsParamsOf("unr" to mLead.need?.unrId)
            )
            if (isLeadEligible()) {
                acceptLead()
            } else {
                onLeadLoaded(mLead)
            }
        }
    }

    private fun observeUserAvailability(mobileNo: String) {
        // Offline sets Unknown, which hides the icon, and returns without observing.
        if (!isNetworkAvailable()) {
            updateAvailabilityIcon("Unknown")
            return
        }
        try {
            // The previous source is detached first, so only the newest number's result updates
            // the icon and availabilityStatus; any exception while getting or observing sets
            // Unknown.
            availabilityLiveData?.removeObservers(this)
            val availabilityData = repository.getUserAvailability(mobileNo)
            availabilityLiveData = availabilityData
            availabilityData.observe(this, Observer { connection ->
                if (connection != null) {
                    // When exists() is true the lead is marked Busy; otherwise it is marked Available.
                    // The same text goes to both the icon and the need.
                    if (connection.exists()) {
                        updateAvailabilityIcon("Busy")
                        AppLogger.debug("User Availability BUSY")
                        mLead.need?.availabilityStatus =
                            "Busy"
                    } else {
                        updateAvailabilityIcon("Available")
                        mLead.need?.availabilityStatus =
                            "Available"
                        AppLogger.debug("User Availability AVAILABLE")
                    }
                }
            })
        } catch (e: Exception) {
            updateAvailabilityIcon("Unknown")
            AppLogger.error(e)
        }
    }

    private fun openServiceDelivery() {
        // Passes the current leadId as NEED_ID and starts for result with 103, which
        // onActivityResult reads to show a description or mark the job done.
        val bundle = Bundle()
        bundle.putLong("NEED_ID", leadId)
        val intent = Intent(this, ServiceDeliveryActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 103)
    }

    private fun showFailedStatus() {
        // Marks the middle step as failed: the green line colour and the failed icon.
        findViewById<View>(R.id.line_green)?.setBackgroundColor(
            ActivityUtils.getColor(
                R.color.line_green
            )
        )
        ActivityUtils.setImage(findViewById<ImageView>(R.id.middle_status_icon), R.drawable.ic_status_failed)
    }

    private fun observeJobDoneStatus() {
        // Bound to the activity lifecycle; LOADING needs no action here.
        repository.jobDoneStatus.observe(this, Observer { response ->
            response?.let {
                when (it.status) {
                    ResourceStatus.LOADING -> {

                    }

                    ResourceStatus.SUCCESS -> {
                        AppLogger.debug("Job done status updated successfully....")
                        // consume() is called before reading the data. Only the first status entry
                        // is read: if updated, the lead reloads and any next step opens; if not,
                        // the failure message shows.
                        it.consume()
                        val jobDoneStatusResponse = it.data
                        jobDoneStatusResponse?.let { jsr ->
                            if (jsr.statuses!![0]
                                    .isUpdated
                            ) {
                                fetchLeadDetail()
                                if (jsr.statuses!![0]
                                        .hasNextStep
                                ) {
                                    LeadNavigator.openNextStep(jsr.statuses!![0].nextStep, this@LeadDetailActivity)
                                }
                            } else {
                                val errorMsg = resources.getString(R.string.job_done_failure_msg)
                                ActivityUtils.showMessage(this@LeadDetailActivity, errorMsg)
                            }
                        }
                    }

                    // An error shows the same failure message and logs the cause.
                    ResourceStatus.ERROR -> {
                        val errorMsg = resources.getString(R.string.job_done_failure_msg)
                        ActivityUtils.showMessage(this@LeadDetailActivity, errorMsg)
                        AppLogger.error(it.error)
                    }
                    else -> Unit
                }
            }
        })
    }

    private fun onLocationChanged(latitude: Double, longitude: Double, otp: String) {
        AppLogger.debug("onLocationChange changed - Lat: %s, lng: %s", latitude, longitude)
        // A blank otp opens UNR verification with the coordinates. Otherwise the payment OTP
        // check runs with an empty first argument and 0.0.
        if (otp.isBlank()) {
            val bundle = Bundle()
            bundle.putLong("UNR_ID", unrIdOf(mLead))
            bundle.putDouble("LATITUDE", latitude)
            bundle.putDouble("LONGITUDE", longitude)
            LeadNavigator.openUnrVerification(
                this,
                bundle
            )
        } else {
            verifyPaymentOtp("", otp, 0.0, GeoPoint(latitude, longitude))
        }
    }

    private fun checkLeadData() {
        // Closed leads and an unloaded lead are ignored without feedback; only the offline case
        // shows a toast.
        if (isNetworkAvailable()) {
            if (::mLead.isInitialized) {
                if (!isLeadClosed(mLead)) {
                    LeadActionHelper.checkLead(mLead, this)
                }
            }

        } else {
            val error = getString(com.evrodex.businessapp.R.string.check_data)
            showToast(error, this)
        }
    }

    private fun showCompletedStatus() {
        // Marks the last step as done: the grey line turns green and the last icon gets the tick.
        findViewById<View>(R.id.line_grey)?.setBackgroundColor(
            ActivityUtils.getColor(
                R.color.line_green
            )
        )
        ActivityUtils.setImage(findViewById<ImageView>(R.id.last_status_icon), R.drawable.ic_status_checked)
    }

    private fun saveLeadState() {
        // Opens the lead actions with the eligibility result, so mLead and mLeadParcel must both
        // be set by a render of a lead with info; used by the quote tap and the premium quote
        // confirmation.
        LeadNavigator.openLeadActions(this, isLeadEligible(), mLeadParcel, mLead)
    }

    private fun updateAvailabilityIcon(status: String) {
        // Available tints the icon with the completed colour and Busy with primary; neither branch
        // changes the icon's visibility.
        when (status) {
            "Available" -> {
                val availabilityIcon = findViewById<ImageView>(R.id.ic_availability)
                availabilityIcon?.setTint(ContextCompat.getColor(this, R.color.completed))
            }
            "Busy" -> {
                val availabilityIcon = findViewById<ImageView>(R.id.ic_availability)
                availabilityIcon?.setTint(ContextCompat.getColor(this, com.evrodex.businessapp.R.color.primary))
            }
            else -> {
                // Any other status hides the icon
                val availabilityIcon = findViewById<ImageView>(R.id.ic_availability)
                availabilityIcon?.visibility = View.GONE
                val ic_availability = findViewById<ImageView>(R.id.ic_availability)
                ic_availability?.setTint(ContextCompat.getColor(this, R.color.completed))
            }
        }
    }

    private fun showContainmentZone() {
        if (::mLead.isInitialized) {
            // Binds only when the zone text view exists; the screening question view is passed as
            // found, which may be null.
            if (findViewById<TextView>(R.id.tv_containment_zone) != null) {
                ContainmentZoneHelper.bind(mLead, findViewById(R.id.tv_containment_zone), findViewById(R.id.ll_screening_tax_question))
            }
        }
    }

    private fun showQuantityInfo(lead: Lead) {
        // A null quantity counts as 0.0 and hides the group; a quantity of 2.0 shows 2.0x and the
        // asking sentence filled with LeadActionHelper.quantityLabel.
        if ((lead.need?.quantity ?: 0.0) > 0.0) {
            findViewById<Group>(R.id.quantity_info_group)?.setVisibility(true)
            findViewById<TextView>(R.id.tv_quantity)?.setVisibility(false)
            findViewById<TextView>(R.id.tv_quantity)?.text =
                String.format("%sx", lead.need?.quantity)
            findViewById<TextView>(R.id.customer_asking_quantity_tv)?.text = String.format(
                "This customer asks for %s",
                LeadActionHelper.quantityLabel(lead)
            )
        } else {
            findViewById<Group>(R.id.quantity_info_group)?.setVisibility(false)
        }
    }

    private fun updateActionButtons(lead: Lead) {
        // Nothing changes unless the job-buttons flag is on; then the payment-request button shows
        // only for a startable and scheduled lead or one in progress, and every other case hides
        // it.
        if (FeatureFlags.isJobButtonsEnabled()) {
            if (LeadItemUtils.isJobStartable(lead) && LeadItemUtils.isScheduled(lead)) {
                (findViewById<View>(ResourceIds.btn_payment_request) as TextView?)?.setVisibleOrGone(true)
            } else if (LeadItemUtils.isInProgress(lead)) {
                (findViewById<View>(ResourceIds.btn_payment_request) as TextView?)?.setVisibleOrGone(true)
            } else if (LeadItemUtils.isCancelled(lead)) {
                (findViewById<View>(ResourceIds.btn_payment_request) as TextView?)?.setVisibleOrGone(false)
            } else if (LeadItemUtils.isRejected(lead)) {
                (findViewById<View>(ResourceIds.btn_payment_request) as TextView?)?.setVisibleOrGone(false)
            } else if (LeadItemUtils.isExpired(lead)) {
                (findViewById<View>(ResourceIds.btn_payment_request) as TextView?)?.setVisibleOrGone(false)
            } else {
                (findViewById<View>(ResourceIds.btn_payment_request) as TextView?)?.setVisibleOrGone(false)
            }
            LeadUtils.updateStatusLabel(lead, findViewById<View>(ResourceIds.tv_lead_status) as TextView?)
            // With a payment request, details load in the background and the link text becomes
            // clickable through onClick; the button view goes in the tvAddedBy slot. Without one,
            // both payment views are hidden.
            if (LeadItemUtils.hasPaymentRequest(lead)) {
                showPaymentDetails(
                    lead,
                    this,
                    findViewById<View>(ResourceIds.tv_pay_title) as TextView,
                    findViewById<View>(ResourceIds.tv_payment_des) as TextView,
                    findViewById<View>(ResourceIds.tv_link_text) as TextView,
                    findViewById<View>(ResourceIds.btn_payment_request) as TextView
                )
                (findViewById<View>(ResourceIds.tv_link_text) as TextView?)?.setOnClickListener(this@LeadDetailActivity)
            } else {
                findViewById<View>(ResourceIds.view_payment)?.setVisible(false)
                findViewById<View>(ResourceIds.view_make_payment)?.setVisible(false)
            }
        }
    }

    private fun showCongratulationDialog(
        showSubDesc: Boolean,
        title: String,
        successDesc: String?
    ) {
        // Full-screen dialog on a transparent background that only its OK button closes;
        // showSubDesc toggles the sub-description.
        val dialog = Dialog(this)
        // requestFeature must come before setContentView, or the window rejects the call; the OTP
        // dialog keeps the same order.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_congratulation)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val tvTitle = dialog.findViewById<View>(R.id.tv_title) as TextView
        val tvSubDes = dialog.findViewById<View>(R.id.tv_sub_des) as TextView
        val tvSuccessDes = dialog.findViewById<View>(R.id.tv_success_des) as TextView

        tvTitle.text = title
        tvSuccessDes.text = successDesc

        tvSubDes.setVisible(showSubDesc)

        (dialog.findViewById<View>(R.id.btn_ok) as Button).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showOtpDialog(
            paymentTitle: String,
            cost: Double,
            isStartJob: Boolean
    ) {
        val dialog = Dialog(this)
        // Stored before it is shown so the OTP responses can dismiss it; each call builds a new
        // dialog and replaces the reference.
        jobConfirmationDialog = dialog
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_job_confirmation)
        dialog.window?.setBackgroundDrawable(
                ColorDrawable(
                        Color.TRANSPARENT
                )
        )
        dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // otpErrorText now points at this dialog's error line, which verifyOtpState writes into.
        otpErrorText = dialog.findViewById<View>(R.id.tv_otp_error) as TextView
        val tvTitle = dialog.findViewById<View>(R.id.tv_title) as TextView

        val edtOtp1 = dialog.findViewById<View>(R.id.edt_otp_1) as EditText
        val edtOtp2 = dialog.findViewById<View>(R.id.edt_otp_2) as EditText
        val edtOtp3 = dialog.findViewById<View>(R.id.edt_otp_3) as EditText
        val edtOtp4 = dialog.findViewById<View>(R.id.edt_otp_4) as EditText

        val tvCancel = dialog.findViewById<View>(R.id.tv_booking_model_cancel) as TextView
        val tvSubmit = dialog.findViewById<View>(R.id.btn_submit) as TextView
        val tvResend = dialog.findViewById<View>(R.id.tv_otp_resend) as TextView
        val tvDes = dialog.findViewById<View>(R.id.tv_des) as TextView

        // The start-job texts need both a start-job request and the session's start-job flow;
        // anything else shows the job-confirmation texts.
        if (isStartJob && UserSession.isJobStartFlowEnabled()) {
            tvTitle.text = getString(R.string.start_job)
            tvDes.text = getString(R.string.start_job_confirmation)
        } else {
            tvTitle.text = getString(R.string.job_confirmation)
            tvDes.text = getString(R.string.job_confirmation_description)
        }
        tvTitle.setVisible(true)
        tvDes.setVisible(true)
        // Each digit field moves the focus on to the next one once it is filled
        edtOtp1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (edtOtp1.text.length == 1) {
                    edtOtp2.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        edtOtp2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (edtOtp2.text.length == 1) {
                    edtOtp3.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        edtOtp3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (edtOtp3.text.length == 1) {
                    edtOtp4.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The last digit field moves the focus back once it is cleared
        edtOtp4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (edtOtp4.text.isEmpty()) {
                    edtOtp3.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        tvCancel.setOnClickListener { dialog.dismiss() }
        tvSubmit.setOnClickListener {
            // Digits are trimmed and joined; the check rejects only an all-empty entry, so 1, 2,
            // blank, 4 gives 124 and is submitted.
            val otp = edtOtp1.text.trim().toString() + edtOtp2.text.trim()
                    .toString() + edtOtp3.text.trim()
                    .toString() + edtOtp4.text.trim()
                    .toString()

            if (otp.isNotEmpty()) {
                otpErrorText.setVisible(false)
                // With the start-job flow on, the code goes to the permission helper; otherwise it
                // is checked locally against the payment title and cost given to this dialog.
                if (UserSession.isJobStartFlowEnabled()) {
                    LeadDetailPermissionHelper.submitOtp(this@LeadDetailActivity, otp)
                } else {
                    verifyPaymentOtp(paymentTitle, otp, cost)
                }
            } else {
                otpErrorText.setVisible(true)
                otpErrorText?.text = "Enter valid Otp"
            }
        }

        tvResend.setOnClickListener {
            // Resend calls markJobDone again with the lead's job-done date and cost, then logs the
            // action under this screen's event category.
            markJobDone(
                    LeadItemUtils.getJobDoneDate(lead),
                    LeadItemUtils.getCostOfService(lead)
            )
            LeadAnalytics.trackLeadAction(
                    eventCategory,
                    getTrackingScreen(),
                    LeadItemUtils.getLeadIdentifier(lead))
        }
        dialog.show()
    }

    /**
     * All analytics from this screen report LEAD_DETAILS; getScreenName returns the same value.
     */
    override fun getTrackingScreen(): ScreenType {
        return ScreenType.LEAD_DETAILS
    }

    /**
     * Public entry that logs the open and then accepts the lead or marks it opened.
     */
    fun loadLead() {
        trackLeadOpened()
    }

    /**
     * Both callbacks answer a change made elsewhere by fetching the lead again.
     */
    override fun reloadDetails() {
        fetchLeadDetail()
    }

    override fun onDataChanged() {
        fetchLeadDetail()
    }

    fun fetchLocationAndVerify(otp: String) {
        // Starts the location presenter, whose key is ignored, and clears earlier observers so
        // only this OTP waits for a location.
        registerViewModel(obtainPresenter(), "location")
        obtainPresenter().locationLiveData.removeObservers(this)
        obtainPresenter().locationLiveData.observe(this, Observer<Location> { mLocation ->
            if (mLocation != null) {
                // Only the first non-null location is handled: it is passed on with the OTP, the
                // presenter is told it is verified, and the observers are removed.
                onLocationChanged(mLocation.latitude, mLocation.longitude, otp)
                obtainPresenter().onLocationVerified()
                obtainPresenter().locationLiveData.removeObservers(this)
            }
        })
    }

    fun startJobFlow(forStart: Boolean) {
        // forStart true syncs call interactions and runs the call check; false goes on to location
        // or the open tracking.
        if (forStart) {
            syncLeadInteraction()
            checkLeadData()
        } else {
            // With the job flow on and location permission present, LeadDetailPermissionHelper
            // asks for location; otherwise the lead is logged and accepted or marked opened
            // directly.
            if (FeatureFlags.isJobFlowEnabled() && PermissionChecker.hasLocationPermission()) {
                LeadDetailPermissionHelper.requestLocationPermission(this)
            } else {
                trackLeadOpened()
            }
        }
    }

    fun showLocationPermissionDenied() {
        // Shown when location access is refused; the job flow stops here.
        showMessage("Location permission denied")
    }

    fun showCallNeverAskAgainMessage() {
        val message = getString(R.string.permission_call_never_ask_again)
        StringUtils.showToast(message, this)
    }

    fun onCallPermissionGranted() {
        // Both the call grant and the location grant continue with trackLeadOpened.
        trackLeadOpened()
    }

    fun showCallPermissionDenied() {
        val message = getString(R.string.permission_call_denied)
        StringUtils.showToast(message, this)
    }

    fun onLocationPermissionGranted() {
        trackLeadOpened()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are read; 101 with should_show_jcr clicks the status label.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getBooleanExtra("should_show_jcr", false)) {
                (findViewById<View>(ResourceIds.tv_lead_status) as TextView?)?.performClick()
            }

        } else if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            // 104 marks the job done unless the result says IS_FUTURE_DATE; a result without data
            // also marks it.
            if (data == null || !data.getBooleanExtra("IS_FUTURE_DATE", false)) {
                isJobDone = true
            }
        } else if(requestCode == 102 && resultCode == Activity.RESULT_OK){
            // 102 makes the notice visible only when the returned code equals 10; a missing extra
            // reads as 0 and gives false. The notice updates on the next remote response.
            balanceLowVisible = data?.getIntExtra("LEAD_LOW_BALANCE_STATUS_CODE", 0) == 10
            balanceLowActive = true
        } else if(requestCode == 103 && resultCode == Activity.RESULT_OK){
            // 103 comes from openServiceDelivery: status 1 shows the description, 2 marks the job
            // done with the returned date and cost, 0.0 when missing; any other or missing status
            // does nothing.
            val status = data?.getIntExtra("SERVICE_DELIVERY_STATUS_CODE", 0)
            if(status == 1) {
                val description = data!!.getStringExtra("SERVICE_DELIVERY_DESCRIPTION")
                LeadUtils.showServiceDescription(description, this)
            } else if(status == 2) {
                val jobDoneDate = data!!.getStringExtra("JobDoneDate")
                markJobDone(jobDoneDate, data.getDoubleExtra("CostOfService", 0.0))
            }
        }
    }

    private val commonViewModel: CommonViewModel by lazy { viewModel<CommonViewModel>() }

    override fun getContentLayoutRes(): Int {
        return R.layout.lead_detail_activity_new
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate and before any access to viewModel, which is
        // built from viewModelFactory.
        appComponent().inject(this)
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_lead_title);
        if (supportActionBar != null) {
            supportActionBar!!.hide();
        }
        // leadId is resolved before the observers are attached, and onResume's fetch runs after
        // onCreate, so the first fetch uses the resolved id.
        readIntentExtras()
        observeViewModel()
        observeJobDoneStatus()
        observeLeadAccept()
        // A quote added elsewhere reloads the lead; false or null is ignored.
        viewModel<AlarmViewModel>().quoteAdded().observe(this) { if (it == true) fetchLeadDetail() }
        OverlayPermission.check()
    }

    override fun onResume() {
        super.onResume()
        // The lead is fetched on every resume, including returns from started activities.
        fetchLeadDetail()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant results to LeadDetailActivityPermissionsDispatcher, which maps them to
        // the permission callbacks above.
        LeadDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    fun showRationaleForCall(request: PermissionRequest) {
        // Both rationale callbacks show the blocking Allow/Deny dialog with the matching message.
        showPermissionDialog(R.string.permission_call, request)
    }


    fun showRationaleForAudio(request: PermissionRequest) {
        showPermissionDialog(R.string.permission_audio, request)
    }


    override fun onClick(v: View?) {
        // One handler for the views wired in renderLead and the payment link; branches match by
        // view id and each one checks that mLead is loaded.
        if (v?.id == R.id.ll_chat){
            if (::mLead.isInitialized) {

                ChatAnalytics.trackChatClick(
                    getLeadEventCategory(),
                    leadType,
                    bundleWith("unr" to mLead.leadInfo?.unr)
                )
                LeadNavigator.openChat(this, mLead.leadInfo)
            }

        }

        else if (v?.id == R.id.send_quote) {
            if (::mLead.isInitialized) {
                if (mLead.leadInfo != null) {
                    // Premium leads confirm first, and Yes opens the lead actions through
                    // onPremiumConfirmed(false); other leads open them at once and log the tap.
                    if (isPremiumLead(mLead)) {
                        LeadAnalytics.trackPremiumQuoteClick(getTrackingScreen())
                        showConfirmDialog(
                            String.format(
                                getString(R.string.premium_lead_conformation_charges_detail),
                                getLeadTitle(mLead)
                            ),
                            false
                        )
                    } else {
                        saveLeadState()
                        LeadAnalytics.trackSendQuoteClick(
                            getLeadEventCategory(), getTrackingScreen(), bundleWith("unr" to mLead.leadInfo?.unr)
                        )
                    }
                }

            }

        } else if (v?.id == R.id.cl_appointment) {
            if (::mLead.isInitialized) {
                LeadAnalytics.trackAppointmentClick(
                    getLeadEventCategory(), getTrackingScreen(), bundleWith("unr" to mLead.leadInfo?.unr)
                )
                LeadNavigator.openAppointment(this, mLead)
            }

        } else if (v?.id == R.id.btn_accept) {
            if (::mLead.isInitialized) {

                // One confirmation per booking, each with the lead title and that booking's price;
                // a lead with no bookings shows none.
                for (booking in mLead.bookings) {
                    showConfirmDialog(
                        String.format(
                            getString(R.string.booking_model_confirmation),
                            getLeadTitle(mLead), formatPrice(booking.price?.amount)
                        )
                    )
                }
            }


        }
        else if (v?.id == R.id.btn_payment_request) {
            if (::mLead.isInitialized) {
                LeadAnalytics.trackPaymentRequestClick(getLeadEventCategory(), getTrackingScreen(), getLeadAnalyticsBundle(mLead))
                val status = UserPreferences.getPaymentRequestStatus()

                // A payment request, or payments enabled with a stored Completed status, opens the
                // request dialog; pending setup with no stored status loads the lead state
                // instead. Other cases do nothing.
                if (hasPaymentRequest(mLead) || (isPaymentEnabled(mLead) && status == PaymentStatus.Completed.value)) {
                    PaymentRequestDialog.newInstance(mLead).show(
                        supportFragmentManager,
                        ""
                    )

                } else if (isPaymentSetupPending(mLead) && status == PaymentStatus.None.value) {
                    loadLeadStatus(mLead)
                }
            }

        } else if (v?.id == R.id.tv_link_text) {
            if (::mLead.isInitialized) {
                // the status view's tag holds the current payment link status
                val linkStatus = findViewById<TextView?>(R.id.tv_link_status)?.tag as Int
                // Requested or rejected reopens the request dialog and initiated opens the payment
                // status; every status is tracked by its enum name.
                if (linkStatus == PaymentLinkStatus.PAYMENT_REQUESTED.value
                    || linkStatus == PaymentLinkStatus.PAYMENT_REJECTED.value
                ) {
                    PaymentRequestDialog.newInstance(mLead).show(
                        supportFragmentManager,
                        ""
                    )
                } else if (linkStatus == PaymentLinkStatus.PAYMENT_INITIATED.value) {

                    LeadNavigator.openPaymentStatus(mLead, this)
                }
                val successStatus = PaymentLinkStatus.fromValue(linkStatus).name
                LeadAnalytics.trackPaymentLinkClick(
                    getLeadEventCategory(),
                    successStatus,
                    getTrackingScreen(), getLeadAnalyticsBundle(mLead)
                )
            }

        } else if (v?.id == R.id.btn_send_qoute_pm) {
            if (!::mLead.isInitialized) return
            LeadAnalytics.trackSendQuotePmClick(getLeadEventCategory(), getTrackingScreen(), getLeadAnalyticsBundle(mLead))
            SendQuoteDialogFragment(mLead).show(
                supportFragmentManager,
                ""
            )
        }

        else if (v?.id == R.id.clScsCall) {

            if (::mLead.isInitialized) {
                // The lead info is mapped to query params; after a successful update a browsable
                // VIEW intent for the help URI opens with the lead's redirect URL, kept inside
                // this app when AppConfig says so.
                val queryParams = mLead.leadInfo?.let { leadInfo ->
                    CallInteractionMapper.fromLeadInfo(leadInfo)
                }
                if (queryParams != null) {
                    viewModel.updateCallInteraction(queryParams)
                        .observe(this, object : Observer<Resource<CallInteraction>> {
                            override fun onChanged(resource: Resource<CallInteraction>) {
                                resource?.let {
                                    when (it.status) {

                                        ResourceStatus.LOADING -> Timber.d("Updating leadCallInteractionUpdate")
                                        ResourceStatus.SUCCESS -> {
                                            val intent = Intent(
                                                Intent.ACTION_VIEW,
                                                HelpUrlBuilder().buildUri()
                                            )
                                            val redirectURL =
                                                mLead.leadInfo?.redirectUrl
                                            intent.putExtra("redirecturl", redirectURL)
                                            if (AppConfig.shouldOpenInApp()) {
                                                intent.setPackage(packageName)
                                            }
                                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                            startActivity(intent)

                                        }

                                        ResourceStatus.ERROR -> Timber.d(it.error)
                                        else -> {}
                                    }
                                }
                            }
                        })
                }
            }

        }
    }

    override fun getScreenName(): ScreenType = getTrackingScreen()

    // The lead on screen under the names that the quick-view parts of this screen give it, and its view model, which
    // is the screen's repository.
    private val currentLead: Lead get() = mLead
    private val leadItem: Lead? get() = lead
    private val needId: Long get() = leadId
    private val repository: LeadQuickViewViewModel get() = viewModel
    /**
     * Fixed at 0 and passed as the position to the containment navigation.
     */
    private val position = 0
    /**
     * Looked up on each access, so it reflects the current layout.
     */
    private val mPresence: CustomChatPresenceViewV2? get() = findViewById(R.id.imgChatContainer)
    private val eventCategory: ExtraKey get() = getLeadEventCategory()
    private fun analyticsCategory() = getLeadEventCategory()
    private fun analyticsScreen() = getTrackingScreen()

    /**
     * Created on first use with this activity; registerViewModel starts it and ignores its key.
     */
    private val locationPresenter by lazy { LeadPresenter(this) }
    private fun obtainPresenter() = locationPresenter
    private fun registerViewModel(presenter: LeadPresenter, key: String) = presenter.start()

    /**
     * Builds any view model from the injected factory, scoped to this activity.
     */
    private inline fun <reified T : ViewModel> viewModel(): T = ViewModelProvider(this, viewModelFactory)[T::class.java]

    /** A premium lead's confirmation: the job flow for its details, the lead's actions for its quote. */
    private fun onPremiumConfirmed(opensJobFlow: Boolean) = if (opensJobFlow) startJobFlow(false) else saveLeadState()

    /** Asks the customer's OTP that confirms the job done on that date for that cost. */
    private fun markJobDone(jobDoneDate: String?, costOfService: Double) {
        // Delegates with needId, which is the current leadId.
        viewModel.markJobDone(needId, jobDoneDate, costOfService)
    }

    /** The low-balance notice, before a service can be delivered. */
    private fun callShowBalanceStatus() {
        // Activates the notice and sets its visibility from isCreditsLow on mLead, then updates
        // the view at once instead of waiting for a remote response.
        balanceLowActive = true
        balanceLowVisible = LeadItemUtils.isCreditsLow(mLead)
        updateBalanceLowView(mLead)
    }

    /** A booking's status is reported from where the business is: its dialog opens once the place is known (a blank OTP). */
    private fun showBookingStatus(otp: String) = fetchLocationAndVerify(otp)

    /** The booking status was sent: the lead is loaded again. */
    override fun onStatusClick() = fetchLeadDetail()

    /**
     * Opens the upgrade pitch when booking is neither allowed nor pending.
     */
    private fun requestUpgrade() = startActivity(Intent(this, DecidePitchActivity::class.java))

    /** Uploads the calls kept on the phone that the server does not have yet (unless a sync is running). */
    private fun syncCallLogInteractions(info: LeadInfo) {
        // Starts InteractionSyncService only when no sync is running.
        if (!LeadUtils.isSyncRunning()) startService(Intent(this, InteractionSyncService::class.java))
    }
}
