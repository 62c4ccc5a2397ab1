/*
 * Displays the campaign insights layout by supplying its layout resource and view-binding factory
 * to BaseCampaignFragmentV2, and injects its dependencies.
 */
package com.evrodex.businessapp.campaign.feature.detail.summary

import android.os.Bundle
import android.view.View
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.CampaignInsightsBinding
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignFragmentV2

class InsightsFragment : BaseCampaignFragmentV2<CampaignInsightsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens after the base onCreate has run, using the component returned by
        // buildComponent.
        buildComponent().inject(this)

    }

    override fun bindView(inflatedView: View): CampaignInsightsBinding {
        return CampaignInsightsBinding.bind(inflatedView)
    }

    override fun getLayoutResId(): Int {
        return R.layout.campaign_insights
    }

}
