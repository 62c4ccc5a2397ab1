package com.evrodex.businessapp.profile.ui.kyc.model

import com.google.gson.annotations.SerializedName

/** A KYC document of the user: its category (30 bank, 31 business, 32 identity), its kind and its state. */
class ProofItem(
    @SerializedName("DocumentId") val documentId: String? = null,
    @SerializedName("CategoryId") val categoryId: Long = 0,
    @SerializedName("ProofId") val proofId: Long = 0,
    @SerializedName("DocumentNumber") val documentNumber: String? = null,
    @SerializedName("Status") val status: String? = null
)

/** One document handed in for verification. */
class KycDetails {
    @SerializedName("UserId") var userId: Long = 0
    @SerializedName("CategoryId") var categoryId: Long = 0
    @SerializedName("ProofId") var profileId: Long = 0
    @SerializedName("DocumentId") var documentId: String? = null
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
