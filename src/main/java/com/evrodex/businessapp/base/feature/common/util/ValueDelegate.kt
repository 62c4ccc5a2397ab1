package com.evrodex.businessapp.base.feature.common.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property set once before it is read (as lateinit, for any type): reading it unset throws. */
class ValueDelegate<T : Any> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read before it is set")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
