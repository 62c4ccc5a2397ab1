package media

/**
 * A stored media file of the business; id is the category it is filed under. A photo of the photos screen carries its
 * server id (imageId, negative while only on the device), its file (fileRK) and its state (description).
 */
class FileItem(
    val id: Long? = null,
    val imageId: Long? = null,
    val catId: Long? = null,
    val uId: Long? = null,
    val category: Int? = null,
    val fileRK: String? = null,
    val description: String? = null,
    val updatedDate: String? = null,
    private val subCatId: Long? = null,
    private val bizId: Long? = null,
    private val attrId: Long? = null,
    private val attrValueId: Long? = null,
    private val need: Long? = null
) {
    /** A picture of the logo card: the business ([itemId]), its kind ([cardType], a MediaType key) and its address. */
    constructor(itemId: Long, cardType: Int, imgUrl: String) : this(id = itemId, category = cardType, fileRK = imgUrl)

    /** A media file of the profile's cards: its kind (a MediaType key), address and the folder it is filed under. */
    fun getType() = category
    fun photoPath() = fileRK
    fun getSubCategoryId() = subCatId
    fun getBusinessId() = bizId
    fun getAttributeId() = attrId
    fun getAttributeValueId() = attrValueId
    fun getNeedId() = need
}
