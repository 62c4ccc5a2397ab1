package com.evrodex.businessapp.base.feature.common.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** Runs [executable] off the main thread and hands its result to [callback] on the main thread. */
class TaskRunner<T>(private val executable: () -> T, private val callback: (T) -> Unit) {

    fun execute() {
        executor.execute {
            val result = executable()
            Handler(Looper.getMainLooper()).post { callback(result) }
        }
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
