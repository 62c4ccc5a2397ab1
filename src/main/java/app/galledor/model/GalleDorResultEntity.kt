/*
 * Wraps a parsed response: a Success flag plus a Result carrying the GalleDor list.
 */
package app.galledor.model

import com.google.gson.annotations.SerializedName

data class GalleDorResultEntity(
    @SerializedName("Success")
    val success: Boolean? = null,
    @SerializedName("Result")
    val result: Result? = null
)
