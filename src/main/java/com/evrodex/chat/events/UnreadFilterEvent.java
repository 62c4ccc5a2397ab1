/*
 * Carries whether the unread filter is on, as a value fixed at construction.
 */
package com.evrodex.chat.events;

public class UnreadFilterEvent {
	
	private boolean isUnreadFilterEnabled;
	
	public boolean isUnreadFilterEnabled() {
		return isUnreadFilterEnabled;
	}

	public UnreadFilterEvent(boolean isUnreadFilterEnabled) {
		this.isUnreadFilterEnabled = isUnreadFilterEnabled;
	}
	
}
