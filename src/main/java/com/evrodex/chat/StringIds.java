/*
 * Collects integer resource ids: three fixed values assigned in a static initializer, and
 * constants that alias the app's generated R entries, one style and eight strings. Because the
 * fixed values are assigned in a static block rather than at declaration, they are not
 * compile-time constants, so callers read them from this class at run time.
 */
package com.evrodex.chat;

import com.evrodex.businessapp.R;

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

	/** The resources that the chat code names. */
	public static final int chatTheme = R.style.ChatTheme;
	public static final int clearFilter = R.string.clearFilter;
	public static final int locationDeniedFinal = R.string.locationDeniedFinal;
	public static final int locationPermissionDenied = R.string.locationPermissionDenied;
	public static final int locationRationale = R.string.locationRationale;
	/**
	 * Kept beside locationRationale as a separate resource; which of the two is shown is decided
	 * by the code that uses them.
	 */
	public static final int locationRationale31 = R.string.locationRationale31;
	public static final int locationUnavailable = R.string.locationUnavailable;
	public static final int pickedLocationUnavailable = R.string.pickedLocationUnavailable;
	public static final int unreadMessages = R.string.unreadMessages;
}
