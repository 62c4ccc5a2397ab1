/*
 * Shows a scratch card for a reward campaign: the screen opens with a circular reveal, the reward
 * comes from intent extras and then from a fetched RewardsResponse, and the user scratches the
 * card to uncover it. Dagger injection in onCreate must run before the lazy viewModel is first
 * read. A successful rewards fetch attaches the ScratchController. Its progress hides the header,
 * and its completion plays ribbons and sends the campaign id back through fetchDetails.
 * campaignId, rewardsAmount and rewardsContent are shared state: extras set them, the fetch
 * overwrites them, and rendering and the reveal read them.
 */
package com.evrodex.businessapp.base.feature.belvitix

import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.os.Build
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.databinding.LayoutScratchCardBinding
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseCoordinatorActivityV2
import com.evrodex.businessapp.base.feature.common.util.UiUtils
import app.analytics.ScreenName
import app.analytics2.CommonEvents
import javax.inject.Inject
import kotlin.math.hypot
import app.data.AppPreferences
import belvitix.di.DaggerBelviTixComponent
import belvitix.di.BelviTixComponent
import resource.ResourceStatus
import app.rewards.model.RewardsResponse
import app.rewards.ui.RewardAnimator
import timber.log.Timber
import ub.ScratchController
import androidx.viewbinding.ViewBinding
import drawing.PathRenderer
import app.rewards.viewmodel.RewardsViewModel

/**
 * Implements PathRenderer.ProgressListener so that the ScratchController built in
 * setupScratchController can report scratch progress to onProgress.
 */
class RewardPointsActivity : BaseCoordinatorActivityV2<LayoutScratchCardBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>(), PathRenderer.ProgressListener {
    private lateinit var scratchController: ScratchController

    /**
     * Set by createComponent().inject(this) in onCreate; the lazy viewModel reads it on first
     * access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: RewardsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RewardsViewModel::class.java]
    }

    /**
     * Read from the REVEAL_X extra and used by RevealOnLayoutListener as the reveal centre; it
     * stays 0 when the extra is absent.
     */
    private var revealX: Int = 0
    private var revealXOriginal: Int = 0

    private var campaignId: Long = 0
    private var rewardsAmount: Int = 0
    /**
     * Nullable because Bundle.getString can return null when the key is missing.
     */
    private var rewardsContent: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because observeRewardDetails below touches viewModel, whose lazy
        // initializer needs viewModelFactory.
        createComponent().inject(this)

