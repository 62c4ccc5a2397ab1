/*
 * Compares the user's score with the top score, using values passed in the fragment arguments.
 * onAttach injects the factory, onCreate reads the arguments into fields, and onViewCreated calls
 * updateViews. updateViews fills the texts and progress bars and logs one analytics event per
 * known source type. It then classifies both scores to colour them and sets the bar maximums.
 * sourceType drives every choice: type 1 uses a 0–10 scale with one decimal and the profile
 * classifier; all other types use whole percentages and the general classifier.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.ActivityScoreCompetitionBinding
import javax.inject.Inject
import kotlin.math.roundToInt
import app.enums.Rating as ScoreLevel
import com.evrodex.businessapp.home.analytics.AnalyticsEvents
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel

class ScoreCompetitionFragment : BaseHomeFragmentV2<ActivityScoreCompetitionBinding>() {

    override fun createViewBinding(inflatedView: View): ActivityScoreCompetitionBinding {
        return ActivityScoreCompetitionBinding.bind(inflatedView)
    }
    override fun getLayoutResId(): Int {
        return R.layout.activity_score_competition
    }

    /**
     * These defaults stand when no arguments are set. A Bundle that lacks the "title" key turns
     * showTitle to false.
     */
    private var myScore = 0f
    private var topScore = 0f
    private var sourceType = 0
    private var showTitle = true

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[FeedbackViewModel::class.java]
    }

    private fun updateViews() {
        // Source type 1 is a score out of 10, the others are percentages
        val format = if (sourceType == 1) "%.1f" else "%d%%"
        binding?.let {
            if (sourceType == 1) {
                // Type 1 formats the raw float, e.g. 8.46 gives "8.5"; the decimal separator
                // follows the default locale.
                it.textMyScore.text = String.format(format, myScore)
                it.textTopScore.text = String.format(format, topScore)
            } else {
                // toLong truncates, e.g. 72.9 gives "72%".
                it.textMyScore.text = String.format(format, myScore.toLong())
                it.textTopScore.text = String.format(format, topScore.toLong())
            }

            // Progress is truncated the same way, so 72.9 fills to 72.
            it.pbMyScore.progress = myScore.toInt()
            it.pbTopScore.progress = topScore.toInt()

            // Type 3 overwrites the truncated values with rounded ones, e.g. 72.9 becomes 73 for
            // both the bar and the text "73%".
            if (sourceType == 3) {
                val scoreInt = myScore.roundToInt()
                it.pbMyScore.progress = scoreInt
                it.textMyScore.text = String.format(format, scoreInt)

                val topScoreInt = topScore.roundToInt()
                it.pbTopScore.progress = topScoreInt
                it.textTopScore.text = String.format(format, topScoreInt)
            }
        }

        // Source-specific analytics event
        when (sourceType) {
            // Only types 1 to 4 log an event; any other value logs nothing.
            1,
            2,
            3,
            4 -> {
                when (sourceType) {
                    1 -> AnalyticsEvents.logProfileScoreCompetition(trackingContext)
                    2 -> AnalyticsEvents.logLeadScoreCompetition(trackingContext)
                    3 -> AnalyticsEvents.logStandardScoreCompetition(trackingContext)
                    4 -> AnalyticsEvents.logHideRecoveryScoreCompetition(trackingContext)
                }
            }
        }

        // Level of my score
        if (sourceType == 1) {
            // The false flag aims the styling at the user's own score views. A level outside the
            // three listed leaves the views untouched.
            when (viewModel.getProfileScoreLevel(myScore)) {
                ScoreLevel.BAD -> applyBadColor(false)
                ScoreLevel.AVERAGE -> printAverageState(false)
                ScoreLevel.GOOD -> printGoodState(false)
                else -> {}
            }
        } else {
            when (viewModel.getScoreLevel(myScore)) {
                ScoreLevel.BAD -> applyBadColor(false)
                ScoreLevel.AVERAGE -> printAverageState(false)
                ScoreLevel.GOOD -> printGoodState(false)
                else -> {}
            }
        }

        // Level of the top score
        if (sourceType == 1) {
            // The true flag aims the styling at the top score views.
            when (viewModel.getProfileScoreLevel(topScore)) {
                ScoreLevel.BAD -> applyBadColor(true)
                ScoreLevel.AVERAGE -> printAverageState(true)
                ScoreLevel.GOOD -> printGoodState(true)
                else -> {}
            }
        } else {
            when (viewModel.getScoreLevel(topScore)) {
                ScoreLevel.BAD -> applyBadColor(true)
                ScoreLevel.AVERAGE -> printAverageState(true)
                ScoreLevel.GOOD -> printGoodState(true)
                else -> {}
            }
        }

        // Set max progress based on source
        binding?.let {
            // Maximums are set after the progress values. ProgressBar clamps progress to the new
            // max, so a type 1 score above 10 shows as a full bar.
            if (sourceType == 1) {
                it.pbMyScore.max = 10
                it.pbTopScore.max = 10
            } else {
                it.pbMyScore.max = 100
                it.pbTopScore.max = 100
            }
        }
    }

    private fun printGoodState(top: Boolean) {
        print(top)
    }

    private fun printAverageState(top: Boolean) {
        print(top)
    }

    /**
     * top selects which score text gets the bad colour. Only the text colour changes, not the bar.
     */
    private fun applyBadColor(top: Boolean) {
        val colorBad = UiHelper.getColor(R.color.score_bad)
        if (top) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding?.textTopScore?.setTextColor(colorBad)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding?.textMyScore?.setTextColor(colorBad)
            }
        }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish before updateViews first reads the lazy viewModel.
        homeComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, all four fields keep their declared defaults.
        arguments?.let {
            myScore = it.getFloat("my_score", 0f)
            topScore = it.getFloat("top_score", 0f)
            sourceType = it.getInt("source_type", 0)
            showTitle = it.getBoolean("title", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    companion object {

    }
}
