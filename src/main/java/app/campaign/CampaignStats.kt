/*
 * Adds null-safe readers and type checks to the campaign models, so callers get zero, empty or
 * fixed fallbacks instead of nulls. The date helpers parse a UTC date string and reformat it,
 * giving an empty string when parsing yields null. The type checks all go through
 * getDeliverableType.
 */
package app.campaign

import com.evrodex.businessapp.base.feature.common.util.DateUtil
import model.ActivityType
import model.FlexType

/**
 * This format includes the time with a 12-hour clock and an AM/PM marker, while the deliverable
 * date below keeps only the day.
 */
fun CampaignDeliveryStats.formatNextStartDate(): String =
    DateUtil.parseUtcCalendar(CampaignNextStartDate)
        ?.let {  DateUtil.formatMillis(it.timeInMillis, "dd MMM yyyy hh:mm a") } ?: ""

fun  CampaignDeliverable.formatDeliverableDate(): String =
    DateUtil.parseUtcCalendar(CampaignStartDate)
        ?.let {  DateUtil.formatMillis(it.timeInMillis, "dd MMM yyyy") } ?: ""

fun  CampaignDeliverable.getDeliverableAmount(): Double =
    CampaignValue ?: 0.0

fun  CampaignDeliverable.getDeliverableCount(): Int =
    CommittedLeads ?: 0

fun  CampaignDeliveryStats.getStatsBalance(): Double =
    CurrentBalance ?: 0.0

fun  CampaignDeliverable.getFlexPackage() =
    flexPackage ?: 0

fun  CampaignDetailStats.getGrossDelivered(): Int =
    GrossDelivered ?: 0
fun  CampaignDeliverable.getMonthlyInvestment(): String =
    monthlyInvestment ?: ""

fun  CampaignDetailStats.getNetDelivered(): Int = NetDelivered ?: 0

fun  CampaignDetailStats.getNetScrapped(): Int = NetScrapped ?: 0

fun  CampaignDeliverable.getDeliverableTitle(): String = PackageBooked ?: "Acme Plus"

/**
 * GroupId must be set, because the non-null assertion throws NullPointerException when it is null.
 * Every is*Deliverable check below inherits that requirement.
 */
fun  CampaignDeliverable.getDeliverableType(): ActivityType = ActivityType.fromCode(GroupId!!)

fun  CampaignDeliverable.isBookingDeliverable(): Boolean = getDeliverableType() == ActivityType.BOOKING

fun  CampaignDeliverable.isDeliverableEnabled(): Boolean = isExpired ?: true

fun  CampaignDeliverable.isFlexDeliverable(): Boolean = getDeliverableType() == ActivityType.FLEX

fun  CampaignDeliverable.isFlexType(): Boolean = isFlexDeliverable() || isFlexStartDeliverable()

fun  CampaignDeliverable.isFlexStartDeliverable(): Boolean = getDeliverableType() == ActivityType.FLEX_START

/**
 * A null flexPackage becomes 0 before FlexType.fromCode is compared against the three plan kinds.
 */
fun  CampaignDeliverable.isFlexPlan(): Boolean = getFlexPackage().let {
    FlexType.fromCode(it) == FlexType.FLEX_FRESH || FlexType.fromCode(it) == FlexType.FLEX_TRAIL || FlexType.fromCode(it) == FlexType.FLEX_RENEWAL
}

fun  CampaignDeliverable.isBroadcastDeliverable(): Boolean = getDeliverableType() == ActivityType.BROADCAST || this.IsPrime == true

/**
 * A missing IsPaused flag counts as active. Only an explicit true makes this return false.
 */
fun  CampaignDeliveryStats.isActive(): Boolean = IsPaused?.not() ?: true
