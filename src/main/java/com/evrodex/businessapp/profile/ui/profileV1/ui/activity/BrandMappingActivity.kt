/*
 * Hosts a BrandMappingFragment in the activity's container and passes it the subcategory id taken
 * from the launching intent.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.activity

import android.os.Bundle
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.BrandMappingFragment
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.profile.R

class BrandMappingActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_brand_mapping
    }

    override fun getScreenName(): ScreenType {
        return ScreenType.BRAND_MAPPING
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "subcatid" extra yields 0L, which is passed on to the fragment unchanged.
        val subcatId = intent.getLongExtra("subcatid", 0L)
        setFragment(R.id.fl_brand_mapping, BrandMappingFragment(subcatId))
    }
}
