package app.data.lead.local.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import app.core.shared.common.model.interaction.CallInteraction
import leadmodel.Lead

/** LeadDao over the schema that LeadDatabase_Impl creates (written by hand: Room's compiler is not run). */
class LeadDaoImpl(private val database: RoomDatabase) : LeadDao {

    private val db get() = database.openHelper.writableDatabase

    override fun insertLeads(leads: List<Lead>) {
        db.beginTransaction()
        try {
            leads.forEach { db.insert("Lead", SQLiteDatabase.CONFLICT_REPLACE, leadValues(it)) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun getLead(leadId: Long): Lead? =
        db.query("SELECT * FROM `Lead` WHERE UserNeedRequestId = ?", arrayOf<Any?>(leadId)).use { c ->
            if (!c.moveToFirst()) null else Lead(
                leadId = c.long("UserNeedRequestId"),
                needId = c.long("NeedDefinitionId"),
                businessId = c.long("BusinessId"),
                customerName = c.text("UserName"),
                phone = c.text("UserDisplayNo"),
                needName = c.getString(c.getColumnIndexOrThrow("NeedDefinitionName")),
                isSeen = c.long("IsSeenOrNot") != 0L,
                isStarred = c.long("Starred") != 0L,
                displayStatus = c.text("DisplayStatus"),
                createdDate = c.getString(c.getColumnIndexOrThrow("CreatedDate")),
                leadType = c.text("LeadType"),
                cplDiscountPercentage = c.long("CPLDiscountPercentage").toInt().takeIf { it > 0 },
                multiCityName = c.getString(c.getColumnIndexOrThrow("MultiCityName")),
            )
        }

    override fun getUnseenLeads(): List<Lead> =
        db.query("SELECT UserNeedRequestId FROM `Lead` WHERE IsSeenOrNot = 0 ORDER BY rowid").use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList()
        }.mapNotNull(::getLead)

    override fun getLeads(): List<Lead> =
        db.query("SELECT UserNeedRequestId FROM `Lead` ORDER BY rowid").use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList()
        }.mapNotNull(::getLead)

    override fun countLeads(): Int = db.query("SELECT COUNT(*) FROM `Lead`").use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }

    override fun updateSeen(leadId: Long, seen: Boolean) {
        db.update("Lead", SQLiteDatabase.CONFLICT_NONE, ContentValues().apply { put("IsSeenOrNot", seen) }, "UserNeedRequestId = ?", arrayOf(leadId))
    }

    override fun updateStarred(leadId: Long, starred: Boolean) {
        db.update("Lead", SQLiteDatabase.CONFLICT_NONE, ContentValues().apply { put("Starred", starred) }, "UserNeedRequestId = ?", arrayOf(leadId))
    }

    override fun deleteLead(leadId: Long) {
        db.delete("Lead", "UserNeedRequestId = ?", arrayOf(leadId))
    }

    override fun getInteractions(leadId: Long): List<CallInteraction> =
        db.query("SELECT * FROM LeadCallInteraction WHERE userNeedRequestId = ? ORDER BY date", arrayOf<Any?>(leadId)).use { c ->
            val list = mutableListOf<CallInteraction>()
            while (c.moveToNext()) list.add(interaction(c))
            list
        }

    override fun upsertCallInteraction(callInteraction: CallInteraction) {
        val values = defaults(INTERACTION_NUMBERS, INTERACTION_TEXTS).apply {
            put("date", callInteraction.date)
            put("userNeedRequestId", callInteraction.leadId)
            put("businessId", callInteraction.businessId)
            put("userMobileNo", callInteraction.contactNumber)
            put("callDuration", callInteraction.duration)
            put("syncStatus", callInteraction.syncStatus)
            put("recordedFileName", callInteraction.recordingFileName)
            put("id", callInteraction.date.toString())
        }
        db.insert("LeadCallInteraction", SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    override fun getCallInteraction(date: Long): CallInteraction? =
        db.query("SELECT * FROM LeadCallInteraction WHERE date = ?", arrayOf<Any?>(date)).use { c ->
            if (c.moveToFirst()) interaction(c) else null
        }

    override fun getPendingInteractions(successStatus: Int, limit: Int): List<CallInteraction> =
        db.query(
            "SELECT * FROM LeadCallInteraction WHERE syncStatus != ? ORDER BY date LIMIT ?",
            arrayOf<Any?>(successStatus, limit),
        ).use { c ->
            val list = mutableListOf<CallInteraction>()
            while (c.moveToNext()) list.add(interaction(c))
            list
        }

    private fun interaction(c: Cursor) = CallInteraction(
        date = c.long("date"),
        leadId = c.long("userNeedRequestId"),
        businessId = c.long("businessId"),
        contactNumber = c.text("userMobileNo"),
        duration = c.long("callDuration"),
        syncStatus = c.long("syncStatus").toInt(),
        recordingFileName = c.getString(c.getColumnIndexOrThrow("recordedFileName")),
    )

    private fun leadValues(lead: Lead) = defaults(LEAD_NUMBERS, LEAD_TEXTS).apply {
        put("UserNeedRequestId", lead.leadId)
        put("id", lead.leadId.toString())
        put("NeedDefinitionId", lead.needId)
        put("BusinessId", lead.businessId)
        put("UserName", lead.customerName)
        put("UserDisplayNo", lead.phone)
        put("NeedDefinitionName", lead.needName)
        put("IsSeenOrNot", lead.isSeen)
        put("Starred", lead.isStarred)
        put("DisplayStatus", lead.displayStatus)
        put("CreatedDate", lead.createdDate)
        put("LeadType", lead.leadType)
        put("CPLDiscountPercentage", lead.cplDiscountPercentage ?: 0)
        put("MultiCityName", lead.multiCityName)
    }

    /** The schema's NOT NULL columns that the models do not carry get 0 or "". */
    private fun defaults(numbers: String, texts: String) = ContentValues().apply {
        numbers.split(' ').forEach { put(it, 0) }
        texts.split(' ').forEach { put(it, "") }
    }

    private fun Cursor.long(column: String) = getLong(getColumnIndexOrThrow(column))

    private fun Cursor.text(column: String) = getString(getColumnIndexOrThrow(column)).orEmpty()

    private companion object {
        const val LEAD_NUMBERS = "CustomerId Campaignid ResponseType UserPid FollowUp IsTempRecord HasNotes HasFeedback " +
            "HasReminder BookingStatus UserStatus BusinessStatus DisplayStatusId NoOfAcceptedBusinesses IsTicker " +
            "BusinessRespondedCount Status IsAppointmentFixed CityId BusinessPid FeedBackType ExactGood CplAmount cplType " +
            "CPLDiscountPercentage Hotness leadDisplayStatus AppointmentEligible LeadType MultiCityId FeedbackStatus " +
            "RevenueMultiplier jcrOption courseId"
        const val LEAD_TEXTS = "DisplaySubStatus ToolTipText"
        const val INTERACTION_NUMBERS = "customerId campaignId userPid callOrigin callStatus interactionSource callStatusRemark"
        const val INTERACTION_TEXTS = "businessMobileNo interactionReason userResponseId userName recordingUrl"
    }
}
