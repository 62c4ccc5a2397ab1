package core.biz.app.profile.model.video

/** A video link of the business ([uploadType] a MediaType key, YouTube for a link) and the folder it is filed under. */
class VideoEntry(
    val businessId: Long,
    val url: String,
    val uploadType: Int,
    val name: String,
    val metadata: VideoMetadata
)

/** The folder of a video: its subcategory, need, attribute and attribute value. */
class VideoMetadata(
    val subCategoryId: Long?,
    val needId: Long?,
    val attributeId: Long?,
    val attributeValueId: Long?,
    val businessId: Long
)

/** The video links saved together. */
class VideoRequest(val videos: List<VideoEntry>)
