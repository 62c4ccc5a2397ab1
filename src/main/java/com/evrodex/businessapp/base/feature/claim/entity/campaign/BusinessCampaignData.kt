/*
 * Gson-mapped payload pairing one BusinessStateInfo with the business's campaign details; the list
 * starts empty rather than null.
 */
package com.evrodex.businessapp.base.feature.claim.entity.campaign

import com.google.gson.annotations.SerializedName

class BusinessCampaignData {
    @SerializedName("BusinessStateInfo")
    var businessStateInfo: BusinessStateInfo? = null

    @SerializedName("CampaignList")
    var campaignList: List<BusinessCampaignDetails>? = emptyList()
}
