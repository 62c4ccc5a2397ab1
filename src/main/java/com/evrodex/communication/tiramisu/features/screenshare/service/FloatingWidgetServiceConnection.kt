/*
 * Connects a client to FloatingWidgetService. When the service connects, it casts the binder to
 * LocalBinder, keeps the service reference and passes on the callback and the initial started
 * state. On disconnect it drops the reference.
 */
package com.evrodex.communication.tiramisu.features.screenshare.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.evrodex.communication.tiramisu.features.screenshare.interfaces.ScreenShareWidgetCallBack
import timber.log.Timber

internal class FloatingWidgetServiceConnection(
    private var fService: FloatingWidgetService?,
    private val callBack: ScreenShareWidgetCallBack,
    private val isStarted: Boolean = false
) : ServiceConnection {

    override fun onServiceConnected(className: ComponentName, iBinder: IBinder) {
        Timber.tag("SCS").i("Widget Service Connected")
        // The cast only works when the service runs in the same process and returns its
        // LocalBinder; any other binder throws.
        val binder: FloatingWidgetService.LocalBinder = iBinder as FloatingWidgetService.LocalBinder
        fService = binder.service
        /**
         * Share callbacks and the started status of the widget services
         */
        fService?.setCallbacks(callBack, isStarted)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        Timber.tag("SCS").i("Widget Service Disconnected")
        // The reference is cleared only here, on an unexpected disconnect, not when the client
        // unbinds.
        fService = null
    }

}
