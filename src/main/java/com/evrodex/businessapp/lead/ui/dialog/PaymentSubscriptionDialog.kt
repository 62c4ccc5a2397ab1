/*
 * Shows a subscription prompt for one lead. Tapping subscribe logs an analytics event and sends a
 * request through the activity-scoped AlarmViewModel. Injection in onCreate must come before the
 * lazy viewModel is first read, and the listener is wired in onActivityCreated, after
 * onCreateDialog has inflated mView. On a successful response the id is saved, the view model is
 * marked subscribed and a full-screen confirmation appears; otherwise the server message is
 * toasted.
 */
package com.evrodex.businessapp.lead.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.R
import analytics.AnalyticsEvent
import analytics.FeedbackType
import shared.core.app.lead.di.DaggerLeadComponent
import session.UserSession
import viewmodel.AlarmViewModel
import javax.inject.Inject
import leadmodel.Lead
import com.evrodex.businessapp.lead.utils.LeadUtils
import resource.Resource
import resource.ResourceStatus
import analytics.AnalyticsTracker2
import subscription.SubscriptionRequest
import subscription.SubscriptionResponse
import timber.log.Timber

class PaymentSubscriptionDialog : AppCompatDialogFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var mView: View
  private var container: ViewGroup? = null
  /**
   * Only newInstance sets this, so it stays uninitialized when the framework recreates the
   * fragment itself.
   */
  private lateinit var leadList: Lead

  /**
   * Scoped to the activity, so other fragments of the same activity share this instance and its
   * subscribed flag.
   */
  private val viewModel: AlarmViewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory)[AlarmViewModel::class.java]
  }

  fun getComponent() = DaggerLeadComponent.builder()
    .appComponent(App.appComponent)
    .build()


  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    mView = LayoutInflater.from(activity)
      .inflate(R.layout.dialog_subscribe, container)
    val builder = MaterialDialog.Builder(requireActivity())
    // autoDismiss(false) stops the library from closing the dialog on its own; here it closes
    // through dismiss() or a user cancel.
    val dialog = builder.customView(mView, false)
      .cancelable(true)
      .autoDismiss(false)
      .backgroundColor(UiHelper.getColor(R.color.colorAccent))
      .build()
    return dialog
  }

  private fun setupClickListeners() {
    mView.findViewById<Button>(R.id.btn_subscribe).setOnClickListener {
      // After the system recreates this dialog there is no lead to subscribe for, so close it.
      if (!::leadList.isInitialized) {
        dismiss()
        return@setOnClickListener
      }
      AnalyticsTracker2.trackEvent(
        LeadUtils.resolveFeedbackType(leadList, FeedbackType.PAYMENT_SUBSCRIPTION),
        AnalyticsEvent.LEAD_DETAILS,
        LeadUtils.getAnalyticsParams(leadList)
      )
      requestSubscription(leadList)
    }
  }


  private fun showSuccessDialog() {
    val dialog = Dialog(requireContext())
    dialog.window?.requestFeature(Window.FEATURE_NO_TITLE) //Remove default title of alert dialog
    dialog.setContentView(R.layout.dialog_payment_request_success)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    dialog.setCanceledOnTouchOutside(false)
    // Neither back press nor outside touch closes it, so the OK button is the only way out.
    dialog.setCancelable(false)
    val ok_button = dialog.findViewById<Button>(R.id.btn_request_ok)
    val tv_des = dialog.findViewById<TextView>(R.id.tv_des)
    tv_des.text = requireActivity().getString(R.string.subscription_success)

    ok_button.setOnClickListener {
      dialog.dismiss()
    }
    dialog.show()
  }

  companion object {
    /** The dialog for [lead], whose subscription it asks for. */
    fun newInstance(lead: Lead) = PaymentSubscriptionDialog().apply { leadList = lead }
  }


  /**
   * Does nothing for a null lead; leadId and categoryId are passed as null when leadInfo is
   * missing.
   */
  private fun requestSubscription(leadListData: Lead?) {
    if (leadListData != null) {
      val request = SubscriptionRequest(
        513,
        leadListData.leadInfo?.leadId,
        leadListData.leadInfo?.categoryId,
        UserSession.userId
      )
      // Each tap creates a new LiveData and observer, and only a SUCCESS result removes that
      // observer.
      viewModel.subscribe(request).also { liveData ->
        liveData.observe(this) {
          it?.handleSubscriptionResult(this, liveData)
        }
      }
    }
  }

  /**
   * The observer passes in its owner and its LiveData so it can detach itself once a final result
   * arrives.
   */
  private fun Resource<SubscriptionResponse>.handleSubscriptionResult(
    dialog: PaymentSubscriptionDialog,
    liveData: LiveData<Resource<SubscriptionResponse>>
  ) {
    when (status) {
      ResourceStatus.SUCCESS -> {
        dialog.dismiss()
        // A transport SUCCESS can still carry a server-side failure; a missing body falls to the
        // else branch, which shows nothing without a message.
        if (dataClazz?.isSuccess() == true) {
          // A response without info saves 0 as the id.
          UserSession.saveSubscriptionId(dataClazz?.info?.id ?: 0)
          viewModel.setSubscribed(true)
          showSuccessDialog()
        } else {
          (dataClazz as? SubscriptionResponse)?.message?.let { message ->
            message.showToast(requireActivity())
          }
        }
        liveData.removeObservers(dialog)
      }
      // Errors are only logged; the dialog and its observer stay, so the user can tap again.
      ResourceStatus.ERROR -> {
        Timber.d(message)
      }
      else -> {}
    }

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    getComponent().inject(this)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setupClickListeners()
  }
}
