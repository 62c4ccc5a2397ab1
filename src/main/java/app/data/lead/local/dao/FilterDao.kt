package app.data.lead.local.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import model.LeadFilterItem

/** The FilterItems table: the lead filter choices and which of them the user has selected. */
interface FilterDao {
    fun replaceAll(items: List<LeadFilterItem>)

    fun update(item: LeadFilterItem)

    fun getAll(): List<LeadFilterItem>

    fun getItems(groupId: Long): List<LeadFilterItem>

    fun getByName(name: String): LeadFilterItem?

    fun getSelected(): List<LeadFilterItem>

    fun countSelected(groupId: Long): Int
}

/** FilterDao over the schema that LeadDatabase_Impl creates (written by hand: Room's compiler is not run). */
class FilterDaoImpl(private val database: RoomDatabase) : FilterDao {

    private val db get() = database.openHelper.writableDatabase

    override fun replaceAll(items: List<LeadFilterItem>) {
        db.beginTransaction()
        try {
            db.delete("FilterItems", null, null)
            items.forEach(::update)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun update(item: LeadFilterItem) {
        db.insert("FilterItems", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
            put("id", item.id)
            put("FilterItemName", item.name)
            put("FilterItemText", item.displayName)
            put("FilterItemId", item.filterItemId)
            put("FilterGroupId", item.groupId)
            put("IsSelectedFilterItem", item.isSelected)
            put("IsEnabledFilterItem", item.isEnabled)
            put("IsVisibileFilterItem", item.isVisible)
            put("FilterItemControlType", item.controlType)
            put("IsDateRangeControl", item.isDateRange)
            put("FromDate", item.fromDate)
            put("ToDate", item.toDate)
        })
    }

    override fun getAll() = query("SELECT * FROM FilterItems ORDER BY id")

    override fun getItems(groupId: Long) = query("SELECT * FROM FilterItems WHERE FilterGroupId = ? ORDER BY id", groupId)

    override fun getByName(name: String) = query("SELECT * FROM FilterItems WHERE FilterItemName = ?", name).firstOrNull()

    override fun getSelected() = query("SELECT * FROM FilterItems WHERE IsSelectedFilterItem = 1 ORDER BY id")

    override fun countSelected(groupId: Long) = getItems(groupId).count { it.isSelected }

    private fun query(sql: String, vararg args: Any?): List<LeadFilterItem> = db.query(sql, args).use { c ->
        val list = mutableListOf<LeadFilterItem>()
        while (c.moveToNext()) list.add(item(c))
        list
    }

    private fun item(c: Cursor) = LeadFilterItem(
        id = c.getInt(c.getColumnIndexOrThrow("id")),
        name = c.getString(c.getColumnIndexOrThrow("FilterItemName")),
        displayName = c.getString(c.getColumnIndexOrThrow("FilterItemText")),
        filterItemId = c.getLong(c.getColumnIndexOrThrow("FilterItemId")),
        groupId = c.getLong(c.getColumnIndexOrThrow("FilterGroupId")),
        isSelected = c.getInt(c.getColumnIndexOrThrow("IsSelectedFilterItem")) != 0,
        isEnabled = c.getInt(c.getColumnIndexOrThrow("IsEnabledFilterItem")) != 0,
        isVisible = c.getInt(c.getColumnIndexOrThrow("IsVisibileFilterItem")) != 0,
        controlType = c.getInt(c.getColumnIndexOrThrow("FilterItemControlType")),
        isDateRange = c.getInt(c.getColumnIndexOrThrow("IsDateRangeControl")) != 0,
        fromDate = c.getString(c.getColumnIndexOrThrow("FromDate")),
        toDate = c.getString(c.getColumnIndexOrThrow("ToDate")),
    )
}
