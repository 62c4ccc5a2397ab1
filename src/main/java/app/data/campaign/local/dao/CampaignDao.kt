package app.data.campaign.local.dao

import androidx.room.RoomDatabase

/** The campaign store's access object, over CampaignDatabase's tables; nothing queries them yet. */
interface CampaignDao

/** The campaign store's access object of [db], as CampaignDatabase_Impl builds it. */
class CampaignDao_Impl(private val db: RoomDatabase) : CampaignDao
