package app.data.lead.local.dao

import androidx.room.RoomDatabase

// The lead database's other DAOs, which LeadDatabase_Impl builds. No caller reads through them yet, so they hold no queries.

interface AddressDao

interface BusinessLeadDao

interface FeedbackDao

interface LeadAppointmentDao

interface PaymentDao

interface ReminderDao

class AddressDaoImpl(database: RoomDatabase) : AddressDao

class BusinessLeadDaoImpl(database: RoomDatabase) : BusinessLeadDao

class FeedbackDaoImpl(database: RoomDatabase) : FeedbackDao

class LeadAppointmentDaoImpl(database: RoomDatabase) : LeadAppointmentDao

class PaymentDaoImpl(database: RoomDatabase) : PaymentDao

class ReminderDaoImpl(database: RoomDatabase) : ReminderDao
