/*
 * Pairs each user role with a string, returned by toString(), and an integer key.
 */
package app.analytics

enum class UserRole(private val value: String, val key: Int) {
    OWNER("Owner", 1),
    MANAGER("Manager", 2),
    EXECUTIVE("Executive", 3),
    UNKNOWN("", -1);

    override fun toString(): String {
        return value
    }
}
