package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import app.business.shared.base.model.address.AddressModel
import com.evrodex.businessapp.profile.entity.postAd.EligibilityResponse
import com.evrodex.businessapp.profile.entity.postAd.Locality
import com.evrodex.businessapp.profile.entity.postAd.LocalityAd
import com.evrodex.businessapp.profile.entity.postAd.LocationItem
import com.evrodex.businessapp.profile.entity.managead.City
import com.evrodex.businessapp.profile.entity.managead.PostedAd
import cities.CityItem
import com.evrodex.businessapp.profile.entity.template.TemplateResponseEntity
import resource.Resource2
import response.ApiResponse
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Where an ad is posted: its address, localities and the places searched. Paths of the stand-in backend (stubs/backend/PostAdBackend). */
interface PostAdApi {

    @GET("/api/postad/cities/{CityId}/localities")
    fun getLocalities(@Path("CityId") cityId: Long): LiveData<Resource2<List<Locality>>>

    /** The city's localities within [distance] km of [localityId], nearest first. */
    @GET("/api/postad/cities/{CityId}/locality-ads")
    fun getLocalityAds(
        @Path("CityId") cityId: Long,
        @Query("localityId") localityId: Long,
        @Query("distance") distance: Int
    ): LiveData<Resource2<List<LocalityAd>>>

    @GET("/api/postad/localities/{LocalityId}/eligibility")
    fun checkEligibility(
        @Path("LocalityId") localityId: Long,
        @Query("businessId") businessId: Long
    ): LiveData<Resource2<EligibilityResponse>>

    /** Saves the ad's address; the answer adds the city and locality the point lies in. */
    @POST("/api/postad/businesses/{BusinessId}/address")
    fun updateAddress(
        @Path("BusinessId") businessId: Long,
        @Body address: AddressModel
    ): LiveData<Resource2<AddressModel>>

    @GET("/api/postad/places")
    fun searchPlaces(@Query("q") query: String, @Query("city") city: String): LiveData<Resource2<List<LocationItem>>>

    /** The business's posted ads of a need, city and service (0 for any), a page of ten. */
    @GET("/api/postad/businesses/{BusinessId}/ads")
    fun getPostedAds(
        @Path("BusinessId") businessId: Long,
        @Query("needId") needId: Long,
        @Query("cityId") cityId: Long,
        @Query("serviceId") serviceId: Long,
        @Query("page") page: Int
    ): LiveData<Resource2<List<PostedAd>>>

    /** Posts the ad, or updates the business's ad that its details name (AdId > 0); answers the ad as listed. */
    @POST("/api/postad/businesses/{BusinessId}/ads")
    fun postAd(
        @Path("BusinessId") businessId: Long,
        @Body request: com.evrodex.businessapp.profile.entity.postAdPost.PostAdRequest
    ): LiveData<Resource2<PostedAd>>

    @GET("/api/postad/businesses/{BusinessId}/ad-cities")
    fun getAdPostedCities(@Path("BusinessId") businessId: Long): LiveData<Resource2<List<City>>>

    @POST("/api/postad/businesses/{BusinessId}/ads/{AdId}/delete")
    fun deleteAd(@Path("BusinessId") businessId: Long, @Path("AdId") adId: Long): LiveData<Resource2<ApiResponse>>

    /** The cities the business works in. */
    @GET("/api/postad/businesses/{BusinessId}/cities")
    fun getBusinessCities(@Path("BusinessId") businessId: Long): LiveData<Resource2<List<CityItem>>>

    /** Ready-made ads of a need and sub-category, a page at a time. */
    @GET("/api/postad/templates")
    fun getTemplates(
        @Query("needId") needId: Long,
        @Query("subCatId") subCatId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("q") searchText: String
    ): LiveData<Resource2<List<TemplateResponseEntity>>>

    /** The name ("Name") of a city, sub-category or need (kind: cities, sub-categories, needs), in the language given. */
    @GET("/api/postad/{Kind}/{Id}/name")
    fun getName(@Path("Kind") kind: String, @Path("Id") id: Long, @Query("language") language: String): Call<JsonObject>

    /** Asks for the report of the business's ads in a city (cityId 0: every city) or of their responses. */
    @POST("/api/postad/businesses/{BusinessId}/reports")
    fun requestReport(
        @Path("BusinessId") businessId: Long,
        @Query("kind") kind: String,
        @Query("cityId") cityId: Long,
        @Query("variant") variant: Int
    ): LiveData<Resource2<ApiResponse>>

    /** What the need's offers go for in the city: the amount a template's offer starts from (TemplatesBackend). */
    @GET("/api/postad/template-details")
    fun getTemplateDetails(
        @Query("categoryId") categoryId: Long,
        @Query("cityId") cityId: Long,
        @Query("needId") needId: Long,
        @Query("subCatId") subCatId: Long
    ): LiveData<Resource2<com.evrodex.businessapp.profile.entity.template.TemplateDetails>>

