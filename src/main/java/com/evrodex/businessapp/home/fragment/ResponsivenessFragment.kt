/*
 * Shows the user's responsiveness score beside the top score, each as text and as a star rating.
 * newInstance stores a ScoreCard in the arguments, and onViewCreated reads it back and calls
 * bindScores to fill both rows. A value that is missing leaves its views untouched. The improve
 * link gets a rounded green background and, when clicked, logs an analytics event and opens
 * ImproveResponseActivity.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.activity.ImproveResponseActivity
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.ScoreDetailResponsivenessBinding
import com.evrodex.businessapp.home.model.score.ScoreCard
import ui.ViewUtils as ViewExtensions
import com.evrodex.businessapp.home.analytics.AnalyticsEvents as ClickTracker
import com.evrodex.businessapp.home.helper.ScoreFormatter

/**
 * Compares the user's responsiveness score with the top score, both read from the ScoreCard passed
 * in arguments.
 */
class ResponsivenessFragment : BaseHomeFragmentV2<ScoreDetailResponsivenessBinding>() {

    /**
     * Filled from arguments in onViewCreated; it stays null when newInstance was given null.
     */
    private var responsiveData: ScoreCard? = null
    private var responseRate: Float? = null
    private var topScore: Float? = null

    companion object Factory {
        /**
         * The "RESPONSIVE_DATA" key must match the one read in onViewCreated.
         */
        fun newInstance(data: ScoreCard?): Fragment = ResponsivenessFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("RESPONSIVE_DATA", data)
            arguments = bundle
        }
    }

    override fun getLayoutResId() = R.layout.score_detail_responsiveness

    override fun createViewBinding(view: View) = ScoreDetailResponsivenessBinding.bind(view)

    private fun bindScores() {
        responsiveData?.let {
            // If any link in this chain is null, responseRate stays null and the user's row is
            // left unset.
            responseRate = it.myScore?.responsiveness?.value
            it.topScores?.let { list ->
                if (list.isNotEmpty()) topScore = list.first().value
            }
        }

        binding?.let {

            // Ratings are shown on a five-star scale for a value out of 100
            responseRate?.let { rate ->
                it.tvMyResponsivenessValue.text = ScoreFormatter.get(rate, 10)
                // For example, a rate of 80 gives 4.0 stars and 100 gives 5.0.
                it.rbMyResponsivenessValue.rating = rate / 20
            }

            topScore?.let { score ->
                it.tvTopResponsivenessValue.text = ScoreFormatter.get(score, 10)
                it.rbTopResponsivenessValue.rating = score / 20
            }
        }
    }

    private fun onImproveClick(itemView: View) {
        // The event is logged first, then the activity is started with no extras; itemView is not
        // used.
        ClickTracker.logImproveResponseClick(trackingContext)
        startActivity(Intent(context, ImproveResponseActivity::class.java))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.improveLinkResp?.let {
            // When context is null, a null drawable is passed to setBackgroundCompat.
            ViewExtensions.setBackgroundCompat(
                it,
                context?.let { ctx ->
                    ViewExtensions.getDrawableCompat(ctx, R.drawable.background_green_round_corner2)
                }
            )
        }

        // Must be read before bindScores, which takes every value from responsiveData.
        responsiveData = arguments?.getParcelable("RESPONSIVE_DATA")
        bindScores()

        binding?.let {
            it.improveLinkResp.setOnClickListener { view -> onImproveClick(view) }
        }
    }
}
