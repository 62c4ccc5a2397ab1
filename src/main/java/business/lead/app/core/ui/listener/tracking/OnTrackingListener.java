package business.lead.app.core.ui.listener.tracking;

import app.analytics.ScreenName;

/** A screen that names itself in its analytics events. */
public interface OnTrackingListener {
    ScreenName getTrackingScreen();
}
