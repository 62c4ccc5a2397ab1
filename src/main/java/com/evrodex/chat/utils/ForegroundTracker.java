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
    private int resumedCount;
    private int stoppedCount;

    public boolean isForeground() {
        return resumedCount > 0;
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
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.d("resumed++: %s", activity.getClass().getSimpleName());
        if (resumedCount == stoppedCount) {
            if(FirebaseClient.getInstance().isListenersInitialized()) {
                FirebaseClient.getInstance().getPresenceRepo().updatePresence(Presence.ONLINE);

                RemoteConfigUtils.fetch();

                if (AppHelper.isBusinessApp())
                    FirebaseCsClient.getInstance().getPresenceRepo().updatePresence(Presence.ONLINE);
            }
        }
        resumedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (resumedCount == 0) {
            return;
        }

        stoppedCount++;

        if (resumedCount == stoppedCount) {
            if(FirebaseClient.getInstance().isListenersInitialized()) {
                FirebaseClient.getInstance().getPresenceRepo().updatePresence(Presence.AVAILABLE);

                RemoteConfigUtils.fetch();

                if (AppHelper.isBusinessApp())
                    FirebaseCsClient.getInstance().getPresenceRepo().updatePresence(Presence.AVAILABLE);
            }
        }
    }
}
