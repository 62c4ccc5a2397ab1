/*
 * Room data-access object for the local claim, campaign, business and payment tables. The observe
 * methods return LiveData that Room refreshes when the tables they read change. The get and find
 * methods return their result once, on the calling thread. Every insert uses REPLACE. The open
 * save methods combine several inserts in one transaction, first copying a parent id onto each
 * child row so that the child queries can find those rows again.
 */
package app.claim.sync

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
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
import app.payment.model.FeatureEntity
import app.payment.model.PaymentConfig
import app.payment.model.TopUpOptionEntity
import business.model.BusinessWithRights
import business.model.OwnedBusiness
import business.model.PcsNudges
import business.model.Right
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessCampaignData
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessCampaignDetails
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessStateInfo

@Dao
abstract class ClaimDao {

    /**
     * Queries
     */

    @Query("SELECT name FROM business WHERE business_id = :id")
    abstract fun observeName(id: Long): LiveData<String>

    /**
     * Room emits null when no row matches or the column is empty, which is why the type is
     * nullable.
     */
    @Query("SELECT description FROM business WHERE business_id = :id")
    abstract fun observeDescription(id: Long): LiveData<String?>

    @Transaction
    @Query("SELECT * FROM business_state_info WHERE business_id = :businessId")
    abstract fun observeCampaign(businessId: Long): LiveData<BusinessStateInfo>

    @Transaction
    @Query("SELECT * FROM BusinessList")
    abstract fun observeAllBusinesses(): LiveData<List<BusinessWithRights>>

    @Transaction
    @Query("SELECT * FROM BusinessList WHERE businessId = :id")
    abstract fun observeBusiness(id: Long): LiveData<CampaignDetailResponse>

    /**
     * Only rows whose status is claimed or verified match. The two count queries below take the
     * opposite set.
     */
    @Transaction
    @Query("SELECT * FROM Business_Campaign_Data WHERE businessId = :id and (campaignStatus = 'claimed' or campaignStatus = 'verified')")
    abstract fun observeCampaignItem(id: Long): LiveData<BusinessCampaignData>

    @Query("SELECT * FROM business_working_hours")
    abstract fun getWorkingHours(): List<WorkingHours>

    @Query("SELECT data FROM business_title")
    abstract fun getTitle(): String

    @Query("SELECT * FROM business_campaigns WHERE businessId = :businessId")
    abstract fun getCampaigns(businessId: Long): List<BusinessCampaignDetails>

    @Query("SELECT * FROM business_campaigns WHERE campaignId = :campaignId")
    abstract fun getCampaign(campaignId: Long): BusinessStateInfo

    @Query("SELECT data FROM business_descriptions")
    abstract fun getDescription(): String

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM business_contact_info WHERE id = :campaignId")
    abstract fun getContact(campaignId: Long): PcsNudges?

    @Query("SELECT * FROM business_preference")
    abstract fun getSettings(): Business

    @Query("SELECT * FROM business_delivery_timing")
    abstract fun getPaymentModes(): List<JdPaymentMode>

    /**
     * Returns null when no BusinessList row has the id, so callers can use it to test whether a
     * business exists.
     */
    @Transaction
    @Query("SELECT * FROM BusinessList WHERE businessId = :id")
    abstract fun findBusiness(id: Long): BusinessWithRights?

    @Query("SELECT id FROM Business_Campaign_Data WHERE businessId = :id")
    abstract fun observeBusinessId(id: Long): LiveData<Long?>

    /**
     * A null id binds SQL NULL, and campaignId = NULL matches no row, so the emitted list is
     * empty.
     */
    @Query("SELECT * FROM business_images WHERE campaignId =:id")
    abstract fun observeImages(id: Long?): LiveData<List<CampaignMonthDeliveryStats?>?>

    @Transaction
    @Query("SELECT * FROM business_bundles")
    abstract fun observeDetails(): LiveData<PaymentConfig>

    /**
     * Counts rows whose status is neither claimed nor verified. For example, two claimed rows and
     * one pending row give 1. A row with a NULL status also fails NOT IN, so it is not counted.
     */
    @Query("SELECT COUNT(*) FROM Business_Campaign_Data where campaignId = :id and campaignStatus NOT IN ('claimed', 'verified')")
    abstract fun observeCount(id: Long): LiveData<Long?>

    /**
     * Gives the same count as observeCount, returned once instead of observed.
     */
    @Query("SELECT COUNT(*) FROM Business_Campaign_Data where campaignId = :id and campaignStatus NOT IN ('claimed', 'verified')")
    abstract fun getCount(id: Long): Int

    @Query("SELECT * FROM business_notifications")
    abstract fun observeNotifications(): LiveData<List<NotInterestedReasonListItem?>?>

