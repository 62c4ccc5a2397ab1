/*
 * Shows the information-attribute screen: on creation it sets the title and places the attribute
 * list fragment into the layout container, and it clears any options menu before the base class
 * builds it.
 */
package com.evrodex.businessapp.profile.ui.amenities

import android.os.Bundle
import android.view.Menu
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType

class BusinessInfoAttributeActivity : BaseActivity() {
    override fun getScreenName() = ScreenType.BUSINESS_PROFILE_INFO_ATTR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_info_attribute)
        val bundle = intent.extras
        bundle?.let {
            it.getInt("RequestCode")
        }
        // The list container always holds a BusinessInformationAttributeFragment.
        setFragment(com.evrodex.businessapp.profile.R.id.fl_info_attribute_list, BusinessInformationAttributeFragment.newInstance())
    }
    override fun getLayoutId() = com.evrodex.businessapp.profile.R.layout.activity_business_info_attribute

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing first drops any items already in the menu before the base implementation
        // decides whether to show it.
        menu.clear()
        return super.onCreateOptionsMenu(menu)
    }
}
