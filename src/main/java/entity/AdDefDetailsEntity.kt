package entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A need's ad definition in a sub-category (the profile's course needs; table AdDefDetailsEntity): the course card
 * (CourseDetailFragment) lists the business's ads of [needDefType] for the need.
 */
class AdDefDetailsEntity(
    val subcatId: Long = 0,
    val needId: Long = 0,
    val needName: String = "",
    val needDefType: Long = 0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(subcatId)
        dest.writeLong(needId)
        dest.writeString(needName)
        dest.writeLong(needDefType)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AdDefDetailsEntity> {
        override fun createFromParcel(source: Parcel) =
            AdDefDetailsEntity(source.readLong(), source.readLong(), source.readString().orEmpty(), source.readLong())

        override fun newArray(size: Int) = arrayOfNulls<AdDefDetailsEntity>(size)
    }
}
