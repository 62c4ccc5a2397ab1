package com.evrodex.businessapp.review.db;

import androidx.room.g;
import androidx.room.l_2;
import androidx.room.u.f;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room-generated implementation of ReviewDatabase.
 */
public final class ReviewDatabase_Impl extends ReviewDatabase {
  private volatile ReviewDao _reviewDao;

  @Override
  protected j.t.a.c g(androidx.room.a_2 configuration) {
    // Schema version 108. The identity hash stored in room_master_table must match the first hash
    // passed below, or Room treats the schema as changed on open.
    final l_2 _openCallback = new l_2(configuration, new l_2.a_2(108) {
      @Override
      public void a(j.t.a.b _db) {
        // RowId alone is the primary key, so review_id may repeat across rows.
        _db.J("CREATE TABLE IF NOT EXISTS `ReviewList` (`user_id` INTEGER NOT NULL, `business_id` INTEGER NOT NULL, `review_id` INTEGER NOT NULL, `business_name` TEXT, `user_name` TEXT, `description` TEXT, `rating` INTEGER NOT NULL, `total_review` INTEGER NOT NULL, `posted` TEXT, `crdate_uxt` TEXT, `review_comment_desc` TEXT, `review_comment_date_uxt` TEXT, `review_comment_contributor` TEXT, `review_reply_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, `RowId` INTEGER NOT NULL, PRIMARY KEY(`RowId`))");
        _db.J("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is Room's fixed master row. REPLACE keeps exactly one identity hash stored.
        _db.J("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3fa15ed31ad84a60718c1c89186278f9')");
      }

      @Override
      public void b(j.t.a.b _db) {
        // Drops every table, so a destructive recreate loses all stored reviews.
        _db.J("DROP TABLE IF EXISTS `ReviewList`");
      }

      @Override
      protected void c(j.t.a.b _db) {
        if (ReviewDatabase_Impl.this.h_3 != null) {
          for (int _i = 0, _size = ReviewDatabase_Impl.this.h_3.size(); _i < _size; _i++) {
            ReviewDatabase_Impl.this.h_3.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(j.t.a.b _db) {
        // The database is stored before p runs and before the open callbacks run, so both see an
        // open database.
        ReviewDatabase_Impl.this.a_5 = _db;
        ReviewDatabase_Impl.this.p(_db);
        if (ReviewDatabase_Impl.this.h_3 != null) {
          for (int _i = 0, _size = ReviewDatabase_Impl.this.h_3.size(); _i < _size; _i++) {
            ReviewDatabase_Impl.this.h_3.get(_i).c(_db);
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

      // Runs after a migration and compares the live ReviewList schema with this one. A column
      // name, type, not-null flag or key position that differs throws with both schemas printed.
      @Override
      protected void h(j.t.a.b _db) {
        // Capacity 16 matches the 16 columns. Any entity change must update both this map and the
        // CREATE TABLE statement.
        final HashMap<String, f.a_2> _columnsReviewList = new HashMap<String, f.a_2>(16);
        _columnsReviewList.put("user_id", new f.a_2("user_id", "INTEGER", true, 0));
        _columnsReviewList.put("business_id", new f.a_2("business_id", "INTEGER", true, 0));
        _columnsReviewList.put("review_id", new f.a_2("review_id", "INTEGER", true, 0));
        _columnsReviewList.put("business_name", new f.a_2("business_name", "TEXT", false, 0));
        _columnsReviewList.put("user_name", new f.a_2("user_name", "TEXT", false, 0));
        _columnsReviewList.put("description", new f.a_2("description", "TEXT", false, 0));
        _columnsReviewList.put("rating", new f.a_2("rating", "INTEGER", true, 0));
        _columnsReviewList.put("total_review", new f.a_2("total_review", "INTEGER", true, 0));
        _columnsReviewList.put("posted", new f.a_2("posted", "TEXT", false, 0));
        _columnsReviewList.put("crdate_uxt", new f.a_2("crdate_uxt", "TEXT", false, 0));
        _columnsReviewList.put("review_comment_desc", new f.a_2("review_comment_desc", "TEXT", false, 0));
        _columnsReviewList.put("review_comment_date_uxt", new f.a_2("review_comment_date_uxt", "TEXT", false, 0));
        _columnsReviewList.put("review_comment_contributor", new f.a_2("review_comment_contributor", "TEXT", false, 0));
        _columnsReviewList.put("review_reply_id", new f.a_2("review_reply_id", "INTEGER", true, 0));
        _columnsReviewList.put("index_in_response", new f.a_2("index_in_response", "INTEGER", true, 0));
        // The last argument is the column's position in the primary key: 1 for RowId, 0 for
        // columns outside the key.
        _columnsReviewList.put("RowId", new f.a_2("RowId", "INTEGER", true, 1));
        final HashSet<f.b> _foreignKeysReviewList = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesReviewList = new HashSet<f.d>(0);
        final f _infoReviewList = new f("ReviewList", _columnsReviewList, _foreignKeysReviewList, _indicesReviewList);
        final f _existingReviewList = f.a(_db, "ReviewList");
        if (!_infoReviewList.equals(_existingReviewList)) {
          throw new IllegalStateException("Migration didn't properly handle ReviewList(com.evrodex.businessapp.review.entities.Review).\n"
                  + " Expected:\n" + _infoReviewList + "\n"
                  + " Found:\n" + _existingReviewList);
        }
      }
    }, "3fa15ed31ad84a60718c1c89186278f9", "56c517d4107dccd939dea08550e6dded");
    final j.t.a.c.b.a_2 _sqliteConfigBuilder = j.t.a.c.b.a(configuration.b);
    _sqliteConfigBuilder.c(configuration.c);
    _sqliteConfigBuilder.b(_openCallback);
    final j.t.a.c.b _sqliteConfig = _sqliteConfigBuilder.a();
    final j.t.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected g f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // ReviewList is the only table tracked for invalidation. There are no shadow tables or views.
    return new g(this, _shadowTablesMap, _viewTables, "ReviewList");
  }

  @Override
  public ReviewDao reviewDao() {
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
