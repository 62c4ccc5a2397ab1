/*
 * Reads stored credentials, identifiers and mobile details from one SharedPreferences instance,
 * with one getter per key. Each getter fixes a KClass for its value type and switches on it in a
 * when. Only the matching typed accessor runs, and the other branches are never evaluated. Nothing
 * here writes, so the values must be stored elsewhere under the same key strings. An absent key
 * yields the getter's default: "" for text, 0 for Int and 0L for Long.
 */
package app.data

import android.content.SharedPreferences
import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import kotlin.reflect.KClass

// Each getter reads one stored value, choosing the SharedPreferences accessor by the expected value type.
@Suppress("UNCHECKED_CAST")
object AppPreferences2 {
    /**
     * Fetched once, when the object is first used, and shared by every getter below. Values are
     * not cached here; each getter looks its key up again on every call.
     */
    private val preferences: SharedPreferences = SettingsPreferences.getAppUserPrefs()
    /**
     * Returns the APP_ACCESS_KEY string, or "" when the key has never been stored.
     */
    fun getAccessKey(): String {
        val valueType: KClass<String> = String::class
        // valueType is always String::class here, so the when takes the String branch. The casts
        // written in the other branches are never evaluated.
        return when (valueType) {
            Boolean::class -> preferences.getBoolean("APP_ACCESS_KEY", ("" as Boolean)) as String
            Float::class -> preferences.getFloat("APP_ACCESS_KEY", ("" as Float)) as String
            Int::class -> preferences.getInt("APP_ACCESS_KEY", ("" as Int)) as String
            Long::class -> preferences.getLong("APP_ACCESS_KEY", ("" as Long)) as String
            // For an absent key getString returns the "" default, so the !! does not throw in that
            // case.
            String::class -> preferences.getString("APP_ACCESS_KEY", "")!!
            else -> {
                when {
                    ("" as Any) is Set<*>? -> {
                        preferences.getStringSet("APP_ACCESS_KEY", ("" as Set<String>))!!
                    }
                    else -> ""
                }
            }
        } as String
    }

    /**
     * Same lookup as getAccessKey, for APP_ACCESS_SECRET. The outer cast to String applies to the
     * result of the String branch, the only branch taken.
     */
    fun getAccessSecret(): String {
        val valueType: KClass<String> = String::class
        return when (valueType) {
            Boolean::class -> preferences.getBoolean("APP_ACCESS_SECRET", ("" as Boolean))
            Float::class -> preferences.getFloat("APP_ACCESS_SECRET", ("" as Float))
            Int::class -> preferences.getInt("APP_ACCESS_SECRET", ("" as Int))
            Long::class -> preferences.getLong("APP_ACCESS_SECRET", ("" as Long))
            String::class -> preferences.getString("APP_ACCESS_SECRET", "")!!
            else -> {
                when {
                    ("" as Any) is Set<*>? -> {
                        preferences.getStringSet("APP_ACCESS_SECRET", ("" as Set<String>))!!
                    }
                    else -> ""
                }
            }
        } as String
    }

    /**
     * Returns the stored APP_BEARER_TOKEN. An empty result means the key was never stored or was
     * stored as an empty string, and the two cases look the same to the caller.
     */
    fun getBearerToken(): String {
        val valueType: KClass<String> = String::class
        return when (valueType) {
            Boolean::class -> preferences.getBoolean("APP_BEARER_TOKEN", ("" as Boolean)) as String
            Float::class -> preferences.getFloat("APP_BEARER_TOKEN", ("" as Float)) as String
            Int::class -> preferences.getInt("APP_BEARER_TOKEN", ("" as Int)) as String
            Long::class -> preferences.getLong("APP_BEARER_TOKEN", ("" as Long)) as String
            String::class -> preferences.getString("APP_BEARER_TOKEN", "")!!
            else -> {
                when {
                    ("" as Any) is Set<*>? -> {
                        preferences.getStringSet("APP_BEARER_TOKEN", ("" as Set<String>))!!
                    }
                    else -> ""
                }
            }
        } as String
    }

    /**
     * Only the getString branch runs; an absent APP_BUSINESS_NAME yields "".
     */
    fun getBusinessName(): String {
        val valueType: KClass<String> = String::class
        return when (valueType) {
            Boolean::class -> preferences.getBoolean("APP_BUSINESS_NAME", "" as Boolean) as String
            Float::class -> preferences.getFloat("APP_BUSINESS_NAME", "" as Float) as String
            Int::class -> preferences.getInt("APP_BUSINESS_NAME", "" as Int) as String
            Long::class -> preferences.getLong("APP_BUSINESS_NAME", "" as Long) as String
            String::class -> preferences.getString("APP_BUSINESS_NAME", "")!!
            else -> {
                when {
                    ("" as Any) is Set<*>? -> {
                        preferences.getStringSet("APP_BUSINESS_NAME", "" as Set<String>)!!
                    }
                    else -> ""
                }
            }
        } as String
    }

    /**
     * Reads APP_CUSTOMER_MODE through getInt only and returns 0 when the key is absent. getInt
     * throws ClassCastException if the key holds a value of another type.
     */
    fun getCustomerMode(): Int {
        val valueType: KClass<Int> = Int::class
        return when (valueType) {
            Boolean::class -> preferences.getBoolean("APP_CUSTOMER_MODE", (0 as Boolean)) as Int
            Float::class -> preferences.getFloat("APP_CUSTOMER_MODE", (0 as Float)) as Int
            Int::class -> preferences.getInt("APP_CUSTOMER_MODE", 0)
            Long::class -> preferences.getLong("APP_CUSTOMER_MODE", (0 as Long)) as Int
            String::class -> preferences.getString("APP_CUSTOMER_MODE", (0 as String))!!
            else -> {
                when {
                    (0 as Any) is Set<*>? -> {
                        preferences.getStringSet("APP_CUSTOMER_MODE", (0 as Set<String>))!!
                    }
                    else -> 0
                }
            }
        } as Int
    }

