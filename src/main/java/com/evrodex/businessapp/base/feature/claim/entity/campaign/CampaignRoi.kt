/*
 * Gson envelope holding Success, ErrorMessages and Result, all nullable. errors and roiDetails
 * simply return the matching fields.
 */
package com.evrodex.businessapp.base.feature.claim.entity.campaign

import com.google.gson.annotations.SerializedName

data class CampaignRoi (
    @field:SerializedName("ErrorMessages")
    val errorMessages: List<ErrorMessage>? = null,

    @field:SerializedName("Success")
    val success: Boolean? = null,

    @field:SerializedName("Result")
    val result: CampaignResult? = null

) {
    val errors get() = errorMessages
    val roiDetails get() = result
}
