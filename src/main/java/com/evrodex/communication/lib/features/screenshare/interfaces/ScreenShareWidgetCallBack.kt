/*
 * Receives the floating overlay's close button tap and its start and stop label taps.
 */
package com.evrodex.communication.lib.features.screenshare.interfaces

interface ScreenShareWidgetCallBack {
    fun onCloseClick()
    fun onStartClick()
    fun onStopClick()
}
