package functional

/** Base-contract for {@link Nameable} objects that may have a {@link #describe()} text. */
interface Describable<T> : Nameable {

    /**
     * Returns null when the object has no description text.
     */
    fun describe(): String?
}
