/*
 * Hosts the lead distribution screen for one campaign, taking the campaign id and start date from
 * the launching intent. It pushes the id into the shared CampaignDetailViewModel and passes both
 * values to the fragment it places in the layout container.
 */
package com.evrodex.businessapp.campaign.feature.detail.summary.lead

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import app.logging.AppLogger
import di.campaignComponent
import javax.inject.Inject

class CampaignLeadDistributionActivity : BaseActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory)[CampaignDetailViewModel::class.java]
  }

  override fun getScreenName() = ScreenType.CAMPAIGN_LEAD_DISTRIBUTION

  override fun getLayoutId() = R.layout.activity_campaign_lead_distribution

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection must come before the lazy viewModel is first read on the campaignId line, since
    // reading the lateinit factory unset throws.
    campaignComponent().inject(this)
    super.onCreate(savedInstanceState)
    title = getString(R.string.title_lead_distribution_overview)
    // A missing "campaignid" extra yields 0, which is still pushed to the view model and fragment.
    val id = intent.getLongExtra("campaignid", 0)
    val startDate = intent.getStringExtra("CampaignStartDate")
    viewModel.campaignId.value = id

    AppLogger.log("CAMPAIGN_ID: $id, CAMPAIGN_START_DATE: $startDate")

    // A missing start date becomes an empty string for the fragment.
    setFragment(R.id.fl_campaign_lead_distribution, CampaignLeadDistributionFragment.newInstance(id, startDate.orEmpty()))
  }

}
