package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.resource.remote
import chat.factory.ScreenShareApi
import chat.factory.ScsToken
import com.google.gson.annotations.SerializedName
import resource.Resource
import resource.Resource2
import response.ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import session.UserSession

/**
 * The acquisition screens: the business's campaign up for activation, the executive told that the owner shares
 * the screen, and the screen share's channel token.
 */
class AcquisitionViewModel(private val api: AcquisitionApi, private val screenShareApi: ScreenShareApi) : ViewModel() {

    /** The business's campaign and its campaigns, once the server answers (nothing is posted on a failure). */
    fun fetchCampaignInfo(): LiveData<AcquisitionCampaigns> = MediatorLiveData<AcquisitionCampaigns>().apply {
        addSource(api.getCampaignInfo(UserSession.businessId)) { response -> response.body?.let { value = it } }
    }

    /** Tells the business's executive that the owner, already on a call, shares the screen. */
    fun sendNotification(): LiveData<Resource<ApiResponse>> = remote {
        api.notifyExecutive(UserSession.businessId, UserSession.userId)
    }

    /** A token to join the screen share's channel [channelId] as [userId]. */
    fun fetchScsToken(channelId: String, userId: Long): LiveData<Resource<ScsToken>> = remote {
        screenShareApi.getToken(channelId, userId)
    }

}

/** The acquisition service of the backend. */
interface AcquisitionApi {
    @GET("/api/acquisition/businesses/{BusinessId}/campaign")
    fun getCampaignInfo(@Path("BusinessId") businessId: Long): LiveData<Resource2<AcquisitionCampaigns>>

    @POST("/api/acquisition/businesses/{BusinessId}/notify")
    fun notifyExecutive(@Path("BusinessId") businessId: Long, @Query("UserId") userId: Long): LiveData<Resource2<ApiResponse>>
}

/** The campaign up for activation and all the business's campaigns. */
class AcquisitionCampaigns(
    @SerializedName("Campaign") val campaign: AcquisitionCampaign? = null,
    @SerializedName("CampaignItems") val campaignItems: List<AcquisitionCampaign>? = null,
)

class AcquisitionCampaign(
    @SerializedName("CampaignId") val campaignId: Long = 0,
    @SerializedName("IsAccountActivated") val isAccountActivated: Boolean = false,
)
