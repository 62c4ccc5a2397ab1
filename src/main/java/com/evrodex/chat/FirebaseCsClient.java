package com.evrodex.chat;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import chat.data.ChatHistory;
import chat.data.PresenceManager;
import constants.AppConstants;
import constants.PrefKeys;
import firebase.FirebaseAuthTask;
import com.evrodex.chat.models.User;
import com.evrodex.chat.services.FirebaseAuthService;
import com.evrodex.chat.utils.AppHelper;
import com.evrodex.chat.utils.AppPreferences;
import com.evrodex.chat.utils.AuthSession;
import com.evrodex.chat.utils.UserUtils;
import com.evrodex.chat.workers.FirebaseAuthWorker;
import timber.log.Timber;
import analytics.AnalyticsListener;

import java.util.List;

/**
 * Support-chat client bound to AppConstants.supportAppId with
 * FirebaseConfigs.userAppCsLiveOptions. Its static state is separate from FirebaseClient's, so
 * each keeps its own flags, database and repositories.
 */
@Keep
public class FirebaseCsClient implements FirebaseAuth.AuthStateListener, ChatBackend {
    private static Application mAppInstance;
    private static boolean isFirebaseInitialized;
    private static boolean hasPresenceListener;
    private static boolean hasHistoryListener;
    private static PresenceManager mPresenceRepo;
    private static ChatHistory mHistoryRepo;

    private static FirebaseApp mFirebaseApp;
    private static FirebaseDatabase mFirebaseDatabase;
    private static AnalyticsListener mAnalyticsListener;

    private static AsyncTask asyncTask;
    private static FirebaseCsClient mFirebaseClientInstance;
    private static boolean isFirebaseAuthInProgress;

    public static Context getAppContext() {
        // Falls back to FirebaseApp.getInstance().getApplicationContext() when init has not stored an Application yet.
        return (mAppInstance!=null) ? mAppInstance.getApplicationContext() : FirebaseApp.getInstance().getApplicationContext();
    }

    public static FirebaseCsClient getInstance() {
        if (mFirebaseClientInstance == null) {
            mFirebaseClientInstance = new FirebaseCsClient();
        }
        return mFirebaseClientInstance;
    }

    public static void setFirebaseAuthProgress(boolean flag) {
        isFirebaseAuthInProgress = flag;
    }

    /**
     * Returns if already attached or there is no active session. The unread-list preference is
     * cleared before the listener is attached.
     */
    private void initChatHistoryListener() {
        Timber.d("Init CS user history listeners...");
        if (hasHistoryListener || !UserUtils.isLoggedIn() || !AuthSession.isSessionActive()) {
            AuthSession.isSessionActive();
            return;
        }
        hasHistoryListener = true;
        AppPreferences.remove(PrefKeys.unreadMsgListKey);
        getHistoryRepo().attachUnreadListener();
    }

    private void initFirebaseAuthListener() {
        Timber.d("Init Firebase Auth listeners...");
        if (!isChatEnabled()) {
            Timber.d("Firebase chat is disabled..");
            return;
        }
    }

    /**
     * The flag is set before starting, and is cleared only by doSignOut.
     */
    private void initPresenceListener() {
        Timber.d("Init CS presence listeners...");
        if (hasPresenceListener || !UserUtils.isLoggedIn() || !AuthSession.isSessionActive()) {
            return;
        }
        hasPresenceListener = true;
        getPresenceRepo().startPresenceListener();
    }

