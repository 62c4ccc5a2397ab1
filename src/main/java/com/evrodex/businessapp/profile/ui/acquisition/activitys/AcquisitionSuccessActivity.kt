/*
 * Shows the closing activation screen of the acquisition flow. onCreate injects dependencies,
 * reads the campaign id and the source flag from the intent, fills in the message and the terms
 * text, and wires two clicks. The proceed button records a tracking event, resets the
 * acquisition-shown setting when it is due, then opens the in-app acquisition info screen and
 * finishes this one. The terms text opens a fixed terms page.
 */
package com.evrodex.businessapp.profile.ui.acquisition.activitys

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsEvent
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.base.feature.common.util.ExternalLinkOpener
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.ActivityAcquisitionSuccessBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileActivityV2
import javax.inject.Inject
import tracking.AcquisitionTracker
import viewmodel.AcquisitionViewModel

class AcquisitionSuccessActivity :
    BaseProfileActivityV2<
            ActivityAcquisitionSuccessBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {

    override fun getScreenEvent(): AnalyticsEvent = AnalyticsEvent.ACQUISITION_SUCCESS_ACTIVITY_SCREEN

    override fun bindView(rootView: View): ActivityAcquisitionSuccessBinding =
        ActivityAcquisitionSuccessBinding.bind(rootView)

    override fun getLayoutRes(): Int = R.layout.activity_acquisition_success

    private var campaignId: Long = 0
    private var isFromAcquisition: Boolean = false

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is built lazily from the injected factory, so it must not be read before
     * inject runs in onCreate; otherwise the lateinit factory throws.
     */
    private val viewModel: AcquisitionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AcquisitionViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.evrodex_acquisition_activation)
        // Injection runs after super.onCreate, and before anything that could touch the lazy view
        // model.
        buildComponent().inject(this)
        intent?.let {
            campaignId = it.getLongExtra("Acquisition_Campaign_Id", 0)
            isFromAcquisition = it.getBooleanExtra("is_From_Acquisition", false)
        }
        getBinding()?.let { binding ->
            binding.tvMessage.text = getString(R.string.acquisition_activation_msg)
            // formatHtml turns the string's markup into styled text, so any link styling in the
            // terms string shows up in the view.
            binding.acceptTerms.text = UiHelper.formatHtml(getString(2131886121))
            binding.acceptTerms.setOnClickListener { openTermsPage(it) }
        }
        setupSubmitButton()
    }

    private fun setupSubmitButton() {
        getBinding()?.let { binding ->
            binding.btnProceedAcquisition.setOnClickListener {
                AcquisitionTracker.trackActivationProceed(getScreenEvent())
                // The setting is written only when shouldShowAcquisition reports true; otherwise
                // it is left unchanged.
                if (AppSettings.shouldShowAcquisition())
                    AppSettings.setAcquisitionShown(false)
                launchHomeAndFinish()
            }
        }
    }

    private fun launchHomeAndFinish() {
        // This opens the acquisition info link, whose screen reads the extras below, as a view intent
        // that only this app's own package can resolve.
        val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().acquisitionInfoUri)
        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are removed instead of a new copy being stacked on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.setPackage(packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.putExtra("endAqsFlow", true)
        intent.putExtra("isFromAqsFlowSuccess", true)
        startActivity(intent)
        // finish comes after startActivity, and overridePendingTransition follows finish so the
        // custom animations apply to this screen closing.
        finish()
        overridePendingTransition(R.anim.scale_up, R.anim.slide_down)
    }

    private fun openTermsPage(view: View) {
        // The terms address is fixed and does not depend on the campaign id read in onCreate.
        ExternalLinkOpener.openUrl(
            this,
            "https://www.vendor.example/collateral/terms?_source=pwa&apptype=biz",
            "")
    }
}
