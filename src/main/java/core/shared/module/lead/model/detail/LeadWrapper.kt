package core.shared.module.lead.model.detail

import com.evrodex.businessapp.base.feature.analytics.event.ExtraKey

/** The automation screen's name for a lead. */
typealias LeadWrapper = leadmodel.Lead

object LeadItemUtils {
    /** The analytics key of the screen: the lead feedback's, whatever the lead. */
    fun getExtraKey(lead: LeadWrapper?, default: ExtraKey): ExtraKey = default

    fun getUserNeedReqId(lead: LeadWrapper?): Long = lead?.leadId ?: 0L
}
