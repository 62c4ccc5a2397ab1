package app.business.shared.base.model.address

import com.google.gson.annotations.SerializedName

/**
 * An address picked on the map (its point and the line read there); the server's answer for it adds the city and
 * locality the point lies in.
 */
class AddressModel(
    @SerializedName("Latitude") val latitude: Double = 0.0,
    @SerializedName("Longitude") val longitude: Double = 0.0,
    @SerializedName("FullAddress") val fullAddress: String = "",
    @SerializedName("City") val city: String? = null,
    @SerializedName("CityName") var cityName: String = "",
    @SerializedName("AreaName") val areaName: String? = null,
    @SerializedName("LocalityId") var localityId: Long = 0,
    @SerializedName("LocalityName") var localityName: String? = null,
    @SerializedName("PinCode") val pinCode: String? = null,
    @SerializedName("AddressId") val addressId: Long = 0,
    @SerializedName("Label") val label: String = ""
) {
    /** The names the ad location screen reads. */
    val address1: String get() = fullAddress
    val locality: String? get() = localityName

    /** The names the create-address screen reads and sets. */
    @SerializedName("CityId") var cityId: Long = 0
    @SerializedName("Phone") var phone: String? = null
    var locationId: Long
        get() = localityId
        set(value) { localityId = value }
    var locationName: String?
        get() = localityName
        set(value) { localityName = value }
    val formattedAddress: String get() = fullAddress

    /** Who answers for an ad shown at this address, and when. */
    @SerializedName("ContactPerson") var contactPerson: String? = null
    @SerializedName("ContactNumber") var contactNumber: String? = null
    @SerializedName("TimeSlot") var timeSlot: String? = null
}
