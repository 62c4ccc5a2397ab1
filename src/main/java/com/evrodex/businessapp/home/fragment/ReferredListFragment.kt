/*
 * Lists the businesses this user has referred, with their total. In onAttach the fragment injects
 * a ViewModel factory, and a FeedbackViewModel scoped to the activity is created lazily from it.
 * It observes the referred list for the session's business id, and each successful result replaces
 * the stored list and redraws the screen. updateUi first runs on view creation with the empty
 * starting list, so the empty-state text shows until data arrives. Errors are only logged.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.home.adapter.setUp
import com.evrodex.businessapp.base.feature.common.extensions.getFormattedAmount
import com.evrodex.businessapp.base.feature.common.extensions.toIntOrDefault
import com.evrodex.businessapp.base.feature.common.util.TextStyleUtils
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentReferEarnReferredBinding
import com.evrodex.businessapp.home.databinding.ItemRefferedListBinding
import session.UserSession
import javax.inject.Inject
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.home.entity.ReferredItemFormatter
import com.evrodex.businessapp.home.entity.ReferredList
import ui.ViewUtils
import timber.log.Timber
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel

class ReferredListFragment : BaseHomeFragmentV2<FragmentReferEarnReferredBinding>() {

    companion object Factory {
        fun newInstance() = ReferredListFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Must be injected before viewModel is first read; onAttach does this before onViewCreated
     * triggers the lazy lookup.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Using the activity as owner means fragments of the same activity asking for
     * FeedbackViewModel share one instance.
     */
    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            FeedbackViewModel::class.java
        )
    }

    /**
     * Starts as an empty list, not null, so the first updateUi shows the empty state; it is
     * replaced only by non-null success data.
     */
    private var referredList: List<ReferredList>? = ArrayList()

    override fun getLayoutResId() = R.layout.fragment_refer_earn_referred

    override fun createViewBinding(view: View) = FragmentReferEarnReferredBinding.bind(view)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeComponent.inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        updateUi()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so observation stops with the view and a recreated view
        // registers again.
        viewModel.getReferredList(UserSession.getBusinessId()).observe(
            viewLifecycleOwner
        ) { resource ->
            when (resource) {
                null -> {}
                else -> {
                    handleState(resource)
                }
            }
        }
    }

    private fun handleState(resource: Resource<List<ReferredList>>?) {
        // Loading and any other status fall to else and leave the screen as it is.
        when (resource?.status) {
            ResourceStatus.SUCCESS -> {
                // A success carrying null data keeps the previous list.
                resource?.data?.let {
                    referredList = it
                    updateUi()
                }
            }
            // On error the last shown state stays on screen.
            ResourceStatus.ERROR -> Timber.d(resource?.message)
            else -> {}
        }
    }

    private fun updateUi() {
        binding?.let { binding ->
            if (referredList.isNullOrEmpty().not()) {
                ViewUtils.show(binding.rvReferrals)
                ViewUtils.show(binding.llReferTitle)
                ViewUtils.hide(binding.tvEmptyReferral)
                // Only the first entry's amount is shown, converted to a whole number before being
                // set as the total.
                TextStyleUtils.setAmountText(
                    binding.tvReferralAmount,
                    referredList?.get(0)?.amount?.toIntOrDefault(0).toString()
                )
            } else {
                ViewUtils.show(binding.tvEmptyReferral)
                // The empty-state message is passed as three pieces: the text ending in the rupee
                // symbol, 2500 formatted as an amount, then the closing text.
                val runningStr =
                    getString(R.string.referred_tab_amount_empty_des) + getString(R.string.rupee_symbol)
                val priAmount = getFormattedAmount(2500)
                val restStr = getString(R.string.referred_tab_empty_des)
                TextStyleUtils.setStyledText(
                    binding.tvEmptyReferral,
                    runningStr,
                    priAmount,
                    restStr
                )
                ViewUtils.hide(binding.rvReferrals)
                ViewUtils.hide(binding.llReferTitle)
            }

            // setUp runs in both branches, so the hidden recycler is also refreshed with the
            // current list.
            binding.rvReferrals.setUp<ReferredList>(
                referredList as MutableList<ReferredList>,
                R.layout.item_reffered_list
            ) { model ->
                ItemRefferedListBinding.bind(this).apply {
                    tvDate.text = ReferredItemFormatter.formattedDate(model)
                    tvName.text = model.name
                    tvStatus.text = model.status
                    // A null or empty code is shown as "N/A".
                    if (model.referralCode.isNullOrEmpty()) {
                        tvReferalCode.text = "N/A"
                    } else tvReferalCode.text = model.referralCode
                    // One colour from the formatter is applied to date, name and status; the
                    // referral code text keeps its layout colour.
                    val statusColor = ReferredItemFormatter.statusColor(model, this@setUp.context)
                    tvDate.setTextColor(statusColor)
                    tvName.setTextColor(statusColor)
                    tvStatus.setTextColor(statusColor)
                }
            }
        }
    }
}
