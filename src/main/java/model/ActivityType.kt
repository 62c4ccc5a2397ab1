/*
 * Maps numeric activity type flags to activity types and returns UNKNOWN for any flag without a
 * branch.
 */
package model

enum class ActivityType {

    UNKNOWN,
    LEAD,
    TENURE,
    BOOKING_TOTC,
    BROADCAST,
    BOOKING,
    NLP_LEAD,
    NLP_TENURE,
    FLEX,
    FLEX_START,
    E_LEARNING;


    companion object {
        /**
         * Codes have gaps: 5 through 10, 13, negatives and anything above 16 all fall to UNKNOWN,
         * while 14 gives FLEX.
         */
        fun fromCode(typeFlag: Int): ActivityType {
            return when(typeFlag) {
                0 -> LEAD
                1 -> TENURE
                2 -> BOOKING_TOTC
                3 -> BROADCAST
                4 -> BOOKING
                11 -> NLP_LEAD
                12 -> NLP_TENURE
                14 -> FLEX
                15 -> FLEX_START
                16 -> E_LEARNING
                else -> UNKNOWN
            }
        }
    }}
