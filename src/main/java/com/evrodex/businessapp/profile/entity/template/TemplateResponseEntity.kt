package com.evrodex.businessapp.profile.entity.template

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/** A ready-made ad of a need that the business can post as it is or edit first. */
class TemplateResponseEntity(
    @SerializedName("TemplateId") val templateId: Long? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("ImageUrl") val imageUrl: String? = null,
    @SerializedName("Images") val images: List<TemplateImage?>? = null,
    /** The offer's sections (TemplateSection list) as JSON, read by the details screen. */
    @SerializedName("SectionsJson") val sectionsJson: String? = null,
    @SerializedName("Offers") val offers: List<TemplateOffer?>? = null,
    @SerializedName("Prices") val prices: List<TemplatePrice?>? = null,
    @SerializedName("Groups") val groups: List<TemplateGroup?>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(templateId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(Gson().toJson(images))
        parcel.writeString(sectionsJson)
        parcel.writeString(Gson().toJson(offers))
        parcel.writeString(Gson().toJson(prices))
        parcel.writeString(Gson().toJson(groups))
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TemplateResponseEntity> {
        override fun createFromParcel(parcel: Parcel) = TemplateResponseEntity(
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            list<TemplateImage>(parcel),
            parcel.readString(),
            list<TemplateOffer>(parcel),
            list<TemplatePrice>(parcel),
            list<TemplateGroup>(parcel)
        )

        private inline fun <reified T> list(parcel: Parcel): List<T?>? =
            Gson().fromJson(parcel.readString(), object : TypeToken<List<T?>>() {}.type)

        override fun newArray(size: Int) = arrayOfNulls<TemplateResponseEntity>(size)
    }
}
