/*
 * Shows the business's mapped services and, when category sync is on, a bottom sheet of suggested
 * attributes or needs for the latest selected sub-category, where the user can map, add or remove
 * services. onCreate reads the intent extras and then either builds the screen or opens the help
 * page, depending on the profile step and whether the launch came from a campaign. initScreen
 * wires the listeners and starts the attribute, mapped-service and user requests on
 * ServiceViewModel. Selected attribute and need ids live in the view model, while the activity
 * keeps flow state such as isNeedsFlow, latestAttributeId and the campaign extras it forwards to
 * CategorySearchActivityV2. A bottom sheet must be bound by showGrowthDetails or bindNeedsSection
 * before toggleBottomSheet can run. The Next button checks onboarding status and routes to the
 * polygon, locality or package selection screen.
 */
package com.evrodex.businessapp.profile.ui.service

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evrodex.businessapp.R as AppR
import com.evrodex.businessapp.base.feature.analytics.event.HelpAnalytics
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import app.help.videos.FaqId
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import app.util2.hide
import com.evrodex.businessapp.base.feature.common.util.extension.onGlobalLayout
import com.evrodex.businessapp.base.feature.common.util.extension.setStateCallbacks
import app.util2.show
import com.evrodex.businessapp.base.feature.core.adapter.bindItems
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.core.session.ServiceRequest
import session.UserSession
import com.evrodex.businessapp.base.feature.data.model.attribute.ServiceDetail
import com.evrodex.businessapp.base.feature.data.model.attribute.SuggestedAttribute
import com.evrodex.businessapp.base.feature.data.model.need.NeedDetail
import com.evrodex.businessapp.base.feature.data.model.need.SelectedNeed
import com.evrodex.businessapp.base.feature.data.model.need.SuggestedNeed
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.base.feature.dialog.ServiceSelectionDialog
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.localityMapping.addLocalityV2.AddLocalityActivity
import com.evrodex.businessapp.profile.ui.onboarding.packageSelection.PackageSelectionActivity
import com.evrodex.businessapp.profile.ui.polygon.PolygonActivity
import com.evrodex.businessapp.profile.ui.serviceV2.CategorySearchActivityV2
import kotlinx.android.synthetic.main.activity_service.*
import kotlinx.android.synthetic.main.item_suggested_needs.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.profile.entity.serviceV2.MappedService as MappedServiceItem
import com.evrodex.businessapp.profile.entity.service.Need
import com.evrodex.businessapp.profile.tracking.ServiceAnalytics as ClickTracker
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.ServiceViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import app.logging.AppLogger
import javax.inject.Inject

/*
    This class is responsible for displaying sub-categories.
    Users can make various selections from the available options within this class.
 */
