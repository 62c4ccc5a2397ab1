/*
 * Implements LeadDatabase with Room. It builds the SQLite schema of 33 tables on a new file, drops
 * that schema for a rebuild and checks it after migrations. It also hands out one instance of each
 * of eight DAO implementations and can empty every table. Room calls createInvalidationTracker and
 * createOpenHelper while it sets the database up, and the open helper then drives the inner
 * delegate through create, migrate and open. The DAO getters share one lazy, double-checked
 * pattern on volatile fields locked on this object. Table names must agree across the tracker
 * list, createAllTables, dropAllTables, validateMigration and TABLES.
 */
package com.evrodex.businessapp.lead.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.data.lead.local.dao.AddressDao;
import app.data.lead.local.dao.AddressDaoImpl;
import app.data.lead.local.dao.BusinessLeadDao;
import app.data.lead.local.dao.BusinessLeadDaoImpl;
import app.data.lead.local.dao.FeedbackDao;
import app.data.lead.local.dao.FeedbackDaoImpl;
import app.data.lead.local.dao.FilterDao;
import app.data.lead.local.dao.FilterDaoImpl;
import app.data.lead.local.dao.LeadAppointmentDao;
import app.data.lead.local.dao.LeadAppointmentDaoImpl;
import app.data.lead.local.dao.LeadDao;
import app.data.lead.local.dao.LeadDaoImpl;
import app.data.lead.local.dao.PaymentDao;
import app.data.lead.local.dao.PaymentDaoImpl;
import app.data.lead.local.dao.ReminderDao;
import app.data.lead.local.dao.ReminderDaoImpl;

/**
 * Concrete database class that overrides every DAO getter of LeadDatabase and supplies the Room
 * lifecycle hooks. A getter is paired with its DAO by return type, not by name; for example,
 * getLeadDao returns the LeadAppointmentDao and getActivityDao returns the LeadDao. One instance
 * owns one open helper, so all DAOs it hands out share its connections, transactions and change
 * tracker.
 */
public final class LeadDatabase_Impl extends LeadDatabase {
  /**
   * Holds the LeadDaoImpl built by getActivityDao and stays null until the first call. Being
   * volatile lets a thread that reads it outside the lock see a fully built object, and the
   * getter's unlocked fast path depends on that.
   */
  private volatile LeadDao _leadDao;

  /**
   * Set once by getContactDao to a BusinessLeadDaoImpl. Only that getter assigns it, so once set
   * it never changes for the life of this database object.
   */
  private volatile BusinessLeadDao _businessLeadDao;

  /**
   * Set once by getStatusDao to a PaymentDaoImpl, under the same lazy, locked scheme as the other
   * DAO fields.
   */
  private volatile PaymentDao _paymentDao;

  /**
   * Set once by getAttachmentDao to a FilterDaoImpl. It is null until that getter first runs.
   */
  private volatile FilterDao _filterDao;

  /**
   * Set once by getNoteDao to a ReminderDaoImpl. It is volatile for the same visibility reason as
   * _leadDao.
   */
  private volatile ReminderDao _reminderDao;

  /**
   * Set once by getReminderDao to a FeedbackDaoImpl. Note that this is not the field that holds
   * the ReminderDao.
   */
  private volatile FeedbackDao _feedbackDao;

  /**
   * Set once by getLeadDao to a LeadAppointmentDaoImpl.
   */
  private volatile LeadAppointmentDao _leadAppointmentDao;

  /**
   * Set once by getFollowUpDao to an AddressDaoImpl.
   */
  private volatile AddressDao _addressDao;

