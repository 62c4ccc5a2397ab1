package app.claim.sync

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.business.Business
import app.business.Contact
import app.business.JdPaymentMode
import app.business.WorkingHours
import app.campaign.CampaignDeliverable
import app.campaign.CampaignDeliveryStats
import app.campaign.CampaignDetail
import app.campaign.CampaignDetailResponse
import app.campaign.CampaignDetailStats
import app.campaign.CampaignMonthDeliveryStats
import app.leads.NotInterestedReasonListItem
import app.payment.model.ClaimDetails
import app.payment.model.FeatureListEntity
import app.payment.model.PaymentConfig
import app.payment.model.TopUpOptionEntity
import business.model.BusinessWithRights
import business.model.OwnedBusiness
import business.model.PcsNudges
import business.model.Right
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessCampaignData
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessCampaignDetails
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessStateInfo

/**
 * The claim store over the tables that AppDatabase_Impl creates. Room's compiler does not run here,
 * so each query of ClaimDao is answered from those tables; LiveData results follow the tables
 * through Room's invalidation tracker.
 */
class CampaignDaoImpl(private val db: RoomDatabase) : ClaimDao() {

    private fun c(vararg names: String) = names.toList()

    private val businesses = RowMapper("OwnedBusinesses", OwnedBusiness::class.java, c("BusinessId", "BusinessName",
        "EnrolledForPromotion", "WorkStatus", "SpRole", "CustomerId", "CustomerName", "ClaimStatus", "ClaimName", "Mode",
        "BearerToken", "IsActive", "IsServiceMapped"))
    private val rightRows = RowMapper("Rights", Right::class.java, c("id", "RightsId", "RightsName", "IsSelected", "BusinessId"),
        mapOf("id" to "key"))
    private val states = RowMapper("BusinessStateInfo", BusinessStateInfo::class.java, c("BusinessId", "groupId", "campaignId",
        "businessMode", "packageEligibilityType", "campaignAmount", "campaignBalance", "campaignStatus", "isPPAEligible",
        "canUpgrade", "isActive", "isExpired", "mappedServicesCount", "isPaymentProcessFlowPending", "isPaymentStatusPending",
        "isFreePPA", "isPrimePlusEligible", "isFlexiTrialEligible", "isFlexiEligible", "tollFreeNo", "statusRemark",
        "oldPrimeCampaignId", "oldCampaignId", "onboardProcessType", "canBeDisplayedEOrderBlock", "deviationReason",
        "eorderMessage", "hasPlayStoreReview", "isBookingModelTC", "paymentProgramType", "isPropertyCategory",
        "hasEligibleForPaymentProgram", "isEligibleForFlex", "isOnTrack", "noOfLiveCampaigns", "isUnAttemptedLeadCustomer",
        "isNotificationTone", "hasBookingEnabled", "hasRefereeBonusToClaim", "isELearningEnabled", "consentType",
        "addOnPackages", "hasLiveNudge", "isAcquisitionThroughAppBusiness"),
        mapOf("paymentProgramType" to "paymentProgram", "isELearningEnabled" to "hasELearningSubcategoriesMapped"))
    private val campaigns = RowMapper("BusinessCampaignDetails", BusinessCampaignDetails::class.java, c("CustomerId",
        "CampaignId", "Ypcid", "Mode", "CampaignGroup", "MobileNo", "Email", "Expired", "Package"), mapOf("Package" to "packageName"))
    private val pcs = RowMapper("PcsNudges", PcsNudges::class.java, c("id", "businessId", "about", "email", "website", "areaName",
        "customURL", "businessSocialUrls", "companyName", "companyType", "ownerName", "mobileNumbe", "address", "services",
        "noOfEmployees", "establishedYear", "workingHours", "paymentModes", "photos", "videos", "documents"),
        mapOf("mobileNumbe" to "mobileNumber", "documents" to "documentVerification"))
    private val listings = RowMapper("JDBusiness", Business::class.java, c("id", "businessName", "address", "cityName", "cityId",
        "localityId", "areaName", "landMark", "pinCode", "contactPerson", "email", "website", "about", "subCategoryId"),
        mapOf("id" to "businessId"))
    private val contacts = RowMapper("JDBusinessContacts", Contact::class.java, c("contactNo", "stdCode", "contactTypeId"))
    private val hours = RowMapper("JDBusinessWorkingHours", WorkingHours::class.java, c("id", "lunchHourTo",
        "jsonMember24HrsWorking", "workingDayTo", "workingHourTo", "lunchHourFrom", "workingDayFrom", "workingHourFrom"),
        mapOf("id" to "workingHoursId", "jsonMember24HrsWorking" to "twentyFourHrsWorking"))
    private val paymentModes = RowMapper("JDPaymentModes", JdPaymentMode::class.java, c("id", "paymentMode", "paymentTypeId",
        "isOnline", "isSelected"))
    private val details = RowMapper("CampaignDetail", CampaignDetail::class.java, c("CampaignId", "Tag", "City",
        "DocumentCollectionName", "Display"))
    private val deliverables = RowMapper("CampaignDeliverable", CampaignDeliverable::class.java, c("id", "DocType", "CampaignId",
        "CustomerId", "GroupId", "Duration", "CommittedLeads", "CampaignValue", "RevisedDuration", "RevisedLeads", "RevisedAmount",
        "CampaignStartDate", "CampaignEndDate", "PackageBooked", "CampaignStatus", "CampaignType", "CostPerLead", "BusinessMode",
        "Exclusive", "LastModifiedDate", "isActive", "isExpired", "RequiredRunRateBoost", "BookingCredits",
        "CommissionPercentagePerBooking", "City", "Category", "ColorCode", "CanUpgrade", "IsPrime", "SubscriptionId",
        "TriggerTokenId", "monthlyInvestment", "paymentProgramStatus", "flexPackage"))
    private val deliveryStats = RowMapper("CampaignDeliveryStats", CampaignDeliveryStats::class.java, c("id", "DocType",
        "CampaignId", "CampaignStartDate", "LeadsDelivered", "ResponsesDelivered", "ScrappedLeads", "ScrappedResponses",
        "BookingServiced", "NeedServiced", "CreditsConsumed", "CurrentBalance", "IsPaused", "CampaignNextStartDate",
        "NetDelivered", "UsagePercentage", "ConsumedPercentage", "lDARDelivered", "CurrentCreditBalance"))
    private val detailStats = RowMapper("CampaignDetailStats", CampaignDetailStats::class.java, c("CampaignId",
        "SelfScrappedLeads", "AutoScrappedLeads", "ManualScrappedLeads", "ScrappedLeads", "ScrappedResponses",
        "NetDeliveredLeads", "NetDeliveredResponses", "AutoScrappedResponse", "SelfScrappedResponses", "GrossDeliveredLeads",
        "GrossDeliveredResponses", "NetScrapped", "NetDelivered", "GrossDelivered"))
    private val monthStats = RowMapper("CampaignMonthDeliveryStats", CampaignMonthDeliveryStats::class.java, c("month",
        "CampaignId", "NetDeliveredLead", "LDARDelivered", "LDARAccepted", "ResponsesDelivered", "ScrappedLeads",
        "CreditsConsumed", "ScrappedCredits"))
    private val topUps = RowMapper("TopUpOptionEntity", TopUpOptionEntity::class.java, c("isPpaOnboardCustomer",
        "currentBalance", "netDeliveredlead", "oldPpaCampaignId", "oldPrimeCampaignId", "platformUsageFee", "category",
        "subCategory", "cityName", "areaName", "campaignType", "noOfLeads", "needflow", "leadsPerMonth", "blendedCpl", "duration",
        "tenure", "groupId", "packageId", "packageName", "minAmount", "maxAmount", "threshold", "errorMsg", "businessName",
        "address", "leadXPackage", "eOrderNo"),
        mapOf("isPpaOnboardCustomer" to "ppaOnboardCustomer", "duration" to "durationInMonths", "errorMsg" to "customTopupAmtErrorMsg"))
    private val featureRows = RowMapper("FeatureListEntity", FeatureListEntity::class.java, c("CampaignId", "isAvailable", "featureName"))
    private val offers = RowMapper("PaymentListEntity", ClaimDetails::class.java, c("CampaignId", "id", "amount", "bonusAmount",
        "bonusPercentage", "total", "grossAmount", "serviceTaxAmount", "serviceTaxPercentage", "discountAmount",
        "discountPercentage", "isCustomTopup", "monthlyInvestment", "packagePrice", "triggerMinAmount", "triggerRechargeAmount",
        "isTriggerRechargeEnabled", "triggerBonusAmount", "platformFee"),
        mapOf("CampaignId" to "oldPpaCampaignId", "serviceTaxAmount" to "taxAmount", "serviceTaxPercentage" to "taxPercentage",
            "isTriggerRechargeEnabled" to "triggerRechargeEnabled"))
    private val reasons = RowMapper("NotInterestedReasonListItem", NotInterestedReasonListItem::class.java, c("reasonId", "reason"))

