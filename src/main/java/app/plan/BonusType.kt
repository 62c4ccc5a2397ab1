/*
 * Lists bonus kinds, each with a fixed integer code that toString returns.
 */
package app.plan

enum class BonusType(private var intValue: Int) {
    APP_BONUS(2),
    SALES_BONUS(1),
    NONE(0);

    fun getIntValue() = intValue
    override fun toString(): String {
        return intValue.toString()
    }

    companion object
}
