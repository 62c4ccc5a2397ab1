package app.home.main.base.model

import com.google.gson.annotations.SerializedName

/** One change of one app version, as the version history lists it. */
data class VersionItem(
    @SerializedName("Version") val version: String? = null,
    @SerializedName("Change") val change: String? = null
)
