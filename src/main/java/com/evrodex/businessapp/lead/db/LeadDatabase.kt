/*
 * Room database for lead data, exposing eight DAOs through one process-wide instance that is built
 * lazily on the first getInstance call and stored under its own file name.
 */
package com.evrodex.businessapp.lead.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.lead.local.dao.AddressDao
import app.data.lead.local.dao.FeedbackDao
import app.data.lead.local.dao.FilterDao
import app.data.lead.local.dao.LeadAppointmentDao
import app.data.lead.local.dao.LeadDao
import app.data.lead.local.dao.PaymentDao
import app.data.lead.local.dao.ReminderDao
import app.data.lead.local.dao.BusinessLeadDao
import com.evrodex.businessapp.base.App
import app.logging.AppLogger

abstract class LeadDatabase : RoomDatabase() {

  /**
   * Room supplies these accessor bodies. Callers should go by each method's return type, because
   * the getter names and the DAO types differ: for example, getNoteDao returns ReminderDao.
   */
  abstract fun getLeadDao(): LeadAppointmentDao

  abstract fun getFollowUpDao(): AddressDao

  abstract fun getNoteDao(): ReminderDao

  abstract fun getStatusDao(): PaymentDao

  abstract fun getContactDao(): BusinessLeadDao

  abstract fun getActivityDao(): LeadDao

  abstract fun getReminderDao(): FeedbackDao

  abstract fun getAttachmentDao(): FilterDao

  companion object {

    private val instanceLazy = lazy(DatabaseFactory)

    fun getInstance(): LeadDatabase = instanceLazy.value

    internal object DatabaseFactory : () -> LeadDatabase {

      override fun invoke(): LeadDatabase {
        AppLogger.debug("Preparing new instance for LeadDatabase")
        // When the schema version changes with no matching migration, Room drops and recreates the
        // tables, so stored leads are lost.
        return Room.databaseBuilder(App.instance.appContext(), LeadDatabase::class.java, "sp_business_lead.db")
          .fallbackToDestructiveMigration()
          .build()
      }
    }
  }
}
