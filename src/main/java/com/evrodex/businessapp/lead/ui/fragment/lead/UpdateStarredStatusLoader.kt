/*
 * Refetches the lead for the fragment's current request params and overwrites the shared
 * reference's element with it.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import leadmodel.Lead
import kotlin.jvm.internal.Ref

class UpdateStarredStatusLoader(
    private val result: Ref.ObjectRef<Lead?>,
    private val fragment: LeadListFragmentV2
) {
    fun load() {
        result.element =
            fragment.getViewModel().fetchLead(fragment.getLeadRequestParams())
    }
}
