package com.evrodex.businessapp.home.entity

import com.google.gson.annotations.SerializedName

/**
 * Lead counts of one business for one period ([tabId] days), as the LeadStats table of
 * HomeDatabase holds them; [isActive] marks the period shown first.
 */
data class LeadStats(
    @SerializedName("Duration") val tabId: Int = 0,
    @SerializedName("IsDefaultDisplay") val isActive: Boolean = false,
    @SerializedName("LeadsDelivered") val totalLeads: Int = 0,
    @SerializedName("LeadsDeliveredText") val title: String? = null,
    @SerializedName("LeadAppointmentFixed") val waitingLeads: Int = 0,
    @SerializedName("LeadAppointmentFixedText") val description: String? = null,
    @SerializedName("PriorityLead") val priorityCount: Int = 0,
    @SerializedName("PriorityLeadText") val priorityLabel: String? = null,
    @SerializedName("LeadsWithCallback") val waitingCallCount: Int = 0,
    @SerializedName("LeadsWithCallbackText") val waitingCallLabel: String? = null,
    @SerializedName("PendingChats") val waitingChatCount: Int = 0,
    @SerializedName("PendingChatsText") val waitingChatLabel: String? = null,
    @SerializedName("FollowUps") val needFollowUpCount: Int = 0,
    @SerializedName("FollowUpsText") val needFollowUpLabel: String? = null,
    @SerializedName("LeadsAttemptedBySP") val attemptedLeads: Int = 0,
    @SerializedName("LeadsAttemptedBySPText") val attemptedLeadsLabel: String? = null,
    @SerializedName("LeadsConnected") val connectedLeads: Int = 0,
    @SerializedName("JobDone") val jobDone: Int = 0,
    @SerializedName("JobDoneText") val jobDoneLabel: String? = null,
    @SerializedName("Reviews") val reviews: Int = 0,
    @SerializedName("ReviewsText") val reviewsLabel: String? = null
)
