package app.shared.lib.core.model

import com.google.gson.annotations.SerializedName

/** The platform-id feedback asked for after the prompt: whether to refresh it, and whether the unlocked id was shown. */
data class FetchRequest(
    @SerializedName("Refresh") val refresh: Boolean,
    @SerializedName("UnlockedPlatformIdShown") val unlockedPlatformIdShown: Boolean,
)
