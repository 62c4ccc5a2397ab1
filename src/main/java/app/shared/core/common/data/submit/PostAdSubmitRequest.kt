package app.shared.core.common.data.submit

import app.shared.core.common.data.postad.AdAttributeValue
import app.shared.core.common.data.postad.PostAdPhoto

/** The course ad form as posted: the ad (adId > 0 when an ad is updated), where it is shown and every answer. */
data class PostAdSubmitRequest(
    val adId: Long,
    val businessId: Long,
    val needId: Long,
    val subCategoryId: Long,
    val needDefinitionId: Long,
    val needDefType: Long,
    val campaignId: Long,
    val cityId: Long,
    val localityId: Long?,
    val latitude: Double?,
    val longitude: Double?,
    val area: String?,
    val locality: String?,
    val leadDistance: Int,
    val title: String,
    val attributes: List<AdAttributeValue>,
    val images: List<PostAdPhoto>,
    val responseMobile: String?,
    val urlPath: String
)

/** The ad saved, with the dates it is shown between. */
data class PostAdSubmitResponse(val adId: Long? = null, val startDate: String? = null, val expiryDate: String? = null)
