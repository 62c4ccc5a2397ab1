/*
 * Holds three fixed integer ids assigned in a static initializer, plus constants that point at
 * three menu resources in the app's generated R class.
 */
package com.evrodex.chat;

import com.evrodex.businessapp.R;

public final class RawIds {
	private RawIds() {
	}

	public static final int rawIdA;
	public static final int rawIdB;
	public static final int rawIdC;
	static {
		rawIdA = 0x7f0e0002;
		rawIdB = 0x7f0e0003;
		rawIdC = 0x7f0e0004;
	}

	/** The resources that the chat code names. */
	public static final int chatMenu = R.menu.chat_menu;
	public static final int historyMenu = R.menu.chat_history_menu;
	public static final int historyPopupMenu = R.menu.chat_history_popup_menu;
}
