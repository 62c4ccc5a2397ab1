package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import com.evrodex.businessapp.profile.entity.category.BusinessCategoriesResponse
import com.evrodex.businessapp.profile.entity.category.CategoryListResponse
import com.evrodex.businessapp.profile.entity.category.CategoryServiceRequest
import com.evrodex.businessapp.profile.entity.service.AttributeGroup
import com.evrodex.businessapp.profile.entity.service.ServiceMappingRequest
import com.evrodex.businessapp.profile.entity.service.ServiceMappingResponse
import com.evrodex.businessapp.profile.entity.service.SearchLocality
import com.evrodex.businessapp.profile.entity.service.ServiceNeed
import resource.Resource2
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
}
