package app.business.feature.review.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A review message: with [onConfirm], the user confirms (it then runs) or cancels; without it, the message only closes. */
class ReviewDialog(
    private val context: Context,
    private val title: String,
    private val message: String,
    private val onConfirm: (() -> Unit)? = null
) {
    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
        if (onConfirm == null) {
            builder.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        } else {
            builder.setPositiveButton(android.R.string.ok) { _, _ -> onConfirm.invoke() }
            builder.setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
        }
        return builder.show()
    }
}