    /**
     * AsyncTask.execute has to run on the main thread, so it is posted to the main looper. A
     * RUNNING task is not restarted.
     */
    private static void startAsyncTask() {
        if (asyncTask != null && asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            Timber.d("1. Auth token request in-progress..");
        } else {
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            asyncTask = new FirebaseAuthTask().execute("");
                        }
                    });
        }
    }

    /**
     * Uses this class's own in-progress flag. Android 12 and later enqueue a tagged one-time
     * worker, Android 8 to 11 start a foreground service, and older versions start a plain
     * service.
     */
    private void startFirebaseAuthService(){
        boolean isRunning = AuthSession.isAuthServiceRunning();
        if(isRunning) {
            Timber.d("1. Auth token request in-progress..");
        } else if(isAuthInProgress()) {
            Timber.d("2. Firebase Custom Auth in-progress..");
        } else {
            Context context = getAppContext();
            Intent intent = new Intent(context, FirebaseAuthService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(FirebaseAuthWorker.class)
                        .addTag("FIREBASE_AUTH_WORKER_TAG")
                        .build();
                WorkManager.getInstance(context).enqueue(workRequest);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else
                context.startService(intent);
        }
    }

    /**
     * Checks the CS chat flag, then login, then session. Without a session authentication starts;
     * otherwise listeners are attached.
     */
    public void checkUserAuthentication() {
        Timber.d("checking User Authentication...");
        if (!isChatEnabled()) {
            Timber.d("Firebase chat is disabled..");
            return;
        }
        if (!UserUtils.isLoggedIn()) {
            Timber.d(new Exception("Error: User info not available.."));
            return;
        }
        if (UserUtils.isLoggedIn() && !AuthSession.isSessionActive()) {
            startFirebaseAuthService();
        } else if(UserUtils.isLoggedIn() && AuthSession.isSessionActive()) {
            initListeners();
        } else {
            Timber.w("Error: User info not available to perform Authentication..");
        }
    }

    /**
     * Also drops both repositories, so the next getHistoryRepo or getPresenceRepo builds new ones
     * bound to this client.
     */
    public synchronized void doSignOut() {
        Timber.d("Signing out Firebase...");
        getHistoryRepo().detachUnreadListener();
        getPresenceRepo().stopPresenceListener();
        getFirebaseAuth().signOut();

        hasPresenceListener = false;
        hasHistoryListener = false;
        isFirebaseInitialized = false;
        mFirebaseDatabase = null;
        mAnalyticsListener = null;
        mPresenceRepo = null;
        mHistoryRepo = null;
        AppPreferences.clearOnSignOut();
    }

    /**
     * Created once per sign-in. If applying the offline-support setting fails, the error is logged
     * and the database is still returned.
     */
    public synchronized FirebaseDatabase getDatabase() {
        if (mFirebaseDatabase == null) {
            mFirebaseDatabase = FirebaseDatabase.getInstance(getFirebaseApp());
            try{
                mFirebaseDatabase.setPersistenceEnabled(ChatRemoteConfig.isOfflineSupported());
            }catch (Exception e){
                e.printStackTrace();
                Timber.e(e,"ERROR! init Firebase database config failed...");
            }
        }
        return mFirebaseDatabase;
    }

    @Override
    public synchronized FirebaseApp getFirebaseApp() {
        try {
            if (mFirebaseApp == null) {
                mFirebaseApp = FirebaseApp.initializeApp(getAppContext(),
                        FirebaseConfigs.userAppCsLiveOptions(), AppConstants.supportAppId);
            }
        } catch (IllegalStateException e) {
            mFirebaseApp = FirebaseApp.getInstance(AppConstants.supportAppId);
        } catch (Exception e) {
            Timber.d(e);
        }
        return mFirebaseApp;
    }

    public FirebaseAuth getFirebaseAuth() {
        return FirebaseAuth.getInstance(getFirebaseApp());
    }

    @Override
    public DatabaseReference getFirebaseRef(String refPath) {
        return getDatabase().getReference(refPath);
    }

    @Override
    public ChatHistory getHistoryRepo() {
        if (mHistoryRepo == null) {
            mHistoryRepo = new ChatHistory(FirebaseCsClient.this);
        }
        return mHistoryRepo;
    }

    @Override
    public PresenceManager getPresenceRepo() {
        if (mPresenceRepo == null) {
            mPresenceRepo = new PresenceManager(FirebaseCsClient.this);
        }
        return mPresenceRepo;
    }

    @Override
    public FirebaseStorage getStorage() {
        return FirebaseStorage.getInstance(getFirebaseApp());
    }

    public boolean hasHistoryListener() {
        return hasHistoryListener;
    }

    @Override
    public boolean hasPresenceListener() {
        return hasPresenceListener;
    }

    /**
     * The listener is stored before init so it is set during the auth check that init triggers.
     */
    public void init(Application application, AnalyticsListener listener) {
        mAnalyticsListener = listener;
        init(application);
    }

    /**
     * Also requires AppHelper.isBusinessApp(), and returns before any session check when it is
     * false. Without a session it goes through checkUserAuthentication.
     */
    public synchronized void initListeners() {
        Timber.d("Init CS chat listeners...");
        if (!isChatEnabled() || !AppHelper.isBusinessApp()) {
            Timber.d("Firebase CS chat is disabled..");
            return;
        }
        if(!isListenersInitialized() && AuthSession.isSessionActive()) {
            initPresenceListener();
            initChatHistoryListener();
        } else if (!AuthSession.isSessionActive()) {
            checkUserAuthentication();
        } else {
            Timber.d("Listeners already available...");
        }
    }

    public boolean isAuthInProgress() {
        return isFirebaseAuthInProgress;
    }

    public boolean isChatEnabled() {
        return ChatRemoteConfig.isFirebaseCsChatEnabled();
    }

    /**
     * True only when both the presence and history listeners are attached.
     */
    public boolean isListenersInitialized() {
        return (hasPresenceListener && hasHistoryListener);
    }

    @Override
    public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        if (firebaseAuth.getCurrentUser() != null) {
            Timber.i("User is signed in; Authenticated successfully.....");
            initListeners();
        } else {
            Timber.i("User is signed out.....");
            AuthSession.saveRefreshToken("");
        }
    }

    /**
     * Saves the user only if it has a non-zero id and a non-empty name. A missing init is only
     * logged, and the auth check still runs.
     */
    public void setCurrentUser(User user) {
        Timber.d("Setting current user...");
        if (user != null) {
            Timber.d(user.toString());
        }
        if (user != null && (user.getUserId() != 0) && !TextUtils.isEmpty(user.getUserName())) {
            UserUtils.saveCurrentUser(user);
            if (!isFirebaseInitialized) {
                Timber.d(new Exception("Error: FirebaseClient is not yet initialized!!"));
            }
            checkUserAuthentication();
        } else {
            Timber.d(new Exception("ERROR: Invalid User object"));
        }
    }

    /**
     * The flag is persisted first. Disabling signs out only when both listeners are attached.
     */
    public void setFirebaseChatEnabled(boolean isEnabled){
        // Persist if Firebase Chat is enabled or not.
        AppPreferences.putBoolean(PrefKeys.chatEnabledKey, isEnabled);
        // If Firebase Chat disabled; trigger a logout Firebase.
        if (isEnabled && !isListenersInitialized()) {
            initFirebaseAuthListener();
        } else if(!isEnabled && isListenersInitialized()) {
            doSignOut();
        }
    }

    /**
     * isFirebaseInitialized becomes true only if a FirebaseApp already exists. The auth check runs
     * either way.
     */
    public void init(Application application) {
        Timber.d("Firebase client init started...");

        mAppInstance = application;
        List<FirebaseApp> firebaseAppList = FirebaseApp.getApps(mAppInstance);
        if (!firebaseAppList.isEmpty()) {
            initFirebaseAuthListener();
            isFirebaseInitialized = true;
        } else {
            Timber.d(new Exception("Skipped Firebase init.."));
            isFirebaseInitialized = false;
        }
        checkUserAuthentication();
    }
}
