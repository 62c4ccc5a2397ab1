/*
 * Shows the features listed in a PaymentConfig as rows of a non-scrolling list. The config is
 * handed in through newInstance and held by a FragmentArgumentDelegate property. Once the base
 * class has created the view, onViewCreated fills the list from it.
 */
package com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.FragmentPackageBenefitsBinding
import com.evrodex.businessapp.base.databinding.ItemPackageBenefitsBinding
import app.payment.model.PaymentConfig
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimFragmentV2
import com.evrodex.businessapp.base.feature.common.adapter.setupAdapter
import com.evrodex.businessapp.base.feature.common.util.FragmentArgumentDelegate

class PackageBenefitsFragment : BaseClaimFragmentV2<FragmentPackageBenefitsBinding>() {

    /**
     * Must be set, as newInstance does, before the view is created, because bindRecyclerView reads
     * it in onViewCreated.
     */
    private var topUpOption: PaymentConfig by FragmentArgumentDelegate()

    companion object BenefitsFactory {
        fun newInstance(topUpOption: PaymentConfig): PackageBenefitsFragment {
            return PackageBenefitsFragment().apply {
                this.topUpOption = topUpOption
            }
        }
    }

    private fun bindRecyclerView() {
        // If features is null the list is never set up and stays empty.
        topUpOption.features?.toList()?.let { featureEntities ->
            viewBinding?.recyclerView?.isNestedScrollingEnabled = false
            viewBinding?.recyclerView?.setupAdapter(
                featureEntities.toMutableList(),
                R.layout.item_package_benefits,
                { view, it ->
                    val binding = ItemPackageBenefitsBinding.bind(view)
                    // The row text is set only when isAvailable is exactly true; for false or null
                    // the row keeps the layout's own text.
                    if (it.isAvailable == true) {
                        binding.tvBenefits.text = it.featureName
                    }
                }
            )
        }
    }

    override fun createViewBinding(inflatedView: View): FragmentPackageBenefitsBinding {
        return FragmentPackageBenefitsBinding.bind(inflatedView)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_package_benefits
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindRecyclerView()

    }

}
