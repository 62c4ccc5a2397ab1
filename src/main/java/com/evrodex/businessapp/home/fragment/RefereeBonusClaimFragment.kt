/*
 * Lets a user type a six-character referral code and claim a bonus through
 * FeedbackViewModel.claimReferralBonus, with the campaign id taken from the "CampaignId" argument.
 * onAttach casts the context to RefereeBonusCallback and throws when the host does not implement
 * it. When a successful request returns data, the host is told whether the claim worked and is
 * given this fragment's container id.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import response.ApiResponse
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentReferEarnClaimBonusBinding
import model.ClaimBonusRequest
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import timber.log.Timber
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel
import javax.inject.Inject

class RefereeBonusClaimFragment : BaseHomeFragmentV2<FragmentReferEarnClaimBonusBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped and lazy, so it is first built after onAttach has injected viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[FeedbackViewModel::class.java]
    }

    /**
     * Assigned in onAttach; reading it earlier would throw, because it is lateinit.
     */
    private lateinit var refereeBonusCallBack: RefereeBonusCallback

    companion object {

        fun newInstance(bundle: Bundle?): RefereeBonusClaimFragment =
            RefereeBonusClaimFragment().apply {
                arguments = bundle
            }
    }

    interface RefereeBonusCallback {
        fun onBonusResult(success: Boolean, containerId: Int)
    }

    override fun createViewBinding(inflatedView: View): FragmentReferEarnClaimBonusBinding {
        return FragmentReferEarnClaimBonusBinding.bind(inflatedView)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeComponent.inject(this)
        try {
            refereeBonusCallBack = context as RefereeBonusCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement RefereeBonusInterface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding?.apply {
            codeEditText.setMaximumTextSize(6)
            redeemButton.setOnClickListener {
                // Only emptiness and length are checked: "" sets an error and requests focus,
                // while "12345" (length 5) sets an error without moving focus.
                val code = codeEditText.text.toString()
                if (code.isEmpty()) {
                    codeEditText.error = "Please enter the code"
                    if (!codeEditText.isFocused) {
                        codeEditText.requestFocus()
                    }
                } else if (code.length != 6) {
                    codeEditText.error = "Code must contain 6 digits"
                } else {
                    submitCode(code)
                }
            }
        }
    }

    private fun submitCode(code: String) {
        val claimBonusRequest =
            ClaimBonusRequest(UserSession.userId, code, arguments?.getLong("CampaignId"))
        viewModel.claimReferralBonus(claimBonusRequest).observe(viewLifecycleOwner) {
            handleBonusClaimResult(it)
        }
    }

    private fun handleBonusClaimResult(resource: Resource<ApiResponse>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                showProgress(false)
                // A success status without data returns before any toast or callback.
                val apiResponse = resource.data ?: return
                if (apiResponse.isSuccess) {
                    getString(R.string.referral_bonus_success_msg).showToast(requireContext())
                } else {
                    val message = resource.data?.message
                    if (message != null && message.isNotBlank()) {
                        message.showToast(requireContext())
                    }
                }
                // The host is notified for both accepted and rejected claims, with isSuccess
                // telling them apart.
                refereeBonusCallBack.onBonusResult(apiResponse.isSuccess, this.id)
            }
            ResourceStatus.ERROR -> {
                showProgress(false)
                // An error without a message hides progress but neither notifies the host nor
                // shows text.
                val error = resource.error ?: return
                val message = error.message ?: return
                Timber.e(message)
                if (message.isNotBlank())
                    showMessage(message)
            }
            ResourceStatus.LOADING -> {
                // The keyboard is hidden when the request starts so it does not cover the progress
                // indicator.
                hideSoftInput()
                showProgress(true)
            }
            else -> {}
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_refer_earn_claim_bonus
    }


}
