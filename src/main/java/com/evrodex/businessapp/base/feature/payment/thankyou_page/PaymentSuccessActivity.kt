/*
 * Thank-you screen shown after a payment, with its text and image chosen by the isFree intent
 * extra. onCreate clears the step-three onboarding flag, hides the action bar and reads isFree,
 * then fills the content; this order matters because setupContent reads isFree. The dashboard
 * button sends the user to KYC verification or to business editing, depending on
 * AppPrefs.isBizOnBoard.
 */
package com.evrodex.businessapp.base.feature.payment.thankyou_page

import android.os.Bundle
import android.view.View
import app.analytics.ScreenName
import app.data.AppPreferences
import app.prefs.AppPrefs
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityPaymentSuccessBinding
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimActivityV2
import com.evrodex.businessapp.base.feature.common.util.openKycVerification
import com.evrodex.businessapp.base.feature.common.util.openEditBusiness
import androidx.viewbinding.ViewBinding

class PaymentSuccessActivity : BaseClaimActivityV2<ActivityPaymentSuccessBinding,
    ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {
    /**
     * False unless the launching intent carries an isFree extra.
     */
    private var isFree = false

    override fun getScreenName(): ScreenName =
        ScreenName.PAYMENT_SUCCESS
    override fun getContentLayoutRes(): Int =
        R.layout.activity_payment_success

    override fun inflateContentBinding(inflatedView: View): ActivityPaymentSuccessBinding {
        return ActivityPaymentSuccessBinding.bind(inflatedView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppPrefs.isOnBoardStepThree = false
        initActionBar()
        setupContent()
    }

    private fun initActionBar() {
        supportActionBar?.apply {
            hide()
        }
        if (intent.hasExtra("isFree")) {
            isFree = intent.getBooleanExtra("isFree", false)
        }
    }

    private fun setupContent() {
        with(contentBinding) {
            this?.let {
                // Set each time the content is set up, whether or not the payment was free.
                AppPreferences.instance.setCampaignCreationProcess(true)
                if (isFree) {
                    successImage.setImageResource(R.drawable.ic_success_phone)
                    title.text = getString(R.string.congrats)
                    content.text = getString(R.string.payment_success_free_content)
                } else {
                    successImage.setImageResource(R.drawable.stars)
                    title.text = getString(R.string.thank_you)
                    content.text = getString(R.string.payment_success_content)
                }
                goToDashboard.setOnClickListener {
                    // The toast does not stop navigation; the user is still sent onward below.
                    if (AppPreferences.instance.hasReachedModeLimit()) {
                        showToast(getString(R.string.str_payment_success))
                    }
                    if (AppPrefs.isBizOnBoard)
                        this@PaymentSuccessActivity.openKycVerification()
                    else
                        this@PaymentSuccessActivity.openEditBusiness()
                }
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, finishAffinity also closes the activities below this
        // one in the task, so back does not lead to earlier screens of this task.
        finishAffinity()
    }
}
