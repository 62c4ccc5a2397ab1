/*
 * Holds one campaign deliverable record as Gson maps it from and to JSON, with each key bound to a
 * property by its `@SerializedName` annotation. The object is read-only, so changing a value means
 * using `copy`. Dates, `monthlyInvestment` and status labels stay raw strings, so callers must
 * parse them themselves.
 */
package app.campaign

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can then build the object with a key left out of the JSON keeping its default, such as 0, 0.0,
 * false or "". A key sent as explicit JSON null still sets the property to null, so readers must
 * null-check each property. Key names match the property names except PaymentProgramStatus and
 * FlexPackage, which map to lower-camel properties.
 */
data class CampaignDeliverable(

    @SerializedName("id")
    val id: String? = "",

    @SerializedName("DocType")
    val DocType: String? = "",

    @SerializedName("CampaignId")
    val CampaignId: Long? = 0,

    @SerializedName("CustomerId")
    val CustomerId: Long? = 0,

    @SerializedName("GroupId")
    val GroupId: Int? = 0,

    @SerializedName("Duration")
    val Duration: Int? = 0,

    @SerializedName("CommittedLeads")
    val CommittedLeads: Int? = 0,

    @SerializedName("CampaignValue")
    val CampaignValue: Double? = 0.0,

    @SerializedName("RevisedDuration")
    val RevisedDuration: Int? = 0,

    @SerializedName("RevisedLeads")
    val RevisedLeads: Int? = 0,

    @SerializedName("RevisedAmount")
    val RevisedAmount: Double? = 0.0,

    @SerializedName("CampaignStartDate")
    val CampaignStartDate: String? = "",

    @SerializedName("CampaignEndDate")
    val CampaignEndDate: String? = "",

    @SerializedName("PackageBooked")
    val PackageBooked: String? = "",

    @SerializedName("CampaignStatus")
    val CampaignStatus: String? = "",

    @SerializedName("CampaignType")
    val CampaignType: String? = "",

    @SerializedName("CostPerLead")
    val CostPerLead: Double? = 0.0,

    @SerializedName("BusinessMode")
    val BusinessMode: Int? = 0,

    @SerializedName("Exclusive")
    val Exclusive: Int? = 0,

    @SerializedName("LastModifiedDate")
    val LastModifiedDate: String? = "",

    @SerializedName("isActive")
    val isActive: Boolean? = false,

    @SerializedName("isExpired")
    val isExpired: Boolean? = false,

    @SerializedName("RequiredRunRateBoost")
    val RequiredRunRateBoost: Double? = 0.0,

    @SerializedName("BookingCredits")
    val BookingCredits: Int? = 0,

    @SerializedName("CommissionPercentagePerBooking")
    val CommissionPercentagePerBooking: Double? = 0.0,

    @SerializedName("City")
    val City: String? = "",

    @SerializedName("Category")
    val Category: String? = "",

    @SerializedName("ColorCode")
    val ColorCode: String? = "",

    @SerializedName("CanUpgrade")
    val CanUpgrade: Boolean? = false,

    @SerializedName("IsPrime")
    val IsPrime: Boolean? = false,

    @SerializedName("SubscriptionId")
    val SubscriptionId: String? = "",

    @SerializedName("TriggerTokenId")
    val TriggerTokenId: String? = "",

    @SerializedName("monthlyInvestment")
    val monthlyInvestment: String? = "",

    @SerializedName("PaymentProgramStatus")
    val paymentProgramStatus: Int? = 0,

    @SerializedName("FlexPackage")
    val flexPackage: Int? = 0
)
