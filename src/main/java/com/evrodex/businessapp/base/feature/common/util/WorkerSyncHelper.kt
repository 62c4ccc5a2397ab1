/*
 * Reads WorkManager's own SQLite database file in read-only mode to count work rows, then cancels
 * or prunes work when the counts pass limits. checkAndClearAllCompletedWorker runs the check on an
 * IO coroutine. The count helpers return 0 when the file is absent or a query fails. The increment
 * helpers bump counters kept in AppPreferences.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.work.WorkManager
import app.analytics2.CommonEvents
import com.evrodex.businessapp.base.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

class WorkerSyncHelper {

    fun checkAndClearAllCompletedWorker() {
        // The try covers only the launch call; the coroutine body runs later on an IO thread,
        // after this method returns.
        try {
            GlobalScope.launch(Dispatchers.IO) {
                val enqueued = WorkerSyncHelper().countWorkSpecsByState(WorkState.ENQUEUED)

                // Both conditions are needed: with a limit of 50 and 60 enqueued rows, everything
                // is cancelled only if AppConfig allows it; otherwise control falls through to the
                // prune-only branch.
                if (enqueued >= AppConfig.getWorkerEnqueueLimit() && AppConfig.shouldCancelAllWorkers()) {
                    WorkManager.getInstance(App.app).cancelAllWork()
                    // Pruning right after cancelling also removes the work that was just
                    // cancelled, since cancelled work counts as finished.
                    WorkManager.getInstance(App.app).pruneWork()
                    CommonEvents.trackCancelledAndPrunedWorkers()
                    Timber.d("cancelled and cleared worker")
                } else {
                    val totalOperations = WorkerSyncHelper().countWorkSpecs()
                    // The total counts rows in every state, so 100 rows that are mostly enqueued
                    // still trigger pruneWork, which removes only finished work.
                    if (totalOperations >= 100) {
                        WorkManager.getInstance(App.app).pruneWork()
                        CommonEvents.trackPrunedAllWorkers()
                        Timber.d("Cleared completed worker")
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun countWorkSpecs(): Int {
        var count = 0
        var db: SQLiteDatabase? = null

        try {
            // This is WorkManager's database file. Checking that it exists first stops the app
            // from opening a missing path.
            val dbPath = App.app.getDatabasePath("androidx.work.workdb").absolutePath
            if (File(dbPath).exists().not()) {
                Timber.i("$dbPath - Not Found")
                return count
            }

            // It is opened read-only, so these helpers never write to WorkManager's tables.
            db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY)
            // Every row is selected only so that cursor.count gives the number of rows.
            val cursor: Cursor = db.rawQuery("SELECT * FROM WorkSpec", null)

            cursor.use {
                count = cursor.count
            }
        } catch (e: Exception) {
            Timber.d(e)
        } finally {
            db?.close()
        }

        return count
    }

    fun incrementCancelledAndPrunedWorkerCount(): Int {
        // The count is read, then written back plus one; for example, a stored 4 becomes 5, and 5
        // is returned.
        val count = AppPreferences.getCancelledAndPrunedWorkerCount() + 1
        AppPreferences.setCancelledAndPrunedWorkerCount(count)
        return count
    }

    fun incrementPrunedWorkerCount(): Int {
        // Same read-then-write pattern as the cancel counter, but for the prune-only counter.
        val count = AppPreferences.getPrunedWorkerCount() + 1
        AppPreferences.setPrunedWorkerCount(count)
        return count
    }

    // state-> 0 enqueued, 1 running, 2 succeeded, 3 failed, 4 blocked, 5 cancelled
    fun countWorkSpecsByState(state: WorkState): Long {
        var count = 0
        var db: SQLiteDatabase? = null

        try {
            val dbPath = App.app.getDatabasePath("androidx.work.workdb").absolutePath
            if (File(dbPath).exists().not()) {
                Timber.i("$dbPath - Not Found")
                return count.toLong()
            }

            db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY)
            // The enum key goes straight into the SQL; for example, RUNNING gives "where state=1".
            val cursor: Cursor = db.rawQuery("SELECT state FROM WorkSpec where state=${state.getKey()}", null)

            cursor.use {
                count = cursor.count
            }
        } catch (e: Exception) {
            Timber.d(e)
        } finally {
            db?.close()
        }

        // The Int row count is widened to Long; on failure it stays 0.
        return count.toLong()
    }
}
