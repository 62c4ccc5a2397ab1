package com.evrodex.businessapp.profile.entity.postAdPost

import com.google.gson.annotations.SerializedName

/** An ad to post or update, as the post-ad form sends it. */
class PostAdRequest(
    @SerializedName("AdPost") var adPost: AdPost? = null,
    @SerializedName("IsEdited") var isEdited: Boolean = false,
    @SerializedName("IsApproved") var isApproved: Boolean = false,
    @SerializedName("ExpiryTime") var expiryTime: String? = null,
    @SerializedName("Success") var success: Boolean = false,
    /** The price the ad is posted at. */
    @SerializedName("Result") var result: Long = 0,
    @SerializedName("IsDraft") var isDraft: Boolean = false
)

/** Where and for whom the ad is shown, with its details. */
class AdPost(
    @SerializedName("Localities") var localities: MutableList<Locality>? = ArrayList(),
    @SerializedName("CityId") var cityId: Long = 0,
    @SerializedName("CityName") var cityName: String = "",
    @SerializedName("MobileNumber") var mobileNumber: String? = null,
    @SerializedName("ContactPerson") var contactPerson: String? = null,
    @SerializedName("UserName") var userName: String? = null,
    @SerializedName("Email") var email: String? = null,
    @SerializedName("CategoryId") var categoryId: Long = 0,
    @SerializedName("StatusId") var statusId: Int = 0,
    @SerializedName("ServiceId") var serviceId: Long = 0,
    @SerializedName("IsPaid") var isPaid: Boolean = false,
    @SerializedName("IsVisible") var isVisible: Boolean = false,
    @SerializedName("GeoLocation") var geoLocation: GeoLocation? = null,
    @SerializedName("Address") var address: Address? = null,
    @SerializedName("Remarks") var remarks: String? = null,
    @SerializedName("ImageDetails") var imageDetails: AdImageDetails? = null,
    @SerializedName("UserNeedAttributes") var userNeedAttributes: List<Any?>? = null,
    @SerializedName("Tags") var tags: List<String>? = null,
    @SerializedName("AdCategories") var adCategories: MutableList<Any>? = ArrayList(),
    @SerializedName("AdDetails") var adDetails: AdDetails? = null,
    @SerializedName("UserId") var userId: Long = 0,
    @SerializedName("CompanyId") var companyId: Long = 0,
    @SerializedName("VendorId") var vendorId: Long = 0,
    @SerializedName("Type") var type: Int = 0,
    @SerializedName("Flag") var flag: Boolean = false,
    @SerializedName("Flag2") var flag2: Boolean = false,
    @SerializedName("Groups") var groups: MutableList<AdGroup>? = ArrayList(),
    @SerializedName("Offers") var offers: List<AdOfferSection>? = null,
    @SerializedName("Contact") var contact: AdContact? = null,
    @SerializedName("Token") var token: String? = null,
    @SerializedName("Slot") var slot: AdSlot? = null,
    @SerializedName("Attributes") var attributes: AdAttributes? = null,
    @SerializedName("Sections") var sections: List<AdOfferSection>? = null
)

class Locality(
    @SerializedName("LocalityName") val localityName: String? = null,
    @SerializedName("LocalityId") val localityId: Long? = null
)

class GeoLocation(
    @SerializedName("Latitude") var latitude: Double? = null,
    @SerializedName("Longitude") var longitude: Double? = null
)

class Address(@SerializedName("Address") var address: String? = null)

class AdImageDetails(@SerializedName("Images") var images: List<Any>? = null)

/** The ad itself: its title, kind, dates, price and the business that posts it. */
class AdDetails(
    @SerializedName("AdId") var adId: Long = 0,
    @SerializedName("BusinessId") var businessId: Long = 0,
    @SerializedName("BusinessName") var businessName: String? = null,
    @SerializedName("StatusId") var statusId: Int = 0,
    @SerializedName("Title") var title: String? = null,
    @SerializedName("AdType") var adType: Int = 0,
    @SerializedName("ActionName") var actionName: String? = null,
    @SerializedName("Mode") var mode: String? = null,
    @SerializedName("StartDate") var startDate: String? = null,
    @SerializedName("StartTime") var startTime: String? = null,
    @SerializedName("EndDate") var endDate: String? = null,
    @SerializedName("EndTime") var endTime: String? = null,
    @SerializedName("ContactPerson") var contactPerson: String? = null,
    @SerializedName("ContactName") var contactName: String? = null,
    @SerializedName("ContactNumber") var contactNumber: String? = null,
    @SerializedName("UserName") var userName: String? = null,
    @SerializedName("Email") var email: String? = null,
    @SerializedName("Duration") var duration: Int = 0,
    @SerializedName("RadiusId") var radiusId: Long = 0,
    @SerializedName("Validity") var validity: Int = 0,
    @SerializedName("Distance") var distance: Int = 0,
    @SerializedName("PackageId") var packageId: Long = 0,
    @SerializedName("LocalityName") var localityName: String? = null,
    @SerializedName("Area") var area: Long = 0,
    @SerializedName("MinPrice") var minPrice: Long = 0,
    @SerializedName("MaxPrice") var maxPrice: Long = 0,
    @SerializedName("Price") var price: Long = 0,
    @SerializedName("PricePerSqft") var pricePerSqft: Long = 0,
    @SerializedName("CarpetArea") var carpetArea: Long = 0,
    @SerializedName("PropertyId") var propertyId: Long = 0,
    @SerializedName("UnitType") var unitType: String? = null,
    @SerializedName("Percentage") var percentage: Int = 0,
    @SerializedName("Source") var source: String? = null,
    @SerializedName("Description") var description: String? = null,
    @SerializedName("Negotiable") var negotiable: String? = null,
    @SerializedName("PossessionStatus") var possessionStatus: String? = null,
    @SerializedName("LocalityItems") var localityItems: List<LocalityItem>? = null,
    @SerializedName("OfferPrice") var offerPrice: Long? = null,
    @SerializedName("OfferStartDate") var offerStartDate: String? = null,
    @SerializedName("OfferExpiryDate") var offerExpiryDate: String? = null,
    @SerializedName("Category") var category: Long = 0,
    @SerializedName("CampaignId") var campaignId: Long = 0,
    @SerializedName("OfferText") var offerText: String? = null,
    @SerializedName("CompanyId") var companyId: Long = 0,
    @SerializedName("LocalityId") var localityId: Long = 0,
    @SerializedName("TemplateId") var templateId: Long = 0,
    @SerializedName("VendorId") var vendorId: Long = 0,
    @SerializedName("OfferSubtitle") var offerSubtitle: String? = null,
    @SerializedName("Quantity") var quantity: String? = null,
    @SerializedName("VendorUrl") var vendorUrl: Long = 0,
    @SerializedName("Phone") var phone: String? = null,
    @SerializedName("ImageUrl") var imageUrl: String? = null,
    @SerializedName("DescriptionText") var descriptionText: String? = null,
    @SerializedName("ExpiryDate") var expiryDate: String? = null
)