    // ---- reading

    private fun <R> query(sql: String, vararg args: Any?, read: (Cursor) -> R): R =
        db.query(SimpleSQLiteQuery(sql, args)).use(read)

    private fun <T> list(mapper: RowMapper<T>, where: String = "", vararg args: Any?): List<T> =
        query("SELECT * FROM ${mapper.table} $where", *args) { cursor ->
            val rows = ArrayList<T>()
            while (cursor.moveToNext()) rows.add(mapper.read(cursor))
            rows
        }

    private fun <R> live(vararg tables: String, compute: () -> R): LiveData<R> =
        db.invalidationTracker.createLiveData(arrayOf(*tables), false) { compute() }

    private fun withRights(business: OwnedBusiness) = BusinessWithRights().apply {
        this.business = business
        this.rights = list(rightRows, "WHERE BusinessId = ?", business.businessId)
    }

    private fun scalarString(sql: String, vararg args: Any?): String? =
        query(sql, *args) { if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null }

    private fun count(id: Long): Long = query(
        "SELECT COUNT(*) FROM BusinessStateInfo WHERE campaignId = ? AND campaignStatus NOT IN ('claimed', 'verified')", id
    ) { if (it.moveToFirst()) it.getLong(0) else 0L }

    private fun listing(): Business? = list(listings).firstOrNull()?.also { business ->
        set(business, "contacts", list(contacts))
        set(business, "workingHours", list(hours))
        set(business, "paymentModes", list(paymentModes))
    }

