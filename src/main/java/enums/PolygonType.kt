package enums

/** How the business drew its service area (AppPreferences' polygon type; 0 when it has drawn none). */
enum class PolygonType(val value: Int) {
    PredefinedPolygon(1),
    CustomPolygon(2)
}
