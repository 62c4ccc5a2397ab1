/*
 * Common base for the profile workers. createComponent builds a new Dagger ProfileComponent on top
 * of the app's base component on every call, and subclasses use it to inject their fields at the
 * start of doWork.
 */
package com.evrodex.businessapp.profile.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.profile.di.DaggerProfileComponent
import com.evrodex.businessapp.profile.di.ProfileComponent

abstract class BaseProfileWorker(
    appContext: Context,
    params: WorkerParameters
) :
    Worker(appContext, params) {

    fun createComponent(): ProfileComponent {
        val builder = DaggerProfileComponent.builder()
        // The base component has to be set before build, since a Dagger builder rejects a missing
        // required component.
        builder.baseComponent(App.baseComponent())
        return builder.build()
    }
}
