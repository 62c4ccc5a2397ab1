package model

/** A product or brand (infoItem) of a sub-category's brand group (infoGroup), selected when the business maps it. */
class InfoAttributesItem(
    val infoId: Long? = null,
    val infoGroupId: Long? = null,
    val infoGroupName: String? = null,
    val infoItemId: Long? = null,
    val infoItemName: String? = null,
    val isSelected: Boolean? = null
)

/** A brand that the business maps in a sub-category (refId), as the brand mapping screen sends it. */
class InfoAttributeMapping {
    private var postedOn: Long = 0
    private var refId: Long = 0
    private var infoGroupId: Long = 0
    private var infoId: Long = 0
    private var infoItemId: Long = 0
    private var is_active: Boolean = false

    fun setPostedOn(time: Long) { postedOn = time }
    fun setRefId(id: Long) { refId = id }
    fun setInfoGroupId(id: Long) { infoGroupId = id }
    fun setInfoId(id: Long) { infoId = id }
    fun setInfoItemId(id: Long) { infoItemId = id }
    fun setIs_active(active: Boolean) { is_active = active }
}
