/*
 * Retrofit declarations for the notification-nudge and device endpoints. Each method returns a
 * Call that sends nothing until it is executed or enqueued.
 */
package notification

import app.notification.DeviceRegistration
import app.notification.NotificationNudge
import app.notification.NotificationStatus
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NudgeApi {

    /**
     * The two IDs are sent as the CustomerId and BusinessId query parameters.
     */
    @GET("/api/notificationlog/nudge/SpNudgeSyncWithApp")
    fun fetchNudges(
            @Query("CustomerId") customerId: Long,
            @Query("BusinessId") businessId: Long
    ): Call<List<NotificationNudge>>

    @POST("/api/notificationlog/nudge/status/update")
    fun updateNudgeStatus(
            @Body notificationStatus: NotificationStatus
    ): Call<ResponseBody>

    @POST("/api/notificationlog/readreceipt")
    fun markReadReceipt(
            @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<ResponseBody>

    @POST("/api/device/register")
    fun registerDevice(
            @Body deviceRegistration: DeviceRegistration
    ): Call<Any>
}
