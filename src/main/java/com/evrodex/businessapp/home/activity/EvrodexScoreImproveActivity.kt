package com.evrodex.businessapp.home.activity

import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.home.fragment.EvrodexScoreImproveFragment
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.home.R

class EvrodexScoreImproveActivity : BaseActivity() {

    override fun getScreenName(): ScreenType {
        return ScreenType.HOME_IMPROVE_PCS
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_evrodex_score_improve
    }

    /**
     * Runs on every onStart, not once, so the title is set again each time the activity becomes
     * visible; the fragment is only added when the container does not already hold one.
     */
    override fun onStart() {
        super.onStart()
        title = getString(R.string.title_improve_your_profile)
        if (supportFragmentManager.findFragmentById(R.id.fl_profile_improve) == null) {
            setFragment(R.id.fl_profile_improve, EvrodexScoreImproveFragment.newInstance())
        }
    }
}
