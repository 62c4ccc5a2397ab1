package media

/** A stored media file of the business; id is the category it is filed under. */
class FileItem(val id: Long? = null)
