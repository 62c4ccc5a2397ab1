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
