package appointment

import android.content.Context
import com.evrodex.businessapp.base.App

/** Where the app rating prompt stands: rated, or put off (with when it was put off). */
object AppointmentFlowHelper {
    private val prefs get() = App.context().getSharedPreferences("app_rating", Context.MODE_PRIVATE)

    fun postponeRating() = prefs.edit().putLong("postponed_at", System.currentTimeMillis()).apply()

    fun markAppRated() = prefs.edit().putBoolean("rated", true).apply()

    /** When the rating prompt was last put off (0 when never). */
    fun lastShownTime(): Long = prefs.getLong("postponed_at", 0L)

    /** Whether a week has passed since the prompt was put off, and the app is not rated. */
    fun isDue(): Boolean = !prefs.getBoolean("rated", false) &&
        System.currentTimeMillis() - lastShownTime() >= java.util.concurrent.TimeUnit.DAYS.toMillis(7)

    /** Shows the rating prompt over [activity]. */
    fun show(activity: android.app.Activity) {
        val host = activity as? androidx.fragment.app.FragmentActivity ?: return
        postponeRating()
        com.evrodex.businessapp.lead.ui.dialog.RateAndReviewDialog().show(host.supportFragmentManager, "rate_and_review")
    }

    /** Opens the chat with the lead's customer. */
    fun openCustomerChat(context: Context, lead: leadmodel.LeadDetail?) {
        lead ?: return
        com.evrodex.businessapp.base.feature.common.util.ChatHelper.openChat(context, lead.userLeadId, lead.customerName, null)
    }
}
