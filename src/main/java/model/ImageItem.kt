package model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** One picked or listed image: its content URI or file path and what the media store says of it. */
class ImageItem(var path: String?) : Parcelable, Serializable {
    var size: Long = 0
    var width: Int = 0
    var height: Int = 0
    var mimeType: String? = null
    var addTime: Long = 0
    var dateAdded: Long = 0
    var isSelected: Boolean = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeLong(size)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(mimeType)
        dest.writeLong(addTime)
        dest.writeLong(dateAdded)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ImageItem> {
        override fun createFromParcel(source: Parcel) = ImageItem(source.readString()).apply {
            size = source.readLong()
            width = source.readInt()
            height = source.readInt()
            mimeType = source.readString()
            addTime = source.readLong()
            dateAdded = source.readLong()
        }

        override fun newArray(size: Int) = arrayOfNulls<ImageItem>(size)
    }
}
