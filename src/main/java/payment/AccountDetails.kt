/*
 * Gson maps the account holder, the bank account number and the terms-acceptance flag; absent JSON
 * keys keep the defaults.
 */
package payment

import com.google.gson.annotations.SerializedName

data class AccountDetails(@SerializedName("AccountHolderName") val accountHolderName : String? = "",
                          @SerializedName("BankAccountNumber") val bankAccountNumber : String? = "",
                          @SerializedName("IsTandCAccepted") val isTandCAccepted : Boolean = false)
