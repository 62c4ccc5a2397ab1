/*
 * Room database implementation for AppDatabase that owns a SQLite schema of 21 tables and the DAO
 * objects that read and write it. createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops and validates every table and forwards lifecycle events to registered callbacks. When the
 * database opens, onOpen hands the connection to the base class and starts the invalidation
 * tracker built by createInvalidationTracker. clearAllTables empties every table in one
 * transaction, then checkpoints and vacuums the file. The three DAO getters each build one
 * instance lazily and share it with all callers of this database object. The same table list
 * appears in clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and
 * onValidateSchema, and all five must stay in step.
 */
package com.evrodex.businessapp.base.feature.common.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.claim.sync.CampaignDaoImpl;
import app.claim.sync.ClaimDao;
import app.notification.dao.NudgeDao;
import app.notification.dao.NudgeRoomDao;
import store.NudgeConverterList;
import store.NudgeConverters;
import store.NudgeStore;
import store.NudgeStoreImpl;

/**
 * Extends AppDatabase by supplying its abstract DAO accessors and the RoomDatabase hooks. Its own
 * state is the three cached DAO fields; the anonymous delegate inside createOpenHelper also reads
 * and writes base-class fields, assigning mDatabase on open and iterating mCallbacks on create,
 * open and destructive migration.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Cached claim DAO, null until claimDao is first called. It is volatile so that a thread
     * taking the unlocked fast path in claimDao sees a fully constructed CampaignDaoImpl once
     * another thread has assigned it inside the lock.
     */
    private volatile ClaimDao _claimDao;

    /**
     * Cached nudge DAO, null until nudgeDao first runs. It is volatile for the same reason as
     * _claimDao: the unlocked read in nudgeDao must never observe a partly built NudgeRoomDao.
     */
    private volatile NudgeDao _nudgeDao;

    /**
     * Cached nudge store, null until nudgeStore first runs. It is volatile so the unlocked check
     * in nudgeStore safely publishes the NudgeStoreImpl that another thread created under the
     * lock.
     */
    private volatile NudgeStore _nudgeStore;

    /**
     * Deletes every row from all 21 tables but keeps the tables, then compacts the file. Callers
     * must be off the main thread. Observers of these tables are told about the change through the
     * transaction calls on the base class rather than on db directly.
     */
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Fails fast on the main thread unless the Room builder allowed main-thread queries,
        // because the deletes, checkpoint and VACUUM below all do blocking disk work.
        super.assertNotMainThread();
        // The writable database is fetched before the try block so the finally block always has a
        // handle for the checkpoint and VACUUM. If opening fails, the exception leaves the method
        // before any transaction has begun, so there is nothing to end.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction: either every table ends up empty or, if any
            // statement throws, setTransactionSuccessful is never reached and endTransaction rolls
            // back every delete made so far. Going through RoomDatabase instead of db lets Room's
            // invalidation tracker learn which tables changed.
            super.beginTransaction();
            // The delete order has no constraint reason behind it. No CREATE statement declares a
            // foreign key and every schema check below expects an empty foreign-key set, so any
            // order leaves the same result of 21 empty tables.
            db.execSQL("DELETE FROM `DeviceInfo`");
            db.execSQL("DELETE FROM `FeatureListEntity`");
            db.execSQL("DELETE FROM `PaymentListEntity`");
            db.execSQL("DELETE FROM `NotInterestedReasonListItem`");
            db.execSQL("DELETE FROM `OwnedBusinesses`");
            db.execSQL("DELETE FROM `Rights`");
            db.execSQL("DELETE FROM `TopUpOptionEntity`");
            db.execSQL("DELETE FROM `BusinessStateInfo`");
            db.execSQL("DELETE FROM `NotificationNudge`");
            db.execSQL("DELETE FROM `JDBusiness`");
            db.execSQL("DELETE FROM `JDBusinessContacts`");
            db.execSQL("DELETE FROM `JDBusinessWorkingHours`");
            db.execSQL("DELETE FROM `JDPaymentModes`");
            db.execSQL("DELETE FROM `CampaignDetail`");
            db.execSQL("DELETE FROM `CampaignDeliverable`");
            db.execSQL("DELETE FROM `CampaignDeliveryStats`");
            db.execSQL("DELETE FROM `CampaignDetailStats`");
            db.execSQL("DELETE FROM `PcsNudges`");
            db.execSQL("DELETE FROM `CampaignMonthDeliveryStats`");
            db.execSQL("DELETE FROM `BusinessCampaignDetails`");
            db.execSQL("DELETE FROM `WhatsAppBottomSheetShowTable`");
            // Reached only after all 21 DELETE statements have returned; marking success here is
            // what makes endTransaction commit instead of roll back.
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete threw, so this thread never leaves the method with Room's
            // transaction still open. The exception still propagates after the finally block
            // finishes.
            super.endTransaction();
            // Checkpoint the WAL and reclaim space once no transaction is open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it runs only when no enclosing
            // transaction is active. If clearAllTables was itself called within an outer
            // transaction, for example inside runInTransaction, inTransaction is still true here,
            // VACUUM is skipped and the freed pages stay in the file.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker that records writes to the listed tables so observing queries can be
     * re-run. Both maps are empty because no table here has FTS shadow tables and the schema
     * creates no views. A table left out of the name list can still be written, but observers of
     * it would never be notified.
     */
    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "DeviceInfo", "FeatureListEntity", "PaymentListEntity", "NotInterestedReasonListItem", "OwnedBusinesses", "Rights", "TopUpOptionEntity", "BusinessStateInfo", "NotificationNudge", "JDBusiness", "JDBusinessContacts", "JDBusinessWorkingHours", "JDPaymentModes", "CampaignDetail", "CampaignDeliverable", "CampaignDeliveryStats", "CampaignDetailStats", "PcsNudges", "CampaignMonthDeliveryStats", "BusinessCampaignDetails", "WhatsAppBottomSheetShowTable");
    }

    /**
     * Builds the SQLite open helper Room uses for every connection. RoomOpenHelper wraps the
     * delegate below; from the stored identity hash and the schema version it decides whether to
     * create the schema, migrate it or drop and recreate it, and it asks the delegate to validate
     * the result before the database is used.
     */
    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 137 is the schema version handed to the delegate. If it rises without a matching
        // migration or a destructive fallback on the builder, Room refuses to open an older file.
        // The two strings after the delegate are the identity hash, which must equal the value
        // written into room_master_table, and a second hash Room also accepts as a match.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(137) {
            // Creates all 21 tables on a fresh database. Each statement uses IF NOT EXISTS, so a
            // table that is already present is left untouched rather than raising an error, and
            // its shape is then judged by onValidateSchema. Column names, types, NOT NULL markers
            // and primary keys here must agree exactly with the TableInfo expectations below.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // The key uses AUTOINCREMENT together with NOT NULL, so the live schema reports id
                // with notNull true and primary-key position 1, which is exactly what the
                // DeviceInfo check in onValidateSchema expects.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceOSName` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureListEntity` (`CampaignId` INTEGER, `isAvailable` INTEGER, `featureName` TEXT NOT NULL, PRIMARY KEY(`featureName`))");
                // Only the four trigger columns carry NOT NULL; the other 15, including the key
                // id, accept NULL. For example, triggerMinAmount is INTEGER NOT NULL here and is
                // expected with notNull true below, while platformFee is REAL and expected with
                // notNull false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentListEntity` (`CampaignId` INTEGER, `id` INTEGER, `amount` REAL, `bonusAmount` REAL, `bonusPercentage` REAL, `total` REAL, `grossAmount` REAL, `serviceTaxAmount` REAL, `serviceTaxPercentage` REAL, `discountAmount` REAL, `discountPercentage` REAL, `isCustomTopup` INTEGER, `monthlyInvestment` REAL, `packagePrice` REAL, `triggerMinAmount` INTEGER NOT NULL, `triggerRechargeAmount` REAL NOT NULL, `isTriggerRechargeEnabled` INTEGER NOT NULL, `triggerBonusAmount` REAL NOT NULL, `platformFee` REAL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `NotInterestedReasonListItem` (`reasonId` INTEGER, `reason` TEXT, PRIMARY KEY(`reasonId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `OwnedBusinesses` (`BusinessId` INTEGER NOT NULL, `BusinessName` TEXT NOT NULL, `EnrolledForPromotion` INTEGER NOT NULL, `WorkStatus` INTEGER NOT NULL, `SpRole` INTEGER NOT NULL, `CustomerId` INTEGER NOT NULL, `CustomerName` TEXT NOT NULL, `ClaimStatus` INTEGER NOT NULL, `ClaimName` TEXT, `Mode` INTEGER NOT NULL, `BearerToken` TEXT NOT NULL, `IsActive` INTEGER NOT NULL, `IsServiceMapped` INTEGER NOT NULL, PRIMARY KEY(`BusinessId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Rights` (`id` TEXT NOT NULL, `RightsId` INTEGER NOT NULL, `RightsName` TEXT NOT NULL, `IsSelected` INTEGER NOT NULL, `BusinessId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The key is oldPpaCampaignId, the fourth column, not the first; no column carries
                // NOT NULL. All 28 columns are nullable, and the validation map for this table
                // gives primary-key position 1 to oldPpaCampaignId alone.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TopUpOptionEntity` (`isPpaOnboardCustomer` INTEGER, `currentBalance` REAL, `netDeliveredlead` INTEGER, `oldPpaCampaignId` INTEGER, `oldPrimeCampaignId` INTEGER, `platformUsageFee` REAL, `category` TEXT, `subCategory` TEXT, `cityName` TEXT, `areaName` TEXT, `campaignType` INTEGER, `noOfLeads` INTEGER, `needflow` INTEGER, `leadsPerMonth` INTEGER, `blendedCpl` REAL, `duration` INTEGER, `tenure` INTEGER, `groupId` INTEGER, `packageId` INTEGER, `packageName` TEXT, `minAmount` REAL, `maxAmount` REAL, `threshold` INTEGER, `errorMsg` TEXT, `businessName` TEXT, `address` TEXT, `leadXPackage` INTEGER, `eOrderNo` INTEGER, PRIMARY KEY(`oldPpaCampaignId`))");
                // The widest table, with 44 columns keyed on BusinessId. NOT NULL and nullable
                // columns are interleaved, so any column added or retyped here needs the same
                // name, type and nullability in the 44-entry expectation map, or validation fails
                // on the next open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessStateInfo` (`BusinessId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `campaignId` INTEGER NOT NULL, `businessMode` INTEGER NOT NULL, `packageEligibilityType` INTEGER NOT NULL, `campaignAmount` REAL NOT NULL, `campaignBalance` REAL NOT NULL, `campaignStatus` TEXT, `isPPAEligible` INTEGER NOT NULL, `canUpgrade` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isExpired` INTEGER NOT NULL, `mappedServicesCount` INTEGER NOT NULL, `isPaymentProcessFlowPending` INTEGER NOT NULL, `isPaymentStatusPending` INTEGER NOT NULL, `isFreePPA` INTEGER NOT NULL, `isPrimePlusEligible` INTEGER NOT NULL, `isFlexiTrialEligible` INTEGER NOT NULL, `isFlexiEligible` INTEGER NOT NULL, `tollFreeNo` TEXT, `statusRemark` TEXT, `oldPrimeCampaignId` INTEGER, `oldCampaignId` INTEGER, `onboardProcessType` INTEGER, `canBeDisplayedEOrderBlock` INTEGER, `deviationReason` TEXT, `eorderMessage` TEXT, `hasPlayStoreReview` INTEGER NOT NULL, `isBookingModelTC` INTEGER NOT NULL, `paymentProgramType` INTEGER NOT NULL, `isPropertyCategory` INTEGER NOT NULL, `hasEligibleForPaymentProgram` INTEGER NOT NULL, `isEligibleForFlex` INTEGER NOT NULL, `isOnTrack` INTEGER, `noOfLiveCampaigns` INTEGER, `isUnAttemptedLeadCustomer` INTEGER, `isNotificationTone` INTEGER, `hasBookingEnabled` INTEGER NOT NULL, `hasRefereeBonusToClaim` INTEGER, `isELearningEnabled` INTEGER, `consentType` INTEGER, `addOnPackages` TEXT, `hasLiveNudge` INTEGER, `isAcquisitionThroughAppBusiness` INTEGER NOT NULL, PRIMARY KEY(`BusinessId`))");
                // Keyed on the text column UniqueId rather than on the integer id, so two rows may
                // share an id as long as their UniqueId values differ. ImageUrl is the only one of
                // the 26 columns that accepts NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationNudge` (`UniqueId` TEXT NOT NULL, `id` INTEGER NOT NULL, `NudgeName` TEXT NOT NULL, `Subject` TEXT NOT NULL, `Message` TEXT NOT NULL, `ToPersist` INTEGER NOT NULL, `ToNotify` INTEGER NOT NULL, `Expiry` INTEGER NOT NULL, `PriorityIndex` INTEGER NOT NULL, `ClickActionUrl` TEXT NOT NULL, `ClickActionLabel` TEXT NOT NULL, `LandingUrlScreen` TEXT NOT NULL, `MessageCategory` TEXT NOT NULL, `ImageUrl` TEXT, `IsSplash` INTEGER NOT NULL, `IsSeen` INTEGER NOT NULL, `BusinessId` INTEGER NOT NULL, `checkDuplicate` INTEGER NOT NULL, `CanDismiss` INTEGER NOT NULL, `NudgeId` INTEGER NOT NULL, `NudgeGroupId` INTEGER NOT NULL, `isDismissed` INTEGER NOT NULL, `isImageOnly` INTEGER NOT NULL, `label` TEXT NOT NULL, `splashUrl` TEXT NOT NULL, `canClose` INTEGER NOT NULL, PRIMARY KEY(`UniqueId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `JDBusiness` (`id` INTEGER, `businessName` TEXT, `address` TEXT, `cityName` TEXT, `cityId` INTEGER NOT NULL, `localityId` INTEGER NOT NULL, `areaName` TEXT, `landMark` TEXT, `pinCode` TEXT, `contactPerson` TEXT, `email` TEXT, `website` TEXT, `about` TEXT, `subCategoryId` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `JDBusinessContacts` (`contactNo` TEXT NOT NULL, `stdCode` TEXT, `contactTypeId` TEXT, PRIMARY KEY(`contactNo`))");
                // The id column is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so the live
                // schema reports it as nullable and its expectation uses notNull false.
                // DeviceInfo's id adds NOT NULL and expects true; copying either pattern onto the
                // other would fail validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `JDBusinessWorkingHours` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `lunchHourTo` TEXT, `jsonMember24HrsWorking` INTEGER, `workingDayTo` INTEGER, `workingHourTo` TEXT, `lunchHourFrom` TEXT, `workingDayFrom` INTEGER, `workingHourFrom` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `JDPaymentModes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `paymentMode` TEXT, `paymentTypeId` INTEGER, `isOnline` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignDetail` (`CampaignId` INTEGER, `Tag` TEXT, `City` TEXT, `DocumentCollectionName` TEXT, `Display` INTEGER, PRIMARY KEY(`CampaignId`))");
                // Two identifier-like columns exist, the text id and CampaignId, but only
                // CampaignId is the key, so rows are unique per campaign rather than per id.
                // monthlyInvestment is TEXT here, while PaymentListEntity declares a column of the
                // same name as REAL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignDeliverable` (`id` TEXT, `DocType` TEXT, `CampaignId` INTEGER, `CustomerId` INTEGER, `GroupId` INTEGER, `Duration` INTEGER, `CommittedLeads` INTEGER, `CampaignValue` REAL, `RevisedDuration` INTEGER, `RevisedLeads` INTEGER, `RevisedAmount` REAL, `CampaignStartDate` TEXT, `CampaignEndDate` TEXT, `PackageBooked` TEXT, `CampaignStatus` TEXT, `CampaignType` TEXT, `CostPerLead` REAL, `BusinessMode` INTEGER, `Exclusive` INTEGER, `LastModifiedDate` TEXT, `isActive` INTEGER, `isExpired` INTEGER, `RequiredRunRateBoost` REAL, `BookingCredits` INTEGER, `CommissionPercentagePerBooking` REAL, `City` TEXT, `Category` TEXT, `ColorCode` TEXT, `CanUpgrade` INTEGER, `IsPrime` INTEGER, `SubscriptionId` TEXT, `TriggerTokenId` TEXT, `monthlyInvestment` TEXT, `paymentProgramStatus` INTEGER, `flexPackage` INTEGER, PRIMARY KEY(`CampaignId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignDeliveryStats` (`id` TEXT, `DocType` TEXT, `CampaignId` INTEGER, `CampaignStartDate` TEXT, `LeadsDelivered` INTEGER, `ResponsesDelivered` INTEGER, `ScrappedLeads` INTEGER, `ScrappedResponses` INTEGER, `BookingServiced` INTEGER, `NeedServiced` INTEGER, `CreditsConsumed` REAL, `CurrentBalance` REAL, `IsPaused` INTEGER, `CampaignNextStartDate` TEXT, `NetDelivered` INTEGER, `UsagePercentage` INTEGER, `ConsumedPercentage` REAL, `lDARDelivered` INTEGER, `CurrentCreditBalance` INTEGER, PRIMARY KEY(`CampaignId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignDetailStats` (`CampaignId` INTEGER, `SelfScrappedLeads` INTEGER, `AutoScrappedLeads` INTEGER, `ManualScrappedLeads` INTEGER, `ScrappedLeads` INTEGER, `ScrappedResponses` INTEGER, `NetDeliveredLeads` INTEGER, `NetDeliveredResponses` INTEGER, `AutoScrappedResponse` INTEGER, `SelfScrappedResponses` INTEGER, `GrossDeliveredLeads` INTEGER, `GrossDeliveredResponses` INTEGER, `NetScrapped` INTEGER, `NetDelivered` INTEGER, `GrossDelivered` INTEGER, PRIMARY KEY(`CampaignId`))");
                // Every column is INTEGER NOT NULL and the key is businessId, not id, so the table
                // holds at most one row per businessId value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PcsNudges` (`id` INTEGER NOT NULL, `businessId` INTEGER NOT NULL, `about` INTEGER NOT NULL, `email` INTEGER NOT NULL, `website` INTEGER NOT NULL, `areaName` INTEGER NOT NULL, `customURL` INTEGER NOT NULL, `businessSocialUrls` INTEGER NOT NULL, `companyName` INTEGER NOT NULL, `companyType` INTEGER NOT NULL, `ownerName` INTEGER NOT NULL, `mobileNumbe` INTEGER NOT NULL, `address` INTEGER NOT NULL, `services` INTEGER NOT NULL, `noOfEmployees` INTEGER NOT NULL, `establishedYear` INTEGER NOT NULL, `workingHours` INTEGER NOT NULL, `paymentModes` INTEGER NOT NULL, `photos` INTEGER NOT NULL, `videos` INTEGER NOT NULL, `documents` INTEGER NOT NULL, PRIMARY KEY(`businessId`))");
                // The key is month alone, so the table holds at most one row for each month value,
                // whatever CampaignId that row carries.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignMonthDeliveryStats` (`month` INTEGER, `CampaignId` INTEGER, `NetDeliveredLead` INTEGER, `LDARDelivered` INTEGER, `LDARAccepted` INTEGER, `ResponsesDelivered` INTEGER, `ScrappedLeads` INTEGER, `CreditsConsumed` REAL, `ScrappedCredits` REAL, PRIMARY KEY(`month`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessCampaignDetails` (`CustomerId` INTEGER, `CampaignId` INTEGER, `Ypcid` INTEGER, `Mode` INTEGER, `CampaignGroup` INTEGER, `MobileNo` TEXT, `Email` TEXT, `Expired` INTEGER, `Package` TEXT, PRIMARY KEY(`CampaignId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WhatsAppBottomSheetShowTable` (`businessId` INTEGER NOT NULL, `lastShownDateTime` INTEGER NOT NULL, `primaryNo` TEXT, `whatsappNo` TEXT, `hasRegisteredWhatsApp` INTEGER, `hasDisplayed` INTEGER, `isEnabledForRole` INTEGER, PRIMARY KEY(`businessId`))");
                // room_master_table stores the identity hash that RoomOpenHelper reads on every
                // open and compares with the hashes passed to it; a stored value matching neither
                // means the file's schema does not belong to this class.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps exactly one row, so running this again
                // only overwrites the stored hash. The quoted string must stay identical to the
                // first hash passed to RoomOpenHelper after the delegate.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0cd291f01ea6fc6aab6c37b5b8e740fa')");
            }

            // Drops every table during a destructive migration, after which RoomOpenHelper
            // recreates them through createAllTables. IF EXISTS keeps a missing table from raising
            // an error. room_master_table is not in this list; its row is overwritten when
            // createAllTables runs again.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `DeviceInfo`");
                db.execSQL("DROP TABLE IF EXISTS `FeatureListEntity`");
                db.execSQL("DROP TABLE IF EXISTS `PaymentListEntity`");
                db.execSQL("DROP TABLE IF EXISTS `NotInterestedReasonListItem`");
                db.execSQL("DROP TABLE IF EXISTS `OwnedBusinesses`");
                db.execSQL("DROP TABLE IF EXISTS `Rights`");
                db.execSQL("DROP TABLE IF EXISTS `TopUpOptionEntity`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessStateInfo`");
                db.execSQL("DROP TABLE IF EXISTS `NotificationNudge`");
                db.execSQL("DROP TABLE IF EXISTS `JDBusiness`");
                db.execSQL("DROP TABLE IF EXISTS `JDBusinessContacts`");
                db.execSQL("DROP TABLE IF EXISTS `JDBusinessWorkingHours`");
                db.execSQL("DROP TABLE IF EXISTS `JDPaymentModes`");
                db.execSQL("DROP TABLE IF EXISTS `CampaignDetail`");
                db.execSQL("DROP TABLE IF EXISTS `CampaignDeliverable`");
                db.execSQL("DROP TABLE IF EXISTS `CampaignDeliveryStats`");
                db.execSQL("DROP TABLE IF EXISTS `CampaignDetailStats`");
                db.execSQL("DROP TABLE IF EXISTS `PcsNudges`");
                db.execSQL("DROP TABLE IF EXISTS `CampaignMonthDeliveryStats`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessCampaignDetails`");
                db.execSQL("DROP TABLE IF EXISTS `WhatsAppBottomSheetShowTable`");
                // mCallbacks is null when the builder registered no callbacks. Otherwise its size
                // is read once and each callback's onDestructiveMigration runs in list order on
                // the same connection, after all tables are gone and before they are recreated.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs once the tables for a brand-new database exist. It only forwards onCreate to
            // each registered callback in list order; with a null callback list it does nothing.
            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored on the base class first, so that queries issued from
                // the callbacks below already have a database. The invalidation tracker then sets
                // up its bookkeeping on this connection before any callback runs, so writes made
                // from callbacks are tracked.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks see onOpen only after the tracker is ready, and in list order;
                        // a callback that throws stops the loop, and later callbacks are not
                        // notified.
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Removes the triggers Room uses to keep FTS tables in sync before any migration runs,
            // so migrations that alter tables do not run with those triggers in place. The
            // shadow-table map in createInvalidationTracker is empty, so this schema declares no
            // FTS tables.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the expected schema of each table with the one found in the database.
            @Override // androidx.room.RoomOpenHelper.Delegate
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each table block builds the expected columns, reads the live table and returns a
                // failed result at the first mismatch, so later tables are never checked and the
                // message names only that one table. RoomOpenHelper treats a failed result as an
                // unusable schema and throws, using this text as the exception message.
                HashMap columnsDeviceInfo = new HashMap(2);
                // Column arguments are name, declared type, notNull, primary-key position (1 for
                // the first key column, 0 for columns outside the key), default value (none in
                // this schema) and a trailing flag. Here id is notNull true with position 1,
                // matching the AUTOINCREMENT NOT NULL key of the CREATE statement.
                columnsDeviceInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsDeviceInfo.put("deviceOSName", new TableInfo.Column("deviceOSName", "TEXT", true, 0, null, 1));
                // Both trailing arguments are empty sets, so the table is expected to have no
                // foreign keys and no indices. An index added to the live table without being
                // listed here would make the equals check fail.
                TableInfo infoDeviceInfo = new TableInfo("DeviceInfo", columnsDeviceInfo, new HashSet(0), new HashSet(0));
                TableInfo existingDeviceInfo = TableInfo.read(db, "DeviceInfo");
                if (!infoDeviceInfo.equals(existingDeviceInfo)) {
                    // The message gives the table name, the mapped entity class in parentheses,
                    // then the expected and found descriptions on separate lines. DeviceInfo is
                    // mapped from a class named DeviceDetail, so trace it by that class name.
                    return new RoomOpenHelper.ValidationResult(false, "DeviceInfo(com.evrodex.businessapp.base.feature.common.core.db.entity.DeviceDetail).\n Expected:\n" + infoDeviceInfo + "\n Found:\n" + existingDeviceInfo);
                }
                // featureName is the text primary key and notNull true; CampaignId and isAvailable
                // may be NULL. The initial map capacity of 3 equals the column count, a pattern
                // every block follows.
                HashMap columnsFeatureListEntity = new HashMap(3);
                columnsFeatureListEntity.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0, null, 1));
                columnsFeatureListEntity.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", false, 0, null, 1));
                columnsFeatureListEntity.put("featureName", new TableInfo.Column("featureName", "TEXT", true, 1, null, 1));
                TableInfo infoFeatureListEntity = new TableInfo("FeatureListEntity", columnsFeatureListEntity, new HashSet(0), new HashSet(0));
                TableInfo existingFeatureListEntity = TableInfo.read(db, "FeatureListEntity");
                if (!infoFeatureListEntity.equals(existingFeatureListEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FeatureListEntity(com.evrodex.businessapp.base.feature.claim.entity.topup.FeatureListEntity).\n Expected:\n" + infoFeatureListEntity + "\n Found:\n" + existingFeatureListEntity);
                }
                // Nineteen entries. id holds key position 1 with notNull false because its CREATE
                // statement gives it no NOT NULL, while triggerMinAmount, triggerRechargeAmount,
                // isTriggerRechargeEnabled and triggerBonusAmount are the only entries with
                // notNull true.
                HashMap columnsPaymentListEntity = new HashMap(19);
                columnsPaymentListEntity.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0, null, 1));
                columnsPaymentListEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                columnsPaymentListEntity.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
                columnsPaymentListEntity.put("bonusAmount", new TableInfo.Column("bonusAmount", "REAL", false, 0, null, 1));
                columnsPaymentListEntity.put("bonusPercentage", new TableInfo.Column("bonusPercentage", "REAL", false, 0, null, 1));
                columnsPaymentListEntity.put("total", new TableInfo.Column("total", "REAL", false, 0, null, 1));
                columnsPaymentListEntity.put("grossAmount", new TableInfo.Column("grossAmount", "REAL", false, 0, null, 1));
                columnsPaymentListEntity.put("serviceTaxAmount", new TableInfo.Column("serviceTaxAmount", "REAL", false, 0, null, 1));
                columnsPaymentListEntity.put("serviceTaxPercentage", new TableInfo.Column("serviceTaxPercentage", "REAL", false, 0, null, 1));
                columnsPaymentListEntity.put("discountAmount", new TableInfo.Column("discountAmount", "REAL", false, 0, null, 1));
                columnsPaymentListEntity.put("discountPercentage", new TableInfo.Column("discountPercentage", "REAL", false, 0, null, 1));
                columnsPaymentListEntity.put("isCustomTopup", new TableInfo.Column("isCustomTopup", "INTEGER", false, 0, null, 1));
                columnsPaymentListEntity.put("monthlyInvestment", new TableInfo.Column("monthlyInvestment", "REAL", false, 0, null, 1));
                columnsPaymentListEntity.put("packagePrice", new TableInfo.Column("packagePrice", "REAL", false, 0, null, 1));
                columnsPaymentListEntity.put("triggerMinAmount", new TableInfo.Column("triggerMinAmount", "INTEGER", true, 0, null, 1));
                columnsPaymentListEntity.put("triggerRechargeAmount", new TableInfo.Column("triggerRechargeAmount", "REAL", true, 0, null, 1));
                columnsPaymentListEntity.put("isTriggerRechargeEnabled", new TableInfo.Column("isTriggerRechargeEnabled", "INTEGER", true, 0, null, 1));
                columnsPaymentListEntity.put("triggerBonusAmount", new TableInfo.Column("triggerBonusAmount", "REAL", true, 0, null, 1));
                columnsPaymentListEntity.put("platformFee", new TableInfo.Column("platformFee", "REAL", false, 0, null, 1));
                TableInfo infoPaymentListEntity = new TableInfo("PaymentListEntity", columnsPaymentListEntity, new HashSet(0), new HashSet(0));
                TableInfo existingPaymentListEntity = TableInfo.read(db, "PaymentListEntity");
                if (!infoPaymentListEntity.equals(existingPaymentListEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PaymentListEntity(com.evrodex.businessapp.base.feature.claim.entity.topup.PaymentListEntity).\n Expected:\n" + infoPaymentListEntity + "\n Found:\n" + existingPaymentListEntity);
                }
                // reasonId is a nullable integer key and reason is nullable text; both match the
                // two-column CREATE statement exactly.
                HashMap columnsNotInterestedReasonListItem = new HashMap(2);
                columnsNotInterestedReasonListItem.put("reasonId", new TableInfo.Column("reasonId", "INTEGER", false, 1, null, 1));
                columnsNotInterestedReasonListItem.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
                TableInfo infoNotInterestedReasonListItem = new TableInfo("NotInterestedReasonListItem", columnsNotInterestedReasonListItem, new HashSet(0), new HashSet(0));
                TableInfo existingNotInterestedReasonListItem = TableInfo.read(db, "NotInterestedReasonListItem");
                if (!infoNotInterestedReasonListItem.equals(existingNotInterestedReasonListItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "NotInterestedReasonListItem(com.evrodex.businessapp.base.feature.claim.entity.suggestedattributes.NotInterestedReasonListItem).\n Expected:\n" + infoNotInterestedReasonListItem + "\n Found:\n" + existingNotInterestedReasonListItem);
                }
                // All 13 columns except ClaimName expect notNull true, matching the NOT NULL
                // markers in the CREATE statement, and BusinessId alone carries key position 1.
                HashMap columnsOwnedBusinesses = new HashMap(13);
                columnsOwnedBusinesses.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 1, null, 1));
                columnsOwnedBusinesses.put("BusinessName", new TableInfo.Column("BusinessName", "TEXT", true, 0, null, 1));
                columnsOwnedBusinesses.put("EnrolledForPromotion", new TableInfo.Column("EnrolledForPromotion", "INTEGER", true, 0, null, 1));
                columnsOwnedBusinesses.put("WorkStatus", new TableInfo.Column("WorkStatus", "INTEGER", true, 0, null, 1));
                columnsOwnedBusinesses.put("SpRole", new TableInfo.Column("SpRole", "INTEGER", true, 0, null, 1));
                columnsOwnedBusinesses.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", true, 0, null, 1));
                columnsOwnedBusinesses.put("CustomerName", new TableInfo.Column("CustomerName", "TEXT", true, 0, null, 1));
                columnsOwnedBusinesses.put("ClaimStatus", new TableInfo.Column("ClaimStatus", "INTEGER", true, 0, null, 1));
                columnsOwnedBusinesses.put("ClaimName", new TableInfo.Column("ClaimName", "TEXT", false, 0, null, 1));
                columnsOwnedBusinesses.put("Mode", new TableInfo.Column("Mode", "INTEGER", true, 0, null, 1));
                columnsOwnedBusinesses.put("BearerToken", new TableInfo.Column("BearerToken", "TEXT", true, 0, null, 1));
                columnsOwnedBusinesses.put("IsActive", new TableInfo.Column("IsActive", "INTEGER", true, 0, null, 1));
                columnsOwnedBusinesses.put("IsServiceMapped", new TableInfo.Column("IsServiceMapped", "INTEGER", true, 0, null, 1));
                TableInfo infoOwnedBusinesses = new TableInfo("OwnedBusinesses", columnsOwnedBusinesses, new HashSet(0), new HashSet(0));
                TableInfo existingOwnedBusinesses = TableInfo.read(db, "OwnedBusinesses");
                if (!infoOwnedBusinesses.equals(existingOwnedBusinesses)) {
                    return new RoomOpenHelper.ValidationResult(false, "OwnedBusinesses(com.evrodex.businessapp.base.feature.claim.entity.claim.OwnedBusinesses).\n Expected:\n" + infoOwnedBusinesses + "\n Found:\n" + existingOwnedBusinesses);
                }
                // The key is the text id, not the integer RightsId. BusinessId is a plain NOT NULL
                // column with no foreign key, so SQLite does not remove Rights rows when the
                // matching business row is deleted.
                HashMap columnsRights = new HashMap(5);
                columnsRights.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsRights.put("RightsId", new TableInfo.Column("RightsId", "INTEGER", true, 0, null, 1));
                columnsRights.put("RightsName", new TableInfo.Column("RightsName", "TEXT", true, 0, null, 1));
                columnsRights.put("IsSelected", new TableInfo.Column("IsSelected", "INTEGER", true, 0, null, 1));
                columnsRights.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0, null, 1));
                TableInfo infoRights = new TableInfo("Rights", columnsRights, new HashSet(0), new HashSet(0));
                TableInfo existingRights = TableInfo.read(db, "Rights");
                if (!infoRights.equals(existingRights)) {
                    return new RoomOpenHelper.ValidationResult(false, "Rights(com.evrodex.businessapp.base.feature.claim.entity.claim.Rights).\n Expected:\n" + infoRights + "\n Found:\n" + existingRights);
                }
                // Every one of the 28 columns expects notNull false; only oldPpaCampaignId carries
                // key position 1, even though it is the fourth entry.
                HashMap columnsTopUpOptionEntity = new HashMap(28);
                columnsTopUpOptionEntity.put("isPpaOnboardCustomer", new TableInfo.Column("isPpaOnboardCustomer", "INTEGER", false, 0, null, 1));
                columnsTopUpOptionEntity.put("currentBalance", new TableInfo.Column("currentBalance", "REAL", false, 0, null, 1));
                columnsTopUpOptionEntity.put("netDeliveredlead", new TableInfo.Column("netDeliveredlead", "INTEGER", false, 0, null, 1));
                columnsTopUpOptionEntity.put("oldPpaCampaignId", new TableInfo.Column("oldPpaCampaignId", "INTEGER", false, 1, null, 1));
                columnsTopUpOptionEntity.put("oldPrimeCampaignId", new TableInfo.Column("oldPrimeCampaignId", "INTEGER", false, 0, null, 1));
                columnsTopUpOptionEntity.put("platformUsageFee", new TableInfo.Column("platformUsageFee", "REAL", false, 0, null, 1));
                columnsTopUpOptionEntity.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                columnsTopUpOptionEntity.put("subCategory", new TableInfo.Column("subCategory", "TEXT", false, 0, null, 1));
                columnsTopUpOptionEntity.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
                columnsTopUpOptionEntity.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0, null, 1));
                columnsTopUpOptionEntity.put("campaignType", new TableInfo.Column("campaignType", "INTEGER", false, 0, null, 1));
                columnsTopUpOptionEntity.put("noOfLeads", new TableInfo.Column("noOfLeads", "INTEGER", false, 0, null, 1));
                columnsTopUpOptionEntity.put("needflow", new TableInfo.Column("needflow", "INTEGER", false, 0, null, 1));
                columnsTopUpOptionEntity.put("leadsPerMonth", new TableInfo.Column("leadsPerMonth", "INTEGER", false, 0, null, 1));
                columnsTopUpOptionEntity.put("blendedCpl", new TableInfo.Column("blendedCpl", "REAL", false, 0, null, 1));
                columnsTopUpOptionEntity.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
                columnsTopUpOptionEntity.put("tenure", new TableInfo.Column("tenure", "INTEGER", false, 0, null, 1));
                columnsTopUpOptionEntity.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, 1));
                columnsTopUpOptionEntity.put("packageId", new TableInfo.Column("packageId", "INTEGER", false, 0, null, 1));
                columnsTopUpOptionEntity.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, 1));
                columnsTopUpOptionEntity.put("minAmount", new TableInfo.Column("minAmount", "REAL", false, 0, null, 1));
                columnsTopUpOptionEntity.put("maxAmount", new TableInfo.Column("maxAmount", "REAL", false, 0, null, 1));
                columnsTopUpOptionEntity.put("threshold", new TableInfo.Column("threshold", "INTEGER", false, 0, null, 1));
                columnsTopUpOptionEntity.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", false, 0, null, 1));
                columnsTopUpOptionEntity.put("businessName", new TableInfo.Column("businessName", "TEXT", false, 0, null, 1));
                columnsTopUpOptionEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                columnsTopUpOptionEntity.put("leadXPackage", new TableInfo.Column("leadXPackage", "INTEGER", false, 0, null, 1));
                columnsTopUpOptionEntity.put("eOrderNo", new TableInfo.Column("eOrderNo", "INTEGER", false, 0, null, 1));
                TableInfo infoTopUpOptionEntity = new TableInfo("TopUpOptionEntity", columnsTopUpOptionEntity, new HashSet(0), new HashSet(0));
                TableInfo existingTopUpOptionEntity = TableInfo.read(db, "TopUpOptionEntity");
                if (!infoTopUpOptionEntity.equals(existingTopUpOptionEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TopUpOptionEntity(com.evrodex.businessapp.base.feature.claim.entity.topup.TopUpOptionEntity).\n Expected:\n" + infoTopUpOptionEntity + "\n Found:\n" + existingTopUpOptionEntity);
                }
                // Forty-four entries listed in CREATE-statement order. The columns are compared as
                // maps keyed by name, so entry order does not matter; only each name and its type,
                // nullability and key position do.
                HashMap columnsBusinessStateInfo = new HashMap(44);
                columnsBusinessStateInfo.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 1, null, 1));
                columnsBusinessStateInfo.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("campaignId", new TableInfo.Column("campaignId", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("businessMode", new TableInfo.Column("businessMode", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("packageEligibilityType", new TableInfo.Column("packageEligibilityType", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("campaignAmount", new TableInfo.Column("campaignAmount", "REAL", true, 0, null, 1));
                columnsBusinessStateInfo.put("campaignBalance", new TableInfo.Column("campaignBalance", "REAL", true, 0, null, 1));
                columnsBusinessStateInfo.put("campaignStatus", new TableInfo.Column("campaignStatus", "TEXT", false, 0, null, 1));
                columnsBusinessStateInfo.put("isPPAEligible", new TableInfo.Column("isPPAEligible", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("canUpgrade", new TableInfo.Column("canUpgrade", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("mappedServicesCount", new TableInfo.Column("mappedServicesCount", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("isPaymentProcessFlowPending", new TableInfo.Column("isPaymentProcessFlowPending", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("isPaymentStatusPending", new TableInfo.Column("isPaymentStatusPending", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("isFreePPA", new TableInfo.Column("isFreePPA", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("isPrimePlusEligible", new TableInfo.Column("isPrimePlusEligible", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("isFlexiTrialEligible", new TableInfo.Column("isFlexiTrialEligible", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("isFlexiEligible", new TableInfo.Column("isFlexiEligible", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("tollFreeNo", new TableInfo.Column("tollFreeNo", "TEXT", false, 0, null, 1));
                columnsBusinessStateInfo.put("statusRemark", new TableInfo.Column("statusRemark", "TEXT", false, 0, null, 1));
                columnsBusinessStateInfo.put("oldPrimeCampaignId", new TableInfo.Column("oldPrimeCampaignId", "INTEGER", false, 0, null, 1));
                columnsBusinessStateInfo.put("oldCampaignId", new TableInfo.Column("oldCampaignId", "INTEGER", false, 0, null, 1));
                columnsBusinessStateInfo.put("onboardProcessType", new TableInfo.Column("onboardProcessType", "INTEGER", false, 0, null, 1));
                columnsBusinessStateInfo.put("canBeDisplayedEOrderBlock", new TableInfo.Column("canBeDisplayedEOrderBlock", "INTEGER", false, 0, null, 1));
                columnsBusinessStateInfo.put("deviationReason", new TableInfo.Column("deviationReason", "TEXT", false, 0, null, 1));
                columnsBusinessStateInfo.put("eorderMessage", new TableInfo.Column("eorderMessage", "TEXT", false, 0, null, 1));
                columnsBusinessStateInfo.put("hasPlayStoreReview", new TableInfo.Column("hasPlayStoreReview", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("isBookingModelTC", new TableInfo.Column("isBookingModelTC", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("paymentProgramType", new TableInfo.Column("paymentProgramType", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("isPropertyCategory", new TableInfo.Column("isPropertyCategory", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("hasEligibleForPaymentProgram", new TableInfo.Column("hasEligibleForPaymentProgram", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("isEligibleForFlex", new TableInfo.Column("isEligibleForFlex", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("isOnTrack", new TableInfo.Column("isOnTrack", "INTEGER", false, 0, null, 1));
                columnsBusinessStateInfo.put("noOfLiveCampaigns", new TableInfo.Column("noOfLiveCampaigns", "INTEGER", false, 0, null, 1));
                columnsBusinessStateInfo.put("isUnAttemptedLeadCustomer", new TableInfo.Column("isUnAttemptedLeadCustomer", "INTEGER", false, 0, null, 1));
                columnsBusinessStateInfo.put("isNotificationTone", new TableInfo.Column("isNotificationTone", "INTEGER", false, 0, null, 1));
                columnsBusinessStateInfo.put("hasBookingEnabled", new TableInfo.Column("hasBookingEnabled", "INTEGER", true, 0, null, 1));
                columnsBusinessStateInfo.put("hasRefereeBonusToClaim", new TableInfo.Column("hasRefereeBonusToClaim", "INTEGER", false, 0, null, 1));
                columnsBusinessStateInfo.put("isELearningEnabled", new TableInfo.Column("isELearningEnabled", "INTEGER", false, 0, null, 1));
                columnsBusinessStateInfo.put("consentType", new TableInfo.Column("consentType", "INTEGER", false, 0, null, 1));
                columnsBusinessStateInfo.put("addOnPackages", new TableInfo.Column("addOnPackages", "TEXT", false, 0, null, 1));
                columnsBusinessStateInfo.put("hasLiveNudge", new TableInfo.Column("hasLiveNudge", "INTEGER", false, 0, null, 1));
                columnsBusinessStateInfo.put("isAcquisitionThroughAppBusiness", new TableInfo.Column("isAcquisitionThroughAppBusiness", "INTEGER", true, 0, null, 1));
                TableInfo infoBusinessStateInfo = new TableInfo("BusinessStateInfo", columnsBusinessStateInfo, new HashSet(0), new HashSet(0));
                TableInfo existingBusinessStateInfo = TableInfo.read(db, "BusinessStateInfo");
                if (!infoBusinessStateInfo.equals(existingBusinessStateInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "BusinessStateInfo(com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessStateInfo).\n Expected:\n" + infoBusinessStateInfo + "\n Found:\n" + existingBusinessStateInfo);
                }
                // UniqueId is the TEXT key at position 1, while the integer id has position 0. Of
                // the 26 columns only ImageUrl expects notNull false.
                HashMap columnsNotificationNudge = new HashMap(26);
                columnsNotificationNudge.put("UniqueId", new TableInfo.Column("UniqueId", "TEXT", true, 1, null, 1));
                columnsNotificationNudge.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                columnsNotificationNudge.put("NudgeName", new TableInfo.Column("NudgeName", "TEXT", true, 0, null, 1));
                columnsNotificationNudge.put("Subject", new TableInfo.Column("Subject", "TEXT", true, 0, null, 1));
                columnsNotificationNudge.put("Message", new TableInfo.Column("Message", "TEXT", true, 0, null, 1));
                columnsNotificationNudge.put("ToPersist", new TableInfo.Column("ToPersist", "INTEGER", true, 0, null, 1));
                columnsNotificationNudge.put("ToNotify", new TableInfo.Column("ToNotify", "INTEGER", true, 0, null, 1));
                columnsNotificationNudge.put("Expiry", new TableInfo.Column("Expiry", "INTEGER", true, 0, null, 1));
                columnsNotificationNudge.put("PriorityIndex", new TableInfo.Column("PriorityIndex", "INTEGER", true, 0, null, 1));
                columnsNotificationNudge.put("ClickActionUrl", new TableInfo.Column("ClickActionUrl", "TEXT", true, 0, null, 1));
                columnsNotificationNudge.put("ClickActionLabel", new TableInfo.Column("ClickActionLabel", "TEXT", true, 0, null, 1));
                columnsNotificationNudge.put("LandingUrlScreen", new TableInfo.Column("LandingUrlScreen", "TEXT", true, 0, null, 1));
                columnsNotificationNudge.put("MessageCategory", new TableInfo.Column("MessageCategory", "TEXT", true, 0, null, 1));
                columnsNotificationNudge.put("ImageUrl", new TableInfo.Column("ImageUrl", "TEXT", false, 0, null, 1));
                columnsNotificationNudge.put("IsSplash", new TableInfo.Column("IsSplash", "INTEGER", true, 0, null, 1));
                columnsNotificationNudge.put("IsSeen", new TableInfo.Column("IsSeen", "INTEGER", true, 0, null, 1));
                columnsNotificationNudge.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0, null, 1));
                columnsNotificationNudge.put("checkDuplicate", new TableInfo.Column("checkDuplicate", "INTEGER", true, 0, null, 1));
                columnsNotificationNudge.put("CanDismiss", new TableInfo.Column("CanDismiss", "INTEGER", true, 0, null, 1));
                columnsNotificationNudge.put("NudgeId", new TableInfo.Column("NudgeId", "INTEGER", true, 0, null, 1));
                columnsNotificationNudge.put("NudgeGroupId", new TableInfo.Column("NudgeGroupId", "INTEGER", true, 0, null, 1));
                columnsNotificationNudge.put("isDismissed", new TableInfo.Column("isDismissed", "INTEGER", true, 0, null, 1));
                columnsNotificationNudge.put("isImageOnly", new TableInfo.Column("isImageOnly", "INTEGER", true, 0, null, 1));
                columnsNotificationNudge.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
                columnsNotificationNudge.put("splashUrl", new TableInfo.Column("splashUrl", "TEXT", true, 0, null, 1));
                columnsNotificationNudge.put("canClose", new TableInfo.Column("canClose", "INTEGER", true, 0, null, 1));
                TableInfo infoNotificationNudge = new TableInfo("NotificationNudge", columnsNotificationNudge, new HashSet(0), new HashSet(0));
                TableInfo existingNotificationNudge = TableInfo.read(db, "NotificationNudge");
                if (!infoNotificationNudge.equals(existingNotificationNudge)) {
                    return new RoomOpenHelper.ValidationResult(false, "NotificationNudge(com.evrodex.businessapp.base.feature.fcm.entities.NotificationNudge).\n Expected:\n" + infoNotificationNudge + "\n Found:\n" + existingNotificationNudge);
                }
                // id is the nullable integer key; cityId and localityId are the only two of the 14
                // columns that expect notNull true.
                HashMap columnsJDBusiness = new HashMap(14);
                columnsJDBusiness.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                columnsJDBusiness.put("businessName", new TableInfo.Column("businessName", "TEXT", false, 0, null, 1));
                columnsJDBusiness.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                columnsJDBusiness.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
                columnsJDBusiness.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0, null, 1));
                columnsJDBusiness.put("localityId", new TableInfo.Column("localityId", "INTEGER", true, 0, null, 1));
                columnsJDBusiness.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0, null, 1));
                columnsJDBusiness.put("landMark", new TableInfo.Column("landMark", "TEXT", false, 0, null, 1));
                columnsJDBusiness.put("pinCode", new TableInfo.Column("pinCode", "TEXT", false, 0, null, 1));
                columnsJDBusiness.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0, null, 1));
                columnsJDBusiness.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                columnsJDBusiness.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
                columnsJDBusiness.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, 1));
                columnsJDBusiness.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0, null, 1));
                TableInfo infoJDBusiness = new TableInfo("JDBusiness", columnsJDBusiness, new HashSet(0), new HashSet(0));
                TableInfo existingJDBusiness = TableInfo.read(db, "JDBusiness");
                if (!infoJDBusiness.equals(existingJDBusiness)) {
                    return new RoomOpenHelper.ValidationResult(false, "JDBusiness(com.evrodex.businessapp.base.feature.claim.entity.jdbusiness.JDBusiness).\n Expected:\n" + infoJDBusiness + "\n Found:\n" + existingJDBusiness);
                }
                // contactNo is the NOT NULL text key, giving one row per contact number; stdCode
                // and contactTypeId are nullable text.
                HashMap columnsJDBusinessContacts = new HashMap(3);
                columnsJDBusinessContacts.put("contactNo", new TableInfo.Column("contactNo", "TEXT", true, 1, null, 1));
                columnsJDBusinessContacts.put("stdCode", new TableInfo.Column("stdCode", "TEXT", false, 0, null, 1));
                columnsJDBusinessContacts.put("contactTypeId", new TableInfo.Column("contactTypeId", "TEXT", false, 0, null, 1));
                TableInfo infoJDBusinessContacts = new TableInfo("JDBusinessContacts", columnsJDBusinessContacts, new HashSet(0), new HashSet(0));
                TableInfo existingJDBusinessContacts = TableInfo.read(db, "JDBusinessContacts");
                if (!infoJDBusinessContacts.equals(existingJDBusinessContacts)) {
                    return new RoomOpenHelper.ValidationResult(false, "JDBusinessContacts(com.evrodex.businessapp.base.feature.claim.entity.jdbusiness.JDBusinessContacts).\n Expected:\n" + infoJDBusinessContacts + "\n Found:\n" + existingJDBusinessContacts);
                }
                // id expects notNull false because INTEGER PRIMARY KEY AUTOINCREMENT without NOT
                // NULL reads back as nullable; all eight columns here are nullable.
                HashMap columnsJDBusinessWorkingHours = new HashMap(8);
                columnsJDBusinessWorkingHours.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                columnsJDBusinessWorkingHours.put("lunchHourTo", new TableInfo.Column("lunchHourTo", "TEXT", false, 0, null, 1));
                columnsJDBusinessWorkingHours.put("jsonMember24HrsWorking", new TableInfo.Column("jsonMember24HrsWorking", "INTEGER", false, 0, null, 1));
                columnsJDBusinessWorkingHours.put("workingDayTo", new TableInfo.Column("workingDayTo", "INTEGER", false, 0, null, 1));
                columnsJDBusinessWorkingHours.put("workingHourTo", new TableInfo.Column("workingHourTo", "TEXT", false, 0, null, 1));
                columnsJDBusinessWorkingHours.put("lunchHourFrom", new TableInfo.Column("lunchHourFrom", "TEXT", false, 0, null, 1));
                columnsJDBusinessWorkingHours.put("workingDayFrom", new TableInfo.Column("workingDayFrom", "INTEGER", false, 0, null, 1));
                columnsJDBusinessWorkingHours.put("workingHourFrom", new TableInfo.Column("workingHourFrom", "TEXT", false, 0, null, 1));
                TableInfo infoJDBusinessWorkingHours = new TableInfo("JDBusinessWorkingHours", columnsJDBusinessWorkingHours, new HashSet(0), new HashSet(0));
                TableInfo existingJDBusinessWorkingHours = TableInfo.read(db, "JDBusinessWorkingHours");
                if (!infoJDBusinessWorkingHours.equals(existingJDBusinessWorkingHours)) {
                    return new RoomOpenHelper.ValidationResult(false, "JDBusinessWorkingHours(com.evrodex.businessapp.base.feature.claim.entity.jdbusiness.JDBusinessWorkingHours).\n Expected:\n" + infoJDBusinessWorkingHours + "\n Found:\n" + existingJDBusinessWorkingHours);
                }
                // Follows the same nullable autoincrement id pattern as JDBusinessWorkingHours;
                // isOnline and isSelected are the only columns that expect notNull true.
                HashMap columnsJDPaymentModes = new HashMap(5);
                columnsJDPaymentModes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                columnsJDPaymentModes.put("paymentMode", new TableInfo.Column("paymentMode", "TEXT", false, 0, null, 1));
                columnsJDPaymentModes.put("paymentTypeId", new TableInfo.Column("paymentTypeId", "INTEGER", false, 0, null, 1));
                columnsJDPaymentModes.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, 1));
                columnsJDPaymentModes.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                TableInfo infoJDPaymentModes = new TableInfo("JDPaymentModes", columnsJDPaymentModes, new HashSet(0), new HashSet(0));
                TableInfo existingJDPaymentModes = TableInfo.read(db, "JDPaymentModes");
                if (!infoJDPaymentModes.equals(existingJDPaymentModes)) {
                    return new RoomOpenHelper.ValidationResult(false, "JDPaymentModes(com.evrodex.businessapp.base.feature.claim.entity.jdbusiness.JDPaymentModes).\n Expected:\n" + infoJDPaymentModes + "\n Found:\n" + existingJDPaymentModes);
                }
                // Five nullable columns keyed on CampaignId, matching the CREATE statement in
                // which no column is marked NOT NULL.
                HashMap columnsCampaignDetail = new HashMap(5);
                columnsCampaignDetail.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 1, null, 1));
                columnsCampaignDetail.put("Tag", new TableInfo.Column("Tag", "TEXT", false, 0, null, 1));
                columnsCampaignDetail.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, 1));
                columnsCampaignDetail.put("DocumentCollectionName", new TableInfo.Column("DocumentCollectionName", "TEXT", false, 0, null, 1));
                columnsCampaignDetail.put("Display", new TableInfo.Column("Display", "INTEGER", false, 0, null, 1));
                TableInfo infoCampaignDetail = new TableInfo("CampaignDetail", columnsCampaignDetail, new HashSet(0), new HashSet(0));
                TableInfo existingCampaignDetail = TableInfo.read(db, "CampaignDetail");
                if (!infoCampaignDetail.equals(existingCampaignDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "CampaignDetail(com.evrodex.businessapp.base.feature.claim.entity.campaignDetail.CampaignDetail).\n Expected:\n" + infoCampaignDetail + "\n Found:\n" + existingCampaignDetail);
                }
                // Thirty-five entries, all nullable. The text id has key position 0 and CampaignId
                // has 1, so id is stored but plays no part in identifying rows.
                HashMap columnsCampaignDeliverable = new HashMap(35);
                columnsCampaignDeliverable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                columnsCampaignDeliverable.put("DocType", new TableInfo.Column("DocType", "TEXT", false, 0, null, 1));
                columnsCampaignDeliverable.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 1, null, 1));
                columnsCampaignDeliverable.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliverable.put("GroupId", new TableInfo.Column("GroupId", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliverable.put("Duration", new TableInfo.Column("Duration", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliverable.put("CommittedLeads", new TableInfo.Column("CommittedLeads", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliverable.put("CampaignValue", new TableInfo.Column("CampaignValue", "REAL", false, 0, null, 1));
                columnsCampaignDeliverable.put("RevisedDuration", new TableInfo.Column("RevisedDuration", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliverable.put("RevisedLeads", new TableInfo.Column("RevisedLeads", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliverable.put("RevisedAmount", new TableInfo.Column("RevisedAmount", "REAL", false, 0, null, 1));
                columnsCampaignDeliverable.put("CampaignStartDate", new TableInfo.Column("CampaignStartDate", "TEXT", false, 0, null, 1));
                columnsCampaignDeliverable.put("CampaignEndDate", new TableInfo.Column("CampaignEndDate", "TEXT", false, 0, null, 1));
                columnsCampaignDeliverable.put("PackageBooked", new TableInfo.Column("PackageBooked", "TEXT", false, 0, null, 1));
                columnsCampaignDeliverable.put("CampaignStatus", new TableInfo.Column("CampaignStatus", "TEXT", false, 0, null, 1));
                columnsCampaignDeliverable.put("CampaignType", new TableInfo.Column("CampaignType", "TEXT", false, 0, null, 1));
                columnsCampaignDeliverable.put("CostPerLead", new TableInfo.Column("CostPerLead", "REAL", false, 0, null, 1));
                columnsCampaignDeliverable.put("BusinessMode", new TableInfo.Column("BusinessMode", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliverable.put("Exclusive", new TableInfo.Column("Exclusive", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliverable.put("LastModifiedDate", new TableInfo.Column("LastModifiedDate", "TEXT", false, 0, null, 1));
                columnsCampaignDeliverable.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliverable.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliverable.put("RequiredRunRateBoost", new TableInfo.Column("RequiredRunRateBoost", "REAL", false, 0, null, 1));
                columnsCampaignDeliverable.put("BookingCredits", new TableInfo.Column("BookingCredits", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliverable.put("CommissionPercentagePerBooking", new TableInfo.Column("CommissionPercentagePerBooking", "REAL", false, 0, null, 1));
                columnsCampaignDeliverable.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, 1));
                columnsCampaignDeliverable.put("Category", new TableInfo.Column("Category", "TEXT", false, 0, null, 1));
                columnsCampaignDeliverable.put("ColorCode", new TableInfo.Column("ColorCode", "TEXT", false, 0, null, 1));
                columnsCampaignDeliverable.put("CanUpgrade", new TableInfo.Column("CanUpgrade", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliverable.put("IsPrime", new TableInfo.Column("IsPrime", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliverable.put("SubscriptionId", new TableInfo.Column("SubscriptionId", "TEXT", false, 0, null, 1));
                columnsCampaignDeliverable.put("TriggerTokenId", new TableInfo.Column("TriggerTokenId", "TEXT", false, 0, null, 1));
                columnsCampaignDeliverable.put("monthlyInvestment", new TableInfo.Column("monthlyInvestment", "TEXT", false, 0, null, 1));
                columnsCampaignDeliverable.put("paymentProgramStatus", new TableInfo.Column("paymentProgramStatus", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliverable.put("flexPackage", new TableInfo.Column("flexPackage", "INTEGER", false, 0, null, 1));
                TableInfo infoCampaignDeliverable = new TableInfo("CampaignDeliverable", columnsCampaignDeliverable, new HashSet(0), new HashSet(0));
                TableInfo existingCampaignDeliverable = TableInfo.read(db, "CampaignDeliverable");
                if (!infoCampaignDeliverable.equals(existingCampaignDeliverable)) {
                    return new RoomOpenHelper.ValidationResult(false, "CampaignDeliverable(com.evrodex.businessapp.base.feature.claim.entity.campaignDetail.CampaignDeliverable).\n Expected:\n" + infoCampaignDeliverable + "\n Found:\n" + existingCampaignDeliverable);
                }
                HashMap columnsCampaignDeliveryStats = new HashMap(19);
                columnsCampaignDeliveryStats.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("DocType", new TableInfo.Column("DocType", "TEXT", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 1, null, 1));
                columnsCampaignDeliveryStats.put("CampaignStartDate", new TableInfo.Column("CampaignStartDate", "TEXT", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("LeadsDelivered", new TableInfo.Column("LeadsDelivered", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("ResponsesDelivered", new TableInfo.Column("ResponsesDelivered", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("ScrappedLeads", new TableInfo.Column("ScrappedLeads", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("ScrappedResponses", new TableInfo.Column("ScrappedResponses", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("BookingServiced", new TableInfo.Column("BookingServiced", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("NeedServiced", new TableInfo.Column("NeedServiced", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("CreditsConsumed", new TableInfo.Column("CreditsConsumed", "REAL", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("CurrentBalance", new TableInfo.Column("CurrentBalance", "REAL", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("IsPaused", new TableInfo.Column("IsPaused", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("CampaignNextStartDate", new TableInfo.Column("CampaignNextStartDate", "TEXT", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("NetDelivered", new TableInfo.Column("NetDelivered", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("UsagePercentage", new TableInfo.Column("UsagePercentage", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("ConsumedPercentage", new TableInfo.Column("ConsumedPercentage", "REAL", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("lDARDelivered", new TableInfo.Column("lDARDelivered", "INTEGER", false, 0, null, 1));
                columnsCampaignDeliveryStats.put("CurrentCreditBalance", new TableInfo.Column("CurrentCreditBalance", "INTEGER", false, 0, null, 1));
                TableInfo infoCampaignDeliveryStats = new TableInfo("CampaignDeliveryStats", columnsCampaignDeliveryStats, new HashSet(0), new HashSet(0));
                TableInfo existingCampaignDeliveryStats = TableInfo.read(db, "CampaignDeliveryStats");
                if (!infoCampaignDeliveryStats.equals(existingCampaignDeliveryStats)) {
                    return new RoomOpenHelper.ValidationResult(false, "CampaignDeliveryStats(com.evrodex.businessapp.base.feature.claim.entity.campaignDetail.CampaignDeliveryStats).\n Expected:\n" + infoCampaignDeliveryStats + "\n Found:\n" + existingCampaignDeliveryStats);
                }
                // Fifteen nullable integer columns with CampaignId as the only key column,
                // matching the CREATE statement column for column.
                HashMap columnsCampaignDetailStats = new HashMap(15);
                columnsCampaignDetailStats.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 1, null, 1));
                columnsCampaignDetailStats.put("SelfScrappedLeads", new TableInfo.Column("SelfScrappedLeads", "INTEGER", false, 0, null, 1));
                columnsCampaignDetailStats.put("AutoScrappedLeads", new TableInfo.Column("AutoScrappedLeads", "INTEGER", false, 0, null, 1));
                columnsCampaignDetailStats.put("ManualScrappedLeads", new TableInfo.Column("ManualScrappedLeads", "INTEGER", false, 0, null, 1));
                columnsCampaignDetailStats.put("ScrappedLeads", new TableInfo.Column("ScrappedLeads", "INTEGER", false, 0, null, 1));
                columnsCampaignDetailStats.put("ScrappedResponses", new TableInfo.Column("ScrappedResponses", "INTEGER", false, 0, null, 1));
                columnsCampaignDetailStats.put("NetDeliveredLeads", new TableInfo.Column("NetDeliveredLeads", "INTEGER", false, 0, null, 1));
                columnsCampaignDetailStats.put("NetDeliveredResponses", new TableInfo.Column("NetDeliveredResponses", "INTEGER", false, 0, null, 1));
                columnsCampaignDetailStats.put("AutoScrappedResponse", new TableInfo.Column("AutoScrappedResponse", "INTEGER", false, 0, null, 1));
                columnsCampaignDetailStats.put("SelfScrappedResponses", new TableInfo.Column("SelfScrappedResponses", "INTEGER", false, 0, null, 1));
                columnsCampaignDetailStats.put("GrossDeliveredLeads", new TableInfo.Column("GrossDeliveredLeads", "INTEGER", false, 0, null, 1));
                columnsCampaignDetailStats.put("GrossDeliveredResponses", new TableInfo.Column("GrossDeliveredResponses", "INTEGER", false, 0, null, 1));
                columnsCampaignDetailStats.put("NetScrapped", new TableInfo.Column("NetScrapped", "INTEGER", false, 0, null, 1));
                columnsCampaignDetailStats.put("NetDelivered", new TableInfo.Column("NetDelivered", "INTEGER", false, 0, null, 1));
                columnsCampaignDetailStats.put("GrossDelivered", new TableInfo.Column("GrossDelivered", "INTEGER", false, 0, null, 1));
                TableInfo infoCampaignDetailStats = new TableInfo("CampaignDetailStats", columnsCampaignDetailStats, new HashSet(0), new HashSet(0));
                TableInfo existingCampaignDetailStats = TableInfo.read(db, "CampaignDetailStats");
                if (!infoCampaignDetailStats.equals(existingCampaignDetailStats)) {
                    return new RoomOpenHelper.ValidationResult(false, "CampaignDetailStats(com.evrodex.businessapp.base.feature.claim.entity.campaignDetail.CampaignDetailStats).\n Expected:\n" + infoCampaignDetailStats + "\n Found:\n" + existingCampaignDetailStats);
                }
                // All 21 columns expect notNull true; key position 1 sits on businessId, the
                // second entry, while id has 0. Names are compared exactly, so mobileNumbe must be
                // written identically here and in the CREATE statement.
                HashMap columnsPcsNudges = new HashMap(21);
                columnsPcsNudges.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 1, null, 1));
                columnsPcsNudges.put("about", new TableInfo.Column("about", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("email", new TableInfo.Column("email", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("website", new TableInfo.Column("website", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("areaName", new TableInfo.Column("areaName", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("customURL", new TableInfo.Column("customURL", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("businessSocialUrls", new TableInfo.Column("businessSocialUrls", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("companyName", new TableInfo.Column("companyName", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("companyType", new TableInfo.Column("companyType", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("ownerName", new TableInfo.Column("ownerName", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("mobileNumbe", new TableInfo.Column("mobileNumbe", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("address", new TableInfo.Column("address", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("services", new TableInfo.Column("services", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("noOfEmployees", new TableInfo.Column("noOfEmployees", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("establishedYear", new TableInfo.Column("establishedYear", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("workingHours", new TableInfo.Column("workingHours", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("paymentModes", new TableInfo.Column("paymentModes", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("photos", new TableInfo.Column("photos", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("videos", new TableInfo.Column("videos", "INTEGER", true, 0, null, 1));
                columnsPcsNudges.put("documents", new TableInfo.Column("documents", "INTEGER", true, 0, null, 1));
                TableInfo infoPcsNudges = new TableInfo("PcsNudges", columnsPcsNudges, new HashSet(0), new HashSet(0));
                TableInfo existingPcsNudges = TableInfo.read(db, "PcsNudges");
                if (!infoPcsNudges.equals(existingPcsNudges)) {
                    return new RoomOpenHelper.ValidationResult(false, "PcsNudges(com.evrodex.businessapp.base.feature.claim.entity.claim.PcsNudges).\n Expected:\n" + infoPcsNudges + "\n Found:\n" + existingPcsNudges);
                }
                // month carries key position 1 and CampaignId carries 0, so the expected key is
                // month alone rather than a composite with CampaignId.
                HashMap columnsCampaignMonthDeliveryStats = new HashMap(9);
                columnsCampaignMonthDeliveryStats.put("month", new TableInfo.Column("month", "INTEGER", false, 1, null, 1));
                columnsCampaignMonthDeliveryStats.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0, null, 1));
                columnsCampaignMonthDeliveryStats.put("NetDeliveredLead", new TableInfo.Column("NetDeliveredLead", "INTEGER", false, 0, null, 1));
                columnsCampaignMonthDeliveryStats.put("LDARDelivered", new TableInfo.Column("LDARDelivered", "INTEGER", false, 0, null, 1));
                columnsCampaignMonthDeliveryStats.put("LDARAccepted", new TableInfo.Column("LDARAccepted", "INTEGER", false, 0, null, 1));
                columnsCampaignMonthDeliveryStats.put("ResponsesDelivered", new TableInfo.Column("ResponsesDelivered", "INTEGER", false, 0, null, 1));
                columnsCampaignMonthDeliveryStats.put("ScrappedLeads", new TableInfo.Column("ScrappedLeads", "INTEGER", false, 0, null, 1));
                columnsCampaignMonthDeliveryStats.put("CreditsConsumed", new TableInfo.Column("CreditsConsumed", "REAL", false, 0, null, 1));
                columnsCampaignMonthDeliveryStats.put("ScrappedCredits", new TableInfo.Column("ScrappedCredits", "REAL", false, 0, null, 1));
                TableInfo infoCampaignMonthDeliveryStats = new TableInfo("CampaignMonthDeliveryStats", columnsCampaignMonthDeliveryStats, new HashSet(0), new HashSet(0));
                TableInfo existingCampaignMonthDeliveryStats = TableInfo.read(db, "CampaignMonthDeliveryStats");
                if (!infoCampaignMonthDeliveryStats.equals(existingCampaignMonthDeliveryStats)) {
                    return new RoomOpenHelper.ValidationResult(false, "CampaignMonthDeliveryStats(com.evrodex.businessapp.base.feature.claim.entity.campaignDetail.CampaignMonthDeliveryStats).\n Expected:\n" + infoCampaignMonthDeliveryStats + "\n Found:\n" + existingCampaignMonthDeliveryStats);
                }
                // CampaignId holds key position 1 although CustomerId comes first; all nine
                // columns are nullable.
                HashMap columnsBusinessCampaignDetails = new HashMap(9);
                columnsBusinessCampaignDetails.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", false, 0, null, 1));
                columnsBusinessCampaignDetails.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 1, null, 1));
                columnsBusinessCampaignDetails.put("Ypcid", new TableInfo.Column("Ypcid", "INTEGER", false, 0, null, 1));
                columnsBusinessCampaignDetails.put("Mode", new TableInfo.Column("Mode", "INTEGER", false, 0, null, 1));
                columnsBusinessCampaignDetails.put("CampaignGroup", new TableInfo.Column("CampaignGroup", "INTEGER", false, 0, null, 1));
                columnsBusinessCampaignDetails.put("MobileNo", new TableInfo.Column("MobileNo", "TEXT", false, 0, null, 1));
                columnsBusinessCampaignDetails.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, 1));
                columnsBusinessCampaignDetails.put("Expired", new TableInfo.Column("Expired", "INTEGER", false, 0, null, 1));
                columnsBusinessCampaignDetails.put("Package", new TableInfo.Column("Package", "TEXT", false, 0, null, 1));
                TableInfo infoBusinessCampaignDetails = new TableInfo("BusinessCampaignDetails", columnsBusinessCampaignDetails, new HashSet(0), new HashSet(0));
                TableInfo existingBusinessCampaignDetails = TableInfo.read(db, "BusinessCampaignDetails");
                if (!infoBusinessCampaignDetails.equals(existingBusinessCampaignDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "BusinessCampaignDetails(com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessCampaignDetails).\n Expected:\n" + infoBusinessCampaignDetails + "\n Found:\n" + existingBusinessCampaignDetails);
                }
                // businessId, the key, and lastShownDateTime expect notNull true; the other five
                // columns are nullable.
                HashMap columnsWhatsAppBottomSheetShowTable = new HashMap(7);
                columnsWhatsAppBottomSheetShowTable.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 1, null, 1));
                columnsWhatsAppBottomSheetShowTable.put("lastShownDateTime", new TableInfo.Column("lastShownDateTime", "INTEGER", true, 0, null, 1));
                columnsWhatsAppBottomSheetShowTable.put("primaryNo", new TableInfo.Column("primaryNo", "TEXT", false, 0, null, 1));
                columnsWhatsAppBottomSheetShowTable.put("whatsappNo", new TableInfo.Column("whatsappNo", "TEXT", false, 0, null, 1));
                columnsWhatsAppBottomSheetShowTable.put("hasRegisteredWhatsApp", new TableInfo.Column("hasRegisteredWhatsApp", "INTEGER", false, 0, null, 1));
                columnsWhatsAppBottomSheetShowTable.put("hasDisplayed", new TableInfo.Column("hasDisplayed", "INTEGER", false, 0, null, 1));
                columnsWhatsAppBottomSheetShowTable.put("isEnabledForRole", new TableInfo.Column("isEnabledForRole", "INTEGER", false, 0, null, 1));
                TableInfo infoWhatsAppBottomSheetShowTable = new TableInfo("WhatsAppBottomSheetShowTable", columnsWhatsAppBottomSheetShowTable, new HashSet(0), new HashSet(0));
                TableInfo existingWhatsAppBottomSheetShowTable = TableInfo.read(db, "WhatsAppBottomSheetShowTable");
                if (!infoWhatsAppBottomSheetShowTable.equals(existingWhatsAppBottomSheetShowTable)) {
                    // The table name WhatsAppBottomSheetShowTable differs from its entity class
                    // WhatsAppBottomSheetShowEntity, so the message names both to make the
                    // mismatch traceable.
                    return new RoomOpenHelper.ValidationResult(false, "WhatsAppBottomSheetShowTable(com.evrodex.businessapp.base.feature.common.core.db.entity.WhatsAppBottomSheetShowEntity).\n Expected:\n" + infoWhatsAppBottomSheetShowTable + "\n Found:\n" + existingWhatsAppBottomSheetShowTable);
                }
                // Reached only when all 21 tables matched their expectations; a valid result
                // carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0cd291f01ea6fc6aab6c37b5b8e740fa", "68142bc1abd497f66c7e78dd829a5b19");
        // Copies the context and the database name from Room's configuration and registers the
        // RoomOpenHelper as the callback, so create, upgrade and open events from the low-level
        // helper reach the delegate above. With the framework helper, a null name gives an
        // in-memory database.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openCallback);
        // Creation goes through whichever factory the Room builder was configured with, so a
        // different factory can change how the file is opened while the same callback still drives
        // schema handling.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    /**
     * No auto-migrations are declared, so the list is empty; every change between schema versions
     * must come from migrations given to the builder or from a destructive fallback.
     */
    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Returns an empty set because no AutoMigrationSpec classes are needed, which is consistent
     * with the empty auto-migration list above.
     */
    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Builds a map from each class to the type converter classes it requires; Room checks this map
     * against the converters supplied to its builder when it initialises the database. A new map
     * is built on every call.
     */
    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // NudgeConverters is itself a key here, alongside the DAO and store interfaces, so each of
        // the four entries is looked up by its own class.
        typeConverters.put(NudgeConverters.class, NudgeConverterList.create());
        typeConverters.put(ClaimDao.class, CampaignDaoImpl.emptyClassList());
        typeConverters.put(NudgeDao.class, NudgeRoomDao.getRequiredConverters());
        typeConverters.put(NudgeStore.class, NudgeStoreImpl.getRequiredConverters());
        return typeConverters;
    }

    /**
     * Lazily creates the claim DAO with double-checked locking. The unlocked read returns at once
     * after the field is set, and the second null check inside the lock stops two threads that
     * both saw null from building two CampaignDaoImpl instances. Every caller receives the same
     * object for the life of this database.
     */
    @Override // com.evrodex.businessapp.base.feature.common.core.db.AppDatabase
    public ClaimDao claimDao() {
        ClaimDao claimDao;
        if (this._claimDao != null) {
            return this._claimDao;
        }
        // Locks on the database object itself, which the other two getters also use, so first
        // calls to different getters briefly wait on each other, although each builds a different
        // object.
        synchronized (this) {
            if (this._claimDao == null) {
                this._claimDao = new CampaignDaoImpl(this);
            }
            // Copying the field into a local inside the lock returns whichever instance this
            // thread found or just created, without reading the volatile field a third time.
            claimDao = this._claimDao;
        }
        return claimDao;
    }

    /**
     * Same double-checked pattern as claimDao, building a NudgeRoomDao bound to this database on
     * the first call and returning that one instance from then on.
     */
    @Override // com.evrodex.businessapp.base.feature.common.core.db.AppDatabase
    public NudgeDao nudgeDao() {
        NudgeDao nudgeDao;
        if (this._nudgeDao != null) {
            return this._nudgeDao;
        }
        synchronized (this) {
            // The repeated null check matters: another thread may have created the DAO while this
            // one waited for the lock, and without the check a second instance would replace the
            // first.
            if (this._nudgeDao == null) {
                this._nudgeDao = new NudgeRoomDao(this);
            }
            nudgeDao = this._nudgeDao;
        }
        return nudgeDao;
    }

    /**
     * Same double-checked pattern, building one NudgeStoreImpl bound to this database; after the
     * first call the volatile read returns it without taking the lock.
     */
    @Override // com.evrodex.businessapp.base.feature.common.core.db.AppDatabase
    public NudgeStore nudgeStore() {
        NudgeStore nudgeStore;
        if (this._nudgeStore != null) {
            return this._nudgeStore;
        }
        synchronized (this) {
            // Checked again under the lock, so concurrent first calls still produce a single store
            // instance shared by every caller.
            if (this._nudgeStore == null) {
                this._nudgeStore = new NudgeStoreImpl(this);
            }
            nudgeStore = this._nudgeStore;
        }
        return nudgeStore;
    }
}
