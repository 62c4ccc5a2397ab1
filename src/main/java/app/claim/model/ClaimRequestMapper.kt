/*
 * Builds a Payment request from the stored user profile in AppPreferences, plus an optional top-up
 * option, optional claim details, a campaign id and a payment plan. All work happens in one apply
 * block, which assigns fields top to bottom, so a later assignment overwrites an earlier one.
 * Optional inputs are read with null-safe calls. Where a source value is null, the field either
 * gets an explicit default or keeps whatever Payment starts with.
 */
package app.claim.model

import app.data.AppPreferences
import app.payment.LeadX
import app.payment.Payment
import app.payment.model.ClaimDetails
import app.payment.model.TopUpOptionEntity

object ClaimRequestMapper {

    /**
     * Returns a constant false and reads no state.
     */
    fun isEnabled(): Boolean = false

    /**
     * Every input except campaignId and paymentPlan may be null or omitted. A call with only those
     * two still returns a Payment filled from AppPreferences, with zero or false trigger values.
     */
    fun buildClaim(
        topUpOption: TopUpOptionEntity?,
        claimDetails: ClaimDetails?,
        campaignId: Long,
        paymentPlan: Int,
        leadX: LeadX? = null,
        addOnIncluded: Boolean? = false
    ): Payment {

        return Payment().apply {

            userId = AppPreferences.appUserId
            this.paymentPlan = paymentPlan
            appSource = "BizApp"
            customerId = AppPreferences.customerId
            bizName = AppPreferences.businessName
            email = AppPreferences.getEmail()
            mobileNo = AppPreferences.mobileNo
            contactName = AppPreferences.businessName
            ypCid = AppPreferences.businessId
            this.campaignId = campaignId
            city = AppPreferences.appCityName
            // The trigger fields fall back to 0, 0.0 or false when claimDetails is null, so they
            // always carry a defined value.
            triggerBonusAmount = claimDetails?.triggerBonusAmount ?: 0.0
            triggerMinAmount = claimDetails?.triggerMinAmount ?: 0
            triggerRechargeAmount = claimDetails?.triggerRechargeAmount ?: 0.0
            isTriggerRechargeEnabled = claimDetails?.triggerRechargeEnabled ?: false

            area = topUpOption?.areaName
            city = topUpOption?.cityName
            category = topUpOption?.category
            subCategory = topUpOption?.subCategory
            packageName = topUpOption?.packageName
            duration = topUpOption?.durationInMonths
            // Unlike the fields just above, threshold and leadXPackage default to 0 rather than
            // staying null.
            threshold = topUpOption?.threshold ?: 0
            leadXPackage = topUpOption?.leadXPackage ?: 0
            // This is assigned only for a non-null leadX, so otherwise Payment's own default is
            // kept.
            leadX?.let {
                this.leadX = leadX
            }

            topUpOption?.let {
                // Each conversion runs only when its source is non-null; otherwise the Payment
                // field keeps its default.
                it.packageId?.let { id -> packageid = id.toLong() }
                // The group id is copied into the request
                it.groupId?.toInt()?.let { value -> groupId = value }

                it.tenure?.let { value -> tenure = value.toInt() }

                it.noOfLeads?.let { value -> leads = value.toLong() }
                it.blendedCpl?.let { value -> cpl = value.toDouble() }

                it.campaignType?.toInt()?.let { type ->
                    campaignType = type
                    // Only campaign types 3 to 6 can carry the add-on.
                    val isEligibleTypes = type == 3 || type == 4 || type == 5 || type == 6

                    // The add-on list [1] is set only when all three conditions hold. For example,
                    // type 4 with campaignId 0 and addOnIncluded true sets it. The same call with
                    // campaignId 7, or with addOnIncluded null, leaves addOnPackages untouched.
                    if (
                        campaignId == 0L &&
                        isEligibleTypes &&
                        addOnIncluded == true
                    ) {
                        addOnPackages = arrayListOf(1)
                    }
                }

                it.oldPpaCampaignId?.let { value -> oldPpaCampaignId = value.toLong() }
                // The top-up option's current balance is sent as the transfer amount.
                it.currentBalance?.let { value -> ppaTransferAmount = value.toDouble() }
                it.oldPrimeCampaignId?.let { value -> oldPrimeCampaignId = value.toLong() }
                it.eOrderNo?.let { value -> eOrderNo = value.toLong() }
            }
            // The payment mode is fixed at 1 for every request built here.
            paymentMode = 1

            // --------------------------
            //  CLAIM DETAILS
            // --------------------------
            claimDetails?.platformFee?.let { platformFee = it.toDouble() }
            packagePrice =
                (claimDetails?.packagePrice)
                    .toString()
            // Each amount is copied as a Double only when present, so absent values keep Payment's
            // defaults.
            claimDetails?.paymentAmount?.let { paymentAmount = it.toDouble() }
            claimDetails?.monthlyInvestment?.let { monthlyInvestment = it.toDouble() }
            // This overwrites the earlier packagePrice with the Double form, so a price of 500
            // becomes "500.0".
            claimDetails?.packagePrice?.let { packagePrice = it.toDouble().toString() }
            claimDetails?.taxAmount?.let { taxAmount = it.toDouble() }
            claimDetails?.txnAmount?.let { txnAmount = it.toDouble() }
            claimDetails?.discountAmount?.let { discountAmount = it.toDouble() }
            claimDetails?.discountPercentage?.let { discountPercentage = it.toDouble() }
            claimDetails?.taxPercentage?.let { taxPercentage = it.toDouble() }
            claimDetails?.bonusAmount?.let { bonusAmount = it.toDouble() }
            claimDetails?.bonusPercentage?.let { bonusPercentage = it.toDouble() }
        }
    }
}
