/*
 * Shows a job completion score card passed in as a Parcelable argument: the user's overall score
 * and the first score item's value, each as text and as a rating bar. newInstance stores the
 * ScoreCard under "JCR_DATA", and onCreate reads it back. onViewCreated binds both scores and sets
 * up the improve link. Tapping the link logs a click, then opens a URI from ScoreUrlBuilder
 * limited to this app's own package.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.ScoreDetailJcrBinding
import com.evrodex.businessapp.home.model.score.ScoreCard
import androidx.core.content.ContextCompat.getDrawable
import ui.setEndDrawable as setDrawableEnd
import com.evrodex.businessapp.home.analytics.AnalyticsEvents as ClickTracker
import com.evrodex.businessapp.home.helper.ScoreFormatter

class JcrFragment : BaseHomeFragmentV2<ScoreDetailJcrBinding>() {
    companion object {
        /**
         * jcrData may be null, in which case both scores show as zero.
         */
        fun newInstance(jcrData: ScoreCard?): Fragment {
            val fragment = JcrFragment()
            val args = Bundle()
            args.putParcelable("JCR_DATA", jcrData)
            fragment.arguments = args
            return fragment
        }
    }

    private var jcrData: ScoreCard? = null

    /**
     * Each stays 0 when its source data is missing, and bindScores displays that 0.
     */
    private var overallScore = 0f
    private var topScore = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are null only if the fragment was created without newInstance.
        if (arguments != null) {
            jcrData = requireArguments().getParcelable("JCR_DATA")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        bindScores()

        // Set click listener for improve link
        binding?.apply {
            improveLink.setOnClickListener { v: View ->
                onImproveClick(v)
            }
        }
    }

    override fun createViewBinding(view: View): ScoreDetailJcrBinding = ScoreDetailJcrBinding.bind(view)

    override fun getLayoutResId(): Int = R.layout.score_detail_jcr

    private fun bindScores() {
        binding?.apply {
            improveLink.setDrawableEnd(context?.let { getDrawable(it, R.drawable.ic_chevron_right_primary_12dp) })
            jcrData?.scoreBreakdown?.jobCompletionStat?.let {
                overallScore = it.score
            }
            val scoreList = jcrData?.scoreItems
            // Only the first item is used as the top score, and a null first element leaves
            // topScore at 0.
            if (!scoreList.isNullOrEmpty()) {
                scoreList[0]?.let {
                    topScore = it.value
                }
            }

            tvMyJcrValue.text = ScoreFormatter.format(overallScore, 10)
            // Dividing by 20 maps the score onto the rating bar: a score of 80 gives a rating of
            // 4, and 100 gives 5.
            rbMyJcr.rating = overallScore / 20
            tvTopJcrValue.text = ScoreFormatter.format(topScore, 10)
            rbTopJcr.rating = topScore / 20
        }
    }

    private fun openImproveLink() {
        val improveUri = ScoreUrlBuilder().build()
        val intent = Intent(Intent.ACTION_VIEW, improveUri)
        // setPackage limits the VIEW intent to this app's own activities that handle the URI.
        // CATEGORY_BROWSABLE further requires such an activity to declare the browsable category.
        intent.setPackage(activity?.packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
    }

    private fun onImproveClick(v: View) {
        // The click is recorded first, then navigation starts.
        ClickTracker.trackClick(analyticsScreen)
        openImproveLink()
    }
}
