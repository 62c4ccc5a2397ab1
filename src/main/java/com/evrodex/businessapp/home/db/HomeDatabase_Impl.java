/*
 * Defines the SQLite schema behind HomeDatabase and the steps that build, rebuild, check and open
 * it. The schema has thirty tables, most carrying a b_id or a BusinessId-style column, plus
 * room_master_table holding a schema identity string. createOpenHelper hands RoomOpenHelper a
 * delegate whose callbacks do four jobs: create every table on a new file, drop them all for a
 * destructive rebuild, compare each table with its expected shape after migrations, and turn on
 * foreign keys at every open. createInvalidationTracker registers the same thirty table names so
 * observers hear about writes to them. The two DAO getters each lazily build one shared DAO bound
 * to this database instance.
 */
package com.evrodex.businessapp.home.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.home.data.local.dao.DashboardDao;
import app.home.data.local.dao.DashboardDao_Impl;
import app.home.data.local.dao.ScoreDao;
import app.home.data.local.dao.ScoreDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete HomeDatabase whose schema, open-time setup and DAO instances are all defined here. The
 * connection field mDatabase and the callback list mCallbacks used by the delegate below are
 * inherited from the parent class, not declared in this one.
 */
public final class HomeDatabase_Impl extends HomeDatabase {
  /**
   * Cached ScoreDao, built on the first call to getHomeDao. It is volatile so that a thread
   * reading it outside the lock and finding it non-null also sees a fully constructed object.
   */
  private volatile ScoreDao scoreDao;

  /**
   * Cached DashboardDao, built on the first call to getSupportDao. It is volatile for the same
   * reason as scoreDao: the unlocked fast-path read must see a complete instance.
   */
  private volatile DashboardDao dashboardDao;

