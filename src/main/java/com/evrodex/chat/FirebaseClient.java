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
import com.evrodex.chat.utils.AppPreferences;
import com.evrodex.chat.utils.AuthSession;
import com.evrodex.chat.utils.ForegroundTracker;
import com.evrodex.chat.utils.UserUtils;
import com.evrodex.chat.workers.FirebaseAuthWorker;
import timber.log.Timber;
import analytics.AnalyticsListener;

import java.util.List;

/**
 * Chat client for the Firebase app registered under AppConstants.chatAppId. All state is held in
 * static fields, so every instance, including ones created directly rather than through
 * getInstance, shares the same flags, database and repositories.
 */
@Keep
public class FirebaseClient implements FirebaseAuth.AuthStateListener, ChatBackend {
    private static Application mAppInstance;

    private static boolean isFirebaseInitialized;
    private static boolean hasPresenceListener;
    private static boolean hasHistoryListener;
    private static PresenceManager mPresenceRepo;
    private static ChatHistory mHistoryRepo;
    private static ForegroundTracker lifecycleHandler;
    private static AnalyticsListener mAnalyticsListener;

    private static FirebaseApp mFirebaseApp;
    private static FirebaseDatabase mFirebaseDatabase;

    private static AsyncTask asyncTask;
    private static FirebaseClient mFirebaseClientInstance;
    private static boolean isFirebaseAuthInProgress;

    public static AnalyticsListener getAnalyticsListener() {
        return mAnalyticsListener;
    }

    /**
     * Falls back to FirebaseApp.getInstance().getApplicationContext() when neither initApp nor init has stored an Application
     * yet.
     */
    public static Context getAppContext() {
        return (mAppInstance!=null) ? mAppInstance.getApplicationContext() : FirebaseApp.getInstance().getApplicationContext();
    }

    /**
     * Creates the shared instance on first call.
     */
    public static FirebaseClient getInstance() {
        if (mFirebaseClientInstance == null) {
            mFirebaseClientInstance = new FirebaseClient();
        }
        return mFirebaseClientInstance;
    }

    /**
     * Registers ForegroundTracker so isAppInForeground can answer. A null application is only
     * logged and keeps any earlier tracker. Each call registers another tracker.
     */
    public static void initApp(Application application) {
        if (application != null) {
            mAppInstance = application;
            lifecycleHandler = new ForegroundTracker();
            mAppInstance.registerActivityLifecycleCallbacks(lifecycleHandler);
        } else {
            Timber.d(new Exception("Invalid application instance..."));
        }
    }

    private static void initFirebaseAuthListener() {
        Timber.d("Init Firebase Auth listeners...");
        if (!isFirebaseChatEnabled()) {
            Timber.d("Firebase chat is disabled..");
            return;
        }
    }

    /**
     * Stays false until initApp has registered a tracker.
     */
    public static boolean isAppInForeground() {
        return (lifecycleHandler != null) && lifecycleHandler.isForeground();
    }

    public static boolean isFirebaseAuthInProgress() {
        return isFirebaseAuthInProgress;
    }

    public static boolean isFirebaseChatEnabled(){
        return  ChatRemoteConfig.isFirebaseChatEnabled();
    }

    public static void setFirebaseAuthProgress(boolean flag) {
        isFirebaseAuthInProgress = flag;
    }

