/*
 * Shows the user's campaign list inside the V2 campaign base activity. A bottom navigation bar
 * marks the campaign item, and there is no back button. onCreate injects before calling super,
 * sets the title and toolbar, and places CampaignListFragment in its container. When the launching
 * intent carries a "show_steps" extra, it also shows the campaign service steps.
 */
package com.evrodex.businessapp.campaign.feature.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.ActivityCampaignListBinding
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignActivityV2
import javax.inject.Inject

class CampaignListActivity : BaseCampaignActivityV2<ActivityCampaignListBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun getScreenName() = ScreenType.CAMPAIGN_LIST

  override fun getContentLayoutRes() = R.layout.activity_campaign_list

  /**
   * Binds the already inflated content layout instead of inflating a second copy.
   */
  override fun inflateContentBinding(inflatedView: View) = ActivityCampaignListBinding.bind(inflatedView)

  override fun getSelectedMenuId() = com.evrodex.businessapp.R.id.action_campaign

  override val bottomStubLayoutRes: Int
    get() = com.evrodex.businessapp.R.layout.bottom_navigation_view

  /**
   * The base class uses this to leave the toolbar without an up arrow on this top-level screen.
   */
  override fun shouldShowBackButton(): Boolean {
    return false
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    buildComponent().inject(this)
    super.onCreate(savedInstanceState)
    title = getString(R.string.title_my_campaign)
    setupToolbar()
    setFragment(R.id.fl_campaign_list, CampaignListFragment())
    // Only the presence of the extra matters; its value is never read.
    if (intent != null && intent.hasExtra("show_steps")) {
      val title = this.getString(R.string.campaign_service_steps)
      StringUtils.showServiceSteps(title, this)
    }
  }
}
