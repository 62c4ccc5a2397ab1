package com.evrodex.chat;

/**
 * Set in a static block, so these cannot be switch case labels.
 */
public final class StringIds {
	private StringIds() {
	}

	public static final int stringIdA;
	public static final int stringIdB;
	public static final int stringIdC;
	static {
		stringIdA = 0x7f1300e8;
		stringIdB = 0x7f1300ef;
		stringIdC = 0x7f1301c6;
	}
}
