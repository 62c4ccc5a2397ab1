package core.common.app.base.model.image

/** A picture of the ad's attachments, as the image list shows it. */
class ImageAdapterItem(val url: String?, val attachmentId: Long)
