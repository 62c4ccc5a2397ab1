package analytics

/** The kind of lead or campaign action that an event reports (the event's category). */
enum class FeedbackType(val category: String) {
    CALL_FEEDBACK("CallFeedback"),
    CAMPAIGN("Campaign"),
    CAMPAIGN_PAY_NOW("CampaignPayNow"),
    HIRED("Hired"),
    HOME_NOTIFICATION_NUDGE("HomeNotificationNudge"),
    LEAD("Lead"),
    LEAD_CONVERTED("LeadConverted"),
    LEAD_FEEDBACK("LeadFeedback"),
    LEAD_NEGOTIATING("LeadNegotiating"),
    LEAD_NOT_CONVERTED("LeadNotConverted"),
    OFFER_LEAD("OfferLead"),
    PAYMENT_SUBSCRIPTION("PaymentSubscription"),
    QUOTE_MODEL("QuoteModel"),
}
