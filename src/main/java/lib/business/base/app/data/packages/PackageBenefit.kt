package lib.business.base.app.data.packages

import androidx.lifecycle.LiveData
import com.evrodex.businessapp.base.feature.business.data.model.PackageInfo
import com.google.gson.annotations.SerializedName
import resource.Resource2
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** One benefit a package gives, as the onboarding carousel shows it. */
data class PackageBenefit(
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Description") val description: String? = null
)

data class BenefitsResponse(@SerializedName("Benefits") val benefits: List<PackageBenefit>? = null)

/** The onboarding package of a business and what packages give. */
interface PackageSelectionApi {

    @GET("/api/profile/businesses/{BusinessId}/package")
    fun getPackage(@Path("BusinessId") businessId: Long): LiveData<Resource2<PackageInfo>>

    @GET("/api/profile/packages/benefits")
    fun getBenefits(@Query("duration") duration: Long): LiveData<Resource2<BenefitsResponse>>
}
