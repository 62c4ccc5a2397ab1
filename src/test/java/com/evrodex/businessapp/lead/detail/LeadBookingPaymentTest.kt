package com.evrodex.businessapp.lead.detail

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.feature.core.text.formatPrice
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.openLeadDetail
import lib.business.lead.core.ui.dialog.PaymentRequestDialog
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URL

/**
 * The lead detail's actions on what the server's lead carries. The stored copy that the screen shows first keeps no
 * bookings or payments, so each button is tapped until the server's lead is on screen.
 */
@RunWith(RobolectricTestRunner::class)
class LeadBookingPaymentTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: Accept on the lead with a booking asks to confirm the booking at its price. */
    @Test
    fun acceptAsksToConfirmTheBookingAtItsPrice() {
        val activity = openLeadDetail("60001")
        val message = activity.getString(R.string.booking_model_confirmation, "Plumber", formatPrice(1200.0))
        await {
            activity.findViewById<View>(R.id.btn_accept).performClick()
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.toString() == message
        }
    }

    /** Job: the payment request button opens its dialog for the lead that has a request; the amount is sent. */
    @Test
    fun paymentRequestButtonOpensItsDialogAndSendsTheAmount() {
        val activity = openLeadDetail("60003")
        await {
            activity.findViewById<View>(R.id.btn_payment_request).performClick()
            activity.supportFragmentManager.fragments.any { it is PaymentRequestDialog }
        }
        val dialog = activity.supportFragmentManager.fragments.first { it is PaymentRequestDialog }.let { (it as PaymentRequestDialog).dialog as AlertDialog }
        dialog.window!!.decorView.editText()!!.setText("750")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { URL(server.url() + "apiv5/businessleads/60003?businessid=5001").readText().contains("\"Amount\":750") }
    }

    /** Job: Accept, confirmed, sends the customer the job's OTP; the OTP typed in the job confirmation marks the job done. */
    @Test
    fun jobOtpTypedInMarksTheJobDone() {
        val console = System.out
        val printed = ByteArrayOutputStream()
        System.setOut(PrintStream(printed, true))
        try {
            val activity = openLeadDetail("60001")
            val message = activity.getString(R.string.booking_model_confirmation, "Plumber", formatPrice(1200.0))
            await {
                activity.findViewById<View>(R.id.btn_accept).performClick()
                (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.toString() == message
            }
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
            val otpDialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.edt_otp_1) != null } }
            await { otpDialog() != null } // a loading dialog may open over it
            val otp = Regex("job OTP for lead 60001 is (\\d{4})").find(printed.toString())!!.groupValues[1]
            val dialog = otpDialog()!!
            listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4).forEachIndexed { i, id ->
                dialog.findViewById<EditText>(id).setText(otp.substring(i, i + 1))
            }
            dialog.findViewById<View>(R.id.btn_submit).performClick()
            await { URL(server.url() + "apiv5/businessleads/60001?businessid=5001").readText().contains("\"DisplayStatus\":\"jobdone\"") }
        } finally {
            System.setOut(console)
        }
    }

    private fun View.editText(): EditText? = this as? EditText
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).editText() } }
}
