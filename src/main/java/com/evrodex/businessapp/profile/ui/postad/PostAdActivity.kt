/*
 * Runs the screen where a business posts or edits an ad or offer. It reads ids from intent extras
 * or from a deep link's query parameters, fetches category and template attributes through the
 * shared AddressViewModel, and builds a form of sections and field rows under llDynamicParent.
 * When editing, or when starting from a template, it then loads the existing project details,
 * fills the form and the location block, and rebuilds the form from the view model's attribute
 * list. The view tree itself carries the form state: field rows hold attribute metadata as view
 * tags, and refreshHiddenChildren, updateCompletionPercentage, validateForm and the
 * dependent-field helpers all walk the same three levels of sections, rows and input views.
 * Picker, camera and location results come back through onActivityResult, and submitting runs
 * validateForm, which checks the fields, assembles a PostAdRequest, adds the ad's city to the
 * business when it is missing, and then posts the request.
 */
package com.evrodex.businessapp.profile.ui.postad

import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import app.util2.show
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.postad.form.CheckBoxPostAd
import com.evrodex.businessapp.profile.ui.postad.form.DatePostAd
import com.evrodex.businessapp.profile.ui.postad.form.DescriptionPostAd
import com.evrodex.businessapp.profile.ui.postad.form.EditTextPostAd
import com.evrodex.businessapp.profile.ui.postad.form.PhotoPostAd
import com.evrodex.businessapp.profile.ui.postad.form.PostAdRepository
import com.evrodex.businessapp.profile.ui.postad.form.ProjectSpinnerPostAd
import com.evrodex.businessapp.profile.ui.postad.form.TermsConditionPostAd
import com.evrodex.businessapp.profile.ui.postad.model.AdType
import com.evrodex.businessapp.profile.ui.postad.model.LocalityPostAd
import shared.platform.core.business.ViewIds
import shared.platform.core.business.data.model.AdAttributeItem
import shared.platform.core.business.data.model.AdListRequest
import shared.platform.core.business.data.model.AdRequest
import shared.platform.core.business.data.model.AdSearchRequest
import shared.platform.core.business.data.model.CategoryItem
import shared.platform.core.business.data.model.ProjectDetailsResponse
import shared.platform.core.business.data.model.PropertyItem
import shared.platform.core.business.data.model.TemplateAttributeResponse
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import app.logging.AppLogger
import javax.inject.Inject
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.base.feature.core.extension.parseInt
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper as ActivityUtils
import app.util2.hide
import com.evrodex.businessapp.profile.utils.ViewStyler
import com.evrodex.businessapp.profile.ui.postad.util.LocationLinkHelper
import com.evrodex.businessapp.profile.analytics.AdTracker
import app.shared.base.core.data.model.AdResponse
import app.shared.base.core.data.model.MobileNumber
import app.shared.base.core.media.ImageCaptureHelper
import android.content.Intent
import android.os.Bundle
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import ui.visible
import com.evrodex.businessapp.profile.ui.postad.postAdLocation.PostAdLocationActivity
import com.evrodex.businessapp.profile.ui.postad.postAdSuccess.PostAdSuccessActivity
import java.util.ArrayList
import core.common.app.base.analytics.AnalyticsTracker
import androidx.core.view.children
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.profile.di.profileComponent
import kotlin.jvm.internal.Ref
import com.evrodex.businessapp.base.feature.common.util.FileHelper
import com.evrodex.businessapp.profile.entity.postAd.MediaPermissions
import com.evrodex.businessapp.profile.entity.postAd.NeedDefinitionAttributesItem
import com.evrodex.businessapp.profile.entity.postAd.Photo
import com.evrodex.businessapp.profile.entity.postAd.SelectedImage
import com.evrodex.businessapp.profile.ui.postad.fields.SpinnerPostAd
import com.evrodex.businessapp.profile.ui.postad.postAdAdapters.PostAdImageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import com.google.android.material.internal.FlowLayout
import com.evrodex.businessapp.base.feature.core.data.prefs.UserPreferences
import com.evrodex.businessapp.profile.entity.postAdPost.UserNeedAttributesItem
import com.evrodex.businessapp.profile.ui.photos.pickphoto.PickPhotoActivity
import com.evrodex.businessapp.profile.ui.postad.util.DescriptionFormatter
import timber.log.Timber
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.base.feature.core.util.NumberUtils
import com.evrodex.businessapp.profile.entity.postAdData.AdCategoryItem
import com.evrodex.businessapp.profile.entity.postAdData.AddCityRequest
import com.evrodex.businessapp.profile.entity.postAdPost.AdDetails
import com.evrodex.businessapp.profile.entity.postAdPost.AdImageDetails
import com.evrodex.businessapp.profile.entity.postAdPost.AdPost
import com.evrodex.businessapp.profile.entity.postAdPost.Address
import com.evrodex.businessapp.profile.entity.postAdPost.GeoLocation
import com.evrodex.businessapp.profile.entity.postAdPost.Locality
import com.evrodex.businessapp.profile.entity.postAdPost.LocalityItem
import com.evrodex.businessapp.profile.entity.postAdPost.PostAdRequest
import com.evrodex.businessapp.profile.ui.postad.postAdAdapters.PostAdDropdownAdapter
import com.evrodex.businessapp.profile.ui.postad.util.DynamicViewParser
import com.evrodex.businessapp.profile.ui.postad.util.PostAdTextUtils
import com.evrodex.businessapp.profile.ui.postad.util.PostAdUtils
import com.evrodex.businessapp.profile.ui.postad.views.RadioButtonPostAd
import kotlinx.android.synthetic.main.activity_post_ad.*
import java.util.Date
import java.io.IOException
import android.annotation.SuppressLint
import android.widget.ProgressBar
import com.evrodex.businessapp.profile.ui.postad.form.DynamicFormRenderer
import com.evrodex.businessapp.profile.ui.postad.form.ExistingFormRenderer
import com.afollestad.materialdialogs.MaterialDialog
import permissions.dispatcher.PermissionRequest
import android.widget.AdapterView
import com.evrodex.businessapp.base.feature.common.util.DeviceUtils
import com.evrodex.businessapp.base.feature.common.util.extension.beGone
import com.evrodex.businessapp.base.feature.common.util.extension.beVisible
import com.evrodex.businessapp.profile.ui.postad.adapter.SpinnerAdapter
import core.common.app.base.model.attachment.AttachmentInfo
import core.common.app.base.model.image.ImageAdapterItem

/**
 * Post ad screen: loads ad attributes, project and property data and fills the form.
 * Fields are built under ViewIds.llDynamicParent, next to fixed location, lead-locality and checkbox
 * controls that resetFormState and populateProjectDetails switch between two states.
 */
class PostAdActivity : BaseActivity() {

    /**
     * Header city line created by inflateHeader. It stays null until that runs, and
     * loadProjectDetails rewrites its text through ?. when it copies the project's city.
     */
    private var cityView: TextView? = null
    /**
     * Assigned only in setupLocationViews, together with the other location and lead-locality
     * views below. resetFormState, resetHeaderViews and populateProjectDetails read these lateinit
     * fields, so a MAP_LOCATION field must have been built first. Reading one before that throws
     * UninitializedPropertyAccessException, even where the read uses ?. calls.
     */
    private lateinit var leadLocalityGroup: RadioGroup

