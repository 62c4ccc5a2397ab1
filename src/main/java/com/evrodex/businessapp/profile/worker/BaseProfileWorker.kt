package com.evrodex.businessapp.profile.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evrodex.businessapp.base.App
import core.biz.app.profile.di.DaggerProfileComponent
import core.biz.app.profile.di.ProfileComponent

abstract class BaseProfileWorker(
    appContext: Context,
    params: WorkerParameters
) :
    Worker(appContext, params) {

    fun createComponent(): ProfileComponent {
        val builder = DaggerProfileComponent.builder()
        builder.dependencies(App.getAppComponent())
        return builder.build()
    }
}
