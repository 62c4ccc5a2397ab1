/*
 * Carries one on/off flag, fixed at construction.
 */
package com.evrodex.chat.events;

public class FlagEvent {

	private boolean enabled;

	public boolean isEnabled() {
		return this.enabled;
	}

	public FlagEvent(boolean enabled) {
		this.enabled = enabled;
	}
}
