/*
 * Runs as a started Android service that signs the app into two Firebase Auth instances with
 * custom tokens. It fetches fresh tokens over HTTP first when the stored session is missing or
 * expired. onStartCommand hands off to processStartRequest, which either starts the listeners,
 * signs in with the saved tokens, or calls requestAuthToken, whose response leads through
 * handleTokenResponse to the two sign-in methods. Each sign-in raises and lowers its client's
 * auth-in-progress flag, and on success posts AuthSuccessEvent on the bus and starts that client's
 * listeners. Each branch ends in stopSelf, either directly or from a callback; on API 26 and later
 * the service stays in the foreground with a silent notification until then.
 */
package com.evrodex.chat.services;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.evrodex.chat.BusProvider;
import com.evrodex.chat.ChatDrawables;
import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.FirebaseConfigs;
import com.evrodex.chat.FirebaseCsClient;
import com.evrodex.chat.events.AuthSuccessEvent;
import com.evrodex.chat.models.token.TokenResponse;
import com.evrodex.chat.ui.activities.ChatHistoryActivity;
import com.evrodex.chat.utils.AppHelper;
import com.evrodex.chat.utils.AuthSession;
import com.evrodex.chat.utils.UserUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

import api.AuthApi;
import retrofit2.converter.gson.GsonConverterFactory;
import network.HttpClientProvider;

public class FirebaseAuthService extends Service {
    /**
     * UUID of the current user, captured by requestAuthToken and sent with the token request.
     */
    private String userUuid;
    /**
     * True from onCreate until onDestroy.
     */
    private boolean running = false;


    /**
     * Creates the channel for the foreground notification with IMPORTANCE_NONE and private
     * lockscreen visibility. Recreating an existing channel id does not add a duplicate, so
     * running this on every service creation is harmless. Callers must check for API 26 or later.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private String createChatNotificationChannel(NotificationManager manager) {
        String channelId = "chat_service";
        String channelName = "Chat Service";
        NotificationChannel channel = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_NONE);
        channel.setImportance(NotificationManager.IMPORTANCE_NONE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        manager.createNotificationChannel(channel);
        return channelId;
    }


    /**
     * A null response, a non-2xx status or an empty body counts as failure and stops the service.
     * Otherwise the tokens are saved first, because both sign-in methods read their token back
     * from AuthSession rather than taking it as an argument.
     */
    private void handleTokenResponse(Response<TokenResponse> response) {
        if (response == null || !response.isSuccessful()
                || response.body() == null) {
            stopSelf();
            return;
        }

        Timber.d("Received Auth token");
        AuthSession.saveAuthToken(response.body().getToken());
        AuthSession.saveRefreshToken(response.body().getToken2());
        signInUserWithCustomToken();
        signInCsWithCustomToken();
    }

