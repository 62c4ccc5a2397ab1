package com.evrodex.businessapp.lead.ui.fragment.lead

import kotlin.jvm.internal.v

class LocalLeadStatusLoader(
    private val result: v,
    private val fragment: LeadListFragmentV2,
) {
    fun load() {
        // Overwrites result.a with the view model's local lead status on every call.
        result.a = fragment.getViewModel().getLocalLeadStatus()
    }
}