  /**
   * Builds the tracker the base database uses to report writes to observers. Only tables named in
   * this list can be observed, so a table added to createAllTables must also be added here.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table map stays empty with zero initial capacity. None of the CREATE statements
    // below makes an FTS table, which is the kind of table such entries describe.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The schema declares no views, so the map from view names to their underlying tables is empty
    // too.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The varargs list names the same thirty tables, in the same order, that createAllTables
    // builds, dropAllTables removes and validateMigration checks. A new table has to be added in
    // all four places to keep them in step.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ScoreWithNudges","TopJcr","TopPcs","TopResponseTime","TopResponsiveness","TopScore","LeadDetail","Services","Nudges","LeadStats","ResponsiveGraph","NotificationHistory","Business","Locality","ScoreGraph","Month","MonthScoreValue","Week","WeekScoreValue","Year","CampaignPause","YearScoreValue","PayLoad","VersionHistoryDetails","CampaignCityDetails","CampaignCities","NeedDistributionFilterInfo","CampaignDetailsWithNeeds","RoiDetails","RoiCalculator");
  }

  /**
   * Wraps the schema delegate in a RoomOpenHelper callback and asks the configured factory for a
   * SupportSQLiteOpenHelper that uses it. The file is opened later, on first access through the
   * helper, and that is when the delegate's create, migrate and open methods run.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 108 is the schema version given to the delegate. RoomOpenHelper compares it with the version
    // stored in the file to choose between creating tables, migrating, or just opening. The two
    // strings after the delegate are the current identity hash and a legacy hash. The first must
    // be character-for-character the same as the value createAllTables writes into
    // room_master_table, or the identity check on open fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(108) {
      // Builds the full schema on an empty file, and again right after dropAllTables when a
      // destructive rebuild is chosen. IF NOT EXISTS stops a repeated call from failing on tables
      // already present. ScoreWithNudges is created first, although SQLite lets a child declare a
      // foreign key to a parent table that does not yet exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Parent table of every cascading foreign key in the schema. BusinessId is its primary key
        // and its only NOT NULL column, so a row can exist for a business while every score figure
        // in it is null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScoreWithNudges` (`BusinessId` INTEGER NOT NULL, `JcrValue` REAL, `PcsValue` REAL, `ResponseTimeValue` REAL, `ResponsivenessValue` REAL, `LeadsNotCalledToday` REAL, `RecentResponseRate` REAL, `OverAllResponseRate` REAL, `ScoreValue` REAL, PRIMARY KEY(`BusinessId`))");
        // TopJcr rows point at ScoreWithNudges through b_id, not through their own BusinessId
        // column. ON DELETE CASCADE means deleting the parent row with BusinessId 7 also deletes
        // every TopJcr row whose b_id is 7. ON UPDATE NO ACTION means changing that parent's
        // BusinessId fails while such children still reference it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopJcr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BusinessId` INTEGER NOT NULL, `DisplayMode` TEXT, `Value` REAL NOT NULL, `b_id` INTEGER NOT NULL, FOREIGN KEY(`b_id`) REFERENCES `ScoreWithNudges`(`BusinessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same columns and cascade as TopJcr, except the autoincrement key is named tpId. The
        // expected column map in validateMigration uses that exact name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopPcs` (`tpId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BusinessId` INTEGER NOT NULL, `DisplayMode` TEXT, `Value` REAL NOT NULL, `b_id` INTEGER NOT NULL, FOREIGN KEY(`b_id`) REFERENCES `ScoreWithNudges`(`BusinessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // TopResponseTime has no DisplayMode column, unlike TopJcr, TopPcs and TopScore. Its Value
        // is NOT NULL, and it cascades from ScoreWithNudges through b_id like the other Top
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopResponseTime` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BusinessId` INTEGER NOT NULL, `Value` REAL NOT NULL, `b_id` INTEGER NOT NULL, FOREIGN KEY(`b_id`) REFERENCES `ScoreWithNudges`(`BusinessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Value here is nullable; it is the only nullable Value column among the five Top tables.
        // The cascading b_id key is the same as in the others.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopResponsiveness` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BusinessId` INTEGER NOT NULL, `Value` REAL, `b_id` INTEGER NOT NULL, FOREIGN KEY(`b_id`) REFERENCES `ScoreWithNudges`(`BusinessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The key column is Id with a capital I. Value comes before DisplayMode here, the reverse
        // of TopJcr, which matters only to code that reads columns by position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopScore` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BusinessId` INTEGER NOT NULL, `Value` REAL NOT NULL, `DisplayMode` TEXT, `b_id` INTEGER NOT NULL, FOREIGN KEY(`b_id`) REFERENCES `ScoreWithNudges`(`BusinessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // LeadDetail has a b_id column but declares no foreign key. Its rows therefore survive
        // deletion of the matching ScoreWithNudges row, and b_id may hold a value with no parent
        // row at all. Both count columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeadDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `NewLeadAndResponseCount` INTEGER NOT NULL, `TotalLeadAndResponseCount` INTEGER NOT NULL, `b_id` INTEGER NOT NULL)");
        // Services holds a NOT NULL Count per row and cascades from ScoreWithNudges through b_id,
        // like the Top tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Services` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Count` INTEGER NOT NULL, `b_id` INTEGER NOT NULL, FOREIGN KEY(`b_id`) REFERENCES `ScoreWithNudges`(`BusinessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Nudges is keyed by a TEXT id that each insert must supply, since the column is NOT NULL
        // and not autoincrement. Its b_id has no foreign key, as in LeadDetail. Priority,
        // Visibility, Actionable, LandingPage and IsCompleted are NOT NULL integers; Title,
        // Description, Type and Point may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Nudges` (`id` TEXT NOT NULL, `Title` TEXT, `Description` TEXT, `Priority` INTEGER NOT NULL, `Visibility` INTEGER NOT NULL, `Actionable` INTEGER NOT NULL, `LandingPage` INTEGER NOT NULL, `Type` TEXT, `Point` TEXT, `IsCompleted` INTEGER NOT NULL, `b_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // LeadStats is keyed by a TEXT Key. Every integer column is NOT NULL. Every text column
        // other than Key and FollowUpsText is nullable, so an insert that leaves FollowUpsText
        // null fails even though its sibling text columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeadStats` (`Key` TEXT NOT NULL, `BusinessId` INTEGER NOT NULL, `LeadsDelivered` INTEGER NOT NULL, `LeadsDeliveredText` TEXT, `AppointmentFixed` INTEGER NOT NULL, `LeadAppointmentFixed` INTEGER NOT NULL, `LeadAppointmentFixedText` TEXT, `LeadsWithCallback` INTEGER NOT NULL, `LeadsWithCallbackText` TEXT, `PendingChats` INTEGER NOT NULL, `PendingChatsText` TEXT, `FollowUps` INTEGER NOT NULL, `FollowUpsText` TEXT NOT NULL, `LeadsAttemptedBySP` INTEGER NOT NULL, `LeadsAttemptedBySPText` TEXT, `LeadsConnected` INTEGER NOT NULL, `JobDone` INTEGER NOT NULL, `JobDoneText` TEXT, `Reviews` INTEGER NOT NULL, `ReviewsText` TEXT, `Duration` INTEGER NOT NULL, `IsDefaultDisplay` INTEGER NOT NULL, `PriorityLead` INTEGER NOT NULL, `PriorityLeadText` TEXT, `HotLeads` INTEGER NOT NULL, `HotLeadText` TEXT, PRIMARY KEY(`Key`))");
        // ResponsiveGraph uses a TEXT id, and every one of its six columns is NOT NULL, including
        // label and the three percentage figures. An insert must therefore fill each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResponsiveGraph` (`id` TEXT NOT NULL, `businessId` INTEGER NOT NULL, `label` TEXT NOT NULL, `attemptPercentage` REAL NOT NULL, `avgAttemptPercentage` REAL NOT NULL, `maxAttemptPercentage` REAL NOT NULL, PRIMARY KEY(`id`))");
        // NotificationHistory is keyed by NudgeId, and every other column is nullable.
        // NudgeSentDate is stored as TEXT, so sorting or comparing by it in SQL is textual, not
        // chronological, unless the stored format happens to sort the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationHistory` (`NudgeId` INTEGER NOT NULL, `BusinessId` INTEGER, `CampaignId` INTEGER, `CustomerId` INTEGER, `NudgeGroup` INTEGER, `NudgeSentDate` TEXT, `NudgeText` TEXT, `Title` TEXT, `ClickActionUrl` TEXT, PRIMARY KEY(`NudgeId`))");
        // Business has an id primary key separate from its NOT NULL BusinessId, and neither
        // autoincrements. IsVerified is its only nullable integer column, while Latitude,
        // Longitude and SortIndex are NOT NULL reals.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Business` (`id` INTEGER NOT NULL, `BusinessId` INTEGER NOT NULL, `BusinessName` TEXT, `Email` TEXT, `Address` TEXT, `Landmark` TEXT, `LocalityId` INTEGER NOT NULL, `CityId` INTEGER NOT NULL, `PinCode` TEXT, `ContactPerson` TEXT, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `LogoUrl` TEXT, `ReviewCount` INTEGER NOT NULL, `Rating` INTEGER NOT NULL, `Website` TEXT, `SortIndex` REAL NOT NULL, `IsVerified` INTEGER, `AadharNo` TEXT, `GstInNo` TEXT, `ManagerName` TEXT, `ManagerMobileNo` TEXT, `CustomerRating` INTEGER NOT NULL, `BusinessProfileUrl` TEXT, PRIMARY KEY(`id`))");
        // LocalityId is the primary key yet has no NOT NULL. Because it is a single INTEGER column
        // named in a PRIMARY KEY clause, SQLite treats it as the rowid, so an insert with a null
        // LocalityId receives a generated value instead of storing null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Locality` (`LocalityId` INTEGER, `LocalityName` TEXT, `CityId` INTEGER, `CityName` TEXT, PRIMARY KEY(`LocalityId`))");
        // ScoreGraph holds only an autoincrement id and a b_id with no foreign key. The Month,
        // Week and Year tables and their ScoreValue tables do not reference ScoreGraph; they point
        // at ScoreWithNudges directly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScoreGraph` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `b_id` INTEGER NOT NULL)");
        // Month declares b_id before its autoincrement id. PercentageChange and IsIncreased are
        // NOT NULL, and rows cascade away with their ScoreWithNudges parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Month` (`b_id` INTEGER NOT NULL, `PercentageChange` REAL NOT NULL, `IsIncreased` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`b_id`) REFERENCES `ScoreWithNudges`(`BusinessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Label, Score and LabelValue are all required on every row, and rows cascade from
        // ScoreWithNudges. WeekScoreValue and YearScoreValue repeat exactly this shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MonthScoreValue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `b_id` INTEGER NOT NULL, `Label` TEXT NOT NULL, `Score` REAL NOT NULL, `LabelValue` TEXT NOT NULL, FOREIGN KEY(`b_id`) REFERENCES `ScoreWithNudges`(`BusinessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Week matches Month except that PercentageChange may be null here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Week` (`b_id` INTEGER NOT NULL, `PercentageChange` REAL, `IsIncreased` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`b_id`) REFERENCES `ScoreWithNudges`(`BusinessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeekScoreValue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `b_id` INTEGER NOT NULL, `Label` TEXT NOT NULL, `Score` REAL NOT NULL, `LabelValue` TEXT NOT NULL, FOREIGN KEY(`b_id`) REFERENCES `ScoreWithNudges`(`BusinessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Year spells its columns percentageChange and isIncreased, where Month and Week use
        // PercentageChange and IsIncreased. The expected column map for Year in validateMigration
        // must use this lower-case-first spelling, because its keys are compared as exact strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Year` (`b_id` INTEGER NOT NULL, `percentageChange` REAL NOT NULL, `isIncreased` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`b_id`) REFERENCES `ScoreWithNudges`(`BusinessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // CampaignId is an autoincrement key with no NOT NULL, so an insert with a null CampaignId
        // gets the next id from SQLite. StartDate and StopDate are stored as TEXT, and no column
        // has a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignPause` (`CampaignId` INTEGER PRIMARY KEY AUTOINCREMENT, `BusinessId` INTEGER, `StartDate` TEXT, `StopDate` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `YearScoreValue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `b_id` INTEGER NOT NULL, `Label` TEXT NOT NULL, `Score` REAL NOT NULL, `LabelValue` TEXT NOT NULL, FOREIGN KEY(`b_id`) REFERENCES `ScoreWithNudges`(`BusinessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // PayLoad cascades from ScoreWithNudges through b_id and also stores its own NOT NULL
        // CustomerId, BusinessId and UserNeedRequestId. The reminder and slot times are TEXT and
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PayLoad` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CustomerId` INTEGER NOT NULL, `BusinessId` INTEGER NOT NULL, `ReminderDate` TEXT, `ReminderEndDateTime` TEXT, `UserName` TEXT, `CategoryName` TEXT, `UserNeedRequestId` INTEGER NOT NULL, `SlotTime` TEXT, `NeedName` TEXT, `b_id` INTEGER NOT NULL, FOREIGN KEY(`b_id`) REFERENCES `ScoreWithNudges`(`BusinessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // description is the only NOT NULL column apart from the autoincrement id; version and
        // titile may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VersionHistoryDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` TEXT, `titile` TEXT, `description` TEXT NOT NULL)");
        // One row per CampaignId, with a nullable businessId. CampaignCities shares the CampaignId
        // column name but declares no foreign key to this table, so deleting a row here leaves its
        // city rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignCityDetails` (`CampaignId` INTEGER, `businessId` INTEGER, PRIMARY KEY(`CampaignId`))");
        // Composite primary key (CampaignId, cityId): a city may appear under many campaigns but
        // only once per campaign. For example, rows (3, 10) and (4, 10) can coexist, but a second
        // insert of (3, 10) conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignCities` (`cityId` INTEGER NOT NULL, `cityName` TEXT NOT NULL, `CampaignId` INTEGER NOT NULL, `businessId` INTEGER, PRIMARY KEY(`CampaignId`, `cityId`))");
        // Every column is nullable, including the needDefinitionId key. avgCPl is REAL while
        // minCpl and maxCpl are INTEGER, so the minimum and maximum cannot hold fractional values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NeedDistributionFilterInfo` (`needDefinitionId` INTEGER, `needDefinitionName` TEXT, `totalLeads` INTEGER, `minCpl` INTEGER, `maxCpl` INTEGER, `avgCPl` REAL, `convertedLeads` INTEGER, PRIMARY KEY(`needDefinitionId`))");
        // Keyed by an autoincrement customerId rather than by CampaignId, so several rows may
        // share the same campaign, business or city.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignDetailsWithNeeds` (`customerId` INTEGER PRIMARY KEY AUTOINCREMENT, `CampaignId` INTEGER, `businessId` INTEGER, `cityId` INTEGER)");
        // Keyed by needId alone. A second row for the same need conflicts with the first, or
        // replaces it depending on the insert's conflict strategy, even when its CampaignId
        // differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoiDetails` (`needId` INTEGER, `needName` TEXT, `convertedLead` INTEGER, `CampaignId` INTEGER, `totalLeads` INTEGER, `amountSpend` REAL, `avgEarnFromCustomer` INTEGER, `totalProfit` INTEGER, PRIMARY KEY(`needId`))");
        // RoiCalculator has a single autoincrement businessId column and nothing else.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoiCalculator` (`businessId` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // room_master_table holds the schema identity that RoomOpenHelper reads back on each open.
        // It is not in the invalidation list, and dropAllTables does not drop it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps this table at one row, and OR REPLACE overwrites that row on a
        // rebuild instead of adding another. The hash written here must equal the identity string
        // passed to RoomOpenHelper, otherwise the identity check on open throws.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50768d803580fbb417a6908f0527cb27')");
      }

      // Removes every schema table so that createAllTables can rebuild them. RoomOpenHelper calls
      // this pair when the version changes with no migration path and destructive fallback is
      // allowed. All stored rows are lost, and room_master_table is left to be overwritten by the
      // insert in createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets each drop succeed on a file where some of these tables were never
        // created, so a file with a partial or older schema can still be cleared.
        _db.execSQL("DROP TABLE IF EXISTS `ScoreWithNudges`");
        _db.execSQL("DROP TABLE IF EXISTS `TopJcr`");
        _db.execSQL("DROP TABLE IF EXISTS `TopPcs`");
        _db.execSQL("DROP TABLE IF EXISTS `TopResponseTime`");
        _db.execSQL("DROP TABLE IF EXISTS `TopResponsiveness`");
        _db.execSQL("DROP TABLE IF EXISTS `TopScore`");
        _db.execSQL("DROP TABLE IF EXISTS `LeadDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `Services`");
        _db.execSQL("DROP TABLE IF EXISTS `Nudges`");
        _db.execSQL("DROP TABLE IF EXISTS `LeadStats`");
        _db.execSQL("DROP TABLE IF EXISTS `ResponsiveGraph`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `Business`");
        _db.execSQL("DROP TABLE IF EXISTS `Locality`");
        _db.execSQL("DROP TABLE IF EXISTS `ScoreGraph`");
        _db.execSQL("DROP TABLE IF EXISTS `Month`");
        _db.execSQL("DROP TABLE IF EXISTS `MonthScoreValue`");
        _db.execSQL("DROP TABLE IF EXISTS `Week`");
        _db.execSQL("DROP TABLE IF EXISTS `WeekScoreValue`");
        _db.execSQL("DROP TABLE IF EXISTS `Year`");
        _db.execSQL("DROP TABLE IF EXISTS `CampaignPause`");
        _db.execSQL("DROP TABLE IF EXISTS `YearScoreValue`");
        _db.execSQL("DROP TABLE IF EXISTS `PayLoad`");
        _db.execSQL("DROP TABLE IF EXISTS `VersionHistoryDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `CampaignCityDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `CampaignCities`");
        _db.execSQL("DROP TABLE IF EXISTS `NeedDistributionFilterInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `CampaignDetailsWithNeeds`");
        _db.execSQL("DROP TABLE IF EXISTS `RoiDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `RoiCalculator`");
      }

      // Runs once, after createAllTables has built a new file, and forwards the event to each
      // RoomDatabase.Callback held in mCallbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The callback list may be null, in which case nothing is forwarded.
        if (mCallbacks != null) {
          // The size is read once before the loop, and callbacks run in list order, each receiving
          // the same connection.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step. It records the connection, enables
      // foreign keys and prepares change tracking before notifying callbacks, so a callback that
      // queries or writes sees a fully prepared database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so that the tracker set-up and the callbacks below can
        // reach it through the database object.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the tracker's bookkeeping on this connection so that writes to the thirty
        // listed tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and drops FTS sync triggers left in the file. None of the
      // tables created here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks every table against the schema this database version expects.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected columns for ScoreWithNudges: nine entries to match its CREATE statement, and
        // the constructor argument is only an initial capacity. Each Column gives the name, the
        // declared type, whether NOT NULL applies, and the column's 1-based position in the
        // primary key, where 0 means it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsScoreWithNudges = new HashMap<String, TableInfo.Column>(9);
        // BusinessId is INTEGER, NOT NULL, and the first and only primary-key column, hence
        // position 1.
        _columnsScoreWithNudges.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 1));
        // The score columns that follow are REAL with notNull false and position 0, matching their
        // plain REAL declarations.
        _columnsScoreWithNudges.put("JcrValue", new TableInfo.Column("JcrValue", "REAL", false, 0));
        _columnsScoreWithNudges.put("PcsValue", new TableInfo.Column("PcsValue", "REAL", false, 0));
        _columnsScoreWithNudges.put("ResponseTimeValue", new TableInfo.Column("ResponseTimeValue", "REAL", false, 0));
        _columnsScoreWithNudges.put("ResponsivenessValue", new TableInfo.Column("ResponsivenessValue", "REAL", false, 0));
        _columnsScoreWithNudges.put("LeadsNotCalledToday", new TableInfo.Column("LeadsNotCalledToday", "REAL", false, 0));
        _columnsScoreWithNudges.put("RecentResponseRate", new TableInfo.Column("RecentResponseRate", "REAL", false, 0));
        _columnsScoreWithNudges.put("OverAllResponseRate", new TableInfo.Column("OverAllResponseRate", "REAL", false, 0));
        _columnsScoreWithNudges.put("ScoreValue", new TableInfo.Column("ScoreValue", "REAL", false, 0));
        // No foreign keys or indices are expected on this table, so both sets are empty. An index
        // added to the file by a migration would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScoreWithNudges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScoreWithNudges = new HashSet<TableInfo.Index>(0);
        // Bundles the expected shape under the table name used in SQL.
        final TableInfo _infoScoreWithNudges = new TableInfo("ScoreWithNudges", _columnsScoreWithNudges, _foreignKeysScoreWithNudges, _indicesScoreWithNudges);
        final TableInfo _existingScoreWithNudges = TableInfo.read(_db, "ScoreWithNudges");
        // Any difference in columns, declared types, nullability, key positions, foreign keys or
        // indices throws an IllegalStateException. The message prints the expected and found
        // shapes one after the other, which shows which part of the migration went wrong.
        if (! _infoScoreWithNudges.equals(_existingScoreWithNudges)) {
          throw new IllegalStateException("Migration didn't properly handle ScoreWithNudges(com.evrodex.businessapp.home.entity.score.ScoreWithNudges).\n"
                  + " Expected:\n" + _infoScoreWithNudges + "\n"
                  + " Found:\n" + _existingScoreWithNudges);
        }
        // TopJcr expects five columns and one foreign key, with id as the primary key at position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsTopJcr = new HashMap<String, TableInfo.Column>(5);
        _columnsTopJcr.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTopJcr.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        _columnsTopJcr.put("DisplayMode", new TableInfo.Column("DisplayMode", "TEXT", false, 0));
        _columnsTopJcr.put("Value", new TableInfo.Column("Value", "REAL", true, 0));
        _columnsTopJcr.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        // Initial capacity 1 matches the single foreign key expected on TopJcr.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopJcr = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the parent table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns. This entry therefore reads: b_id references
        // ScoreWithNudges.BusinessId, CASCADE on delete and NO ACTION on update, matching the
        // CREATE statement.
        _foreignKeysTopJcr.add(new TableInfo.ForeignKey("ScoreWithNudges", "CASCADE", "NO ACTION",Arrays.asList("b_id"),Arrays.asList("BusinessId")));
        final HashSet<TableInfo.Index> _indicesTopJcr = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopJcr = new TableInfo("TopJcr", _columnsTopJcr, _foreignKeysTopJcr, _indicesTopJcr);
        final TableInfo _existingTopJcr = TableInfo.read(_db, "TopJcr");
        if (! _infoTopJcr.equals(_existingTopJcr)) {
          throw new IllegalStateException("Migration didn't properly handle TopJcr(com.evrodex.businessapp.home.entity.score.TopJcr).\n"
                  + " Expected:\n" + _infoTopJcr + "\n"
                  + " Found:\n" + _existingTopJcr);
        }
        // TopPcs repeats the TopJcr check with tpId as the key column. Renaming tpId in the CREATE
        // statement without changing this map makes the check fail.
        final HashMap<String, TableInfo.Column> _columnsTopPcs = new HashMap<String, TableInfo.Column>(5);
        _columnsTopPcs.put("tpId", new TableInfo.Column("tpId", "INTEGER", true, 1));
        _columnsTopPcs.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        _columnsTopPcs.put("DisplayMode", new TableInfo.Column("DisplayMode", "TEXT", false, 0));
        _columnsTopPcs.put("Value", new TableInfo.Column("Value", "REAL", true, 0));
        _columnsTopPcs.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopPcs = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTopPcs.add(new TableInfo.ForeignKey("ScoreWithNudges", "CASCADE", "NO ACTION",Arrays.asList("b_id"),Arrays.asList("BusinessId")));
        final HashSet<TableInfo.Index> _indicesTopPcs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopPcs = new TableInfo("TopPcs", _columnsTopPcs, _foreignKeysTopPcs, _indicesTopPcs);
        final TableInfo _existingTopPcs = TableInfo.read(_db, "TopPcs");
        if (! _infoTopPcs.equals(_existingTopPcs)) {
          throw new IllegalStateException("Migration didn't properly handle TopPcs(com.evrodex.businessapp.home.entity.score.TopPcs).\n"
                  + " Expected:\n" + _infoTopPcs + "\n"
                  + " Found:\n" + _existingTopPcs);
        }
        // TopResponseTime expects four columns, with no DisplayMode, and the same cascading b_id
        // key as the other Top tables.
        final HashMap<String, TableInfo.Column> _columnsTopResponseTime = new HashMap<String, TableInfo.Column>(4);
        _columnsTopResponseTime.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTopResponseTime.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        _columnsTopResponseTime.put("Value", new TableInfo.Column("Value", "REAL", true, 0));
        _columnsTopResponseTime.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopResponseTime = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTopResponseTime.add(new TableInfo.ForeignKey("ScoreWithNudges", "CASCADE", "NO ACTION",Arrays.asList("b_id"),Arrays.asList("BusinessId")));
        final HashSet<TableInfo.Index> _indicesTopResponseTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopResponseTime = new TableInfo("TopResponseTime", _columnsTopResponseTime, _foreignKeysTopResponseTime, _indicesTopResponseTime);
        final TableInfo _existingTopResponseTime = TableInfo.read(_db, "TopResponseTime");
        if (! _infoTopResponseTime.equals(_existingTopResponseTime)) {
          throw new IllegalStateException("Migration didn't properly handle TopResponseTime(com.evrodex.businessapp.home.entity.score.TopResponseTime).\n"
                  + " Expected:\n" + _infoTopResponseTime + "\n"
                  + " Found:\n" + _existingTopResponseTime);
        }
        // TopResponsiveness expects four columns and the cascading b_id key.
        final HashMap<String, TableInfo.Column> _columnsTopResponsiveness = new HashMap<String, TableInfo.Column>(4);
        _columnsTopResponsiveness.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTopResponsiveness.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        // notNull false here matches the nullable Value declared for TopResponsiveness.
        _columnsTopResponsiveness.put("Value", new TableInfo.Column("Value", "REAL", false, 0));
        _columnsTopResponsiveness.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopResponsiveness = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTopResponsiveness.add(new TableInfo.ForeignKey("ScoreWithNudges", "CASCADE", "NO ACTION",Arrays.asList("b_id"),Arrays.asList("BusinessId")));
        final HashSet<TableInfo.Index> _indicesTopResponsiveness = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopResponsiveness = new TableInfo("TopResponsiveness", _columnsTopResponsiveness, _foreignKeysTopResponsiveness, _indicesTopResponsiveness);
        final TableInfo _existingTopResponsiveness = TableInfo.read(_db, "TopResponsiveness");
        if (! _infoTopResponsiveness.equals(_existingTopResponsiveness)) {
          throw new IllegalStateException("Migration didn't properly handle TopResponsiveness(com.evrodex.businessapp.home.entity.score.TopResponsiveness).\n"
                  + " Expected:\n" + _infoTopResponsiveness + "\n"
                  + " Found:\n" + _existingTopResponsiveness);
        }
        // TopScore expects five columns and the cascading b_id key.
        final HashMap<String, TableInfo.Column> _columnsTopScore = new HashMap<String, TableInfo.Column>(5);
        // The key is spelled Id with a capital I, as in TopScore's CREATE statement. Map keys are
        // compared as exact strings, so the spelling must agree.
        _columnsTopScore.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsTopScore.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        _columnsTopScore.put("Value", new TableInfo.Column("Value", "REAL", true, 0));
        _columnsTopScore.put("DisplayMode", new TableInfo.Column("DisplayMode", "TEXT", false, 0));
        _columnsTopScore.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopScore = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTopScore.add(new TableInfo.ForeignKey("ScoreWithNudges", "CASCADE", "NO ACTION",Arrays.asList("b_id"),Arrays.asList("BusinessId")));
        final HashSet<TableInfo.Index> _indicesTopScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopScore = new TableInfo("TopScore", _columnsTopScore, _foreignKeysTopScore, _indicesTopScore);
        final TableInfo _existingTopScore = TableInfo.read(_db, "TopScore");
        if (! _infoTopScore.equals(_existingTopScore)) {
          throw new IllegalStateException("Migration didn't properly handle TopScore(com.evrodex.businessapp.home.entity.score.TopScore).\n"
                  + " Expected:\n" + _infoTopScore + "\n"
                  + " Found:\n" + _existingTopScore);
        }
        // LeadDetail expects four columns, all NOT NULL, with id as the primary key.
        final HashMap<String, TableInfo.Column> _columnsLeadDetail = new HashMap<String, TableInfo.Column>(4);
        _columnsLeadDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLeadDetail.put("NewLeadAndResponseCount", new TableInfo.Column("NewLeadAndResponseCount", "INTEGER", true, 0));
        _columnsLeadDetail.put("TotalLeadAndResponseCount", new TableInfo.Column("TotalLeadAndResponseCount", "INTEGER", true, 0));
        _columnsLeadDetail.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        // The empty foreign-key set matches LeadDetail's b_id being a plain column. Adding a
        // foreign key to that table would mean adding the matching entry here too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeadDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeadDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeadDetail = new TableInfo("LeadDetail", _columnsLeadDetail, _foreignKeysLeadDetail, _indicesLeadDetail);
        final TableInfo _existingLeadDetail = TableInfo.read(_db, "LeadDetail");
        if (! _infoLeadDetail.equals(_existingLeadDetail)) {
          throw new IllegalStateException("Migration didn't properly handle LeadDetail(com.evrodex.businessapp.home.entity.score.LeadDetail).\n"
                  + " Expected:\n" + _infoLeadDetail + "\n"
                  + " Found:\n" + _existingLeadDetail);
        }
        // Services expects three columns and the cascading b_id key.
        final HashMap<String, TableInfo.Column> _columnsServices = new HashMap<String, TableInfo.Column>(3);
        _columnsServices.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsServices.put("Count", new TableInfo.Column("Count", "INTEGER", true, 0));
        _columnsServices.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServices = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysServices.add(new TableInfo.ForeignKey("ScoreWithNudges", "CASCADE", "NO ACTION",Arrays.asList("b_id"),Arrays.asList("BusinessId")));
        final HashSet<TableInfo.Index> _indicesServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServices = new TableInfo("Services", _columnsServices, _foreignKeysServices, _indicesServices);
        final TableInfo _existingServices = TableInfo.read(_db, "Services");
        if (! _infoServices.equals(_existingServices)) {
          throw new IllegalStateException("Migration didn't properly handle Services(com.evrodex.businessapp.home.entity.score.Services).\n"
                  + " Expected:\n" + _infoServices + "\n"
                  + " Found:\n" + _existingServices);
        }
        // Nudges expects eleven columns with the TEXT id as primary key, and no foreign keys,
        // including none on b_id.
        final HashMap<String, TableInfo.Column> _columnsNudges = new HashMap<String, TableInfo.Column>(11);
        // The type string TEXT must match the declared type, so changing id to an INTEGER key
        // would fail this check.
        _columnsNudges.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsNudges.put("Title", new TableInfo.Column("Title", "TEXT", false, 0));
        _columnsNudges.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        _columnsNudges.put("Priority", new TableInfo.Column("Priority", "INTEGER", true, 0));
        _columnsNudges.put("Visibility", new TableInfo.Column("Visibility", "INTEGER", true, 0));
        _columnsNudges.put("Actionable", new TableInfo.Column("Actionable", "INTEGER", true, 0));
        _columnsNudges.put("LandingPage", new TableInfo.Column("LandingPage", "INTEGER", true, 0));
        _columnsNudges.put("Type", new TableInfo.Column("Type", "TEXT", false, 0));
        _columnsNudges.put("Point", new TableInfo.Column("Point", "TEXT", false, 0));
        _columnsNudges.put("IsCompleted", new TableInfo.Column("IsCompleted", "INTEGER", true, 0));
        _columnsNudges.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNudges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNudges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNudges = new TableInfo("Nudges", _columnsNudges, _foreignKeysNudges, _indicesNudges);
        final TableInfo _existingNudges = TableInfo.read(_db, "Nudges");
        if (! _infoNudges.equals(_existingNudges)) {
          throw new IllegalStateException("Migration didn't properly handle Nudges(com.evrodex.businessapp.home.entity.score.Nudges).\n"
                  + " Expected:\n" + _infoNudges + "\n"
                  + " Found:\n" + _existingNudges);
        }
        // LeadStats has the widest expected map, with 26 columns keyed by the TEXT Key.
        final HashMap<String, TableInfo.Column> _columnsLeadStats = new HashMap<String, TableInfo.Column>(26);
        _columnsLeadStats.put("Key", new TableInfo.Column("Key", "TEXT", true, 1));
        _columnsLeadStats.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        _columnsLeadStats.put("LeadsDelivered", new TableInfo.Column("LeadsDelivered", "INTEGER", true, 0));
        _columnsLeadStats.put("LeadsDeliveredText", new TableInfo.Column("LeadsDeliveredText", "TEXT", false, 0));
        _columnsLeadStats.put("AppointmentFixed", new TableInfo.Column("AppointmentFixed", "INTEGER", true, 0));
        _columnsLeadStats.put("LeadAppointmentFixed", new TableInfo.Column("LeadAppointmentFixed", "INTEGER", true, 0));
        _columnsLeadStats.put("LeadAppointmentFixedText", new TableInfo.Column("LeadAppointmentFixedText", "TEXT", false, 0));
        _columnsLeadStats.put("LeadsWithCallback", new TableInfo.Column("LeadsWithCallback", "INTEGER", true, 0));
        _columnsLeadStats.put("LeadsWithCallbackText", new TableInfo.Column("LeadsWithCallbackText", "TEXT", false, 0));
        _columnsLeadStats.put("PendingChats", new TableInfo.Column("PendingChats", "INTEGER", true, 0));
        _columnsLeadStats.put("PendingChatsText", new TableInfo.Column("PendingChatsText", "TEXT", false, 0));
        _columnsLeadStats.put("FollowUps", new TableInfo.Column("FollowUps", "INTEGER", true, 0));
        // FollowUpsText is the one text column besides Key marked notNull true, matching its NOT
        // NULL declaration.
        _columnsLeadStats.put("FollowUpsText", new TableInfo.Column("FollowUpsText", "TEXT", true, 0));
        _columnsLeadStats.put("LeadsAttemptedBySP", new TableInfo.Column("LeadsAttemptedBySP", "INTEGER", true, 0));
        _columnsLeadStats.put("LeadsAttemptedBySPText", new TableInfo.Column("LeadsAttemptedBySPText", "TEXT", false, 0));
        _columnsLeadStats.put("LeadsConnected", new TableInfo.Column("LeadsConnected", "INTEGER", true, 0));
        _columnsLeadStats.put("JobDone", new TableInfo.Column("JobDone", "INTEGER", true, 0));
        _columnsLeadStats.put("JobDoneText", new TableInfo.Column("JobDoneText", "TEXT", false, 0));
        _columnsLeadStats.put("Reviews", new TableInfo.Column("Reviews", "INTEGER", true, 0));
        _columnsLeadStats.put("ReviewsText", new TableInfo.Column("ReviewsText", "TEXT", false, 0));
        _columnsLeadStats.put("Duration", new TableInfo.Column("Duration", "INTEGER", true, 0));
        _columnsLeadStats.put("IsDefaultDisplay", new TableInfo.Column("IsDefaultDisplay", "INTEGER", true, 0));
        _columnsLeadStats.put("PriorityLead", new TableInfo.Column("PriorityLead", "INTEGER", true, 0));
        _columnsLeadStats.put("PriorityLeadText", new TableInfo.Column("PriorityLeadText", "TEXT", false, 0));
        _columnsLeadStats.put("HotLeads", new TableInfo.Column("HotLeads", "INTEGER", true, 0));
        _columnsLeadStats.put("HotLeadText", new TableInfo.Column("HotLeadText", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeadStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeadStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeadStats = new TableInfo("LeadStats", _columnsLeadStats, _foreignKeysLeadStats, _indicesLeadStats);
        final TableInfo _existingLeadStats = TableInfo.read(_db, "LeadStats");
        if (! _infoLeadStats.equals(_existingLeadStats)) {
          throw new IllegalStateException("Migration didn't properly handle LeadStats(com.evrodex.businessapp.home.entity.LeadStats).\n"
                  + " Expected:\n" + _infoLeadStats + "\n"
                  + " Found:\n" + _existingLeadStats);
        }
        // ResponsiveGraph expects six columns, all notNull true, keyed by a TEXT id.
        final HashMap<String, TableInfo.Column> _columnsResponsiveGraph = new HashMap<String, TableInfo.Column>(6);
        _columnsResponsiveGraph.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsResponsiveGraph.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 0));
        _columnsResponsiveGraph.put("label", new TableInfo.Column("label", "TEXT", true, 0));
        _columnsResponsiveGraph.put("attemptPercentage", new TableInfo.Column("attemptPercentage", "REAL", true, 0));
        _columnsResponsiveGraph.put("avgAttemptPercentage", new TableInfo.Column("avgAttemptPercentage", "REAL", true, 0));
        _columnsResponsiveGraph.put("maxAttemptPercentage", new TableInfo.Column("maxAttemptPercentage", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponsiveGraph = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponsiveGraph = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponsiveGraph = new TableInfo("ResponsiveGraph", _columnsResponsiveGraph, _foreignKeysResponsiveGraph, _indicesResponsiveGraph);
        final TableInfo _existingResponsiveGraph = TableInfo.read(_db, "ResponsiveGraph");
        if (! _infoResponsiveGraph.equals(_existingResponsiveGraph)) {
          throw new IllegalStateException("Migration didn't properly handle ResponsiveGraph(com.evrodex.businessapp.home.entity.ResponsiveGraph).\n"
                  + " Expected:\n" + _infoResponsiveGraph + "\n"
                  + " Found:\n" + _existingResponsiveGraph);
        }
        // NotificationHistory expects nine columns, and only NudgeId is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNotificationHistory = new HashMap<String, TableInfo.Column>(9);
        _columnsNotificationHistory.put("NudgeId", new TableInfo.Column("NudgeId", "INTEGER", true, 1));
        _columnsNotificationHistory.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", false, 0));
        _columnsNotificationHistory.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0));
        _columnsNotificationHistory.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", false, 0));
        _columnsNotificationHistory.put("NudgeGroup", new TableInfo.Column("NudgeGroup", "INTEGER", false, 0));
        _columnsNotificationHistory.put("NudgeSentDate", new TableInfo.Column("NudgeSentDate", "TEXT", false, 0));
        _columnsNotificationHistory.put("NudgeText", new TableInfo.Column("NudgeText", "TEXT", false, 0));
        _columnsNotificationHistory.put("Title", new TableInfo.Column("Title", "TEXT", false, 0));
        _columnsNotificationHistory.put("ClickActionUrl", new TableInfo.Column("ClickActionUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationHistory = new TableInfo("NotificationHistory", _columnsNotificationHistory, _foreignKeysNotificationHistory, _indicesNotificationHistory);
        final TableInfo _existingNotificationHistory = TableInfo.read(_db, "NotificationHistory");
        if (! _infoNotificationHistory.equals(_existingNotificationHistory)) {
          throw new IllegalStateException("Migration didn't properly handle NotificationHistory(com.evrodex.businessapp.home.entity.NotificationHistory).\n"
                  + " Expected:\n" + _infoNotificationHistory + "\n"
                  + " Found:\n" + _existingNotificationHistory);
        }
        // Business expects 24 columns with id as the primary key and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsBusiness = new HashMap<String, TableInfo.Column>(24);
        _columnsBusiness.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBusiness.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        _columnsBusiness.put("BusinessName", new TableInfo.Column("BusinessName", "TEXT", false, 0));
        _columnsBusiness.put("Email", new TableInfo.Column("Email", "TEXT", false, 0));
        _columnsBusiness.put("Address", new TableInfo.Column("Address", "TEXT", false, 0));
        _columnsBusiness.put("Landmark", new TableInfo.Column("Landmark", "TEXT", false, 0));
        _columnsBusiness.put("LocalityId", new TableInfo.Column("LocalityId", "INTEGER", true, 0));
        _columnsBusiness.put("CityId", new TableInfo.Column("CityId", "INTEGER", true, 0));
        _columnsBusiness.put("PinCode", new TableInfo.Column("PinCode", "TEXT", false, 0));
        _columnsBusiness.put("ContactPerson", new TableInfo.Column("ContactPerson", "TEXT", false, 0));
        _columnsBusiness.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0));
        _columnsBusiness.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0));
        _columnsBusiness.put("LogoUrl", new TableInfo.Column("LogoUrl", "TEXT", false, 0));
        _columnsBusiness.put("ReviewCount", new TableInfo.Column("ReviewCount", "INTEGER", true, 0));
        _columnsBusiness.put("Rating", new TableInfo.Column("Rating", "INTEGER", true, 0));
        _columnsBusiness.put("Website", new TableInfo.Column("Website", "TEXT", false, 0));
        _columnsBusiness.put("SortIndex", new TableInfo.Column("SortIndex", "REAL", true, 0));
        // IsVerified is the one integer column in Business with notNull false, matching its CREATE
        // statement.
        _columnsBusiness.put("IsVerified", new TableInfo.Column("IsVerified", "INTEGER", false, 0));
        _columnsBusiness.put("AadharNo", new TableInfo.Column("AadharNo", "TEXT", false, 0));
        _columnsBusiness.put("GstInNo", new TableInfo.Column("GstInNo", "TEXT", false, 0));
        _columnsBusiness.put("ManagerName", new TableInfo.Column("ManagerName", "TEXT", false, 0));
        _columnsBusiness.put("ManagerMobileNo", new TableInfo.Column("ManagerMobileNo", "TEXT", false, 0));
        _columnsBusiness.put("CustomerRating", new TableInfo.Column("CustomerRating", "INTEGER", true, 0));
        _columnsBusiness.put("BusinessProfileUrl", new TableInfo.Column("BusinessProfileUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusiness = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusiness = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusiness = new TableInfo("Business", _columnsBusiness, _foreignKeysBusiness, _indicesBusiness);
        final TableInfo _existingBusiness = TableInfo.read(_db, "Business");
        if (! _infoBusiness.equals(_existingBusiness)) {
          throw new IllegalStateException("Migration didn't properly handle Business(com.evrodex.businessapp.home.entity.score.Business).\n"
                  + " Expected:\n" + _infoBusiness + "\n"
                  + " Found:\n" + _existingBusiness);
        }
        // Locality expects four nullable columns.
        final HashMap<String, TableInfo.Column> _columnsLocality = new HashMap<String, TableInfo.Column>(4);
        // A primary-key column can still have notNull false when its declaration omits NOT NULL,
        // as LocalityId's does.
        _columnsLocality.put("LocalityId", new TableInfo.Column("LocalityId", "INTEGER", false, 1));
        _columnsLocality.put("LocalityName", new TableInfo.Column("LocalityName", "TEXT", false, 0));
        _columnsLocality.put("CityId", new TableInfo.Column("CityId", "INTEGER", false, 0));
        _columnsLocality.put("CityName", new TableInfo.Column("CityName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocality = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocality = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocality = new TableInfo("Locality", _columnsLocality, _foreignKeysLocality, _indicesLocality);
        final TableInfo _existingLocality = TableInfo.read(_db, "Locality");
        if (! _infoLocality.equals(_existingLocality)) {
          throw new IllegalStateException("Migration didn't properly handle Locality(com.evrodex.businessapp.home.entity.Locality).\n"
                  + " Expected:\n" + _infoLocality + "\n"
                  + " Found:\n" + _existingLocality);
        }
        // ScoreGraph expects two columns and no foreign key, even though it has a b_id.
        final HashMap<String, TableInfo.Column> _columnsScoreGraph = new HashMap<String, TableInfo.Column>(2);
        _columnsScoreGraph.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsScoreGraph.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScoreGraph = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScoreGraph = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScoreGraph = new TableInfo("ScoreGraph", _columnsScoreGraph, _foreignKeysScoreGraph, _indicesScoreGraph);
        final TableInfo _existingScoreGraph = TableInfo.read(_db, "ScoreGraph");
        if (! _infoScoreGraph.equals(_existingScoreGraph)) {
          throw new IllegalStateException("Migration didn't properly handle ScoreGraph(com.evrodex.businessapp.home.entity.score.ScoreGraph).\n"
                  + " Expected:\n" + _infoScoreGraph + "\n"
                  + " Found:\n" + _existingScoreGraph);
        }
        // Month declares b_id first and id last, but column order does not matter in this check:
        // the map is compared by names and attributes only.
        final HashMap<String, TableInfo.Column> _columnsMonth = new HashMap<String, TableInfo.Column>(4);
        _columnsMonth.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        _columnsMonth.put("PercentageChange", new TableInfo.Column("PercentageChange", "REAL", true, 0));
        _columnsMonth.put("IsIncreased", new TableInfo.Column("IsIncreased", "INTEGER", true, 0));
        // id is primary-key position 1 even though it is the fourth column declared, because the
        // position counts within the key, not within the table.
        _columnsMonth.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonth = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMonth.add(new TableInfo.ForeignKey("ScoreWithNudges", "CASCADE", "NO ACTION",Arrays.asList("b_id"),Arrays.asList("BusinessId")));
        final HashSet<TableInfo.Index> _indicesMonth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonth = new TableInfo("Month", _columnsMonth, _foreignKeysMonth, _indicesMonth);
        final TableInfo _existingMonth = TableInfo.read(_db, "Month");
        if (! _infoMonth.equals(_existingMonth)) {
          throw new IllegalStateException("Migration didn't properly handle Month(com.evrodex.businessapp.home.entity.score.Month).\n"
                  + " Expected:\n" + _infoMonth + "\n"
                  + " Found:\n" + _existingMonth);
        }
        // MonthScoreValue expects five required columns and the cascading b_id key.
        final HashMap<String, TableInfo.Column> _columnsMonthScoreValue = new HashMap<String, TableInfo.Column>(5);
        _columnsMonthScoreValue.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMonthScoreValue.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        _columnsMonthScoreValue.put("Label", new TableInfo.Column("Label", "TEXT", true, 0));
        _columnsMonthScoreValue.put("Score", new TableInfo.Column("Score", "REAL", true, 0));
        _columnsMonthScoreValue.put("LabelValue", new TableInfo.Column("LabelValue", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonthScoreValue = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMonthScoreValue.add(new TableInfo.ForeignKey("ScoreWithNudges", "CASCADE", "NO ACTION",Arrays.asList("b_id"),Arrays.asList("BusinessId")));
        final HashSet<TableInfo.Index> _indicesMonthScoreValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonthScoreValue = new TableInfo("MonthScoreValue", _columnsMonthScoreValue, _foreignKeysMonthScoreValue, _indicesMonthScoreValue);
        final TableInfo _existingMonthScoreValue = TableInfo.read(_db, "MonthScoreValue");
        if (! _infoMonthScoreValue.equals(_existingMonthScoreValue)) {
          throw new IllegalStateException("Migration didn't properly handle MonthScoreValue(com.evrodex.businessapp.home.entity.score.MonthScoreValue).\n"
                  + " Expected:\n" + _infoMonthScoreValue + "\n"
                  + " Found:\n" + _existingMonthScoreValue);
        }
        // Week expects the same four columns as Month and the same cascading b_id key.
        final HashMap<String, TableInfo.Column> _columnsWeek = new HashMap<String, TableInfo.Column>(4);
        _columnsWeek.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        // PercentageChange is notNull false for Week but true for Month; each map follows its own
        // CREATE statement.
        _columnsWeek.put("PercentageChange", new TableInfo.Column("PercentageChange", "REAL", false, 0));
        _columnsWeek.put("IsIncreased", new TableInfo.Column("IsIncreased", "INTEGER", true, 0));
        _columnsWeek.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeek = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWeek.add(new TableInfo.ForeignKey("ScoreWithNudges", "CASCADE", "NO ACTION",Arrays.asList("b_id"),Arrays.asList("BusinessId")));
        final HashSet<TableInfo.Index> _indicesWeek = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeek = new TableInfo("Week", _columnsWeek, _foreignKeysWeek, _indicesWeek);
        final TableInfo _existingWeek = TableInfo.read(_db, "Week");
        if (! _infoWeek.equals(_existingWeek)) {
          throw new IllegalStateException("Migration didn't properly handle Week(com.evrodex.businessapp.home.entity.score.Week).\n"
                  + " Expected:\n" + _infoWeek + "\n"
                  + " Found:\n" + _existingWeek);
        }
        // WeekScoreValue expects the same shape as MonthScoreValue.
        final HashMap<String, TableInfo.Column> _columnsWeekScoreValue = new HashMap<String, TableInfo.Column>(5);
        _columnsWeekScoreValue.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWeekScoreValue.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        _columnsWeekScoreValue.put("Label", new TableInfo.Column("Label", "TEXT", true, 0));
        _columnsWeekScoreValue.put("Score", new TableInfo.Column("Score", "REAL", true, 0));
        _columnsWeekScoreValue.put("LabelValue", new TableInfo.Column("LabelValue", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeekScoreValue = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWeekScoreValue.add(new TableInfo.ForeignKey("ScoreWithNudges", "CASCADE", "NO ACTION",Arrays.asList("b_id"),Arrays.asList("BusinessId")));
        final HashSet<TableInfo.Index> _indicesWeekScoreValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeekScoreValue = new TableInfo("WeekScoreValue", _columnsWeekScoreValue, _foreignKeysWeekScoreValue, _indicesWeekScoreValue);
        final TableInfo _existingWeekScoreValue = TableInfo.read(_db, "WeekScoreValue");
        if (! _infoWeekScoreValue.equals(_existingWeekScoreValue)) {
          throw new IllegalStateException("Migration didn't properly handle WeekScoreValue(com.evrodex.businessapp.home.entity.score.WeekScoreValue).\n"
                  + " Expected:\n" + _infoWeekScoreValue + "\n"
                  + " Found:\n" + _existingWeekScoreValue);
        }
        // Year expects four columns and the cascading b_id key.
        final HashMap<String, TableInfo.Column> _columnsYear = new HashMap<String, TableInfo.Column>(4);
        _columnsYear.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        // This key uses the lower-case-first spelling from Year's CREATE statement. Writing
        // PercentageChange here would make the check fail.
        _columnsYear.put("percentageChange", new TableInfo.Column("percentageChange", "REAL", true, 0));
        _columnsYear.put("isIncreased", new TableInfo.Column("isIncreased", "INTEGER", true, 0));
        _columnsYear.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYear = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysYear.add(new TableInfo.ForeignKey("ScoreWithNudges", "CASCADE", "NO ACTION",Arrays.asList("b_id"),Arrays.asList("BusinessId")));
        final HashSet<TableInfo.Index> _indicesYear = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYear = new TableInfo("Year", _columnsYear, _foreignKeysYear, _indicesYear);
        final TableInfo _existingYear = TableInfo.read(_db, "Year");
        if (! _infoYear.equals(_existingYear)) {
          throw new IllegalStateException("Migration didn't properly handle Year(com.evrodex.businessapp.home.entity.score.Year).\n"
                  + " Expected:\n" + _infoYear + "\n"
                  + " Found:\n" + _existingYear);
        }
        // CampaignPause expects four nullable columns and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsCampaignPause = new HashMap<String, TableInfo.Column>(4);
        // CampaignId is the primary key with notNull false, matching its declaration without NOT
        // NULL.
        _columnsCampaignPause.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 1));
        _columnsCampaignPause.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", false, 0));
        _columnsCampaignPause.put("StartDate", new TableInfo.Column("StartDate", "TEXT", false, 0));
        _columnsCampaignPause.put("StopDate", new TableInfo.Column("StopDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaignPause = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaignPause = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaignPause = new TableInfo("CampaignPause", _columnsCampaignPause, _foreignKeysCampaignPause, _indicesCampaignPause);
        final TableInfo _existingCampaignPause = TableInfo.read(_db, "CampaignPause");
        if (! _infoCampaignPause.equals(_existingCampaignPause)) {
          throw new IllegalStateException("Migration didn't properly handle CampaignPause(com.evrodex.businessapp.home.entity.CampaignPause).\n"
                  + " Expected:\n" + _infoCampaignPause + "\n"
                  + " Found:\n" + _existingCampaignPause);
        }
        // YearScoreValue expects the same shape as MonthScoreValue and WeekScoreValue.
        final HashMap<String, TableInfo.Column> _columnsYearScoreValue = new HashMap<String, TableInfo.Column>(5);
        _columnsYearScoreValue.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsYearScoreValue.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        _columnsYearScoreValue.put("Label", new TableInfo.Column("Label", "TEXT", true, 0));
        _columnsYearScoreValue.put("Score", new TableInfo.Column("Score", "REAL", true, 0));
        _columnsYearScoreValue.put("LabelValue", new TableInfo.Column("LabelValue", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYearScoreValue = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysYearScoreValue.add(new TableInfo.ForeignKey("ScoreWithNudges", "CASCADE", "NO ACTION",Arrays.asList("b_id"),Arrays.asList("BusinessId")));
        final HashSet<TableInfo.Index> _indicesYearScoreValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYearScoreValue = new TableInfo("YearScoreValue", _columnsYearScoreValue, _foreignKeysYearScoreValue, _indicesYearScoreValue);
        final TableInfo _existingYearScoreValue = TableInfo.read(_db, "YearScoreValue");
        if (! _infoYearScoreValue.equals(_existingYearScoreValue)) {
          throw new IllegalStateException("Migration didn't properly handle YearScoreValue(com.evrodex.businessapp.home.entity.score.YearScoreValue).\n"
                  + " Expected:\n" + _infoYearScoreValue + "\n"
                  + " Found:\n" + _existingYearScoreValue);
        }
        // PayLoad expects eleven columns and the cascading b_id key.
        final HashMap<String, TableInfo.Column> _columnsPayLoad = new HashMap<String, TableInfo.Column>(11);
        _columnsPayLoad.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsPayLoad.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", true, 0));
        _columnsPayLoad.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        _columnsPayLoad.put("ReminderDate", new TableInfo.Column("ReminderDate", "TEXT", false, 0));
        _columnsPayLoad.put("ReminderEndDateTime", new TableInfo.Column("ReminderEndDateTime", "TEXT", false, 0));
        _columnsPayLoad.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsPayLoad.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", false, 0));
        _columnsPayLoad.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", true, 0));
        _columnsPayLoad.put("SlotTime", new TableInfo.Column("SlotTime", "TEXT", false, 0));
        _columnsPayLoad.put("NeedName", new TableInfo.Column("NeedName", "TEXT", false, 0));
        _columnsPayLoad.put("b_id", new TableInfo.Column("b_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayLoad = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPayLoad.add(new TableInfo.ForeignKey("ScoreWithNudges", "CASCADE", "NO ACTION",Arrays.asList("b_id"),Arrays.asList("BusinessId")));
        final HashSet<TableInfo.Index> _indicesPayLoad = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayLoad = new TableInfo("PayLoad", _columnsPayLoad, _foreignKeysPayLoad, _indicesPayLoad);
        final TableInfo _existingPayLoad = TableInfo.read(_db, "PayLoad");
        if (! _infoPayLoad.equals(_existingPayLoad)) {
          throw new IllegalStateException("Migration didn't properly handle PayLoad(com.evrodex.businessapp.home.entity.score.PayLoad).\n"
                  + " Expected:\n" + _infoPayLoad + "\n"
                  + " Found:\n" + _existingPayLoad);
        }
        // VersionHistoryDetails expects four columns and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsVersionHistoryDetails = new HashMap<String, TableInfo.Column>(4);
        _columnsVersionHistoryDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVersionHistoryDetails.put("version", new TableInfo.Column("version", "TEXT", false, 0));
        _columnsVersionHistoryDetails.put("titile", new TableInfo.Column("titile", "TEXT", false, 0));
        // description is the one column apart from id expected to be NOT NULL.
        _columnsVersionHistoryDetails.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersionHistoryDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersionHistoryDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersionHistoryDetails = new TableInfo("VersionHistoryDetails", _columnsVersionHistoryDetails, _foreignKeysVersionHistoryDetails, _indicesVersionHistoryDetails);
        final TableInfo _existingVersionHistoryDetails = TableInfo.read(_db, "VersionHistoryDetails");
        if (! _infoVersionHistoryDetails.equals(_existingVersionHistoryDetails)) {
          throw new IllegalStateException("Migration didn't properly handle VersionHistoryDetails(com.evrodex.businessapp.home.entity.VersionHistoryDetails).\n"
                  + " Expected:\n" + _infoVersionHistoryDetails + "\n"
                  + " Found:\n" + _existingVersionHistoryDetails);
        }
        // CampaignCityDetails expects two nullable columns and no foreign key to or from
        // CampaignCities.
        final HashMap<String, TableInfo.Column> _columnsCampaignCityDetails = new HashMap<String, TableInfo.Column>(2);
        // The nullable CampaignId is the primary key at position 1.
        _columnsCampaignCityDetails.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 1));
        _columnsCampaignCityDetails.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaignCityDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaignCityDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaignCityDetails = new TableInfo("CampaignCityDetails", _columnsCampaignCityDetails, _foreignKeysCampaignCityDetails, _indicesCampaignCityDetails);
        final TableInfo _existingCampaignCityDetails = TableInfo.read(_db, "CampaignCityDetails");
        if (! _infoCampaignCityDetails.equals(_existingCampaignCityDetails)) {
          throw new IllegalStateException("Migration didn't properly handle CampaignCityDetails(com.evrodex.businessapp.home.entity.CampaignCityDetails).\n"
                  + " Expected:\n" + _infoCampaignCityDetails + "\n"
                  + " Found:\n" + _existingCampaignCityDetails);
        }
        // CampaignCities expects four columns and a two-column primary key.
        final HashMap<String, TableInfo.Column> _columnsCampaignCities = new HashMap<String, TableInfo.Column>(4);
        // cityId is position 2 and CampaignId position 1, following the order inside PRIMARY
        // KEY(`CampaignId`, `cityId`) rather than the column order, where cityId is declared
        // first. Swapping the key order in the CREATE statement would also require swapping these
        // two positions.
        _columnsCampaignCities.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 2));
        _columnsCampaignCities.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0));
        _columnsCampaignCities.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", true, 1));
        _columnsCampaignCities.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaignCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaignCities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaignCities = new TableInfo("CampaignCities", _columnsCampaignCities, _foreignKeysCampaignCities, _indicesCampaignCities);
        final TableInfo _existingCampaignCities = TableInfo.read(_db, "CampaignCities");
        if (! _infoCampaignCities.equals(_existingCampaignCities)) {
          throw new IllegalStateException("Migration didn't properly handle CampaignCities(com.evrodex.businessapp.home.entity.CampaignCities).\n"
                  + " Expected:\n" + _infoCampaignCities + "\n"
                  + " Found:\n" + _existingCampaignCities);
        }
        // NeedDistributionFilterInfo expects seven columns, all notNull false.
        final HashMap<String, TableInfo.Column> _columnsNeedDistributionFilterInfo = new HashMap<String, TableInfo.Column>(7);
        // needDefinitionId is the nullable primary key at position 1.
        _columnsNeedDistributionFilterInfo.put("needDefinitionId", new TableInfo.Column("needDefinitionId", "INTEGER", false, 1));
        _columnsNeedDistributionFilterInfo.put("needDefinitionName", new TableInfo.Column("needDefinitionName", "TEXT", false, 0));
        _columnsNeedDistributionFilterInfo.put("totalLeads", new TableInfo.Column("totalLeads", "INTEGER", false, 0));
        _columnsNeedDistributionFilterInfo.put("minCpl", new TableInfo.Column("minCpl", "INTEGER", false, 0));
        _columnsNeedDistributionFilterInfo.put("maxCpl", new TableInfo.Column("maxCpl", "INTEGER", false, 0));
        _columnsNeedDistributionFilterInfo.put("avgCPl", new TableInfo.Column("avgCPl", "REAL", false, 0));
        _columnsNeedDistributionFilterInfo.put("convertedLeads", new TableInfo.Column("convertedLeads", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNeedDistributionFilterInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNeedDistributionFilterInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNeedDistributionFilterInfo = new TableInfo("NeedDistributionFilterInfo", _columnsNeedDistributionFilterInfo, _foreignKeysNeedDistributionFilterInfo, _indicesNeedDistributionFilterInfo);
        final TableInfo _existingNeedDistributionFilterInfo = TableInfo.read(_db, "NeedDistributionFilterInfo");
        if (! _infoNeedDistributionFilterInfo.equals(_existingNeedDistributionFilterInfo)) {
          throw new IllegalStateException("Migration didn't properly handle NeedDistributionFilterInfo(com.evrodex.businessapp.home.entity.NeedDistributionFilterInfo).\n"
                  + " Expected:\n" + _infoNeedDistributionFilterInfo + "\n"
                  + " Found:\n" + _existingNeedDistributionFilterInfo);
        }
        // CampaignDetailsWithNeeds expects four nullable columns.
        final HashMap<String, TableInfo.Column> _columnsCampaignDetailsWithNeeds = new HashMap<String, TableInfo.Column>(4);
        // customerId, not CampaignId, is the primary key, so campaign values may repeat across
        // rows.
        _columnsCampaignDetailsWithNeeds.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 1));
        _columnsCampaignDetailsWithNeeds.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0));
        _columnsCampaignDetailsWithNeeds.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
        _columnsCampaignDetailsWithNeeds.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaignDetailsWithNeeds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaignDetailsWithNeeds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaignDetailsWithNeeds = new TableInfo("CampaignDetailsWithNeeds", _columnsCampaignDetailsWithNeeds, _foreignKeysCampaignDetailsWithNeeds, _indicesCampaignDetailsWithNeeds);
        final TableInfo _existingCampaignDetailsWithNeeds = TableInfo.read(_db, "CampaignDetailsWithNeeds");
        if (! _infoCampaignDetailsWithNeeds.equals(_existingCampaignDetailsWithNeeds)) {
          throw new IllegalStateException("Migration didn't properly handle CampaignDetailsWithNeeds(com.evrodex.businessapp.home.entity.CampaignDetailsWithNeeds).\n"
                  + " Expected:\n" + _infoCampaignDetailsWithNeeds + "\n"
                  + " Found:\n" + _existingCampaignDetailsWithNeeds);
        }
        // RoiDetails expects eight nullable columns keyed by needId.
        final HashMap<String, TableInfo.Column> _columnsRoiDetails = new HashMap<String, TableInfo.Column>(8);
        _columnsRoiDetails.put("needId", new TableInfo.Column("needId", "INTEGER", false, 1));
        _columnsRoiDetails.put("needName", new TableInfo.Column("needName", "TEXT", false, 0));
        _columnsRoiDetails.put("convertedLead", new TableInfo.Column("convertedLead", "INTEGER", false, 0));
        _columnsRoiDetails.put("CampaignId", new TableInfo.Column("CampaignId", "INTEGER", false, 0));
        _columnsRoiDetails.put("totalLeads", new TableInfo.Column("totalLeads", "INTEGER", false, 0));
        _columnsRoiDetails.put("amountSpend", new TableInfo.Column("amountSpend", "REAL", false, 0));
        _columnsRoiDetails.put("avgEarnFromCustomer", new TableInfo.Column("avgEarnFromCustomer", "INTEGER", false, 0));
        _columnsRoiDetails.put("totalProfit", new TableInfo.Column("totalProfit", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoiDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoiDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoiDetails = new TableInfo("RoiDetails", _columnsRoiDetails, _foreignKeysRoiDetails, _indicesRoiDetails);
        final TableInfo _existingRoiDetails = TableInfo.read(_db, "RoiDetails");
        if (! _infoRoiDetails.equals(_existingRoiDetails)) {
          throw new IllegalStateException("Migration didn't properly handle RoiDetails(com.evrodex.businessapp.home.entity.RoiDetails).\n"
                  + " Expected:\n" + _infoRoiDetails + "\n"
                  + " Found:\n" + _existingRoiDetails);
        }
        // RoiCalculator expects a single column, its nullable businessId key.
        final HashMap<String, TableInfo.Column> _columnsRoiCalculator = new HashMap<String, TableInfo.Column>(1);
        _columnsRoiCalculator.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoiCalculator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoiCalculator = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoiCalculator = new TableInfo("RoiCalculator", _columnsRoiCalculator, _foreignKeysRoiCalculator, _indicesRoiCalculator);
        final TableInfo _existingRoiCalculator = TableInfo.read(_db, "RoiCalculator");
        if (! _infoRoiCalculator.equals(_existingRoiCalculator)) {
          throw new IllegalStateException("Migration didn't properly handle RoiCalculator(com.evrodex.businessapp.home.entity.RoiCalculator).\n"
                  + " Expected:\n" + _infoRoiCalculator + "\n"
                  + " Found:\n" + _existingRoiCalculator);
        }
      }

      // Left empty: no step runs after migrations and validation in this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "50768d803580fbb417a6908f0527cb27", "d7b9e12482f3347fb45f726694c0e2e6");
    // Passes the context and file name from the builder's configuration together with the
    // callback. The helper then opens that named file and routes its create, upgrade and open
    // events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite helper in use is chosen by the
    // builder rather than by this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns the single ScoreDao for this database, creating it on first use with double-checked
   * locking on the volatile scoreDao field.
   */
  @Override
  public ScoreDao getHomeDao() {
    // Fast path: once the DAO exists, a volatile read returns it without taking the lock.
    if (scoreDao != null) {
      return scoreDao;
    } else {
      // Locks on the database object itself, the same monitor getSupportDao uses. First-time
      // creation of either DAO therefore briefly blocks the other.
      synchronized(this) {
        // Second check: another thread may have created the DAO while this one waited for the
        // lock. Without this check two instances would be built.
        if(scoreDao == null) {
          scoreDao = new ScoreDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets either the instance just stored or the one
        // another thread stored before.
        return scoreDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as getHomeDao, applied to the DashboardDao held in
   * dashboardDao.
   */
  @Override
  public DashboardDao getSupportDao() {
    // Fast path without locking once the instance has been published through the volatile field.
    if (dashboardDao != null) {
      return dashboardDao;
    } else {
      // Shares the monitor on this database object with getHomeDao.
      synchronized(this) {
        // Rechecked under the lock so that two racing callers still end up with one
        // DashboardDao_Impl.
        if(dashboardDao == null) {
          dashboardDao = new DashboardDao_Impl(this);
        }
        return dashboardDao;
      }
    }
  }
}
