package com.evrodex.businessapp.base.feature.business.type

/** The business's campaign type, as UserSession.campaignType() stores it. */
enum class CampaignType(private val value: Int) {
    None(0);

    fun value() = value
}
