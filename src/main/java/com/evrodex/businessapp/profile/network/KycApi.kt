package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import com.evrodex.businessapp.profile.entity.proof.Proof
import com.evrodex.businessapp.profile.ui.kyc.model.AltasKey
import com.evrodex.businessapp.profile.ui.kyc.model.BankDetails
import com.evrodex.businessapp.profile.ui.kyc.model.BankVerifyResult
import com.evrodex.businessapp.profile.ui.kyc.model.Form11Status
import com.evrodex.businessapp.profile.ui.kyc.model.IfscDetails
import com.evrodex.businessapp.profile.ui.kyc.model.ProofDetails
import com.evrodex.businessapp.profile.ui.kyc.model.UpdateProofRequest
import com.evrodex.businessapp.profile.ui.kyc.model.VerificationInfo
import com.evrodex.businessapp.profile.ui.kyc.model.BusinessProfile
import com.evrodex.businessapp.profile.ui.kyc.model.DocumentVerification
import com.evrodex.businessapp.profile.ui.kyc.model.KycRequest
import com.evrodex.businessapp.profile.ui.kyc.model.Locality
import com.evrodex.businessapp.profile.ui.kyc.model.OcrResponse
import com.evrodex.businessapp.profile.ui.kyc.model.ProofItem
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.Part
import resource.Resource2
import response.ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The business's proof documents. The paths are those of the stand-in backend (stubs/backend/ProfileBackend2). */
interface KycApi {

    @GET("/api/profile/businesses/{BusinessId}/proofs")
    fun getProofs(@Path("BusinessId") businessId: Long, @Query("typeId") typeId: Long): LiveData<Resource2<List<Proof>>>

    @POST("/api/profile/businesses/{BusinessId}/proofs/{ProofId}/delete")
    fun deleteProof(
        @Path("BusinessId") businessId: Long,
        @Path("ProofId") proofId: Long,
        @Query("photoUrl") photoUrl: String
    ): LiveData<Resource2<ApiResponse>>

    /** The user's KYC documents. */
    @GET("/api/profile/users/{UserId}/kyc")
    fun getKycDocuments(@Path("UserId") userId: Long): LiveData<Resource2<List<ProofItem>>>

    @Multipart
    @POST("/api/profile/users/{UserId}/kyc/uploads")
    fun uploadDocument(@Path("UserId") userId: Long, @Part file: MultipartBody.Part): LiveData<Resource2<OcrResponse>>

    @GET("/api/profile/users/{UserId}/kyc/altas-key")
    fun getAltasKey(@Path("UserId") userId: Long): LiveData<Resource2<AltasKey>>

    /** Checks a document number of [type] (PAN, DRIVING_LICENSE, BANK_PROOF, GSTN) with the face service's [key]. */
    @GET("/api/profile/kyc/verify/{Type}")
    fun verifyDocument(
        @Path("Type") type: String,
        @Query("number") number: String?,
        @Query("key") key: String?,
        @Query("dob") dob: String? = null,
        @Query("ifsc") ifsc: String? = null
    ): LiveData<Resource2<DocumentVerification>>

    @POST("/api/profile/users/{UserId}/kyc")
    fun submitKycDetails(@Path("UserId") userId: Long, @Body request: KycRequest): LiveData<Resource2<List<ProofItem>>>

    /** The business's address: its street and pin code, and its locality and city. */
    @GET("/api/profile/businesses/{BusinessId}/address")
    fun getBusinessProfile(@Path("BusinessId") businessId: Long): Call<BusinessProfile>

    @GET("/api/profile/businesses/{BusinessId}/address")
    fun getLocality(@Path("BusinessId") businessId: Long): Call<Locality>

    /** The user's KYC documents, read at once (off the main thread). */
    @GET("/api/profile/users/{UserId}/kyc")
    fun getKycDocumentsNow(@Path("UserId") userId: Long): Call<List<ProofItem>>

    /** The bank and branch of an IFSC code. */
    @GET("/api/profile/ifsc")
    fun getIfsc(@Query("code") ifsc: String): LiveData<Resource2<IfscDetails>>

    @GET("/api/profile/users/{UserId}/bank-details")
    fun getBankDetails(@Path("UserId") userId: Long): LiveData<Resource2<BankVerifyResult>>

    @POST("/api/profile/users/{UserId}/bank-details")
    fun saveBankDetails(@Path("UserId") userId: Long, @Body details: BankDetails): LiveData<Resource2<BankVerifyResult>>

    /** Checks a document number by its kind; an error when it is no valid number of that kind. */
    @POST("/api/profile/kyc/verify")
    fun verifyProof(@Body request: UpdateProofRequest): LiveData<Resource2<VerificationInfo>>

    /** Keeps the checks made on a handed-in document with it. */
    @POST("/api/profile/users/{UserId}/kyc/details")
    fun saveProofDetails(@Path("UserId") userId: Long, @Body details: ProofDetails): LiveData<Resource2<ApiResponse>>

    /** Whether the user must hand in a Form 11 with the identity proof. */
    @GET("/api/profile/users/{UserId}/kyc/form11")
    fun getForm11Status(@Path("UserId") userId: Long, @Query("sourceId") sourceId: Long): LiveData<Resource2<Form11Status>>

    /** Clears the count of failed document scans of a kind. */
    @POST("/api/profile/users/{UserId}/kyc/scan-failures/reset")
    fun resetScanFailures(@Path("UserId") userId: Long, @Query("documentTypeId") documentTypeId: Int): Call<ApiResponse>
}
