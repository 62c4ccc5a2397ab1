/*
 * Loads campaign and payment-plan data for a business through ClaimRepository, mostly by returning
 * its LiveData directly with the business id from AppPreferences. The one stateful path is the
 * campaign stream. setOldCampaignId and setEndTime (or setCampaignState) store oldPlanId and
 * paymentDuration. setCampaignState then pushes an id into oldCampaignIdTrigger, and switchMap
 * turns it into a fetchPcsDetails call that reads those fields at fetch time. A few helpers pick
 * or scale amounts without touching the repository.
 */
package app.claim.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.claim.ClaimRepository
import app.data.AppPreferences
import app.galledor.model.GalleDorResultEntity
import app.payment.Payment
import app.plan.BonusType
import app.pricing.InvestmentWrapper
import app.network.AbsentLiveData
import resource.Resource
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessCampaignData
import javax.inject.Inject
import notification.NudgeRepository

class CampaignViewModel @Inject constructor(
    private val claimRepository: ClaimRepository,
    private val fcmRepository: NudgeRepository
) :
    ViewModel() {

    private var isRenewal = false
    private var startTime: Long = 0
    private var oldPlanId: Long = 0
    private var paymentDuration: Long = 0

    private val oldCampaignIdTrigger = MutableLiveData<Long>()
    private val amountTrigger = MutableLiveData<Double>()

    /**
     * Each new trigger value replaces the previous source, so observers of getCampaignLiveData see
     * only the latest fetch.
     */
    private val campaignLiveData =
        Transformations.switchMap(oldCampaignIdTrigger) { fetchCampaignByOldId(it) }

    /**
     * A positive oldPlanId wins over the triggered id. With oldPlanId 7 and campaignId 42 the call
     * gets campaign 0 and plan 7, and with oldPlanId 0 it gets campaign 42 and plan 0. A null id
     * gives an empty LiveData.
     */
    private fun fetchCampaignByOldId(campaignId: Long?): LiveData<Resource<InvestmentWrapper>> {
        return when (campaignId) {
            null -> AbsentLiveData.create()
            else -> {
                if (oldPlanId > 0) {
                    claimRepository.fetchPcsDetails(
                        AppPreferences.getBusinessId(),
                        0,
                        oldPlanId,
                        paymentDuration
                    )
                } else {
                    claimRepository.fetchPcsDetails(
                        AppPreferences.getBusinessId(),
                        campaignId,
                        oldPlanId,
                        paymentDuration
                    )
                }
            }
        }
    }

    fun getCampaign(): LiveData<Resource<InvestmentWrapper>> {
        // Passes zero for campaign, plan and duration, so no earlier campaign or plan is sent.
        return claimRepository.fetchPcsDetails(AppPreferences.getBusinessId(), 0, 0, 0)
    }

    fun getCampaign(campaignId: Long): LiveData<Resource<BusinessCampaignData>> {
        return claimRepository.fetchCampaignForClaim(campaignId)
    }

    fun getCampaignLiveData() = campaignLiveData

    fun getEndTime(): Long = paymentDuration

    fun getUnclaimedCampaignCount() = claimRepository.unclaimedCampaignCount

    fun getAddOns(): LiveData<Resource<GalleDorResultEntity?>> =
        claimRepository.fetchPackageAmendment(AppPreferences.getBusinessId())

    /**
     * Only the sales-bonus type takes amount; any other type, including null, takes
     * nonBonusAmount.
     */
    fun pickAmount(amount: Double, nonBonusAmount: Double, bonusType: Int?): Double =
        when {
            bonusType == BonusType.SALES_BONUS.getIntValue() -> amount
            else -> nonBonusAmount
        }

    fun getFcmData() = fcmRepository.getNudgeById(AppPreferences.getBusinessId(), 122)

    fun getPaymentPlan(campaignId: Long) =
        claimRepository.fetchTmeRenewal(AppPreferences.getBusinessId(), AppPreferences.getCustomerId(), campaignId)

    fun setCampaignState(
        oldCampaignId: Long,
        renewal: Boolean,
        startTime: Long,
        endTime: Long = 0
    ) {
        this.startTime = startTime
        this.isRenewal = renewal
        // endTime defaults to 0, so calling without it overwrites any value set by setEndTime.
        this.paymentDuration = endTime
        // setValue must be called on the main thread; the fetch itself runs once the switchMap
        // result has an active observer.
        this.oldCampaignIdTrigger.setValue(oldCampaignId)
    }

    fun submitPayment(payment: Payment): LiveData<Resource<Payment?>> {
        return claimRepository.submitPayment(payment)
    }

    /**
     * Multiplies by 12, so 250.0 becomes 3000.0.
     */
    fun annualise(amount: Double):Double = amount * 12

    fun setOldCampaignId(id: Long) {
        oldPlanId = id
    }

    fun setEndTime(endTime: Long) {
        paymentDuration = endTime
    }
}
