package com.evrodex.businessapp.profile.entity.info

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/** One social-media link of a business (the BusinessSocials table of ProfileDataBase_Impl). */
@Entity(tableName = "BusinessSocials")
data class BusinessSocials(
    @PrimaryKey(autoGenerate = true) var id: Long
) {
    @ColumnInfo(name = "BusinessId")
    @SerializedName("BusinessId")
    var businessId: Long = 0

    @ColumnInfo(name = "SocialType")
    @SerializedName("SocialType")
    var type: Int = 0

    @ColumnInfo(name = "SocialUrl")
    @SerializedName("SocialUrl")
    var url: String = ""

    /** The social screen's names: the user editing the links, and the link itself. */
    @androidx.room.Ignore
    var userId: Long = 0

    var value: String
        get() = url
        set(value) { url = value }
}
