/*
 * Gives the app one access point for claim, campaign, payment, consent and WhatsApp sheet data,
 * backed by ClaimDao, NudgeStore and three API services. Most network methods wrap one API call in
 * an anonymous RemoteOnlyResource and return its asLiveData() stream without touching the DAO. The
 * five methods built on CacheBackedResource, plus SettingsFetchResource, pair that call with a DAO
 * or preference read in loadFromCache and a write in saveCallResult. Many reads take the business
 * id from AppPreferences at the moment they run, so they follow whichever business is current
 * then. The two business state fetches also copy server flags into AppPreferences and
 * SettingsPreferences.
 */
package app.claim

import androidx.lifecycle.LiveData
import app.claim.sync.ClaimDao
import app.consent.BusinessConsent
import app.consent.LoanConsent
import app.business.Business
import app.campaign.CampaignDetail
import app.campaign.CampaignDetailResponse
import app.data.AppPreferences
import app.data.WhatsAppNumberRequest
import app.data.WhatsAppNumberResponse
import app.data.WhatsappNumberCollectionResponse
import app.enums.Rating
import app.galledor.model.GalleDorResultEntity
import app.galledor.model.PackageAmendmentEntity
import app.model.ConsentEntity
import app.model.GenericResponse
import app.network.BusinessApi
import app.network.LeadProjectionApi
import app.network.MiscApi
import app.payment.GstValidateResponse
import app.payment.Payment
import app.payment.PaymentBankList
import app.payment.PaymentSubscriptionStatus
import app.payment.model.PaymentConfig
import app.payment.model.TopUpOptionEntity
import app.prefs.PrefsCache
import app.pricing.BusinessComment
import app.pricing.InvestmentWrapper
import app.pricing.TMERenewal
import app.pricing.TicketDetail
import app.resource.CacheBackedResource
import app.resource.RemoteOnlyResource
import resource.Resource2
import resource.Resource3
import app.resource.runInBackground
import app.whatsapp.WhatsAppBottomSheetShowEntity
import business.model.BusinessWithRights
import business.model.Claim
import business.model.Customer2
import business.model.OwnedBusiness
import business.model.PcsNudges
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BookingModelTCStatus
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessCampaignData
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessCampaignDetails
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessStateInfo
import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import javax.inject.Inject
import payment.PaymentSubscriptionPost
import payment.PaymentSubscriptionWrapper
import payment.TermsAndConditionsWrapper
import store.NudgeStore
import retrofit2.http.Body

/**
 * Injected with all its dependencies. claimDao and the three API services are public vals, which
 * lets SettingsFetchResource reach claimLSApi through the repository. whatsAppSheetDao is private
 * and is used only by the three WhatsApp sheet methods.
 */
