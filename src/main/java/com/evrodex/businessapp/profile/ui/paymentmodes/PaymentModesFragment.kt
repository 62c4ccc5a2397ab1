/*
 * Shows the payment modes delivered by ShortURLViewModel in a RecyclerView, keeps the user's
 * selection through the adapter callback and saves it. The Next button saves the selection and
 * finishes the activity when the save succeeds, or finishes at once when nothing is selected. A
 * banner, shown only for a signed-in user with a business in a given status, sends an
 * UpdateRequest; on success it stores the returned status code in UserSession and tells the host
 * through PaymentModesCallback.onFinish. The host context must implement that callback, which
 * onAttach checks. Every network action observes LiveData with the view lifecycle and toggles a
 * loader.
 */
package com.evrodex.businessapp.profile.ui.paymentmodes

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.profile.ui.kyc.hideLoader
import com.evrodex.businessapp.profile.ui.kyc.showLoader
import com.evrodex.businessapp.profile.ui.kyc.showMessage
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentPaymentModeBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import analytics.AnalyticsEvent
import session.UserSession
import javax.inject.Inject
import com.evrodex.businessapp.profile.analytics.KycTracker
import resource.ResourceStatus
import com.evrodex.businessapp.profile.viewmodel.ShortURLViewModel
import com.evrodex.businessapp.profile.entity.paymentmodes.UpdateRequest
import com.evrodex.businessapp.profile.ui.paymentmodes.PaymentModesAdapter as PaymentModeAdapter
import timber.log.Timber
import model.ProgressState
import com.evrodex.businessapp.profile.entity.paymentmodes.PaymentMode

class PaymentModesFragment : BaseProfileFragmentV2<FragmentPaymentModeBinding>(), PaymentModeAdapter.OnPaymentModesChangeListener {

    interface PaymentModesCallback {
        fun onFinish()
    }

    /**
     * Assigned in onAttach, which runs before any view exists, so finishWithCallback can rely on
     * it being set.
     */
    private lateinit var callback: PaymentModesCallback

