/*
 * Abstract scanner activity that supplies BaseActivity with the KYC_SCANNERR screen type and the
 * scan-documents layout id, with onCreate only calling super so subclasses such as FrsScanner can
 * extend it.
 */
package com.evrodex.businessapp.profile.ui.kyc.scanner

import android.os.Bundle
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity

abstract class KycScanner : BaseActivity() {

    override fun getScreenName(): ScreenType {
        return ScreenType.KYC_SCANNERR
    }

    override fun getLayoutId() = R.layout.activity_scan_douments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
