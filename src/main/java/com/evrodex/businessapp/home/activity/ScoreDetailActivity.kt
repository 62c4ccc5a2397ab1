/*
 * Loads the user's score card and splits it across four fragment containers. onCreate injects the
 * dependencies and registers the activity itself as the observer of the score-state LiveData.
 * Every onResume asks HomeViewModel to fetch the score card for the current business id. onChanged
 * shows a loader on LOADING. On SUCCESS it hides the loader and sets the four fragments from the
 * same ScoreCard, and on ERROR it hides the loader and logs the message.
 */
package com.evrodex.businessapp.home.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.home.model.score.ScoreCard
import com.evrodex.businessapp.home.fragment.JcrFragment
import com.evrodex.businessapp.home.fragment.PcsFragment
import com.evrodex.businessapp.home.fragment.ResponsivenessFragment
import com.evrodex.businessapp.home.fragment.ScoreboardFragment
import com.evrodex.businessapp.home.viewmodel.HomeViewModel
import com.evrodex.businessapp.home.base.getHomeComponent
import app.analytics.ScreenName
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.home.R
import app.logging.AppLogger
import javax.inject.Inject

class ScoreDetailActivity : BaseActivity(), Observer<Resource<ScoreCard>> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.HOME_EVRODEX_SCORE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_score_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.title_nav_evrodex_score)
        // Must run before observeScore, because the lazy viewModel reads viewModelFactory on first
        // access.
        getHomeComponent().inject(this)
        observeScore()
    }

    private fun observeScore() {
        // Each emission goes to onChanged: the loader shows while the score loads, and the four
        // score fragments are added only on SUCCESS.
        viewModel.getScoreState().observe(this, this)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate refetches the score each time the screen returns
        // to the foreground.
        loadScore()
    }

    private fun loadScore() {
        viewModel.fetchScoreCard(UserSession.getBusinessId())
    }

    private fun onScoreLoaded(scoreCard: ScoreCard?) {
        showScoreFragments(scoreCard)
    }

    /**
     * Hiding the loader here does not remove the observer, so each later fetch can show the loader
     * and replace the fragments again.
     */
    override fun onChanged(t: Resource<ScoreCard>) {
        when(t?.status) {
            ResourceStatus.SUCCESS -> {
                observeScoreStop()
                onScoreLoaded(t?.data)
            }
            ResourceStatus.ERROR -> {
                observeScoreStop()
                onScoreFetchError(t)
            }
            ResourceStatus.LOADING -> {
                showLoading()
            }
            else -> {}
        }
    }

    private fun observeScoreStop() {
        hideLoading()
    }

    private fun onScoreFetchError(t: Resource<ScoreCard>?) {
        AppLogger.d(t?.message)
    }

    /**
     * The same ScoreCard, which may be null, is handed to all four fragments, and each fragment
     * goes into its own container.
     */
    private fun showScoreFragments(scoreCard: ScoreCard?) {
        setFragment(R.id.fl_home_jcr, JcrFragment.newInstance(scoreCard))
        setFragment(R.id.fl_home_responsiveness, ResponsivenessFragment.newInstance(scoreCard))
        setFragment(R.id.fl_home_pcs, PcsFragment.create(scoreCard))
        setFragment(R.id.fl_home_scoreboard, ScoreboardFragment.newInstance(scoreCard))
    }
}
