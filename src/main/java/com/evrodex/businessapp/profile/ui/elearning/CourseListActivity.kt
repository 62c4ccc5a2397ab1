/*
 * Hosts CourseListFragment in the fl_list container, passing it the campaign id from the launching
 * intent, and titles the screen with the courses string.
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.os.Bundle
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import app.analytics.ScreenName
import com.evrodex.businessapp.profile.R

class CourseListActivity : BaseActivity()  {
    override fun getLayoutId(): Int = R.layout.activity_course_list

    override fun getScreenName(): ScreenName {
        return ScreenName.COURSES_LIST
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = intent?.extras
        // This is null only when the intent has no extras; a missing key yields 0L from getLong.
        val campaignId = bundle?.getLong("campaignid")
        setFragment(
            R.id.fl_list,
            CourseListFragment(campaignId),
        )
        title = getString(R.string.courses)

    }


}
