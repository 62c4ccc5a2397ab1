package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import com.evrodex.businessapp.profile.entity.category.BusinessCategoriesResponse
import com.evrodex.businessapp.profile.entity.category.CategoryListResponse
import com.evrodex.businessapp.profile.entity.category.CategoryServiceRequest
import com.evrodex.businessapp.profile.entity.category.ServiceCategory
import com.evrodex.businessapp.profile.entity.category.SubCategoriesResponse
import com.evrodex.businessapp.profile.entity.service.AttributeGroup
import com.evrodex.businessapp.profile.entity.service.ServiceMappingRequest
import com.evrodex.businessapp.profile.entity.service.ServiceMappingResponse
import com.evrodex.businessapp.profile.entity.service.SearchLocality
import com.evrodex.businessapp.profile.entity.service.ServiceNeed
import com.evrodex.businessapp.base.feature.business.data.model.PackageInfo
import com.evrodex.businessapp.profile.entity.details.BusinessDetailsWrapper
import com.evrodex.businessapp.profile.entity.mapping.AttributeOption
import com.evrodex.businessapp.profile.entity.mapping.ServiceMapping
import biz.app.profile.core.model.profile.ProfileSection
import com.evrodex.businessapp.profile.entity.serviceV2.MappedService
import com.evrodex.businessapp.profile.entity.serviceV2.ServiceDeleteRequest
import resource.Resource2
import response.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service mapping on the business API: find categories, their needs and questions, and save what
 * a business offers. The paths are those of the stand-in backend (stubs/backend/ProfileBackend);
 * the real service's are not in the tree.
 */
interface ServiceApi {

    @GET("/api/profile/categories/search")
    fun searchCategories(
        @Query("q") query: String,
        @Query("cityId") cityId: Long,
        @Query("localityId") localityId: Long
    ): LiveData<Resource2<CategoryListResponse>>

    @GET("/api/profile/businesses/{BusinessId}/categories")
    fun getCategories(@Path("BusinessId") businessId: Long): LiveData<Resource2<BusinessCategoriesResponse>>

    @GET("/api/profile/businesses/{BusinessId}/locality")
    fun getLocality(@Path("BusinessId") businessId: Long): LiveData<Resource2<SearchLocality>>

    @GET("/api/profile/categories/{CategoryId}/needs")
    fun getNeeds(
        @Path("CategoryId") categoryId: Long,
        @Query("userId") userId: Long
    ): LiveData<Resource2<List<ServiceNeed>>>

    /** The questions of the needs; with one need, the business's saved answers come checked. */
    @POST("/api/profile/attribute-groups")
    fun getAttributeGroups(
        @Query("needIds") needIds: String,
        @Body need: ServiceNeed
    ): LiveData<Resource2<List<AttributeGroup>>>

    @GET("/api/profile/businesses/{BusinessId}/services")
    fun getSavedNeeds(
        @Path("BusinessId") businessId: Long,
        @Query("categoryId") categoryId: Long
    ): Call<List<ServiceNeed>>

    @POST("/api/profile/businesses/{BusinessId}/services")
    fun submitServiceMapping(
        @Path("BusinessId") businessId: Long,
        @Body request: ServiceMappingRequest
    ): LiveData<Resource2<ServiceMappingResponse>>

    @POST("/api/profile/businesses/{BusinessId}/categories")
    fun submitCategory(
        @Path("BusinessId") businessId: Long,
        @Body request: CategoryServiceRequest
    ): LiveData<Resource2<ServiceMappingResponse>>

    /** The needs the business offers with their questions and answers, of one campaign and city when given. */
    @GET("/api/profile/businesses/{BusinessId}/mapped-services")
    fun getMappedServices(
        @Path("BusinessId") businessId: Long,
        @Query("campaignId") campaignId: Long,
        @Query("cityId") cityId: String
    ): LiveData<Resource2<List<MappedService>>>

    @GET("/api/profile/businesses/{BusinessId}/mappings")
    fun getMappings(@Path("BusinessId") businessId: Long): LiveData<Resource2<List<ServiceMapping>>>

    /** Saves the answers chosen for the questions of the business's needs. */
    @POST("/api/profile/businesses/{BusinessId}/attributes")
    fun saveAttributes(
        @Path("BusinessId") businessId: Long,
        @Query("mappingType") mappingType: Int,
        @Query("campaignId") campaignId: Long,
        @Body options: List<AttributeOption>
    ): LiveData<Resource2<ApiResponse>>

    @POST("/api/profile/businesses/{BusinessId}/services/delete")
    fun deleteService(
        @Path("BusinessId") businessId: Long,
        @Body request: ServiceDeleteRequest
    ): LiveData<Resource2<ApiResponse>>

    @GET("/api/profile/businesses/{BusinessId}/service-area")
    fun getServiceArea(@Path("BusinessId") businessId: Long): LiveData<Resource2<BusinessDetailsWrapper>>

    @GET("/api/profile/businesses/{BusinessId}/package")
    fun getPackage(@Path("BusinessId") businessId: Long): LiveData<Resource2<PackageInfo>>

    @GET("/api/profile/businesses/{BusinessId}/sections")
    fun getSections(@Path("BusinessId") businessId: Long): LiveData<Resource2<List<ProfileSection>>>

    /** The categories of the service catalog. */
    @GET("/api/profile/categories")
    fun getCatalogCategories(): LiveData<Resource2<List<ServiceCategory>>>

    @GET("/api/profile/categories/{CategoryId}/sub-categories")
    fun getSubCategories(@Path("CategoryId") categoryId: Long): LiveData<Resource2<SubCategoriesResponse>>

