/*
 * Room database for the home feature, exposing two DAOs through one process-wide instance that is
 * built lazily on the first getInstance call and reused afterwards.
 */
package com.evrodex.businessapp.home.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.feature.module.home.db.HomeDao
import app.feature.module.home.db.SupportDao
import com.evrodex.businessapp.base.App
import app.logging.AppLogger

abstract class HomeDatabase : RoomDatabase() {

  abstract fun getHomeDao(): HomeDao

  abstract fun getSupportDao(): SupportDao

  companion object {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers still share a single
     * database instance.
     */
    private val instanceLazy = lazy(DatabaseFactory)

    fun getInstance(): HomeDatabase = instanceLazy.value

    internal object DatabaseFactory : () -> HomeDatabase {

      override fun invoke(): HomeDatabase {
        AppLogger.debug("Preparing new instance for HomeDatabase")
        return Room.databaseBuilder(App.instance.appContext(), HomeDatabase::class.java, "sp_home.db")
          .fallbackToDestructiveMigration()
          .build()
      }
    }
  }
}
