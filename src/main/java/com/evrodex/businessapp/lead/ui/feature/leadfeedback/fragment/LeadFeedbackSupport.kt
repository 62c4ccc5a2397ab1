package com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment

import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel

// The names the feedback screens read the lead of their intent ("LEAD_PARCEL") by: its id is the lead's number, and
// the customer is the lead's user.

val LeadParcel.leadNumber: Long get() = leadId
val LeadParcel.leadUserName: String get() = customerName.orEmpty()
