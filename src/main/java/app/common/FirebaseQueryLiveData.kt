package app.common

import androidx.lifecycle.LiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import e7.b_2
import e7.j_2
import timber.log.Timber

/**
 * With a null query no listener is ever attached or removed, so this LiveData never emits.
 */
class FirebaseQueryLiveData(val query: DatabaseReference?, val info: String = "",
                            private var tag: String = "FirebaseQueryLiveData" ) : LiveData<DataSnapshot>() {

    /**
     * One listener instance is kept so the same object is both added and removed.
     */
    private val listener = ValueListener()

    override fun l() {
        query?.d(listener)
        Timber.h(tag).a("Firebase added value event listener %s", info)
    }

    override fun m() {
        query?.s(listener)
        Timber.h(tag).a("Firebase removed value event listener %s", info)
    }

    private inner class ValueListener : j_2 {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            q(dataSnapshot)
        }

        override fun onCancelled(databaseError: b_2) {
            // A cancelled listen is only logged. Nothing is passed to observers from here.
            Timber.d(Exception("Firebase Can't listen to query "+info + " - "+query+" "+ databaseError.g()))
        }
    }
}
