/*
 * Supplies a ViewBinding to a BottomSheetDialogFragment property. On the first read it calls the
 * binding class's inflate(LayoutInflater) through reflection, and every later read returns that
 * same instance.
 */
package delegates

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.reflect.KProperty

public class BottomSheetViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>) {

    private var cachedBinding: T? = null

    operator fun getValue(
        thisRef: BottomSheetDialogFragment,
        property: KProperty<*>
    ): T {
        if (cachedBinding != null) {
            return cachedBinding!!
        }
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        // The null receiver works only because inflate is static. The inflater comes from the
        // fragment's context at the time of the first read.
        val binding: T = method.invoke(null, LayoutInflater.from(thisRef.context)) as T
        cachedBinding = binding
        return binding
    }
}
