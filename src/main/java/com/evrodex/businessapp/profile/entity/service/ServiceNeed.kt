package com.evrodex.businessapp.profile.entity.service

import android.os.Parcel
import android.os.Parcelable

/**
 * A need (service) of a category. Compared by identity, as the screen keeps and removes the very
 * objects it shows.
 */
class ServiceNeed(
    var businessId: Long = 0,
    var categoryId: Long = 0,
    var needId: Long = 0
) : Parcelable {
    var needName: String? = null
    var isParent: Boolean = false
    var isSelected: Boolean = false
    var cpl: Double = 0.0
    var leadFlowCount: Int = 0
    var projectedLeads: Long = 0

    /** The need list's name for needName. */
    val name get() = needName

    /** The attribute screen's names: the user it is mapped for and the need's sub-category. */
    var userId: Long
        get() = businessId
        set(value) { businessId = value }
    var subCategoryId: Long
        get() = categoryId
        set(value) { categoryId = value }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(businessId); dest.writeLong(categoryId); dest.writeLong(needId); dest.writeString(needName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ServiceNeed> {
        override fun createFromParcel(source: Parcel) =
            ServiceNeed(source.readLong(), source.readLong(), source.readLong()).apply { needName = source.readString() }

        override fun newArray(size: Int) = arrayOfNulls<ServiceNeed>(size)
    }

    // needinfo
    /** The need info screen's names: the card's title, and the need whose attributes the card holds. */
    val title get() = needName
    val attributes get() = needId
}

class AttributeItem(val attributeId: Long = 0, val needId: Long = 0, val name: String? = null) {
    val id get() = attributeId
}

/** One question of a need with its answers. */
class AttributeGroup(val attribute: AttributeItem? = null, val values: List<AttributeValue>? = null) {
    /** The question that the attribute screen's page is about. */
    val ref get() = attribute
}

class AttributeValue(
    val valueId: Long = 0,
    val attributeId: Long = 0,
    val needId: Long = 0,
    val name: String? = null
) {
    var isSelected: Boolean = false
}

/** What the business maps: the needs it offers and the answers it checked. */
class ServiceMappingRequest(
    val businessId: Long,
    val needs: List<ServiceNeed>,
    val values: List<AttributeValue>,
    val mappingType: Int,
    val campaignId: Long
)

class ServiceMappingResponse(
    val isSuccess: Boolean? = null,
    val message: String? = null,
    val showDialog: Boolean? = null
)

/** The city and locality that category searches are made in. */
class SearchLocality(val cityId: Long = 0, val localityId: Long = 0, val localityName: String = "")