    companion object {
        /**
         * Attaches an empty argument bundle; no parameters are passed to the fragment.
         */
        fun newInstance(): PaymentModesFragment {
            val fragment = PaymentModesFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** for recyclerview */
    private var adapter: PaymentModeAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Replaced wholesale by the list the adapter reports through onPaymentModesSelected; while
     * empty, Next closes the activity without saving.
     */
    private var selectedPaymentModes = ArrayList<PaymentMode>()

    private val viewModel: ShortURLViewModel by lazy {
         ViewModelProvider(this, viewModelFactory)[ShortURLViewModel::class.java]
    }

    private fun observePaymentModes() {
        // Cleared before observing so a newly created view starts with no selection.
        selectedPaymentModes.clear()
        viewModel.paymentModesLiveData().observe(viewLifecycleOwner){ resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> showLoader(true)
                ResourceStatus.SUCCESS -> resource.data?.let { modes ->
                    showLoader(false)
                    // Each SUCCESS builds a fresh adapter and layout manager over the delivered
                    // list, replacing the previous ones.
                    setupRecyclerView(modes)
                }
                ResourceStatus.ERROR -> {
                    Timber.d(resource.message)
                    showLoader(false)
                }
                else -> {}
            }
        }
    }

    private fun setupRecyclerView(modes: MutableList<PaymentMode>) {
        layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter = PaymentModeAdapter(modes, this)
        binding?.let { viewBinding ->
            viewBinding.paymentModesList.setHasFixedSize(true)
            viewBinding.paymentModesList.layoutManager = layoutManager
            viewBinding.paymentModesList.adapter = adapter
        }
    }

    override fun bindView(inflatedView: View): FragmentPaymentModeBinding {
        return FragmentPaymentModeBinding.bind(inflatedView)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_mode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildComponent().inject(this)
    }

    /**
     * Stores the list reference handed over by the adapter; nothing is copied here.
     */
    override fun onPaymentModesSelected(item: ArrayList<PaymentMode>) {
        selectedPaymentModes = item
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        observePaymentModes()
    }

    private fun setupClickListeners() {
        binding?.let { viewBinding ->
            viewBinding.paymentButton.setOnClickListener {
                onNextClick()
            }
            // The banner tap goes through onSaveClick to updatePaymentModes.
            viewBinding.bannerBinding.root.setOnClickListener {
                onSaveClick()
            }

            // The banner shows only for a signed-in user with a business whose verification status
            // equals ProgressState.None.value. Tapping it sends the status update.
            if(UserSession.isSignedIn() && UserSession.hasBusiness() && UserSession.paymentModesStatus == ProgressState.None.code){
                viewBinding.bannerBinding.root.visibility = View.VISIBLE
            }else{
                viewBinding.bannerBinding.root.visibility = View.GONE
            }
        }
    }

    private fun onNextClick() {
        // The network check comes first: when offline, only a message is shown and nothing is
        // tracked or saved.
        if (AppUtils.isNetworkConnected(requireContext())) {
            KycTracker.trackNext(AnalyticsEvent.PROFILE_PAYMENT_MODE)
            // An empty selection skips the save call and just closes the hosting activity.
            if (selectedPaymentModes.isNotEmpty()) {
                saveModes(selectedPaymentModes)
            } else {
                activity?.finish()
            }
        } else {
            showMessage(getString(R.string.no_internet_message))
        }
    }

    private fun onSaveClick() {
        KycTracker.logClick(AnalyticsEvent.PROFILE_PAYMENT_MODE)
        updatePaymentModes()
    }

    /**
     * Hides the banner so it cannot be tapped again after a successful update, then hands control
     * to the host.
     */
    private fun finishWithCallback() {
        KycTracker.logStart(AnalyticsEvent.PROFILE_PAYMENT_MODE)

        binding?.bannerBinding?.root?.visibility = View.GONE

        callback.onFinish()
    }

    private fun updatePaymentModes() {
        val modes = 0x201
        // UserSession is read when the banner is tapped; its userId and token go into the request,
        // with 0L in the third position.
        val payload = UserSession

        val request = UpdateRequest(
            modes,
            payload.userId,
            0L,
            payload.token
        )
        viewModel.updateModes(request).observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> {
                    val message = getString(R.string.loading_please_wait)
                    showLoader(message, false)
                }
                ResourceStatus.SUCCESS -> resource.data?.let { result ->
                    hideLoader()
                    // Only a successful result updates the stored status and finishes; a failure
                    // logs it and shows the server message, leaving the banner visible for another
                    // try.
                    when (result.isSuccess) {
                        true -> {
                            // A missing detail stores status 0.
                            val code = result.detail?.code ?: 0
                            UserSession.setStatus(code)
                            showMessage(result.message)
                            finishWithCallback()
                        }

                        false -> {
                            KycTracker.logFailure(AnalyticsEvent.PROFILE_PAYMENT_MODE)
                            showMessage(result.message)
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    hideLoader()
                    Timber.d(resource.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Clears the view model's previous selection before setting the new one, so it then holds
     * exactly the list just saved.
     */
    private fun submitSelection(selectedModes: ArrayList<PaymentMode>) {
        viewModel.clearSelection()
        viewModel.setSelection(selectedModes)
    }

    private fun saveModes(selectedPaymentModes: ArrayList<PaymentMode>) {
        viewModel.savePaymentModes(selectedPaymentModes).observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> {
                    val message = getString(R.string.loading_please_wait)
                    showLoader(message, false)
                }
                ResourceStatus.SUCCESS -> resource.data?.let { result ->
                    hideLoader()
                    // The selection is pushed to the view model on any SUCCESS with data, even
                    // when result.isSuccess is false; the activity finishes only when isSuccess is
                    // true.
                    submitSelection(selectedPaymentModes)
                    if (result.isSuccess) {
                        activity?.finish()
                    }
                }
                ResourceStatus.ERROR -> {
                    hideLoader()
                    Timber.d(resource.message)
                }
                else -> {}
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement PaymentModesCallback fails right away in onAttach with a
        // ClassCastException, instead of later when callback.onFinish is reached.
        try {
            callback = context as PaymentModesCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnSubscriptionClickListener")
        }
    }
}
