/*
 * Shows the activation intro screen and uses the view model's account status to decide whether the
 * user may continue to the steps screen. The status LiveData drives the progress indicator. Only a
 * successful result with code 1 or 2 arms the start button, which opens AciaStepsActivity. Any
 * other code shows the already-activated message and closes the screen.
 */
package com.evrodex.businessapp.profile.ui.acia

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import resource.ResourceStatus
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.AciaViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import kotlinx.android.synthetic.main.activity_acia_intro.*
import javax.inject.Inject

class AciaIntroActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created on first access, so nothing may read it before injection sets
     * viewModelFactory. onCreate injects before observeAccountStatus first touches it.
     */
    private val viewModel: AciaViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AciaViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(com.evrodex.businessapp.R.string.title_evrodex_account_activation)
        profileComponent().inject(this)
        observeAccountStatus()
    }

    override fun getScreenName() = ScreenType.ACIA_INTRO
    override fun getLayoutId() = R.layout.activity_acia_intro

    private fun observeAccountStatus() {
        viewModel.accountStatus.observe(this) {
            when (it?.status) {
                ResourceStatus.LOADING -> {
                    showProgress(true)
                }
                ResourceStatus.SUCCESS -> {
                    showProgress(false)
                    // A missing data object or code falls back to 0, which takes the else branch.
                    // For example, a successful result with null data shows the already message
                    // and closes the screen.
                    val step = it.data?.code ?: 0
                    if (step == 1 || step == 2) {
                        setupStartButton()
                    } else {
                        showMessage(getString(R.string.account_already))
                        finish()
                    }
                }
                // On error only the progress indicator is hidden. The start button never gets a
                // click listener, so tapping it does nothing.
                ResourceStatus.ERROR -> showProgress(false)
                else -> {
                    /* no action required */
                }
            }
        }
    }

    private fun setupStartButton() {
        submitButton.setOnClickListener {
            // The bundle is empty, so AciaStepsActivity receives no extras from this screen.
            val bundle = Bundle()
            val intent = Intent(this, AciaStepsActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(
                com.evrodex.businessapp.R.anim.slide_in,
                com.evrodex.businessapp.R.anim.slide_out
            )
        }
    }
}
