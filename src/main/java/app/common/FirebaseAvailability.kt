package app.common

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import timber.log.Timber

object FirebaseAvailability {

    private var database: FirebaseDatabase? = null

    /**
     * The database is cached once it is non-null. A null result is looked up again on the next
     * call.
     */
    fun getDatabase(): FirebaseDatabase? {
        if (database == null) {
            database = FirebaseDatabase.c()
        }
        return database
    }

    fun getRootReference(): DatabaseReference? {
        return getDatabase()?.f()
    }

    /**
     * Entries sit under "UserAvailabilityV3", keyed by the mobile number exactly as passed. When
     * the database is null, writes and removes do nothing.
     */
    fun getAvailabilityReference(mobileNo: String): DatabaseReference? {
        return getRootReference()?.C("UserAvailabilityV3")?.C(mobileNo)
    }

    fun writeAvailability(mobileNo: String, userInfo: Map<String, Any?>) {
        Timber.a("write user availability $mobileNo $userInfo")
        getAvailabilityReference(mobileNo)?.K(userInfo)
    }

    fun removeAvailability(mobileNo: String) {
        Timber.a("Removed user availability from firebase")
        getAvailabilityReference(mobileNo)?.H()
    }

    fun cancelDisconnect(mobileNo: String) {
        Timber.a("Disconnected from firebase")
        getAvailabilityReference(mobileNo)?.F()?.d()
    }
}
