/*
 * Implements a Room database over sixty tables of business, advertising, verification, media and
 * course data. createInvalidationTracker names those tables so that observers can be told of
 * writes. createOpenHelper wraps a delegate that creates, drops and checks the schema at version
 * 108 inside a RoomOpenHelper. Room picks the path: a new file gets createAllTables followed by
 * the onCreate callbacks, and an upgraded file is checked table by table until the first mismatch
 * throws IllegalStateException. Every open passes through onOpen, which binds the connection to
 * the tracker before user callbacks run. clearAllTables and profileDao use the database and open
 * helper that the RoomDatabase base class keeps.
 */
package com.evrodex.businessapp.profile.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.profile.data.db.dao.ProfileDao;
import app.profile.data.db.dao.ProfileDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Four descriptions of the schema live in this class: the tracker's name list, the CREATE
 * statements, the DROP list and the expected TableInfo maps. They must change together. A table
 * added to the CREATE statements but not to the checks is never validated after an upgrade. One
 * left out of the tracker list never notifies observers. One left out of the DROP list keeps its
 * old rows and shape when the schema is rebuilt.
 */
public final class ProfileDataBase_Impl extends ProfileDataBase {
    /**
     * Holds the single DAO instance and stays null until the first profileDao call. It is volatile
     * so that a thread reading it outside the lock in profileDao sees a fully built ProfileDaoImpl
     * once another thread has stored it, not a reference to a half-initialised object.
     */
    private volatile ProfileDao profileDao;

