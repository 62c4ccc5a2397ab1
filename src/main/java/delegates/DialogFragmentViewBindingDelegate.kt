/*
 * Supplies a ViewBinding to a DialogFragment property. On the first read it reflectively calls the
 * binding class's inflate(LayoutInflater), then returns that cached instance on every later read.
 */
package delegates

import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class DialogFragmentViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>) {

    private var cachedBinding: T? = null

    operator fun getValue(
        thisRef: DialogFragment,
        property: KProperty<*>
    ): T {
        if (cachedBinding != null) {
            return cachedBinding!!
        }

        // getMethod throws NoSuchMethodException unless the class has a public inflate taking just
        // a LayoutInflater.
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        val binding: T = method.invoke(null, LayoutInflater.from(thisRef.context)) as T
        cachedBinding = binding
        return binding
    }
}
