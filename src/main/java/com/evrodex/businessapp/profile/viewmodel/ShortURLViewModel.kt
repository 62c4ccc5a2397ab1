package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.resource.RemoteOnlyResource
import com.evrodex.businessapp.profile.entity.paymentmodes.PaymentMode
import com.evrodex.businessapp.profile.entity.paymentmodes.UpdateRequest
import com.evrodex.businessapp.profile.entity.paymentmodes.UpdateResult
import com.evrodex.businessapp.profile.network.PaymentModeApi
import resource.Resource
import resource.Resource2
import response.ApiResponse
import session.UserSession
import javax.inject.Inject

/** The business's payment modes: all that it may accept, each marked when it does, and saving the marks. */
class ShortURLViewModel @Inject constructor(
    private val paymentModeApi: PaymentModeApi,
    private val shortUrlApi: com.evrodex.businessapp.profile.network.ShortUrlApi,
    private val repository: core.biz.app.profile.data.ProfileRepository
) : ViewModel() {

    private fun <T> remote(call: () -> LiveData<Resource2<T>>) =
        object : RemoteOnlyResource<T>() {
            override fun createCall() = call()
        }.asLiveData()

    fun paymentModesLiveData(): LiveData<Resource<MutableList<PaymentMode>>> =
        remote { paymentModeApi.getPaymentModes(UserSession.businessId) }

    fun savePaymentModes(modes: ArrayList<PaymentMode>): LiveData<Resource<ApiResponse>> =
        remote { paymentModeApi.savePaymentModes(UserSession.businessId, modes) }

    fun updateModes(request: UpdateRequest): LiveData<Resource<UpdateResult>> =
        remote { paymentModeApi.updatePaymentStatus(UserSession.businessId, request) }

    /** The modes last saved from the screen. */
    val selectedModes = ArrayList<PaymentMode>()

    fun clearSelection() = selectedModes.clear()

    fun setSelection(modes: List<PaymentMode>) = selectedModes.addAll(modes)

    // The short profile address: its check, its saving, and the profile that carries it.

    /** The saved short address, empty when there is none or the server is not reached; call off the main thread. */
    fun getSavedShortUrl(): String = try {
        shortUrlApi.getShortUrl(UserSession.businessId).execute().body()?.shortUrl.orEmpty()
    } catch (e: java.io.IOException) {
        ""
    }

    fun checkUrlAvailability(url: String) = remote { shortUrlApi.checkAvailability(url) }

    fun saveShortUrl(request: com.evrodex.businessapp.profile.entity.shorturl.UrlSaveRequest) =
        remote { shortUrlApi.saveShortUrl(UserSession.businessId, request) }

    /** The business's profile from the server, null when it is not reached; the next three likewise. Call off the main thread. */
    fun getBusinessProfile(): business.BusinessProfile? = try { repository.loadBusiness() } catch (e: java.io.IOException) { null }

    fun getBusinessDetails() = getBusinessProfile()?.let { com.evrodex.businessapp.profile.entity.shorturl.BusinessDetailsWrapper(it) }

    fun getImages(): List<String?>? = getBusinessProfile()?.images

    fun getLocality() = getBusinessProfile()?.locality

    /** Sends the profile; the answer is awaited by no screen. */
    fun updateBusinessProfile(profile: business.BusinessProfile) {
        val result = repository.saveBusiness(profile)
        result.observeForever(object : androidx.lifecycle.Observer<Resource<ApiResponse>> {
            override fun onChanged(value: Resource<ApiResponse>) {
                if (value.status != resource.ResourceStatus.LOADING) result.removeObserver(this)
            }
        })
    }
}
