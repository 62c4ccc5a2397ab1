package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrodex.chat.models.quickreply.QuickReplyEntity;

import java.util.ArrayList;
import java.util.List;

/** Room-style implementation of QuickReplyDao, made by EvrodexChatDatabase_Impl. */
public final class QuickReplyDaoImpl implements QuickReplyDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<QuickReplyEntity> __insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<QuickReplyEntity> __deletionAdapter;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public QuickReplyDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<QuickReplyEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `QuickReplyEntity` (`title`,`description`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuickReplyEntity entity) {
                statement.bindString(1, entity.getTitle());
                if (entity.getDescription() == null) statement.bindNull(2);
                else statement.bindString(2, entity.getDescription());
            }
        };
        this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<QuickReplyEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `QuickReplyEntity` WHERE `title` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuickReplyEntity entity) {
                statement.bindString(1, entity.getTitle());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `QuickReplyEntity`";
            }
        };
    }

    @Override
    public LiveData<List<QuickReplyEntity>> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `QuickReplyEntity`", 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"QuickReplyEntity"}, false, () -> {
            try (Cursor cursor = DBUtil.query(__db, query, false, null)) {
                List<QuickReplyEntity> replies = new ArrayList<>(cursor.getCount());
                int title = cursor.getColumnIndexOrThrow("title"), description = cursor.getColumnIndexOrThrow("description");
                while (cursor.moveToNext()) {
                    replies.add(new QuickReplyEntity(cursor.getString(title),
                            cursor.isNull(description) ? null : cursor.getString(description)));
                }
                return replies;
            }
        });
    }

    @Override
    public void insert(QuickReplyEntity reply) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(reply);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(QuickReplyEntity reply) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapter.handle(reply);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replaceAll(List<QuickReplyEntity> replies) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        SupportSQLiteStatement deleteAll = __preparedStmtOfDeleteAll.acquire();
        try {
            deleteAll.executeUpdateDelete();
            __insertionAdapter.insert(replies);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(deleteAll);
        }
    }
}
