/*
 * Declares the handlers for start, stop and close taps on the floating widget.
 */
package com.evrodex.communication.tiramisu.features.screenshare.interfaces

interface ScreenShareWidgetCallBack {

    fun onStartClick()
    fun onStopClick()
    fun onCloseClick()

}
