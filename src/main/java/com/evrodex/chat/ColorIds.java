package com.evrodex.chat;

import com.evrodex.businessapp.R;

/**
 * Set in a static block, so these cannot be switch case labels.
 */
public final class ColorIds {
	private ColorIds() {
	}

	public static final int colorIdA;
	public static final int colorIdB;
	public static final int colorIdC;
	static {
		colorIdA = 0x7f0403d1;
		colorIdB = 0x7f0403d5;
		colorIdC = 0x7f0403d6;
	}

	/** The resources that the chat code names. */
	public static final int stateDisabled = R.color.chat_state_disabled;
	public static final int statePlaying = R.color.chat_state_playing;
	public static final int stateStopped = R.color.chat_state_stopped;
}
