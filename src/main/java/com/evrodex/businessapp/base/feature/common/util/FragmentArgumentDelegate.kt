/*
 * Property delegate that stores a fragment property in the fragment's arguments Bundle, keyed by
 * the property name, and caches it in memory. setValue writes into the Bundle, creating and
 * attaching one if the fragment has none, then caches the value. getValue returns the cache, or
 * reads the Bundle on first access, as happens after a recreated fragment gets a new delegate.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.BundleCompat
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T : Any> {
    /**
     * Cache for this one delegate instance; once set it is returned without reading the Bundle
     * again.
     */
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(
        thisRef: Fragment,
        property: KProperty<*>,
    ): T {
        if (value == null) {
            val args =
                thisRef.arguments
                    ?: throw IllegalStateException("Cannot read property ${property.name} if no arguments have been set")
            // The cast is unchecked. A missing key leaves value null, so the next line throws.
            value = args.get(property.name) as T
        }
        return value ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    operator fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: T,
    ) {
        val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
        val key = property.name
        args.run {
            // Branch order matters: String is matched before CharSequence, boxed numbers before
            // Serializable, and Bundle before Parcelable, since each earlier type is also one of
            // the later ones.
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Short -> putShort(key, value)
                is Long -> putLong(key, value)
                is Byte -> putByte(key, value)
                is ByteArray -> putByteArray(key, value)
                is Char -> putChar(key, value)
                is CharArray -> putCharArray(key, value)
                is CharSequence -> putCharSequence(key, value)
                is Float -> putFloat(key, value)
                is Bundle -> putBundle(key, value)
                is Binder -> BundleCompat.putBinder(this, key, value)
                is Parcelable -> putParcelable(key, value)
                is Serializable -> putSerializable(key, value)
                else -> {
                    throw IllegalStateException(
                        "Type ${value::class.java.canonicalName} of property ${property.name} " +
                            "is not supported",
                    )
                }
            }
        }
        // The cache changes only after the Bundle write succeeds, so a type that throws leaves the
        // previous value cached.
        this.value = value
    }
}
