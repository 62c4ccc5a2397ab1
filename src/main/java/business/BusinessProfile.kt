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
    @SerializedName("Website") var website: String? = null,
    /** -1 when the business never gave it. */
    @SerializedName("NoOfEmployees") var employeeCount: Int? = -1,
    @SerializedName("About") var description: String? = null,
    @SerializedName("Rating") val rating: Int = 0,
    @SerializedName("ReviewCount") val reviewCount: Int = 0,
    /** The categories the business is listed in. */
    @SerializedName("Categories") var categories: List<CategoryItem>? = null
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

    /** A business being created (0 until the server gives it an id), as the create-address screen sends it. */
    @SerializedName("BusinessId") var businessId: Long = 0
    @SerializedName("ContactPerson") var contactPerson: String? = null
    @SerializedName("CountryCode") var countryCode: String? = null
    @SerializedName("JdLocationId") var jdLocationId: String? = null
    @SerializedName("IsFromJd") var isFromJd: Boolean = false
    @SerializedName("CityDetails") var cityDetails: app.business.shared.base.model.profile.CityResponse? = null
    /** The business's GST and Aadhaar numbers, as the one-field editor edits them. */
    @SerializedName("GstNumber") var gstNumber: String? = null
    @SerializedName("AadhaarNumber") var aadhaarNumber: String? = null

    /**
     * The create-address screen's form of the profile: its arguments in the order that screen passes them; those it
     * passes as null, empty or 0 stand for fields a new business has not given yet and are not kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        businessId: Long, userId: Long?, businessName: String, email: String, street: String, landmark: String,
        localityId: Long, cityId: Long, cityName: String, localityName: String, fullAddress: String, mobile: String?,
        contactPerson: String, addressLog: String, latitude: Double, longitude: Double, website: String,
        employeeCount: Int, companyTypeId: Int, jdLocationId: String, rating: Double, isActive: Boolean,
        categories: List<CategoryItem>?, contacts: List<app.business.Contact>?, about: String, companyName: String,
        reviewCount: Int, ownerName: String, logo: String?, photos: List<String>?, workHours: List<Any>?,
        paymentModes: List<Any>?, isFromJd: Boolean, pincodes: List<String>?,
        city: app.business.shared.base.model.profile.CityResponse, locality: LocalityResponse, pincode: String,
        subCategoryId: Long, claimStatus: Int, mode: Int
    ) : this(businessName, street, cityName, email, mobile) {
        this.businessId = businessId
        this.landmark = landmark
        this.localityId = localityId
        this.cityId = cityId
        this.localityName = localityName
        this.fullAddress = fullAddress
        this.contactPerson = contactPerson
        this.addressLog = addressLog
        this.latitude = latitude
        this.longitude = longitude
        this.jdLocationId = jdLocationId
        this.isFromJd = isFromJd
        this.cityDetails = city
        this.locality = locality
    }
    /** The business details card: years in business (0 when not given), employees (0 when not given) and the week's hours. */
    @SerializedName("YearsOfExperience") var yearsOfExperience: Int = 0
    val noOfEmployees: Int get() = employeeCount?.takeIf { it > 0 } ?: 0
    @SerializedName("WorkingHours") var workingHours: List<com.evrodex.businessapp.profile.entity.workhour.BusinessWorkingHours>? = null
    val pincode: String? get() = pincodes?.firstOrNull()
    val locationId: Long? get() = localityId
}
