package payment

import com.google.gson.annotations.SerializedName

/**
 * Gson serializes these type and ID numbers under the capitalized keys shown.
 */
data class PaymentSubscriptionPost(@SerializedName("CompliantType")val compliantType : Int? = 0,
                                   @SerializedName("CustomerId") val customerId : Long? = 0,
                                   @SerializedName("CampaignId") val campaignId : Long? = 0,
                                   @SerializedName("BusinessId") val businessId : Long? = 0)
