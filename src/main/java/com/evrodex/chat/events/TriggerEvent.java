package com.evrodex.chat.events;

public class TriggerEvent {

	// Marker event posted without any data.

}
