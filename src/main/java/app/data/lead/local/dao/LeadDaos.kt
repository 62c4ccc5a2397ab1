package app.data.lead.local.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import app.business.lead.module.model.LeadNote

// The lead database's other DAOs, which LeadDatabase_Impl builds. Those that no caller reads through hold no queries.

interface AddressDao

interface BusinessLeadDao

interface FeedbackDao

interface LeadAppointmentDao

interface PaymentDao

/** The NoteWithReminder table: a lead's notes kept on the phone (Id: the lead's id), with their reminders. */
@Dao
interface ReminderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotes(notes: List<LeadNote>)

    @Query("SELECT ReminderDate FROM NoteWithReminder WHERE Id = :leadId AND IsReminder = 1")
    fun getReminderDates(leadId: String): List<String>

    @Query("DELETE FROM NoteWithReminder WHERE NoteId = :noteId")
    fun deleteNote(noteId: String)
}

class AddressDaoImpl(database: RoomDatabase) : AddressDao

class BusinessLeadDaoImpl(database: RoomDatabase) : BusinessLeadDao

class FeedbackDaoImpl(database: RoomDatabase) : FeedbackDao

class LeadAppointmentDaoImpl(database: RoomDatabase) : LeadAppointmentDao

class PaymentDaoImpl(database: RoomDatabase) : PaymentDao

/** ReminderDao over the schema that LeadDatabase_Impl creates (written by hand: Room's compiler is not run). */
class ReminderDaoImpl(private val database: RoomDatabase) : ReminderDao {

    private val db get() = database.openHelper.writableDatabase

    override fun insertNotes(notes: List<LeadNote>) {
        db.beginTransaction()
        try {
            notes.forEach { note ->
                db.insert("NoteWithReminder", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                    put("NoteId", note.noteId)
                    put("NotesDate", note.createdDate)
                    put("NotesDescription", note.description)
                    put("Title", note.title)
                    put("ReminderDate", note.reminderDate)
                    put("Id", note.lead.toString())
                    put("ResponseType", 0)
                    put("IsReminder", note.isReminderSet())
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun getReminderDates(leadId: String): List<String> =
        db.query("SELECT ReminderDate FROM NoteWithReminder WHERE Id = ? AND IsReminder = 1", arrayOf<Any?>(leadId)).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    override fun deleteNote(noteId: String) {
        db.delete("NoteWithReminder", "NoteId = ?", arrayOf(noteId))
    }
}
