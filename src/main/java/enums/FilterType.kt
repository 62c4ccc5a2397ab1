package enums

/** The lead filter groups, by their FilterGroupId (1 is the status group and 2 the date group in list requests). */
enum class FilterType(val id: Int) {
    LEAD_STATUS_FILTER(1),
    DATE_FILTER(2),
    CITY_FILTER(3),
    NEEDS_FILTERS(4),
    TAGS_FILTER(5),
    EXECUTIVES_FILTERS(6);

    val value: Int get() = id

    fun key(): Int = id
}
