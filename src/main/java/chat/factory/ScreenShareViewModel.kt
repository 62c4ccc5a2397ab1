package chat.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.resource.RemoteOnlyResource
import kotlinx.coroutines.flow.MutableStateFlow
import resource.Resource
import resource.Resource2
import retrofit2.http.GET
import retrofit2.http.Query
import javax.inject.Inject

/** The screen share's state: whether a share runs, and the RTC token of its channel. */
class ScreenShareViewModel @Inject constructor(private val api: ScreenShareApi) : ViewModel() {

    /** true while the screen is shared; the screen's button starts a share or asks to stop by it. */
    val sharingState = MutableStateFlow(false)

    /** A token to join the RTC channel [channelName] as [uid]. */
    fun getToken(channelName: String, uid: Long): LiveData<Resource<ScsToken>> =
        object : RemoteOnlyResource<ScsToken>() {
            override fun createCall() = api.getToken(channelName, uid)
        }.asLiveData()
}

/** The RTC token service of the screen share. */
interface ScreenShareApi {
    @GET("api/scs/token")
    fun getToken(@Query("channelName") channelName: String, @Query("uid") uid: Long): LiveData<Resource2<ScsToken>>
}

data class ScsToken(val token: String?)
