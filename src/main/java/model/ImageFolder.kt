package model

import java.io.Serializable

/** One folder of the device's images: its name, path, newest image and all its images. */
class ImageFolder(var name: String?, var path: String?) : Serializable {
    var cover: ImageItem? = null
    var images: MutableList<ImageItem> = ArrayList()

    val id: String?
        get() = path

    /** Two folders are one when their path and name are the same; the loaders group images by this. */
    override fun equals(other: Any?): Boolean =
        other is ImageFolder && other.path == path && other.name == name

    override fun hashCode(): Int = (path?.hashCode() ?: 0) * 31 + (name?.hashCode() ?: 0)
}
