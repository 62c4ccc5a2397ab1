/*
 * Room data access for stored notification nudges. It inserts and updates rows, finds same-name
 * pending nudges for duplicate cleanup, serves marketing nudges as one-shot lists or as LiveData
 * that re-emits when the table changes, and deletes rows by age or uniqueId. Room generates the
 * implementation, so every column named in a query must exist on the NotificationNudge entity.
 */
package app.notification.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.notification.NotificationNudge

@Dao
abstract class NudgeDao {

    /**
     * REPLACE overwrites any existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(nudge: NotificationNudge)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(nudge: NotificationNudge)

    /**
     * Returns nudges of one name and category whose time is at or after the given value; the
     * handler passes the current time, so only nudges not yet past match.
     */
    @Query(
        "SELECT * FROM notificationnudge WHERE name = :nudgeName " +
                "AND time >= :time AND categories = :messageCategory"
    )
    abstract fun findNudges(
        time: Long,
        messageCategory: String,
        nudgeName: String
    ) : List<NotificationNudge>?

    @Query(
        "SELECT * FROM notificationnudge WHERE categories = 'marketing' " +
                "And isDismissed = :isDismissed OR isSeen = :isSeen " +
                "AND time >= :fromTime AND time <= :toTime ORDER BY time DESC LIMIT 50"
    )
    abstract fun getNudgesByTime(
        fromTime: Long,
        toTime: Long,
        isSeen: Boolean,
        isDismissed: Boolean
    ): List<NotificationNudge>

    /**
     * Room hands back the first row of the result, so with time DESC this is the newest matching
     * nudge for the business.
     */
    @Query(
        "SELECT * FROM notificationnudge WHERE categories = 'marketing' " +
                "And businessId = :businessId " +
                "And isDismissed = :status AND time >= :time AND isSeen = :isSeen ORDER BY time " +
                "DESC"
    )
    abstract fun observeNudge(
        businessId: Long,
        status: Int,
        time: Long,
        isSeen: Boolean
    ): LiveData<NotificationNudge>

    @Query(
        "SELECT * FROM notificationnudge WHERE categories = 'marketing' " +
                "And isDismissed = :isDismissed AND time >= :time AND isSeen = :isSeen ORDER " +
                "BY time DESC"
    )
    abstract fun observeNudges(
        isDismissed: Long,
        time: Long,
        isSeen: Boolean
    ): LiveData<List<NotificationNudge>>

    /**
     * Same filter as observeNudges, capped at the newest limit rows.
     */
    @Query(
        "SELECT * FROM notificationnudge WHERE categories = 'marketing' " +
                "And isDismissed = :isDismissed AND time >= :time AND isSeen = :isSeen  " +
                "ORDER BY time DESC LIMIT :limit"
    )
    abstract fun observeNudgesByLimit(
        isDismissed: Long,
        time: Long,
        isSeen: Boolean,
        limit: Int
    ): LiveData<List<NotificationNudge>>

    /**
     * Removes every row whose time is below the argument; the handler passes the current time in
     * milliseconds.
     */
    @Query("DELETE FROM notificationnudge WHERE time < :id")
    abstract fun deleteOlderThan(id: Long)

    /**
     * Yields 0 when no row has the uniqueId.
     */
    @Query("SELECT COUNT(uniqueId) FROM notificationnudge WHERE uniqueId = :uniqueId")
    abstract fun countByUniqueId(uniqueId: String): Int

    @Query("DELETE FROM notificationnudge WHERE uniqueId = :uniqueId")
    abstract fun deleteByUniqueId(uniqueId: String)
}
