package app.needs

import com.google.gson.annotations.SerializedName

// Data class representing a selected suggested need
data class SelectedSuggestedNeedsEntity(
    @SerializedName("NeedId") val needId: Long? = null,
    @SerializedName("NeedName") val needName: String? = null,
    @SerializedName("SubCategoryId") val subCategoryId: Long? = null
)
