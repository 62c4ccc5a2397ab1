package com.evrodex.businessapp.base.feature.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Children run on the main thread under a SupervisorJob, so one failing coroutine does not cancel
 * its siblings.
 */
class MainScope : CoroutineScope, LifecycleObserver {

    private val scope = SupervisorJob()

    /**
     * Cancelling the shared job is permanent, so coroutines launched after ON_PAUSE are cancelled
     * at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun destroy() = coroutineContext.cancel()

    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Main
}
