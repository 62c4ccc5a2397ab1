package com.evrodex.businessapp.base.feature.payment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.CheckBox;
import org.robolectric.RuntimeEnvironment;
import app.data.AppPreferences;
import app.payment.model.ClaimDetails;
import app.payment.model.TopUpOptionEntity;
import backend.BackendServer;
import com.evrodex.businessapp.R;
import com.evrodex.businessapp.base.feature.payment.order_summary.PaymentOrderSummaryActivity;
import com.evrodex.businessapp.base.feature.payment.thankyou_page.PaymentSuccessActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentOrderSummaryTest {
    /** Job: placing an order saves it with the backend; unpaid, it stays on the summary, paid it opens the thank-you page. */
    @Test public void orderOpensThankYouOnlyWhenPaid() throws Exception {
        BackendServer backend = BackendServer.start();
        AppPreferences.INSTANCE.setBusinessId(5001L);
        ClaimDetails plan = new ClaimDetails();
        plan.setAmount(5000.0);
        plan.setTotal(5900.0);
        Intent order = new Intent(RuntimeEnvironment.getApplication(), PaymentOrderSummaryActivity.class)
                .putExtra("topup", new TopUpOptionEntity()).putExtra("package", plan);
        PaymentOrderSummaryActivity summary = Robolectric.buildActivity(PaymentOrderSummaryActivity.class, order).setup().get();
        ((CheckBox) summary.findViewById(R.id.acceptCheck)).setChecked(true);
        summary.findViewById(R.id.btnPlaceOrder).performClick();
        assertNull(await(summary));
        assertEquals(summary.getString(R.string.pay_error_msg), ShadowToast.getTextOfLatestToast());

        backend.setPaid(5001L);
        ShadowToast.reset();
        summary.findViewById(R.id.btnPlaceOrder).performClick();
        assertEquals(PaymentSuccessActivity.class.getName(), await(summary).getComponent().getClassName());
        backend.stop();
    }

    private static Intent await(PaymentOrderSummaryActivity activity) {
        for (long end = SystemClock.uptimeMillis() + 5000; SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null || activity.isFinishing() || ShadowToast.getTextOfLatestToast() != null) return next;
        }
        return null;
    }
}