    /**
     * Signs FirebaseCsClient's FirebaseAuth in with the stored refresh token, which is token2 from
     * the token response.
     */
    private void signInCsWithCustomToken() {
        final String chatRefreshToken = AuthSession.getRefreshToken();
        FirebaseAuth firebaseAuth = FirebaseCsClient.getInstance().getFirebaseAuth();
        // The progress flag goes up before the empty-token check, so that branch has to lower it
        // again; otherwise the client would look stuck in mid-auth.
        FirebaseCsClient.getInstance().setFirebaseAuthProgress(true);

        if (TextUtils.isEmpty(chatRefreshToken)) {
            Timber.e(new Exception("Error: Chat Auth token cannot be empty"));
            FirebaseCsClient.getInstance().setFirebaseAuthProgress(false);
            stopSelf();
            return;
        }

        // On failure both listeners run: onComplete lowers the flag, logs and stops, and onFailure
        // clears the stored tokens for a FirebaseAuthException, such as a rejected custom token,
        // so the next start requests new ones.
        firebaseAuth.signInWithCustomToken(chatRefreshToken)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        Timber.d("sp-cs > signInWithCustomToken:onComplete:"
                                + task.isSuccessful());
                        FirebaseCsClient.getInstance()
                                .setFirebaseAuthProgress(false);
                        if (!task.isSuccessful()) {
                            Timber.e(task.getException());
                        } else {
                            Timber.d("sp-cs > Notified with AuthSuccessEvent");
                            BusProvider.getBus().post(
                                    new AuthSuccessEvent());
                            FirebaseCsClient.getInstance().initListeners();
                        }
                        stopSelf();
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(final Exception e) {
                if (e instanceof FirebaseAuthException) {
                    AuthSession.clearAuthTokens();
                }
                Timber.e(e,
                        "sp-cs > signInWithCustomToken() failed with error: ");
                stopSelf();
            }
        });
    }

    /**
     * Same flow as signInCsWithCustomToken, but for FirebaseClient and using the stored auth
     * token, which is token from the token response.
     */
    private void signInUserWithCustomToken() {
        Timber.d("sp-user > initSpUserProjectAuth() - Initiating Firebase Auth request...");
        final String chatAuthToken = AuthSession.getAuthToken();
        FirebaseAuth firebaseAuth = FirebaseClient.getInstance().getFirebaseAuth();
        FirebaseClient.getInstance().setFirebaseAuthProgress(true);

        if (TextUtils.isEmpty(chatAuthToken)) {
            Timber.e(new Exception("Error: Chat Auth token cannot be empty"));
            FirebaseClient.getInstance().setFirebaseAuthProgress(false);
            stopSelf();
            return;
        }

        firebaseAuth.signInWithCustomToken(chatAuthToken)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        Timber.d("sp-user > signInWithCustomToken:onComplete:"
                                + task.isSuccessful());
                        FirebaseClient.getInstance()
                                .setFirebaseAuthProgress(false);
                        if (!task.isSuccessful()) {
                            Timber.e(task.getException());
                        } else {
                            BusProvider.getBus().post(new AuthSuccessEvent());
                            Timber.d("sp-user > Notified with AuthSuccessEvent");
                            FirebaseClient.getInstance().initListeners();
                        }
                        stopSelf();
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull final Exception e) {
                // Only auth-specific errors clear the saved tokens; network and other failures
                // keep them, so the next start can try them again.
                if (e instanceof FirebaseAuthException) {
                    AuthSession.clearAuthTokens();
                }
                Timber.e(e);
                stopSelf();
            }
        });

    }

    /**
     * Make request to generate Firebase auth token
     */
    private void requestAuthToken() {
        Timber.d("makeAuthTokenRequest()");

        try {
            // A null current user throws here, and the catch below turns that into a logged
            // failure and stopSelf, the same as an empty UUID.
            userUuid = UserUtils.getCurrentUser().getUUID();

            if (TextUtils.isEmpty(userUuid))
                throw new IllegalArgumentException(
                        "User UUID cannot be empty; Unable to proceed Auth");

            // A new Retrofit instance is built for each request on the shared HTTP client, with
            // Gson mapping the JSON body into TokenResponse.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(FirebaseConfigs.apiBaseUrl)
                    .client(HttpClientProvider.getHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            boolean isDebug = AppHelper.isDebugBuild();

            AuthApi auth = retrofit.create(AuthApi.class);
            // enqueue returns at once and Retrofit delivers the callbacks later on the Android
            // main thread, so this try only catches setup errors, never request failures.
            auth.requestToken(userUuid, isDebug).enqueue(new Callback<TokenResponse>() {
                @Override
                public void onFailure(Call<TokenResponse> call, Throwable t) {
                    Timber.e(t, "getAuthToken() request failed");
                    stopSelf();
                }

                @Override
                public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                    // HTTP error statuses arrive here rather than in onFailure, which is why
                    // handleTokenResponse checks isSuccessful.
                    handleTokenResponse(response);
                }
            });

        } catch (Exception e) {
            Timber.e(e, "Firebase Auth token request failed..");
            stopSelf();
        }
    }

    /**
     * Builds the ongoing notification that keeps the service in the foreground; tapping it opens
     * ChatHistoryActivity.
     */
    private void startForegroundNotification() {
        Timber.d("starting Foreground Notification");
        Intent notificationIntent = new Intent(this, ChatHistoryActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, AppHelper.addPlatformFlag(0));
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // On API 26 and later this is replaced by the created channel id; the empty value remains
        // only on older versions, where NotificationCompat ignores channels.
        String channelId = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = createChatNotificationChannel(notificationManager);
        }

        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(ChatDrawables.notificationIcon)
                .setOngoing(true)
                .setContentTitle("Evrodex")
                .setContentText("Checking new messages")
                .setPriority(NotificationManager.IMPORTANCE_MIN)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setContentIntent(pendingIntent).build();


        // The notification id passed to startForeground must be non-zero; stopForeground(true) in
        // onDestroy removes this notification again.
        startForeground(1337,
                notification);


    }

    @Override
    public IBinder onBind(Intent intent) {
        Timber.d("Service onBind");
        return null;
    }

    /**
     * Enters the foreground once per service instance, before any onStartCommand, and only on API
     * 26 or later, matching the version check in onDestroy.
     */
    @Override
    public void onCreate() {
        Timber.d("Service onCreate");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundNotification();
        }
        running = true;
    }

    /**
     * Runs the full check on every start request, even while an earlier sign-in is still in
     * progress. START_STICKY asks the system to recreate the service after it is killed, with a
     * null intent, which processStartRequest never reads.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("Service onStartCommand");

        processStartRequest();

        return START_STICKY;

    }

    @Override
    public void onDestroy() {
        running = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        Timber.d("Service onDestroy");
    }

    /**
     * With chat disabled or no logged-in user it stops at once. A valid, unexpired session that is
     * not active yet is signed in with the stored tokens. An already active session only gets its
     * listeners started. An expired or invalid session goes to requestAuthToken for new tokens.
     */
    protected void processStartRequest() {
        Timber.d("onHandleIntent()");

        if (!FirebaseClient.isFirebaseChatEnabled()) {
            Timber.d("Firebase chat is disabled..");
            stopSelf();
            return;
        }
        if (!UserUtils.isLoggedIn()) {
            Timber.e(new Exception("Error: User data not found"));
            stopSelf();
            return;
        }
        // Inside this branch hasValidSession is already true, so isSessionActive alone decides
        // between signing in and only starting the listeners.
        if (!AuthSession.isSessionExpired() && AuthSession.hasValidSession()) {

            if (AuthSession.hasValidSession() && !AuthSession.isSessionActive()) {

                Timber.d("valid token available, so initializing firebase auth");

                signInUserWithCustomToken();
                signInCsWithCustomToken();
            } else if (AuthSession.hasValidSession() && AuthSession.isSessionActive()) {

                Timber.d("Authentication already set, so starting presence & history listeners");
                FirebaseClient.getInstance().initListeners();
                FirebaseCsClient.getInstance().initListeners();

                stopSelf();


            }
        } else {
            Timber.d("No valid token available, so initializing token request");
            requestAuthToken();

        }
    }
}
