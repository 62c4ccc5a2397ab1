package model

import com.google.gson.annotations.SerializedName

/**
 * A step that completes the business's profile, as the Nudges table of HomeDatabase holds it:
 * [points] is what it adds to the score, [actionType] the profile screen that does it.
 */
data class Nudge(
    @SerializedName("id") val id: String = "",
    @SerializedName("Title") val title: String = "",
    @SerializedName("Description") val description: String = "",
    @SerializedName("Point") val points: String? = null,
    @SerializedName("IsCompleted") val isCompleted: Boolean = false,
    @SerializedName("Type") val type: String? = null,
    @SerializedName("Visibility") val isEnabled: Boolean = true,
    @SerializedName("LandingPage") val actionType: Int = 0
)
