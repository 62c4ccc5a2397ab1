/*
 * Same envelope shape as the subscription wrapper, but the JSON "Result" key holds AccountDetails
 * instead.
 */
package payment

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsWrapper (@SerializedName("IsSuccess")val isSuccess: Boolean = false,
                                      @SerializedName("Message")val Message: String? = "",
                                      @SerializedName("Result")val accountDetails: AccountDetails? = null)
