package app.pricing

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * A plain class, so instances compare by identity; missing keys default to zero or empty.
 */
class BusinessComment(
    @SerializedName("BusinessId") var businessId: Long = 0,
    @SerializedName("CompliantType") var compliantType: Long = 0,
    @SerializedName("Comment") var comment: String = "",
    @SerializedName("AudioUrl") var audioUrl: String = ""
) {
    /** Names this request's voice-note upload, so that one request is uploaded once; not sent. */
    @Transient
    val uuid: String = UUID.randomUUID().toString()
}
