package com.evrodex.businessapp.base.feature.splash.model

import com.google.gson.annotations.SerializedName

/** A full-screen nudge shown over the home screen: an image with an optional text and link. */
class SplashNudge(
    @SerializedName("NudgeId") val id: Long = 0,
    @SerializedName("ImageUrl") val imageUrl: String? = null,
    @SerializedName("Text") val text: String? = null,
    @SerializedName("ClickActionUrl") val clickActionUrl: String? = null
)
