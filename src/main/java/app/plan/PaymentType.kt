/*
 * Lists payment kinds with fixed integer codes. Declaration order differs from code order, so
 * ordinal() is not the code; toString returns the code.
 */
package app.plan

enum class PaymentType(private var intValue: Int) {
    PAY_BY_MONTHLY_RECHARGING(3),
    PAY_LATER(4),
    TRY_AND_PAY_BY_MONTHLY_RECHARGING(2),
    PAY_UPFRONT(1),
    DEFAULT(0),
    EVRODEX_FLEX_ONBOARDING(8),
    EVRODEX_FLEX_STEP_UP(9),
    EVRODEX_FLEX_STEP_DOWN(10);

    fun getIntValue() = intValue
    override fun toString(): String {
        return intValue.toString()
    }

    companion object
}
