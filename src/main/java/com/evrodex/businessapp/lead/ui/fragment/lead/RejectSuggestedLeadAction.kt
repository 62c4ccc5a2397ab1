/*
 * Has the fragment's view model reject the suggested lead by id.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

class RejectSuggestedLeadAction(private val fragment: LeadListFragmentV2, private val id: Long) {
    fun run() {
        fragment.getViewModel().rejectSuggestedLead(id)
    }
}
