/*
 * Carries the list size before and after a change, plus whether more messages remain. The two
 * sizes give the number of added rows, for example 20 then 35 gives 15. Every field can be changed
 * through its setter.
 */
package com.evrodex.chat.events;

public class NotifyListviewScrollEvent {

	private int previousListSize;
	private int currentListSize;
	private boolean hasMoreMessages;

	public NotifyListviewScrollEvent(int previousListSize, int currentListSize, boolean hasMoreMessages) {
		this.previousListSize = previousListSize;
		this.currentListSize = currentListSize;
		this.hasMoreMessages = hasMoreMessages;
	}

	public int getCurrentListSize() {
		return this.currentListSize;
	}

	public int getPreviousListSize() {
		return this.previousListSize;
	}

	public boolean hasMoreMessages() {
		return this.hasMoreMessages;
	}

	public void setCurrentListSize(int currentListSize) {
		this.currentListSize = currentListSize;
	}

	public void setHasMoreMessages(boolean hasMoreMessages) {
		this.hasMoreMessages = hasMoreMessages;
	}

	public void setPreviousListSize(int previousListSize) {
		this.previousListSize = previousListSize;
	}
}
