/*
 * Backs the claim screens with LiveData from ClaimRepository, holding the selected claim id and
 * tab as shared state. Setting claimId, through triggerClaimFetch or clearClaimId, makes the
 * claims switchMap call fetchClaimSummaries for that id, and getClaimsLiveData exposes the result.
 * saveSelectedBusinesses reads the same id to save the chosen claims. The other methods pass their
 * arguments, or customer and business ids from AppPreferences, straight to the repository and
 * return its LiveData.
 */
package app.claim.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.business.Business
import app.campaign.CampaignDetailResponse
import app.claim.ClaimRepository
import app.consent.BusinessConsent
import app.consent.LoanConsent
import app.data.AppPreferences
import app.model.ConsentEntity
import app.model.GenericResponse
import app.payment.Payment
import app.payment.model.PaymentConfig
import app.pricing.BusinessComment
import app.pricing.TicketDetail
import app.network.AbsentLiveData
import resource.Resource
import business.model.BusinessWithRights
import business.model.Claim
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BookingModelTCStatus
import javax.inject.Inject
import payment.TermsAndConditionsWrapper

class ClaimViewModel @Inject constructor(private val claimRepository: ClaimRepository) :
    ViewModel() {

    /**
     * Public and mutable, so screens can both set and observe it; a null value maps to an empty
     * result.
     */
    val claimId = MutableLiveData<Long>()

    val selectedTab = MutableLiveData<Int>()

    private var campaignIdTrigger = MutableLiveData<Long>()

    /**
     * Runs only while getClaimsLiveData has an active observer; each new id, even an equal one,
     * replaces the previous fetch.
     */
    private val claims = Transformations.switchMap(claimId) {
        it?.let { claimRepository.fetchClaimSummaries(it) } ?: AbsentLiveData.create()
    }

    private val campaignDetails =
        Transformations.switchMap(campaignIdTrigger) { fetchCampaign(it,) }

    private fun fetchCampaign(campaignId: Long?): LiveData<Resource<CampaignDetailResponse>> {
        return when (campaignId) {
            null -> AbsentLiveData.create()
            else -> {
                claimRepository.fetchLeadDetail(campaignId)
            }
        }

    }

    fun acceptPaymentTerms(customerId: Long) = claimRepository.acceptPaymentTerms(customerId)

    fun getBusinessByMobile(mobileNumber: String) = claimRepository.fetchBusinessByMobile(mobileNumber)

    fun getCampaign() = claimRepository.fetchCurrentCampaign()

    fun getCampaign(businessId: Long) = claimRepository.fetchCampaignForClaim(businessId)

    fun tabTrigger(): MutableLiveData<Int> = selectedTab

    /**
     * Returns the repository's cached claim synchronously, with no fetch.
     */
    fun getCurrentClaim(): Business = claimRepository.cachedClaim

    fun getClaimsLiveData(): LiveData<Resource<List<Claim>>> = claims

    fun getSubscriptionPlans(): LiveData<Resource<TermsAndConditionsWrapper>> =
        claimRepository.fetchSubscriptionDetail(AppPreferences.getCustomerId(), AppPreferences.getBusinessId())

    fun computeAmountBreakup(amount: Double): LiveData<Resource<PaymentConfig>> =
        claimRepository.fetchCampaignPackages(amount)

    fun getBusinessPackages(claimId: Long): LiveData<Resource<List<BusinessWithRights>>> =
        claimRepository.fetchClaimsByBusiness(claimId)

    /**
     * With no claim id set, nothing is saved and an empty LiveData is returned.
     */
    fun saveSelectedBusinesses(selectedBiz: ArrayList<Claim>): LiveData<Resource<List<Claim>>> {
        return claimId.getValue()?.let {
            claimRepository.saveClaimItems(it, selectedBiz)
        } ?: AbsentLiveData.create()
    }

    fun submitBusinessConsent(businessConsent: BusinessConsent): LiveData<Resource<ConsentEntity>> {
        return claimRepository.submitBusinessConsent(businessConsent)
    }

    fun submitLoanConsent(loanConsent: LoanConsent): LiveData<Resource<GenericResponse>> {
        return claimRepository.submitLoanConsent(loanConsent)
    }

    fun submitTmeCallback(tmeCallback: BusinessComment): LiveData<Resource<TicketDetail>> {
        return claimRepository.submitTmeCallback(tmeCallback)
    }

    // Sets the current claim id again so the claims are fetched once more.
    fun clearClaimId() {
        claimId.getValue()?.let { claimId.setValue(it) }
    }

    fun submitPayment(payment: app.payment.Payment): LiveData<Resource<app.payment.Payment?>> {
        return claimRepository.submitPayment(payment)
    }

    fun triggerClaimFetch(claimId: Long?) {
        // A null id is allowed and switches the claims stream to an empty result.
        this.claimId.setValue(claimId)
    }

    /**
     * Setting the value only on change keeps observers of selectedTab from being notified again
     * for the tab already shown.
     */
    fun setSelectedTab(selectedTabIndex: Int) {
        val selected = selectedTab.getValue()
        if (selected != selectedTabIndex) {
            selectedTab.setValue(selectedTabIndex)
        }
    }

    fun submitBookingTcStatus(bookingModelTCStatus: BookingModelTCStatus): LiveData<Resource<GenericResponse>> {
        // The business id comes from AppPreferences, not from the status object.
        return claimRepository.updateBookingTcStatus(
            AppPreferences.getBusinessId(),
            bookingModelTCStatus
        )
    }
}
