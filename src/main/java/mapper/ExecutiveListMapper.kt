package mapper

import model.ExecutiveAssignment

object ExecutiveListMapper {
    /** Marks the executive the lead is with now ([executiveId]) as selected; null when no executive can take it. */
    fun mapExecutives(assignment: ExecutiveAssignment, executiveId: Long): ExecutiveAssignment? {
        val executives = assignment.executives?.takeIf { it.isNotEmpty() } ?: return null
        executives.forEach { it.isSelected = it.id == executiveId }
        return assignment
    }
}
