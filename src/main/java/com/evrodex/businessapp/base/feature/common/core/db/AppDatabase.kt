package com.evrodex.businessapp.base.feature.common.core.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.claim.sync.ClaimDao
import com.evrodex.businessapp.base.App
import app.notification.dao.NudgeDao
import store.NudgeStore
import timber.log.Timber

abstract class AppDatabase : RoomDatabase() {

    abstract fun nudgeDao(): NudgeDao
    abstract fun nudgeStore(): NudgeStore
    abstract fun claimDao(): ClaimDao

    companion object {
        /**
         * Built on the first call to getInstance and reused afterwards. The default synchronized
         * mode of lazy means concurrent first calls still share one instance.
         */
        private val instance = lazy {
            Timber.d("Preparing new instance for AppDatabase")
            Room.databaseBuilder(
                App.app,
                AppDatabase::class.java, "sp.db"
            ).fallbackToDestructiveMigration().build()
        }

        fun getInstance(): AppDatabase {
            return instance.value
        }
    }
}
