package com.evrodex.chat;

import com.evrodex.businessapp.R;

/** The chat screens' themes (values/chat_styles.xml). */
public final class StyleIds {
    private StyleIds() {
    }

    public static final int historyTheme = R.style.ChatHistoryTheme;
    public static final int photoSliderTheme = R.style.PhotoSliderTheme;
}
