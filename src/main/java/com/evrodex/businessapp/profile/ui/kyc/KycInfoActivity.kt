package com.evrodex.businessapp.profile.ui.kyc

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.profile.R
import kotlinx.android.synthetic.main.activity_kyc_benefits.*
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity

/**
 * Benefits screen whose two click targets share one onClick. The back icon goes back through
 * super.onBackPressed, and the step button opens KycPreviewActivity.
 */
class KycInfoActivity : BaseActivity(),View.OnClickListener {

    override fun getScreenName(): ScreenType = ScreenType.KYC_INFO

    override fun getLayoutId() = R.layout.activity_kyc_benefits


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Toolbar is set up before the click listeners are attached.
        this.setupToolbar()
        btn_step_one.setOnClickListener(this)
        iv_kyc_back.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_kyc_back -> {
                super.onBackPressed()
            }
            R.id.btn_step_one -> {

                val args = Bundle().apply {
                    putInt("RequestCode", 1112)
                    putBoolean("IS_KYC_FROM_ONBOARDING", false)
                }

                val arg = Bundle().apply {

                }
                // The bundle put on the intent carries no keys, so KycPreviewActivity finds no
                // IS_KYC_FROM_ONBOARDING and keeps isFromOnboarding false.
                val intent = Intent(this, KycPreviewActivity::class.java).apply {
                    putExtras(arg)
                }
                startActivity(intent)
            }
        }
    }



}
