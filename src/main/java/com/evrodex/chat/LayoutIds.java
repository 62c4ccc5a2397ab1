package com.evrodex.chat;

/**
 * Set in a static block, so this cannot be a switch case label.
 */
public final class LayoutIds {
	private LayoutIds() {
	}

	public static final int layoutIdMain;
	static {
		layoutIdMain = 0x7f030004;
	}
}
