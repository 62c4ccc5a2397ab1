/*
 * Room-backed database holding one ReviewList table of reviews keyed by RowId. createOpenHelper
 * gives the SQLite helper a delegate that creates and drops the table. After a migration, the
 * delegate checks that the on-disk schema matches the expected one. It also passes create and open
 * events to registered callbacks. onOpen additionally stores the database and starts the
 * invalidation tracker, which watches ReviewList. The review DAO is built lazily once per database
 * instance and then shared.
 */
package com.evrodex.businessapp.review.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ReviewDatabase_Impl extends ReviewDatabase {
  private volatile ReviewDao _reviewDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 108 given to the delegate is the schema version. The two strings after the delegate are
    // the identity and legacy hashes that RoomOpenHelper checks against the hash stored in
    // room_master_table when the file is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(108) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list, types and NOT NULL flags here must stay in step with the map in
        // validateMigration, or a migrated database would fail that check. IF NOT EXISTS makes a
        // rerun harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReviewList` (`user_id` INTEGER NOT NULL, `business_id` INTEGER NOT NULL, `review_id` INTEGER NOT NULL, `business_name` TEXT, `user_name` TEXT, `description` TEXT, `rating` INTEGER NOT NULL, `total_review` INTEGER NOT NULL, `posted` TEXT, `crdate_uxt` TEXT, `review_comment_desc` TEXT, `review_comment_date_uxt` TEXT, `review_comment_contributor` TEXT, `review_reply_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, `RowId` INTEGER NOT NULL, PRIMARY KEY(`RowId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, and its hash must equal the identity hash passed
        // to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3fa15ed31ad84a60718c1c89186278f9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only ReviewList is dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `ReviewList`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when none were registered; otherwise each callback runs in list
        // order.
        if (ReviewDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ReviewDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ReviewDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker set up before the callbacks run, so a callback
        // that queries sees an initialised instance.
        ReviewDatabase_Impl.this.mDatabase = _db;
        ReviewDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (ReviewDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ReviewDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ReviewDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Sixteen entries, one per column. The boolean is the NOT NULL flag, and the last argument
        // is the primary-key position: 1 for RowId and 0 for columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsReviewList = new HashMap<String, TableInfo.Column>(16);
        _columnsReviewList.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsReviewList.put("business_id", new TableInfo.Column("business_id", "INTEGER", true, 0));
        _columnsReviewList.put("review_id", new TableInfo.Column("review_id", "INTEGER", true, 0));
        _columnsReviewList.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0));
        _columnsReviewList.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsReviewList.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsReviewList.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0));
        _columnsReviewList.put("total_review", new TableInfo.Column("total_review", "INTEGER", true, 0));
        _columnsReviewList.put("posted", new TableInfo.Column("posted", "TEXT", false, 0));
        _columnsReviewList.put("crdate_uxt", new TableInfo.Column("crdate_uxt", "TEXT", false, 0));
        _columnsReviewList.put("review_comment_desc", new TableInfo.Column("review_comment_desc", "TEXT", false, 0));
        _columnsReviewList.put("review_comment_date_uxt", new TableInfo.Column("review_comment_date_uxt", "TEXT", false, 0));
        _columnsReviewList.put("review_comment_contributor", new TableInfo.Column("review_comment_contributor", "TEXT", false, 0));
        _columnsReviewList.put("review_reply_id", new TableInfo.Column("review_reply_id", "INTEGER", true, 0));
        _columnsReviewList.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0));
        _columnsReviewList.put("RowId", new TableInfo.Column("RowId", "INTEGER", true, 1));
        // No foreign keys or indices are expected for this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReviewList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReviewList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReviewList = new TableInfo("ReviewList", _columnsReviewList, _foreignKeysReviewList, _indicesReviewList);
        final TableInfo _existingReviewList = TableInfo.read(_db, "ReviewList");
        // Any difference throws. The message holds both the expected and the found table, so the
        // mismatch can be read off directly.
        if (!_infoReviewList.equals(_existingReviewList)) {
          throw new IllegalStateException("Migration didn't properly handle ReviewList(com.evrodex.businessapp.review.entities.Review).\n"
                  + " Expected:\n" + _infoReviewList + "\n"
                  + " Found:\n" + _existingReviewList);
        }
      }
    }, "3fa15ed31ad84a60718c1c89186278f9", "56c517d4107dccd939dea08550e6dded");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The helper comes from the factory in the configuration, built with the database name and the
    // open callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, the tracker observes only ReviewList.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ReviewList");
  }

  @Override
  public ReviewDao reviewDao() {
    // Double-checked locking: the volatile field lets the unlocked read see a DAO published by
    // another thread. The second check under the lock stops two threads from each building one.
    if (_reviewDao != null) {
      return _reviewDao;
    } else {
      synchronized(this) {
        if(_reviewDao == null) {
          _reviewDao = new ReviewDao_Impl(this);
        }
        return _reviewDao;
      }
    }
  }
}
