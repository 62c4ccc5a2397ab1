/*
 * One reason entry: a numeric ReasonId plus its Reason text, either possibly null.
 */
package app.leads

import com.google.gson.annotations.SerializedName

data class NotInterestedReasonListItem(

    @field:SerializedName("ReasonId")
    val reasonId: Int? = null,

    @field:SerializedName("Reason")
    val reason: String? = null
)
