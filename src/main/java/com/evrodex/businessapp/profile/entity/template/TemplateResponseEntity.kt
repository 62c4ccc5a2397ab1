package com.evrodex.businessapp.profile.entity.template

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A ready-made ad of a need that the business can post as it is or edit first. */
class TemplateResponseEntity(
    @SerializedName("TemplateId") val templateId: Long? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("ImageUrl") val imageUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(templateId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TemplateResponseEntity> {
        override fun createFromParcel(parcel: Parcel) = TemplateResponseEntity(
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<TemplateResponseEntity>(size)
    }
}
