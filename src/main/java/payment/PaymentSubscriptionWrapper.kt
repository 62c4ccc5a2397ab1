/*
 * Gson envelope with a success flag, a message and an optional Result, which stays null when its
 * key is absent.
 */
package payment

import com.google.gson.annotations.SerializedName

/**
 * Fields default to zero, and Gson leaves nulls out by default.
 */
data class PaymentSubscriptionWrapper(@SerializedName("IsSuccess")val isSuccess: Boolean = false,
                                      @SerializedName("Message")val Message: String? = "",
                                      @SerializedName("Result")val result: Result? = null)
