package delegate

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A fragment's binding of [type], inflated by the binding's own inflate(LayoutInflater) on first use and kept. */
class ViewBindingProperty<T : ViewBinding>(private val type: Class<T>) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: (type.getMethod("inflate", LayoutInflater::class.java).invoke(null, thisRef.layoutInflater) as T)
            .also { binding = it }
}
