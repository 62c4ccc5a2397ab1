package viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.resource.remote
import com.evrodex.businessapp.profile.entity.gst.GstCheckResult
import com.evrodex.businessapp.profile.entity.gst.GstDetails
import com.evrodex.businessapp.profile.entity.gst.GstInvoiceUpload
import com.evrodex.businessapp.profile.entity.gst.GstSubmitRequest
import com.evrodex.businessapp.profile.utils.ImageFileHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import resource.Resource
import resource.Resource2
import response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import session.UserSession
import java.io.File

/** The acquisition's GST step: the business's registration, the checks of a new number, its invoice and its submission. */
class GstViewModel(private val api: GstApi) : ViewModel() {

    /** The business's GST registration, read once for the screen. */
    val gstDetails: LiveData<Resource<GstDetails>> by lazy { remote { api.getGstDetails(UserSession.businessId) } }

    /** Whether [gstNumber] is free, that is held by no other business. */
    fun checkDuplicate(gstNumber: String): LiveData<Resource<GstCheckResult>> =
        remote { api.checkDuplicate(UserSession.businessId, gstNumber) }

    /** Whether [gstNumber] is a registered GST number. */
    fun validate(gstNumber: String): LiveData<Resource<GstCheckResult>> = remote { api.validate(gstNumber) }

    /** Uploads a scaled copy of the invoice photo at [uri] (a content or file uri). */
    fun uploadImage(uri: String): LiveData<Resource<GstInvoiceUpload>> {
        val file = File(ImageFileHelper.getScaledImagePath(Uri.parse(uri), 800, 800))
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaType()))
        return remote { api.uploadInvoice(UserSession.businessId, part) }
    }

    fun submit(request: GstSubmitRequest): LiveData<Resource<ApiResponse>> =
        remote { api.submit(UserSession.businessId, request) }

}

/** The GST service of the backend. */
interface GstApi {
    @GET("/api/acquisition/businesses/{BusinessId}/gst")
    fun getGstDetails(@Path("BusinessId") businessId: Long): LiveData<Resource2<GstDetails>>

    @GET("/api/acquisition/businesses/{BusinessId}/gst/duplicate")
    fun checkDuplicate(@Path("BusinessId") businessId: Long, @Query("GstNumber") gstNumber: String): LiveData<Resource2<GstCheckResult>>

    @GET("/api/acquisition/gst/validate")
    fun validate(@Query("GstNumber") gstNumber: String): LiveData<Resource2<GstCheckResult>>

    @Multipart
    @POST("/api/acquisition/businesses/{BusinessId}/gst/invoice")
    fun uploadInvoice(@Path("BusinessId") businessId: Long, @Part file: MultipartBody.Part): LiveData<Resource2<GstInvoiceUpload>>

    @POST("/api/acquisition/businesses/{BusinessId}/gst")
    fun submit(@Path("BusinessId") businessId: Long, @Body request: GstSubmitRequest): LiveData<Resource2<ApiResponse>>
}