    /** Sets the needs that the business offers in a sub-category; those left out are dropped. */
    @POST("/api/profile/businesses/{BusinessId}/categories/{CategoryId}/needs")
    fun updateNeeds(
        @Path("BusinessId") businessId: Long,
        @Path("CategoryId") categoryId: Long,
        @Body needs: List<ServiceNeed>
    ): LiveData<Resource2<ApiResponse>>

    /** Sends a service that the catalog lacks, for review. */
    @POST("/api/profile/businesses/{BusinessId}/custom-services")
    fun addService(
        @Path("BusinessId") businessId: Long,
        @Body request: request.ServiceRequest
    ): LiveData<Resource2<ApiResponse>>

    // The services screen (v1): what would grow a sub-category the business offers (TemplatesBackend)

    @GET("/api/profile/businesses/{BusinessId}/sub-categories/{SubCatId}/growth")
    fun getServiceDetail(
        @Path("BusinessId") businessId: Long,
        @Path("SubCatId") subCatId: Long
    ): LiveData<Resource2<com.evrodex.businessapp.base.feature.data.model.attribute.ServiceDetailResponse>>

    @GET("/api/profile/businesses/{BusinessId}/sub-categories/{SubCatId}/suggested-needs")
    fun getNeedDetail(
        @Path("BusinessId") businessId: Long,
        @Path("SubCatId") subCatId: Long
    ): LiveData<Resource2<com.evrodex.businessapp.base.feature.data.model.need.NeedDetailResponse>>

    @GET("/api/profile/service-options")
    fun getServiceOptions(): LiveData<Resource2<List<com.evrodex.businessapp.profile.entity.service.ServiceOption>>>

    @POST("/api/profile/businesses/{BusinessId}/sub-category-mappings")
    fun mapService(
        @Path("BusinessId") businessId: Long,
        @Body request: com.evrodex.businessapp.profile.entity.service.SubCategoryMappingRequest
    ): LiveData<Resource2<ApiResponse>>

    /** Stops offering a sub-category (its needs in the campaign, when one is given). */
    @POST("/api/profile/businesses/{BusinessId}/sub-categories/{SubCatId}/delete")
    fun removeSubCategory(
        @Path("BusinessId") businessId: Long,
        @Path("SubCatId") subCatId: Long,
        @Query("campaignId") campaignId: Long
    ): LiveData<Resource2<ApiResponse>>

    @GET("/api/profile/businesses/{BusinessId}/onboarding-status")
    fun getOnboardingStatus(
        @Path("BusinessId") businessId: Long
    ): LiveData<Resource2<com.evrodex.businessapp.profile.entity.service.OnboardingStatusResponse>>
    // pedit: the counts of the profile overview's services tab (the paths of ExecutiveApi and BusinessLocalityApi)

    @GET("/api/profile/businesses/{BusinessId}/executives")
    fun getExecutives(
        @Path("BusinessId") businessId: Long,
        @Query("subCategoryId") subCategoryId: Long,
        @Query("cityId") cityId: Long
    ): LiveData<Resource2<List<com.evrodex.businessapp.profile.entity.executive.Executive>>>

    @GET("/api/profile/businesses/{BusinessId}/locality-mapping")
    fun getLocalityMapping(
        @Path("BusinessId") businessId: Long,
        @Query("userId") userId: Long
    ): LiveData<Resource2<com.evrodex.businessapp.profile.entity.businessLocality.LocalityResponse>>
    /** The needs cards of the profile tab: one per sub-category that the business offers needs in. */
    @GET("/api/profile/businesses/{BusinessId}/need-cards")
    fun getNeedCards(@Path("BusinessId") businessId: Long): LiveData<Resource2<List<needs.NeedData>>>

    /** The business's answers on the questions of its needs in a sub-category. */
    @GET("/api/profile/businesses/{BusinessId}/need-attributes")
    fun getNeedAttributes(
        @Path("BusinessId") businessId: Long,
        @Query("subCategoryId") subCategoryId: Long
    ): LiveData<Resource2<List<needs.SavedAttributeValue>>>

    /** Sets the business's answers in a sub-category; the options left out are no longer selected. */
    @POST("/api/profile/businesses/{BusinessId}/need-attributes")
    fun saveNeedAttributes(
        @Path("BusinessId") businessId: Long,
        @Query("subCategoryId") subCategoryId: Long,
        @Body answers: List<attributes.SelectedAttribute>
    ): LiveData<Resource2<ApiResponse>>

    /** The products and brands of a sub-category, those the business maps selected. */
    @GET("/api/profile/businesses/{BusinessId}/brands")
    fun getBrands(
        @Path("BusinessId") businessId: Long,
        @Query("categoryId") categoryId: Long
    ): LiveData<Resource2<List<model.InfoAttributesItem>?>>

    /** Sets the brands that the business maps in a sub-category. */
    @POST("/api/profile/businesses/{BusinessId}/brands")
    fun saveBrands(
        @Path("BusinessId") businessId: Long,
        @Query("categoryId") categoryId: Long,
        @Body brands: List<model.InfoAttributeMapping>
    ): LiveData<Resource2<ApiResponse?>>

    /** The services of the additional information screen: the business's sub-categories and how much is answered. */
    @GET("/api/profile/businesses/{BusinessId}/info-services")
    fun getInfoServices(@Path("BusinessId") businessId: Long): LiveData<Resource2<com.evrodex.businessapp.profile.entity.category.InfoServices>>

    /** The cities the business works in (the needs card v1 keeps them). */
    @GET("/api/postad/businesses/{BusinessId}/cities")
    fun getBusinessCities(@Path("BusinessId") businessId: Long): LiveData<Resource2<List<cities.CityItem>>>
}
