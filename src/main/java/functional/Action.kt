package functional

/** Common base-contract for action-producing functional types. */
interface Action<R> : Invocable<R>, Function<R>
