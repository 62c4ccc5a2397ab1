package com.evrodex.businessapp.profile.ui.kyc

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import resource.ResourceStatus
import com.evrodex.businessapp.profile.R
import javax.inject.Inject
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.KycViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import app.logging.AppLogger

/**
 * Injects itself, then observes the view model's altasKey resource and mirrors its state in the
 * loading indicator. On success it stores the received key through StringUtils. The observer
 * ignores null emissions and lets any other status fall through without action. viewModel is lazy,
 * so the injection in onCreate has to run before observeVerification first touches it.
 */
class KycFaceVerifier : BaseActivity() {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var picasso: Picasso

    private val viewModel: KycViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(KycViewModel::class.java)
    }


    private fun observeVerification() {
        // LOADING shows progress, and SUCCESS and ERROR both hide it. Only SUCCESS logs and stores
        // the key, passing it as it is, which is null when the resource carries no data.
        viewModel.altasKey().observe(this, Observer {
            it?.let {
                when (it.status) {
                    ResourceStatus.LOADING -> {
                        showLoading(true)
                    }
                    ResourceStatus.SUCCESS -> {
                        showLoading(false)
                        AppLogger.info("OctusSdk altas key received")
                        StringUtils.saveAltasKey(it.data?.key)
                    }
                    ResourceStatus.ERROR -> {
                        showLoading(false)
                    }
                    else -> {}
                }
            }
        })


    }

    override fun getScreenName(): ScreenType {
        return ScreenType.KYC_VERIFIER
    }

    override fun getLayoutId() = R.layout.activity_scan_douments


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before observeVerification, which reads viewModel and so needs
        // viewModelFactory.
        profileComponent().inject(this)

        val args = intent?.extras
        args?.let {
            val typeId = args.getInt("DocumentTypeId", 0)
            val path = args.getString("KycImagePath")
        }


        observeVerification()
    }

}
