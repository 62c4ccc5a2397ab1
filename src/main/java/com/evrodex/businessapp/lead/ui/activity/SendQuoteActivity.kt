/*
 * Collects a quote name, description and amount for one lead and submits it. Each onStart reads
 * the lead id from the launching intent, loads the lead on the IO dispatcher and binds it to the
 * form. The submit button then validates the amount and either sends a QuoteRequest at once or,
 * for a broadcast lead, first submits an accept request and sends the quote only after acceptState
 * reports a successful response. Two LiveData observers registered in onCreate show and hide
 * progress, finish the screen after a sent quote, and hand an error code back to the caller when
 * acceptance fails.
 */
package com.evrodex.businessapp.lead.ui.activity

import timber.log.Timber
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.event.ExtraKey
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.analytics.tracker.events.AnalyticsTracker
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import response.ApiResponse
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.db.LeadLocalData
import com.evrodex.businessapp.lead.utils.LeadStateUtils
import com.evrodex.businessapp.lead.utils.LeadSyncUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.send_quote.*
import models.QuoteRequest
import leadmodel.Lead
import modules.business.lead.feature.model.lead.isDirect
import modules.business.lead.feature.model.lead.isFree
import modules.business.lead.feature.model.lead.isPremium
import modules.business.lead.feature.model.lead.shouldRefresh
import modules.business.lead.feature.model.lead.sourceOf
import modules.business.lead.feature.analytics.LeadEventTracker
import app.business.shared.core.analytics.events.LeadAnalytics
import app.business.leads.core.ui.base.BaseFeatureActivity
import app.business.leads.core.viewmodel.LeadQuickViewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendQuoteActivity : BaseFeatureActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Lazy, so the provider is built on first use, which comes after injection has set
   * viewModelFactory.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(LeadQuickViewViewModel::class.java)
  }
  private var leadParcel: LeadParcel? = null
  /**
   * Stays 0 when the intent has no extras or the parcel carries no id.
   */
  private var leadId: Long = 0
  private var lead: Lead? = null
  private var isBroadcastLead: Boolean = false
  /**
   * These three are set by validateInput and read again by handleSubmitResult, so a quote sent
   * after acceptance uses the texts validated at submit time.
   */
  private var quoteNameText = ""
  private var quoteDescriptionText = ""
  private var quoteAmountText = ""

  @Inject
  lateinit var leadRepository: LeadLocalData

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate and before the observers touch viewModel; reading the
    // lateinit factory earlier would throw UninitializedPropertyAccessException.
    appComponent().inject(this)
    super.onCreate(savedInstanceState)
    observeQuoteState()
    observeAcceptState()
  }

  /**
   * onStart runs every time the screen becomes visible again, so extras are reread and listeners
   * are set up again on each return.
   */
  override fun onStart() {
    super.onStart()
    title = "Send quote"
    readIntentExtras()
    initUI()
  }

  override fun shouldShowToolbar(): Boolean = false

  override fun getContentLayoutRes(): Int = R.layout.send_quote

  private fun initUI() {
    GlobalScope.launch(Dispatchers.Main) {
      // This local shadows the field; the field is only assigned inside bindLead, after the fetch
      // returns on the main dispatcher.
      var lead: Lead? = null
      withContext(Dispatchers.IO) {
        lead = viewModel.fetchLead(leadId)
      }
      bindLead(lead)
    }

    // Because initUI runs from onStart, these listeners are replaced on every return to the screen
    // rather than stacked.
    btnSubmitQuote.setOnClickListener {
      submitQuote()
    }
    val focusListener = View.OnFocusChangeListener { v, hasFocus ->
      if (lead == null) {
        return@OnFocusChangeListener
      }
      when (v.id) {
        R.id.quoteAmount -> {
          if (v.hasFocus()) {
            lead?.run {
              val unreadCount = leadInfo?.unreadCount
              LeadAnalytics.trackAmountFocus(
                  getLeadSource(this), getAnalyticsScreen(),
                  StringUtils.toBundle("unr" to unreadCount)
              )
            }
          }
        }
        R.id.quoteDescription -> {
          if (v.hasFocus()) {
            lead?.run {
              val unreadCount = leadInfo?.unreadCount
              LeadAnalytics.trackDescriptionFocus(
                  getLeadSource(this), getAnalyticsScreen(),
                  StringUtils.toBundle("unr" to unreadCount)
              )
            }
          }
        }
      }
    }
    quoteAmount.onFocusChangeListener = focusListener
    quoteDescription.onFocusChangeListener = focusListener
  }

  private fun readIntentExtras() {
    if (intent.extras != null) {
      leadParcel = intent?.extras?.getParcelable("LEAD_PARCEL")
      leadParcel?.prepare()
      // The id is read between prepare and clear, falling back to 0 when the parcel is absent.
      leadId = leadParcel?.leadId ?: 0
      leadParcel?.clear()
      // Defaults to false, which sends the quote directly without an accept step.
      isBroadcastLead = intent.getBooleanExtra("IS_BROADCAST_LEAD", false)
    }
  }

  override fun getScreenName(): ScreenType = ScreenType.LEAD_SEND_QUOTE

  private fun validateInput(): Boolean {

    // Trims control characters and spaces, like Java's String.trim()
    quoteNameText = quoteName.text.toString().trim { it <= ' ' }
    quoteDescriptionText = quoteDescription.text.toString().trim { it <= ' ' }
    quoteAmountText = quoteAmount.text.toString().trim { it <= ' ' }
    // The amount must be present and at least 10 as a whole number: "9" sets the error and moves
    // focus to the field, while "10" passes.
    if (TextUtils.isEmpty(quoteAmountText) ||
            (!TextUtils.isEmpty(quoteAmountText) && quoteAmountText.toInt() < 10)) {
      quoteAmount.error = getString(R.string.lead_quote_amount_error)
      quoteAmount.requestFocus()
      return false
    }
    return true
  }

  private fun submitQuote() {
    ActivityUtils.hideKeyboard(this)
    if (!validateInput()) {
      return
    }
    // With no bound lead, submit only hides the keyboard and validates, and nothing is sent.
    lead?.let {
      val unreadCount = it.leadInfo?.unreadCount
      LeadAnalytics.trackSendQuote(
          getLeadSource(it), getAnalyticsScreen(), StringUtils.toBundle("unr" to unreadCount)
      )
      // A broadcast lead is accepted first; its quote is sent from handleSubmitResult once the
      // accept response succeeds.
      if (isBroadcastLead) {
        acceptLead()
      } else {
        val userSession = UserSession
        val quoteRequest = QuoteRequest(
                leadId.toString(),
                quoteDescriptionText, quoteAmountText,
                userSession.getUserId().toString(), quoteNameText, userSession.getUserName()
        )
        viewModel.sendQuote(quoteRequest)
      }
    }
  }

  /**
   * Every analytics call on this screen gets its source from here, with LEAD_DETAILS as the
   * argument.
   */
  private fun getLeadSource(it: Lead): ExtraKey {
    return it.sourceOf(ExtraKey.LEAD_DETAILS)
  }

  private fun acceptLead() {
    GlobalScope.launch(Dispatchers.Main) {
      var remainingTime = 0L
      withContext(Dispatchers.IO) {
        remainingTime = viewModel.getRemainingTime(leadId)
      }
      // When no time remains, nothing is submitted and the user sees no progress or message.
      if (remainingTime > 0) {
        val acceptRequest = LeadStateUtils.acceptLead(leadId, remainingTime)
        viewModel.submitAccept(acceptRequest)
        // The branches are checked in order and the first match wins; comparing with == true makes
        // a null flag count as false.
        when {
          lead!!.isPremium == true -> {
            AnalyticsTracker.trackAccepted(getAnalyticsScreen())
          }
          lead!!.isFree == true -> {
            LeadEventTracker.track(getAnalyticsScreen())
          }
          lead!!.isDirect == true -> {
            AnalyticsTracker.trackPurchase(getAnalyticsScreen())
          }
          else -> {
            Timber.d(Exception("@AcceptLead(), unknown lead type"))
          }
        }
      }
    }
  }

  /** All lead display functions are handled here */
  private fun bindLead(item: Lead?) {
    // A lead without leadInfo is treated like a missing one, so the field stays null and submit
    // and focus tracking do nothing.
    if (item == null || item.leadInfo == null) return
    lead = item
    quoteName.text = item.leadInfo?.leadName
    quoteFor.text = item.leadInfo?.leadFor
  }

  private fun observeQuoteState() {
    viewModel.quoteState.observe(this) { resource ->
      if (resource == null) return@observe
      when (resource.status) {
        ResourceStatus.LOADING -> {
          showProgress(getString(R.string.lead_quote_progress_msg), false)
          Timber.d("Loading--->>> loading....")
        }
        ResourceStatus.SUCCESS -> {
          Timber.d("Quote added successfully")
          hideProgress()
          // The sync refresh is started before finishing, so it runs even though the screen closes
          // right after.
          if (lead?.shouldRefresh() == true) {
            LeadSyncUtils.refresh()
          }
          // A success carrying null data hides the progress but leaves the screen open.
          if (resource.data != null) {
            finish()
          }
        }
        ResourceStatus.ERROR -> {
          hideProgress()
          Timber.d("Error--->>> error....")
        }
        else -> {}
      }
    }
  }

  private fun observeAcceptState() {
    viewModel.acceptState.observe(this) { resource ->
      if (resource == null) return@observe
      when (resource.status) {
        ResourceStatus.LOADING -> {
          showProgress(getString(R.string.progress_lead_accept), false)
        }
        ResourceStatus.SUCCESS -> {
          hideProgress()
          handleSubmitResult(resource.data)
        }
        ResourceStatus.ERROR -> {
          hideProgress()
          Timber.d(resource.error)
        }
        else -> {}
      }
    }
  }

  private fun handleSubmitResult(data: ApiResponse?) {
    // A null response ends here quietly, with the progress already hidden by the observer.
    data ?: return
    if (data.isSuccess) {
      val userSession = UserSession
      val quoteRequest = QuoteRequest(
              leadId.toString(),
              quoteDescriptionText, quoteAmountText,
              userSession.getUserId().toString(), quoteNameText, userSession.getUserName()
      )
      // This send reports through quoteState, so the quote observer is what finishes the screen on
      // success.
      viewModel.sendQuote(quoteRequest)
    } else {
      if (!data.errorMessage.isNullOrBlank()) {
        StringUtils.showMessage(data.errorMessage, this)
      }
      // Any failed accept closes the screen, whether or not a message was shown.
      finishWithLowBalance(data.errorCode)
    }
  }

  private fun finishWithLowBalance(errorCode: Int) {
    // The error code is put on the activity's own launch intent, which is then returned as the
    // result, so the caller gets RESULT_OK with LEAD_LOW_BALANCE_STATUS_CODE in its extras.
    intent.apply {
      putExtra("LEAD_LOW_BALANCE_STATUS_CODE", errorCode)
    }
    setResult(Activity.RESULT_OK, intent)
    finish()
  }
}