    /**
     * RoomDatabase calls this while it initialises, to build the tracker that maps table names to
     * registered observers. The first map describes shadow tables and the second describes views.
     * Both are empty because the schema declares no FTS tables and no views. Every table a query
     * can read must appear in the name list, spelled as in createAllTables, or observers of that
     * table are never told of changes.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Lists the same sixty names that createAllTables creates and dropAllTables drops, in the
        // same order. room_master_table is not listed, so writes to it notify no observer.
        return new InvalidationTracker(this, hashMap, hashMap2, "Business", "Locality", "Contact", "InformationAttribute", "AttributeValuesItem", "BusinessWorkingHours", "BusinessAbout", "Category", "Need", "Attribute", "AttributeValue", "BusinessPhoto", "BusinessProofTypes", "BusinessDocuments", "DocumentsItem", "BusinessSocials", "BusinessLocality", "BusinessLocalityServed", "Executive", "AdAddress", "AdAttribute", "AdContact", "BusinessCitiesItem", "AdMedia", "AdRelatedNeed", "RightGallery", "Ad", "City", "KycScanFailureDetails", "PostAdLocalityEntity", "PostAdDistanceLocality", "ProfileMetaDataEntity", "AttributesMetaDataEntity", "AttributeValuesMetaDataEntity", "BusinessMediaList", "MediaTag", "PaymentModesResponse", "Services", "ProfileScore", "AttributeValuesRenderEntity", "BrandMappingAttributeValuesItem", "AdDefDetailsEntity", "BusinessLocalities", "CourseTypeDetails", "GetGroupedCourseCatListItem", "HubDetails", "HubSubCatergory", "HubNeed", "CourseList", "LstCourseBatchInfoModelItem", "CourseItem", "CoursedetailItem", "BatchdetailItem", "LessondetailItem", "CourseDashboardDetails", "AttributeService", "AttributeValueService", "NeedList", "AttributesList", "AttributeValuesList");
    }

    /**
     * Builds the SupportSQLiteOpenHelper that Room uses for every connection. A RoomOpenHelper
     * wraps the anonymous delegate below together with the two hash literals, and it is installed
     * as the callback of a helper made by the configured factory. RoomDatabase keeps the returned
     * helper and hands it out through getOpenHelper, which clearAllTables relies on.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 108 is the schema version. RoomOpenHelper passes it on as the callback version, so a
        // file with no stored version triggers creation and a file with a lower stored version
        // triggers Room's migrations and then validateMigration. Raising this number requires a
        // matching migration path, or a destructive fallback allowed at build time. Without
        // either, Room refuses to open the older file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(108) {
            // Runs on a brand-new file, and again right after dropAllTables when Room rebuilds the
            // schema. Every CREATE TABLE uses IF NOT EXISTS, but the CREATE UNIQUE INDEX
            // statements do not. This method therefore expects each indexed table to lack its
            // index, and a second run over a file that already holds the schema would fail at the
            // first index statement.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // All forty-two columns are nullable, and businessId is the only key column.
                // Because it is a lone INTEGER primary key, SQLite makes it an alias of the rowid,
                // so inserting a row with a null businessId stores the next free rowid instead of
                // a NULL key. The first map in validateMigration must list these columns with the
                // same names and types.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Business` (`businessId` INTEGER, `customerId` INTEGER, `businessName` TEXT, `email` TEXT, `address` TEXT, `landMark` TEXT, `localityId` INTEGER, `cityId` INTEGER, `cityName` TEXT, `areaName` TEXT, `subArea` TEXT, `pinCode` TEXT, `contactPerson` TEXT, `actualLatLong` TEXT, `latitude` REAL, `longitude` REAL, `logoUrl` TEXT, `reviewCount` INTEGER, `rating` INTEGER, `website` TEXT, `sortIndex` REAL, `isVerified` INTEGER, `aadharNo` TEXT, `gstNo` TEXT, `managerName` TEXT, `managerMobileNo` TEXT, `customerRating` INTEGER, `businessProfileUrl` TEXT, `businessUrl` TEXT, `businessShortUrl` TEXT, `businessVirtualNo` TEXT, `suggestionShortUrl` TEXT, `isFromJd` INTEGER, `about` TEXT, `establishedYear` INTEGER, `noOfEmployees` INTEGER, `companyType` INTEGER, `coverUrl` TEXT, `needLocalitySetting` INTEGER, `isServingAllLocalites` INTEGER, `polygonImageUrl` TEXT, `LocalityPolygonType` INTEGER, PRIMARY KEY(`businessId`))");
                // Every column is NOT NULL, and businessId alone is the key. The table therefore
                // holds at most one locality row per business, and a second row for the same
                // businessId conflicts with the first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Locality` (`businessId` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `cityName` TEXT NOT NULL, `localityId` INTEGER NOT NULL, `localityName` TEXT NOT NULL, PRIMARY KEY(`businessId`))");
                // Keyed by the TEXT contactNo rather than by business, so a number can be stored
                // only once even if two businesses list it. A TEXT primary key is not a rowid
                // alias, and SQLite would accept NULL keys in it, so the NOT NULL here is what
                // keeps null numbers out.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`businessId` INTEGER, `customerId` INTEGER, `contactNo` TEXT NOT NULL, `stdCode` TEXT, `contactTypeId` TEXT, PRIMARY KEY(`contactNo`))");
                // Keyed by attributeId alone. An attribute stored under two subcategories or two
                // businesses keeps a single row, because subcategoryId and businessId are plain
                // nullable columns outside the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `InformationAttribute` (`subcategoryId` INTEGER, `attributeId` INTEGER, `attributeType` INTEGER, `attributeName` TEXT, `businessId` INTEGER, PRIMARY KEY(`attributeId`))");
                // The only key is the surrogate id, declared inline as INTEGER PRIMARY KEY
                // AUTOINCREMENT. SQLite issues its values and records the highest one in
                // sqlite_sequence. Nothing here prevents two rows with the same attributeValueId
                // and businessId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AttributeValuesItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attributeValue` TEXT, `attributeId` INTEGER, `subcategoryId` INTEGER, `attributeValueId` INTEGER, `businessId` INTEGER, `isChecked` INTEGER)");
                // The composite key is (id, workingDayFrom, businessId) in that order, and all
                // three columns are NOT NULL. A row is identified only by all three together. For
                // example, id 1 with workingDayFrom 2 and id 1 with workingDayFrom 3 for the same
                // business are two separate rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessWorkingHours` (`id` INTEGER NOT NULL, `lunchHourTo` TEXT, `rowId` INTEGER, `jsonMember24HrsWorking` INTEGER, `listingId` INTEGER, `workingDayTo` INTEGER, `workingHourTo` TEXT, `businessId` INTEGER NOT NULL, `lunchHourFrom` TEXT, `workingDayFrom` INTEGER NOT NULL, `workingHourFrom` TEXT, PRIMARY KEY(`id`, `workingDayFrom`, `businessId`))");
                // Stores establishedYear as TEXT, while Business declares a column of the same
                // name as INTEGER. Each table's check compares against its own declaration, so
                // changing the type in one table alone does not affect the other, but it must be
                // matched in that table's validation map.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessAbout` (`businessId` INTEGER, `about` TEXT, `establishedYear` TEXT, PRIMARY KEY(`businessId`))");
                // Keyed by subCatId alone, so a subcategory has a single row whatever its
                // businessId. The nine columns from isChecked to isEditable are NOT NULL and have
                // no defaults, so an insert that leaves any of them out fails the constraint.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`businessId` INTEGER, `subCatId` INTEGER, `subCatName` TEXT, `isChecked` INTEGER NOT NULL, `campaignId` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `hasNeeds` INTEGER NOT NULL, `hasAttributes` INTEGER NOT NULL, `citId` INTEGER NOT NULL, `subCatAutoMapCount` INTEGER NOT NULL, `travelType` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, PRIMARY KEY(`subCatId`))");
                // Uses a plain CREATE without IF NOT EXISTS, so it only runs where the table has
                // just been created. TableInfo.Index compares the index name, its unique flag and
                // its column order, so the index_Category_businessId_subCatId entry in
                // validateMigration must use the same name and the same two columns in the same
                // order.
                db.execSQL("CREATE UNIQUE INDEX `index_Category_businessId_subCatId` ON `Category` (`businessId`, `subCatId`)");
                // Keyed by needId. Eleven columns, from needType to isSubCatWithoutAttributes, are
                // NOT NULL. cpl is REAL and NOT NULL here, whereas NeedList declares its cpl
                // column as INTEGER and nullable. Each table is validated against its own
                // declaration.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Need` (`businessId` INTEGER, `subCatId` INTEGER, `needId` INTEGER, `needName` TEXT, `needType` INTEGER NOT NULL, `campaignId` INTEGER, `oldNeedId` INTEGER, `mode` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `autoMapValueCount` INTEGER NOT NULL, `bucket` TEXT, `bucketColorCode` TEXT, `isChecked` INTEGER NOT NULL, `cpl` REAL NOT NULL, `hasAttribute` INTEGER NOT NULL, `projectedLeads` INTEGER NOT NULL, `last30DaysLeadCount` INTEGER NOT NULL, `needSupplyPerMonth` INTEGER NOT NULL, `isSubCatWithoutAttributes` INTEGER NOT NULL, PRIMARY KEY(`needId`))");
                // Unique over (businessId, subCatId, needId). SQLite treats NULLs as distinct in a
                // unique index, so rows whose businessId or subCatId is null never clash on this
                // index. Only rows with all three values set are constrained by it.
                db.execSQL("CREATE UNIQUE INDEX `index_Need_businessId_subCatId_needId` ON `Need` (`businessId`, `subCatId`, `needId`)");
                // Keyed by attributeId alone even though the row carries needId and subCatId, so
                // an attribute is stored only once here. AttributeService, by contrast, keys on
                // (attributeId, needId). attributeSortIndex and isAutoMapped are the only NOT NULL
                // columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Attribute` (`businessId` INTEGER, `subCatId` INTEGER, `needId` INTEGER, `attributeId` INTEGER, `attributeName` TEXT, `attributeSortIndex` INTEGER NOT NULL, `attributeType` TEXT, `attributeLabelProvider` TEXT, `revenueMultiplierLabel` TEXT, `isAutoMapped` INTEGER NOT NULL, PRIMARY KEY(`attributeId`))");
                // The column order of this four-column unique index, businessId then subCatId then
                // needId then attributeId, is part of what validateMigration compares. Reordering
                // it here without changing the validation entry makes the check fail after an
                // upgrade.
                db.execSQL("CREATE UNIQUE INDEX `index_Attribute_businessId_subCatId_needId_attributeId` ON `Attribute` (`businessId`, `subCatId`, `needId`, `attributeId`)");
                // Keyed by attributeValueId. isChecked, attributeValueSortIndex, isAutoMapped,
                // isEditable and the REAL lcfProbability are NOT NULL. AttributeValueService has
                // the same thirteen columns and differs only in keying on (attributeValueId,
                // needId) and in making those two columns NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AttributeValue` (`businessId` INTEGER, `attributeValueId` INTEGER, `attributeId` INTEGER, `needId` INTEGER, `attributeValue` TEXT, `subCatId` INTEGER, `isChecked` INTEGER NOT NULL, `campaignId` INTEGER, `attributeValueSortIndex` INTEGER NOT NULL, `needDefinitionId` INTEGER, `isAutoMapped` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `lcfProbability` REAL NOT NULL, PRIMARY KEY(`attributeValueId`))");
                // A five-column unique index that ends in the key column attributeValueId. Its
                // name spells out all five columns, and the validation entry for AttributeValue
                // must repeat that name exactly.
                db.execSQL("CREATE UNIQUE INDEX `index_AttributeValue_businessId_subCatId_needId_attributeId_attributeValueId` ON `AttributeValue` (`businessId`, `subCatId`, `needId`, `attributeId`, `attributeValueId`)");
                // Keyed by businessPhotoId, a lone INTEGER key and therefore the rowid alias. The
                // separate id column is an ordinary nullable value. Names mix capitalisation
                // (UploadStatus, VerificationStatus, IsHidden beside isVerified), and the
                // validation map uses exactly these spellings.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessPhoto` (`id` INTEGER, `businessPhotoId` INTEGER, `businessId` INTEGER, `photoId` INTEGER, `localUrl` TEXT, `galleryUrl` TEXT, `photoUrl` TEXT, `caption` TEXT, `UploadStatus` INTEGER, `VerificationStatus` TEXT, `tagId` INTEGER, `uploadDate` TEXT, `subCatIds` TEXT, `description` TEXT, `IsHidden` INTEGER, `isVerified` INTEGER, `isAwards` INTEGER, `isCertificate` INTEGER, `isPhotos` INTEGER, PRIMARY KEY(`businessPhotoId`))");
                // proofId is the key and businessId is NOT NULL, so a proof type can be stored
                // once in total, not once per business. A second business's row with the same
                // proofId conflicts with the first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessProofTypes` (`proofId` INTEGER, `proofName` TEXT, `businessId` INTEGER NOT NULL, PRIMARY KEY(`proofId`))");
                // Keyed by id rather than proofId, and every column is nullable. date_of_birth is
                // the only snake_case column name, and the validation map must spell it the same
                // way.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessDocuments` (`proofId` INTEGER, `proofDocumentUrl` TEXT, `id` INTEGER, `isVerified` INTEGER, `identificationType` INTEGER, `businessId` INTEGER, `documentTypeId` INTEGER, `kYCVerifiedStatus` INTEGER, `IsValidProof` INTEGER, `IsEkycVerified` INTEGER, `proofNumber` TEXT, `businessTypeId` INTEGER, `date_of_birth` TEXT, `eKYCVerifiedStatus` INTEGER, `kycFinanceApproveStatusOption` INTEGER, PRIMARY KEY(`id`))");
                // The key is (documentTypeId, profId). businessId is NOT NULL but outside the key,
                // so the same document type and profId pair cannot be stored separately for two
                // businesses.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentsItem` (`documentTypeId` INTEGER NOT NULL, `documentTypeName` TEXT, `isChecked` INTEGER, `businessId` INTEGER NOT NULL, `profId` INTEGER NOT NULL, PRIMARY KEY(`documentTypeId`, `profId`))");
                // An AUTOINCREMENT id is the key, and BusinessId, SocialType and SocialUrl are all
                // NOT NULL. Nothing prevents the same url from being stored twice for one
                // business, because no unique index covers those columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessSocials` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BusinessId` INTEGER NOT NULL, `SocialType` INTEGER NOT NULL, `SocialUrl` TEXT NOT NULL)");
                // Keyed by BusinessId, so a business has at most one row. The id column is a
                // nullable value outside the key. Several names here are capitalised
                // (NeedLocalitySetting, IsServingAllLocalites) while Business spells the same
                // words in lower camel case. Each table is validated with its own spelling.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessLocality` (`id` INTEGER, `BusinessId` INTEGER, `PrimaryLocalityId` INTEGER, `MinDistance` REAL, `IsServingAllLocalites` INTEGER, `isTFCCity` INTEGER, `isTFCCities` INTEGER, `CityId` INTEGER, `CityName` TEXT, `PrimaryLocalityName` TEXT, `NeedLocalitySetting` INTEGER, `action` INTEGER, `coverageDistance` INTEGER, `sliderPosition` INTEGER, `isAgreedLocalityAutomapping` INTEGER, PRIMARY KEY(`BusinessId`))");
                // Keyed by LocalityId alone, so two businesses cannot both store a row for the
                // same locality. NeedCityLeads and IsEditable are the only NOT NULL columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessLocalityServed` (`Id` INTEGER, `BusinessId` INTEGER, `ListingId` INTEGER, `LocalityId` INTEGER, `distance` REAL, `NeedCityLeads` INTEGER NOT NULL, `LocalityName` TEXT, `CityId` INTEGER, `CityName` TEXT, `IsPrimary` INTEGER, `IsU2B` INTEGER, `IsPaid` INTEGER, `IsEditable` INTEGER NOT NULL, PRIMARY KEY(`LocalityId`))");
                // Keyed by UserId. Every INTEGER column is NOT NULL, so only UserName,
                // UserMobileNumber and ImageUrl may be left null on insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Executive` (`UserIdCreatedBy` INTEGER NOT NULL, `UserId` INTEGER NOT NULL, `UserName` TEXT, `UserMobileNumber` TEXT, `SpRole` INTEGER NOT NULL, `WorkStatus` INTEGER NOT NULL, `ImageUrl` TEXT, `BusinessId` INTEGER NOT NULL, `LoggedInUserId` INTEGER NOT NULL, PRIMARY KEY(`UserId`))");
                // The key is an AUTOINCREMENT column named temp. No column here ties a row to an
                // ad or a business. latitude and longitude are TEXT in this table, whereas
                // Business stores them as REAL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AdAddress` (`temp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buildingNo` TEXT, `buildingName` TEXT, `streetName` TEXT, `subArea` TEXT, `areaName` TEXT, `areaUrl` TEXT, `cityName` TEXT, `cityUrl` TEXT, `zipcode` TEXT, `landMark` TEXT, `landMarkPrefix` TEXT, `latitude` TEXT, `longitude` TEXT, `distance` REAL)");
                // The key order is (adId, attributeId, businessId). That order, not the column
                // order of the CREATE statement, gives those columns positions 1, 2 and 3 in the
                // validation map, so businessId, declared first, still gets position 3.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AdAttribute` (`businessId` INTEGER NOT NULL, `adDefId` INTEGER, `attributeId` INTEGER NOT NULL, `attributeValueId` INTEGER, `attributeName` TEXT, `attributeLabel` TEXT, `attributeValueName` TEXT, `attributeValueLabel` TEXT, `adId` INTEGER NOT NULL, PRIMARY KEY(`adId`, `attributeId`, `businessId`))");
                // The key (adId, businessId) allows one contact row per ad and business.
                // contactTypeId is INTEGER here, whereas Contact declares a column of the same
                // name as TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AdContact` (`contactName` TEXT, `businessId` INTEGER NOT NULL, `contactNo` TEXT, `displayContactNo` TEXT, `contactTypeId` INTEGER, `displayPhoneNo` TEXT, `stdCode` TEXT, `isdisplaycontactno` INTEGER, `adId` INTEGER NOT NULL, PRIMARY KEY(`adId`, `businessId`))");
                // Keyed by cityId alone, so one row per city is stored whatever businessId it came
                // with. City, by contrast, keys on city and business together.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessCitiesItem` (`cityId` INTEGER, `businessId` INTEGER, `stateName` TEXT, `stateCode` INTEGER, `cityName` TEXT, `isMapped` INTEGER, PRIMARY KEY(`cityId`))");
                // Shares the (adId, businessId) key with AdContact, so only one media row can be
                // stored per ad and business. A second row for the same pair conflicts with the
                // first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AdMedia` (`businessId` INTEGER NOT NULL, `mediaUrl` TEXT, `tagName` TEXT, `description` TEXT, `mediaCover` TEXT, `businessMediaType` INTEGER, `imageCnt` INTEGER, `adId` INTEGER NOT NULL, PRIMARY KEY(`adId`, `businessId`))");
                // needId and referenceNeedId are TEXT here, while most other tables hold need ids
                // as INTEGER. The (adId, businessId) key allows one related-need row per ad and
                // business.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AdRelatedNeed` (`needName` TEXT, `needUrl` TEXT, `businessId` INTEGER NOT NULL, `needId` TEXT, `referenceNeedId` TEXT, `subCategoryId` INTEGER, `subCategoryName` TEXT, `adId` INTEGER NOT NULL, PRIMARY KEY(`adId`, `businessId`))");
                // Has the same six media columns as AdMedia but no businessId, so it is keyed by
                // adId alone.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RightGallery` (`mediaUrl` TEXT, `tagName` TEXT, `description` TEXT, `mediaCover` TEXT, `businessMediaType` INTEGER, `imageCnt` INTEGER, `adId` INTEGER NOT NULL, PRIMARY KEY(`adId`))");
                // Fifty-three columns. The last fifteen repeat AdAddress's columns by name and
                // type, except that temp here is nullable and outside the key. The key is (adId,
                // businessId), and those two are the only NOT NULL columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Ad` (`score` INTEGER, `nearBy` INTEGER, `status` INTEGER, `gallaryView` TEXT, `photoText` TEXT, `groupGalleryCount` INTEGER, `hasContacts` INTEGER, `hasVirtualNumber` INTEGER, `contactNumber` TEXT, `displayContactNumber` TEXT, `needId` INTEGER, `adDefId` INTEGER, `projectId` INTEGER, `businessId` INTEGER NOT NULL, `customerId` INTEGER, `campaignId` INTEGER, `cityId` INTEGER, `areaId` INTEGER, `categoryId` INTEGER, `subCategoryId` INTEGER, `adTitle` TEXT, `adURL` TEXT, `adMode` TEXT, `shortDescription` TEXT, `price` REAL, `postedDate` TEXT, `customInfo` TEXT, `postedUserEmail` TEXT, `minPrice` REAL, `maxPrice` REAL, `minArea` INTEGER, `maxArea` INTEGER, `displayBedroom` TEXT, `avgPerSqFt` INTEGER, `projectName` TEXT, `projectURL` TEXT, `adClassification` INTEGER, `adId` INTEGER NOT NULL, `temp` INTEGER, `buildingNo` TEXT, `buildingName` TEXT, `streetName` TEXT, `subArea` TEXT, `areaName` TEXT, `areaUrl` TEXT, `cityName` TEXT, `cityUrl` TEXT, `zipcode` TEXT, `landMark` TEXT, `landMarkPrefix` TEXT, `latitude` TEXT, `longitude` TEXT, `distance` REAL, PRIMARY KEY(`adId`, `businessId`))");
                // All three columns are NOT NULL. The key (cityId, businessId) lets a city appear
                // once per business, unlike BusinessCitiesItem.
                db.execSQL("CREATE TABLE IF NOT EXISTS `City` (`cityId` INTEGER NOT NULL, `cityName` TEXT NOT NULL, `businessId` INTEGER NOT NULL, PRIMARY KEY(`cityId`, `businessId`))");
                // Only the AUTOINCREMENT id is required. businessId and documentTypeId may be null
                // and may repeat across rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `KycScanFailureDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `businessId` INTEGER, `documentTypeId` INTEGER)");
                // Has two columns and no business column, so rows are shared by all businesses.
                // areaId is a lone INTEGER key and therefore the rowid alias.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PostAdLocalityEntity` (`areaName` TEXT, `areaId` INTEGER, PRIMARY KEY(`areaId`))");
                // isSelected is the only NOT NULL column, and localityId is the key. The city
                // column is spelled cityid here, in lower case, and validation checks that exact
                // spelling.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PostAdDistanceLocality` (`localityName` TEXT, `glong` REAL, `glat` REAL, `localityId` INTEGER, `cityid` INTEGER, `cityName` TEXT, `isSelected` INTEGER NOT NULL, `distance` REAL, PRIMARY KEY(`localityId`))");
                // subcategoryid is NOT NULL and is the key, so there is one row per subcategory
                // regardless of businessId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileMetaDataEntity` (`subcategoryid` INTEGER NOT NULL, `businessId` INTEGER, `hasProductMap` INTEGER, `subcategoryName` TEXT, PRIMARY KEY(`subcategoryid`))");
                // The key is (subcategoryid, attributeId). needId is NOT NULL but outside the key,
                // so rows (subcategory 5, need 1, attribute 9) and (subcategory 5, need 2,
                // attribute 9) conflict: the same attribute cannot be stored under two needs of
                // one subcategory.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AttributesMetaDataEntity` (`subcategoryid` INTEGER NOT NULL, `needId` INTEGER NOT NULL, `businessId` INTEGER, `attributeId` INTEGER NOT NULL, `needAttributeType` INTEGER, `needAttributeSelectionType` INTEGER, `score` REAL, `needDefinitionType` INTEGER, `sortIndex` INTEGER, `attributeName` TEXT, `attributeLabel` TEXT, `groupId` TEXT, PRIMARY KEY(`subcategoryid`, `attributeId`))");
                // The key is (subcategoryid, attributeValueId, attributeId) in that order, which
                // gives attributeId position 3 in validation even though it is declared second.
                // needId is nullable and outside the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AttributeValuesMetaDataEntity` (`subcategoryid` INTEGER NOT NULL, `attributeId` INTEGER NOT NULL, `businessId` INTEGER, `inputBySp` TEXT, `needId` INTEGER, `attributeValueId` INTEGER NOT NULL, `attributeValueName` TEXT, `groupId` TEXT, `isChecked` INTEGER, PRIMARY KEY(`subcategoryid`, `attributeValueId`, `attributeId`))");
                // Keyed by businessMediaId. The id column is a nullable value outside the key, and
                // all twenty columns are nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessMediaList` (`id` INTEGER, `businessId` INTEGER, `businessMediaId` INTEGER, `businessMediaType` INTEGER, `caption` TEXT, `isFeatured` INTEGER, `isHidden` INTEGER, `isResize` INTEGER, `isVerified` INTEGER, `mediaCover` TEXT, `mediaName` TEXT, `mediaUrl` TEXT, `tag` TEXT, `uploadedDate` TEXT, `verificationStatus` TEXT, `attributeId` INTEGER, `attributeValueId` INTEGER, `mediaMapId` INTEGER, `needId` INTEGER, `subCategoryId` INTEGER, PRIMARY KEY(`businessMediaId`))");
                // Keyed by the same businessMediaId as BusinessMediaList and repeats its tag
                // columns from attributeId to subCategoryId. No foreign key links the two tables,
                // so deleting rows from one leaves the other unchanged.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MediaTag` (`attributeId` INTEGER, `attributeValueId` INTEGER, `businessId` INTEGER, `businessMediaId` INTEGER, `mediaMapId` INTEGER, `needId` INTEGER, `subCategoryId` INTEGER, PRIMARY KEY(`businessMediaId`))");
                // Keyed by paymentTypeId, with isOnline and isSelected NOT NULL. This gives one
                // row per payment type, not one per business.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentModesResponse` (`businessId` INTEGER, `paymentMode` TEXT, `paymentTypeId` INTEGER, `isOnline` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`paymentTypeId`))");
                // Keyed by subCatId like Category. hasInformationAttribute is its only NOT NULL
                // column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Services` (`businessId` INTEGER, `subCatId` INTEGER, `subCatName` TEXT, `hasInformationAttribute` INTEGER NOT NULL, PRIMARY KEY(`subCatId`))");
                // Holds an AUTOINCREMENT id and a NOT NULL profileCompletionScore. Nothing limits
                // the table to a single row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileScore` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileCompletionScore` INTEGER NOT NULL)");
                // Keyed by attributeValueId alone, and every column is nullable. needid and
                // subcategoryid are spelled in lower case, and the validation map repeats that
                // spelling.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AttributeValuesRenderEntity` (`inputBySp` TEXT, `subcategoryid` INTEGER, `needid` INTEGER, `attributeId` INTEGER, `attributeValueId` INTEGER, `businessId` INTEGER, `attributeValueName` TEXT, `isChecked` INTEGER, PRIMARY KEY(`attributeValueId`))");
                // Keyed by attributeValueId, and all nine columns are nullable, so the same value
                // id cannot be stored for two subcategories.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BrandMappingAttributeValuesItem` (`businessId` INTEGER, `subCategoryId` INTEGER, `attributeId` INTEGER, `attributeName` TEXT, `inputBySp` TEXT, `subCateAttributeMapId` INTEGER, `attributeValueId` INTEGER, `attributeValueName` TEXT, `isChecked` INTEGER, PRIMARY KEY(`attributeValueId`))");
                // Keyed by needid. Five of the six columns are NOT NULL, needDefinitionName
                // included, and only businessId may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AdDefDetailsEntity` (`subcategoryid` INTEGER NOT NULL, `needid` INTEGER NOT NULL, `parentneedid` INTEGER NOT NULL, `needDefinitionName` TEXT NOT NULL, `needDefinitionType` INTEGER NOT NULL, `businessId` INTEGER, PRIMARY KEY(`needid`))");
                // Keyed by localityId. needCityLeads is TEXT and nullable here, whereas
                // BusinessLocalityServed declares NeedCityLeads as NOT NULL INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessLocalities` (`id` INTEGER, `businessId` INTEGER, `localityId` INTEGER, `localityName` TEXT, `needCityLeads` TEXT, PRIMARY KEY(`localityId`))");
                // A surrogate AUTOINCREMENT id and one nullable name column. Nothing prevents
                // duplicate names.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CourseTypeDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseCategoryname` TEXT)");
                // Keyed by courseTypeid. courseCategoryid is a nullable column outside the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `GetGroupedCourseCatListItem` (`courseTypeid` INTEGER, `courseCategoryid` INTEGER, `courseTypename` TEXT, PRIMARY KEY(`courseTypeid`))");
                // This and the next two statements build two-column lookup tables, each a nullable
                // name plus a lone INTEGER key (courseHubID, subcategoryid, needId). Each key is
                // therefore the rowid alias, and rows inserted with a null key get the next rowid.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HubDetails` (`courseHubName` TEXT, `courseHubID` INTEGER, PRIMARY KEY(`courseHubID`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `HubSubCatergory` (`subcategoryname` TEXT, `subcategoryid` INTEGER, PRIMARY KEY(`subcategoryid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `HubNeed` (`needName` TEXT, `needId` INTEGER, PRIMARY KEY(`needId`))");
                // Forty-three columns, all nullable, keyed by the INTEGER courseId. Counts and
                // amounts such as courseFees and totalStudentsEnrolled are INTEGER here but TEXT
                // in CoursedetailItem.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CourseList` (`courseClassId` INTEGER, `courseLevelId` INTEGER, `courseBatchesId` INTEGER, `courseStartTime` TEXT, `tutorName` TEXT, `rating` INTEGER, `courseDeliveryPlatformId` INTEGER, `needid` INTEGER, `numberofSessions` INTEGER, `courseFees` INTEGER, `discountinPer` INTEGER, `courseTitle` TEXT, `coursePaymentOptions` TEXT, `courseClassName` TEXT, `courseImageURL` TEXT, `needName` TEXT, `courseDescription` TEXT, `totalReviewCount` INTEGER, `courseId` INTEGER, `promotionalVideoURL` TEXT, `campaignId` INTEGER, `courseLanguageID` INTEGER, `totalPaidAmount` INTEGER, `sessionofduration` INTEGER, `totalStudentsEnrolled` INTEGER, `businessId` INTEGER, `courseSourceId` INTEGER, `topics` TEXT, `businessName` TEXT, `subcategoryId` INTEGER, `customerId` INTEGER, `courseStatus` TEXT, `courseLevel` TEXT, `coursePaymentOptionsId` INTEGER, `promotionalVideoThumbnail` TEXT, `abouttheTutor` TEXT, `courseHighlights` TEXT, `allowSignupInMiddleofBatch` TEXT, `courseDeliveryPlatform` TEXT, `discountMessage` TEXT, `courseLanguage` TEXT, `courseStartDate` TEXT, `courseBatches` TEXT, PRIMARY KEY(`courseId`))");
                // Keyed by batchId. courseId is a nullable plain column, so a batch row is not
                // tied to a course by any constraint.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LstCourseBatchInfoModelItem` (`courseName` TEXT, `batchTimeZone` TEXT, `batchDayName` TEXT, `batchId` INTEGER, `courseBatchId` INTEGER, `batchStartTimeZone` TEXT, `availableBatches` INTEGER, `batchStartDate` TEXT, `batchName` TEXT, `courseId` INTEGER, `batchStartTime` TEXT, `batchEndTime` TEXT, `batchEndTimeZone` TEXT, `batchEndDate` TEXT, PRIMARY KEY(`batchId`))");
                // A single column, the TEXT courseID. It is NOT NULL because SQLite would
                // otherwise allow NULL values in a TEXT primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CourseItem` (`courseID` TEXT NOT NULL, PRIMARY KEY(`courseID`))");
                // Sixty columns, every one of them TEXT, including ids, fees and counts. SQL
                // comparisons on them are text comparisons: for example, courseFees '10' sorts
                // before '9'. courseID is the NOT NULL key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CoursedetailItem` (`courseSourceID` TEXT, `commission` TEXT, `needid` TEXT, `customerid` TEXT, `courseTitle` TEXT, `coursePaymentOptionsID` TEXT, `courseClassName` TEXT, `courseImageURL` TEXT, `courseDescription` TEXT, `needName` TEXT, `courseSource` TEXT, `courseTitleURL` TEXT, `hubID` TEXT, `needIDOldReferenceID` TEXT, `businessName` TEXT, `courseDeliveryPlatformID` TEXT, `courseFormatDescription` TEXT, `isupcomingcourse` TEXT, `courseLanguage` TEXT, `businessid` TEXT, `courseBatches` TEXT, `photoThumbnailURL` TEXT, `subcategoryid` TEXT, `isActive` TEXT, `tutorName` TEXT, `rating` TEXT, `subcategoryName` TEXT, `numberofSessions` TEXT, `courseFees` TEXT, `discountinPer` TEXT, `coursePaymentOptions` TEXT, `courseAdditionalIncludes` TEXT, `courseStartdate` TEXT, `modifiedDate` TEXT, `courseFormatID` TEXT, `promotionalVideoURL` TEXT, `courseStarttime` TEXT, `campaignId` TEXT, `courseLanguageID` TEXT, `sessionofduration` TEXT, `totalStudentsEnrolled` TEXT, `courseClassID` TEXT, `typeOfDelivery` TEXT, `topics` TEXT, `courseLevelID` TEXT, `courseBatchesID` TEXT, `courseMaterialUrl` TEXT, `courseLevel` TEXT, `promotionalVideoThumbnail` TEXT, `abouttheTutor` TEXT, `courseHighlights` TEXT, `hubName` TEXT, `courseID` TEXT NOT NULL, `allowSignupInMiddleofBatch` TEXT, `tutorImageUrl` TEXT, `courseDeliveryPlatform` TEXT, `crdate` TEXT, `tutorid` TEXT, `discountMessage` TEXT, `businessPID` TEXT, PRIMARY KEY(`courseID`))");
                // Keyed by the TEXT batchID. isactive is INTEGER here but TEXT in
                // LessondetailItem, and each table is validated against its own type.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BatchdetailItem` (`batchDays` TEXT, `batchID` TEXT NOT NULL, `noOfSessions` TEXT, `isactive` INTEGER, `courseBatchID` TEXT, `batchStartTimeZone` TEXT, `modifieddate` TEXT, `textRepresentation` TEXT, `durationMinPerSession` TEXT, `batchName` TEXT, `userPID` TEXT, `batchEndTime` TEXT, `batchEndTimeZone` TEXT, `batchSize` TEXT, `batchTimeZone` TEXT, `batchdate` TEXT, `recurrancePattern` TEXT, `batchStartDate` TEXT, `recurrancePattern1` TEXT, `courseID` TEXT, `recurrancePattern2` TEXT, `batchStartTime` TEXT, `tutorname` TEXT, `aboutTutor` TEXT, `crdate` TEXT, `batchEndDate` TEXT, `businessID` TEXT, `courseBatches` TEXT, PRIMARY KEY(`batchID`))");
                // Keyed by the TEXT lessonID, which is NOT NULL. All other columns are nullable
                // TEXT, and courseID carries no constraint.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LessondetailItem` (`lessonVideoURL` TEXT, `tutorname` TEXT, `abouttutor` TEXT, `lessonID` TEXT NOT NULL, `isactive` TEXT, `modifieddate` TEXT, `duration` TEXT, `shortDescription` TEXT, `courseID` TEXT, `lessonDescription` TEXT, `lessonMaterialURL` TEXT, `crdate` TEXT, `lessonTitle` TEXT, PRIMARY KEY(`lessonID`))");
                // Keyed by businessId, so there is one dashboard row per business. Every column is
                // nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CourseDashboardDetails` (`totalStudents` INTEGER, `totalAmount` INTEGER, `totalCourses` INTEGER, `businessId` INTEGER, `totalBatches` INTEGER, PRIMARY KEY(`businessId`))");
                // The key is (attributeId, needId), and both are NOT NULL. Attribute 7 stored
                // under needs 1 and 2 therefore makes two rows here, while the Attribute table can
                // hold it only once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AttributeService` (`businessId` INTEGER, `subCatId` INTEGER, `needId` INTEGER NOT NULL, `attributeId` INTEGER NOT NULL, `attributeName` TEXT, `attributeSortIndex` INTEGER NOT NULL, `attributeType` TEXT, `attributeLabelProvider` TEXT, `revenueMultiplierLabel` TEXT, `isAutoMapped` INTEGER NOT NULL, PRIMARY KEY(`attributeId`, `needId`))");
                // SQLite treats NULLs as distinct in unique indexes, and businessId and subCatId
                // are nullable. This index therefore constrains only rows that have both set.
                db.execSQL("CREATE UNIQUE INDEX `index_AttributeService_businessId_subCatId_needId_attributeId` ON `AttributeService` (`businessId`, `subCatId`, `needId`, `attributeId`)");
                // Has the same columns as AttributeValue, but keyed by (attributeValueId, needId),
                // with both NOT NULL. One value id can then appear once per need.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AttributeValueService` (`businessId` INTEGER, `attributeValueId` INTEGER NOT NULL, `attributeId` INTEGER, `needId` INTEGER NOT NULL, `attributeValue` TEXT, `subCatId` INTEGER, `isChecked` INTEGER NOT NULL, `campaignId` INTEGER, `attributeValueSortIndex` INTEGER NOT NULL, `needDefinitionId` INTEGER, `isAutoMapped` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `lcfProbability` REAL NOT NULL, PRIMARY KEY(`attributeValueId`, `needId`))");
                // Shares its five-column order with the AttributeValue index, but under its own
                // name, which validateServiceTables expects.
                db.execSQL("CREATE UNIQUE INDEX `index_AttributeValueService_businessId_subCatId_needId_attributeId_attributeValueId` ON `AttributeValueService` (`businessId`, `subCatId`, `needId`, `attributeId`, `attributeValueId`)");
                // Keyed by needId, and every column is nullable, including the INTEGER cpl,
                // whereas Need's cpl is REAL and NOT NULL. The subcategory columns are spelled
                // subCategoryId and subCategoryName here, not subCatId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `NeedList` (`needDefinitionName` TEXT, `campaignId` INTEGER, `cpl` INTEGER, `needSupplyPerMonth` INTEGER, `hasNeedAssociatedAttributes` INTEGER, `travelType` INTEGER, `isEditable` INTEGER, `subCategoryName` TEXT, `mode` INTEGER, `needId` INTEGER, `businessId` INTEGER, `subCategoryId` INTEGER, PRIMARY KEY(`needId`))");
                // Unique over (businessId, subCategoryId, needId) and named after those columns.
                // validateServiceTables checks for exactly this name and column list.
                db.execSQL("CREATE UNIQUE INDEX `index_NeedList_businessId_subCategoryId_needId` ON `NeedList` (`businessId`, `subCategoryId`, `needId`)");
                // The key is (attributeId, needId), and both are NOT NULL. businessId,
                // subCategoryId and attributeName may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AttributesList` (`attributeId` INTEGER NOT NULL, `needId` INTEGER NOT NULL, `businessId` INTEGER, `subCategoryId` INTEGER, `attributeName` TEXT, PRIMARY KEY(`attributeId`, `needId`))");
                // Named after its four columns in order. Renaming or reordering them requires the
                // same change in validateServiceTables.
                db.execSQL("CREATE UNIQUE INDEX `index_AttributesList_businessId_subCategoryId_needId_attributeId` ON `AttributesList` (`businessId`, `subCategoryId`, `needId`, `attributeId`)");
                // The key is (attributevalueId, needId), spelled with a lower-case v. attributeId
                // is nullable here, although it appears in the unique index below.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AttributeValuesList` (`attributeId` INTEGER, `needId` INTEGER NOT NULL, `businessId` INTEGER, `subCategoryId` INTEGER, `attributevalueId` INTEGER NOT NULL, `attributevalueName` TEXT, `isChecked` INTEGER, PRIMARY KEY(`attributevalueId`, `needId`))");
                // The last index statement. With attributeId nullable, rows with a null
                // attributeId never collide on this index.
                db.execSQL("CREATE UNIQUE INDEX `index_AttributeValuesList_businessId_subCategoryId_needId_attributeId_attributevalueId` ON `AttributeValuesList` (`businessId`, `subCategoryId`, `needId`, `attributeId`, `attributevalueId`)");
                // Room's own bookkeeping table. dropAllTables does not drop it and it is not in
                // the tracker list, so it survives schema rebuilds.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps the single row 42 even when this method runs again after
                // dropAllTables. On each open, RoomOpenHelper reads identity_hash back and
                // compares it with the first hash passed to its constructor below, so this literal
                // and that argument must stay identical or opening the database throws.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77a004556852993fa6d9b49ea83451a9')");
            }

            // Room calls this when it rebuilds the schema instead of migrating, and
            // createAllTables follows. Dropping a table in SQLite also drops its indexes, so no
            // DROP INDEX statements are needed. room_master_table is left for createAllTables to
            // overwrite.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The order of the drops does not matter here, because the schema declares no
                // foreign keys between these tables.
                db.execSQL("DROP TABLE IF EXISTS `Business`");
                db.execSQL("DROP TABLE IF EXISTS `Locality`");
                db.execSQL("DROP TABLE IF EXISTS `Contact`");
                db.execSQL("DROP TABLE IF EXISTS `InformationAttribute`");
                db.execSQL("DROP TABLE IF EXISTS `AttributeValuesItem`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessWorkingHours`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessAbout`");
                db.execSQL("DROP TABLE IF EXISTS `Category`");
                db.execSQL("DROP TABLE IF EXISTS `Need`");
                db.execSQL("DROP TABLE IF EXISTS `Attribute`");
                db.execSQL("DROP TABLE IF EXISTS `AttributeValue`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessPhoto`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessProofTypes`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessDocuments`");
                db.execSQL("DROP TABLE IF EXISTS `DocumentsItem`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessSocials`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessLocality`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessLocalityServed`");
                db.execSQL("DROP TABLE IF EXISTS `Executive`");
                db.execSQL("DROP TABLE IF EXISTS `AdAddress`");
                db.execSQL("DROP TABLE IF EXISTS `AdAttribute`");
                db.execSQL("DROP TABLE IF EXISTS `AdContact`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessCitiesItem`");
                db.execSQL("DROP TABLE IF EXISTS `AdMedia`");
                db.execSQL("DROP TABLE IF EXISTS `AdRelatedNeed`");
                db.execSQL("DROP TABLE IF EXISTS `RightGallery`");
                db.execSQL("DROP TABLE IF EXISTS `Ad`");
                db.execSQL("DROP TABLE IF EXISTS `City`");
                db.execSQL("DROP TABLE IF EXISTS `KycScanFailureDetails`");
                db.execSQL("DROP TABLE IF EXISTS `PostAdLocalityEntity`");
                db.execSQL("DROP TABLE IF EXISTS `PostAdDistanceLocality`");
                db.execSQL("DROP TABLE IF EXISTS `ProfileMetaDataEntity`");
                db.execSQL("DROP TABLE IF EXISTS `AttributesMetaDataEntity`");
                db.execSQL("DROP TABLE IF EXISTS `AttributeValuesMetaDataEntity`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessMediaList`");
                db.execSQL("DROP TABLE IF EXISTS `MediaTag`");
                db.execSQL("DROP TABLE IF EXISTS `PaymentModesResponse`");
                db.execSQL("DROP TABLE IF EXISTS `Services`");
                db.execSQL("DROP TABLE IF EXISTS `ProfileScore`");
                db.execSQL("DROP TABLE IF EXISTS `AttributeValuesRenderEntity`");
                db.execSQL("DROP TABLE IF EXISTS `BrandMappingAttributeValuesItem`");
                db.execSQL("DROP TABLE IF EXISTS `AdDefDetailsEntity`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessLocalities`");
                db.execSQL("DROP TABLE IF EXISTS `CourseTypeDetails`");
                db.execSQL("DROP TABLE IF EXISTS `GetGroupedCourseCatListItem`");
                db.execSQL("DROP TABLE IF EXISTS `HubDetails`");
                db.execSQL("DROP TABLE IF EXISTS `HubSubCatergory`");
                db.execSQL("DROP TABLE IF EXISTS `HubNeed`");
                db.execSQL("DROP TABLE IF EXISTS `CourseList`");
                db.execSQL("DROP TABLE IF EXISTS `LstCourseBatchInfoModelItem`");
                db.execSQL("DROP TABLE IF EXISTS `CourseItem`");
                db.execSQL("DROP TABLE IF EXISTS `CoursedetailItem`");
                db.execSQL("DROP TABLE IF EXISTS `BatchdetailItem`");
                db.execSQL("DROP TABLE IF EXISTS `LessondetailItem`");
                db.execSQL("DROP TABLE IF EXISTS `CourseDashboardDetails`");
                db.execSQL("DROP TABLE IF EXISTS `AttributeService`");
                db.execSQL("DROP TABLE IF EXISTS `AttributeValueService`");
                db.execSQL("DROP TABLE IF EXISTS `NeedList`");
                db.execSQL("DROP TABLE IF EXISTS `AttributesList`");
                db.execSQL("DROP TABLE IF EXISTS `AttributeValuesList`");
            }

            // RoomOpenHelper calls this after createAllTables has built a new file. It forwards
            // the event to each RoomDatabase.Callback registered when the database was built, in
            // registration order. An exception from a callback propagates out of the create step.
            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks is the base class's list of registered callbacks, and it can be null
                // when none were given, hence the check before the loop.
                List list = ProfileDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    // The size is read once before the loop, and each entry is then read through
                    // the same field, so the loop visits the entries present when it started.
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ProfileDataBase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            // Runs on every open, after any create or migration. The order matters: mDatabase must
            // refer to this connection before the tracker is initialised on it, and user callbacks
            // run last so that anything they query or observe goes through a fully prepared
            // database.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection in the base class. It is replaced on each open, and
                // the base class's query and transaction methods use it.
                ProfileDataBase_Impl.this.mDatabase = db;
                // Prepares the tracker from createInvalidationTracker to work on this connection.
                // Without this step, observers of the sixty listed tables would receive no change
                // notifications.
                ProfileDataBase_Impl.this.internalInitInvalidationTracker(db);
                List list = ProfileDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ProfileDataBase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            // Runs before the migration steps. DBUtil.dropFtsSyncTriggers removes the triggers
            // Room uses to keep FTS tables in sync, so that a migration can alter tables freely.
            // This schema declares no FTS tables, so a file built by createAllTables has none to
            // remove.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Room calls this after migrating, to confirm that the file matches the schema
            // createAllTables would build. Each block describes the expected columns, reads the
            // real table with TableInfo.read and throws IllegalStateException at the first
            // mismatch, so later tables are not checked. The blocks follow the createAllTables
            // order, and the last five tables are handed to validateServiceTables.
            @Override
            protected void validateMigration(SupportSQLiteDatabase db) {
                // Each Column takes a name, a declared type, a notNull flag and a primary key
                // position. Position 0 means the column is outside the key; otherwise it is the
                // 1-based place in the PRIMARY KEY list. The HashMap argument is only an initial
                // capacity, set to each table's column count.
                HashMap hashMap = new HashMap(42);
                // businessId holds key position 1 yet notNull is false, matching the CREATE
                // statement, which does not mark it NOT NULL.
                hashMap.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 1));
                hashMap.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0));
                hashMap.put("businessName", new TableInfo.Column("businessName", "TEXT", false, 0));
                hashMap.put("email", new TableInfo.Column("email", "TEXT", false, 0));
                hashMap.put("address", new TableInfo.Column("address", "TEXT", false, 0));
                hashMap.put("landMark", new TableInfo.Column("landMark", "TEXT", false, 0));
                hashMap.put("localityId", new TableInfo.Column("localityId", "INTEGER", false, 0));
                hashMap.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0));
                hashMap.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0));
                hashMap.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0));
                hashMap.put("subArea", new TableInfo.Column("subArea", "TEXT", false, 0));
                hashMap.put("pinCode", new TableInfo.Column("pinCode", "TEXT", false, 0));
                hashMap.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0));
                hashMap.put("actualLatLong", new TableInfo.Column("actualLatLong", "TEXT", false, 0));
                hashMap.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
                hashMap.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
                hashMap.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0));
                hashMap.put("reviewCount", new TableInfo.Column("reviewCount", "INTEGER", false, 0));
                hashMap.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0));
                hashMap.put("website", new TableInfo.Column("website", "TEXT", false, 0));
                hashMap.put("sortIndex", new TableInfo.Column("sortIndex", "REAL", false, 0));
                hashMap.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", false, 0));
                hashMap.put("aadharNo", new TableInfo.Column("aadharNo", "TEXT", false, 0));
                hashMap.put("gstNo", new TableInfo.Column("gstNo", "TEXT", false, 0));
                hashMap.put("managerName", new TableInfo.Column("managerName", "TEXT", false, 0));
                hashMap.put("managerMobileNo", new TableInfo.Column("managerMobileNo", "TEXT", false, 0));
                hashMap.put("customerRating", new TableInfo.Column("customerRating", "INTEGER", false, 0));
                hashMap.put("businessProfileUrl", new TableInfo.Column("businessProfileUrl", "TEXT", false, 0));
                hashMap.put("businessUrl", new TableInfo.Column("businessUrl", "TEXT", false, 0));
                hashMap.put("businessShortUrl", new TableInfo.Column("businessShortUrl", "TEXT", false, 0));
                hashMap.put("businessVirtualNo", new TableInfo.Column("businessVirtualNo", "TEXT", false, 0));
                hashMap.put("suggestionShortUrl", new TableInfo.Column("suggestionShortUrl", "TEXT", false, 0));
                hashMap.put("isFromJd", new TableInfo.Column("isFromJd", "INTEGER", false, 0));
                hashMap.put("about", new TableInfo.Column("about", "TEXT", false, 0));
                hashMap.put("establishedYear", new TableInfo.Column("establishedYear", "INTEGER", false, 0));
                hashMap.put("noOfEmployees", new TableInfo.Column("noOfEmployees", "INTEGER", false, 0));
                hashMap.put("companyType", new TableInfo.Column("companyType", "INTEGER", false, 0));
                hashMap.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0));
                hashMap.put("needLocalitySetting", new TableInfo.Column("needLocalitySetting", "INTEGER", false, 0));
                hashMap.put("isServingAllLocalites", new TableInfo.Column("isServingAllLocalites", "INTEGER", false, 0));
                hashMap.put("polygonImageUrl", new TableInfo.Column("polygonImageUrl", "TEXT", false, 0));
                hashMap.put("LocalityPolygonType", new TableInfo.Column("LocalityPolygonType", "INTEGER", false, 0));
                // The first set holds foreign keys and the second holds indexes. Both are empty
                // for Business, so a migrated file that gave this table a foreign key or an index
                // would fail the comparison.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo expected = new TableInfo("Business", hashMap, hashSet, hashSet2);
                // Reads the live table's columns, foreign keys and indexes from the connection
                // being migrated. A table missing from the file reads back with no columns and so
                // also fails the comparison.
                TableInfo found = TableInfo.read(db, "Business");
                // The comparison covers the table name, every column's name, type, nullability and
                // key position, and the foreign keys and indexes. The message prints both sides in
                // full so the differing column can be found.
                if (!expected.equals(found)) {
                    throw new IllegalStateException("Migration didn't properly handle Business(com.evrodex.businessapp.profile.entity.info.Business).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                // All five columns are expected notNull true, mirroring the NOT NULL declarations.
                // A migration that recreated Locality without those constraints would be caught
                // here.
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 1));
                hashMap2.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
                hashMap2.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0));
                hashMap2.put("localityId", new TableInfo.Column("localityId", "INTEGER", true, 0));
                hashMap2.put("localityName", new TableInfo.Column("localityName", "TEXT", true, 0));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo expected2 = new TableInfo("Locality", hashMap2, hashSet3, hashSet4);
                TableInfo found2 = TableInfo.read(db, "Locality");
                if (!expected2.equals(found2)) {
                    throw new IllegalStateException("Migration didn't properly handle Locality(com.evrodex.businessapp.profile.entity.info.Locality).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
                }
                // contactNo is the only column with position 1 and notNull true. businessId has
                // position 0 because Contact is keyed by number, not by business.
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap3.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0));
                hashMap3.put("contactNo", new TableInfo.Column("contactNo", "TEXT", true, 1));
                hashMap3.put("stdCode", new TableInfo.Column("stdCode", "TEXT", false, 0));
                hashMap3.put("contactTypeId", new TableInfo.Column("contactTypeId", "TEXT", false, 0));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo expected3 = new TableInfo("Contact", hashMap3, hashSet5, hashSet6);
                TableInfo found3 = TableInfo.read(db, "Contact");
                if (!expected3.equals(found3)) {
                    throw new IllegalStateException("Migration didn't properly handle Contact(com.evrodex.businessapp.profile.entity.info.Contact).\n Expected:\n" + expected3 + "\n Found:\n" + found3);
                }
                // attributeId carries position 1 and every column is nullable, as declared in the
                // CREATE statement.
                HashMap hashMap4 = new HashMap(5);
                hashMap4.put("subcategoryId", new TableInfo.Column("subcategoryId", "INTEGER", false, 0));
                hashMap4.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", false, 1));
                hashMap4.put("attributeType", new TableInfo.Column("attributeType", "INTEGER", false, 0));
                hashMap4.put("attributeName", new TableInfo.Column("attributeName", "TEXT", false, 0));
                hashMap4.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo expected4 = new TableInfo("InformationAttribute", hashMap4, hashSet7, hashSet8);
                TableInfo found4 = TableInfo.read(db, "InformationAttribute");
                if (!expected4.equals(found4)) {
                    throw new IllegalStateException("Migration didn't properly handle InformationAttribute(com.evrodex.businessapp.profile.entity.info.InformationAttribute).\n Expected:\n" + expected4 + "\n Found:\n" + found4);
                }
                // id is expected notNull true at position 1, because the CREATE statement spells
                // out NOT NULL on the AUTOINCREMENT key.
                HashMap hashMap5 = new HashMap(7);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap5.put("attributeValue", new TableInfo.Column("attributeValue", "TEXT", false, 0));
                hashMap5.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", false, 0));
                hashMap5.put("subcategoryId", new TableInfo.Column("subcategoryId", "INTEGER", false, 0));
                hashMap5.put("attributeValueId", new TableInfo.Column("attributeValueId", "INTEGER", false, 0));
                hashMap5.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap5.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo expected5 = new TableInfo("AttributeValuesItem", hashMap5, hashSet9, hashSet10);
                TableInfo found5 = TableInfo.read(db, "AttributeValuesItem");
                if (!expected5.equals(found5)) {
                    throw new IllegalStateException("Migration didn't properly handle AttributeValuesItem(com.evrodex.businessapp.profile.entity.info.AttributeValuesItem).\n Expected:\n" + expected5 + "\n Found:\n" + found5);
                }
                // Positions follow the PRIMARY KEY list, not the column order: id is 1,
                // workingDayFrom is 2 and businessId is 3. Those three are the only notNull
                // columns.
                HashMap hashMap6 = new HashMap(11);
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap6.put("lunchHourTo", new TableInfo.Column("lunchHourTo", "TEXT", false, 0));
                hashMap6.put("rowId", new TableInfo.Column("rowId", "INTEGER", false, 0));
                hashMap6.put("jsonMember24HrsWorking", new TableInfo.Column("jsonMember24HrsWorking", "INTEGER", false, 0));
                hashMap6.put("listingId", new TableInfo.Column("listingId", "INTEGER", false, 0));
                hashMap6.put("workingDayTo", new TableInfo.Column("workingDayTo", "INTEGER", false, 0));
                hashMap6.put("workingHourTo", new TableInfo.Column("workingHourTo", "TEXT", false, 0));
                hashMap6.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 3));
                hashMap6.put("lunchHourFrom", new TableInfo.Column("lunchHourFrom", "TEXT", false, 0));
                hashMap6.put("workingDayFrom", new TableInfo.Column("workingDayFrom", "INTEGER", true, 2));
                hashMap6.put("workingHourFrom", new TableInfo.Column("workingHourFrom", "TEXT", false, 0));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(0);
                TableInfo expected6 = new TableInfo("BusinessWorkingHours", hashMap6, hashSet11, hashSet12);
                TableInfo found6 = TableInfo.read(db, "BusinessWorkingHours");
                if (!expected6.equals(found6)) {
                    throw new IllegalStateException("Migration didn't properly handle BusinessWorkingHours(com.evrodex.businessapp.profile.entity.workhour.BusinessWorkingHours).\n Expected:\n" + expected6 + "\n Found:\n" + found6);
                }
                // establishedYear is expected as TEXT here. Changing it to INTEGER to match
                // Business would require the same change in the CREATE statement and a migration.
                HashMap hashMap7 = new HashMap(3);
                hashMap7.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 1));
                hashMap7.put("about", new TableInfo.Column("about", "TEXT", false, 0));
                hashMap7.put("establishedYear", new TableInfo.Column("establishedYear", "TEXT", false, 0));
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                TableInfo expected7 = new TableInfo("BusinessAbout", hashMap7, hashSet13, hashSet14);
                TableInfo found7 = TableInfo.read(db, "BusinessAbout");
                if (!expected7.equals(found7)) {
                    throw new IllegalStateException("Migration didn't properly handle BusinessAbout(com.evrodex.businessapp.profile.entity.profile.BusinessAbout).\n Expected:\n" + expected7 + "\n Found:\n" + found7);
                }
                // Nine columns are expected notNull, and subCatId holds position 1 while staying
                // nullable. This is the first table whose expected index set is not empty.
                HashMap hashMap8 = new HashMap(12);
                hashMap8.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap8.put("subCatId", new TableInfo.Column("subCatId", "INTEGER", false, 1));
                hashMap8.put("subCatName", new TableInfo.Column("subCatName", "TEXT", false, 0));
                hashMap8.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0));
                hashMap8.put("campaignId", new TableInfo.Column("campaignId", "INTEGER", true, 0));
                hashMap8.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0));
                hashMap8.put("hasNeeds", new TableInfo.Column("hasNeeds", "INTEGER", true, 0));
                hashMap8.put("hasAttributes", new TableInfo.Column("hasAttributes", "INTEGER", true, 0));
                hashMap8.put("citId", new TableInfo.Column("citId", "INTEGER", true, 0));
                hashMap8.put("subCatAutoMapCount", new TableInfo.Column("subCatAutoMapCount", "INTEGER", true, 0));
                hashMap8.put("travelType", new TableInfo.Column("travelType", "INTEGER", true, 0));
                hashMap8.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0));
                HashSet hashSet15 = new HashSet(0);
                // The index set has capacity 1 for the single unique index. TableInfo.Index must
                // match the CREATE UNIQUE INDEX statement in name, uniqueness and column order.
                HashSet hashSet16 = new HashSet(1);
                hashSet16.add(new TableInfo.Index("index_Category_businessId_subCatId", true, Arrays.asList("businessId", "subCatId")));
                TableInfo expected8 = new TableInfo("Category", hashMap8, hashSet15, hashSet16);
                TableInfo found8 = TableInfo.read(db, "Category");
                if (!expected8.equals(found8)) {
                    throw new IllegalStateException("Migration didn't properly handle Category(com.evrodex.businessapp.profile.entity.service.Category).\n Expected:\n" + expected8 + "\n Found:\n" + found8);
                }
                // needId is the key at position 1. The eleven NOT NULL columns, including the REAL
                // cpl, are expected with notNull true.
                HashMap hashMap9 = new HashMap(19);
                hashMap9.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap9.put("subCatId", new TableInfo.Column("subCatId", "INTEGER", false, 0));
                hashMap9.put("needId", new TableInfo.Column("needId", "INTEGER", false, 1));
                hashMap9.put("needName", new TableInfo.Column("needName", "TEXT", false, 0));
                hashMap9.put("needType", new TableInfo.Column("needType", "INTEGER", true, 0));
                hashMap9.put("campaignId", new TableInfo.Column("campaignId", "INTEGER", false, 0));
                hashMap9.put("oldNeedId", new TableInfo.Column("oldNeedId", "INTEGER", false, 0));
                hashMap9.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0));
                hashMap9.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0));
                hashMap9.put("autoMapValueCount", new TableInfo.Column("autoMapValueCount", "INTEGER", true, 0));
                hashMap9.put("bucket", new TableInfo.Column("bucket", "TEXT", false, 0));
                hashMap9.put("bucketColorCode", new TableInfo.Column("bucketColorCode", "TEXT", false, 0));
                hashMap9.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0));
                hashMap9.put("cpl", new TableInfo.Column("cpl", "REAL", true, 0));
                hashMap9.put("hasAttribute", new TableInfo.Column("hasAttribute", "INTEGER", true, 0));
                hashMap9.put("projectedLeads", new TableInfo.Column("projectedLeads", "INTEGER", true, 0));
                hashMap9.put("last30DaysLeadCount", new TableInfo.Column("last30DaysLeadCount", "INTEGER", true, 0));
                hashMap9.put("needSupplyPerMonth", new TableInfo.Column("needSupplyPerMonth", "INTEGER", true, 0));
                hashMap9.put("isSubCatWithoutAttributes", new TableInfo.Column("isSubCatWithoutAttributes", "INTEGER", true, 0));
                HashSet hashSet17 = new HashSet(0);
                HashSet hashSet18 = new HashSet(1);
                // Three columns in the order businessId, subCatId, needId. A migrated file with
                // the same columns in another order fails this check.
                hashSet18.add(new TableInfo.Index("index_Need_businessId_subCatId_needId", true, Arrays.asList("businessId", "subCatId", "needId")));
                TableInfo expected9 = new TableInfo("Need", hashMap9, hashSet17, hashSet18);
                TableInfo found9 = TableInfo.read(db, "Need");
                if (!expected9.equals(found9)) {
                    throw new IllegalStateException("Migration didn't properly handle Need(com.evrodex.businessapp.profile.entity.service.Need).\n Expected:\n" + expected9 + "\n Found:\n" + found9);
                }
                // attributeId alone holds position 1. needId and subCatId are plain nullable
                // columns, unlike AttributeService, where needId is in the key.
                HashMap hashMap10 = new HashMap(10);
                hashMap10.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap10.put("subCatId", new TableInfo.Column("subCatId", "INTEGER", false, 0));
                hashMap10.put("needId", new TableInfo.Column("needId", "INTEGER", false, 0));
                hashMap10.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", false, 1));
                hashMap10.put("attributeName", new TableInfo.Column("attributeName", "TEXT", false, 0));
                hashMap10.put("attributeSortIndex", new TableInfo.Column("attributeSortIndex", "INTEGER", true, 0));
                hashMap10.put("attributeType", new TableInfo.Column("attributeType", "TEXT", false, 0));
                hashMap10.put("attributeLabelProvider", new TableInfo.Column("attributeLabelProvider", "TEXT", false, 0));
                hashMap10.put("revenueMultiplierLabel", new TableInfo.Column("revenueMultiplierLabel", "TEXT", false, 0));
                hashMap10.put("isAutoMapped", new TableInfo.Column("isAutoMapped", "INTEGER", true, 0));
                HashSet hashSet19 = new HashSet(0);
                HashSet hashSet20 = new HashSet(1);
                hashSet20.add(new TableInfo.Index("index_Attribute_businessId_subCatId_needId_attributeId", true, Arrays.asList("businessId", "subCatId", "needId", "attributeId")));
                TableInfo expected10 = new TableInfo("Attribute", hashMap10, hashSet19, hashSet20);
                TableInfo found10 = TableInfo.read(db, "Attribute");
                if (!expected10.equals(found10)) {
                    throw new IllegalStateException("Migration didn't properly handle Attribute(com.evrodex.businessapp.profile.entity.service.Attribute).\n Expected:\n" + expected10 + "\n Found:\n" + found10);
                }
                // attributeValueId holds position 1. The five NOT NULL columns, lcfProbability
                // among them, are expected with notNull true.
                HashMap hashMap11 = new HashMap(13);
                hashMap11.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap11.put("attributeValueId", new TableInfo.Column("attributeValueId", "INTEGER", false, 1));
                hashMap11.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", false, 0));
                hashMap11.put("needId", new TableInfo.Column("needId", "INTEGER", false, 0));
                hashMap11.put("attributeValue", new TableInfo.Column("attributeValue", "TEXT", false, 0));
                hashMap11.put("subCatId", new TableInfo.Column("subCatId", "INTEGER", false, 0));
                hashMap11.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0));
                hashMap11.put("campaignId", new TableInfo.Column("campaignId", "INTEGER", false, 0));
                hashMap11.put("attributeValueSortIndex", new TableInfo.Column("attributeValueSortIndex", "INTEGER", true, 0));
                hashMap11.put("needDefinitionId", new TableInfo.Column("needDefinitionId", "INTEGER", false, 0));
                hashMap11.put("isAutoMapped", new TableInfo.Column("isAutoMapped", "INTEGER", true, 0));
                hashMap11.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0));
                hashMap11.put("lcfProbability", new TableInfo.Column("lcfProbability", "REAL", true, 0));
                HashSet hashSet21 = new HashSet(0);
                HashSet hashSet22 = new HashSet(1);
                // The five-column index name must match the CREATE UNIQUE INDEX statement exactly,
                // down to the order of the column names in it.
                hashSet22.add(new TableInfo.Index("index_AttributeValue_businessId_subCatId_needId_attributeId_attributeValueId", true, Arrays.asList("businessId", "subCatId", "needId", "attributeId", "attributeValueId")));
                TableInfo expected11 = new TableInfo("AttributeValue", hashMap11, hashSet21, hashSet22);
                TableInfo found11 = TableInfo.read(db, "AttributeValue");
                if (!expected11.equals(found11)) {
                    throw new IllegalStateException("Migration didn't properly handle AttributeValue(com.evrodex.businessapp.profile.entity.service.AttributeValue).\n Expected:\n" + expected11 + "\n Found:\n" + found11);
                }
                // businessPhotoId is the key at position 1, while id is an ordinary nullable
                // column at position 0.
                HashMap hashMap12 = new HashMap(19);
                hashMap12.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
                hashMap12.put("businessPhotoId", new TableInfo.Column("businessPhotoId", "INTEGER", false, 1));
                hashMap12.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap12.put("photoId", new TableInfo.Column("photoId", "INTEGER", false, 0));
                hashMap12.put("localUrl", new TableInfo.Column("localUrl", "TEXT", false, 0));
                hashMap12.put("galleryUrl", new TableInfo.Column("galleryUrl", "TEXT", false, 0));
                hashMap12.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0));
                hashMap12.put("caption", new TableInfo.Column("caption", "TEXT", false, 0));
                hashMap12.put("UploadStatus", new TableInfo.Column("UploadStatus", "INTEGER", false, 0));
                hashMap12.put("VerificationStatus", new TableInfo.Column("VerificationStatus", "TEXT", false, 0));
                hashMap12.put("tagId", new TableInfo.Column("tagId", "INTEGER", false, 0));
                hashMap12.put("uploadDate", new TableInfo.Column("uploadDate", "TEXT", false, 0));
                hashMap12.put("subCatIds", new TableInfo.Column("subCatIds", "TEXT", false, 0));
                hashMap12.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                hashMap12.put("IsHidden", new TableInfo.Column("IsHidden", "INTEGER", false, 0));
                hashMap12.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", false, 0));
                hashMap12.put("isAwards", new TableInfo.Column("isAwards", "INTEGER", false, 0));
                hashMap12.put("isCertificate", new TableInfo.Column("isCertificate", "INTEGER", false, 0));
                hashMap12.put("isPhotos", new TableInfo.Column("isPhotos", "INTEGER", false, 0));
                HashSet hashSet23 = new HashSet(0);
                HashSet hashSet24 = new HashSet(0);
                TableInfo expected12 = new TableInfo("BusinessPhoto", hashMap12, hashSet23, hashSet24);
                TableInfo found12 = TableInfo.read(db, "BusinessPhoto");
                if (!expected12.equals(found12)) {
                    throw new IllegalStateException("Migration didn't properly handle BusinessPhoto(com.evrodex.businessapp.profile.entity.photo.BusinessPhoto).\n Expected:\n" + expected12 + "\n Found:\n" + found12);
                }
                // businessId is expected notNull true although it is outside the key, which is
                // proofId at position 1.
                HashMap hashMap13 = new HashMap(3);
                hashMap13.put("proofId", new TableInfo.Column("proofId", "INTEGER", false, 1));
                hashMap13.put("proofName", new TableInfo.Column("proofName", "TEXT", false, 0));
                hashMap13.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 0));
                HashSet hashSet25 = new HashSet(0);
                HashSet hashSet26 = new HashSet(0);
                TableInfo expected13 = new TableInfo("BusinessProofTypes", hashMap13, hashSet25, hashSet26);
                TableInfo found13 = TableInfo.read(db, "BusinessProofTypes");
                if (!expected13.equals(found13)) {
                    throw new IllegalStateException("Migration didn't properly handle BusinessProofTypes(com.evrodex.businessapp.profile.entity.verificationproof.BusinessProofTypes).\n Expected:\n" + expected13 + "\n Found:\n" + found13);
                }
                // id is the key at position 1. The mixed spellings kYCVerifiedStatus, IsValidProof
                // and eKYCVerifiedStatus must stay exactly as in the CREATE statement.
                HashMap hashMap14 = new HashMap(15);
                hashMap14.put("proofId", new TableInfo.Column("proofId", "INTEGER", false, 0));
                hashMap14.put("proofDocumentUrl", new TableInfo.Column("proofDocumentUrl", "TEXT", false, 0));
                hashMap14.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                hashMap14.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", false, 0));
                hashMap14.put("identificationType", new TableInfo.Column("identificationType", "INTEGER", false, 0));
                hashMap14.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap14.put("documentTypeId", new TableInfo.Column("documentTypeId", "INTEGER", false, 0));
                hashMap14.put("kYCVerifiedStatus", new TableInfo.Column("kYCVerifiedStatus", "INTEGER", false, 0));
                hashMap14.put("IsValidProof", new TableInfo.Column("IsValidProof", "INTEGER", false, 0));
                hashMap14.put("IsEkycVerified", new TableInfo.Column("IsEkycVerified", "INTEGER", false, 0));
                hashMap14.put("proofNumber", new TableInfo.Column("proofNumber", "TEXT", false, 0));
                hashMap14.put("businessTypeId", new TableInfo.Column("businessTypeId", "INTEGER", false, 0));
                hashMap14.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0));
                hashMap14.put("eKYCVerifiedStatus", new TableInfo.Column("eKYCVerifiedStatus", "INTEGER", false, 0));
                hashMap14.put("kycFinanceApproveStatusOption", new TableInfo.Column("kycFinanceApproveStatusOption", "INTEGER", false, 0));
                HashSet hashSet27 = new HashSet(0);
                HashSet hashSet28 = new HashSet(0);
                TableInfo expected14 = new TableInfo("BusinessDocuments", hashMap14, hashSet27, hashSet28);
                TableInfo found14 = TableInfo.read(db, "BusinessDocuments");
                if (!expected14.equals(found14)) {
                    throw new IllegalStateException("Migration didn't properly handle BusinessDocuments(com.evrodex.businessapp.profile.entity.verificationproof.BusinessDocuments).\n Expected:\n" + expected14 + "\n Found:\n" + found14);
                }
                // The composite key puts documentTypeId at position 1 and profId at position 2.
                // businessId is notNull true but outside the key.
                HashMap hashMap15 = new HashMap(5);
                hashMap15.put("documentTypeId", new TableInfo.Column("documentTypeId", "INTEGER", true, 1));
                hashMap15.put("documentTypeName", new TableInfo.Column("documentTypeName", "TEXT", false, 0));
                hashMap15.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0));
                hashMap15.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 0));
                hashMap15.put("profId", new TableInfo.Column("profId", "INTEGER", true, 2));
                HashSet hashSet29 = new HashSet(0);
                HashSet hashSet30 = new HashSet(0);
                TableInfo expected15 = new TableInfo("DocumentsItem", hashMap15, hashSet29, hashSet30);
                TableInfo found15 = TableInfo.read(db, "DocumentsItem");
                if (!expected15.equals(found15)) {
                    throw new IllegalStateException("Migration didn't properly handle DocumentsItem(com.evrodex.businessapp.profile.entity.verificationproof.DocumentsItem).\n Expected:\n" + expected15 + "\n Found:\n" + found15);
                }
                // Every column is expected notNull, including the AUTOINCREMENT id at position 1.
                HashMap hashMap16 = new HashMap(4);
                hashMap16.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap16.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
                hashMap16.put("SocialType", new TableInfo.Column("SocialType", "INTEGER", true, 0));
                hashMap16.put("SocialUrl", new TableInfo.Column("SocialUrl", "TEXT", true, 0));
                HashSet hashSet31 = new HashSet(0);
                HashSet hashSet32 = new HashSet(0);
                TableInfo expected16 = new TableInfo("BusinessSocials", hashMap16, hashSet31, hashSet32);
                TableInfo found16 = TableInfo.read(db, "BusinessSocials");
                if (!expected16.equals(found16)) {
                    throw new IllegalStateException("Migration didn't properly handle BusinessSocials(com.evrodex.businessapp.profile.entity.info.BusinessSocials).\n Expected:\n" + expected16 + "\n Found:\n" + found16);
                }
                // BusinessId is the key at position 1, and every column here is nullable.
                HashMap hashMap17 = new HashMap(15);
                hashMap17.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
                hashMap17.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", false, 1));
                hashMap17.put("PrimaryLocalityId", new TableInfo.Column("PrimaryLocalityId", "INTEGER", false, 0));
                hashMap17.put("MinDistance", new TableInfo.Column("MinDistance", "REAL", false, 0));
                hashMap17.put("IsServingAllLocalites", new TableInfo.Column("IsServingAllLocalites", "INTEGER", false, 0));
                hashMap17.put("isTFCCity", new TableInfo.Column("isTFCCity", "INTEGER", false, 0));
                hashMap17.put("isTFCCities", new TableInfo.Column("isTFCCities", "INTEGER", false, 0));
                hashMap17.put("CityId", new TableInfo.Column("CityId", "INTEGER", false, 0));
                hashMap17.put("CityName", new TableInfo.Column("CityName", "TEXT", false, 0));
                hashMap17.put("PrimaryLocalityName", new TableInfo.Column("PrimaryLocalityName", "TEXT", false, 0));
                hashMap17.put("NeedLocalitySetting", new TableInfo.Column("NeedLocalitySetting", "INTEGER", false, 0));
                hashMap17.put("action", new TableInfo.Column("action", "INTEGER", false, 0));
                hashMap17.put("coverageDistance", new TableInfo.Column("coverageDistance", "INTEGER", false, 0));
                hashMap17.put("sliderPosition", new TableInfo.Column("sliderPosition", "INTEGER", false, 0));
                hashMap17.put("isAgreedLocalityAutomapping", new TableInfo.Column("isAgreedLocalityAutomapping", "INTEGER", false, 0));
                HashSet hashSet33 = new HashSet(0);
                HashSet hashSet34 = new HashSet(0);
                TableInfo expected17 = new TableInfo("BusinessLocality", hashMap17, hashSet33, hashSet34);
                TableInfo found17 = TableInfo.read(db, "BusinessLocality");
                if (!expected17.equals(found17)) {
                    throw new IllegalStateException("Migration didn't properly handle BusinessLocality(com.evrodex.businessapp.profile.entity.businessLocality.BusinessLocality).\n Expected:\n" + expected17 + "\n Found:\n" + found17);
                }
                // LocalityId holds position 1. NeedCityLeads and IsEditable are the only columns
                // expected notNull.
                HashMap hashMap18 = new HashMap(13);
                hashMap18.put("Id", new TableInfo.Column("Id", "INTEGER", false, 0));
                hashMap18.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", false, 0));
                hashMap18.put("ListingId", new TableInfo.Column("ListingId", "INTEGER", false, 0));
                hashMap18.put("LocalityId", new TableInfo.Column("LocalityId", "INTEGER", false, 1));
                hashMap18.put("distance", new TableInfo.Column("distance", "REAL", false, 0));
                hashMap18.put("NeedCityLeads", new TableInfo.Column("NeedCityLeads", "INTEGER", true, 0));
                hashMap18.put("LocalityName", new TableInfo.Column("LocalityName", "TEXT", false, 0));
                hashMap18.put("CityId", new TableInfo.Column("CityId", "INTEGER", false, 0));
                hashMap18.put("CityName", new TableInfo.Column("CityName", "TEXT", false, 0));
                hashMap18.put("IsPrimary", new TableInfo.Column("IsPrimary", "INTEGER", false, 0));
                hashMap18.put("IsU2B", new TableInfo.Column("IsU2B", "INTEGER", false, 0));
                hashMap18.put("IsPaid", new TableInfo.Column("IsPaid", "INTEGER", false, 0));
                hashMap18.put("IsEditable", new TableInfo.Column("IsEditable", "INTEGER", true, 0));
                HashSet hashSet35 = new HashSet(0);
                HashSet hashSet36 = new HashSet(0);
                TableInfo expected18 = new TableInfo("BusinessLocalityServed", hashMap18, hashSet35, hashSet36);
                TableInfo found18 = TableInfo.read(db, "BusinessLocalityServed");
                if (!expected18.equals(found18)) {
                    throw new IllegalStateException("Migration didn't properly handle BusinessLocalityServed(com.evrodex.businessapp.profile.entity.businessLocality.BusinessLocalityServed).\n Expected:\n" + expected18 + "\n Found:\n" + found18);
                }
                // UserId is the key. Six INTEGER columns, UserId included, are expected notNull,
                // and the three TEXT columns nullable.
                HashMap hashMap19 = new HashMap(9);
                hashMap19.put("UserIdCreatedBy", new TableInfo.Column("UserIdCreatedBy", "INTEGER", true, 0));
                hashMap19.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 1));
                hashMap19.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
                hashMap19.put("UserMobileNumber", new TableInfo.Column("UserMobileNumber", "TEXT", false, 0));
                hashMap19.put("SpRole", new TableInfo.Column("SpRole", "INTEGER", true, 0));
                hashMap19.put("WorkStatus", new TableInfo.Column("WorkStatus", "INTEGER", true, 0));
                hashMap19.put("ImageUrl", new TableInfo.Column("ImageUrl", "TEXT", false, 0));
                hashMap19.put("BusinessId", new TableInfo.Column("BusinessId", "INTEGER", true, 0));
                hashMap19.put("LoggedInUserId", new TableInfo.Column("LoggedInUserId", "INTEGER", true, 0));
                HashSet hashSet37 = new HashSet(0);
                HashSet hashSet38 = new HashSet(0);
                TableInfo expected19 = new TableInfo("Executive", hashMap19, hashSet37, hashSet38);
                TableInfo found19 = TableInfo.read(db, "Executive");
                if (!expected19.equals(found19)) {
                    throw new IllegalStateException("Migration didn't properly handle Executive(com.evrodex.businessapp.profile.entity.executive.Executive).\n Expected:\n" + expected19 + "\n Found:\n" + found19);
                }
                // temp is the AUTOINCREMENT key, expected at position 1 with notNull true.
                HashMap hashMap20 = new HashMap(15);
                hashMap20.put("temp", new TableInfo.Column("temp", "INTEGER", true, 1));
                hashMap20.put("buildingNo", new TableInfo.Column("buildingNo", "TEXT", false, 0));
                hashMap20.put("buildingName", new TableInfo.Column("buildingName", "TEXT", false, 0));
                hashMap20.put("streetName", new TableInfo.Column("streetName", "TEXT", false, 0));
                hashMap20.put("subArea", new TableInfo.Column("subArea", "TEXT", false, 0));
                hashMap20.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0));
                hashMap20.put("areaUrl", new TableInfo.Column("areaUrl", "TEXT", false, 0));
                hashMap20.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0));
                hashMap20.put("cityUrl", new TableInfo.Column("cityUrl", "TEXT", false, 0));
                hashMap20.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0));
                hashMap20.put("landMark", new TableInfo.Column("landMark", "TEXT", false, 0));
                hashMap20.put("landMarkPrefix", new TableInfo.Column("landMarkPrefix", "TEXT", false, 0));
                hashMap20.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
                hashMap20.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
                hashMap20.put("distance", new TableInfo.Column("distance", "REAL", false, 0));
                HashSet hashSet39 = new HashSet(0);
                HashSet hashSet40 = new HashSet(0);
                TableInfo expected20 = new TableInfo("AdAddress", hashMap20, hashSet39, hashSet40);
                TableInfo found20 = TableInfo.read(db, "AdAddress");
                if (!expected20.equals(found20)) {
                    throw new IllegalStateException("Migration didn't properly handle AdAddress(com.evrodex.businessapp.profile.entity.managead.AdAddress).\n Expected:\n" + expected20 + "\n Found:\n" + found20);
                }
                // adId is at position 1, attributeId at 2 and businessId at 3, following the key
                // list rather than the column order.
                HashMap hashMap21 = new HashMap(9);
                hashMap21.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 3));
                hashMap21.put("adDefId", new TableInfo.Column("adDefId", "INTEGER", false, 0));
                hashMap21.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", true, 2));
                hashMap21.put("attributeValueId", new TableInfo.Column("attributeValueId", "INTEGER", false, 0));
                hashMap21.put("attributeName", new TableInfo.Column("attributeName", "TEXT", false, 0));
                hashMap21.put("attributeLabel", new TableInfo.Column("attributeLabel", "TEXT", false, 0));
                hashMap21.put("attributeValueName", new TableInfo.Column("attributeValueName", "TEXT", false, 0));
                hashMap21.put("attributeValueLabel", new TableInfo.Column("attributeValueLabel", "TEXT", false, 0));
                hashMap21.put("adId", new TableInfo.Column("adId", "INTEGER", true, 1));
                HashSet hashSet41 = new HashSet(0);
                HashSet hashSet42 = new HashSet(0);
                TableInfo expected21 = new TableInfo("AdAttribute", hashMap21, hashSet41, hashSet42);
                TableInfo found21 = TableInfo.read(db, "AdAttribute");
                if (!expected21.equals(found21)) {
                    throw new IllegalStateException("Migration didn't properly handle AdAttribute(com.evrodex.businessapp.profile.entity.managead.AdAttribute).\n Expected:\n" + expected21 + "\n Found:\n" + found21);
                }
                // adId holds position 1 and businessId position 2, so the key reads (adId,
                // businessId) even though businessId is declared earlier.
                HashMap hashMap22 = new HashMap(9);
                hashMap22.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0));
                hashMap22.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 2));
                hashMap22.put("contactNo", new TableInfo.Column("contactNo", "TEXT", false, 0));
                hashMap22.put("displayContactNo", new TableInfo.Column("displayContactNo", "TEXT", false, 0));
                hashMap22.put("contactTypeId", new TableInfo.Column("contactTypeId", "INTEGER", false, 0));
                hashMap22.put("displayPhoneNo", new TableInfo.Column("displayPhoneNo", "TEXT", false, 0));
                hashMap22.put("stdCode", new TableInfo.Column("stdCode", "TEXT", false, 0));
                hashMap22.put("isdisplaycontactno", new TableInfo.Column("isdisplaycontactno", "INTEGER", false, 0));
                hashMap22.put("adId", new TableInfo.Column("adId", "INTEGER", true, 1));
                HashSet hashSet43 = new HashSet(0);
                HashSet hashSet44 = new HashSet(0);
                TableInfo expected22 = new TableInfo("AdContact", hashMap22, hashSet43, hashSet44);
                TableInfo found22 = TableInfo.read(db, "AdContact");
                if (!expected22.equals(found22)) {
                    throw new IllegalStateException("Migration didn't properly handle AdContact(com.evrodex.businessapp.profile.entity.managead.AdContact).\n Expected:\n" + expected22 + "\n Found:\n" + found22);
                }
                // cityId is the key at position 1, and all columns are nullable.
                HashMap hashMap23 = new HashMap(6);
                hashMap23.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 1));
                hashMap23.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap23.put("stateName", new TableInfo.Column("stateName", "TEXT", false, 0));
                hashMap23.put("stateCode", new TableInfo.Column("stateCode", "INTEGER", false, 0));
                hashMap23.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0));
                hashMap23.put("isMapped", new TableInfo.Column("isMapped", "INTEGER", false, 0));
                HashSet hashSet45 = new HashSet(0);
                HashSet hashSet46 = new HashSet(0);
                TableInfo expected23 = new TableInfo("BusinessCitiesItem", hashMap23, hashSet45, hashSet46);
                TableInfo found23 = TableInfo.read(db, "BusinessCitiesItem");
                if (!expected23.equals(found23)) {
                    throw new IllegalStateException("Migration didn't properly handle BusinessCitiesItem(com.evrodex.businessapp.profile.entity.postAd.BusinessCitiesItem).\n Expected:\n" + expected23 + "\n Found:\n" + found23);
                }
                // adId holds position 1 and businessId position 2, matching the key used by
                // AdContact.
                HashMap hashMap24 = new HashMap(8);
                hashMap24.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 2));
                hashMap24.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", false, 0));
                hashMap24.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0));
                hashMap24.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                hashMap24.put("mediaCover", new TableInfo.Column("mediaCover", "TEXT", false, 0));
                hashMap24.put("businessMediaType", new TableInfo.Column("businessMediaType", "INTEGER", false, 0));
                hashMap24.put("imageCnt", new TableInfo.Column("imageCnt", "INTEGER", false, 0));
                hashMap24.put("adId", new TableInfo.Column("adId", "INTEGER", true, 1));
                HashSet hashSet47 = new HashSet(0);
                HashSet hashSet48 = new HashSet(0);
                TableInfo expected24 = new TableInfo("AdMedia", hashMap24, hashSet47, hashSet48);
                TableInfo found24 = TableInfo.read(db, "AdMedia");
                if (!expected24.equals(found24)) {
                    throw new IllegalStateException("Migration didn't properly handle AdMedia(com.evrodex.businessapp.profile.entity.managead.AdMedia).\n Expected:\n" + expected24 + "\n Found:\n" + found24);
                }
                // needId is expected as TEXT in this table, and adId and businessId form the key.
                HashMap hashMap25 = new HashMap(8);
                hashMap25.put("needName", new TableInfo.Column("needName", "TEXT", false, 0));
                hashMap25.put("needUrl", new TableInfo.Column("needUrl", "TEXT", false, 0));
                hashMap25.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 2));
                hashMap25.put("needId", new TableInfo.Column("needId", "TEXT", false, 0));
                hashMap25.put("referenceNeedId", new TableInfo.Column("referenceNeedId", "TEXT", false, 0));
                hashMap25.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0));
                hashMap25.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", false, 0));
                hashMap25.put("adId", new TableInfo.Column("adId", "INTEGER", true, 1));
                HashSet hashSet49 = new HashSet(0);
                HashSet hashSet50 = new HashSet(0);
                TableInfo expected25 = new TableInfo("AdRelatedNeed", hashMap25, hashSet49, hashSet50);
                TableInfo found25 = TableInfo.read(db, "AdRelatedNeed");
                if (!expected25.equals(found25)) {
                    throw new IllegalStateException("Migration didn't properly handle AdRelatedNeed(com.evrodex.businessapp.profile.entity.managead.AdRelatedNeed).\n Expected:\n" + expected25 + "\n Found:\n" + found25);
                }
                // adId alone holds position 1. There is no businessId column to check.
                HashMap hashMap26 = new HashMap(7);
                hashMap26.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", false, 0));
                hashMap26.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0));
                hashMap26.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                hashMap26.put("mediaCover", new TableInfo.Column("mediaCover", "TEXT", false, 0));
                hashMap26.put("businessMediaType", new TableInfo.Column("businessMediaType", "INTEGER", false, 0));
                hashMap26.put("imageCnt", new TableInfo.Column("imageCnt", "INTEGER", false, 0));
                hashMap26.put("adId", new TableInfo.Column("adId", "INTEGER", true, 1));
                HashSet hashSet51 = new HashSet(0);
                HashSet hashSet52 = new HashSet(0);
                TableInfo expected26 = new TableInfo("RightGallery", hashMap26, hashSet51, hashSet52);
                TableInfo found26 = TableInfo.read(db, "RightGallery");
                if (!expected26.equals(found26)) {
                    throw new IllegalStateException("Migration didn't properly handle RightGallery(com.evrodex.businessapp.profile.entity.managead.RightGallery).\n Expected:\n" + expected26 + "\n Found:\n" + found26);
                }
                // adId holds position 1 and businessId position 2. temp is expected nullable at
                // position 0, unlike its counterpart in AdAddress.
                HashMap hashMap27 = new HashMap(53);
                hashMap27.put("score", new TableInfo.Column("score", "INTEGER", false, 0));
                hashMap27.put("nearBy", new TableInfo.Column("nearBy", "INTEGER", false, 0));
                hashMap27.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
                hashMap27.put("gallaryView", new TableInfo.Column("gallaryView", "TEXT", false, 0));
                hashMap27.put("photoText", new TableInfo.Column("photoText", "TEXT", false, 0));
                hashMap27.put("groupGalleryCount", new TableInfo.Column("groupGalleryCount", "INTEGER", false, 0));
                hashMap27.put("hasContacts", new TableInfo.Column("hasContacts", "INTEGER", false, 0));
                hashMap27.put("hasVirtualNumber", new TableInfo.Column("hasVirtualNumber", "INTEGER", false, 0));
                hashMap27.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0));
                hashMap27.put("displayContactNumber", new TableInfo.Column("displayContactNumber", "TEXT", false, 0));
                hashMap27.put("needId", new TableInfo.Column("needId", "INTEGER", false, 0));
                hashMap27.put("adDefId", new TableInfo.Column("adDefId", "INTEGER", false, 0));
                hashMap27.put("projectId", new TableInfo.Column("projectId", "INTEGER", false, 0));
                hashMap27.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 2));
                hashMap27.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0));
                hashMap27.put("campaignId", new TableInfo.Column("campaignId", "INTEGER", false, 0));
                hashMap27.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0));
                hashMap27.put("areaId", new TableInfo.Column("areaId", "INTEGER", false, 0));
                hashMap27.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0));
                hashMap27.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0));
                hashMap27.put("adTitle", new TableInfo.Column("adTitle", "TEXT", false, 0));
                hashMap27.put("adURL", new TableInfo.Column("adURL", "TEXT", false, 0));
                hashMap27.put("adMode", new TableInfo.Column("adMode", "TEXT", false, 0));
                hashMap27.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0));
                hashMap27.put("price", new TableInfo.Column("price", "REAL", false, 0));
                hashMap27.put("postedDate", new TableInfo.Column("postedDate", "TEXT", false, 0));
                hashMap27.put("customInfo", new TableInfo.Column("customInfo", "TEXT", false, 0));
                hashMap27.put("postedUserEmail", new TableInfo.Column("postedUserEmail", "TEXT", false, 0));
                hashMap27.put("minPrice", new TableInfo.Column("minPrice", "REAL", false, 0));
                hashMap27.put("maxPrice", new TableInfo.Column("maxPrice", "REAL", false, 0));
                hashMap27.put("minArea", new TableInfo.Column("minArea", "INTEGER", false, 0));
                hashMap27.put("maxArea", new TableInfo.Column("maxArea", "INTEGER", false, 0));
                hashMap27.put("displayBedroom", new TableInfo.Column("displayBedroom", "TEXT", false, 0));
                hashMap27.put("avgPerSqFt", new TableInfo.Column("avgPerSqFt", "INTEGER", false, 0));
                hashMap27.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0));
                hashMap27.put("projectURL", new TableInfo.Column("projectURL", "TEXT", false, 0));
                hashMap27.put("adClassification", new TableInfo.Column("adClassification", "INTEGER", false, 0));
                hashMap27.put("adId", new TableInfo.Column("adId", "INTEGER", true, 1));
                hashMap27.put("temp", new TableInfo.Column("temp", "INTEGER", false, 0));
                hashMap27.put("buildingNo", new TableInfo.Column("buildingNo", "TEXT", false, 0));
                hashMap27.put("buildingName", new TableInfo.Column("buildingName", "TEXT", false, 0));
                hashMap27.put("streetName", new TableInfo.Column("streetName", "TEXT", false, 0));
                hashMap27.put("subArea", new TableInfo.Column("subArea", "TEXT", false, 0));
                hashMap27.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0));
                hashMap27.put("areaUrl", new TableInfo.Column("areaUrl", "TEXT", false, 0));
                hashMap27.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0));
                hashMap27.put("cityUrl", new TableInfo.Column("cityUrl", "TEXT", false, 0));
                hashMap27.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0));
                hashMap27.put("landMark", new TableInfo.Column("landMark", "TEXT", false, 0));
                hashMap27.put("landMarkPrefix", new TableInfo.Column("landMarkPrefix", "TEXT", false, 0));
                hashMap27.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
                hashMap27.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
                hashMap27.put("distance", new TableInfo.Column("distance", "REAL", false, 0));
                HashSet hashSet53 = new HashSet(0);
                HashSet hashSet54 = new HashSet(0);
                TableInfo expected27 = new TableInfo("Ad", hashMap27, hashSet53, hashSet54);
                TableInfo found27 = TableInfo.read(db, "Ad");
                if (!expected27.equals(found27)) {
                    throw new IllegalStateException("Migration didn't properly handle Ad(com.evrodex.businessapp.profile.entity.managead.Ad).\n Expected:\n" + expected27 + "\n Found:\n" + found27);
                }
                // All three columns are notNull, with cityId at position 1 and businessId at
                // position 2.
                HashMap hashMap28 = new HashMap(3);
                hashMap28.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 1));
                hashMap28.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0));
                hashMap28.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 2));
                HashSet hashSet55 = new HashSet(0);
                HashSet hashSet56 = new HashSet(0);
                TableInfo expected28 = new TableInfo("City", hashMap28, hashSet55, hashSet56);
                TableInfo found28 = TableInfo.read(db, "City");
                if (!expected28.equals(found28)) {
                    throw new IllegalStateException("Migration didn't properly handle City(com.evrodex.businessapp.profile.entity.managead.City).\n Expected:\n" + expected28 + "\n Found:\n" + found28);
                }
                // Only the AUTOINCREMENT id is notNull, at position 1.
                HashMap hashMap29 = new HashMap(3);
                hashMap29.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap29.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap29.put("documentTypeId", new TableInfo.Column("documentTypeId", "INTEGER", false, 0));
                HashSet hashSet57 = new HashSet(0);
                HashSet hashSet58 = new HashSet(0);
                TableInfo expected29 = new TableInfo("KycScanFailureDetails", hashMap29, hashSet57, hashSet58);
                TableInfo found29 = TableInfo.read(db, "KycScanFailureDetails");
                if (!expected29.equals(found29)) {
                    throw new IllegalStateException("Migration didn't properly handle KycScanFailureDetails(com.evrodex.businessapp.profile.entity.verificationproof.verificationDocuments.KycScanFailureDetails).\n Expected:\n" + expected29 + "\n Found:\n" + found29);
                }
                // areaId is the key at position 1 and is nullable, like areaName.
                HashMap hashMap30 = new HashMap(2);
                hashMap30.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0));
                hashMap30.put("areaId", new TableInfo.Column("areaId", "INTEGER", false, 1));
                HashSet hashSet59 = new HashSet(0);
                HashSet hashSet60 = new HashSet(0);
                TableInfo expected30 = new TableInfo("PostAdLocalityEntity", hashMap30, hashSet59, hashSet60);
                TableInfo found30 = TableInfo.read(db, "PostAdLocalityEntity");
                if (!expected30.equals(found30)) {
                    throw new IllegalStateException("Migration didn't properly handle PostAdLocalityEntity(com.evrodex.businessapp.profile.entity.postadlocality.PostAdLocalityEntity).\n Expected:\n" + expected30 + "\n Found:\n" + found30);
                }
                // localityId holds position 1. isSelected is the only column expected notNull, and
                // the city id column must read cityid.
                HashMap hashMap31 = new HashMap(8);
                hashMap31.put("localityName", new TableInfo.Column("localityName", "TEXT", false, 0));
                hashMap31.put("glong", new TableInfo.Column("glong", "REAL", false, 0));
                hashMap31.put("glat", new TableInfo.Column("glat", "REAL", false, 0));
                hashMap31.put("localityId", new TableInfo.Column("localityId", "INTEGER", false, 1));
                hashMap31.put("cityid", new TableInfo.Column("cityid", "INTEGER", false, 0));
                hashMap31.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0));
                hashMap31.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
                hashMap31.put("distance", new TableInfo.Column("distance", "REAL", false, 0));
                HashSet hashSet61 = new HashSet(0);
                HashSet hashSet62 = new HashSet(0);
                TableInfo expected31 = new TableInfo("PostAdDistanceLocality", hashMap31, hashSet61, hashSet62);
                TableInfo found31 = TableInfo.read(db, "PostAdDistanceLocality");
                if (!expected31.equals(found31)) {
                    throw new IllegalStateException("Migration didn't properly handle PostAdDistanceLocality(com.evrodex.businessapp.profile.entity.postadlocality.PostAdDistanceLocality).\n Expected:\n" + expected31 + "\n Found:\n" + found31);
                }
                // subcategoryid is both the key and notNull, and the other three columns are
                // nullable.
                HashMap hashMap32 = new HashMap(4);
                hashMap32.put("subcategoryid", new TableInfo.Column("subcategoryid", "INTEGER", true, 1));
                hashMap32.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap32.put("hasProductMap", new TableInfo.Column("hasProductMap", "INTEGER", false, 0));
                hashMap32.put("subcategoryName", new TableInfo.Column("subcategoryName", "TEXT", false, 0));
                HashSet hashSet63 = new HashSet(0);
                HashSet hashSet64 = new HashSet(0);
                TableInfo expected32 = new TableInfo("ProfileMetaDataEntity", hashMap32, hashSet63, hashSet64);
                TableInfo found32 = TableInfo.read(db, "ProfileMetaDataEntity");
                if (!expected32.equals(found32)) {
                    throw new IllegalStateException("Migration didn't properly handle ProfileMetaDataEntity(com.evrodex.businessapp.profile.entity.profilev1.ProfileMetaDataEntity).\n Expected:\n" + expected32 + "\n Found:\n" + found32);
                }
                // subcategoryid is at position 1 and attributeId at position 2. needId is notNull
                // at position 0, outside the key.
                HashMap hashMap33 = new HashMap(12);
                hashMap33.put("subcategoryid", new TableInfo.Column("subcategoryid", "INTEGER", true, 1));
                hashMap33.put("needId", new TableInfo.Column("needId", "INTEGER", true, 0));
                hashMap33.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap33.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", true, 2));
                hashMap33.put("needAttributeType", new TableInfo.Column("needAttributeType", "INTEGER", false, 0));
                hashMap33.put("needAttributeSelectionType", new TableInfo.Column("needAttributeSelectionType", "INTEGER", false, 0));
                hashMap33.put("score", new TableInfo.Column("score", "REAL", false, 0));
                hashMap33.put("needDefinitionType", new TableInfo.Column("needDefinitionType", "INTEGER", false, 0));
                hashMap33.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", false, 0));
                hashMap33.put("attributeName", new TableInfo.Column("attributeName", "TEXT", false, 0));
                hashMap33.put("attributeLabel", new TableInfo.Column("attributeLabel", "TEXT", false, 0));
                hashMap33.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0));
                HashSet hashSet65 = new HashSet(0);
                HashSet hashSet66 = new HashSet(0);
                TableInfo expected33 = new TableInfo("AttributesMetaDataEntity", hashMap33, hashSet65, hashSet66);
                TableInfo found33 = TableInfo.read(db, "AttributesMetaDataEntity");
                if (!expected33.equals(found33)) {
                    throw new IllegalStateException("Migration didn't properly handle AttributesMetaDataEntity(com.evrodex.businessapp.profile.entity.profilev1.AttributesMetaDataEntity).\n Expected:\n" + expected33 + "\n Found:\n" + found33);
                }
                // Positions follow the declared key (subcategoryid, attributeValueId,
                // attributeId), giving 1, 2 and 3 in that order.
                HashMap hashMap34 = new HashMap(9);
                hashMap34.put("subcategoryid", new TableInfo.Column("subcategoryid", "INTEGER", true, 1));
                hashMap34.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", true, 3));
                hashMap34.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap34.put("inputBySp", new TableInfo.Column("inputBySp", "TEXT", false, 0));
                hashMap34.put("needId", new TableInfo.Column("needId", "INTEGER", false, 0));
                hashMap34.put("attributeValueId", new TableInfo.Column("attributeValueId", "INTEGER", true, 2));
                hashMap34.put("attributeValueName", new TableInfo.Column("attributeValueName", "TEXT", false, 0));
                hashMap34.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0));
                hashMap34.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0));
                HashSet hashSet67 = new HashSet(0);
                HashSet hashSet68 = new HashSet(0);
                TableInfo expected34 = new TableInfo("AttributeValuesMetaDataEntity", hashMap34, hashSet67, hashSet68);
                TableInfo found34 = TableInfo.read(db, "AttributeValuesMetaDataEntity");
                if (!expected34.equals(found34)) {
                    throw new IllegalStateException("Migration didn't properly handle AttributeValuesMetaDataEntity(com.evrodex.businessapp.profile.entity.profilev1.AttributeValuesMetaDataEntity).\n Expected:\n" + expected34 + "\n Found:\n" + found34);
                }
                // businessMediaId is the key. Twenty columns, every one nullable, including the id
                // at position 0.
                HashMap hashMap35 = new HashMap(20);
                hashMap35.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
                hashMap35.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap35.put("businessMediaId", new TableInfo.Column("businessMediaId", "INTEGER", false, 1));
                hashMap35.put("businessMediaType", new TableInfo.Column("businessMediaType", "INTEGER", false, 0));
                hashMap35.put("caption", new TableInfo.Column("caption", "TEXT", false, 0));
                hashMap35.put("isFeatured", new TableInfo.Column("isFeatured", "INTEGER", false, 0));
                hashMap35.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", false, 0));
                hashMap35.put("isResize", new TableInfo.Column("isResize", "INTEGER", false, 0));
                hashMap35.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", false, 0));
                hashMap35.put("mediaCover", new TableInfo.Column("mediaCover", "TEXT", false, 0));
                hashMap35.put("mediaName", new TableInfo.Column("mediaName", "TEXT", false, 0));
                hashMap35.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", false, 0));
                hashMap35.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
                hashMap35.put("uploadedDate", new TableInfo.Column("uploadedDate", "TEXT", false, 0));
                hashMap35.put("verificationStatus", new TableInfo.Column("verificationStatus", "TEXT", false, 0));
                hashMap35.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", false, 0));
                hashMap35.put("attributeValueId", new TableInfo.Column("attributeValueId", "INTEGER", false, 0));
                hashMap35.put("mediaMapId", new TableInfo.Column("mediaMapId", "INTEGER", false, 0));
                hashMap35.put("needId", new TableInfo.Column("needId", "INTEGER", false, 0));
                hashMap35.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0));
                HashSet hashSet69 = new HashSet(0);
                HashSet hashSet70 = new HashSet(0);
                TableInfo expected35 = new TableInfo("BusinessMediaList", hashMap35, hashSet69, hashSet70);
                TableInfo found35 = TableInfo.read(db, "BusinessMediaList");
                if (!expected35.equals(found35)) {
                    throw new IllegalStateException("Migration didn't properly handle BusinessMediaList(com.evrodex.businessapp.profile.entity.photo.BusinessMediaList).\n Expected:\n" + expected35 + "\n Found:\n" + found35);
                }
                // businessMediaId is the key at position 1, the same column that keys
                // BusinessMediaList.
                HashMap hashMap36 = new HashMap(7);
                hashMap36.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", false, 0));
                hashMap36.put("attributeValueId", new TableInfo.Column("attributeValueId", "INTEGER", false, 0));
                hashMap36.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap36.put("businessMediaId", new TableInfo.Column("businessMediaId", "INTEGER", false, 1));
                hashMap36.put("mediaMapId", new TableInfo.Column("mediaMapId", "INTEGER", false, 0));
                hashMap36.put("needId", new TableInfo.Column("needId", "INTEGER", false, 0));
                hashMap36.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0));
                HashSet hashSet71 = new HashSet(0);
                HashSet hashSet72 = new HashSet(0);
                TableInfo expected36 = new TableInfo("MediaTag", hashMap36, hashSet71, hashSet72);
                TableInfo found36 = TableInfo.read(db, "MediaTag");
                if (!expected36.equals(found36)) {
                    throw new IllegalStateException("Migration didn't properly handle MediaTag(com.evrodex.businessapp.profile.entity.photo.MediaTag).\n Expected:\n" + expected36 + "\n Found:\n" + found36);
                }
                // paymentTypeId holds position 1. isOnline and isSelected are expected notNull.
                HashMap hashMap37 = new HashMap(5);
                hashMap37.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap37.put("paymentMode", new TableInfo.Column("paymentMode", "TEXT", false, 0));
                hashMap37.put("paymentTypeId", new TableInfo.Column("paymentTypeId", "INTEGER", false, 1));
                hashMap37.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0));
                hashMap37.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
                HashSet hashSet73 = new HashSet(0);
                HashSet hashSet74 = new HashSet(0);
                TableInfo expected37 = new TableInfo("PaymentModesResponse", hashMap37, hashSet73, hashSet74);
                TableInfo found37 = TableInfo.read(db, "PaymentModesResponse");
                if (!expected37.equals(found37)) {
                    throw new IllegalStateException("Migration didn't properly handle PaymentModesResponse(com.evrodex.businessapp.profile.entity.paymentmodes.PaymentModesResponse).\n Expected:\n" + expected37 + "\n Found:\n" + found37);
                }
                // subCatId is the key. hasInformationAttribute is the only column expected
                // notNull.
                HashMap hashMap38 = new HashMap(4);
                hashMap38.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap38.put("subCatId", new TableInfo.Column("subCatId", "INTEGER", false, 1));
                hashMap38.put("subCatName", new TableInfo.Column("subCatName", "TEXT", false, 0));
                hashMap38.put("hasInformationAttribute", new TableInfo.Column("hasInformationAttribute", "INTEGER", true, 0));
                HashSet hashSet75 = new HashSet(0);
                HashSet hashSet76 = new HashSet(0);
                TableInfo expected38 = new TableInfo("Services", hashMap38, hashSet75, hashSet76);
                TableInfo found38 = TableInfo.read(db, "Services");
                if (!expected38.equals(found38)) {
                    throw new IllegalStateException("Migration didn't properly handle Services(com.evrodex.businessapp.profile.entity.info.Services).\n Expected:\n" + expected38 + "\n Found:\n" + found38);
                }
                // Both columns are expected notNull, with the AUTOINCREMENT id at position 1.
                HashMap hashMap39 = new HashMap(2);
                hashMap39.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap39.put("profileCompletionScore", new TableInfo.Column("profileCompletionScore", "INTEGER", true, 0));
                HashSet hashSet77 = new HashSet(0);
                HashSet hashSet78 = new HashSet(0);
                TableInfo expected39 = new TableInfo("ProfileScore", hashMap39, hashSet77, hashSet78);
                TableInfo found39 = TableInfo.read(db, "ProfileScore");
                if (!expected39.equals(found39)) {
                    throw new IllegalStateException("Migration didn't properly handle ProfileScore(com.evrodex.businessapp.profile.entity.info.ProfileScore).\n Expected:\n" + expected39 + "\n Found:\n" + found39);
                }
                // attributeValueId is the key, and the lower-case needid and subcategoryid must be
                // spelled that way.
                HashMap hashMap40 = new HashMap(8);
                hashMap40.put("inputBySp", new TableInfo.Column("inputBySp", "TEXT", false, 0));
                hashMap40.put("subcategoryid", new TableInfo.Column("subcategoryid", "INTEGER", false, 0));
                hashMap40.put("needid", new TableInfo.Column("needid", "INTEGER", false, 0));
                hashMap40.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", false, 0));
                hashMap40.put("attributeValueId", new TableInfo.Column("attributeValueId", "INTEGER", false, 1));
                hashMap40.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap40.put("attributeValueName", new TableInfo.Column("attributeValueName", "TEXT", false, 0));
                hashMap40.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0));
                HashSet hashSet79 = new HashSet(0);
                HashSet hashSet80 = new HashSet(0);
                TableInfo expected40 = new TableInfo("AttributeValuesRenderEntity", hashMap40, hashSet79, hashSet80);
                TableInfo found40 = TableInfo.read(db, "AttributeValuesRenderEntity");
                if (!expected40.equals(found40)) {
                    throw new IllegalStateException("Migration didn't properly handle AttributeValuesRenderEntity(com.evrodex.businessapp.profile.entity.profilev1.AttributeValuesRenderEntity).\n Expected:\n" + expected40 + "\n Found:\n" + found40);
                }
                // attributeValueId holds position 1, and all nine columns are nullable.
                HashMap hashMap41 = new HashMap(9);
                hashMap41.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap41.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0));
                hashMap41.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", false, 0));
                hashMap41.put("attributeName", new TableInfo.Column("attributeName", "TEXT", false, 0));
                hashMap41.put("inputBySp", new TableInfo.Column("inputBySp", "TEXT", false, 0));
                hashMap41.put("subCateAttributeMapId", new TableInfo.Column("subCateAttributeMapId", "INTEGER", false, 0));
                hashMap41.put("attributeValueId", new TableInfo.Column("attributeValueId", "INTEGER", false, 1));
                hashMap41.put("attributeValueName", new TableInfo.Column("attributeValueName", "TEXT", false, 0));
                hashMap41.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0));
                HashSet hashSet81 = new HashSet(0);
                HashSet hashSet82 = new HashSet(0);
                TableInfo expected41 = new TableInfo("BrandMappingAttributeValuesItem", hashMap41, hashSet81, hashSet82);
                TableInfo found41 = TableInfo.read(db, "BrandMappingAttributeValuesItem");
                if (!expected41.equals(found41)) {
                    throw new IllegalStateException("Migration didn't properly handle BrandMappingAttributeValuesItem(com.evrodex.businessapp.profile.entity.info.BrandMappingAttributeValuesItem).\n Expected:\n" + expected41 + "\n Found:\n" + found41);
                }
                // needid holds position 1. subcategoryid is notNull at position 0, and only
                // businessId is nullable.
                HashMap hashMap42 = new HashMap(6);
                hashMap42.put("subcategoryid", new TableInfo.Column("subcategoryid", "INTEGER", true, 0));
                hashMap42.put("needid", new TableInfo.Column("needid", "INTEGER", true, 1));
                hashMap42.put("parentneedid", new TableInfo.Column("parentneedid", "INTEGER", true, 0));
                hashMap42.put("needDefinitionName", new TableInfo.Column("needDefinitionName", "TEXT", true, 0));
                hashMap42.put("needDefinitionType", new TableInfo.Column("needDefinitionType", "INTEGER", true, 0));
                hashMap42.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                HashSet hashSet83 = new HashSet(0);
                HashSet hashSet84 = new HashSet(0);
                TableInfo expected42 = new TableInfo("AdDefDetailsEntity", hashMap42, hashSet83, hashSet84);
                TableInfo found42 = TableInfo.read(db, "AdDefDetailsEntity");
                if (!expected42.equals(found42)) {
                    throw new IllegalStateException("Migration didn't properly handle AdDefDetailsEntity(com.evrodex.businessapp.profile.entity.profilev1.AdDefDetailsEntity).\n Expected:\n" + expected42 + "\n Found:\n" + found42);
                }
                // localityId is the key, and needCityLeads is expected as TEXT.
                HashMap hashMap43 = new HashMap(5);
                hashMap43.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
                hashMap43.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap43.put("localityId", new TableInfo.Column("localityId", "INTEGER", false, 1));
                hashMap43.put("localityName", new TableInfo.Column("localityName", "TEXT", false, 0));
                hashMap43.put("needCityLeads", new TableInfo.Column("needCityLeads", "TEXT", false, 0));
                HashSet hashSet85 = new HashSet(0);
                HashSet hashSet86 = new HashSet(0);
                TableInfo expected43 = new TableInfo("BusinessLocalities", hashMap43, hashSet85, hashSet86);
                TableInfo found43 = TableInfo.read(db, "BusinessLocalities");
                if (!expected43.equals(found43)) {
                    throw new IllegalStateException("Migration didn't properly handle BusinessLocalities(com.evrodex.businessapp.profile.entity.info.BusinessLocalities).\n Expected:\n" + expected43 + "\n Found:\n" + found43);
                }
                // The AUTOINCREMENT id is the key and notNull. The name column is nullable.
                HashMap hashMap44 = new HashMap(2);
                hashMap44.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap44.put("courseCategoryname", new TableInfo.Column("courseCategoryname", "TEXT", false, 0));
                HashSet hashSet87 = new HashSet(0);
                HashSet hashSet88 = new HashSet(0);
                TableInfo expected44 = new TableInfo("CourseTypeDetails", hashMap44, hashSet87, hashSet88);
                TableInfo found44 = TableInfo.read(db, "CourseTypeDetails");
                if (!expected44.equals(found44)) {
                    throw new IllegalStateException("Migration didn't properly handle CourseTypeDetails(com.evrodex.businessapp.profile.entity.eLearning.CourseTypeDetails).\n Expected:\n" + expected44 + "\n Found:\n" + found44);
                }
                // courseTypeid is the key at position 1, and all three columns are nullable.
                HashMap hashMap45 = new HashMap(3);
                hashMap45.put("courseTypeid", new TableInfo.Column("courseTypeid", "INTEGER", false, 1));
                hashMap45.put("courseCategoryid", new TableInfo.Column("courseCategoryid", "INTEGER", false, 0));
                hashMap45.put("courseTypename", new TableInfo.Column("courseTypename", "TEXT", false, 0));
                HashSet hashSet89 = new HashSet(0);
                HashSet hashSet90 = new HashSet(0);
                TableInfo expected45 = new TableInfo("GetGroupedCourseCatListItem", hashMap45, hashSet89, hashSet90);
                TableInfo found45 = TableInfo.read(db, "GetGroupedCourseCatListItem");
                if (!expected45.equals(found45)) {
                    throw new IllegalStateException("Migration didn't properly handle GetGroupedCourseCatListItem(com.evrodex.businessapp.profile.entity.eLearning.GetGroupedCourseCatListItem).\n Expected:\n" + expected45 + "\n Found:\n" + found45);
                }
                // courseHubID holds position 1. Like the next two tables, this one has a nullable
                // name and a nullable INTEGER key.
                HashMap hashMap46 = new HashMap(2);
                hashMap46.put("courseHubName", new TableInfo.Column("courseHubName", "TEXT", false, 0));
                hashMap46.put("courseHubID", new TableInfo.Column("courseHubID", "INTEGER", false, 1));
                HashSet hashSet91 = new HashSet(0);
                HashSet hashSet92 = new HashSet(0);
                TableInfo expected46 = new TableInfo("HubDetails", hashMap46, hashSet91, hashSet92);
                TableInfo found46 = TableInfo.read(db, "HubDetails");
                if (!expected46.equals(found46)) {
                    throw new IllegalStateException("Migration didn't properly handle HubDetails(com.evrodex.businessapp.profile.entity.eLearning.HubDetails).\n Expected:\n" + expected46 + "\n Found:\n" + found46);
                }
                HashMap hashMap47 = new HashMap(2);
                hashMap47.put("subcategoryname", new TableInfo.Column("subcategoryname", "TEXT", false, 0));
                hashMap47.put("subcategoryid", new TableInfo.Column("subcategoryid", "INTEGER", false, 1));
                HashSet hashSet93 = new HashSet(0);
                HashSet hashSet94 = new HashSet(0);
                TableInfo expected47 = new TableInfo("HubSubCatergory", hashMap47, hashSet93, hashSet94);
                TableInfo found47 = TableInfo.read(db, "HubSubCatergory");
                if (!expected47.equals(found47)) {
                    throw new IllegalStateException("Migration didn't properly handle HubSubCatergory(com.evrodex.businessapp.profile.entity.eLearning.HubSubCatergory).\n Expected:\n" + expected47 + "\n Found:\n" + found47);
                }
                HashMap hashMap48 = new HashMap(2);
                hashMap48.put("needName", new TableInfo.Column("needName", "TEXT", false, 0));
                hashMap48.put("needId", new TableInfo.Column("needId", "INTEGER", false, 1));
                HashSet hashSet95 = new HashSet(0);
                HashSet hashSet96 = new HashSet(0);
                TableInfo expected48 = new TableInfo("HubNeed", hashMap48, hashSet95, hashSet96);
                TableInfo found48 = TableInfo.read(db, "HubNeed");
                if (!expected48.equals(found48)) {
                    throw new IllegalStateException("Migration didn't properly handle HubNeed(com.evrodex.businessapp.profile.entity.eLearning.HubNeed).\n Expected:\n" + expected48 + "\n Found:\n" + found48);
                }
                // Forty-three nullable columns with courseId at position 1. The map's capacity of
                // 43 equals this column count.
                HashMap hashMap49 = new HashMap(43);
                hashMap49.put("courseClassId", new TableInfo.Column("courseClassId", "INTEGER", false, 0));
                hashMap49.put("courseLevelId", new TableInfo.Column("courseLevelId", "INTEGER", false, 0));
                hashMap49.put("courseBatchesId", new TableInfo.Column("courseBatchesId", "INTEGER", false, 0));
                hashMap49.put("courseStartTime", new TableInfo.Column("courseStartTime", "TEXT", false, 0));
                hashMap49.put("tutorName", new TableInfo.Column("tutorName", "TEXT", false, 0));
                hashMap49.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0));
                hashMap49.put("courseDeliveryPlatformId", new TableInfo.Column("courseDeliveryPlatformId", "INTEGER", false, 0));
                hashMap49.put("needid", new TableInfo.Column("needid", "INTEGER", false, 0));
                hashMap49.put("numberofSessions", new TableInfo.Column("numberofSessions", "INTEGER", false, 0));
                hashMap49.put("courseFees", new TableInfo.Column("courseFees", "INTEGER", false, 0));
                hashMap49.put("discountinPer", new TableInfo.Column("discountinPer", "INTEGER", false, 0));
                hashMap49.put("courseTitle", new TableInfo.Column("courseTitle", "TEXT", false, 0));
                hashMap49.put("coursePaymentOptions", new TableInfo.Column("coursePaymentOptions", "TEXT", false, 0));
                hashMap49.put("courseClassName", new TableInfo.Column("courseClassName", "TEXT", false, 0));
                hashMap49.put("courseImageURL", new TableInfo.Column("courseImageURL", "TEXT", false, 0));
                hashMap49.put("needName", new TableInfo.Column("needName", "TEXT", false, 0));
                hashMap49.put("courseDescription", new TableInfo.Column("courseDescription", "TEXT", false, 0));
                hashMap49.put("totalReviewCount", new TableInfo.Column("totalReviewCount", "INTEGER", false, 0));
                hashMap49.put("courseId", new TableInfo.Column("courseId", "INTEGER", false, 1));
                hashMap49.put("promotionalVideoURL", new TableInfo.Column("promotionalVideoURL", "TEXT", false, 0));
                hashMap49.put("campaignId", new TableInfo.Column("campaignId", "INTEGER", false, 0));
                hashMap49.put("courseLanguageID", new TableInfo.Column("courseLanguageID", "INTEGER", false, 0));
                hashMap49.put("totalPaidAmount", new TableInfo.Column("totalPaidAmount", "INTEGER", false, 0));
                hashMap49.put("sessionofduration", new TableInfo.Column("sessionofduration", "INTEGER", false, 0));
                hashMap49.put("totalStudentsEnrolled", new TableInfo.Column("totalStudentsEnrolled", "INTEGER", false, 0));
                hashMap49.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap49.put("courseSourceId", new TableInfo.Column("courseSourceId", "INTEGER", false, 0));
                hashMap49.put("topics", new TableInfo.Column("topics", "TEXT", false, 0));
                hashMap49.put("businessName", new TableInfo.Column("businessName", "TEXT", false, 0));
                hashMap49.put("subcategoryId", new TableInfo.Column("subcategoryId", "INTEGER", false, 0));
                hashMap49.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0));
                hashMap49.put("courseStatus", new TableInfo.Column("courseStatus", "TEXT", false, 0));
                hashMap49.put("courseLevel", new TableInfo.Column("courseLevel", "TEXT", false, 0));
                hashMap49.put("coursePaymentOptionsId", new TableInfo.Column("coursePaymentOptionsId", "INTEGER", false, 0));
                hashMap49.put("promotionalVideoThumbnail", new TableInfo.Column("promotionalVideoThumbnail", "TEXT", false, 0));
                hashMap49.put("abouttheTutor", new TableInfo.Column("abouttheTutor", "TEXT", false, 0));
                hashMap49.put("courseHighlights", new TableInfo.Column("courseHighlights", "TEXT", false, 0));
                hashMap49.put("allowSignupInMiddleofBatch", new TableInfo.Column("allowSignupInMiddleofBatch", "TEXT", false, 0));
                hashMap49.put("courseDeliveryPlatform", new TableInfo.Column("courseDeliveryPlatform", "TEXT", false, 0));
                hashMap49.put("discountMessage", new TableInfo.Column("discountMessage", "TEXT", false, 0));
                hashMap49.put("courseLanguage", new TableInfo.Column("courseLanguage", "TEXT", false, 0));
                hashMap49.put("courseStartDate", new TableInfo.Column("courseStartDate", "TEXT", false, 0));
                hashMap49.put("courseBatches", new TableInfo.Column("courseBatches", "TEXT", false, 0));
                HashSet hashSet97 = new HashSet(0);
                HashSet hashSet98 = new HashSet(0);
                TableInfo expected49 = new TableInfo("CourseList", hashMap49, hashSet97, hashSet98);
                TableInfo found49 = TableInfo.read(db, "CourseList");
                if (!expected49.equals(found49)) {
                    throw new IllegalStateException("Migration didn't properly handle CourseList(com.evrodex.businessapp.profile.entity.eLearning.CourseList).\n Expected:\n" + expected49 + "\n Found:\n" + found49);
                }
                // batchId is the key at position 1, and courseId is a nullable column at position
                // 0.
                HashMap hashMap50 = new HashMap(14);
                hashMap50.put("courseName", new TableInfo.Column("courseName", "TEXT", false, 0));
                hashMap50.put("batchTimeZone", new TableInfo.Column("batchTimeZone", "TEXT", false, 0));
                hashMap50.put("batchDayName", new TableInfo.Column("batchDayName", "TEXT", false, 0));
                hashMap50.put("batchId", new TableInfo.Column("batchId", "INTEGER", false, 1));
                hashMap50.put("courseBatchId", new TableInfo.Column("courseBatchId", "INTEGER", false, 0));
                hashMap50.put("batchStartTimeZone", new TableInfo.Column("batchStartTimeZone", "TEXT", false, 0));
                hashMap50.put("availableBatches", new TableInfo.Column("availableBatches", "INTEGER", false, 0));
                hashMap50.put("batchStartDate", new TableInfo.Column("batchStartDate", "TEXT", false, 0));
                hashMap50.put("batchName", new TableInfo.Column("batchName", "TEXT", false, 0));
                hashMap50.put("courseId", new TableInfo.Column("courseId", "INTEGER", false, 0));
                hashMap50.put("batchStartTime", new TableInfo.Column("batchStartTime", "TEXT", false, 0));
                hashMap50.put("batchEndTime", new TableInfo.Column("batchEndTime", "TEXT", false, 0));
                hashMap50.put("batchEndTimeZone", new TableInfo.Column("batchEndTimeZone", "TEXT", false, 0));
                hashMap50.put("batchEndDate", new TableInfo.Column("batchEndDate", "TEXT", false, 0));
                HashSet hashSet99 = new HashSet(0);
                HashSet hashSet100 = new HashSet(0);
                TableInfo expected50 = new TableInfo("LstCourseBatchInfoModelItem", hashMap50, hashSet99, hashSet100);
                TableInfo found50 = TableInfo.read(db, "LstCourseBatchInfoModelItem");
                if (!expected50.equals(found50)) {
                    throw new IllegalStateException("Migration didn't properly handle LstCourseBatchInfoModelItem(com.evrodex.businessapp.profile.entity.eLearning.LstCourseBatchInfoModelItem).\n Expected:\n" + expected50 + "\n Found:\n" + found50);
                }
                // Its single column, courseID, is TEXT, notNull and at position 1.
                HashMap hashMap51 = new HashMap(1);
                hashMap51.put("courseID", new TableInfo.Column("courseID", "TEXT", true, 1));
                HashSet hashSet101 = new HashSet(0);
                HashSet hashSet102 = new HashSet(0);
                TableInfo expected51 = new TableInfo("CourseItem", hashMap51, hashSet101, hashSet102);
                TableInfo found51 = TableInfo.read(db, "CourseItem");
                if (!expected51.equals(found51)) {
                    throw new IllegalStateException("Migration didn't properly handle CourseItem(com.evrodex.businessapp.profile.entity.eLearning.CourseItem).\n Expected:\n" + expected51 + "\n Found:\n" + found51);
                }
                // Sixty TEXT columns. courseID alone is notNull and at position 1.
                HashMap hashMap52 = new HashMap(60);
                hashMap52.put("courseSourceID", new TableInfo.Column("courseSourceID", "TEXT", false, 0));
                hashMap52.put("commission", new TableInfo.Column("commission", "TEXT", false, 0));
                hashMap52.put("needid", new TableInfo.Column("needid", "TEXT", false, 0));
                hashMap52.put("customerid", new TableInfo.Column("customerid", "TEXT", false, 0));
                hashMap52.put("courseTitle", new TableInfo.Column("courseTitle", "TEXT", false, 0));
                hashMap52.put("coursePaymentOptionsID", new TableInfo.Column("coursePaymentOptionsID", "TEXT", false, 0));
                hashMap52.put("courseClassName", new TableInfo.Column("courseClassName", "TEXT", false, 0));
                hashMap52.put("courseImageURL", new TableInfo.Column("courseImageURL", "TEXT", false, 0));
                hashMap52.put("courseDescription", new TableInfo.Column("courseDescription", "TEXT", false, 0));
                hashMap52.put("needName", new TableInfo.Column("needName", "TEXT", false, 0));
                hashMap52.put("courseSource", new TableInfo.Column("courseSource", "TEXT", false, 0));
                hashMap52.put("courseTitleURL", new TableInfo.Column("courseTitleURL", "TEXT", false, 0));
                hashMap52.put("hubID", new TableInfo.Column("hubID", "TEXT", false, 0));
                hashMap52.put("needIDOldReferenceID", new TableInfo.Column("needIDOldReferenceID", "TEXT", false, 0));
                hashMap52.put("businessName", new TableInfo.Column("businessName", "TEXT", false, 0));
                hashMap52.put("courseDeliveryPlatformID", new TableInfo.Column("courseDeliveryPlatformID", "TEXT", false, 0));
                hashMap52.put("courseFormatDescription", new TableInfo.Column("courseFormatDescription", "TEXT", false, 0));
                hashMap52.put("isupcomingcourse", new TableInfo.Column("isupcomingcourse", "TEXT", false, 0));
                hashMap52.put("courseLanguage", new TableInfo.Column("courseLanguage", "TEXT", false, 0));
                hashMap52.put("businessid", new TableInfo.Column("businessid", "TEXT", false, 0));
                hashMap52.put("courseBatches", new TableInfo.Column("courseBatches", "TEXT", false, 0));
                hashMap52.put("photoThumbnailURL", new TableInfo.Column("photoThumbnailURL", "TEXT", false, 0));
                hashMap52.put("subcategoryid", new TableInfo.Column("subcategoryid", "TEXT", false, 0));
                hashMap52.put("isActive", new TableInfo.Column("isActive", "TEXT", false, 0));
                hashMap52.put("tutorName", new TableInfo.Column("tutorName", "TEXT", false, 0));
                hashMap52.put("rating", new TableInfo.Column("rating", "TEXT", false, 0));
                hashMap52.put("subcategoryName", new TableInfo.Column("subcategoryName", "TEXT", false, 0));
                hashMap52.put("numberofSessions", new TableInfo.Column("numberofSessions", "TEXT", false, 0));
                hashMap52.put("courseFees", new TableInfo.Column("courseFees", "TEXT", false, 0));
                hashMap52.put("discountinPer", new TableInfo.Column("discountinPer", "TEXT", false, 0));
                hashMap52.put("coursePaymentOptions", new TableInfo.Column("coursePaymentOptions", "TEXT", false, 0));
                hashMap52.put("courseAdditionalIncludes", new TableInfo.Column("courseAdditionalIncludes", "TEXT", false, 0));
                hashMap52.put("courseStartdate", new TableInfo.Column("courseStartdate", "TEXT", false, 0));
                hashMap52.put("modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0));
                hashMap52.put("courseFormatID", new TableInfo.Column("courseFormatID", "TEXT", false, 0));
                hashMap52.put("promotionalVideoURL", new TableInfo.Column("promotionalVideoURL", "TEXT", false, 0));
                hashMap52.put("courseStarttime", new TableInfo.Column("courseStarttime", "TEXT", false, 0));
                hashMap52.put("campaignId", new TableInfo.Column("campaignId", "TEXT", false, 0));
                hashMap52.put("courseLanguageID", new TableInfo.Column("courseLanguageID", "TEXT", false, 0));
                hashMap52.put("sessionofduration", new TableInfo.Column("sessionofduration", "TEXT", false, 0));
                hashMap52.put("totalStudentsEnrolled", new TableInfo.Column("totalStudentsEnrolled", "TEXT", false, 0));
                hashMap52.put("courseClassID", new TableInfo.Column("courseClassID", "TEXT", false, 0));
                hashMap52.put("typeOfDelivery", new TableInfo.Column("typeOfDelivery", "TEXT", false, 0));
                hashMap52.put("topics", new TableInfo.Column("topics", "TEXT", false, 0));
                hashMap52.put("courseLevelID", new TableInfo.Column("courseLevelID", "TEXT", false, 0));
                hashMap52.put("courseBatchesID", new TableInfo.Column("courseBatchesID", "TEXT", false, 0));
                hashMap52.put("courseMaterialUrl", new TableInfo.Column("courseMaterialUrl", "TEXT", false, 0));
                hashMap52.put("courseLevel", new TableInfo.Column("courseLevel", "TEXT", false, 0));
                hashMap52.put("promotionalVideoThumbnail", new TableInfo.Column("promotionalVideoThumbnail", "TEXT", false, 0));
                hashMap52.put("abouttheTutor", new TableInfo.Column("abouttheTutor", "TEXT", false, 0));
                hashMap52.put("courseHighlights", new TableInfo.Column("courseHighlights", "TEXT", false, 0));
                hashMap52.put("hubName", new TableInfo.Column("hubName", "TEXT", false, 0));
                hashMap52.put("courseID", new TableInfo.Column("courseID", "TEXT", true, 1));
                hashMap52.put("allowSignupInMiddleofBatch", new TableInfo.Column("allowSignupInMiddleofBatch", "TEXT", false, 0));
                hashMap52.put("tutorImageUrl", new TableInfo.Column("tutorImageUrl", "TEXT", false, 0));
                hashMap52.put("courseDeliveryPlatform", new TableInfo.Column("courseDeliveryPlatform", "TEXT", false, 0));
                hashMap52.put("crdate", new TableInfo.Column("crdate", "TEXT", false, 0));
                hashMap52.put("tutorid", new TableInfo.Column("tutorid", "TEXT", false, 0));
                hashMap52.put("discountMessage", new TableInfo.Column("discountMessage", "TEXT", false, 0));
                hashMap52.put("businessPID", new TableInfo.Column("businessPID", "TEXT", false, 0));
                HashSet hashSet103 = new HashSet(0);
                HashSet hashSet104 = new HashSet(0);
                TableInfo expected52 = new TableInfo("CoursedetailItem", hashMap52, hashSet103, hashSet104);
                TableInfo found52 = TableInfo.read(db, "CoursedetailItem");
                if (!expected52.equals(found52)) {
                    throw new IllegalStateException("Migration didn't properly handle CoursedetailItem(com.evrodex.businessapp.profile.entity.eLearning.CoursedetailItem).\n Expected:\n" + expected52 + "\n Found:\n" + found52);
                }
                // batchID is the TEXT key. isactive must be INTEGER here, and the last column is
                // courseBatches.
                HashMap hashMap53 = new HashMap(28);
                hashMap53.put("batchDays", new TableInfo.Column("batchDays", "TEXT", false, 0));
                hashMap53.put("batchID", new TableInfo.Column("batchID", "TEXT", true, 1));
                hashMap53.put("noOfSessions", new TableInfo.Column("noOfSessions", "TEXT", false, 0));
                hashMap53.put("isactive", new TableInfo.Column("isactive", "INTEGER", false, 0));
                hashMap53.put("courseBatchID", new TableInfo.Column("courseBatchID", "TEXT", false, 0));
                hashMap53.put("batchStartTimeZone", new TableInfo.Column("batchStartTimeZone", "TEXT", false, 0));
                hashMap53.put("modifieddate", new TableInfo.Column("modifieddate", "TEXT", false, 0));
                hashMap53.put("textRepresentation", new TableInfo.Column("textRepresentation", "TEXT", false, 0));
                hashMap53.put("durationMinPerSession", new TableInfo.Column("durationMinPerSession", "TEXT", false, 0));
                hashMap53.put("batchName", new TableInfo.Column("batchName", "TEXT", false, 0));
                hashMap53.put("userPID", new TableInfo.Column("userPID", "TEXT", false, 0));
                hashMap53.put("batchEndTime", new TableInfo.Column("batchEndTime", "TEXT", false, 0));
                hashMap53.put("batchEndTimeZone", new TableInfo.Column("batchEndTimeZone", "TEXT", false, 0));
                hashMap53.put("batchSize", new TableInfo.Column("batchSize", "TEXT", false, 0));
                hashMap53.put("batchTimeZone", new TableInfo.Column("batchTimeZone", "TEXT", false, 0));
                hashMap53.put("batchdate", new TableInfo.Column("batchdate", "TEXT", false, 0));
                hashMap53.put("recurrancePattern", new TableInfo.Column("recurrancePattern", "TEXT", false, 0));
                hashMap53.put("batchStartDate", new TableInfo.Column("batchStartDate", "TEXT", false, 0));
                hashMap53.put("recurrancePattern1", new TableInfo.Column("recurrancePattern1", "TEXT", false, 0));
                hashMap53.put("courseID", new TableInfo.Column("courseID", "TEXT", false, 0));
                hashMap53.put("recurrancePattern2", new TableInfo.Column("recurrancePattern2", "TEXT", false, 0));
                hashMap53.put("batchStartTime", new TableInfo.Column("batchStartTime", "TEXT", false, 0));
                hashMap53.put("tutorname", new TableInfo.Column("tutorname", "TEXT", false, 0));
                hashMap53.put("aboutTutor", new TableInfo.Column("aboutTutor", "TEXT", false, 0));
                hashMap53.put("crdate", new TableInfo.Column("crdate", "TEXT", false, 0));
                hashMap53.put("batchEndDate", new TableInfo.Column("batchEndDate", "TEXT", false, 0));
                hashMap53.put("businessID", new TableInfo.Column("businessID", "TEXT", false, 0));
                hashMap53.put("courseBatches", new TableInfo.Column("courseBatches", "TEXT", false, 0));
                HashSet hashSet105 = new HashSet(0);
                HashSet hashSet106 = new HashSet(0);
                TableInfo expected53 = new TableInfo("BatchdetailItem", hashMap53, hashSet105, hashSet106);
                TableInfo found53 = TableInfo.read(db, "BatchdetailItem");
                if (!expected53.equals(found53)) {
                    throw new IllegalStateException("Migration didn't properly handle BatchdetailItem(com.evrodex.businessapp.profile.entity.eLearning.BatchdetailItem).\n Expected:\n" + expected53 + "\n Found:\n" + found53);
                }
                // lessonID is the TEXT key. isactive must be TEXT here, unlike in BatchdetailItem.
                HashMap hashMap54 = new HashMap(13);
                hashMap54.put("lessonVideoURL", new TableInfo.Column("lessonVideoURL", "TEXT", false, 0));
                hashMap54.put("tutorname", new TableInfo.Column("tutorname", "TEXT", false, 0));
                hashMap54.put("abouttutor", new TableInfo.Column("abouttutor", "TEXT", false, 0));
                hashMap54.put("lessonID", new TableInfo.Column("lessonID", "TEXT", true, 1));
                hashMap54.put("isactive", new TableInfo.Column("isactive", "TEXT", false, 0));
                hashMap54.put("modifieddate", new TableInfo.Column("modifieddate", "TEXT", false, 0));
                hashMap54.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
                hashMap54.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0));
                hashMap54.put("courseID", new TableInfo.Column("courseID", "TEXT", false, 0));
                hashMap54.put("lessonDescription", new TableInfo.Column("lessonDescription", "TEXT", false, 0));
                hashMap54.put("lessonMaterialURL", new TableInfo.Column("lessonMaterialURL", "TEXT", false, 0));
                hashMap54.put("crdate", new TableInfo.Column("crdate", "TEXT", false, 0));
                hashMap54.put("lessonTitle", new TableInfo.Column("lessonTitle", "TEXT", false, 0));
                HashSet hashSet107 = new HashSet(0);
                HashSet hashSet108 = new HashSet(0);
                TableInfo expected54 = new TableInfo("LessondetailItem", hashMap54, hashSet107, hashSet108);
                TableInfo found54 = TableInfo.read(db, "LessondetailItem");
                if (!expected54.equals(found54)) {
                    throw new IllegalStateException("Migration didn't properly handle LessondetailItem(com.evrodex.businessapp.profile.entity.eLearning.LessondetailItem).\n Expected:\n" + expected54 + "\n Found:\n" + found54);
                }
                // businessId holds position 1, so there is one dashboard row per business.
                HashMap hashMap55 = new HashMap(5);
                hashMap55.put("totalStudents", new TableInfo.Column("totalStudents", "INTEGER", false, 0));
                hashMap55.put("totalAmount", new TableInfo.Column("totalAmount", "INTEGER", false, 0));
                hashMap55.put("totalCourses", new TableInfo.Column("totalCourses", "INTEGER", false, 0));
                hashMap55.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 1));
                hashMap55.put("totalBatches", new TableInfo.Column("totalBatches", "INTEGER", false, 0));
                HashSet hashSet109 = new HashSet(0);
                HashSet hashSet110 = new HashSet(0);
                TableInfo expected55 = new TableInfo("CourseDashboardDetails", hashMap55, hashSet109, hashSet110);
                TableInfo found55 = TableInfo.read(db, "CourseDashboardDetails");
                if (!expected55.equals(found55)) {
                    throw new IllegalStateException("Migration didn't properly handle CourseDashboardDetails(com.evrodex.businessapp.profile.entity.eLearning.CourseDashboardDetails).\n Expected:\n" + expected55 + "\n Found:\n" + found55);
                }
                // Reached only when all fifty-five tables above match. The remaining five tables
                // are checked in the helper, with the same rules.
                validateServiceTables(db);
            }

            // Checks the schema of the service and service V2 tables.
            private void validateServiceTables(SupportSQLiteDatabase db) {
                // The key order (attributeId, needId) gives attributeId position 1 and needId
                // position 2, and both are notNull.
                HashMap hashMap = new HashMap(10);
                hashMap.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap.put("subCatId", new TableInfo.Column("subCatId", "INTEGER", false, 0));
                hashMap.put("needId", new TableInfo.Column("needId", "INTEGER", true, 2));
                hashMap.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", true, 1));
                hashMap.put("attributeName", new TableInfo.Column("attributeName", "TEXT", false, 0));
                hashMap.put("attributeSortIndex", new TableInfo.Column("attributeSortIndex", "INTEGER", true, 0));
                hashMap.put("attributeType", new TableInfo.Column("attributeType", "TEXT", false, 0));
                hashMap.put("attributeLabelProvider", new TableInfo.Column("attributeLabelProvider", "TEXT", false, 0));
                hashMap.put("revenueMultiplierLabel", new TableInfo.Column("revenueMultiplierLabel", "TEXT", false, 0));
                hashMap.put("isAutoMapped", new TableInfo.Column("isAutoMapped", "INTEGER", true, 0));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // The four-column index must match the CREATE statement in name, uniqueness and
                // column order.
                hashSet2.add(new TableInfo.Index("index_AttributeService_businessId_subCatId_needId_attributeId", true, Arrays.asList("businessId", "subCatId", "needId", "attributeId")));
                TableInfo expected = new TableInfo("AttributeService", hashMap, hashSet, hashSet2);
                TableInfo found = TableInfo.read(db, "AttributeService");
                if (!expected.equals(found)) {
                    throw new IllegalStateException("Migration didn't properly handle AttributeService(com.evrodex.businessapp.profile.entity.service.AttributeService).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                // attributeValueId holds position 1 and needId position 2, and both are expected
                // notNull.
                HashMap hashMap2 = new HashMap(13);
                hashMap2.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap2.put("attributeValueId", new TableInfo.Column("attributeValueId", "INTEGER", true, 1));
                hashMap2.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", false, 0));
                hashMap2.put("needId", new TableInfo.Column("needId", "INTEGER", true, 2));
                hashMap2.put("attributeValue", new TableInfo.Column("attributeValue", "TEXT", false, 0));
                hashMap2.put("subCatId", new TableInfo.Column("subCatId", "INTEGER", false, 0));
                hashMap2.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0));
                hashMap2.put("campaignId", new TableInfo.Column("campaignId", "INTEGER", false, 0));
                hashMap2.put("attributeValueSortIndex", new TableInfo.Column("attributeValueSortIndex", "INTEGER", true, 0));
                hashMap2.put("needDefinitionId", new TableInfo.Column("needDefinitionId", "INTEGER", false, 0));
                hashMap2.put("isAutoMapped", new TableInfo.Column("isAutoMapped", "INTEGER", true, 0));
                hashMap2.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0));
                hashMap2.put("lcfProbability", new TableInfo.Column("lcfProbability", "REAL", true, 0));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfo.Index("index_AttributeValueService_businessId_subCatId_needId_attributeId_attributeValueId", true, Arrays.asList("businessId", "subCatId", "needId", "attributeId", "attributeValueId")));
                TableInfo expected2 = new TableInfo("AttributeValueService", hashMap2, hashSet3, hashSet4);
                TableInfo found2 = TableInfo.read(db, "AttributeValueService");
                if (!expected2.equals(found2)) {
                    throw new IllegalStateException("Migration didn't properly handle AttributeValueService(com.evrodex.businessapp.profile.entity.service.AttributeValueService).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
                }
                // needId is the key at position 1. Every column is nullable, and cpl is expected
                // as INTEGER.
                HashMap hashMap3 = new HashMap(12);
                hashMap3.put("needDefinitionName", new TableInfo.Column("needDefinitionName", "TEXT", false, 0));
                hashMap3.put("campaignId", new TableInfo.Column("campaignId", "INTEGER", false, 0));
                hashMap3.put("cpl", new TableInfo.Column("cpl", "INTEGER", false, 0));
                hashMap3.put("needSupplyPerMonth", new TableInfo.Column("needSupplyPerMonth", "INTEGER", false, 0));
                hashMap3.put("hasNeedAssociatedAttributes", new TableInfo.Column("hasNeedAssociatedAttributes", "INTEGER", false, 0));
                hashMap3.put("travelType", new TableInfo.Column("travelType", "INTEGER", false, 0));
                hashMap3.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", false, 0));
                hashMap3.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", false, 0));
                hashMap3.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0));
                hashMap3.put("needId", new TableInfo.Column("needId", "INTEGER", false, 1));
                hashMap3.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap3.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(1);
                // Uses subCategoryId, not subCatId, in both the index name and its column list.
                hashSet6.add(new TableInfo.Index("index_NeedList_businessId_subCategoryId_needId", true, Arrays.asList("businessId", "subCategoryId", "needId")));
                TableInfo expected3 = new TableInfo("NeedList", hashMap3, hashSet5, hashSet6);
                TableInfo found3 = TableInfo.read(db, "NeedList");
                if (!expected3.equals(found3)) {
                    throw new IllegalStateException("Migration didn't properly handle NeedList(com.evrodex.businessapp.profile.entity.serviceV2.NeedList).\n Expected:\n" + expected3 + "\n Found:\n" + found3);
                }
                // attributeId holds position 1 and needId position 2, and both are notNull.
                HashMap hashMap4 = new HashMap(5);
                hashMap4.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", true, 1));
                hashMap4.put("needId", new TableInfo.Column("needId", "INTEGER", true, 2));
                hashMap4.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap4.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0));
                hashMap4.put("attributeName", new TableInfo.Column("attributeName", "TEXT", false, 0));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(1);
                hashSet8.add(new TableInfo.Index("index_AttributesList_businessId_subCategoryId_needId_attributeId", true, Arrays.asList("businessId", "subCategoryId", "needId", "attributeId")));
                TableInfo expected4 = new TableInfo("AttributesList", hashMap4, hashSet7, hashSet8);
                TableInfo found4 = TableInfo.read(db, "AttributesList");
                if (!expected4.equals(found4)) {
                    throw new IllegalStateException("Migration didn't properly handle AttributesList(com.evrodex.businessapp.profile.entity.serviceV2.AttributesList).\n Expected:\n" + expected4 + "\n Found:\n" + found4);
                }
                // attributevalueId, with a lower-case v, holds position 1 and needId position 2.
                // attributeId is nullable at position 0.
                HashMap hashMap5 = new HashMap(7);
                hashMap5.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", false, 0));
                hashMap5.put("needId", new TableInfo.Column("needId", "INTEGER", true, 2));
                hashMap5.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0));
                hashMap5.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0));
                hashMap5.put("attributevalueId", new TableInfo.Column("attributevalueId", "INTEGER", true, 1));
                hashMap5.put("attributevalueName", new TableInfo.Column("attributevalueName", "TEXT", false, 0));
                hashMap5.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new TableInfo.Index("index_AttributeValuesList_businessId_subCategoryId_needId_attributeId_attributevalueId", true, Arrays.asList("businessId", "subCategoryId", "needId", "attributeId", "attributevalueId")));
                TableInfo expected5 = new TableInfo("AttributeValuesList", hashMap5, hashSet9, hashSet10);
                TableInfo found5 = TableInfo.read(db, "AttributeValuesList");
                if (!expected5.equals(found5)) {
                    throw new IllegalStateException("Migration didn't properly handle AttributeValuesList(com.evrodex.businessapp.profile.entity.serviceV2.AttributeValuesList).\n Expected:\n" + expected5 + "\n Found:\n" + found5);
                }
            }

            // Left empty. With no FTS tables in this schema, there are no sync triggers to
            // recreate after migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "77a004556852993fa6d9b49ea83451a9", "b2499996427b4759999e10d35745e465");
        // The builder starts from the application context that Room was given.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        // configuration.name is the database name given to Room's builder. A null name, as an
        // in-memory builder gives, produces an in-memory database.
        builder.name(configuration.name);
        // Installing the RoomOpenHelper as the callback routes every create, upgrade, downgrade
        // and open event through the delegate above.
        builder.callback(openHelper);
        // The factory chosen when Room was built turns the configuration into the concrete helper
        // that RoomDatabase keeps.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    /** Empties every table of the schema, as the tables that createAllTables makes stand in the file. */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed at build
        // time, since deleting every row can be slow.
        super.assertNotMainThread();
        // Opening the writable database runs creation or migration first if the file has not been
        // opened yet.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        List<String> tables = new java.util.ArrayList<>();
        // Takes table names from sqlite_master at call time, so any table present in the file is
        // cleared, including one created outside this schema. Temporary tables live in
        // sqlite_temp_master and are not listed. Room's identity row, the platform's metadata
        // table and SQLite's sequence table are excluded.
        try (android.database.Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' "
                + "AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')")) {
            while (cursor.moveToNext()) tables.add(cursor.getString(0));
        }
        // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every earlier delete too.
        try {
            // Uses RoomDatabase's transaction methods rather than db's own, so the invalidation
            // tracker is involved and can tell observers of the change once the transaction ends.
            super.beginTransaction();
            // Each table name is quoted with backticks. sqlite_sequence is kept, so AUTOINCREMENT
            // counters are not reset: if the highest id ever issued in ProfileScore was 7, the
            // next insert after clearing gets 8, not 1. An empty list commits an empty
            // transaction.
            for (String table : tables) db.execSQL("DELETE FROM `" + table + "`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even after an exception, so the transaction is always closed, committing only
            // if setTransactionSuccessful was reached.
            super.endTransaction();
        }
    }

    /**
     * Returns one ProfileDaoImpl shared by all callers, built on the first call with this
     * database. Every later call returns the same instance, because the field is only assigned
     * while it is null.
     */
    @Override
    public ProfileDao profileDao() {
        // This local variable shadows the field, so the field is always written and read as
        // this.profileDao below.
        ProfileDao profileDao;
        // Fast path without locking. The volatile read sees any instance already stored by another
        // thread.
        if (this.profileDao != null) {
            return this.profileDao;
        }
        // Locks on the database object, so two first calls cannot both build an instance.
        synchronized (this) {
            // Checks again under the lock, because another thread may have stored an instance
            // between the first check and acquiring the lock.
            if (this.profileDao == null) {
                this.profileDao = new ProfileDaoImpl(this);
            }
            // Reads the field while still holding the lock, so the value returned is the one
            // stored, whichever thread created it.
            profileDao = this.profileDao;
        }
        return profileDao;
    }
}
