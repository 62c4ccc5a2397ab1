/*
 * Holds two fixed integer ids, assigned once in a static initializer when the class loads.
 */
package com.evrodex.chat;

public final class AnimIds {
	private AnimIds() {
	}

	public static final int animIdA;
	public static final int animIdB;
	static {
		animIdA = 0x7f090002;
		animIdB = 0x7f090003;
	}
}
