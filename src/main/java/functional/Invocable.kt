package functional

/** Common base-contract for types that can be invoked via {@link #call(Object[])} */
interface Invocable<R> {

    /**
     * Arguments are non-null Any, so null cannot be passed to call.
     */
    fun call(vararg args: Any): R

    val name: String
}
