package functional

/** Constrain action yielding a <code>V</code> value. */
interface Supplier<V> : ValueCallback<V>, Function0<V> {

    /** @return Associated {@link Thunk}. */
    fun toThunk(): Thunk<V>

    /** @return Wrapped <code>property</code> value. */
    fun get(): V

    /** An action yielding a <code>V</code> value. */
    interface Thunk<V> : Action<V>, Function0<V>
}
