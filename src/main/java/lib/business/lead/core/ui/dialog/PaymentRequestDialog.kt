package lib.business.lead.core.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.business.shared.core.ui.view.lead.LeadDetailView
import com.evrodex.businessapp.lead.R
import leadmodel.Lead

/**
 * Asks the amount to request from the lead's customer; on OK the amount goes back to the detail screen in the
 * fragment result "payment_request" (lead id, amount), and the screen loads the lead again.
 */
class PaymentRequestDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val amount = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_NUMBER }
        return AlertDialog.Builder(requireContext())
            .setView(amount)
            .setPositiveButton(R.string.yes) { _, _ ->
                parentFragmentManager.setFragmentResult(RESULT, Bundle().apply {
                    putLong("leadid", requireArguments().getLong("leadid"))
                    putString("amount", amount.text.toString())
                })
                (activity as? LeadDetailView)?.reloadDetails()
            }
            .setNegativeButton(R.string.no, null)
            .create()
    }

    companion object {
        const val RESULT = "payment_request"

        fun newInstance(lead: Lead) = PaymentRequestDialog().apply {
            arguments = Bundle().apply { putLong("leadid", lead.leadId) }
        }
    }
}
