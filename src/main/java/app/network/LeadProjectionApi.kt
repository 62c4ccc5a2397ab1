/*
 * Declares Retrofit endpoints under the lead-projection paths: recommendations for attributes,
 * needs and subcategories, the reasons for declining an attribute, and investment, package and ROI
 * data for a business. Every method returns LiveData of Resource2, so results arrive through
 * observation and depend on a LiveData call adapter registered on the Retrofit instance.
 */
package app.network

import androidx.lifecycle.LiveData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import app.galledor.model.GalleDorResultEntity
import app.leads.NotInterestedEntity
import app.leads.NotInterestedPostEntity
import app.leads.SuggestedAttributeEntity
import app.model.GenericResponse
import app.needs.SuggestedNeedResponse
import app.pricing.InvestmentWrapper
import com.evrodex.businessapp.base.feature.claim.entity.campaign.CampaignRoi
import resource.Resource2
import subcat.SubcatRecommendationResponse

interface LeadProjectionApi {

    /**
     * CampaignId and NoOfRecord are both sent as query values; the same pair drives
     * getNeedRecommendations.
     */
    @GET("/v1/lead-projection/attribute-recommendation")
    fun getAttributeRecommendations(
        @Query("CampaignId") campaignId: Long,
        @Query("NoOfRecord") noOfRecord: Int
    ): LiveData<Resource2<SuggestedAttributeEntity>>

    @GET("/v1/lead-projection/need-recommendation")
    fun getNeedRecommendations(
        @Query("CampaignId") campaignId: Long,
        @Query("NoOfRecord") noOfRecord: Int
    ): LiveData<Resource2<SuggestedNeedResponse>>

    /**
     * The GET and the POST below share one URL: this one lists the reasons, the POST sends a
     * NotInterestedPostEntity body.
     */
    @GET("/v1/lead-projection/attribute-not-interested-reason")
    fun getAttributeNotInterestedReasons(): LiveData<Resource2<NotInterestedEntity>>

    @POST("/v1/lead-projection/attribute-not-interested-reason")
    fun postAttributeNotInterestedReason(
        @Body notInterestPOST: NotInterestedPostEntity
    ): LiveData<Resource2<GenericResponse>>

    @GET("/v1/lead-projection/subcat-recommendation")
    fun getSubcatRecommendations(@Query("BusinessId") businessId: Long): LiveData<Resource2<SubcatRecommendationResponse>>

    /**
     * Query names are sent exactly as written, lowercase businessid beside capitalized names, and
     * all four non-null Long values are always included.
     */
    @GET("/v4/lead-projection/business")
    fun getLeadProjectionBusiness(
        @Query("businessid") businessId: Long,
        @Query("OldCampaignId") oldCampaignId: Long,
        @Query("CurrentActiveCampaignId") currentActiveCampaignId: Long,
        @Query("CampaignValue") campaignValue: Long
    ): LiveData<Resource2<InvestmentWrapper>>

    /**
     * The result entity is nullable, so observers must handle a null payload.
     */
    @GET("/v4/lead-projection/business/package-selection")
    fun getPackageSelection(
        @Query("businessid") businessId: Long
    ): LiveData<Resource2<GalleDorResultEntity?>>

    /**
     * Uses the same businessid and CurrentActiveCampaignId query names as
     * getLeadProjectionBusiness.
     */
    @GET("/v4/lead-projection/business/get-campaign-roi-details")
    fun getCampaignRoiDetails(
        @Query("businessid") businessId: Long,
        @Query("CurrentActiveCampaignId") currentActiveCampaignId: Long
    ): LiveData<Resource2<CampaignRoi>>

}
