/*
 * Shows the business's enabled "pcs" nudges in two stacks, with pending ones above and completed
 * ones below, plus a completeness progress bar, all built from the score data that the
 * activity-scoped FeedbackViewModel emits. onCreate subscribes to the score LiveData, and every
 * onResume asks the view model to reload for the session's business id, so each emission rebuilds
 * both stacks from scratch. The update-status observer is registered only when the stored update
 * timestamp is unset or expired. A success then stores the current time in UserSession. Tapping a
 * pending row hands the nudge and the last loaded score to NudgeActions.
 */
package com.evrodex.businessapp.home.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentImproveEvrodexScoreBinding
import javax.inject.Inject
import resource.Resource
import resource.ResourceStatus
import response.JcrData
import model.Nudge
import ui.getDrawableCompat
import ui.setStartDrawable as setLeadingIcon
import ui.setEndDrawable as setTrailingIcon
import helper.NudgeActions
import helper.NudgeModel
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel
import session.UserSession
import timber.log.Timber

class EvrodexScoreImproveFragment : BaseHomeFragmentV2<FragmentImproveEvrodexScoreBinding>() {
    /**
     * Latest score from the LiveData, kept so a nudge tap can pass it to NudgeActions.openNudge;
     * it stays null until the first emission.
     */
    private var scoreData: JcrData? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is lazy because viewModelFactory is injected in onAttach, and it is scoped to the
     * activity, so other fragments of the same activity requesting FeedbackViewModel get this same
     * instance.
     */
    private val viewModelLazy: Lazy<FeedbackViewModel> = lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[FeedbackViewModel::class.java]
    }

    private val viewModel: FeedbackViewModel
        get() = viewModelLazy.value

    override fun createViewBinding(inflatedView: View): FragmentImproveEvrodexScoreBinding {
        return FragmentImproveEvrodexScoreBinding.bind(inflatedView)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_improve_evrodex_score

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreate first reads viewModel.
        homeComponent.inject(this)
    }

    companion object {
        fun newInstance(): EvrodexScoreImproveFragment {
            val fragment = EvrodexScoreImproveFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        /**
         * Only the nudge id feeds the mapping, which is used to pick the row's icon.
         */
        fun mapNudge(nudge: Nudge): NudgeModel {
            return NudgeModel.from(nudge.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A stored timestamp of 0 counts as never updated and registers the observer. While the
        // timestamp is still fresh, no status is observed, so the timestamp is not refreshed.
        if (UserSession.scoreUpdatedAt() <= 0 || DateUtils.isExpired(UserSession.scoreUpdatedAt())) {
            viewModel.scoreUpdateStatus().observe(this) { status -> handleScoreStatus(status) }
        }
        observeScore()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from a nudge action reloads the score and
        // re-renders the list.
        viewModel.loadScore(UserSession.businessId())
    }

    private fun handleScoreStatus(resource: Resource<*>?) {
        // Only SUCCESS stamps the time, ERROR is just logged, and any other status, or a null
        // resource, changes nothing.
        if (resource?.status === ResourceStatus.SUCCESS) {
            UserSession.setScoreUpdatedAt(System.currentTimeMillis())
        } else if (resource?.status === ResourceStatus.ERROR) {
            Timber.d(resource?.message)
        }
    }

    @SuppressLint("InflateParams")
    private fun createCompletedNudgeView(nudge: Nudge): View {
        val inflater = LayoutInflater.from(activity)
        // There is no parent at inflate time, so the item root's XML layout params are not
        // applied; the caller adds the view to its container.
        val itemView =
            inflater.inflate(R.layout.item_improve_pcs_completed_layout, null, false)
        val tvTitle = itemView.findViewById<TextView>(R.id.score_title_tv)
        val icon = NudgeActions.iconFor(mapNudge(nudge))
        tvTitle.text = nudge.title
        tvTitle.setLeadingIcon(context?.getDrawableCompat(icon))
        // Index 0 of compoundDrawablesRelative is the start drawable, so only the leading icon is
        // tinted. The check icon set afterwards keeps its own colour.
        if (LookandFeel.FestivalSale.isActive()) {
            val drawable: Drawable? = tvTitle.compoundDrawablesRelative[0]
            drawable?.let {
                drawable.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.Botticelli
                    )
                )
            }
        }
        tvTitle.setTrailingIcon(context?.getDrawableCompat(R.drawable.ic_check_circle_green_24dp))
        return itemView
    }

    @SuppressLint("InflateParams")
    private fun createNudgeView(nudge: Nudge): View {
        val inflator = LayoutInflater.from(activity)
        val itemView =
            inflator.inflate(R.layout.item_improve_pcs, null, false)
        val tvTitle = itemView.findViewById<TextView>(R.id.score_title)
        val tvPoints = itemView.findViewById<TextView>(R.id.score_points_tv)
        val icon = NudgeActions.iconFor(mapNudge(nudge))
        tvTitle.text = nudge.title
        tvTitle.setLeadingIcon(context?.getDrawableCompat(icon))
        // A nudge worth 5 points shows as "+5%".
        tvPoints.text = String.format("+%s%%", nudge.points)
        // Only pending rows are clickable; completed rows get no listener.
        itemView.setOnClickListener { view -> onNudgeClick(nudge, view) }
        return itemView
    }

    private fun onNudgeClick(nudge: Nudge, view: View?) {
        NudgeActions.openNudge(requireActivity(), nudge, scoreData)
    }

    private fun showProgress(percent: Int) {
        binding?.run {
            completenessProgress.progress = percent
            // For example, 40 shows as "40%".
            completenessPercent.text = String.format("%s%%", percent)
        }
    }

    private fun renderNudges(score: JcrData?) {
        val pcsNudges = filterPcsNudges(score)
        // Without completeness data, the progress bar keeps whatever it showed before.
        score?.scoreDetails?.completeness?.let {
            showProgress(it.percent.toInt())
        }
        binding?.run {
            // Both stacks are cleared first so repeated emissions don't duplicate rows. Nudge
            // order is kept, and a divider follows every pending row, including the last.
            layoutProfileItems.removeAllViewsInLayout()
            layoutProfileItemsCompleted.removeAllViewsInLayout()
            pcsNudges.forEach {
                if (it.isCompleted){
                    layoutProfileItemsCompleted.addView(createCompletedNudgeView(it))
                }else{
                    layoutProfileItems.addView(createNudgeView(it))
                    layoutProfileItems.addView(createDividerView())
                }
            }
        }
    }

    private fun observeScore() {
        viewModel.scoreLiveData().observe(this) { score: JcrData? -> onScoreLoaded(score) }
    }

    private fun onScoreLoaded(score: JcrData?) {
        scoreData = score
        renderNudges(score)
        val pcsNudges: MutableList<Nudge> = filterPcsNudges(score)
    }

    private fun createDividerView(): View {
        val view = View(activity)
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.antiqueWhite))
        // Full width, with a height of 2 raw pixels rather than dp.
        view.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            2 // height
        )
        return view
    }

    private fun filterPcsNudges(score: JcrData?): MutableList<Nudge> {
        // A null score gives an empty list, so rendering just clears both stacks.
        val visibleNudges: MutableList<Nudge> = if (score == null) {
            ArrayList()
        } else {
            score.nudges
                .filter { nudge -> nudge.type.equals("pcs", ignoreCase = true) && nudge.isEnabled }
                .toMutableList()
        }
        return visibleNudges
    }
}
