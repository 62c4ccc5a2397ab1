package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import com.evrodex.businessapp.profile.entity.paymentmodes.PaymentMode
import com.evrodex.businessapp.profile.entity.paymentmodes.UpdateRequest
import com.evrodex.businessapp.profile.entity.paymentmodes.UpdateResult
import resource.Resource2
import response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The payment modes that a business accepts. The paths are those of the stand-in backend (stubs/backend/ProfileKycBackend). */
interface PaymentModeApi {
    @GET("/api/profile/businesses/{BusinessId}/payment-modes")
    fun getPaymentModes(@Path("BusinessId") businessId: Long): LiveData<Resource2<MutableList<PaymentMode>>>

    /** The same list, read at once (off the main thread). */
    @GET("/api/profile/businesses/{BusinessId}/payment-modes")
    fun getPaymentModesNow(@Path("BusinessId") businessId: Long): retrofit2.Call<MutableList<PaymentMode>>

    @POST("/api/profile/businesses/{BusinessId}/payment-modes")
    fun savePaymentModes(@Path("BusinessId") businessId: Long, @Body modes: List<PaymentMode>): LiveData<Resource2<ApiResponse>>

    /** Starts taking payments through the app for the business. */
    @POST("/api/profile/businesses/{BusinessId}/payment-status")
    fun updatePaymentStatus(@Path("BusinessId") businessId: Long, @Body request: UpdateRequest): LiveData<Resource2<UpdateResult>>
}
