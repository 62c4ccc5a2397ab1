/*
 * Binds a ScoreCard, passed in through the fragment arguments, to four sections: profile
 * completeness, overall score, response rate and job completion. newInstance stores the card under
 * a key that onViewCreated reads back. bindScores then fills each section's text and progress bar
 * and toggles its improve link at a threshold. It also asks the activity-scoped FeedbackViewModel
 * for a rating, which applyScoreLevel turns into a label and a bar tint. Injection in onAttach
 * must come before the first use of the lazy viewModel, which needs viewModelFactory. Click
 * listeners on the sections lead to improvement screens, a share call or a view intent.
 */
package com.evrodex.businessapp.home.fragment

import com.evrodex.businessapp.home.analytics.AnalyticsEvents
import com.evrodex.businessapp.home.analytics.AnalyticsEvents as ClickTracker
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.ShareHelper
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.activity.ImproveResponseActivity
import com.evrodex.businessapp.home.activity.EvrodexScoreImproveActivity
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentProfileScoreBinding
import ui.getDrawableCompat
import app.util2.hide
import ui.setEndDrawable as setDrawableEnd
import ui.setVisible
import app.util2.show
import javax.inject.Inject
import app.enums.Rating as ScoreLevel
import com.evrodex.businessapp.home.model.score.ScoreCard
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel

/**
 * Shows the four score sections from the ScoreCard passed in the arguments. A section whose data is
 * null is hidden, and the others still show.
 */
class ProfileScoreFragment : BaseHomeFragmentV2<FragmentProfileScoreBinding>() {

