package functional

/** Common base-contract for invocables yielding a <code>V</code> value.
 *
 * @param < V> Value or return type.
 */
interface ValueCallback<V> : Invocable<V>
