package com.evrodex.chat;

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

	/** The play button's states: CustomPlayButton compares and merges the ids above. */
	public static final int stateDisabled = colorIdA;
	public static final int statePlaying = colorIdB;
	public static final int stateStopped = colorIdC;
}