    /**
     * Inserts
     */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItem(item: CampaignDetail)

    /**
     * REPLACE deletes any row with the same primary key and writes the new one, so a repeated sync
     * overwrites rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDetailStats(stats: CampaignDetailStats)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCampaign(campaign: BusinessStateInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBusinesses(business: List<OwnedBusiness>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertImages(images: List<CampaignMonthDeliveryStats>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDeliveryStats(stats: CampaignDeliveryStats)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDeliverable(deliverable: CampaignDeliverable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRights(rights: ArrayList<Right>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveNudges(nudges: PcsNudges)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTopUpOption(topUpOption: TopUpOptionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFeatures(features: List<FeatureEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOffers(offers: List<ClaimDetails?>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertNotifications(notifications: List<NotInterestedReasonListItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCampaigns(campaigns: List<BusinessCampaignDetails>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPreferences(settings: Business)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWorkingHours(workingHours: List<WorkingHours>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPaymentModes(paymentModes: List<JdPaymentMode>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertContacts(contacts: List<Contact>?)

    /**
     * All writes happen in one transaction, so if any insert throws, the earlier ones are rolled
     * back.
     */
    @Transaction
    open fun saveItem(item: CampaignDetail) {
        item.CampaignDeliverable?.let {
            // The item takes the deliverable's campaign id before it is stored. The detail-stats
            // block below reads item.CampaignId, so this block must run first.
            item.CampaignId = it.CampaignId
            insertItem(item)
            insertDeliverable(it)
        }
        item.CampaignDeliveryStats?.let { stats ->
            stats.CampaignMonthDeliveryStats?.let { images ->
                for (index in images.indices) {
                    // Each monthly row is tagged with the delivery stats' campaign id, which is
                    // the column observeImages filters on.
                    images[index].CampaignId = stats.CampaignId
                }
                insertImages(images)
            }
            insertDeliveryStats(stats)
        }
        item.CampaignDetailStats?.let {
            // Detail stats inherit the item's campaign id, which the deliverable block may have
            // just set.
            it.CampaignId = item.CampaignId
            insertDetailStats(it)
        }
    }

    /**
     * Businesses and their rights are written in one transaction, so other readers see both or
     * neither.
     */
    @Transaction
    open fun saveBusinesses(businesses: List<OwnedBusiness>) {
        insertBusinesses(businesses)
        saveRights(businesses)
    }

    /**
     * Changes each right in place, giving it the business id and a key made by joining the decimal
     * digits of the two ids. For example, businessId 12 with rightsId 3 gives the key "123". The
     * same list is returned.
     */
    private fun generateRightIds(businessId: Long, rights: ArrayList<Right>): ArrayList<Right> {
        for (right in rights) {
            right.key = String.format("%d%d", businessId, right.rightsId)
            right.businessId = businessId
        }
        return rights
    }

    private fun saveRights(businesses: List<OwnedBusiness>) {
        // A business whose rights list is null is skipped. Every other business has its rights
        // stamped with its own id before they are inserted.
        businesses.forEach { business ->
            business.rights?.let {
                generateRightIds(business.businessId, it as ArrayList<Right>).also {
                    insertRights(it)
                }
            }
        }
    }

    /**
     * Stores the top-up option and, when present, its feature and payment lists, all in one
     * transaction.
     */
    @Transaction
    @Suppress("unused")
    open fun saveBusinessDetails(topUpOption: TopUpOptionEntity) {
        clearBusinessDetails()

        insertTopUpOption(topUpOption)

        // A null featureList leaves the stored features untouched; they are cleared only when a new
        // list arrives.
        topUpOption.featureList?.let { featureList ->
            for (index in featureList.indices) {
                // Each feature is linked to the option by storing the option's oldPpaCampaignId in
                // the feature's CampaignId field.
                featureList[index].CampaignId = topUpOption.oldPpaCampaignId
            }
            clearFeatures()
            insertFeatures(featureList)
        }

        topUpOption.paymentList?.let { paymentList ->
            for (index in paymentList.indices) {
                // Payment entries get the option's oldPpaCampaignId, just as the features do.
                paymentList[index].oldPpaCampaignId = topUpOption.oldPpaCampaignId
            }
            // clearOffers runs only when a payment list is present, and it runs even when that
            // list is empty.
            clearOffers()
            insertOffers(paymentList)
        }
    }

    @Query("DELETE FROM business_images")
    abstract fun clearBusinessDetails()

    @Query("DELETE FROM business_features")
    abstract fun clearFeatures()

    @Query("DELETE FROM business_features")
    abstract fun clearOffers()
}
