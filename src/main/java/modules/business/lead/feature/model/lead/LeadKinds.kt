package modules.business.lead.feature.model.lead

import com.evrodex.businessapp.base.feature.analytics.event.ExtraKey
import core.business.app.common.model.lead.LeadItemUtils
import leadmodel.Lead

/** What kind of lead it is for the quote screen: premium, paid for directly, or free. */
val Lead.isPremium: Boolean? get() = LeadItemUtils.isPremiumLead(this)
val Lead.isDirect: Boolean? get() = isPaid
val Lead.isFree: Boolean? get() = !isPaid

/** A lead not contacted yet moves on once quoted: the list must load it again. */
fun Lead.shouldRefresh() = LeadItemUtils.isCustomerNotContacted(this)

/** The analytics source of the lead's events: the screen it is shown on. */
fun Lead.sourceOf(screen: ExtraKey) = screen
