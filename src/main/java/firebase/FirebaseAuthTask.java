/*
 * Runs Firebase sign-in for chat on the AsyncTask background thread: doInBackground returns early
 * when chat is disabled or no user is logged in, then picks one of three paths from the
 * AuthSession state. With an expired or invalid session it fetches a token pair over HTTP, saves
 * both tokens and signs in; with a valid but inactive session it signs in straight away with the
 * saved tokens; with an active session it only starts listeners. Sign-in runs against
 * FirebaseClient with the auth token and FirebaseCsClient with the refresh token, each toggling
 * its own in-progress flag and posting AuthSuccessEvent on success.
 */
package firebase;

import retrofit2.converter.gson.GsonConverterFactory;
import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.evrodex.chat.BusProvider;
import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.FirebaseConfigs;
import com.evrodex.chat.FirebaseCsClient;
import com.evrodex.chat.events.AuthSuccessEvent;
import com.evrodex.chat.models.token.TokenResponse;
import com.evrodex.chat.utils.AppHelper;
import com.evrodex.chat.utils.AuthSession;
import com.evrodex.chat.utils.UserUtils;

import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

import api.AuthApi;

public class FirebaseAuthTask extends AsyncTask<String, Void, String> {

  @Override
  protected String doInBackground(String... params) {
    if (!FirebaseClient.isFirebaseChatEnabled()) {
      Timber.d("Firebase chat is disabled..");
      return null;
    }

    if(!UserUtils.isLoggedIn()) {
      Timber.e("Error: User data not found");
      return null;
    }

    // Reaching the second or third branch means the session is valid and not expired, so
    // isSessionActive alone then chooses between signing in and only starting listeners.
    if (AuthSession.isSessionExpired() || !AuthSession.hasValidSession()) {
      // Runs synchronously on this background thread and signs in only if the token request
      // succeeds.
      requestAuthToken();
    }
    else if(AuthSession.hasValidSession() && !AuthSession.isSessionActive()) {
      initUserProjectAuth();
      initCsProjectAuth();
    }
    else if(AuthSession.hasValidSession() && AuthSession.isSessionActive()) {
      //Just start listeners
      FirebaseClient.getInstance().initListeners();
      FirebaseCsClient.getInstance().initListeners();
    }

    return null;
  }

  @SuppressLint("LogNotTimber")
  private void initUserProjectAuth() {
    Log.d("FirebaseAuth-AsyncTask", "initSpUserProjectAuth() - Initiating Firebase Auth request...");
    String authToken = AuthSession.getAuthToken();
    if (TextUtils.isEmpty(authToken)) {
      return;
    }

    FirebaseAuth firebaseAuth = FirebaseClient.getInstance().getFirebaseAuth();
    FirebaseClient.getInstance().setFirebaseAuthProgress(true);
    firebaseAuth.signInWithCustomToken(authToken)
        .addOnCompleteListener(task -> onUserSignInComplete(task))
        .addOnFailureListener(new OnFailureListener() {
          @Override
          public void onFailure(Exception e) {
            e.printStackTrace();
          }
        });
  }

  /**
   * Clears the user-project flag whatever the outcome and posts AuthSuccessEvent on the bus only
   * when the task succeeded.
   */
  private static void onUserSignInComplete(Task task) {
    Log.d("FirebaseAuth-AsyncTask", "signInWithCustomToken:onComplete:" + task.isSuccessful());
    FirebaseClient.getInstance().setFirebaseAuthProgress(false);

    if (task.isSuccessful()) {
      Log.d("FirebaseAuth-AsyncTask", "AuthSuccessEvent()");
      BusProvider.getBus().post(new AuthSuccessEvent());
    } else {
      Log.w("FirebaseAuth-AsyncTask", "signInWithCustomToken", task.getException());
    }
  }

  /**
   * Mirrors initUserProjectAuth for FirebaseCsClient, but signs in with the refresh token and
   * handles completion in an inline listener with '-cs' log tags.
   */
  private void initCsProjectAuth() {
    Log.d("FirebaseAuth-AsyncTask", "initSpCsProjectAuth()");
    String authToken = AuthSession.getRefreshToken();
    if (TextUtils.isEmpty(authToken)) {
      return;
    }

    FirebaseAuth firebaseAuth = FirebaseCsClient.getInstance().getFirebaseAuth();
    FirebaseCsClient.getInstance().setFirebaseAuthProgress(true);
    firebaseAuth.signInWithCustomToken(authToken)
        .addOnCompleteListener(new OnCompleteListener() {
          @Override
          public void onComplete(Task task) {
            Log.d("FirebaseAuth-AsyncTask", "signInWithCustomToken:onComplete-cs:" + task.isSuccessful());
            FirebaseCsClient.getInstance().setFirebaseAuthProgress(false);

            if (task.isSuccessful()) {
              Log.d("FirebaseAuth-AsyncTask", "AuthSuccessEvent()-cs");
              BusProvider.getBus().post(new AuthSuccessEvent());
            } else {
              Log.w("FirebaseAuth-AsyncTask", "signInWithCustomToken-cs", task.getException());
            }
          }
        })
        .addOnFailureListener(new OnFailureListener() {
          @Override
          public void onFailure(Exception e) {
            e.printStackTrace();
          }
        });
  }

  @SuppressLint("LogNotTimber")
  private void requestAuthToken() {
    Log.d("FirebaseAuth-AsyncTask", "makeAuthTokenRequest()");

    Response tokenResponse = null;
    try {
      String userUUID = UserUtils.getCurrentUser().getUUID();
      if (TextUtils.isEmpty(userUUID)) {
        // An empty UUID is turned into an exception so it lands in the same catch as network
        // errors; tokenResponse then stays null and no sign-in happens.
        throw new IllegalArgumentException("User UUID cannot be empty; Unable to proceed Auth");
      }

      Retrofit retrofit = new Retrofit.Builder()
          .baseUrl(FirebaseConfigs.apiBaseUrl)
          .addConverterFactory(GsonConverterFactory.create())
          .build();
      boolean debugBuild = AppHelper.isDebugBuild();
      tokenResponse = retrofit.create(AuthApi.class)
            .requestToken(userUUID, debugBuild)
            .execute();
    } catch (Exception e) {
      Timber.e(e, "Firebase Auth token request failed..");
    }

    // Tokens are saved and sign-in attempted only for a successful HTTP response with a body; any
    // other outcome leaves the stored tokens unchanged and returns quietly.
    if (tokenResponse != null && tokenResponse.isSuccessful() && tokenResponse.body() != null) {
      Log.d("FirebaseAuth-AsyncTask","Received Auth token");
      // The body's getToken becomes the auth token used for the user project, getToken2 the
      // refresh token used for the cs project.
      AuthSession.saveAuthToken(((TokenResponse)tokenResponse.body()).getToken());
      AuthSession.saveRefreshToken(((TokenResponse)tokenResponse.body()).getToken2());

      initUserProjectAuth();
      initCsProjectAuth();
    }
  }
}
