/*
 * Describes one bank offer entry that Gson maps from PascalCase JSON keys such as RowId, OfferId
 * and LogoURL. Missing keys keep the 0 or empty-string defaults, but the types stay nullable, so a
 * key sent as JSON null yields null.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class PaymentBankList(
    @SerializedName("RowId") val rowId: Int? = 0,
    @SerializedName("OfferId") val offerId: String? = "",
    @SerializedName("Title") val title : String? = "",
    @SerializedName("DisplayText1") val displayText1 : String? = "",
    @SerializedName("DisplayText2") val displayText2 : String? = "",
    @SerializedName("DisplayText3") val displayText3 : String? = "",
    @SerializedName("BankName") val bankName : String? = "",
    @SerializedName("LogoURL") val logoURL : String? = ""
) {
    override fun toString(): String {
        return "PaymentBankList(rowId=$rowId, offerId=$offerId, title=$title, displayText1=$displayText1, displayText2=$displayText2, displayText3=$displayText3, bankName=$bankName, logoURL=$logoURL)"
    }
}
