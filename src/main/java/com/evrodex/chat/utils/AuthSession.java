package com.evrodex.chat.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.evrodex.chat.ChatRemoteConfig;
import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.services.FirebaseAuthService;

/**
 * The chat sign-in state: the custom tokens from the server (kept in the chat preferences) and whether
 * Firebase has a signed-in user.
 */
public final class AuthSession {
    private static final String AUTH_TOKEN = "CHAT_AUTH_TOKEN";
    private static final String REFRESH_TOKEN = "CHAT_REFRESH_TOKEN";
    private static final String TOKEN_SAVED_AT = "CHAT_TOKEN_SAVED_AT";

    private AuthSession() {
    }

    public static void saveAuthToken(String token) {
        AppPreferences.putString(AUTH_TOKEN, token);
        AppPreferences.putLong(TOKEN_SAVED_AT, System.currentTimeMillis());
    }

    public static void saveRefreshToken(String token) {
        AppPreferences.putString(REFRESH_TOKEN, token);
    }

    public static String getAuthToken() {
        return AppPreferences.getStringOrNull(AUTH_TOKEN);
    }

    public static String getRefreshToken() {
        return AppPreferences.getStringOrNull(REFRESH_TOKEN);
    }

    public static void clearAuthTokens() {
        AppPreferences.remove(AUTH_TOKEN);
        AppPreferences.remove(REFRESH_TOKEN);
        AppPreferences.remove(TOKEN_SAVED_AT);
    }

    public static boolean hasValidSession() {
        return !TextUtils.isEmpty(getAuthToken());
    }

    /** Older than the tokens' lifetime (remote config chat_max_token_lifetime_in_hr). */
    public static boolean isSessionExpired() {
        long lifetime = ChatRemoteConfig.getMaxTokenLifetimeInHr() * 60 * 60 * 1000L;
        return System.currentTimeMillis() - AppPreferences.getLong(TOKEN_SAVED_AT, 0) > lifetime;
    }

    /** Signed in to the chat's Firebase project. */
    public static boolean isSessionActive() {
        return FirebaseClient.getInstance().getFirebaseAuth().getCurrentUser() != null;
    }

    @SuppressWarnings("deprecation")
    public static boolean isAuthServiceRunning() {
        ActivityManager manager = (ActivityManager) FirebaseClient.getAppContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (FirebaseAuthService.class.getName().equals(service.service.getClassName())) return true;
        }
        return false;
    }
}
