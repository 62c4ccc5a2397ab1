package com.evrodex.businessapp.campaign.feature.detail.pause

/** Why a campaign is paused; [value] is what the backend stores, which toString sends. */
enum class PauseReason(val value: String) {
    NOT_IN_STATION("Not in station"),
    NO_EMPLOYEE("No employees available"),
    BUSY("Busy with other projects"),
    RELIGIOUS_HOLIDAY("Religious holidays"),
    OTHERS("Others"),
    UNKNOWN("");

    override fun toString() = value
}

/** The hours of a day that a pause starts or ends at, as the time lists show them ("12 AM" ... "11 PM"). */
enum class TimeSlot(val label: String) {
    TWELVE_AM("12 AM"), ONE_AM("1 AM"), TWO_AM("2 AM"), THREE_AM("3 AM"), FOUR_AM("4 AM"), FIVE_AM("5 AM"),
    SIX_AM("6 AM"), SEVEN_AM("7 AM"), EIGHT_AM("8 AM"), NINE_AM("9 AM"), TEN_AM("10 AM"), ELEVEN_AM("11 AM"),
    TWELVE_PM("12 PM"), ONE_PM("1 PM"), TWO_PM("2 PM"), THREE_PM("3 PM"), FOUR_PM("4 PM"), FIVE_PM("5 PM"),
    SIX_PM("6 PM"), SEVEN_PM("7 PM"), EIGHT_PM("8 PM"), NINE_PM("9 PM"), TEN_PM("10 PM"), ELEVEN_PM("11 PM");

    override fun toString() = label

    companion object {
        /** The slot of [label] (any case), or 12 AM. */
        fun from(label: String) = values().firstOrNull { it.label.equals(label, ignoreCase = true) } ?: TWELVE_AM
    }
}
