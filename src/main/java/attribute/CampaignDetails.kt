package attribute

import com.google.gson.annotations.SerializedName

/** The services recommended for a campaign; no details when there is none to recommend. */
class CampaignDetailsResponse(
    @SerializedName("Success") val success: Boolean? = null,
    @SerializedName("Result") val details: CampaignDetails? = null
)

/** The recommended services, and the leads (a month) that they would bring. */
class CampaignDetails(
    @SerializedName("Services") val services: List<ServiceItem?>? = null,
    @SerializedName("Score") val score: Double? = null
)

/** A recommended service (a need of a sub category beside the business's own). */
class ServiceItem(
    @SerializedName("Id") val id: Long = 0,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("CategoryName") val categoryName: String? = null,
    @SerializedName("SubCategoryId") val subCategoryId: Long = 0
)
