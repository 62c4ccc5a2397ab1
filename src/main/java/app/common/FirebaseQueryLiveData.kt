/*
 * Exposes a Firebase Realtime Database reference as LiveData of DataSnapshot. The value listener
 * is attached only while the LiveData has active observers and detached when they go away.
 */
package app.common

import androidx.lifecycle.LiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import timber.log.Timber

class FirebaseQueryLiveData(val query: DatabaseReference?, val info: String = "",
                            private var tag: String = "FirebaseQueryLiveData" ) : LiveData<DataSnapshot>() {

    /**
     * One listener instance is kept so removeEventListener detaches the same object that onActive
     * added.
     */
    private val listener = ValueListener()

    override fun onActive() {
        // With a null query nothing is attached and the LiveData never emits.
        query?.addValueEventListener(listener)
        Timber.tag(tag).d("Firebase added value event listener %s", info)
    }

    override fun onInactive() {
        query?.removeEventListener(listener)
        Timber.tag(tag).d("Firebase removed value event listener %s", info)
    }

    private inner class ValueListener : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            setValue(dataSnapshot)
        }

        /**
         * Errors are only logged; observers receive no value.
         */
        override fun onCancelled(databaseError: DatabaseError) {
            Timber.d(Exception("Firebase Can't listen to query "+info + " - "+query+" "+ databaseError.toException()))
        }
    }
}
