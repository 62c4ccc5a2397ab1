package com.evrodex.businessapp.campaign.feature.list

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.campaign.R
import javax.inject.Inject

class CampaignListActivity : BaseActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun getScreenType() = ScreenType.CAMPAIGN_LIST

  override fun getLayoutResId() = R.layout.activity_campaign_list

  override fun getSelectedMenuItemId() = com.evrodex.businessapp.R.id.action_campaign

  override fun getBottomNavigationLayoutId() = com.evrodex.businessapp.R.layout.bottom_navigation_view

  /**
   * There is no back arrow; this screen is the campaign item of the bottom navigation.
   */
  override fun isBackNavigationEnabled(): Boolean {
    return false
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection precedes super.onCreate so viewModelFactory is set before the base activity runs.
    getComponent().inject(this)
    super.onCreate(savedInstanceState)
    title = getString(R.string.title_my_campaign)
    setupToolbar()
    setFragment(R.id.fl_campaign_list, CampaignListFragment())
    StringUtils.setupBottomNavigation(getBottomNavigationView())
    // Only the presence of "show_steps" matters; its value is never read.
    if (intent != null && intent.hasExtra("show_steps")) {
      val title = this.getString(R.string.campaign_service_steps)
      StringUtils.showServiceSteps(title, this)
    }
  }
}
