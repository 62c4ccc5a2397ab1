package app.pricing

import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.UiUtils
import app.data.AppPreferences

// Falls back to a local ticket message when the server sent no toast message.
fun TicketDetail.resolveToastMessage() = this.result?.toastMessage.let {
    // A blank server message counts as missing too.
    if (it.isNullOrBlank()) {
        // Reaching the mode limit picks tme_ticket; otherwise tme_ticket_free.
        if (AppPreferences.instance.hasReachedModeLimit()) UiUtils.getStringOrEmpty(R.string.tme_ticket)
        else UiUtils.getStringOrEmpty(R.string.tme_ticket_free)
    } else this.result?.toastMessage
}
