/*
 * Gson model of one business that a user owns or manages, holding its promotion, work and claim
 * state, its role, access mode, bearer token, active flag and profile URL. All properties are var,
 * so rights can be attached after parsing. BusinessWithRights does this when the rights come as a
 * separate JSON key. Equality covers all fifteen constructor properties, including the rights
 * list.
 */
package business.model

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys keep these defaults. Only claimName, rights and businessProfileUrl can be null.
 * Rights stays null unless the JSON carries it, or BusinessWithRights.getBusinessWithRights assigns it.
 */
data class OwnedBusiness(
    @SerializedName("BusinessId")
    var businessId: Long = 0,
    @SerializedName("BusinessName")
    var businessName: String = "",
    @SerializedName("EnrolledForPromotion")
    var enrolledForPromotion: Boolean = false,
    @SerializedName("WorkStatus")
    var workStatus: Long = 0,
    @SerializedName("SpRole")
    var spRole: Long = 0,
    @SerializedName("CustomerId")
    var customerId: Long = 0,
    @SerializedName("CustomerName")
    var customerName: String = "",
    @SerializedName("ClaimStatus")
    var claimStatus: Long = 0,
    @SerializedName("ClaimName")
    var claimName: String? = null,
    @SerializedName("Mode")
    var mode: Int = 0,
    @SerializedName("BearerToken")
    var bearerToken: String = "",
    @SerializedName("IsActive")
    var isActive: Boolean = false,
    @SerializedName("IsServiceMapped")
    var isServiceMapped: Boolean = false,
    @SerializedName("Rights")
    var rights: List<Right>? = null,
    @SerializedName("BusinessProfileUrl")
    var businessProfileUrl: String? = null
) {
    /**
     * Uses JSON key names under the label OwnedBusinesses. It prints each Right through
     * Right.toString and omits businessProfileUrl.
     */
    override fun toString(): String {
        return "OwnedBusinesses(BusinessId=$businessId, BusinessName=$businessName, " +
            "EnrolledForPromotion=$enrolledForPromotion, WorkStatus=$workStatus, SpRole=$spRole, " +
            "CustomerId=$customerId, CustomerName=$customerName, ClaimStatus=$claimStatus, " +
            "ClaimName=$claimName, Mode=$mode, BearerToken=$bearerToken, IsActive=$isActive, " +
            "IsServiceMapped=$isServiceMapped, Rights=$rights)"
    }
}
