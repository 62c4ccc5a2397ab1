package com.evrodex.businessapp.campaign.feature.base

import androidx.viewbinding.ViewBinding
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseFragment3
import injection.CampaignComponent
import injection.CampaignComponentFactory

abstract class BaseCampaignFragmentV2<B : ViewBinding> :
    BaseFragment3<B>() {

    /**
     * requireActivity() throws unless the fragment is attached, so call this from onCreate or
     * later.
     */
    fun buildComponent(): CampaignComponent {
        return CampaignComponentFactory.builder()
            .activity(requireActivity())
            .componentHolder(App.ComponentHolder.component())
            .build()
    }
}
