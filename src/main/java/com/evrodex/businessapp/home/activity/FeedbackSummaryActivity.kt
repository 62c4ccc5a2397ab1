/*
 * Hosts the feedback summary screen. It sets the screen's title, then places a new
 * FeedbackSummaryFragment in the fl_feedback_summary container through the base activity's
 * setFragment.
 */
package com.evrodex.businessapp.home.activity

import android.os.Bundle
import app.analytics.ScreenName
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.home.fragment.FeedbackSummaryFragment

class FeedbackSummaryActivity : BaseActivity() {

    override fun getScreenName() = ScreenName.HOME_FEEDBACK_SUMMARY

    override fun getLayoutId() = R.layout.activity_feedback_summary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_feedback_summary)

        // A new fragment instance is created on every onCreate call.
        setFragment(R.id.fl_feedback_summary, FeedbackSummaryFragment())
    }
}
