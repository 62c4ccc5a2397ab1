package com.evrodex.businessapp.profile.utils

import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import kotlin.math.roundToInt

/**
 * Shows a profile section's completion on its card: the score as a percentage, its status colour,
 * and opens the card when asked (a card the user opened stays open).
 */
object CardProgressHelper {

    fun updateProgress(score: Double, layout: ExpandableLayout?, expanded: Boolean) {
        layout ?: return
        layout.setCardScore("${score.roundToInt()}%")
        layout.setCardStatus(score.roundToInt())
        if (expanded) layout.isExpanded = true
    }

    fun resetProgress(layout: ExpandableLayout?, expanded: Boolean) = updateProgress(0.0, layout, expanded)

    /** Whether the cards show all their items; they show their first ones, with a "view more" link. */
    fun isViewMore() = false
}
