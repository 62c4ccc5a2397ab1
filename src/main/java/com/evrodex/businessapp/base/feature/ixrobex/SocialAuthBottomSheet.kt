/*
 * Bottom sheet that lets the user open an authorization page in a custom tab once they accept the
 * terms. onAttach injects the view model factory, and onCreateDialog inflates the binding and
 * calls bindViews, which wires the buttons and starts observing the view model's authState. A
 * SUCCESS result stores the URL in authUrl, which the connect button reads; loading and error
 * states only toggle the progress view.
 */
package com.evrodex.businessapp.base.feature.ixrobex

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.databinding.BottomsheetSocialAuthBinding
import com.evrodex.businessapp.base.feature.common.ui.bottomsheet.BaseBottomSheetDialogFragment
import com.evrodex.businessapp.base.feature.common.util.CustomTabsHelper
import com.evrodex.businessapp.base.feature.common.util.UiUtils
import app.di.ClaimComponent
import app.di.AppComponentImpl
import javax.inject.Inject
import resource.ResourceStatus
import ixrobex.ListingViewModel
import ui.setGone
import ui.setVisible

class SocialAuthBottomSheet : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetSocialAuthBinding

    /**
     * Stays empty until a SUCCESS auth state arrives; while it is empty, the connect button does
     * nothing.
     */
    private var authUrl: String = ""

    /**
     * Lazy so that the factory, injected in onAttach, is already set when observeAuthState first
     * reads the view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ListingViewModel::class.java]
    }

    private fun observeAuthState() {
        viewModel.authState.observe(this) {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    binding.authProgress.setVisible()
                }
                ResourceStatus.SUCCESS -> {
                    // A SUCCESS with no data stores an empty string, which leaves the connect
                    // button inert.
                    authUrl = it.data?.url ?: ""
                    binding.authProgress.setGone()
                }
                ResourceStatus.ERROR -> {
                    binding.authProgress.setGone()
                }
                else -> {}
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun buildInjector(): ClaimComponent = AppComponentImpl.builder()
        .dependencies(App.appComponent)
        .build()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        buildInjector().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // binding must be assigned before bindViews runs, since bindViews and the auth state
        // observer both use it.
        binding = BottomsheetSocialAuthBinding.inflate(LayoutInflater.from(context))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding.root)
        bindViews()
        return dialog
    }

    private fun bindViews() {
        with(binding) {
            btnConnect.setOnClickListener {
                if (acceptCheck.isChecked) {
                    if (authUrl.isNotEmpty()) {
                        CustomTabsHelper.openCustomTab(requireContext(), authUrl)
                        // The isAdded check keeps dismiss from running when the fragment is no
                        // longer attached after the tab opens.
                        if(isAdded) dismiss()
                    }
                } else {
                    UiUtils.showToast(requireContext(), getString(R.string.accept_terms_gmb))
                }
            }
            ivAuthClose.setOnClickListener {
                dismiss()
            }
            acceptTerms.text = UiUtils.underlineText(getString(R.string.i_accept_terms_amp_conditions))
            acceptTerms.setOnClickListener {
                CustomTabsHelper.openCustomTab(
                    requireContext(),
                    "https://www.marketplace.example/collateral/terms?_source=pwa&apptype=biz",
                    ""
                )
            }
            // The fragment itself is the lifecycle owner; the sheet only reads authState and never
            // requests it.
            observeAuthState()
        }
    }
}
