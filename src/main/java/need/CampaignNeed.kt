package need

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A need (a service asked for) of a campaign that the user picked, handed to the need recommendation screen. */
data class CampaignNeed(
    @SerializedName("UserId")
    val userId: Long,
    @SerializedName("NeedId")
    val needId: Long,
    @SerializedName("ServiceId")
    val serviceId: Long,
    @SerializedName("SubCategoryId")
    val subCategoryId: Long = 0
) : Serializable
