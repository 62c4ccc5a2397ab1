/*
 * Builds one Room database for campaign data on first use, stored in a single file, and hands out
 * its campaign DAO.
 */
package com.evrodex.businessapp.campaign.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.evrodex.businessapp.base.App
import app.data.campaign.local.dao.CampaignDao
import app.logging.AppLogger

abstract class CampaignDatabase : RoomDatabase() {
    companion object {
        private val instanceLazy = lazy {
            AppLogger.info("Preparing new instance for CampaignDatabase")
            Room.databaseBuilder(App.getInstance(), CampaignDatabase::class.java, "sp_campaign.db").apply {
                // When no migration fits the stored schema version, Room drops and recreates the
                // tables, losing the stored campaign rows.
                fallbackToDestructiveMigration()
            }.build()
        }
        fun getInstance(): CampaignDatabase = instanceLazy.value
    }

    abstract fun campaignDao(): CampaignDao
}
