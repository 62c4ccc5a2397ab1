/*
 * Maps integer flex codes 1 to 7 onto flex tiers, with UNKNOWN for every other code.
 */
package model

/**
 * This enum provide flex type
 */
enum class FlexType(private var value: Int) {
    FLEX_START(1),
    FLEX_BASE(2),
    FLEX_PREMIUM(3),
    FLEX_ELITE(4),
    FLEX_FRESH(5),
    FLEX_TRAIL(6),
    FLEX_RENEWAL(7),
    UNKNOWN(-1);

    companion object {
        /**
         * Matches the literal argument, not the stored value field, so 0, 8 or -1 each give
         * UNKNOWN.
         */
        fun fromCode(typeFlag: Int) : FlexType {
            return when(typeFlag) {
                1 -> FLEX_START
                2 -> FLEX_BASE
                3 -> FLEX_PREMIUM
                4 -> FLEX_ELITE
                5 -> FLEX_FRESH
                6 -> FLEX_TRAIL
                7 -> FLEX_RENEWAL
                else -> UNKNOWN
            }
        }
    }
}
