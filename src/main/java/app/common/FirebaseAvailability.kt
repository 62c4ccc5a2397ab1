/*
 * Keeps one lazily created Firebase Realtime Database instance and uses it to write, remove or
 * cancel disconnect actions on the availability node UserAvailabilityV3/<mobileNo>.
 */
package app.common

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import timber.log.Timber

object FirebaseAvailability {

    private var database: FirebaseDatabase? = null

    fun getDatabase(): FirebaseDatabase? {
        // The instance is created on first use and reused by every later call.
        if (database == null) {
            database = FirebaseDatabase.getInstance()
        }
        return database
    }

    fun getRootReference(): DatabaseReference? {
        return getDatabase()?.getReference()
    }

    fun getAvailabilityReference(mobileNo: String): DatabaseReference? {
        return getRootReference()?.child("UserAvailabilityV3")?.child(mobileNo)
    }

    fun writeAvailability(mobileNo: String, userInfo: Map<String, Any?>) {
        Timber.d("write user availability $mobileNo $userInfo")
        // setValue replaces the whole node for this number with the map, so keys missing from
        // userInfo are removed.
        getAvailabilityReference(mobileNo)?.setValue(userInfo)
    }

    fun removeAvailability(mobileNo: String) {
        Timber.d("Removed user availability from firebase")
        getAvailabilityReference(mobileNo)?.removeValue()
    }

    fun cancelDisconnect(mobileNo: String) {
        Timber.d("Disconnected from firebase")
        // Cancels disconnect operations queued at this node; the node itself is left as it is.
        getAvailabilityReference(mobileNo)?.onDisconnect()?.cancel()
    }
}
