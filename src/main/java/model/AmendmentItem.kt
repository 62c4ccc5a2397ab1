package model

import com.google.gson.annotations.SerializedName

/** One amendment of a campaign (the columns of CampaignDatabase's Amendment table). */
data class AmendmentItem(
    @SerializedName("AmendmentId")
    var amendmentId: Long? = null,
    @SerializedName("CampaignId")
    var campaignId: Long? = null,
    @SerializedName("HasAmendment")
    var hasAmendment: Boolean? = null,
    @SerializedName("AmendmentUrl")
    var amendmentUrl: String? = null,
    @SerializedName("AmendmentDate")
    var amendmentDate: String? = null
)

/** A page of amendments (CampaignDatabase's AmendmentWrapper); info is the paging state that the list reads. */
class AmendmentPage(
    @SerializedName("Amendments")
    var items: MutableList<AmendmentItem> = mutableListOf(),
    @SerializedName("PageNr")
    var pageNr: Int = 1,
    @SerializedName("PageSize")
    var pageSize: Int = 10,
    @SerializedName("HasMoreResults")
    var hasMoreResults: Boolean = false
) {
    val info: AmendmentPage
        get() = this

    val isLastPage: Boolean
        get() = !hasMoreResults
}
