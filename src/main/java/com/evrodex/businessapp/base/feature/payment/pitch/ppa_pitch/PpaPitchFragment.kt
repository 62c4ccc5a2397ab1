package com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.evrodex.businessapp.R

/**
 * The pay-per-lead pitch in a screen's package slot: one button that opens the pitch, for the
 * business's city or for the package that ended.
 */
class PpaPitchFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(requireContext()).apply {
            text = requireArguments().getString("PACKAGE_NAME") ?: getString(R.string.pay_per_lead)
            setOnClickListener {
                startActivity(Intent(requireContext(), PPAPitchActivity::class.java).putExtras(requireArguments()))
            }
        }

    companion object {
        fun create(cityId: Long) = PpaPitchFragment().apply { arguments = bundleOf("CITY_ID" to cityId) }

        fun createForPackage(packageId: Long, packageName: String?) = PpaPitchFragment().apply {
            arguments = bundleOf("PACKAGE_ID" to packageId, "PACKAGE_NAME" to packageName)
        }
    }
}
