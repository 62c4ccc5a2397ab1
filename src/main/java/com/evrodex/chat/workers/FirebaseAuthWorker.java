/*
 * Signs the current user in to two Firebase auth instances with custom tokens, one from
 * FirebaseClient and one from FirebaseCsClient, from a WorkManager worker. doWork runs
 * authenticate, which checks that chat is enabled and a user is logged in, then picks a path from
 * AuthSession state. It can reuse the stored tokens, just start listeners, or fetch new tokens
 * over Retrofit before signing in. The stored auth token goes to the FirebaseClient instance and
 * the refresh token to the CS instance. The network call and both sign-ins are asynchronous, and
 * the paths that finish or give up cancel all work tagged FIREBASE_AUTH_WORKER_TAG.
 */
package com.evrodex.chat.workers;

import retrofit2.converter.gson.GsonConverterFactory;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.evrodex.chat.BusProvider;
import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.FirebaseCsClient;
import com.evrodex.chat.FirebaseConfigs;
import com.evrodex.chat.events.AuthSuccessEvent;
import com.evrodex.chat.models.token.TokenResponse;
import com.evrodex.chat.utils.AppHelper;
import com.evrodex.chat.utils.AuthSession;
import com.evrodex.chat.utils.UserUtils;

import api.AuthApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import timber.log.Timber;

public class FirebaseAuthWorker extends Worker {

    /**
     * UUID of the current user, written and read only inside requestAuthToken.
     */
    private String userUuid;

    public FirebaseAuthWorker(@NonNull final Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // authenticate only starts the async token request and sign-ins, so success here means
        // they were started, not that sign-in worked. Failure is returned only for exceptions
        // thrown synchronously.
        try {
            authenticate();
            return Result.success();
        } catch (Exception e) {
            Timber.d(e);
            return Result.failure();
        }
    }

    /**
     * Authenticate the user with Firebase, requesting a new auth token when none is valid
     */
    protected void authenticate() {
        Timber.d("onHandleIntent()");

        // if firebase chat is disabled, then stop this work
        if (!FirebaseClient.isFirebaseChatEnabled()) {
            Timber.d("Firebase chat is disabled..");
            // Cancelling by tag stops this worker and any other work enqueued under the same tag,
            // so it is not run again while chat is off.
            WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("FIREBASE_AUTH_WORKER_TAG");
            return;
        }

        // user not logged-in case, stop this work
        if (!UserUtils.isLoggedIn()) {
            Timber.d(new Exception("Error: User data not found"));
            WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("FIREBASE_AUTH_WORKER_TAG");
            return;
        }

        // Stored tokens are reused only if the session is unexpired and valid. Inside, the branch
        // depends on isSessionActive. For example, unexpired, valid and inactive leads to both
        // sign-ins with the stored tokens, while unexpired, valid and active only starts
        // listeners.
        if (!AuthSession.isSessionExpired() && AuthSession.hasValidSession()) {
            if (AuthSession.hasValidSession() && !AuthSession.isSessionActive()) {
                // We have a valid token stored, so just authenticate the chat
                Timber.d("valid token available, so initializing firebase auth");
                // Both sign-ins are started back to back without waiting, so they run concurrently
                // and each cancels the tag on its own completion.
                signInUserWithCustomToken();
                signInCsWithCustomToken();
            } else if (AuthSession.hasValidSession() && AuthSession.isSessionActive()) {
                // User is already authenticated with Firebase, so just start the listeners.
                Timber.d("Authentication already set, so starting presence & history listeners");
                FirebaseClient.getInstance().initListeners();
                FirebaseCsClient.getInstance().initListeners();
                // No sign-in is pending on this path, so the tag is cancelled here directly.
                WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("FIREBASE_AUTH_WORKER_TAG");
            }
        } else {
            // No valid token stored, so request a new auth token
            Timber.d("No valid token available, so initializing token request");
            requestAuthToken();
        }
    }

