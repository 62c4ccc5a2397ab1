/*
 * Maps each lead filter to the string code held in its value.
 */
package app.enums

enum class LeadFilter(val value: String) {
    NONE("-1"),
    TOTAL_LEADS("10"),
    PRIORITY_LEADS("145"),
    WAITING_FOR_CALL_LEADS("20"),
}
