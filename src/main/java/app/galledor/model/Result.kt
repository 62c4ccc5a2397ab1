/*
 * Carries the GalleDor list from the GalleDor JSON key, null when that key is absent.
 */
package app.galledor.model

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("GalleDor")
    val galleDor: List<GalleDorEntity>? = null,
)
