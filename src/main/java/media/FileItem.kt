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
    val updatedDate: String? = null
) {
    /** A picture of the logo card: the business ([itemId]), its kind ([cardType], a MediaType key) and its address. */
    constructor(itemId: Long, cardType: Int, imgUrl: String) : this(id = itemId, category = cardType, fileRK = imgUrl)
}
