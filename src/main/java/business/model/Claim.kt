/*
 * Gson model of a user's claim on one business, with its address, role, area, claim status and
 * payment flags. Every property has a default, so Gson leaves absent keys at zero, empty or false.
 * The status number is turned into a ClaimStatus by the extension functions in ClaimKt.
 */
package business.model

import com.google.gson.annotations.SerializedName

/**
 * Only isClaimed, claimMobileNo and isItemSelected can be changed after parsing. Equality and
 * hashing still cover all thirteen properties, so changing one alters the hash.
 */
data class Claim(
    @SerializedName("UserId")
    val userId: Long = 0,
    @SerializedName("BusinessId")
    val businessId: Long = 0,
    @SerializedName("BusinessName")
    val businessName: String = "",
    @SerializedName("BusinessAddress")
    val businessAddress: String = "",
    @SerializedName("SpRole")
    val spRole: Long = 0,
    @SerializedName("Status")
    val status: Long = 0,
    @SerializedName("CityId")
    val cityId: Long = 0,
    @SerializedName("AreaId")
    val areaId: Long = 0,
    @SerializedName("IsClaimed")
    var isClaimed: Boolean = false,
    @SerializedName("ClaimMobileNo")
    var claimMobileNo: String = "",
    @SerializedName("IsPaid")
    val isPaid: Boolean = false,
    @SerializedName("IsServiceMapped")
    val isServiceMapped: Boolean = false,
    @SerializedName("IsItemSelected")
    var isItemSelected: Boolean = false
) {
    /**
     * Replaces the data-class default so that the output uses the JSON key names instead of the
     * Kotlin property names.
     */
    override fun toString(): String {
        return "Claim(UserId=$userId, BusinessId=$businessId, BusinessName=$businessName, " +
            "BusinessAddress=$businessAddress, SpRole=$spRole, Status=$status, CityId=$cityId, " +
            "AreaId=$areaId, IsClaimed=$isClaimed, ClaimMobileNo=$claimMobileNo, IsPaid=$isPaid, " +
            "IsServiceMapped=$isServiceMapped, IsItemSelected=$isItemSelected)"
    }
}
