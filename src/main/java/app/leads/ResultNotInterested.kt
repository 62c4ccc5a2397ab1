/*
 * Wraps the reason list Gson reads from the "NotInterestedReasonList" key.
 */
package app.leads

import com.google.gson.annotations.SerializedName

data class ResultNotInterested(
    @SerializedName("NotInterestedReasonList") val notInterestedReasonList: List<NotInterestedReasonListItem>? = null
)
