package app.prefs

/** Values read from the preferences and kept in memory; dropped when the business mode changes. */
object PrefsCache {
    private val values = HashMap<String, Any?>()

    fun invalidate() {
        values.clear()
    }
}
