package need

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The needs recommended for a campaign to look for. */
class NeedsResponse(@SerializedName("Data") val data: Needs? = null) {
    class Needs(@SerializedName("Needs") val needs: List<NeedItem>? = null)
}

class NeedItem(
    @SerializedName("NeedId") val needId: Long = 0,
    @SerializedName("NeedName") val needName: String? = null,
    @SerializedName("CategoryId") val categoryId: Long = 0,
    @SerializedName("SubCategoryId") val subCategoryId: Long = 0,
    @SerializedName("CategoryName") val categoryName: String? = null
)

/** A picked need that the search screen opens with. */
data class SelectedNeed(val timestamp: Long, val categoryId: Long, val subCategoryId: Long) : Serializable
