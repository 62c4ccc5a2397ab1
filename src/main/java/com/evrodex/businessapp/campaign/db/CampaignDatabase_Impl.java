package com.evrodex.businessapp.campaign.db;

import androidx.room.g;
import androidx.room.l_2;
import androidx.room.u.f;

import app.data.campaign.local.dao.CampaignDao;
import app.data.campaign.local.dao.CampaignDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CampaignDatabase_Impl extends CampaignDatabase {
  // volatile lets campaignDao read this field without the lock and still see a fully built object.
  // Without it, another thread could see the reference before the constructor's writes.
  private volatile CampaignDao _campaignDao;

  // Invalidation tracker observing every table of this database.
  @Override
  protected g f() {
    // The table names here must list the 23 tables created in a, with the same spelling. The two
    // maps have capacity 0 because nothing is put into them.
    return new g(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "Campaign", "Amendment", "CampaignLeadPause", "DistributionDetail",
        "CityWiseLeadDeliveryList", "CityNeedWiseLeadDeliveryList", "NeedWiseLeadDeliveryList",
        "PaymentHistory", "CampaignService", "CityDetail", "SubCategory", "Need", "DeductionWrapper",
        "DeductionHistory", "RevenueMultiplierAttributes", "UserNeedAttributeValues", "AmendmentWrapper",
        "LocationDetail", "ServicesWithNeeds", "SubCategoryDetailsItem", "NeedDetailsItem",
        "CampaignAttributeValues", "AttributesItem");
  }

  // Builds the SQLite open helper for schema version 108.
  @Override
  protected j.t.a.c g(androidx.room.a_2 config) {
    // Schema version 108 belongs with the two hash strings at the end of this constructor. Any
    // change to a CREATE statement here needs a new version, both hashes and the expected column
    // lists in h, or the stored schema no longer matches what this class expects.
    l_2 _openCallback = new l_2(config, new l_2.a_2(108) {
      // Creates all tables.
      @Override
      public void a(j.t.a.b _db) {
        // campaignID has no AUTOINCREMENT, so keys come from the inserted data. A second row with
        // the same campaignID violates the primary key.
        _db.J("CREATE TABLE IF NOT EXISTS `Campaign` (`packageAmount` REAL NOT NULL, `businessId` INTEGER NOT NULL, `category` TEXT, `isPaused` INTEGER NOT NULL, `balanceAmount` REAL NOT NULL, `groupId` INTEGER NOT NULL, `isPrime` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isAmountTransferEligible` INTEGER NOT NULL, `packageName` TEXT, `campaignDuration` TEXT, `campaignStartDate` TEXT, `campaignExpiredDate` TEXT, `campaignID` INTEGER NOT NULL, PRIMARY KEY(`campaignID`))");
        _db.J("CREATE TABLE IF NOT EXISTS `Amendment` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AmendmentId` INTEGER, `CampaignId` INTEGER, `CustomerId` INTEGER, `BusinessId` INTEGER, `HasAmendment` INTEGER, `AmendmentUrl` TEXT, `AmendmentDate` TEXT)");
        _db.J("CREATE TABLE IF NOT EXISTS `CampaignLeadPause` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BusinessId` INTEGER, `CampaignId` INTEGER, `ClientType` TEXT, `Comment` TEXT, `ScheduleStatus` TEXT, `StartDate` TEXT, `StopDate` TEXT, `UserId` TEXT, `IsCancel` INTEGER, `RowId` INTEGER)");
        // A single INTEGER column named in PRIMARY KEY without NOT NULL still acts as SQLite's
        // rowid alias. A row inserted with a null CampaignId gets a fresh rowid instead of
        // failing. The same holds for every table below keyed on one nullable INTEGER column.
        _db.J("CREATE TABLE IF NOT EXISTS `DistributionDetail` (`CustomerId` INTEGER, `CampaignId` INTEGER, `BusinessId` INTEGER, `TotalLeadCount` INTEGER, `NetLeadCount` INTEGER, `ScrapCount` INTEGER, PRIMARY KEY(`CampaignId`))");
        // The key is CityId alone, so only one row can exist per city whatever its CampaignId. A
        // second campaign's row for the same city collides with the first.
        _db.J("CREATE TABLE IF NOT EXISTS `CityWiseLeadDeliveryList` (`CityId` INTEGER, `CampaignId` INTEGER, `CityName` TEXT NOT NULL, `LeadDeliveredCount` INTEGER, `NetLeadCount` INTEGER, `ScrapCount` INTEGER, `TotalLeadCount` INTEGER, PRIMARY KEY(`CityId`))");
        _db.J("CREATE TABLE IF NOT EXISTS `CityNeedWiseLeadDeliveryList` (`CityId` INTEGER, `CityName` TEXT, `CampaignId` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `NeedDefinitionId` INTEGER, `NeedDefinitionName` TEXT, `LeadDeliveredCount` INTEGER, `ColorCode` TEXT, `NetLeadCount` INTEGER, `ScrapCount` INTEGER, `TotalLeadCount` INTEGER)");
        _db.J("CREATE TABLE IF NOT EXISTS `NeedWiseLeadDeliveryList` (`CampaignId` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `NeedDefinitionId` INTEGER, `NeedDefinitionName` TEXT, `LeadDeliveredCount` INTEGER, `ColorCode` TEXT, `NetLeadCount` INTEGER, `ScrapCount` INTEGER, `TotalLeadCount` INTEGER)");
        // PaymentId is a TEXT key and so is not a rowid alias, and it is NOT NULL, so every row
        // needs its own non-null PaymentId. TransactionId is not unique.
        _db.J("CREATE TABLE IF NOT EXISTS `PaymentHistory` (`CampaignId` INTEGER, `TransactionId` TEXT NOT NULL, `PaymentId` TEXT NOT NULL, `TransactionDate` TEXT NOT NULL, `TransactionAmount` REAL NOT NULL, `PaymentTransactionDate` TEXT NOT NULL, `HasInvoicePdf` INTEGER NOT NULL, `InvoiceUrl` TEXT NOT NULL, `GroupId` INTEGER, PRIMARY KEY(`PaymentId`))");
        _db.J("CREATE TABLE IF NOT EXISTS `CampaignService` (`CustomerId` INTEGER, `CampaignId` INTEGER, `groupId` INTEGER, `IsNLP` INTEGER, `completionPercent` INTEGER, PRIMARY KEY(`CampaignId`))");
        // CityDetail is keyed on CityId alone, like CityWiseLeadDeliveryList, so its CampaignId
        // does not separate rows.
        _db.J("CREATE TABLE IF NOT EXISTS `CityDetail` (`CityId` INTEGER NOT NULL, `CityName` TEXT NOT NULL, `LeadDeliveredCount` INTEGER NOT NULL, `CampaignId` INTEGER NOT NULL, PRIMARY KEY(`CityId`))");
        // The composite key (SubCategoryId, CityId) leaves CampaignId out. The same subcategory in
        // the same city can be stored only once across campaigns.
        _db.J("CREATE TABLE IF NOT EXISTS `SubCategory` (`CampaignId` INTEGER NOT NULL, `SubCategoryId` INTEGER NOT NULL, `SubCategoryName` TEXT NOT NULL, `CityId` INTEGER NOT NULL, `CityName` TEXT NOT NULL, PRIMARY KEY(`SubCategoryId`, `CityId`))");
        // The key (SubCategoryId, NeedId, CityId) leaves CampaignId out, so one row per need,
        // subcategory and city pair exists regardless of campaign.
        _db.J("CREATE TABLE IF NOT EXISTS `Need` (`CampaignId` INTEGER NOT NULL, `SubCategoryId` INTEGER NOT NULL, `NeedId` INTEGER NOT NULL, `NeedName` TEXT NOT NULL, `NeedSupplyPerMonth` INTEGER NOT NULL, `CPL` INTEGER NOT NULL, `LiveCustomerCount` INTEGER NOT NULL, `Bucket` TEXT, `BucketColorCode` TEXT, `CityId` INTEGER NOT NULL, `IsRevenueMultiplier` INTEGER NOT NULL, `AttributeName` TEXT, `LeadDeliveredCount` INTEGER NOT NULL, PRIMARY KEY(`SubCategoryId`, `NeedId`, `CityId`))");
        // CampaignId is the key, so there is at most one paging row per campaign. With
        // AUTOINCREMENT, a row inserted without a value gets an id above any ever used in this
        // table.
        _db.J("CREATE TABLE IF NOT EXISTS `DeductionWrapper` (`CampaignId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PageSize` INTEGER NOT NULL, `PageNr` INTEGER NOT NULL, `HasMoreResults` INTEGER NOT NULL, `groupId` INTEGER NOT NULL)");
        // id is a TEXT key, not a generated one, and every column is NOT NULL. An insert with any
        // missing value fails.
        _db.J("CREATE TABLE IF NOT EXISTS `DeductionHistory` (`NeedDefinitionId` INTEGER NOT NULL, `NeedDefinitionName` TEXT NOT NULL, `id` TEXT NOT NULL, `CplAmount` REAL NOT NULL, `WalletBalance` REAL NOT NULL, `UserName` TEXT NOT NULL, `CreatedDate` TEXT NOT NULL, `AcceptedDate` TEXT NOT NULL, `CampaignId` INTEGER NOT NULL, `SubcategoryName` TEXT NOT NULL, `CityName` TEXT NOT NULL, `BusinessId` INTEGER NOT NULL, `BusinessName` TEXT NOT NULL, `UserNeedRequestId` TEXT NOT NULL, `DisplayDate` TEXT NOT NULL, `historyCount` INTEGER NOT NULL, `IsRevenueMultiplier` INTEGER NOT NULL, `RevenueMultiplier` REAL NOT NULL, `RevenueMultiplierNames` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.J("CREATE TABLE IF NOT EXISTS `RevenueMultiplierAttributes` (`AttributeId` INTEGER NOT NULL, `CampaignId` INTEGER NOT NULL, `AttributeLable` TEXT NOT NULL, `AttributeName` TEXT NOT NULL, `IsDistributable` INTEGER NOT NULL, `IsRevenueMultiplier` INTEGER NOT NULL, PRIMARY KEY(`AttributeId`))");
        _db.J("CREATE TABLE IF NOT EXISTS `UserNeedAttributeValues` (`CampaignId` INTEGER NOT NULL, `AttributeValue` TEXT NOT NULL, `AttributeValueCustomId` INTEGER NOT NULL, `AttributeValueId` INTEGER NOT NULL, PRIMARY KEY(`AttributeValueId`))");
        // The layout matches DeductionWrapper minus groupId, again with one paging row per
        // CampaignId.
        _db.J("CREATE TABLE IF NOT EXISTS `AmendmentWrapper` (`CampaignId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PageSize` INTEGER NOT NULL, `PageNr` INTEGER NOT NULL, `HasMoreResults` INTEGER NOT NULL)");
        // id is AUTOINCREMENT but nullable, so inserting null gets a new id. stateName is the only
        // column that must be present.
        _db.J("CREATE TABLE IF NOT EXISTS `LocationDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `stateName` TEXT NOT NULL, `cityId` INTEGER, `cityName` TEXT)");
        _db.J("CREATE TABLE IF NOT EXISTS `ServicesWithNeeds` (`cityId` INTEGER, `CampaignId` INTEGER, `cityName` TEXT, `businessId` INTEGER, PRIMARY KEY(`CampaignId`))");
        _db.J("CREATE TABLE IF NOT EXISTS `SubCategoryDetailsItem` (`subCategoryName` TEXT, `subCategoryId` INTEGER, `CampaignId` INTEGER, PRIMARY KEY(`subCategoryId`))");
        _db.J("CREATE TABLE IF NOT EXISTS `NeedDetailsItem` (`needId` INTEGER, `needDefinitionName` TEXT, `CampaignId` INTEGER, `subCategoryName` TEXT, `subCategoryId` INTEGER, `CPL` INTEGER, PRIMARY KEY(`needId`))");
        _db.J("CREATE TABLE IF NOT EXISTS `CampaignAttributeValues` (`attributeValueId` INTEGER, `attributeValueName` TEXT, `CampaignId` INTEGER, `needId` INTEGER, PRIMARY KEY(`attributeValueId`))");
        _db.J("CREATE TABLE IF NOT EXISTS `AttributesItem` (`attributeId` INTEGER, `attributeName` TEXT, `CampaignId` INTEGER, PRIMARY KEY(`attributeId`))");
        // This table is not in the list given to g and is never dropped in b.
        _db.J("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room compares this stored identity hash with the first hash string passed after the
        // callback below, so the two literals must stay identical. The row id is fixed at 42 and
        // INSERT OR REPLACE overwrites it, so the table only ever holds one row.
        _db.J("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bf2449d89e533e54c5dd2fc07c2d5a5')");
      }

      // Drops all tables.
      @Override
      public void b(j.t.a.b _db) {
        // Only the 23 entity tables are dropped. room_master_table survives and is then rewritten
        // by the INSERT OR REPLACE in a.
        _db.J("DROP TABLE IF EXISTS `Campaign`");
        _db.J("DROP TABLE IF EXISTS `Amendment`");
        _db.J("DROP TABLE IF EXISTS `CampaignLeadPause`");
        _db.J("DROP TABLE IF EXISTS `DistributionDetail`");
        _db.J("DROP TABLE IF EXISTS `CityWiseLeadDeliveryList`");
        _db.J("DROP TABLE IF EXISTS `CityNeedWiseLeadDeliveryList`");
        _db.J("DROP TABLE IF EXISTS `NeedWiseLeadDeliveryList`");
        _db.J("DROP TABLE IF EXISTS `PaymentHistory`");
        _db.J("DROP TABLE IF EXISTS `CampaignService`");
        _db.J("DROP TABLE IF EXISTS `CityDetail`");
        _db.J("DROP TABLE IF EXISTS `SubCategory`");
        _db.J("DROP TABLE IF EXISTS `Need`");
        _db.J("DROP TABLE IF EXISTS `DeductionWrapper`");
        _db.J("DROP TABLE IF EXISTS `DeductionHistory`");
        _db.J("DROP TABLE IF EXISTS `RevenueMultiplierAttributes`");
        _db.J("DROP TABLE IF EXISTS `UserNeedAttributeValues`");
        _db.J("DROP TABLE IF EXISTS `AmendmentWrapper`");
        _db.J("DROP TABLE IF EXISTS `LocationDetail`");
        _db.J("DROP TABLE IF EXISTS `ServicesWithNeeds`");
        _db.J("DROP TABLE IF EXISTS `SubCategoryDetailsItem`");
        _db.J("DROP TABLE IF EXISTS `NeedDetailsItem`");
        _db.J("DROP TABLE IF EXISTS `CampaignAttributeValues`");
        _db.J("DROP TABLE IF EXISTS `AttributesItem`");
      }

      // Notifies the registered callbacks that the database was created.
      @Override
      protected void c(j.t.a.b _db) {
        // Without this null check, a null h_3 would cause a NullPointerException. With it, nothing
        // runs. The size is read once before the loop, so entries added while it runs are not
        // visited.
        if (CampaignDatabase_Impl.this.h_3 != null) {
          for (int _i = 0, _size = CampaignDatabase_Impl.this.h_3.size(); _i < _size; _i++) {
            CampaignDatabase_Impl.this.h_3.get(_i).a(_db);
          }
        }
      }

      // Stores the opened database, initialises invalidation tracking and notifies the callbacks.
      @Override
      public void d(j.t.a.b _db) {
        // The field is set before p runs and before the loop. Anything started from either of them
        // that reads a_5 therefore gets this handle, not an older one.
        CampaignDatabase_Impl.this.a_5 = _db;
        CampaignDatabase_Impl.this.p(_db);
        if (CampaignDatabase_Impl.this.h_3 != null) {
          for (int _i = 0, _size = CampaignDatabase_Impl.this.h_3.size(); _i < _size; _i++) {
            CampaignDatabase_Impl.this.h_3.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(j.t.a.b _db) {
      }

      @Override
      public void f(j.t.a.b _db) {
        androidx.room.u.c.a(_db);
      }

      // Checks every table against the expected schema and fails if a migration left it different.
      @Override
      protected void h(j.t.a.b _db) {
        // Each map's initial capacity equals its table's column count, for example 14 here, 13 for
        // Need and 19 for DeductionHistory. If columns are added without raising it, the map only
        // resizes; results stay the same.
        final HashMap<String, f.a_2> _columnsCampaign = new HashMap<String, f.a_2>(14);
        _columnsCampaign.put("packageAmount", new f.a_2("packageAmount", "REAL", true, 0));
        _columnsCampaign.put("businessId", new f.a_2("businessId", "INTEGER", true, 0));
        _columnsCampaign.put("category", new f.a_2("category", "TEXT", false, 0));
        _columnsCampaign.put("isPaused", new f.a_2("isPaused", "INTEGER", true, 0));
        _columnsCampaign.put("balanceAmount", new f.a_2("balanceAmount", "REAL", true, 0));
        _columnsCampaign.put("groupId", new f.a_2("groupId", "INTEGER", true, 0));
        _columnsCampaign.put("isPrime", new f.a_2("isPrime", "INTEGER", true, 0));
        _columnsCampaign.put("isActive", new f.a_2("isActive", "INTEGER", true, 0));
        _columnsCampaign.put("isAmountTransferEligible", new f.a_2("isAmountTransferEligible", "INTEGER", true, 0));
        _columnsCampaign.put("packageName", new f.a_2("packageName", "TEXT", false, 0));
        _columnsCampaign.put("campaignDuration", new f.a_2("campaignDuration", "TEXT", false, 0));
        _columnsCampaign.put("campaignStartDate", new f.a_2("campaignStartDate", "TEXT", false, 0));
        _columnsCampaign.put("campaignExpiredDate", new f.a_2("campaignExpiredDate", "TEXT", false, 0));
        // The last argument gives the column's position in the PRIMARY KEY clause and is 0 for
        // columns outside it. For Campaign, only campaignID is 1. The third argument is true
        // exactly where the CREATE statement says NOT NULL.
        _columnsCampaign.put("campaignID", new f.a_2("campaignID", "INTEGER", true, 1));
        // Both sets are empty because no CREATE statement declares a foreign key or index. Adding
        // one to the schema needs a matching entry here, or the comparison sees a difference.
        final HashSet<f.b> _foreignKeysCampaign = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesCampaign = new HashSet<f.d>(0);
        final f _infoCampaign = new f("Campaign", _columnsCampaign, _foreignKeysCampaign, _indicesCampaign);
        final f _existingCampaign = f.a(_db, "Campaign");
        // The comparison covers the table name, columns, foreign keys and indices together. On any
        // difference the exception text holds both the expected and the found description, for
        // working out which part differs.
        if (!_infoCampaign.equals(_existingCampaign)) {
          throw new IllegalStateException("Migration didn't properly handle Campaign(com.evrodex.businessapp.campaign.entity.Campaign).\n"
                  + " Expected:\n" + _infoCampaign + "\n"
                  + " Found:\n" + _existingCampaign);
        }
        final HashMap<String, f.a_2> _columnsAmendment = new HashMap<String, f.a_2>(8);
        _columnsAmendment.put("Id", new f.a_2("Id", "INTEGER", true, 1));
        _columnsAmendment.put("AmendmentId", new f.a_2("AmendmentId", "INTEGER", false, 0));
        _columnsAmendment.put("CampaignId", new f.a_2("CampaignId", "INTEGER", false, 0));
        _columnsAmendment.put("CustomerId", new f.a_2("CustomerId", "INTEGER", false, 0));
        _columnsAmendment.put("BusinessId", new f.a_2("BusinessId", "INTEGER", false, 0));
        _columnsAmendment.put("HasAmendment", new f.a_2("HasAmendment", "INTEGER", false, 0));
        _columnsAmendment.put("AmendmentUrl", new f.a_2("AmendmentUrl", "TEXT", false, 0));
        _columnsAmendment.put("AmendmentDate", new f.a_2("AmendmentDate", "TEXT", false, 0));
        final HashSet<f.b> _foreignKeysAmendment = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesAmendment = new HashSet<f.d>(0);
        final f _infoAmendment = new f("Amendment", _columnsAmendment, _foreignKeysAmendment, _indicesAmendment);
        final f _existingAmendment = f.a(_db, "Amendment");
        if (!_infoAmendment.equals(_existingAmendment)) {
          throw new IllegalStateException("Migration didn't properly handle Amendment(com.evrodex.businessapp.campaign.entity.Amendment).\n"
                  + " Expected:\n" + _infoAmendment + "\n"
                  + " Found:\n" + _existingAmendment);
        }
        final HashMap<String, f.a_2> _columnsCampaignLeadPause = new HashMap<String, f.a_2>(11);
        _columnsCampaignLeadPause.put("id", new f.a_2("id", "INTEGER", true, 1));
        _columnsCampaignLeadPause.put("BusinessId", new f.a_2("BusinessId", "INTEGER", false, 0));
        _columnsCampaignLeadPause.put("CampaignId", new f.a_2("CampaignId", "INTEGER", false, 0));
        _columnsCampaignLeadPause.put("ClientType", new f.a_2("ClientType", "TEXT", false, 0));
        _columnsCampaignLeadPause.put("Comment", new f.a_2("Comment", "TEXT", false, 0));
        _columnsCampaignLeadPause.put("ScheduleStatus", new f.a_2("ScheduleStatus", "TEXT", false, 0));
        _columnsCampaignLeadPause.put("StartDate", new f.a_2("StartDate", "TEXT", false, 0));
        _columnsCampaignLeadPause.put("StopDate", new f.a_2("StopDate", "TEXT", false, 0));
        _columnsCampaignLeadPause.put("UserId", new f.a_2("UserId", "TEXT", false, 0));
        _columnsCampaignLeadPause.put("IsCancel", new f.a_2("IsCancel", "INTEGER", false, 0));
        _columnsCampaignLeadPause.put("RowId", new f.a_2("RowId", "INTEGER", false, 0));
        final HashSet<f.b> _foreignKeysCampaignLeadPause = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesCampaignLeadPause = new HashSet<f.d>(0);
        final f _infoCampaignLeadPause = new f("CampaignLeadPause", _columnsCampaignLeadPause, _foreignKeysCampaignLeadPause, _indicesCampaignLeadPause);
        final f _existingCampaignLeadPause = f.a(_db, "CampaignLeadPause");
        if (!_infoCampaignLeadPause.equals(_existingCampaignLeadPause)) {
          throw new IllegalStateException("Migration didn't properly handle CampaignLeadPause(com.evrodex.businessapp.campaign.entity.CampaignLeadPause).\n"
                  + " Expected:\n" + _infoCampaignLeadPause + "\n"
                  + " Found:\n" + _existingCampaignLeadPause);
        }
        final HashMap<String, f.a_2> _columnsDistributionDetail = new HashMap<String, f.a_2>(6);
        _columnsDistributionDetail.put("CustomerId", new f.a_2("CustomerId", "INTEGER", false, 0));
        // The expected entry is nullable with key position 1 because the CREATE statement gives
        // CampaignId no NOT NULL. If NOT NULL is added there, this must change to true, or the
        // comparison below fails.
        _columnsDistributionDetail.put("CampaignId", new f.a_2("CampaignId", "INTEGER", false, 1));
        _columnsDistributionDetail.put("BusinessId", new f.a_2("BusinessId", "INTEGER", false, 0));
        _columnsDistributionDetail.put("TotalLeadCount", new f.a_2("TotalLeadCount", "INTEGER", false, 0));
        _columnsDistributionDetail.put("NetLeadCount", new f.a_2("NetLeadCount", "INTEGER", false, 0));
        _columnsDistributionDetail.put("ScrapCount", new f.a_2("ScrapCount", "INTEGER", false, 0));
        final HashSet<f.b> _foreignKeysDistributionDetail = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesDistributionDetail = new HashSet<f.d>(0);
        final f _infoDistributionDetail = new f("DistributionDetail", _columnsDistributionDetail, _foreignKeysDistributionDetail, _indicesDistributionDetail);
        final f _existingDistributionDetail = f.a(_db, "DistributionDetail");
        if (!_infoDistributionDetail.equals(_existingDistributionDetail)) {
          throw new IllegalStateException("Migration didn't properly handle DistributionDetail(com.evrodex.businessapp.campaign.entity.DistributionDetail).\n"
                  + " Expected:\n" + _infoDistributionDetail + "\n"
                  + " Found:\n" + _existingDistributionDetail);
        }
        final HashMap<String, f.a_2> _columnsCityWiseLeadDeliveryList = new HashMap<String, f.a_2>(7);
        _columnsCityWiseLeadDeliveryList.put("CityId", new f.a_2("CityId", "INTEGER", false, 1));
        _columnsCityWiseLeadDeliveryList.put("CampaignId", new f.a_2("CampaignId", "INTEGER", false, 0));
        _columnsCityWiseLeadDeliveryList.put("CityName", new f.a_2("CityName", "TEXT", true, 0));
        _columnsCityWiseLeadDeliveryList.put("LeadDeliveredCount", new f.a_2("LeadDeliveredCount", "INTEGER", false, 0));
        _columnsCityWiseLeadDeliveryList.put("NetLeadCount", new f.a_2("NetLeadCount", "INTEGER", false, 0));
        _columnsCityWiseLeadDeliveryList.put("ScrapCount", new f.a_2("ScrapCount", "INTEGER", false, 0));
        _columnsCityWiseLeadDeliveryList.put("TotalLeadCount", new f.a_2("TotalLeadCount", "INTEGER", false, 0));
        final HashSet<f.b> _foreignKeysCityWiseLeadDeliveryList = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesCityWiseLeadDeliveryList = new HashSet<f.d>(0);
        final f _infoCityWiseLeadDeliveryList = new f("CityWiseLeadDeliveryList", _columnsCityWiseLeadDeliveryList, _foreignKeysCityWiseLeadDeliveryList, _indicesCityWiseLeadDeliveryList);
        final f _existingCityWiseLeadDeliveryList = f.a(_db, "CityWiseLeadDeliveryList");
        if (!_infoCityWiseLeadDeliveryList.equals(_existingCityWiseLeadDeliveryList)) {
          throw new IllegalStateException("Migration didn't properly handle CityWiseLeadDeliveryList(com.evrodex.businessapp.campaign.entity.CityWiseLeadDeliveryList).\n"
                  + " Expected:\n" + _infoCityWiseLeadDeliveryList + "\n"
                  + " Found:\n" + _existingCityWiseLeadDeliveryList);
        }
        final HashMap<String, f.a_2> _columnsCityNeedWiseLeadDeliveryList = new HashMap<String, f.a_2>(11);
        _columnsCityNeedWiseLeadDeliveryList.put("CityId", new f.a_2("CityId", "INTEGER", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("CityName", new f.a_2("CityName", "TEXT", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("CampaignId", new f.a_2("CampaignId", "INTEGER", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("id", new f.a_2("id", "INTEGER", true, 1));
        _columnsCityNeedWiseLeadDeliveryList.put("NeedDefinitionId", new f.a_2("NeedDefinitionId", "INTEGER", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("NeedDefinitionName", new f.a_2("NeedDefinitionName", "TEXT", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("LeadDeliveredCount", new f.a_2("LeadDeliveredCount", "INTEGER", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("ColorCode", new f.a_2("ColorCode", "TEXT", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("NetLeadCount", new f.a_2("NetLeadCount", "INTEGER", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("ScrapCount", new f.a_2("ScrapCount", "INTEGER", false, 0));
        _columnsCityNeedWiseLeadDeliveryList.put("TotalLeadCount", new f.a_2("TotalLeadCount", "INTEGER", false, 0));
        final HashSet<f.b> _foreignKeysCityNeedWiseLeadDeliveryList = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesCityNeedWiseLeadDeliveryList = new HashSet<f.d>(0);
        final f _infoCityNeedWiseLeadDeliveryList = new f("CityNeedWiseLeadDeliveryList", _columnsCityNeedWiseLeadDeliveryList, _foreignKeysCityNeedWiseLeadDeliveryList, _indicesCityNeedWiseLeadDeliveryList);
        final f _existingCityNeedWiseLeadDeliveryList = f.a(_db, "CityNeedWiseLeadDeliveryList");
        if (!_infoCityNeedWiseLeadDeliveryList.equals(_existingCityNeedWiseLeadDeliveryList)) {
          throw new IllegalStateException("Migration didn't properly handle CityNeedWiseLeadDeliveryList(com.evrodex.businessapp.campaign.entity.CityNeedWiseLeadDeliveryList).\n"
                  + " Expected:\n" + _infoCityNeedWiseLeadDeliveryList + "\n"
                  + " Found:\n" + _existingCityNeedWiseLeadDeliveryList);
        }
        final HashMap<String, f.a_2> _columnsNeedWiseLeadDeliveryList = new HashMap<String, f.a_2>(9);
        _columnsNeedWiseLeadDeliveryList.put("CampaignId", new f.a_2("CampaignId", "INTEGER", false, 0));
        _columnsNeedWiseLeadDeliveryList.put("id", new f.a_2("id", "INTEGER", true, 1));
        _columnsNeedWiseLeadDeliveryList.put("NeedDefinitionId", new f.a_2("NeedDefinitionId", "INTEGER", false, 0));
        _columnsNeedWiseLeadDeliveryList.put("NeedDefinitionName", new f.a_2("NeedDefinitionName", "TEXT", false, 0));
        _columnsNeedWiseLeadDeliveryList.put("LeadDeliveredCount", new f.a_2("LeadDeliveredCount", "INTEGER", false, 0));
        _columnsNeedWiseLeadDeliveryList.put("ColorCode", new f.a_2("ColorCode", "TEXT", false, 0));
        _columnsNeedWiseLeadDeliveryList.put("NetLeadCount", new f.a_2("NetLeadCount", "INTEGER", false, 0));
        _columnsNeedWiseLeadDeliveryList.put("ScrapCount", new f.a_2("ScrapCount", "INTEGER", false, 0));
        _columnsNeedWiseLeadDeliveryList.put("TotalLeadCount", new f.a_2("TotalLeadCount", "INTEGER", false, 0));
        final HashSet<f.b> _foreignKeysNeedWiseLeadDeliveryList = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesNeedWiseLeadDeliveryList = new HashSet<f.d>(0);
        final f _infoNeedWiseLeadDeliveryList = new f("NeedWiseLeadDeliveryList", _columnsNeedWiseLeadDeliveryList, _foreignKeysNeedWiseLeadDeliveryList, _indicesNeedWiseLeadDeliveryList);
        final f _existingNeedWiseLeadDeliveryList = f.a(_db, "NeedWiseLeadDeliveryList");
        if (!_infoNeedWiseLeadDeliveryList.equals(_existingNeedWiseLeadDeliveryList)) {
          throw new IllegalStateException("Migration didn't properly handle NeedWiseLeadDeliveryList(com.evrodex.businessapp.campaign.entity.NeedWiseLeadDeliveryList).\n"
                  + " Expected:\n" + _infoNeedWiseLeadDeliveryList + "\n"
                  + " Found:\n" + _existingNeedWiseLeadDeliveryList);
        }
        final HashMap<String, f.a_2> _columnsPaymentHistory = new HashMap<String, f.a_2>(9);
        _columnsPaymentHistory.put("CampaignId", new f.a_2("CampaignId", "INTEGER", false, 0));
        _columnsPaymentHistory.put("TransactionId", new f.a_2("TransactionId", "TEXT", true, 0));
        _columnsPaymentHistory.put("PaymentId", new f.a_2("PaymentId", "TEXT", true, 1));
        _columnsPaymentHistory.put("TransactionDate", new f.a_2("TransactionDate", "TEXT", true, 0));
        _columnsPaymentHistory.put("TransactionAmount", new f.a_2("TransactionAmount", "REAL", true, 0));
        _columnsPaymentHistory.put("PaymentTransactionDate", new f.a_2("PaymentTransactionDate", "TEXT", true, 0));
        _columnsPaymentHistory.put("HasInvoicePdf", new f.a_2("HasInvoicePdf", "INTEGER", true, 0));
        _columnsPaymentHistory.put("InvoiceUrl", new f.a_2("InvoiceUrl", "TEXT", true, 0));
        _columnsPaymentHistory.put("GroupId", new f.a_2("GroupId", "INTEGER", false, 0));
        final HashSet<f.b> _foreignKeysPaymentHistory = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesPaymentHistory = new HashSet<f.d>(0);
        final f _infoPaymentHistory = new f("PaymentHistory", _columnsPaymentHistory, _foreignKeysPaymentHistory, _indicesPaymentHistory);
        final f _existingPaymentHistory = f.a(_db, "PaymentHistory");
        if (!_infoPaymentHistory.equals(_existingPaymentHistory)) {
          throw new IllegalStateException("Migration didn't properly handle PaymentHistory(com.evrodex.businessapp.campaign.entity.PaymentHistory).\n"
                  + " Expected:\n" + _infoPaymentHistory + "\n"
                  + " Found:\n" + _existingPaymentHistory);
        }
        final HashMap<String, f.a_2> _columnsCampaignService = new HashMap<String, f.a_2>(5);
        _columnsCampaignService.put("CustomerId", new f.a_2("CustomerId", "INTEGER", false, 0));
        _columnsCampaignService.put("CampaignId", new f.a_2("CampaignId", "INTEGER", false, 1));
        _columnsCampaignService.put("groupId", new f.a_2("groupId", "INTEGER", false, 0));
        _columnsCampaignService.put("IsNLP", new f.a_2("IsNLP", "INTEGER", false, 0));
        _columnsCampaignService.put("completionPercent", new f.a_2("completionPercent", "INTEGER", false, 0));
        final HashSet<f.b> _foreignKeysCampaignService = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesCampaignService = new HashSet<f.d>(0);
        final f _infoCampaignService = new f("CampaignService", _columnsCampaignService, _foreignKeysCampaignService, _indicesCampaignService);
        final f _existingCampaignService = f.a(_db, "CampaignService");
        if (!_infoCampaignService.equals(_existingCampaignService)) {
          throw new IllegalStateException("Migration didn't properly handle CampaignService(com.evrodex.businessapp.campaign.entity.CampaignService).\n"
                  + " Expected:\n" + _infoCampaignService + "\n"
                  + " Found:\n" + _existingCampaignService);
        }
        final HashMap<String, f.a_2> _columnsCityDetail = new HashMap<String, f.a_2>(4);
        _columnsCityDetail.put("CityId", new f.a_2("CityId", "INTEGER", true, 1));
        _columnsCityDetail.put("CityName", new f.a_2("CityName", "TEXT", true, 0));
        _columnsCityDetail.put("LeadDeliveredCount", new f.a_2("LeadDeliveredCount", "INTEGER", true, 0));
        _columnsCityDetail.put("CampaignId", new f.a_2("CampaignId", "INTEGER", true, 0));
        final HashSet<f.b> _foreignKeysCityDetail = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesCityDetail = new HashSet<f.d>(0);
        final f _infoCityDetail = new f("CityDetail", _columnsCityDetail, _foreignKeysCityDetail, _indicesCityDetail);
        final f _existingCityDetail = f.a(_db, "CityDetail");
        if (!_infoCityDetail.equals(_existingCityDetail)) {
          throw new IllegalStateException("Migration didn't properly handle CityDetail(com.evrodex.businessapp.campaign.entity.CityDetail).\n"
                  + " Expected:\n" + _infoCityDetail + "\n"
                  + " Found:\n" + _existingCityDetail);
        }
        final HashMap<String, f.a_2> _columnsSubCategory = new HashMap<String, f.a_2>(5);
        _columnsSubCategory.put("CampaignId", new f.a_2("CampaignId", "INTEGER", true, 0));
        _columnsSubCategory.put("SubCategoryId", new f.a_2("SubCategoryId", "INTEGER", true, 1));
        _columnsSubCategory.put("SubCategoryName", new f.a_2("SubCategoryName", "TEXT", true, 0));
        // CityId is the second key column after SubCategoryId, matching the order in the CREATE
        // statement.
        _columnsSubCategory.put("CityId", new f.a_2("CityId", "INTEGER", true, 2));
        _columnsSubCategory.put("CityName", new f.a_2("CityName", "TEXT", true, 0));
        final HashSet<f.b> _foreignKeysSubCategory = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesSubCategory = new HashSet<f.d>(0);
        final f _infoSubCategory = new f("SubCategory", _columnsSubCategory, _foreignKeysSubCategory, _indicesSubCategory);
        final f _existingSubCategory = f.a(_db, "SubCategory");
        if (!_infoSubCategory.equals(_existingSubCategory)) {
          throw new IllegalStateException("Migration didn't properly handle SubCategory(com.evrodex.businessapp.campaign.entity.SubCategory).\n"
                  + " Expected:\n" + _infoSubCategory + "\n"
                  + " Found:\n" + _existingSubCategory);
        }
        final HashMap<String, f.a_2> _columnsNeed = new HashMap<String, f.a_2>(13);
        _columnsNeed.put("CampaignId", new f.a_2("CampaignId", "INTEGER", true, 0));
        _columnsNeed.put("SubCategoryId", new f.a_2("SubCategoryId", "INTEGER", true, 1));
        _columnsNeed.put("NeedId", new f.a_2("NeedId", "INTEGER", true, 2));
        _columnsNeed.put("NeedName", new f.a_2("NeedName", "TEXT", true, 0));
        _columnsNeed.put("NeedSupplyPerMonth", new f.a_2("NeedSupplyPerMonth", "INTEGER", true, 0));
        _columnsNeed.put("CPL", new f.a_2("CPL", "INTEGER", true, 0));
        _columnsNeed.put("LiveCustomerCount", new f.a_2("LiveCustomerCount", "INTEGER", true, 0));
        _columnsNeed.put("Bucket", new f.a_2("Bucket", "TEXT", false, 0));
        _columnsNeed.put("BucketColorCode", new f.a_2("BucketColorCode", "TEXT", false, 0));
        // Key positions follow PRIMARY KEY(`SubCategoryId`, `NeedId`, `CityId`): SubCategoryId 1,
        // NeedId 2, CityId 3, all other columns 0.
        _columnsNeed.put("CityId", new f.a_2("CityId", "INTEGER", true, 3));
        _columnsNeed.put("IsRevenueMultiplier", new f.a_2("IsRevenueMultiplier", "INTEGER", true, 0));
        _columnsNeed.put("AttributeName", new f.a_2("AttributeName", "TEXT", false, 0));
        _columnsNeed.put("LeadDeliveredCount", new f.a_2("LeadDeliveredCount", "INTEGER", true, 0));
        final HashSet<f.b> _foreignKeysNeed = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesNeed = new HashSet<f.d>(0);
        final f _infoNeed = new f("Need", _columnsNeed, _foreignKeysNeed, _indicesNeed);
        final f _existingNeed = f.a(_db, "Need");
        if (!_infoNeed.equals(_existingNeed)) {
          throw new IllegalStateException("Migration didn't properly handle Need(com.evrodex.businessapp.campaign.entity.Need).\n"
                  + " Expected:\n" + _infoNeed + "\n"
                  + " Found:\n" + _existingNeed);
        }
        final HashMap<String, f.a_2> _columnsDeductionWrapper = new HashMap<String, f.a_2>(5);
        _columnsDeductionWrapper.put("CampaignId", new f.a_2("CampaignId", "INTEGER", true, 1));
        _columnsDeductionWrapper.put("PageSize", new f.a_2("PageSize", "INTEGER", true, 0));
        _columnsDeductionWrapper.put("PageNr", new f.a_2("PageNr", "INTEGER", true, 0));
        _columnsDeductionWrapper.put("HasMoreResults", new f.a_2("HasMoreResults", "INTEGER", true, 0));
        _columnsDeductionWrapper.put("groupId", new f.a_2("groupId", "INTEGER", true, 0));
        final HashSet<f.b> _foreignKeysDeductionWrapper = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesDeductionWrapper = new HashSet<f.d>(0);
        final f _infoDeductionWrapper = new f("DeductionWrapper", _columnsDeductionWrapper, _foreignKeysDeductionWrapper, _indicesDeductionWrapper);
        final f _existingDeductionWrapper = f.a(_db, "DeductionWrapper");
        if (!_infoDeductionWrapper.equals(_existingDeductionWrapper)) {
          throw new IllegalStateException("Migration didn't properly handle DeductionWrapper(com.evrodex.businessapp.campaign.entity.DeductionWrapper).\n"
                  + " Expected:\n" + _infoDeductionWrapper + "\n"
                  + " Found:\n" + _existingDeductionWrapper);
        }
        final HashMap<String, f.a_2> _columnsDeductionHistory = new HashMap<String, f.a_2>(19);
        _columnsDeductionHistory.put("NeedDefinitionId", new f.a_2("NeedDefinitionId", "INTEGER", true, 0));
        _columnsDeductionHistory.put("NeedDefinitionName", new f.a_2("NeedDefinitionName", "TEXT", true, 0));
        // id is TEXT here, unlike most other keys. The expected type must stay "TEXT" while the
        // CREATE statement declares it so.
        _columnsDeductionHistory.put("id", new f.a_2("id", "TEXT", true, 1));
        _columnsDeductionHistory.put("CplAmount", new f.a_2("CplAmount", "REAL", true, 0));
        _columnsDeductionHistory.put("WalletBalance", new f.a_2("WalletBalance", "REAL", true, 0));
        _columnsDeductionHistory.put("UserName", new f.a_2("UserName", "TEXT", true, 0));
        _columnsDeductionHistory.put("CreatedDate", new f.a_2("CreatedDate", "TEXT", true, 0));
        _columnsDeductionHistory.put("AcceptedDate", new f.a_2("AcceptedDate", "TEXT", true, 0));
        _columnsDeductionHistory.put("CampaignId", new f.a_2("CampaignId", "INTEGER", true, 0));
        _columnsDeductionHistory.put("SubcategoryName", new f.a_2("SubcategoryName", "TEXT", true, 0));
        _columnsDeductionHistory.put("CityName", new f.a_2("CityName", "TEXT", true, 0));
        _columnsDeductionHistory.put("BusinessId", new f.a_2("BusinessId", "INTEGER", true, 0));
        _columnsDeductionHistory.put("BusinessName", new f.a_2("BusinessName", "TEXT", true, 0));
        _columnsDeductionHistory.put("UserNeedRequestId", new f.a_2("UserNeedRequestId", "TEXT", true, 0));
        _columnsDeductionHistory.put("DisplayDate", new f.a_2("DisplayDate", "TEXT", true, 0));
        _columnsDeductionHistory.put("historyCount", new f.a_2("historyCount", "INTEGER", true, 0));
        _columnsDeductionHistory.put("IsRevenueMultiplier", new f.a_2("IsRevenueMultiplier", "INTEGER", true, 0));
        _columnsDeductionHistory.put("RevenueMultiplier", new f.a_2("RevenueMultiplier", "REAL", true, 0));
        _columnsDeductionHistory.put("RevenueMultiplierNames", new f.a_2("RevenueMultiplierNames", "TEXT", true, 0));
        final HashSet<f.b> _foreignKeysDeductionHistory = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesDeductionHistory = new HashSet<f.d>(0);
        final f _infoDeductionHistory = new f("DeductionHistory", _columnsDeductionHistory, _foreignKeysDeductionHistory, _indicesDeductionHistory);
        final f _existingDeductionHistory = f.a(_db, "DeductionHistory");
        if (!_infoDeductionHistory.equals(_existingDeductionHistory)) {
          throw new IllegalStateException("Migration didn't properly handle DeductionHistory(com.evrodex.businessapp.campaign.entity.DeductionHistory).\n"
                  + " Expected:\n" + _infoDeductionHistory + "\n"
                  + " Found:\n" + _existingDeductionHistory);
        }
        final HashMap<String, f.a_2> _columnsRevenueMultiplierAttributes = new HashMap<String, f.a_2>(6);
        _columnsRevenueMultiplierAttributes.put("AttributeId", new f.a_2("AttributeId", "INTEGER", true, 1));
        _columnsRevenueMultiplierAttributes.put("CampaignId", new f.a_2("CampaignId", "INTEGER", true, 0));
        _columnsRevenueMultiplierAttributes.put("AttributeLable", new f.a_2("AttributeLable", "TEXT", true, 0));
        _columnsRevenueMultiplierAttributes.put("AttributeName", new f.a_2("AttributeName", "TEXT", true, 0));
        _columnsRevenueMultiplierAttributes.put("IsDistributable", new f.a_2("IsDistributable", "INTEGER", true, 0));
        _columnsRevenueMultiplierAttributes.put("IsRevenueMultiplier", new f.a_2("IsRevenueMultiplier", "INTEGER", true, 0));
        final HashSet<f.b> _foreignKeysRevenueMultiplierAttributes = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesRevenueMultiplierAttributes = new HashSet<f.d>(0);
        final f _infoRevenueMultiplierAttributes = new f("RevenueMultiplierAttributes", _columnsRevenueMultiplierAttributes, _foreignKeysRevenueMultiplierAttributes, _indicesRevenueMultiplierAttributes);
        final f _existingRevenueMultiplierAttributes = f.a(_db, "RevenueMultiplierAttributes");
        if (!_infoRevenueMultiplierAttributes.equals(_existingRevenueMultiplierAttributes)) {
          throw new IllegalStateException("Migration didn't properly handle RevenueMultiplierAttributes(com.evrodex.businessapp.campaign.entity.RevenueMultiplierAttributes).\n"
                  + " Expected:\n" + _infoRevenueMultiplierAttributes + "\n"
                  + " Found:\n" + _existingRevenueMultiplierAttributes);
        }
        final HashMap<String, f.a_2> _columnsUserNeedAttributeValues = new HashMap<String, f.a_2>(4);
        _columnsUserNeedAttributeValues.put("CampaignId", new f.a_2("CampaignId", "INTEGER", true, 0));
        _columnsUserNeedAttributeValues.put("AttributeValue", new f.a_2("AttributeValue", "TEXT", true, 0));
        _columnsUserNeedAttributeValues.put("AttributeValueCustomId", new f.a_2("AttributeValueCustomId", "INTEGER", true, 0));
        _columnsUserNeedAttributeValues.put("AttributeValueId", new f.a_2("AttributeValueId", "INTEGER", true, 1));
        final HashSet<f.b> _foreignKeysUserNeedAttributeValues = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesUserNeedAttributeValues = new HashSet<f.d>(0);
        final f _infoUserNeedAttributeValues = new f("UserNeedAttributeValues", _columnsUserNeedAttributeValues, _foreignKeysUserNeedAttributeValues, _indicesUserNeedAttributeValues);
        final f _existingUserNeedAttributeValues = f.a(_db, "UserNeedAttributeValues");
        if (!_infoUserNeedAttributeValues.equals(_existingUserNeedAttributeValues)) {
          throw new IllegalStateException("Migration didn't properly handle UserNeedAttributeValues(com.evrodex.businessapp.campaign.entity.UserNeedAttributeValues).\n"
                  + " Expected:\n" + _infoUserNeedAttributeValues + "\n"
                  + " Found:\n" + _existingUserNeedAttributeValues);
        }
        final HashMap<String, f.a_2> _columnsAmendmentWrapper = new HashMap<String, f.a_2>(4);
        _columnsAmendmentWrapper.put("CampaignId", new f.a_2("CampaignId", "INTEGER", true, 1));
        _columnsAmendmentWrapper.put("PageSize", new f.a_2("PageSize", "INTEGER", true, 0));
        _columnsAmendmentWrapper.put("PageNr", new f.a_2("PageNr", "INTEGER", true, 0));
        _columnsAmendmentWrapper.put("HasMoreResults", new f.a_2("HasMoreResults", "INTEGER", true, 0));
        final HashSet<f.b> _foreignKeysAmendmentWrapper = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesAmendmentWrapper = new HashSet<f.d>(0);
        final f _infoAmendmentWrapper = new f("AmendmentWrapper", _columnsAmendmentWrapper, _foreignKeysAmendmentWrapper, _indicesAmendmentWrapper);
        final f _existingAmendmentWrapper = f.a(_db, "AmendmentWrapper");
        if (!_infoAmendmentWrapper.equals(_existingAmendmentWrapper)) {
          throw new IllegalStateException("Migration didn't properly handle AmendmentWrapper(com.evrodex.businessapp.campaign.entity.AmendmentWrapper).\n"
                  + " Expected:\n" + _infoAmendmentWrapper + "\n"
                  + " Found:\n" + _existingAmendmentWrapper);
        }
        final HashMap<String, f.a_2> _columnsLocationDetail = new HashMap<String, f.a_2>(4);
        // Nullable with key position 1, matching `id INTEGER PRIMARY KEY AUTOINCREMENT` without
        // NOT NULL in the CREATE statement.
        _columnsLocationDetail.put("id", new f.a_2("id", "INTEGER", false, 1));
        _columnsLocationDetail.put("stateName", new f.a_2("stateName", "TEXT", true, 0));
        _columnsLocationDetail.put("cityId", new f.a_2("cityId", "INTEGER", false, 0));
        _columnsLocationDetail.put("cityName", new f.a_2("cityName", "TEXT", false, 0));
        final HashSet<f.b> _foreignKeysLocationDetail = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesLocationDetail = new HashSet<f.d>(0);
        final f _infoLocationDetail = new f("LocationDetail", _columnsLocationDetail, _foreignKeysLocationDetail, _indicesLocationDetail);
        final f _existingLocationDetail = f.a(_db, "LocationDetail");
        if (!_infoLocationDetail.equals(_existingLocationDetail)) {
          throw new IllegalStateException("Migration didn't properly handle LocationDetail(com.evrodex.businessapp.campaign.entity.LocationDetail).\n"
                  + " Expected:\n" + _infoLocationDetail + "\n"
                  + " Found:\n" + _existingLocationDetail);
        }
        final HashMap<String, f.a_2> _columnsServicesWithNeeds = new HashMap<String, f.a_2>(4);
        _columnsServicesWithNeeds.put("cityId", new f.a_2("cityId", "INTEGER", false, 0));
        _columnsServicesWithNeeds.put("CampaignId", new f.a_2("CampaignId", "INTEGER", false, 1));
        _columnsServicesWithNeeds.put("cityName", new f.a_2("cityName", "TEXT", false, 0));
        _columnsServicesWithNeeds.put("businessId", new f.a_2("businessId", "INTEGER", false, 0));
        final HashSet<f.b> _foreignKeysServicesWithNeeds = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesServicesWithNeeds = new HashSet<f.d>(0);
        final f _infoServicesWithNeeds = new f("ServicesWithNeeds", _columnsServicesWithNeeds, _foreignKeysServicesWithNeeds, _indicesServicesWithNeeds);
        final f _existingServicesWithNeeds = f.a(_db, "ServicesWithNeeds");
        if (!_infoServicesWithNeeds.equals(_existingServicesWithNeeds)) {
          throw new IllegalStateException("Migration didn't properly handle ServicesWithNeeds(com.evrodex.businessapp.campaign.entity.ServicesWithNeeds).\n"
                  + " Expected:\n" + _infoServicesWithNeeds + "\n"
                  + " Found:\n" + _existingServicesWithNeeds);
        }
        final HashMap<String, f.a_2> _columnsSubCategoryDetailsItem = new HashMap<String, f.a_2>(3);
        _columnsSubCategoryDetailsItem.put("subCategoryName", new f.a_2("subCategoryName", "TEXT", false, 0));
        _columnsSubCategoryDetailsItem.put("subCategoryId", new f.a_2("subCategoryId", "INTEGER", false, 1));
        _columnsSubCategoryDetailsItem.put("CampaignId", new f.a_2("CampaignId", "INTEGER", false, 0));
        final HashSet<f.b> _foreignKeysSubCategoryDetailsItem = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesSubCategoryDetailsItem = new HashSet<f.d>(0);
        final f _infoSubCategoryDetailsItem = new f("SubCategoryDetailsItem", _columnsSubCategoryDetailsItem, _foreignKeysSubCategoryDetailsItem, _indicesSubCategoryDetailsItem);
        final f _existingSubCategoryDetailsItem = f.a(_db, "SubCategoryDetailsItem");
        if (!_infoSubCategoryDetailsItem.equals(_existingSubCategoryDetailsItem)) {
          throw new IllegalStateException("Migration didn't properly handle SubCategoryDetailsItem(com.evrodex.businessapp.campaign.entity.SubCategoryDetailsItem).\n"
                  + " Expected:\n" + _infoSubCategoryDetailsItem + "\n"
                  + " Found:\n" + _existingSubCategoryDetailsItem);
        }
        final HashMap<String, f.a_2> _columnsNeedDetailsItem = new HashMap<String, f.a_2>(6);
        _columnsNeedDetailsItem.put("needId", new f.a_2("needId", "INTEGER", false, 1));
        _columnsNeedDetailsItem.put("needDefinitionName", new f.a_2("needDefinitionName", "TEXT", false, 0));
        _columnsNeedDetailsItem.put("CampaignId", new f.a_2("CampaignId", "INTEGER", false, 0));
        _columnsNeedDetailsItem.put("subCategoryName", new f.a_2("subCategoryName", "TEXT", false, 0));
        _columnsNeedDetailsItem.put("subCategoryId", new f.a_2("subCategoryId", "INTEGER", false, 0));
        _columnsNeedDetailsItem.put("CPL", new f.a_2("CPL", "INTEGER", false, 0));
        final HashSet<f.b> _foreignKeysNeedDetailsItem = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesNeedDetailsItem = new HashSet<f.d>(0);
        final f _infoNeedDetailsItem = new f("NeedDetailsItem", _columnsNeedDetailsItem, _foreignKeysNeedDetailsItem, _indicesNeedDetailsItem);
        final f _existingNeedDetailsItem = f.a(_db, "NeedDetailsItem");
        if (!_infoNeedDetailsItem.equals(_existingNeedDetailsItem)) {
          throw new IllegalStateException("Migration didn't properly handle NeedDetailsItem(com.evrodex.businessapp.campaign.entity.NeedDetailsItem).\n"
                  + " Expected:\n" + _infoNeedDetailsItem + "\n"
                  + " Found:\n" + _existingNeedDetailsItem);
        }
        final HashMap<String, f.a_2> _columnsCampaignAttributeValues = new HashMap<String, f.a_2>(4);
        _columnsCampaignAttributeValues.put("attributeValueId", new f.a_2("attributeValueId", "INTEGER", false, 1));
        _columnsCampaignAttributeValues.put("attributeValueName", new f.a_2("attributeValueName", "TEXT", false, 0));
        _columnsCampaignAttributeValues.put("CampaignId", new f.a_2("CampaignId", "INTEGER", false, 0));
        _columnsCampaignAttributeValues.put("needId", new f.a_2("needId", "INTEGER", false, 0));
        final HashSet<f.b> _foreignKeysCampaignAttributeValues = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesCampaignAttributeValues = new HashSet<f.d>(0);
        final f _infoCampaignAttributeValues = new f("CampaignAttributeValues", _columnsCampaignAttributeValues, _foreignKeysCampaignAttributeValues, _indicesCampaignAttributeValues);
        final f _existingCampaignAttributeValues = f.a(_db, "CampaignAttributeValues");
        if (!_infoCampaignAttributeValues.equals(_existingCampaignAttributeValues)) {
          throw new IllegalStateException("Migration didn't properly handle CampaignAttributeValues(com.evrodex.businessapp.campaign.entity.CampaignAttributeValues).\n"
                  + " Expected:\n" + _infoCampaignAttributeValues + "\n"
                  + " Found:\n" + _existingCampaignAttributeValues);
        }
        final HashMap<String, f.a_2> _columnsAttributesItem = new HashMap<String, f.a_2>(3);
        _columnsAttributesItem.put("attributeId", new f.a_2("attributeId", "INTEGER", false, 1));
        _columnsAttributesItem.put("attributeName", new f.a_2("attributeName", "TEXT", false, 0));
        _columnsAttributesItem.put("CampaignId", new f.a_2("CampaignId", "INTEGER", false, 0));
        final HashSet<f.b> _foreignKeysAttributesItem = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesAttributesItem = new HashSet<f.d>(0);
        final f _infoAttributesItem = new f("AttributesItem", _columnsAttributesItem, _foreignKeysAttributesItem, _indicesAttributesItem);
        final f _existingAttributesItem = f.a(_db, "AttributesItem");
        if (!_infoAttributesItem.equals(_existingAttributesItem)) {
          throw new IllegalStateException("Migration didn't properly handle AttributesItem(com.evrodex.businessapp.campaign.entity.AttributesItem).\n"
                  + " Expected:\n" + _infoAttributesItem + "\n"
                  + " Found:\n" + _existingAttributesItem);
        }
      }
    }, "8bf2449d89e533e54c5dd2fc07c2d5a5", "f6e087d1c9ad72a83b3733fc08e6e987");
    // The callback must reach the builder before it is built. The helper is then made by config.a
    // from that configuration, so the hooks in the callback above only run through it.
    final j.t.a.c.b.a_2 _sqliteConfigBuilder = j.t.a.c.b.a(config.b);
    _sqliteConfigBuilder.c(config.c);
    _sqliteConfigBuilder.b(_openCallback);
    final j.t.a.c.b _sqliteConfig = _sqliteConfigBuilder.a();
    final j.t.a.c _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public CampaignDao campaignDao() {
    // This is the fast path once the DAO exists. It takes no lock.
    if (_campaignDao != null) {
      return _campaignDao;
    } else {
      synchronized(this) {
        // The check is repeated inside the lock because two threads can both pass the unlocked
        // check. Only the first to get the lock creates the instance, so callers always share one
        // CampaignDao_Impl.
        if(_campaignDao == null) {
          _campaignDao = new CampaignDao_Impl(this);
        }
        return _campaignDao;
      }
    }
  }
}
