package com.evrodex.businessapp.lead.ui.fragment.lead

import kotlin.jvm.internal.Ref

class LocalLeadStatusLoader(
    private val result: Ref.ObjectRef<Any?>,
    private val fragment: LeadListFragmentV2,
) {
    fun load() {
        // Overwrites result.element with the view model's local lead status on every call.
        result.element = fragment.getViewModel().getLocalLeadStatus()
    }
}
