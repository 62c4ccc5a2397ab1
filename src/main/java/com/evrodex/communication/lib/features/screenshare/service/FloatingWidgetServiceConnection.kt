/*
 * Binds a caller to the in-process floating widget service. Once connected, it takes the service
 * from the local binder and passes it the widget callback and the start flag. It drops its
 * reference when the connection is lost.
 */
package com.evrodex.communication.lib.features.screenshare.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import com.evrodex.communication.lib.features.screenshare.interfaces.ScreenShareWidgetCallBack

import timber.log.Timber

class FloatingWidgetServiceConnection(
    private var fService: FloatingWidgetService?,
    private val callBack: ScreenShareWidgetCallBack,
    private val isStarted : Boolean = false
) : ServiceConnection {
    // Called when the connection with the service is established
    override fun onServiceConnected(className: ComponentName, iBinder: IBinder) {
        Timber.tag("SCS").i("Widget Service Connected")
        // The cast succeeds only for a binder returned by the same-process service; a binder of
        // any other type throws here.
        val binder: FloatingWidgetService.LocalBinder = iBinder as FloatingWidgetService.LocalBinder
        fService = binder.getService()
        fService?.setCallbacks(callBack, isStarted)
    }

    // Called when the connection with the service disconnects unexpectedly
    override fun onServiceDisconnected(name: ComponentName) {
        Timber.tag("SCS").i("Widget Service Disconnected")
        fService = null
    }
}
