package app.home.core.business.data.rating

import com.google.gson.annotations.SerializedName

/** The owner's rating (1 to 5) of the business's relationship manager. */
class RatingRequest {
    @SerializedName("BusinessId")
    var businessId: Long = 0

    @SerializedName("Rating")
    var rating: Int = 0
}
