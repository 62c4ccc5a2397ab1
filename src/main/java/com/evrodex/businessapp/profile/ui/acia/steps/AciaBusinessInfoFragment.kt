/*
 * Shows the first ACIA step, a read-only view of business details. The details arrive through
 * fragment arguments and can be reloaded through AciaViewModel. newInstance stores the details in
 * the arguments, and onViewCreated binds them before setupViews wires the two controls and starts
 * observing businessInfo. A successful refresh rebinds the same views through handleState, and the
 * proceed control hands off to the host activity's AciaStepListener. onAttach must inject
 * viewModelFactory before the lazy viewModel is first read in setupViews.
 */
package com.evrodex.businessapp.profile.ui.acia.steps

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentAciaStep1Binding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import javax.inject.Inject
import listener.AciaStepListener
import model.AciaBusinessInfo
import model.AciaBusinessInfoResponse
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.profile.viewmodel.AciaViewModel

class AciaBusinessInfoFragment : BaseProfileFragmentV2<FragmentAciaStep1Binding>() {
  /**
   * Assigned in onAttach from the host context and used only when the proceed control is tapped.
   */
  private lateinit var callback: AciaStepListener

  companion object {
    /**
     * Stores info under "ACIA_BUSINESS_INFO", the key onViewCreated reads back; a null info is
     * stored too, and bindBusinessInfo then returns without touching the views.
     */
    fun newInstance(info: AciaBusinessInfo?): AciaBusinessInfoFragment {
      val args = Bundle().apply {
        putParcelable("ACIA_BUSINESS_INFO", info)
      }
      val fragment = AciaBusinessInfoFragment()
      fragment.arguments = args
      return fragment
    }
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Resolved on first access, which happens in setupViews after onAttach has injected
   * viewModelFactory; ViewModelProvider(this) scopes the instance to this fragment.
   */
  private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(AciaViewModel::class.java) }

  override fun getLayoutId(): Int {
    return R.layout.fragment_acia_step1
  }

  override fun createBinding(inflatedView: View): FragmentAciaStep1Binding {
    return FragmentAciaStep1Binding.bind(inflatedView)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host activity must implement AciaStepListener; otherwise attaching fails with a
    // ClassCastException that includes the activity's description.
    try {
      callback = context as AciaStepListener
    } catch (e: ClassCastException) {
      throw ClassCastException(activity.toString() + " must implement PrimePitchFragment.Listener")
    }

    buildComponent().inject(this@AciaBusinessInfoFragment)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binding the argument data before setupViews means the initial details show without waiting
    // for any refresh.
    arguments?.let {
      bindBusinessInfo(it.getParcelable("ACIA_BUSINESS_INFO"))
    }
    setupViews()
  }

  private fun observeViewModel() {
    // The observer is tied to the view lifecycle, so it is dropped when the fragment's view is
    // destroyed.
    viewModel.businessInfo.observe(viewLifecycleOwner) { handleState(this, it) }
  }

  private fun handleState(
    fragment: AciaBusinessInfoFragment,
    state: Resource<out AciaBusinessInfoResponse?>?,
  ) {
    // A null state or status falls through to the empty else branch and changes nothing.
    when (state?.status) {
      ResourceStatus.LOADING -> fragment.showLoading(true)

      ResourceStatus.SUCCESS -> {
        fragment.showLoading(false)
        // Only a response whose success flag is true rebinds; a null response or flag counts as
        // false, so the loader hides and the old values stay.
        val isRefreshSuccess = state?.data?.success ?: false

        if (isRefreshSuccess) {
          state?.data?.let { fragment.bindBusinessInfo(it.businessInfo) }
        }
      }

      ResourceStatus.ERROR -> fragment.showLoading(false)
      else -> {}
    }
  }

  private fun setupViews() {
    val binding = getViewBinding()
    binding?.let { view ->
      view.refreshImage.setOnClickListener { onSubmitClicked(this, it) }
      // The proceed button routes through onBackClicked, which tells the host via
      // onBusinessInfoProceed.
      view.proceedButton.setOnClickListener { onBackClicked(this, it) }
    }
    observeViewModel()
  }

  private fun onSubmitClicked(fragment: AciaBusinessInfoFragment, clickedView: View) {
    // The refreshed result is delivered asynchronously to the businessInfo observer, not returned
    // here.
    viewModel.refreshBusinessInfo()
  }

  private fun onBackClicked(fragment: AciaBusinessInfoFragment, clickedView: View) {
    callback.onBusinessInfoProceed()
  }

  private fun bindBusinessInfo(info: AciaBusinessInfo?) {
    val binding = getViewBinding()
    // Returns early when the view binding is unavailable or there is no info to show.
    if (binding == null || info == null) return
    // Each field overwrites its view only when it is non-null and non-blank; for example, an email
    // of "  " leaves the previously shown email unchanged.
    info.businessName?.takeIf { it.isNotBlank() }?.let { binding.registerBusinessNameTextView.text = it }
    info.email?.takeIf { it.isNotBlank() }?.let { binding.emailView.text = it }
    info.website?.takeIf { it.isNotBlank() }?.let { binding.websiteView.text = it }
    info.displayName?.takeIf { it.isNotBlank() }?.let { binding.dispalyNameView.text = it }
    info.primaryMobile?.takeIf { it.isNotBlank() }?.let { binding.primaryMobileView.text = it }
    info.activeNumber?.takeIf { it.isNotBlank() }?.let { binding.activeNumberView.text = it }
    info.contactName?.takeIf { it.isNotBlank() }?.let { binding.contactNameView.text = it }
  }
}
