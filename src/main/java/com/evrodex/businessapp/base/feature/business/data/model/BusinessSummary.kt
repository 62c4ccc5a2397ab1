package com.evrodex.businessapp.base.feature.business.data.model

import com.google.gson.annotations.SerializedName

/** The business's package and its campaigns, as the "More" screen shows them. */
class BusinessSummary(
    @SerializedName("PackageInfo") val packageInfo: PackageInfo? = null,
    @SerializedName("Items") val items: List<Item> = emptyList()
) {
    /** One campaign of the business: its [type] (16: a course) and id. */
    class Item(
        @SerializedName("Type") val type: Int = 0,
        @SerializedName("Id") val id: Long? = null
    )
}
