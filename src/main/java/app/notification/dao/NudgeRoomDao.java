/*
 * Maps NotificationNudge objects to and from rows of the NotificationNudge SQLite table through
 * Room, supplying the operations that NudgeDao declares. The insert, update, delete-by-id and
 * expiry purge each run in their own transaction on the calling thread. The one-shot reads
 * (getNudgesByTime, countByUniqueId, findNudges) take a pooled RoomSQLiteQuery, walk the cursor
 * and rebuild each row field by field. The observe methods bind their arguments once, then hand a
 * Callable to Room's invalidation tracker, which re-runs that same query after writes to the table
 * and publishes each result through LiveData. All of these paths share the single RoomDatabase
 * passed to the constructor.
 */
package app.notification.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.notification.NotificationNudge;

/**
 * Write paths keep one adapter or shared statement each, built in the constructor and reused on
 * every call. Read paths take a fresh pooled query per call. The 26 columns appear in one fixed
 * order in the INSERT list, the UPDATE list, both bind methods, each column-index block and each
 * NotificationNudge constructor call. Adding, removing or reordering a column means changing all
 * of these places together, or values will land in the wrong fields.
 */
public final class NudgeRoomDao extends NudgeDao {

    /**
     * Returns an empty list because no TypeConverter is involved. Every column is a String, long
     * or int, and booleans are converted to and from 0/1 by hand in the bind and read code below.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Every transaction, shared statement, pooled query and LiveData in this class goes through
     * this one handle. As a result, writes made here trigger the invalidation tracker that the
     * observe methods depend on.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole entity with INSERT OR IGNORE, using the 26-parameter bind method defined in
     * the constructor.
     */
    private final EntityInsertionAdapter<NotificationNudge> __insertionAdapterOfNotificationNudge;

