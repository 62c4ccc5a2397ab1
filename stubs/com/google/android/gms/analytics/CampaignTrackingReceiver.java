// Stand-in for Google Analytics for Android (not served): the install-referrer receiver; with no analytics
// server it only keeps the last referrer it was given.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    static String lastReferrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) lastReferrer = intent.getStringExtra("referrer");
    }
}
