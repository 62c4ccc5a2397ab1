package com.evrodex.businessapp.home.repository

import app.data.AppPreferences
import com.evrodex.businessapp.home.entity.support.FeedbackRequest

/** What the feedback screen sends and how it shows a campaign's details. */
object FeedbackRepository {
    /** The kind of the subjects the e-mail feedback offers. */
    fun categoryType() = "Email"

    /** A request from the stored business and user. */
    fun newFeedbackRequest() = FeedbackRequest(AppPreferences.businessId, AppPreferences.getAppUserId())

    /** The detail's parts ("|"-separated), one to a line. */
    fun formatDetail(detail: String) = detail.split("|").joinToString("\n") { it.trim() }
}
