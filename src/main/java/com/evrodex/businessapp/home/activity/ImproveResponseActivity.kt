/*
 * Screen showing response-time figures from the home view model's score card. onCreate injects
 * dependencies, then registers the activity itself as observer of the score LiveData. Each SUCCESS
 * emission redraws the cards through showResponseData, ERROR only logs the message, and other
 * statuses are ignored. Which cards are visible depends on the session's new-home-page flag, read
 * again on every update.
 */
package com.evrodex.businessapp.home.activity

import android.os.Bundle
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import ui.ViewExtensions
import com.evrodex.businessapp.home.R
import app.home.ui.common.ViewIds
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.home.model.score.ScoreCard
import com.evrodex.businessapp.home.model.score.CompetitorResponse
import com.evrodex.businessapp.home.viewmodel.HomeViewModel
import com.evrodex.businessapp.home.base.getHomeComponent
import app.logging.AppLogger
import javax.inject.Inject

public class ImproveResponseActivity : BaseActivity(), Observer<Resource<ScoreCard>> {

    public override fun getScreenName(): ScreenType {
        return ScreenType.HOME_IMPROVE_RESPONSIVENESS
    }
    protected override fun getLayoutId(): Int {
        return R.layout.activity_improve_response_new
    }

    @Inject
    public lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so that viewModelFactory is read only after injection; touching viewModel before
     * inject(this) would hit an uninitialized lateinit and throw.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_responsiveness)
        // Injection has to come before the observe call, because that call is the first access to
        // the lazy viewModel.
        getHomeComponent().inject(this)
        viewModel.getScoreLiveData().observe(this, this)
    }

    private fun showResponseData(scoreCard: ScoreCard?) {
        val isNewHomePageEnabled: Boolean = UserSession.isNewHomePageEnabled()

        // Flag on shows the my-response and competitor cards and hides the default card; flag off
        // does the reverse and fills in no text.
        ViewExtensions.showIf(findViewById<CardView>(ViewIds.myResponseCard), isNewHomePageEnabled)

        ViewExtensions.showIf(findViewById<CardView>(ViewIds.competitorResponseCard), isNewHomePageEnabled)
        ViewExtensions.showIf(findViewById<CardView>(ViewIds.defaultResponseCard), !isNewHomePageEnabled)

        if (isNewHomePageEnabled) {

            // A null count leaves both the card's visibility and its text as they were; a count of
            // 3.0 shows the card and writes 3 into the label, while 0.0 hides the card but still
            // writes 0.
            val leadsNotReadWithRating: Float? = scoreCard?.getResponseSummary()?.getLeadsNotCalled()?.getCount()
            if (leadsNotReadWithRating != null) {
                ViewExtensions.showIf(findViewById<CardView>(ViewIds.leadsNotCalledCard), leadsNotReadWithRating > 0)
            }

            val pendingReplyLeadCount: TextView = findViewById(ViewIds.resp_leads_not_called_today_tv)
            leadsNotReadWithRating?.let {
                pendingReplyLeadCount.text = (String.format(getString(R.string.label_leads_not_called_today), it.toInt()))
            }

            // Converting to Float and then to Long drops any fraction, so 90.7 becomes 90 before
            // DateUtils.formatDuration.
            scoreCard?.getResponseSummary()?.getResponseTime()?.getValue()?.toFloat()?.let {
                val responseTime: String = DateUtils.formatDuration(it.toLong())
                findViewById<TextView>(ViewIds.my_resp_time_tv).text = StringUtils.formatResponseTime(isNewHomePageEnabled, responseTime)
            }

            val competitorResponse: List<CompetitorResponse?>? = scoreCard?.getCompetitorResponses()
            // Only the first competitor's response time is shown; a null or empty list leaves the
            // competitor text unchanged.
            if (!competitorResponse.isNullOrEmpty()) {
                findViewById<TextView>(ViewIds.competitor_resp_time_tv).text = StringUtils.formatResponseTime(isNewHomePageEnabled, DateUtils.formatDuration(competitorResponse?.first()!!.getResponseTime().toLong()))
            }
        }
    }

    public override fun onChanged(resource: Resource<ScoreCard>?) {
        // A null resource or a null status is ignored.
        resource?.status?.let {
            when (it) {
                ResourceStatus.SUCCESS -> {
                    showResponseData(resource.data)
                }

                ResourceStatus.ERROR -> {
                    AppLogger.error(resource.message)
                }
                else -> {}
            }
        }
    }
}
