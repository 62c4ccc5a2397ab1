package com.evrodex.businessapp.home.entity

import android.content.Context
import androidx.core.content.ContextCompat
import com.evrodex.businessapp.home.R
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

/** A business referred by the signed-in one through refer and earn. */
class ReferralRequest {
    @SerializedName("Name") var name: String = ""
    @SerializedName("City") var city: String = ""
    @SerializedName("CategoryId") var categoryId: Long = 0
    @SerializedName("Mobile") var mobile: String = ""
    @SerializedName("ReferredById") var referredById: String = ""
    @SerializedName("ReferredByName") var referredByName: String = ""
    @SerializedName("ReferredByMobile") var referredByMobile: String = ""
}

/** The referral as stored: a positive id once it is taken. */
class ReferralResponse(@SerializedName("ReferralId") val referralId: Long = 0)

/** One referral of the business, with its state and the bonus it earned. */
class ReferredList(
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Status") val status: String? = null,
    @SerializedName("ReferralCode") val referralCode: String? = null,
    @SerializedName("Amount") val amount: String? = null,
    @SerializedName("Date") val date: String? = null
)

/** How a referral row reads: its date as "16 Dec 2026", its colour by its state. */
object ReferredItemFormatter {
    fun formattedDate(item: ReferredList): String = try {
        SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            .format(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(item.date ?: "")!!)
    } catch (e: Exception) {
        item.date ?: ""
    }

    fun statusColor(item: ReferredList, context: Context): Int = ContextCompat.getColor(
        context, when (item.status?.lowercase(Locale.ROOT)) {
            "converted", "paid" -> R.color.score_good
            "rejected" -> R.color.score_bad
            else -> R.color.score_average
        }
    )
}
