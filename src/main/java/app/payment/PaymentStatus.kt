/*
 * Holds a payment status record mapped to JSON by Gson. It combines the payment id and request
 * type with the Razor transaction amount, error code and description, Razor payment and
 * subscription ids, a trigger flag and GST registration details. Every property is a var, so
 * callers can fill in or change fields after construction. Each property has a non-null default
 * that stays in place when its key is missing.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class PaymentStatus
    (

    @SerializedName("PaymentId") var paymentId : Long = 0,
    @SerializedName("RequestType") var requestType : Int = 0,
    @SerializedName("RazorTxnAmount") var razorTxnAmount : Double = 0.0,
    @SerializedName("ErrorCode") var errorCode : Int = 0,
    @SerializedName("ErrorDescription") var errorDescription : String = "",
    @SerializedName("RazorPaymentId") var razorPaymentId : String = "",
    @SerializedName("RazorSubscriptionId") var razorSubscriptionId : String = "",
    @SerializedName("IsTriggerEnabled") var isTriggerEnabled : Boolean = false,
    @SerializedName("IsGSTNRegistered") var isGstnRegistered: Boolean = false,
    @SerializedName("GstNumber") var gstNumber: String = "",
) {
    override fun toString(): String {
        return "PaymentStatus(paymentId=$paymentId, requestType=$requestType, razorTxnAmount=$razorTxnAmount, errorCode=$errorCode, errorDescription=$errorDescription, razorPaymentId=$razorPaymentId, razorSubscriptionId=$razorSubscriptionId, isTriggerEnabled=$isTriggerEnabled, isGSTNRegistered=$isGstnRegistered, gstNumber=$gstNumber)"
    }
}
