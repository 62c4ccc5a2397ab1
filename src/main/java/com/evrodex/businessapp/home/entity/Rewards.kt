package com.evrodex.businessapp.home.entity

import com.google.gson.annotations.SerializedName

/** The points the business has earned and not yet redeemed. */
class RewardsData(@SerializedName("EarnedPoints") val earnedPoints: Int = 0)

/** A reward the business got: what for, its points, when, and whether it is scratched yet. */
class RewardsHistoryItem(
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("Points") val points: Int = 0,
    @SerializedName("Date") val date: String? = null,
    @SerializedName("Status") val status: String? = null
)

/** An offer open to the business. */
class Offer(
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("Price") val price: String? = null,
    @SerializedName("Bonus") val bonus: String? = null
)

class OffersResponse(@SerializedName("Offers") private val offers: List<Offer>? = null) {
    fun offers() = offers
}

/** Points redeemed on a campaign, and when. */
class RedeemHistoryItem(
    @SerializedName("CampaignId") val campaignId: Long = 0,
    @SerializedName("Amount") val amount: Int = 0,
    @SerializedName("Date") val date: String? = null
)

/** A campaign that points can be redeemed on: the amount it takes and the business's points it may use today. */
class Campaign(
    @SerializedName("CampaignId") val campaignId: Long? = null,
    @SerializedName("Amount") val amount: Int? = null,
    @SerializedName("RedeemableAmount") val redeemableAmount: Int? = null,
    @SerializedName("Message") val message: String = ""
)

class CampaignList(
    @SerializedName("Campaigns") val campaigns: List<Campaign>? = null,
    @SerializedName("Message") val message: String? = null
)

class RedeemRequest(@SerializedName("CampaignId") val campaignId: Long, @SerializedName("Amount") val amount: Int)

class RedeemResult(
    @SerializedName("IsSuccess") val isSuccess: Boolean = false,
    @SerializedName("Message") private val message: String? = null
) {
    fun message() = message
}