    /** Posts an offer made from a template; answers the ad's id and the dates it runs. */
    @POST("/api/postad/businesses/{BusinessId}/template-ads")
    fun postTemplateAd(
        @Path("BusinessId") businessId: Long,
        @Body request: com.evrodex.businessapp.profile.entity.postAdPost.PostAdRequest
    ): LiveData<Resource2<com.evrodex.businessapp.profile.entity.managead.PostedAd>>
    // ---- the post-ad form

    /** The business's mobile numbers. */
    @GET("/api/postad/businesses/{BusinessId}/mobile-numbers")
    fun getMobileNumbers(@Path("BusinessId") businessId: Long): LiveData<Resource2<List<app.shared.base.core.data.model.MobileNumber>>>

    /** A category's form: the fields to fill, by section. */
    @GET("/api/postad/categories/{CategoryId}/form")
    fun getFormAttributes(
        @Path("CategoryId") categoryId: Long,
        @Query("cityId") cityId: Long
    ): LiveData<Resource2<shared.platform.core.business.data.model.TemplateAttributeResponse>>

    /** The sub-categories an ad of a category is listed under. */
    @GET("/api/postad/categories/{CategoryId}/ad-categories")
    fun getAdCategories(
        @Path("CategoryId") categoryId: Long,
        @Query("cityId") cityId: Long
    ): LiveData<Resource2<List<shared.platform.core.business.data.model.CategoryItem>>>

    @GET("/api/postad/cities/{CityId}/property-types")
    fun getPropertyTypes(
        @Path("CityId") cityId: Long,
        @Query("propertyId") propertyId: Long
    ): LiveData<Resource2<List<shared.platform.core.business.data.model.PropertyItem>>>

    /** A posted ad with the values of its form. */
    @GET("/api/postad/businesses/{BusinessId}/ads/{AdId}")
    fun getAdDetails(
        @Path("BusinessId") businessId: Long,
        @Path("AdId") adId: Long
    ): LiveData<Resource2<shared.platform.core.business.data.model.ProjectDetailsResponse>>

    /** A posted ad's id and the number that answers it. */
    @GET("/api/postad/businesses/{BusinessId}/ads/{AdId}/summary")
    fun getAdSummary(
        @Path("BusinessId") businessId: Long,
        @Path("AdId") adId: Long
    ): LiveData<Resource2<app.shared.base.core.data.model.AdResponse>>

    /** Adds cities to those the business works in. */
    @POST("/api/postad/businesses/{BusinessId}/cities")
    fun addCities(
        @Path("BusinessId") businessId: Long,
        @Body request: com.evrodex.businessapp.profile.entity.postAdData.AddCityRequest
    ): LiveData<Resource2<com.evrodex.businessapp.profile.entity.postAdData.AddCityResponse>>
    // adcourse: the course ad form (stubs/backend/AdCourseBackend)
    @GET("/api/adcourse/need-definitions/{NeedDefinitionId}/form")
    fun getPostAdForm(
        @Path("NeedDefinitionId") needDefinitionId: Long,
        @Query("cityId") cityId: Long
    ): LiveData<Resource2<app.shared.core.common.data.postad.PostAdForm>>

    @POST("/api/adcourse/ad-count")
    fun getAdCount(@Body request: app.shared.core.common.data.postad.AdCountRequest):
        LiveData<Resource2<app.shared.core.common.data.postad.AdCountResponse>>

    @POST("/api/adcourse/ad-details")
    fun getAdDetails(@Body request: app.shared.core.common.data.postad.PostAdDetailRequest):
        LiveData<Resource2<app.shared.core.common.data.postad.AdDetailResponse>>

    /** Posts the course ad, or updates the business's ad that it names (adId > 0). */
    @POST("/api/adcourse/businesses/{BusinessId}/ads")
    fun submitCourseAd(
        @Path("BusinessId") businessId: Long,
        @Body request: app.shared.core.common.data.submit.PostAdSubmitRequest
    ): LiveData<Resource2<app.shared.core.common.data.submit.PostAdSubmitResponse>>

    /** The business's page name ("Slug"). */
    @GET("/api/adcourse/businesses/{BusinessId}/slug")
    fun getUrlSlug(@Path("BusinessId") businessId: Long): LiveData<Resource2<JsonObject>>

    /** The business's campaign ("CampaignId", 0 for none) that a sub-category's course ads go under. */
    @GET("/api/adcourse/businesses/{BusinessId}/sub-categories/{SubCategoryId}/campaign")
    fun getCourseCampaign(@Path("BusinessId") businessId: Long, @Path("SubCategoryId") subCategoryId: Long): Call<JsonObject>
}
