package com.evrodex.businessapp.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import backend.BackendServer;
import com.evrodex.businessapp.R;
import app.data.AppPreferences;
import com.evrodex.businessapp.base.feature.login.ui.login.LoginActivity;
import com.evrodex.businessapp.base.feature.login.ui.otpverification.MobileVerificationActivity;
import com.evrodex.businessapp.base.feature.splashscreen.SplashScreenActivity;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    static BackendServer backend;

    @BeforeClass public static void startBackend() throws Exception { backend = BackendServer.start(); }

    @AfterClass public static void stopBackend() { backend.stop(); }

    /** Job: the splash routes a new user (no app user id) to the login screen after two seconds. */
    @Test public void splashSendsNewUserToLogin() {
        AppPreferences.INSTANCE.setAppUserId(0);   // a new user (the preferences object outlives a test)
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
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
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edMobileNumber)).setText("9876543210");
        login.findViewById(R.id.btnSendCode).performClick();
        Intent otp = awaitNext(login);
        MobileVerificationActivity verify = Robolectric.buildActivity(MobileVerificationActivity.class, otp).setup().get();
        ((EditText) verify.findViewById(R.id.etOtp)).setText(backend.otpFor("9876543210"));
        verify.findViewById(R.id.btnSendCode).performClick();
        Intent next = awaitNext(verify);
        assertTrue(AppPreferences.INSTANCE.getAppUserId() > 0);
        assertTrue(next.getComponent().getClassName().endsWith("MultiClaimActivity")
            || next.getComponent().getClassName().endsWith("DashboardActivity"));
    }

    private static Intent awaitNext(android.app.Activity activity) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;   // not the phone-hint picker
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        throw new AssertionError("no next screen");
    }
}
