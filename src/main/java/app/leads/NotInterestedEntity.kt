/*
 * Response holding a success flag and a ResultNotInterested payload, both null when absent.
 */
package app.leads

import com.google.gson.annotations.SerializedName

data class NotInterestedEntity(

    @field:SerializedName("Success")
    val success: Boolean? = null,

    @field:SerializedName("Result")
    val result: ResultNotInterested? = null
)
