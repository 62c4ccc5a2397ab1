package model

import com.google.gson.annotations.SerializedName

/** One payment into a campaign (the columns of CampaignDatabase's PaymentHistory table). */
data class Payment(
    @SerializedName("CampaignId")
    var campaignId: Long? = null,
    @SerializedName("TransactionId")
    var transactionId: String = "",
    @SerializedName("PaymentId")
    var paymentId: String = "",
    @SerializedName("TransactionDate")
    var transactionDate: String = "",
    @SerializedName("TransactionAmount")
    var transactionAmount: Double = 0.0,
    @SerializedName("PaymentTransactionDate")
    var paymentTransactionDate: String = "",
    @SerializedName("HasInvoicePdf")
    var hasInvoicePdf: Boolean = false,
    @SerializedName("InvoiceUrl")
    var invoiceUrl: String = "",
    @SerializedName("GroupId")
    var groupId: Int? = null
)
