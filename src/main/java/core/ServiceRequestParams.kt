package core

/** Which services of a campaign to list: [type] of listing, the campaign and a search [keyword]. */
data class ServiceRequestParams(val type: Int, val timestamp: Long, val campaignId: Long, val keyword: String)