    private fun set(target: Any, field: String, value: Any?) {
        target.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(target, value)
    }

    override fun observeName(id: Long): LiveData<String> =
        live("JDBusiness") { scalarString("SELECT businessName FROM JDBusiness WHERE id = ?", id) ?: "" }

    override fun observeDescription(id: Long): LiveData<String?> =
        live("JDBusiness") { scalarString("SELECT about FROM JDBusiness WHERE id = ?", id) }

    override fun observeCampaign(businessId: Long): LiveData<BusinessStateInfo> =
        @Suppress("UNCHECKED_CAST") // as Room does, the value is null while the business has no stored state
        (live("BusinessStateInfo", "BusinessCampaignDetails") { campaignState(businessId) } as LiveData<BusinessStateInfo>)

    private fun campaignState(businessId: Long): BusinessStateInfo? =
        list(states, "WHERE BusinessId = ?", businessId).firstOrNull()?.also {
            it.campaignList = list(campaigns, "WHERE Ypcid = ?", businessId)
        }

    override fun observeAllBusinesses(): LiveData<List<BusinessWithRights>> =
        live("OwnedBusinesses", "Rights") { list(businesses).map(::withRights) }

    override fun observeBusiness(id: Long): LiveData<CampaignDetailResponse> = live("CampaignDetail", "CampaignDeliverable",
        "CampaignDeliveryStats", "CampaignMonthDeliveryStats", "CampaignDetailStats") {
        CampaignDetailResponse().apply {
            campaignDetail = list(details, "WHERE CampaignId = ?", id).firstOrNull()
            campaignDeliverables = list(deliverables, "WHERE CampaignId = ?", id)
            campaignDeliveryStats = list(deliveryStats, "WHERE CampaignId = ?", id)
            monthlyStats = list(monthStats, "WHERE CampaignId = ?", id)
            campaignDetailStats = list(detailStats, "WHERE CampaignId = ?", id)
        }
    }

    override fun observeCampaignItem(id: Long): LiveData<BusinessCampaignData> =
        live("BusinessStateInfo", "BusinessCampaignDetails") {
            val state = list(states, "WHERE BusinessId = ? AND campaignStatus IN ('claimed', 'verified')", id).firstOrNull()
            val rows = list(campaigns, "WHERE Ypcid = ?", id)
            state?.campaignList = rows
            BusinessCampaignData().apply {
                businessStateInfo = state
                campaignList = rows
            }
        }

    override fun getWorkingHours(): List<WorkingHours> = list(hours)

    /** No table of the schema holds a title; the store has none to give. */
    override fun getTitle(): String = ""

    override fun getCampaigns(businessId: Long): List<BusinessCampaignDetails> = list(campaigns, "WHERE Ypcid = ?", businessId)

    override fun getCampaign(campaignId: Long): BusinessStateInfo = list(states, "WHERE campaignId = ?", campaignId).first()

    /** No table of the schema holds a description list; the store has none to give. */
    override fun getDescription(): String = ""

    override fun getContact(campaignId: Long): PcsNudges? = list(pcs, "WHERE businessId = ?", campaignId).firstOrNull()

