/*
 * Passes the held rating info to the fragment view model's showRatings.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.RatingInfo

class AskForRatingsAction(private val fragment: LeadListFragmentV2, private val rating: RatingInfo) {
    fun run() {
        fragment.getViewModel().showRatings(rating)
    }
}
