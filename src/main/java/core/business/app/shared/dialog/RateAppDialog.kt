package core.business.app.shared.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.evrodex.businessapp.R

/** Asks whether the user likes the app: yes rates it in the store ([onRate]), no sends feedback ([onFeedback]). */
class RateAppDialog(
    private val activity: Activity,
    private val onRate: () -> Unit,
    private val onFeedback: () -> Unit
) {
    fun show(): AlertDialog = AlertDialog.Builder(activity)
        .setMessage(R.string.dialog_message_rate_our_app)
        .setPositiveButton(R.string.rate_now) { _, _ -> onRate() }
        .setNegativeButton(R.string.send_feedback) { _, _ -> onFeedback() }
        .show()
}