  companion object {
    /**
     * The PCS_DATA key must match the one read in onViewCreated. A null card is stored as is, and
     * later every section keeps its layout state.
     */
    fun newInstance(score: ScoreCard?): ProfileScoreFragment {
      val fragment = ProfileScoreFragment()
      val args = Bundle()
      args.putParcelable("PCS_DATA", score)
      fragment.arguments = args
      return fragment
    }
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * The ViewModel is scoped to the activity, so fragments of the same activity share one
   * FeedbackViewModel. It is lazy and built on first use, which must come after onAttach has
   * injected viewModelFactory.
   */
  private val viewModel: FeedbackViewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory)[FeedbackViewModel::class.java]
  }

  override fun getLayoutResId(): Int = R.layout.fragment_profile_score

  override fun createViewBinding(inflatedView: View): FragmentProfileScoreBinding =
    FragmentProfileScoreBinding.bind(inflatedView)

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so viewModelFactory is set before any later code
    // reaches viewModel.
    homeComponent.inject(this)
    super.onAttach(context)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val scoreArg: ScoreCard? = arguments?.getParcelable("PCS_DATA")
    // When isReady() is false, bindScores is skipped, so neither the sections nor the click
    // listeners are set up.
    if (isReady()) {
      bindScores(scoreArg)
    }
  }

  private fun bindScores(scoreCard: ScoreCard?) {
    binding?.apply {

      // If scoreCard or its breakdown is null, the sections keep their layout state, but the listeners
      // below are still attached.
      scoreCard?.scoreBreakdown()?.let { data ->

        improveResponseRateText.setDrawableEnd(context?.getDrawableCompat(R.drawable.ic_chevron_right_primary_12dp))
        improveProfileCompletenessText.setDrawableEnd(context?.getDrawableCompat(R.drawable.ic_chevron_right_primary_12dp))
        improveOverAllText.setDrawableEnd(context?.getDrawableCompat(R.drawable.ic_chevron_right_primary_12dp))
        improveJobCompletionText.setDrawableEnd(context?.getDrawableCompat(R.drawable.ic_chevron_right_primary_12dp))

        // Drawables are replaced before applyScoreLevel tints them. A tint applied first would be
        // lost with the replaced drawable. Each is mutated, as drawables of one resource share
        // their tint.
        profileProgressBar.progressDrawable =
          context?.getDrawableCompat(R.drawable.progress_bar_rounded)?.mutate()
        responseProgressBar.progressDrawable =
          context?.getDrawableCompat(R.drawable.progress_bar_rounded)?.mutate()
        jobProgressBar.progressDrawable =
          context?.getDrawableCompat(R.drawable.progress_bar_rounded)?.mutate()

        /* Profile Completeness */
        data.completeness()
            ?.let { completeness ->
              val value = completeness.value()
              // toInt truncates, so 99.6 shows as 99% with progress 99. The check below uses the
              // untruncated value, so anything above 99, such as 99.5, already hides the improve
              // link.
              val score = value.toInt()
              profilePercentageText.text = "$score%"
              updateProgress(score, profileProgressBar)
              if(value > 99) {
                improveProfileCompletenessText.hide()
              } else {
                improveProfileCompletenessText.show()
              }
              // levelForProfile gets the raw value, not the truncated score.
              applyScoreLevel(
                level = viewModel.levelForProfile(value),
                status = profileCompletenessStatusText,
                bar = profileProgressBar,
              )
            } ?: run {
          // Only this section is hidden; the other three are still bound.
          profileCompletionLayout.hide()
        }

        /* Overall */
        data.overall()
          ?.let { overall ->
            val value = overall.value()
            evrodexScoreText.text = value.toString()
            // The overall section has no progress bar or rating. Its group is shown here and
            // hidden below when the overall entry is null.
            evrodexScoreGroup.show()
            if(value >= 100f) {
              improveOverAllText.hide()
            } else {
              improveOverAllText.show()
            }
          } ?: run {
          evrodexScoreGroup.hide()
        }

        /* Response Rate */
        data.profileScoreDetails()
          ?.responseRate()
          ?.let { value ->
            val score = value.toFloat()
            // score is a Float, so the text keeps a decimal part: a rate of 75 reads 75.0%, while
            // the bar gets the truncated 75.
            responsePercentageText.text = "$score%"
            updateProgress(score.toInt(), responseProgressBar)
            // The rating uses the Float score, not the truncated progress value.
            val level = viewModel.levelForResponse(score)

            if(score >= 100f) {
              improveResponseRateText.hide()
            } else {
              improveResponseRateText.show()
            }

            applyScoreLevel(
              level = level,
              status = responseRateStatusText,
              bar = responseProgressBar
            )
          } ?: run {
          responseRateLayout.hide()
        }

        /* Job Completion */
        data.jobCompletion()
            ?.let { job ->
              val value = job.value()
              // The value is interpolated as job.value() returns it, so the text format follows
              // that type, unlike the Float conversion used for the response rate.
              jobPercentageText.text = "$value%"
              updateProgress(value.toInt(), jobProgressBar)
              val level = viewModel.levelForJob(value)

              if(value >= 100f) {
                improveJobCompletionText.hide()
              } else {
                improveJobCompletionText.show()
              }

              applyScoreLevel(
                level = level,
                status = jobCompletionStatusText,
                bar = jobProgressBar
              )
            } ?: run {
          jobCompletionLayout.hide()
        }
      }

      setupListeners(this@ProfileScoreFragment)
    }
  }

  private fun updateProgress(progress: Int, bar: ProgressBar?) {
    // A null bar is ignored. ProgressBar clamps the value to its own range, so a score above the
    // bar's maximum shows a full bar.
    bar?.progress = progress
  }

  private fun applyScoreLevel(
    level: ScoreLevel,
    status: TextView,
    bar: ProgressBar
  ) {
    // Any other ScoreLevel leaves the status text and the bar tint as the layout set them.
    when (level) {
      ScoreLevel.BAD -> setBadStatus(status, bar)
      ScoreLevel.AVERAGE -> setAverageStatus(status, bar)
      ScoreLevel.GOOD -> setGoodStatus(status, bar)
      else -> {}
    }
  }

  private fun setGoodStatus(status: TextView?, progressbar: ProgressBar?) {
    val color = UiHelper.getColor(R.color.green_4c)
    status?.text = getString(R.string.good)
    // setTint needs API 21. Below that, only the label changes and the bar keeps its drawable's
    // own color. Because bindScores mutated the drawable, the tint stays on this bar alone.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      progressbar?.progressDrawable?.setTint(color)
    }
  }

  private fun setAverageStatus(status: TextView?, progressbar: ProgressBar?) {
    val color = UiHelper.getColor(R.color.score_average)
    status?.text = getString(R.string.average)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      progressbar?.progressDrawable?.setTint(color)
    }
  }

  private fun setBadStatus(status: TextView?, progressbar: ProgressBar?) {
    val color = UiHelper.getColor(R.color.score_bad)
    status?.text = getString(R.string.bad)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      progressbar?.progressDrawable?.setTint(color)
    }
  }

  private fun openScoreCollateral() {
    // The view intent is limited to this app's own package and the browsable category, so it
    // resolves only to an activity of this app that handles the built URL. If no activity matches,
    // startActivity throws ActivityNotFoundException.
    Intent(Intent.ACTION_VIEW, ScoreUrlBuilder().buildUrl()).apply {
      `package` = activity?.packageName
      addCategory(Intent.CATEGORY_BROWSABLE)
      startActivity(this)
    }
  }

  /**
   * The listeners are an extension on the binding so the views are in scope. The fragment is
   * passed in for context, screen name and navigation.
   */
  private fun FragmentProfileScoreBinding.setupListeners(fragment: ProfileScoreFragment) {
    profileCompletionLayout.setOnClickListener {
      // The click is tracked before navigation, so the event is recorded even if starting the
      // activity fails.
      AnalyticsEvents.trackProfileCompletionClick(screenName = fragment.screenName())
      fragment.startActivity(Intent(fragment.requireActivity(), EvrodexScoreImproveActivity::class.java))
    }
    improveOverAllText.setOnClickListener {
      // Shares a fixed link along with the app name; how the last flag is used is up to
      // ShareHelper.
      ShareHelper.share(
        fragment.requireActivity(),
        "https://www.bizlistings.example/collateral/score",
        fragment.getString(R.string.app_name),
        true
      )
    }
    responseRateLayout.setOnClickListener {
      // ClickTracker is an import alias of AnalyticsEvents, so every tracked click here goes to
      // the same object.
      ClickTracker.trackResponseRateClick(fragment.screenName())
      fragment.startActivity(Intent(fragment.context, ImproveResponseActivity::class.java))
    }
    jobCompletionLayout.setOnClickListener {
      ClickTracker.trackJobCompletionClick(fragment.screenName())
      // The job section opens the view intent from openScoreCollateral instead of a dedicated
      // activity.
      fragment.openScoreCollateral()
    }
  }
}
