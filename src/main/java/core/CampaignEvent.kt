package core

/** A logged campaign action: its action id, when it happened, the campaign and a label. */
class CampaignEvent(val actionId: Int, val timeStamp: Long, val campaignId: Long, val label: String)
