/*
 * Lists plan kinds with integer codes. toString returns the code, so PRIME prints "3".
 */
package app.plan

enum class PlanType(private var intValue: Int) {
    PRIMETRIAL(7),
    ONLY_AD_ON(6),
    PRIME_PLUS(5),
    PRIME(3),
    FLEX(4),
    PPA(2),
    PPD(1),
    NONE(0);

    fun getIntValue() = intValue
    override fun toString(): String {
        return intValue.toString()
    }

    companion object
}
