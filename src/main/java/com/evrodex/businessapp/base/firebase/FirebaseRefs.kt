package com.evrodex.businessapp.base.firebase

import app.common.FirebaseAvailability
import com.google.firebase.database.DatabaseReference

/** The realtime-database entry of the customer with this number while the customer is on a call. */
fun refFor(mobileNo: String): DatabaseReference? = FirebaseAvailability.getAvailabilityReference(mobileNo)
