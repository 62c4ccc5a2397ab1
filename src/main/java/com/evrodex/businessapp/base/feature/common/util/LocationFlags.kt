package com.evrodex.businessapp.base.feature.common.util

/** Whether the address being created stands at a point the device located (not one taken from the user's listing). */
object LocationFlags {
    var isLocated = false
        private set

    fun setLocationFlag(located: Boolean) {
        isLocated = located
    }
}
