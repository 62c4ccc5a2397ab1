/*
 * Maps single power-of-two permission flags to permission types, one type per flag.
 */
package model

/**
 * This enum provide executive permission type
 */
enum class PermissionType(private var type: Int) {

    LEAD_MANAGEMENT(1),
    PROFILE_MANAGEMENT(2),
    CAMPAIGN_MANAGEMENT(4),
    EXECUTIVE_CREATION(8),
    LEAD_ASSIGNMENT(16),
    UNKNOWN(-1);

    companion object {
        /**
         * Only an exact single flag matches; a combined mask such as 3 (1 plus 2), or 0, returns
         * UNKNOWN.
         */
        fun fromFlag(permissionType: Int) : PermissionType {
            return when(permissionType) {
                1 -> LEAD_MANAGEMENT
                2 -> PROFILE_MANAGEMENT
                4 -> CAMPAIGN_MANAGEMENT
                8 -> EXECUTIVE_CREATION
                16 -> LEAD_ASSIGNMENT
                else -> UNKNOWN
            }
        }
    }
}
