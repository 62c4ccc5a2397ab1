/*
 * Runs a task on the IO dispatcher from a main-dispatcher coroutine started by go, passing a
 * non-null result to onSuccess on the main thread, while a task exception reaches onFailed on the
 * IO thread.
 */
package com.evrodex.businessapp.base.feature.common.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SimpleTask<T>(
    private val task: () -> T?,
    private val onSuccess: (T) -> Any? = {},
    private val onFailed: (Exception?) -> Any? = {}
) : CoroutineScope {

    // Parent of every coroutine launched by go.
    private val job: Job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private suspend fun doInBackground(task: () -> T?) : T? {
        return  withContext(Dispatchers.IO) {
            try {
                task()
            } catch (e: Exception) {
                onFailed(e)
                // A failed task yields null, so onSuccess is skipped; a task returning null calls
                // neither callback.
                null
            }
        }
    }

     fun go() = launch {
        val onSuccessValue = doInBackground(task)
        if (onSuccessValue != null) {
            onSuccess(onSuccessValue)
        }

        this.coroutineContext[Job]?.invokeOnCompletion { throwable ->
            if (throwable != null) {
                onFailed(java.lang.Exception(throwable))
            }
        }
    }
}
