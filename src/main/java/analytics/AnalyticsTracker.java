package analytics;

import app.analytics.firebase.GoogleAnalyticsTracker;

/** The chat screen's events, sent as simple events of the CHAT feature. */
public final class AnalyticsTracker {
    private static final String FEATURE = "CHAT";

    private AnalyticsTracker() {
    }

    private static void track(String action, String label) {
        GoogleAnalyticsTracker.INSTANCE.trackSimpleEvent(FEATURE, action, label);
    }

    public static void trackQuickReplyOpened() {
        track("QUICK_REPLY_OPENED", "");
    }

    public static void trackQuickReplySelected(String title) {
        track("QUICK_REPLY_SELECTED", title);
    }

    public static void trackCallClicked() {
        track("CALL_CLICKED", "");
    }

    public static void trackMessageSent(String type) {
        track("MESSAGE_SENT", type);
    }

    public static void trackSmartReplyClicked() {
        track("SMART_REPLY_CLICKED", "");
    }

    public static void trackSmartReplyText(String text) {
        track("SMART_REPLY_TEXT", text);
    }

    public static void trackToolbarClicked() {
        track("TOOLBAR_CLICKED", "");
    }
}
