/*
 * Lets a business user pick which localities around their city they serve: either all of them, or
 * those within a distance chosen on a slider. On create it fetches the saved mapping through the
 * view model and keeps its values. It then binds the views and loads the city's localities up to
 * 40 km, which the slider filters by distance. The next button, a search result or the terms
 * dialog call saveLocalities, which fills viewModel.details and posts it with updateLocalities. On
 * success the screen finishes, goes back, refetches, or completes onboarding, depending on the
 * flags. The mutable fields are the state shared by these LiveData callbacks, so a callback's
 * result depends on which fetches have already landed.
 */
package com.evrodex.businessapp.profile.ui.localityMapping.addLocalityV2

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.logging.AppLogger
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.base.feature.business.data.model.PackageTypes.isPrimeTrial
import com.evrodex.businessapp.base.feature.analytics.event.HelpAnalytics
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.extension.doOnSeekProgressChanged
import app.util2.hide
import ui.setVisibleOrGone
import androidx.core.view.WindowCompat
import com.evrodex.businessapp.profile.di.profileComponent
import app.util2.show
import com.evrodex.businessapp.base.feature.core.recyclerview.setItems
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.base.feature.payment.pitch.prime_trial.PrimeTrialActivity
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.entity.businessLocality.BusinessLocality
import com.evrodex.businessapp.profile.entity.businessLocality.LocalityDetails
import com.evrodex.businessapp.profile.entity.businessLocality.LocalityResponse
import com.evrodex.businessapp.profile.entity.search.BusinessProfile
import com.evrodex.businessapp.profile.ui.onboarding.packageSelection.PackageSelectionActivity
import com.evrodex.businessapp.profile.ui.serviceV2.ServiceActivityV2
import com.evrodex.businessapp.profile.viewmodel.AddLocalityViewModel
import kotlinx.android.synthetic.main.activity_add_locality.*
import kotlinx.android.synthetic.main.item_localities.view.*
import javax.inject.Inject

/**
 * Covers the casts of filtered List results to MutableList<BusinessLocality> in this class.
 */
@Suppress("UNCHECKED_CAST")
class AddLocalityActivity : BaseActivity() {

    /**
     * Filled by profileComponent().inject in onCreate, which has to run before the lazy viewModel
     * below is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, which is the fetchLocalityMapping call in onCreate after injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddLocalityViewModel::class.java)
    }

    /**
     * Taken from the fetched mapping. When true, the all-localities checkbox is hidden, its
     * select-all branch is skipped, and the TFC screen type is reported.
     */
    private var isTfc = false
    /**
     * Starts true so no terms dialog or select-all toast appears before the mapping arrives; a
     * false value from the mapping opens the terms dialog.
     */
    private var termsAccepted = true
    private var isFromNudge = false
    /**
     * Read from an intent extra. When set, back presses and some successful saves go through
     * navigateBack instead of a plain finish.
     */
    private var isFromAutoMappedPopup = false
    private var termsDialog: Dialog? = null
    /**
     * Every locality the city fetch returned, up to 40 km away; null until that fetch succeeds.
     * The slider and the next button filter it by distance.
     */
    private var localities: List<BusinessLocality>? = null

    /**
     * Lower end of the slider in km; slider progress is the distance in km minus this value.
     */
    private var minDistance = 0.0
    /**
     * Distance in km currently picked on the slider; it is sent as details.selectedDistance.
     */
    private var selectedDistance: Int = 0
    /**
     * Distance stored in the fetched mapping; in saveLocalities it decides how a TFC save sets its
     * distance.
     */
    private var savedDistance: Int = 0
    /**
     * Set from the mapping's cityId in applyLocalityResponse and sent with a distance-based save.
     */
    private var localityGroupId = 0L
    private var isFromService: Boolean = false
    private var cityName: String = ""
    private var cityId: Long = 0L
    private var areaName: String = ""
    private var profileId: Long = 0L
    private var isOnboarding: Boolean = false
    /**
     * Replaced by the fetched mapping; until then it is an empty LocalityDetails.
     */
    private var localityDetails: LocalityDetails? = LocalityDetails()

