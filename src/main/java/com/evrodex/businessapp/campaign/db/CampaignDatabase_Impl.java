/*
 * Implements CampaignDatabase on Room's SQLite layer. It defines a schema of 23 tables at version
 * 108, builds the open helper whose callbacks create, drop, check and open that schema, and hands
 * out one shared CampaignDao. Room calls createOpenHelper with its DatabaseConfiguration. The
 * SQLite helper it returns later drives the delegate: createAllTables on a new file, migrations
 * followed by validateMigration on a version change, and onOpen on every open. onOpen stores the
 * connection and starts invalidation tracking for the names given to createInvalidationTracker, so
 * those names, the CREATE and DROP statements and the expected column lists must all describe the
 * same tables. clearAllTables and campaignDao both work through the open helper, and the DAO is
 * built once with this database as its owner.
 */
package com.evrodex.businessapp.campaign.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.campaign.local.dao.CampaignDao;
import app.data.campaign.local.dao.CampaignDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Declared final, so the schema hooks below cannot be overridden again. It reads and writes the
 * mDatabase and mCallbacks fields it inherits through CampaignDatabase from RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CampaignDatabase_Impl extends CampaignDatabase {
  // Null until campaignDao first runs, then holds the one DAO for this database. It is volatile so
  // that a thread which sees it non-null also sees the fully constructed DAO.
  private volatile CampaignDao _campaignDao;

  // Invalidation tracker observing every table of this database.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The table names here must list the 23 tables created in createAllTables, with the same spelling. The two
    // maps have capacity 0 because nothing is put into them.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "Campaign", "Amendment", "CampaignLeadPause", "DistributionDetail",
        "CityWiseLeadDeliveryList", "CityNeedWiseLeadDeliveryList", "NeedWiseLeadDeliveryList",
        "PaymentHistory", "CampaignService", "CityDetail", "SubCategory", "Need", "DeductionWrapper",
        "DeductionHistory", "RevenueMultiplierAttributes", "UserNeedAttributeValues", "AmendmentWrapper",
        "LocationDetail", "ServicesWithNeeds", "SubCategoryDetailsItem", "NeedDetailsItem",
        "CampaignAttributeValues", "AttributesItem");
  }

  // Builds the SQLite open helper for schema version 108.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 108 belongs with the two hash strings at the end of this constructor. Any
    // change to a CREATE statement here needs a new version, both hashes and the expected column
    // lists in validateMigration, or the stored schema no longer matches what this class expects.
    RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(108) {
      // Creates all tables.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Campaign is keyed by campaignID alone, declared as a table-level PRIMARY KEY without
        // AUTOINCREMENT, so every row needs a distinct campaignID. Only category, packageName,
        // campaignDuration, campaignStartDate and campaignExpiredDate accept null; every other
        // column must get a value on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Campaign` (`packageAmount` REAL NOT NULL, `businessId` INTEGER NOT NULL, `category` TEXT, `isPaused` INTEGER NOT NULL, `balanceAmount` REAL NOT NULL, `groupId` INTEGER NOT NULL, `isPrime` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isAmountTransferEligible` INTEGER NOT NULL, `packageName` TEXT, `campaignDuration` TEXT, `campaignStartDate` TEXT, `campaignExpiredDate` TEXT, `campaignID` INTEGER NOT NULL, PRIMARY KEY(`campaignID`))");
        // Id is an AUTOINCREMENT key, so SQLite hands out increasing values that are not reused
        // after deletion and records the highest one in sqlite_sequence. clearAllTables leaves
        // sqlite_sequence alone, so numbering continues after a clear. Every other column here
        // accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Amendment` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AmendmentId` INTEGER, `CampaignId` INTEGER, `CustomerId` INTEGER, `BusinessId` INTEGER, `HasAmendment` INTEGER, `AmendmentUrl` TEXT, `AmendmentDate` TEXT)");
        // As in Amendment, rows get an AUTOINCREMENT id. CampaignId carries no uniqueness, so one
        // campaign can hold any number of pause rows, and all ten data columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignLeadPause` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BusinessId` INTEGER, `CampaignId` INTEGER, `ClientType` TEXT, `Comment` TEXT, `ScheduleStatus` TEXT, `StartDate` TEXT, `StopDate` TEXT, `UserId` TEXT, `IsCancel` INTEGER, `RowId` INTEGER)");
        // One row per CampaignId. The key is declared INTEGER without NOT NULL, and as the single
        // INTEGER primary key SQLite treats it as the rowid, so a null CampaignId on insert
        // receives a fresh rowid instead of being stored as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistributionDetail` (`CustomerId` INTEGER, `CampaignId` INTEGER, `BusinessId` INTEGER, `TotalLeadCount` INTEGER, `NetLeadCount` INTEGER, `ScrapCount` INTEGER, PRIMARY KEY(`CampaignId`))");
        // Keyed by CityId only, so the table holds at most one row per CityId whatever CampaignId
        // that row carries. CityName is the one column that must be non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CityWiseLeadDeliveryList` (`CityId` INTEGER, `CampaignId` INTEGER, `CityName` TEXT NOT NULL, `LeadDeliveredCount` INTEGER, `NetLeadCount` INTEGER, `ScrapCount` INTEGER, `TotalLeadCount` INTEGER, PRIMARY KEY(`CityId`))");
        // Rows use a surrogate AUTOINCREMENT id, and nothing constrains the combination of CityId,
        // NeedDefinitionId and CampaignId, so the same city and need can appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CityNeedWiseLeadDeliveryList` (`CityId` INTEGER, `CityName` TEXT, `CampaignId` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `NeedDefinitionId` INTEGER, `NeedDefinitionName` TEXT, `LeadDeliveredCount` INTEGER, `ColorCode` TEXT, `NetLeadCount` INTEGER, `ScrapCount` INTEGER, `TotalLeadCount` INTEGER)");
        // Same layout as CityNeedWiseLeadDeliveryList without the two city columns; the surrogate
        // id is again the only key, so repeated NeedDefinitionId values are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NeedWiseLeadDeliveryList` (`CampaignId` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `NeedDefinitionId` INTEGER, `NeedDefinitionName` TEXT, `LeadDeliveredCount` INTEGER, `ColorCode` TEXT, `NetLeadCount` INTEGER, `ScrapCount` INTEGER, `TotalLeadCount` INTEGER)");
        // PaymentId is a TEXT primary key, so it is not a rowid alias: it must be supplied, and
        // NOT NULL rejects a null. CampaignId and GroupId are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentHistory` (`CampaignId` INTEGER, `TransactionId` TEXT NOT NULL, `PaymentId` TEXT NOT NULL, `TransactionDate` TEXT NOT NULL, `TransactionAmount` REAL NOT NULL, `PaymentTransactionDate` TEXT NOT NULL, `HasInvoicePdf` INTEGER NOT NULL, `InvoiceUrl` TEXT NOT NULL, `GroupId` INTEGER, PRIMARY KEY(`PaymentId`))");
        // One row per CampaignId, with the same nullable INTEGER key as DistributionDetail; the
        // other four columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignService` (`CustomerId` INTEGER, `CampaignId` INTEGER, `groupId` INTEGER, `IsNLP` INTEGER, `completionPercent` INTEGER, PRIMARY KEY(`CampaignId`))");
        // Every column is NOT NULL and CityId alone is the key, so CampaignId does not widen
        // uniqueness: a row for a second CampaignId with the same CityId collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CityDetail` (`CityId` INTEGER NOT NULL, `CityName` TEXT NOT NULL, `LeadDeliveredCount` INTEGER NOT NULL, `CampaignId` INTEGER NOT NULL, PRIMARY KEY(`CityId`))");
        // The composite key (SubCategoryId, CityId) allows one row per subcategory per city. For
        // example, SubCategoryId 5 in CityId 1 and in CityId 2 are two rows, while a second row
        // for 5 and 1 collides even if its CampaignId differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubCategory` (`CampaignId` INTEGER NOT NULL, `SubCategoryId` INTEGER NOT NULL, `SubCategoryName` TEXT NOT NULL, `CityId` INTEGER NOT NULL, `CityName` TEXT NOT NULL, PRIMARY KEY(`SubCategoryId`, `CityId`))");
        // Need is keyed on SubCategoryId, NeedId and CityId in that order. That order, not the
        // column order in this statement, fixes the key positions 1, 2 and 3 expected in
        // validateMigration. Bucket, BucketColorCode and AttributeName are the only nullable
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Need` (`CampaignId` INTEGER NOT NULL, `SubCategoryId` INTEGER NOT NULL, `NeedId` INTEGER NOT NULL, `NeedName` TEXT NOT NULL, `NeedSupplyPerMonth` INTEGER NOT NULL, `CPL` INTEGER NOT NULL, `LiveCustomerCount` INTEGER NOT NULL, `Bucket` TEXT, `BucketColorCode` TEXT, `CityId` INTEGER NOT NULL, `IsRevenueMultiplier` INTEGER NOT NULL, `AttributeName` TEXT, `LeadDeliveredCount` INTEGER NOT NULL, PRIMARY KEY(`SubCategoryId`, `NeedId`, `CityId`))");
        // CampaignId is declared as an AUTOINCREMENT key here, so each CampaignId has at most one
        // row and a missing value is assigned by SQLite. The paging columns and groupId are all
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeductionWrapper` (`CampaignId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PageSize` INTEGER NOT NULL, `PageNr` INTEGER NOT NULL, `HasMoreResults` INTEGER NOT NULL, `groupId` INTEGER NOT NULL)");
        // DeductionHistory has the TEXT key id and all 19 columns NOT NULL, so every field must be
        // set on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeductionHistory` (`NeedDefinitionId` INTEGER NOT NULL, `NeedDefinitionName` TEXT NOT NULL, `id` TEXT NOT NULL, `CplAmount` REAL NOT NULL, `WalletBalance` REAL NOT NULL, `UserName` TEXT NOT NULL, `CreatedDate` TEXT NOT NULL, `AcceptedDate` TEXT NOT NULL, `CampaignId` INTEGER NOT NULL, `SubcategoryName` TEXT NOT NULL, `CityName` TEXT NOT NULL, `BusinessId` INTEGER NOT NULL, `BusinessName` TEXT NOT NULL, `UserNeedRequestId` TEXT NOT NULL, `DisplayDate` TEXT NOT NULL, `historyCount` INTEGER NOT NULL, `IsRevenueMultiplier` INTEGER NOT NULL, `RevenueMultiplier` REAL NOT NULL, `RevenueMultiplierNames` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by AttributeId, with every column NOT NULL. The column AttributeLable is spelled
        // the same way in validateMigration, and both spellings must match for validation to pass.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RevenueMultiplierAttributes` (`AttributeId` INTEGER NOT NULL, `CampaignId` INTEGER NOT NULL, `AttributeLable` TEXT NOT NULL, `AttributeName` TEXT NOT NULL, `IsDistributable` INTEGER NOT NULL, `IsRevenueMultiplier` INTEGER NOT NULL, PRIMARY KEY(`AttributeId`))");
        // Keyed by AttributeValueId; all four columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserNeedAttributeValues` (`CampaignId` INTEGER NOT NULL, `AttributeValue` TEXT NOT NULL, `AttributeValueCustomId` INTEGER NOT NULL, `AttributeValueId` INTEGER NOT NULL, PRIMARY KEY(`AttributeValueId`))");
        // Same shape as DeductionWrapper minus groupId, with CampaignId again an AUTOINCREMENT
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AmendmentWrapper` (`CampaignId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PageSize` INTEGER NOT NULL, `PageNr` INTEGER NOT NULL, `HasMoreResults` INTEGER NOT NULL)");
        // id is an AUTOINCREMENT key without NOT NULL, and stateName is the only column that must
        // be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `stateName` TEXT NOT NULL, `cityId` INTEGER, `cityName` TEXT)");
        // One row per CampaignId; all four columns, the key included, are declared without NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServicesWithNeeds` (`cityId` INTEGER, `CampaignId` INTEGER, `cityName` TEXT, `businessId` INTEGER, PRIMARY KEY(`CampaignId`))");
        // Keyed by subCategoryId alone, so a subcategory appears once regardless of CampaignId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubCategoryDetailsItem` (`subCategoryName` TEXT, `subCategoryId` INTEGER, `CampaignId` INTEGER, PRIMARY KEY(`subCategoryId`))");
        // Keyed by needId alone. subCategoryId and CampaignId are plain columns, so one needId
        // cannot be stored under two subcategories.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NeedDetailsItem` (`needId` INTEGER, `needDefinitionName` TEXT, `CampaignId` INTEGER, `subCategoryName` TEXT, `subCategoryId` INTEGER, `CPL` INTEGER, PRIMARY KEY(`needId`))");
        // Keyed by attributeValueId; needId and CampaignId are plain nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignAttributeValues` (`attributeValueId` INTEGER, `attributeValueName` TEXT, `CampaignId` INTEGER, `needId` INTEGER, PRIMARY KEY(`attributeValueId`))");
        // Keyed by attributeId. This is the last entity table, matching the last name in the
        // tracker list and in dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttributesItem` (`attributeId` INTEGER, `attributeName` TEXT, `CampaignId` INTEGER, PRIMARY KEY(`attributeId`))");
        // This table is not in the list given to InvalidationTracker and is never dropped in dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // id is the key of room_master_table, so INSERT OR REPLACE keeps a single row with id 42
        // and overwrites its hash. The hash written here is the same string as the first hash
        // passed to RoomOpenHelper below. Room compares the stored value with the hashes passed
        // there when the file is opened and throws IllegalStateException if none matches, so these
        // strings must change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bf2449d89e533e54c5dd2fc07c2d5a5')");
      }

      // Drops all tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the 23 entity tables are dropped. room_master_table survives and is then rewritten
        // by the INSERT OR REPLACE in createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `Campaign`");
        // IF EXISTS lets the drops run on a file where some tables were never created. No table
        // declares a foreign key, so the drop order does not matter. Room calls this method before
        // createAllTables when it rebuilds the schema destructively.
        _db.execSQL("DROP TABLE IF EXISTS `Amendment`");
        _db.execSQL("DROP TABLE IF EXISTS `CampaignLeadPause`");
        _db.execSQL("DROP TABLE IF EXISTS `DistributionDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `CityWiseLeadDeliveryList`");
        _db.execSQL("DROP TABLE IF EXISTS `CityNeedWiseLeadDeliveryList`");
        _db.execSQL("DROP TABLE IF EXISTS `NeedWiseLeadDeliveryList`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `CampaignService`");
        _db.execSQL("DROP TABLE IF EXISTS `CityDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `SubCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `Need`");
        _db.execSQL("DROP TABLE IF EXISTS `DeductionWrapper`");
        _db.execSQL("DROP TABLE IF EXISTS `DeductionHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `RevenueMultiplierAttributes`");
        _db.execSQL("DROP TABLE IF EXISTS `UserNeedAttributeValues`");
        _db.execSQL("DROP TABLE IF EXISTS `AmendmentWrapper`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `ServicesWithNeeds`");
        _db.execSQL("DROP TABLE IF EXISTS `SubCategoryDetailsItem`");
        _db.execSQL("DROP TABLE IF EXISTS `NeedDetailsItem`");
        _db.execSQL("DROP TABLE IF EXISTS `CampaignAttributeValues`");
        // The drops must cover the same 23 names as createAllTables and the tracker list. A table
        // left out here would survive a rebuild, and createAllTables would then skip it because of
        // IF NOT EXISTS, so it would keep its old columns.
        _db.execSQL("DROP TABLE IF EXISTS `AttributesItem`");
      }

      // Notifies the registered callbacks that the database was created.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Without this null check, a null mCallbacks would cause a NullPointerException. With it, nothing
        // runs. The size is read once before the loop, so entries added while it runs are not
        // visited.
        if (CampaignDatabase_Impl.this.mCallbacks != null) {
          // onCreate runs only when the file is first created, after createAllTables, so these
          // callbacks see the new empty tables and the identity row.
          for (int _i = 0, _size = CampaignDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // A callback that throws ends the loop, so callbacks later in the list are not told
            // about the creation.
            CampaignDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the opened database, initialises invalidation tracking and notifies the callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The field is set before internalInitInvalidationTracker runs and before the loop. Anything started from either of them
        // that reads mDatabase therefore gets this handle, not an older one.
        CampaignDatabase_Impl.this.mDatabase = _db;
        // Prepares change tracking on this connection for the 23 tracked tables, so that writes to
        // them can later be reported to InvalidationTracker observers.
        CampaignDatabase_Impl.this.internalInitInvalidationTracker(_db);
        // Unlike the loop in onCreate, this loop runs on every open, and only after tracking is
        // ready.
        if (CampaignDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CampaignDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            CampaignDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room uses to keep FTS tables in sync before any migration step
        // runs, so a step that alters tables does not fire them; the call runs on every migration.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks every table against the expected schema and fails if a migration left it different.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each table is checked in the same steps. The expected columns are built as
        // TableInfo.Column(name, type, notNull, primaryKeyPosition), empty foreign-key and index
        // sets are added, the real table is read, and the two are compared. The first table that
        // differs throws, so the tables after it are not checked in that run. Each HashMap
        // capacity equals the table's column count, 14 here.
        final HashMap<String, TableInfo.Column> _columnsCampaign = new HashMap<String, TableInfo.Column>(14);
        _columnsCampaign.put("packageAmount", new TableInfo.Column("packageAmount", "REAL", true, 0));
        _columnsCampaign.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 0));
        _columnsCampaign.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsCampaign.put("isPaused", new TableInfo.Column("isPaused", "INTEGER", true, 0));
        _columnsCampaign.put("balanceAmount", new TableInfo.Column("balanceAmount", "REAL", true, 0));
        _columnsCampaign.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0));
        _columnsCampaign.put("isPrime", new TableInfo.Column("isPrime", "INTEGER", true, 0));
        _columnsCampaign.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0));
        _columnsCampaign.put("isAmountTransferEligible", new TableInfo.Column("isAmountTransferEligible", "INTEGER", true, 0));
        _columnsCampaign.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0));
        _columnsCampaign.put("campaignDuration", new TableInfo.Column("campaignDuration", "TEXT", false, 0));
        _columnsCampaign.put("campaignStartDate", new TableInfo.Column("campaignStartDate", "TEXT", false, 0));
        _columnsCampaign.put("campaignExpiredDate", new TableInfo.Column("campaignExpiredDate", "TEXT", false, 0));
        // primaryKeyPosition 0 means the column is outside the key. Here 1 marks campaignID as the
        // first and only key column, matching PRIMARY KEY(`campaignID`).
        _columnsCampaign.put("campaignID", new TableInfo.Column("campaignID", "INTEGER", true, 1));
        // Both sets are empty because the CREATE statement declares no foreign key and no index.
        // Declaring either there also requires adding it here, or the comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaign = new TableInfo("Campaign", _columnsCampaign, _foreignKeysCampaign, _indicesCampaign);
        final TableInfo _existingCampaign = TableInfo.read(_db, "Campaign");
        // equals compares the table name, columns, foreign keys and indices. For example, if a
        // migration created isPaused without NOT NULL, the column read back has notNull false
        // against true here, and the check fails.
        if (!_infoCampaign.equals(_existingCampaign)) {
          // The message prints both descriptions so the differing column can be found. Throwing
          // aborts the open, so the DAO never runs against a schema that does not match.
          throw new IllegalStateException("Migration didn't properly handle Campaign(com.evrodex.businessapp.campaign.entity.Campaign).\n"
                  + " Expected:\n" + _infoCampaign + "\n"
                  + " Found:\n" + _existingCampaign);
        }
        // Amendment expects 8 columns. Only Id is non-null, and it sits at key position 1 as the
        // AUTOINCREMENT key.
        final HashMap<String, TableInfo.Column> _columnsAmendment = new HashMap<String, TableInfo.Column>(8);
        // Id has notNull true because its CREATE statement spells out NOT NULL. AUTOINCREMENT is
        // not part of the compared column description.
        _columnsAmendment.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsAmendment.put("AmendmentId", new TableInfo.Column("AmendmentId", "INTEGER", false, 0));
        _columnsAmendment.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0));
        _columnsAmendment.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", false, 0));
        _columnsAmendment.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", false, 0));
        _columnsAmendment.put("HasAmendment", new TableInfo.Column("HasAmendment", "INTEGER", false, 0));
        _columnsAmendment.put("AmendmentUrl", new TableInfo.Column("AmendmentUrl", "TEXT", false, 0));
        _columnsAmendment.put("AmendmentDate", new TableInfo.Column("AmendmentDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmendment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmendment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmendment = new TableInfo("Amendment", _columnsAmendment, _foreignKeysAmendment, _indicesAmendment);
        final TableInfo _existingAmendment = TableInfo.read(_db, "Amendment");
        if (!_infoAmendment.equals(_existingAmendment)) {
          throw new IllegalStateException("Migration didn't properly handle Amendment(com.evrodex.businessapp.campaign.entity.Amendment).\n"
                  + " Expected:\n" + _infoAmendment + "\n"
                  + " Found:\n" + _existingAmendment);
        }
        // CampaignLeadPause expects 11 columns, with the AUTOINCREMENT id at key position 1 and
        // every other column nullable.
        final HashMap<String, TableInfo.Column> _columnsCampaignLeadPause = new HashMap<String, TableInfo.Column>(11);
        _columnsCampaignLeadPause.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCampaignLeadPause.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", false, 0));
        _columnsCampaignLeadPause.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0));
        _columnsCampaignLeadPause.put("ClientType", new TableInfo.Column("ClientType", "TEXT", false, 0));
        _columnsCampaignLeadPause.put("Comment", new TableInfo.Column("Comment", "TEXT", false, 0));
        _columnsCampaignLeadPause.put("ScheduleStatus", new TableInfo.Column("ScheduleStatus", "TEXT", false, 0));
        _columnsCampaignLeadPause.put("StartDate", new TableInfo.Column("StartDate", "TEXT", false, 0));
        _columnsCampaignLeadPause.put("StopDate", new TableInfo.Column("StopDate", "TEXT", false, 0));
        _columnsCampaignLeadPause.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0));
        _columnsCampaignLeadPause.put("IsCancel", new TableInfo.Column("IsCancel", "INTEGER", false, 0));
        _columnsCampaignLeadPause.put("RowId", new TableInfo.Column("RowId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaignLeadPause = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaignLeadPause = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaignLeadPause = new TableInfo("CampaignLeadPause", _columnsCampaignLeadPause, _foreignKeysCampaignLeadPause, _indicesCampaignLeadPause);
        final TableInfo _existingCampaignLeadPause = TableInfo.read(_db, "CampaignLeadPause");
        if (!_infoCampaignLeadPause.equals(_existingCampaignLeadPause)) {
          throw new IllegalStateException("Migration didn't properly handle CampaignLeadPause(com.evrodex.businessapp.campaign.entity.CampaignLeadPause).\n"
                  + " Expected:\n" + _infoCampaignLeadPause + "\n"
                  + " Found:\n" + _existingCampaignLeadPause);
        }
        final HashMap<String, TableInfo.Column> _columnsDistributionDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsDistributionDetail.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", false, 0));
        // CampaignId is the key, at position 1, yet notNull is false because its CREATE statement
        // has no NOT NULL. The check follows the declared constraint, not the rowid behaviour, so
        // adding NOT NULL to the DDL alone would fail here.
        _columnsDistributionDetail.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 1));
        _columnsDistributionDetail.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", false, 0));
        _columnsDistributionDetail.put("TotalLeadCount", new TableInfo.Column("TotalLeadCount", "INTEGER", false, 0));
        _columnsDistributionDetail.put("NetLeadCount", new TableInfo.Column("NetLeadCount", "INTEGER", false, 0));
        _columnsDistributionDetail.put("ScrapCount", new TableInfo.Column("ScrapCount", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistributionDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistributionDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistributionDetail = new TableInfo("DistributionDetail", _columnsDistributionDetail, _foreignKeysDistributionDetail, _indicesDistributionDetail);
        final TableInfo _existingDistributionDetail = TableInfo.read(_db, "DistributionDetail");
        if (!_infoDistributionDetail.equals(_existingDistributionDetail)) {
          throw new IllegalStateException("Migration didn't properly handle DistributionDetail(com.evrodex.businessapp.campaign.entity.DistributionDetail).\n"
                  + " Expected:\n" + _infoDistributionDetail + "\n"
                  + " Found:\n" + _existingDistributionDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsCityWiseLeadDeliveryList = new HashMap<String, TableInfo.Column>(7);
        _columnsCityWiseLeadDeliveryList.put("CityId", new TableInfo.Column("CityId", "INTEGER", false, 1));
        _columnsCityWiseLeadDeliveryList.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0));
        // CityName is the only column with notNull true, mirroring the single NOT NULL in the
        // CityWiseLeadDeliveryList CREATE statement.
        _columnsCityWiseLeadDeliveryList.put("CityName", new TableInfo.Column("CityName", "TEXT", true, 0));
        _columnsCityWiseLeadDeliveryList.put("LeadDeliveredCount", new TableInfo.Column("LeadDeliveredCount", "INTEGER", false, 0));
        _columnsCityWiseLeadDeliveryList.put("NetLeadCount", new TableInfo.Column("NetLeadCount", "INTEGER", false, 0));
        _columnsCityWiseLeadDeliveryList.put("ScrapCount", new TableInfo.Column("ScrapCount", "INTEGER", false, 0));
        _columnsCityWiseLeadDeliveryList.put("TotalLeadCount", new TableInfo.Column("TotalLeadCount", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityWiseLeadDeliveryList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityWiseLeadDeliveryList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityWiseLeadDeliveryList = new TableInfo("CityWiseLeadDeliveryList", _columnsCityWiseLeadDeliveryList, _foreignKeysCityWiseLeadDeliveryList, _indicesCityWiseLeadDeliveryList);
        final TableInfo _existingCityWiseLeadDeliveryList = TableInfo.read(_db, "CityWiseLeadDeliveryList");
        if (!_infoCityWiseLeadDeliveryList.equals(_existingCityWiseLeadDeliveryList)) {
          throw new IllegalStateException("Migration didn't properly handle CityWiseLeadDeliveryList(com.evrodex.businessapp.campaign.entity.CityWiseLeadDeliveryList).\n"
                  + " Expected:\n" + _infoCityWiseLeadDeliveryList + "\n"
                  + " Found:\n" + _existingCityWiseLeadDeliveryList);
        }
        final HashMap<String, TableInfo.Column> _columnsCityNeedWiseLeadDeliveryList = new HashMap<String, TableInfo.Column>(11);
        _columnsCityNeedWiseLeadDeliveryList.put("CityId", new TableInfo.Column("CityId", "INTEGER", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("CityName", new TableInfo.Column("CityName", "TEXT", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0));
        // id holds key position 1 although it is the fourth column; the position follows the key
        // declaration, not the column order.
        _columnsCityNeedWiseLeadDeliveryList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCityNeedWiseLeadDeliveryList.put("NeedDefinitionId", new TableInfo.Column("NeedDefinitionId", "INTEGER", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("NeedDefinitionName", new TableInfo.Column("NeedDefinitionName", "TEXT", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("LeadDeliveredCount", new TableInfo.Column("LeadDeliveredCount", "INTEGER", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("ColorCode", new TableInfo.Column("ColorCode", "TEXT", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("NetLeadCount", new TableInfo.Column("NetLeadCount", "INTEGER", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("ScrapCount", new TableInfo.Column("ScrapCount", "INTEGER", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("TotalLeadCount", new TableInfo.Column("TotalLeadCount", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityNeedWiseLeadDeliveryList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityNeedWiseLeadDeliveryList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityNeedWiseLeadDeliveryList = new TableInfo("CityNeedWiseLeadDeliveryList", _columnsCityNeedWiseLeadDeliveryList, _foreignKeysCityNeedWiseLeadDeliveryList, _indicesCityNeedWiseLeadDeliveryList);
        final TableInfo _existingCityNeedWiseLeadDeliveryList = TableInfo.read(_db, "CityNeedWiseLeadDeliveryList");
        if (!_infoCityNeedWiseLeadDeliveryList.equals(_existingCityNeedWiseLeadDeliveryList)) {
          throw new IllegalStateException("Migration didn't properly handle CityNeedWiseLeadDeliveryList(com.evrodex.businessapp.campaign.entity.CityNeedWiseLeadDeliveryList).\n"
                  + " Expected:\n" + _infoCityNeedWiseLeadDeliveryList + "\n"
                  + " Found:\n" + _existingCityNeedWiseLeadDeliveryList);
        }
        // NeedWiseLeadDeliveryList expects 9 columns: the same as CityNeedWiseLeadDeliveryList
        // minus CityId and CityName.
        final HashMap<String, TableInfo.Column> _columnsNeedWiseLeadDeliveryList = new HashMap<String, TableInfo.Column>(9);
        _columnsNeedWiseLeadDeliveryList.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0));
        _columnsNeedWiseLeadDeliveryList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNeedWiseLeadDeliveryList.put("NeedDefinitionId", new TableInfo.Column("NeedDefinitionId", "INTEGER", false, 0));
        _columnsNeedWiseLeadDeliveryList.put("NeedDefinitionName", new TableInfo.Column("NeedDefinitionName", "TEXT", false, 0));
        _columnsNeedWiseLeadDeliveryList.put("LeadDeliveredCount", new TableInfo.Column("LeadDeliveredCount", "INTEGER", false, 0));
        _columnsNeedWiseLeadDeliveryList.put("ColorCode", new TableInfo.Column("ColorCode", "TEXT", false, 0));
        _columnsNeedWiseLeadDeliveryList.put("NetLeadCount", new TableInfo.Column("NetLeadCount", "INTEGER", false, 0));
        _columnsNeedWiseLeadDeliveryList.put("ScrapCount", new TableInfo.Column("ScrapCount", "INTEGER", false, 0));
        _columnsNeedWiseLeadDeliveryList.put("TotalLeadCount", new TableInfo.Column("TotalLeadCount", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNeedWiseLeadDeliveryList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNeedWiseLeadDeliveryList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNeedWiseLeadDeliveryList = new TableInfo("NeedWiseLeadDeliveryList", _columnsNeedWiseLeadDeliveryList, _foreignKeysNeedWiseLeadDeliveryList, _indicesNeedWiseLeadDeliveryList);
        final TableInfo _existingNeedWiseLeadDeliveryList = TableInfo.read(_db, "NeedWiseLeadDeliveryList");
        if (!_infoNeedWiseLeadDeliveryList.equals(_existingNeedWiseLeadDeliveryList)) {
          throw new IllegalStateException("Migration didn't properly handle NeedWiseLeadDeliveryList(com.evrodex.businessapp.campaign.entity.NeedWiseLeadDeliveryList).\n"
                  + " Expected:\n" + _infoNeedWiseLeadDeliveryList + "\n"
                  + " Found:\n" + _existingNeedWiseLeadDeliveryList);
        }
        final HashMap<String, TableInfo.Column> _columnsPaymentHistory = new HashMap<String, TableInfo.Column>(9);
        _columnsPaymentHistory.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0));
        _columnsPaymentHistory.put("TransactionId", new TableInfo.Column("TransactionId", "TEXT", true, 0));
        // PaymentId, a TEXT column, is key position 1. Changing its type in the DDL would change
        // the reported type and fail this match.
        _columnsPaymentHistory.put("PaymentId", new TableInfo.Column("PaymentId", "TEXT", true, 1));
        _columnsPaymentHistory.put("TransactionDate", new TableInfo.Column("TransactionDate", "TEXT", true, 0));
        _columnsPaymentHistory.put("TransactionAmount", new TableInfo.Column("TransactionAmount", "REAL", true, 0));
        _columnsPaymentHistory.put("PaymentTransactionDate", new TableInfo.Column("PaymentTransactionDate", "TEXT", true, 0));
        _columnsPaymentHistory.put("HasInvoicePdf", new TableInfo.Column("HasInvoicePdf", "INTEGER", true, 0));
        _columnsPaymentHistory.put("InvoiceUrl", new TableInfo.Column("InvoiceUrl", "TEXT", true, 0));
        _columnsPaymentHistory.put("GroupId", new TableInfo.Column("GroupId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentHistory = new TableInfo("PaymentHistory", _columnsPaymentHistory, _foreignKeysPaymentHistory, _indicesPaymentHistory);
        final TableInfo _existingPaymentHistory = TableInfo.read(_db, "PaymentHistory");
        if (!_infoPaymentHistory.equals(_existingPaymentHistory)) {
          throw new IllegalStateException("Migration didn't properly handle PaymentHistory(com.evrodex.businessapp.campaign.entity.PaymentHistory).\n"
                  + " Expected:\n" + _infoPaymentHistory + "\n"
                  + " Found:\n" + _existingPaymentHistory);
        }
        // CampaignService expects 5 nullable columns with CampaignId as the key.
        final HashMap<String, TableInfo.Column> _columnsCampaignService = new HashMap<String, TableInfo.Column>(5);
        _columnsCampaignService.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", false, 0));
        _columnsCampaignService.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 1));
        _columnsCampaignService.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0));
        _columnsCampaignService.put("IsNLP", new TableInfo.Column("IsNLP", "INTEGER", false, 0));
        _columnsCampaignService.put("completionPercent", new TableInfo.Column("completionPercent", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaignService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaignService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaignService = new TableInfo("CampaignService", _columnsCampaignService, _foreignKeysCampaignService, _indicesCampaignService);
        final TableInfo _existingCampaignService = TableInfo.read(_db, "CampaignService");
        if (!_infoCampaignService.equals(_existingCampaignService)) {
          throw new IllegalStateException("Migration didn't properly handle CampaignService(com.evrodex.businessapp.campaign.entity.CampaignService).\n"
                  + " Expected:\n" + _infoCampaignService + "\n"
                  + " Found:\n" + _existingCampaignService);
        }
        // CityDetail expects all four columns non-null, with CityId at key position 1.
        final HashMap<String, TableInfo.Column> _columnsCityDetail = new HashMap<String, TableInfo.Column>(4);
        _columnsCityDetail.put("CityId", new TableInfo.Column("CityId", "INTEGER", true, 1));
        _columnsCityDetail.put("CityName", new TableInfo.Column("CityName", "TEXT", true, 0));
        _columnsCityDetail.put("LeadDeliveredCount", new TableInfo.Column("LeadDeliveredCount", "INTEGER", true, 0));
        _columnsCityDetail.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityDetail = new TableInfo("CityDetail", _columnsCityDetail, _foreignKeysCityDetail, _indicesCityDetail);
        final TableInfo _existingCityDetail = TableInfo.read(_db, "CityDetail");
        if (!_infoCityDetail.equals(_existingCityDetail)) {
          throw new IllegalStateException("Migration didn't properly handle CityDetail(com.evrodex.businessapp.campaign.entity.CityDetail).\n"
                  + " Expected:\n" + _infoCityDetail + "\n"
                  + " Found:\n" + _existingCityDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsSubCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsSubCategory.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", true, 0));
        // SubCategoryId is key position 1 and CityId is position 2, in the order of PRIMARY
        // KEY(`SubCategoryId`, `CityId`). Swapping them in the DDL would swap these numbers.
        _columnsSubCategory.put("SubCategoryId", new TableInfo.Column("SubCategoryId", "INTEGER", true, 1));
        _columnsSubCategory.put("SubCategoryName", new TableInfo.Column("SubCategoryName", "TEXT", true, 0));
        _columnsSubCategory.put("CityId", new TableInfo.Column("CityId", "INTEGER", true, 2));
        _columnsSubCategory.put("CityName", new TableInfo.Column("CityName", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCategory = new TableInfo("SubCategory", _columnsSubCategory, _foreignKeysSubCategory, _indicesSubCategory);
        final TableInfo _existingSubCategory = TableInfo.read(_db, "SubCategory");
        if (!_infoSubCategory.equals(_existingSubCategory)) {
          throw new IllegalStateException("Migration didn't properly handle SubCategory(com.evrodex.businessapp.campaign.entity.SubCategory).\n"
                  + " Expected:\n" + _infoSubCategory + "\n"
                  + " Found:\n" + _existingSubCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsNeed = new HashMap<String, TableInfo.Column>(13);
        _columnsNeed.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", true, 0));
        // The three key columns of Need take positions 1, 2 and 3 for SubCategoryId, NeedId and
        // CityId. CityId is the tenth column but is still position 3.
        _columnsNeed.put("SubCategoryId", new TableInfo.Column("SubCategoryId", "INTEGER", true, 1));
        _columnsNeed.put("NeedId", new TableInfo.Column("NeedId", "INTEGER", true, 2));
        _columnsNeed.put("NeedName", new TableInfo.Column("NeedName", "TEXT", true, 0));
        _columnsNeed.put("NeedSupplyPerMonth", new TableInfo.Column("NeedSupplyPerMonth", "INTEGER", true, 0));
        _columnsNeed.put("CPL", new TableInfo.Column("CPL", "INTEGER", true, 0));
        _columnsNeed.put("LiveCustomerCount", new TableInfo.Column("LiveCustomerCount", "INTEGER", true, 0));
        _columnsNeed.put("Bucket", new TableInfo.Column("Bucket", "TEXT", false, 0));
        _columnsNeed.put("BucketColorCode", new TableInfo.Column("BucketColorCode", "TEXT", false, 0));
        _columnsNeed.put("CityId", new TableInfo.Column("CityId", "INTEGER", true, 3));
        _columnsNeed.put("IsRevenueMultiplier", new TableInfo.Column("IsRevenueMultiplier", "INTEGER", true, 0));
        _columnsNeed.put("AttributeName", new TableInfo.Column("AttributeName", "TEXT", false, 0));
        _columnsNeed.put("LeadDeliveredCount", new TableInfo.Column("LeadDeliveredCount", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNeed = new TableInfo("Need", _columnsNeed, _foreignKeysNeed, _indicesNeed);
        final TableInfo _existingNeed = TableInfo.read(_db, "Need");
        if (!_infoNeed.equals(_existingNeed)) {
          throw new IllegalStateException("Migration didn't properly handle Need(com.evrodex.businessapp.campaign.entity.Need).\n"
                  + " Expected:\n" + _infoNeed + "\n"
                  + " Found:\n" + _existingNeed);
        }
        final HashMap<String, TableInfo.Column> _columnsDeductionWrapper = new HashMap<String, TableInfo.Column>(5);
        // CampaignId, the AUTOINCREMENT key of DeductionWrapper, is non-null and at position 1.
        _columnsDeductionWrapper.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", true, 1));
        _columnsDeductionWrapper.put("PageSize", new TableInfo.Column("PageSize", "INTEGER", true, 0));
        _columnsDeductionWrapper.put("PageNr", new TableInfo.Column("PageNr", "INTEGER", true, 0));
        _columnsDeductionWrapper.put("HasMoreResults", new TableInfo.Column("HasMoreResults", "INTEGER", true, 0));
        _columnsDeductionWrapper.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeductionWrapper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeductionWrapper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeductionWrapper = new TableInfo("DeductionWrapper", _columnsDeductionWrapper, _foreignKeysDeductionWrapper, _indicesDeductionWrapper);
        final TableInfo _existingDeductionWrapper = TableInfo.read(_db, "DeductionWrapper");
        if (!_infoDeductionWrapper.equals(_existingDeductionWrapper)) {
          throw new IllegalStateException("Migration didn't properly handle DeductionWrapper(com.evrodex.businessapp.campaign.entity.DeductionWrapper).\n"
                  + " Expected:\n" + _infoDeductionWrapper + "\n"
                  + " Found:\n" + _existingDeductionWrapper);
        }
        // DeductionHistory expects 19 columns, all with notNull true.
        final HashMap<String, TableInfo.Column> _columnsDeductionHistory = new HashMap<String, TableInfo.Column>(19);
        _columnsDeductionHistory.put("NeedDefinitionId", new TableInfo.Column("NeedDefinitionId", "INTEGER", true, 0));
        _columnsDeductionHistory.put("NeedDefinitionName", new TableInfo.Column("NeedDefinitionName", "TEXT", true, 0));
        // The key id is TEXT, so its type here must stay TEXT to match the table.
        _columnsDeductionHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsDeductionHistory.put("CplAmount", new TableInfo.Column("CplAmount", "REAL", true, 0));
        _columnsDeductionHistory.put("WalletBalance", new TableInfo.Column("WalletBalance", "REAL", true, 0));
        _columnsDeductionHistory.put("UserName", new TableInfo.Column("UserName", "TEXT", true, 0));
        _columnsDeductionHistory.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", true, 0));
        _columnsDeductionHistory.put("AcceptedDate", new TableInfo.Column("AcceptedDate", "TEXT", true, 0));
        _columnsDeductionHistory.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", true, 0));
        _columnsDeductionHistory.put("SubcategoryName", new TableInfo.Column("SubcategoryName", "TEXT", true, 0));
        _columnsDeductionHistory.put("CityName", new TableInfo.Column("CityName", "TEXT", true, 0));
        _columnsDeductionHistory.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        _columnsDeductionHistory.put("BusinessName", new TableInfo.Column("BusinessName", "TEXT", true, 0));
        _columnsDeductionHistory.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "TEXT", true, 0));
        _columnsDeductionHistory.put("DisplayDate", new TableInfo.Column("DisplayDate", "TEXT", true, 0));
        _columnsDeductionHistory.put("historyCount", new TableInfo.Column("historyCount", "INTEGER", true, 0));
        _columnsDeductionHistory.put("IsRevenueMultiplier", new TableInfo.Column("IsRevenueMultiplier", "INTEGER", true, 0));
        _columnsDeductionHistory.put("RevenueMultiplier", new TableInfo.Column("RevenueMultiplier", "REAL", true, 0));
        _columnsDeductionHistory.put("RevenueMultiplierNames", new TableInfo.Column("RevenueMultiplierNames", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeductionHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeductionHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeductionHistory = new TableInfo("DeductionHistory", _columnsDeductionHistory, _foreignKeysDeductionHistory, _indicesDeductionHistory);
        final TableInfo _existingDeductionHistory = TableInfo.read(_db, "DeductionHistory");
        if (!_infoDeductionHistory.equals(_existingDeductionHistory)) {
          throw new IllegalStateException("Migration didn't properly handle DeductionHistory(com.evrodex.businessapp.campaign.entity.DeductionHistory).\n"
                  + " Expected:\n" + _infoDeductionHistory + "\n"
                  + " Found:\n" + _existingDeductionHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsRevenueMultiplierAttributes = new HashMap<String, TableInfo.Column>(6);
        _columnsRevenueMultiplierAttributes.put("AttributeId", new TableInfo.Column("AttributeId", "INTEGER", true, 1));
        _columnsRevenueMultiplierAttributes.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", true, 0));
        // AttributeLable must match the column name in the database exactly, spelling included,
        // for this entry to equal the one read back.
        _columnsRevenueMultiplierAttributes.put("AttributeLable", new TableInfo.Column("AttributeLable", "TEXT", true, 0));
        _columnsRevenueMultiplierAttributes.put("AttributeName", new TableInfo.Column("AttributeName", "TEXT", true, 0));
        _columnsRevenueMultiplierAttributes.put("IsDistributable", new TableInfo.Column("IsDistributable", "INTEGER", true, 0));
        _columnsRevenueMultiplierAttributes.put("IsRevenueMultiplier", new TableInfo.Column("IsRevenueMultiplier", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRevenueMultiplierAttributes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRevenueMultiplierAttributes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRevenueMultiplierAttributes = new TableInfo("RevenueMultiplierAttributes", _columnsRevenueMultiplierAttributes, _foreignKeysRevenueMultiplierAttributes, _indicesRevenueMultiplierAttributes);
        final TableInfo _existingRevenueMultiplierAttributes = TableInfo.read(_db, "RevenueMultiplierAttributes");
        if (!_infoRevenueMultiplierAttributes.equals(_existingRevenueMultiplierAttributes)) {
          throw new IllegalStateException("Migration didn't properly handle RevenueMultiplierAttributes(com.evrodex.businessapp.campaign.entity.RevenueMultiplierAttributes).\n"
                  + " Expected:\n" + _infoRevenueMultiplierAttributes + "\n"
                  + " Found:\n" + _existingRevenueMultiplierAttributes);
        }
        // UserNeedAttributeValues expects four non-null columns, with AttributeValueId as the key.
        final HashMap<String, TableInfo.Column> _columnsUserNeedAttributeValues = new HashMap<String, TableInfo.Column>(4);
        _columnsUserNeedAttributeValues.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", true, 0));
        _columnsUserNeedAttributeValues.put("AttributeValue", new TableInfo.Column("AttributeValue", "TEXT", true, 0));
        _columnsUserNeedAttributeValues.put("AttributeValueCustomId", new TableInfo.Column("AttributeValueCustomId", "INTEGER", true, 0));
        _columnsUserNeedAttributeValues.put("AttributeValueId", new TableInfo.Column("AttributeValueId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserNeedAttributeValues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserNeedAttributeValues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserNeedAttributeValues = new TableInfo("UserNeedAttributeValues", _columnsUserNeedAttributeValues, _foreignKeysUserNeedAttributeValues, _indicesUserNeedAttributeValues);
        final TableInfo _existingUserNeedAttributeValues = TableInfo.read(_db, "UserNeedAttributeValues");
        if (!_infoUserNeedAttributeValues.equals(_existingUserNeedAttributeValues)) {
          throw new IllegalStateException("Migration didn't properly handle UserNeedAttributeValues(com.evrodex.businessapp.campaign.entity.UserNeedAttributeValues).\n"
                  + " Expected:\n" + _infoUserNeedAttributeValues + "\n"
                  + " Found:\n" + _existingUserNeedAttributeValues);
        }
        // AmendmentWrapper expects the four columns of DeductionWrapper without groupId.
        final HashMap<String, TableInfo.Column> _columnsAmendmentWrapper = new HashMap<String, TableInfo.Column>(4);
        _columnsAmendmentWrapper.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", true, 1));
        _columnsAmendmentWrapper.put("PageSize", new TableInfo.Column("PageSize", "INTEGER", true, 0));
        _columnsAmendmentWrapper.put("PageNr", new TableInfo.Column("PageNr", "INTEGER", true, 0));
        _columnsAmendmentWrapper.put("HasMoreResults", new TableInfo.Column("HasMoreResults", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmendmentWrapper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmendmentWrapper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmendmentWrapper = new TableInfo("AmendmentWrapper", _columnsAmendmentWrapper, _foreignKeysAmendmentWrapper, _indicesAmendmentWrapper);
        final TableInfo _existingAmendmentWrapper = TableInfo.read(_db, "AmendmentWrapper");
        if (!_infoAmendmentWrapper.equals(_existingAmendmentWrapper)) {
          throw new IllegalStateException("Migration didn't properly handle AmendmentWrapper(com.evrodex.businessapp.campaign.entity.AmendmentWrapper).\n"
                  + " Expected:\n" + _infoAmendmentWrapper + "\n"
                  + " Found:\n" + _existingAmendmentWrapper);
        }
        final HashMap<String, TableInfo.Column> _columnsLocationDetail = new HashMap<String, TableInfo.Column>(4);
        // id is key position 1 with notNull false, mirroring its CREATE statement, which has
        // AUTOINCREMENT but no NOT NULL.
        _columnsLocationDetail.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        // stateName is the one column in LocationDetail expected to be non-null.
        _columnsLocationDetail.put("stateName", new TableInfo.Column("stateName", "TEXT", true, 0));
        _columnsLocationDetail.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0));
        _columnsLocationDetail.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationDetail = new TableInfo("LocationDetail", _columnsLocationDetail, _foreignKeysLocationDetail, _indicesLocationDetail);
        final TableInfo _existingLocationDetail = TableInfo.read(_db, "LocationDetail");
        if (!_infoLocationDetail.equals(_existingLocationDetail)) {
          throw new IllegalStateException("Migration didn't properly handle LocationDetail(com.evrodex.businessapp.campaign.entity.LocationDetail).\n"
                  + " Expected:\n" + _infoLocationDetail + "\n"
                  + " Found:\n" + _existingLocationDetail);
        }
        // ServicesWithNeeds expects four nullable columns, with CampaignId as the key.
        final HashMap<String, TableInfo.Column> _columnsServicesWithNeeds = new HashMap<String, TableInfo.Column>(4);
        _columnsServicesWithNeeds.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0));
        _columnsServicesWithNeeds.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 1));
        _columnsServicesWithNeeds.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0));
        _columnsServicesWithNeeds.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesWithNeeds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicesWithNeeds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicesWithNeeds = new TableInfo("ServicesWithNeeds", _columnsServicesWithNeeds, _foreignKeysServicesWithNeeds, _indicesServicesWithNeeds);
        final TableInfo _existingServicesWithNeeds = TableInfo.read(_db, "ServicesWithNeeds");
        if (!_infoServicesWithNeeds.equals(_existingServicesWithNeeds)) {
          throw new IllegalStateException("Migration didn't properly handle ServicesWithNeeds(com.evrodex.businessapp.campaign.entity.ServicesWithNeeds).\n"
                  + " Expected:\n" + _infoServicesWithNeeds + "\n"
                  + " Found:\n" + _existingServicesWithNeeds);
        }
        final HashMap<String, TableInfo.Column> _columnsSubCategoryDetailsItem = new HashMap<String, TableInfo.Column>(3);
        _columnsSubCategoryDetailsItem.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", false, 0));
        // subCategoryId is the nullable key at position 1; the other two columns are plain.
        _columnsSubCategoryDetailsItem.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 1));
        _columnsSubCategoryDetailsItem.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCategoryDetailsItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCategoryDetailsItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCategoryDetailsItem = new TableInfo("SubCategoryDetailsItem", _columnsSubCategoryDetailsItem, _foreignKeysSubCategoryDetailsItem, _indicesSubCategoryDetailsItem);
        final TableInfo _existingSubCategoryDetailsItem = TableInfo.read(_db, "SubCategoryDetailsItem");
        if (!_infoSubCategoryDetailsItem.equals(_existingSubCategoryDetailsItem)) {
          throw new IllegalStateException("Migration didn't properly handle SubCategoryDetailsItem(com.evrodex.businessapp.campaign.entity.SubCategoryDetailsItem).\n"
                  + " Expected:\n" + _infoSubCategoryDetailsItem + "\n"
                  + " Found:\n" + _existingSubCategoryDetailsItem);
        }
        // NeedDetailsItem expects six nullable columns, with needId alone as the key.
        final HashMap<String, TableInfo.Column> _columnsNeedDetailsItem = new HashMap<String, TableInfo.Column>(6);
        _columnsNeedDetailsItem.put("needId", new TableInfo.Column("needId", "INTEGER", false, 1));
        _columnsNeedDetailsItem.put("needDefinitionName", new TableInfo.Column("needDefinitionName", "TEXT", false, 0));
        _columnsNeedDetailsItem.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0));
        _columnsNeedDetailsItem.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", false, 0));
        _columnsNeedDetailsItem.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0));
        _columnsNeedDetailsItem.put("CPL", new TableInfo.Column("CPL", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNeedDetailsItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNeedDetailsItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNeedDetailsItem = new TableInfo("NeedDetailsItem", _columnsNeedDetailsItem, _foreignKeysNeedDetailsItem, _indicesNeedDetailsItem);
        final TableInfo _existingNeedDetailsItem = TableInfo.read(_db, "NeedDetailsItem");
        if (!_infoNeedDetailsItem.equals(_existingNeedDetailsItem)) {
          throw new IllegalStateException("Migration didn't properly handle NeedDetailsItem(com.evrodex.businessapp.campaign.entity.NeedDetailsItem).\n"
                  + " Expected:\n" + _infoNeedDetailsItem + "\n"
                  + " Found:\n" + _existingNeedDetailsItem);
        }
        // In CampaignAttributeValues, attributeValueId is the nullable key, while needId and
        // CampaignId are plain columns.
        final HashMap<String, TableInfo.Column> _columnsCampaignAttributeValues = new HashMap<String, TableInfo.Column>(4);
        _columnsCampaignAttributeValues.put("attributeValueId", new TableInfo.Column("attributeValueId", "INTEGER", false, 1));
        _columnsCampaignAttributeValues.put("attributeValueName", new TableInfo.Column("attributeValueName", "TEXT", false, 0));
        _columnsCampaignAttributeValues.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0));
        _columnsCampaignAttributeValues.put("needId", new TableInfo.Column("needId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaignAttributeValues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaignAttributeValues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaignAttributeValues = new TableInfo("CampaignAttributeValues", _columnsCampaignAttributeValues, _foreignKeysCampaignAttributeValues, _indicesCampaignAttributeValues);
        final TableInfo _existingCampaignAttributeValues = TableInfo.read(_db, "CampaignAttributeValues");
        if (!_infoCampaignAttributeValues.equals(_existingCampaignAttributeValues)) {
          throw new IllegalStateException("Migration didn't properly handle CampaignAttributeValues(com.evrodex.businessapp.campaign.entity.CampaignAttributeValues).\n"
                  + " Expected:\n" + _infoCampaignAttributeValues + "\n"
                  + " Found:\n" + _existingCampaignAttributeValues);
        }
        // AttributesItem is the last of the 23 tables checked.
        final HashMap<String, TableInfo.Column> _columnsAttributesItem = new HashMap<String, TableInfo.Column>(3);
        _columnsAttributesItem.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", false, 1));
        _columnsAttributesItem.put("attributeName", new TableInfo.Column("attributeName", "TEXT", false, 0));
        _columnsAttributesItem.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttributesItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttributesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttributesItem = new TableInfo("AttributesItem", _columnsAttributesItem, _foreignKeysAttributesItem, _indicesAttributesItem);
        final TableInfo _existingAttributesItem = TableInfo.read(_db, "AttributesItem");
        // If this last comparison passes, the method returns normally and the migrated file is
        // accepted.
        if (!_infoAttributesItem.equals(_existingAttributesItem)) {
          throw new IllegalStateException("Migration didn't properly handle AttributesItem(com.evrodex.businessapp.campaign.entity.AttributesItem).\n"
                  + " Expected:\n" + _infoAttributesItem + "\n"
                  + " Found:\n" + _existingAttributesItem);
        }
      }
    }, "8bf2449d89e533e54c5dd2fc07c2d5a5", "f6e087d1c9ad72a83b3733fc08e6e987");
    // The callback must reach the builder before it is built. The helper is then made by config.sqliteOpenHelperFactory
    // from that configuration, so the hooks in the callback above only run through it.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    // config.name names the database file; Room uses a null name for an in-memory database.
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory comes from the configuration, so a factory given to the builder replaces the
    // default one. Creating the helper does not open the file; that happens on the first
    // getReadableDatabase or getWritableDatabase call.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /** Empties every table of the schema, as the tables that createAllTables makes stand in the file. */
  @Override
  public void clearAllTables() {
    // assertNotMainThread throws IllegalStateException on the main thread unless main-thread
    // queries were allowed when the database was built, because clearing every table can block.
    super.assertNotMainThread();
    // Getting the writable database may open the file for the first time. That runs the create or
    // migrate hooks and onOpen above before any row is deleted.
    SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    // Holds the table names read from sqlite_master. The cursor is closed by try-with-resources
    // before any DELETE runs.
    java.util.List<String> tables = new java.util.ArrayList<>();
    // The list comes from the file, not from createAllTables, so every table present is emptied
    // except three: android_metadata; room_master_table, whose identity row must survive for the
    // next open to pass the hash check; and sqlite_sequence, whose counters are kept. For example,
    // after Amendment rows with Id up to 5 are cleared, the next inserted row gets Id 6.
    try (android.database.Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' "
        + "AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')")) {
      while (cursor.moveToNext()) tables.add(cursor.getString(0));
    }
    // All deletes share one transaction, opened through the RoomDatabase methods rather than on db
    // directly. Room's invalidation tracking therefore sees the transaction and can notify
    // observers of the emptied tables once it ends.
    try {
      super.beginTransaction();
      // DELETE without WHERE removes every row but keeps the table and its columns, so the schema
      // stays as validated. The backquotes keep each name intact as one identifier.
      for (String table : tables) db.execSQL("DELETE FROM `" + table + "`");
      // Marks the work for commit. If any DELETE throws first, this line is skipped and
      // endTransaction rolls back every delete, leaving all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the connection is never left inside the transaction.
      super.endTransaction();
    }
  }

  // Returns the single CampaignDao for this database, creating it on first use through
  // double-checked locking.
  @Override
  public CampaignDao campaignDao() {
    // Fast path: once the field is set, the volatile read returns the DAO without locking.
    if (_campaignDao != null) {
      return _campaignDao;
    } else {
      // Locks on this database object, so any other code that synchronizes on the same instance
      // also waits here.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and taking the lock. Without this check, two instances could be built.
        if(_campaignDao == null) {
          // The DAO receives this database, so its queries run through this class's open helper.
          _campaignDao = new CampaignDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets either the instance just stored or the one
        // another thread stored first.
        return _campaignDao;
      }
    }
  }
}
