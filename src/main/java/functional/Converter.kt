package functional

/** Declare a destination type converter function.
 *
 * @param < T> Source type.
 * @param < V> Destination type.
 */
interface Converter<T, V> : Lookup<T, V>, ValueCallback<V>
