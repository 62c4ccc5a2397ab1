/*
 * Passes the held starred update to the fragment view model's updateStarredLead.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.StarredUpdate

class UpdateStarredLeadAction(
    private val fragment: LeadListFragmentV2,
    private val starred: StarredUpdate
) {
    fun run() {
        fragment.getViewModel().updateStarredLead(starred)
    }
}
