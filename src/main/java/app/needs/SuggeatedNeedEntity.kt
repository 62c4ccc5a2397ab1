package app.needs

import com.google.gson.annotations.SerializedName

// This class represents a response from an API that suggests related needs
data class SuggeatedNeedEntity(
    @SerializedName("Success") val success: Boolean? = null,
    @SerializedName("Result") val result: Result? = null,
    @SerializedName("ErrorMessages") val errorMessages: List<Any>? = null
)