    /**
     * AsyncTask.execute has to run on the main thread, so it is posted to the main looper. A task
     * that is already RUNNING is not started again.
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
     * Returns without doing anything while an auth service run or a custom auth is in progress.
     * Android 12 and later enqueue a one-time worker tagged FIREBASE_AUTH_WORKER_TAG instead of
     * starting a service. Android 8 to 11 start a foreground service, and older versions start a
     * plain service.
     */
    public static void startFirebaseAuthService(){
        boolean isRunning = AuthSession.isAuthServiceRunning();
        if(isRunning) {
            Timber.d("1. Auth token request in-progress..");
        } else if(isFirebaseAuthInProgress()) {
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
                // A service started this way has to call startForeground shortly after it starts,
                // or the system stops it.
                context.startForegroundService(intent);
            } else
                context.startService(intent);
        }
    }

    /**
     * The checks run in this order: chat flag, login, then session. Without a session the auth
     * service is started; with one, listeners are attached directly. The last branch is reached
     * only if isLoggedIn changes between calls.
     */
    public void checkUserAuthentication() {
        Timber.d("checking User Authentication...");
        if (!isFirebaseChatEnabled()) {
            Timber.d("Firebase chat is disabled..");
            return;
        }
        if (!UserUtils.isLoggedIn()) {
            Timber.w("Error: User info not available..");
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
     * Listeners are detached first, then the flags are reset so the next initListeners attaches
     * again. Clearing mFirebaseDatabase makes getDatabase fetch it anew. The repositories and
     * mFirebaseApp are kept.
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
        AppPreferences.clearOnSignOut();
    }

    /**
     * Created once per sign-in. The offline-support setting is applied only at creation. If
     * applying it throws, the error is logged and the database is still returned.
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
                        FirebaseConfigs.currentOptions(), AppConstants.chatAppId);
            }
        } catch (IllegalStateException e) {
            mFirebaseApp = FirebaseApp.getInstance(AppConstants.chatAppId);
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
        // Unlike in FirebaseCsClient, this repository survives doSignOut.
        if (mHistoryRepo == null) {
            mHistoryRepo = new ChatHistory(FirebaseClient.this);
        }
        return mHistoryRepo;
    }

    @Override
    public PresenceManager getPresenceRepo() {
        if (mPresenceRepo == null) {
            mPresenceRepo = new PresenceManager(FirebaseClient.this);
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
     * The listener is stored before init so it is already set during the auth check that init
     * triggers.
     */
    public void init(Application application, AnalyticsListener listener) {
        mAnalyticsListener = listener;
        init(application);
    }

    /**
     * Returns if the listener is already attached or there is no logged-in user with an active
     * session. The unread-list preference is cleared before the listener is attached.
     */
    public void initChatHistoryListener() {
        Timber.d("Init user history listeners...");
        if (hasHistoryListener || !UserUtils.isLoggedIn() || !AuthSession.isSessionActive()) {
            AuthSession.isSessionActive();
            return;
        }
        hasHistoryListener = true;
        AppPreferences.remove(PrefKeys.unreadMsgListKey);
        getHistoryRepo().attachUnreadListener();
    }

    /**
     * Attaches presence, history and then the CS client's listeners only when at least one of the
     * two flags is unset and a session is active. Without a session it goes through
     * checkUserAuthentication, which can start authentication.
     */
    public synchronized void initListeners() {
        Timber.d("Init listeners...");
        if (!isFirebaseChatEnabled()) {
            Timber.d("Firebase chat is disabled..");
            return;
        }
        if(!isListenersInitialized() && AuthSession.isSessionActive()){
            initPresenceListener();
            initChatHistoryListener();
            FirebaseCsClient.getInstance().initListeners();
        } else if (!AuthSession.isSessionActive()) {
              checkUserAuthentication();
        } else {
            Timber.d("Listeners already available...");
        }
    }

    public void initPresenceListener() {
        Timber.d("Init presence listeners...");
        if (hasPresenceListener || !UserUtils.isLoggedIn() || !AuthSession.isSessionActive()) {
            return;
        }
        hasPresenceListener = true;
        getPresenceRepo().startPresenceListener();
    }

    public boolean isAuthInProgress() {
        return false;
    }

    public boolean isChatEnabled() {
        return false;
    }

    /**
     * True only when both presence and history are attached. The CS client's listeners are not
     * counted.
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
        }
    }

    /**
     * A user is saved only if it has a non-zero id and a non-empty name; otherwise nothing is
     * stored and no auth check runs. If init has not run, this is only logged and the check still
     * runs.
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
     * Enabling with listeners not fully attached runs initFirebaseAuthListener. Disabling signs
     * out only when both listeners are attached.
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
     * isFirebaseInitialized becomes true only if at least one FirebaseApp already exists. The auth
     * check runs in either case.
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