    /**
     * ViewModelProvider returns one AddressViewModel per owner and class. This field,
     * postAdViewModel and the addressViewModel and getViewModel helpers therefore all share the
     * same state. The lazy read uses viewModelFactory, which injection sets in onCreate.
     */
    internal val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(AddressViewModel::class.java) }

    /**
     * Set from timestampData in onCreate. In edit mode, loadTemplateAttributes passes it as the
     * first AdRequest argument when it loads the ad's project details.
     */
    private var timestamp = 0L
    /**
     * Copy of isEdit taken in onCreate. After template attributes load, true loads the existing
     * ad's details and false resets the form. submitAd also uses it to choose between its new-ad
     * and edit branches.
     */
    private var isEditMode = false
    /**
     * Read from the IS_FROM_TEMPLATE extra. When true, loadTemplateAttributes reads TEMPLATE_ID
     * and loads that template's project details.
     */
    private var isLoading = false
    private lateinit var cityLabel: TextView
    private lateinit var areaLabel: TextView
    private lateinit var viewLocalityButton: Button
    private lateinit var adDetailsLayout: LinearLayout
    /**
     * Camera output Uri. launchImageCapture writes it just before the camera starts, and the
     * request code 0 branch of onActivityResult reads it.
     */
    private lateinit var imageUri: Uri
    private lateinit var leadLocalityLayout: LinearLayout
    /**
     * Paths the photo picker returns under the List extra. It is cleared and refilled for each
     * picker result.
     */
    private var photoPaths = arrayListOf<String>()
    private lateinit var nearbyLocationCheckBox: CheckBox
    private lateinit var radio3KmButton: RadioButton
    private lateinit var radio5KmButton: RadioButton
    private lateinit var radioAllLocalityButton: RadioButton
    /**
     * Images handed to refreshImageList. onActivityResult clears it at the start of every result,
     * so each batch holds only the images of that result.
     */
    private var selectedImages = arrayListOf<SelectedImage>()
    /**
     * Rebuilt on every attachments emission from the entries whose isImage is true.
     */
    private val imageAdapterItems: ArrayList<ImageAdapterItem> = arrayListOf()
    private lateinit var exactLocationCheckBox: CheckBox
    private lateinit var localityLabel: TextView
    private lateinit var mapLocationButton: Button
    /**
     * While false, onBackPressed asks before leaving. setDataLoaded(true) lets back close the
     * screen directly.
     */
    private var dataLoaded: Boolean = false
    private lateinit var locationLayout: LinearLayout
    /**
     * Read from the AD_ID extra. loadTemplateAttributes uses it as the city id while
     * viewModel.cityId is still 0.
     */
    private var savedId = 0L
    private lateinit var radio7KmButton: RadioButton
    private lateinit var radio10KmButton: RadioButton
    /**
     * Created on first use by findCachedViewById.
     */
    private var viewCache: HashMap<Int, View>? = null

    @Inject
    lateinit var locationPresenter: DescriptionPostAd

    @Inject
    lateinit var adTextPostAd: CheckBoxPostAd

    @Inject
    lateinit var projectSpinnerPostAd: ProjectSpinnerPostAd

    @Inject
    lateinit var postAdRepository: PostAdRepository

    @Inject
    lateinit var photoPostAd: PhotoPostAd

    @Inject
    lateinit var adRequestFactory: TermsConditionPostAd

    @Inject
    lateinit var builderPresenter: DatePostAd

    /**
     * Same instance as viewModel. The location and submit code reads the shared state through this
     * name.
     */
    private val postAdViewModel: AddressViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddressViewModel::class.java)
    }

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var categoryTitleHeader: TextView

    /**
     * Read from the IS_EDIT_AD extra and passed to the field binders. It decides the button and
     * title texts and whether the header's need line hides. It also decides whether dependent
     * radio groups lose their check, whether PostAdDropdownAdapter spinners are validated, whether
     * the response spinner is locked, and whether the request is sent in Edit or Add mode.
     */
    private var isEdit: Boolean = false

    private var leadDistanceLayout: LinearLayout? = null
    private var leadLocalityButton: Button? = null

    @Inject lateinit var editTextPostAd: EditTextPostAd

    @Inject
    lateinit var radioButtonPostAd: RadioButtonPostAd

    @Inject
    lateinit var spinnerPostAd: SpinnerPostAd

    @Inject
    lateinit var termsAndConditionPostAd: TermsConditionPostAd

    private var endTime: Long = 0

    @Inject
    lateinit var checkBoxPostAd: CheckBoxPostAd

    @Inject
    lateinit var dateViewPostAd: DatePostAd

    @Inject
    lateinit var descriptionPostAd: DescriptionPostAd

    private val localityItems: ArrayList<LocalityItem> = ArrayList()
    private var isTitle: Boolean = false
    private var isSaved: Boolean = false
    /**
     * localityText and uploadLocationButton point at localityLabel and mapLocationButton once
     * setupLocationViews runs. validateForm treats a locality text equal to the bare locality
     * prefix as no location chosen, and scrolls to the button.
     */
    private var localityText: TextView? = null
    private var uploadLocationButton: Button? = null

    @Inject
    lateinit var termsConditionPostAd: TermsConditionPostAd


    /**
     * Loads the template attributes for a category and city, then builds the form. On the first
     * SUCCESS that carries data, it stops observing, stores formId and the attribute list in the
     * view model, and rebuilds llDynamicParent. It then either loads project details (from the
     * template id, the edit timestamp, or both) or resets the form to its empty state. Example:
     * with viewModel.cityId 0 and savedId 42, both the request and the view model use city 42.
     */
    private fun loadTemplateAttributes(categoryId: Long, adType: Int) {
        if (viewModel.cityId == 0L) {
            viewModel.cityId = savedId
        }
        val attributesData = viewModel.getTemplateAttributes(categoryId, viewModel.cityId)
        attributesData.observe(this, object : Observer<Resource<TemplateAttributeResponse>> {
            override fun onChanged(resource: Resource<TemplateAttributeResponse>) {
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        hideProgress()
                        (findCachedViewById(ViewIds.postAdButton) as Button).show()
                        (findCachedViewById(ViewIds.termsCheckBox) as CheckBox).show()
                        // The extra details section is shown for every ad type except offers
                        if (adType != AdType.OFFER.value) {
                            (findCachedViewById(ViewIds.extraDetailsLayout) as LinearLayout).show()
                            (findCachedViewById(ViewIds.extraDetailsTitle) as TextView).show()
                            (findCachedViewById(ViewIds.extraDetailsSpinner) as Spinner).show()
                            (findCachedViewById(ViewIds.extraDetailsDivider) as View).show()
                        }
                        // Observers are removed only once data is present. A SUCCESS with null
                        // data therefore keeps the observer for a later emission.
                        resource.data?.let { response ->
                            attributesData.removeObservers(this@PostAdActivity)
                            viewModel.formId = response.formId ?: 0L
                            // The stored list is replaced only when the response has one, but
                            // applyAttributeList receives the raw value. A null value clears
                            // llDynamicParent and builds no sections.
                            response.attributes?.let { list ->
                                viewModel.attributeList?.clear()
                                viewModel.attributeList?.addAll(list)
                            }
                            applyAttributeList(response.attributes)
                            // The template and edit branches are independent. When both flags are
                            // set, two project-detail loads run, each with its own observer.
                            if (isLoading) {
                                viewModel.templateId = intent.getLongExtra("TEMPLATE_ID", 0L)
                                if (viewModel.templateId > 0L) {
                                    loadProjectDetails(
                                        AdRequest(viewModel.templateId, UserSession.accountId, UserSession.userId)
                                    )
                                }
                            }
                            if (isEditMode) {
                                loadProjectDetails(AdRequest(timestamp, UserSession.accountId, UserSession.userId))
                            } else {
                                // resetFormState hides mapLocationButton and shows
                                // leadLocalityLayout. resetHeaderViews runs after it, shows the
                                // button again and hides the row. The new form therefore ends with
                                // the map button visible and the lead-locality row hidden.
                                resetFormState()
                                resetHeaderViews()
                            }
                            updateCompletionPercentage()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        AppLogger.d(resource.message)
                        hideProgress()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Fetches an ad's project details and fills the form with them. The observer stays registered,
     * so every SUCCESS emission repeats the whole sequence: copy the location into the view model,
     * parse the attributes, populate, then rebuild. LOADING and ERROR only toggle the progress
     * indicator.
     */
    private fun loadProjectDetails(request: AdRequest) {
        // Load project details
        viewModel.getProjectDetails(request).observe(this, object : Observer<Resource<ProjectDetailsResponse>?> {
            override fun onChanged(resource: Resource<ProjectDetailsResponse>?) {
                when (resource?.status) {
                    ResourceStatus.LOADING -> showProgress(true)
                    ResourceStatus.SUCCESS -> {
                        showProgress(false)
                        // adDetails.attributes holds the saved attribute values as JSON text. It
                        // falls back to an empty string when absent.
                        resource?.data?.let { projectResponse ->
                            val units = projectResponse.adDetails?.attributes ?: ""
                            val adDetails = projectResponse.adDetails

                            adDetails?.let {
                                // A templateId of 0 means this is not a template load. In that
                                // case the ad's own project, category, city and locality become
                                // the current ones; a template load keeps the city and locality
                                // already chosen.
                                if (viewModel.templateId == 0L) {
                                    viewModel.projectId = it.projectId ?: 0L
                                    viewModel.adDetails = it
                                    viewModel.categoryId = it.categoryId ?: 0L
                                    viewModel.projectType = it.projectType ?: 0
                                    viewModel.cityId = it.cityId ?: 0L
                                    viewModel.cityName = it.cityName ?: ""
                                    cityView?.text = getString(R.string.city_space) + viewModel.cityName
                                    viewModel.locality = LocalityPostAd(
                                        it.latitude,
                                        it.longitude,
                                        localityName = it.locality,
                                        address = it.address,
                                        localityId = it.localityId,
                                        cityName = it.cityName,
                                        cityId = it.cityId ?: 0L
                                    )
                                }
                            }
                            // TypeToken carries the generic element type that Gson needs, because
                            // ArrayList<AdAttributeItem> loses it at runtime.
                            val listType = object : TypeToken<ArrayList<AdAttributeItem?>?>() {}.type
                            val itemList = Gson().fromJson<ArrayList<AdAttributeItem>>(units, listType)
                            // The argument order maps adDetails.locality to areaName and
                            // adDetails.address to localityName. The area label therefore shows
                            // the locality, and the locality label shows the address.
                            populateProjectDetails(
                                itemList,
                                projectResponse.adDetails?.locality,
                                projectResponse.adDetails?.cityName,
                                projectResponse.adDetails?.address,
                                projectResponse,
                                projectResponse.adDetails?.projectStatus
                            )
                            // reloadForm clears llDynamicParent, builds it again from
                            // viewModel.attributeList, then recomputes the completion percentage.
                            reloadForm()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        AppLogger.d(resource?.message)
                        showProgress(false)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Runs after a location is picked. It finds the section tagged Location Details, then the row
     * whose value-label tag is Sub Locality Type. It selects position 1 of that row's second
     * child, which is the first entry after the prompt that setUpSpinner places at position 0.
     */
    private fun selectSubLocalityType() {
        // Access the parent LinearLayout that contains the "Location Details" section
        val parent =
            (findCachedViewById(ViewIds.detailsLayout) as LinearLayout).findViewWithTag<LinearLayout>("Location Details")

        // Loop through each child and check the tag to find the "Sub Locality Type" section
        parent?.let {
            // The inclusive range reaches childCount, where getChildAt returns null. The null's
            // toString gives "null", which matches no label.
            for (i in 0..it.childCount) {
                val childLayout = it.getChildAt(i) // Direct child of parent
                if (childLayout?.getTag(R.string.ATTRIBUTE_VALUE_LABEL).toString() == "Sub Locality Type") {
                    // This is the layout for the "Sub Locality Type"
                    val subLocalityTypeLayout = it.getChildAt(i) as LinearLayout // Cast to LinearLayout to access its children
                    val subLocalityChildCount = subLocalityTypeLayout.childCount

                    // Select position 1 of the Spinner in the "Sub Locality Type" row
                    for (j in 1..subLocalityChildCount) {
                        val childView = it.getChildAt(i) as LinearLayout
                        val spinner = childView.getChildAt(1) as Spinner
                        spinner.setSelection(1)
                    }
                }
            }
        }

    }

    /**
     * Fetches the categories for a category id and the current city, filtered by business. On a
     * non-empty result it stops observing, stores the first item's id as selectedCategoryId and
     * loads that category's template attributes. An empty list only hides the progress indicator
     * and keeps the observer. setUpListeners passes viewModel.adId as the category id.
     */
    private fun loadProperties(categoryId: Long) {
        val request = AdListRequest(
            categoryId,
            viewModel.cityId,
            "",
            0,
            businessId = viewModel.businessId
        )
        val categoryData = viewModel.getCategories(request)
        categoryData.observe(this, object : Observer<Resource<List<CategoryItem>>?> {
            override fun onChanged(resource: Resource<List<CategoryItem>>?) {
                when (resource?.status) {
                    ResourceStatus.LOADING -> showProgress(true)
                    ResourceStatus.SUCCESS -> {

                        resource?.data?.let { list ->
                            if (list.isNotEmpty()) {
                                categoryData.removeObservers(this@PostAdActivity)
                                val propertyId = list[0].id
                                propertyId?.let {
                                    val propertyId1 = it.toLong()
                                    viewModel.selectedCategoryId = propertyId1
                                    loadTemplateAttributes(propertyId1, viewModel.adType)
                                }
                            } else {
                                hideProgress()
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        AppLogger.d(resource?.message)
                        hideProgress()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Fetches property types for the city and property, with the status text "online". It then
     * fills each Spinner in the fixed-tag row of the Property Details section. Items are kept when
     * their categoryId equals the current ad's categoryId. The spinner is set up with the whole
     * response, using the first kept item's propertyType as its selection, and is left unchanged
     * when nothing matches. A null categoryId on adDetails matches items whose categoryId is also
     * null.
     */
    private fun populatePropertySpinners() {
        val request = AdSearchRequest(
            viewModel.cityId,
            UserSession.userId,
            0L,
            viewModel.propertyId,
            "online"
        )

        viewModel.getPropertyTypes(request).observe(this, Observer<Resource<List<PropertyItem>>> { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    resource.data?.let { responseEntity ->
                        val detailsLayout = findCachedViewById(ViewIds.detailsLayout) as LinearLayout
                        val hotelDetails = detailsLayout.findViewWithTag<LinearLayout>("Property Details")

                        // The property type row is tagged with a fixed numeric tag
                        val resLayout = hotelDetails?.findViewWithTag<LinearLayout>(295400)
                        resLayout?.let {
                            for (i in 0 until it.childCount) {
                                val v = it.getChildAt(i)
                                if (v is Spinner) {
                                    val categoryId = viewModel.adDetails?.categoryId
                                    val propertyTypeItems = responseEntity
                                        .filter { item -> item.categoryId == categoryId }
                                    if (propertyTypeItems.isNotEmpty()) {
                                        projectSpinnerPostAd.setUpSpinner(
                                            responseEntity,
                                            this@PostAdActivity,
                                            v,
                                            viewModel,
                                            isEditMode,
                                            propertyTypeItems[0].propertyType
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                ResourceStatus.ERROR -> AppLogger.d(resource.message)
                else -> {}
            }
        })
    }

    /**
     * Switches the screen between the offer layout and the ad layout. Offers hide the message row,
     * completion score, response-mobile title, spinner and toolbar. Other types show them and load
     * the business's mobile numbers into the response spinner once, with a prompt at position 0.
     * The same list, prompt included, is kept in the view model so populateProjectDetails can
     * match a saved number by its index.
     */
    private fun updateFormForAdType(adType: Int) {
        if (adType == AdType.OFFER.value) {
            findViewById<LinearLayout>(R.id.llMessage).hide()
            findViewById<View>(R.id.viewMessageBorder).hide()
            setUpOfferFields()
            findViewById<TextView>(R.id.tvSpinnerTitle).hide()
            findViewById<Toolbar>(R.id.toolbarPostad).hide()
            findViewById<Spinner>(R.id.spinnerResponseMobile).hide()
            if (isEdit) {
                findViewById<Button>(R.id.btnProceedPostAD).text = getString(R.string.update_offer)
                setTitleText(getString(R.string.edit_an_offer))
            } else {
                setTitleText(getString(R.string.post_an_offer))
                findViewById<Button>(R.id.btnProceedPostAD).text = getString(R.string.post_offer)
            }
        } else {
            findViewById<Toolbar>(R.id.toolbarPostad).show()
            if (isEdit) {
                findViewById<Button>(R.id.btnProceedPostAD).text = getString(R.string.update_ad)
            } else {
                findViewById<Button>(R.id.btnProceedPostAD).text = getString(R.string.post_ad_button)
            }
            setUpAdFields()
            val mobileNumbersLiveData = addressViewModel().mobileNumbers
            mobileNumbersLiveData.observe(
                this,
                object : Observer<Resource<List<MobileNumber>>> {
                    override fun onChanged(t: Resource<List<MobileNumber>>) {
                        if (t.status == ResourceStatus.SUCCESS) {
                            t.data?.let {
                                // Here this is the anonymous Observer, so only this observer is
                                // removed after the first list arrives.
                                mobileNumbersLiveData.removeObserver(this)
                                val items = addressViewModel()
                                                .buildSpinnerItems(it)
                                // Position 0 is the prompt. validateForm rejects it, and
                                // populateProjectDetails accepts only matches above it.
                                items?.add(0, getString(R.string.select_mobile_number))
                                addressViewModel()
                                    .setSpinnerItems(items)

                                val adapter = items?.let { list ->
                                    ArrayAdapter(
                                        this@PostAdActivity,
                                        R.layout.spinner_textview,
                                        R.id.title,
                                        list
                                    )
                                }
                                val spinner: Spinner = findViewById(R.id.spinnerResponseMobile)
                                spinner.adapter = adapter
                                LocationLinkHelper
                                    .linkify(
                                        findViewById<TextView>(R.id.tvSpinnerTitle),
                                        this@PostAdActivity,
                                        getString(R.string.response_mobile)
                                    )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Adds an image field row: a title, an add-photo button and a horizontal photo list. The
     * button, the list and the llImage layout all receive the same attribute tags, which
     * validateForm, updateCompletionPercentage and the request builders read back. The first
     * attribute value's text, split on "||", gives the photo count in segment 1 and the captions
     * in segment 2. Example: "x||3||Front,Back" gives 3 photos, captions Front and Back, and
     * captions required.
     */
    private fun addImageAttributeView(
        adAttribute: NeedDefinitionAttributesItem?,
        llExtraFields: LinearLayout,
        attributeValues: List<MediaPermissions>?,
        isBigForm: Boolean
    ) {
        val imgLayout = layoutInflater.inflate(R.layout.post_ad_image, null, false)
        var btnPostPhoto: Button? = null
        if (imgLayout != null) {
            btnPostPhoto = imgLayout.findViewById(R.id.imgBtnPostAd)
        }
        val linearLayout = imgLayout.findViewById<LinearLayout>(R.id.llImage)
        val titleTextView = imgLayout.findViewById<TextView>(R.id.tvImageTitle)
        val photoRecyclerView =
            imgLayout.findViewById<RecyclerView>(R.id.recyclerViewPostAdImage)
        btnPostPhoto?.let {
            it.tag = adAttribute?.id
            it.setTag(R.id.TAG_ATTRIBUTE_ID, adAttribute?.id)
            it.setTag(R.string.ATTRIBUTE_NAME, adAttribute?.name)
            it.setTag(R.string.ATTRIBUTE_LABEL, adAttribute?.label ?: "")
            it.setTag(R.string.ATTRIBUTE_VALUE_LABEL, adAttribute?.valueLabel)
            // get(0) requires at least one attribute value whenever the list is non-null.
            // buildFormFields skips only null lists, not empty ones.
            it.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, attributeValues?.get(0)?.id)
            it.setTag(R.bool.IS_MANDATORY, adAttribute?.isMandatory ?: false)
            it.setTag(R.bool.IS_DISTRIBUTABLE, adAttribute?.isDistributable ?: false)
            it.setTag(R.string.IS_EDITABLE, adAttribute?.isEditable ?: "False")
            it.setTag(R.string.ATTRIBUTE_VALUE_NAME, adAttribute?.name ?: "")
        }
        photoRecyclerView?.let {
            it.tag = adAttribute?.id
            it.setTag(R.id.TAG_ATTRIBUTE_ID, adAttribute?.id)
            it.setTag(R.string.ATTRIBUTE_NAME, adAttribute?.name)
            it.setTag(R.string.ATTRIBUTE_LABEL, adAttribute?.label ?: "")
            it.setTag(R.string.ATTRIBUTE_VALUE_LABEL, adAttribute?.valueLabel)
            it.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, attributeValues?.get(0)?.id)
            it.setTag(R.bool.IS_MANDATORY, adAttribute?.isMandatory ?: false)
            it.setTag(R.bool.IS_DISTRIBUTABLE, adAttribute?.isDistributable ?: false)
            it.setTag(R.string.IS_EDITABLE, adAttribute?.isEditable ?: "False")
            it.setTag(R.string.ATTRIBUTE_VALUE_NAME, adAttribute?.name ?: "")
        }
        var adapter: PostAdImageAdapter? = null
        // Value segments are separated by "||": [1] is the photo count, [2] the comma separated captions
        val validSplit: List<String>? = attributeValues?.get(0)?.value?.split("||")
        // With fewer than two segments, no adapter is created, and the button's listener receives
        // a reference holding null.
        if (validSplit?.isNotEmpty() == true && validSplit.size >= 2) {
            val adPhotos: MutableList<Photo> = ArrayList()
            val countPhotos = (validSplit[1]).parseInt(0)
            // The photo count is also stored on the button under TAG_PHOTO_COUNT.
            btnPostPhoto?.setTag(R.id.TAG_PHOTO_COUNT, countPhotos)
            val captions: MutableList<String> = ArrayList()
            captions.clear()
            var isCaptionRequired = false
            // A blank third segment leaves captions empty and not required. For example, "x||2||"
            // gives 2 photos without captions.
            if (validSplit.size >= 3 && (validSplit[2]).isNotBlank()) {
                val photo = validSplit[2]
                captions.addAll(
                    photo.split(",")
                )
                isCaptionRequired = true
            }
            adapter = PostAdImageAdapter(
                captions,
                adPhotos,
                picasso,
                addressViewModel(),
                this,
                countPhotos,
                isCaptionRequired,
                btnPostPhoto,
                photoRecyclerView
            )
            photoRecyclerView.setHasFixedSize(true)
            val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            photoRecyclerView.layoutManager = layoutManager
            photoRecyclerView.adapter = adapter
        }
        // Ref.ObjectRef wraps the adapter so the listener holds a reference to it. isBigForm is
        // true for MULTI_IMAGE fields and false for SINGLE_IMAGE fields.
        btnPostPhoto?.setOnClickListener(
            PickImageClickListener(
                this@PostAdActivity,
                photoRecyclerView,
                isBigForm,
                Ref.ObjectRef<PostAdImageAdapter>().apply { element = adapter }
            )
        )
        linearLayout?.let {
            it.tag = adAttribute?.id
            it.setTag(R.id.TAG_ATTRIBUTE_ID, adAttribute?.id)
            it.setTag(R.string.ATTRIBUTE_NAME, adAttribute?.name)
            it.setTag(R.string.ATTRIBUTE_LABEL, adAttribute?.label ?: "")
            it.setTag(R.string.ATTRIBUTE_VALUE_LABEL, adAttribute?.valueLabel ?: "")
            it.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, attributeValues?.get(0)?.id)
            it.setTag(R.bool.IS_MANDATORY, adAttribute?.isMandatory ?: false)
            it.setTag(R.bool.IS_DISTRIBUTABLE, adAttribute?.isDistributable ?: false)
            it.setTag(R.string.IS_EDITABLE, adAttribute?.isEditable ?: "False")
            it.setTag(R.string.ATTRIBUTE_VALUE_NAME, adAttribute?.name ?: "")
        }
        ViewStyler
            .applyStyle(llExtraFields, this@PostAdActivity)
        // Mandatory fields get their label through LocationLinkHelper.linkify; optional fields get
        // plain text.
        if (adAttribute?.isMandatory == true) {
            LocationLinkHelper
                .linkify(
                    titleTextView,
                    this@PostAdActivity,
                    adAttribute.valueLabel ?: ""
                )
        } else {
            titleTextView.text = adAttribute?.valueLabel ?: ""
        }

        if (adAttribute != null) {
            // contains is called with ignoreCase false. Only a lower-case "hide" in the visibility
            // text hides the row; "Hide" does not.
            if (adAttribute.visibility?.contains(
                    "hide", false
                ) == true
            ) {
                linearLayout.hide()
            }
        }
        llExtraFields.addView(imgLayout)
    }

    /**
     * Wires the screen once its ids are known. With a positive adId, it sets the ad category,
     * switches the layout for the ad type and loads properties. It then sets the submit and
     * back-arrow handlers and requests the ad's details. onCreate can call it from both its intent
     * path and its deep-link path. A second call replaces the click listeners but adds another
     * fetchAdDetails observer.
     */
    private fun setUpListeners() {
        if (addressViewModel().adId > 0) {
            addressViewModel()
                .setAdCategory(
                    ViewStyler.styleFor(
                        addressViewModel().adId
                    ).category
                )
            updateFormForAdType(addressViewModel().adType)
            loadProperties(addressViewModel().adId)
        }

        val submitButton = findViewById<Button>(R.id.btnProceedPostAD)
        submitButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Submitting tracks the screen, then runs the full validation with isTermsAccepted
                // false, which also builds and posts the request.
                AdTracker.trackScreen(getScreenName())
                validateForm(false)
            }
        })

        val backButton = findViewById<ImageView>(R.id.backArrow)
        // The back arrow calls finish directly, so it closes without the unsaved-data dialog that
        // onBackPressed shows.
        backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })

        var adId = addressViewModel().adId
        var cityId = addressViewModel().cityId
        // The area id comes from UserSession.cityId(), not from the view model. AdRequest
        // takes its arguments in the order area, locality, city, ad.
        var areaId = UserSession.cityId()
        var localityId = addressViewModel().localityId
        val adRequest = AdRequest(areaId, localityId, cityId, adId)
        addressViewModel().fetchAdDetails(adRequest).observe(
            this,
            object : Observer<Resource<AdResponse>> {
                override fun onChanged(t: Resource<AdResponse>) {
                    if (t.status == ResourceStatus.SUCCESS) {
                        val data = t.data
                        data?.let {
                            // The response's adId, parsed to an Int, is the value passed to
                            // setResponseMobile.
                            it.adId?.let { adId ->
                                addressViewModel()
                                    .setResponseMobile(adId.parseInt(0))
                            }
                        }
                    } else if (t.status == ResourceStatus.ERROR) {
                        AppLogger.logError(t.message)
                    }
                }
            }
        )
    }

    /**
     * Starts the camera after checking storage. captureImage passes its attribute id here, and the
     * value goes to both setAdType and buildCameraIntent. The request is refused only when
     * external and internal space are both below 10; for example, external 4 with internal 12
     * still opens the camera. Without mounted external storage, a toast is shown and nothing
     * starts.
     */
    private fun launchImageCapture(adType: Int) {
        if (NetworkUtils.isSdCardMounted()) {
            addressViewModel().setAdType(adType)
            val externalSpace = NetworkUtils.availableExternalSpace()
            val available = 10f
            if (!(externalSpace >= available) && !(NetworkUtils.availableInternalSpace() >= available)) {
                ActivityUtils.showMessage(
                    this,
                    getString(R.string.alert_sd_card_space_not_available)
                )
            } else {
                // buildCameraIntent returns the intent first and the output Uri second. The Uri is
                // kept for the request code 0 branch of onActivityResult.
                val cameraIntentPair = ImageCaptureHelper.buildCameraIntent(this, adType)
                val imageUriPair = cameraIntentPair.second
                imageUri = imageUriPair
                val cameraIntent = cameraIntentPair.first
                this@PostAdActivity.startActivityForResult(cameraIntent, 0)
            }
        } else {
            Toast.makeText(this, R.string.alert_sd_card_not_available, Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Builds the location field: the map button, the city, area and locality labels, the exact and
     * nearby checkboxes, and the lead-locality radio group. Each view is stored in a field for the
     * reset, populate and validate code. Only locationLayout is added to the section, and it
     * carries the attribute tags that the completion and request code read. The view-locality
     * button opens PostAdLocalityActivity in view mode for the current city.
     */
    private fun setupLocationViews(locationAttribute: NeedDefinitionAttributesItem?, llAttributeLayout: LinearLayout, previousLocationDetails: ArrayList<MediaPermissions>?) {
        val inflater = layoutInflater
        val locationView = inflater.inflate(R.layout.post_ad_map, null, false)
        mapLocationButton = locationView.findViewById(R.id.btnMapLocation)
        locationLayout = locationView.findViewById(R.id.llMapLayout)
        leadLocalityLayout = locationView.findViewById(R.id.llLeadLocality)
        exactLocationCheckBox = locationView.findViewById(R.id.checkboxExactLocation)
        nearbyLocationCheckBox = locationView.findViewById(R.id.checkboxNearbyLocation)
        leadDistanceLayout = locationView.findViewById(R.id.llLeadDistance)
        viewLocalityButton = locationView.findViewById(R.id.btnViewLocality)
        radio3KmButton = locationView.findViewById(R.id.rdButton3Km)
        radio5KmButton = locationView.findViewById(R.id.rdButton5Km)
        radio7KmButton = locationView.findViewById(R.id.rdButton7Km)
        radio10KmButton = locationView.findViewById(R.id.rdButton10Km)
        radioAllLocalityButton = locationView.findViewById(R.id.rdButtonAllLocality)
        leadLocalityGroup = locationView.findViewById(R.id.radioGroupLeadLocalities)

        viewLocalityButton?.setOnClickListener {
            val bundle = Bundle()
            bundle.putLong("CITY_ID", postAdViewModel.cityId)
            bundle.putBoolean("IS_VIEW_LOCALITY", true)
            this.startActivityForResult(
                Intent(
                    this,
                    PostAdLocalityActivity::class.java
                ).putExtras(bundle), CODE_CHOOSE_LEADLOCALITY
            )
        }

        val radioGroupLeadLocalities: RadioGroup? = locationView.findViewById(R.id.radioGroupLeadLocalities)
        // Unless the locality is locked, each distance option opens the locality picker with the
        // city, the current locality id and the distance. The lead distance and the cleared
        // locality flag are stored immediately, before the picker returns, and are also stored
        // when the locality is locked.
        radioGroupLeadLocalities?.setOnCheckedChangeListener { _, id ->
            when (id) {
                // This button passes DISTANCE 10 to the picker and stores 10 as the lead distance.
                R.id.rdButton10Km -> {
                    if (!postAdViewModel.isLocalityLocked) {
                        val bundle = Bundle().apply {
                            putLong("CITY_ID", postAdViewModel.cityId)
                            putInt("DISTANCE", 10)
                            putLong("LOCALITY_ID", postAdViewModel.location?.localityId ?: 0)
                        }

                        this.startActivityForResult(
                            Intent(
                                this,
                                PostAdLocalityActivity::class.java
                            ).putExtras(bundle), CODE_CHOOSE_LEADLOCALITY
                        )
                    }
                    postAdViewModel.setLeadDistance(10)
                    postAdViewModel.setLocalityFlag(false)
                }
                R.id.rdButton3Km -> {
                    if (!postAdViewModel.isLocalityLocked) {
                        val bundle = Bundle().apply {
                            putLong("CITY_ID", postAdViewModel.cityId)
                            putLong("LOCALITY_ID", postAdViewModel.location?.localityId ?: 0)
                            putInt("DISTANCE", 3)
                        }

                        this.startActivityForResult(
                            Intent(
                                this,
                                PostAdLocalityActivity::class.java
                            ).putExtras(bundle), CODE_CHOOSE_LEADLOCALITY
                        )
                    }
                    postAdViewModel.setLocalityFlag(false)
                    postAdViewModel.setLeadDistance(3)
                }
                R.id.rdButton5Km -> {
                    if (!postAdViewModel.isLocalityLocked) {
                        val bundle = Bundle().apply {
                            putLong("CITY_ID", postAdViewModel.cityId)
                            putInt("DISTANCE", 5)
                            putLong("LOCALITY_ID", postAdViewModel.location?.localityId ?: 0)
                        }

                        this.startActivityForResult(
                            Intent(
                                this,
                                PostAdLocalityActivity::class.java
                            ).putExtras(bundle), CODE_CHOOSE_LEADLOCALITY
                        )
                    }
                    postAdViewModel.setLeadDistance(5)
                    postAdViewModel.setLocalityFlag(false)
                }
                R.id.rdButton7Km -> {
                    if (!postAdViewModel.isLocalityLocked) {
                        val bundle = Bundle().apply {
                            putLong("CITY_ID", postAdViewModel.cityId)
                            putInt("DISTANCE", 7)
                            putLong("LOCALITY_ID", postAdViewModel.location?.localityId ?: 0)
                        }

                        this.startActivityForResult(
                            Intent(
                                this,
                                PostAdLocalityActivity::class.java
                            ).putExtras(bundle), CODE_CHOOSE_LEADLOCALITY
                        )
                    }
                    postAdViewModel.setLeadDistance(7)
                    postAdViewModel.setLocalityFlag(false)
                }
                // The all-localities option stores 1000 as the distance, opens no picker and hides
                // the view-locality button.
                R.id.rdButtonAllLocality -> {
                    postAdViewModel.setLeadDistance(1000)
                    viewLocalityButton?.let {
                        it.hide()
                    }
                    postAdViewModel.setLocalityFlag(false)
                }
            }
        }

        // The nearby checkbox shows the imageContainer view while checked and hides it otherwise.
        nearbyLocationCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            when {
                isChecked -> imageContainer.visible()
                else -> imageContainer.hide()
            }
        }

        ViewStyler.applyStyle(llAttributeLayout, this)

        // Attribute metadata kept as tags on the map layout
        locationLayout?.let {
            it.setTag(R.id.TAG_ATTRIBUTE_ID, locationAttribute?.attributeId)
            it.setTag(R.string.ATTRIBUTE_VALUE_LABEL, locationAttribute?.valueLabel ?: "")
            it.setTag(R.string.ATTRIBUTE_NAME, locationAttribute?.name)
            it.setTag(R.string.ATTRIBUTE_LABEL, locationAttribute?.label ?: "")
            // This second ATTRIBUTE_VALUE_LABEL write replaces the first, so a null valueLabel is
            // stored as null rather than as an empty string.
            it.setTag(R.string.ATTRIBUTE_VALUE_LABEL, locationAttribute?.valueLabel)
            // Like the image field, this reads the first previous value, so a non-null list must
            // not be empty.
            it.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, previousLocationDetails?.get(0)?.valueId)
            it.setTag(R.bool.IS_MANDATORY, locationAttribute?.isMandatory ?: false)
            it.setTag(R.bool.IS_DISTRIBUTABLE, locationAttribute?.isDistributable ?: false)
            it.setTag(R.string.IS_EDITABLE, locationAttribute?.isEditable ?: "False")
        }

        cityLabel = locationView.findViewById(R.id.tvCity)
        areaLabel = locationView.findViewById(R.id.tvArea)
        localityLabel = locationView.findViewById(R.id.tvLocality)
        localityText = localityLabel
        uploadLocationButton = mapLocationButton

        // Opens the map picker with the city. Coordinates are sent only when the stored latitude
        // is above 0, so a latitude of 0 or below counts as no position. The result returns under
        // CODE_CHOOSE_LOCATION.
        mapLocationButton?.setOnClickListener {
            val intent = Intent(this, PostAdLocationActivity::class.java)
            intent.putExtra("IsFromPostAd", true)
            intent.putExtra("CITY_NAME", postAdViewModel.cityName)
            intent.putExtra("CITY_ID", postAdViewModel.cityId)
            var latitude = 0.0
            postAdViewModel.location?.latitude?.let {
                latitude = it
            }
            if (latitude > 0.0) {
                intent.putExtra(
                    "LATITUDE",
                    postAdViewModel.location?.latitude
                )
                intent.putExtra(
                    "LONGITUDE",
                    postAdViewModel.location?.longitude
                )
            }

            startActivityForResult(intent, CODE_CHOOSE_LOCATION)
        }

        llAttributeLayout.addView(locationLayout)
    }

    /**
     * Appends the values from each localities emission to the current value of
     * viewModel.localities. Earlier entries are kept, so repeated emissions add repeated values.
     */
    private fun observeLocalities() {
        addressViewModel.fetchLocalities().observe(this, { localities ->
            localities?.run {
                postAdViewModel.localities.value = postAdViewModel.localities.value.orEmpty() + this.map { it.value }
            }
        })
    }

    /**
     * Posts the request and handles the outcome. START and SUCCESS toggle the loading state. A
     * response with a positive adId opens PostAdSuccessActivity with the ad, need, category, city
     * and campaign ids and closes this screen; a null or non-positive id only shows the response
     * message. ERROR logs the message, shows a generic check-data message and tracks an offer or
     * ad failure.
     */
    private fun submitAd(adRequest: PostAdRequest?) {
        addressViewModel.postAd(adRequest).observe(this, { resource ->
            when (resource?.status) {
                ResourceStatus.START -> {
                    setLoading(true)
                }
                ResourceStatus.SUCCESS -> {
                    setLoading(false)
                    resource.data?.run {
                        showMessage(message ?: "")
                        if ((adId ?: 0L) > 0L) {
                            // A new ad also calls AnalyticsTracker.open with BUSINESS_PROFILE,
                            // while an edit tracks either an offer edit or an ad save. Both
                            // branches send IS_EDIT_AD false and differ only in the FROM text: AD
                            // OFFER or AD AD for new posts, EDIT OFFER or EDIT AD for edits.
                            if (!isEditMode) {
                                AnalyticsTracker.open(ScreenType.BUSINESS_PROFILE)
                                val bundle = Bundle().apply {
                                    putString("AD_ID", this@run.adId.toString())
                                    putString("START_DATE", this@run.startDate.toString())
                                    putString("EXPIRY_DATE", this@run.expiryDate.toString())
                                    putLong("NEED_ID", postAdViewModel.needId)
                                    putString("NEED_NAME", postAdViewModel.needName)
                                    putString("SUBCAT_NAME", postAdViewModel.subCategoryName)
                                    putString("SELECTED_CITY", postAdViewModel.cityName)
                                    putLong("subcatid", postAdViewModel.subCategoryId)
                                    putLong("campaignid", postAdViewModel.campaignId)
                                    putBoolean("IS_EDIT_AD", false)
                                    putLong("CITY_ID", postAdViewModel.cityId)
                                    putString("FROM", if(postAdViewModel.adType == AdType.OFFER.value) "AD OFFER" else "AD AD")
                                }
                                this@PostAdActivity.startActivity(
                                    Intent(
                                        this@PostAdActivity,
                                        PostAdSuccessActivity::class.java
                                    ).putExtras(bundle)
                                )
                                finish()
                            } else {
                                if(postAdViewModel.adType == AdType.OFFER.value) {
                                    AdTracker.editOffer(getScreenName())
                                } else {
                                    AdTracker.saveSuccess(getScreenName())
                                }
                                val bundle = Bundle().apply {
                                    putString("AD_ID", this@run.adId.toString())
                                    putString("START_DATE", this@run.startDate.toString())
                                    putString("EXPIRY_DATE", this@run.expiryDate.toString())
                                    putLong("NEED_ID", postAdViewModel.needId)
                                    putString("NEED_NAME", postAdViewModel.needName)
                                    putString("SUBCAT_NAME", postAdViewModel.subCategoryName)
                                    putString("SELECTED_CITY", postAdViewModel.cityName)
                                    putLong("subcatid", postAdViewModel.subCategoryId)
                                    putLong("campaignid", postAdViewModel.campaignId)
                                    putBoolean("IS_EDIT_AD", false)
                                    putLong("CITY_ID", postAdViewModel.cityId)
                                    putString("FROM", if(postAdViewModel.adType == AdType.OFFER.value) "EDIT OFFER" else "EDIT AD")
                                }
                                this@PostAdActivity.startActivity(
                                    Intent(
                                        this@PostAdActivity,
                                        PostAdSuccessActivity::class.java
                                    ).putExtras(bundle)
                                )
                                finish()
                            }
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    AppLogger.d(resource.message)
                    showMessage(getString(R.string.check_data))
                    if(postAdViewModel.adType == AdType.OFFER.value) {
                        AdTracker.submitOfferFailure(getScreenName())
                    } else {
                        AdTracker.submitAppFailure(getScreenName())
                    }
                    setLoading(false)
                }
                else -> {}
            }
        })
    }

    /**
     * to add project spinner
     * */
    private fun addProjectSpinner(
        needDefinitionAttributesItem: NeedDefinitionAttributesItem,
        linearLayout: LinearLayout,
        attributeValues: ArrayList<MediaPermissions>
    ) {
        val view: View = layoutInflater.inflate(R.layout.item_spinner_post_ads, null, false)
        projectSpinnerPostAd.addProjectSpinner(
            view,
            needDefinitionAttributesItem,
            attributeValues,
            linearLayout,
            postAdViewModel,
            this,
            isEdit,
            postAdViewModel.getCityName()
        )
    }

    /**
     * to add radio button
     * */
    private fun addRadioButtonField(
        needDefinitionAttributesItem: NeedDefinitionAttributesItem,
        linearLayout: LinearLayout,
        attributeList: List<MediaPermissions>,
        attributes: List<NeedDefinitionAttributesItem>
    ) {
        val view: View = layoutInflater.inflate(R.layout.post_ad_radio_button, null, false)
        val isEdit = isEdit
        // formContainer is llDynamicParent. It is handed to the binder together with the view
        // model's current selected values.
        val formContainer: LinearLayout = findViewById(R.id.llDynamicParent)
        // The first callback reruns refreshHiddenChildren when a radio choice changes which fields
        // are shown. The second recomputes the completion percentage.
        radioButtonPostAd.addRadioButton(
            view,
            needDefinitionAttributesItem,
            linearLayout,
            attributeList,
            attributes,
            isEdit,
            this,
            formContainer,
            postAdViewModel.getSelectedValues(),
            { i: Int, attributeId: Int?, list: List<NeedDefinitionAttributesItem>, selectedId: Int? ->
                refreshHiddenChildren(i, attributeId, list, selectedId)
            },
            {
                updateCompletionPercentage()
            },
            postAdViewModel
        )
    }

    private fun addSpinnerField(
        needDefinitionAttributesItem: NeedDefinitionAttributesItem,
        linearLayout: LinearLayout,
        attributeList: List<MediaPermissions>,
        attributes: List<NeedDefinitionAttributesItem>
    ) {
        val view: View = layoutInflater.inflate(R.layout.item_spinner_post_ads, null, false)
        // The binder receives setUpSpinner as a callback, so each spinner gets the prompt entry
        // and the dependent-field listener that setUpSpinner installs.
        spinnerPostAd.addSpinner(
            needDefinitionAttributesItem,
            linearLayout,
            attributeList,
            attributes,
            view,
            this,
            { it, spinner, list, selectedValueIds, selectedData, attributeId ->
                setUpSpinner(
                    it,
                    spinner,
                    list,
                    selectedValueIds,
                    selectedData,
                    attributeId
                )
            },
            isEdit
        )
    }

    /**
     * Finds the image section of the form and uploads each picked image into its list.
     * */
    private fun refreshImageList(images: List<SelectedImage>?, attributeId: Int) {
        // Finds the image field's list and add button. It scans every section's rows for a
        // LinearLayout whose tag equals the view model's image attribute id (not the attributeId
        // argument), and keeps the last RecyclerView and Button found among that layout's
        // children.
        var updatedRecyclerView: RecyclerView? = null
        var addPhotoButton: Button? = null
        findViewById<LinearLayout>(R.id.llDynamicParent).children.forEach {
            if (it is LinearLayout) {
                it.children.forEach { childLayout ->
                    if (childLayout is LinearLayout && childLayout.tag != null && childLayout.tag as Int == postAdViewModel.getImageAttributeId()) {
                        childLayout.children.forEach { layout ->
                            if (layout is RecyclerView) {
                                updatedRecyclerView = layout
                            }
                            if (layout is Button) {
                                addPhotoButton = layout
                            }
                        }
                    }
                }
            }
        }

        if (!images.isNullOrEmpty()) {
            // Each image is copied in its own coroutine. The stream is read on the IO dispatcher,
            // written into the upload directory and turned into a file URL; the photo is then
            // added to the list back on the main thread. An IOException is logged and leaves
            // imageUrl null, so that image is not added.
            images.forEach { image ->
                GlobalScope.launch(Dispatchers.Main) {
                    setLoading(true)
                    val uri = Uri.parse(image.getUri())
                    // Math.random() * 9000 lies between 0 and just under 9000, so adding 1000
                    // gives a value from 1000 to 9999.
                    val randomNumber = (Math.random() * 9000).toLong() + 1000
                    if (uri == null) return@launch
                    var imageUrl: String? = null
                    try {
                        withContext(Dispatchers.IO) {
                            val inputStream =
                                App.instance.contentResolver.openInputStream(uri)
                            inputStream?.use {
                                // The stream's available() value is what is passed as the file
                                // size.
                                val fileSize = inputStream.available()
                                // The parts are joined as text, not summed. For example, user 17,
                                // time 1000 and random 4321 give 17-add-10004321.jpeg.
                                val fileName =
                                    UserSession.userId()
                                        .toString() + "-" + "add" + "-" +
                                            System.currentTimeMillis() + randomNumber + "." + "jpeg"
                                FileHelper.writeStream(
                                    inputStream,
                                    fileSize,
                                    fileName,
                                    postAdViewModel.getUploadDirectory()
                                )
                                inputStream.close()
                                imageUrl = FileHelper.getFileUrl(fileName)
                            }
                        }
                    } catch (e: IOException) {
                        Timber.e(e)
                    }
                    setLoading(false)
                    imageUrl?.let {
                        // When the first scan found no matching list, the file is still written,
                        // but nothing is added to the form.
                        updatedRecyclerView?.let { recyclerView ->
                            (recyclerView.adapter as PostAdImageAdapter).addImage(
                                Photo(
                                    it,
                                    image.getUri(),
                                    attributeId,
                                    ""
                                )
                            )
                            recyclerView.smoothScrollToPosition((recyclerView.adapter as PostAdImageAdapter).itemCount - 1)
                            updateCompletionPercentage()
                            // Once the list holds getMaxImageCount images, the add button hides.
                            if ((recyclerView.adapter as PostAdImageAdapter).itemCount >= (recyclerView.adapter as PostAdImageAdapter).getMaxImageCount()) {
                                addPhotoButton?.hide()
                            }
                        }
                    }
                }

            }
        }
    }

    private fun addTermsCondition(
        needDefinitionAttributesItem: NeedDefinitionAttributesItem,
        linearLayout: LinearLayout,
        attributeValues: ArrayList<MediaPermissions>
    ) {
        val view: View = layoutInflater.inflate(R.layout.post_ad_terms_condition, null, false)
        termsAndConditionPostAd.addTermsCondition(
            view,
            needDefinitionAttributesItem,
            attributeValues,
            linearLayout,
            this
        )
    }

    // Shows the child at the given index once an entry names attributeValueId;
    // hides it again and stops when that entry also names the tag.
    private fun toggleChildVisibility(
        values: List<String>,
        attributeValueId: Int?,
        parentLayout: LinearLayout,
        index: Int,
        tag: Int?,
    ) {
        // Matching is by substring on the id's text. Example: with values ["12,30", "7"],
        // attributeValueId 12 and tag 30, the first entry shows the child, then hides it and
        // stops. An attributeValueId of 2 would also match "12", and a null id matches only
        // entries containing the text "null". refreshHiddenChildren passes its need value as
        // attributeValueId and its attrId as tag.
        var found = false
        for (position in values.indices) {
            if (!found && values[position].contains(attributeValueId.toString())) {
                (parentLayout.getChildAt(index) as LinearLayout).show()
                if (values[position].contains(tag.toString())) {
                    (parentLayout.getChildAt(index) as LinearLayout).hide()
                    found = true
                }
            }
        }
    }

    /**
     * Updates the checkboxes of one flow group after another field changes. The group whose tag
     * equals tag, which is the one that triggered the change, is left alone. A box whose
     * WHEN_TO_SHOW text contains tag is shown, along with its row, when that text also contains
     * attributeValueId, and is hidden otherwise. Boxes whose text lacks tag keep their state, and
     * both checks are substring matches.
     */
    private fun updateFlowCheckBoxes(
        flowLayout: FlowLayout,
        attributeValueId: Int?,
        tag: Int?,
        linearLayout: LinearLayout,
    ) {
        if (tag != flowLayout.tag as Int) {
            // The inclusive loop reaches childCount, where getChildAt returns null and the is
            // check skips it.
            for (index in 0..flowLayout.childCount) {
                if (flowLayout.getChildAt(index) is CheckBox) {
                    val checkBox = flowLayout.getChildAt(index) as CheckBox
                    if (checkBox.getTag(R.string.WHEN_TO_SHOW) != null) {
                        val whenToShowTitle = (
                                flowLayout.getChildAt(index) as CheckBox
                                ).getTag(R.string.WHEN_TO_SHOW).toString()
                        if (whenToShowTitle.contains(tag.toString())) {
                            if (whenToShowTitle.contains(attributeValueId.toString())) {
                                linearLayout.show()
                                (flowLayout.getChildAt(index) as CheckBox).show()
                            } else {
                                (flowLayout.getChildAt(index) as CheckBox).hide()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the same rule as updateFlowCheckBoxes, but to radio buttons. Outside edit mode,
     * every dependent button that is shown also clears the group's check, so a choice made before
     * the parent changed is dropped.
     */
    private fun updateRadioGroupVisibility(
        radioGroup: RadioGroup,
        attributeValueId: Int?,
        tag: Int?,
        linearLayout: LinearLayout,
    ) {
        if (tag != radioGroup.tag as Int) {
            for (index in 0..radioGroup.childCount) {
                if (radioGroup.getChildAt(index) is RadioButton) {
                    val radioButton = radioGroup.getChildAt(index) as RadioButton
                    if (radioButton.getTag(R.string.WHEN_TO_SHOW) != null) {
                        val whenToShowTitle =
                            (radioGroup.getChildAt(index) as RadioButton).getTag(R.string.WHEN_TO_SHOW)
                                .toString()
                        if (whenToShowTitle.contains(tag.toString())) {
                            if (whenToShowTitle.contains(attributeValueId.toString())) {
                                linearLayout.show()
                                (radioGroup.getChildAt(index) as RadioButton).show()
                                // Clear check only for non-edit mode
                                if (!isEdit) {
                                    radioGroup.clearCheck()
                                }
                            } else {
                                (radioGroup.getChildAt(index) as RadioButton).hide()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Refills a dependent spinner for a newly chosen value. The view model supplies the values
     * tied to the spinner's attribute, which is its tag, and to the chosen value id. With no
     * values, the spinner and its row stay as they are. Otherwise the row is shown, and
     * setUpSpinner rebuilds the adapter with the names list, filling position 0 with an empty
     * entry.
     */
    private fun populateSpinner(
        spinner: Spinner,
        attributes: List<NeedDefinitionAttributesItem>,
        attributeValueId: Int?,
        linearLayout: LinearLayout,
    ) {
        val spinnerDependant =
            postAdViewModel.getDependentValues(
                attributes,
                spinner.tag as Int,
                attributeValueId,
            )
        val id =
            postAdViewModel.findAttribute(
                attributes,
                spinner.tag as Int,
            )

        if (spinnerDependant.isNotEmpty()) {
            linearLayout.show()
            val spinnerDependantNameList = ArrayList<String?>(spinnerDependant.size)
            spinnerDependant.forEach { spinnerDependantNameList.add(it?.name) }
            this.setUpSpinner(
                id,
                spinner,
                spinnerDependant,
                spinnerDependantNameList,
                attributes,
                spinner.tag as Int,
            )
        }
    }

    /**
     * Applies a change to every input in one row. Spinners are refilled, and flow checkbox groups
     * and radio groups inside a HorizontalScrollView are shown or hidden. refreshHiddenChildren
     * passes its attrId as attributeValueId and its need value as tag here, the reverse of the
     * order it uses for toggleChildVisibility.
     */
    private fun refreshDynamicChildren(
        l: LinearLayout,
        index: Int,
        attributeValueId: Int?,
        attributes: List<NeedDefinitionAttributesItem>,
        tag: Int?,
    ) {
        if (l.getChildAt(index) is LinearLayout) {
            val childLayout = l.getChildAt(index) as LinearLayout
            for (item in 0..childLayout.childCount) {
                if (childLayout.getChildAt(item) is Spinner) {
                    populateSpinner(
                        childLayout.getChildAt(item) as Spinner,
                        attributes,
                        attributeValueId,
                        childLayout,
                    )
                } else if (childLayout.getChildAt(item) is FlowLayout) {
                    updateFlowCheckBoxes(
                        childLayout.getChildAt(item) as FlowLayout,
                        attributeValueId,
                        tag,
                        childLayout,
                    )
                } else if (childLayout.getChildAt(item) is HorizontalScrollView) {
                    for (view in 0..(
                            childLayout.getChildAt(item) as HorizontalScrollView
                            ).childCount) {
                        if ((childLayout.getChildAt(item) as HorizontalScrollView).getChildAt(view) is RadioGroup) {
                            updateRadioGroupVisibility(
                                (childLayout.getChildAt(item) as HorizontalScrollView).getChildAt(
                                    view,
                                ) as RadioGroup,
                                attributeValueId,
                                tag,
                                childLayout,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates one checkbox per attribute value inside the flow layout. Each box's id is the value
     * id (0 when null), and its tag is the group's tagId, which the listener casts back to Int.
     * WHEN_TO_SHOW is set only when the value has whenToShow ids, so the dependent-field updates
     * skip the other boxes. Boxes whose id is in checkedItems start checked.
     */
    private fun addCheckBoxes(
        attributeValues: List<MediaPermissions>?,
        attributes: List<NeedDefinitionAttributesItem>,
        flowLayout: FlowLayout?,
        checkedItems: ArrayList<Int>,
        tagId: Int?,
    ) {
        if (attributeValues != null) {
            for (attributeValue in attributeValues) {
                val checkBox = CheckBox(this)
                checkBox.id = attributeValue?.id ?: 0
                checkBox.text = attributeValue?.name ?: ""
                checkBox.tag = tagId
                checkBox.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, attributeValue?.id)
                checkBox.setTag(R.id.TAG_NEED_ATTRIBUTE_TYPE, attributeValue?.attributeType)
                checkBox.setTag(R.string.ATTRIBUTE_VALUE_LABEL, attributeValue?.name)
                attributeValue?.whenToShow?.valueIds?.let { checkBox.setTag(R.string.WHEN_TO_SHOW, it) }
                checkBox.setTag(R.string.ATTRIBUTE_VALUE_NAME, attributeValue?.name)
                if (checkedItems.isNotEmpty() && checkedItems.contains(attributeValue?.id)) {
                    checkBox.isChecked = true
                }
                // The listener runs on both check and uncheck, passing the box's id either way. It
                // recomputes the percentage first. It then passes llDynamicParent's child count as
                // the upper bound, so refreshHiddenChildren scans every section.
                checkBox.setOnCheckedChangeListener { button, _ ->
                    val attributeValueId = button.id
                    val tag = button.tag as Int
                    val l = findViewById<LinearLayout>(R.id.llDynamicParent)
                    val index = l.childCount
                    updateCompletionPercentage()
                    refreshHiddenChildren(index, attributeValueId, attributes, tag)
                }
                flowLayout?.addView(checkBox)
            }
        }
    }

    // Adds a view for every attribute of the category's group, chosen by its field type.
    private fun buildFormFields(items: List<NeedDefinitionAttributesItem>, category: NeedDefinitionAttributesItem?, layout: LinearLayout) {
        // When category is null, category?.groupName is also null, so that case keeps the items
        // whose group name is null. Null items and items without attribute values are skipped, and
        // a field type not listed below adds nothing.
        val grouped = items.filter { it?.groupName == category?.groupName }
        for (item in grouped) {
            if (item == null) continue
            val attributeValues = item.attributeValues ?: continue
            // EDIT_TEXT_NUMBER and EDIT_TEXT differ only in the needValueUpdated flag. DATE,
            // FUTURE_DATE and PAST_DATE each pass their own name to the date binder.
            when (postAdViewModel.getFieldType(item)) {
                "RADIO_BUTTON" -> addRadioButtonField(
                    item,
                    layout,
                    attributeValues,
                    items
                )

                "SPINNER" -> addSpinnerField(
                    item,
                    layout,
                    attributeValues,
                    items
                )

                "MULTI_IMAGE" -> addImageAttributeView(
                    item,
                    layout,
                    attributeValues,
                    true
                )

                "CHECK_BOX" -> addCheckBox(
                    item,
                    layout,
                    attributeValues,
                    items
                )

                "MAP_PROJECT" -> addProjectSpinner(item, layout, attributeValues)
                "CUSTOM_SCOPE" -> addCustomScopeField(item, layout, attributeValues)

                "DATE" -> addDateField(
                    item,
                    layout,
                    attributeValues,
                    "DATE"
                )

                "DESCRIPTION" -> addDescriptionField(item, layout, attributeValues)
                "MAP_LOCATION" -> setupLocationViews(item, layout, attributeValues)
                "EDIT_TEXT_NUMBER" -> addEditText(
                    needValueUpdated = true,
                    item,
                    layout,
                    attributeValues
                )

                "EDIT_TEXT" -> addEditText(
                    needValueUpdated = false,
                    item,
                    layout,
                    attributeValues
                )

                "SINGLE_IMAGE" -> addImageAttributeView(
                    item,
                    layout,
                    attributeValues,
                    false
                )

                "FUTURE_DATE" -> addDateField(
                    item,
                    layout,
                    attributeValues,
                    "FUTURE_DATE"
                )

                "PAST_DATE" -> addDateField(
                    item,
                    layout,
                    attributeValues,
                    "PAST_DATE"
                )

                "TERMS_CONDITION" -> addTermsCondition(
                    item,
                    layout,
                    attributeValues
                )
            }
        }
    }

    /**
     * Builds the header with business, category, city and need lines, and appends it to
     * llDynamicParent. applyAttributeList removes all of llDynamicParent's children, so a header
     * added before a form rebuild is removed along with them. cityView is set here and updated
     * later by loadProjectDetails.
     */
    private fun inflateHeader() {
        val relativeLayout =
            layoutInflater.inflate(R.layout.post_ad_offer_header, null, false) as View
        val layoutPostAd = relativeLayout.findViewById<RelativeLayout>(R.id.relativeLayoutPostAd)
        val businessNamePostAd = relativeLayout.findViewById<TextView>(R.id.tvBusinessNamePostAd)
        cityView = relativeLayout.findViewById(R.id.tvCityPostAd)
        val needPostAd = relativeLayout.findViewById<TextView>(R.id.tvNeedPostAd)
        val tvSubCatPostAd = relativeLayout.findViewById<TextView>(R.id.tvSubCatPostAd)
        ViewStyler.styleHeader(layoutPostAd, this)
        tvSubCatPostAd.text = getString(R.string.sub_cat_space) + postAdViewModel.getSubCategoryName()
        cityView?.text = getString(R.string.city_space) + postAdViewModel.getCityName()
        businessNamePostAd.text = getString(R.string.business_space) + UserPreferences.getBusinessName()
        // In edit mode the need line is hidden, though its text is still set.
        if (isEdit) {
            needPostAd.hide()
        }
        needPostAd.text = getString(R.string.need_space) + postAdViewModel.getNeedName()
        val adNewLinearLayout = findViewById<LinearLayout>(R.id.llDynamicParent)
        adNewLinearLayout.addView(relativeLayout)
    }

    /**
     * Returns the location block to its empty look: map button visible, city label showing the
     * current city, area and locality labels showing only their bare prefixes, and the
     * lead-locality row hidden. mapLocationButton is read directly, so setupLocationViews must
     * have run.
     */
    private fun resetHeaderViews() {
        mapLocationButton.show()
        cityLabel?.text = getString(R.string.city_space) + postAdViewModel.getCityName()
        areaLabel?.text = getString(R.string.area_space)
        localityLabel?.text = getString(R.string.locality_space)
        leadLocalityLayout?.hide()
    }

    private fun addCheckBox(
        questionAttrModel: NeedDefinitionAttributesItem?,
        linearLayout: LinearLayout,
        attributeValues: List<MediaPermissions>,
        needAttributes: List<NeedDefinitionAttributesItem?>
    ) {
        val view = layoutInflater.inflate(R.layout.check_box_post_ad, null, false)
        // addCheckBoxes is passed as a function so that the binder's boxes get the listeners that
        // drive dependent fields and the percentage.
        checkBoxPostAd.bind(
            view,
            linearLayout,
            questionAttrModel,
            attributeValues,
            needAttributes,
            this,
            ::addCheckBoxes
        )

    }

    /**
     * Fills a description template from the description list in the format map.
     * DescriptionFormatter.pickIndex chooses an index between 0 and size - 1, and the chosen text
     * is formatted with the saved attributes. Each <br> becomes a blank line, so "A<br>B" becomes
     * A and B separated by two newlines. The result is also stored as the view model's
     * description. A missing or empty list gives an empty string and leaves the description
     * unchanged.
     */
    private fun renderDescription(
        descriptionHashMap: HashMap<String?, ArrayList<String>?>,
        userNeedAttributes: ArrayList<UserNeedAttributesItem?>?
    ): String {
        if (descriptionHashMap["description"] != null) {
            descriptionHashMap["description"]?.let { array ->
                if (array.isNotEmpty()) {
                    val index: Int = DescriptionFormatter.pickIndex(0, array.size - 1)
                    var descriptionValue = array[index]
                    descriptionValue =
                        DescriptionFormatter.format(
                            descriptionValue,
                            userNeedAttributes as ArrayList<UserNeedAttributesItem?>,
                            getAddressViewModel()
                        )
                    getAddressViewModel().description = descriptionValue.replace("<br>", "\n\n")
                    return descriptionValue.replace("<br>", "\n\n")
                }
            }
        }
        return ""
    }

    /**
     * Creates one section per distinct attribute key, in order of first appearance. Each section
     * is a LinearLayout tagged with its label or fallback label; findViewWithTag uses these tags
     * to find Location Details, Property Details and Area Details. A title is added only when the
     * label is not blank. buildFormFields receives the full list and picks the section's fields by
     * group name, not by key.
     */
    private fun buildSections(userNeedAttribute: List<NeedDefinitionAttributesItem?>?) {
        userNeedAttribute?.let { attributes ->
            val seen = mutableSetOf<String>()
            // seen.add returns false for a key already present, so later duplicates are dropped.
            // Attributes whose key() is null share the empty key, so only the first of them is
            // kept.
            val uniqueAttributes = ArrayList<NeedDefinitionAttributesItem?>().apply {
                attributes.forEach { att ->
                    val key = att?.key() ?: ""
                    if (seen.add(key)) add(att)
                }
            }

            uniqueAttributes.forEach { attribute ->
                val titleTextView = TextView(this)
                titleTextView.text = attribute?.label() ?: ""

                // Only the Location Details title gets LocationLinkHelper.attach.
                if ((attribute?.label() ?: "") == "Location Details") {
                    LocationLinkHelper.attach(titleTextView, this, "Location Details")
                }

                ViewStyler.applyStyle(titleTextView)

                val linearLayout = LinearLayout(this)
                val key = attribute?.label() ?: attribute?.fallbackLabel()
                titleTextView.setTag(key)
                ViewStyler.applyLayoutStyle(linearLayout, this)

                if (titleTextView.text.toString().isNotBlank()) {
                    linearLayout.addView(titleTextView)
                }
                linearLayout.setTag(key)
                buildFormFields(attributes.filterNotNull(), attribute, linearLayout)

                // Each section's LinearLayout is a direct child of llDynamicParent, the form that the checks walk and
                // that refreshHiddenChildren scans.
                findViewById<LinearLayout>(R.id.llDynamicParent).addView(linearLayout)
            }
        }
    }

    private fun addDateField(
        questionAttrModel: NeedDefinitionAttributesItem?,
        linearLayout: LinearLayout,
        attributeValues: ArrayList<MediaPermissions>,
        needValue: String
    ) {
        dateViewPostAd.bind(
            layoutInflater.inflate(R.layout.post_ad_date, null, false),
            questionAttrModel,
            attributeValues,
            linearLayout,
            needValue,
            getAddressViewModel(),
            this,
            isEdit
        )
    }

    // Handles the “description” field type
    private fun addDescriptionField(
        questionAttrModel: NeedDefinitionAttributesItem?,
        linearLayout: LinearLayout,
        attributeValues: ArrayList<MediaPermissions>
    ) {
        val view = layoutInflater.inflate(R.layout.post_ad_description, null, false)
        descriptionPostAd.bind(
            questionAttrModel,
            attributeValues,
            linearLayout,
            view,
            getAddressViewModel(),
            this,
            isEdit
        )
    }

    /**
     * Reapplies the show and hide rules to every row of sections 0 through linearLayoutIteration,
     * inclusive. For each row with a tag, the WHEN_TO_HIDE text is split on ';' and handed to
     * toggleChildVisibility, and then refreshDynamicChildren updates the row's inputs. Example:
     * "12,30;45" gives the entries "12,30" and "45", while a row without WHEN_TO_HIDE gives the
     * single entry "null". Indices past the last section return null and fail the is check.
     */
    private fun refreshHiddenChildren(
        linearLayoutIteration: Int,
        attrId: Int?,
        needAttributes: List<NeedDefinitionAttributesItem?>,
        need: Int?
    ) {
        for (iteratedLayout in 0..linearLayoutIteration) {
            if (findViewById<LinearLayout>(R.id.llDynamicParent).getChildAt(iteratedLayout) is LinearLayout) {
                val layout =
                    findViewById<LinearLayout>(R.id.llDynamicParent).getChildAt(iteratedLayout)
                val childCount = (layout as LinearLayout).childCount
                val linearLayout =
                    findViewById<LinearLayout>(R.id.llDynamicParent).getChildAt(iteratedLayout) as LinearLayout
                for (j in 0..childCount) {
                    if (linearLayout.getChildAt(j) != null && linearLayout.getChildAt(j) is LinearLayout) {

                        if (linearLayout.getChildAt(j)?.tag != null) {
                            val tagValue =
                                linearLayout.getChildAt(j)?.getTag(R.string.WHEN_TO_HIDE)
                            val needDetails = tagValue.toString().split(";")
                            toggleChildVisibility(needDetails, need, linearLayout, j, attrId)
                            refreshDynamicChildren(
                                linearLayout,
                                j,
                                attrId,
                                needAttributes.filterNotNull(),
                                need
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * needValueUpdated is true only for EDIT_TEXT_NUMBER fields.
     */
    private fun addEditText(
        needValueUpdated: Boolean,
        questionAttrModel: NeedDefinitionAttributesItem?,
        linearLayout: LinearLayout,
        attributeValues: List<MediaPermissions>
    ) {
        editTextPostAd.bind(
            layoutInflater.inflate(R.layout.post_ad_edittext, null, false),
            needValueUpdated,
            questionAttrModel,
            attributeValues,
            linearLayout,
            getAddressViewModel(),
            this,
            isEdit
        )
    }

    override fun getScreenName(): ScreenType {
        return ScreenType.POST_AD
    }

    fun showCameraNeverAskAgain() {
        showMessage(getString(R.string.permission_camera_never_ask_again))
    }

    /**
     * The attribute id is stored in the view model before launchImageCapture starts the camera.
     */
    fun captureImage(attributeId: Int) {
        getAddressViewModel().attributeId = attributeId
        launchImageCapture(attributeId)
    }

    /**
     * Request code 1 matches the picker branch of onActivityResult, which reads the attribute id
     * back from an AttributeId extra in the returned data.
     */
    fun openPickPhoto(uploadCount: Int, attributeId: Int) {
        getAddressViewModel().attributeId = attributeId
        val intent = Intent(this, PickPhotoActivity::class.java)
        intent.putExtra("UPLOAD_COUNT", uploadCount)
        intent.putExtra("AttributeId", attributeId)
        startActivityForResult(intent, 1)
    }

    fun showCameraDenied() {
        showMessage(getString(R.string.permission_camera_denied))
    }

    /**
     * Checks the form, builds the request and, when everything passes, submits it. With
     * isTermsAccepted true, it runs as a dry pass: the image checks and the response-number check
     * are skipped, nothing is submitted, and a valid non-offer form returns its generated
     * description. Every other path returns an empty string. Inside the build step, a failed check
     * sets isValid to false but building continues, so more than one toast can appear; the request
     * is submitted only if isValid is still true at the end.
     */
    fun validateForm(isTermsAccepted: Boolean): String {
        val childCount = llDynamicParent.childCount
        var isValid = true
        // Stops at the first visible mandatory field that is empty or invalid.
        outer@ for (i in 0..childCount) {
            val section = llDynamicParent.getChildAt(i)
            if (section is LinearLayout) {
                for (j in 0..section.childCount) {
                    // Only rows with an IS_MANDATORY tag are examined, and of those, only visible
                    // mandatory ones. The inclusive ranges reach one past the last child, where
                    // getChildAt returns null.
                    if (section.getChildAt(j)?.getTag(R.bool.IS_MANDATORY) != null) {

                        val isMandatory = section.getChildAt(j).getTag(R.bool.IS_MANDATORY) as Boolean

                        val childViewCount = (section.getChildAt(j) as LinearLayout).childCount
                        val fieldLayout = section.getChildAt(j) as LinearLayout

                        if (fieldLayout.visibility == View.VISIBLE && isMandatory) {
                            for (k in 0..childViewCount) {
                                val viewElement = fieldLayout.getChildAt(k)
                                if (viewElement is LinearLayout) {
                                    val termsChildCount = viewElement.childCount
                                    for (index in 0 until termsChildCount) {
                                        // Inside a nested layout, such as the terms field, the
                                        // first child is the one checked, once for each child.
                                        val vi = viewElement.getChildAt(0)
                                        if (vi is CustomEditText) {
                                            if (vi.text.toString().isBlank()) {
                                                vi.error = "Enter valid Terms & Conditions"
                                                vi.requestFocus()
                                                showToast(
                                                        "Enter valid Terms & Conditions"
                                                )
                                                isValid = false
                                                break@outer
                                            }
                                        }
                                    }
                                } else if (viewElement is CustomEditText) {

                                    if (viewElement.text.toString().isBlank()) {
                                        val hint = viewElement.getTag(R.string.ATTRIBUTE_VALUE_LABEL) as String
                                        viewElement.error = "Enter Valid $hint"
                                        viewElement.requestFocus()
                                        isValid = false
                                        break@outer
                                    } else if (viewElement.getTag(R.string.TAG_REGEX) != null) {
                                        val regexValidation = viewElement.getTag(R.string.TAG_REGEX).toString()
                                        val textToMatch = viewElement.text.toString().trim()
                                        val pattern = Regex(regexValidation)
                                        if (!pattern.matches(textToMatch)) {
                                            val hint = viewElement.getTag(R.string.ATTRIBUTE_VALUE_LABEL) as String
                                            viewElement.error = "Enter Valid $hint"
                                            viewElement.requestFocus()
                                            isValid = false
                                            break@outer
                                        }
                                    }
                                }
                                else if (viewElement is Spinner) {
                                    // Position 0 of a SpinnerAdapter spinner is the Select prompt
                                    // that setUpSpinner inserts. Before the toast, focus goes to
                                    // the first TextView in the spinner's row.
                                    if (viewElement.selectedItemPosition == 0 && (viewElement.adapter is SpinnerAdapter)) {
                                        val hint = viewElement.getTag(R.string.ATTRIBUTE_VALUE_NAME) as String
                                        val countChild = viewElement.parent as LinearLayout

                                        ((viewElement.parent))?.let { errorViewParent ->
                                            for (i in 0 until countChild.childCount) {
                                                if ((viewElement.parent as LinearLayout).getChildAt(i) is TextView) {
                                                    val errorView =
                                                            ((viewElement.parent as LinearLayout).getChildAt(i) as TextView)
                                                    errorViewParent.requestChildFocus(errorView, errorView)
                                                    break
                                                }
                                            }
                                        }
                                        showToast("Select $hint")
                                        isValid = false
                                        break@outer
                                    } else if ((viewElement.adapter is PostAdDropdownAdapter) && !isEdit) {
                                        if (viewElement.selectedItemPosition == 0) {
                                            val hint = viewElement.getTag(R.string.ATTRIBUTE_VALUE_NAME) as String
                                            val countChild = viewElement.parent as LinearLayout
                                            ((viewElement.parent))?.let { errorViewParent ->
                                                for (i in 0 until countChild.childCount) {
                                                    if ((viewElement.parent as LinearLayout).getChildAt(i) is TextView) {
                                                        val errorView =
                                                                ((viewElement.parent as LinearLayout).getChildAt(i) as TextView)
                                                        errorViewParent.requestChildFocus(errorView, errorView)
                                                        break
                                                    }
                                                }
                                            }
                                            showToast("Select $hint")
                                            isValid = false
                                            break@outer
                                        }
                                    }

                                } else if (viewElement is HorizontalScrollView) {
                                    // A radio field is a HorizontalScrollView whose first child is
                                    // the RadioGroup. checkedRadioButtonId is -1 when nothing is
                                    // checked.
                                    val rg = viewElement.getChildAt(0) as RadioGroup
                                    if (rg.checkedRadioButtonId <= -1) {
                                        val hint =
                                                viewElement.getChildAt(0).getTag(R.string.ATTRIBUTE_VALUE_LABEL) as String
                                        showToast("Select $hint")
                                        val countChild = viewElement.parent as LinearLayout

                                        ((viewElement.parent))?.let { errorViewParent ->
                                            for (i in 0 until countChild.childCount) {
                                                if ((viewElement.parent as LinearLayout).getChildAt(i) is TextView) {
                                                    val errorView =
                                                            ((viewElement.parent as LinearLayout).getChildAt(i) as TextView)
                                                    errorViewParent.requestChildFocus(errorView, errorView)
                                                    break
                                                }
                                            }
                                        }
                                        isValid = false
                                        break@outer
                                    }
                                } else if (viewElement is FlowLayout) {
                                    val fl = viewElement
                                    var isChecked: Boolean = false
                                    // Non-null children are cast to CheckBox, so a flow layout
                                    // here is expected to hold only checkboxes.
                                    for (i in 0..fl.childCount) {
                                        if (fl.getChildAt(i) != null) {
                                            if ((fl.getChildAt(i) as CheckBox).isChecked) {
                                                isChecked = true
                                            }
                                        }
                                    }
                                    if (!isChecked) {
                                        val hint = viewElement.getTag(R.string.ATTRIBUTE_VALUE_LABEL) as String
                                        val countChild = fl.parent as LinearLayout

                                        ((fl.parent))?.let { errorViewParent ->
                                            for (i in 0 until countChild.childCount) {
                                                if ((fl.parent as LinearLayout).getChildAt(i) is TextView) {
                                                    val errorView = ((fl.parent as LinearLayout).getChildAt(i) as TextView)
                                                    errorViewParent.requestChildFocus(errorView, errorView)
                                                    break
                                                }
                                            }
                                        }
                                        showToast("Select $hint")
                                        isValid = false
                                        break@outer
                                    }

                                } else if (viewElement is RecyclerView) {
                                    // Image lists are checked only in the full run. Zero photos
                                    // shows the field name as the toast; photos whose tags are not
                                    // chosen show Choose Image Tag.
                                    if (!isTermsAccepted) {
                                        val rv = viewElement
                                        val itemCount = (rv.adapter as PostAdImageAdapter).itemCount
                                        val tagsChosen = (rv.adapter as PostAdImageAdapter).areTagsChosen()
                                        val hint = viewElement.getTag(R.string.ATTRIBUTE_VALUE_NAME) as String
                                        if (itemCount == 0) {
                                            val countChild = rv.parent as LinearLayout
                                            ((rv.parent))?.let { errorViewParent ->
                                                for (i in 0 until countChild.childCount) {
                                                    if ((rv.parent as LinearLayout).getChildAt(i) is TextView) {
                                                        val errorView = ((rv.parent as LinearLayout).getChildAt(i) as TextView)
                                                        errorViewParent.requestChildFocus(errorView, errorView)
                                                        break
                                                    }
                                                }
                                            }
                                            showToast(hint)
                                            isValid = false
                                            break@outer
                                        } else if (!tagsChosen) {
                                            val countChild = rv.parent as LinearLayout
                                            ((rv.parent))?.let { errorViewParent ->
                                                for (i in 0 until countChild.childCount) {
                                                    if ((rv.parent as LinearLayout).getChildAt(i) is TextView) {
                                                        val errorView = ((rv.parent as LinearLayout).getChildAt(i) as TextView)
                                                        errorViewParent.requestChildFocus(errorView, errorView)
                                                        break
                                                    }
                                                }
                                            }
                                            showToast("Choose Image Tag")
                                            isValid = false
                                            break@outer
                                        }
                                    }

                                }

                            }
                        }
                    }
                }
            }
        }

        // Every visible image list that holds pictures must have its tags chosen.
        imageCheck@ for (i in 0..childCount) {
            val section = llDynamicParent.getChildAt(i)
            if (section is LinearLayout) {
                for (j in 0..section.childCount) {
                    if (section.getChildAt(j) is LinearLayout) {
                        val childViewCount = (section.getChildAt(j) as LinearLayout).childCount
                        val fieldLayout = section.getChildAt(j) as LinearLayout
                        // This pass covers every visible row, mandatory or not, and runs
                        // regardless of what the first pass found. A non-empty list whose adapter
                        // reports tags not chosen fails here.
                        if (fieldLayout.visibility == View.VISIBLE) {
                            for (k in 0..childViewCount) {
                                val viewElement = fieldLayout.getChildAt(k)
                                if (viewElement is RecyclerView) {
                                    val rv = viewElement
                                    val itemCount = (rv.adapter as PostAdImageAdapter).itemCount
                                    val tagsChosen = (rv.adapter as PostAdImageAdapter).areTagsChosen()
                                    if (!isTermsAccepted && itemCount > 0 && !tagsChosen) {
                                        val countChild = rv.parent as LinearLayout
                                        ((rv.parent))?.let { errorViewParent ->
                                            for (i in 0 until countChild.childCount) {
                                                if ((rv.parent as LinearLayout).getChildAt(i) is TextView) {
                                                    val errorView = ((rv.parent as LinearLayout).getChildAt(i) as TextView)
                                                    errorViewParent.requestChildFocus(errorView, errorView)
                                                    break
                                                }
                                            }
                                        }
                                        showToast("Choose Image Tag")
                                        isValid = false
                                        break@imageCheck
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (isValid) {
            // A locality label still equal to its bare prefix means no map location has been
            // picked.
            if (localityText?.text.toString() == getString(R.string.locality_space)) {
                uploadLocationButton?.parent?.let { parent ->
                    parent.requestChildFocus(uploadLocationButton, uploadLocationButton)
                }
                showToast("Upload Location")
                isValid = false
            }
        }

        if (!isTermsAccepted && isValid) {
            // The response-number spinner is checked only while visible; setUpAdFields makes it
            // visible for non-offer types.
            if (spinnerResponseMobile.visibility == View.VISIBLE) {
                if (spinnerResponseMobile.selectedItemPosition == 0) {
                    showToast("Select TrackVerificationResponse Mobile Number")
                    spinnerResponseMobile.parent.requestChildFocus(spinnerResponseMobile, spinnerResponseMobile)
                    isValid = false
                }
            }
        }

        // The category's format map holds the title, titleurl and description template lists used
        // by the title, URL and description steps below.
        val titleFormats = PostAdUtils.getTitleFormats(viewModel.categoryId.toInt())
        if (isValid) {
            // collectAttributes runs twice and produces two lists. attributes goes into the
            // request and may gain the area attribute; savedAttributes is stored for the category
            // and feeds the title, URL and description templates.
            val attributes = DynamicViewParser.collectAttributes(childCount, llDynamicParent, viewModel)
            val categoryId = viewModel.categoryId.toInt()
            val savedAttributes = DynamicViewParser.collectAttributes(childCount, llDynamicParent, viewModel)
            PostAdUtils.saveAttributes(categoryId, savedAttributes)
            // The date check applies only to AdType.AD.
            if (isValid && viewModel.adType == AdType.AD.value) {
                if (!radioButtonPostAd.isDateSelected(llDynamicParent, attributes)) {
                    showToast("Select Date")
                    isValid = false
                }
            }

            var postAdRequest: PostAdRequest? = null
            val adType = viewModel.adType
            val offerType = AdType.OFFER
            // An offer's request comes complete from buildOfferRequest, and the checks that follow
            // examine its dates and price.
            if (adType == offerType.value) {
                postAdRequest = viewModel.buildOfferRequest(attributes, isEdit)
                var offerPrice = 0L
                val offerPriceValue = postAdRequest.adPost?.adDetails?.offerPrice
                if (offerPriceValue != null) {
                    offerPrice = offerPriceValue
                }
                val actualPrice = viewModel.actualPrice
                val offerStartText = postAdRequest.adPost?.adDetails?.offerStartDate
                val offerExpiryText = postAdRequest.adPost?.adDetails?.offerExpiryDate

                var offerStartDate: Date? = null
                if (offerStartText != null) {
                    // A blank start or expiry text, or "0", counts as missing, and a missing date
                    // rejects the offer. offerPrice defaults to 0 when absent. An offer price of
                    // 500 against an actual price of 500 is rejected, because the test is >=.
                    offerStartDate = if (!offerStartText.isBlank() && offerStartText != "0") {
                        DateUtils.parseDate(offerStartText)
                    } else {
                        null
                    }
                }
                var offerExpiryDate: Date? = null
                if (offerExpiryText != null) {
                    offerExpiryDate = if (!offerExpiryText.isBlank() && offerExpiryText != "0") {
                        DateUtils.parseDate(offerExpiryText)
                    } else {
                        null
                    }
                }

                if (offerStartDate != null && offerExpiryDate != null) {
                    if (!DateUtils.isStartBeforeEnd(offerStartDate, offerExpiryDate)) {
                        showToast("Offer Start Date must not be greater than Offer Expiry Date")
                        isValid = false
                    }
                } else {
                    showToast("Enter valid Offer Start Date and Offer Expiry Date")
                    isValid = false
                }
                if (isValid && offerPrice >= actualPrice) {
                    showToast("Offer Price must not be greater than or equal to Actual Price")
                    isValid = false
                }
            } else {
                // Every other type builds the request here from the view model's location,
                // category, images and attributes, plus the stored user preferences.
                val request = PostAdRequest()
                val adPost = AdPost()
                val locality = Locality(viewModel.location?.localityName, viewModel.location?.localityId)
                adPost.localities?.add(locality)
                adPost.cityId = viewModel.location?.cityId ?: 0L
                adPost.cityName = viewModel.location?.cityName ?: ""
                // In this branch the ad type was not the offer value, so the mobile number is the
                // response spinner's selected text.
                val mobileNumber = if (viewModel.adType == offerType.value) {
                    UserPreferences.mobileNumber
                } else {
                    spinnerResponseMobile.selectedItem.toString()
                }
                adPost.mobileNumber = mobileNumber
                adPost.contactPerson = UserPreferences.contactPerson
                adPost.userName = UserPreferences.userName
                adPost.email = UserPreferences.email
                adPost.categoryId = viewModel.categoryId
                adPost.statusId = 1
                adPost.serviceId = viewModel.serviceId
                adPost.isPaid = false
                adPost.isVisible = true

                val geoLocation = GeoLocation()
                geoLocation.latitude = viewModel.location?.latitude
                geoLocation.longitude = viewModel.location?.longitude
                adPost.geoLocation = geoLocation

                val address = Address()
                address.address = viewModel.location?.address
                adPost.address = address
                adPost.remarks = ""

                val imageDetails = AdImageDetails()
                imageDetails.images = viewModel.images
                adPost.imageDetails = imageDetails

                val realEstateAd = AdType.REAL_ESTATE_AD
                // For real-estate ads, projects and rentals, the view model's area attribute is
                // appended to attributes when one exists.
                if (viewModel.adType == realEstateAd.value
                        || viewModel.adType == AdType.REAL_ESTATE_PROJECT.value
                        || viewModel.adType == AdType.RENTAL_AD.value) {
                    val areaAttribute = PostAdUtils.getAreaAttribute(viewModel)
                    if (areaAttribute != null) {
                        attributes.add(areaAttribute)
                    }
                }
                adPost.userNeedAttributes = attributes
                adPost.tags = ArrayList()
                adPost.adCategories?.clear()
                adPost.adCategories?.addAll(viewModel.adCategories)
                viewModel.updatePost(adPost)

                // Apartments/Flats ads are rejected when the floor number exceeds the total floors
                // or the tower number exceeds the total towers; equal values pass.
                if (viewModel.propertyType == "Apartments/Flats") {
                    if (viewModel.floorNumber > viewModel.totalFloors) {
                        showToast("Your Floor number is not more than Total Floor number")
                        isValid = false
                    }
                    if (viewModel.towerNumber > viewModel.totalTowers) {
                        showToast("Your Tower number is not more than Total Tower")
                        isValid = false
                    }
                }

                // An area of 0 rejects these three types. The toast and focus appear only when an
                // Area Details section exists, but the ad is rejected either way.
                if (viewModel.area == 0L && (viewModel.adType == AdType.REAL_ESTATE_PROJECT.value
                                || viewModel.adType == realEstateAd.value
                                || viewModel.adType == AdType.RENTAL_AD.value)) {
                    llDynamicParent?.let { parentLayout ->
                        val areaLayout = parentLayout.findViewWithTag<LinearLayout>("Area Details")
                        if (areaLayout != null) {
                            areaLayout.parent.requestChildFocus(areaLayout, areaLayout)
                            showToast("Enter Area Details")
                        }
                    }
                    isValid = false
                }

                val adDetails = AdDetails()
                adDetails.businessId = UserPreferences.businessId
                adDetails.statusId = 1
                adDetails.businessName = UserPreferences.businessName
                adDetails.startDate = viewModel.startDate
                adDetails.startTime = viewModel.startTime
                adDetails.endDate = viewModel.endDate
                adDetails.endTime = viewModel.endTime
                adDetails.contactPerson = UserPreferences.contactPerson
                adDetails.title = viewModel.title
                adDetails.duration = viewModel.duration
                adDetails.radiusId = viewModel.radiusId
                adDetails.validity = viewModel.validity
                // Real-estate ads use the view model's distance when a radius id is set, and 20
                // otherwise. All other types use the stored service distance. If the nearby box is
                // checked and the distance is -1, the check further down fails with Select
                // Distance.
                adDetails.distance = if (viewModel.adType == realEstateAd.value) {
                    if (viewModel.radiusId > 0L) viewModel.distance else 20
                } else {
                    UserPreferences.serviceDistance
                }
                adDetails.userName = UserPreferences.userName
                adDetails.email = UserPreferences.email
                adDetails.packageId = viewModel.packageId
                adDetails.localityName = viewModel.location?.localityName ?: ""
                if (isEdit) {
                    adDetails.adId = viewModel.adId
                    adDetails.actionName = "Edit Ad"
                    adDetails.mode = "Edit"
                } else {
                    adDetails.adId = 0L
                    adDetails.actionName = "Ad Post"
                    adDetails.mode = "Add"
                }

                val unitTypes = viewModel.projectDetails?.unitTypes ?: ""
                val minArea = viewModel.projectDetails?.minArea ?: 0L
                val maxArea = viewModel.projectDetails?.maxArea ?: 0L
                val totalPrice = DynamicViewParser.calculateTotalPrice(viewModel.pricePerSqft, viewModel.area)
                // A project keeps the widest area and price range of all its units.
                if (viewModel.hasProjectDetails) {
                    // The second if/else overwrites the first, so the area ends as the larger of
                    // carpetArea and maxArea. For example, min 500 and max 1200 with carpet 900
                    // give 1200, and carpet 1500 gives 1500. The price range widens at both ends:
                    // a total of 40 against 50 to 90 gives 40 to 90.
                    if (viewModel.carpetArea < minArea) {
                        adDetails.area = viewModel.carpetArea
                    } else {
                        adDetails.area = minArea
                    }
                    if (viewModel.carpetArea > maxArea) {
                        adDetails.area = viewModel.carpetArea
                    } else {
                        adDetails.area = maxArea
                    }
                    val minPrice = viewModel.projectDetails?.minPrice ?: 0L
                    val maxPrice = viewModel.projectDetails?.maxPrice ?: 0L
                    if (totalPrice < minPrice) {
                        adDetails.minPrice = totalPrice
                    } else {
                        adDetails.minPrice = minPrice
                    }
                    if (totalPrice > maxPrice) {
                        adDetails.maxPrice = totalPrice
                    } else {
                        adDetails.maxPrice = maxPrice
                    }
                } else {
                    adDetails.area = viewModel.carpetArea
                    adDetails.area = viewModel.carpetArea
                    adDetails.minPrice = totalPrice
                    adDetails.maxPrice = totalPrice
                }
                // With project details and non-blank unit types, PostAdUtils.mergeValues combines
                // the project's unit types with the chosen one; otherwise only the chosen one is
                // used.
                adDetails.unitType = if (viewModel.hasProjectDetails && !unitTypes.isBlank()) {
                    PostAdUtils.mergeValues(unitTypes, viewModel.unitType)
                } else {
                    viewModel.unitType
                }
                adDetails.price = DynamicViewParser.calculateTotalPrice(viewModel.pricePerSqft, viewModel.area)
                adDetails.pricePerSqft = viewModel.pricePerSqft
                adDetails.adType = viewModel.adType
                adDetails.carpetArea = viewModel.carpetArea
                adDetails.propertyId = viewModel.propertyId
                // The on-screen percentage is sent with its % sign removed, so "65%" becomes 65.
                // Offers send 0.
                if (!tvPercentage.text.toString().isBlank() && viewModel.adType != offerType.value) {
                    val percentage = tvPercentage.text.toString().replace("%", "")
                    adDetails.percentage = NumberUtils.toInt(percentage.trim(), 0)
                } else {
                    adDetails.percentage = 0
                }
                adDetails.source = "Android Business App"

                // The first title template is filled from savedAttributes and stored as the title.
                if (titleFormats["title"] != null) {
                    val titleListItems = titleFormats["title"]
                    if (titleListItems != null && !titleListItems.isEmpty()) {
                        val titleFormat = titleListItems[0]
                        val title = PostAdUtils.fillTemplate(titleFormat, savedAttributes, viewModel)
                        viewModel.updateTitle(title)
                    }
                }
                // When adType equals the offer value, the URL text is the trimmed title. Otherwise
                // it is the category path, a "/" and the slug of the filled URL template. Projects
                // then get -{ADID}-pd appended, and real-estate ads, rentals and type 6 get
                // -{ADID}-ad, with {ADID} kept literally. Example: path cat and slug 2-bhk-flat
                // give cat/2-bhk-flat-{ADID}-ad. Finally, 4+-bhk is replaced with 4-bhk.
                if (viewModel.adType == offerType.value) {
                    viewModel.updateTitleUrl(viewModel.title.trim())
                } else if (titleFormats["titleurl"] != null) {
                    val titleUrlListItems = titleFormats["titleurl"]
                    if (titleUrlListItems != null && !titleUrlListItems.isEmpty()) {
                        val titleUrlFormat = titleUrlListItems[0]
                        val titleUrl = PostAdUtils.toUrlSlug(
                                PostAdUtils.fillTemplate(titleUrlFormat, savedAttributes, viewModel))
                        var url = "" + PostAdUtils.getCategoryUrl(attributes, viewModel, viewModel.categoryId.toString()) +
                                "/" + titleUrl
                        if (viewModel.adType == AdType.REAL_ESTATE_PROJECT.value) {
                            url = "$url-{ADID}-pd"
                        } else if (viewModel.adType == AdType.REAL_ESTATE_AD.value || viewModel.adType == AdType.RENTAL_AD.value || viewModel.adType == 6) {
                            url = "$url-{ADID}-ad"
                        }
                        viewModel.updateTitleUrl(url.replace("4+-bhk", "4-bhk"))
                    }
                }

                // In the dry pass, the method returns the generated description here, before the
                // contact, description and locality fields are set and before anything is
                // submitted.
                if (isValid && isTermsAccepted) {
                    return renderDescription(titleFormats, savedAttributes)
                }
                adDetails.contactName = viewModel.contactName
                adDetails.contactNumber = viewModel.contactNumber
                // A blank description is generated from the template; a typed one is formatted
                // with PostAdTextUtils.
                if (viewModel.description.isBlank()) {
                    adDetails.description = renderDescription(titleFormats, savedAttributes)
                } else {
                    adDetails.description = PostAdTextUtils.formatDescription(viewModel.description)
                }
                adDetails.negotiable = viewModel.isNegotiable.toString()
                adDetails.possessionStatus = viewModel.possessionStatus
                if (nearbyLocationCheckBox?.isChecked == true) {
                    if (adDetails.distance == -1) {
                        showToast("Select Distance")
                        isValid = false
                    }
                }
                adDetails.localityItems = localityItems
                adPost.adDetails = adDetails
                request.adPost = adPost
                request.isEdited = false
                // The expiry time is computed from the view model's start time and duration.
                request.expiryTime = viewModel.getExpiryTime(viewModel.startTime, viewModel.duration)
                request.isApproved = false
                postAdRequest = request
            }

            if (isValid) {
                if (!cbIAgree.isChecked) {
                    showToast("Agree To Proceed")
                    isValid = false
                }
            }

            if (isValid && !isTermsAccepted) {
                // The ad's city has to be added to the business before the ad is submitted.
                if (!viewModel.addedCities.contains(viewModel.cityName)) {
                    // When the ad's city name is not yet among the business's added cities, an
                    // add-city request for that one city runs first. The ad is posted only if the
                    // response reports the city added. A failed add shows a message, and an error
                    // only logs and closes the progress dialog.
                    val businessId = UserPreferences.businessId
                    val cities = listOf(viewModel.cityName)
                    val addCityRequest = AddCityRequest(businessId, cities, true)
                    viewModel.addCity(addCityRequest).observe(this, Observer { resource ->
                        when (resource?.status) {
                            ResourceStatus.LOADING -> showProgressDialog("Adding city..", false)
                            ResourceStatus.SUCCESS -> {
                                if (resource.data?.isAdded == true) {
                                    submitAd(postAdRequest)
                                } else {
                                    ActivityUtils.showMessage(this@PostAdActivity, "Can't able to add city")
                                }
                                hideProgressDialog()
                            }
                            ResourceStatus.ERROR -> {
                                Timber.d(resource.error)
                                hideProgressDialog()
                            }
                            else -> {
                            }
                        }
                    })
                } else {
                    submitAd(postAdRequest)
                }
            }
        }
        // Reached by offers, by invalid forms and after a submit has started; in each case the
        // result is empty.
        return ""
    }

    /**
     * Undoes what populateProjectDetails sets: it re-enables and reselects the spinner, clears the
     * labels back to their bare prefixes, unchecks and unlocks the checkboxes and radios, and
     * restores alpha 1 on the lead-locality group.
     */
    fun resetFormState() {
        val spinner = findViewById<Spinner>(ViewIds.spinnerResponseMobile).apply {
            isEnabled = true
        }
        // Position 0 is the response-number prompt.
        findViewById<Spinner>(ViewIds.spinnerResponseMobile).setSelection(0)
        spinner.alpha = 1f
        hide(mapLocationButton)
        cityLabel?.setText(getString(R.string.city_space))
        areaLabel?.setText(getString(R.string.area_space))
        localityLabel?.setText(getString(R.string.locality_space))
        DynamicFormRenderer.reset(findViewById(ViewIds.llDynamicParent), getViewModel(), this)

        // The exact-location box is shown and the nearby box hidden, the reverse of
        // populateProjectDetails, which hides both.
        show(exactLocationCheckBox)
        hide(nearbyLocationCheckBox)

        exactLocationCheckBox?.isChecked = false
        nearbyLocationCheckBox?.isChecked = false

        nearbyLocationCheckBox?.isClickable = true

        exactLocationCheckBox?.isClickable = true

        getViewModel().setFormEnabled(true)
        show(viewLocalityButton)

        leadLocalityGroup?.isClickable = true
        leadLocalityGroup?.clearCheck()


        radio3KmButton?.isClickable = true
        radio5KmButton?.isClickable = true
        radio7KmButton?.isClickable = true
        radio10KmButton?.isClickable = true
        radioAllLocalityButton?.isClickable = true

        leadLocalityGroup?.alpha = 1f
        leadLocalityLayout?.let { show(it) }

    }

    // Sums the weights of the filled, visible form fields into the completion percentage
    fun updateCompletionPercentage() {
        // Sums weights for the filled fields and shows the total, capped at 100, as both text and
        // progress; offers skip the calculation. The walk goes from sections to visible rows to
        // inputs. An edit text counts when visible and non-blank, a spinner when past position 0,
        // a radio group when something is checked, an image list when it holds a photo, and a flow
        // layout once when any box is checked. Each counted input adds resolveAttributeId of its
        // attribute id when that value is positive. Example: weights 20, 30 and 60 sum to 110, and
        // the screen shows 100%.
        if(getViewModel().getAdType()!=AdType.OFFER.code()) {
            var totalFormFields =
                findViewById<LinearLayout>(ViewIds.llDynamicParent).childCount
            val completedList = mutableListOf<Int>()

            completedList.clear()

            // The inclusive ranges here reach one past the last child, where getChildAt returns
            // null and fails every is check.
            for (rowIndex in 0..totalFormFields) {
                if (findViewById<LinearLayout>(ViewIds.llDynamicParent).getChildAt(rowIndex) is LinearLayout) {
                    val totalFormInRowFields =
                        (findViewById<LinearLayout>(ViewIds.llDynamicParent).getChildAt(
                            rowIndex
                        ) as LinearLayout).childCount
                    val completedFormInRowFields: LinearLayout =
                        findViewById<LinearLayout>(ViewIds.llDynamicParent).getChildAt(rowIndex) as LinearLayout
                    for (completedFormInRowFieldsIndex in 0..totalFormInRowFields) {
                        if (completedFormInRowFields.getChildAt(completedFormInRowFieldsIndex) is LinearLayout) {
                            val totalFormInRowFragmentFields =
                                (completedFormInRowFields.getChildAt(
                                    completedFormInRowFieldsIndex
                                ) as LinearLayout).childCount
                            val completedFormInRowFragmentFields: LinearLayout =
                                completedFormInRowFields.getChildAt(
                                    completedFormInRowFieldsIndex
                                ) as LinearLayout
                            if (completedFormInRowFragmentFields.getVisibility() == View.VISIBLE) {
                                for (completedFormInRowFragmentFieldsIndex in 0..totalFormInRowFragmentFields) {
                                    if (completedFormInRowFragmentFields.getChildAt(
                                            completedFormInRowFragmentFieldsIndex
                                        ) is CustomEditText
                                    ) {
                                        val editText =
                                            completedFormInRowFragmentFields.getChildAt(
                                                completedFormInRowFragmentFieldsIndex
                                            ) as CustomEditText
                                        if (editText.getVisibility() == View.VISIBLE && !editText.text.toString().isBlank()) {
                                            val id = editText.getTag(R.id.TAG_ATTRIBUTE_ID) as Int ?: 0
                                            val attributeId = getViewModel().resolveAttributeId(id)
                                            if(attributeId>0)
                                            completedList.add(attributeId)
                                        }
                                    } else if (completedFormInRowFragmentFields.getChildAt(
                                            completedFormInRowFragmentFieldsIndex
                                        ) is Spinner
                                    ) {
                                        val spinner =
                                            completedFormInRowFragmentFields.getChildAt(
                                                completedFormInRowFragmentFieldsIndex
                                            ) as Spinner
                                        if (spinner.getVisibility() == View.VISIBLE) {

                                            if (spinner.selectedItemPosition > 0) {
                                                val id = spinner.getTag(R.id.TAG_ATTRIBUTE_ID) as Int ?: 0
                                                val attributeId = getViewModel().resolveAttributeId(id)
                                                if(attributeId>0)
                                                completedList.add(attributeId)
                                            }
                                        }
                                    } else if (completedFormInRowFragmentFields.getChildAt(
                                            completedFormInRowFragmentFieldsIndex
                                        ) is HorizontalScrollView
                                    ) {
                                        if ((completedFormInRowFragmentFields.getChildAt(
                                                completedFormInRowFragmentFieldsIndex
                                            ) as HorizontalScrollView).getChildCount() > 0
                                        ) {
                                            val radioGroup: RadioGroup =
                                                (completedFormInRowFragmentFields.getChildAt(
                                                    completedFormInRowFragmentFieldsIndex
                                                ) as HorizontalScrollView).getChildAt(0) as RadioGroup

                                            if (radioGroup.getVisibility() == View.VISIBLE) {
                                                if (radioGroup.getCheckedRadioButtonId() > -1) {
                                                    val id = radioGroup.getTag(R.id.TAG_ATTRIBUTE_ID) as Int ?: 0
                                                    val attributeId = getViewModel().resolveAttributeId(id)

                                                    if(attributeId>0)
                                                        completedList.add(attributeId)
                                                }
                                            }
                                        }
                                    } else if (completedFormInRowFragmentFields.getChildAt(
                                            completedFormInRowFragmentFieldsIndex
                                        ) is RecyclerView
                                    ) {
                                        val photoRecycler =
                                            completedFormInRowFragmentFields.getChildAt(
                                                completedFormInRowFragmentFieldsIndex
                                            ) as RecyclerView
                                        if (photoRecycler.getAdapter() is PostAdImageAdapter) {
                                            val photoAdapter =
                                                photoRecycler.getAdapter() as PostAdImageAdapter
                                            if (photoAdapter.getItemCount() > 0) {
                                                val id = photoRecycler.getTag(R.id.TAG_ATTRIBUTE_ID) as Int ?: 0
                                                val attributeId = getViewModel().resolveAttributeId(id)
                                                if(attributeId>0)
                                                    completedList.add(attributeId)
                                            }
                                        }
                                    } else if (completedFormInRowFragmentFields.getChildAt(
                                            completedFormInRowFragmentFieldsIndex
                                        ) is FlowLayout
                                    ) {
                                        val flowLayout =
                                            completedFormInRowFragmentFields.getChildAt(
                                                completedFormInRowFragmentFieldsIndex
                                            ) as FlowLayout
                                        if (flowLayout.getVisibility() == View.VISIBLE) {
                                            val flowSize = flowLayout.getChildCount()
                                            if (flowSize > 0) {
                                                var isSelected = false
                                                for (flowIndex in 0..flowSize) {
                                                    if (!isSelected && flowLayout.getChildAt(flowIndex) is CheckBox) {

                                                        val checkBox = flowLayout.getChildAt(flowIndex) as CheckBox

                                                        if (checkBox.isChecked) {
                                                            isSelected = true
                                                        }
                                                    }
                                                }

                                                if (isSelected) {
                                                    val id = flowLayout.getTag(R.id.TAG_ATTRIBUTE_ID) as Int ?: 0
                                                    val attributeId = getViewModel().resolveAttributeId(id)

                                                    if(attributeId>0)
                                                        completedList.add(attributeId)
                                                }
                                            }
                                        }
                                    }

                                }

                            }

                        }

                    }

                }


            }
            val locationLayout = this.locationLayout
            // The location counts only when both the area and locality labels differ from their
            // bare prefixes.
            if (locationLayout!=null) {
                val areaLabel = areaLabel?.text.toString()
                val localityLabel = localityLabel?.text.toString()

                if (!(areaLabel == getString(R.string.area_space) ||
                            localityLabel == getString(R.string.locality_space))
                ) {
                    val id = locationLayout.getTag(R.id.TAG_ATTRIBUTE_ID) as Int ?: 0
                    val attributeId = getViewModel().resolveAttributeId(id)
                    if (attributeId>0)
                        completedList.add(attributeId)
                }
            }
            var initialPercentage = completedList.sum()

            if(initialPercentage>100){
                initialPercentage =100
            }
            val percentageText = findViewById<TextView>(ViewIds.tvPercentage)
            percentageText.text = initialPercentage.toString() + "%"
            findViewById<ProgressBar>(ViewIds.progressBar).progress = initialPercentage
        }
    }

    /**
     * Fills the form with a loaded project or ad. In edit mode, or when the view model's list is
     * non-empty, ExistingFormRenderer fills the fields, description and images; otherwise
     * DynamicFormRenderer fills the fields. The map button is shown in both cases. The location
     * block, lead-locality controls and response spinner are set up only when the list is empty.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun populateProjectDetails(
        itemList: List<AdAttributeItem>,
        areaName: String?,
        cityName: String?,
        localityName: String?,
        projectDetailsResponseEntity: ProjectDetailsResponse,
        typeId: Int?
    ) {

        if(isEdit ||getViewModel().getListSize()>0){
            ExistingFormRenderer.populate(projectDetailsResponseEntity, findViewById(ViewIds.llDynamicParent), itemList,getViewModel().getListSize())
            ExistingFormRenderer.setDescription(findViewById(ViewIds.llDynamicParent),projectDetailsResponseEntity.details?.description?:"" )
            ExistingFormRenderer.renderImages(findViewById(ViewIds.llDynamicParent),projectDetailsResponseEntity.attachments )

        }else {
            DynamicFormRenderer.populate(
                projectDetailsResponseEntity,
                findViewById(ViewIds.llDynamicParent),
                getViewModel(),
                this,
                itemList
            )
        }
        show(mapLocationButton)


        // The location labels, lead-locality controls, checkboxes and spinner are set only when the list
        // is empty.
        if(getViewModel().getListSize() == 0 ) {

            // First attribute with one of the two ids checked by isPriceMatched
            val priceItem =
                projectDetailsResponseEntity.attributes?.firstOrNull {
                    // The two ids are compared as they stand. firstOrNull gives null when neither
                    // is present, and that null is passed to isPriceMatched.
                    it?.id == 286500 || it?.id == 275101
                }

            cityLabel?.text = getString(R.string.city_space) + cityName
            areaLabel?.text = getString(R.string.area_space) + areaName
            localityLabel?.text = getString(R.string.locality_space) + localityName


            // The lead-locality row is shown only for AdType.AD.
            if(getViewModel().getAdType() == AdType.AD.code())
                show(leadLocalityLayout)
            else
                hide(leadLocalityLayout)

            hide(exactLocationCheckBox)
            hide(nearbyLocationCheckBox)

            // A price mismatch only dims the lead-locality group here. priceMatched is also passed on to
            // bindAdTypeRadios.
            val priceMatched = getViewModel().isPriceMatched(priceItem)

            if (priceMatched) {
                leadLocalityGroup?.alpha = 1.0f
            }
            else {
                leadLocalityGroup?.alpha = 0.5f
            }

            // The boxes are hidden above yet set to checked without user input. resetFormState
            // reverses this.
            exactLocationCheckBox?.isChecked = true
            nearbyLocationCheckBox?.isChecked = true

            getViewModel().setFormEnabled(true)
            show(viewLocalityButton)

            // The group itself stops taking clicks. bindAdTypeRadios receives the radios, the
            // checkboxes, the price match and the typeId, which loadProjectDetails passes as the
            // project status.
            leadLocalityGroup?.isClickable = false
            getViewModel().bindAdTypeRadios(
                radio3KmButton, radio5KmButton, radio7KmButton, radio10KmButton, radioAllLocalityButton,
                adType = typeId,
                exactLocationCheckBox, nearbyLocationCheckBox, priceMatched
            )


            val spinnerValue = projectDetailsResponseEntity.details?.spinnerValue
            val spinnerList = getViewModel().getSpinnerItems()
            // indexOf gives -1 when the value is absent and 0 for the prompt, and both take the
            // fallback. Example: with [prompt, A, B], value B selects position 2, while value C
            // selects position 1 and, outside edit mode, locks the spinner at half alpha.
            val spinnerValueIndex = spinnerList?.indexOf(spinnerValue)

            // Select the matching entry; otherwise select index 1 and lock the spinner unless editing
            if (spinnerValueIndex != null && spinnerValueIndex > 0) {
                findViewById<Spinner>(ViewIds.spinnerResponseMobile).setSelection(spinnerValueIndex)
            }else{
                findViewById<Spinner>(ViewIds.spinnerResponseMobile).setSelection(1)
                if(!isEdit){
                    findViewById<Spinner>(ViewIds.spinnerResponseMobile).isEnabled =false
                    findViewById<Spinner>(ViewIds.spinnerResponseMobile).alpha = 0.5f
                }
            }

        }

    }

    /**
     * Fills a spinner with a Select prompt followed by the given values, and installs the
     * dependent-field listener. It inserts an empty entry at position 0 of attributeNames, the
     * caller's list, so that names and adapter positions line up. Example: values A and B give the
     * adapter [Select X, A, B] and the names ["", A, B]. A spinner tagged IS_EDIT true is left
     * without the new adapter or listener.
     */
    fun setUpSpinner(
        needDefinition: NeedDefinitionAttributesItem?,
        spinner: Spinner?,
        afterCallAttrValues: List<MediaPermissions>,
        attributeNames: ArrayList<String?>?,
        needDefinitionAttributes: List<NeedDefinitionAttributesItem>, index: Int
    ) {
        val afterCallAttrValuesResult = java.util.ArrayList<MediaPermissions>()
        afterCallAttrValuesResult.clear()
        afterCallAttrValuesResult.addAll(afterCallAttrValues)
        attributeNames?.add(0, "")
        val attrTitle = MediaPermissions(null, "${getString(R.string.select_with_space)}${needDefinition?.name}")
        afterCallAttrValuesResult.add(0, attrTitle)
        val adapter = SpinnerAdapter(this, R.layout.spinner_textview, R.id.title, afterCallAttrValuesResult)
        var isEdit = false
        spinner?.getTag(R.bool.IS_EDIT)?.let { isEdit = it as Boolean }
        if (!isEdit) {
            spinner?.setAdapter(adapter)
            spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Selecting position 0, the prompt, does nothing, not even a percentage
                    // update. For a real choice, the first value whose name equals the name at
                    // that position supplies its categoryId. refreshHiddenChildren applies that id
                    // across all sections, with index as the triggering attribute.
                    if (position > 0) {
                        val attrResult = java.util.ArrayList<MediaPermissions>()
                        for (attr in afterCallAttrValues) {
                            if (attr.name == (attributeNames?.get(position) ?: "")) {
                                attrResult.add(attr)
                            }
                        }
                        if (attrResult.isNotEmpty()) {
                            val attrValue = attrResult[0]
                            val catId = attrValue.categoryId
                            val count = llDynamicParent.childCount
                            refreshHiddenChildren(count, catId, needDefinitionAttributes, index)
                        }
                        updateCompletionPercentage()
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {
                }
            }
        }
    }

    fun showCameraRationale(request: PermissionRequest) {
        showRationale(R.string.permission_camera_rationale, request)
    }

    /**
     * Handles the results of the four pickers this screen starts: lead locality (988), map
     * location (987), photo picker (1) and camera (0).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // selectedImages is cleared for every result, including results that add no images.
        selectedImages.clear()
        if (resultCode == RESULT_OK && requestCode == CODE_CHOOSE_LEADLOCALITY) {
            viewLocalityButton.beVisible()
        }

        if (resultCode == RESULT_OK && requestCode == CODE_CHOOSE_LOCATION) {
            // setLocality receives the picked locality even when it is null.
            val localityPostAd = data?.getParcelableExtra<LocalityPostAd>("LOCALITY_POST_AD")
            viewModel.setLocality(localityPostAd)
            // A null locality counts as city id 0, and the city id and lead-locality layout are only
            // updated for positive ids. The labels below are set either way.
            if ((localityPostAd?.cityId ?: 0L) > 0L) {
                viewModel.setCityId(localityPostAd?.cityId ?: 0L)

                if (viewModel.adType == AdType.AD.value) {
                    leadLocalityLayout.beVisible()
                } else {
                    leadLocalityLayout.beGone()
                }

            }
            // A string template prints null for a missing value, so a null locality sets each
            // label to its prefix followed by null.
            cityLabel?.text = "${getString(R.string.city_space)}${localityPostAd?.cityName}"
            areaLabel?.text = "${getString(R.string.area_space)}${localityPostAd?.areaName}"
            localityLabel?.text = "${getString(R.string.locality_space)}${localityPostAd?.localityName}"
            // After a location is picked, the Sub Locality Type spinner is set to its first real
            // entry.
            selectSubLocalityType()
        }

        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.extras != null) {
            val bundle = data.extras
            // The attribute id comes from the returned extras and is 0 when absent.
            val attributeId = bundle?.getInt("AttributeId", 0) ?: 0
            photoPaths.clear()
            if (bundle != null) {
                val list = bundle.getStringArrayList("List")
                if (list != null) {
                    photoPaths.addAll(list)
                }
            }
            val size = photoPaths.size
            for (i in 0 until size) {
                // Locally added images get negative random ids
                val firstRandomId = (Math.random() * 9000).toLong() + 1000
                val secondRandomId = (Math.random() * 9000).toLong() + 1000
                val userId = UserSession.getUserId()
                val path = photoPaths[i]
                // Both ids are negated, so they lie between -9999 and -1000. For example, a random
                // value of 0.5 gives 4500 + 1000 = 5500, and an id of -5500.
                selectedImages.add(SelectedImage(-firstRandomId, -secondRandomId, userId, path))
            }
            refreshImageList(selectedImages, attributeId)
        }

        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (imageUri != null) {
                val firstRandomId = (Math.random() * 9000).toLong() + 1000
                val secondRandomId = (Math.random() * 9000).toLong() + 1000
                val userId = UserSession.getUserId()
                selectedImages.add(SelectedImage(-firstRandomId, -secondRandomId, userId, imageUri.toString()))
            }
            // Camera images go to the view model's image attribute, not to an id taken from the
            // result.
            refreshImageList(selectedImages, postAdViewModel.getImageAttributeId())
        }
    }

    override fun onBackPressed() {
        ActivityUtils.keyBoardHide(this)
        // Back first hides the keyboard. Until setDataLoaded(true) has been called, it asks
        // whether to discard the form: Yes runs the normal back handling, and No leaves the screen
        // open.
        if (!dataLoaded) {
            val materialDialog = MaterialDialog.Builder(this)
            materialDialog.content(getString(R.string.you_lose_data))
            materialDialog.typeface(DeviceUtils.getMediumTypeface(this), DeviceUtils.getRegularTypeface(this))
            materialDialog.positiveText(R.string.yes)
            materialDialog.negativeText(R.string.no)
            materialDialog.onPositive { dialog, _ ->
                super.onBackPressed()
                dialog.dismiss()
            }
            materialDialog.onNegative { _, _ -> }
            materialDialog.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the first viewModel read, because the lazy property uses
        // the injected viewModelFactory.
        profileComponent().inject(this)
        viewModel.selectedIdData.observe(this, Observer<Long> {
            viewModel.updateSelectedId(it)
        })
        // The emitted start time becomes the timestamp used as the ad id in edit mode; null
        // emissions are ignored.
        viewModel.timestampData.observe(this, Observer<Long> { startTime ->
            if (startTime != null) {
                setSavedTimestamp(startTime)
            }
        })
        imageAdapterItems.clear()
        viewModel.attachments.observe(this, Observer<List<AttachmentInfo>> { images ->
            imageAdapterItems.clear()
            if (images != null) {
                val filteredList = java.util.ArrayList(images.filter {
                    true == it.isImage
                })
                for (image in filteredList) {
                    Timber.d("AlexIn ==$image")
                    imageAdapterItems.add(ImageAdapterItem(image.url, image.attachmentId))
                }
            }
        })
        // A non-blank file name is stored as a path with a leading slash, so report.pdf becomes
        // /report.pdf.
        viewModel.fileName.observe(this, Observer<String> { data ->
            if (data != null && !data.isBlank()) {
                viewModel.setFilePath("/${data}")
            }
        })
        // When the screen is opened from inside the app, the ids arrive as extras, keyed on
        // subcatid. A deep link carries them as query parameters and is handled below. Both paths
        // end in setUpListeners.
        if (intent != null && intent.hasExtra("subcatid")) {
            viewModel.setNeedId(intent.getLongExtra("NEED_ID", 0))
            viewModel.setSubCategoryId(intent.getLongExtra("subcatid", 0))
            viewModel.setCampaignId(intent.getLongExtra("campaignid", 0))
            viewModel.setSubCategoryName(intent?.getStringExtra("SUBCAT_NAME") ?: "")
            viewModel.setNeedName(intent?.getStringExtra("NEED_NAME") ?: "")
            isEdit = intent.getBooleanExtra("IS_EDIT_AD", false)
            isEditMode = isEdit
            isLoading = intent.getBooleanExtra("IS_FROM_TEMPLATE", false)
            savedId = intent.getLongExtra("AD_ID", 0)
            viewModel.setCityId(intent.getLongExtra("CITY_ID", 0))
            viewModel.setSelectedCity(intent.getStringExtra("SELECTED_CITY") ?: "")
            setUpListeners()
        }

        if (intent != null) {
            val data = intent.data
            if (data != null && (data.getQueryParameter("subcatid") != null)) {
                if (intent != null) {
                    val link = intent.data
                    if (link != null) {
                        // A missing or non-numeric parameter becomes 0.
                        viewModel.setNeedId(link.getQueryParameter("needid")?.toLongOrNull() ?: 0)
                        viewModel.setSubCategoryId(link.getQueryParameter("subcatid")?.toLongOrNull() ?: 0)
                        viewModel.setCampaignId(link.getQueryParameter("campaignid")?.toLongOrNull() ?: 0)
                        viewModel.setCityId(link.getQueryParameter("cityid")?.toLongOrNull() ?: 0)
                        // The ad type comes from the view model's campaign type through
                        // ViewStyler.from. The progress indicator is shown for every type except
                        // offers.
                        val adCampaignFlavour = ViewStyler.from(viewModel.campaignType)
                        viewModel.updateAdType(adCampaignFlavour.value)
                        if (viewModel.adType != AdType.OFFER.value) {
                            showProgress()
                        }
                        // Launching on Dispatchers.Main posts setUpListeners to run after onCreate
                        // returns, rather than inside it.
                        GlobalScope.launch(Dispatchers.Main) {
                            setUpListeners()
                        }
                    }
                }
            }
        }
        observeLocalities()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are handed to PostAdHelper along with this activity.
        PostAdHelper.onRequestPermissionsResult(this@PostAdActivity, requestCode, grantResults)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_post_ad
    }


    /** Views looked up once, by id. */
    private fun findCachedViewById(id: Int): View? {
        // The map is created on first use. Only views that are found get cached, so an id with no
        // view is looked up again on each call.
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        return cache[id] ?: findViewById<View>(id)?.also { cache[id] = it }
    }

    @get:JvmName("addressViewModelValue")
    private val addressViewModel: AddressViewModel get() = viewModel

    /**
     * All of these accessors return the same viewModel instance.
     */
    private fun addressViewModel(): AddressViewModel = viewModel

    private fun getAddressViewModel(): AddressViewModel = viewModel

    private fun getViewModel(): AddressViewModel = viewModel

    /**
     * Both wrappers accept null and hand it on to the show and hide extensions.
     */
    private fun show(view: View?) = view.show()

    private fun hide(view: View?) = view.hide()

    private fun setTitleText(title: String) {
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    /** An offer answers on the business's own number: no response number or message to pick. */
    private fun setUpOfferFields() {
        findViewById<View>(R.id.llCompletionScore)?.hide()
    }

    private fun setUpAdFields() {
        findViewById<View>(R.id.llCompletionScore)?.show()
        findViewById<TextView>(R.id.tvSpinnerTitle).show()
        findViewById<Spinner>(R.id.spinnerResponseMobile).show()
    }

    /** Builds the form of the category's fields, under the header. */
    private fun applyAttributeList(attributes: List<NeedDefinitionAttributesItem?>?) {
        // removeAllViews drops every previous section, and the header, before the new sections are
        // built.
        findViewById<LinearLayout>(R.id.llDynamicParent).removeAllViews()
        buildSections(attributes)
    }

    /** Builds the form again from the fields kept in the view model. */
    fun reloadForm() {
        applyAttributeList(viewModel.attributeList)
        updateCompletionPercentage()
    }

    /** A free-text scope of the service. */
    private fun addCustomScopeField(item: NeedDefinitionAttributesItem, layout: LinearLayout, values: ArrayList<MediaPermissions>) =
        addEditText(false, item, layout, values)

    private fun setSavedTimestamp(time: Long) {
        timestamp = time
    }

    fun setDataLoaded(loaded: Boolean) {
        dataLoaded = loaded
    }

    /**
     * Yes proceeds with the pending permission request and No cancels it; both close the dialog.
     */
    private fun showRationale(messageId: Int, request: PermissionRequest) {
        MaterialDialog.Builder(this)
            .content(getString(messageId))
            .positiveText(R.string.yes)
            .negativeText(R.string.no)
            .onPositive { dialog, _ -> request.proceed(); dialog.dismiss() }
            .onNegative { dialog, _ -> request.cancel(); dialog.dismiss() }
            .show()
    }

    companion object {
        /**
         * Request codes for the location and lead-locality pickers. The photo picker and the
         * camera use 1 and 0.
         */
        const val CODE_CHOOSE_LOCATION = 987
        const val CODE_CHOOSE_LEADLOCALITY = 988
    }
}