class ClaimRepository @Inject
constructor(val claimDao: ClaimDao, val claimApi: BusinessApi, val claimLSApi: MiscApi,
            val claimLeadXApi: LeadProjectionApi,
            private val whatsAppSheetDao: NudgeStore) {


    // Each property below with a custom getter calls the DAO again on every read. Those that pass
    // AppPreferences.businessId bind the id current at that read, so a caller that keeps the
    // returned object keeps that business.
    val unclaimedCampaignCount get() = claimDao.observeCount(AppPreferences.businessId)

    fun countByClaimId(claimId: Long) = claimDao.getCount(claimId)

    // getSettings, getDescription, getWorkingHours, getTitle and getPaymentModes take no business
    // id, unlike the contact and campaign reads beside them.
    val cachedClaim get() = claimDao.getSettings()

    val cachedPcsData get() = claimDao.getContact(AppPreferences.businessId)

    val cachedDescription get() = claimDao.getDescription()

    val cachedWorkingHours get() = claimDao.getWorkingHours()

    val cachedTitle get() = claimDao.getTitle()

    val cachedPaymentModes get() = claimDao.getPaymentModes()

    val cachedCampaign get() = claimDao.getCampaign(AppPreferences.businessId)


    fun getMonthlyDeliveryStats(campaignId: Long) = claimDao.observeImages(campaignId)


    fun getBusinessName(businessId: Long) = claimDao.observeName(businessId)

    fun getBusinessDescription(businessId: Long) = claimDao.observeDescription(businessId)

    // Bands by value, with the middle band closed at both ends. For example, 39.9 gives BAD, 40.0
    // and 80.0 give AVERAGE, 80.5 and 100.0 give GOOD, and 100.5 gives INVALID. Negative scores
    // fall in BAD. NaN fails every comparison and gives INVALID.
    fun getScoreCategory(score: Float): Rating {
        return if (score < 40) {
            Rating.BAD
        } else if (score in 40.0..80.0) {
            Rating.AVERAGE
        } else if (score > 80 && score <= 100) {
            Rating.GOOD
        } else {
            Rating.INVALID
        }
    }

    fun findBusinessById(businessId: Long) = claimDao.findBusiness(businessId)

    // Writes the business row first, then its three child lists. fetchBusinessByMobile uses this to
    // persist a fetched Business.
    fun saveBusiness(item: Business) {
        claimDao.insertPreferences(item)
        claimDao.insertContacts(item.contacts)
        claimDao.insertWorkingHours(item.workingHours)
        claimDao.insertPaymentModes(item.paymentModes)
    }

    fun savePcsDataList(pcsDataList: PcsNudges) {
        claimDao.saveNudges(pcsDataList)
    }

    // Sends claimId to getBusinessState, where fetchCurrentCampaign sends 0. The cache side reads
    // observeCampaignItem, so observers get BusinessCampaignData rather than the BusinessStateInfo
    // that the network returns. The save steps copy fetchCurrentCampaign's line for line, so a
    // change to one usually belongs in both.
    fun fetchCampaignForClaim(claimId: Long): LiveData<Resource3<BusinessCampaignData>> {
        // Read once, when this method is called, and used only by the network call. loadFromCache
        // and saveCallResult read AppPreferences.businessId again each time they run.
        val businessId = AppPreferences.businessId
        return object : CacheBackedResource<BusinessCampaignData, BusinessStateInfo>() {
            override fun createCall(): LiveData<Resource2<BusinessStateInfo>> {
                return claimApi.getBusinessState(businessId, claimId)
            }

            override fun loadFromCache(): LiveData<BusinessCampaignData> {
                return claimDao.observeCampaignItem(AppPreferences.businessId)
            }

            override fun saveCallResult(item: BusinessStateInfo) {
                super.saveCallResult(item)
                AppPreferences.setHasPlayStoreReview(item.hasPlayStoreReview)
                AppPreferences.setPaymentProgramType(item.paymentProgram)
                AppPreferences.setHasEligibleForPaymentProgram(item.hasEligibleForPaymentProgram)
                // A null live campaign count is stored as 0, and a null notification tone flag as
                // false.
                AppPreferences.setNumberOfCampaigns(item.noOfLiveCampaigns ?: 0)
                AppPreferences.setNotificationRingerTone(item.isNotificationTone ?: false)
                AppPreferences.setBookingEnabled(item.hasBookingEnabled)
                // The returned row is stamped with the current business id. The row written by
                // insertCampaign then carries the same id that the cache reads pass to the DAO.
                item.businessId = AppPreferences.businessId
                val businessMode = item.businessMode;
                val campaignCreationProcess = item.onboardProcessType ?: 0;
                val isOnlineOfflineMode = item.canBeDisplayedEorderBlock ?: false;
                // Any non-zero onboardProcessType, for example 2, stores true. A null or 0 value
                // stores false.
                AppPreferences.setCampaignCreationProcess(campaignCreationProcess != 0);
                // canBeDisplayedEorderBlock becomes an int flag: true stores 1, and false or null
                // stores 0.
                AppPreferences.setOnlineOfflineMode(if (isOnlineOfflineMode) 1 else 0);
                SettingsPreferences.setBusinessConsent(item.consentType ?: 0)
                // businessMode, paymentStatusPending and PrefsCache are touched only when the mode
                // differs from the stored one. With an unchanged mode, paymentStatusPending keeps
                // its earlier value even if the server sends a different one.
                if (businessMode != AppPreferences.businessMode) {
                    AppPreferences.businessMode = businessMode
                    AppPreferences.paymentStatusPending = item.isPaymentStatusPending
                    app.prefs.PrefsCache.invalidate()
                }
                // The state row is written before its campaign list.
                claimDao.insertCampaign(item)
                claimDao.insertCampaigns(item.campaignList)
            }
        }.asLiveData()
    }

    // Same flow as fetchCampaignForClaim, but it sends 0 as the claim id. Its cache reads
    // observeCampaign, which returns the same BusinessStateInfo type that the network returns, so
    // nothing is reshaped between the two.
    fun fetchCurrentCampaign(): LiveData<Resource3<BusinessStateInfo>> {
        val businessId = AppPreferences.businessId
        return object : CacheBackedResource<BusinessStateInfo, BusinessStateInfo>() {
            override fun createCall(): LiveData<Resource2<BusinessStateInfo>> {
                return claimApi.getBusinessState(businessId, 0)
            }

            override fun loadFromCache(): LiveData<BusinessStateInfo> {
                return claimDao.observeCampaign(AppPreferences.businessId)
            }


            override fun saveCallResult(item: BusinessStateInfo) {
                super.saveCallResult(item)
                AppPreferences.setHasPlayStoreReview(item.hasPlayStoreReview)
                AppPreferences.setPaymentProgramType(item.paymentProgram)
                AppPreferences.setHasEligibleForPaymentProgram(item.hasEligibleForPaymentProgram)
                AppPreferences.setNumberOfCampaigns(item.noOfLiveCampaigns ?: 0)
                AppPreferences.setNotificationRingerTone(item.isNotificationTone ?: false)
                AppPreferences.setBookingEnabled(item.hasBookingEnabled)
                item.businessId = AppPreferences.businessId
                val businessMode = item.businessMode;
                val campaignCreationProcess = item.onboardProcessType ?: 0;
                val isOnlineOfflineMode = item.canBeDisplayedEorderBlock ?: false;
                AppPreferences.setCampaignCreationProcess(campaignCreationProcess != 0);
                AppPreferences.setOnlineOfflineMode(if (isOnlineOfflineMode) 1 else 0);
                SettingsPreferences.setBusinessConsent(item.consentType ?: 0)
                if (businessMode != AppPreferences.businessMode) {
                    AppPreferences.businessMode = businessMode
                    AppPreferences.paymentStatusPending = item.isPaymentStatusPending
                    // This is the imported app.prefs.PrefsCache, the same object that
                    // fetchCampaignForClaim names in full.
                    PrefsCache.invalidate()
                }
                claimDao.insertCampaign(item)
                claimDao.insertCampaigns(item.campaignList)
            }
        }.asLiveData()
    }

    // Returns a plain List rather than LiveData, so the result is whatever the DAO holds at the
    // moment of the call.
    fun getCampaignList(businessId: Long): List<BusinessCampaignDetails> = claimDao.getCampaigns(businessId)

    // The cache read observeDetails takes no business id, while the network call reads
    // AppPreferences.businessId when it runs.
    fun fetchCampaignPackages(amount: Double): LiveData<Resource3<PaymentConfig>> {
        return object : CacheBackedResource<PaymentConfig, TopUpOptionEntity>() {
            override fun createCall(): LiveData<Resource2<TopUpOptionEntity>> {
                // A non-positive amount is sent as an empty string, and any other amount as its
                // Double text. For example, 0.0 or -5.0 sends "", and 1500.0 sends "1500.0".
                val value = if (amount <= 0) "" else amount.toString()
                return claimLSApi.getCampaignPackages(AppPreferences.businessId, value)
            }

            override fun loadFromCache(): LiveData<PaymentConfig> {
                return claimDao.observeDetails()
            }

            override fun saveCallResult(item: TopUpOptionEntity) {
                super.saveCallResult(item)
                // The TopUpOptionEntity is stored as is through saveBusinessDetails.
                claimDao.saveBusinessDetails(item)
            }
        }.asLiveData()
    }

    // Passes the four ids straight to the lead projection API in this order. Nothing is cached, so
    // each observer starts a fresh request.
    fun fetchPcsDetails(businessId: Long, oldCampaignId: Long, currentActiveCampaignId: Long, campaignValue: Long): LiveData<Resource3<InvestmentWrapper>> {
        return object : RemoteOnlyResource<InvestmentWrapper>() {
            override fun createCall(): LiveData<Resource2<InvestmentWrapper>> {
                return claimLeadXApi.getLeadProjectionBusiness(businessId, oldCampaignId, currentActiveCampaignId, campaignValue)
            }
        }.asLiveData()
    }

    // Sends the new status for paymentId through updateRazorSubscription. No local record is
    // updated.
    fun updatePaymentSubscriptionStatus(paymentId: Long, @Body paymentSubscriptionStatus: PaymentSubscriptionStatus): LiveData<Resource3<GenericResponse>> {
        return object : RemoteOnlyResource<GenericResponse>() {
            override fun createCall(): LiveData<Resource2<GenericResponse>> {
                return claimApi.updateRazorSubscription(paymentId, paymentSubscriptionStatus)
            }
        }.asLiveData()
    }

    // Sends the booking terms status through updateBusinessClaim for the given business.
    fun updateBookingTcStatus(businessId: Long, @Body bookingModelTCStatus: BookingModelTCStatus): LiveData<Resource3<GenericResponse>> {
        return object : RemoteOnlyResource<GenericResponse>() {
            override fun createCall(): LiveData<Resource2<GenericResponse>> {
                return claimApi.updateBusinessClaim(businessId, bookingModelTCStatus)
            }
        }.asLiveData()
    }

    // The business id comes from AppPreferences when the call is created, not from the caller.
    fun submitBusinessConsent(businessConsent: BusinessConsent): LiveData<Resource3<ConsentEntity>> {
        return object : RemoteOnlyResource<ConsentEntity>() {
            override fun createCall(): LiveData<Resource2<ConsentEntity>> {
                return claimApi.postBusinessConsent(AppPreferences.businessId, businessConsent)
            }
        }.asLiveData()
    }


    fun submitLoanConsent(loanConsent: LoanConsent): LiveData<Resource3<GenericResponse>> {
        return object : RemoteOnlyResource<GenericResponse>() {
            override fun createCall(): LiveData<Resource2<GenericResponse>> {
                return claimApi.postLoanConsent(AppPreferences.businessId, loanConsent)
            }
        }.asLiveData()
    }


    // Sends the BusinessComment unchanged to createTicket and returns the resulting TicketDetail.
    // No business id is added here.
    fun submitTmeCallback(tmeCallback: BusinessComment): LiveData<Resource3<TicketDetail>> {
        return object : RemoteOnlyResource<TicketDetail>() {
            override fun createCall(): LiveData<Resource2<TicketDetail>> {
                return claimApi.createTicket(tmeCallback)
            }
        }.asLiveData()
    }

    // businessId reaches only the network call. The cache side, observeAllBusinesses, takes no id
    // and is the same query that allClaims exposes.
    fun fetchClaimsByBusiness(businessId: Long): LiveData<Resource3<List<BusinessWithRights>>> {
        return object : CacheBackedResource<List<BusinessWithRights>, Customer2>() {
            override fun createCall(): LiveData<Resource2<Customer2>> {
                return claimApi.getUserDetails(businessId)
            }

            override fun loadFromCache(): LiveData<List<BusinessWithRights>> {
                return claimDao.observeAllBusinesses()
            }

            override fun saveCallResult(item: Customer2) {
                super.saveCallResult(item)
                // If ownedBusinesses is null, nothing is written.
                item.ownedBusinesses?.let { claimDao.saveBusinesses(it) }
            }
        }.asLiveData()
    }


    // Wraps the write in runInBackground. saveBusiness and savePcsDataList instead call the DAO
    // directly on whatever thread calls them.
    fun cacheClaimList(list: List<OwnedBusiness>) {
        runInBackground {
            claimDao.saveBusinesses(list)
        }
    }

    // Remote only. Neither this nor saveClaimItems writes to claimDao, so they do not change what
    // allClaims observes.
    fun fetchClaimSummaries(businessId: Long): LiveData<Resource3<List<Claim>>> {
        return object : RemoteOnlyResource<List<Claim>>() {
            override fun createCall(): LiveData<Resource2<List<Claim>>> {
                return claimApi.getUserBusinessDetails(businessId)
            }
        }.asLiveData()
    }

    // Sends the whole claims list for businessId and returns the list that the server sends back.
    fun saveClaimItems(businessId: Long, claims: List<Claim>): LiveData<Resource3<List<Claim>>> {
        return object : RemoteOnlyResource<List<Claim>>() {
            override fun createCall(): LiveData<Resource2<List<Claim>>> {
                return claimApi.updateUserBusinessDetails(businessId, claims)
            }
        }.asLiveData()
    }


    fun fetchBusinessByMobile(mobileNumber: String): LiveData<Resource3<Business>> {
        return object : RemoteOnlyResource<Business>() {
            override fun createCall(): LiveData<Resource2<Business>> {
                return claimApi.getSyndicateInfo(mobileNumber)
            }

            /**
             * Although this fetch is remote-only, it also writes the returned Business through
             * saveBusiness.
             */
            override fun onFetchResult(item: Business) {
                super.onFetchResult(item)
                saveBusiness(item)
            }
        }.asLiveData()
    }

    // Looks up the WhatsApp contact for the given business and user pair. Nothing is stored.
    fun fetchWhatsappContact(businessId: Long, userId: Long): LiveData<Resource3<WhatsappNumberCollectionResponse>> {
        return object : RemoteOnlyResource<WhatsappNumberCollectionResponse>() {
            override fun createCall(): LiveData<Resource2<WhatsappNumberCollectionResponse>> {
                return claimApi.getWhatsappContact(businessId, userId)
            }
        }.asLiveData()
    }

    // Records terms acceptance for customerId. fetchSubscriptionDetail reads the same
    // TermsAndConditionsWrapper shape, keyed by customer and business.
    fun acceptPaymentTerms(customerId: Long): LiveData<Resource3<TermsAndConditionsWrapper>> {
        return object : RemoteOnlyResource<TermsAndConditionsWrapper>() {
            override fun createCall(): LiveData<Resource2<TermsAndConditionsWrapper>> {
                return claimApi.updatePaymentTermsAcceptance(customerId)
            }
        }.asLiveData()
    }


    fun fetchSubscriptionDetail(customerId: Long, businessId: Long): LiveData<Resource3<TermsAndConditionsWrapper>> {
        return object : RemoteOnlyResource<TermsAndConditionsWrapper>() {
            override fun createCall(): LiveData<Resource2<TermsAndConditionsWrapper>> {
                return claimApi.getPaymentTermsAcceptance(customerId, businessId)
            }
        }.asLiveData()
    }

    // Only gstNumber comes from the caller. The business id, customer id and mobile number are
    // read from AppPreferences when the call is created.
    fun fetchGstDetails(gstNumber: String): LiveData<Resource3<GstValidateResponse>> {
        return object : RemoteOnlyResource<GstValidateResponse>() {
            override fun createCall(): LiveData<Resource2<GstValidateResponse>> {
                return claimApi.validateGstNumber(AppPreferences.businessId, gstNumber, AppPreferences.customerId, AppPreferences.mobileNo)
            }
        }.asLiveData()
    }

    // Takes no business id, so it observes every stored business row that observeAllBusinesses
    // returns.
    val allClaims get() = claimDao.observeAllBusinesses()

    // Passes this repository so that SettingsFetchResource can call claimLSApi. forTme arrives
    // there as its enabled flag.
    fun fetchUnattemptedLeadCount(forTme: Boolean): LiveData<Resource3<Int>> = SettingsFetchResource(forTme, this).asLiveData()

    // Sends the three ids to getTmeRenewalLeadX and returns the TMERenewal result without caching
    // it.
    fun fetchTmeRenewal(businessId: Long, customerId: Long, campaignId: Long): LiveData<Resource3<TMERenewal>> {
        return object : RemoteOnlyResource<TMERenewal>() {
            override fun createCall(): LiveData<Resource2<TMERenewal>> {
                return claimApi.getTmeRenewalLeadX(businessId, customerId, campaignId)
            }
        }.asLiveData()
    }

    // Stores the sheet entity in NudgeStore. getWhatsAppSheet and getVisibleWhatsAppSheet read it
    // back by business id.
    fun saveWhatsAppSheetShow(whatsAppBottomSheetShowEntity: WhatsAppBottomSheetShowEntity) {
        whatsAppSheetDao.save(whatsAppBottomSheetShowEntity)
    }

    // Returns the stored entry without checking isEnabledForRole. getVisibleWhatsAppSheet adds
    // that filter.
    fun getWhatsAppSheet(businessId: Long): WhatsAppBottomSheetShowEntity {
        return whatsAppSheetDao.findById(businessId)
    }


    // The same DAO query that fetchCurrentCampaign uses as its cache. It is rebuilt on each read
    // with the current business id.
    val campaign: LiveData<BusinessStateInfo>
        get() = claimDao.observeCampaign(AppPreferences.businessId)

    // Returns null unless the entry stored for businessId has isEnabledForRole set to true. A
    // missing entry also gives null. On success, the entry stored for businessId is returned.
    fun getVisibleWhatsAppSheet(businessId: Long): WhatsAppBottomSheetShowEntity? {
        val whatsAppBottomSheetShowEntity = whatsAppSheetDao.findById(businessId)
        if (whatsAppBottomSheetShowEntity?.isEnabledForRole == true)
            return whatsAppBottomSheetShowEntity
        return null
    }

    // Posts the request through addWhatsappContact. The local WhatsApp sheet entry in NudgeStore
    // is not updated.
    fun sendWhatsAppRequest(whatsAppRequest: WhatsAppNumberRequest): LiveData<Resource3<WhatsAppNumberResponse>> {
        return object : RemoteOnlyResource<WhatsAppNumberResponse>() {
            override fun createCall(): LiveData<Resource2<WhatsAppNumberResponse>> {
                return claimApi.addWhatsappContact(whatsAppRequest)
            }
        }.asLiveData()
    }

    // Both the network call and the cache read use the businessId passed in, unlike
    // fetchClaimsByBusiness. The network returns CampaignDetail, and the cache exposes
    // CampaignDetailResponse.
    fun fetchLeadDetail(businessId: Long): LiveData<Resource3<CampaignDetailResponse>> {
        return object : CacheBackedResource<CampaignDetailResponse, CampaignDetail>() {
            override fun createCall(): LiveData<Resource2<CampaignDetail>> {
                return claimLSApi.getCampaignDeliverableStats(businessId)
            }

            override fun loadFromCache(): LiveData<CampaignDetailResponse> {
                return claimDao.observeBusiness(businessId)
            }

            override fun saveCallResult(item: CampaignDetail) {
                super.saveCallResult(item)
                claimDao.saveItem(item)
            }
        }.asLiveData()
    }

    // The result type allows a null Payment, so callers must handle a success that carries no
    // body.
    fun submitPayment(payment: Payment): LiveData<Resource3<Payment?>> {
        return object : RemoteOnlyResource<Payment?>() {
            override fun createCall(): LiveData<Resource2<Payment?>> {
                return claimApi.savePayment(payment)
            }
        }.asLiveData()
    }

    // Fetches one payment by id from getPpdPaymentDetail. The result may hold a null Payment.
    fun fetchPaymentById(paymentId: Long): LiveData<Resource3<Payment?>> {
        return object : RemoteOnlyResource<Payment?>() {
            override fun createCall(): LiveData<Resource2<Payment?>> {
                return claimApi.getPpdPaymentDetail(paymentId)
            }
        }.asLiveData()
    }

    // Sends the amendment for businessId through amendCampaignPackage. A null GenericResponse is
    // allowed in the result.
    fun updatePackageAmendment(businessId: Long, packageAmendmentEntity: PackageAmendmentEntity): LiveData<Resource3<GenericResponse?>> {
        return object : RemoteOnlyResource<GenericResponse?>() {
            override fun createCall(): LiveData<Resource2<GenericResponse?>> {
                return claimApi.amendCampaignPackage(businessId, packageAmendmentEntity)
            }
        }.asLiveData()
    }

    // Reads the package selection for amendmentId from the lead projection API, not from claimApi.
    fun fetchPackageAmendment(amendmentId: Long): LiveData<Resource3<GalleDorResultEntity?>> {
        return object : RemoteOnlyResource<GalleDorResultEntity?>() {
            override fun createCall(): LiveData<Resource2<GalleDorResultEntity?>> {
                return claimLeadXApi.getPackageSelection(amendmentId)
            }
        }.asLiveData()
    }


    // Posts the subscription through claimApi.createSupportTicket and returns a nullable
    // PaymentSubscriptionWrapper.
    fun postPaymentSubscription(paymentSubscriptionPost: PaymentSubscriptionPost): LiveData<Resource3<PaymentSubscriptionWrapper?>> {
        return object : RemoteOnlyResource<PaymentSubscriptionWrapper?>() {
            override fun createCall(): LiveData<Resource2<PaymentSubscriptionWrapper?>> {
                return claimApi.createSupportTicket(paymentSubscriptionPost)
            }
        }.asLiveData()
    }

    // The amount is passed as is, without the non-positive check that fetchCampaignPackages applies.
    fun fetchOnlineOffers(amount: Double): LiveData<Resource3<List<PaymentBankList>>> {
        return object : RemoteOnlyResource<List<PaymentBankList>>() {
            override fun createCall(): LiveData<Resource2<List<PaymentBankList>>> {
                return claimApi.getOnlineOffers(amount)
            }
        }.asLiveData()
    }

}
