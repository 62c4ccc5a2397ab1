package com.evrodex.businessapp.home.entity

import com.google.gson.annotations.SerializedName

/** How many of a business's leads got feedback, were scrapped or are still being processed in a date range. */
data class FeedbackSummary(
    @SerializedName("FeedbackCount") val feedbackCount: Long = 0,
    @SerializedName("ScrapCount") val scrapCount: Long = 0,
    @SerializedName("ProcessingCount") val processingCount: Long? = null
)
