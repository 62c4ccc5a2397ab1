/*
 * Shows the ACIA KYC step: GST and address details plus one row per proof document, all fetched
 * through AciaViewModel. onViewCreated wires back, next and refresh, starts fetchKycInfo and
 * observes kycInfo. A successful response fills the detail views and rebuilds the proof rows. Back
 * and next are delegated to the host activity's AciaStepListener. Tapping a row's status view
 * opens DisplayProofDialogueFragment for that document's path, or shows a toast when the row has
 * no path. onAttach must inject viewModelFactory before the lazy viewModel is used in setupViews.
 */
package com.evrodex.businessapp.profile.ui.acia.steps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentAciaStep2Binding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import javax.inject.Inject
import listener.AciaStepListener
import model.AciaKycResponse
import model.KycDetails
import model.ProofDocument
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.profile.viewmodel.AciaViewModel

class AciaKYCFragment : BaseProfileFragmentV2<FragmentAciaStep2Binding>() {
  /**
   * Assigned in onAttach and used only for the back and next navigation callbacks.
   */
  private lateinit var callback: AciaStepListener

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * The lazy ViewModel is scoped to this fragment and needs viewModelFactory, which onAttach
   * injects first.
   */
  private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(AciaViewModel::class.java) }

  override fun getLayoutId(): Int {
    return R.layout.fragment_acia_step2
  }

  override fun createBinding(inflatedView: View): FragmentAciaStep2Binding {
    return FragmentAciaStep2Binding.bind(inflatedView)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host activity must implement AciaStepListener, or attaching throws a ClassCastException.
    try {
      callback = context as AciaStepListener
    } catch (e: ClassCastException) {
      throw ClassCastException(activity.toString() + " must implement PrimePitchFragment.Listener")
    }

    buildComponent().inject(this@AciaKYCFragment)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
  }

  private fun setupViews() {
    val binding = getViewBinding()
    binding?.let { view ->
      view.backButton.setOnClickListener { onBackClicked(this, it) }
      view.nextButton.setOnClickListener { onSubmitClicked(this, it) }
      view.refreshImage.setOnClickListener { onRefreshClicked(this, it) }
    }
    observeViewModel()
  }

  private fun observeViewModel() {
    // Every view creation starts a new fetch before the observer is registered; the observer then
    // receives the LiveData's states as the view lifecycle becomes active.
    viewModel.fetchKycInfo()
    viewModel.kycInfo.observe(viewLifecycleOwner) { handleState(this, it) }
  }

  private fun handleState(
    fragment: AciaKYCFragment,
    state: Resource<out AciaKycResponse?>?,
  ) {
    // A null state or status goes to the empty else branch.
    when (state?.status) {
      ResourceStatus.LOADING -> fragment.showLoading(true)

      ResourceStatus.SUCCESS -> {
        fragment.showLoading(false)
        // Nothing is bound unless success is true; a null kycData also skips both the details and
        // the proofs.
        val isRefreshSuccess = state?.data?.success ?: false

        if (isRefreshSuccess) {
          state?.data?.kycData?.let {
            fragment.bindKycDetails(it.kycDetails)
            fragment.showProofs(it.proofs)
          }
        }
      }

      ResourceStatus.ERROR -> fragment.showLoading(false)
      else -> {}
    }
  }

  private fun onBackClicked(fragment: AciaKYCFragment, clickedView: View) {
    callback.onKycBack()
  }

  private fun onSubmitClicked(fragment: AciaKYCFragment, clickedView: View) {
    callback.onKycNext()
  }

  private fun onRefreshClicked(fragment: AciaKYCFragment, clickedView: View) {
    // Refetches, and the result comes back through the same observer, which rebuilds the proof
    // rows.
    viewModel.fetchKycInfo()
  }

  private fun bindKycDetails(kycDetails: KycDetails?) {
    val binding = getViewBinding()
    if (binding == null || kycDetails == null) return
    kycDetails.gstName?.takeIf { it.isNotBlank() }?.let { binding.gstNameInfoView.text = it }
    kycDetails.street?.takeIf { it.isNotBlank() }?.let { binding.streetInfoView.text = it }
    // A null hasGst leaves both radio buttons as they were; true checks the yes button and false
    // checks the no button.
    kycDetails.hasGst?.let {
      if (it) {
        binding.yesRadioButton.isChecked = true
      } else {
        binding.noRadioButton.isChecked = true
      }
    }
    kycDetails.city?.takeIf { it.isNotBlank() }?.let { binding.cityInfoView.text = it }
    kycDetails.gstIn?.takeIf { it.isNotBlank() }?.let { binding.gstInInfoView.text = it }
    kycDetails.pin?.takeIf { it.isNotBlank() }?.let { binding.pinInfoView.text = it }
  }

  private fun showProofs(kycDetails: List<ProofDocument?>?) {
    val binding = getViewBinding()
    // A null or empty list returns before removeAllViews, so rows from an earlier successful
    // response stay on screen.
    if (binding == null || kycDetails.isNullOrEmpty()) return
    // Clearing first keeps a refresh from appending a second copy of every row.
    binding.dynamicProofLayout.removeAllViews()
    for (i in kycDetails.indices) {
      val layoutInflater =
        activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
      val view = layoutInflater?.inflate(R.layout.layout_proof, null)
      val tvDocumentName: TextView? = view?.findViewById(R.id.tv_proof_doc)
      val tvDocumentNumber: TextView? = view?.findViewById(R.id.tv_doc_number)
      val tvDocumentStatus: TextView? = view?.findViewById(R.id.tv_upload_proof)
      tvDocumentStatus?.apply {
        // The row position is read back from the tag when the proof is clicked
        tag = i
        // Passes the whole list along with the row view; onProofClicked uses the tag to pick the
        // entry, so the third row (tag 2) reads kycDetails[2].
        setOnClickListener { onProofClicked(this, kycDetails, fragment = this@AciaKYCFragment, it) }
      }
      // A null entry or a blank name or number leaves the row layout's default text.
      kycDetails[i]?.documentName?.takeIf { it.isNotBlank() }?.let {
        tvDocumentName?.text = it
      }
      kycDetails[i]?.documentNumber?.takeIf { it.isNotBlank() }?.let {
        tvDocumentNumber?.text = it
      }
      binding.dynamicProofLayout.addView(view)
    }
  }

  private fun onProofClicked(
    view: TextView,
    kycDetails: List<ProofDocument?>,
    fragment: AciaKYCFragment,
    clickedView: View,
  ) {
    // showProofs always sets the tag to the row's Int index, so this cast matches the rows it
    // builds.
    val position = view.tag as Int
    val documentName = kycDetails[position]?.documentName ?: ""
    val imagePath = kycDetails[position]?.documentPath ?: ""
    // A missing or blank path shows a toast instead of the dialog; a missing name becomes an empty
    // string.
    if (imagePath.isNotBlank()) {
      DisplayProofDialogueFragment.newInstance(documentName, imagePath)
        .show(fragment.activity!!.supportFragmentManager, "DisplayProofDialogueFragment")
    } else {
      fragment.showToast("Document Not Updated")
    }
  }
}