    /**
     * Only the getLong branch runs; an absent APP_BUSINESS_ID returns 0L.
     */
    fun getBusinessId(): Long {
        val valueType: KClass<Long> = Long::class
        return when (valueType) {
            Boolean::class -> preferences.getBoolean("APP_BUSINESS_ID", ((0).toLong() as Boolean)) as Long
            Float::class -> preferences.getFloat("APP_BUSINESS_ID", ((0).toLong() as Float)) as Long
            Int::class -> preferences.getInt("APP_BUSINESS_ID", ((0).toLong() as Int)) as Long
            // getLong throws ClassCastException if APP_BUSINESS_ID was stored with another type,
            // such as a String.
            Long::class -> preferences.getLong("APP_BUSINESS_ID", (0).toLong())
            String::class -> preferences.getString("APP_BUSINESS_ID", ((0).toLong() as String))!!
            else -> {
                when {
                    ((0).toLong() as Any) is Set<*>? -> {
                        preferences.getStringSet("APP_BUSINESS_ID", ((0).toLong() as Set<String>))!!
                    }
                    else -> (0).toLong()
                }
            }
        } as Long
    }

    /**
     * Reads APP_CUSTOMER_ID with getLong. An absent key gives 0L, so a stored 0 cannot be told
     * apart from a missing id.
     */
    fun getCustomerId(): Long {
        val valueType: KClass<Long> = Long::class
        return when (valueType) {
            Boolean::class -> preferences.getBoolean("APP_CUSTOMER_ID", ((0).toLong() as Boolean)) as Long
            Float::class -> preferences.getFloat("APP_CUSTOMER_ID", ((0).toLong() as Float)) as Long
            Int::class -> preferences.getInt("APP_CUSTOMER_ID", ((0).toLong() as Int)) as Long
            Long::class -> preferences.getLong("APP_CUSTOMER_ID", (0).toLong())
            String::class -> preferences.getString("APP_CUSTOMER_ID", ((0).toLong() as String))!!
            else -> {
                when {
                    ((0).toLong() as Any) is Set<*>? -> {
                        preferences.getStringSet("APP_CUSTOMER_ID", ((0).toLong() as Set<String>))!!
                    }
                    else -> (0).toLong()
                }
            }
        } as Long
    }

    /**
     * Returns APP_MOBILE_NO exactly as stored, or "" when absent. No formatting or validation is
     * applied to the text.
     */
    fun getMobileNo(): String {
        val valueType: KClass<String> = String::class
        return when (valueType) {
            Boolean::class -> preferences.getBoolean("APP_MOBILE_NO", "" as Boolean) as String
            Float::class -> preferences.getFloat("APP_MOBILE_NO", "" as Float) as String
            Int::class -> preferences.getInt("APP_MOBILE_NO", "" as Int) as String
            Long::class -> preferences.getLong("APP_MOBILE_NO", "" as Long) as String
            String::class -> preferences.getString("APP_MOBILE_NO", "")!!
            else -> {
                when {
                    ("" as Any) is Set<*>? -> {
                        preferences.getStringSet("APP_MOBILE_NO", "" as Set<String>)!!
                    }
                    else -> ""
                }
            }
        } as String
    }

    /**
     * Reads APP_MOBILE_VERIFIED via getInt and returns the stored Int unchanged, with no mapping
     * to Boolean. An absent key gives 0.
     */
    fun getMobileVerified(): Int {
        val valueType: KClass<Int> = Int::class
        return when (valueType) {
            Boolean::class -> preferences.getBoolean("APP_MOBILE_VERIFIED", (0 as Boolean)) as Int
            Float::class -> preferences.getFloat("APP_MOBILE_VERIFIED", (0 as Float)) as Int
            Int::class -> preferences.getInt("APP_MOBILE_VERIFIED", 0)
            Long::class -> preferences.getLong("APP_MOBILE_VERIFIED", (0 as Long)) as Int
            String::class -> preferences.getString("APP_MOBILE_VERIFIED", (0 as String))!!
            else -> {
                when {
                    (0 as Any) is Set<*>? -> {
                        preferences.getStringSet("APP_MOBILE_VERIFIED", (0 as Set<String>))!!
                    }
                    else -> 0
                }
            }
        } as Int
    }

    // The user id is stored as an Int and widened on return.
    fun getUserId(): Long {
        // Int::class, not Long::class, selects getInt here. A value written with putLong under
        // APP_USER_ID would make getInt throw ClassCastException.
        val valueType: KClass<Int> = Int::class
        // The whole when is cast to Int and then widened with toLong. A stored 4521 returns 4521L,
        // and an absent key returns 0L.
        return (when (valueType) {
            Boolean::class -> preferences.getBoolean("APP_USER_ID", (0 as Boolean)) as Int
            Float::class -> preferences.getFloat("APP_USER_ID", (0 as Float)) as Int
            Int::class -> preferences.getInt("APP_USER_ID", 0)
            Long::class -> preferences.getLong("APP_USER_ID", (0 as Long)) as Int
            String::class -> preferences.getString("APP_USER_ID", (0 as String))!!
            else -> {
                when {
                    (0 as Any) is Set<*>? -> {
                        preferences.getStringSet("APP_USER_ID", (0 as Set<String>))!!
                    }
                    else -> 0
                }
            }
        } as Int).toLong()
    }
}
