package com.evrodex.businessapp.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.business.Business;
import backend.BackendServer;
import com.evrodex.businessapp.R;
import app.data.AppPreferences;
import com.evrodex.businessapp.base.feature.claim.ui.JDBusinessDetailActivity;
import com.evrodex.businessapp.base.feature.common.core.db.AppDatabase;
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls;
import com.evrodex.businessapp.base.feature.common.util.DateUtil;
import com.evrodex.businessapp.base.feature.login.ui.login.LoginActivity;
import com.evrodex.businessapp.base.feature.login.ui.logout.LogoutActivity;
import com.evrodex.businessapp.base.feature.login.ui.otpverification.MobileVerificationActivity;
import com.evrodex.businessapp.base.feature.splashscreen.SplashScreenActivity;
import com.evrodex.businessapp.base.feature.tracking.worker.AppEventUpdateWorker;
import com.evrodex.remoteconfig.RemoteConfigDefaults;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    static BackendServer backend;

    @BeforeClass public static void startBackend() throws Exception { backend = BackendServer.start(); }

    @AfterClass public static void stopBackend() { backend.stop(); }

    @Before public void appConfigDefaults() {   // as the App sets them (a test before may have replaced them)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigDefaults.defaultsResId);
    }

    /** Job: the splash routes a new user (no app user id) to the login screen after two seconds. */
    @Test public void splashSendsNewUserToLogin() {
        AppPreferences.INSTANCE.setAppUserId(0);   // a new user (the preferences object outlives a test)
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Job: a splash closed before its two seconds are up (back, or a rotation) opens no screen of its own afterwards. */
    @Test public void closedSplashOpensNothing() {
        AppPreferences.INSTANCE.setAppUserId(0);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** Job: login refuses an empty and a malformed number, as InputValidator decides, and requests no code. */
    @Test public void loginRefusesBadNumbers() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (String number : new String[] {"", "12345"}) {
            ((EditText) login.findViewById(R.id.edMobileNumber)).setText(number);
            login.findViewById(R.id.btnSendCode).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(login).getNextStartedActivity()) != null; )
                assertNull(next.getComponent());   // only the phone-hint picker, never the code screen
        }
        assertEquals(login.getString(R.string.invalid_mobile_no), ShadowToast.getTextOfLatestToast());
    }

    /** Job: the code that the server sent signs the user in and moves on to the claim screen. */
    @Test public void serverCodeSignsIn() {
        MobileVerificationActivity verify = codeScreen("9876543210");
        ((EditText) verify.findViewById(R.id.etOtp)).setText(backend.otpFor("9876543210"));
        verify.findViewById(R.id.btnSendCode).performClick();
        Intent next = awaitNext(verify);
        assertTrue(AppPreferences.INSTANCE.getAppUserId() > 0);
        assertTrue(next.getComponent().getClassName().endsWith("MultiClaimActivity")
            || next.getComponent().getClassName().endsWith("DashboardActivity"));
    }

    /** Job: on the code screen the user asks for a call instead; the IVR line's call, found in the call log, signs in. */
    @Test public void ivrCallSignsIn() {
        AppPreferences.INSTANCE.setAppUserId(0);
        MobileVerificationActivity verify = codeScreen("9123456780");
        shadowOf(verify.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG);
        verify.findViewById(R.id.requestCallbackBtn).performClick();   // the server "calls" from its IVR line
        RoboCursor callLog = new RoboCursor();
        callLog.setColumnNames(Arrays.asList(CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.TYPE));
        callLog.setResults(new Object[][] {{"+91" + BackendServer.IVR_LINE, System.currentTimeMillis(), "1"}});
        shadowOf(verify.getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, callLog);
        verify.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+91" + BackendServer.IVR_LINE));
        Intent next = awaitNext(verify);
        assertTrue(AppPreferences.INSTANCE.getAppUserId() > 0);
        assertTrue(next.getComponent().getClassName().endsWith("MultiClaimActivity")
            || next.getComponent().getClassName().endsWith("DashboardActivity"));
    }

    /** Job: the logout link unmaps the user on the server, clears the preferences and opens the login link. */
    @Test public void logoutLinkSignsOut() {
        AppPreferences.INSTANCE.setAppUserId(101);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
            Settings.Secure.ANDROID_ID, "a1b2c3d4");   // as a device has it
        Intent link = new Intent(Intent.ACTION_VIEW, new BusinessUrls().getLogoutUri())
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LogoutActivity.class.getName(),
            RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, link).setup().get();
        Intent next = awaitNext(logout);
        assertEquals(0, AppPreferences.INSTANCE.getAppUserId());
        assertEquals(new BusinessUrls().getLoginUri(), next.getData());
    }

    /** Job: the listing found under the user's number is shown, and tapping it opens business info for that listing. */
    @Test public void jdListingOpensBusinessInfo() throws Exception {
        CompletableFuture.runAsync(() -> AppDatabase.Companion.getInstance().claimDao().insertPreferences(   // as ClaimRepository
            new Gson().fromJson("{\"id\":5003,\"BusinessName\":\"Sharma Electricals\",\"City\":\"Nashik\"}", Business.class))).get();
        JDBusinessDetailActivity detail = Robolectric.buildActivity(JDBusinessDetailActivity.class).setup().get();
        TextView name = detail.findViewById(R.id.txtBusinessName);
        for (int i = 0; i < 100 && !"Sharma Electricals".contentEquals(name.getText()); i++) idleBriefly();
        assertEquals("Sharma Electricals", name.getText().toString());
        detail.findViewById(R.id.llBusinessCard).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(new BusinessUrls().getBusinessInfoUri(), next.getData());
        assertTrue(next.getBooleanExtra("isFromJD", false) && AppPreferences.INSTANCE.isFromJd());
    }

    /** Job: a screen that starts with no user key and no chat token schedules the two token workers. */
    @Test public void screenSchedulesTokenWorkers() throws Exception {
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        work.cancelAllWork().getResult().get();
        work.pruneWork().getResult().get();
        AppPreferences.INSTANCE.setUserKey("");
        AppPreferences.INSTANCE.setFbTokenFetchTime(0);
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertFalse(work.getWorkInfosForUniqueWork("user_key_worker").get().isEmpty());
        assertFalse(work.getWorkInfosForUniqueWork("firebase_auth_token_update").get().isEmpty());
    }

    /** Job: a signed-in user's screen, the last ping stale, reports the user and the device's permissions to the server;
     *  the ping is then recorded, so the next screen does not report again. The new session's APP_RESUME is kept too. */
    @Test public void screenReportsStalePing() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();   // WorkManager runs work only in the app's process
        Field trackers = Trackers.class.getDeclaredField("sInstance");   // WorkManager and its constraint trackers outlive an
        trackers.setAccessible(true);                                      // earlier test's app: give this app its own
        trackers.set(null, null);
        Configuration config = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);   // the updates wait for a validated network
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        AppPreferences.INSTANCE.setAppUserId(101);
        AppPreferences.INSTANCE.setBusinessId(5001);
        AppPreferences.INSTANCE.setLastPingTime(0);
        Robolectric.buildActivity(LoginActivity.class).setup();
        WorkManager work = WorkManager.getInstance(app);
        for (String name : new String[] {"tag_ping_update", "device_permission_update"}) {
            for (int i = 0; i < 200 && !finished(work, name); i++) idleBriefly();
            assertEquals(name, WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork(name).get().get(0).getState());
        }
        assertFalse(DateUtil.INSTANCE.isPingStale());
        String resume = AppEventUpdateWorker.class.getName();   // the default tag of its unnamed work
        for (int i = 0; i < 200 && !work.getWorkInfosByTag(resume).get().get(0).getState().isFinished(); i++) idleBriefly();
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosByTag(resume).get().get(0).getState());
        List<com.google.gson.JsonObject> events = backend.eventsOf(101);
        assertEquals("APP_RESUME", events.get(events.size() - 1).get("eventName").getAsString());
    }

    private static boolean finished(WorkManager work, String name) throws Exception {
        List<WorkInfo> infos = work.getWorkInfosForUniqueWork(name).get();
        return !infos.isEmpty() && infos.get(0).getState().isFinished();
    }

    private static MobileVerificationActivity codeScreen(String number) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edMobileNumber)).setText(number);
        login.findViewById(R.id.btnSendCode).performClick();
        return Robolectric.buildActivity(MobileVerificationActivity.class, awaitNext(login)).setup().get();
    }

    private static void idleBriefly() {
        shadowOf(Looper.getMainLooper()).idle();
        try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    private static Intent awaitNext(android.app.Activity activity) {
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && (next.getComponent() != null || next.getData() != null)) return next;   // not the phone-hint picker
            idleBriefly();
        }
        throw new AssertionError("no next screen");
    }
}
