package leadutil

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Where a job marked done leads the business next. */
object JobDoneHelper {
    /** Opens the redirect link of the job-done answer inside the app. */
    fun openRedirect(url: String?, activity: Activity) {
        if (url.isNullOrBlank()) return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.packageName))
    }
}
