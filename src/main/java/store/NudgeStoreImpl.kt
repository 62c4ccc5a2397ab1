package store

import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.claim.sync.RowMapper
import app.whatsapp.WhatsAppBottomSheetShowEntity

/** The WhatsApp-sheet store over AppDatabase_Impl's WhatsAppBottomSheetShowTable. */
class NudgeStoreImpl(private val db: RoomDatabase) : NudgeStore {

    private val sheets = RowMapper("WhatsAppBottomSheetShowTable", WhatsAppBottomSheetShowEntity::class.java,
        listOf("businessId", "lastShownDateTime", "primaryNo", "whatsappNo", "hasRegisteredWhatsApp", "hasDisplayed",
            "isEnabledForRole"))

    /** A business that has no row yet gets an empty one, never shown. */
    override fun findById(id: Long): WhatsAppBottomSheetShowEntity =
        db.query(SimpleSQLiteQuery("SELECT * FROM WhatsAppBottomSheetShowTable WHERE businessId = ?", arrayOf(id))).use {
            if (it.moveToFirst()) sheets.read(it)
            else WhatsAppBottomSheetShowEntity(id, 0, null, null, null, null, null)
        }

    override fun save(data: WhatsAppBottomSheetShowEntity) {
        db.runInTransaction {
            db.openHelper.writableDatabase.insert(sheets.table, SQLiteDatabase.CONFLICT_REPLACE, sheets.values(data))
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
