/*
 * Shows one score card passed in the fragment arguments: onCreate reads a ScoreCard stored under
 * "PCS_DATA", and onViewCreated fills a percentage text, a progress bar and a level-based colour
 * style from it. The score comes from scoreBreakdown.completeness.score, and FeedbackViewModel
 * maps it to a ScoreLevel that picks the style. Both click targets log an analytics event and then
 * open EvrodexScoreImproveActivity. Injection in onAttach has to happen before scoreViewModel is
 * first read, because its lazy initializer needs viewModelFactory.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.activity.EvrodexScoreImproveActivity
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentPcsBinding
import platform.VersionUtils
import app.enums.Rating as ScoreLevel
import com.evrodex.businessapp.home.model.score.ScoreCard
import com.evrodex.businessapp.home.analytics.AnalyticsEvents
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel
import javax.inject.Inject

class PcsFragment : BaseHomeFragmentV2<FragmentPcsBinding>() {
  /**
   * Set by homeComponent.inject in onAttach, before any view code can touch scoreViewModel.
   */
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  private var pcsData: ScoreCard? = null

  /**
   * Starts at 0f. bindScore overwrites it whenever pcsData is non-null, and the new value is null
   * if any link of the score chain is missing.
   */
  private var score: Float? = 0f

  /**
   * Scoped to requireActivity(), so every fragment of the same activity that asks for
   * FeedbackViewModel gets this same instance.
   */
  private val scoreViewModel: FeedbackViewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory)[FeedbackViewModel::class.java]
  }

  override fun getLayoutResId(): Int = R.layout.fragment_pcs

  override fun onAttach(context: Context) {
    super.onAttach(context)
    homeComponent.inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Read once per creation. It stays null when there are no arguments or nothing was stored
    // under the key.
    pcsData = arguments?.getParcelable("PCS_DATA")
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    bindScore()
  }

  private fun bindScore() {
    // The empty state is shown whenever the nested score is null at any level, even if pcsData
    // itself is present.
    pcsData?.scoreBreakdown?.completeness?.score?.let {
      setEmptyState(false)
    } ?: setEmptyState(true)

    binding?.let {
      // Text, progress and style are set only when card data exists; the click listeners below are
      // attached either way.
      if (pcsData != null) {
        score = pcsData?.scoreBreakdown?.completeness?.score
        // toInt truncates, so a score of 72.9f is shown as "72% ", with a trailing space.
        it.pcsScore.text = "${score?.toInt()}% "
        // Only the first score item feeds topPcsScore, and its value is truncated the same way.
        if (pcsData?.scoreItems?.size!! > 0) it.topPcsScore.text = "${pcsData?.scoreItems?.get(0)?.value?.toInt()}%"

        // The progress bar gets the same truncated integer as the text, for example 72 for 72.9f.
        // Nothing changes when the score is null.
        score?.let { scorePer -> updateProgress(scorePer.toInt()) }
        applyScoreStyle()
      }
      it.improvePcs.setOnClickListener { view -> onImproveClicked(view) }
      it.pcsCard.setOnClickListener { view -> onDetailsClicked(view) }
    }
  }

  private fun updateProgress(scorePer: Int) {
    binding?.progressPcs?.progress = scorePer
  }

  private fun onImproveClicked(view: View) {
    AnalyticsEvents.tracker.trackImproveClick(screenName)
    startActivity(Intent(requireActivity(), EvrodexScoreImproveActivity::class.java))
  }

  private fun onDetailsClicked(view: View) {
    AnalyticsEvents.tracker.trackDetailsClick(screenName)
    startActivity(Intent(requireActivity(), EvrodexScoreImproveActivity::class.java))
  }

  private fun applyScoreStyle() {
    // A null score gives a null level and lands in the empty else branch, so no style is applied.
    when (score?.let { scoreViewModel.getScoreLevel(it) }) {
      ScoreLevel.BAD -> applyBadStyle()
      ScoreLevel.AVERAGE -> applyAverageStyle()
      ScoreLevel.GOOD -> applyGoodStyle()
      else -> {}
    }
  }

  private fun applyAverageStyle() {
    val avgColor = UiHelper.getColor(R.color.score_average)
    binding?.let {
      it.pcsType.setTextColor(avgColor)
      it.pcsType.text = getString(R.string.average)
      it.pcsScore.setTextColor(avgColor)

      // From Q onward the progress drawable is tinted with BlendModeColorFilter SRC_IN; older
      // releases use the PorterDuff SRC_IN overload for the same effect.
      if (VersionUtils.isAtLeastQ()) {
        it.progressPcs.progressDrawable.colorFilter = BlendModeColorFilter(avgColor, BlendMode.SRC_IN)
      } else {
        it.progressPcs.progressDrawable.setColorFilter(avgColor, PorterDuff.Mode.SRC_IN)
      }
    }
  }

  private fun applyBadStyle() {
    val badColor = UiHelper.getColor(R.color.score_bad)
    binding?.let {
      it.pcsType.setTextColor(badColor)
      it.pcsType.text = getString(R.string.bad)
      it.pcsScore.setTextColor(badColor)

      // Unlike the average style, the bad and good styles tint the drawable with setTint, and only
      // from API 21.
      if (Build.VERSION.SDK_INT >= 21) {
        it.progressPcs.progressDrawable.setTint(badColor)
      }
    }
  }

  private fun applyGoodStyle() {
    val goodColor = UiHelper.getColor(R.color.score_good)
    binding?.let {
      it.pcsType.setTextColor(goodColor)
      it.pcsType.text = getString(R.string.good)
      it.pcsScore.setTextColor(goodColor)

      if (Build.VERSION.SDK_INT >= 21) {
        it.progressPcs.progressDrawable.setTint(goodColor)
      }
    }
  }

  override fun createViewBinding(inflatedView: View): FragmentPcsBinding = FragmentPcsBinding.bind(inflatedView)

  companion object {
    /** The card of [scoreCard], passed under "PCS_DATA". */
    fun create(scoreCard: ScoreCard?) = PcsFragment().apply {
      // A null card can be stored here; bindScore then shows the empty state.
      arguments = Bundle().apply { putParcelable("PCS_DATA", scoreCard) }
    }
  }
}
