package com.evrodex.businessapp.base.feature.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * Children run on the main thread under a SupervisorJob, so one failing coroutine does not cancel
 * its siblings.
 */
class MainScope : CoroutineScope, LifecycleObserver {

    private val scope = SupervisorJob()

    /**
     * Only the running children are cancelled, so the shared job stays active and coroutines
     * launched after ON_PAUSE still run.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun destroy() = coroutineContext.cancelChildren()

    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Main
}
