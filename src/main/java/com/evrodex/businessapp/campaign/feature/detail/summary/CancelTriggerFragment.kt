/*
 * Asks the user to confirm cancelling a campaign trigger and, on yes, sends a CancelTriggerRequest
 * through the activity-shared CampaignDetailViewModel. The flow matches the subscription dialog:
 * inject in onAttach, build the prompt in onCreateDialog, and check the network before requesting.
 * The LiveData result feeds onCancelResponse, which on success dismisses the prompt and opens a
 * separate confirmation titled for auto recharge.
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
import request.CancelTriggerRequest
import response.ApiResponse
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import session.UserSession

class CancelTriggerFragment : AppCompatDialogFragment() {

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
        // Injection comes first because the lazy viewModel reads viewModelFactory on first use.
        createComponent().inject(this)
        super.onAttach(context)
    }

    private fun createComponent(): CampaignComponent {
        return requireActivity().campaignComponent()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The prompt is stored so onCancelResponse can dismiss it directly once the server
        // confirms.
        dialog = MaterialDialog.Builder(requireContext()).customView(R.layout.cancel_trigger, false).build()
        val dialogView = dialog.getCustomView()
        dialogView?.findViewById<TextView>(R.id.yes)?.setOnClickListener {
            // Without a connection the user sees a toast and no trigger request is sent.
            if(!AppUtils.isNetworkConnected(App.ComponentHolder.getAppContext())) ToastUtils.showToast(getString(R.string.error_network_toast))
            else requestTriggerCancellation()
        }
        dialog.getCustomView()?.findViewById<Button>(R.id.no)?.setOnClickListener{
            dismiss()

        }
        return dialog
    }
    private fun requestTriggerCancellation() {
        // A missing "campaignid" argument gives 0L, and a missing "TRIGGER_TOKEN_ID" gives an
        // empty string. Session values are read fresh on every tap.
        var cancelTriggerRequest = CancelTriggerRequest(
            userId = UserSession.getUserId(),
            businessId = UserSession.getBusinessId(),
            campaignId = arguments?.getLong("campaignid") ?: 0L,
            triggerTokenId = arguments?.getString("TRIGGER_TOKEN_ID") ?: "",
            token = UserSession.getToken(),
        )
        // Every tap on yes adds a new observer bound to this fragment's lifecycle.
        viewModel.cancelTrigger(cancelTriggerRequest).observe(this,::onCancelResponse)
    }

    private fun onCancelResponse(it: Resource<ApiResponse>?) {
        if(it?.status == ResourceStatus.SUCCESS) {
            // If SUCCESS carries no message, the prompt stays open and no confirmation is shown.
            it?.data?.message?.let {
                dialog.dismiss()
                showConfirmation(it)
            }
        } else if(it?.status == ResourceStatus.ERROR){
            // An error toast appears only when the response data holds a non-null errorMessage.
            // Other statuses are ignored.
            it?.data?.errorMessage?.let {
                ToastUtils.showToast(it)
            }
        }
    }
    private fun showConfirmation(msg:String) {
        // This reuses the subscription confirmation layout and changes only the title and message
        // text. The dialog is shown directly, and its OK button dismisses it.
        dialogConfirmation = MaterialDialog.Builder(requireContext()).customView(R.layout.cancel_subscription_confirmation, false).build()
        val dialogView = dialogConfirmation.getCustomView()
        dialogView?.findViewById<TextView>(R.id.alertTitle)?.text = getString(R.string.cancel_auto_recharge)
        dialogView?.findViewById<TextView>(R.id.alertMsg)?.text = msg
        dialogConfirmation.getCustomView()?.findViewById<TextView>(R.id.btnOk)?.setOnClickListener {
            dialogConfirmation.dismiss()
        }
        dialogConfirmation.show()
    }
}
