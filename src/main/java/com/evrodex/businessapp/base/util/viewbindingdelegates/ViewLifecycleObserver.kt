package com.evrodex.businessapp.base.util.viewbindingdelegates

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewLifecycleObserver() : DefaultLifecycleObserver {
    /**
     * Typed as Any? so one observer can hold a binding of any class.
     */
    private var binding: Any? = null

    // Drops the held value when the owner is destroyed
    override fun onDestroy(owner: LifecycleOwner) {
        this.binding = null
    }
}
