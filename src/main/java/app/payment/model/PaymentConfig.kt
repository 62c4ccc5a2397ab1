/*
 * Payment configuration read by Gson. Parcelling goes through Gson as well, so only backing fields
 * travel, not features or payments. Those two getters return topUpOption's lists after copying any
 * non-null top-level list into topUpOption. They return null whenever topUpOption is null, even if
 * a top-level list is set.
 */
package app.payment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class PaymentConfig(): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The properties below are parcelled as their JSON form, which createFromParcel reads back.
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentConfig> {
        override fun createFromParcel(parcel: Parcel): PaymentConfig {
            // A null or empty string parses to null and yields an empty config.
            return Gson().fromJson(parcel.readString(), PaymentConfig::class.java) ?: PaymentConfig()
        }

        override fun newArray(size: Int): Array<PaymentConfig?> {
            return arrayOfNulls(size)
        }
    }

    @SerializedName("topUpOption")
    var topUpOption: TopUpOptionEntity? = null
    @SerializedName("mPaymentList")
    var paymentList: MutableList<ClaimDetails>? = null

    @SerializedName("mFeatureList")
    var featureList: MutableList<FeatureListEntity>? = null

    /**
     * Reading this property writes into topUpOption, so even a plain read has a side effect.
     */
    val features: List<FeatureListEntity>?
        get() {
            if (featureList != null) {
                topUpOption?.featureList = featureList
            }
            return topUpOption?.featureList
        }
    val payments: List<ClaimDetails>?
        get() {
            if (paymentList != null) {
                topUpOption?.paymentList = paymentList
            }
            return topUpOption?.paymentList
        }
}
