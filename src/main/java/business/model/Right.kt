/*
 * Gson model of one access right on a business, with its id, name and selection flag.
 */
package business.model

import com.google.gson.annotations.SerializedName

/**
 * key is read from the JSON "id" field.
 */
data class Right(
    @SerializedName("id")
    var key: String,
    @SerializedName("RightsId")
    val rightsId: Int,
    @SerializedName("RightsName")
    val rightsName: String,
    @SerializedName("IsSelected")
    val isSelected: Boolean,
    @SerializedName("BusinessId")
    var businessId: Long
) {
    override fun toString(): String {
        return "Rights(id=$key, RightsId=$rightsId, RightsName=$rightsName, IsSelected=$isSelected, " +
            "BusinessId=$businessId)"
    }
}
