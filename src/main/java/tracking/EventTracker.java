package tracking;

import app.analytics.firebase.GoogleAnalyticsTracker;

/** The quick-reply screen's events, sent as simple events of the QUICK_REPLY feature. */
public final class EventTracker {
    private static final String FEATURE = "QUICK_REPLY";

    private EventTracker() {
    }

    /** A lead feedback screen shown (converted, negotiating, appointment), with the lead's parameters. */
    public static void logEvent(com.evrodex.businessapp.base.feature.analytics.event.ExtraKey key, android.os.Bundle params,
            app.analytics.ScreenName screen) {
        GoogleAnalyticsTracker.INSTANCE.trackSimpleEvent(screen.name(), key.getValue(), String.valueOf(params));
    }

    public static void logReplyAdded(String reply) {
        GoogleAnalyticsTracker.INSTANCE.trackSimpleEvent(FEATURE, "REPLY_ADDED", reply);
    }

    public static void logAddDialogOpened() {
        GoogleAnalyticsTracker.INSTANCE.trackSimpleEvent(FEATURE, "ADD_DIALOG_OPENED", "");
    }

    public static void logReplySelected(String title) {
        GoogleAnalyticsTracker.INSTANCE.trackSimpleEvent(FEATURE, "REPLY_SELECTED", title);
    }

    public static void logReplyEdited(String title) {
        GoogleAnalyticsTracker.INSTANCE.trackSimpleEvent(FEATURE, "REPLY_EDITED", title);
    }

    /** The answers of the lead feedback's meeting question. */
    public static void trackNo(app.analytics.ScreenName screen, android.os.Bundle params) {
        GoogleAnalyticsTracker.INSTANCE.trackSimpleEvent(screen.name(), "MEETING_NO", String.valueOf(params));
    }

    public static void trackYes(app.analytics.ScreenName screen, android.os.Bundle params) {
        GoogleAnalyticsTracker.INSTANCE.trackSimpleEvent(screen.name(), "MEETING_YES", String.valueOf(params));
    }

    /** An event of the lead feedback screen, by its name alone. */
    public static void logEvent(String event) {
        GoogleAnalyticsTracker.INSTANCE.trackSimpleEvent("LEAD_FEEDBACK", event, "");
    }
}
