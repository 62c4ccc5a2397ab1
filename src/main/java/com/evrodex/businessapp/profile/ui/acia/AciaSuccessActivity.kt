/*
 * Final activation screen: it checks the campaign status, shows the returned message and any
 * deviation text, then lets the user confirm activation for the campaign id from the intent. The
 * steps run in a fixed order. onCreate reads campaignId, then observeCampaignStatus arms the
 * submit button only on a successful check. A successful activate call then opens the help link
 * inside this app and closes the screen. When isNetworkAvailable reports no connection, both the
 * status observation and the activation call are skipped with a data message.
 */
package com.evrodex.businessapp.profile.ui.acia

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import session.UserSession
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.WebHelper
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import app.util2.hide
import app.util2.show
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.AciaViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import kotlinx.android.synthetic.main.activity_acia_success.*
import javax.inject.Inject

class AciaSuccessActivity : BaseActivity() {

    /**
     * Stays 0 when the caller sends no campaignid extra, and that 0 is then passed to activate.
     */
    private var campaignId: Long = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is built on first use with the injected factory. Its first use is in
     * observeCampaignStatus, which runs after inject.
     */
    private val viewModel: AciaViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AciaViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(com.evrodex.businessapp.R.string.title_evrodex_account_activation)
        profileComponent().inject(this)
        campaignId = intent.getLongExtra("campaignid", 0)

        acceptTerms.text = ActivityUtils.formatHtml(getString(com.evrodex.businessapp.R.string.activate_accept_terms_amp_conditions))

        // The terms link is clickable as soon as the screen opens, independent of the campaign
        // status result.
        acceptTerms.setOnClickListener {
            WebHelper.openUrl(this, "https://www.business-portal.example/collateral/terms?_source=pwa&apptype=biz", "")
        }
        observeCampaignStatus()
    }

    override fun getScreenName() = ScreenType.ACIA_ACTIVATION_SUCCESS
    override fun getLayoutId() = R.layout.activity_acia_success

    /**
     * Called only from a successful status check, so the submit button has no click listener until
     * then.
     */
    private fun setupSubmitButton() {

        submitButton.setOnClickListener {

            if (isNetworkAvailable()) {

                // The user id is read from UserSession at click time, not when the screen
                // opened.
                viewModel.activate(campaignId, UserSession.getUserId()).observe(this) {
                    when (it?.status) {
                        ResourceStatus.LOADING -> showLoading(getString(R.string.please_wait), false)
                        ResourceStatus.SUCCESS -> {
                            hideLoading()
                            // openLink finishes this activity and starts the link before the
                            // success message is shown.
                            openLink()
                            showMessage(getString(R.string.initiate_account_activation_success))
                        }
                        ResourceStatus.ERROR -> {
                            hideLoading()
                            showMessage(getString(R.string.error_account_activation))
                        }
                        else -> {/*do nothing*/ }
                    }
                }
            } else {
                // Without a connection the click only shows the data message. activate is not
                // called, and the button stays armed for another try.
                showMessage(getString(R.string.check_data))
            }
        }
    }

    private fun observeCampaignStatus() {

        // Connectivity is checked once, when the screen is created. If it is off, the status is
        // never observed and the submit button is never armed.
        if (isNetworkAvailable()) {

            viewModel.campaignStatus.observe(this) {
                when (it?.status) {
                    ResourceStatus.LOADING -> showLoading()
                    ResourceStatus.SUCCESS -> {
                        hideLoading()

                        if (it.data?.success == true) { // when the campaign status check succeeds
                            it.data?.details?.message?.let { message ->
                                if (message.isNotBlank())
                                    // A null or blank message leaves tvMessage with the text it
                                    // already had.
                                    tvMessage.text = message
                            }
                            setupSubmitButton()
                            // The deviation group is shown only for non-blank text. For example, a
                            // string of only spaces hides it, just like null.
                            val deviation = it.data?.details?.deviationText
                            if (deviation != null && deviation.isNotBlank()) {
                                deviationGroup.show()
                                tvDeviationText.text = deviation
                            } else
                                deviationGroup.hide()
                        } else {
                            // when the check fails, display appropriate message
                            it.data?.message?.let { message ->
                                if (message.isNotBlank())
                                    // A failed check never calls setupSubmitButton, so the user
                                    // cannot activate from this screen.
                                    showMessage(message)
                            }
                        }
                    }
                    // An error only hides the loader and, like a failed check, leaves the submit
                    // button unarmed.
                    ResourceStatus.ERROR -> hideLoading()
                    else -> {
                        /* no action required */
                    }
                }
            }
        } else {
            showMessage(getString(R.string.check_data))
        }
    }

    private fun openLink() {
        val data = HelpUrlBuilder().build()
        val intent = Intent(Intent.ACTION_VIEW, data)
        // setPackage limits the view intent to this app's own activities. If the matching activity
        // is already in the task, FLAG_ACTIVITY_CLEAR_TOP clears the activities above it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.setPackage(packageName)
        // With CATEGORY_BROWSABLE, only an activity that declares that category in its intent
        // filter can receive the link.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
        // This screen finishes right after the link activity starts, so going back does not return
        // to it.
        finish()
        overridePendingTransition(
            com.evrodex.businessapp.R.anim.slide_in,
            com.evrodex.businessapp.R.anim.slide_out
        )
    }
}
