/*
 * Shows a fragment's list of advance settlement orders in a vertical RecyclerView, or an empty
 * layout when there are none. The factory copies the caller's list into an ArrayList stored in the
 * arguments. onViewCreated reads it back through the advancePayments getter and hands it to
 * showPayments, which picks the list or the empty state. Injection through campaignDetailComponent
 * runs in onCreate, before super.onCreate.
 */
package com.evrodex.businessapp.campaign.feature.detail.ordersettlement

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.FragmentAdvancePaymentsBinding
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignFragmentV2

import model.SettlementOrder as OrderSettlement


class AdvancePaymentsFragment : BaseCampaignFragmentV2<FragmentAdvancePaymentsBinding>() {
    /**
     * Both fields are replaced each time showPayments fills the list, and stay null in the empty
     * state.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: AdvancePaymentsAdapter? = null

    /** Held in this fragment's arguments, so each instance keeps its own list, also when recreated. */
    @Suppress("UNCHECKED_CAST")
    private val advancePayments
        get() = arguments?.getSerializable("advancePayments") as MutableList<OrderSettlement>?

    companion object Factory {
        /**
         * Stores the list in the new fragment's arguments. The list is read only later, when the
         * view is created.
         */
        fun newInstance(advancePaymentsList: MutableList<OrderSettlement>): AdvancePaymentsFragment {
            // The ArrayList copy is Serializable, so bundleOf can store it, and later changes to
            // the caller's list do not reach this fragment.
            return AdvancePaymentsFragment().apply { arguments = bundleOf("advancePayments" to ArrayList(advancePaymentsList)) }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_advance_payments

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so injected members are set before the base class's onCreate
        // runs.
        campaignDetailComponent
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPayments(advancePayments)
    }

    override fun bindView(inflatedView: View): FragmentAdvancePaymentsBinding =
        FragmentAdvancePaymentsBinding.bind(inflatedView)

    private fun showPayments(
        advancePayments: MutableList<OrderSettlement>?,
    ) {
        binding?.apply {
            // Missing arguments or a missing key give null here, which shows the same empty layout
            // as an empty list.
            if (advancePayments.isNullOrEmpty()) {
                advanceList.isVisible = false
                noAdvanceLayout.isVisible = true
                // The progress bar is hidden in both branches, since the list is already known
                // when this runs.
                advanceProgress.isVisible = false
            } else {
                advanceProgress.isVisible = false
                layoutManager = LinearLayoutManager(requireContext())
                layoutManager!!.orientation = RecyclerView.VERTICAL
                // False lets the RecyclerView's size follow its content.
                advanceList.setHasFixedSize(false)
                advanceList.layoutManager = layoutManager
                adapter = AdvancePaymentsAdapter(advancePayments)
                advanceList.adapter = adapter
            }
        }
    }
}
