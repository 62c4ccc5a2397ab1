package app.payment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One top-up option of a package, with its amount break-up (tax, discount, bonus) and the
 * auto-recharge trigger; stored with the campaign it belongs to.
 */
data class ClaimDetails(
    var oldPpaCampaignId: Long? = 0,
    @SerializedName("Id") var id: Long? = null,
    @SerializedName("Amount") var amount: Double? = null,
    @SerializedName("AdjustedAmount") var adjustedAmount: Double? = null,
    @SerializedName("PaymentAmount") var paymentAmount: Double? = null,
    @SerializedName("TxnAmount") var txnAmount: Double? = null,
    @SerializedName("BonusAmount") var bonusAmount: Double? = null,
    @SerializedName("BonusPercentage") var bonusPercentage: Double? = null,
    @SerializedName("Total") var total: Double? = null,
    @SerializedName("GrossAmount") var grossAmount: Double? = null,
    @SerializedName("ServiceTaxAmount") var taxAmount: Double? = null,
    @SerializedName("ServiceTaxPercentage") var taxPercentage: Double? = null,
    @SerializedName("DiscountAmount") var discountAmount: Double? = null,
    @SerializedName("DiscountPercentage") var discountPercentage: Double? = null,
    @SerializedName("IsCustomTopup") var isCustomTopup: Boolean? = null,
    @SerializedName("MonthlyInvestment") var monthlyInvestment: Double? = null,
    @SerializedName("PackagePrice") var packagePrice: Double? = null,
    @SerializedName("TriggerMinAmount") var triggerMinAmount: Int = 0,
    @SerializedName("TriggerRechargeAmount") var triggerRechargeAmount: Double = 0.0,
    @SerializedName("IsTriggerRechargeEnabled") var triggerRechargeEnabled: Boolean = false,
    @SerializedName("TriggerBonusAmount") var triggerBonusAmount: Double = 0.0,
    @SerializedName("PlatformFee") var platformFee: Double? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(oldPpaCampaignId)
        parcel.writeValue(id)
        listOf(amount, adjustedAmount, paymentAmount, txnAmount, bonusAmount, bonusPercentage, total, grossAmount,
            taxAmount, taxPercentage, discountAmount, discountPercentage).forEach { parcel.writeValue(it) }
        parcel.writeValue(isCustomTopup)
        parcel.writeValue(monthlyInvestment)
        parcel.writeValue(packagePrice)
        parcel.writeInt(triggerMinAmount)
        parcel.writeDouble(triggerRechargeAmount)
        parcel.writeInt(if (triggerRechargeEnabled) 1 else 0)
        parcel.writeDouble(triggerBonusAmount)
        parcel.writeValue(platformFee)
    }

    companion object CREATOR : Parcelable.Creator<ClaimDetails> {
        private val loader = ClaimDetails::class.java.classLoader

        override fun createFromParcel(parcel: Parcel): ClaimDetails {
            fun d() = parcel.readValue(loader) as Double?
            return ClaimDetails(
                parcel.readValue(loader) as Long?, parcel.readValue(loader) as Long?,
                d(), d(), d(), d(), d(), d(), d(), d(), d(), d(), d(), d(),
                parcel.readValue(loader) as Boolean?, d(), d(),
                parcel.readInt(), parcel.readDouble(), parcel.readInt() == 1, parcel.readDouble(), d()
            )
        }

        override fun newArray(size: Int): Array<ClaimDetails?> = arrayOfNulls(size)
    }
}
