/*
 * Click listener that records an analytics click for the activity's screen and opens the help URI
 * with call-related extras and the session's getUnrId value.
 */
package com.evrodex.businessapp.home.activity

import android.content.Intent
import android.view.View
import com.evrodex.businessapp.base.feature.core.session.SessionInfo
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import app.home.ui.common.analytics.tracking.AnalyticsTracker

internal class CallConnectedClickListener(
        private val session: SessionInfo,
        private val activity: HomeActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        AnalyticsTracker.trackClick(activity.getScreenName())
        // Each click tracks the screen, then starts this help URI in this app.
        val intent = Intent(
                Intent.ACTION_VIEW,
                HelpUrlBuilder().buildUri()
        )
        // The three boolean extras are fixed at true on every click; only UNR_ID varies with the
        // session.
        intent.putExtra("IS_CALL_CONNECTED", true)
        intent.putExtra("IS_FROM_CALL_RECEIVER", true)
        intent.putExtra("goto_platform_id", true)
        intent.putExtra("UNR_ID", session.getUnrId())
        // With CLEAR_TOP, if the target activity already runs in the task, the activities above it
        // are finished instead of a new copy being stacked on top.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Restricted to this app as a browsable target
        intent.setPackage(activity.packageName)
        // With the package set, only this app's activities that accept ACTION_VIEW in the
        // BROWSABLE category for this URI can match; if none does, startActivity throws
        // ActivityNotFoundException.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        activity.startActivity(intent)
    }
}
