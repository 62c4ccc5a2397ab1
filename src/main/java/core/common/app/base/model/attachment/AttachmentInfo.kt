package core.common.app.base.model.attachment

/** A file attached to an ad: its address, id and whether it is a picture. */
class AttachmentInfo(val url: String? = null, val attachmentId: Long = 0, val isImage: Boolean? = null)
