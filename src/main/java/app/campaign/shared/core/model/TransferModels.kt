package app.campaign.shared.core.model

import com.evrodex.businessapp.base.feature.claim.entity.campaign.Campaign
import com.google.gson.annotations.SerializedName

/** The campaigns that can take part in a transfer with the asked campaign (each its DependentCampaignId). */
data class CampaignListResponse(
    @SerializedName("Campaigns")
    val campaigns: List<Campaign>? = null
)

/** The answer to a request for the transfer's campaigns. */
data class CampaignTransferResponse(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean = false,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: CampaignListResponse? = null
)

/** One move of [amount] from one campaign's balance to another's. */
data class Transaction(
    @SerializedName("FromCampaignId")
    val fromCampaignId: Long,
    @SerializedName("ToCampaignId")
    val toCampaignId: Long,
    @SerializedName("Amount")
    val amount: Double
)

data class TransferRequest(
    @SerializedName("AgentId")
    val agent_id: Long,
    @SerializedName("Transactions")
    val transactions: List<Transaction>
)

/** The answer to a transfer: every transaction was made, or none was. */
data class TransferResponse(
    @SerializedName("IsSuccess")
    val isSuccessful: Boolean = false,
    @SerializedName("Message")
    val message: String? = null
)
