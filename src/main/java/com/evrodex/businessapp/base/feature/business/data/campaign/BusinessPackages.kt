package com.evrodex.businessapp.base.feature.business.data.campaign

import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessStateInfo
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isTypeOneCampaign

/** The business must accept the booking model's terms before it goes on. */
fun BusinessStateInfo.needsTermsAcceptance() = isBookingModelTC

/** A free listing: free pay-per-lead only. */
fun BusinessStateInfo.isFreePackage() = isFreePpa

/** The basic package: eligibility type 1. */
fun BusinessStateInfo.isBasicPackage() = isTypeOneCampaign()

/** E-learning courses exist for the business's subcategories. */
fun BusinessStateInfo.isCourseAvailable() = hasELearningSubcategoriesMapped == true

/** The add-on packages (courses) the business has bought. */
fun BusinessStateInfo.purchasedCourses() = addOnPackages

/** A free campaign credit was given and is shown in the wallet. */
fun BusinessStateInfo.hasFreeWalletUpdate() = (freeCampaignValue?.freeCampaignCredit ?: 0.0) > 0

/** The payment that adds the free credit is still pending. */
fun BusinessStateInfo.hasFreeWalletPending() = isPaymentStatusPending
