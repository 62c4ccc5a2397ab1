package com.evrodex.businessapp.base.feature.common.core.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.claim.sync.ClaimDao
import com.evrodex.businessapp.base.App
import app.notification.dao.NudgeDao
import store.NudgeStore
import timber.log.Timber

abstract class AppDatabase : RoomDatabase() {

    abstract fun getCacheDao(): NudgeDao
    abstract fun getChatDao(): NudgeStore
    abstract fun getConsentDao(): ClaimDao

    companion object {
        /**
         * Built on the first call to getDatabase and reused afterwards. The default synchronized
         * mode of lazy means concurrent first calls still share one instance.
         */
        private val instance = lazy {
            Timber.a("Preparing new instance for AppDatabase")
            Room.databaseBuilder(
                App.app,
                AppDatabase::class.java, "sp.db"
            ).e().build()
        }

        fun getDatabase(): AppDatabase {
            return instance.value
        }
    }
}
