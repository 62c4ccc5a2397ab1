/*
 * Gathers layout ids: one fixed integer assigned in a static initializer, and three constants that
 * alias entries of the app's generated R.layout.
 */
package com.evrodex.chat;

import com.evrodex.businessapp.R;

public final class LayoutIds {
	private LayoutIds() {
	}

	public static final int layoutIdMain;
	static {
		layoutIdMain = 0x7f030004;
	}

	/** The resources that the chat code names. */
	public static final int NO_HISTORY = R.layout.fragment_no_history;
	public static final int chipItem = R.layout.item_attribute_chip;
	public static final int quickReplyItem = R.layout.chat_quick_reply_item;
}
