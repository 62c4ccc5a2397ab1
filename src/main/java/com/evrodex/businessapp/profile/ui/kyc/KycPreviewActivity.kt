package com.evrodex.businessapp.profile.ui.kyc

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import resource.ResourceStatus
import com.evrodex.businessapp.profile.R
import javax.inject.Inject
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.KycViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import app.logging.AppLogger

/**
 * Loads the proof list through the view model and branches on the result. A non-empty list embeds
 * the bank, business and identity proof fragments into fixed containers. An empty list forwards to
 * KycActivity, which walks through the missing proofs step by step, and closes this screen. The
 * optional onboarding extra is passed to each embedded fragment as isKyc.
 */
class KycPreviewActivity : BaseActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel: KycViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(KycViewModel::class.java)
  }

  /**
   * Passed to every embedded proof fragment as isKyc; it stays false unless the extra says
   * otherwise.
   */
  private var isFromOnboarding = false

  override fun getScreenName(): ScreenType {
    return ScreenType.PROFILE_BIZ_PROOF
  }

  override fun getLayoutId() = R.layout.activity_preview_kyc

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    profileComponent().inject(this)
    setToolbarTitle(getString(R.string.document_verification))
    // LiveData delivers to an observer only once the activity is started, after onCreate returns,
    // so the flag read below is set before addProofFragments runs.
    observeDocuments()
    if (intent.hasExtra("IS_KYC_FROM_ONBOARDING")) {
      intent.extras?.let {
        isFromOnboarding = it.getBoolean("IS_KYC_FROM_ONBOARDING")
      }
    }
  }

  private fun observeDocuments() {
    viewModel.getProofList().observe(this, Observer {
      it?.let { resource ->
        when (resource.status) {
          ResourceStatus.LOADING -> {
            showLoading(true)
          }
          ResourceStatus.SUCCESS -> {
            showLoading(false)
            // A SUCCESS with null data only hides the loading indicator.
            resource.data?.let { documents ->
              if (documents.isNotEmpty()) {
                addProofFragments()
              } else {
                val args = Bundle().apply {}
                // KycActivity gets no IS_FROM_KYC_EDIT extra, so it takes its fetch path with the
                // skip option. This screen finishes so it is not returned to.
                val intent = Intent(this, KycActivity::class.java).apply {
                  putExtras(args)
                }
                startActivity(intent)
                finish()
              }
            }
          }
          ResourceStatus.ERROR -> {
            // On error the message is logged, loading is hidden, and no fragments are shown.
            AppLogger.error(resource.message)
            showLoading(false)
          }
          else -> {}
        }
      }
    })
  }

  private fun addProofFragments() {
    // All three fragments are built with isFromProfile true, whichever categories the list
    // contains, and each goes into its own container.
    val bankProof = BankProofFragment.newInstance(isFromProfile = true, isKyc = isFromOnboarding)
    val businessProof = BusinessProofFragment.newInstance(isFromProfile = true, isKyc = isFromOnboarding)
    val identityProof = IdProofFragment.newInstance(isFromProfile = true, isKyc = isFromOnboarding)
    setFragment(R.id.ll_bank_proof, bankProof)
    setFragment(R.id.ll_business_proof, businessProof)
    setFragment(R.id.ll_id_proof, identityProof)
  }

}
