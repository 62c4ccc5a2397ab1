/*
 * Pairs a payment id with Razor plan and subscription ids for Gson JSON mapping; all three fields
 * are mutable and default to 0 or an empty string.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class PaymentSubscriptionStatus
    (
    @SerializedName("PaymentId") var paymentId : Long = 0,
    @SerializedName("RazorPlanId") var razorPlanId : String = "",
    @SerializedName("RazorSubscriptionId") var razorSubscriptionId : String = ""
) {
    override fun toString(): String {
        return "PaymentSubscriptionStatus(paymentId=$paymentId, razorPlanId=$razorPlanId, razorSubscriptionId=$razorSubscriptionId)"
    }
}
