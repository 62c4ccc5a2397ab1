/*
 * Handles incoming push broadcasts, logs each one, and only when NotificationHelper recognises the
 * intent as a template intent starts the Firebase authentication service through FirebaseClient.
 */
package com.evrodex.chat.gcm;

import android.content.Context;
import android.content.Intent;

import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.utils.NotificationHelper;

import androidx.legacy.content.WakefulBroadcastReceiver;
import timber.log.Timber;

public class ChatGcmReceiver extends WakefulBroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {
    Timber.d("-------------onReceive----------------");
    if (NotificationHelper.isTemplateIntent(intent)) FirebaseClient.startFirebaseAuthService();
  }
}
