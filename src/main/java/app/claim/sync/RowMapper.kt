package app.claim.sync

import android.content.ContentValues
import android.database.Cursor
import com.google.gson.Gson
import java.lang.reflect.Field

/**
 * One table of AppDatabase_Impl's schema and the class whose fields hold its columns. A column
 * takes the field of the same name (case ignored) unless [fieldOf] names another.
 */
class RowMapper<T>(
    val table: String,
    private val type: Class<T>,
    private val columns: List<String>,
    private val fieldOf: Map<String, String> = emptyMap()
) {
    private val fields: List<Field> = columns.map { column -> findField(fieldOf[column] ?: column) }

    private fun findField(name: String): Field {
        var c: Class<*>? = type
        while (c != null) {
            c.declaredFields.firstOrNull { it.name.equals(name, ignoreCase = true) }?.let {
                it.isAccessible = true
                return it
            }
            c = c.superclass
        }
        throw IllegalArgumentException("${type.name} has no field for column $name")
    }

    fun values(entity: T): ContentValues {
        val values = ContentValues()
        columns.forEachIndexed { i, column ->
            when (val value = fields[i].get(entity)) {
                null -> values.putNull(column)
                is Boolean -> values.put(column, if (value) 1 else 0)
                is Int -> values.put(column, value)
                is Long -> values.put(column, value)
                is Double -> values.put(column, value)
                is Float -> values.put(column, value)
                is String -> values.put(column, value)
                else -> values.put(column, gson.toJson(value))
            }
        }
        return values
    }

    /** The row under the cursor; the instance is made the way Gson makes one, then its column fields are set. */
    fun read(cursor: Cursor): T {
        val entity = gson.fromJson("{}", type)
        columns.forEachIndexed { i, column ->
            val index = cursor.getColumnIndexOrThrow(column)
            val field = fields[i]
            val value: Any? = if (cursor.isNull(index)) null else when (field.type) {
                java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> cursor.getInt(index) != 0
                java.lang.Integer.TYPE, java.lang.Integer::class.java -> cursor.getInt(index)
                java.lang.Long.TYPE, java.lang.Long::class.java -> cursor.getLong(index)
                java.lang.Double.TYPE, java.lang.Double::class.java -> cursor.getDouble(index)
                java.lang.Float.TYPE, java.lang.Float::class.java -> cursor.getFloat(index)
                String::class.java -> cursor.getString(index)
                else -> gson.fromJson<Any>(cursor.getString(index), field.genericType)
            }
            if (value != null || !field.type.isPrimitive) field.set(entity, value)
        }
        return entity
    }

    companion object {
        private val gson = Gson()
    }
}
