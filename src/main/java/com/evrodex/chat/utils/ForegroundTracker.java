/*
 * Tracks whether any of the app's activities is visible by counting activity starts and stops, and
 * updates presence on each transition. If the counts are equal before a start, the app is coming
 * to the foreground and presence becomes ONLINE. When a stop makes them equal again, presence
 * becomes AVAILABLE. Both transitions also refetch remote config, and business apps update a
 * second presence repository. All of this happens only once FirebaseClient reports its listeners
 * initialized.
 */
package com.evrodex.chat.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.FirebaseCsClient;
import com.evrodex.chat.models.presence.Presence;
import com.evrodex.remoteconfig.RemoteConfigUtils;

import timber.log.Timber;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    private int startedCount;
    private int stoppedCount;

    /**
     * True while more activities have started than stopped; for example, two starts and one stop
     * give true.
     */
    public boolean isForeground() {
        return startedCount > stoppedCount;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.d("started++: %s", activity.getClass().getSimpleName());
        // Checked before the increment, so only a start that finds no visible activity triggers
        // the ONLINE update, not later starts stacked on top.
        if (startedCount == stoppedCount) {
            if(FirebaseClient.getInstance().isListenersInitialized()) {
                FirebaseClient.getInstance().getPresenceRepo().updatePresence(Presence.ONLINE);

                RemoteConfigUtils.fetch();

                if (AppHelper.isBusinessApp())
                    FirebaseCsClient.getInstance().getPresenceRepo().updatePresence(Presence.ONLINE);
            }
        }
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Ignores a stop that arrives before any start was counted, which keeps stoppedCount from
        // overtaking startedCount.
        if (startedCount == 0) {
            return;
        }

        stoppedCount++;

        if (startedCount == stoppedCount) {
            if(FirebaseClient.getInstance().isListenersInitialized()) {
                FirebaseClient.getInstance().getPresenceRepo().updatePresence(Presence.AVAILABLE);

                RemoteConfigUtils.fetch();

                if (AppHelper.isBusinessApp())
                    FirebaseCsClient.getInstance().getPresenceRepo().updatePresence(Presence.AVAILABLE);
            }
        }
    }
}
