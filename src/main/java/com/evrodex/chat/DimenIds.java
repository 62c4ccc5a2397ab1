/*
 * Holds three fixed integer ids as final constants, assigned once in a static initializer when the
 * class loads.
 */
package com.evrodex.chat;

public final class DimenIds {
	private DimenIds() {
	}

	public static final int dimenIdA;
	public static final int dimenIdB;
	public static final int dimenIdC;
	static {
		dimenIdA = 0x7f0700af;
		dimenIdB = 0x7f0700b0;
		dimenIdC = 0x7f070239;
	}
}
