package com.evrodex.businessapp.profile.ui.kyc.model

import com.google.gson.annotations.SerializedName

/** A KYC document of the user: its category (30 bank, 31 business, 32 identity), its kind and its state. */
class ProofItem(
    @SerializedName("DocumentId") val documentId: String? = null,
    @SerializedName("CategoryId") val categoryId: Long = 0,
    @SerializedName("ProofId") val proofId: Long = 0,
    @SerializedName("DocumentNumber") val documentNumber: String? = null,
    @SerializedName("Status") val status: String? = null,
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("ImageUrl") val imageUrl: String? = null
)

/** One document handed in for verification. */
class KycDetails {
    @SerializedName("UserId") var userId: Long = 0
    @SerializedName("CategoryId") var categoryId: Long = 0
    @SerializedName("ProofId") var profileId: Long = 0
    @SerializedName("DocumentId") var documentId: String? = null
    @SerializedName("DocumentNumber") var proofNumber: String? = null
    @SerializedName("BusinessId") var businessId: Long = 0
    @SerializedName("IsMatched") var isMatched: Boolean = false
    @SerializedName("VerificationStatus") var verificationStatus: Int? = null
    @SerializedName("VerificationId") var verificationId: String? = null
    @SerializedName("Details") var details: String? = null
    @SerializedName("Remarks") var remarks: String? = null
    @SerializedName("VerifiedBy") var verifiedBy: Int? = null
    @SerializedName("IsActive") var isActive: Boolean = false
    @SerializedName("IsUploaded") var isUploaded: Boolean = false
    @SerializedName("Type") var type: Int = 0
    @SerializedName("BusinessType") var businessType: Int = 0
    @SerializedName("DateOfBirth") var dateOfBirth: String? = null
    @SerializedName("HolderName") var name: String? = null
    @SerializedName("Ifsc") var ifsc: String? = null
    @SerializedName("BankName") var bankName: String? = null
    @SerializedName("Branch") var branch: String? = null

    /** The other versions' names of the category, the kind, the uploaded photo, the number and the match. */
    var proofTypeId: Long get() = categoryId; set(value) { categoryId = value }
    var profileTypeId: Long get() = categoryId; set(value) { categoryId = value }
    var proofId: Long get() = categoryId; set(value) { categoryId = value }
    var documentType: Long get() = profileId; set(value) { profileId = value }
    var documentTypeId: Long get() = profileId; set(value) { profileId = value }
    var imageUrl: String? get() = documentId; set(value) { documentId = value }
    var imagePath: String? get() = documentId; set(value) { documentId = value }
    var accountNumber: String? get() = proofNumber; set(value) { proofNumber = value }
    var accountNumberValue: String? get() = proofNumber; set(value) { proofNumber = value }
    var isVerified: Boolean get() = isMatched; set(value) { isMatched = value }
    var isOnlineKycEligible: Boolean get() = isMatched; set(value) { isMatched = value }
}

class KycRequest(@SerializedName("Documents") val documents: List<KycDetails>)

/** The server's answer to an uploaded proof photo. */
class OcrResponse(@SerializedName("DocumentId") val documentId: String? = null)

/** A kind of proof the user can pick. */
class ProofType(val id: Long, val name: String)

/** The business's street and pin code, for proofs of address. */
class BusinessProfile(
    @SerializedName("Street") val street: String? = null,
    @SerializedName("ZipCode") val zipCode: String? = null
)

class Locality(
    @SerializedName("LocalityName") val localityName: String? = null,
    @SerializedName("City") val city: String? = null
)

/** The key of the face verification service, issued to the user by the server. */
class AltasKey(@SerializedName("Key") val key: String? = null)

/** What the document scan read: the number of the document. */
class KycUploadResult(@SerializedName("DocumentNumber") val documentNumber: String? = null) : android.os.Parcelable {
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) = parcel.writeString(documentNumber)
    override fun describeContents() = 0

    companion object CREATOR : android.os.Parcelable.Creator<KycUploadResult> {
        override fun createFromParcel(parcel: android.os.Parcel) = KycUploadResult(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<KycUploadResult>(size)
    }
}