  /**
   * Returns the single LeadAppointmentDaoImpl of this database and creates it on first use with
   * double-checked locking. Example: two threads call this while the field is null. Both fail the
   * first check, one takes the lock and builds the DAO, and the other waits, finds the field set
   * at the second check and returns that same object. Callers therefore never get two instances.
   */
  @Override
  public LeadAppointmentDao getLeadDao() {
    // Fast path without locking. Only this getter assigns the field and it never clears it, so any
    // non-null read is already the final value.
    if (_leadAppointmentDao != null) {
      return _leadAppointmentDao;
    } else {
      // Locks on the database object itself, the same monitor every DAO getter here uses. Building
      // one DAO for the first time briefly blocks the first build of the others, but it does not
      // block their unlocked fast paths.
      synchronized(this) {
        // Checked again under the lock, because another thread may have built and stored the DAO
        // between the unlocked check and entering the monitor. Without this second check, two DAO
        // objects could be created.
        if(_leadAppointmentDao == null) {
          // The DAO receives this database, so its queries run through this instance's open helper
          // and can join transactions begun on it.
          _leadAppointmentDao = new LeadAppointmentDaoImpl(this);
        }
        // Returns while still holding the lock, so the value read is the one this thread just
        // wrote or the one it found set at the second check.
        return _leadAppointmentDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as getLeadDao, here for the AddressDaoImpl kept in _addressDao. At
   * most one is built per database object, however many threads call at once.
   */
  @Override
  public AddressDao getFollowUpDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDaoImpl(this);
        }
        return _addressDao;
      }
    }
  }

  /**
   * Lazily builds and caches the ReminderDaoImpl in _reminderDao. It follows the same unlocked
   * check, lock and re-check sequence as the other getters.
   */
  @Override
  public ReminderDao getNoteDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDaoImpl(this);
        }
        return _reminderDao;
      }
    }
  }

  /**
   * Returns the PaymentDaoImpl from _paymentDao and creates it only on the first call. Later calls
   * take the fast path and never enter the lock.
   */
  @Override
  public PaymentDao getStatusDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDaoImpl(this);
        }
        return _paymentDao;
      }
    }
  }

  /**
   * Builds the tracker Room uses to tell observers which tables changed after a write. Only tables
   * named in this call can be observed, so a table added to createAllTables but left out here
   * would never notify anyone. The list holds the same 33 names, in the same order, as the TABLES
   * array used by clearAllTables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because createAllTables makes no full-text search tables, so no table has to be
    // watched on behalf of another.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no database views. If a view existed, this map would list
    // the tables whose changes must also notify observers of that view.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names are passed as varargs and observers refer to these exact names. Renaming a table
    // in createAllTables means changing it here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Lead","Attributes","Locality","UserAppointment","Tags","CallFeedback","Category","CourseDetails","AttributeValues","FilterItems","LeadFilterGroups","NoteWithReminder","UserAddress","RejectReason","Response","Complaint","LeadFeedbackValidation","LeadCallInteraction","BusinessLead","RevenueAttributes","RevenueAttributeValues","BookingLeadDetails","BookingBaseAttributes","BookingAdditionalAttributes","ImageUrls","EvrodexPayments","PaymentOtpDetails","LeadAudioUrls","EvrodexPlatformId","AddOnPackage","FromGeo","ToGeo","AdditionalInfo");
  }

  /**
   * Creates the SQLite open helper for this database. A RoomOpenHelper wrapping the delegate below
   * becomes the callback of a helper made by the factory in the configuration. Room calls this
   * while setting the database up, before any DAO can query.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 108 is the schema version the helper reports. A new file goes through createAllTables. An
    // existing file with a lower stored version runs the configured migrations, then
    // validateMigration. The two hash strings passed after the delegate are compared with the row
    // in room_master_table on open, and the open fails when the stored hash matches neither.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(108) {
      // Runs on a file that has none of these tables: on first creation, and again after
      // dropAllTables during a destructive rebuild. Each table is created and then immediately
      // gets its unique index, if it has one. The master table and its hash row come last. CREATE
      // UNIQUE INDEX has no IF NOT EXISTS, so this relies on the indexes being absent, which
      // dropping their tables guarantees.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Lead is keyed by UserNeedRequestId alone, so saving a lead with an existing
        // UserNeedRequestId conflicts with the stored row, and the DAO statement decides how that
        // conflict resolves. As a single INTEGER key column it aliases SQLite's rowid. Every
        // column here must appear with the same type and NOT NULL setting in the Lead block of
        // validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Lead` (`UserNeedRequestId` INTEGER NOT NULL, `indexValue` INTEGER, `NeedDefinitionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `BusinessId` INTEGER NOT NULL, `BusinessName` TEXT, `CustomerId` INTEGER NOT NULL, `Campaignid` INTEGER NOT NULL, `ResponseType` INTEGER NOT NULL, `UserPid` INTEGER NOT NULL, `UserName` TEXT NOT NULL, `UserDisplayNo` TEXT NOT NULL, `UserEmail` TEXT, `UserComment` TEXT, `City` TEXT, `NeedDefinitionName` TEXT, `fpsBookingId` TEXT, `FollowUp` INTEGER NOT NULL, `IsTempRecord` INTEGER NOT NULL, `HasNotes` INTEGER NOT NULL, `HasFeedback` INTEGER NOT NULL, `HasReminder` INTEGER NOT NULL, `BookingStatus` INTEGER NOT NULL, `UserStatus` INTEGER NOT NULL, `BusinessStatus` INTEGER NOT NULL, `UserMobileNo` TEXT, `DisplayStatus` TEXT NOT NULL, `DisplayStatusId` INTEGER NOT NULL, `IsSeenOrNot` INTEGER NOT NULL, `NoOfAcceptedBusinesses` INTEGER NOT NULL, `IsTicker` INTEGER NOT NULL, `TickerText` TEXT, `DisplaySubStatus` TEXT NOT NULL, `BusinessRespondedCount` INTEGER NOT NULL, `Starred` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `CreatedDate` TEXT, `FollowUpDate` TEXT, `LeadVisibleTime` TEXT, `lastUpdatedDate` TEXT, `IsAppointmentFixed` INTEGER NOT NULL, `CityId` INTEGER NOT NULL, `AssignedTo` TEXT, `BusinessPid` INTEGER NOT NULL, `FeedBackType` INTEGER NOT NULL, `ExactGood` INTEGER NOT NULL, `CplAmount` REAL NOT NULL, `cplType` REAL NOT NULL, `CPLDiscountPercentage` INTEGER NOT NULL, `Hotness` INTEGER NOT NULL, `leadDisplayStatus` INTEGER NOT NULL, `leadDisplayText` TEXT, `HotnessText` TEXT, `AppointmentEligible` INTEGER NOT NULL, `BgColorCode` TEXT, `FontColorCode` TEXT, `JcrText` TEXT, `LeadType` INTEGER NOT NULL, `MultiCityId` INTEGER NOT NULL, `MultiCityName` TEXT, `ToolTipText` TEXT NOT NULL, `Validity` TEXT, `LeadSortOrder` INTEGER, `FeedbackMessage` TEXT, `FeedbackStatus` INTEGER NOT NULL, `RevenueMultiplier` REAL NOT NULL, `jcrOption` INTEGER NOT NULL, `subStatusText` TEXT, `totalConnectsCount` INTEGER, `totalAttemptsCount` INTEGER, `evrodexPaymentStatus` INTEGER, `paymentProgramStatus` INTEGER, `jobDoneDate` TEXT, `costOfWorkDone` TEXT, `isSwipeEnable` INTEGER, `chatEnabled` INTEGER, `quoteAmount` INTEGER, `complaintType` TEXT, `flexClosedMsg` TEXT, `jcrOtpRequired` INTEGER, `isUnAttemptedLocked` INTEGER, `lastCallTime` TEXT, `cZ` INTEGER, `jcrBonusAmount` REAL, `isJcrBonusAdded` INTEGER, `scsCallUrl` TEXT, `userAvailabilityStatus` TEXT, `courseId` INTEGER NOT NULL, `isFromPlatformId` INTEGER, PRIMARY KEY(`UserNeedRequestId`))");
        // Attributes rows are keyed by the text UnrAttributeId. The index created next adds a
        // second uniqueness rule over other columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Attributes` (`UnrAttributeId` TEXT NOT NULL, `UserNeedRequestId` INTEGER NOT NULL, `AttributeId` INTEGER NOT NULL, `AttributeName` TEXT NOT NULL, `BusinessId` INTEGER NOT NULL, `IsRevenueMultiplier` INTEGER NOT NULL, PRIMARY KEY(`UnrAttributeId`))");
        // Allows one row per pair of AttributeId and UserNeedRequestId. Example: a row with
        // UnrAttributeId 'a', UserNeedRequestId 100 and AttributeId 5, then one with 'b', 100 and
        // 5. The keys differ, but the pair (5, 100) repeats, so the second insert violates this
        // index.
        _db.execSQL("CREATE UNIQUE INDEX `idx_unrId_attributeId` ON `Attributes` (`AttributeId`, `UserNeedRequestId`)");
        // Locality is keyed by the text LocalityUNRId. Its id column is an ordinary NOT NULL
        // integer and is not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Locality` (`LocalityUNRId` TEXT NOT NULL, `UserNeedRequestId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `LocalityId` INTEGER NOT NULL, `LocalityName` TEXT NOT NULL, PRIMARY KEY(`LocalityUNRId`))");
        // One row per pair of LocalityId and UserNeedRequestId, whatever LocalityUNRId holds. This
        // is the same kind of rule as idx_unrId_attributeId on Attributes.
        _db.execSQL("CREATE UNIQUE INDEX `idx_unrId_localityId` ON `Locality` (`LocalityId`, `UserNeedRequestId`)");
        // At most one appointment per UserNeedRequestId, since that column is the whole key.
        // BusinessId is the only nullable column, and AppointmentDate and SlotTime must always
        // hold text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserAppointment` (`UserNeedRequestId` INTEGER NOT NULL, `BusinessId` INTEGER, `AppointmentDate` TEXT NOT NULL, `SlotTime` TEXT NOT NULL, `FixedBy` INTEGER NOT NULL, `UserPid` INTEGER NOT NULL, `IsSelfUpdate` INTEGER NOT NULL, `BusinessPid` INTEGER NOT NULL, PRIMARY KEY(`UserNeedRequestId`))");
        // Tags keeps UserNeedRequestId nullable, unlike Attributes and Locality, which both
        // require it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tags` (`UnrTagId` TEXT NOT NULL, `UserNeedRequestId` INTEGER, `id` INTEGER NOT NULL, `Name` TEXT, `IsSelected` INTEGER NOT NULL, PRIMARY KEY(`UnrTagId`))");
        // SQLite treats NULLs in a unique index as distinct from each other. Two tags with id 3
        // and a NULL UserNeedRequestId can therefore both be stored. Two tags with id 3 and
        // UserNeedRequestId 100 cannot.
        _db.execSQL("CREATE UNIQUE INDEX `idx_unrId_tagId` ON `Tags` (`id`, `UserNeedRequestId`)");
        // The key column userNeedRequestId is a nullable INTEGER primary key, so it aliases the
        // rowid. An insert with NULL there gets a fresh integer from SQLite instead of storing
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallFeedback` (`userNeedRequestId` INTEGER, `businessId` INTEGER NOT NULL, `type` INTEGER, `confirmOption` INTEGER, `rateReviewCount` INTEGER, `amount` TEXT, `callbackDateTime` TEXT, PRIMARY KEY(`userNeedRequestId`))");
        // Category's key UserNeedRequestId uses AUTOINCREMENT, so SQLite hands out ids that are
        // never reused, even after rows are deleted. The counter lives in sqlite_sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`CategoryId` INTEGER NOT NULL, `CategoryGroup` TEXT NOT NULL, `CategoryName` TEXT NOT NULL, `ImageUrl` TEXT, `SubcategoryId` INTEGER NOT NULL, `SubcategoryName` TEXT, `TypeId` INTEGER NOT NULL, `TypeName` TEXT NOT NULL, `UserNeedRequestId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The unique index covers CategoryId, SubcategoryId, TypeId and UserNeedRequestId in that
        // order. The Index entry in validateMigration lists the columns in the same order, and a
        // different order would fail the check.
        _db.execSQL("CREATE UNIQUE INDEX `idx_index_multiple_columns` ON `Category` (`CategoryId`, `SubcategoryId`, `TypeId`, `UserNeedRequestId`)");
        // Another nullable INTEGER key with the same rowid behaviour as CallFeedback. businessId
        // is the only NOT NULL column, so every other course field may be absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseDetails` (`UserNeedRequestId` INTEGER, `businessId` INTEGER NOT NULL, `AmountPaid` INTEGER, `BatchId` INTEGER, `BatchName` TEXT, `CourseFees` REAL, `CourseId` INTEGER, `CourseTitle` TEXT, `SpShare` REAL, `SpSharePercentage` REAL, `EvrodexShare` REAL, PRIMARY KEY(`UserNeedRequestId`))");
        // validateMigration looks for exactly this index name with the unique flag on
        // UserNeedRequestId. Renaming it here alone would make the check fail on upgraded files.
        _db.execSQL("CREATE UNIQUE INDEX `index_CourseDetails_UserNeedRequestId` ON `CourseDetails` (`UserNeedRequestId`)");
        // AttributeValues points to an attribute through the text UnrAttributeId. No FOREIGN KEY
        // clause enforces that link, here or in any other table of this schema, so orphan rows are
        // possible if a DAO deletes only the parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttributeValues` (`UnrAttributeValueId` TEXT NOT NULL, `UserNeedRequestId` INTEGER NOT NULL, `AttributeValueId` INTEGER NOT NULL, `AttriId` INTEGER NOT NULL, `AttributeValueCustomId` INTEGER NOT NULL, `AttributeValue` TEXT NOT NULL, `UnrAttributeId` TEXT NOT NULL, `BusinessId` INTEGER NOT NULL, PRIMARY KEY(`UnrAttributeValueId`))");
        // Unique over UnrAttributeValueId, AttributeValueId and AttributeValueCustomId.
        // UserNeedRequestId is not part of this index.
        _db.execSQL("CREATE UNIQUE INDEX `idx_unrId_attributeValueId` ON `AttributeValues` (`UnrAttributeValueId`, `AttributeValueId`, `AttributeValueCustomId`)");
        // FilterItems uses a nullable INTEGER id as its key, so inserting with a NULL id lets
        // SQLite assign one. All other columns are NOT NULL, including FromDate and ToDate, so a
        // filter item without a date range must still store some text there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FilterItems` (`id` INTEGER, `FilterItemName` TEXT NOT NULL, `FilterItemText` TEXT NOT NULL, `FilterItemId` INTEGER NOT NULL, `FilterGroupId` INTEGER NOT NULL, `IsSelectedFilterItem` INTEGER NOT NULL, `IsEnabledFilterItem` INTEGER NOT NULL, `IsVisibileFilterItem` INTEGER NOT NULL, `FilterItemControlType` INTEGER NOT NULL, `IsDateRangeControl` INTEGER NOT NULL, `FromDate` TEXT NOT NULL, `ToDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by FilterGroupId, not by id. Two groups with the same FilterGroupId conflict even
        // when their id values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeadFilterGroups` (`id` INTEGER NOT NULL, `FilterGroupName` TEXT NOT NULL, `FilterGroupId` INTEGER NOT NULL, `FilterGroupOrder` INTEGER NOT NULL, PRIMARY KEY(`FilterGroupId`))");
        // Notes and reminders share this table, keyed by the text NoteId. NotesDescription is the
        // only nullable column, so ReminderDate must hold text even for a plain note.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NoteWithReminder` (`NoteId` TEXT NOT NULL, `NotesDate` TEXT NOT NULL, `NotesDescription` TEXT, `Title` TEXT NOT NULL, `ReminderDate` TEXT NOT NULL, `Id` TEXT NOT NULL, `ResponseType` INTEGER NOT NULL, `IsReminder` INTEGER NOT NULL, PRIMARY KEY(`NoteId`))");
        // One address per UserNeedRequestId. Latitude and Longitude are NOT NULL REAL values, so a
        // row always carries coordinates, while every text part may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserAddress` (`UserNeedRequestId` INTEGER NOT NULL, `Name` TEXT, `Landmark` TEXT, `Address1` TEXT, `Address2` TEXT, `AreaName` TEXT, `CityName` TEXT, `State` TEXT, `Country` TEXT, `Zipcode` TEXT, `AddressType` INTEGER, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `IsShared` INTEGER, `IsSeen` INTEGER, PRIMARY KEY(`UserNeedRequestId`))");
        // Keyed by id. The RejectReason column shares its table's name and holds an INTEGER, with
        // Description as optional text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RejectReason` (`id` INTEGER NOT NULL, `RejectReason` INTEGER NOT NULL, `Description` TEXT, PRIMARY KEY(`id`))");
        // Response is keyed by the text id. Unlike Lead, it marks most text columns NOT NULL,
        // UserEmail and UserComment among them. Each row also stores the paging values PageSize,
        // PageNr and HasMoreResults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Response` (`id` TEXT NOT NULL, `NeedDefinitionId` INTEGER NOT NULL, `BusinessId` INTEGER NOT NULL, `BusinessName` TEXT NOT NULL, `CustomerId` INTEGER NOT NULL, `Campaignid` INTEGER NOT NULL, `ResponseType` INTEGER NOT NULL, `UserPid` INTEGER NOT NULL, `UserName` TEXT NOT NULL, `UserDisplayNo` TEXT NOT NULL, `UserEmail` TEXT NOT NULL, `UserComment` TEXT NOT NULL, `City` TEXT NOT NULL, `NeedDefinitionName` TEXT NOT NULL, `CreatedDate` TEXT, `FollowUp` INTEGER NOT NULL, `IsTempRecord` INTEGER NOT NULL, `FollowUpDate` TEXT NOT NULL, `UserResponseId` TEXT NOT NULL, `HasNotes` INTEGER NOT NULL, `LeadVisibleTime` TEXT NOT NULL, `PageSize` INTEGER NOT NULL, `PageNr` INTEGER NOT NULL, `HasMoreResults` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Complaint rows are keyed by id. parentId and hasChild are plain NOT NULL integers, and
        // no constraint ties a row to an existing parent row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Complaint` (`id` INTEGER NOT NULL, `unrId` INTEGER NOT NULL, `hasChild` INTEGER NOT NULL, `text` TEXT NOT NULL, `isComment` INTEGER NOT NULL, `complaintId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `commentLength` INTEGER NOT NULL, `redirectNodeId` INTEGER NOT NULL, `redirectMessage` TEXT, PRIMARY KEY(`id`))");
        // One validation row per nodeId, which is the key. validationName and validationMessage
        // are the only optional columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeadFeedbackValidation` (`nodeId` INTEGER NOT NULL, `validationId` INTEGER NOT NULL, `validationName` TEXT, `validationValue` INTEGER NOT NULL, `hasValidation` INTEGER NOT NULL, `validationMessage` TEXT, PRIMARY KEY(`nodeId`))");
        // LeadCallInteraction is keyed by the integer date column, so two interactions with the
        // same date value cannot both be stored. As the single INTEGER key column, date also
        // aliases the rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeadCallInteraction` (`date` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `campaignId` INTEGER NOT NULL, `userNeedRequestId` INTEGER NOT NULL, `businessId` INTEGER NOT NULL, `userPid` INTEGER NOT NULL, `businessMobileNo` TEXT NOT NULL, `userMobileNo` TEXT NOT NULL, `callOrigin` INTEGER NOT NULL, `callDuration` INTEGER NOT NULL, `callStatus` INTEGER NOT NULL, `interactionSource` INTEGER NOT NULL, `callStatusRemark` INTEGER NOT NULL, `interactionReason` TEXT NOT NULL, `userResponseId` TEXT NOT NULL, `userName` TEXT NOT NULL, `id` TEXT NOT NULL, `recordingUrl` TEXT NOT NULL, `recordedFileName` TEXT, `syncStatus` INTEGER NOT NULL, `callFeedbackStatus` INTEGER, `callRecordedSource` TEXT, `CallRecordedVolume` TEXT, `callAudioSource` TEXT, PRIMARY KEY(`date`))");
        // BusinessLead shares the UserNeedRequestId key and most columns with Lead but differs in
        // detail. UserName, UserDisplayNo and CPLDiscountPercentage are nullable here, cplType is
        // INTEGER rather than REAL, and columns such as chatEnabled, quoteAmount and lastCallTime
        // are absent. Change each table against its own statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessLead` (`UserNeedRequestId` INTEGER NOT NULL, `indexValue` INTEGER, `NeedDefinitionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `BusinessId` INTEGER NOT NULL, `BusinessName` TEXT, `CustomerId` INTEGER NOT NULL, `Campaignid` INTEGER NOT NULL, `ResponseType` INTEGER NOT NULL, `UserPid` INTEGER NOT NULL, `UserName` TEXT, `UserDisplayNo` TEXT, `UserEmail` TEXT, `UserComment` TEXT, `City` TEXT, `NeedDefinitionName` TEXT, `fpsBookingId` TEXT, `FollowUp` INTEGER NOT NULL, `IsTempRecord` INTEGER NOT NULL, `HasNotes` INTEGER NOT NULL, `HasFeedback` INTEGER NOT NULL, `HasReminder` INTEGER NOT NULL, `BookingStatus` INTEGER NOT NULL, `UserStatus` INTEGER NOT NULL, `BusinessStatus` INTEGER NOT NULL, `UserMobileNo` TEXT, `DisplayStatus` TEXT NOT NULL, `DisplayStatusId` INTEGER NOT NULL, `IsSeenOrNot` INTEGER NOT NULL, `NoOfAcceptedBusinesses` INTEGER NOT NULL, `IsTicker` INTEGER NOT NULL, `TickerText` TEXT, `DisplaySubStatus` TEXT NOT NULL, `BusinessRespondedCount` INTEGER NOT NULL, `Starred` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `CreatedDate` TEXT, `FollowUpDate` TEXT, `LeadVisibleTime` TEXT, `lastUpdatedDate` TEXT, `IsAppointmentFixed` INTEGER NOT NULL, `CityId` INTEGER NOT NULL, `AssignedTo` TEXT, `BusinessPid` INTEGER NOT NULL, `FeedBackType` INTEGER NOT NULL, `ExactGood` INTEGER NOT NULL, `CplAmount` REAL NOT NULL, `CPLDiscountPercentage` INTEGER, `leadDisplayStatus` INTEGER NOT NULL, `leadDisplayText` TEXT, `Hotness` INTEGER NOT NULL, `HotnessText` TEXT, `AppointmentEligible` INTEGER NOT NULL, `BgColorCode` TEXT, `FontColorCode` TEXT, `JcrText` TEXT, `LeadType` INTEGER NOT NULL, `MultiCityId` INTEGER NOT NULL, `MultiCityName` TEXT, `ToolTipText` TEXT NOT NULL, `Validity` TEXT, `LeadSortOrder` INTEGER, `FeedbackMessage` TEXT, `FeedbackStatus` INTEGER NOT NULL, `RevenueMultiplier` REAL NOT NULL, `jcrOption` INTEGER NOT NULL, `subStatusText` TEXT, `totalConnectsCount` INTEGER, `totalAttemptsCount` INTEGER, `evrodexPaymentStatus` INTEGER, `jobDoneDate` TEXT, `costOfWorkDone` TEXT, `paymentProgramStatus` INTEGER, `cplType` INTEGER, `courseId` INTEGER NOT NULL, `jcrBonusAmount` REAL, `isJcrBonusAdded` INTEGER, `scsCallUrl` TEXT, PRIMARY KEY(`UserNeedRequestId`))");
        // RevenueAttributes has the Attributes columns except IsRevenueMultiplier, and it has no
        // unique index on AttributeId with UserNeedRequestId. Repeated pairs are therefore allowed
        // here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RevenueAttributes` (`UnrAttributeId` TEXT NOT NULL, `AttributeId` INTEGER NOT NULL, `AttributeName` TEXT NOT NULL, `BusinessId` INTEGER NOT NULL, `UserNeedRequestId` INTEGER NOT NULL, PRIMARY KEY(`UnrAttributeId`))");
        // RevenueAttributeValues has no secondary index, so rows are unique only by
        // UnrAttributeValueId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RevenueAttributeValues` (`UnrAttributeValueId` TEXT NOT NULL, `AttributeValueId` INTEGER NOT NULL, `UserNeedRequestId` INTEGER NOT NULL, `AttributeId` INTEGER NOT NULL, `AttributeValue` TEXT NOT NULL, `UnrAttributeId` TEXT NOT NULL, PRIMARY KEY(`UnrAttributeValueId`))");
        // Booking details per lead, keyed by a nullable INTEGER UserNeedRequestId with the same
        // rowid behaviour as CallFeedback. Every column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookingLeadDetails` (`UserNeedRequestId` INTEGER, `OrderValue` REAL, `AmountPaid` REAL, `expiryDate` TEXT, `addTitle` TEXT, `discountPercentage` INTEGER, `acceptedDate` TEXT, `slotDate` TEXT, `slot` TEXT, `acBookingStatus` INTEGER, `bookingAddress` TEXT, PRIMARY KEY(`UserNeedRequestId`))");
        // validateMigration expects this exact name with the unique flag on UserNeedRequestId.
        _db.execSQL("CREATE UNIQUE INDEX `index_BookingLeadDetails_UserNeedRequestId` ON `BookingLeadDetails` (`UserNeedRequestId`)");
        // Key/value pairs for a booking, keyed by the text unrKey. Backtick quoting, used for
        // every identifier here, keeps names such as key, which is an SQL keyword, usable as
        // column names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookingBaseAttributes` (`unrKey` TEXT NOT NULL, `UserNeedRequestId` INTEGER, `key` TEXT, `value` TEXT, PRIMARY KEY(`unrKey`))");
        // Unique over unrKey and UserNeedRequestId together, in that column order.
        _db.execSQL("CREATE UNIQUE INDEX `index_BookingBaseAttributes_unrKey_UserNeedRequestId` ON `BookingBaseAttributes` (`unrKey`, `UserNeedRequestId`)");
        // Same shape as BookingBaseAttributes, plus the integers packageValue and serviceType.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookingAdditionalAttributes` (`unrKey` TEXT NOT NULL, `UserNeedRequestId` INTEGER, `key` TEXT, `value` TEXT, `packageValue` INTEGER, `serviceType` INTEGER, PRIMARY KEY(`unrKey`))");
        // Same two-column unique rule as the base attributes index, under its own name.
        _db.execSQL("CREATE UNIQUE INDEX `index_BookingAdditionalAttributes_unrKey_UserNeedRequestId` ON `BookingAdditionalAttributes` (`unrKey`, `UserNeedRequestId`)");
        // ImageUrls, EvrodexPayments, PaymentOtpDetails and LeadAudioUrls each use an
        // AUTOINCREMENT id. Many rows can belong to one UserNeedRequestId, and their ids keep
        // rising. imageUrls holds one NOT NULL text value per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageUrls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UserNeedRequestId` INTEGER, `BusinessId` INTEGER NOT NULL, `imageUrls` TEXT NOT NULL)");
        // Payments have no uniqueness beyond the generated id, so inserting the same payment twice
        // gives two rows. BusinessId is the only NOT NULL column besides id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EvrodexPayments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UserNeedRequestId` INTEGER, `invoiceUrl` TEXT, `BusinessId` INTEGER NOT NULL, `paymentAmount` REAL, `paymentStatus` INTEGER, `paymentType` INTEGER, `requestedDate` TEXT, `jobDoneDate` TEXT, `costOfService` REAL, `successDate` TEXT)");
        // OTP details also get a fresh id on each insert. Only businessId is required, and every
        // date here is stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentOtpDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UserNeedRequestId` INTEGER, `businessId` INTEGER NOT NULL, `otpNumber` INTEGER, `OtpSentOn` TEXT, `otpStatus` INTEGER, `otpVerifiedOn` TEXT, `otpExpiryDate` TEXT, `costOfService` REAL, `jobDoneDate` TEXT)");
        // LeadAudioUrls leaves every column except id nullable, so a row may lack an audioUrl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeadAudioUrls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UserNeedRequestId` INTEGER, `BusinessId` INTEGER, `audioUrl` TEXT)");
        // EvrodexPlatformId is keyed by a nullable INTEGER UserNeedRequestId with rowid behaviour.
        // Its last six columns are NOT NULL, so a row needs bodyTemp, cough, travelHistory,
        // appointmentDate, CreatedDate and SkipService.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EvrodexPlatformId` (`UserNeedRequestId` INTEGER, `CustomerId` INTEGER, `BusinessId` INTEGER, `BusinessPid` INTEGER, `contactPersonName` TEXT, `photoUrl` TEXT, `localPhotoUrl` TEXT, `bodyTemp` REAL NOT NULL, `cough` INTEGER NOT NULL, `travelHistory` INTEGER NOT NULL, `appointmentDate` TEXT NOT NULL, `CreatedDate` TEXT NOT NULL, `SkipService` INTEGER NOT NULL, PRIMARY KEY(`UserNeedRequestId`))");
        // AddOnPackage uses the capitalised names Key, Value and PackageValue, and PackageValue is
        // REAL, while BookingAdditionalAttributes uses lower-case names and an INTEGER
        // packageValue. validateMigration compares names as Java strings, so keep the case exactly
        // as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddOnPackage` (`unrKey` TEXT NOT NULL, `UserNeedRequestId` INTEGER, `Key` TEXT, `Value` TEXT, `PackageValue` REAL, PRIMARY KEY(`unrKey`))");
        // Start coordinates, one row per UserNeedRequestId, with both values required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FromGeo` (`UserNeedRequestId` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, PRIMARY KEY(`UserNeedRequestId`))");
        // End coordinates with the same shape as FromGeo. Keeping them in a separate table lets a
        // lead hold one row in each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ToGeo` (`UserNeedRequestId` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, PRIMARY KEY(`UserNeedRequestId`))");
        // Free-form key/value pairs keyed by unrKey, with no unique index beyond the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdditionalInfo` (`unrKey` TEXT NOT NULL, `UserNeedRequestId` INTEGER, `key` TEXT, `value` TEXT, PRIMARY KEY(`unrKey`))");
        // room_master_table stores the schema identity hash. It is created with IF NOT EXISTS and
        // dropAllTables never drops it, so on a destructive rebuild this statement leaves the
        // existing table in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 overwrites the single row instead of adding
        // another, so repeated runs keep exactly one hash row. The value equals the identity hash
        // passed to RoomOpenHelper at the end of createOpenHelper, and the two must change
        // together or the next open rejects the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e4370d1f16c0104caee1e4b4c5cf416')");
      }

      // Drops the 33 data tables so createAllTables can build them again. Room calls this when it
      // rebuilds the schema because no migration path applies. IF EXISTS keeps each statement from
      // failing on a file where some tables are missing. Dropping a table also removes its
      // indexes, which lets the index statements in createAllTables succeed afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key, so the order of these drops does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `Lead`");
        _db.execSQL("DROP TABLE IF EXISTS `Attributes`");
        _db.execSQL("DROP TABLE IF EXISTS `Locality`");
        _db.execSQL("DROP TABLE IF EXISTS `UserAppointment`");
        _db.execSQL("DROP TABLE IF EXISTS `Tags`");
        _db.execSQL("DROP TABLE IF EXISTS `CallFeedback`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `AttributeValues`");
        _db.execSQL("DROP TABLE IF EXISTS `FilterItems`");
        _db.execSQL("DROP TABLE IF EXISTS `LeadFilterGroups`");
        _db.execSQL("DROP TABLE IF EXISTS `NoteWithReminder`");
        _db.execSQL("DROP TABLE IF EXISTS `UserAddress`");
        _db.execSQL("DROP TABLE IF EXISTS `RejectReason`");
        _db.execSQL("DROP TABLE IF EXISTS `Response`");
        _db.execSQL("DROP TABLE IF EXISTS `Complaint`");
        _db.execSQL("DROP TABLE IF EXISTS `LeadFeedbackValidation`");
        _db.execSQL("DROP TABLE IF EXISTS `LeadCallInteraction`");
        _db.execSQL("DROP TABLE IF EXISTS `BusinessLead`");
        _db.execSQL("DROP TABLE IF EXISTS `RevenueAttributes`");
        _db.execSQL("DROP TABLE IF EXISTS `RevenueAttributeValues`");
        _db.execSQL("DROP TABLE IF EXISTS `BookingLeadDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `BookingBaseAttributes`");
        _db.execSQL("DROP TABLE IF EXISTS `BookingAdditionalAttributes`");
        _db.execSQL("DROP TABLE IF EXISTS `ImageUrls`");
        _db.execSQL("DROP TABLE IF EXISTS `EvrodexPayments`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentOtpDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `LeadAudioUrls`");
        _db.execSQL("DROP TABLE IF EXISTS `EvrodexPlatformId`");
        _db.execSQL("DROP TABLE IF EXISTS `AddOnPackage`");
        _db.execSQL("DROP TABLE IF EXISTS `FromGeo`");
        _db.execSQL("DROP TABLE IF EXISTS `ToGeo`");
        // room_master_table is not dropped here. createAllTables overwrites its one row afterwards
        // with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `AdditionalInfo`");
      }

      // Runs after createAllTables on a new file. It forwards to every callback registered on the
      // database builder, in the order they were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder registered none, so it is checked before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished and the identity hash has
      // been checked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in RoomDatabase first, so the tracker setup and the callbacks
        // below work against this database.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection. Without it, observers of the tables
        // named in createInvalidationTracker would not learn of changes.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, so they see a database whose change tracking is already in
        // place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes any full-text search content-sync triggers on the
      // file before the migrations change tables. This schema defines no FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks after migrations that every table matches what createAllTables would build. For
      // each of the 33 tables it lists the expected columns, foreign keys and indexes, reads the
      // real shape with TableInfo.read and compares the two. The first mismatch throws, so opening
      // fails instead of letting DAOs run against a wrong schema.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected Lead columns. The number given is only the map's initial capacity and has no
        // effect on what is checked.
        final HashMap<String, TableInfo.Column> _columnsLead = new HashMap<String, TableInfo.Column>(89);
        // Column arguments are name, SQL type, NOT NULL flag and position in the primary key,
        // where 0 means the column is not part of the key. Here INTEGER, true, 1 matches
        // `UserNeedRequestId` INTEGER NOT NULL together with PRIMARY KEY(`UserNeedRequestId`) in
        // createAllTables.
        _columnsLead.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", true, 1));
        _columnsLead.put("indexValue", new TableInfo.Column("indexValue", "INTEGER", false, 0));
        _columnsLead.put("NeedDefinitionId", new TableInfo.Column("NeedDefinitionId", "INTEGER", true, 0));
        _columnsLead.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsLead.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        _columnsLead.put("BusinessName", new TableInfo.Column("BusinessName", "TEXT", false, 0));
        _columnsLead.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", true, 0));
        _columnsLead.put("Campaignid", new TableInfo.Column("Campaignid", "INTEGER", true, 0));
        _columnsLead.put("ResponseType", new TableInfo.Column("ResponseType", "INTEGER", true, 0));
        _columnsLead.put("UserPid", new TableInfo.Column("UserPid", "INTEGER", true, 0));
        _columnsLead.put("UserName", new TableInfo.Column("UserName", "TEXT", true, 0));
        _columnsLead.put("UserDisplayNo", new TableInfo.Column("UserDisplayNo", "TEXT", true, 0));
        _columnsLead.put("UserEmail", new TableInfo.Column("UserEmail", "TEXT", false, 0));
        _columnsLead.put("UserComment", new TableInfo.Column("UserComment", "TEXT", false, 0));
        _columnsLead.put("City", new TableInfo.Column("City", "TEXT", false, 0));
        _columnsLead.put("NeedDefinitionName", new TableInfo.Column("NeedDefinitionName", "TEXT", false, 0));
        _columnsLead.put("fpsBookingId", new TableInfo.Column("fpsBookingId", "TEXT", false, 0));
        _columnsLead.put("FollowUp", new TableInfo.Column("FollowUp", "INTEGER", true, 0));
        _columnsLead.put("IsTempRecord", new TableInfo.Column("IsTempRecord", "INTEGER", true, 0));
        _columnsLead.put("HasNotes", new TableInfo.Column("HasNotes", "INTEGER", true, 0));
        _columnsLead.put("HasFeedback", new TableInfo.Column("HasFeedback", "INTEGER", true, 0));
        _columnsLead.put("HasReminder", new TableInfo.Column("HasReminder", "INTEGER", true, 0));
        _columnsLead.put("BookingStatus", new TableInfo.Column("BookingStatus", "INTEGER", true, 0));
        _columnsLead.put("UserStatus", new TableInfo.Column("UserStatus", "INTEGER", true, 0));
        _columnsLead.put("BusinessStatus", new TableInfo.Column("BusinessStatus", "INTEGER", true, 0));
        _columnsLead.put("UserMobileNo", new TableInfo.Column("UserMobileNo", "TEXT", false, 0));
        _columnsLead.put("DisplayStatus", new TableInfo.Column("DisplayStatus", "TEXT", true, 0));
        _columnsLead.put("DisplayStatusId", new TableInfo.Column("DisplayStatusId", "INTEGER", true, 0));
        _columnsLead.put("IsSeenOrNot", new TableInfo.Column("IsSeenOrNot", "INTEGER", true, 0));
        _columnsLead.put("NoOfAcceptedBusinesses", new TableInfo.Column("NoOfAcceptedBusinesses", "INTEGER", true, 0));
        _columnsLead.put("IsTicker", new TableInfo.Column("IsTicker", "INTEGER", true, 0));
        _columnsLead.put("TickerText", new TableInfo.Column("TickerText", "TEXT", false, 0));
        _columnsLead.put("DisplaySubStatus", new TableInfo.Column("DisplaySubStatus", "TEXT", true, 0));
        _columnsLead.put("BusinessRespondedCount", new TableInfo.Column("BusinessRespondedCount", "INTEGER", true, 0));
        _columnsLead.put("Starred", new TableInfo.Column("Starred", "INTEGER", true, 0));
        _columnsLead.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0));
        _columnsLead.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", false, 0));
        _columnsLead.put("FollowUpDate", new TableInfo.Column("FollowUpDate", "TEXT", false, 0));
        _columnsLead.put("LeadVisibleTime", new TableInfo.Column("LeadVisibleTime", "TEXT", false, 0));
        _columnsLead.put("lastUpdatedDate", new TableInfo.Column("lastUpdatedDate", "TEXT", false, 0));
        _columnsLead.put("IsAppointmentFixed", new TableInfo.Column("IsAppointmentFixed", "INTEGER", true, 0));
        _columnsLead.put("CityId", new TableInfo.Column("CityId", "INTEGER", true, 0));
        _columnsLead.put("AssignedTo", new TableInfo.Column("AssignedTo", "TEXT", false, 0));
        _columnsLead.put("BusinessPid", new TableInfo.Column("BusinessPid", "INTEGER", true, 0));
        _columnsLead.put("FeedBackType", new TableInfo.Column("FeedBackType", "INTEGER", true, 0));
        _columnsLead.put("ExactGood", new TableInfo.Column("ExactGood", "INTEGER", true, 0));
        _columnsLead.put("CplAmount", new TableInfo.Column("CplAmount", "REAL", true, 0));
        // cplType is expected as REAL and NOT NULL in Lead. BusinessLead expects INTEGER and
        // nullable for the same name, so each check must follow its own table's CREATE statement.
        _columnsLead.put("cplType", new TableInfo.Column("cplType", "REAL", true, 0));
        _columnsLead.put("CPLDiscountPercentage", new TableInfo.Column("CPLDiscountPercentage", "INTEGER", true, 0));
        _columnsLead.put("Hotness", new TableInfo.Column("Hotness", "INTEGER", true, 0));
        _columnsLead.put("leadDisplayStatus", new TableInfo.Column("leadDisplayStatus", "INTEGER", true, 0));
        _columnsLead.put("leadDisplayText", new TableInfo.Column("leadDisplayText", "TEXT", false, 0));
        _columnsLead.put("HotnessText", new TableInfo.Column("HotnessText", "TEXT", false, 0));
        _columnsLead.put("AppointmentEligible", new TableInfo.Column("AppointmentEligible", "INTEGER", true, 0));
        _columnsLead.put("BgColorCode", new TableInfo.Column("BgColorCode", "TEXT", false, 0));
        _columnsLead.put("FontColorCode", new TableInfo.Column("FontColorCode", "TEXT", false, 0));
        _columnsLead.put("JcrText", new TableInfo.Column("JcrText", "TEXT", false, 0));
        _columnsLead.put("LeadType", new TableInfo.Column("LeadType", "INTEGER", true, 0));
        _columnsLead.put("MultiCityId", new TableInfo.Column("MultiCityId", "INTEGER", true, 0));
        _columnsLead.put("MultiCityName", new TableInfo.Column("MultiCityName", "TEXT", false, 0));
        _columnsLead.put("ToolTipText", new TableInfo.Column("ToolTipText", "TEXT", true, 0));
        _columnsLead.put("Validity", new TableInfo.Column("Validity", "TEXT", false, 0));
        _columnsLead.put("LeadSortOrder", new TableInfo.Column("LeadSortOrder", "INTEGER", false, 0));
        _columnsLead.put("FeedbackMessage", new TableInfo.Column("FeedbackMessage", "TEXT", false, 0));
        _columnsLead.put("FeedbackStatus", new TableInfo.Column("FeedbackStatus", "INTEGER", true, 0));
        _columnsLead.put("RevenueMultiplier", new TableInfo.Column("RevenueMultiplier", "REAL", true, 0));
        _columnsLead.put("jcrOption", new TableInfo.Column("jcrOption", "INTEGER", true, 0));
        _columnsLead.put("subStatusText", new TableInfo.Column("subStatusText", "TEXT", false, 0));
        _columnsLead.put("totalConnectsCount", new TableInfo.Column("totalConnectsCount", "INTEGER", false, 0));
        _columnsLead.put("totalAttemptsCount", new TableInfo.Column("totalAttemptsCount", "INTEGER", false, 0));
        _columnsLead.put("evrodexPaymentStatus", new TableInfo.Column("evrodexPaymentStatus", "INTEGER", false, 0));
        _columnsLead.put("paymentProgramStatus", new TableInfo.Column("paymentProgramStatus", "INTEGER", false, 0));
        _columnsLead.put("jobDoneDate", new TableInfo.Column("jobDoneDate", "TEXT", false, 0));
        _columnsLead.put("costOfWorkDone", new TableInfo.Column("costOfWorkDone", "TEXT", false, 0));
        _columnsLead.put("isSwipeEnable", new TableInfo.Column("isSwipeEnable", "INTEGER", false, 0));
        _columnsLead.put("chatEnabled", new TableInfo.Column("chatEnabled", "INTEGER", false, 0));
        _columnsLead.put("quoteAmount", new TableInfo.Column("quoteAmount", "INTEGER", false, 0));
        _columnsLead.put("complaintType", new TableInfo.Column("complaintType", "TEXT", false, 0));
        _columnsLead.put("flexClosedMsg", new TableInfo.Column("flexClosedMsg", "TEXT", false, 0));
        _columnsLead.put("jcrOtpRequired", new TableInfo.Column("jcrOtpRequired", "INTEGER", false, 0));
        _columnsLead.put("isUnAttemptedLocked", new TableInfo.Column("isUnAttemptedLocked", "INTEGER", false, 0));
        _columnsLead.put("lastCallTime", new TableInfo.Column("lastCallTime", "TEXT", false, 0));
        _columnsLead.put("cZ", new TableInfo.Column("cZ", "INTEGER", false, 0));
        _columnsLead.put("jcrBonusAmount", new TableInfo.Column("jcrBonusAmount", "REAL", false, 0));
        _columnsLead.put("isJcrBonusAdded", new TableInfo.Column("isJcrBonusAdded", "INTEGER", false, 0));
        _columnsLead.put("scsCallUrl", new TableInfo.Column("scsCallUrl", "TEXT", false, 0));
        _columnsLead.put("userAvailabilityStatus", new TableInfo.Column("userAvailabilityStatus", "TEXT", false, 0));
        // courseId is NOT NULL. SQLite refuses ALTER TABLE ADD COLUMN with NOT NULL unless a
        // DEFAULT is given. A migration that adds it as a plain nullable column would be read back
        // with the flag false and fail this check.
        _columnsLead.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0));
        // Last Lead column. A column present in the file but missing from this map also breaks
        // equality, so adding a column means adding it here and in createAllTables.
        _columnsLead.put("isFromPlatformId", new TableInfo.Column("isFromPlatformId", "INTEGER", false, 0));
        // Empty set, because Lead declares no foreign keys and the check expects none in the file.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLead = new HashSet<TableInfo.ForeignKey>(0);
        // Lead has no indexes in createAllTables, so none are expected.
        final HashSet<TableInfo.Index> _indicesLead = new HashSet<TableInfo.Index>(0);
        // The expected description uses the same table name that TableInfo.read is given on the
        // next line.
        final TableInfo _infoLead = new TableInfo("Lead", _columnsLead, _foreignKeysLead, _indicesLead);
        // Reads the actual columns, keys and indexes of Lead from the open file. For a table a
        // migration never created, no columns come back, so the comparison fails.
        final TableInfo _existingLead = TableInfo.read(_db, "Lead");
        // Equality covers the table name, each column's type, nullability and key position, the
        // foreign keys and the indexes as built above.
        if (! _infoLead.equals(_existingLead)) {
          // The message prints both descriptions, so a failed open shows which column, index or
          // flag differs between expected and found.
          throw new IllegalStateException("Migration didn't properly handle Lead(com.evrodex.businessapp.lead.entity.Lead).\n"
                  + " Expected:\n" + _infoLead + "\n"
                  + " Found:\n" + _existingLead);
        }
        final HashMap<String, TableInfo.Column> _columnsAttributes = new HashMap<String, TableInfo.Column>(6);
        _columnsAttributes.put("UnrAttributeId", new TableInfo.Column("UnrAttributeId", "TEXT", true, 1));
        _columnsAttributes.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", true, 0));
        _columnsAttributes.put("AttributeId", new TableInfo.Column("AttributeId", "INTEGER", true, 0));
        _columnsAttributes.put("AttributeName", new TableInfo.Column("AttributeName", "TEXT", true, 0));
        _columnsAttributes.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        _columnsAttributes.put("IsRevenueMultiplier", new TableInfo.Column("IsRevenueMultiplier", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttributes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttributes = new HashSet<TableInfo.Index>(1);
        // Attributes expects one unique index. Its name, unique flag and column order, AttributeId
        // then UserNeedRequestId, must match the CREATE UNIQUE INDEX in createAllTables.
        _indicesAttributes.add(new TableInfo.Index("idx_unrId_attributeId", true, Arrays.asList("AttributeId","UserNeedRequestId")));
        final TableInfo _infoAttributes = new TableInfo("Attributes", _columnsAttributes, _foreignKeysAttributes, _indicesAttributes);
        final TableInfo _existingAttributes = TableInfo.read(_db, "Attributes");
        if (! _infoAttributes.equals(_existingAttributes)) {
          throw new IllegalStateException("Migration didn't properly handle Attributes(com.evrodex.businessapp.lead.entity.Attributes).\n"
                  + " Expected:\n" + _infoAttributes + "\n"
                  + " Found:\n" + _existingAttributes);
        }
        final HashMap<String, TableInfo.Column> _columnsLocality = new HashMap<String, TableInfo.Column>(5);
        _columnsLocality.put("LocalityUNRId", new TableInfo.Column("LocalityUNRId", "TEXT", true, 1));
        _columnsLocality.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", true, 0));
        _columnsLocality.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsLocality.put("LocalityId", new TableInfo.Column("LocalityId", "INTEGER", true, 0));
        _columnsLocality.put("LocalityName", new TableInfo.Column("LocalityName", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocality = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocality = new HashSet<TableInfo.Index>(1);
        _indicesLocality.add(new TableInfo.Index("idx_unrId_localityId", true, Arrays.asList("LocalityId","UserNeedRequestId")));
        final TableInfo _infoLocality = new TableInfo("Locality", _columnsLocality, _foreignKeysLocality, _indicesLocality);
        final TableInfo _existingLocality = TableInfo.read(_db, "Locality");
        if (! _infoLocality.equals(_existingLocality)) {
          throw new IllegalStateException("Migration didn't properly handle Locality(com.evrodex.businessapp.lead.entity.Locality).\n"
                  + " Expected:\n" + _infoLocality + "\n"
                  + " Found:\n" + _existingLocality);
        }
        final HashMap<String, TableInfo.Column> _columnsUserAppointment = new HashMap<String, TableInfo.Column>(8);
        _columnsUserAppointment.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", true, 1));
        _columnsUserAppointment.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", false, 0));
        _columnsUserAppointment.put("AppointmentDate", new TableInfo.Column("AppointmentDate", "TEXT", true, 0));
        _columnsUserAppointment.put("SlotTime", new TableInfo.Column("SlotTime", "TEXT", true, 0));
        _columnsUserAppointment.put("FixedBy", new TableInfo.Column("FixedBy", "INTEGER", true, 0));
        _columnsUserAppointment.put("UserPid", new TableInfo.Column("UserPid", "INTEGER", true, 0));
        _columnsUserAppointment.put("IsSelfUpdate", new TableInfo.Column("IsSelfUpdate", "INTEGER", true, 0));
        _columnsUserAppointment.put("BusinessPid", new TableInfo.Column("BusinessPid", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAppointment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAppointment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAppointment = new TableInfo("UserAppointment", _columnsUserAppointment, _foreignKeysUserAppointment, _indicesUserAppointment);
        final TableInfo _existingUserAppointment = TableInfo.read(_db, "UserAppointment");
        if (! _infoUserAppointment.equals(_existingUserAppointment)) {
          throw new IllegalStateException("Migration didn't properly handle UserAppointment(com.evrodex.businessapp.lead.entity.UserAppointment).\n"
                  + " Expected:\n" + _infoUserAppointment + "\n"
                  + " Found:\n" + _existingUserAppointment);
        }
        final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(5);
        _columnsTags.put("UnrTagId", new TableInfo.Column("UnrTagId", "TEXT", true, 1));
        // UserNeedRequestId is expected nullable in Tags, matching its CREATE statement. A
        // migration that made it NOT NULL would fail here.
        _columnsTags.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", false, 0));
        _columnsTags.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsTags.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsTags.put("IsSelected", new TableInfo.Column("IsSelected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(1);
        // Index columns id then UserNeedRequestId, in the same order as the statement that creates
        // idx_unrId_tagId.
        _indicesTags.add(new TableInfo.Index("idx_unrId_tagId", true, Arrays.asList("id","UserNeedRequestId")));
        final TableInfo _infoTags = new TableInfo("Tags", _columnsTags, _foreignKeysTags, _indicesTags);
        final TableInfo _existingTags = TableInfo.read(_db, "Tags");
        if (! _infoTags.equals(_existingTags)) {
          throw new IllegalStateException("Migration didn't properly handle Tags(com.evrodex.businessapp.lead.entity.Tags).\n"
                  + " Expected:\n" + _infoTags + "\n"
                  + " Found:\n" + _existingTags);
        }
        final HashMap<String, TableInfo.Column> _columnsCallFeedback = new HashMap<String, TableInfo.Column>(7);
        // Key position 1 with the NOT NULL flag false describes the nullable INTEGER key of
        // CallFeedback.
        _columnsCallFeedback.put("userNeedRequestId", new TableInfo.Column("userNeedRequestId", "INTEGER", false, 1));
        _columnsCallFeedback.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 0));
        _columnsCallFeedback.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
        _columnsCallFeedback.put("confirmOption", new TableInfo.Column("confirmOption", "INTEGER", false, 0));
        _columnsCallFeedback.put("rateReviewCount", new TableInfo.Column("rateReviewCount", "INTEGER", false, 0));
        _columnsCallFeedback.put("amount", new TableInfo.Column("amount", "TEXT", false, 0));
        _columnsCallFeedback.put("callbackDateTime", new TableInfo.Column("callbackDateTime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallFeedback = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallFeedback = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallFeedback = new TableInfo("CallFeedback", _columnsCallFeedback, _foreignKeysCallFeedback, _indicesCallFeedback);
        final TableInfo _existingCallFeedback = TableInfo.read(_db, "CallFeedback");
        if (! _infoCallFeedback.equals(_existingCallFeedback)) {
          throw new IllegalStateException("Migration didn't properly handle CallFeedback(com.evrodex.businessapp.lead.entity.CallFeedback).\n"
                  + " Expected:\n" + _infoCallFeedback + "\n"
                  + " Found:\n" + _existingCallFeedback);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsCategory.put("CategoryId", new TableInfo.Column("CategoryId", "INTEGER", true, 0));
        _columnsCategory.put("CategoryGroup", new TableInfo.Column("CategoryGroup", "TEXT", true, 0));
        _columnsCategory.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", true, 0));
        _columnsCategory.put("ImageUrl", new TableInfo.Column("ImageUrl", "TEXT", false, 0));
        _columnsCategory.put("SubcategoryId", new TableInfo.Column("SubcategoryId", "INTEGER", true, 0));
        _columnsCategory.put("SubcategoryName", new TableInfo.Column("SubcategoryName", "TEXT", false, 0));
        _columnsCategory.put("TypeId", new TableInfo.Column("TypeId", "INTEGER", true, 0));
        _columnsCategory.put("TypeName", new TableInfo.Column("TypeName", "TEXT", true, 0));
        // Category's key comes last in the map. Map order does not matter, because the key
        // position 1 is carried inside the Column itself.
        _columnsCategory.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(1);
        // Four-column unique index, in the same order as idx_index_multiple_columns in
        // createAllTables.
        _indicesCategory.add(new TableInfo.Index("idx_index_multiple_columns", true, Arrays.asList("CategoryId","SubcategoryId","TypeId","UserNeedRequestId")));
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (! _infoCategory.equals(_existingCategory)) {
          throw new IllegalStateException("Migration didn't properly handle Category(com.evrodex.businessapp.lead.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsCourseDetails = new HashMap<String, TableInfo.Column>(11);
        _columnsCourseDetails.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", false, 1));
        _columnsCourseDetails.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 0));
        _columnsCourseDetails.put("AmountPaid", new TableInfo.Column("AmountPaid", "INTEGER", false, 0));
        _columnsCourseDetails.put("BatchId", new TableInfo.Column("BatchId", "INTEGER", false, 0));
        _columnsCourseDetails.put("BatchName", new TableInfo.Column("BatchName", "TEXT", false, 0));
        _columnsCourseDetails.put("CourseFees", new TableInfo.Column("CourseFees", "REAL", false, 0));
        _columnsCourseDetails.put("CourseId", new TableInfo.Column("CourseId", "INTEGER", false, 0));
        _columnsCourseDetails.put("CourseTitle", new TableInfo.Column("CourseTitle", "TEXT", false, 0));
        _columnsCourseDetails.put("SpShare", new TableInfo.Column("SpShare", "REAL", false, 0));
        _columnsCourseDetails.put("SpSharePercentage", new TableInfo.Column("SpSharePercentage", "REAL", false, 0));
        _columnsCourseDetails.put("EvrodexShare", new TableInfo.Column("EvrodexShare", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseDetails = new HashSet<TableInfo.Index>(1);
        // The expected unique index on CourseDetails covers UserNeedRequestId alone.
        _indicesCourseDetails.add(new TableInfo.Index("index_CourseDetails_UserNeedRequestId", true, Arrays.asList("UserNeedRequestId")));
        final TableInfo _infoCourseDetails = new TableInfo("CourseDetails", _columnsCourseDetails, _foreignKeysCourseDetails, _indicesCourseDetails);
        final TableInfo _existingCourseDetails = TableInfo.read(_db, "CourseDetails");
        if (! _infoCourseDetails.equals(_existingCourseDetails)) {
          throw new IllegalStateException("Migration didn't properly handle CourseDetails(com.evrodex.businessapp.lead.entity.CourseDetails).\n"
                  + " Expected:\n" + _infoCourseDetails + "\n"
                  + " Found:\n" + _existingCourseDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsAttributeValues = new HashMap<String, TableInfo.Column>(8);
        _columnsAttributeValues.put("UnrAttributeValueId", new TableInfo.Column("UnrAttributeValueId", "TEXT", true, 1));
        _columnsAttributeValues.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", true, 0));
        _columnsAttributeValues.put("AttributeValueId", new TableInfo.Column("AttributeValueId", "INTEGER", true, 0));
        _columnsAttributeValues.put("AttriId", new TableInfo.Column("AttriId", "INTEGER", true, 0));
        _columnsAttributeValues.put("AttributeValueCustomId", new TableInfo.Column("AttributeValueCustomId", "INTEGER", true, 0));
        _columnsAttributeValues.put("AttributeValue", new TableInfo.Column("AttributeValue", "TEXT", true, 0));
        _columnsAttributeValues.put("UnrAttributeId", new TableInfo.Column("UnrAttributeId", "TEXT", true, 0));
        _columnsAttributeValues.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttributeValues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttributeValues = new HashSet<TableInfo.Index>(1);
        // Expected columns for idx_unrId_attributeValueId, in the order they are created.
        _indicesAttributeValues.add(new TableInfo.Index("idx_unrId_attributeValueId", true, Arrays.asList("UnrAttributeValueId","AttributeValueId","AttributeValueCustomId")));
        final TableInfo _infoAttributeValues = new TableInfo("AttributeValues", _columnsAttributeValues, _foreignKeysAttributeValues, _indicesAttributeValues);
        final TableInfo _existingAttributeValues = TableInfo.read(_db, "AttributeValues");
        if (! _infoAttributeValues.equals(_existingAttributeValues)) {
          throw new IllegalStateException("Migration didn't properly handle AttributeValues(com.evrodex.businessapp.lead.entity.AttributeValues).\n"
                  + " Expected:\n" + _infoAttributeValues + "\n"
                  + " Found:\n" + _existingAttributeValues);
        }
        final HashMap<String, TableInfo.Column> _columnsFilterItems = new HashMap<String, TableInfo.Column>(12);
        // FilterItems id is expected nullable with key position 1, the rowid-alias shape of its
        // CREATE statement.
        _columnsFilterItems.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsFilterItems.put("FilterItemName", new TableInfo.Column("FilterItemName", "TEXT", true, 0));
        _columnsFilterItems.put("FilterItemText", new TableInfo.Column("FilterItemText", "TEXT", true, 0));
        _columnsFilterItems.put("FilterItemId", new TableInfo.Column("FilterItemId", "INTEGER", true, 0));
        _columnsFilterItems.put("FilterGroupId", new TableInfo.Column("FilterGroupId", "INTEGER", true, 0));
        _columnsFilterItems.put("IsSelectedFilterItem", new TableInfo.Column("IsSelectedFilterItem", "INTEGER", true, 0));
        _columnsFilterItems.put("IsEnabledFilterItem", new TableInfo.Column("IsEnabledFilterItem", "INTEGER", true, 0));
        _columnsFilterItems.put("IsVisibileFilterItem", new TableInfo.Column("IsVisibileFilterItem", "INTEGER", true, 0));
        _columnsFilterItems.put("FilterItemControlType", new TableInfo.Column("FilterItemControlType", "INTEGER", true, 0));
        _columnsFilterItems.put("IsDateRangeControl", new TableInfo.Column("IsDateRangeControl", "INTEGER", true, 0));
        _columnsFilterItems.put("FromDate", new TableInfo.Column("FromDate", "TEXT", true, 0));
        _columnsFilterItems.put("ToDate", new TableInfo.Column("ToDate", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterItems = new TableInfo("FilterItems", _columnsFilterItems, _foreignKeysFilterItems, _indicesFilterItems);
        final TableInfo _existingFilterItems = TableInfo.read(_db, "FilterItems");
        if (! _infoFilterItems.equals(_existingFilterItems)) {
          throw new IllegalStateException("Migration didn't properly handle FilterItems(com.evrodex.businessapp.lead.entity.FilterItems).\n"
                  + " Expected:\n" + _infoFilterItems + "\n"
                  + " Found:\n" + _existingFilterItems);
        }
        final HashMap<String, TableInfo.Column> _columnsLeadFilterGroups = new HashMap<String, TableInfo.Column>(4);
        _columnsLeadFilterGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsLeadFilterGroups.put("FilterGroupName", new TableInfo.Column("FilterGroupName", "TEXT", true, 0));
        // Key position 1 belongs to FilterGroupId. id has position 0, which matches PRIMARY
        // KEY(`FilterGroupId`).
        _columnsLeadFilterGroups.put("FilterGroupId", new TableInfo.Column("FilterGroupId", "INTEGER", true, 1));
        _columnsLeadFilterGroups.put("FilterGroupOrder", new TableInfo.Column("FilterGroupOrder", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeadFilterGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeadFilterGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeadFilterGroups = new TableInfo("LeadFilterGroups", _columnsLeadFilterGroups, _foreignKeysLeadFilterGroups, _indicesLeadFilterGroups);
        final TableInfo _existingLeadFilterGroups = TableInfo.read(_db, "LeadFilterGroups");
        if (! _infoLeadFilterGroups.equals(_existingLeadFilterGroups)) {
          throw new IllegalStateException("Migration didn't properly handle LeadFilterGroups(com.evrodex.businessapp.lead.entity.LeadFilterGroups).\n"
                  + " Expected:\n" + _infoLeadFilterGroups + "\n"
                  + " Found:\n" + _existingLeadFilterGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsNoteWithReminder = new HashMap<String, TableInfo.Column>(8);
        _columnsNoteWithReminder.put("NoteId", new TableInfo.Column("NoteId", "TEXT", true, 1));
        _columnsNoteWithReminder.put("NotesDate", new TableInfo.Column("NotesDate", "TEXT", true, 0));
        _columnsNoteWithReminder.put("NotesDescription", new TableInfo.Column("NotesDescription", "TEXT", false, 0));
        _columnsNoteWithReminder.put("Title", new TableInfo.Column("Title", "TEXT", true, 0));
        _columnsNoteWithReminder.put("ReminderDate", new TableInfo.Column("ReminderDate", "TEXT", true, 0));
        _columnsNoteWithReminder.put("Id", new TableInfo.Column("Id", "TEXT", true, 0));
        _columnsNoteWithReminder.put("ResponseType", new TableInfo.Column("ResponseType", "INTEGER", true, 0));
        _columnsNoteWithReminder.put("IsReminder", new TableInfo.Column("IsReminder", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteWithReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoteWithReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoteWithReminder = new TableInfo("NoteWithReminder", _columnsNoteWithReminder, _foreignKeysNoteWithReminder, _indicesNoteWithReminder);
        final TableInfo _existingNoteWithReminder = TableInfo.read(_db, "NoteWithReminder");
        if (! _infoNoteWithReminder.equals(_existingNoteWithReminder)) {
          throw new IllegalStateException("Migration didn't properly handle NoteWithReminder(com.evrodex.businessapp.lead.entity.NoteWithReminder).\n"
                  + " Expected:\n" + _infoNoteWithReminder + "\n"
                  + " Found:\n" + _existingNoteWithReminder);
        }
        final HashMap<String, TableInfo.Column> _columnsUserAddress = new HashMap<String, TableInfo.Column>(15);
        _columnsUserAddress.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", true, 1));
        _columnsUserAddress.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsUserAddress.put("Landmark", new TableInfo.Column("Landmark", "TEXT", false, 0));
        _columnsUserAddress.put("Address1", new TableInfo.Column("Address1", "TEXT", false, 0));
        _columnsUserAddress.put("Address2", new TableInfo.Column("Address2", "TEXT", false, 0));
        _columnsUserAddress.put("AreaName", new TableInfo.Column("AreaName", "TEXT", false, 0));
        _columnsUserAddress.put("CityName", new TableInfo.Column("CityName", "TEXT", false, 0));
        _columnsUserAddress.put("State", new TableInfo.Column("State", "TEXT", false, 0));
        _columnsUserAddress.put("Country", new TableInfo.Column("Country", "TEXT", false, 0));
        _columnsUserAddress.put("Zipcode", new TableInfo.Column("Zipcode", "TEXT", false, 0));
        _columnsUserAddress.put("AddressType", new TableInfo.Column("AddressType", "INTEGER", false, 0));
        _columnsUserAddress.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0));
        _columnsUserAddress.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0));
        _columnsUserAddress.put("IsShared", new TableInfo.Column("IsShared", "INTEGER", false, 0));
        _columnsUserAddress.put("IsSeen", new TableInfo.Column("IsSeen", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAddress = new TableInfo("UserAddress", _columnsUserAddress, _foreignKeysUserAddress, _indicesUserAddress);
        final TableInfo _existingUserAddress = TableInfo.read(_db, "UserAddress");
        if (! _infoUserAddress.equals(_existingUserAddress)) {
          throw new IllegalStateException("Migration didn't properly handle UserAddress(com.evrodex.businessapp.lead.entity.UserAddress).\n"
                  + " Expected:\n" + _infoUserAddress + "\n"
                  + " Found:\n" + _existingUserAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsRejectReason = new HashMap<String, TableInfo.Column>(3);
        _columnsRejectReason.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRejectReason.put("RejectReason", new TableInfo.Column("RejectReason", "INTEGER", true, 0));
        _columnsRejectReason.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRejectReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRejectReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRejectReason = new TableInfo("RejectReason", _columnsRejectReason, _foreignKeysRejectReason, _indicesRejectReason);
        final TableInfo _existingRejectReason = TableInfo.read(_db, "RejectReason");
        if (! _infoRejectReason.equals(_existingRejectReason)) {
          throw new IllegalStateException("Migration didn't properly handle RejectReason(com.evrodex.businessapp.lead.entity.RejectReason).\n"
                  + " Expected:\n" + _infoRejectReason + "\n"
                  + " Found:\n" + _existingRejectReason);
        }
        final HashMap<String, TableInfo.Column> _columnsResponse = new HashMap<String, TableInfo.Column>(24);
        _columnsResponse.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsResponse.put("NeedDefinitionId", new TableInfo.Column("NeedDefinitionId", "INTEGER", true, 0));
        _columnsResponse.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        _columnsResponse.put("BusinessName", new TableInfo.Column("BusinessName", "TEXT", true, 0));
        _columnsResponse.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", true, 0));
        _columnsResponse.put("Campaignid", new TableInfo.Column("Campaignid", "INTEGER", true, 0));
        _columnsResponse.put("ResponseType", new TableInfo.Column("ResponseType", "INTEGER", true, 0));
        _columnsResponse.put("UserPid", new TableInfo.Column("UserPid", "INTEGER", true, 0));
        _columnsResponse.put("UserName", new TableInfo.Column("UserName", "TEXT", true, 0));
        _columnsResponse.put("UserDisplayNo", new TableInfo.Column("UserDisplayNo", "TEXT", true, 0));
        _columnsResponse.put("UserEmail", new TableInfo.Column("UserEmail", "TEXT", true, 0));
        _columnsResponse.put("UserComment", new TableInfo.Column("UserComment", "TEXT", true, 0));
        _columnsResponse.put("City", new TableInfo.Column("City", "TEXT", true, 0));
        _columnsResponse.put("NeedDefinitionName", new TableInfo.Column("NeedDefinitionName", "TEXT", true, 0));
        _columnsResponse.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", false, 0));
        _columnsResponse.put("FollowUp", new TableInfo.Column("FollowUp", "INTEGER", true, 0));
        _columnsResponse.put("IsTempRecord", new TableInfo.Column("IsTempRecord", "INTEGER", true, 0));
        _columnsResponse.put("FollowUpDate", new TableInfo.Column("FollowUpDate", "TEXT", true, 0));
        _columnsResponse.put("UserResponseId", new TableInfo.Column("UserResponseId", "TEXT", true, 0));
        _columnsResponse.put("HasNotes", new TableInfo.Column("HasNotes", "INTEGER", true, 0));
        _columnsResponse.put("LeadVisibleTime", new TableInfo.Column("LeadVisibleTime", "TEXT", true, 0));
        _columnsResponse.put("PageSize", new TableInfo.Column("PageSize", "INTEGER", true, 0));
        _columnsResponse.put("PageNr", new TableInfo.Column("PageNr", "INTEGER", true, 0));
        _columnsResponse.put("HasMoreResults", new TableInfo.Column("HasMoreResults", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponse = new TableInfo("Response", _columnsResponse, _foreignKeysResponse, _indicesResponse);
        final TableInfo _existingResponse = TableInfo.read(_db, "Response");
        if (! _infoResponse.equals(_existingResponse)) {
          throw new IllegalStateException("Migration didn't properly handle Response(com.evrodex.businessapp.lead.entity.Response).\n"
                  + " Expected:\n" + _infoResponse + "\n"
                  + " Found:\n" + _existingResponse);
        }
        final HashMap<String, TableInfo.Column> _columnsComplaint = new HashMap<String, TableInfo.Column>(10);
        _columnsComplaint.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsComplaint.put("unrId", new TableInfo.Column("unrId", "INTEGER", true, 0));
        _columnsComplaint.put("hasChild", new TableInfo.Column("hasChild", "INTEGER", true, 0));
        _columnsComplaint.put("text", new TableInfo.Column("text", "TEXT", true, 0));
        _columnsComplaint.put("isComment", new TableInfo.Column("isComment", "INTEGER", true, 0));
        _columnsComplaint.put("complaintId", new TableInfo.Column("complaintId", "INTEGER", true, 0));
        _columnsComplaint.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0));
        _columnsComplaint.put("commentLength", new TableInfo.Column("commentLength", "INTEGER", true, 0));
        _columnsComplaint.put("redirectNodeId", new TableInfo.Column("redirectNodeId", "INTEGER", true, 0));
        _columnsComplaint.put("redirectMessage", new TableInfo.Column("redirectMessage", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComplaint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComplaint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComplaint = new TableInfo("Complaint", _columnsComplaint, _foreignKeysComplaint, _indicesComplaint);
        final TableInfo _existingComplaint = TableInfo.read(_db, "Complaint");
        if (! _infoComplaint.equals(_existingComplaint)) {
          throw new IllegalStateException("Migration didn't properly handle Complaint(com.evrodex.businessapp.lead.entity.feedback.Complaint).\n"
                  + " Expected:\n" + _infoComplaint + "\n"
                  + " Found:\n" + _existingComplaint);
        }
        final HashMap<String, TableInfo.Column> _columnsLeadFeedbackValidation = new HashMap<String, TableInfo.Column>(6);
        _columnsLeadFeedbackValidation.put("nodeId", new TableInfo.Column("nodeId", "INTEGER", true, 1));
        _columnsLeadFeedbackValidation.put("validationId", new TableInfo.Column("validationId", "INTEGER", true, 0));
        _columnsLeadFeedbackValidation.put("validationName", new TableInfo.Column("validationName", "TEXT", false, 0));
        _columnsLeadFeedbackValidation.put("validationValue", new TableInfo.Column("validationValue", "INTEGER", true, 0));
        _columnsLeadFeedbackValidation.put("hasValidation", new TableInfo.Column("hasValidation", "INTEGER", true, 0));
        _columnsLeadFeedbackValidation.put("validationMessage", new TableInfo.Column("validationMessage", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeadFeedbackValidation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeadFeedbackValidation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeadFeedbackValidation = new TableInfo("LeadFeedbackValidation", _columnsLeadFeedbackValidation, _foreignKeysLeadFeedbackValidation, _indicesLeadFeedbackValidation);
        final TableInfo _existingLeadFeedbackValidation = TableInfo.read(_db, "LeadFeedbackValidation");
        if (! _infoLeadFeedbackValidation.equals(_existingLeadFeedbackValidation)) {
          throw new IllegalStateException("Migration didn't properly handle LeadFeedbackValidation(com.evrodex.businessapp.lead.entity.feedback.LeadFeedbackValidation).\n"
                  + " Expected:\n" + _infoLeadFeedbackValidation + "\n"
                  + " Found:\n" + _existingLeadFeedbackValidation);
        }
        final HashMap<String, TableInfo.Column> _columnsLeadCallInteraction = new HashMap<String, TableInfo.Column>(24);
        // date carries key position 1, matching PRIMARY KEY(`date`) in LeadCallInteraction.
        _columnsLeadCallInteraction.put("date", new TableInfo.Column("date", "INTEGER", true, 1));
        _columnsLeadCallInteraction.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsLeadCallInteraction.put("campaignId", new TableInfo.Column("campaignId", "INTEGER", true, 0));
        _columnsLeadCallInteraction.put("userNeedRequestId", new TableInfo.Column("userNeedRequestId", "INTEGER", true, 0));
        _columnsLeadCallInteraction.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 0));
        _columnsLeadCallInteraction.put("userPid", new TableInfo.Column("userPid", "INTEGER", true, 0));
        _columnsLeadCallInteraction.put("businessMobileNo", new TableInfo.Column("businessMobileNo", "TEXT", true, 0));
        _columnsLeadCallInteraction.put("userMobileNo", new TableInfo.Column("userMobileNo", "TEXT", true, 0));
        _columnsLeadCallInteraction.put("callOrigin", new TableInfo.Column("callOrigin", "INTEGER", true, 0));
        _columnsLeadCallInteraction.put("callDuration", new TableInfo.Column("callDuration", "INTEGER", true, 0));
        _columnsLeadCallInteraction.put("callStatus", new TableInfo.Column("callStatus", "INTEGER", true, 0));
        _columnsLeadCallInteraction.put("interactionSource", new TableInfo.Column("interactionSource", "INTEGER", true, 0));
        _columnsLeadCallInteraction.put("callStatusRemark", new TableInfo.Column("callStatusRemark", "INTEGER", true, 0));
        _columnsLeadCallInteraction.put("interactionReason", new TableInfo.Column("interactionReason", "TEXT", true, 0));
        _columnsLeadCallInteraction.put("userResponseId", new TableInfo.Column("userResponseId", "TEXT", true, 0));
        _columnsLeadCallInteraction.put("userName", new TableInfo.Column("userName", "TEXT", true, 0));
        _columnsLeadCallInteraction.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsLeadCallInteraction.put("recordingUrl", new TableInfo.Column("recordingUrl", "TEXT", true, 0));
        _columnsLeadCallInteraction.put("recordedFileName", new TableInfo.Column("recordedFileName", "TEXT", false, 0));
        _columnsLeadCallInteraction.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0));
        _columnsLeadCallInteraction.put("callFeedbackStatus", new TableInfo.Column("callFeedbackStatus", "INTEGER", false, 0));
        _columnsLeadCallInteraction.put("callRecordedSource", new TableInfo.Column("callRecordedSource", "TEXT", false, 0));
        _columnsLeadCallInteraction.put("CallRecordedVolume", new TableInfo.Column("CallRecordedVolume", "TEXT", false, 0));
        _columnsLeadCallInteraction.put("callAudioSource", new TableInfo.Column("callAudioSource", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeadCallInteraction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeadCallInteraction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeadCallInteraction = new TableInfo("LeadCallInteraction", _columnsLeadCallInteraction, _foreignKeysLeadCallInteraction, _indicesLeadCallInteraction);
        final TableInfo _existingLeadCallInteraction = TableInfo.read(_db, "LeadCallInteraction");
        if (! _infoLeadCallInteraction.equals(_existingLeadCallInteraction)) {
          throw new IllegalStateException("Migration didn't properly handle LeadCallInteraction(com.evrodex.businessapp.lead.entity.interaction.LeadCallInteraction).\n"
                  + " Expected:\n" + _infoLeadCallInteraction + "\n"
                  + " Found:\n" + _existingLeadCallInteraction);
        }
        // BusinessLead gets its own expected map. Columns that look copied from the Lead block are
        // checked against BusinessLead's CREATE statement, where several nullability flags and
        // cplType differ.
        final HashMap<String, TableInfo.Column> _columnsBusinessLead = new HashMap<String, TableInfo.Column>(78);
        _columnsBusinessLead.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", true, 1));
        _columnsBusinessLead.put("indexValue", new TableInfo.Column("indexValue", "INTEGER", false, 0));
        _columnsBusinessLead.put("NeedDefinitionId", new TableInfo.Column("NeedDefinitionId", "INTEGER", true, 0));
        _columnsBusinessLead.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsBusinessLead.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        _columnsBusinessLead.put("BusinessName", new TableInfo.Column("BusinessName", "TEXT", false, 0));
        _columnsBusinessLead.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", true, 0));
        _columnsBusinessLead.put("Campaignid", new TableInfo.Column("Campaignid", "INTEGER", true, 0));
        _columnsBusinessLead.put("ResponseType", new TableInfo.Column("ResponseType", "INTEGER", true, 0));
        _columnsBusinessLead.put("UserPid", new TableInfo.Column("UserPid", "INTEGER", true, 0));
        _columnsBusinessLead.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsBusinessLead.put("UserDisplayNo", new TableInfo.Column("UserDisplayNo", "TEXT", false, 0));
        _columnsBusinessLead.put("UserEmail", new TableInfo.Column("UserEmail", "TEXT", false, 0));
        _columnsBusinessLead.put("UserComment", new TableInfo.Column("UserComment", "TEXT", false, 0));
        _columnsBusinessLead.put("City", new TableInfo.Column("City", "TEXT", false, 0));
        _columnsBusinessLead.put("NeedDefinitionName", new TableInfo.Column("NeedDefinitionName", "TEXT", false, 0));
        _columnsBusinessLead.put("fpsBookingId", new TableInfo.Column("fpsBookingId", "TEXT", false, 0));
        _columnsBusinessLead.put("FollowUp", new TableInfo.Column("FollowUp", "INTEGER", true, 0));
        _columnsBusinessLead.put("IsTempRecord", new TableInfo.Column("IsTempRecord", "INTEGER", true, 0));
        _columnsBusinessLead.put("HasNotes", new TableInfo.Column("HasNotes", "INTEGER", true, 0));
        _columnsBusinessLead.put("HasFeedback", new TableInfo.Column("HasFeedback", "INTEGER", true, 0));
        _columnsBusinessLead.put("HasReminder", new TableInfo.Column("HasReminder", "INTEGER", true, 0));
        _columnsBusinessLead.put("BookingStatus", new TableInfo.Column("BookingStatus", "INTEGER", true, 0));
        _columnsBusinessLead.put("UserStatus", new TableInfo.Column("UserStatus", "INTEGER", true, 0));
        _columnsBusinessLead.put("BusinessStatus", new TableInfo.Column("BusinessStatus", "INTEGER", true, 0));
        _columnsBusinessLead.put("UserMobileNo", new TableInfo.Column("UserMobileNo", "TEXT", false, 0));
        _columnsBusinessLead.put("DisplayStatus", new TableInfo.Column("DisplayStatus", "TEXT", true, 0));
        _columnsBusinessLead.put("DisplayStatusId", new TableInfo.Column("DisplayStatusId", "INTEGER", true, 0));
        _columnsBusinessLead.put("IsSeenOrNot", new TableInfo.Column("IsSeenOrNot", "INTEGER", true, 0));
        _columnsBusinessLead.put("NoOfAcceptedBusinesses", new TableInfo.Column("NoOfAcceptedBusinesses", "INTEGER", true, 0));
        _columnsBusinessLead.put("IsTicker", new TableInfo.Column("IsTicker", "INTEGER", true, 0));
        _columnsBusinessLead.put("TickerText", new TableInfo.Column("TickerText", "TEXT", false, 0));
        _columnsBusinessLead.put("DisplaySubStatus", new TableInfo.Column("DisplaySubStatus", "TEXT", true, 0));
        _columnsBusinessLead.put("BusinessRespondedCount", new TableInfo.Column("BusinessRespondedCount", "INTEGER", true, 0));
        _columnsBusinessLead.put("Starred", new TableInfo.Column("Starred", "INTEGER", true, 0));
        _columnsBusinessLead.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0));
        _columnsBusinessLead.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", false, 0));
        _columnsBusinessLead.put("FollowUpDate", new TableInfo.Column("FollowUpDate", "TEXT", false, 0));
        _columnsBusinessLead.put("LeadVisibleTime", new TableInfo.Column("LeadVisibleTime", "TEXT", false, 0));
        _columnsBusinessLead.put("lastUpdatedDate", new TableInfo.Column("lastUpdatedDate", "TEXT", false, 0));
        _columnsBusinessLead.put("IsAppointmentFixed", new TableInfo.Column("IsAppointmentFixed", "INTEGER", true, 0));
        _columnsBusinessLead.put("CityId", new TableInfo.Column("CityId", "INTEGER", true, 0));
        _columnsBusinessLead.put("AssignedTo", new TableInfo.Column("AssignedTo", "TEXT", false, 0));
        _columnsBusinessLead.put("BusinessPid", new TableInfo.Column("BusinessPid", "INTEGER", true, 0));
        _columnsBusinessLead.put("FeedBackType", new TableInfo.Column("FeedBackType", "INTEGER", true, 0));
        _columnsBusinessLead.put("ExactGood", new TableInfo.Column("ExactGood", "INTEGER", true, 0));
        _columnsBusinessLead.put("CplAmount", new TableInfo.Column("CplAmount", "REAL", true, 0));
        _columnsBusinessLead.put("CPLDiscountPercentage", new TableInfo.Column("CPLDiscountPercentage", "INTEGER", false, 0));
        _columnsBusinessLead.put("leadDisplayStatus", new TableInfo.Column("leadDisplayStatus", "INTEGER", true, 0));
        _columnsBusinessLead.put("leadDisplayText", new TableInfo.Column("leadDisplayText", "TEXT", false, 0));
        _columnsBusinessLead.put("Hotness", new TableInfo.Column("Hotness", "INTEGER", true, 0));
        _columnsBusinessLead.put("HotnessText", new TableInfo.Column("HotnessText", "TEXT", false, 0));
        _columnsBusinessLead.put("AppointmentEligible", new TableInfo.Column("AppointmentEligible", "INTEGER", true, 0));
        _columnsBusinessLead.put("BgColorCode", new TableInfo.Column("BgColorCode", "TEXT", false, 0));
        _columnsBusinessLead.put("FontColorCode", new TableInfo.Column("FontColorCode", "TEXT", false, 0));
        _columnsBusinessLead.put("JcrText", new TableInfo.Column("JcrText", "TEXT", false, 0));
        _columnsBusinessLead.put("LeadType", new TableInfo.Column("LeadType", "INTEGER", true, 0));
        _columnsBusinessLead.put("MultiCityId", new TableInfo.Column("MultiCityId", "INTEGER", true, 0));
        _columnsBusinessLead.put("MultiCityName", new TableInfo.Column("MultiCityName", "TEXT", false, 0));
        _columnsBusinessLead.put("ToolTipText", new TableInfo.Column("ToolTipText", "TEXT", true, 0));
        _columnsBusinessLead.put("Validity", new TableInfo.Column("Validity", "TEXT", false, 0));
        _columnsBusinessLead.put("LeadSortOrder", new TableInfo.Column("LeadSortOrder", "INTEGER", false, 0));
        _columnsBusinessLead.put("FeedbackMessage", new TableInfo.Column("FeedbackMessage", "TEXT", false, 0));
        _columnsBusinessLead.put("FeedbackStatus", new TableInfo.Column("FeedbackStatus", "INTEGER", true, 0));
        _columnsBusinessLead.put("RevenueMultiplier", new TableInfo.Column("RevenueMultiplier", "REAL", true, 0));
        _columnsBusinessLead.put("jcrOption", new TableInfo.Column("jcrOption", "INTEGER", true, 0));
        _columnsBusinessLead.put("subStatusText", new TableInfo.Column("subStatusText", "TEXT", false, 0));
        _columnsBusinessLead.put("totalConnectsCount", new TableInfo.Column("totalConnectsCount", "INTEGER", false, 0));
        _columnsBusinessLead.put("totalAttemptsCount", new TableInfo.Column("totalAttemptsCount", "INTEGER", false, 0));
        _columnsBusinessLead.put("evrodexPaymentStatus", new TableInfo.Column("evrodexPaymentStatus", "INTEGER", false, 0));
        _columnsBusinessLead.put("jobDoneDate", new TableInfo.Column("jobDoneDate", "TEXT", false, 0));
        _columnsBusinessLead.put("costOfWorkDone", new TableInfo.Column("costOfWorkDone", "TEXT", false, 0));
        _columnsBusinessLead.put("paymentProgramStatus", new TableInfo.Column("paymentProgramStatus", "INTEGER", false, 0));
        // INTEGER and nullable here, compared with REAL NOT NULL for cplType in Lead.
        _columnsBusinessLead.put("cplType", new TableInfo.Column("cplType", "INTEGER", false, 0));
        _columnsBusinessLead.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0));
        _columnsBusinessLead.put("jcrBonusAmount", new TableInfo.Column("jcrBonusAmount", "REAL", false, 0));
        _columnsBusinessLead.put("isJcrBonusAdded", new TableInfo.Column("isJcrBonusAdded", "INTEGER", false, 0));
        _columnsBusinessLead.put("scsCallUrl", new TableInfo.Column("scsCallUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusinessLead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusinessLead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusinessLead = new TableInfo("BusinessLead", _columnsBusinessLead, _foreignKeysBusinessLead, _indicesBusinessLead);
        final TableInfo _existingBusinessLead = TableInfo.read(_db, "BusinessLead");
        if (! _infoBusinessLead.equals(_existingBusinessLead)) {
          throw new IllegalStateException("Migration didn't properly handle BusinessLead(com.evrodex.businessapp.lead.entity.BusinessLead).\n"
                  + " Expected:\n" + _infoBusinessLead + "\n"
                  + " Found:\n" + _existingBusinessLead);
        }
        final HashMap<String, TableInfo.Column> _columnsRevenueAttributes = new HashMap<String, TableInfo.Column>(5);
        _columnsRevenueAttributes.put("UnrAttributeId", new TableInfo.Column("UnrAttributeId", "TEXT", true, 1));
        _columnsRevenueAttributes.put("AttributeId", new TableInfo.Column("AttributeId", "INTEGER", true, 0));
        _columnsRevenueAttributes.put("AttributeName", new TableInfo.Column("AttributeName", "TEXT", true, 0));
        _columnsRevenueAttributes.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        _columnsRevenueAttributes.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRevenueAttributes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRevenueAttributes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRevenueAttributes = new TableInfo("RevenueAttributes", _columnsRevenueAttributes, _foreignKeysRevenueAttributes, _indicesRevenueAttributes);
        final TableInfo _existingRevenueAttributes = TableInfo.read(_db, "RevenueAttributes");
        if (! _infoRevenueAttributes.equals(_existingRevenueAttributes)) {
          throw new IllegalStateException("Migration didn't properly handle RevenueAttributes(com.evrodex.businessapp.lead.entity.RevenueAttributes).\n"
                  + " Expected:\n" + _infoRevenueAttributes + "\n"
                  + " Found:\n" + _existingRevenueAttributes);
        }
        final HashMap<String, TableInfo.Column> _columnsRevenueAttributeValues = new HashMap<String, TableInfo.Column>(6);
        _columnsRevenueAttributeValues.put("UnrAttributeValueId", new TableInfo.Column("UnrAttributeValueId", "TEXT", true, 1));
        _columnsRevenueAttributeValues.put("AttributeValueId", new TableInfo.Column("AttributeValueId", "INTEGER", true, 0));
        _columnsRevenueAttributeValues.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", true, 0));
        _columnsRevenueAttributeValues.put("AttributeId", new TableInfo.Column("AttributeId", "INTEGER", true, 0));
        _columnsRevenueAttributeValues.put("AttributeValue", new TableInfo.Column("AttributeValue", "TEXT", true, 0));
        _columnsRevenueAttributeValues.put("UnrAttributeId", new TableInfo.Column("UnrAttributeId", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRevenueAttributeValues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRevenueAttributeValues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRevenueAttributeValues = new TableInfo("RevenueAttributeValues", _columnsRevenueAttributeValues, _foreignKeysRevenueAttributeValues, _indicesRevenueAttributeValues);
        final TableInfo _existingRevenueAttributeValues = TableInfo.read(_db, "RevenueAttributeValues");
        if (! _infoRevenueAttributeValues.equals(_existingRevenueAttributeValues)) {
          throw new IllegalStateException("Migration didn't properly handle RevenueAttributeValues(com.evrodex.businessapp.lead.entity.RevenueAttributeValues).\n"
                  + " Expected:\n" + _infoRevenueAttributeValues + "\n"
                  + " Found:\n" + _existingRevenueAttributeValues);
        }
        final HashMap<String, TableInfo.Column> _columnsBookingLeadDetails = new HashMap<String, TableInfo.Column>(11);
        // Nullable key at position 1, plus the unique index on the same column that is expected a
        // few lines below.
        _columnsBookingLeadDetails.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", false, 1));
        _columnsBookingLeadDetails.put("OrderValue", new TableInfo.Column("OrderValue", "REAL", false, 0));
        _columnsBookingLeadDetails.put("AmountPaid", new TableInfo.Column("AmountPaid", "REAL", false, 0));
        _columnsBookingLeadDetails.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0));
        _columnsBookingLeadDetails.put("addTitle", new TableInfo.Column("addTitle", "TEXT", false, 0));
        _columnsBookingLeadDetails.put("discountPercentage", new TableInfo.Column("discountPercentage", "INTEGER", false, 0));
        _columnsBookingLeadDetails.put("acceptedDate", new TableInfo.Column("acceptedDate", "TEXT", false, 0));
        _columnsBookingLeadDetails.put("slotDate", new TableInfo.Column("slotDate", "TEXT", false, 0));
        _columnsBookingLeadDetails.put("slot", new TableInfo.Column("slot", "TEXT", false, 0));
        _columnsBookingLeadDetails.put("acBookingStatus", new TableInfo.Column("acBookingStatus", "INTEGER", false, 0));
        _columnsBookingLeadDetails.put("bookingAddress", new TableInfo.Column("bookingAddress", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingLeadDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingLeadDetails = new HashSet<TableInfo.Index>(1);
        _indicesBookingLeadDetails.add(new TableInfo.Index("index_BookingLeadDetails_UserNeedRequestId", true, Arrays.asList("UserNeedRequestId")));
        final TableInfo _infoBookingLeadDetails = new TableInfo("BookingLeadDetails", _columnsBookingLeadDetails, _foreignKeysBookingLeadDetails, _indicesBookingLeadDetails);
        final TableInfo _existingBookingLeadDetails = TableInfo.read(_db, "BookingLeadDetails");
        if (! _infoBookingLeadDetails.equals(_existingBookingLeadDetails)) {
          throw new IllegalStateException("Migration didn't properly handle BookingLeadDetails(com.evrodex.businessapp.lead.entity.BookingLeadDetails).\n"
                  + " Expected:\n" + _infoBookingLeadDetails + "\n"
                  + " Found:\n" + _existingBookingLeadDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsBookingBaseAttributes = new HashMap<String, TableInfo.Column>(4);
        _columnsBookingBaseAttributes.put("unrKey", new TableInfo.Column("unrKey", "TEXT", true, 1));
        _columnsBookingBaseAttributes.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", false, 0));
        _columnsBookingBaseAttributes.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsBookingBaseAttributes.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingBaseAttributes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingBaseAttributes = new HashSet<TableInfo.Index>(1);
        // Two-column unique index, unrKey then UserNeedRequestId, as created for
        // BookingBaseAttributes.
        _indicesBookingBaseAttributes.add(new TableInfo.Index("index_BookingBaseAttributes_unrKey_UserNeedRequestId", true, Arrays.asList("unrKey","UserNeedRequestId")));
        final TableInfo _infoBookingBaseAttributes = new TableInfo("BookingBaseAttributes", _columnsBookingBaseAttributes, _foreignKeysBookingBaseAttributes, _indicesBookingBaseAttributes);
        final TableInfo _existingBookingBaseAttributes = TableInfo.read(_db, "BookingBaseAttributes");
        if (! _infoBookingBaseAttributes.equals(_existingBookingBaseAttributes)) {
          throw new IllegalStateException("Migration didn't properly handle BookingBaseAttributes(com.evrodex.businessapp.lead.entity.BookingBaseAttributes).\n"
                  + " Expected:\n" + _infoBookingBaseAttributes + "\n"
                  + " Found:\n" + _existingBookingBaseAttributes);
        }
        final HashMap<String, TableInfo.Column> _columnsBookingAdditionalAttributes = new HashMap<String, TableInfo.Column>(6);
        _columnsBookingAdditionalAttributes.put("unrKey", new TableInfo.Column("unrKey", "TEXT", true, 1));
        _columnsBookingAdditionalAttributes.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", false, 0));
        _columnsBookingAdditionalAttributes.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsBookingAdditionalAttributes.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsBookingAdditionalAttributes.put("packageValue", new TableInfo.Column("packageValue", "INTEGER", false, 0));
        _columnsBookingAdditionalAttributes.put("serviceType", new TableInfo.Column("serviceType", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingAdditionalAttributes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingAdditionalAttributes = new HashSet<TableInfo.Index>(1);
        // Same two-column rule, checked under the BookingAdditionalAttributes index name.
        _indicesBookingAdditionalAttributes.add(new TableInfo.Index("index_BookingAdditionalAttributes_unrKey_UserNeedRequestId", true, Arrays.asList("unrKey","UserNeedRequestId")));
        final TableInfo _infoBookingAdditionalAttributes = new TableInfo("BookingAdditionalAttributes", _columnsBookingAdditionalAttributes, _foreignKeysBookingAdditionalAttributes, _indicesBookingAdditionalAttributes);
        final TableInfo _existingBookingAdditionalAttributes = TableInfo.read(_db, "BookingAdditionalAttributes");
        if (! _infoBookingAdditionalAttributes.equals(_existingBookingAdditionalAttributes)) {
          throw new IllegalStateException("Migration didn't properly handle BookingAdditionalAttributes(com.evrodex.businessapp.lead.entity.BookingAdditionalAttributes).\n"
                  + " Expected:\n" + _infoBookingAdditionalAttributes + "\n"
                  + " Found:\n" + _existingBookingAdditionalAttributes);
        }
        final HashMap<String, TableInfo.Column> _columnsImageUrls = new HashMap<String, TableInfo.Column>(4);
        // id is expected NOT NULL at key position 1, matching the AUTOINCREMENT key of ImageUrls.
        _columnsImageUrls.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsImageUrls.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", false, 0));
        _columnsImageUrls.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        _columnsImageUrls.put("imageUrls", new TableInfo.Column("imageUrls", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageUrls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageUrls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageUrls = new TableInfo("ImageUrls", _columnsImageUrls, _foreignKeysImageUrls, _indicesImageUrls);
        final TableInfo _existingImageUrls = TableInfo.read(_db, "ImageUrls");
        if (! _infoImageUrls.equals(_existingImageUrls)) {
          throw new IllegalStateException("Migration didn't properly handle ImageUrls(com.evrodex.businessapp.lead.entity.ImageUrls).\n"
                  + " Expected:\n" + _infoImageUrls + "\n"
                  + " Found:\n" + _existingImageUrls);
        }
        final HashMap<String, TableInfo.Column> _columnsEvrodexPayments = new HashMap<String, TableInfo.Column>(11);
        _columnsEvrodexPayments.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEvrodexPayments.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", false, 0));
        _columnsEvrodexPayments.put("invoiceUrl", new TableInfo.Column("invoiceUrl", "TEXT", false, 0));
        _columnsEvrodexPayments.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
        _columnsEvrodexPayments.put("paymentAmount", new TableInfo.Column("paymentAmount", "REAL", false, 0));
        _columnsEvrodexPayments.put("paymentStatus", new TableInfo.Column("paymentStatus", "INTEGER", false, 0));
        _columnsEvrodexPayments.put("paymentType", new TableInfo.Column("paymentType", "INTEGER", false, 0));
        _columnsEvrodexPayments.put("requestedDate", new TableInfo.Column("requestedDate", "TEXT", false, 0));
        _columnsEvrodexPayments.put("jobDoneDate", new TableInfo.Column("jobDoneDate", "TEXT", false, 0));
        _columnsEvrodexPayments.put("costOfService", new TableInfo.Column("costOfService", "REAL", false, 0));
        _columnsEvrodexPayments.put("successDate", new TableInfo.Column("successDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvrodexPayments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvrodexPayments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvrodexPayments = new TableInfo("EvrodexPayments", _columnsEvrodexPayments, _foreignKeysEvrodexPayments, _indicesEvrodexPayments);
        final TableInfo _existingEvrodexPayments = TableInfo.read(_db, "EvrodexPayments");
        if (! _infoEvrodexPayments.equals(_existingEvrodexPayments)) {
          throw new IllegalStateException("Migration didn't properly handle EvrodexPayments(com.evrodex.businessapp.lead.entity.EvrodexPayments).\n"
                  + " Expected:\n" + _infoEvrodexPayments + "\n"
                  + " Found:\n" + _existingEvrodexPayments);
        }
        final HashMap<String, TableInfo.Column> _columnsPaymentOtpDetails = new HashMap<String, TableInfo.Column>(10);
        _columnsPaymentOtpDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPaymentOtpDetails.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", false, 0));
        _columnsPaymentOtpDetails.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 0));
        _columnsPaymentOtpDetails.put("otpNumber", new TableInfo.Column("otpNumber", "INTEGER", false, 0));
        _columnsPaymentOtpDetails.put("OtpSentOn", new TableInfo.Column("OtpSentOn", "TEXT", false, 0));
        _columnsPaymentOtpDetails.put("otpStatus", new TableInfo.Column("otpStatus", "INTEGER", false, 0));
        _columnsPaymentOtpDetails.put("otpVerifiedOn", new TableInfo.Column("otpVerifiedOn", "TEXT", false, 0));
        _columnsPaymentOtpDetails.put("otpExpiryDate", new TableInfo.Column("otpExpiryDate", "TEXT", false, 0));
        _columnsPaymentOtpDetails.put("costOfService", new TableInfo.Column("costOfService", "REAL", false, 0));
        _columnsPaymentOtpDetails.put("jobDoneDate", new TableInfo.Column("jobDoneDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentOtpDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentOtpDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentOtpDetails = new TableInfo("PaymentOtpDetails", _columnsPaymentOtpDetails, _foreignKeysPaymentOtpDetails, _indicesPaymentOtpDetails);
        final TableInfo _existingPaymentOtpDetails = TableInfo.read(_db, "PaymentOtpDetails");
        if (! _infoPaymentOtpDetails.equals(_existingPaymentOtpDetails)) {
          throw new IllegalStateException("Migration didn't properly handle PaymentOtpDetails(com.evrodex.businessapp.lead.entity.PaymentOtpDetails).\n"
                  + " Expected:\n" + _infoPaymentOtpDetails + "\n"
                  + " Found:\n" + _existingPaymentOtpDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsLeadAudioUrls = new HashMap<String, TableInfo.Column>(4);
        _columnsLeadAudioUrls.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLeadAudioUrls.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", false, 0));
        _columnsLeadAudioUrls.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", false, 0));
        _columnsLeadAudioUrls.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeadAudioUrls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeadAudioUrls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeadAudioUrls = new TableInfo("LeadAudioUrls", _columnsLeadAudioUrls, _foreignKeysLeadAudioUrls, _indicesLeadAudioUrls);
        final TableInfo _existingLeadAudioUrls = TableInfo.read(_db, "LeadAudioUrls");
        if (! _infoLeadAudioUrls.equals(_existingLeadAudioUrls)) {
          throw new IllegalStateException("Migration didn't properly handle LeadAudioUrls(com.evrodex.businessapp.lead.entity.LeadAudioUrls).\n"
                  + " Expected:\n" + _infoLeadAudioUrls + "\n"
                  + " Found:\n" + _existingLeadAudioUrls);
        }
        // EvrodexPlatformId expects a nullable key at position 1, with the later health and date
        // columns NOT NULL as created.
        final HashMap<String, TableInfo.Column> _columnsEvrodexPlatformId = new HashMap<String, TableInfo.Column>(13);
        _columnsEvrodexPlatformId.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", false, 1));
        _columnsEvrodexPlatformId.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", false, 0));
        _columnsEvrodexPlatformId.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", false, 0));
        _columnsEvrodexPlatformId.put("BusinessPid", new TableInfo.Column("BusinessPid", "INTEGER", false, 0));
        _columnsEvrodexPlatformId.put("contactPersonName", new TableInfo.Column("contactPersonName", "TEXT", false, 0));
        _columnsEvrodexPlatformId.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0));
        _columnsEvrodexPlatformId.put("localPhotoUrl", new TableInfo.Column("localPhotoUrl", "TEXT", false, 0));
        _columnsEvrodexPlatformId.put("bodyTemp", new TableInfo.Column("bodyTemp", "REAL", true, 0));
        _columnsEvrodexPlatformId.put("cough", new TableInfo.Column("cough", "INTEGER", true, 0));
        _columnsEvrodexPlatformId.put("travelHistory", new TableInfo.Column("travelHistory", "INTEGER", true, 0));
        _columnsEvrodexPlatformId.put("appointmentDate", new TableInfo.Column("appointmentDate", "TEXT", true, 0));
        _columnsEvrodexPlatformId.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", true, 0));
        _columnsEvrodexPlatformId.put("SkipService", new TableInfo.Column("SkipService", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvrodexPlatformId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvrodexPlatformId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvrodexPlatformId = new TableInfo("EvrodexPlatformId", _columnsEvrodexPlatformId, _foreignKeysEvrodexPlatformId, _indicesEvrodexPlatformId);
        final TableInfo _existingEvrodexPlatformId = TableInfo.read(_db, "EvrodexPlatformId");
        if (! _infoEvrodexPlatformId.equals(_existingEvrodexPlatformId)) {
          throw new IllegalStateException("Migration didn't properly handle EvrodexPlatformId(com.evrodex.businessapp.lead.entity.platformid.EvrodexPlatformId).\n"
                  + " Expected:\n" + _infoEvrodexPlatformId + "\n"
                  + " Found:\n" + _existingEvrodexPlatformId);
        }
        final HashMap<String, TableInfo.Column> _columnsAddOnPackage = new HashMap<String, TableInfo.Column>(5);
        // unrKey is the text key. The capitalised Key, Value and PackageValue must match the case
        // used in createAllTables.
        _columnsAddOnPackage.put("unrKey", new TableInfo.Column("unrKey", "TEXT", true, 1));
        _columnsAddOnPackage.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", false, 0));
        _columnsAddOnPackage.put("Key", new TableInfo.Column("Key", "TEXT", false, 0));
        _columnsAddOnPackage.put("Value", new TableInfo.Column("Value", "TEXT", false, 0));
        _columnsAddOnPackage.put("PackageValue", new TableInfo.Column("PackageValue", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddOnPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddOnPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddOnPackage = new TableInfo("AddOnPackage", _columnsAddOnPackage, _foreignKeysAddOnPackage, _indicesAddOnPackage);
        final TableInfo _existingAddOnPackage = TableInfo.read(_db, "AddOnPackage");
        if (! _infoAddOnPackage.equals(_existingAddOnPackage)) {
          throw new IllegalStateException("Migration didn't properly handle AddOnPackage(com.evrodex.businessapp.lead.entity.AddOnPackage).\n"
                  + " Expected:\n" + _infoAddOnPackage + "\n"
                  + " Found:\n" + _existingAddOnPackage);
        }
        final HashMap<String, TableInfo.Column> _columnsFromGeo = new HashMap<String, TableInfo.Column>(3);
        _columnsFromGeo.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", true, 1));
        _columnsFromGeo.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0));
        _columnsFromGeo.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFromGeo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFromGeo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFromGeo = new TableInfo("FromGeo", _columnsFromGeo, _foreignKeysFromGeo, _indicesFromGeo);
        final TableInfo _existingFromGeo = TableInfo.read(_db, "FromGeo");
        if (! _infoFromGeo.equals(_existingFromGeo)) {
          throw new IllegalStateException("Migration didn't properly handle FromGeo(com.evrodex.businessapp.lead.entity.FromGeo).\n"
                  + " Expected:\n" + _infoFromGeo + "\n"
                  + " Found:\n" + _existingFromGeo);
        }
        final HashMap<String, TableInfo.Column> _columnsToGeo = new HashMap<String, TableInfo.Column>(3);
        // ToGeo is checked with exactly the same column set as FromGeo but under its own table
        // name.
        _columnsToGeo.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", true, 1));
        _columnsToGeo.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0));
        _columnsToGeo.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToGeo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToGeo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToGeo = new TableInfo("ToGeo", _columnsToGeo, _foreignKeysToGeo, _indicesToGeo);
        final TableInfo _existingToGeo = TableInfo.read(_db, "ToGeo");
        if (! _infoToGeo.equals(_existingToGeo)) {
          throw new IllegalStateException("Migration didn't properly handle ToGeo(com.evrodex.businessapp.lead.entity.ToGeo).\n"
                  + " Expected:\n" + _infoToGeo + "\n"
                  + " Found:\n" + _existingToGeo);
        }
        // AdditionalInfo is the last table checked. Once it passes, validateMigration returns
        // normally and the open continues.
        final HashMap<String, TableInfo.Column> _columnsAdditionalInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsAdditionalInfo.put("unrKey", new TableInfo.Column("unrKey", "TEXT", true, 1));
        _columnsAdditionalInfo.put("UserNeedRequestId", new TableInfo.Column("UserNeedRequestId", "INTEGER", false, 0));
        _columnsAdditionalInfo.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsAdditionalInfo.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdditionalInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdditionalInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdditionalInfo = new TableInfo("AdditionalInfo", _columnsAdditionalInfo, _foreignKeysAdditionalInfo, _indicesAdditionalInfo);
        final TableInfo _existingAdditionalInfo = TableInfo.read(_db, "AdditionalInfo");
        if (! _infoAdditionalInfo.equals(_existingAdditionalInfo)) {
          throw new IllegalStateException("Migration didn't properly handle AdditionalInfo(com.evrodex.businessapp.lead.entity.AdditionalInfo).\n"
                  + " Expected:\n" + _infoAdditionalInfo + "\n"
                  + " Found:\n" + _existingAdditionalInfo);
        }
      }

      // Nothing runs after migrations. The schema has no FTS tables, so there are no triggers to
      // restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "5e4370d1f16c0104caee1e4b4c5cf416", "7b04698db005604a46113f9dd77b90d3");
    // Builds the settings for the underlying helper from the app context held in the Room
    // configuration.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    // The file name comes from the configuration. The framework helper treats a null name as an
    // in-memory database.
    _sqliteConfig.name(configuration.name);
    // The RoomOpenHelper becomes the callback, which is how createAllTables, migrations,
    // validation and onOpen get invoked.
    _sqliteConfig.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _helper = _sqliteConfig.build();
    // The factory from the configuration creates the actual helper, so the builder chooses the
    // SQLite implementation.
    final SupportSQLiteOpenHelper _db = configuration.sqliteOpenHelperFactory.create(_helper);
    return _db;
  }

  /**
   * Lazily creates and caches the BusinessLeadDaoImpl in _businessLeadDao. It uses the same check,
   * lock and re-check steps as getLeadDao, so every caller gets one shared instance.
   */
  @Override
  public BusinessLeadDao getContactDao() {
    if (_businessLeadDao != null) {
      return _businessLeadDao;
    } else {
      synchronized(this) {
        if(_businessLeadDao == null) {
          _businessLeadDao = new BusinessLeadDaoImpl(this);
        }
        return _businessLeadDao;
      }
    }
  }

  /**
   * Returns the LeadDaoImpl held in _leadDao and builds it under the lock only on first use. Later
   * calls return the cached object without locking.
   */
  @Override
  public LeadDao getActivityDao() {
    if (_leadDao != null) {
      return _leadDao;
    } else {
      synchronized(this) {
        if(_leadDao == null) {
          _leadDao = new LeadDaoImpl(this);
        }
        return _leadDao;
      }
    }
  }

  /**
   * Hands out the FeedbackDaoImpl kept in _feedbackDao, built once with double-checked locking on
   * this object.
   */
  @Override
  public FeedbackDao getReminderDao() {
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          _feedbackDao = new FeedbackDaoImpl(this);
        }
        return _feedbackDao;
      }
    }
  }

  /**
   * Builds the FilterDaoImpl on first call and caches it in _filterDao. Concurrent first calls
   * still produce one instance because of the second check under the lock.
   */
  @Override
  public FilterDao getAttachmentDao() {
    if (_filterDao != null) {
      return _filterDao;
    } else {
      synchronized(this) {
        if(_filterDao == null) {
          _filterDao = new FilterDaoImpl(this);
        }
        return _filterDao;
      }
    }
  }

  /** The 33 tables of the schema, as createAllTables makes them. */
  private static final String[] TABLES = {"Lead","Attributes","Locality","UserAppointment","Tags","CallFeedback","Category","CourseDetails","AttributeValues","FilterItems","LeadFilterGroups","NoteWithReminder","UserAddress","RejectReason","Response","Complaint","LeadFeedbackValidation","LeadCallInteraction","BusinessLead","RevenueAttributes","RevenueAttributeValues","BookingLeadDetails","BookingBaseAttributes","BookingAdditionalAttributes","ImageUrls","EvrodexPayments","PaymentOtpDetails","LeadAudioUrls","EvrodexPlatformId","AddOnPackage","FromGeo","ToGeo","AdditionalInfo"};

  /**
   * Deletes every row from every data table while keeping the schema and the identity row, then
   * tries to shrink the file. Calling it on the main thread throws unless the builder allowed
   * main-thread queries.
   */
  @Override
  public void clearAllTables() {
    // The thread is checked before the database is touched, so a forbidden call fails before any
    // transaction is opened.
    super.assertNotMainThread();
    // Writable handle on the same database that beginTransaction below works on. It is needed
    // later for the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back, so no table is left half cleared.
      super.beginTransaction();
      // Walks TABLES in order, and without foreign keys the order does not matter. DELETE without
      // WHERE does not reset sqlite_sequence, so Category, ImageUrls, EvrodexPayments,
      // PaymentOtpDetails and LeadAudioUrls keep counting from their previous highest id.
      for (String _table : TABLES) {
        // Table names come only from TABLES and are quoted with backticks, as in createAllTables.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Reached only when every DELETE has succeeded, and marks the transaction for commit.
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is closed whether it commits or rolls back. If a
      // caller's transaction was already open, this ends only the nested level and the outer one
      // stays open.
      super.endTransaction();
      // Asks SQLite to copy the write-ahead log into the main file. The returned cursor is never
      // read and is closed at once so it is not left open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to give back the pages freed by the deletes. On a large file
        // this can take noticeable time.
        _db.execSQL("VACUUM");
      }
    }
  }
}
