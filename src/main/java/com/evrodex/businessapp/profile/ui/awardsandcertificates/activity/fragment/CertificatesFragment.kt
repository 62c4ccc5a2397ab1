/*
 * Gives the certificates tab an upload button that opens AddCertificateActivity and an empty-state
 * group whose visibility follows the certificates list. Dependencies are injected in onCreate
 * before the view is built. The view model is scoped to the host activity.
 */
package com.evrodex.businessapp.profile.ui.awardsandcertificates.activity.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.business.profile.core.data.model.CertificateModel as CertificateItem
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentCertificateBinding
import com.evrodex.businessapp.profile.ui.awardsandcertificates.activity.activity.AddCertificateActivity
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import viewmodel.AwardsViewModel
import javax.inject.Inject

class CertificatesFragment : BaseProfileFragmentV2<FragmentCertificateBinding>() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    override fun getLayoutId(): Int = R.layout.fragment_certificate

    /**
     * Same class and factory as in AwardsFragment, so both fragments hosted in one activity get
     * the same AwardsViewModel instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[AwardsViewModel::class.java]
    }

    /**
     * Other classes can read it but only this class can replace it; it starts empty.
     */
    var certificates: MutableList<CertificateItem> = mutableListOf()
        private set

    companion object {
        fun newInstance(): CertificatesFragment =
            CertificatesFragment().apply { arguments = Bundle() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory and picasso; the lazy viewModel must not be read before this
        // call.
        buildComponent().inject(this)
    }

    override fun bindView(inflatedView: View): FragmentCertificateBinding =
        FragmentCertificateBinding.bind(inflatedView)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUploadButton()
    }

    private fun setupUploadButton() {
        binding?.uploadCertificateButton?.setOnClickListener {
            startActivity(Intent(requireActivity(), AddCertificateActivity::class.java))
        }

        // Checked once when the view is created, so later changes to certificates do not update
        // the empty-state group here.
        binding?.emptyCertificateGroup?.let { setViewVisibility(it, certificates.isEmpty()) }
    }

}
