/*
 * Property delegate that holds a value assigned later and throws IllegalStateException, with the
 * given message or a default one, when read before any assignment.
 */
package imagepicker

import kotlin.reflect.KProperty

class LateInitProperty<T>(private val errorMessage: String? = null) {
    private var value: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException(errorMessage ?: "not initialized")
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