    override fun getSettings(): Business = listing()!!

    override fun getPaymentModes(): List<JdPaymentMode> = list(paymentModes)

    override fun findBusiness(id: Long): BusinessWithRights? =
        list(businesses, "WHERE BusinessId = ?", id).firstOrNull()?.let(::withRights)

    override fun observeBusinessId(id: Long): LiveData<Long?> =
        live("BusinessStateInfo") { list(states, "WHERE BusinessId = ?", id).firstOrNull()?.businessId }

    override fun observeImages(id: Long?): LiveData<List<CampaignMonthDeliveryStats?>?> =
        live("CampaignMonthDeliveryStats") { list(monthStats, "WHERE CampaignId = ?", id) }

    override fun observeDetails(): LiveData<PaymentConfig> =
        live("TopUpOptionEntity", "FeatureListEntity", "PaymentListEntity") {
            PaymentConfig().apply {
                topUpOption = list(topUps).firstOrNull()
                featureList = list(featureRows).toMutableList()
                paymentList = list(offers).toMutableList()
            }
        }

    override fun observeCount(id: Long): LiveData<Long?> = live("BusinessStateInfo") { count(id) }

    override fun getCount(id: Long): Int = count(id).toInt()

    override fun observeNotifications(): LiveData<List<NotInterestedReasonListItem?>?> =
        live("NotInterestedReasonListItem") { list(reasons) }

    // ---- writing

    private fun <T> insert(mapper: RowMapper<T>, rows: Collection<T?>?) {
        if (rows == null) return
        db.runInTransaction {
            val writable = db.openHelper.writableDatabase
            rows.filterNotNull().forEach { writable.insert(mapper.table, SQLiteDatabase.CONFLICT_REPLACE, mapper.values(it)) }
        }
    }

    private fun delete(table: String) {
        db.runInTransaction { db.openHelper.writableDatabase.delete(table, null, null) }
    }

    override fun insertItem(item: CampaignDetail) = insert(details, listOf(item))
    override fun insertDetailStats(stats: CampaignDetailStats) = insert(detailStats, listOf(stats))
    override fun insertCampaign(campaign: BusinessStateInfo) = insert(states, listOf(campaign))
    override fun insertBusinesses(business: List<OwnedBusiness>) = insert(businesses, business)
    override fun insertImages(images: List<CampaignMonthDeliveryStats>) = insert(monthStats, images)
    override fun insertDeliveryStats(stats: CampaignDeliveryStats) = insert(deliveryStats, listOf(stats))
    override fun insertDeliverable(deliverable: CampaignDeliverable) = insert(deliverables, listOf(deliverable))
    override fun insertRights(rights: ArrayList<Right>) = insert(rightRows, rights)
    override fun saveNudges(nudges: PcsNudges) = insert(pcs, listOf(nudges))
    override fun insertTopUpOption(topUpOption: TopUpOptionEntity) = insert(topUps, listOf(topUpOption))
    override fun insertFeatures(features: List<FeatureListEntity>) = insert(featureRows, features)
    override fun insertOffers(offers: List<ClaimDetails?>) = insert(this.offers, offers)
    override fun insertNotifications(notifications: List<NotInterestedReasonListItem>) = insert(reasons, notifications)
    override fun insertCampaigns(campaigns: List<BusinessCampaignDetails>) = insert(this.campaigns, campaigns)
    override fun insertPreferences(settings: Business) = insert(listings, listOf(settings))
    override fun insertWorkingHours(workingHours: List<WorkingHours>?) = insert(hours, workingHours)
    override fun insertPaymentModes(paymentModes: List<JdPaymentMode>?) = insert(this.paymentModes, paymentModes)
    override fun insertContacts(contacts: List<Contact>?) = insert(this.contacts, contacts)

    override fun clearBusinessDetails() = delete("TopUpOptionEntity")
    override fun clearFeatures() = delete("FeatureListEntity")
    override fun clearOffers() = delete("PaymentListEntity")

    override fun saveItem(item: CampaignDetail) = db.runInTransaction { super.saveItem(item) }
    override fun saveBusinesses(businesses: List<OwnedBusiness>) = db.runInTransaction { super.saveBusinesses(businesses) }
    override fun saveBusinessDetails(topUpOption: TopUpOptionEntity) =
        db.runInTransaction { super.saveBusinessDetails(topUpOption) }

    companion object {
        /** ClaimDao needs no type converter. */
        @JvmStatic
        fun emptyClassList(): List<Class<*>> = emptyList()
    }
}
