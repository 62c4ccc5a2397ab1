/*
 * Shows the user's overall score card from a ScoreCard passed in the fragment arguments. onCreate
 * reads the ScoreCard, and onViewCreated calls bindViews. bindViews writes the score text and
 * progress, writes the rounded first top score and styles everything by score level. It also wires
 * two clicks: the improve button always opens the score detail screen, while a tap on the card
 * opens either the detail or the improve screen, depending on UserSession.hasScoreDetail.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.activity.ScoreDetailActivity
import com.evrodex.businessapp.home.activity.EvrodexScoreImproveActivity
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentScoreBinding
import javax.inject.Inject
import kotlin.math.roundToInt
import session.UserSession
import app.enums.Rating as ScoreLevel
import com.evrodex.businessapp.home.model.score.ScoreCard
import com.evrodex.businessapp.home.analytics.AnalyticsEvents
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel

class ScoreFragment : BaseHomeFragmentV2<FragmentScoreBinding>() {

    override fun createViewBinding(inflatedView: View): FragmentScoreBinding {
        return FragmentScoreBinding.bind(inflatedView)
    }
    override fun getLayoutResId(): Int {
       return R.layout.fragment_score
    }

    private var score: Float? = null
    private var scoreData: ScoreCard? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[FeedbackViewModel::class.java]
    }

    /**
     * This runs at construction, when scoreData is still null, so score stays null until bindViews
     * reads it again.
     */
    init {
        score = scoreData?.scoreInfo?.overallScore?.value
    }

    private fun bindViews() {
        // Read again here because scoreData has been loaded from the arguments by now.
        score = scoreData?.scoreInfo?.overallScore?.value
        score?.let { currentScore ->
            binding?.scoreValue?.text = "$currentScore "
            // The bar gets the truncated value, e.g. 7.8 gives 7, while the text keeps "7.8 ".
            setProgress(currentScore.toInt())
        }
        // The non-null assertion requires both scoreData and its topScores list to be present;
        // otherwise a NullPointerException is thrown.
        val topScoreCount = scoreData?.topScores?.size!!
        if (topScoreCount > 0) {
                // Only the first top score is shown, rounded to an int, e.g. 8.6 gives "9".
                binding?.topScoreValue?.let { view ->
                    view.text = scoreData?.topScores?.get(0)?.let { it.score.roundToInt() }.toString()
                }
            }

        // This must run after score has been set above, since updateScoreLevel classifies that
        // field.
        updateScoreLevel()

        binding?.improveScoreButton?.setOnClickListener {
                openScoreDetail()
            }
        binding?.parentScore?.setOnClickListener {
                onScoreCardClick()
            }
    }

    private fun openScoreDetail() {
        AnalyticsEvents.logImproveScoreClick(trackingContext)
        val scoreDetailIntent = Intent(requireActivity(), ScoreDetailActivity::class.java)
        startActivity(scoreDetailIntent)
    }

    private fun onScoreCardClick() {
        AnalyticsEvents.logScoreCardClick(trackingContext)
        // A user with score detail goes straight to the detail screen; other users see the improve
        // screen.
        if (UserSession.hasScoreDetail()){
            startActivity(Intent(requireContext(), ScoreDetailActivity::class.java))

        } else {
            startActivity(Intent(requireContext(), EvrodexScoreImproveActivity::class.java))
        }
    }

    private fun setProgress(progress: Int) {
        binding?.progressScore?.progress = progress
    }

    private fun updateScoreLevel() {
        // The profile classifier is used here. A level outside the three listed leaves the colours
        // and label as laid out.
        when (viewModel.getProfileScoreLevel(score)) {
            ScoreLevel.BAD -> applyBadStyle()
            ScoreLevel.AVERAGE -> applyAverageStyle()
            ScoreLevel.GOOD -> applyGoodStyle()
            else -> {}
        }
    }

    /**
     * Each of the three style methods sets the same views: level label, label and value text
     * colours, and the progress drawable tint. Only the colour and label string differ between
     * them.
     */
    private fun applyBadStyle() {
        val colorBad = UiHelper.getColor(R.color.score_bad)
        binding?.let {
            it.scoreType.setTextColor(colorBad)
            it.scoreValue.setTextColor(colorBad)
            it.scoreType.text = getString(R.string.bad)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.progressScore.progressDrawable.setTint(colorBad)
            }
        }
    }

    private fun applyAverageStyle() {
        val colorAverage = UiHelper.getColor(R.color.score_average)
        binding?.let {
            it.scoreType.setTextColor(colorAverage)
            it.scoreValue.setTextColor(colorAverage)
            it.scoreType.text = getString(R.string.average)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.progressScore.progressDrawable.setTint(colorAverage)
            }
        }
    }

    private fun applyGoodStyle() {
        val colorGood = UiHelper.getColor(R.color.score_good)
        binding?.let {
            it.scoreType.setTextColor(colorGood)
            it.scoreValue.setTextColor(colorGood)
            it.scoreType.text = getString(R.string.good)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.progressScore.progressDrawable.setTint(colorGood)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "SCORE_DATA" key or missing arguments leaves scoreData null.
        scoreData = arguments?.getParcelable("SCORE_DATA")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    companion object {

    }
}
