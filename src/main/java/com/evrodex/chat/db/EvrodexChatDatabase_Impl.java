/*
 * Concrete Room database holding one table, QuickReplyEntity, keyed by title. It creates the
 * quick-reply DAO lazily and builds the SQLite open helper whose callback creates, drops and
 * checks the schema. Room calls createOpenHelper and createInvalidationTracker during setup.
 * onOpen then stores the open handle and starts change tracking. clearAllTables deletes every row
 * and compacts the file.
 */
package com.evrodex.chat.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import dao.QuickReplyDao;
import dao.QuickReplyDaoImpl;

@SuppressWarnings("unchecked")
public final class EvrodexChatDatabase_Impl extends EvrodexChatDatabase {
  /**
   * volatile so the unlocked null check below sees a DAO fully published by another thread.
   */
  private volatile QuickReplyDao _quickReplyDao;

  @Override
  public QuickReplyDao getQuickReplyDao() {
    // Double-checked locking: once the DAO exists, no lock is taken. The second check inside the
    // lock stops two threads that both saw null from creating two DAOs.
    if (_quickReplyDao != null) {
      return _quickReplyDao;
    } else {
      synchronized(this) {
        if(_quickReplyDao == null) {
          _quickReplyDao = new QuickReplyDaoImpl(this);
        }
        return _quickReplyDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only QuickReplyEntity is tracked, so observers hear of changes to that table alone.
    return new InvalidationTracker(this, "QuickReplyEntity");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) gives schema version 1. RoomOpenHelper uses the two hash strings passed at the
    // end to check the schema stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // title is NOT NULL and the primary key, so rows with the same title conflict. description
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuickReplyEntity` (`title` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`title`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row, holding the same identity hash that is
        // passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"de7c8c62d1d065220409fb728654fcc3\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `QuickReplyEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first, then invalidation tracking starts on it, then registered
        // callbacks run in list order.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape: title with primary-key position 1, description with 0 (not in
        // the key), and no foreign keys or indices. If it differs from what TableInfo.read finds,
        // this throws with both shapes in the message.
        final HashMap<String, TableInfo.Column> _columnsQuickReplyEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsQuickReplyEntity.put("title", new TableInfo.Column("title", "TEXT", true, 1));
        _columnsQuickReplyEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickReplyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickReplyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickReplyEntity = new TableInfo("QuickReplyEntity", _columnsQuickReplyEntity, _foreignKeysQuickReplyEntity, _indicesQuickReplyEntity);
        final TableInfo _existingQuickReplyEntity = TableInfo.read(_db, "QuickReplyEntity");
        if (!_infoQuickReplyEntity.equals(_existingQuickReplyEntity)) {
          throw new IllegalStateException("Migration didn't properly handle QuickReplyEntity(com.evrodex.chat.models.quickreply.QuickReplyEntity).\n"
                  + " Expected:\n" + _infoQuickReplyEntity + "\n"
                  + " Found:\n" + _existingQuickReplyEntity);
        }
      }
    }, "de7c8c62d1d065220409fb728654fcc3", "23348c9d692784f394c3ecd62f062131");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in finally commits only if setTransactionSuccessful was reached; otherwise
      // the delete is rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `QuickReplyEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends so freed pages leave the file.
      // VACUUM is skipped inside an outer transaction, where SQLite rejects it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
