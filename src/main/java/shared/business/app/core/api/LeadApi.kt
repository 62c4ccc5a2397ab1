package shared.business.app.core.api

import app.core.shared.common.model.interaction.CallInteraction
import app.core.shared.common.model.request.CallInteractionRequest
import app.core.shared.common.model.request.InteractionSyncRequest
import leadmodel.Lead
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The lead endpoints of the user API (created from its Retrofit by LeadModule). */
interface LeadApi {

    @GET("/apiv5/businessleads/{needId}")
    fun fetchLeadDetail(
        @Header("Authorization") accessToken: String?,
        @Path("needId") needId: Long,
        @Query("businessid") bizId: Long,
        @Query("deviceid") deviceId: String?,
        @Header("X-Request-Payload") xRequestPayload: String,
        @Query("isinstantlead") isInstantLead: Boolean,
    ): Call<Lead>

    @POST("/apiv5/businessleads/call-interaction")
    fun updateCallInteraction(@Body request: CallInteractionRequest): Call<CallInteraction>

    @POST("/apiv5/businessleads/call-interactions")
    fun syncInteractions(@Body request: InteractionSyncRequest): Call<Void>
}
