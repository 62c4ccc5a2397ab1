package model

import com.google.gson.annotations.SerializedName

/** The job-done date and service amount picked in the job-done dialog. */
class ServiceAmountRequest {
    @SerializedName("Date") var date: String? = null
    @SerializedName("Amount") var amount: Int = 0
}
