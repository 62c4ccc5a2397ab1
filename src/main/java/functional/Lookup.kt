package functional

/** Declares an arbitrary key lookup with <code>V</code> result.
 *
 * @param < V> Return type.
 * @param < T> Expected key.
 */
interface Lookup<T, V> : ValueCallback<V>, Function1<T, V> {

    /** @return Associated {@link functional.Lookup.Resolver}. */
    fun toResolver(): Resolver<T, V>

    /** Value lookup interface which finds a <code>V</code> value for a given <code>T</code> key. */
    operator fun get(key: T): V

    /** An action looking up a <code>V</code> value for a <code>T</code> key. */
    interface Resolver<T, V> : Action<V>, Function1<T, V>
}
