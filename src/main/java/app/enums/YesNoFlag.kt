/*
 * Yes/no flag where fromValue returns YES only for 1 and NO for every other integer, including 0
 * and negatives.
 */
package app.enums

enum class YesNoFlag(private val stringValue : String, val value : Int) {
    NO("NO", 0),
    YES("YES", 1);

    companion object {
        fun fromValue(intValue: Int) = when (intValue) {
            1 -> YES
            else -> NO
        }
    }
}
