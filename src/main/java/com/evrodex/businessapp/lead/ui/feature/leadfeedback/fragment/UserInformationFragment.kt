/*
 * Shows the customer name, service name and locality of the lead given to the constructor.
 * onViewCreated binds the lead only while the fragment is added and its activity is not finishing;
 * otherwise it logs an error. bindLead writes nothing when either the binding or the lead is null.
 */
package com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment

import android.os.Bundle
import android.view.View
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentUserInformationBinding
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import leadutil.LeadHelper
import leadmodel.Lead
import timber.log.Timber

class UserInformationFragment() : BaseLeadFragment<FragmentUserInformationBinding>() {
    private var lead: Lead? = null

    /**
     * The lead lives only in this field; the no-arg constructor leaves it null, and then nothing
     * is bound.
     */
    constructor(lead: Lead?) : this() {
        this.lead = lead
    }

    override fun bindView(view: View) = FragmentUserInformationBinding.bind(view)
    override fun getLayoutResId(): Int = R.layout.fragment_user_information

    private fun bindLead(lead: Lead?) {
        val binding = binding
        if (binding != null && lead != null) {
            LeadHelper.bindLocality(
                lead,
                binding.localityText,
                binding.separatorText
            )
            binding.nameText.text = lead.leadDetail?.customerName
            binding.serviceText.text = lead.leadDetail?.serviceName
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded || activity?.isFinishing == true) {
            Timber.e(Exception("Activity finished. Unable to initUI"))
            return
        }
        bindLead(lead)
    }
}