/** The verification service's verdict on a document number: "success" when it is valid. */
class DocumentVerification(@SerializedName("status") val status: String? = null)

/** What the server answers to a KYC submission: the user's documents, the one just handed in among them. */
class ProofResponse(@SerializedName("Proofs") val proofs: List<ProofItem>? = null) {
    val items get() = proofs
}

/** The saved bank account of the user (the bank proof's details). */
class BankDetails(
    @SerializedName("UserId") val userId: Long = 0,
    @SerializedName("AccountHolderName") val name: String? = null,
    @SerializedName("AccountNumber") val accountNumber: String? = null,
    @SerializedName("Ifsc") val ifsc: String? = null,
    @SerializedName("BankName") val bankName: String? = null,
    @SerializedName("Branch") val branch: String? = null
)

/** The user's bank details as the server holds them, and whether they may still be changed. */
class BankInfo(
    @SerializedName("BankDetails") val bankDetails: BankDetails? = null,
    @SerializedName("IsEditable") val isEditable: Boolean? = null,
    @SerializedName("StatusMessage") val statusMessage: String? = null
)

/** The answer to reading or saving the bank details. */
class BankVerifyResult(
    @SerializedName("Info") val info: BankInfo? = null,
    @SerializedName("IsSuccess") val isSuccess: Boolean = false,
    @SerializedName("Message") val message: String? = null
)

/** The bank and branch an IFSC code names. */
class IfscDetails(
    @SerializedName("BankName") val bankName: String? = null,
    @SerializedName("Branch") val branch: String? = null
)

/** A document number to check with the verification service before the proof is handed in. */
class UpdateProofRequest {
    @SerializedName("UserId") var userId: Long = 0
    @SerializedName("BusinessId") var businessId: Long = 0
    @SerializedName("CategoryId") var categoryId: Int = 0
    @SerializedName("DocumentTypeId") var documentTypeId: Int = 0
    @SerializedName("ProofNumber") var proofNumber: String? = null
    @SerializedName("Ifsc") var ifsc: String? = null
    @SerializedName("DateOfBirth") var dateOfBirth: String? = null
    @SerializedName("MobileNumber") var mobileNumber: String? = null
    @SerializedName("SessionId") var sessionId: String? = null
    var accountNumber: String? get() = proofNumber; set(value) { proofNumber = value }
    var proofTypeId: Int get() = categoryId; set(value) { categoryId = value }
    var profileTypeId: Int get() = categoryId; set(value) { categoryId = value }
    var documentType: Int get() = documentTypeId; set(value) { documentTypeId = value }
}

/** The verification service's verdict on a document number. */
class VerificationInfo(
    @SerializedName("VerificationStatus") val verificationStatus: Int? = null,
    @SerializedName("VerificationId") val verificationId: String? = null,
    @SerializedName("Details") val details: String? = null,
    @SerializedName("Remarks") val remarks: String? = null,
    @SerializedName("VerifiedBy") val verifiedBy: Int? = null,
    @SerializedName("DocumentTypeId") val documentType: Int? = null,
    @SerializedName("StatusId") val statusId: Int? = null,
    @SerializedName("StageId") val stageId: Int? = null
) {
    val typeId get() = documentType
}

/** The checks kept with a handed-in document: [proofDocTypeId] is the saved document's id. */
class ProofDetails(
    @SerializedName("TypeId") val id: Int,
    @SerializedName("ImageId") val imageId: String?,
    @SerializedName("Remarks") val desc: String?,
    @SerializedName("Id") val proofDocTypeId: Int?,
    @SerializedName("FrontImageId") val aadharFrontImageId: Int?,
    @SerializedName("StatusId") val aadharBackImageId: Int?
)

/** The two sides of an Aadhaar proof already held, to be kept with its checks. */
class ProofUpdateInfo(val id: Int? = null, val frontImageId: Int? = null, val backImageId: Int? = null)

/** Whether the user must hand in a Form 11 with the identity proof. */
class Form11Status(@SerializedName("Required") val required: Boolean = false)