    private void requestAuthToken() {
        Timber.d("makeAuthTokenRequest()");
        try {
            // An empty UUID, or any other exception up to the enqueue call, lands in the catch
            // below, which logs it and cancels the tag.
            userUuid = UserUtils.getCurrentUser().getUUID();
            if (TextUtils.isEmpty(userUuid)) {
                throw new IllegalArgumentException("User UUID cannot be empty; Unable to proceed Auth");
            }
            // A new Retrofit instance with a Gson converter is built for each request, pointed at
            // the configured API base URL.
            Retrofit retrofit = new Retrofit
                    .Builder()
                    .baseUrl(FirebaseConfigs.apiBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            boolean isDebug = AppHelper.isDebugBuild();
            AuthApi api = retrofit.create(AuthApi.class);
            // The token endpoint receives the user UUID and whether this is a debug build.
            Call<TokenResponse> call = api.requestToken(userUuid, isDebug);
            // enqueue returns at once, and the callbacks run later, usually after doWork has
            // already returned.
            call.enqueue(new Callback<TokenResponse>() {
                @Override
                public void onResponse(@NonNull Call<TokenResponse> call, @NonNull Response<TokenResponse> response) {
                    // Retrofit also routes non-2xx HTTP responses here, so handleTokenResponse
                    // must check success itself.
                    handleTokenResponse(response);
                }

                @Override
                public void onFailure(@NonNull Call<TokenResponse> call, @NonNull Throwable t) {
                    // Network or conversion failures end here; the stored tokens are left
                    // untouched.
                    Timber.e(t, "getAuthToken() request failed");
                    WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("FIREBASE_AUTH_WORKER_TAG");
                }
            });
        } catch (Exception e) {
            Timber.e(e, "Firebase Auth token request failed..");
            WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("FIREBASE_AUTH_WORKER_TAG");
        }
    }

    private void handleTokenResponse(Response<TokenResponse> response) {
        // A token is accepted only from a successful response with a body. For example, an HTTP
        // 401 gives isSuccessful false, so the tag is cancelled and no sign-in is attempted.
        if (response != null && response.isSuccessful() && response.body() != null) {
            Timber.d("Received Auth token");
            // The tokens must be saved before the sign-ins because both methods read them back
            // from AuthSession. getToken becomes the auth token for the user project, and
            // getToken2 becomes the refresh token for the CS project.
            AuthSession.saveAuthToken(response.body().getToken());
            AuthSession.saveRefreshToken(response.body().getToken2());
            // Now, we have valid token to start firebase project and do cs-activities.
            signInUserWithCustomToken();
            signInCsWithCustomToken();
        } else {
            WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("FIREBASE_AUTH_WORKER_TAG");
        }
    }

    private void signInCsWithCustomToken() {
        // The CS project signs in with the refresh token, not the auth token.
        final String token = AuthSession.getRefreshToken();
        final FirebaseAuth firebaseAuth = FirebaseCsClient.getInstance().getFirebaseAuth();
        // The progress flag is raised before the empty-token check; the early return below
        // clears it again.
        FirebaseCsClient.getInstance().setFirebaseAuthProgress(true);
        if (TextUtils.isEmpty(token)) {
            Timber.d(new Exception("Error: Chat Auth token cannot be empty"));
            FirebaseCsClient.getInstance().setFirebaseAuthProgress(false);
            WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("FIREBASE_AUTH_WORKER_TAG");
            return;
        }
        // Two listeners are attached. The complete listener runs on success and on failure, and
        // the failure listener runs only on failure, so a failed sign-in runs both.
        firebaseAuth.signInWithCustomToken(token)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        Timber.d("sp-cs > signInWithCustomToken:onComplete:" + task.isSuccessful());
                        // The progress flag is cleared on every completion, whichever way it went.
                        FirebaseCsClient.getInstance().setFirebaseAuthProgress(false);
                        if (!task.isSuccessful()) {
                            Timber.d(task.getException());
                        } else {
                            // Send event to notify other components
                            Timber.d("sp-cs > Notified with AuthSuccessEvent");
                            // The same AuthSuccessEvent type is posted by the user sign-in as
                            // well, so a subscriber may receive it twice per run.
                            BusProvider.getBus().post(new AuthSuccessEvent());
                            // The CS sign-in starts the FirebaseCsClient listeners.
                            FirebaseCsClient.getInstance().initListeners();
                        }

                        WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("FIREBASE_AUTH_WORKER_TAG");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Clear the stored tokens on this auth error
                        if (e instanceof FirebaseAuthException) {
                            // Stored tokens are dropped only for Firebase auth errors. Other
                            // failures, such as network errors, leave them in AuthSession for a
                            // later run.
                            AuthSession.clearAuthTokens();
                        }
                        Timber.e(e, "sp-cs > signInWithCustomToken() failed with error: ");
                        WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("FIREBASE_AUTH_WORKER_TAG");
                    }
                });
    }

    /**
     * Sign in to the user's Firebase project with the stored auth token
     */
    private void signInUserWithCustomToken() {
        Timber.d("sp-user > initSpUserProjectAuth() - Initiating Firebase Auth request...");
        // The user project signs in with the auth token saved from getToken.
        final String token = AuthSession.getAuthToken();
        final FirebaseAuth firebaseAuth = FirebaseClient.getInstance().getFirebaseAuth();
        // The same pattern as the CS sign-in applies here: the flag is raised first and lowered on
        // the empty-token return or on completion.
        FirebaseClient.getInstance().setFirebaseAuthProgress(true);
        if (TextUtils.isEmpty(token)) {
            Timber.d(new Exception("Error: Chat Auth token cannot be empty"));
            FirebaseClient.getInstance().setFirebaseAuthProgress(false);
            WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("FIREBASE_AUTH_WORKER_TAG");
            return;
        }

        firebaseAuth.signInWithCustomToken(token)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        Timber.d("sp-user > signInWithCustomToken:onComplete:" + task.isSuccessful());
                        FirebaseClient.getInstance().setFirebaseAuthProgress(false);
                        if (!task.isSuccessful()) {
                            // there was an error
                            Timber.d(task.getException());
                        } else {
                            // Send event to notify other components
                            BusProvider.getBus().post(new AuthSuccessEvent());
                            Timber.d("sp-user > Notified with AuthSuccessEvent");
                            // This starts only the FirebaseClient listeners. The CS listeners are
                            // started by the CS sign-in.
                            FirebaseClient.getInstance().initListeners();
                        }

                        WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("FIREBASE_AUTH_WORKER_TAG");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Clear the stored tokens on this auth error
                        if (e instanceof FirebaseAuthException) {
                            // As in the CS sign-in, only an auth error clears both stored tokens.
                            // The next run then finds no valid session and requests new ones,
                            // provided AuthSession reports it that way.
                            AuthSession.clearAuthTokens();
                        }
                        Timber.d(e);

                        WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("FIREBASE_AUTH_WORKER_TAG");
                    }
                });
    }
}
