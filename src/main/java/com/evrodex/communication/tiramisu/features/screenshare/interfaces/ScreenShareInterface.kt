/*
 * Declares the pair of confirm and cancel handlers for the screen-share feature.
 */
package com.evrodex.communication.tiramisu.features.screenshare.interfaces

interface ScreenShareInterface {
    fun onOkClick()
    fun onCancelClick()
}
