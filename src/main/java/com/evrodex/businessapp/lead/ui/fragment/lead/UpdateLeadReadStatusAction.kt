/*
 * Sends the fragment's current read-status request to the view model's update.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

class UpdateLeadReadStatusAction(private val fragment: LeadListFragmentV2) {
    fun run() {
        fragment.getViewModel().updateReadStatus(fragment.getReadStatusRequest())
    }
}
