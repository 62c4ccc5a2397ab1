/*
 * Confirms a successful campaign payment by showing a message from the launching intent and
 * playing the success animation. The user is sent on to the campaign detail page, either from a
 * button or on back. onCreate calls initViews only after super.onCreate, once the base class can
 * supply contentBinding.
 */
package com.evrodex.businessapp.base.feature.payment.order_summary

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.ScreenName
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivitySuccessBinding
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimActivityV2
import com.evrodex.businessapp.base.feature.common.extensions.openUri
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import androidx.viewbinding.ViewBinding

class SuccessActivity :
    BaseClaimActivityV2<ActivitySuccessBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {
    override fun getContentLayoutRes(): Int = R.layout.activity_success

    private fun navigateToCampaign() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing target activity in the task and clears the
        // activities above it.
        BusinessUrls().campaignDetailUri.openUri(this, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    private fun initViews() {
        with(contentBinding) {
            // contentBinding can be null, and then none of the setup below runs.
            this?.apply {
                hideLoading()
                // A missing extra gives null, which leaves the message empty.
                tvSuccessMsg.text = intent.getStringExtra("SUCCESS_MESSAGE")
                with(successPaymentIv) {
                    playAnimation()
                }
                btnGotoCampaign.setOnClickListener { navigateToCampaign() }
            }
        }
    }
    override fun getScreenName(): ScreenName {
        return ScreenName.CAMPAIGN_PAYMENT_SUCCESS
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the base back handling, so back also leads to the campaign detail page.
        navigateToCampaign()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun inflateContentBinding(inflatedView: View): ActivitySuccessBinding {
        return ActivitySuccessBinding.bind(inflatedView)
    }
}
