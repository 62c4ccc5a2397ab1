package delegate

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * An activity's binding: inflated through the binding's static inflate(LayoutInflater) on first
 * read, which also makes its root the activity's content; later reads return the same binding.
 */
class ViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>) {

    private var cachedBinding: T? = null

    operator fun getValue(thisRef: Activity, property: KProperty<*>): T {
        cachedBinding?.let { return it }
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        val binding = method.invoke(null, thisRef.layoutInflater) as T
        thisRef.setContentView(binding.root)
        cachedBinding = binding
        return binding
    }

    /** A fragment's binding: inflated on first read with the fragment's inflater; the fragment returns its root as its view. */
    operator fun getValue(thisRef: androidx.fragment.app.Fragment, property: KProperty<*>): T {
        cachedBinding?.let { return it }
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        val binding = method.invoke(null, thisRef.layoutInflater) as T
        cachedBinding = binding
        return binding
    }
}
