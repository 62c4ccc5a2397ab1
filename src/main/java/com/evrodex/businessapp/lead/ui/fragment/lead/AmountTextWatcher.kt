/*
 * Recomputes the pending amount whenever the total service amount text changes. It subtracts the
 * advance shown in the binding, and writes the result, never below 0.0, into the pending field.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import android.text.Editable
import android.text.TextWatcher
import com.evrodex.businessapp.lead.databinding.FragmentServiceDeliveredBinding

internal class AmountTextWatcher(private val binding: FragmentServiceDeliveredBinding) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(amount: Editable?) {
            val totalServiceAmount = amount.toString()
            if (totalServiceAmount.isNotBlank()) {
                // Unparsable text counts as 0.0. For example, a total of "1000" with an advance of
                // "400.0" gives "600.0", and an advance of "1200" gives a negative result that is
                // clamped below to "0.0".
                val full = totalServiceAmount.toDoubleOrNull() ?: 0.0
                val advance = binding.tvAdvanceAmountValue.text.toString().toDoubleOrNull() ?: 0.0
                var pendingAmount = full - advance
                if (!(pendingAmount > 0.0)) {
                    pendingAmount = 0.0
                }
                binding.tvPendingAmountValue.setText(pendingAmount.toString())
            } else {
                binding.tvPendingAmountValue.setText("0")
            }
        }
    }
