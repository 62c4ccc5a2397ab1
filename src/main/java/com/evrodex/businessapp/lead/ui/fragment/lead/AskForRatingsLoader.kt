/*
 * Fetches rating info for the held id from the fragment's view model into the shared reference's
 * element.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.RatingInfo
import kotlin.jvm.internal.Ref

class AskForRatingsLoader(private val result: Ref.ObjectRef<RatingInfo?>, private val fragment: LeadListFragmentV2, private val id: Long) {
    fun load() {
        result.element = fragment.getViewModel().fetchRatingInfo(id)
    }
}
