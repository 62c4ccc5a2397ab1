package com.evrodex.businessapp.base.feature.analytics.event

/** The analytics category of a lead screen: the lead detail, or the D, C, R and SH lead screens. */
enum class ExtraKey(val value: String) {
    LEAD_DETAILS("LeadDetails"),
    GA_D_SCR("GA_D_SCR"),
    GA_C_SCR("GA_C_SCR"),
    GA_R_SCR("GA_R_SCR"),
    GA_SH_SCR("GA_SH_SCR"),
    LEAD_CONVERTED("LeadConverted"),
    LEAD_NEGOTIATING("LeadNegotiating"),
    LEAD_APPOINTMENT("LeadAppointment"),
    FEEDBACK_MAIN_PROMPT("FeedbackMainPrompt"),
    LEAD_FEEDBACK("LeadFeedback"),
}
