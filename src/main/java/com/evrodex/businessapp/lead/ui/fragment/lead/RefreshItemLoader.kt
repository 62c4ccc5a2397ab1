/*
 * Fetches a lead for the fragment's current request params into the shared reference's element.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import leadmodel.Lead
import kotlin.jvm.internal.Ref

class RefreshItemLoader(
    private val result: Ref.ObjectRef<Lead?>,
    private val fragment: LeadListFragmentV2,
) {
    fun load() {
        result.element =
            fragment.getViewModel().fetchLead(fragment.getLeadRequestParams())
    }
}
