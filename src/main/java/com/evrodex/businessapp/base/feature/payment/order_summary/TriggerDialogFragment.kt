/*
 * Shows a payment alert that gives a minimum amount in rupees, with the amount in bold between two
 * fixed pieces of text. The dialog closes from its button or on an outside touch. The amount comes
 * from the "Amount" double argument read in onCreate. onViewCreated builds the message and logs
 * the mandatory-dialog analytics event each time the view is created.
 */
package com.evrodex.businessapp.base.feature.payment.order_summary

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.analytics2.TriggerEvents
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.DialogTriggerBinding
import com.evrodex.businessapp.base.feature.common.extensions.formatAsRupees
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseDialogFragment
import com.evrodex.businessapp.base.feature.common.util.setBoldAmountText

class TriggerDialogFragment : BaseDialogFragment() {
    companion object {}

    private lateinit var binding: DialogTriggerBinding
    /**
     * Stays 0.0 when there are no arguments or no "Amount" key, so the message then shows zero
     * formatted as rupees.
     */
    private var amount = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            amount = arguments?.getDouble("Amount", 0.0) ?: 0.0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTriggerBinding.inflate(
            inflater,
            container,
            false
        )
        // By onCreateView the dialog already exists, so its window can be set here: no title bar
        // and a black background.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The prefix ends in a space and the suffix begins with one, so the bold amount stays
        // apart from the text on both sides.
        val targetString = getString(R.string.minimum_inv) +
                getString(R.string.space)

        val targetString2 = getString(R.string.space) +
                getString(R.string.no_auto)
        binding.paymentAlertMsg.setBoldAmountText(
            targetString,
            amount.formatAsRupees(),
            targetString2
        )
        // Logged each time the view is created, including when it is recreated.
        TriggerEvents.trackMandatoryDialogue()

        binding.alertbtnSubmit.setOnClickListener {
            // Only dismisses the dialog; no result goes back to the caller.
            dialog?.dismiss()
        }
    }
}
