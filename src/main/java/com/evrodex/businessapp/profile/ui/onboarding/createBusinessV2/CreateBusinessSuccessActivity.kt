/*
 * Confirms that a business was created at the end of the onboarding flow. When onboarding is
 * flagged as in progress, it records in AppSettings that the business was created. Its continue
 * button opens CategorySearchActivityV2.
 */
package com.evrodex.businessapp.profile.ui.onboarding.createBusinessV2

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import app.business.base.main.ViewIds
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.serviceV2.CategorySearchActivityV2

class CreateBusinessSuccessActivity : BaseActivity() {
    override fun getScreenName(): ScreenType {
        return ScreenType.ONBOARDING_BIZ_CREATE_SUCCESS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // The created flag is set only when the in-progress flag is true; the name and contact
        // screens both set that flag in onCreate.
        if(AppSettings.isOnboardingInProgress()) AppSettings.setBusinessCreated(true)
        findViewById<Button>(ViewIds.btnSuccessContinue)?.setOnClickListener {
            // The bundle is empty, so the next screen receives no extras.
            val bundle = Bundle()
            val intent = Intent(this, CategorySearchActivityV2::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_create_bizz_success
}
