/*
 * Hilt-enabled Application class; its onCreate only defers to the parent.
 */
package com.evrodex.communication.lib

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MainApplication : Hilt_MainApplication()  {
    override fun onCreate() {
        super.onCreate()
    }
}
