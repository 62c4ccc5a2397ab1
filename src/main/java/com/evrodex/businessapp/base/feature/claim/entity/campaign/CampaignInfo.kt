/*
 * Gson request or response body for one campaign action of a business and customer. Every
 * parameter has a default, which gives the class a no-argument constructor on the JVM. The dates
 * stay as raw strings.
 */
package com.evrodex.businessapp.base.feature.claim.entity.campaign

import com.google.gson.annotations.SerializedName

data class CampaignInfo(
    @SerializedName("BusinessId")
    var businessId: Long = 0,
    @SerializedName("CustomerId")
    var customerId: Long = 0,
    @SerializedName("CampaignId")
    var campaignId: Long = 0,
    @SerializedName("Comments")
    var comments: String = "",
    @SerializedName("NextStartDate")
    var nextStartDate: String = "",
    @SerializedName("StopDate")
    var stopDate: String = "",
    @SerializedName("IsCancel")
    var isCancel: Boolean = false,
    @SerializedName("RowId")
    var rowId: Int = 0
) {
    /**
     * Replaces the generated toString to print the JSON key names; equals, hashCode and copy are
     * still generated over all eight fields.
     */
    override fun toString(): String {
        return "CampaignInfo(BusinessId=$businessId, CustomerId=$customerId, CampaignId=$campaignId, " +
                "Comments=$comments, NextStartDate=$nextStartDate, StopDate=$stopDate, IsCancel=$isCancel, " +
                "RowId=$rowId)"
    }
}
