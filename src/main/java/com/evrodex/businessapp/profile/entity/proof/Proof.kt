package com.evrodex.businessapp.profile.entity.proof

import com.google.gson.annotations.SerializedName

/** A photo the business uploaded as proof of a kind ([typeId]: 30 bank, 31 business, 32 identity). */
class Proof(
    @SerializedName("ProofId") val id: Long? = null,
    @SerializedName("TypeId") val typeId: Long = 0,
    @SerializedName("PhotoUrl") val photoUrl: String? = null
)
