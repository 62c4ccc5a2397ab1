package leadutil

import android.content.Context
import android.content.Intent
import android.net.Uri
import leadmodel.ReadStatusRequest

/** Calls to a lead's customer. */
object CallHelper {
    /** Set when a call moved a lead off the unattempted list; read (and cleared) when the list comes back. */
    @Volatile
    var reloadPage = false

    fun dial(number: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
    }

    fun shouldReloadPage(): Boolean = reloadPage.also { reloadPage = false }

    fun createReadStatus(leadId: Long, isRead: Boolean, userLeadId: Long) = ReadStatusRequest(leadId, isRead, userLeadId)
}
