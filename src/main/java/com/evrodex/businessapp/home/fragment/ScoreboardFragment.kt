/*
 * Displays the user's score and the top score as text and as star ratings, taken from a ScoreCard
 * passed in as the "SCORE_DATA" argument by newInstance. The "how it works" link logs an analytics
 * event and opens the share helper with a fixed collateral URL.
 */
package com.evrodex.businessapp.home.fragment

import android.os.Bundle
import android.view.View
import com.evrodex.businessapp.base.feature.common.util.ShareHelper
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.ScoreDetailHeaderBinding
import com.evrodex.businessapp.home.model.score.ScoreCard
import model.ScoreHelper
import com.evrodex.businessapp.home.analytics.AnalyticsEvents
import com.evrodex.businessapp.home.helper.ScoreFormatter

class ScoreboardFragment : BaseHomeFragmentV2<ScoreDetailHeaderBinding>() {
    private var scoreData: ScoreCard? = null
    /**
     * Stays 0 when the card has no score value, so 0 is shown rather than an empty field.
     */
    private var score = 0f
    private var topScore: Float? = 0.0f

    override fun getLayoutResId() = R.layout.score_detail_header

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scoreData = arguments?.getParcelable("SCORE_DATA")
        bindScore()
        binding?.run {
            howItWorks.setOnClickListener {
                onScoreLinkClick(it)
            }
        }
    }

    override fun createViewBinding(inflatedView: View): ScoreDetailHeaderBinding {
        return ScoreDetailHeaderBinding.bind(inflatedView)
    }

    private fun bindScore() {
        scoreData?.scoreDetails?.myScore?.value.run {
            if (this != null) {
                score = this
            }
        }
        scoreData?.scoreDetails?.rank?.category.run {
            if (this != null) {
                // The rank category is handed to ScoreHelper only when present.
                ScoreHelper.record(this)
            }
        }
        // Only the first top-score entry is shown. A null or empty list keeps topScore's starting
        // value.
        scoreData?.topScores.run {
            if (!this.isNullOrEmpty()) {
                topScore = this!![0].score
            }
        }
        binding?.run {
            // The star rating is half the score, so a score of 7.0 fills 3.5 stars.
            tvMyScoreValue.text = ScoreFormatter.format(score, 10)
            rbMyScore.rating = score / 2
            // When topScore is null, the top-score views keep their layout defaults.
            if (topScore != null) {
                tvTopScoreValue.text = ScoreFormatter.format(topScore!!, 10)
                rbTopScore.rating = topScore!! / 2
            }
        }
    }

    private fun onScoreLinkClick(view: View?) {
        AnalyticsEvents.trackScoreLinkClick(screenName)
        ShareHelper.share(
            requireActivity(),
            "http://www.businessdirectory.example/collateral/score",
            ""
        )
    }

    companion object {
        fun newInstance(scoreData: ScoreCard?): ScoreboardFragment {
            val fragment = ScoreboardFragment()
            val args = Bundle()
            // This key must match the one read in onViewCreated, or the fragment renders zeros.
            args.putParcelable("SCORE_DATA", scoreData)
            fragment.arguments = args
            return fragment
        }
    }
}
