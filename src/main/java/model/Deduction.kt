package model

import com.google.gson.annotations.SerializedName

/** One lead charged to a campaign's wallet (the columns of CampaignDatabase's DeductionHistory table). */
data class Deduction(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("NeedDefinitionId")
    var needDefinitionId: Long = 0,
    @SerializedName("NeedDefinitionName")
    var needDefinitionName: String = "",
    @SerializedName("CplAmount")
    var cplAmount: Double = 0.0,
    @SerializedName("WalletBalance")
    var walletBalance: Double = 0.0,
    @SerializedName("UserName")
    var userName: String = "",
    @SerializedName("CreatedDate")
    var createdDate: String = "",
    @SerializedName("DisplayDate")
    var displayDate: String = "",
    @SerializedName("CampaignId")
    var campaignId: Long = 0,
    @SerializedName("SubcategoryName")
    var subcategoryName: String = "",
    @SerializedName("CityName")
    var cityName: String = "",
    @SerializedName("IsRevenueMultiplier")
    var isRevenueMultiplier: Boolean = false,
    @SerializedName("RevenueMultiplier")
    var revenueMultiplier: Double = 0.0,
    @SerializedName("RevenueMultiplierNames")
    var revenueMultiplierNames: String = ""
)

/** A page of a campaign's deductions, newest first (CampaignDatabase's DeductionWrapper); pagination is its paging state. */
class DeductionPage(
    @SerializedName("Deductions")
    var items: List<Deduction> = emptyList(),
    @SerializedName("HasMoreResults")
    var hasMore: Boolean = false,
    @SerializedName("PerItemRupee")
    var perItemRupee: Int? = null
) {
    val pagination: DeductionPage
        get() = this

    val page get() = this

    val deductions get() = items

    val hasNextPage get() = hasMore

    val pageItemsList: List<Deduction>
        get() = items
}
