/*
 * Carries one projection of a package's price and leads, read by Gson from the PascalCase keys
 * given in each @SerializedName, and nested by TMERenewalDetail. Its figures cover the platform
 * fee, tax, bonus and total amounts, projected and bonus leads, and a list of monthly items.
 */
package app.pricing

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and any key missing from the
 * JSON keeps its default: null for most fields, 0 for amount, durationInMonths and campaignType,
 * and true for isShowProjections.
 */
data class ProjectionDetail(
    @SerializedName("BonusType")
    var bonusType: String? = null,
    @SerializedName("EOrderId")
    var eOrderId: Long? = null,
    @SerializedName("Category")
    var category: String? = null,
    @SerializedName("MonthlyPlatformFee")
    var monthlyPlatformFee: @JvmSuppressWildcards Double? = null,
    @SerializedName("TaxPercentage")
    var taxPercentage: Int? = null,
    @SerializedName("PackageName")
    var packageName: String? = null,
    @SerializedName("Amount")
    var amount: Double = 0.0,
    @SerializedName("BonusLeads")
    var bonusLeads: Long? = null,
    @SerializedName("TotalProjectedLeads")
    var totalProjectedLeads: Int? = null,
    @SerializedName("TotalAmount")
    var totalAmount: Double? = null,
    @SerializedName("ProjectedLeads")
    var projectedLeads: Long? = null,
    @SerializedName("CampaignType")
    var campaignType: Int? = 0,
    @SerializedName("MonthlyProjections")
    var monthlyProjections: MutableList<MonthlyProjectionsItem>? = null,
    @SerializedName("TaxAmount")
    var taxAmount: @JvmSuppressWildcards Double? = null,
    @SerializedName("SubCategory")
    var subCategory: String? = null,
    @SerializedName("DurationInMonths")
    var durationInMonths: Int = 0,
    @SerializedName("BonusAmount")
    var bonusAmount: @JvmSuppressWildcards Double? = null,
    @SerializedName("IsShowProjections")
    val isShowProjections: Boolean? = true
)
