/*
 * Asks the user to confirm cancelling a campaign subscription and, on yes, sends the cancellation
 * through the activity-shared CampaignDetailViewModel. The factory is injected in onAttach,
 * onCreateDialog builds the prompt, and its yes button runs a network check before
 * requestCancellation. The LiveData from the view model feeds onCancelResponse. On success it
 * closes the prompt and opens a second, separate dialog showing the server's message.
 */
package com.evrodex.businessapp.campaign.feature.detail.summary

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.campaign.R
import com.evrodex.chat.utils.ToastUtils
import javax.inject.Inject
import resource.Resource
import resource.ResourceStatus
import di.CampaignComponent
import di.campaignComponent
import request.CancelSubscriptionRequest
import response.ApiResponse
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import session.UserSession

class CancelSubscriptionFragment : AppCompatDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this fragment shares one CampaignDetailViewModel instance with the
     * activity's other users of it.
     */
    private val viewModel: CampaignDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[CampaignDetailViewModel::class.java]
    }

    private lateinit var dialog: MaterialDialog

    private lateinit var dialogConfirmation: MaterialDialog

    override fun onAttach(context: Context) {
        // Injection runs before anything reads viewModelFactory, which the lazy viewModel needs on
        // first access.
        createComponent().inject(this)
        super.onAttach(context)
    }

    private fun createComponent(): CampaignComponent {
        return requireActivity().campaignComponent()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The false flag keeps the custom layout out of a scroll wrapper. The built dialog is kept
        // in a field so onCancelResponse can dismiss it later.
        dialog = MaterialDialog.Builder(requireContext()).customView(R.layout.cancel_subscription, false).build()
        val dialogView = dialog.getCustomView()
        dialogView?.findViewById<TextView>(R.id.yes)?.setOnClickListener {
            // When offline, only a toast appears and no request is built or sent.
            if(!AppUtils.isNetworkConnected(App.ComponentHolder.getAppContext())) ToastUtils.showToast(getString(R.string.error_network_toast))
            else requestCancellation()
        }
        dialog.getCustomView()?.findViewById<Button>(R.id.no)?.setOnClickListener{
            dismiss()

        }
        return dialog
    }
    private fun requestCancellation() {
        // If arguments are missing, this falls back to campaign id 0L and an empty subscription
        // id. User, business and token are read from UserSession at the moment of the tap.
        var cancelSubscriptionRequest = CancelSubscriptionRequest(
            userId = UserSession.getUserId(),
            businessId = UserSession.getBusinessId(),
            campaignId = arguments?.getLong("campaignid") ?: 0L,
            subscriptionId = arguments?.getString("subscriptionId") ?: "",
            token = UserSession.getToken(),
        )
        // Each tap on yes starts a new observation, tied to this fragment's lifecycle.
        viewModel.cancelSubscription(cancelSubscriptionRequest).observe(this,::onCancelResponse)
    }

    private fun onCancelResponse(it: Resource<ApiResponse>?) {
        // A SUCCESS without a message leaves the prompt open, and any status other than SUCCESS or
        // ERROR does nothing.
        if(it?.status == ResourceStatus.SUCCESS) {
            it?.data?.message?.let {
                dialog.dismiss()
                showConfirmation(it)
            }
        } else if(it?.status == ResourceStatus.ERROR){
            ToastUtils.showToast(it?.data?.errorMessage)
        }
    }
    private fun showConfirmation(msg:String) {
        // The confirmation is built and shown on its own rather than as this fragment's dialog.
        // Its OK button dismisses it.
        dialogConfirmation = MaterialDialog.Builder(requireContext()).customView(R.layout.cancel_subscription_confirmation, false).build()
        val dialogView = dialogConfirmation.getCustomView()
        dialogView?.findViewById<TextView>(R.id.alertTitle)?.text = getString(R.string.cancel_subscription)
        dialogView?.findViewById<TextView>(R.id.alertMsg)?.text = msg
        dialogConfirmation.getCustomView()?.findViewById<TextView>(R.id.btnOk)?.setOnClickListener {
            dialogConfirmation.dismiss()
        }
        dialogConfirmation.show()
    }
}