class ServiceActivity : BaseActivity(),
    ServiceAdapter.OnCategoryActionListener {

    /**
     * Filled by profileComponent().inject in onCreate. This must happen before the lazy viewModel
     * is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the coroutine that opens the delete confirmation for an editable campaign service.
     * onDestroy cancels it, so no dialog is started after the activity is gone.
     */
    private var pendingJob: Job? = null
    /**
     * The LiveData that serviceObserver currently watches. observeMappedServices swaps in a fresh
     * instance and first detaches the observer from the old one, so only one source feeds the
     * list.
     */
    private lateinit var mappedServices: LiveData<Resource<List<MappedServiceItem>>>

    /**
     * Sub-category id passed in as "SubCatId". While it is above 0, showMappedServices looks for a
     * matching item with status 1 and shows a toast. It then resets this to 0, so that toast
     * appears at most once.
     */
    private var subCatId: Long = 0
    /**
     * Set only when the intent carries "campaignid". When true, it skips the profile-step check,
     * forwards the campaign extras to search screens and sets RESULT_OK on back.
     */
    private var isFromCampaign = false
    /**
     * Stays 0 unless a campaign launch supplies it. It is sent in the attribute request and in
     * every service removal.
     */
    private var campaignId: Long = 0
    /**
     * Becomes true once a need detail loads. From then on, analytics, validation, mapping requests
     * and submitSelection follow the needs branch instead of the attribute branch.
     */
    private var isNeedsFlow = false

    /**
     * Assigned only when a sheet is bound in showGrowthDetails or bindNeedsSection, and it is
     * rebuilt each time. toggleBottomSheet reads it, so a sheet must have been bound first.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Last sub-category id emitted by the view model, with null stored as 0. It is passed to both
     * mapping request builders.
     */
    private var latestAttributeId = 0L

    /**
     * The need radio that was checked last. clearSelection unchecks it, so only one suggested need
     * is checked at a time.
     */
    private var selectedRadio: RadioButton? = null
    /**
     * Layout manager for the main recyclerView; setupListeners sets it to vertical and attaches
     * it.
     */
    private val layoutManager = LinearLayoutManager(this)
    /**
     * Created with this activity as its listener, so item toggles arrive in
     * onServiceSelectionChanged.
     */
    private var adapter = ServiceAdapter(this)
    /**
     * Reusable buffer that collectSelectedNeeds clears and refills on each submit.
     */
    private val selectedNeeds: ArrayList<SelectedNeed> = arrayListOf()
    /**
     * Empty unless the intent has "CITY_ID". It is sent in the attribute request and forwarded by
     * attachCampaignExtras.
     */
    private var cityId = ""
    /**
     * Read once when the activity object is built. initByProfileStep compares it with 1.
     */
    private val profileStep = UserSession.getProfileStep()

    /**
     * Lazy, so the factory is injected before the first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ServiceViewModel::class.java)
    }

    /**
     * LOADING shows the spinner and, if cached data is present and non-empty, renders it at once.
     * SUCCESS hides the spinner and renders the data. ERROR hides the spinner and logs the
     * message. A null resource falls through to the empty branch.
     */
    private val serviceObserver = Observer<Resource<List<MappedServiceItem>>> { resource ->
        when (resource?.status) {
            ResourceStatus.LOADING -> {
                showLoading(true)

                resource?.data?.let {
                    if (it.isEmpty()) showLoading(true)
                    else showMappedServices(it)
                }
            }
            ResourceStatus.SUCCESS -> {
                showLoading(false)
                resource?.data?.let { showMappedServices(it) }
            }
            ResourceStatus.ERROR -> {
                showLoading(false)

                AppLogger.d(resource?.message)
            }
            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_service
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are ready for anything the base
        // class does during creation.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        // During onboarding, marks the service step as the active one.
        if (AppSettings.isOnboarding()) AppSettings.setServiceStepActive(true)

        // Gives mappedServices its first value, so observeMappedServices can safely remove the
        // observer from it later.
        mappedServices = viewModel.getMappedServices()
        // The empty callback only keeps this LiveData active while the activity is started; its
        // values are not used here.
        viewModel.serviceStatus.observe(
            this,
            Observer {
            }
        )

        // Falls back to 0 when there are no extras, which turns off the status-1 toast check in
        // showMappedServices.
        subCatId = intent?.extras?.getLong("SubCatId") ?: 0L
        // Must run before the branch below, because the branch depends on isFromCampaign.
        readIntentExtras()
        if (!isFromCampaign) {
            initByProfileStep()
        } else {
            initScreen()
        }
    }

    /**
     * Campaign fields are read only when "campaignid" is present. isFromCampaign then comes from
     * its own extra, defaulting to false. CITY_ID is asserted non-null when its key exists.
     */
    private fun readIntentExtras() = with(intent) {
        if (hasExtra("campaignid")) {
            isFromCampaign = getBooleanExtra("isFromCampaign", false)
            campaignId = getLongExtra("campaignid", 0L)
        }
        if (hasExtra("CITY_ID")) {
            cityId = getStringExtra("CITY_ID")!!
        }
    }

    /**
     * Runs once from initScreen. The sub-category observers are registered only outside
     * onboarding, with network access and with category sync enabled, so the bottom sheet never
     * appears in other cases.
     */
    private fun setupListeners() {
        // Tapping the visible peek strip expands or collapses the sheet.
        background_height.setOnClickListener { toggleBottomSheet() }

        // Proceed opens the service-option dialog for the current attribute or need selection.
        btn_proceed_selected_subcat.setOnClickListener {
            if (isNeedsFlow) {
                AnalyticsTracker.trackNeedsProceedClick(getScreenName())
            } else {
                AnalyticsTracker.trackAttributesProceedClick(getScreenName())
            }
            showSelectionDialog()
        }

        // Add either saves the attributes or continues to category search with the selected needs.
        btnAddSuggestedAttribute.setOnClickListener {
            if (isNeedsFlow) {
                AnalyticsTracker.trackNeedsAddClick(getScreenName())
            } else {
                AnalyticsTracker.trackAttributesAddClick(getScreenName())
            }
            submitSelection()
        }

        if (!AppSettings.isOnboarding()
            && isNetworkAvailable()
            && UserSession.isCategorySyncEnabled()
        ) {
            // Observed with an empty callback so the sync request stays active; its result is not
            // used here.
            viewModel.getCategorySync().observe(
                this,
                Observer {
                }
            )
            // Each emitted sub-category id is stored for mapping and drives loadServiceDetail.
            // When no service detail comes back, that call falls back to need detail.
            viewModel.getSelectedSubCategory().observe(
                this,
                Observer { id ->
                    latestAttributeId = id ?: 0L
                    loadServiceDetail(id)
                }
            )
        }
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(ActivityUtils.dividerDecoration())

        // The floating button and the inline add button both log the same click and open category
        // search.
        fabAddService.setOnClickListener {
            ClickTracker.trackAddClick()
            openCategorySearch()
        }

        ibAddService.setOnClickListener {
            ClickTracker.trackAddClick()
            openCategorySearch()
        }

        // Next needs network access. Without it, only a message is shown and the onboarding status
        // is not requested.
        btnNext.setOnClickListener {
            if (isNetworkAvailable()) {
                observeOnboardingStatus()
            } else {
                showMessage(getString(AppR.string.check_data))
            }
        }
    }

    /**
     * For example, a step of 0 or 1 opens the services screen, while a step of 2 opens the help
     * page and finishes this activity.
     */
    private fun initByProfileStep() {
        if (profileStep <= 1) {
            initScreen()
        } else {
            openHelpPage()
        }
    }

    // Provides an initial setup for the Service category screen.
    private fun initScreen() {
        // Listeners are wired before the requests start, so the observers registered in
        // setupListeners see the first emissions.
        title = getString(R.string.title_services_offer)
        setupListeners()
        requestCampaignDetails()
        observeMappedServices()
        requestCityInfo()
        // A new business with a pending category id above 0 goes straight to category search.
        if (UserSession.isNewBusiness() &&
            UserSession.getPendingCategoryId() > 0L
        ) {
            openCategorySearch()
        }
    }

    private fun requestCampaignDetails() {
        // The request carries the user id, campaignId (0 outside campaigns) and cityId (empty
        // unless passed in).
        viewModel.loadAttributes(
            ServiceRequest(
                37,
                UserSession.getUserId(),
                campaignId,
                cityId
            )
        )
    }

    /**
     * Pushes the id into the view model. When the sync observer from setupListeners is registered,
     * this reloads the bottom-sheet detail.
     */
    private fun selectSubCategory(subCatId: Long) {
        viewModel.setSubCategoryId(subCatId)
    }

    /**
     * Ignores null or non-positive ids. A success with a detail switches to the needs flow and
     * binds the needs sheet. A success without a detail does nothing, and an error is only logged.
     */
    private fun loadNeedDetail(subCatId: Long?) {
        if (subCatId != null && subCatId > 0) viewModel.getNeedDetail(subCatId)
            .observe(
                this,
                Observer { resource ->
                    when (resource?.status) {
                        ResourceStatus.SUCCESS -> {
                            resource?.data?.detail?.let { need ->
                                isNeedsFlow = true
                                bindNeedsSection(need)
                            }
                        }
                        ResourceStatus.ERROR -> AppLogger.d(resource?.message)
                        else -> {}
                    }
                }
            )
    }

    /**
     * Attribute detail takes precedence. A success with a detail shows the growth sheet, while a
     * success with a null detail falls back to loadNeedDetail for the same id.
     */
    private fun loadServiceDetail(subCatId: Long?) {
        if (subCatId != null && subCatId > 0) viewModel.getServiceDetail(subCatId)
            .observe(
                this,
                Observer { resource ->
                    when (resource?.status) {
                        ResourceStatus.SUCCESS -> {
                            val serviceDetail = resource?.data?.detail
                            if (serviceDetail != null) {
                                showGrowthDetails(serviceDetail)
                            } else {
                                loadNeedDetail(subCatId)
                            }
                        }
                        ResourceStatus.ERROR -> AppLogger.d(resource?.message)
                        else -> {}
                    }
                }
            )
    }

    /**
     * Re-subscribes to a fresh mapped-services LiveData. It is called on first setup and again
     * after a delete is confirmed.
     */
    private fun observeMappedServices() {
        mappedServices.removeObserver(serviceObserver)
        mappedServices = viewModel.getMappedServices()
        mappedServices.observe(this, serviceObserver)
    }

    /**
     * Starts the user fetch; its result is not observed here.
     */
    private fun requestCityInfo() {
        viewModel.fetchUser(UserSession.getUserId())
    }

    // Allows users to toggle between two states: collapsed (minimized) and expanded
    private fun toggleBottomSheet() {
        // The analytics event is chosen by the current flow and the state being left, and it is
        // logged before the state changes.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            if (isNeedsFlow) {
                AnalyticsTracker.trackNeedsSheetCollapsed(getScreenName())
            } else {
                AnalyticsTracker.trackAttributesSheetCollapsed(getScreenName())
            }
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            if (isNeedsFlow) {
                AnalyticsTracker.trackNeedsSheetExpanded(getScreenName())
            } else {
                AnalyticsTracker.trackAttributesSheetExpanded(getScreenName())
            }
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * A toggle reporting checked == true goes to the delete path. An unchecked toggle opens search
     * for that service only if it is editable; otherwise it is ignored.
     */
    override fun onServiceSelectionChanged(category: Need, checked: Boolean) {
        if (checked) {
            handleServiceDelete(category)
        } else {
            if (category.isEditable) {
                openCategorySearchForService(category)
            }
        }
    }

    /**
     * Requires at least one selected attribute in the attribute flow, or one selected need in the
     * needs flow, before it loads options.
     */
    private fun showSelectionDialog() {
        var showOnlyOnce: Boolean
        if (viewModel.getSelectedAttributeIds()
            .isEmpty() && !isNeedsFlow
        ) {
            showMessage(getString(AppR.string.select_atleast_one))
            return
        } else if (viewModel.getSelectedNeedIds()
            .isEmpty() && isNeedsFlow
        ) {
            showMessage(getString(AppR.string.select_atleast_one_need))
            return
        }
        // The flag is captured by the observer, so the dialog opens at most once per call even if
        // the options LiveData emits again. Empty lists are skipped without setting the flag.
        showOnlyOnce = false
        viewModel.getServiceOptions().observe(
            this,
            Observer {
                if (it.isEmpty()) return@Observer

                if (!showOnlyOnce) {
                    showOnlyOnce = true
                    ServiceSelectionDialog(this, it) { id, label ->
                        updateServiceMapping(id, label)
                    }.show()
                }
            }
        )
    }

    /**
     * Builds a need or attribute mapping request from the chosen option id and latestAttributeId.
     * On success it logs the option label, clears the progress dialog and hides the sheet. On
     * error it clears the progress dialog and logs.
     */
    private fun updateServiceMapping(id: Int, label: String) {
        if (isNeedsFlow) {
            viewModel.mapService(viewModel.buildNeedMappingRequest(id, latestAttributeId))
                .observe(
                    this,
                    Observer { resource ->
                        when (resource.status) {
                            ResourceStatus.LOADING -> showLoading()
                            ResourceStatus.SUCCESS -> {
                                AnalyticsTracker.trackNeedMapped(label, getScreenName())
                                hideProgressDialog()
                                hideBottomSheet()
                            }
                            ResourceStatus.ERROR -> {
                                hideProgressDialog()
                                AppLogger.d(resource.message)
                            }
                            else -> {}
                        }
                    }
                )
        } else {
            viewModel.mapService(viewModel.buildAttributeMappingRequest(id, latestAttributeId))
                .observe(
                    this,
                    Observer { resource ->
                        when (resource.status) {
                            ResourceStatus.LOADING -> showLoading()
                            ResourceStatus.SUCCESS -> {
                                AnalyticsTracker.trackAttributeMapped(label, getScreenName())
                                hideProgressDialog()
                                hideBottomSheet()
                            }
                            ResourceStatus.ERROR -> {
                                hideProgressDialog()
                                AppLogger.d(resource.message)
                            }
                            else -> {}
                        }
                    }
                )
        }
    }

    /**
     * Clears the selected attribute ids before rebinding, so selections from an earlier sheet do
     * not carry into this list. Items are bound with an empty binder.
     */
    private fun showAttributeList(
        suggestions: List<SuggestedAttribute>?,
        totalGrowth: Double?
    ) {
        if (suggestions != null) {
            viewModel.getSelectedAttributeIds().clear()
            val manager = LinearLayoutManager(this)
            manager.orientation = RecyclerView.VERTICAL
            rvSuggestedAttribute.layoutManager = manager
            rvSuggestedAttribute.bindItems(
                suggestions.toMutableList(),
                R.layout.item_suggested_attribute,
                { }
            )
        }
    }

    /**
     * Binds one row per suggested need, with its title, its lead-flow boost and a radio that
     * selects only that need.
     */
    private fun showSuggestedNeeds(recommendedNeeds: List<SuggestedNeed>?) {
        if (recommendedNeeds != null) {
            val manager = LinearLayoutManager(this)
            manager.orientation = RecyclerView.VERTICAL
            rvSuggestedAttribute.layoutManager = manager
            rvSuggestedAttribute.bindItems(
                recommendedNeeds.toMutableList(),
                R.layout.item_suggested_needs,
                { need ->
                    cbSuggestedNeeds.text = need?.title
                    // A null percentage counts as 0, which hides the boost group. For example,
                    // 12.5 shows "12.50%", while 150.0 shows the hundred-plus text.
                    val percentage = need?.leadFlowPercentage ?: 0.0
                    if (percentage > 0) {
                        boostGroup.show()

                        if (percentage <= 100) {
                            val formatted = "%.2f".format(percentage)
                            tv_need_lead_flow_percentage.text = "$formatted%"
                        } else {
                            tv_need_lead_flow_percentage.text =
                                getString(AppR.string.hundred_plus_percentage)
                        }
                    } else {
                        boostGroup.hide()
                    }

                    // Checking a row first clears all selected need ids and unchecks the previous
                    // radio, then adds this need's id (0 if missing). This leaves one selected
                    // need.
                    cbSuggestedNeeds.setOnCheckedChangeListener { _, ischecked ->
                        if (ischecked) {
                            clearSelection()
                            val title = need?.title ?: ""
                            AnalyticsTracker.trackNeedSelected(title, getScreenName())
                            viewModel.getSelectedNeedIds()
                                .add(need?.needId ?: 0L)
                            selectedRadio = cbSuggestedNeeds
                        }
                    }
                }
            )
        }
    }

    /**
     * Empties the view model's need ids and unchecks the remembered radio. Unchecking fires that
     * radio's listener with false, which changes nothing.
     */
    private fun clearSelection() {
        viewModel.getSelectedNeedIds().clear()
        selectedRadio?.isChecked = false
    }

    // Shows the growth figure and the suggested attributes in the bottom sheet.
    private fun showGrowthDetails(serviceDetail: ServiceDetail) {
        // The growth figure is truncated by toLong. For example, 45.9 shows the spaced text plus
        // "45" plus the percent string, while anything above 100 shows the generic grow text. A
        // null figure leaves the header unchanged.
        serviceDetail.growthPercentage?.toLong()?.let {
            if (it > 100L) {
                tv_header.text = getString(AppR.string.grow_business)
            } else {
                tv_header.text = getString(AppR.string.grow_business_space) + it +
                    getString(AppR.string.percentage)
            }
        }
        // Hands the suggestions to the view model when they are present.
        serviceDetail.suggestedAttributes?.also {
            viewModel.setSuggestedAttributes(it)
        }
        bottom_sheet_layout.show()
        suggestedAttributes.show()

        // Builds a new behavior for the sheet and routes slide, collapse and expand to onSlide,
        // onCollapse and onExpanded.
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_layout)
        bottomSheetBehavior.setStateCallbacks(::onSlide, ::onCollapse, ::onExpanded)
        // Waits for layout so background_height has a measured height, and removes the listener so
        // this runs once. Peek height and the coordinator's bottom padding both match that height,
        // which keeps the peek strip from covering the list. It then shakes the sheet and binds
        // the attributes.
        background_height?.onGlobalLayout { listener ->
            if (background_height != null) {
                background_height?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                bottomSheetBehavior.peekHeight = background_height.height
                coordinator.setPadding(
                    0,
                    0,
                    0,
                    background_height.height
                )
                shakeView(bottom_sheet_layout)
                showAttributeList(serviceDetail.suggestedAttributes, serviceDetail.totalGrowth)
            }
        }
    }

    /**
     * A campaign service that is not campaign-editable only gets an alert, while an editable one
     * gets a confirmation. A non-campaign service is confirmed only when the view model reports
     * other services; otherwise an alert is shown.
     */
    private fun handleServiceDelete(item: Need?) {
        if (item == null) return
        val name = item.name
        val campaignService = viewModel.isCampaignService(item.categoryId)
        val isCampaignEditable = item.isCampaignEditable
        if (campaignService) {
            if (!isCampaignEditable) {
                showMessage(getString(R.string.alert_delete_campaign_service))
            } else {
                // Launched on the main dispatcher and kept in pendingJob, so onDestroy can cancel
                // it.
                pendingJob = GlobalScope.launch(Dispatchers.Main) {
                    showDeleteConfirm(
                        "${getString(R.string.do_you_want_to_delete)} ${item.name}?",
                        item
                    )
                }
                pendingJob?.start()
            }
        } else if (viewModel.hasOtherServices()) {
            showDeleteConfirm(
                "${getString(R.string.do_you_want_to_delete)} $name?",
                item
            )
        } else {
            showMessage(getString(R.string.alert_delete_service))
        }
    }

    /**
     * Yes removes the service and re-subscribes the list; No dismisses the dialog.
     */
    private fun showDeleteConfirm(message: String, serviceItem: Need) {
        val builder = MaterialDialog.Builder(this)
        builder.content(message)
        builder.positiveText(getString(R.string.yes))
        builder.negativeText(getString(R.string.no))
        builder.onAny { dialog, which ->
            when (which) {
                DialogAction.POSITIVE -> {
                    removeService(serviceItem)
                    // Runs right after removeService starts its request, without waiting for the
                    // removal result.
                    observeMappedServices()
                }
                DialogAction.NEGATIVE -> dialog.dismiss()
                else -> {}
            }
        }
        builder.show()
    }

    /**
     * Needs network access. The service's subCatId is converted to Long, and a null id skips the
     * call. On success, the id is pushed through selectSubCategory.
     */
    private fun removeService(item: Need) {
        if (isNetworkAvailable()) {
            item.subCatId?.toLong()?.let { categoryId ->
                viewModel.removeService(categoryId, campaignId)
                    .observe(
                        this,
                        Observer { resource ->
                            when (resource?.status) {
                                ResourceStatus.SUCCESS -> selectSubCategory(categoryId)
                                ResourceStatus.ERROR -> AppLogger.d(resource?.message)
                                else -> {}
                            }
                        }
                    )
            }
        } else {
            showMessage(getString(AppR.string.check_data))
        }
    }

    /**
     * Sorts by service subCatId in ascending order, with null ids first. A null or empty result
     * shows the empty state instead of the list.
     */
    private fun showMappedServices(serviceItems: List<MappedServiceItem>?) {
        val items = serviceItems?.sortedBy { it.service?.subCatId }
        if (items.isNullOrEmpty()) {
            serviceGroup.visibility = View.GONE
            serviceEmpty.visibility = View.VISIBLE
        } else {
            // For example, with subCatId 12 and the item for 12 at status 1, the toast is shown
            // and subCatId becomes 0.
            if (subCatId > 0L) {
                items.indices.forEach { index ->
                    if (items[index].service?.subCatId == subCatId) {
                        if (items[index].service?.status == 1) {
                            showMessage(getString(R.string.b2u_toast_msg))
                            subCatId = 0L
                        }
                    }
                }
            }
            serviceGroup.visibility = View.VISIBLE
            serviceEmpty.visibility = View.GONE
            adapter.setItems(items)
            // Next is shown only during onboarding and only when the adapter has at least one
            // item.
            btnNext.visibility =
                if (!AppSettings.isOnboarding() || adapter.itemCount <= 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * The backdrop's opacity follows the sheet. For example, an offset of 0.5 gives a half-opaque
     * backdrop.
     */
    private fun onSlide(slideOffset: Float) {
        mViewBg.show()
        mViewBg.alpha = slideOffset
    }

    /**
     * Moves the view 40 px left and back over 500 ms each way, because the single repeat plays in
     * reverse and returns it to 0.
     */
    private fun shakeView(view: View) {
        val animator = ValueAnimator.ofFloat(0f, -40f)
        animator.addUpdateListener {
            view.translationX = it.animatedValue as Float
        }
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = 1
        animator.duration = 500L
        animator.start()
    }

    /**
     * Hides the backdrop and turns the arrow back by 180° in 300 ms. This undoes the relative
     * rotation applied in onExpanded.
     */
    private fun onCollapse() {
        mViewBg.hide()
        arrowImg
            .animate()
            .setDuration(300L)
            .rotationBy(-180f)
            .start()
    }

    private fun onExpanded() {
        arrowImg.animate()
            .setDuration(300L)
            .rotationBy(180f)
            .start()
    }

    /**
     * In the needs flow, builds the selected needs and continues to search, or asks the user to
     * pick one. In the attribute flow, saves the selected attributes, or asks the user to select
     * at least one.
     */
    private fun submitSelection() {
        if (isNeedsFlow) {
            val itemIds = collectSelectedNeeds()
            if (itemIds.isNotEmpty()) {
                openCategorySearchwithNeeds(itemIds)
            } else {
                showMessage(getString(AppR.string.select_any_need))
            }
        } else {
            if (viewModel.getSelectedAttributeIds().isNotEmpty()) {
                viewModel.saveAttributes(viewModel.buildAttributeRequest()).observe(
                    this,
                    Observer { resource ->
                        when (resource.status) {
                            ResourceStatus.LOADING -> showLoading()
                            ResourceStatus.SUCCESS -> {
                                hideProgressDialog()
                                // Any response body hides the sheet. A success shows the joined
                                // attribute names with the added text, while a failure shows the
                                // server message.
                                resource?.data?.let { response ->
                                    hideBottomSheet()
                                    if (response.isSuccess) {
                                        showMessage(
                                            viewModel.getSelectedAttributeNames().joinToString(", ") +
                                                getString(AppR.string.added_successfully)
                                        )
                                        AnalyticsTracker.trackAttributesAdded(getScreenName())
                                    } else {
                                        showMessage(response.message)
                                    }
                                }
                            }
                            ResourceStatus.ERROR -> {
                                AppLogger.d(resource.message)
                                hideProgressDialog()
                            }
                            else -> {}
                        }
                    }
                )
            } else {
                showMessage(getString(AppR.string.select_atleast_one))
            }
        }
    }

    /**
     * Refills the shared selectedNeeds list with one SelectedNeed per reference from the view
     * model, using the current user id. The same list instance is returned each time.
     */
    private fun collectSelectedNeeds(): ArrayList<SelectedNeed> {
        val selectedIds = viewModel.getSelectedNeedRefs()
        selectedNeeds.clear()
        selectedIds.forEach {
            val subSubCatId = it.subSubCategoryId
            val leadAttrId = it.leadAttributeId
            val userId = UserSession.getUserId()
            selectedNeeds.add(SelectedNeed(userId, subSubCatId, leadAttrId))
        }
        return selectedNeeds
    }

    /**
     * Clears the bottom padding set in the layout callbacks, so the list uses the full height
     * again once the sheet is gone.
     */
    private fun hideBottomSheet() {
        coordinator.setPadding(0, 0, 0, 0)
        bottom_sheet_layout.hide()
        suggestedAttributes.hide()
        mViewBg.hide()
    }

    /**
     * Mirrors showGrowthDetails for needs, but the header always uses the spaced form with no cap
     * above 100. A null growth shows 0; for example, 150.7 shows "150".
     */
    private fun bindNeedsSection(needDetail: NeedDetail) {
        tv_sub_title.text = getString(AppR.string.str_sub_title)
        btnAddSuggestedAttribute.text = getString(AppR.string.str_need_add_service)
        val percentage = needDetail.growthPercentage?.toLong() ?: 0L
        tv_header.text = getString(AppR.string.grow_business_space) + percentage +
            getString(AppR.string.percentage)
        val recommendedNeeds = needDetail.suggestedNeeds
        viewModel.setSuggestedNeeds(recommendedNeeds)
        bottom_sheet_layout.show()
        suggestedAttributes.show()

        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_layout)
        bottomSheetBehavior.setStateCallbacks(::onSlide, ::onCollapse, ::onExpanded)
        background_height?.onGlobalLayout { listener ->
            if (background_height != null) {
                background_height?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                bottomSheetBehavior.peekHeight = background_height.height
                coordinator.setPadding(
                    0,
                    0,
                    0,
                    background_height.height
                )
                shakeView(bottom_sheet_layout)
                showSuggestedNeeds(needDetail.suggestedNeeds)
            }
        }
    }

    /**
     * Takes SUB_CAT_ID from the first selected need. submitSelection calls this only with a
     * non-empty list.
     */
    private fun openCategorySearchwithNeeds(selectedNeeds: ArrayList<SelectedNeed>) {
        Intent(this, CategorySearchActivityV2::class.java).also { intent ->
            intent.putExtra("IS_FROM_PROFILE_NEED_RECOMMENDATION", true)
            intent.putExtra("needs", selectedNeeds)
            intent.putExtra("SUB_CAT_ID", selectedNeeds[0].subCategoryId)
            intent.putExtra("IS_HIDE_SEARCH", true)
            attachCampaignExtras(intent)
            startActivity(intent)
        }
    }

    /**
     * Removes its observers once hasActivePackage is known, so later emissions cannot start a
     * second screen. With an active package, it opens the polygon or locality screen with the
     * onboarding extras. Without one, it marks the package step as pending and opens package
     * selection.
     */
    private fun observeOnboardingStatus() {
        val onboardingResponse = viewModel.getOnboardingStatus(UserSession.getUserId())
        onboardingResponse.observe(
            this,
            Observer { r ->
                when {
                    r?.status == ResourceStatus.LOADING -> {
                        showLoading(true)
                    }
                    r?.status == ResourceStatus.SUCCESS -> {
                        r?.data?.let { response ->
                            showLoading(false)
                            response.data?.hasActivePackage?.let { hasActivePackage ->
                                onboardingResponse.removeObservers(this@ServiceActivity)
                                if (hasActivePackage) {
                                    val data = Bundle().also {
                                        it.putBoolean("IS_ONBOARDING", true)
                                        // The serving-all-localities flag and the primary city
                                        // name are added only when the response includes them.
                                        response.data?.isServingAllLocalities?.let { isAllLocalities ->
                                            it.putBoolean("IS_SERVING_ALL_LOCALITIES", isAllLocalities)
                                        }
                                        response.data?.primaryCityName?.let { city ->
                                            it.putString("PRIMARY_CITY_NAME", city)
                                        }
                                    }
                                    if (AppConfig.isPolygonEnabled()) {
                                        Intent(this@ServiceActivity, PolygonActivity::class.java)
                                            .also { intent ->
                                                intent.putExtras(data)
                                                startActivity(intent)
                                            }
                                    } else {
                                        Intent(this@ServiceActivity, AddLocalityActivity::class.java)
                                            .also { intent ->
                                                intent.putExtras(data)
                                                startActivity(intent)
                                            }
                                    }
                                } else {
                                    AppSettings.setServiceStepActive(false)
                                    AppSettings.setPackageStepPending(true)
                                    Intent(this@ServiceActivity, PackageSelectionActivity::class.java)
                                        .also { intent ->
                                            intent.putExtras(Bundle())
                                            startActivity(intent)
                                        }
                                }
                            }
                        }
                    }
                    r?.status == ResourceStatus.ERROR -> {
                        AppLogger.d(r?.message)
                        showLoading(false)
                    }
                }
            }
        )
    }

    /**
     * Opens the onboarding-steps page inside this app's own package, then finishes this activity.
     */
    private fun openHelpPage() {
        Intent(Intent.ACTION_VIEW).apply {
            data = HelpUrlBuilder().onboardingStepsUri()
            setPackage(packageName)
            addCategory(Intent.CATEGORY_BROWSABLE)
            putExtra("show_steps", true)
            startActivity(this)
            finish()
        }
    }

    /**
     * A negative request code means no result is delivered back, so this behaves like a plain
     * start.
     */
    private fun openCategorySearch() {
        Intent(this, CategorySearchActivityV2::class.java).also { intent ->
            attachCampaignExtras(intent)
            startActivityForResult(intent, -1)
        }
    }

    /**
     * The analytics event depends on whether the business is new. The search opens on this
     * service's sub-category with the search field hidden.
     */
    private fun openCategorySearchForService(item: Need) {
        if (UserSession.isNewBusiness()) {
            AnalyticsTracker.trackNewBusinessServiceClick(getScreenName())
        } else {
            AnalyticsTracker.trackServiceClick(getScreenName())
        }
        Intent(this, CategorySearchActivityV2::class.java).also { intent ->
            attachCampaignExtras(intent)
            intent.putExtra("SUB_CAT_ID", item.subCatId)
            intent.putExtra("SUB_CAT_NAME", item.name)
            intent.putExtra("IS_HIDE_SEARCH", true)
            startActivity(intent)
        }
    }

    /**
     * Adds the campaign flag, id and city only for campaign launches, so other launches carry no
     * campaign extras.
     */
    private fun attachCampaignExtras(intent: Intent) {
        if (isFromCampaign) {
            intent.putExtra("isFromCampaign", true)
            intent.putExtra("campaignid", campaignId)
            intent.putExtra("CITY_ID", cityId)
        }
    }

    override fun getScreenName(): ScreenType = ScreenType.PROFILE_SERVICE_MAPPING

    /**
     * A campaign launch reports RESULT_OK to the caller before finishing.
     */
    override fun onBackPressed() {
        if (isFromCampaign) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingJob?.cancel()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(AppR.menu.menu_help, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The help item logs the click and opens the service-mapping FAQ inside this app.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == AppR.id.action_help) {
            HelpAnalytics.trackHelpClick(getScreenName())
            Intent(Intent.ACTION_VIEW).apply {
                data = HelpUrlBuilder().faqUri()
                setPackage(packageName)
                addCategory(Intent.CATEGORY_BROWSABLE)
                putExtra("FaqId", FaqId.SERVICE_MAPPING_VIDEO_ID.id)
                startActivity(this)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true whenever onboarding is not in progress.
     */
    fun isGuestUser(): Boolean {
        return !AppSettings.isOnboarding()
    }
}
