package com.evrodex.businessapp.profile.entity.shorturl

import business.BusinessProfile
import com.google.gson.annotations.SerializedName

/** Saves [shortUrl] as the business's profile address; [fullUrl] is the address it is shared under. */
class UrlSaveRequest(
    @SerializedName("AccountId") val accountId: Long,
    @SerializedName("ShortUrl") val shortUrl: String,
    @SerializedName("FullUrl") val fullUrl: String
)

class UrlSaveResponse(@SerializedName("IsSuccess") private val success: Boolean = false) {
    fun isSuccess() = success
}

class UrlAvailabilityResponse(@SerializedName("IsAvailable") private val available: Boolean = false) {
    fun isAvailable() = available
}

/** The business's saved short address; empty when it has none. */
class SavedShortUrl(@SerializedName("ShortUrl") val shortUrl: String? = null)

/** The business's details as the short URL screen resubmits them. */
class BusinessDetailsWrapper(private var businessProfile: BusinessProfile?) {
    fun getBusinessProfile() = businessProfile
    val profile: BusinessProfile? get() = businessProfile
    fun setBusinessProfile(profile: BusinessProfile?) {
        businessProfile = profile
    }
}
