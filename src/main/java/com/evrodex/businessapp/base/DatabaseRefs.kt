package com.evrodex.businessapp.base

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/** Realtime-database references that the lead call view listens to. */
object DatabaseRefs {
    object RefBuilder {
        /** The status of the latest call with the number, under "CallStatus", keyed by the number as passed. */
        fun callStatusRef(mobileNo: String): DatabaseReference =
            FirebaseDatabase.getInstance().getReference("CallStatus").child(mobileNo)
    }
}
