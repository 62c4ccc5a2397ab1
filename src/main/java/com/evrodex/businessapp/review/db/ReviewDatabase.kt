package com.evrodex.businessapp.review.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.evrodex.businessapp.base.App
import app.logging.AppLogger

abstract class ReviewDatabase : RoomDatabase() {

    abstract fun reviewDao(): ReviewDao

    companion object {
        /**
         * Built once, on the first getInstance call. Kotlin's default lazy is synchronized, so
         * concurrent callers share one instance.
         */
        private val instance: Lazy<ReviewDatabase> = lazy {
            AppLogger.logMessage("Preparing new instance for ReviewDatabase")
            Room.databaseBuilder(
                App.appContext(), ReviewDatabase::class.java, "sp_review.db"
            ).fallbackToDestructiveMigration().build()
        }

        fun getInstance(): ReviewDatabase {
            return instance.value
        }
    }
}
