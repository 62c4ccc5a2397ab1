package helpers;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The chat screen that is on show (started and not yet stopped), if any. */
public final class ActivityTracker {
    private static WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityTracker() {
    }

    public static void trackActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    /** Only the tracked activity clears the record, so a later screen's start is not undone. */
    public static void untrackActivity(Activity activity) {
        if (current.get() == activity) current = new WeakReference<>(null);
    }
}
