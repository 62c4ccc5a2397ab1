package com.evrodex.businessapp.base.feature.domain.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evrodex.businessapp.base.feature.domain.model.packages.PackageInfo
import com.evrodex.businessapp.base.feature.payment.order_summary.request.OrderSummaryRequest
import com.evrodex.businessapp.base.feature.payment.order_summary.response.OrderSummaryResult
import com.evrodex.businessapp.base.feature.payment.pitch.prime_pitch_v2.model.PrimePitchRequest
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.runBlocking
import resource.Resource
import resource.load
import response.ApiResponse
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import session.UserSession

/** The add-on package (platform fee) calls of the business API. */
interface AddOnApi {
    @GET("/api/addon/business/{BusinessId}/packages")
    suspend fun getPackages(@Path("BusinessId") businessId: Long): PackageInfo

    /** The monthly platform fee the business would pay. */
    @GET("/api/addon/business/{BusinessId}/platform-fee")
    suspend fun getPlatformFee(@Path("BusinessId") businessId: Long): Long

    @POST("/api/addon/business/{BusinessId}/subscribe")
    suspend fun subscribe(@Path("BusinessId") businessId: Long, @Body request: PrimePitchRequest): ApiResponse

    @POST("/api/addon/order")
    suspend fun placeOrder(@Body request: OrderSummaryRequest): OrderSummaryResult
}

/** Adds the add-on package: by subscription (new payment) or by an order. */
class AdOnPackageViewModel @Inject constructor(@Named("LS_API") retrofit: Retrofit) : ViewModel() {

    private val api = retrofit.create(AddOnApi::class.java)

    fun getPackageInfo(): LiveData<Resource<PackageInfo?>> = load { api.getPackages(UserSession.businessId) }

    /** Blocks: call it off the main thread. null when the server cannot tell. */
    fun getPlatformFee(): Long? = try {
        runBlocking { api.getPlatformFee(UserSession.businessId) }
    } catch (e: Exception) {
        null
    }

    fun submitPrimePitch(platformFee: Long, request: PrimePitchRequest) = load { api.subscribe(UserSession.businessId, request) }

    fun placeOrder(request: OrderSummaryRequest): LiveData<Resource<OrderSummaryResult?>> = load { api.placeOrder(request) }
}
