package catalog

/** A sub-category the business offers, with the needs of it that an ad may be posted for. */
data class NeedGroup(val details: NeedGroupDetails? = null, val needs: List<NeedGroupItem>? = null)

data class NeedGroupDetails(val groupCode: String? = null, val subCatName: String? = null, val subCatId: Long? = null)

/** A need of the group; [code] is the ad type that its ads have. */
data class NeedGroupItem(
    val needName: String? = null,
    val needId: Long? = null,
    val campaignId: Long? = null,
    val subCatId: Long? = null,
    val code: Int? = null,
    val label: String? = null
)
