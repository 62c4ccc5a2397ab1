/*
 * Shows the campaign's payment history from CampaignDetailViewModel, which is resolved lazily with
 * the injected factory. onViewCreated attaches the adapter, divider and swipe-to-refresh listener,
 * then starts observing getPaymentHistory with the view's lifecycle. Each Resource state goes to
 * handleState, which sets loading, the refresh spinner and the list or empty text. A
 * pull-to-refresh calls fetchPayments, and its result returns through the same observer. The view
 * model is first read in onViewCreated, after onCreate has injected viewModelFactory.
 */
package com.evrodex.businessapp.campaign.feature.detail.payment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import payment.PaymentHistoryAdapter

import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.FragmentPaymentHistoryBinding
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignFragmentV2

import javax.inject.Inject

import resource.Resource
import resource.ResourceStatus

import model.Payment

import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel

class PaymentHistoryFragment : BaseCampaignFragmentV2<FragmentPaymentHistoryBinding>() {
    // Scoped to the hosting activity so it is shared with sibling screens
    private val viewModelLazy = lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory,
        )[(CampaignDetailViewModel::class.java)]
    }

    /**
     * Resolved on first access, which is in observeViewModel, so viewModelFactory must already be
     * set.
     */
    private val viewModel: CampaignDetailViewModel by viewModelLazy

    /**
     * Filled by campaignDetailComponent.inject in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutResId() = R.layout.fragment_payment_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        campaignDetailComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun bindView(inflatedView: View): FragmentPaymentHistoryBinding =
        FragmentPaymentHistoryBinding.bind(inflatedView)

    private fun setupRecyclerView() {
        binding?.apply {
            swipeRefreshLayout.setOnRefreshListener { refreshData() }
            val commonAdapter = PaymentHistoryAdapter()
            val layoutManager = LinearLayoutManager(activity).apply {
                orientation = RecyclerView.VERTICAL
            }
            topUpList.layoutManager = layoutManager
            topUpList.adapter = commonAdapter
            // The divider takes the layout manager's vertical orientation, so lines are drawn
            // between rows.
            val dividerItemDecoration =
                DividerItemDecoration(
                    activity,
                    layoutManager.orientation,
                )
            topUpList.addItemDecoration(
                dividerItemDecoration,
            )
        }
        // Observation starts only after the adapter is attached, because showHistory casts
        // topUpList's adapter to PaymentHistoryAdapter.
        observeViewModel()
    }

    private fun observeViewModel() {
        // Using viewLifecycleOwner ties the observer to the view, so it ends when the view is
        // destroyed and a recreated view registers a fresh one.
        viewModel.getPaymentHistory().observe(
            viewLifecycleOwner,
        ) { state ->
            handleState(state)
        }
    }

    private fun refreshData() {
        viewModel.fetchPayments()
    }

    private fun handleState(state: Resource<*>?) {
        // For example, LOADING calls showLoading(true), and a later SUCCESS hands its data to
        // showHistory and then calls showLoading(false). A null state or any other status changes
        // nothing.
        when (state?.status) {
            ResourceStatus.SUCCESS -> {
                showHistory(state?.data as List<Payment>?)
                showLoading(false)
            }
            ResourceStatus.ERROR -> showLoading(false)
            ResourceStatus.LOADING -> showLoading(true)
            else -> {}
        }

        // The spinner is on only for LOADING. SUCCESS and ERROR both turn it off, so a finished
        // pull-to-refresh stops spinning even when the load fails.
        binding?.apply {
            when (state?.status) {
                ResourceStatus.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                }

                ResourceStatus.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                }

                ResourceStatus.LOADING -> {
                    swipeRefreshLayout.isRefreshing = true
                }

                else -> {
                }
            }
        }
    }

    private fun showHistory(history: List<Payment>?) {
        // A non-empty list goes to the adapter and the empty text is cleared.
        if (!history.isNullOrEmpty()) {
            (binding?.topUpList?.adapter as PaymentHistoryAdapter).apply {
                setHistory(
                    history,
                )
            }
            emptyText = ""
        } else {
            // An empty or null history picks its message by connectivity: with a network it shows
            // the empty-history label, without one the no-network label.
            val message = if (isNetworkConnected()) {
                getString(R.string.empty_label_payment_history)
            } else {
                getString(R.string.empty_label_no_network)
            }
            emptyText = message
        }
    }
}