        hideActionBar()
        // The extras seed the reward fields before any fetch, so the reveal listener added in
        // setupViews already sees revealX.
        intent.extras?.apply {
            revealX = getInt("REVEAL_X")
            revealXOriginal = getInt("REVEAL_X")
            campaignId = getLong("REWARDS_CAMPAIGN")
            rewardsAmount = getInt("REWARDS_AMOUNT")
            rewardsContent = getString("REWARDS_CONTENT")
        }
        setupViews()
        observeRewardDetails()
    }

    /**
     * An amount of 0 swaps the amount group for the sad group and shows the content text there.
     * Any other amount is shown after the currency string, e.g. 50 becomes "<str_rs> 50".
     */
    private fun renderRewards(){
        contentBinding?.apply {
            contentDetail.text = rewardsContent
            if(rewardsAmount == 0) {
                groupAmount.visibility = View.GONE
                sadGroup.visibility = View.VISIBLE
                noContent.text = rewardsContent
            } else {
                contentMoney.text = getString(R.string.str_rs) + " " + rewardsAmount
            }
        }
    }

    private fun createComponent(): BelviTixComponent =
        DaggerBelviTixComponent.builder()
            .appComponent(App.appComponent)
            .build()

    /**
     * Hides the scratch header once reported progress passes 0.01. Later calls only set GONE
     * again.
     */
    override fun onProgress(progress: Double) {
        if (progress > 0.01) {
            contentBinding?.scratchHeader?.visibility = View.GONE
        }
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.layout_scratch_card
    }

    override fun getScreenName(): ScreenName = ScreenName.SCRATCH_CARD
    override fun inflateContentBinding(inflatedView: View): LayoutScratchCardBinding =
        LayoutScratchCardBinding.bind(inflatedView)

    /**
     * The controller is created here and not in setupViews, so scratching only becomes possible
     * after a successful fetch. The fetched values replace the values from the extras before
     * renderRewards reads them.
     */
    private fun setRewardDetails(rewards: RewardsResponse) {
        setupScratchController()
        this.campaignId = rewards.campaignId
        this.rewardsAmount = rewards.amount
        this.rewardsContent = rewards.content

        renderRewards()
    }

    /**
     * Completion calls onRevealed, and progress goes to this activity's onProgress. The card and
     * the view behind it are looked up by id, so the content layout must already be inflated.
     */
    private fun setupScratchController() {
        scratchController = ScratchController(this)
            .setThresholdPercent(0.4)
            .setClearOnThresholdReached(true)
            .setTouchRadiusDip(this, 30)
            .setCompletionCallback { onRevealed() }
            .setProgressListener(this)
            .attach(
                findViewById(R.id.scratch_card),
                findViewById(R.id.scratch_view_behind)
            )
    }

    /**
     * Ribbons play only for a positive amount. refreshRewardPoints then sends the current
     * campaignId, which is the fetched one if a fetch has succeeded.
     */
    private fun onRevealed() {
        CommonEvents.trackScratchCardScratchEnd()
        contentBinding?.apply {
            if (rewardsAmount > 0) {
                RewardAnimator.playRibbons(this@RewardPointsActivity, giftBoxOpen)
            }
        }
        refreshRewardPoints()
    }

    private fun setupViews() {
        contentBinding?.apply {
            // The reveal waits for a global layout pass because the root layout's width and height
            // are 0 before layout.
            rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
                RevealOnLayoutListener(
                    this,
                    this@RewardPointsActivity
                )
            )
            UiUtils.startGiftBoxAnimation(this@RewardPointsActivity, giftBoxOpen)
            UiUtils.startScaleUpAnimation(this@RewardPointsActivity, scratchViewBehind)
            imgBoxClose.setOnClickListener {
                CommonEvents.trackScratchCardCloseClick()
                finish()
            }
        }
    }

    /**
     * Shows the root layout with a circular reveal once it has been laid out.
     */
    private class RevealOnLayoutListener(
        private val binding: LayoutScratchCardBinding,
        private val activity: RewardPointsActivity
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * The end radius is the layout's diagonal, e.g. 1080 by 1920 gives about 2203, starting
         * from a 90 px circle. The listener removes itself, so the reveal runs on the first layout
         * only.
         */
        override fun onGlobalLayout() {
            val x = activity.revealX
            val finalRadius = hypot(
                binding.rootLayout.width.toDouble(),
                binding.rootLayout.height.toDouble()
            )
            // Circular reveal needs Lollipop or later; older devices just make the root visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val anim =
                    ViewAnimationUtils.createCircularReveal(
                        binding.rootLayout,
                        x,
                        x,
                        90f,
                        finalRadius.toFloat()
                    )
                anim.duration = 400
                anim.interpolator = AccelerateInterpolator()
                binding.rootLayout.visibility = View.VISIBLE
                anim.start()
            } else {
                binding.rootLayout.visibility = View.VISIBLE
            }
            binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    private fun observeRewardDetails() {
        // Rewards are fetched only when the mode limit is reached and the role is 1. Otherwise
        // setRewardDetails never runs and no ScratchController is attached.
        if (AppPreferences.hasReachedModeLimit() && AppPreferences.role == 1L) {
            viewModel.fetchRewards().observe(this, Observer {
                it.apply {
                when(it?.status) {
                    ResourceStatus.SUCCESS -> {
                            it.data?.apply {
                                setRewardDetails(this)
                            }
                        }

                    ResourceStatus.ERROR -> Timber.d(it.message)

                    ResourceStatus.LOADING -> Timber.d("Fetching reward points details")
                    else -> {}
                }
                }
            })
        }
    }

    /**
     * On success the bottom bar is hidden, and the hasRewards preference is cleared only when the
     * response's isSuccess is true. Errors and loading are only logged.
     */
    private fun refreshRewardPoints() {
        viewModel.fetchDetails(campaignId).observe(this, Observer {
            it.apply {
                when(it?.status) {
                    ResourceStatus.SUCCESS -> {
                        setBottomBarVisible(false)
                        it.data?.apply {
                            if(isSuccess) {
                                AppPreferences.setHasRewards(false)
                            }
                        }
                    }

                    ResourceStatus.ERROR -> Timber.d(it.message)

                    ResourceStatus.LOADING -> Timber.d("Updating reward points details")
                    else -> {}
                }
            }
        })
    }
}
