package com.evrodex.businessapp.base.feature.data.model.attribute

import com.google.gson.annotations.SerializedName

/** How a sub-category that the business offers grows, and the attributes suggested to grow it ("Detail" is null when none). */
class ServiceDetailResponse(@SerializedName("Detail") val detail: ServiceDetail? = null)

class ServiceDetail(
    @SerializedName("GrowthPercentage") val growthPercentage: Double? = null,
    @SerializedName("TotalGrowth") val totalGrowth: Double? = null,
    @SerializedName("SuggestedAttributes") val suggestedAttributes: List<SuggestedAttribute>? = null
)

class SuggestedAttribute(
    @SerializedName("AttributeId") val attributeId: Long = 0,
    @SerializedName("Name") val name: String? = null
)
