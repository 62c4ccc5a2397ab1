/*
 * Carries a status string and, optionally, a Presence and a Status object.
 */
package com.evrodex.chat.events;

import com.evrodex.chat.models.presence.Presence;
import com.evrodex.chat.models.presence.Status;

public class PresenceChangeEvent {
	private String status;
	private Presence presence;
	private Status mStatusObj;

	public Presence getPresence() {
		return presence;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * No setter exists for this field, so only the three-argument constructor sets it.
	 */
	public Status getStatusObj() {
		return mStatusObj;
	}

	public void setPresence(Presence presence) {
		this.presence = presence;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * With this constructor, presence and the Status object stay null.
	 */
	public PresenceChangeEvent(String status) {
		this.status = status;
	}

	public PresenceChangeEvent(String status, Presence mPresence, Status mStatus) {
		this.status = status;
		this.presence = mPresence;
		this.mStatusObj = mStatus;
	}
}
