package shared.platform.core.business.data.model

import com.google.gson.annotations.SerializedName
import com.evrodex.businessapp.profile.entity.postAd.NeedDefinitionAttributesItem

/** One saved value of an ad's form: the attribute it answers and the value given. */
class AdAttributeItem(
    @SerializedName("AttributeId") val attributeId: Int? = null,
    @SerializedName("AttributeValueId") val attributeValueId: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Value") val value: String? = null
) {
    val id: Int? get() = attributeId
}

/** The categories of a need group in a city, for the business. */
class AdListRequest(
    @SerializedName("CategoryId") val categoryId: Long,
    @SerializedName("CityId") val cityId: Long,
    @SerializedName("SearchText") val searchText: String,
    @SerializedName("PageNo") val pageNo: Int,
    @SerializedName("BusinessId") val businessId: Long = 0
)

/** An ad or template to load, by its id, for the account and user. */
class AdRequest(
    @SerializedName("AdId") val adId: Long,
    @SerializedName("AccountId") val accountId: Long,
    @SerializedName("UserId") val userId: Long
) {
    @SerializedName("AreaId") var areaId: Long = 0
    @SerializedName("LocalityId") var localityId: Long = 0
    @SerializedName("CityId") var cityId: Long = 0

    /** An ad of a city's locality and area. */
    constructor(areaId: Long, localityId: Long, cityId: Long, adId: Long) : this(adId, 0, 0) {
        this.areaId = areaId
        this.localityId = localityId
        this.cityId = cityId
    }
}

/** Property types of a city, for a user and property. */
class AdSearchRequest(
    @SerializedName("CityId") val cityId: Long,
    @SerializedName("UserId") val userId: Long,
    @SerializedName("ProjectId") val projectId: Long,
    @SerializedName("PropertyId") val propertyId: Long,
    @SerializedName("Mode") val mode: String
)

class CategoryItem(@SerializedName("Id") val id: Int? = null, @SerializedName("Name") val name: String? = null)

class PropertyItem(
    @SerializedName("CategoryId") val categoryId: Long? = null,
    @SerializedName("PropertyType") val propertyType: String? = null
) {
    override fun toString() = propertyType.orEmpty()
}

/** The form of a category: its id and the attributes to fill. */
class TemplateAttributeResponse(
    @SerializedName("FormId") val formId: Long? = null,
    @SerializedName("Attributes") val attributes: List<NeedDefinitionAttributesItem>? = null
)

/** A saved ad or template with its values, to fill the form. */
class ProjectDetailsResponse(
    @SerializedName("AdDetails") val adDetails: ProjectAdDetails? = null,
    @SerializedName("Details") val details: ProjectTexts? = null,
    @SerializedName("Attachments") val attachments: List<String>? = null,
    @SerializedName("Attributes") val attributes: List<AdAttributeItem?>? = null
)

class ProjectAdDetails(
    @SerializedName("Attributes") val attributes: String? = null,
    @SerializedName("ProjectId") val projectId: Long? = null,
    @SerializedName("CategoryId") val categoryId: Long? = null,
    @SerializedName("ProjectType") val projectType: Int? = null,
    @SerializedName("ProjectStatus") val projectStatus: Int? = null,
    @SerializedName("CityId") val cityId: Long? = null,
    @SerializedName("CityName") val cityName: String? = null,
    @SerializedName("Latitude") val latitude: Double? = null,
    @SerializedName("Longitude") val longitude: Double? = null,
    @SerializedName("Locality") val locality: String? = null,
    @SerializedName("LocalityId") val localityId: Long? = null,
    @SerializedName("Address") val address: String? = null
)

class ProjectTexts(
    @SerializedName("Description") val description: String? = null,
    @SerializedName("SpinnerValue") val spinnerValue: String? = null
)

/** A project's range of unit types, areas and prices. */
class ProjectDetails(
    @SerializedName("UnitTypes") val unitTypes: String? = null,
    @SerializedName("MinArea") val minArea: Long? = null,
    @SerializedName("MaxArea") val maxArea: Long? = null,
    @SerializedName("MinPrice") val minPrice: Long? = null,
    @SerializedName("MaxPrice") val maxPrice: Long? = null
)
