/*
 * Lets callers subclass Agora's RTC engine event handler through this library's type.
 */
package com.evrodex.communication.lib.wrapper

import io.agora.rtc.IRtcEngineEventHandler

abstract class ScsEventHandler : IRtcEngineEventHandler()
