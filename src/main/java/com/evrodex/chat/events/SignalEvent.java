package com.evrodex.chat.events;

public class SignalEvent {

	// Marker event posted without any data.

}
