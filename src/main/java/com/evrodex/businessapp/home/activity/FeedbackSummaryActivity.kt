package com.evrodex.businessapp.home.activity

import android.os.Bundle
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.home.R
import app.home.feature.main.base.BaseActivity
import app.home.feature.main.feedback.FeedbackSummaryFragment

/**
 * Screen that only hosts FeedbackSummaryFragment.
 */
class FeedbackSummaryActivity : BaseActivity() {

    override fun getScreenType() = ScreenType.HOME_FEEDBACK_SUMMARY

    override fun getLayoutResId() = R.layout.activity_feedback_summary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_feedback_summary)

        // A new fragment instance is passed on every onCreate, including recreation with a
        // non-null savedInstanceState.
        setFragment(R.id.fl_feedback_summary, FeedbackSummaryFragment())
    }
}
