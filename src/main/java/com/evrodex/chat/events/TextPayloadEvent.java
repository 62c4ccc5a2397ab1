/*
 * Carries one text string, fixed when the event is created.
 */
package com.evrodex.chat.events;

public class TextPayloadEvent {

	private String text;

	public TextPayloadEvent(String text) {
		this.text = text;
	}

	public String getText() {
		return this.text;
	}
}
