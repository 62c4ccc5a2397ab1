/*
 * Handles a tap on one FAQ subtitle row. It logs the tap with the subtitle text and the activity's
 * screen name, then opens FaqContentActivity.
 */
package com.evrodex.businessapp.home.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import com.evrodex.businessapp.home.model.FaqSubtitle

internal class FaqItemClickListener(
    private val subtitle: FaqSubtitle,
    private val view: TextView,
    private val activity: FAQActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsTracker.logFaqClick(subtitle.text, activity.getScreenName())

        activity.startActivity(
            Intent(activity, FaqContentActivity::class.java)
                .putExtra("FaqId", view.tag as Int)
                .putExtra("FaqTitle", view.text as String)
        )
    }

}
