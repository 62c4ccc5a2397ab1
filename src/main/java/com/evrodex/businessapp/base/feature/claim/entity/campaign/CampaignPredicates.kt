/*
 * Turns raw BusinessStateInfo fields into named checks. Most read one or two fields directly,
 * while isOldPrimeCampaignActive and isPrimePlusEnabled also consult app-wide AppPreferences or
 * AppConfig state, so their result can change while the entity stays the same. Two checks accept a
 * null receiver and return false for it.
 */
package com.evrodex.businessapp.base.feature.claim.entity.campaign

import app.data.AppPreferences
import com.evrodex.businessapp.base.feature.common.util.AppConfig

/**
 * True for groups 14 and 15, or when isEligibleForFlex is set. isPackagePlan delegates here.
 */
fun BusinessStateInfo.isEligibleForSpecialPackage() = isCampaignTypeFourteen() || isCampaignTypeFifteen() || isFlexEligible()

/**
 * Checks for a customer whose live nudge is set and whose old campaign id is 0 or null.
 */
fun BusinessStateInfo.isFreeTrialExpired() = hasLiveNudge == true && (oldCampaignId ?: 0) <= 0

fun BusinessStateInfo.isCampaignTypeFour() = groupId == 4L

fun BusinessStateInfo.isTypeFourWithoutPropertyCategory() = isCampaignTypeFour() && !isBookingModelTC

fun BusinessStateInfo.isFlexEligible() = isEligibleForFlex

/**
 * A null receiver yields false. Once hasReachedModeLimit is true the answer is false even with
 * oldCampaignId 5; otherwise any id above 0 counts.
 */
fun BusinessStateInfo?.isOldPrimeCampaignActive(): Boolean {
    return if (AppPreferences.instance.hasReachedModeLimit()) {
        false
    } else (this?.oldCampaignId ?: 0) > 0
}

fun BusinessStateInfo.isCampaignTypeFourteen() = groupId == 14L

fun BusinessStateInfo.isTypeFourteenOrFifteen() = isCampaignTypeFourteen() || isCampaignTypeFifteen()

fun BusinessStateInfo.isCampaignTypeFifteen() = groupId == 15L

fun BusinessStateInfo.isFlexiEnabled() = isFlexiEligible

fun BusinessStateInfo.isFlexiTrialEnabled() = isFlexiTrialEligible

fun BusinessStateInfo.isPpaEnabled() = isPpaEligible

fun BusinessStateInfo.isPpaAndFreePpa() = isPpaEligible && isFreePpa

fun BusinessStateInfo.isPpaOrFreePpa() = isPpaEligible || isFreePpa

fun BusinessStateInfo.isFlexiOrFlexiTrial() = isFlexiEligible || isFlexiTrialEligible

/**
 * Requires both the entity flag and the app-wide renew switch.
 */
fun BusinessStateInfo.isPrimePlusEnabled() = isPrimePlusEligible && AppConfig.isPrimePlusRenewEnabled()

fun BusinessStateInfo.isTypeOneCampaign() = packageEligibilityType == 1

/**
 * A null receiver yields false. Otherwise all four eligibility flags must be false, and both
 * statusRemark and tollFreeNo must be non-empty.
 */
fun BusinessStateInfo?.isBlankCampaignState() = this != null && !isFreePpa && !isFlexiTrialEligible && !isFlexiEligible
        && !isPpaEligible && !statusRemark.isNullOrEmpty() && !tollFreeNo.isNullOrEmpty()

/** Whether the business is offered an upgrade of its campaign. */
fun BusinessStateInfo.hasUpgradeOffer() = canUpgrade
