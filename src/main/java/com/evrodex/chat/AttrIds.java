/*
 * Two fixed integer ids, set once in a static block at class load.
 */
package com.evrodex.chat;

public final class AttrIds {
	private AttrIds() {
	}

	public static final int attrIdFirst;
	public static final int attrIdSecond;
	static {
		attrIdFirst = 0x7f01003b;
		attrIdSecond = 0x7f01003c;
	}
}
