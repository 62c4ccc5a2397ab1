/*
 * Three severity levels with integer values; fromValue maps 1 and 2 back and sends any other
 * integer to NONE.
 */
package app.enums

enum class Severity(private val stringValue: String, val value: Int) {
    NONE("NO", 0),
    MILD("MILD", 1),
    HIGH("HIGH", 2);

    companion object {
        fun fromValue(intValue: Int) = when (intValue) {
            1 -> MILD
            2 -> HIGH
            else -> NONE
        }
    }
}
