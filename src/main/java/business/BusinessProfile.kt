package business

import com.evrodex.businessapp.profile.entity.category.CategoryItem
import com.google.gson.annotations.SerializedName

/** The business's profile details as the profile API gives them; absent ones are the profile's gaps. */
class BusinessProfile(
    @SerializedName("BusinessName") val name: String? = null,
    @SerializedName("Street") val address: String? = null,
    @SerializedName("City") val city: String? = null,
    @SerializedName("Email") val email: String? = null,
    @SerializedName("ClaimMobileNo") val mobile: String? = null,
    @SerializedName("Website") val website: String? = null,
    /** -1 when the business never gave it. */
    @SerializedName("NoOfEmployees") val employeeCount: Int? = -1,
    @SerializedName("About") val description: String? = null,
    @SerializedName("Rating") val rating: Int = 0,
    @SerializedName("ReviewCount") val reviewCount: Int = 0,
    /** The categories the business is listed in. */
    @SerializedName("Categories") val categories: List<CategoryItem>? = null
)
