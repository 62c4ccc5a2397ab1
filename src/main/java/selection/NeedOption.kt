package selection

/** A sub-category picked in the post-ad dialog, with its needs. */
class SubCategoryItem {
    var groupCode: String? = null
    var subCatName: String = ""
    var subCatId: Long = 0
    var needs: List<NeedOption> = emptyList()

    override fun toString() = subCatName
}

/** A need picked in the post-ad dialog. */
class NeedOption {
    var needName: String = ""
    var displayName: String = ""
    var needId: Long = 0
    var campaignId: Long = 0
    var subCatId: Long = 0
    var code: Int = 0
    var label: String = ""

    override fun toString() = displayName
}
