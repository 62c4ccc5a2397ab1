package com.evrodex.businessapp.base.feature.belvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.data.AppPreferences;
import backend.BackendServer;
import com.evrodex.businessapp.R;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the scratched share is measured on a real bitmap
public class RewardPointsActivityTest {

    /** Job: the card shows the reward waiting on the server; scratching 40% of it reveals it and uses it up. */
    @Test public void scratchingRevealsAndUsesUpTheReward() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            AppPreferences prefs = AppPreferences.INSTANCE;
            prefs.setCustomerId(7001);
            prefs.setBusinessId(5001);
            prefs.setAppUserId(101);
            prefs.setSpRole(1L);
            prefs.setBusinessMode(5);   // a paid business (remote config min_paid_biz_mode)
            prefs.setHasRewards(true);
            RewardPointsActivity activity = Robolectric.buildActivity(RewardPointsActivity.class).setup().get();
            TextView money = activity.findViewById(R.id.contentMoney);
            await(() -> (activity.getString(R.string.str_rs) + " 50").contentEquals(money.getText()));
            await(() -> false, 6); // 300 ms: the scratch loops start and make their bitmap

            View card = activity.findViewById(R.id.scratch_card);
            long t = SystemClock.uptimeMillis();
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
            for (int y = 0, row = 0; y <= card.getHeight(); y += 20, row++) {
                for (int x : row % 2 == 0 ? new int[] {0, card.getWidth()} : new int[] {card.getWidth(), 0}) {
                    card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
                }
            }
            await(() -> !prefs.isHasRewards());
            assertEquals(View.INVISIBLE, card.getVisibility());
            assertFalse(prefs.isHasRewards());
        } finally {
            server.stop();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        if (!await(done, 100)) throw new AssertionError("timed out");
    }

    private static boolean await(BooleanSupplier done, int tries) throws InterruptedException {
        for (int i = 0; i < tries; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }
}
