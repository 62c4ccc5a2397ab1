package business

import app.business.shared.base.model.profile.LocalityResponse
import com.evrodex.businessapp.profile.entity.category.CategoryItem
import com.google.gson.annotations.SerializedName

/** The business's profile details as the profile API gives them; absent ones are the profile's gaps. */
class BusinessProfile(
    @SerializedName("BusinessName") val name: String? = null,
    @SerializedName("Street") var address: String? = null,
    @SerializedName("City") var city: String? = null,
    @SerializedName("Email") val email: String? = null,
    @SerializedName("ClaimMobileNo") val mobile: String? = null,
    @SerializedName("Website") val website: String? = null,
    /** -1 when the business never gave it. */
    @SerializedName("NoOfEmployees") val employeeCount: Int? = -1,
    @SerializedName("About") var description: String? = null,
    @SerializedName("Rating") val rating: Int = 0,
    @SerializedName("ReviewCount") val reviewCount: Int = 0,
    /** The categories the business is listed in. */
    @SerializedName("Categories") val categories: List<CategoryItem>? = null
) {
    /** The address as the address screen edits it; street is the address above. */
    var street: String?
        get() = address
        set(value) { address = value }
    @SerializedName("Landmark") var landmark: String? = null
    @SerializedName("FullAddress") var fullAddress: String? = null
    @SerializedName("Locality") var locality: LocalityResponse? = null
    @SerializedName("CityId") var cityId: Long? = null
    @SerializedName("LocalityId") var localityId: Long? = null
    @SerializedName("LocalityName") var localityName: String? = null
    @SerializedName("Pincodes") var pincodes: List<String>? = null
    @SerializedName("Latitude") var latitude: Double? = null
    @SerializedName("Longitude") var longitude: Double? = null
    @SerializedName("AddressLog") var addressLog: String? = null
    /** The business's phone numbers, as the contact details card edits them. */
    @SerializedName("Contacts") var contacts: List<app.business.Contact>? = null
    /** The business info card: the registered company, its owner and its kind (1 limited company, 2 partnership, 3 proprietor). */
    @SerializedName("CompanyName") var companyName: String? = null
    @SerializedName("OwnerName") var ownerName: String? = null
    @SerializedName("CompanyTypeId") var companyTypeId: Int? = null
    /** The short profile address and the photo addresses, as the short URL screen resubmits them. */
    @SerializedName("ShortUrl") var shortUrl: String? = null
    @SerializedName("Images") var images: List<String?>? = null
    val formattedAddress: String? get() = fullAddress
    val pincode: String? get() = pincodes?.firstOrNull()
    val locationId: Long? get() = localityId
}
