/*
 * Pitches an upgrade and lets the user ask support for a callback. newInstance stores an optional
 * toll-free number and renewal message in the arguments, and setupViews reads them back with
 * fallbacks. The call button sends a fixed callback request through ClaimViewModel. The progress
 * indicator and a toast then follow the returned status. Injection in onViewCreated has to run
 * before the view model is first used.
 */
package com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.FragmentPitchContactSupportBinding
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimFragmentV2
import com.evrodex.businessapp.base.feature.common.extensions.showLongToast
import com.evrodex.businessapp.base.feature.common.util.RemoteConfigHelper
import javax.inject.Inject
import app.data.AppPreferences
import resource.ResourceStatus
import app.pricing.BusinessComment
import app.pricing.resolveToastMessage
import timber.log.Timber
import app.claim.viewmodel.ClaimViewModel

class PitchContactSupportFragment : BaseClaimFragmentV2<FragmentPitchContactSupportBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so viewModelFactory is read only on first use, after onViewCreated has injected it.
     */
    private val viewModel: ClaimViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ClaimViewModel::class.java]
    }

    companion object ContactSupportFactory {
        /**
         * The keys written here must match the ones setupViews reads.
         */
        fun newInstance(tollFreeNumber: String?, renewalMessage: String? = ""): PitchContactSupportFragment {
            val fragment = PitchContactSupportFragment()
            fragment.arguments = Bundle().apply {
                putString("tollFreeNumber", tollFreeNumber)
                putString("renewalMessage", renewalMessage)
            }
            return fragment
        }
    }

    private fun setupViews() {
        val noConnectionString =
            getString(R.string.upgrade_to_start_receiving_leads)
        val defaultTollNumber = RemoteConfigHelper.getBizCustomerCareNumber()
        // Bundle.getString returns the default when the key is missing or holds null, so a null
        // number passed to newInstance resolves to the remote-config number.
        val callNowNumber =
            arguments?.getString("tollFreeNumber", defaultTollNumber)
                ?: defaultTollNumber
        val renewalMessage: String? =
            arguments?.getString("renewalMessage", noConnectionString) ?: noConnectionString
        viewBinding?.let {
            // An empty message falls back too. With newInstance's default of "", the stored value
            // is "", its length is 0, and the upgrade string is shown.
            it.emptyView.text =
                if ((renewalMessage?.length ?: 0) > 0) renewalMessage else noConnectionString
        }
        // the toll-free number is resolved but not displayed
        callNowNumber.length
        viewBinding?.callNowBtn?.setOnClickListener {
            requestSupport()
        }
    }

    private fun requestSupport() {
        // The business id comes from AppPreferences and the complaint type and comment text are
        // fixed, so every click sends the same request.
        val bizComment = BusinessComment(
            businessId = AppPreferences.instance.businessId, compliantType = 508L,
            comment = "CAMPAIGN RELATED",
            audioUrl = ""
        )
        // Each click starts a new observation tied to the view's lifecycle.
        viewModel.submitTmeCallback(bizComment).observe(viewLifecycleOwner) {
            // A null status reaches the else branch and leaves the progress indicator as it is.
            when (it?.status) {
                ResourceStatus.LOADING -> {
                    setProgressVisible(true)
                }
                ResourceStatus.ERROR -> {
                    setProgressVisible(false)
                    // A failure is only logged and the user sees nothing.
                    Timber.d(it.message)
                }
                ResourceStatus.SUCCESS -> {
                    setProgressVisible(false)
                    // A toast appears only when the response data and its resolved message are
                    // both non-null.
                    it.data?.let {
                        it.resolveToastMessage()?.let {
                            it.showLongToast(requireActivity())
                        }
                    }
                }
                else -> {}
            }
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_pitch_contact_support
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only passes the result on to the superclass; nothing else is handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun createViewBinding(inflatedView: View): FragmentPitchContactSupportBinding {
        return FragmentPitchContactSupportBinding.bind(inflatedView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before anything touches viewModel, whose lazy initializer reads the injected
        // factory.
        createComponent().inject(this)
        setupViews()
    }
}
