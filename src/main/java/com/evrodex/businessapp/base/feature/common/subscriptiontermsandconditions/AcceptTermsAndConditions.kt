/*
 * An activity that shows the payment terms screen: on creation it injects its view-model factory,
 * wires the accept checkbox, button and terms link, and starts observing the subscription-plan
 * request to fill in account details. Both requests share the same status handling: loading shows
 * the bottom bar, error logs and hides it, and success hides it and acts on the data. Accepting
 * posts the stored customer id and, on a successful reply, opens the home deep link and closes
 * this screen.
 */
package com.evrodex.businessapp.base.feature.common.subscriptiontermsandconditions

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityPaymentTermsConditionBinding
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimActivityV2
import com.evrodex.businessapp.base.feature.common.extensions.showShortToast
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.CustomTabsHelper

import app.analytics.ScreenName
import androidx.viewbinding.ViewBinding
import app.analytics.events.PaymentEvents
import app.data.AppPreferences
import app.claim.viewmodel.ClaimViewModel

import javax.inject.Inject

import payment.TermsAndConditionsWrapper

import resource.ResourceStatus

import timber.log.Timber

class AcceptTermsAndConditions :
    BaseClaimActivityV2<ActivityPaymentTermsConditionBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which reads viewModelFactory, so nothing may touch it before
     * injection in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ClaimViewModel::class.java]
    }

    /**
     * Holds the LiveData of the latest accept request so its observers can be removed before
     * another tap attaches new ones; null until the first tap.
     */
    private var claimRequest: LiveData<*>? = null

    override fun getScreenName(): ScreenName = ScreenName.TERMS_AND_COND

    override fun getContentLayoutRes(): Int =
        R.layout.activity_payment_terms_condition

    override fun shouldShowBackButton() = false

    override fun inflateContentBinding(inflatedView: View): ActivityPaymentTermsConditionBinding {
        return ActivityPaymentTermsConditionBinding.bind(inflatedView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before observeTerms, because the lazy viewModel reads the lateinit factory and
        // would throw if it were still unset.
        createComponent().inject(this)
        title = getString(R.string.str_terms_title)
        setupClickListeners()
        observeTerms()
    }

    private fun observeTerms() {
        viewModel.getSubscriptionPlans().observe(this) { result ->
            when (result?.status) {
                ResourceStatus.LOADING -> {
                    setBottomBarVisible(true)
                }

                ResourceStatus.ERROR -> {
                    Timber.d(result.message)
                    setBottomBarVisible(false)
                }

                ResourceStatus.SUCCESS -> {
                    // A success with null data leaves the bottom bar as the loading state set it.
                    result.data?.let {
                        setBottomBarVisible(false)
                        bindTermsData(it)
                    }
                }

                else -> {}
            }
        }
    }

    private fun setupClickListeners() {
        // Without a content binding the method returns early, so no listeners are wired and the
        // accept button does nothing.
        val binding = contentBinding ?: return

        // The box starts checked, so a tap on accept proceeds unless the user unchecks it first.
        binding.chkAccept.isChecked = true

        binding.buttonAccept.setOnClickListener {
            if (binding.chkAccept.isChecked) {
                PaymentEvents.termsConditionProceed(getScreenName())
                acceptTerms()
            } else {
                showToast(getString(R.string.str_terms_error))
            }
        }

        binding.txtTermsConditions.setOnClickListener {
            PaymentEvents.termsConditionClick(getScreenName())
            launchTermsBrowser()
        }
    }

    private fun acceptTerms() {
        // Each tap starts a new observation of the claim lookup for the stored customer id,
        // replacing the observation from any earlier tap.
        claimRequest?.removeObservers(this)
        viewModel.acceptPaymentTerms(AppPreferences.customerId)
            .also { claimRequest = it }
            .observe(this) { result ->
                when (result?.status) {
                    ResourceStatus.LOADING -> {
                        setBottomBarVisible(true)
                    }

                    ResourceStatus.ERROR -> {
                        Timber.d(result.message)
                        setBottomBarVisible(false)
                    }

                    ResourceStatus.SUCCESS -> {
                        result.data?.let {
                            setBottomBarVisible(false)
                            // On isSuccess the message is shown and the screen closes; otherwise
                            // the same message field is shown and the user stays here to tap
                            // again.
                            if (it.isSuccess) {
                                showToast(it.Message)
                                return@observe openHomeAndFinish()
                            }

                            return@observe showToast(it.Message)
                        }
                    }

                    else -> {}
                }
            }
    }

    private fun launchTermsBrowser() {
        // The custom tab opens only when a network is connected; otherwise a short check_data
        // toast is shown instead.
        if (AppUtils.isNetworkConnected(this)) {
            CustomTabsHelper.openCustomTab(
                this,
                "https://www.business-directory.example/collateral/terms?_source=pwa&apptype=biz",
                ""
            )
        } else {
            getString(R.string.check_data).showShortToast(this)
        }
    }

    private fun openHomeAndFinish() {
        // Builds a VIEW intent for the home screen URI rather than naming an activity class, so
        // the app's intent filters choose the target.
        val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().homeScreenUri)

        // Restrict the deep link to this app.
        intent.setPackage(packageName)
        // A VIEW intent with the BROWSABLE category only matches activities whose filters also
        // declare that category.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)

        startActivity(intent)

        // Finishing removes this screen from the back stack, so Back from home does not return to
        // the terms.
        finish()
    }

    private fun bindTermsData(response: TermsAndConditionsWrapper) {
        val binding = contentBinding ?: return
        // With null account details the fields and the accept section stay as laid out.
        response.accountDetails?.let { accountDetails ->
            binding.tvAccountNumberDesc.setText(accountDetails.bankAccountNumber.toString())
            binding.tvAccountNameDesc.setText(accountDetails.accountHolderName.toString())

            // When the terms are already accepted, the checkbox section and accept button are
            // hidden and the server message is shown in the already-accepted panel.
            if (accountDetails.isTandCAccepted) {
                binding.llAcceptTerms.visibility = View.GONE
                binding.llAlreadyAccept.visibility = View.VISIBLE
                binding.txtAlready.text = response.Message
                binding.buttonAccept.visibility = View.GONE
            }
        }
    }
}
