/*
 * Shows the payment modes a user accepts as chips on a profile card, and keeps that card's
 * completion score up to date. On every resume it fetches the current user's payment modes through
 * the activity-scoped ELearningViewModel on the IO dispatcher, then renders the accepted ones on
 * the main thread. Separately, it derives the card score from UserSession.paymentModesStatus. The
 * score string and ExpandableLayout must arrive through the secondary constructor or setCardData
 * before the fragment resumes. The result is written to the shared completedSections and
 * completionUpdates, and the edit icon opens PaymentModesAcceptedActivity.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.evrodex.businessapp.base.feature.common.extensions.parseDoubleOrDefault
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentProfilePaymentModesBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.paymentmodes.PaymentModesAcceptedActivity
import com.evrodex.businessapp.profile.utils.CardProgressHelper
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import session.UserSession
import analytics.AnalyticsTracker2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import com.evrodex.businessapp.profile.viewmodel.ShortURLViewModel
import timber.log.Timber
import model.ProgressState as Progress
import com.evrodex.businessapp.profile.entity.paymentmodes.PaymentMode
import javax.inject.Inject
import kotlin.math.roundToInt

class ProfilePaymentModesFragment() :
    BaseProfileFragmentV2<FragmentProfilePaymentModesBinding>() {

    /**
     * Injected in onAttach before super.onAttach, so it is set before either lazy view model is
     * first read in onViewCreated or onResume.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays "0" when a blank value is passed in, which makes updateCompletionScore skip all score
     * work.
     */
    private var cardScore: String = "0"

    /**
     * Passed unchanged to CardProgressHelper on every progress update or reset.
     */
    private var hasItems: Boolean = false

    /**
     * A blank cardScore keeps the previous score and layout, so with no earlier value the layout
     * stays null; hasItems is replaced in every case.
     */
    fun setCardData(cardScore: String, expLayout: ExpandableLayout, hasItems: Boolean) {
        if (!cardScore.isBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expLayout
        }
        this.hasItems = hasItems
    }

    private val viewModel: ShortURLViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ShortURLViewModel::class.java]
    }

    /**
     * Scoped to the activity, so completedSections and completionUpdates are shared with anything
     * else in that activity using this view model.
     */
    private val activityViewModel: ELearningViewModel by lazy {
        ViewModelProvider(this.requireActivity(), viewModelFactory)[ELearningViewModel::class.java]
    }

    private var expandableLayout: ExpandableLayout? = null

    override fun getLayoutId(): Int = R.layout.fragment_profile_payment_modes


    override fun bindView(inflatedView: View): FragmentProfilePaymentModesBinding {
        return FragmentProfilePaymentModesBinding.bind(inflatedView)
    }


    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
    }

    /**
     * Both steps rerun on every resume; the score update runs at once from UserSession, while the
     * chips appear only when the asynchronous fetch finishes.
     */
    override fun onResume() {
        super.onResume()
        loadPaymentModesFromLocal()
        updateCompletionScore()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupClickListener()
    }

    private fun onPaymentModesLoaded(list: List<PaymentMode>) {
        renderPaymentModes(list)
    }

    /**
     * Update completion score based on current payment modes status.
     */
    private fun updateCompletionScore() {
        val list = ArrayList<String>()
        // Only an Initiated or Completed status counts as the single finished factor; any other
        // status leaves the list empty and resets progress.
        if (UserSession.paymentModesStatus == Progress.Initiated.code || UserSession.paymentModesStatus == Progress.Completed.code)
            list.add("PaymentModesAdded")
        val score = cardScore.parseDoubleOrDefault(0.0)
        if (score > 0) {
            val maxScore = cardScore.toDouble()
            val implementedFactors = 1.0
            if (list.size > 0) {
                // Worked example: cardScore "20" gives (20 / 1 * 1).roundToInt() = 20, times 100 =
                // 2000, divided by 20.0 = 100.0. A fractional "12.4" rounds to 12 first, so 1200 /
                // 12.4 ≈ 96.8, shown as 97%.
                val score = ((maxScore / implementedFactors) * list.size).roundToInt() * 100 / maxScore
                val layout = expandableLayout
                // With no layout the score is computed but nothing is shown or reported.
                if (layout != null) {
                    layout.setCardScore("${score.roundToInt()}%")
                    layout.setCardStatus(score.roundToInt())
                    CardProgressHelper.updateProgress(score, layout, hasItems)
                    // Only an exact rounded 100 marks the section completed. completionUpdates is
                    // set to true in both branches, so observers run after an add or a remove.
                    if (score.roundToInt() == 100) {
                        Timber.d("----> Completed Payment Modes")
                        activityViewModel.completedSections?.add(layout.title)
                        activityViewModel.completionUpdates.value = true
                    } else {
                        activityViewModel.completedSections?.remove(layout.title)
                        activityViewModel.completionUpdates.value = true
                    }
                }
            } else {
                // Reached when no factor counts; a card score of zero or below skips both branches
                // and leaves the card untouched.
                CardProgressHelper.resetProgress(expandableLayout, hasItems)
            }
        }
    }

    /**
     * Load payment modes from local.
     */
    private fun loadPaymentModesFromLocal() {
        // The coroutine is bound to the fragment's lifecycle scope. A null result from the fetch
        // leaves the current chips as they are.
        lifecycleScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                activityViewModel.fetchPaymentModes(UserSession.userId)
            }
            if (list != null) {
                onPaymentModesLoaded(list)
            }
        }
    }

    /**
     * Setup click listener.
     */
    private fun setupClickListener() {
        binding?.ivPaymentModeEdit?.setOnClickListener { openPaymentModesAccepted() }
    }

    /**
     * Open payment modes screen.
     */
    private fun openPaymentModesAccepted() {
        AnalyticsTracker2.trackClick(screenName)
        startActivity(Intent(requireActivity(), PaymentModesAcceptedActivity::class.java))
    }

    /**
     * Render payment modes to UI.
     */
    private fun renderPaymentModes(list: List<PaymentMode>) {
        // The fetch can finish after the fragment is detached or its activity is closing, so
        // rendering stops there.
        if (!isAdded || (activity?.isFinishing == true)) {
            Timber.d(Exception("Activity finished. Unable to initUI"))
            return
        }
        // A null binding, meaning no view, skips rendering entirely.
        binding?.let { fragmentBinding ->
            fragmentBinding.paymentModeChipGroup.removeAllViews()
            // The group is cleared first because every resume renders again; only accepted modes
            // become chips, made non-checkable so they only display.
            for (item in list) {
                if (item.accepted) {
                    val chip = layoutInflater.inflate(R.layout.chip_layout, fragmentBinding.paymentModeChipGroup, false) as Chip
                    chip.text = item.label
                    chip.isCheckable = false
                    fragmentBinding.paymentModeChipGroup.addView(chip)
                }
            }
        }
    }

    /**
     * Follows the same rules as setCardData: a blank cardScore keeps "0" and leaves the layout
     * null.
     */
    constructor(cardScore: String, expLayout: ExpandableLayout, hasItems: Boolean) : this() {
        if (cardScore.isNotBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expLayout
        }
        this.hasItems = hasItems
    }

}
