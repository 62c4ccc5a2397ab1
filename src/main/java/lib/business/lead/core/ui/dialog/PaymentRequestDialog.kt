package lib.business.lead.core.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.business.shared.core.ui.view.lead.LeadDetailView
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.ui.activity.LeadDetailActivity
import core.business.app.common.constant.PaymentType
import ff.PaymentRequest
import leadmodel.Lead
import viewmodel.AlarmViewModel

/**
 * Asks the amount to request from the lead's customer; on OK the request is sent through the detail screen's
 * AlarmViewModel, and once answered the screen says so and loads the lead again.
 */
class PaymentRequestDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val amount = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_NUMBER }
        val host = requireActivity()
        return AlertDialog.Builder(requireContext())
            .setView(amount)
            .setPositiveButton(R.string.yes) { _, _ ->
                val args = requireArguments()
                val total = amount.text.toString().toDoubleOrNull()?.takeIf { it > 0 } ?: return@setPositiveButton
                val request = PaymentRequest(
                    args.getLong("leadid").toString(), args.getLong("businessid"), args.getLong("categoryid"),
                    args.getLong("cityid"), "", PaymentType.FULL_AMOUNT.value, total, null, total
                )
                (host as? LeadDetailActivity)?.let { ViewModelProvider(it, it.viewModelFactory)[AlarmViewModel::class.java] }
                    ?.sendPaymentRequest(request)?.observe(host) { answer ->
                        val message = answer?.data?.message ?: answer?.message ?: return@observe
                        Toast.makeText(host, message, Toast.LENGTH_SHORT).show()
                        (host as? LeadDetailView)?.reloadDetails()
                    }
            }
            .setNegativeButton(R.string.no, null)
            .create()
    }

    companion object {
        fun newInstance(lead: Lead) = PaymentRequestDialog().apply {
            arguments = Bundle().apply {
                putLong("leadid", lead.leadId)
                putLong("businessid", lead.businessId)
                putLong("categoryid", lead.categoryId)
                putLong("cityid", lead.cityId)
            }
        }
    }
}
