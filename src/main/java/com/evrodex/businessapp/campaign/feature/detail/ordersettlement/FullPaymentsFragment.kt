/*
 * Shows a fragment's list of fully paid settlement orders, or an empty layout when the list is
 * null or empty. newInstance puts an ArrayList copy of the orders into the arguments.
 * onViewCreated then passes them through the fullPayments getter to showPayments, which hides the
 * progress bar and either shows emptyLayout or attaches a vertical LinearLayoutManager and a
 * FullPaymentsAdapter to paymentsList.
 */
package com.evrodex.businessapp.campaign.feature.detail.ordersettlement

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.FragmentFullPaymentsBinding
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignFragmentV2

import model.SettlementOrder as OrderSettlement


class FullPaymentsFragment : BaseCampaignFragmentV2<FragmentFullPaymentsBinding>() {
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: FullPaymentsAdapter? = null

    /** Kept in this fragment's arguments, so each instance keeps its own list, also when recreated. */
    @Suppress("UNCHECKED_CAST")
    private val fullPayments
        get() = arguments?.getSerializable("fullPayments") as MutableList<OrderSettlement>?

    companion object Factory {
        /**
         * Stores the list in the arguments first. The fragment reads it only in onViewCreated.
         */
        fun newInstance(orderSettlements: MutableList<OrderSettlement>): FullPaymentsFragment {
            // Copying into an ArrayList gives a Serializable value for the Bundle and keeps the
            // stored list apart from the caller's.
            return FullPaymentsFragment().apply { arguments = bundleOf("fullPayments" to ArrayList(orderSettlements)) }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_full_payments

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so injected members exist when the base class's
        // onCreate runs.
        campaignDetailComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPayments(fullPayments)
    }

    override fun bindView(inflatedView: View): FragmentFullPaymentsBinding =
        FragmentFullPaymentsBinding.bind(inflatedView)

    private fun showPayments(fullPayments: MutableList<OrderSettlement>?) {
        binding?.apply {
            // Null arguments or a missing key end here as well and show emptyLayout.
            if (fullPayments.isNullOrEmpty()) {
                paymentsList.isVisible = false
                emptyLayout.isVisible = true
                progressBar.isVisible = false
            } else {
                progressBar.isVisible = false
                // A new layout manager and adapter are created on every call, and the fields keep
                // the latest ones.
                layoutManager = LinearLayoutManager(requireContext())
                layoutManager!!.orientation = RecyclerView.VERTICAL
                // False lets the list's size change with its items.
                paymentsList.setHasFixedSize(false)
                paymentsList.layoutManager = layoutManager
                adapter = FullPaymentsAdapter(fullPayments)
                paymentsList.adapter = adapter
            }
        }
    }
}
