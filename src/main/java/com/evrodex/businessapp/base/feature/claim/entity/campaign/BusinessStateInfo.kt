/*
 * Holds one business's campaign and eligibility state. It serves both as the Gson shape of the
 * BusinessStateInfo JSON object and as a Room table keyed by businessId. Most fields become
 * columns, but campaignList and freeCampaignValue are marked @Ignore and exist only on the parsed
 * object, and addOnPackages is stored through IntegerListConverter. businessId has no
 * @SerializedName, so Gson matches it by its Kotlin name. The three plan getters have no backing
 * field and run the extension checks in CampaignPredicates on each read. Equality, hashing and
 * toString look at businessId alone.
 */
package com.evrodex.businessapp.base.feature.claim.entity.campaign

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName

/**
 * Room keeps one row per businessId, and the table takes the class name because no tableName is
 * given.
 */
@Entity
class BusinessStateInfo(
    @PrimaryKey
    var businessId: Long
) {
    /**
     * CampaignPredicates compares this with 4, 14 and 15 to decide which campaign type checks
     * hold.
     */
    @SerializedName("GroupId")
    var groupId : Long = 0

    @SerializedName("CampaignId")
    var campaignId : Long = 0

    @SerializedName("BusinessMode")
    var businessMode: Int = 0

    /**
     * isTypeOneCampaign is true only when this equals 1.
     */
    @SerializedName("PackageEligibilityType")
    var packageEligibilityType: Int = 0

    @SerializedName("CampaignAmount")
    var campaignAmount: Double = 0.0

    @SerializedName("CampaignBalance")
    var campaignBalance: Double = 0.0

    @SerializedName("CampaignStatus")
    var campaignStatus: String? = ""

    @SerializedName("IsPPAEligible")
    var isPpaEligible: Boolean = false

    @SerializedName("CanUpgrade")
    var canUpgrade: Boolean = false

    @SerializedName("IsActive")
    var isActive: Boolean = false

    @SerializedName("IsExpired")
    var isExpired: Boolean = false

    @SerializedName("MappedServicesCount")
    var mappedServicesCount: Int = 0

    @SerializedName("IsPaymentProcessFlowPending")
    var isPaymentProcessFlowPending: Boolean = false

    @SerializedName("IsPaymentStatusPending")
    var isPaymentStatusPending: Boolean = false

    @SerializedName("IsFreePPA")
    var isFreePpa: Boolean = false

    @SerializedName("IsPrimePlusEligible")
    var isPrimePlusEligible: Boolean = false

    @SerializedName("IsFlexiTrialEligible")
    var isFlexiTrialEligible: Boolean = false

    @SerializedName("IsFlexiEligible")
    var isFlexiEligible: Boolean = false

    @SerializedName("TollFreeNo")
    @ColumnInfo(name = "TollFreeNo")
    var tollFreeNo: String? = ""

    @SerializedName("StatusRemark")
    @ColumnInfo(name = "StatusRemark")
    var statusRemark: String? = ""

    @SerializedName("OldPrimeCampaignId")
    @ColumnInfo(name = "OldPrimeCampaignId")
    var oldPrimeCampaignId : Long? = 0

    /**
     * isFreeTrialExpired and isOldPrimeCampaignActive both read this with ?: 0, so null and 0
     * count the same.
     */
    @SerializedName("OldCampaignId")
    @ColumnInfo(name = "OldCampaignId")
    var oldCampaignId : Long? = 0

    @SerializedName("OnboardProcessType")
    @ColumnInfo(name = "OnboardProcessType")
    var onboardProcessType : Int? = 0

    @SerializedName("CanBeDisplayedEOrderBlock")
    @ColumnInfo(name = "CanBeDisplayedEOrderBlock")
    var canBeDisplayedEorderBlock : Boolean? = false

    @SerializedName("DeviationReason")
    @ColumnInfo(name = "DeviationReason")
    var deviationReason : String? = ""

    @SerializedName("EorderMessage")
    @ColumnInfo(name = "EorderMessage")
    var eorderMessage : String? = ""

    @SerializedName("HasPlayStoreReview")
    @ColumnInfo(name = "HasPlayStoreReview")
    var hasPlayStoreReview : Boolean = false

    /**
     * isTypeFourWithoutPropertyCategory tests this flag together with groupId 4.
     */
    @SerializedName("IsBookingModelTC")
    @ColumnInfo(name = "IsBookingModelTC")
    var isBookingModelTC : Boolean = false

    /**
     * isSubscriptionPlan is true for any value above 0, so 0 and negative values do not count as a
     * subscription.
     */
    @SerializedName("PaymentProgram")
    @ColumnInfo(name = "PaymentProgram")
    var paymentProgram : Int = 0

    @SerializedName("IsPropertyCategory")
    @ColumnInfo(name = "IsPropertyCategory")
    var isPropertyCategory : Boolean = false

    @SerializedName("HasEligibleForPaymentProgram")
    @ColumnInfo(name = "HasEligibleForPaymentProgram")
    var hasEligibleForPaymentProgram : Boolean = false

    /**
     * isFlexEligible returns this flag as it stands, so it also drives isHybridPlan and makes
     * isPackagePlan true.
     */
    @SerializedName("IsEligibleForFlex")
    var isEligibleForFlex : Boolean = false
    @SerializedName("IsOnTrack")
    var isOnTrack : Boolean? = false
    @SerializedName("NoOfLiveCampaigns")
    var noOfLiveCampaigns : Int? = 0
    @SerializedName("IsUnAttemptedLeadCustomer")
    var isUnAttemptedLeadCustomer : Boolean? = false
    @SerializedName("IsNotificationTone")
    var isNotificationTone: Boolean? = false
    @SerializedName("HasBookingEnabled")
    var hasBookingEnabled: Boolean = false
    @SerializedName("HasRefereeBonusToClaim")
    var hasRefereeBonusToClaim: Boolean? = false
    @SerializedName("HaseLearningSubcategoriesMapped")
    var hasELearningSubcategoriesMapped: Boolean? = false

    @SerializedName("ConsentType")
    var consentType : Int? = 0
    /**
     * Room has no column type for a list, so IntegerListConverter writes it as JSON text. A null
     * list is written as the text null and read back as null.
     */
    @SerializedName("AddOnPackages")
    @TypeConverters(IntegerListConverter::class)
    var addOnPackages: List<Int>? = null

    @SerializedName("HasLiveNudge")
    var hasLiveNudge: Boolean? = false

    /** The kinds of plan the lead list's upgrade offer tells apart. */
    val isSubscriptionPlan: Boolean get() = paymentProgram > 0
    /**
     * True for group 14 or 15, or when isEligibleForFlex is set. With no backing field, neither
     * Room nor Gson sees it.
     */
    val isPackagePlan: Boolean get() = isEligibleForSpecialPackage()
    /**
     * Equals isFlexEligible, so every hybrid plan is also a package plan.
     */
    val isHybridPlan: Boolean get() = isFlexEligible()

    @Ignore
    @SerializedName("CampaignList")
    var campaignList: List<BusinessCampaignDetails> = emptyList()

    @Ignore
    @SerializedName("FreeCampaignValue")
    var freeCampaignValue: CampaignValue? = null

    @SerializedName("IsAcquisitionThroughAppBusiness")
    var isAcquisitionThroughAppBusiness: Boolean = false

    /**
     * Only businessId decides equality: two instances with id 7 but different balances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusinessStateInfo) return false
        return businessId == other.businessId
    }

    /**
     * Hashes businessId alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return businessId.hashCode()
    }

    override fun toString(): String {
        return "BusinessStateInfo(BusinessId=$businessId)"
    }
    class CampaignValue {
        @SerializedName("FreeCampaignAmount")
        var freeCampaignAmount: Double = 0.0
        @SerializedName("FreeCampaignCredit")
        var freeCampaignCredit: Double = 0.0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CampaignValue) return false

            // compareTo gives a total order, so NaN equals NaN and 0.0 differs from -0.0. Only the
            // amount is compared, not the credit.
            if (freeCampaignAmount.compareTo(other.freeCampaignAmount) != 0) return false
            return true
        }

        override fun hashCode(): Int {
            // Double.hashCode works from the same bit pattern as compareTo, so values that compare
            // equal hash alike.
            return freeCampaignAmount.hashCode()
        }

        override fun toString(): String {
            return "CampaignValue(FreeCampaignAmount=$freeCampaignAmount)"
        }
    }
}
