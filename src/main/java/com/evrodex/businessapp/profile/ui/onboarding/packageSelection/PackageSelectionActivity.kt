/*
 * Shows the onboarding package pitch. It loads the user's package, then loads that package's
 * benefits into a pager that advances by itself, and sets the proceed button's label and
 * destination. Control runs from onCreate to observeSelectedPackage, whose first successful result
 * goes to applyPackage; that stores selectedPackage and calls loadDuration, whose result feeds
 * setupBenefits. The proceed click reads selectedPackage to pick a pitch screen or the
 * contact-support fragment, and showSkipOption decides whether the options menu offers skipping.
 * The timer's runnable and the page listener share currentPage, and the timer is cancelled on
 * proceed and in onDestroy.
 */
package com.evrodex.businessapp.profile.ui.onboarding.packageSelection

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.analytics.ScreenId
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.business.data.model.PackageInfo
import com.evrodex.businessapp.base.feature.business.data.model.isPpa
import com.evrodex.businessapp.base.feature.business.data.model.isPrime
import com.evrodex.businessapp.base.feature.business.data.model.isTrial
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.openEditBusiness
import app.util2.hide
import app.util2.show
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PPAPitchActivity
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PitchContactSupportFragment
import com.evrodex.businessapp.base.feature.payment.pitch.prime_pitch_v2.PrimePitchActivityV2
import com.evrodex.businessapp.base.feature.payment.pitch.prime_trial.PrimeTrialActivity
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.profile.widgets.BenefitsPageTransformer
import kotlinx.android.synthetic.main.onboarding_pitching.*
import lib.business.base.app.data.packages.PackageBenefit
import lib.business.base.app.media.video.VideoPlayerHelper
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import lib.business.base.app.viewmodel.PackageSelectionViewModel
import lib.business.tracking.Tracker
import java.util.Timer
import javax.inject.Inject

class PackageSelectionActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    private lateinit var pagerAdapter: PagerAdapter
    /**
     * Index of the benefits page the auto-advance shows next; onPageScrolled also overwrites it
     * when the pager moves.
     */
    private var currentPage: Int = 0
    /**
     * Created in setupBenefits, so it stays null until benefits load and the earlier cancel calls
     * do nothing.
     */
    private var timer: Timer? = null
    /**
     * Null until the package request succeeds; while it is null, the proceed click only stops the
     * timer and the video.
     */
    private var selectedPackage: PackageInfo? = null
    private var showSkipOption: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory injected in onCreate is already set when the view model is first built.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PackageSelectionViewModel::class.java)
    }

    /**
     * Requests benefits for the given duration and passes a successful, non-null benefits list to
     * setupBenefits; loading and error states leave the screen as it is.
     */
    private fun loadDuration(duration: Long) {
        viewModel.benefits(duration)
            .observe(this, Observer {
                when (it?.status ?: return@Observer) {
                    ResourceStatus.SUCCESS -> {
                        val benefitsResponse = it.data
                        benefitsResponse?.benefits?.let { list ->
                            setupBenefits(list)
                        }
                    }
                    ResourceStatus.LOADING, ResourceStatus.ERROR -> return@Observer
                    else -> {}
                }
            })
    }

    /**
     * Shows the button's progress bar while the package loads and hides it on error or success.
     */
    private fun observeSelectedPackage() {
        val data = viewModel.packageInfo()
        data.observe(this, Observer {
            when (it?.status ?: return@Observer) {
                ResourceStatus.SUCCESS -> {
                    val packageInfo = it.data ?: return@Observer
                    pbButton.hide()
                    // Removing the observers after the first success keeps applyPackage from
                    // running again if the LiveData emits later.
                    data.removeObservers(this)
                    applyPackage(packageInfo)
                }
                ResourceStatus.LOADING -> {
                    pbButton.show()
                }
                ResourceStatus.ERROR -> {
                    pbButton.hide()
                }
                else -> {}
            }
        })
    }

    private fun setupViews() {
        scrollView.setEnableScrolling(false)
        Tracker.track("onboarding_video_id")
        if (UserSession.isVideoFlowEnabled()) {
            VideoPlayerHelper.playVideo(getScreenName())
        } else {
            VideoPlayerHelper.openVideo(getScreenName())
        }

        buttonProceed.setOnClickListener {
            timer?.cancel()
            if (UserSession.isVideoFlowEnabled()) {
                VideoPlayerHelper.hideVideo(getScreenName())
            } else {
                VideoPlayerHelper.dismissVideo(getScreenName())
            }
            // Branches are checked in order, so a package flagged as both trial and PPA opens the
            // trial screen; any other package opens the contact-support fragment.
            selectedPackage?.let { packageInfo ->
                when {
                    packageInfo.isTrial -> startPrimeTrialActivity()
                    packageInfo.isPpa -> startPpaPitchActivity()
                    packageInfo.isPrime -> startPrimePitchActivity(packageInfo)
                    else -> {
                        // Adds the fragment only when the content container holds none, so
                        // repeated taps don't stack copies.
                        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
                            supportFragmentManager.beginTransaction()
                                .add(android.R.id.content, PitchContactSupportFragment()).commit()
                        }
                    }
                }
            }
        }
    }

    /**
     * All three start methods put the same onboarding extras, and each shows a data-check message
     * instead of navigating when the network is unavailable.
     */
    private fun startPpaPitchActivity() {
        val bundle = Bundle()
        bundle.apply {
            putBoolean("IS_FROM_ONBOARDING", true)
            putSerializable("FROM_ACTIVITY", ScreenId.PACKAGE_SELECTION)
        }

        if (isNetworkAvailable()) {
            val intent = Intent(this, PPAPitchActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            showMessage(getString(com.evrodex.businessapp.R.string.check_data))
        }
    }

    private fun startPrimePitchActivity(packageInfo: PackageInfo) {
        val bundle = Bundle()
        bundle.apply {
            putBoolean("IS_FROM_ONBOARDING", true)
            putSerializable("FROM_ACTIVITY", ScreenId.PACKAGE_SELECTION)
            // Example: an oldPrimeCampaignId of 12 puts 12; a null or 0 oldPrimeCampaignId with a
            // campaignId of 7 puts 7; if both are missing, it puts 0.
            val oldPrimeCampaignId = packageInfo.campaignId ?: 0L
            val newPrimeCampaignId = packageInfo.oldPrimeCampaignId ?: 0L
            if (newPrimeCampaignId > 0) {
                putLong("OldPrimeCampaignId", newPrimeCampaignId)
            } else putLong("OldPrimeCampaignId", oldPrimeCampaignId)
        }
        if (isNetworkAvailable()) {
            val intent = Intent(this, PrimePitchActivityV2::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            showMessage(getString(com.evrodex.businessapp.R.string.check_data))
        }
    }

    private fun startPrimeTrialActivity() {
        val bundle = Bundle()
        bundle.apply {
            putBoolean("IS_FROM_ONBOARDING", true)
            putSerializable("FROM_ACTIVITY", ScreenId.PACKAGE_SELECTION)
        }
        if (isNetworkAvailable()) {
            val intent = Intent(this, PrimeTrialActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            showMessage(getString(com.evrodex.businessapp.R.string.check_data))
        }
    }

    private fun applyPackage(packageInfo: PackageInfo) {
        this.selectedPackage = packageInfo

        // A free trial loads the benefits for a duration of 14 instead of the package's own
        // duration.
        if (packageInfo.isFreeTrial) {
            loadDuration(14)
        } else {
            loadDuration(packageInfo.duration)
        }

        buttonProceed.show()

        when {
            packageInfo.isPpa -> {
                freeBusiness.text = String.format(
                    ActivityUtils.getString(R.string.pay_upgrade),
                    getString(R.string.ppa)
                )
                buttonProceed.text = getString(R.string.top_up_campaign)
            }
            packageInfo.isPrime -> {
                freeBusiness.text = String.format(
                    ActivityUtils.getString(R.string.pay_upgrade),
                    getString(R.string.prime)
                )
                buttonProceed.text = getString(R.string.upgrade_prime)

            }
            else -> {
                // Packages that are neither PPA nor Prime set the skip flag, and
                // invalidateOptionsMenu makes onCreateOptionsMenu run again so the skip item
                // appears; freeBusiness text is left unchanged here.
                showSkipOption = true
                invalidateOptionsMenu()
                buttonProceed.text = getString(R.string.call_customer_care)
            }
        }
    }

    private fun setupBenefits(list: List<PackageBenefit>) {
        pagerAdapter = BenefitsPagerAdapter(list, this)
        viewPagerBenefits.adapter = pagerAdapter
        viewPagerBenefits.setPageTransformer(true, BenefitsPageTransformer())
        indicator.setViewPager(viewPagerBenefits)
        viewPagerBenefits.adapter = pagerAdapter

        val numPages = list.size

        viewPagerBenefits.addOnPageChangeListener(this)

        // Handler() with no looper binds to the current thread's looper; setupBenefits runs from a
        // LiveData observer on the main thread, so posted runnables update the pager there.
        val handler = Handler()
        // Advances the benefits pager, wrapping to the first page after the last one
        val Update = Runnable {
            if (currentPage == numPages - 1) {
                currentPage = 0
            }
            // Post-increment shows currentPage and then moves it to the next index for the
            // following tick.
            viewPagerBenefits.setCurrentItem(currentPage++, true)
        }

        // The first advance comes 1.5 seconds after benefits load, then one every 3 seconds until
        // the timer is cancelled.
        val INITIAL_DELAY_MS: Long = 1500
        val PERIOD_MS: Long = 3000
        timer = Timer()
        // Timer runs its tasks on its own background thread; PostRunnableTask hands each tick to
        // the handler instead of touching views there.
        timer?.schedule(
            PostRunnableTask(handler, Update),
            INITIAL_DELAY_MS,
            PERIOD_MS
        )
    }

    override fun getLayoutId(): Int = R.layout.onboarding_pitching

    fun isToolbarEnabled(): Boolean = false

    override fun getScreenName(): ScreenType = ScreenType.PACKAGE_SELECTION

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before observeSelectedPackage first
        // reads the lazy viewModel.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        title = getString(com.evrodex.businessapp.R.string.title_package_selection)
        AppSettings.setPaymentFlowEnabled(true)
        observeSelectedPackage()
        setupViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        // The skip item is inflated only after applyPackage sets showSkipOption for a package that
        // is neither PPA nor Prime.
        if (showSkipOption) menuInflater.inflate(com.evrodex.businessapp.R.menu.menu_skip_payment, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the scheduled ticks so no more page changes are posted once the activity is
        // destroyed.
        timer?.cancel()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Keeps currentPage in step with swipes, so auto-advance continues from the page the user
        // moved to.
        currentPage = position
    }

    override fun onPageSelected(position: Int) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Skip opens business editing; returning false in every case leaves the item unconsumed.
        if (item.itemId == com.evrodex.businessapp.R.id.action_skip_payment) {
            openEditBusiness()
        }
        return false
    }
}
