package shared.business.app.core.model

import com.google.gson.annotations.SerializedName

/**
 * One need's leads in the ROI calculator: how many came and what they cost, with the owner's figures (customers
 * converted, earning per customer) and the profit they make ([totalprofitret] = converted x earning).
 */
class listNeeds(
    @SerializedName("NeedId") val needId: Int? = null,
    @SerializedName("NeedName") val needName: String? = null,
    @SerializedName("LeadCount") val leadCount: Int? = null,
    @SerializedName("AmountSpent") val amountspent: Double? = null,
    @SerializedName("LeadRequests") val leadRequests: List<LeadRequest>? = null,
    @SerializedName("Converted") var converted: Int? = 0,
    @SerializedName("Earning") var earning: Int? = 0,
    @SerializedName("TotalProfit") var totalprofitret: Int? = 0
)
