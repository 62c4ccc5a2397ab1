package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evrodex.businessapp.profile.R
import app.resource.remote
import com.evrodex.businessapp.profile.entity.paymentmodes.PaymentMode
import com.evrodex.businessapp.profile.entity.paymentmodes.UpdateRequest
import com.evrodex.businessapp.profile.entity.paymentmodes.UpdateResult
import com.evrodex.businessapp.profile.network.PaymentModeApi
import resource.Resource
import response.ApiResponse
import session.UserSession
import javax.inject.Inject

/** The business's payment modes: all that it may accept, each marked when it does, and saving the marks. */
class ShortURLViewModel @Inject constructor(
    private val paymentModeApi: PaymentModeApi,
    private val shortUrlApi: com.evrodex.businessapp.profile.network.ShortUrlApi,
    private val repository: core.biz.app.profile.data.ProfileRepository
) : ViewModel() {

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

    /** The business's phone numbers from the server (empty when it is not reached); call off the main thread. */
    fun getContacts(): ArrayList<app.business.Contact> = ArrayList(getBusinessProfile()?.contacts.orEmpty())

    /** Sends the profile; the screen follows the answer. */
    fun updateProfile(profile: business.BusinessProfile): LiveData<Resource<ApiResponse>> = repository.saveBusiness(profile)

    // The one-field editor: [requestId] is the id of the profile control that opened it, and picks the field.

    fun getProfile() = getBusinessProfile()

    fun getCategories() = getBusinessProfile()?.categories

    /** The field's hint, its current value and its title, in that order. */
    fun getFieldDetails(requestId: Int, profileId: Long, profile: business.BusinessProfile?): Array<String?> = when (requestId) {
        R.id.ivEditAadharNumber -> arrayOf("Aadhaar number", profile?.aadhaarNumber, "Aadhaar Number")
        R.id.ivEditGstNumber -> arrayOf("GST number", profile?.gstNumber, "GST Number")
        R.id.ivEditBusinessPersonName -> arrayOf("Contact person", profile?.contactPerson, "Contact Person")
        R.id.tvWebsite -> arrayOf("Website", profile?.website, "Website")
        else -> arrayOf(null, null, null)
    }

    /** GST numbers take letters and digits only, in capitals. */
    fun getGstInputFilter() = android.text.InputFilter { source, start, end, _, _, _ ->
        source.subSequence(start, end).filter { it.isLetterOrDigit() }.toString().uppercase()
    }

    fun isValidInput(requestId: Int, value: String): Boolean = when (requestId) {
        R.id.ivEditAadharNumber -> value.matches(Regex("\\d{12}"))
        R.id.ivEditGstNumber -> value.matches(Regex("\\d{2}[A-Z]{5}\\d{4}[A-Z][1-9A-Z]Z[0-9A-Z]"))
        R.id.tvWebsite -> android.util.Patterns.WEB_URL.matcher(value).matches()
        else -> value.isNotBlank()
    }

    /** The profile of [details] with the field of [requestId] set to [value]. */
    fun buildProfile(requestId: Int, value: String, details: com.evrodex.businessapp.profile.entity.shorturl.BusinessDetailsWrapper) =
        (details.profile ?: business.BusinessProfile()).apply {
            when (requestId) {
                R.id.ivEditAadharNumber -> aadhaarNumber = value
                R.id.ivEditGstNumber -> gstNumber = value
                R.id.ivEditBusinessPersonName -> contactPerson = value
                R.id.tvWebsite -> website = value
            }
        }

    /** Whether [gstNumber] is a registered GST number; the user and token are those of the session the app's calls carry. */
    fun verifyGstNumber(gstNumber: String, userId: Long, authToken: String) = remote { shortUrlApi.validateGst(gstNumber) }
}
