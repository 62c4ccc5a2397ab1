package request

/** Which ad templates to list: a need's product for a city and locality, a page of them, matching a search text. */
data class AdParams(
    val needId: Long,
    val productId: Long,
    val campaignId: Long,
    val cityId: Long,
    val localityId: Long,
    val billingCycle: Long,
    val subCatId: Long,
    val pageSize: Int,
    val pageNumber: Int,
    val searchText: String
)
