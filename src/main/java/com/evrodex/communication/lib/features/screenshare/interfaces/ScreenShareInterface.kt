/*
 * Declares a callback with one method for OK and one for cancel.
 */
package com.evrodex.communication.lib.features.screenshare.interfaces

interface ScreenShareInterface {
    fun onOkClick()
    fun onCancelClick()
}
