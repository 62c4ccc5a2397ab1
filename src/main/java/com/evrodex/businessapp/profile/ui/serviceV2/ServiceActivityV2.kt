/*
 * Shows the services a business offers as expandable rows, lets the user add, edit and delete them
 * and pick attribute values for each, and moves onboarding on to locality or package screens.
 * onCreate injects dependencies and reads the campaign extras, then either leaves for the steps
 * page or calls setupScreen, which wires the buttons and starts the view model loads. The
 * mapped-services LiveData drives renderServices through servicesObserver. renderServices rebuilds
 * every row and stores each row's ids as view tags, which the delete and save handlers read back
 * later. Category screens opened with request code 999 reload the list when they return RESULT_OK,
 * and a successful delete reloads it too.
 */
package com.evrodex.businessapp.profile.ui.serviceV2

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evrodex.businessapp.base.feature.business.data.model.PackageTypes
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import app.util2.hide
import app.util2.show
import response.ApiResponse
import com.evrodex.businessapp.profile.di.profileComponent
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.core.session.ServiceRequest
import session.UserSession
import com.evrodex.businessapp.base.feature.payment.pitch.prime_trial.PrimeTrialActivity
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.profile.entity.details.BusinessDetailsWrapper
import com.evrodex.businessapp.profile.entity.mapping.AttributeOption
import com.evrodex.businessapp.profile.entity.mapping.ServiceMapping
import biz.app.profile.core.model.profile.ProfileSection
import com.evrodex.businessapp.profile.entity.serviceV2.AttributeValuesList
import com.evrodex.businessapp.profile.entity.serviceV2.MappedService
import com.evrodex.businessapp.profile.entity.serviceV2.ServiceDeleteRequest
import com.evrodex.businessapp.profile.tracking.ServiceAnalytics
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.ui.localityMapping.addLocalityV2.AddLocalityActivity
import com.evrodex.businessapp.profile.ui.onboarding.packageSelection.PackageSelectionActivity
import com.evrodex.businessapp.profile.ui.polygon.PolygonActivity
import com.evrodex.businessapp.profile.viewmodel.ServiceViewModel
import app.logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ServiceActivityV2 : BaseActivity(){
        /**
         * Set only when the intent carries a "campaignid" extra. When true, onCreate skips the
         * flow-version check, and every category screen opened from here receives the campaign
         * extras.
         */
        private var isFromCampaign = false
    /**
     * Campaign id from the launching intent, 0 when absent. It is passed to the attribute load and
     * forwarded by putCampaignExtras, and it is separate from campaignId, which comes from the
     * view model.
     */
    private var campaignIdExtra = 0L
    /**
     * Subcategory id from the "SubCatId" extra. renderServices compares rows against it to show
     * the B2U toast, then sets it back to 0.
     */
    private var subCatId: Long = 0
    private var cityId: String = ""
    /**
     * Campaign id observed from the view model during onboarding when campaigns are enabled. It
     * stays 0 otherwise and is sent with every attribute save.
     */
    private var campaignId: Long = 0
    /**
     * Read once when the activity object is constructed, so initFlow sees the flow version as it
     * was at that moment.
     */
    private val appMode = UserSession.getFlowVersion()

    /**
     * Replaced on each loadMappedServices call. It must be assigned in onCreate before the first
     * reload, because loadMappedServices reads it to detach the old observer, and reading a
     * lateinit before assignment throws.
     */
    private lateinit var mappedServices: LiveData<Resource<List<MappedService>>>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which must come after profileComponent().inject(this) has set
     * viewModelFactory.
     */
    private val serviceViewModel: ServiceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ServiceViewModel::class.java)
    }


        /**
         * While loading, rows that are already cached are rendered, and an empty cache keeps the
         * spinner up. On success the spinner is hidden and the data rendered, with no render when
         * data is null. On error the spinner is hidden and the message only logged, so rows
         * already on screen stay.
         */
        private val servicesObserver = Observer<Resource<List<MappedService>>> { listResource ->
            when (listResource.status) {
                ResourceStatus.LOADING -> {
                    setProgressVisible(true)
                    listResource.data?.let { data ->
                        if (data.isEmpty()) {
                            setProgressVisible(true)
                        } else {
                            renderServices(data)
                        }
                    }
                }
                ResourceStatus.SUCCESS -> {
                    setProgressVisible(false)
                    listResource.data?.let { data ->
                        renderServices(data)
                    }
                }
                ResourceStatus.ERROR -> {
                    setProgressVisible(false)
                    AppLogger.logError(listResource.message)
                }
                else -> Unit
            }
        }

        /**
         * These observers ignore every value; registering them keeps the observed LiveData with an
         * active observer while this activity is started. LiveData ignores a repeated observe call
         * with the same observer and owner, so reloads that observe them again do not stack them.
         */
        private object EmptyMappingObserver : Observer<Resource<List<ServiceMapping>>> {
            override fun onChanged(t: Resource<List<ServiceMapping>>) {}
        }

        private object EmptyNoticeObserver : Observer<Resource<BusinessDetailsWrapper>> {
            override fun onChanged(t: Resource<BusinessDetailsWrapper>) {}
        }

        private object EmptyServiceObserver : Observer<Resource<List<ProfileSection>>> {
            override fun onChanged(t: Resource<List<ProfileSection>>) {}
        }

        private object EmptyStatusObserver : Observer<Resource<List<ProfileSection>>> {
            override fun onChanged(t: Resource<List<ProfileSection>>) {

            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Must run before serviceViewModel is first read at the getMappedServices call,
            // because the lazy view model needs the injected factory.
            profileComponent().inject(this)
            title = getString(R.string.title_services_offer)

            val toolbar: Toolbar = findViewById(R.id.toolbar)
            toolbar.setBackgroundColor(ActivityUtils.getColor(com.evrodex.businessapp.R.color.white))
            toolbar.setTitleTextColor(ActivityUtils.getColor(com.evrodex.businessapp.R.color.black))
            toolbar.setBackgroundColor(ActivityUtils.getColor(com.evrodex.businessapp.R.color.white))

            // Before setup is done the toolbar gets a back arrow that finishes the screen,
            // matching isBackNavigationEnabled. After setup no arrow is set here.
            if (!AppSettings.isSetupDone()) {
                toolbar.navigationIcon = ContextCompat.getDrawable(this,
                    com.evrodex.businessapp.R.drawable.ic_arrow_back_black_24dp
                )
                toolbar.setNavigationOnClickListener { finish() }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Converts 4dp to pixels for the current screen density; for example, at density
                // 2.0 this yields 8px. The SDK check is needed because view elevation exists only
                // from Lollipop on.
                toolbar.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
            }
            if (AppSettings.isSetupDone()) {
                // Marks setup as in progress whenever this screen opens after setup is done.
                // loadProfileServices clears the flag again when the business has no service area.
                AppSettings.setInProgress(true)
            }

            // Gives mappedServices its first value so that loadMappedServices can later detach
            // servicesObserver from it.
            mappedServices = serviceViewModel.getMappedServices()
            serviceViewModel.serviceStatus.observe(this, EmptyStatusObserver)
            // getLong yields 0 for a missing key, and the elvis covers a null intent or null
            // extras, so subCatId stays 0 unless a subcategory id was passed.
            subCatId = intent?.extras?.getLong("SubCatId") ?: 0
            // Must run before initFlow or setupScreen, because loadServiceAttributes and
            // putCampaignExtras use the campaign flag, campaign id and city id it sets.
            readIntentExtras()

            // Campaign launches go straight to setupScreen, so they never reach the steps page,
            // whatever the flow version.
            if (!isFromCampaign) {
                initFlow()
            } else {
                setupScreen()
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.activity_new_service
        }

        override fun isBackNavigationEnabled(): Boolean {
            // Back navigation exists only until setup is done, in step with the toolbar arrow set
            // in onCreate.
            return !AppSettings.isSetupDone()
        }

        override fun getScreenName(): ScreenType {
            return ScreenType.PROFILE_SERVICE_MAPPING
        }

        override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
        ) {
            super.onActivityResult(requestCode, resultCode, data)

            // 999 is the request code used by both category screen launches, so returning from
            // either with RESULT_OK rebuilds the list. A cancelled return leaves the list as it
            // is.
            if (requestCode == 999 && resultCode == RESULT_OK) {
                loadMappedServices();
            }
        }

        private fun initFlow() {
            // Flow versions above 1 open the steps page instead of this screen.
            when {
                // openBrowserSteps also finishes this activity, so in that case setupScreen, the
                // listeners and the loads never run.
                appMode > 1 -> openBrowserSteps()
                else -> setupScreen()
            }
        }

        private fun setupScreen() {
            title = getString(R.string.title_services_offer)
            // Listeners are set before the loads start, so Next and the add buttons work as soon
            // as the first rows appear.
            setupListeners()
            loadServiceAttributes()
            loadMappedServices()
            fetchUserData()
            // In the prime flow, with a positive prime duration, category search opens at once. It
            // uses request code 999, so the list reloads when it returns with RESULT_OK.
            if (UserSession.isPrimeFlow() && UserSession.getPrimeDuration() > 0) {
                openCategorySearchScreen()
            }
        }

        private fun readIntentExtras() {
            // The campaign flag and id are read only when "campaignid" is present. For example,
            // extras {campaignid=42, isFromCampaign=true} give isFromCampaign true and
            // campaignIdExtra 42, while {isFromCampaign=true} alone leaves both at their defaults.
            if (intent.hasExtra("campaignid")) {
                isFromCampaign =
                    intent.getBooleanExtra("isFromCampaign", false)
                campaignIdExtra = intent.getLongExtra("campaignid", 0)
            }
            if (intent.hasExtra("CITY_ID")) {
                // The city id is read on its own, so it can be present without a campaign.
                // putCampaignExtras forwards it only for campaign launches.
                cityId = intent.getStringExtra("CITY_ID")
            }
        }

        private fun openBrowserSteps() {
            val builder = HelpUrlBuilder()
            // Builds a VIEW intent for the help URL. setPackage limits resolution to components of
            // this app, so the page opens inside the app, and the intent carries the "show_steps"
            // flag.
            val browserIntent = Intent(Intent.ACTION_VIEW, builder.build())
            browserIntent.setPackage(packageName)
            browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            browserIntent.putExtra("show_steps", true)
            startActivity(browserIntent)
            // Finishing removes this screen from the back stack, so Back from the steps page does
            // not come back here.
            finish()
        }

        private fun setupListeners() {
            // The campaign id observer is registered only while onboarding is unfinished and
            // campaigns are enabled. A null emission is stored as 0.
            if (!AppSettings.isSetupDone() && UserSession.isCampaignEnabled()) {
                serviceViewModel.getCampaignIdLive().observe(
                    this,
                    Observer<Long> {
                        campaignId = it ?: 0
                    })
            }

            // The floating button and the plain button do the same thing: track the add click and
            // open category search with request code 999.
            findViewById<FloatingActionButton>(R.id.floatingActionButton).setOnClickListener {
                ServiceAnalytics.trackAddClick()
                openCategorySearchScreen()
            }

            findViewById<Button>(R.id.button).setOnClickListener {
                ServiceAnalytics.trackAddClick()
                openCategorySearchScreen()
            }

            val btnNext = findViewById<Button>(R.id.btnNext)
            btnNext.setOnClickListener {
                // Next goes on only when setup is done or at least one service row is rendered.
                // Otherwise a toast asks the user to check the data.
                if (isSetupDoneOrSelected()) {
                    loadProfileServices()
                } else {
                    showToast(getString(com.evrodex.businessapp.R.string.check_data))
                }
            }
        }

        private fun loadMappedServices() {
            // Detaching from the previous LiveData first stops the old source from also calling
            // renderServices, which would rebuild the rows from older data.
            mappedServices.removeObserver(servicesObserver)
            mappedServices = serviceViewModel.getMappedServices()
            mappedServices.observe(this, servicesObserver)
            serviceViewModel.getMappingStatus().observe(this, EmptyMappingObserver)
        }

        /** Setup is done, or the business offers at least one service. */
        private fun isSetupDoneOrSelected() =
            AppSettings.isSetupDone() || findViewById<LinearLayout>(R.id.llDynamicLayout).childCount > 0

        private fun loadCampaignServices(campaignId: Long) {
            // Called after a successful delete with that row's campaign id, which is 0 when the
            // row had none.
            serviceViewModel.loadCampaignServices(campaignId)
        }


        private fun loadServiceAttributes() {
            // Built from a fixed first argument, the user id, and the campaign id and city id read
            // from the intent, so readIntentExtras must have run first.
            val serviceRequest = ServiceRequest(
                37,
                UserSession.getUserId(),
                campaignIdExtra, cityId
            )
            serviceViewModel.loadAttributes(serviceRequest)
        }

        private fun renderServices(listResource: List<MappedService>?) {
            val llDynamicLayout: LinearLayout =
                findViewById(R.id.llDynamicLayout)
            // Each call rebuilds the list from scratch, so rows, listeners and tags match the
            // latest data and no row is duplicated across renders.
            llDynamicLayout.removeAllViews()
            if (listResource != null && listResource.isNotEmpty()) {
                    // When a subcategory id was passed in and a matching row is B2U, a toast is
                    // shown and subCatId is set to 0, so later renders of the same list do not
                    // show the toast again.
                    if (subCatId > 0) {
                        for (i in listResource.indices) {
                            if (listResource[i].category?.getSubCategoryId() == subCatId)
                                if (listResource[i].category?.isB2U() == true) {
                                    showToast(getString(R.string.b2u_toast_msg))
                                    subCatId = 0
                                }
                        }
                    }
                    val serviceGroup: Group =
                        findViewById(R.id.serviceGroup)
                    serviceGroup.show()
                    val serviceEmpty: View =
                        findViewById(R.id.serviceEmpty)
                    serviceEmpty.hide()
                    // One row is inflated and added per MappedService, which makes
                    // llDynamicLayout.childCount a row count for the Next button and
                    // isSetupDoneOrSelected.
                    for (element in listResource) {
                        val details = element.category

                        val needsYouOffer : View = layoutInflater.inflate(R.layout.needs_you_offer, null, false)
                        llDynamicLayout.addView(needsYouOffer)
                        // The row's ids and names are stored as view tags because the delete click
                        // and deleteNeed read them back from the view, not from element. The
                        // non-null casts there need the category to have supplied each value.
                        needsYouOffer.setTag(R.bool.IS_EDIT, details?.getIsEdit())
                        needsYouOffer.setTag(R.id.TAG_NEED_ID, details?.getNeedId())
                        needsYouOffer.setTag(
                            R.id.TAG_BUSINESS_MODE,
                            details?.getBusinessMode()
                        )
                        needsYouOffer.setTag(R.id.TAG_CAMPAIGN_ID, details?.getCampaignId())
                        needsYouOffer.setTag(R.id.TAG_SUBCATEGORY_ID, details?.getSubCategoryId())
                        needsYouOffer.setTag(R.string.SUB_CAT_NAME, details?.getSubCategoryName())
                        needsYouOffer.setTag(R.string.NEED_NAME, details?.getNeedName())

                        val tvNeedName = needsYouOffer.findViewById<TextView>(R.id.tvNeedName)
                        val ivExpand = needsYouOffer.findViewById<ImageView>(R.id.ivExpand)
                        val ivDelete = needsYouOffer.findViewById<ImageView>(R.id.ivDelete)
                        val llAttributes: LinearLayout = needsYouOffer.findViewById(R.id.llAttributes)
                        val llHeader: LinearLayout = needsYouOffer.findViewById(R.id.llHeader)
                        val llAttributesValues: LinearLayout = needsYouOffer.findViewById(R.id.llAttributeValues)

                        if (tvNeedName != null) {
                            tvNeedName.text = details?.getNeedName() ?: ""
                            // Tapping the service name reopens category search for that
                            // subcategory, so editing follows the same request code 999 refresh
                            // path as adding.
                            tvNeedName.setOnClickListener {
                                openSubCategoryScreen(element)
                            }
                        }

                        if (ivDelete != null) {
                            ivDelete.setOnClickListener {
                                // Values come from this row's tags; the local campaignId here
                                // shadows the activity field and belongs to this row alone.
                                val view = needsYouOffer
                                val subCategoryName: String =
                                    view.getTag(R.string.SUB_CAT_NAME) as String;
                                val needName: String = view.getTag(R.string.NEED_NAME) as String;

                            val businessMode: Int = view.getTag(R.id.TAG_BUSINESS_MODE) as Int
                            val isEdit: Boolean = view.getTag(R.bool.IS_EDIT) as Boolean;
                            val campaignId: Long = view.getTag(R.id.TAG_CAMPAIGN_ID) as Long

                            // A mapped need can be deleted only when the row is editable and
                            // canRemoveCampaignService allows it for the row's campaign; otherwise
                            // a toast explains why. For example, an editable mapped row whose
                            // check returns false shows the alert_need_service toast and no
                            // dialog.
                            if (serviceViewModel.isNeedMapped(businessMode)) {
                                if (isEdit) {
                                    // The removal check runs on the IO dispatcher and the
                                    // coroutine resumes on Main, so the dialog or toast appears on
                                    // the UI thread. The job is kept in deleteJob so onDestroy can
                                    // cancel a check still running.
                                    deleteJob = GlobalScope.launch(Dispatchers.Main) {
                                        var canDelete = false
                                        withContext(Dispatchers.IO) {
                                            canDelete = serviceViewModel.canRemoveCampaignService(
                                                campaignId
                                            )
                                        }
                                        if (canDelete) {
                                            // The mapped-need prompt uses the need name, while the
                                            // prompt for needs that are not mapped uses the
                                            // subcategory name followed by a question mark.
                                            val msg =
                                                getString(R.string.do_you_want_to_delete) + " " + needName
                                            showDeleteConfirm(msg, needsYouOffer)
                                        } else {
                                            showToast(getString(R.string.alert_need_service))
                                        }
                                    }
                                    deleteJob?.start()
                                } else {
                                    showToast(getString(R.string.alert_delete_campaign_service))
                                }
                            } else {
                                // Needs that are not mapped skip the service check, and deleting
                                // is offered only when hasOtherServices is true.
                                if (serviceViewModel.hasOtherServices()) {
                                    val msg =
                                        getString(R.string.do_you_want_to_delete) + " " + subCategoryName + "?"
                                    showDeleteConfirm(msg, needsYouOffer)
                                } else {
                                    showToast(getString(R.string.alert_need_service))
                                }
                            }
                        }
                        }

                        if (ivExpand != null) {
                            ivExpand.setOnClickListener {
                                // A tag of 1 on llAttributes is taken as the expanded state, so
                                // the click collapses the panel. Any other tag hides the
                                // selected-value summary and expands the attribute panel below the
                                // header.
                                if (llAttributes.getTag() == 1)
                                    AttributeAnimator.collapse(llAttributes,ivExpand,false)
                                else {
                                    llAttributesValues.hide()
                                    AttributeAnimator.expand(llHeader, llAttributes,ivExpand,false)
                                }
                            }
                        }


                        // Summary area of selected values, which the expand click hides. Summary
                        // chips for all attributes of this row go into this one ChipGroup.
                        val layoutQuestionsAttributes : View = layoutInflater.inflate(R.layout.layout_questions,null,false)
                        llAttributesValues.addView(layoutQuestionsAttributes)
                        val llQuestions: ChipGroup =layoutQuestionsAttributes.findViewById(R.id.layoutQuestions)

                        // The Save and Cancel buttons are added after all attribute blocks, and
                        // only when the row has at least one attribute.
                        val saveViewAttributes : View = layoutInflater.inflate(R.layout.save_view,null,false)
                        val buttonSave: Button? = saveViewAttributes.findViewById(R.id.buttonSave)
                        val buttonCancel: Button? = saveViewAttributes.findViewById(R.id.buttonCancel)

                        // Only attributes whose need id equals the row's need id are shown. With a
                        // null or empty result the row gets no panel and no save buttons, and this
                        // code does not show its expand icon.
                        val list = element.attributes?.filter {
                            it?.getNeedId() == details?.getNeedId()
                        }

                        list?.forEach {


                            // Each attribute gets a block with its name and a chip group holding
                            // every value for that attribute and need.
                            val footerNeedsYouOffer : View = layoutInflater.inflate(R.layout.needs_you_offer_footer,null,false)
                            val tvTitle: TextView = footerNeedsYouOffer.findViewById(R.id.tvTitle)
                            val llValues = footerNeedsYouOffer.findViewById<LinearLayout>(R.id.llValues)

                            //flow layout
                            tvTitle.text = it?.getAttributeName() ?: ""

                            llValues.setTag(R.id.TAG_NEED_ID, it?.getNeedId())

                            val chipsGroup = layoutInflater.inflate(
                                R.layout.item_chip_group_attributes,
                                null, false
                            )

                            val llFlowLayout: ChipGroup? =
                                chipsGroup.findViewById(R.id.checkboxFlowLayout)

                            // A value belongs to this attribute only when both the attribute id
                            // and the need id match, so the same attribute id under another need
                            // is not mixed in.
                            val attributeValues = element.attributeValues?.filter { mappedAttribute ->
                                mappedAttribute?.getAttributeID() == it?.getAttributeId()
                                        && mappedAttribute?.getNeedId() == it?.getNeedId()
                            }

                            // Selected values become summary chips. When this attribute has no
                            // selected value, the summary group is hidden.
                            attributeValues?.filter { mappedAttribute->
                                mappedAttribute?.isSelected == true
                            }?.map { mappedAttribute->
                                mappedAttribute?.getAttributeValue() ?: ""
                            }
                                .also { checkedAttributes->
                                    if ((checkedAttributes?.size ?: 0) > 0) {
                                        checkedAttributes?.forEach {name->
                                            val chip = LayoutInflater.from(llQuestions.context)
                                                .inflate(R.layout.layout_chip_service,llQuestions,false) as Chip
                                            chip.text = name
                                            llQuestions.show()
                                            llQuestions.addView(chip)
                                        }
                                    } else {
                                        llQuestions.hide()
                                    }
                                }


                            // Every value, selected or not, becomes a checkable chip. The
                            // AttributeValuesList object itself is stored under ATTRIBUTE_VALUE,
                            // so the save click can build an AttributeOption from it without a
                            // lookup.
                            attributeValues?.forEach { flowLayoutElement->

                                val chip =
                                    layoutInflater.inflate(R.layout.item_chip_attributes, llFlowLayout, false) as Chip
                                chip.text =
                                    flowLayoutElement?.getAttributeValue() ?: ""
                                chip.setTag(
                                    R.id.TAG_ATTRIBUTE_VALUE_ID,
                                    flowLayoutElement?.getAttributeValueId()
                                )
                                chip.setTag(R.string.ATTRIBUTE_VALUE_NAME, flowLayoutElement?.getAttributeValue())
                                chip.setTag(R.id.TAG_ATTRIBUTE_ID, flowLayoutElement?.getAttributeID())
                                chip.setTag(R.id.TAG_NEED_ID, flowLayoutElement?.getNeedId())
                                chip.setTag(R.string.ATTRIBUTE_VALUE, flowLayoutElement)
                                // The starting checked state mirrors the loaded isSelected, and
                                // null counts as unchecked.
                                chip.isChecked = flowLayoutElement?.isSelected
                                    ?: false
                                llFlowLayout?.addView(chip)
                            }

                            llValues?.addView(chipsGroup)

                            // The block is added to llAttributes, which the save click later walks
                            // to collect checked chips.
                            llAttributes.addView(footerNeedsYouOffer)
                        }


                        if (!list.isNullOrEmpty()) {
                            llAttributesValues.show()

                            // Setting the duration to 0 makes the first collapse instant; setting
                            // it back to 300 keeps later user clicks animated.
                            AttributeAnimator.setDuration(0)
                            AttributeAnimator.collapse(llAttributes,ivExpand,false)
                            AttributeAnimator.setDuration(300)

                            ivExpand.show()

                            llAttributes.addView(saveViewAttributes)

                            // Cancel only collapses the panel. Chips keep whatever checked state
                            // the user left, since nothing here resets them.
                            buttonCancel?.setOnClickListener { v ->
                                        AttributeAnimator.collapse(llAttributes,ivExpand,false)
                                    }

                            // Checked chips are collected by walking the views in the nesting this
                            // method built: llAttributes, then each LinearLayout block, then its
                            // LinearLayout children, then their ChipGroup, then each Chip.
                            buttonSave?.setOnClickListener { v ->

                                val attributeMappingList: MutableList<AttributeOption> =
                                    ArrayList()

                                val flowFraMainLayoutChild = llAttributes.childCount
                                if (flowFraMainLayoutChild > 0) {
                                    // Every need block must keep at least one selected value
                                    var allNeedsSelected = true
                                    // Children of llAttributes that are not LinearLayouts are
                                    // skipped, so only views of that type take part in the check.
                                    for (flowLayoutPosition in 0 until flowFraMainLayoutChild) {

                                        if (llAttributes.getChildAt(flowLayoutPosition) is LinearLayout) {

                                            val llAttributesInflaterCount: Int =
                                                (llAttributes.getChildAt(flowLayoutPosition) as LinearLayout).childCount

                                            val tempLinearLayout =
                                                llAttributes.getChildAt(flowLayoutPosition) as LinearLayout

                                            //checkbox layout
                                            for (flowLayoutPositionInner in 0 until llAttributesInflaterCount) {
                                                // Each inner LinearLayout counts as one value group
                                                // that must contain a checked chip.
                                                if (tempLinearLayout.getChildAt(flowLayoutPositionInner) is LinearLayout) {
                                                    val checkFlowLayoutMainLayoutElement =
                                                        tempLinearLayout.getChildAt(
                                                            flowLayoutPositionInner
                                                        ) as LinearLayout

                                                    //Chip Layout Flow Main Layout
                                                    val flowLayoutMainLayoutChild =
                                                        checkFlowLayoutMainLayoutElement.childCount

                                                    var isAnySelected = false

                                                    //loop for flow layout
                                                    //checked checkbox
                                                    for (i in 0 until flowLayoutMainLayoutChild) {
                                                        if (checkFlowLayoutMainLayoutElement.getChildAt(
                                                                i
                                                            ) is ChipGroup
                                                        ) {

                                                            val flowWrapperlayoutCount =
                                                                (checkFlowLayoutMainLayoutElement.getChildAt(
                                                                    i
                                                                ) as ChipGroup).childCount

                                                            val llFlowWrapLayout =
                                                                checkFlowLayoutMainLayoutElement.getChildAt(
                                                                    i
                                                                ) as ChipGroup

                                                            for (j in 0 until flowWrapperlayoutCount) {
                                                                if (llFlowWrapLayout.getChildAt(j) is Chip) {
                                                                    val chip =
                                                                        llFlowWrapLayout.getChildAt(j) as Chip

                                                                    // For each checked chip the model's checked flag is
                                                                    // set before the request, and an option is added
                                                                    // with isSelected true and the activity's
                                                                    // campaignId.
                                                                    if (chip.isChecked) {

                                                                        val attributeValue =
                                                                            chip.getTag(R.string.ATTRIBUTE_VALUE) as AttributeValuesList
                                                                        attributeValue.setChecked(true)

                                                                        attributeMappingList.add(
                                                                            AttributeOption(
                                                                                attributeValue.getId(),
                                                                                attributeValue.getAttributeValueId(),
                                                                                attributeValue.getAttributeID(),
                                                                                attributeValue.getNeedId(),
                                                                                attributeValue.getAttributeValue(),
                                                                                attributeValue.getNeedValueId(),
                                                                                true,
                                                                                campaignId
                                                                            )
                                                                        )

                                                                        isAnySelected = true
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                    // One group without a checked chip fails the whole
                                                    // check. break leaves only the inner loop, but the
                                                    // flag stays false, so no save is sent. For example,
                                                    // two attributes with two and zero checked chips
                                                    // give two options but allNeedsSelected false, so
                                                    // the toast appears; one checked chip in each sends
                                                    // both options.
                                                    if (!isAnySelected) {
                                                        allNeedsSelected = false
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (attributeMappingList.size > 0 && allNeedsSelected) {
                                        // Each tap observes a new LiveData from saveAttributes.
                                        // Success collapses the panel and shows the server
                                        // message; an error shows the error message carried in the
                                        // response data.
                                        serviceViewModel.saveAttributes(
                                            attributeMappingList,
                                            0,
                                            campaignId
                                        ).observe(
                                            this@ServiceActivityV2,
                                            object : Observer<Resource<ApiResponse>> {
                                                override fun onChanged(resource: Resource<ApiResponse>) {
                                                    when (resource.status) {
                                                        ResourceStatus.LOADING -> {
                                                            showProgress()
                                                        }
                                                        ResourceStatus.SUCCESS -> {
                                                            AttributeAnimator.collapse(llAttributes,ivExpand,false)
                                                            hideProgress()
                                                            showToast(resource.data?.message)
                                                        }
                                                        ResourceStatus.ERROR -> {
                                                            hideProgress()
                                                            showToast(resource.data?.errorMessage)
                                                        }
                                                        else -> Unit
                                                    }
                                                }
                                            })
                                    } else
                                        showToast("Select at least one attribute")
                                }
                            }
                        }
                    }

                    val btnNext = findViewById<Button>(R.id.btnNext)
                    // Next is shown once at least one service row exists.
                    btnNext.visibility =
                        if (llDynamicLayout.childCount > 0) View.VISIBLE else View.GONE

                } else {
                    // For an empty or null list the service group is hidden and the empty view
                    // shown. llDynamicLayout was already cleared above, and btnNext keeps its
                    // current visibility.
                    val serviceGroup: Group =
                        findViewById(R.id.serviceGroup)
                    serviceGroup.visibility = View.GONE

                    val serviceEmpty: View =
                        findViewById(R.id.serviceEmpty)
                    serviceEmpty.visibility = View.VISIBLE
                }
        }

        /**
         * Only Yes calls deleteNeed with the row view, No dismisses the dialog, and any other
         * action is ignored.
         */
        private fun showDeleteConfirm(msg: String, view: View) {
            MaterialDialog.Builder(this).apply {
                content(msg)
                positiveText(getString(R.string.yes))
                negativeText(getString(R.string.no))
                onAny { dialog, which ->
                    when (which) {
                        DialogAction.POSITIVE -> deleteNeed(view)
                        DialogAction.NEGATIVE -> dialog.dismiss()
                        else -> Unit
                    }
                }
            }
                .show()
        }

        /**
         * Holds the latest removal-check coroutine; each delete click on an editable mapped row
         * replaces it.
         */
        private var deleteJob: Job? = null

        override fun onDestroy() {
            // Cancelling before super.onDestroy stops a pending removal check from resuming on
            // Main and showing a dialog for a destroyed activity.
            deleteJob?.cancel()
            super.onDestroy()
        }

        private fun deleteNeed(v: View) {
            v.run {
                // The need and subcategory tags must be non-null Longs, while the campaign tag
                // falls back to 0. The local subCatId shadows the activity field, so deleting
                // never changes the B2U toast state.
                val needId: Long = this.getTag(R.id.TAG_NEED_ID) as Long
                val subCatId: Long = this.getTag(R.id.TAG_SUBCATEGORY_ID) as Long
                val rowCampaignId: Long = (this.getTag(R.id.TAG_CAMPAIGN_ID) as? Long) ?: 0L
                val serviceDeleteRequest = ServiceDeleteRequest(
                    UserSession.getUserId(), needId, subCatId
                )

                serviceViewModel.deleteService(serviceDeleteRequest).observe(this@ServiceActivityV2,
                    Observer { listResource ->
                        when (listResource.status) {
                            ResourceStatus.SUCCESS -> {
                                hideProgress()
                                listResource.data?.run {
                                    if (isSuccess) {

                                        // After a successful delete, the notice and service status
                                        // LiveData are kept observed so they stay active for this
                                        // activity.
                                        serviceViewModel.noticeStatus.observe(
                                            this@ServiceActivityV2,
                                            EmptyNoticeObserver
                                        )

                                        serviceViewModel.serviceStatus.observe(
                                            this@ServiceActivityV2,
                                            EmptyServiceObserver
                                        )
                                        // Refreshes the services of the deleted row's campaign,
                                        // with 0 when the row had none.
                                        loadCampaignServices(rowCampaignId)
                                        showToast(message)

                                        // Removing the row at once gives immediate feedback;
                                        // loadMappedServices then renders the whole list again
                                        // from fresh data.
                                        findViewById<LinearLayout>(R.id.llDynamicLayout).removeView(v)

                                        loadMappedServices()
                                    } else {
                                        // A response with isSuccess false only shows its message
                                        // and leaves the row in place. A success with null data
                                        // only hides the progress.
                                        showToast(message)
                                    }
                                }
                            }

                            ResourceStatus.ERROR -> {
                                hideProgress()
                            }

                            ResourceStatus.LOADING -> {
                                showProgress()
                            }
                            else -> Unit
                        }
                    })
            }
        }


        /**
         * Picks the next onboarding screen from the package status. The observer is removed after
         * the first non-null success, so later emissions cannot open a second screen.
         */
        private fun loadPrimeTrialStatus() {
            val primeStatusResult = serviceViewModel.getPrimeStatus()
            primeStatusResult.observe(
                this,
                Observer {
                    when (it.status) {
                        ResourceStatus.LOADING -> showProgress()
                        ResourceStatus.SUCCESS -> {
                            it.data?.let { data ->
                                hideProgress()
                                primeStatusResult.removeObservers(this)
                                // A prime trial package goes to the trial pitch; any other package
                                // goes to package selection.
                                if (PackageTypes.isPrimeTrial(data)) {
                                    openPrimeTrialActivity()
                                } else {
                                    openPackageSelection()
                                }
                            }
                        }
                        ResourceStatus.ERROR -> hideProgress()
                        else -> Unit
                    }
                }
            )
        }
        private fun fetchUserData() {
            // The user is fetched through the view model, and its result is not observed on this
            // screen.
            serviceViewModel.fetchUser(UserSession.getUserId())
        }

        private fun openPackageSelection() {
            val packageListIntent = Intent(this, PackageSelectionActivity::class.java)
            val bundle = Bundle()
            // The bundle is empty, so package selection starts with no extras from here; the prime
            // trial launch below does the same.
            packageListIntent.putExtras(bundle)
            startActivity(packageListIntent)
        }


        private fun openPrimeTrialActivity() {
            val primeTrial = Intent(this, PrimeTrialActivity::class.java)
            val args = Bundle()
            primeTrial.putExtras(args)
            startActivity(primeTrial)
        }

        /**
         * Called from Next. A business with a service area goes on to locality selection; one
         * without finishes setup and checks the package status.
         */
        private fun loadProfileServices() {
            val profileServicesResult = serviceViewModel.profileServices(
                UserSession.getUserId()
            )

            profileServicesResult.observe(this, Observer {
                when (it.status) {
                    ResourceStatus.LOADING -> setProgressVisible(true)
                    ResourceStatus.SUCCESS -> {
                        it.data?.run {

                            setProgressVisible(false)
                            // Nothing happens until isServiceArea is non-null, and the first such
                            // value removes the observer, so the navigation below runs once.
                            // Inside run, this is the response data, so the activity is named with
                            // the qualified this.
                            businessDetails?.isServiceArea?.let { serviceArea ->
                                profileServicesResult.removeObservers(this@ServiceActivityV2)
                                when (serviceArea) {
                                    true -> {
                                        // The onboarding flag is always set. The all-localities
                                        // flag and the city name are added only when the details
                                        // carry them.
                                        val bundle = Bundle().apply {
                                            putBoolean("IS_ONBOARDING", true)
                                            businessDetails?.allLocalities?.let { allLocalities ->
                                                putBoolean(
                                                    "IS_SERVING_ALL_LOCALITIES",
                                                    allLocalities
                                                )
                                            }
                                            businessDetails?.cityName?.let { cityName ->
                                                putString(
                                                    "PRIMARY_CITY_NAME",
                                                    cityName
                                                )
                                            }
                                        }

                                        // The polygon flag picks PolygonActivity or
                                        // AddLocalityActivity, and both receive the same bundle.
                                        when (AppConfig.isPolygonLocalityEnabled()) {
                                            true -> {
                                                val localityAddIntent =
                                                    Intent(this@ServiceActivityV2, PolygonActivity::class.java)
                                                localityAddIntent.putExtras(bundle)
                                                startActivity(localityAddIntent)
                                            }

                                            false -> {
                                                val localityAddIntent =
                                                    Intent(
                                                        this@ServiceActivityV2,
                                                        AddLocalityActivity::class.java
                                                    )
                                                localityAddIntent.putExtras(bundle)
                                                startActivity(localityAddIntent)
                                            }
                                        }
                                    }
                                    false -> {
                                        // Without a service area setup ends here: the in-progress
                                        // flag is cleared, done is set, and the package status
                                        // decides the next screen. From then on
                                        // isBackNavigationEnabled returns false.
                                        AppSettings.setInProgress(false)
                                        AppSettings.setDone(true)
                                        loadPrimeTrialStatus()
                                    }
                                }
                            }
                        }
                    }

                    ResourceStatus.ERROR -> {
                        AppLogger.logError(it.message)
                        setProgressVisible(false)
                    }
                    else -> Unit
                }
            })
        }

        private fun openCategorySearchScreen() {
            val intent = Intent(this, CategorySearchActivityV2::class.java)
            putCampaignExtras(intent)
            intent.putExtra("IS_FROM_SERVICE", true)
            // Request code 999 ties this launch to the list reload in onActivityResult.
            startActivityForResult(intent, 999)
        }

        private fun openSubCategoryScreen(data: MappedService) {
            // The prime flow is tracked as a new service and any other flow as an edit, both under
            // this screen's name.
            if (UserSession.isPrimeFlow()) {
                AnalyticsTracker.trackNewService(getScreenName())
            } else {
                AnalyticsTracker.trackEditService(getScreenName())
            }
            val intent = Intent(this@ServiceActivityV2, CategorySearchActivityV2::class.java)
            putCampaignExtras(intent)
            intent.putExtra("IS_FROM_SERVICE", true)
            intent.putExtra("SUB_CAT_ID", data.category?.getSubCategoryId())
            intent.putExtra("SUB_CAT_NAME", data.category?.getSubCategoryName())
            // Passes the subcategory so category search opens on it with the search field hidden;
            // request code 999 reloads the list on return.
            intent.putExtra("IS_HIDE_SEARCH", true)
            startActivityForResult(intent, 999)
        }

        private fun putCampaignExtras(intent: Intent) {
            // The three extras are forwarded only for campaign launches, under the same keys
            // readIntentExtras reads, so the category screen sees the same campaign context.
            if (isFromCampaign) {
                intent.putExtra("isFromCampaign", true)
                intent.putExtra("campaignid", campaignIdExtra)
                intent.putExtra("CITY_ID", cityId)
            }
        }
    }
