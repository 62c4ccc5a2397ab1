/*
 * Shows a non-cancelable consent dialog whose text depends on a consent type, and on OK sends a
 * BusinessConsent through ClaimViewModel. onCreateDialog restores the type, injects dependencies
 * from a freshly built ClaimComponent and builds the view. The OK handler logs, calls
 * submitConsent and dismisses. submitConsent observes the result with the activity as lifecycle
 * owner: loading shows a progress dialog, error hides it and logs, success hides it and, when the
 * server reports success, stores 0 as the business consent value.
 */
package com.evrodex.businessapp.base.feature.common.dialog

import app.analytics.ScreenName
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.extensions.readRawResourceText
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseDialogFragment
import com.evrodex.businessapp.base.feature.common.util.CustomTabsHelper
import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import app.consent.BusinessConsent
import app.di.AppComponentImpl
import app.di.ClaimComponent
import model.SellerType
import app.data.AppPreferences
import resource.ResourceStatus
import timber.log.Timber
import app.analytics2.UpdateConsentTracker
import ui.setVisibleOrGone
import app.claim.viewmodel.ClaimViewModel
import javax.inject.Inject

class ConsentDialogFragment : BaseDialogFragment {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created from the activity, so it is shared with other fragments of the same activity; the
     * first read needs viewModelFactory already injected.
     */
    private val viewModel: ClaimViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ClaimViewModel::class.java)
    }

    /**
     * Compared with SellerType.LAWYER.id to pick the lawyer text and show the terms link; any
     * other value, 0 included, gets the raw consent text with the link hidden.
     */
    private var consentType = 0

    /**
     * The type is kept in this field and in the saved instance state, not in arguments. A new
     * instance created through the no-arg constructor keeps 0.
     */
    constructor(consentType: Int) : this() {
        this.consentType = consentType
    }

    constructor()

    private fun onTermsClicked(view: View) {
        UpdateConsentTracker.consentTermsAndCondition(ScreenName.BUSINESS_CONSENT)
        CustomTabsHelper.openCustomTab(
            requireContext(),
            "https://www.business-listing.example/collateral/terms?_source=pwa&apptype=biz",
            ""
        )
    }

    private fun onConsentAccepted(di: DialogInterface, i: Int) {
        UpdateConsentTracker.consentAgree(ScreenName.BUSINESS_CONSENT)
        submitConsent()
        di.dismiss()
    }

    private fun submitConsent() {
        val businessId = AppPreferences.instance.getBusinessId()
        val customerId = AppPreferences.instance.getCustomerId()
        val appUserId = AppPreferences.instance.getAppUserId()
        val deviceId = AppUtils.getAndroidId()

        val businessConsent = BusinessConsent(
            businessId,
            customerId,
            consentType,
            true,
            appUserId,
            deviceId
        )
        // Reading the lazy viewModel without an injected factory would throw, so submission stops
        // here and closes the dialog instead.
        if (!::viewModelFactory.isInitialized) {
            Timber.e("View model is not initialized")
            dialog?.dismiss()
            return
        }
        // The activity owns this observer, so it keeps receiving updates after onConsentAccepted
        // dismisses this dialog right after calling submitConsent.
        viewModel.submitBusinessConsent(businessConsent).observe(requireActivity()) { response ->
            when (response?.status) {
                ResourceStatus.SUCCESS -> {
                    dismissDialog()
                    val consentEntity = response.data
                    // A SUCCESS status with null data or isSuccess false still hides the progress
                    // and closes the dialog, but leaves the stored consent value unchanged.
                    if (consentEntity?.isSuccess == true) {
                        SettingsPreferences.setBusinessConsent(0)
                    }
                    dialog?.dismiss()
                }
                ResourceStatus.ERROR -> {
                    dismissDialog()
                    Timber.d(response.message)
                }
                ResourceStatus.LOADING -> {
                    showDialog(getString(R.string.submit_msg), false)
                }
                else -> {}
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The saved value wins over the field, which recreation through the no-arg constructor
        // leaves at 0; when nothing is saved, the constructor's value stays.
        if (savedInstanceState != null) {
            consentType = savedInstanceState.getInt("consent_type", consentType)
        }
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val dialogView = activity?.layoutInflater?.inflate(R.layout.dialog_consent, null)
        val terms = dialogView?.findViewById<TextView>(R.id.tv_terms_and_conditions) as TextView
        val desc = dialogView!!.findViewById<TextView>(R.id.tv_description) as TextView
        UpdateConsentTracker.displayConsent(ScreenName.BUSINESS_CONSENT)

        // Must run before any read of viewModel; it runs again on every dialog creation, each time
        // with a newly built component.
        getAppComponent().inject(this)

        // For example, a type equal to SellerType.LAWYER.id shows R.string.lawyer_consent with the
        // terms link visible; a type of 2 that isn't the lawyer id shows the raw consent file and
        // hides the link.
        val content = if (consentType == SellerType.LAWYER.id) {
            getString(R.string.lawyer_consent)
        } else {
            resources.readRawResourceText(R.raw.consent)
        }
        desc.text = content

        terms.setVisibleOrGone(consentType == SellerType.LAWYER.id)
        terms.setOnClickListener(::onTermsClicked)

        dialogBuilder.setView(dialogView)
        dialogBuilder.setTitle(getString(R.string.consent_title))
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(getString(R.string.ok), ::onConsentAccepted)
        return dialogBuilder.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onCreateDialog reads back, which is what lets the type
        // survive recreation.
        outState.putInt("consent_type", consentType)
    }

    fun getAppComponent(): ClaimComponent {
        return AppComponentImpl.builder().dependencies(App.appComponent).build()
    }

}