    /**
     * Rewrites every column of the row whose UniqueId equals the entity's. It binds 27 parameters:
     * the 26 column values, then UniqueId once more for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<NotificationNudge> __updateAdapterOfNotificationNudge;

    /**
     * Reused for the expiry purge that `deleteOlderThan` performs. The cutoff is bound at each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

    /**
     * Compiled once and handed out by acquire. Each use in deleteByUniqueId must be paired with
     * release, so the next call gets the statement back instead of a new one.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Only wires up the two entity adapters and the two shared statements against the given
     * database. No SQL is executed here; each query string is supplied by createQuery when a
     * statement is first needed.
     */
    public NudgeRoomDao(final RoomDatabase __db) {
        this.__db = __db;
        // createQuery supplies the SQL and bind fills one entity into it. Both are invoked from
        // insert through the adapter's own insert method.
        this.__insertionAdapterOfNotificationNudge = new EntityInsertionAdapter<NotificationNudge>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that would break a primary-key or unique constraint is
                // skipped without an error. So inserting a nudge whose key already exists leaves
                // the stored row exactly as it was, and changing it takes update. The 26
                // placeholders are positional and match the column list one to one.
                return "INSERT OR IGNORE INTO `NotificationNudge` (`UniqueId`,`id`,`NudgeName`,`Subject`,`Message`,`ToPersist`,`ToNotify`,`Expiry`,`PriorityIndex`,`ClickActionUrl`,`ClickActionLabel`,`LandingUrlScreen`,`MessageCategory`,`ImageUrl`,`IsSplash`,`IsSeen`,`BusinessId`,`checkDuplicate`,`CanDismiss`,`NudgeId`,`NudgeGroupId`,`isDismissed`,`isImageOnly`,`label`,`splashUrl`,`canClose`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills positions 1 to 26 in column-list order. Nullable strings become SQL NULL
            // through bindNull rather than an empty string, and every numeric and boolean field is
            // bound as a long.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                          final NotificationNudge entity) {
                // Each nullable String column uses this same pattern: null binds SQL NULL, and any
                // other value binds its text unchanged.
                if (entity.getUniqueId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUniqueId());
                }
                // Position 2 is the `id` column, filled from getRecordId. The field and column
                // names differ here, so a rename on either side must keep them paired in the bind
                // code, the column lookups and the constructor calls.
                statement.bindLong(2, entity.getRecordId());
                if (entity.getNudgeName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getNudgeName());
                }
                if (entity.getSubject() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSubject());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getMessage());
                }
                final int _tmp;
                // Booleans are stored as integers, true as 1 and false as 0. The readers below
                // turn any non-zero value back into true, and the boolean query arguments are
                // converted the same way before comparison.
                _tmp = entity.getToPersist() ? 1 : 0;
                statement.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = entity.getToNotify() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                // Expiry is bound as a raw long. The reads compare it with the time arguments
                // callers pass, and deleteOlderThan compares it with its cutoff, so all of these
                // must use the same unit and clock for the filters to agree.
                statement.bindLong(8, entity.getExpiry());
                // PriorityIndex drives the descending order of the list queries. A nudge with 5 is
                // listed before one with 2.
                statement.bindLong(9, entity.getPriorityIndex());
                if (entity.getClickActionUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getClickActionUrl());
                }
                if (entity.getClickActionLabel() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getClickActionLabel());
                }
                if (entity.getLandingUrlScreen() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getLandingUrlScreen());
                }
                if (entity.getMessageCategory() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getMessageCategory());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getImageUrl());
                }
                final int _tmp_2;
                _tmp_2 = entity.isSplash() ? 1 : 0;
                statement.bindLong(15, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.isSeen() ? 1 : 0;
                statement.bindLong(16, _tmp_3);
                // BusinessId is the first filter of getNudgesByTime and all three observe methods.
                // A nudge stored with a different value is still in the table but invisible to
                // those queries, though findNudges and the purge still reach it.
                statement.bindLong(17, entity.getBusinessId());
                final int _tmp_4;
                _tmp_4 = entity.getCheckDuplicate() ? 1 : 0;
                statement.bindLong(18, _tmp_4);
                final int _tmp_5;
                _tmp_5 = entity.getCanDismiss() ? 1 : 0;
                statement.bindLong(19, _tmp_5);
                // NudgeId and NudgeGroupId are widened to long for binding. The reader methods
                // fetch them back with getInt, matching the int filter arguments of observeNudge
                // and observeNudgesByLimit.
                statement.bindLong(20, entity.getNudgeId());
                statement.bindLong(21, entity.getNudgeGroupId());
                final int _tmp_6;
                _tmp_6 = entity.isDismissed() ? 1 : 0;
                statement.bindLong(22, _tmp_6);
                final int _tmp_7;
                _tmp_7 = entity.isImageOnly() ? 1 : 0;
                statement.bindLong(23, _tmp_7);
                if (entity.getLabel() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getLabel());
                }
                if (entity.getSplashUrl() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getSplashUrl());
                }
                final int _tmp_8;
                _tmp_8 = entity.getCanClose() ? 1 : 0;
                statement.bindLong(26, _tmp_8);
            }
        };
        // Same shape as the insert adapter. Room calls createQuery and bind from handle, which
        // update invokes.
        this.__updateAdapterOfNotificationNudge = new EntityDeletionOrUpdateAdapter<NotificationNudge>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE means that if the new values collide with another row's unique
                // key, SQLite deletes that other row and completes the update instead of failing.
                // The WHERE clause matches on UniqueId, so a nudge whose UniqueId is not stored
                // changes nothing; this adapter never creates rows.
                return "UPDATE OR REPLACE `NotificationNudge` SET `UniqueId` = ?,`id` = ?,`NudgeName` = ?,`Subject` = ?,`Message` = ?,`ToPersist` = ?,`ToNotify` = ?,`Expiry` = ?,`PriorityIndex` = ?,`ClickActionUrl` = ?,`ClickActionLabel` = ?,`LandingUrlScreen` = ?,`MessageCategory` = ?,`ImageUrl` = ?,`IsSplash` = ?,`IsSeen` = ?,`BusinessId` = ?,`checkDuplicate` = ?,`CanDismiss` = ?,`NudgeId` = ?,`NudgeGroupId` = ?,`isDismissed` = ?,`isImageOnly` = ?,`label` = ?,`splashUrl` = ?,`canClose` = ? WHERE `UniqueId` = ?";
            }

            // Positions 1 to 26 use the same order as the insert adapter's bind, followed by one
            // extra parameter for the WHERE clause.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                          final NotificationNudge entity) {
                if (entity.getUniqueId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUniqueId());
                }
                statement.bindLong(2, entity.getRecordId());
                if (entity.getNudgeName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getNudgeName());
                }
                if (entity.getSubject() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSubject());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getMessage());
                }
                final int _tmp;
                _tmp = entity.getToPersist() ? 1 : 0;
                statement.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = entity.getToNotify() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                statement.bindLong(8, entity.getExpiry());
                statement.bindLong(9, entity.getPriorityIndex());
                if (entity.getClickActionUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getClickActionUrl());
                }
                if (entity.getClickActionLabel() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getClickActionLabel());
                }
                if (entity.getLandingUrlScreen() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getLandingUrlScreen());
                }
                if (entity.getMessageCategory() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getMessageCategory());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getImageUrl());
                }
                final int _tmp_2;
                _tmp_2 = entity.isSplash() ? 1 : 0;
                statement.bindLong(15, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.isSeen() ? 1 : 0;
                statement.bindLong(16, _tmp_3);
                statement.bindLong(17, entity.getBusinessId());
                final int _tmp_4;
                _tmp_4 = entity.getCheckDuplicate() ? 1 : 0;
                statement.bindLong(18, _tmp_4);
                final int _tmp_5;
                _tmp_5 = entity.getCanDismiss() ? 1 : 0;
                statement.bindLong(19, _tmp_5);
                statement.bindLong(20, entity.getNudgeId());
                statement.bindLong(21, entity.getNudgeGroupId());
                final int _tmp_6;
                _tmp_6 = entity.isDismissed() ? 1 : 0;
                statement.bindLong(22, _tmp_6);
                final int _tmp_7;
                _tmp_7 = entity.isImageOnly() ? 1 : 0;
                statement.bindLong(23, _tmp_7);
                if (entity.getLabel() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getLabel());
                }
                if (entity.getSplashUrl() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getSplashUrl());
                }
                final int _tmp_8;
                _tmp_8 = entity.getCanClose() ? 1 : 0;
                statement.bindLong(26, _tmp_8);
                // Position 27 feeds `WHERE UniqueId = ?`. When UniqueId is null, that comparison
                // yields NULL rather than true, so no row is updated.
                if (entity.getUniqueId() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getUniqueId());
                }
            }
        };
        // The same compiled DELETE serves every purge. The comparison is strict: with cutoff 1000,
        // a row with Expiry 999 is removed, while one with Expiry exactly 1000 stays.
        this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM NotificationNudge WHERE Expiry < ?";
                return _query;
            }
        };
        // Deletes by UniqueId. Binding null matches nothing, because `UniqueId = NULL` is never
        // true in SQL, so rows with a NULL key cannot be removed through this statement.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM NotificationNudge WHERE UniqueId = ?";
                return _query;
            }
        };
    }

    /**
     * Runs the single insert in its own transaction, so a failure rolls back. Any active LiveData
     * from the observe methods re-queries after the write commits, because they watch this table.
     */
    @Override
    public void insert(final NotificationNudge nudge) {
        // Guards this blocking call against running while a suspending Room transaction is open.
        // It throws instead of executing on a connection that transaction does not own.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNotificationNudge.insert(nudge);
            // Marking success before the finally block is what makes endTransaction commit. If
            // insert throws, this line is skipped and endTransaction rolls the write back.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs on every path: success, an ignored duplicate, or an exception. A
            // transaction is therefore never left open on this thread.
            __db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insert, applied to the update adapter.
     */
    @Override
    public void update(final NotificationNudge nudge) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, and that count is discarded here. An
            // update whose UniqueId matches no row completes without error having changed zero
            // rows.
            __updateAdapterOfNotificationNudge.handle(nudge);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the row or rows carrying the given UniqueId inside one transaction. The affected-row
     * count is not returned, so callers cannot tell whether anything existed; countByUniqueId can
     * answer that beforehand.
     */
    @Override
    public void deleteByUniqueId(final String id) {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released in the finally block. Skipping
        // release would leave the shared statement marked as in use for later calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // A null id binds SQL NULL, so the delete matches no row rather than removing rows whose
        // key is NULL.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released only after endTransaction, so the statement is not given to another caller
            // while this transaction is still open. Both steps run even when the delete throws.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    /**
     * Purges every row whose Expiry is strictly below time, across all businesses, since the
     * DELETE has no BusinessId condition.
     */
    @Override
    public void deleteOlderThan(final long time) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpired.acquire();
        _stmt.bindLong(1, time);
        __db.beginTransaction();
        try {
            // Runs in its own transaction like the other writes, so the observe methods re-run
            // once after the purge commits rather than per deleted row.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Runs even if executeUpdateDelete throws, so the next purge can acquire the statement
            // again.
            __preparedStmtOfDeleteExpired.release(_stmt);
        }
    }

    /**
     * Returns the unexpired nudges of one business that match both the splash and seen flags,
     * highest PriorityIndex first. It runs on the calling thread and returns an empty list, never
     * null, when nothing matches.
     */
    @Override
    public List<NotificationNudge> getNudgesByTime(final long businessId, final long time,
                                                   final boolean isSplash, final boolean isSeen) {
        // `Expiry > ?` is strict, so with time 1000 a nudge expiring at 1000 is already excluded.
        // deleteOlderThan(1000) keeps that same row, so at an equal time value it is stored but
        // not listed. Rows with equal PriorityIndex come back in no defined order.
        final String _sql = "SELECT * FROM NotificationNudge WHERE BusinessId = ?  AND Expiry > ? AND IsSplash = ? AND IsSeen = ? order by  PriorityIndex DESC";
        // Takes a pooled query sized for four arguments. It is returned to the pool by release in
        // the finally block below, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindLong(1, businessId);
        _statement.bindLong(2, time);
        final int _tmp;
        _tmp = isSplash ? 1 : 0;
        // isSplash and isSeen are compared with the stored integers, so passing true matches only
        // rows whose flag was written as 1 by the bind methods above.
        _statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = isSeen ? 1 : 0;
        _statement.bindLong(4, _tmp_1);
        // Checked after binding but before touching the database, so an illegal call fails without
        // running the query.
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal. The cursor
        // stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, rather than per row.
            // getColumnIndexOrThrow throws if any of these 26 columns is missing from the result,
            // which surfaces a table that no longer matches the entity.
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "UniqueId");
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNudgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "NudgeName");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "Subject");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "Message");
            final int _cursorIndexOfToPersist = CursorUtil.getColumnIndexOrThrow(_cursor, "ToPersist");
            final int _cursorIndexOfToNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "ToNotify");
            final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "Expiry");
            final int _cursorIndexOfPriorityIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityIndex");
            final int _cursorIndexOfClickActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ClickActionUrl");
            final int _cursorIndexOfClickActionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "ClickActionLabel");
            final int _cursorIndexOfLandingUrlScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "LandingUrlScreen");
            final int _cursorIndexOfMessageCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "MessageCategory");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
            final int _cursorIndexOfIsSplash = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSplash");
            final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSeen");
            final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessId");
            final int _cursorIndexOfCheckDuplicate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDuplicate");
            final int _cursorIndexOfCanDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "CanDismiss");
            final int _cursorIndexOfNudgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "NudgeId");
            final int _cursorIndexOfNudgeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "NudgeGroupId");
            final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
            final int _cursorIndexOfIsImageOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageOnly");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfSplashUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splashUrl");
            final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
            // Presized to the cursor's row count, so adding each row never grows the backing
            // array.
            final List<NotificationNudge> _result = new ArrayList<NotificationNudge>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext also advances onto row one.
            // For an empty result the loop body never runs and the empty list is returned.
            while (_cursor.moveToNext()) {
                final NotificationNudge _item;
                final String _tmpUniqueId;
                // String columns are tested with isNull first, so a stored NULL comes back as Java
                // null rather than depending on what getString does for NULL.
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                final long _tmpRecordId;
                _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                final String _tmpNudgeName;
                if (_cursor.isNull(_cursorIndexOfNudgeName)) {
                    _tmpNudgeName = null;
                } else {
                    _tmpNudgeName = _cursor.getString(_cursorIndexOfNudgeName);
                }
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final boolean _tmpToPersist;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfToPersist);
                // Any non-zero integer reads as true, matching the 1/0 encoding used by both bind
                // methods. A stored 0 reads as false.
                _tmpToPersist = _tmp_2 != 0;
                final boolean _tmpToNotify;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfToNotify);
                _tmpToNotify = _tmp_3 != 0;
                final long _tmpExpiry;
                _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                final int _tmpPriorityIndex;
                _tmpPriorityIndex = _cursor.getInt(_cursorIndexOfPriorityIndex);
                final String _tmpClickActionUrl;
                if (_cursor.isNull(_cursorIndexOfClickActionUrl)) {
                    _tmpClickActionUrl = null;
                } else {
                    _tmpClickActionUrl = _cursor.getString(_cursorIndexOfClickActionUrl);
                }
                final String _tmpClickActionLabel;
                if (_cursor.isNull(_cursorIndexOfClickActionLabel)) {
                    _tmpClickActionLabel = null;
                } else {
                    _tmpClickActionLabel = _cursor.getString(_cursorIndexOfClickActionLabel);
                }
                final String _tmpLandingUrlScreen;
                if (_cursor.isNull(_cursorIndexOfLandingUrlScreen)) {
                    _tmpLandingUrlScreen = null;
                } else {
                    _tmpLandingUrlScreen = _cursor.getString(_cursorIndexOfLandingUrlScreen);
                }
                final String _tmpMessageCategory;
                if (_cursor.isNull(_cursorIndexOfMessageCategory)) {
                    _tmpMessageCategory = null;
                } else {
                    _tmpMessageCategory = _cursor.getString(_cursorIndexOfMessageCategory);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final boolean _tmpIsSplash;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsSplash);
                _tmpIsSplash = _tmp_4 != 0;
                final boolean _tmpIsSeen;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSeen);
                _tmpIsSeen = _tmp_5 != 0;
                final long _tmpBusinessId;
                _tmpBusinessId = _cursor.getLong(_cursorIndexOfBusinessId);
                final boolean _tmpCheckDuplicate;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfCheckDuplicate);
                _tmpCheckDuplicate = _tmp_6 != 0;
                final boolean _tmpCanDismiss;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfCanDismiss);
                _tmpCanDismiss = _tmp_7 != 0;
                final int _tmpNudgeId;
                // NudgeId and NudgeGroupId are read with getInt, matching the int filter arguments
                // of the observe methods.
                _tmpNudgeId = _cursor.getInt(_cursorIndexOfNudgeId);
                final int _tmpNudgeGroupId;
                _tmpNudgeGroupId = _cursor.getInt(_cursorIndexOfNudgeGroupId);
                final boolean _tmpIsDismissed;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsDismissed);
                _tmpIsDismissed = _tmp_8 != 0;
                final boolean _tmpIsImageOnly;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsImageOnly);
                _tmpIsImageOnly = _tmp_9 != 0;
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpSplashUrl;
                if (_cursor.isNull(_cursorIndexOfSplashUrl)) {
                    _tmpSplashUrl = null;
                } else {
                    _tmpSplashUrl = _cursor.getString(_cursorIndexOfSplashUrl);
                }
                final boolean _tmpCanClose;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfCanClose);
                _tmpCanClose = _tmp_10 != 0;
                // Constructor arguments follow the table's column order. Each of the five readers
                // repeats this call, so a change to NotificationNudge's constructor has to be
                // applied to all of them.
                _item = new NotificationNudge(_tmpUniqueId,_tmpRecordId,_tmpNudgeName,_tmpSubject,_tmpMessage,_tmpToPersist,_tmpToNotify,_tmpExpiry,_tmpPriorityIndex,_tmpClickActionUrl,_tmpClickActionLabel,_tmpLandingUrlScreen,_tmpMessageCategory,_tmpImageUrl,_tmpIsSplash,_tmpIsSeen,_tmpBusinessId,_tmpCheckDuplicate,_tmpCanDismiss,_tmpNudgeId,_tmpNudgeGroupId,_tmpIsDismissed,_tmpIsImageOnly,_tmpLabel,_tmpSplashUrl,_tmpCanClose);
                _result.add(_item);
            }
            // The finally block still runs on this normal return. The returned list holds plain
            // objects that no longer depend on the cursor or the pooled query.
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both happen even if a
            // column lookup or the constructor throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns how many rows carry the given UniqueId. insert silently skips conflicts and update
     * changes only existing rows, so this count lets a caller see which of the two will have an
     * effect.
     */
    @Override
    public int countByUniqueId(final String id) {
        // COUNT(UniqueId) counts only non-null values, and a null argument matches nothing, so
        // countByUniqueId(null) returns 0.
        final String _sql = "SELECT COUNT(UniqueId) FROM NotificationNudge where UniqueId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // An aggregate without GROUP BY yields exactly one row, so moveToFirst succeeds here.
            // The 0 fallback covers an empty cursor all the same.
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column in this result: the COUNT value.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Observes the single unexpired nudge with the given NudgeId for one business and dismissed
     * state. The LiveData emits null while no row matches, and re-emits after writes to the table.
     */
    @Override
    public LiveData<NotificationNudge> observeNudge(final long businessId, final int nudgeId,
                                                    final long date, final boolean dismissed) {
        // ORDER BY Expiry DESC LIMIT 1 picks the row that expires last. Among matches expiring at
        // 2000 and 3000, the 3000 row is emitted; ties on Expiry have no defined winner.
        final String _sql = "SELECT * FROM NotificationNudge WHERE BusinessId = ? AND Expiry > ? AND isDismissed = ? AND NudgeId =? order by Expiry DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // Bound once here, outside the callable, so every re-run uses the same businessId, date,
        // dismissed flag and nudgeId. Different arguments need a new call and therefore a new
        // LiveData.
        _statement.bindLong(1, businessId);
        _statement.bindLong(2, date);
        final int _tmp;
        _tmp = dismissed ? 1 : 0;
        _statement.bindLong(3, _tmp);
        _statement.bindLong(4, nudgeId);
        // Registers the table name with the invalidation tracker. After a committed change to
        // NotificationNudge, and while the LiveData has an active observer, Room runs the callable
        // again on its query executor. The false flag means the query is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"NotificationNudge"}, false, new Callable<NotificationNudge>() {
            @Override
            public NotificationNudge call() {
                // Each run opens a new cursor on the same bound statement. The statement is not
                // released here, because later invalidations run it again.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "UniqueId");
                    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNudgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "NudgeName");
                    final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "Subject");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "Message");
                    final int _cursorIndexOfToPersist = CursorUtil.getColumnIndexOrThrow(_cursor, "ToPersist");
                    final int _cursorIndexOfToNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "ToNotify");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "Expiry");
                    final int _cursorIndexOfPriorityIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityIndex");
                    final int _cursorIndexOfClickActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ClickActionUrl");
                    final int _cursorIndexOfClickActionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "ClickActionLabel");
                    final int _cursorIndexOfLandingUrlScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "LandingUrlScreen");
                    final int _cursorIndexOfMessageCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "MessageCategory");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
                    final int _cursorIndexOfIsSplash = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSplash");
                    final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSeen");
                    final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessId");
                    final int _cursorIndexOfCheckDuplicate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDuplicate");
                    final int _cursorIndexOfCanDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "CanDismiss");
                    final int _cursorIndexOfNudgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "NudgeId");
                    final int _cursorIndexOfNudgeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "NudgeGroupId");
                    final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
                    final int _cursorIndexOfIsImageOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageOnly");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfSplashUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splashUrl");
                    final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
                    final NotificationNudge _result;
                    // moveToFirst returns false for an empty result. That maps to a null emission
                    // rather than an exception, so observers must handle null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpUniqueId;
                        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                            _tmpUniqueId = null;
                        } else {
                            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                        }
                        final long _tmpRecordId;
                        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                        final String _tmpNudgeName;
                        if (_cursor.isNull(_cursorIndexOfNudgeName)) {
                            _tmpNudgeName = null;
                        } else {
                            _tmpNudgeName = _cursor.getString(_cursorIndexOfNudgeName);
                        }
                        final String _tmpSubject;
                        if (_cursor.isNull(_cursorIndexOfSubject)) {
                            _tmpSubject = null;
                        } else {
                            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final boolean _tmpToPersist;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfToPersist);
                        _tmpToPersist = _tmp_1 != 0;
                        final boolean _tmpToNotify;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfToNotify);
                        _tmpToNotify = _tmp_2 != 0;
                        final long _tmpExpiry;
                        _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                        final int _tmpPriorityIndex;
                        _tmpPriorityIndex = _cursor.getInt(_cursorIndexOfPriorityIndex);
                        final String _tmpClickActionUrl;
                        if (_cursor.isNull(_cursorIndexOfClickActionUrl)) {
                            _tmpClickActionUrl = null;
                        } else {
                            _tmpClickActionUrl = _cursor.getString(_cursorIndexOfClickActionUrl);
                        }
                        final String _tmpClickActionLabel;
                        if (_cursor.isNull(_cursorIndexOfClickActionLabel)) {
                            _tmpClickActionLabel = null;
                        } else {
                            _tmpClickActionLabel = _cursor.getString(_cursorIndexOfClickActionLabel);
                        }
                        final String _tmpLandingUrlScreen;
                        if (_cursor.isNull(_cursorIndexOfLandingUrlScreen)) {
                            _tmpLandingUrlScreen = null;
                        } else {
                            _tmpLandingUrlScreen = _cursor.getString(_cursorIndexOfLandingUrlScreen);
                        }
                        final String _tmpMessageCategory;
                        if (_cursor.isNull(_cursorIndexOfMessageCategory)) {
                            _tmpMessageCategory = null;
                        } else {
                            _tmpMessageCategory = _cursor.getString(_cursorIndexOfMessageCategory);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final boolean _tmpIsSplash;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSplash);
                        _tmpIsSplash = _tmp_3 != 0;
                        final boolean _tmpIsSeen;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSeen);
                        _tmpIsSeen = _tmp_4 != 0;
                        final long _tmpBusinessId;
                        _tmpBusinessId = _cursor.getLong(_cursorIndexOfBusinessId);
                        final boolean _tmpCheckDuplicate;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfCheckDuplicate);
                        _tmpCheckDuplicate = _tmp_5 != 0;
                        final boolean _tmpCanDismiss;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfCanDismiss);
                        _tmpCanDismiss = _tmp_6 != 0;
                        final int _tmpNudgeId;
                        _tmpNudgeId = _cursor.getInt(_cursorIndexOfNudgeId);
                        final int _tmpNudgeGroupId;
                        _tmpNudgeGroupId = _cursor.getInt(_cursorIndexOfNudgeGroupId);
                        final boolean _tmpIsDismissed;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDismissed);
                        _tmpIsDismissed = _tmp_7 != 0;
                        final boolean _tmpIsImageOnly;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsImageOnly);
                        _tmpIsImageOnly = _tmp_8 != 0;
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final String _tmpSplashUrl;
                        if (_cursor.isNull(_cursorIndexOfSplashUrl)) {
                            _tmpSplashUrl = null;
                        } else {
                            _tmpSplashUrl = _cursor.getString(_cursorIndexOfSplashUrl);
                        }
                        final boolean _tmpCanClose;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfCanClose);
                        _tmpCanClose = _tmp_9 != 0;
                        // A new instance is built on every re-run. Observers receive a fresh
                        // object even when the row's contents have not changed.
                        _result = new NotificationNudge(_tmpUniqueId,_tmpRecordId,_tmpNudgeName,_tmpSubject,_tmpMessage,_tmpToPersist,_tmpToNotify,_tmpExpiry,_tmpPriorityIndex,_tmpClickActionUrl,_tmpClickActionLabel,_tmpLandingUrlScreen,_tmpMessageCategory,_tmpImageUrl,_tmpIsSplash,_tmpIsSeen,_tmpBusinessId,_tmpCheckDuplicate,_tmpCanDismiss,_tmpNudgeId,_tmpNudgeGroupId,_tmpIsDismissed,_tmpIsImageOnly,_tmpLabel,_tmpSplashUrl,_tmpCanClose);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run. The bound query stays held for the next
                    // invalidation and goes back to the pool in finalize below.
                    _cursor.close();
                }
            }

            // Returns the pooled query once this callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observes all unexpired nudges of one business with the given dismissed state, highest
     * PriorityIndex first. The first argument is the value compared with BusinessId.
     */
    @Override
    public LiveData<List<NotificationNudge>> observeNudges(final long auid, final long date,
                                                           final boolean isDismissed) {
        // The date cutoff is fixed when this method is called. Re-runs after later writes still
        // compare Expiry with that same value, so a nudge whose Expiry passes in the meantime
        // stays in the emitted list until a new LiveData is requested with a newer date.
        final String _sql = "SELECT * FROM NotificationNudge WHERE BusinessId = ? AND Expiry > ? AND isDismissed = ?  order by PriorityIndex DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, auid);
        _statement.bindLong(2, date);
        final int _tmp;
        _tmp = isDismissed ? 1 : 0;
        // The dismissed flag is compared with the stored 0/1 in isDismissed. Passing false yields
        // only rows written with 0.
        _statement.bindLong(3, _tmp);
        // Watches the whole table, so a write to any nudge, even one for another business, causes
        // a re-run and a new emission. An empty list, not null, is emitted when nothing matches.
        return __db.getInvalidationTracker().createLiveData(new String[] {"NotificationNudge"}, false, new Callable<List<NotificationNudge>>() {
            @Override
            public List<NotificationNudge> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "UniqueId");
                    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNudgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "NudgeName");
                    final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "Subject");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "Message");
                    final int _cursorIndexOfToPersist = CursorUtil.getColumnIndexOrThrow(_cursor, "ToPersist");
                    final int _cursorIndexOfToNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "ToNotify");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "Expiry");
                    final int _cursorIndexOfPriorityIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityIndex");
                    final int _cursorIndexOfClickActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ClickActionUrl");
                    final int _cursorIndexOfClickActionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "ClickActionLabel");
                    final int _cursorIndexOfLandingUrlScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "LandingUrlScreen");
                    final int _cursorIndexOfMessageCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "MessageCategory");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
                    final int _cursorIndexOfIsSplash = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSplash");
                    final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSeen");
                    final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessId");
                    final int _cursorIndexOfCheckDuplicate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDuplicate");
                    final int _cursorIndexOfCanDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "CanDismiss");
                    final int _cursorIndexOfNudgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "NudgeId");
                    final int _cursorIndexOfNudgeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "NudgeGroupId");
                    final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
                    final int _cursorIndexOfIsImageOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageOnly");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfSplashUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splashUrl");
                    final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
                    // A fresh list is built per run, so a list already delivered to observers is
                    // never changed by a later invalidation.
                    final List<NotificationNudge> _result = new ArrayList<NotificationNudge>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NotificationNudge _item;
                        final String _tmpUniqueId;
                        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                            _tmpUniqueId = null;
                        } else {
                            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                        }
                        final long _tmpRecordId;
                        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                        final String _tmpNudgeName;
                        if (_cursor.isNull(_cursorIndexOfNudgeName)) {
                            _tmpNudgeName = null;
                        } else {
                            _tmpNudgeName = _cursor.getString(_cursorIndexOfNudgeName);
                        }
                        final String _tmpSubject;
                        if (_cursor.isNull(_cursorIndexOfSubject)) {
                            _tmpSubject = null;
                        } else {
                            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final boolean _tmpToPersist;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfToPersist);
                        _tmpToPersist = _tmp_1 != 0;
                        final boolean _tmpToNotify;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfToNotify);
                        _tmpToNotify = _tmp_2 != 0;
                        final long _tmpExpiry;
                        _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                        final int _tmpPriorityIndex;
                        _tmpPriorityIndex = _cursor.getInt(_cursorIndexOfPriorityIndex);
                        final String _tmpClickActionUrl;
                        if (_cursor.isNull(_cursorIndexOfClickActionUrl)) {
                            _tmpClickActionUrl = null;
                        } else {
                            _tmpClickActionUrl = _cursor.getString(_cursorIndexOfClickActionUrl);
                        }
                        final String _tmpClickActionLabel;
                        if (_cursor.isNull(_cursorIndexOfClickActionLabel)) {
                            _tmpClickActionLabel = null;
                        } else {
                            _tmpClickActionLabel = _cursor.getString(_cursorIndexOfClickActionLabel);
                        }
                        final String _tmpLandingUrlScreen;
                        if (_cursor.isNull(_cursorIndexOfLandingUrlScreen)) {
                            _tmpLandingUrlScreen = null;
                        } else {
                            _tmpLandingUrlScreen = _cursor.getString(_cursorIndexOfLandingUrlScreen);
                        }
                        final String _tmpMessageCategory;
                        if (_cursor.isNull(_cursorIndexOfMessageCategory)) {
                            _tmpMessageCategory = null;
                        } else {
                            _tmpMessageCategory = _cursor.getString(_cursorIndexOfMessageCategory);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final boolean _tmpIsSplash;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSplash);
                        _tmpIsSplash = _tmp_3 != 0;
                        final boolean _tmpIsSeen;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSeen);
                        _tmpIsSeen = _tmp_4 != 0;
                        final long _tmpBusinessId;
                        _tmpBusinessId = _cursor.getLong(_cursorIndexOfBusinessId);
                        final boolean _tmpCheckDuplicate;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfCheckDuplicate);
                        _tmpCheckDuplicate = _tmp_5 != 0;
                        final boolean _tmpCanDismiss;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfCanDismiss);
                        _tmpCanDismiss = _tmp_6 != 0;
                        final int _tmpNudgeId;
                        _tmpNudgeId = _cursor.getInt(_cursorIndexOfNudgeId);
                        final int _tmpNudgeGroupId;
                        _tmpNudgeGroupId = _cursor.getInt(_cursorIndexOfNudgeGroupId);
                        final boolean _tmpIsDismissed;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDismissed);
                        _tmpIsDismissed = _tmp_7 != 0;
                        final boolean _tmpIsImageOnly;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsImageOnly);
                        _tmpIsImageOnly = _tmp_8 != 0;
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final String _tmpSplashUrl;
                        if (_cursor.isNull(_cursorIndexOfSplashUrl)) {
                            _tmpSplashUrl = null;
                        } else {
                            _tmpSplashUrl = _cursor.getString(_cursorIndexOfSplashUrl);
                        }
                        final boolean _tmpCanClose;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfCanClose);
                        _tmpCanClose = _tmp_9 != 0;
                        _item = new NotificationNudge(_tmpUniqueId,_tmpRecordId,_tmpNudgeName,_tmpSubject,_tmpMessage,_tmpToPersist,_tmpToNotify,_tmpExpiry,_tmpPriorityIndex,_tmpClickActionUrl,_tmpClickActionLabel,_tmpLandingUrlScreen,_tmpMessageCategory,_tmpImageUrl,_tmpIsSplash,_tmpIsSeen,_tmpBusinessId,_tmpCheckDuplicate,_tmpCanDismiss,_tmpNudgeId,_tmpNudgeGroupId,_tmpIsDismissed,_tmpIsImageOnly,_tmpLabel,_tmpSplashUrl,_tmpCanClose);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor after each run keeps no database resources open between
                    // invalidations. The pooled query itself is kept for the next run.
                    _cursor.close();
                }
            }

            // Returns the pooled query once this callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking lookup of unexpired nudges with an exact MessageCategory and NudgeName. It searches
     * across every business, since there is no BusinessId condition.
     */
    @Override
    public List<NotificationNudge> findNudges(final long currentTime,
                                              final String messageCategory, final String nudgeName) {
        // There is no ORDER BY, so the list order is whatever SQLite returns and callers should
        // not rely on it. The expiry test is strict, as in getNudgesByTime.
        final String _sql = "SELECT * FROM NotificationNudge WHERE Expiry > ? AND MessageCategory = ? AND NudgeName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, currentTime);
        // A null category or name binds SQL NULL, and `= NULL` never matches. Passing null for
        // either argument therefore returns an empty list, even if rows with a NULL in that column
        // exist.
        if (messageCategory == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, messageCategory);
        }
        if (nudgeName == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, nudgeName);
        }
        // Checked before the query runs, as in the other blocking readers, so the call fails fast
        // inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "UniqueId");
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNudgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "NudgeName");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "Subject");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "Message");
            final int _cursorIndexOfToPersist = CursorUtil.getColumnIndexOrThrow(_cursor, "ToPersist");
            final int _cursorIndexOfToNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "ToNotify");
            final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "Expiry");
            final int _cursorIndexOfPriorityIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityIndex");
            final int _cursorIndexOfClickActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ClickActionUrl");
            final int _cursorIndexOfClickActionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "ClickActionLabel");
            final int _cursorIndexOfLandingUrlScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "LandingUrlScreen");
            final int _cursorIndexOfMessageCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "MessageCategory");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
            final int _cursorIndexOfIsSplash = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSplash");
            final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSeen");
            final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessId");
            final int _cursorIndexOfCheckDuplicate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDuplicate");
            final int _cursorIndexOfCanDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "CanDismiss");
            final int _cursorIndexOfNudgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "NudgeId");
            final int _cursorIndexOfNudgeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "NudgeGroupId");
            final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
            final int _cursorIndexOfIsImageOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageOnly");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfSplashUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splashUrl");
            final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
            // Row conversion matches getNudgesByTime column for column; only the WHERE clause and
            // its arguments differ.
            final List<NotificationNudge> _result = new ArrayList<NotificationNudge>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NotificationNudge _item;
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                final long _tmpRecordId;
                _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                final String _tmpNudgeName;
                if (_cursor.isNull(_cursorIndexOfNudgeName)) {
                    _tmpNudgeName = null;
                } else {
                    _tmpNudgeName = _cursor.getString(_cursorIndexOfNudgeName);
                }
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final boolean _tmpToPersist;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfToPersist);
                _tmpToPersist = _tmp != 0;
                final boolean _tmpToNotify;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfToNotify);
                _tmpToNotify = _tmp_1 != 0;
                final long _tmpExpiry;
                _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                final int _tmpPriorityIndex;
                _tmpPriorityIndex = _cursor.getInt(_cursorIndexOfPriorityIndex);
                final String _tmpClickActionUrl;
                if (_cursor.isNull(_cursorIndexOfClickActionUrl)) {
                    _tmpClickActionUrl = null;
                } else {
                    _tmpClickActionUrl = _cursor.getString(_cursorIndexOfClickActionUrl);
                }
                final String _tmpClickActionLabel;
                if (_cursor.isNull(_cursorIndexOfClickActionLabel)) {
                    _tmpClickActionLabel = null;
                } else {
                    _tmpClickActionLabel = _cursor.getString(_cursorIndexOfClickActionLabel);
                }
                final String _tmpLandingUrlScreen;
                if (_cursor.isNull(_cursorIndexOfLandingUrlScreen)) {
                    _tmpLandingUrlScreen = null;
                } else {
                    _tmpLandingUrlScreen = _cursor.getString(_cursorIndexOfLandingUrlScreen);
                }
                final String _tmpMessageCategory;
                if (_cursor.isNull(_cursorIndexOfMessageCategory)) {
                    _tmpMessageCategory = null;
                } else {
                    _tmpMessageCategory = _cursor.getString(_cursorIndexOfMessageCategory);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final boolean _tmpIsSplash;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSplash);
                _tmpIsSplash = _tmp_2 != 0;
                final boolean _tmpIsSeen;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSeen);
                _tmpIsSeen = _tmp_3 != 0;
                final long _tmpBusinessId;
                _tmpBusinessId = _cursor.getLong(_cursorIndexOfBusinessId);
                final boolean _tmpCheckDuplicate;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCheckDuplicate);
                _tmpCheckDuplicate = _tmp_4 != 0;
                final boolean _tmpCanDismiss;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfCanDismiss);
                _tmpCanDismiss = _tmp_5 != 0;
                final int _tmpNudgeId;
                _tmpNudgeId = _cursor.getInt(_cursorIndexOfNudgeId);
                final int _tmpNudgeGroupId;
                _tmpNudgeGroupId = _cursor.getInt(_cursorIndexOfNudgeGroupId);
                final boolean _tmpIsDismissed;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDismissed);
                _tmpIsDismissed = _tmp_6 != 0;
                final boolean _tmpIsImageOnly;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsImageOnly);
                _tmpIsImageOnly = _tmp_7 != 0;
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpSplashUrl;
                if (_cursor.isNull(_cursorIndexOfSplashUrl)) {
                    _tmpSplashUrl = null;
                } else {
                    _tmpSplashUrl = _cursor.getString(_cursorIndexOfSplashUrl);
                }
                final boolean _tmpCanClose;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfCanClose);
                _tmpCanClose = _tmp_8 != 0;
                _item = new NotificationNudge(_tmpUniqueId,_tmpRecordId,_tmpNudgeName,_tmpSubject,_tmpMessage,_tmpToPersist,_tmpToNotify,_tmpExpiry,_tmpPriorityIndex,_tmpClickActionUrl,_tmpClickActionLabel,_tmpLandingUrlScreen,_tmpMessageCategory,_tmpImageUrl,_tmpIsSplash,_tmpIsSeen,_tmpBusinessId,_tmpCheckDuplicate,_tmpCanDismiss,_tmpNudgeId,_tmpNudgeGroupId,_tmpIsDismissed,_tmpIsImageOnly,_tmpLabel,_tmpSplashUrl,_tmpCanClose);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing the pooled query in finally returns it even when a row fails to convert,
            // so one bad row does not keep a pooled query out of use.
            _statement.release();
        }
    }

    /**
     * Observes the unexpired nudges of one business and one NudgeGroupId with the given dismissed
     * state, highest PriorityIndex first. The SQL has no LIMIT clause, so every matching row is
     * emitted and the list is not capped here.
     */
    @Override
    public LiveData<List<NotificationNudge>> observeNudgesByLimit(final long auid, final long date,
                                                                  final boolean isDismissed,
                                                                  final int nudgeGroupId) {
        // Adds NudgeGroupId to the observeNudges filter. With group 7, an unexpired, undismissed
        // nudge of group 8 for the same business is left out.
        final String _sql = "SELECT * FROM NotificationNudge WHERE BusinessId = ? AND Expiry > ? AND isDismissed = ? AND NudgeGroupId = ? order by PriorityIndex DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindLong(1, auid);
        _statement.bindLong(2, date);
        final int _tmp;
        _tmp = isDismissed ? 1 : 0;
        _statement.bindLong(3, _tmp);
        // The int group id is widened to long for binding. The comparison is numeric, so 7 matches
        // a stored 7.
        _statement.bindLong(4, nudgeGroupId);
        // Because the whole table is watched, a write touching a different group or business still
        // triggers a re-run. That re-run emits a new list equal in content to the previous one.
        return __db.getInvalidationTracker().createLiveData(new String[] {"NotificationNudge"}, false, new Callable<List<NotificationNudge>>() {
            @Override
            public List<NotificationNudge> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "UniqueId");
                    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNudgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "NudgeName");
                    final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "Subject");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "Message");
                    final int _cursorIndexOfToPersist = CursorUtil.getColumnIndexOrThrow(_cursor, "ToPersist");
                    final int _cursorIndexOfToNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "ToNotify");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "Expiry");
                    final int _cursorIndexOfPriorityIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityIndex");
                    final int _cursorIndexOfClickActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ClickActionUrl");
                    final int _cursorIndexOfClickActionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "ClickActionLabel");
                    final int _cursorIndexOfLandingUrlScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "LandingUrlScreen");
                    final int _cursorIndexOfMessageCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "MessageCategory");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
                    final int _cursorIndexOfIsSplash = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSplash");
                    final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSeen");
                    final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessId");
                    final int _cursorIndexOfCheckDuplicate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDuplicate");
                    final int _cursorIndexOfCanDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "CanDismiss");
                    final int _cursorIndexOfNudgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "NudgeId");
                    final int _cursorIndexOfNudgeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "NudgeGroupId");
                    final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
                    final int _cursorIndexOfIsImageOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageOnly");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfSplashUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splashUrl");
                    final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
                    // Rows arrive in PriorityIndex order: with priorities 3, 9 and 5, the list
                    // holds the 9 row, then 5, then 3.
                    final List<NotificationNudge> _result = new ArrayList<NotificationNudge>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NotificationNudge _item;
                        final String _tmpUniqueId;
                        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                            _tmpUniqueId = null;
                        } else {
                            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                        }
                        final long _tmpRecordId;
                        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                        final String _tmpNudgeName;
                        if (_cursor.isNull(_cursorIndexOfNudgeName)) {
                            _tmpNudgeName = null;
                        } else {
                            _tmpNudgeName = _cursor.getString(_cursorIndexOfNudgeName);
                        }
                        final String _tmpSubject;
                        if (_cursor.isNull(_cursorIndexOfSubject)) {
                            _tmpSubject = null;
                        } else {
                            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final boolean _tmpToPersist;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfToPersist);
                        _tmpToPersist = _tmp_1 != 0;
                        final boolean _tmpToNotify;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfToNotify);
                        _tmpToNotify = _tmp_2 != 0;
                        final long _tmpExpiry;
                        _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                        final int _tmpPriorityIndex;
                        _tmpPriorityIndex = _cursor.getInt(_cursorIndexOfPriorityIndex);
                        final String _tmpClickActionUrl;
                        if (_cursor.isNull(_cursorIndexOfClickActionUrl)) {
                            _tmpClickActionUrl = null;
                        } else {
                            _tmpClickActionUrl = _cursor.getString(_cursorIndexOfClickActionUrl);
                        }
                        final String _tmpClickActionLabel;
                        if (_cursor.isNull(_cursorIndexOfClickActionLabel)) {
                            _tmpClickActionLabel = null;
                        } else {
                            _tmpClickActionLabel = _cursor.getString(_cursorIndexOfClickActionLabel);
                        }
                        final String _tmpLandingUrlScreen;
                        if (_cursor.isNull(_cursorIndexOfLandingUrlScreen)) {
                            _tmpLandingUrlScreen = null;
                        } else {
                            _tmpLandingUrlScreen = _cursor.getString(_cursorIndexOfLandingUrlScreen);
                        }
                        final String _tmpMessageCategory;
                        if (_cursor.isNull(_cursorIndexOfMessageCategory)) {
                            _tmpMessageCategory = null;
                        } else {
                            _tmpMessageCategory = _cursor.getString(_cursorIndexOfMessageCategory);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final boolean _tmpIsSplash;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSplash);
                        _tmpIsSplash = _tmp_3 != 0;
                        final boolean _tmpIsSeen;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSeen);
                        _tmpIsSeen = _tmp_4 != 0;
                        final long _tmpBusinessId;
                        _tmpBusinessId = _cursor.getLong(_cursorIndexOfBusinessId);
                        final boolean _tmpCheckDuplicate;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfCheckDuplicate);
                        _tmpCheckDuplicate = _tmp_5 != 0;
                        final boolean _tmpCanDismiss;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfCanDismiss);
                        _tmpCanDismiss = _tmp_6 != 0;
                        final int _tmpNudgeId;
                        _tmpNudgeId = _cursor.getInt(_cursorIndexOfNudgeId);
                        final int _tmpNudgeGroupId;
                        _tmpNudgeGroupId = _cursor.getInt(_cursorIndexOfNudgeGroupId);
                        final boolean _tmpIsDismissed;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDismissed);
                        _tmpIsDismissed = _tmp_7 != 0;
                        final boolean _tmpIsImageOnly;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsImageOnly);
                        _tmpIsImageOnly = _tmp_8 != 0;
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final String _tmpSplashUrl;
                        if (_cursor.isNull(_cursorIndexOfSplashUrl)) {
                            _tmpSplashUrl = null;
                        } else {
                            _tmpSplashUrl = _cursor.getString(_cursorIndexOfSplashUrl);
                        }
                        final boolean _tmpCanClose;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfCanClose);
                        _tmpCanClose = _tmp_9 != 0;
                        _item = new NotificationNudge(_tmpUniqueId,_tmpRecordId,_tmpNudgeName,_tmpSubject,_tmpMessage,_tmpToPersist,_tmpToNotify,_tmpExpiry,_tmpPriorityIndex,_tmpClickActionUrl,_tmpClickActionLabel,_tmpLandingUrlScreen,_tmpMessageCategory,_tmpImageUrl,_tmpIsSplash,_tmpIsSeen,_tmpBusinessId,_tmpCheckDuplicate,_tmpCanDismiss,_tmpNudgeId,_tmpNudgeGroupId,_tmpIsDismissed,_tmpIsImageOnly,_tmpLabel,_tmpSplashUrl,_tmpCanClose);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run. The bound query remains usable for the
                    // next invalidation until finalize below returns it.
                    _cursor.close();
                }
            }

            // Returns the pooled query once this callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