    override fun onBackPressed() {
        // navigateBack finishes this activity itself, after it starts the services screen or
        // sets a result.
        if (isFromAutoMappedPopup) {
            navigateBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_locality
    }

    override fun getScreenName(): ScreenType {
        return getScreenType(isTfc)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before fetchLocalityMapping because the lazy viewModel needs
        // viewModelFactory.
        profileComponent().inject(this)
        setActionBarTitles(getString(R.string.location_title), null)
        setupToolbar()
        fetchLocalityMapping()
        setupListeners()
        // The extras are read after the fetch has started. LiveData only delivers to an observer
        // once the activity is at least STARTED, so the callbacks still see these flags.
        intent?.extras?.run {
            isFromService = getBoolean("IS_FROM_SERVICE", false)
            isOnboarding = intent?.getBooleanExtra("IS_ONBOARDING", false) ?: false
            isFromAutoMappedPopup =
                getBoolean("IS_FROM_LOC_AUTO_MAPPED_POPUP", false)
            isFromNudge = getBoolean("isFromNudge", false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(com.evrodex.businessapp.R.menu.menu_help, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the help URL as a browsable VIEW intent, limited by setPackage to this app's own
        // components.
        if (item.itemId == com.evrodex.businessapp.R.id.action_help) {
            HelpAnalytics.trackHelpClicked(getScreenType(isTfc))
            val helpIntent = Intent(
                Intent.ACTION_VIEW,
                HelpUrlBuilder().build()
            )
            helpIntent.setPackage(packageName)
            helpIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(helpIntent)
        }
        // Falls through to super, so the base class still handles other items.
        return super.onOptionsItemSelected(item)
    }

    override fun setupToolbar() {
        setLightStatusBarAndColor()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setActionBarTitles(getString(R.string.location_title), null)
        // The toolbar arrow goes through onBackPressed, so the auto-mapped-popup route applies to
        // it as well.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupListeners() {
        // Also fires when code sets isChecked, in bindViewState and the terms dialog, so those
        // changes reshape the UI and send analytics too. For TFC, checking still goes to the else
        // branch.
        allLocalitiesCheckBox.setOnCheckedChangeListener { _, isSelected ->
            if (isSelected && !isTfc) {
                rvLocality.hide()
                // No toast when coming from a nudge or while terms are unaccepted. The terms
                // dialog relies on this: it checks the box before setting termsAccepted.
                if (!isFromNudge && termsAccepted) {
                    showToast(getString(R.string.map_all_localities), this)
                }
                tvTotalLocalities.hide()
                llParent.hide()
                localitySlider.isEnabled = false
                localitySlider.alpha = 0.2f
                // Selecting all pins the distance at 40 km, the slider's top end, and greys out
                // and disables the slider.
                selectedDistance = 40
                // For example, with minDistance 5, setSeekProgress(40) moves the slider to
                // progress 35, its maximum.
                setSeekProgress(40)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    localitySlider.thumb = resources.getDrawable(com.evrodex.businessapp.R.drawable.seek_thumb_disable)
                
                if (UserSession.isNewFlowEnabled()) AnalyticsTracker.trackSelectAllOn(getScreenName())
                else AnalyticsTracker.trackSelectAllOnLegacy(getScreenName())
            } else {
                rvLocality.show()
                llParent.show()
                tvTotalLocalities.show()
                // Unchecking also resets to 40 km, so the list shows every loaded locality within
                // 40 km until the slider moves.
                selectedDistance = 40
                setSeekProgress(40)
                localitySlider.alpha = 1f
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    localitySlider.thumb = resources.getDrawable(com.evrodex.businessapp.R.drawable.seek_thumb)
                localitySlider.isEnabled = true
                if (UserSession.isNewFlowEnabled()) AnalyticsTracker.trackSelectAllOff(getScreenName())
                else AnalyticsTracker.trackSelectAllOffLegacy(getScreenName())
            }
        }
        // Saves nothing unless isValidate passes. A checked box saves an empty list through the
        // all-localities branch.
        btnNext.setOnClickListener {
            if (isValidate()) {
                if (allLocalitiesCheckBox.isChecked) {
                    saveLocalities(listOf<BusinessLocality>().toMutableList(), false)
                } else {
                    // Returns without saving if the city list has not loaded. A null distance
                    // counts as 0: with distances 3, 12, null and 25 and a selected 12, the first
                    // three are saved.
                    val locsInSelectedDist =
                        localities?.filter { (it.distance ?: 0.0) <= selectedDistance }
                            ?: return@setOnClickListener
                    AnalyticsTracker.trackLocalitiesAdded(getScreenType(isTfc))
                    saveLocalities(locsInSelectedDist as MutableList<BusinessLocality>)
                }
            }
        }
    }

    /**
     * Each slider step is 1 km. For example, minDistance 7.6 shows "7" as the minimum and sets max
     * to (32.4).toInt() = 32. Progress 10 then gives (7.6 + 10).toInt() = 17 km.
     */
    private fun updateDistanceSlider(minDistance: Double) {
        tvMinDistance.text = minDistance.toInt()
            .toString() + getString(R.string.km_distance)
        tvMaxDistance.text = getString(R.string.fourty_km)
        localitySlider.max = ((40 - minDistance) / 1.0).toInt()
        localitySlider.doOnSeekProgressChanged { progress ->
            val newDistance = (minDistance + (progress * 1.0)).toInt()
            tvSelectedDistance.text = newDistance.toString() + getString(R.string.km_distance)
            selectedDistance = newDistance
            // While all localities are selected outside TFC, the label stays at 40 even though
            // selectedDistance follows the slider.
            if (allLocalitiesCheckBox.isChecked && !isTfc) tvSelectedDistance.text =
                "40" + getString(R.string.km_distance)
            // Sorted farthest first. An empty result does not re-render, so the previously shown
            // rows stay.
            val localitiesToFilter =
                localities?.filter { (it.distance ?: 0.0) <= newDistance }?.sortedByDescending { it.distance }
            if (!localitiesToFilter.isNullOrEmpty()) renderLocalities(localitiesToFilter as MutableList<BusinessLocality>)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Goes ahead on RESULT_OK or whenever data is present; only request code 0 is handled.
        if (resultCode == Activity.RESULT_OK || data != null) {
            val searchResult = data?.getParcelableExtra<BusinessProfile>(
                "searchResult"
            )
            when (requestCode) {
                0 -> {
                    handleSearchResult(searchResult)
                }
            }
        }
    }

    /**
     * Uses the SELECTED_DISTANCE extra of the launching intent (0 when absent), not the slider
     * value, to filter the loaded localities. Does nothing while they are null.
     */
    private fun handleSearchResult(
        searchResult: BusinessProfile?
    ) {
        selectedDistance = intent?.getIntExtra(
            "SELECTED_DISTANCE", 0
        ) ?: 0
        localities?.filter { (it.distance ?: 0.0) <= selectedDistance }
            ?.toMutableList()?.let { localities ->
                val groupId = searchResult?.localityId ?: 0
                // Any item with a matching groupId counts as an existing group.
                val existingGroup = localities.filter { it.groupId == groupId }.toMutableList()
                // If a filtered locality already has the result's group id (0 when the result or
                // its id is null), the filtered list is saved unchanged. Otherwise a locality
                // built from the result is appended first.
                if (existingGroup.isNotEmpty()) {
                    saveLocalities(localities)
                } else {
                    localities.add(
                        BusinessLocality(
                            userId = UserSession.currentUserId(),
                            groupId = searchResult?.localityId ?: 0,
                            name = searchResult?.localityName,
                            cityId = searchResult?.cityId,
                            cityName = searchResult?.cityName
                        )
                    )
                    saveLocalities(localities)
                }
            }
    }

    /**
     * Has two branches. When isUnchecked is true (terms dialog) or the box is checked, an empty
     * list is posted and the choice travels in viewModel.details. Otherwise the given localities
     * are posted with distance details.
     */
    private fun saveLocalities(localities: MutableList<BusinessLocality>, isUnchecked: Boolean = false) {
        // Reread from the intent; this local shadows the field of the same name inside this
        // method.
        val isOnboarding =
            intent.getBooleanExtra("IS_ONBOARDING", false)
        if (isOnboarding) AppSettings.setOnboardingPending(false)
        when {
            isUnchecked || allLocalitiesCheckBox.isChecked -> {
                viewModel.details = LocalityDetails()
                viewModel.details?.apply {
                    when {
                        // Inside apply, selectedDistance names the details' field. A TFC save from
                        // the terms dialog with savedDistance 0 sends 40. A TFC save with
                        // savedDistance 15 sends the activity's current distance. Any other case
                        // marks all localities as selected.
                        this@AddLocalityActivity.isTfc && isUnchecked && this@AddLocalityActivity.savedDistance <= 0 -> {
                            selectedDistance = 40
                        }

                        this@AddLocalityActivity.isTfc && this@AddLocalityActivity.savedDistance > 0 -> {
                            selectedDistance = this@AddLocalityActivity.selectedDistance
                        }

                        else -> {
                            allLocalitiesSelected = true
                        }
                    }
                    // City id and name come from the fetched mapping here, not from the activity's
                    // cityId and cityName fields.
                    cityId = localityDetails?.cityId
                    // Sets the details' termsAccepted, so this save records the terms as accepted.
                    termsAccepted = true
                    areaName = this@AddLocalityActivity.areaName
                    profileId = this@AddLocalityActivity.profileId
                    isTfcSelected = this@AddLocalityActivity.isTfc
                    cityName = localityDetails?.cityName
                    userId = UserSession.currentUserId()
                    // The explicit this is needed because the parameter shadows the details'
                    // isUnchecked.
                    this.isUnchecked = isUnchecked
                }
                viewModel.updateLocalities(UserSession.currentUserId(), emptyList()).observe(this,
                    Observer { resource ->
                        when (resource?.status) {
                            ResourceStatus.LOADING -> {
                                shouldShowProgress(true)
                            }
                            ResourceStatus.SUCCESS -> {
                                shouldShowProgress(false)
                                // Onboarding saves, other than from the dialog, complete
                                // onboarding. Dialog saves refetch the mapping, with a toast only
                                // outside TFC. Any other save shows a message and leaves the
                                // screen.
                                if (isOnboarding && !isUnchecked) {
                                    AppSettings.setOnboardingPending(false)
                                    completeOnboarding()
                                    showMessage(getString(R.string.all_localities))
                                } else if (isUnchecked && isTfc) {
                                    fetchLocalityMapping()
                                } else if (isUnchecked) {
                                    showToast(getString(R.string.map_all_localities), this)
                                    fetchLocalityMapping()
                                } else {
                                    showMessage(getString(R.string.all_localities))
                                    if (isFromAutoMappedPopup) {
                                        navigateBack()
                                    } else finish()
                                }
                            }
                            ResourceStatus.ERROR -> {
                                shouldShowProgress(false)
                                showMessage(getString(R.string.check_data))
                                AppLogger.error(resource.message)
                            }
                            else -> {
                            }
                        }
                    })
            }
            else -> {
                // During onboarding, completeOnboarding runs here when the fetched mapping has a
                // non-null localities list, before the update is posted.
                if (isOnboarding) {
                    localityDetails?.run {
                        this.localities?.let { localities ->
                            AppSettings.setOnboardingPending(false)
                            completeOnboarding()
                        }
                    }
                } else {
                    localityDetails?.run {
                        allLocalitiesSelected?.let {
                            if (isFromAutoMappedPopup) {
                                navigateBack()
                            }
                        }
                    }
                }
                // The details carry the slider distance, minDistance and localityGroupId, so the
                // saved mapping can restore the slider on the next fetch.
                if (!allLocalitiesCheckBox.isChecked) {
                    viewModel.details = LocalityDetails()
                    viewModel.details?.apply {
                        cityId = this@AddLocalityActivity.cityId
                        cityName = this@AddLocalityActivity.cityName
                        isTfc = this@AddLocalityActivity.isTfc
                        isTfcSelected = this@AddLocalityActivity.isTfc
                        userId = UserSession.currentUserId()
                        allLocalitiesSelected = false
                        selectedDistance = this@AddLocalityActivity.selectedDistance
                        profileId = this@AddLocalityActivity.profileId
                        areaName = this@AddLocalityActivity.areaName
                        localityGroupId = this@AddLocalityActivity.localityGroupId
                        minDistance = this@AddLocalityActivity.minDistance
                        this.isUnchecked = isUnchecked
                    }
                    AnalyticsTracker.trackLocalitiesSaved(
                        selectedDistance,
                        getScreenType(isTfc)
                    )
                }
                // Posts the chosen localities themselves, unlike the empty list in the
                // all-localities branch.
                viewModel.updateLocalities(UserSession.currentUserId(), localities)
                    .observe(this,
                        Observer { resource ->
                            when (resource?.status) {
                                ResourceStatus.LOADING -> {
                                    shouldShowProgress(true)
                                }
                                ResourceStatus.SUCCESS -> {
                                    shouldShowProgress(false)
                                    showMessage(getString(R.string.updated_successfully))
                                    // The success message always shows, but the screen only moves
                                    // on when the response has data.
                                    if (resource.data != null) {
                                        if (isOnboarding && !isUnchecked) {
                                            AppSettings.setOnboardingPending(false)
                                            completeOnboarding()
                                        } else if (isUnchecked) {
                                            fetchLocalityMapping()
                                            AppLogger.debug("LOCALITY FETCH post succses uncheck localities")
                                        } else if (isFromAutoMappedPopup) {
                                            navigateBack()
                                        } else {
                                            finish()
                                        }
                                    }
                                }
                                // Only hides progress and logs; unlike the other branch, no
                                // message is shown.
                                ResourceStatus.ERROR -> {
                                    shouldShowProgress(false)
                                    AppLogger.error(resource.message)

                                }
                                else -> {
                                }
                            }
                        })
            }
        }
    }

    /**
     * Marks onboarding complete, then waits for the subscription status to pick the next screen.
     */
    private fun completeOnboarding() {
        AppSettings.setOnboardingComplete(true)
        observeSubscriptionStatus()
    }

    /**
     * After the first SUCCESS with package data, the observer is removed, so later emissions
     * cannot start the next screen again. isPrimeTrial chooses between the trial and
     * package-selection screens, and both get an empty bundle.
     */
    private fun observeSubscriptionStatus() {
        val ctSubsLiveData = viewModel.subscriptionStatus
        ctSubsLiveData.observe(this,
            Observer { resource ->
                when (resource?.status) {
                    ResourceStatus.SUCCESS -> {
                        val packageInfo = resource.data
                        packageInfo?.let {
                            hideProgress()
                            ctSubsLiveData.removeObservers(this)
                            val bundle = Bundle()
                            val intent = if (isPrimeTrial(it)) {
                                Intent(this@AddLocalityActivity, PrimeTrialActivity::class.java).apply {
                                    putExtras(bundle)
                                }
                            } else {
                                Intent(this@AddLocalityActivity, PackageSelectionActivity::class.java)
                                    .apply {
                                        putExtras(bundle)
                                    }
                            }
                            startActivity(intent)
                        }
                    }
                    ResourceStatus.ERROR -> hideProgress()
                    // This observer uses showProgress and hideProgress rather than
                    // shouldShowProgress.
                    ResourceStatus.LOADING -> showProgress()
                    else -> Unit
                }
            })
    }

    /**
     * First drops this activity's observers from the LiveData a fetchDetails call returns, then
     * observes a fresh call. After the first SUCCESS its observer is removed too, so each fetch
     * applies its response once, including refetches after a save.
     */
    private fun fetchLocalityMapping() {
        viewModel.fetchDetails(UserSession.currentUserId()).removeObservers(this)
        val liveData = viewModel.fetchDetails(UserSession.currentUserId())
        liveData.observe(this,
            Observer { resource ->
                when (resource?.status) {
                    ResourceStatus.LOADING -> {
                        shouldShowProgress(true)
                    }
                    ResourceStatus.SUCCESS -> {
                        shouldShowProgress(false)
                        val data = resource.data
                        applyLocalityResponse(data)
                        liveData.run {
                            AppLogger.debug("LOCALITY FETCH remove observer")
                            removeObservers(this@AddLocalityActivity)
                        }

                    }
                    ResourceStatus.ERROR -> {
                        shouldShowProgress(false)
                        showMessage(getString(R.string.check_data))
                        AppLogger.error(resource.message)
                    }
                    else -> Unit
                }
            })
    }

    /**
     * Only non-null mapping values are kept, so missing ones leave earlier state as it was.
     * bindViewState and the terms check run even when the response or its mapping is null.
     */
    private fun applyLocalityResponse(data: LocalityResponse?) {
        data?.run {
            mapping?.let { details ->
                localityDetails = details
                details.cityName?.let {
                    cityName = it
                }
                details.cityId?.let {
                    cityId = it.toLong()
                }
                details.termsAccepted?.let { termsAccepted ->
                    this@AddLocalityActivity.termsAccepted = termsAccepted
                }
                // savedDistance has to be set before the minDistance block, which compares against
                // it.
                details.savedDistance?.let { savedDistance ->
                    this@AddLocalityActivity.savedDistance = savedDistance.toInt()
                }
                details.minDistance?.let { minDistance ->
                    val minDistanceAsDouble = minDistance.toDouble()
                    // The selected distance is the larger of the two. For example, saved 10 and
                    // min 5.5 gives 10, while saved 3 and min 5.5 gives 5.
                    selectedDistance = if (savedDistance < minDistanceAsDouble) {
                        minDistanceAsDouble.toInt()
                    } else {
                        savedDistance
                    }
                    this@AddLocalityActivity.minDistance = minDistanceAsDouble
                }
                this@AddLocalityActivity.localityDetails?.cityId?.let {
                    localityGroupId = it.toLong()
                }
                details.isTfc?.let {
                    isTfc = it
                }
            }
        }
        bindViewState()
        showTermsIfNeeded()
    }

    /**
     * Always asks for everything within 40 km. It keeps the full list in the view model and the
     * activity but renders only those within the current distance, or 40 km when the box is
     * checked.
     */
    private fun fetchLocalitiesForCity(cityId: Long) {
        viewModel.fetchLocalities(cityId, 40.toString()).observe(this,
            Observer { resource ->
                when (resource?.status) {
                    ResourceStatus.LOADING -> {
                        shouldShowProgress(true)
                    }
                    ResourceStatus.SUCCESS -> {
                        shouldShowProgress(false)
                        resource.data?.let {
                            parentLayout.setVisibleOrGone(true)
                            viewModel.localities = it.toMutableList()
                            val localitiesToSave =
                                if (allLocalitiesCheckBox.isChecked) it.filter { (it.distance ?: 0.0) <= 40 } else it.filter { (it.distance ?: 0.0) <= selectedDistance }
                            renderLocalities(localitiesToSave as MutableList<BusinessLocality>)
                            localities = it.toMutableList()
                            this@AddLocalityActivity.tvSelectedDistance.text =
                                this@AddLocalityActivity.selectedDistance.toString() + getString(R.string.km_distance)
                            if (allLocalitiesCheckBox.isChecked) tvSelectedDistance.text =
                                40.toString() + getString(R.string.km_distance)
                            // The slider's range is set before its progress, because a SeekBar
                            // clamps progress to its current max.
                            updateDistanceSlider(minDistance)
                            setSeekProgress(selectedDistance)
                        }
                    }
                    ResourceStatus.ERROR -> {
                        shouldShowProgress(false)
                        AppLogger.error(resource.message)
                    }
                    else -> Unit
                }
            })
    }

    private fun setSeekProgress(selectedDistance: Int) {
        // For example, selectedDistance 17 with minDistance 7.6 gives 9.4, truncated to progress
        // 9. The change is animated on API 24 and up.
        val seekBarProgress = (selectedDistance - minDistance) / 1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) localitySlider.setProgress(
            seekBarProgress.toInt(), true
        )
        else localitySlider?.progress = seekBarProgress.toInt()
    }

    /**
     * Runs after each mapping fetch. Accepted terms dismiss any dialog still open from an earlier
     * fetch.
     */
    private fun showTermsIfNeeded() {
        if (!termsAccepted) {
            showTermsDialog()
        } else {
            termsDialog?.dismiss()
        }
    }

    /**
     * The dialog is full screen on a transparent background. Touches outside it are ignored, while
     * back cancels it and so finishes the activity.
     */
    private fun showTermsDialog() {
        termsDialog = Dialog(this)
        termsDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        termsDialog?.setContentView(R.layout.layout_terms_condition)
        termsDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        termsDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        termsDialog?.setCanceledOnTouchOutside(false)
        termsDialog?.setCancelable(true)
        termsDialog?.setOnCancelListener {
            finish()
        }
        (termsDialog?.findViewById<View>(R.id.btn_agree) as Button).setOnClickListener {
            AnalyticsTracker.trackTermsAgreed(getScreenType(isTfc))
            termsDialog?.dismiss()
            allLocalitiesCheckBox.isChecked = true
            localityDetails?.allLocalitiesSelected = true
            termsAccepted = true
            saveLocalities(listOf<BusinessLocality>().toMutableList(), isUnchecked = true)
        }
        termsDialog?.show()
    }

    /**
     * Starts the city locality fetch and sets the checkbox from the mapping. The box is left as it
     * is when allLocalitiesSelected is null.
     */
    private fun bindViewState() {
        fetchLocalitiesForCity(cityId)
        tvCurrentCity.text = cityName
        allLocalitiesCheckBox.run {
            if (isTfc) {
                hide()
            } else {
                show()
                text =
                    "${getString(R.string.serving_all_localities)} ${localityDetails?.areaName}"
            }
        }
        val localityCount =
            localityDetails?.localities?.size ?: 0
        localityDetails?.let {
            it.allLocalitiesSelected?.let {
                // Checked when all localities are selected outside TFC, or during onboarding with
                // no saved localities. For example, onboarding with allLocalitiesSelected false
                // and an empty list still checks it.
                allLocalitiesCheckBox.isChecked = if (it && !isTfc) {
                    true
                } else {
                    (isOnboarding && localityCount == 0)
                }
            }
        }
        // toString on a null areaName yields the text "null", and that text is then sent with
        // saves.
        areaName = localityDetails?.areaName.toString()
        profileId = localityDetails?.profileId ?: 0L
    }

    /**
     * Shows the count label and one row per locality with its name; the empty trailing lambda adds
     * no row click handling.
     */
    private fun renderLocalities(list: MutableList<BusinessLocality>) {
        tvTotalLocalities.text =
            "${list.size}${getString(R.string.localities_selected)}"
        rvLocality.setItems(list.toMutableList(), R.layout.item_localities, { item ->
            this.tvLocalityName.text = item.name
        }, {})
    }

    /** A white status bar with dark icons, as the toolbar. */
    private fun setLightStatusBarAndColor() {
        window.statusBarColor = Color.WHITE
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = true
    }

    /**
     * Delegates to the base class's showLoading.
     */
    private fun shouldShowProgress(show: Boolean) = showLoading(show)

    /** Something to save: all localities, or localities within the distance. */
    private fun isValidate() = allLocalitiesCheckBox.isChecked || !localities.isNullOrEmpty()

    /**
     * TFC state picks the screen type used for the screen name, help and analytics events.
     */
    private fun getScreenType(isTfc: Boolean): ScreenType {
        return if (isTfc) {
            ScreenType.BUSINESS_ADD_TFC_LOCALITY
        } else ScreenType.BUSINESS_ADD_LOCALITY
    }

    /**
     * When opened from the services screen, returns RESULT_OK to it. Otherwise it starts
     * ServiceActivityV2 with NEW_TASK and CLEAR_TOP, which clears activities above an existing
     * instance, and finishes.
     */
    override fun navigateBack() {
        if (isFromService) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            val intent = Intent(this, ServiceActivityV2::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
            finish()
        }
    }
}
