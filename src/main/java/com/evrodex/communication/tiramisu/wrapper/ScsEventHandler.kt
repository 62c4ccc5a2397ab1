/*
 * Lets callers subclass the Agora engine event handler under this library's own type name.
 */
package com.evrodex.communication.tiramisu.wrapper

import io.agora.rtc2.IRtcEngineEventHandler

abstract class ScsEventHandler : IRtcEngineEventHandler()
