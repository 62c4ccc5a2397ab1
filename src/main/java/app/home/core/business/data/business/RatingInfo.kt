package app.home.core.business.data.business

import com.google.gson.annotations.SerializedName

/** The business's relationship manager as the support screen shows them, and the owner's rating of them (0: none yet). */
class RatingInfo(
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Phone") val phone: String? = null,
    @SerializedName("Rating") var rating: Int = 0
) {
    fun updateRating(rating: Int) {
        this.rating = rating
    }
}
