package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.resource.remote
import com.evrodex.businessapp.profile.entity.proof.Proof
import com.evrodex.businessapp.profile.network.KycApi
import com.evrodex.businessapp.profile.ui.kyc.model.AltasKey
import com.evrodex.businessapp.profile.ui.kyc.model.BankDetails
import com.evrodex.businessapp.profile.ui.kyc.model.BankVerifyResult
import com.evrodex.businessapp.profile.ui.kyc.model.IfscDetails
import com.evrodex.businessapp.profile.ui.kyc.model.ProofDetails
import com.evrodex.businessapp.profile.ui.kyc.model.ProofResponse
import com.evrodex.businessapp.profile.ui.kyc.model.UpdateProofRequest
import com.evrodex.businessapp.profile.ui.kyc.model.VerificationInfo
import com.evrodex.businessapp.profile.utils.ImageFileHelper
import android.net.Uri
import androidx.lifecycle.map
import com.evrodex.businessapp.profile.ui.kyc.model.BusinessProfile
import com.evrodex.businessapp.profile.ui.kyc.model.DocumentType
import com.evrodex.businessapp.profile.ui.kyc.model.DocumentVerification
import com.evrodex.businessapp.profile.ui.kyc.model.KycRequest
import com.evrodex.businessapp.profile.ui.kyc.model.Locality
import com.evrodex.businessapp.profile.ui.kyc.model.OcrResponse
import com.evrodex.businessapp.profile.ui.kyc.model.ProofItem
import com.evrodex.businessapp.profile.ui.kyc.model.ProofType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import resource.Resource
import resource.ResourceStatus
import response.ApiResponse
import session.UserSession
import javax.inject.Inject

/** The business's proof documents: the proofs of a kind, and deleting one. */
class KycViewModel @Inject constructor(private val api: KycApi) : ViewModel() {

    /** Proofs deleted here: lists already on their way leave them out. */
    private val removed = HashSet<Long>()

    /** The proofs of [typeId] on the server; emits once they are loaded. */
    fun getProofs(typeId: Long): LiveData<List<Proof>> {
        val result = MediatorLiveData<List<Proof>>()
        val source = remote { api.getProofs(UserSession.businessId, typeId) }
        result.addSource(source) {
            if (it.status == ResourceStatus.SUCCESS) {
                val proofs = it.data.orEmpty().filter { proof -> proof.id == null || proof.id !in removed }
                result.value = proofs
            }
        }
        return result
    }

    fun deleteProof(photoUrl: String, proofId: Long): LiveData<Resource<ApiResponse>> =
        remote { api.deleteProof(UserSession.businessId, proofId, photoUrl) }

    fun removeProof(proofId: Long) {
        removed.add(proofId)
    }

    /** The user's KYC documents, once loaded. */
    fun getSavedProofs(userId: Long): LiveData<List<ProofItem>?> {
        val result = MediatorLiveData<List<ProofItem>?>()
        result.addSource(remote { api.getKycDocuments(userId) }) {
            if (it.status == ResourceStatus.SUCCESS) result.value = it.data
        }
        return result
    }

    /** Loads the user's KYC documents afresh. */
    fun getProofList(): LiveData<Resource<List<ProofItem>>> = remote { api.getKycDocuments(UserSession.userId) }

    /** Uploads the photo at [path]; the answer names the document it became. */
    fun uploadDocument(path: String): LiveData<Resource<OcrResponse>> {
        val file = File(path)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaType()))
        return remote { api.uploadDocument(UserSession.userId, part) }
    }

    /** The user's key for the face verification service. */
    fun altasKey(): LiveData<Resource<AltasKey>> = remote { api.getAltasKey(UserSession.userId) }

    fun verifyPan(pan: String?, key: String?): LiveData<Resource<DocumentVerification>> =
        remote { api.verifyDocument("PAN", pan, key) }

    fun verifyDrivingLicense(number: String, dob: String, key: String?): LiveData<Resource<DocumentVerification>> =
        remote { api.verifyDocument("DRIVING_LICENSE", number, key, dob = dob) }

    fun verifyBankProof(ifsc: String, accountNumber: String, key: String?): LiveData<Resource<DocumentVerification>> =
        remote { api.verifyDocument("BANK_PROOF", accountNumber, key, ifsc = ifsc) }

    fun verifyGstn(gstn: String, key: String?): LiveData<Resource<DocumentVerification>> =
        remote { api.verifyDocument("GSTN", gstn, key) }

    fun submitKycDetails(request: KycRequest): LiveData<Resource<List<ProofItem>>> =
        remote { api.submitKycDetails(UserSession.userId, request) }

    /** The kinds of proof of category [categoryId]. */
    fun getProofTypes(categoryId: Long): List<ProofType> =
        DocumentType.inCategory(categoryId).map { ProofType(it.id, it.title) }

    /** The business's street and pin code; blocks, so call it off the main thread. */
    fun getBusinessProfile(): BusinessProfile? = api.getBusinessProfile(UserSession.businessId).execute().body()

    fun getLocality(): Locality? = api.getLocality(UserSession.businessId).execute().body()

    /** The user's KYC documents; blocks, so call it off the main thread. */
    fun fetchDocuments(): List<ProofItem> = api.getKycDocumentsNow(UserSession.userId).execute().body().orEmpty()

    /** The user's KYC documents of category [categoryId] (30 bank, 31 business, 32 identity); blocks. */
    fun getProofsByCategory(categoryId: Long): List<ProofItem> = fetchDocuments().filter { it.categoryId == categoryId }

    /** Uploads a scaled copy of the photo at [uri] (a content or file uri). */
    fun uploadProof(uri: String): LiveData<Resource<OcrResponse>> =
        uploadDocument(ImageFileHelper.getScaledImagePath(Uri.parse(uri), 800, 800))

    /** Hands in the documents; the answer lists the user's documents, those just handed in first. */
    fun submitKyc(request: KycRequest): LiveData<Resource<ProofResponse>> = submitKycDetails(request).map { resource ->
        val handedIn = request.documents.mapNotNull { it.documentId }.toSet()
        val proofs = resource.data?.sortedBy { it.documentId !in handedIn }
        Resource(resource.status, proofs?.let { ProofResponse(it) }, resource.message, resource.error)
    }

    fun verifyProof(request: UpdateProofRequest): LiveData<Resource<VerificationInfo>> = remote { api.verifyProof(request) }

    fun updateProof(details: ProofDetails): LiveData<Resource<ApiResponse>> =
        remote { api.saveProofDetails(UserSession.userId, details) }

    fun fetchIfsc(ifsc: String): LiveData<Resource<IfscDetails>> = remote { api.getIfsc(ifsc) }

    /** The user's saved bank details. */
    fun userDetails(): LiveData<Resource<BankVerifyResult>> = remote { api.getBankDetails(UserSession.userId) }

    fun saveBankDetails(details: BankDetails): LiveData<Resource<BankVerifyResult>> =
        remote { api.saveBankDetails(UserSession.userId, details) }

    /** Whether a Form 11 must go with the identity proof; emits once known. */
    fun isForm11Required(userId: Long, sourceId: Long): LiveData<Boolean> {
        val result = MediatorLiveData<Boolean>()
        result.addSource(remote { api.getForm11Status(userId, sourceId) }) {
            if (it.status == ResourceStatus.SUCCESS) result.value = it.data?.required == true
        }
        return result
    }

    /** Blocks, so call it off the main thread. */
    fun resetFrsScanFailureCount(userId: Long, documentTypeId: Int) {
        api.resetScanFailures(userId, documentTypeId).execute()
    }
}
