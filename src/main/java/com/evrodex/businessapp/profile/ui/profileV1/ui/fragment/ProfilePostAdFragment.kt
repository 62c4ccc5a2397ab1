/*
 * Drives the ad management card on the profile page. It requests ads through
 * AdManagementViewModel, and once a successful list arrives it updates the card's score, status
 * and progress. The score string and ExpandableLayout come only from the secondary constructor.
 * The completion result goes to the activity-scoped ELearningViewModel's completedSections and
 * completionUpdates. The manage button logs a click and opens a link built by ScoreUrlBuilder.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.extensions.openUri
import com.evrodex.businessapp.base.feature.common.extensions.parseDoubleOrDefault
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentAdManagementsBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.utils.CardProgressHelper
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import session.UserSession
import analytics.AnalyticsTracker2
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.profile.viewmodel.AdManagementViewModel
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import ads.AdItem
import ads.AdParams
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * PostAd status section card in the main profile page.
 *
 */
class ProfilePostAdFragment() : BaseProfileFragmentV2<FragmentAdManagementsBinding>() {
    /**
     * Starts false and only ever becomes true, once a successful response holds at least one ad.
     */
    private var hasItems: Boolean= false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays "0" when a blank constructor argument is passed, so the scoring branch in
     * updateScoreUi does nothing.
     */
    private var cardScore: String = "0"

    /**
     * Full score in percent; reaching it marks the section completed.
     */
    private var maxScore: Int = 100

    private val adViewModel: AdManagementViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AdManagementViewModel::class.java]
    }

    /**
     * Activity scoped, so completion state is shared with the rest of the activity.
     */
    private val activityViewModel: ELearningViewModel by lazy {
        ViewModelProvider(this.requireActivity(), viewModelFactory)[ELearningViewModel::class.java]
    }

    private var expandableLayout: ExpandableLayout?= null

    override fun getLayoutId(): Int = R.layout.fragment_ad_managements

    override fun bindView(inflatedView: View): FragmentAdManagementsBinding {
        return FragmentAdManagementsBinding.bind(inflatedView)
    }

    /**
     * Injection happens before super.onAttach, so the factory exists before either lazy view model
     * is used in onViewCreated.
     */
    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding?.manageAdButton?.setOnClickListener { openAdLink() }
        observeAdState()
    }

    /**
     * Observe ad state.
     */
    private fun observeAdState() {
        // adParams is set before the observer is attached. The observer is bound to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        adViewModel.adParams.value = buildAdParams()
        adViewModel.adState.observe(viewLifecycleOwner) {
            onAdStateChanged(it)
        }
    }

    /**
     * On ad-state change.
     */
    private fun onAdStateChanged(resource: Resource<List<AdItem>>?) {
        if (resource == null) return
        // Only SUCCESS changes the UI; ERROR is just logged and any other status is ignored.
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                renderAds(resource.data)
            }
            ResourceStatus.ERROR -> {
                Timber.tag("manage-ad").d(resource.message)
            }
            else -> {}
        }
    }

    /**
     * Marks the card as having ads and refreshes the score.
     */
    private fun renderAds(adList: List<AdItem>?) {
        // Null data changes nothing. An empty list leaves hasItems as it was but still refreshes
        // the score, which shows 0% if no ads were ever seen.
        if (adList == null) return
        if (adList.isNotEmpty()) {
            hasItems = true
        }
        updateScoreUi()
    }

    /**
     * Open the manage-ad link.
     */
    private fun openAdLink() {
        // The click is tracked before the link is opened with the fragment's context.
        AnalyticsTracker2.trackClick(screenName)
        ScoreUrlBuilder().buildUri().openUri(requireContext())
    }

    /**
     * Builds advertisement params.
     */
    private fun buildAdParams(): AdParams {
        // Requests the first page with a zero category and start time, using the session's last
        // sync time.
        return AdParams(
            categoryId = 0L,
            lastSyncTime = UserSession.lastSyncTime,
            startTime = 0L,
            pageNumber = 1
        )
    }

    /**
     * Update the score UI With latest value.
     */
    private fun updateScoreUi() {
        if (hasItems) {
            // If the card score parses to zero, or does not parse, a card with ads shows nothing
            // new.
            val adScore = cardScore.parseDoubleOrDefault(0.0)
            if (adScore > 0) {
                // Multiplying and dividing by the same value always gives maxScore for a positive
                // cardScore: "40" gives 4000 / 40 = 100, so any card with ads shows 100%.
                val score = (cardScore.toDouble() * maxScore)/cardScore.toDouble()
                // Without a layout, which happens with a blank constructor score, nothing is shown
                // or reported.
                val layout = expandableLayout
                if (layout != null) {
                    layout.setCardScore("${score.roundToInt()}%")
                    layout.setCardStatus(score.roundToInt())
                    CardProgressHelper.updateProgress(score, layout, false)
                    // completionUpdates is set to true after both the add and the remove, so
                    // observers re-read completedSections.
                    if (score.roundToInt() == maxScore) {
                        Timber.d("----> Completed Manage ads")
                        activityViewModel.completedSections?.add(layout.title)
                        activityViewModel.completionUpdates.value = true
                    } else {
                        activityViewModel.completedSections?.remove(layout.title)
                        activityViewModel.completionUpdates.value = true
                    }
                }
            }
        } else {
            // With no ads the card shows 0% and zero progress; completedSections is not touched in
            // this branch.
            val layout = expandableLayout
            if (layout != null) {
                Timber.d("----> Manage ads score -- 0%")
                layout.setCardScore("0%")
                layout.setCardStatus(0)
                CardProgressHelper.updateProgress(0.0, layout, false)
            }
        }
    }

    /**
     * Only a non-blank cardScore stores the score and layout; hasItems is not passed in and always
     * starts false.
     */
    constructor(cardScore: String, expLayout: ExpandableLayout) : this() {
        if (cardScore.isNotBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expLayout
        }
    }
}
