/*
 * Defines the Room database stored in "sp_profile.db", which holds BusinessSocials rows and hands
 * out a ProfileDao through a single shared instance.
 */
package com.evrodex.businessapp.profile.db

import timber.log.Timber
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evrodex.businessapp.base.App
import app.profile.data.db.dao.ProfileDao
import com.evrodex.businessapp.profile.entity.info.BusinessSocials

@Database(
    entities = [BusinessSocials::class],
    version = 1,
    exportSchema = false
)
abstract class ProfileDataBase : RoomDatabase() {

    abstract fun profileDao(): ProfileDao

    companion object {
        /**
         * Built once, on first access. A schema version change without a migration drops and
         * recreates the tables, and DAO calls are allowed on the main thread.
         */
        val database: ProfileDataBase by lazy {
            Timber.d("Preparing new instance for ProfileDataBase")
            Room.databaseBuilder(App.app, ProfileDataBase::class.java, "sp_profile.db").apply {
                fallbackToDestructiveMigration()
                allowMainThreadQueries()
            }.build()
        }
    }
}
