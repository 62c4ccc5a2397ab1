package com.evrodex.businessapp.profile.entity.executive

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * A member of the business's staff (an executive): the list shows its name and status; the detail form edits its
 * name, number and, per business it may work for, its cities, services, role, access and working hours.
 */
class Executive(
    @SerializedName("IdentityId") var identityId: Long = 0,
    @SerializedName("DisplayName") var displayName: String? = null,
    @SerializedName("MobileNumber") var mobileNumber: String? = null,
    @SerializedName("UserId") var userId: Long = 0,
    @SerializedName("IsActive") var isActive: Boolean = true,
    @SerializedName("IsEdit") var isEdit: Boolean = false,
    @SerializedName("Businesses") var businesses: MutableList<ExecutiveBusiness>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Executive> {
        override fun createFromParcel(parcel: Parcel): Executive = Gson().fromJson(parcel.readString(), Executive::class.java)
        override fun newArray(size: Int) = arrayOfNulls<Executive>(size)
    }
}

/** One business an executive may work for, with the choices the form offers for it and those made. */
class ExecutiveBusiness(
    @SerializedName("BusinessId") val businessId: Long = 0,
    @SerializedName("BusinessName") val businessName: String? = null,
    @SerializedName("IsCheck") var isCheck: Boolean = false,
    @SerializedName("IsSelected") var isSelected: Boolean = false,
    @SerializedName("IsPartTime") var isPartTime: Boolean = false,
    /** The cities the executive serves. */
    @SerializedName("Days") var days: MutableList<ExecutiveChoice>? = null,
    @SerializedName("Services") var services: MutableList<ExecutiveChoice>? = null,
    @SerializedName("Roles") var roles: MutableList<Role>? = null,
    @SerializedName("Settings") var settings: MutableList<Setting>? = null,
    @SerializedName("ExecutiveHours") var executiveHours: MutableList<ExecutiveBusinessHour>? = null
) : Parcelable {
    override fun toString() = businessName.orEmpty()
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ExecutiveBusiness> {
        override fun createFromParcel(parcel: Parcel): ExecutiveBusiness =
            Gson().fromJson(parcel.readString(), ExecutiveBusiness::class.java)
        override fun newArray(size: Int) = arrayOfNulls<ExecutiveBusiness>(size)
    }
}

/** A city or service an executive can be given. */
class ExecutiveChoice(
    @SerializedName("Id") val id: Long = 0,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("IsChecked") var isChecked: Boolean = false
)

class Role(
    @SerializedName("RoleId") val roleId: Long = 0,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("RoleType") val roleType: Int? = null,
    @SerializedName("IsPrimary") val isPrimary: Boolean = false,
    @SerializedName("IsSelected") var isSelected: Boolean = false
) {
    override fun toString() = name.orEmpty()
}

/** An access right; [type] is a [SettingType] value. */
class Setting(
    @SerializedName("SettingId") val settingId: Long = 0,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Type") val type: Int = 0,
    @SerializedName("IsChecked") var isChecked: Boolean = false
)

enum class RoleType(val value: Int) { Owner(1), Manager(2), Executive(3) }

enum class SettingType(val value: Int) { LeadManagement(1), ProfileManagement(2), CampaignManagement(3) }
