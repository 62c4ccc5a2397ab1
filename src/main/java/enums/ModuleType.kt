package enums

/** Profile modules whose last update the session records (UserSession.markModuleUpdated). */
enum class ModuleType(val id: Int) {
    CustomPolygon(1)
}
