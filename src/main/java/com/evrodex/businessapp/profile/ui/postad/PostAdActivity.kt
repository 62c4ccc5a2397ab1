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
import com.evrodex.businessapp.base.feature.common.util.extension.show
import com.evrodex.businessapp.base.feature.core.resource.Resource
import com.evrodex.businessapp.base.feature.core.resource.ResourceStatus
import com.evrodex.businessapp.base.feature.core.session.UserSession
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
import shared.platform.core.business.data.entity.AdAttribute
import shared.platform.core.business.data.model.AdAttributeItem
import shared.platform.core.business.data.model.AdListRequest
import shared.platform.core.business.data.model.AdRequest
import shared.platform.core.business.data.model.AdSearchRequest
import shared.platform.core.business.data.model.Category
import shared.platform.core.business.data.model.CategoryItem
import shared.platform.core.business.data.model.ProjectDetailsResponse
import shared.platform.core.business.data.model.PropertyItem
import shared.platform.core.business.data.model.TemplateAttributeResponse
import shared.platform.core.business.ui.base.BaseActivity
import shared.platform.core.business.viewmodel.AddressViewModel
import util.log.AppLogger
import javax.inject.Inject

/**
 * Post ad screen: loads ad attributes, project and property data and fills the form.
 */
class PostAdActivity : BaseActivity() {

    private var cityView: TextView? = null
    private lateinit var adTypeGroup: RadioGroup
    /**
     * Lazy so that viewModelFactory is injected before first use; touching viewModel earlier
     * throws because the factory is still uninitialized.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(AddressViewModel::class.java) }
    private var timestamp = 0L
    private var isEditMode = false
    private var isLoading = false
    private lateinit var cityLabel: TextView
    private lateinit var areaLabel: TextView
    private lateinit var addImageButton: Button
    private lateinit var adDetailsLayout: LinearLayout
    private lateinit var imageUri: Uri
    private lateinit var adTypeLayout: LinearLayout
    private var photoPaths = arrayListOf<String>()
    private lateinit var checkBoxDistance: CheckBox
    private lateinit var radio3KmButton: RadioButton
    private lateinit var radio5KmButton: RadioButton
    private lateinit var radioAllLocalityButton: RadioButton
    private var categories = arrayListOf<Category>()
    private val imageAdapterItems: ArrayList<AdAttribute> = arrayListOf()
    private lateinit var agreeCheckBox: CheckBox
    private lateinit var descriptionText: TextView
    private lateinit var nextButton: Button
    private var dataLoaded: Boolean = false
    private lateinit var locationLayout: LinearLayout
    private var savedId = 0L
    private lateinit var leaseRadio: RadioButton
    private lateinit var offerRadio: RadioButton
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

    @Inject
    lateinit var postAdViewModel: EditTextPostAd

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun loadTemplateAttributes(categoryId: Long, adType: Int) {
        // A cityId of 0 counts as unset and falls back to savedId before the template request is
        // built.
        if (viewModel.cityId == 0L) {
            viewModel.cityId = savedId
        }
        val attributesData = viewModel.getTemplateAttributes(categoryId, viewModel.cityId)
        attributesData.observe(this, object : Observer<Resource<TemplateAttributeResponse>> {
            override fun onChanged(h1: Resource<TemplateAttributeResponse>) {
                when (h1.status) {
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
                        h1.data?.let { response ->
                            attributesData.removeObservers(this@PostAdActivity)
                            // A missing formId is stored as 0.
                            viewModel.formId = response.formId ?: 0L
                            // The attribute list is replaced only when the response carries
                            // attributes; otherwise the previous list stays, while
                            // applyAttributeList still receives null.
                            response.attributes?.let { list ->
                                viewModel.attributeList?.clear()
                                viewModel.attributeList?.addAll(list)
                            }
                            applyAttributeList(response.attributes)
                            // The template id comes from the TEMPLATE_ID extra and is only loaded
                            // when positive; a missing extra reads as 0 and is skipped.
                            if (isLoading) {
                                viewModel.templateId = intent.getLongExtra("TEMPLATE_ID", 0L)
                                if (viewModel.templateId > 0L) {
                                    loadProjectDetails(
                                        AdRequest(viewModel.templateId, UserSession.accountId, UserSession.userId)
                                    )
                                }
                            }
                            // If isLoading and isEditMode are both set, project details are
                            // requested twice: once for the template id and once for timestamp.
                            if (isEditMode) {
                                loadProjectDetails(AdRequest(timestamp, UserSession.accountId, UserSession.userId))
                            } else {
                                resetDynamicSection()
                            }
                            // Runs after the form is filled so the percentage reflects the loaded
                            // values.
                            updateCompletionPercentage()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        // On error only progress is hidden; the post button, terms checkbox and
                        // extra details stay as they were.
                        AppLogger.d(h1.message)
                        hideProgress()
                    }
                    else -> {}
                }
            }
        })
    }

    private fun loadProjectDetails(request: AdRequest) {
        // Load project details
        viewModel.getProjectDetails(request).observe(this, object : Observer<Resource<ProjectDetailsResponse>?> {
            override fun onChanged(h1: Resource<ProjectDetailsResponse>?) {
                when (h1?.status) {
                    ResourceStatus.LOADING -> showProgress(true)
                    ResourceStatus.SUCCESS -> {
                        showProgress(false)
                        h1?.data?.let { projectResponse ->
                            val units = projectResponse.adDetails?.attributes ?: ""
                            val adDetails = projectResponse.adDetails

                            adDetails?.let {
                                // Only when templateId is 0 do the ad's own project, category,
                                // city and locality overwrite the view model; when a template is
                                // loaded, those values are kept and only the attribute values
                                // below are applied.
                                if (viewModel.templateId == 0L) {
                                    viewModel.projectId = it.projectId ?: 0L
                                    viewModel.adDetails = it
                                    viewModel.categoryId = it.categoryId ?: 0L
                                    viewModel.projectType = it.projectType ?: 0
                                    viewModel.cityId = it.cityId ?: 0L
                                    viewModel.cityName = it.cityName ?: ""
                                    // The label is the city_space string followed by the city
                                    // name; an absent name leaves just the prefix.
                                    cityView?.text = getString(R.string.city_space) + viewModel.cityName
                                    viewModel.locality = LocalityPostAd(
                                        it.latitude,
                                        it.longitude,
                                        it.locality,
                                        address = it.address,
                                        localityId = it.localityId,
                                        cityName = it.cityName,
                                        cityId = it.cityId ?: 0L
                                    )
                                }
                            }
                            // A TypeToken keeps the generic element type, which a plain class
                            // literal would lose to erasure.
                            val listType = object : TypeToken<ArrayList<AdAttributeItem?>?>() {}.type
                            val itemList = Gson().fromJson<ArrayList<AdAttributeItem>>(units, listType)
                            populateProjectDetails(
                                itemList,
                                projectResponse.adDetails?.locality,
                                projectResponse.adDetails?.cityName,
                                projectResponse.adDetails?.address,
                                projectResponse,
                                projectResponse.adDetails?.projectStatus
                            )
                            // The form is rebuilt after the project values are applied, so it
                            // shows them.
                            reloadPostAdForm()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        AppLogger.d(h1?.message)
                        showProgress(false)
                    }
                    else -> {}
                }
            }
        })
    }

    private fun selectSubLocalityType() {
        // Access the parent LinearLayout that contains the "Location Details" section
        val parent =
            (findCachedViewById(ViewIds.detailsLayout) as LinearLayout).findViewWithTag<LinearLayout>("Location Details")

        // Loop through each child and check the tag to find the "Sub Locality Type" section
        parent?.let {
            for (i in 0..it.childCount) {
                val childLayout = it.getChildAt(i) // Direct child of parent
                // Tags are keyed by a string resource id. A child without that tag yields "null"
                // from toString(), so it never matches the label.
                if (childLayout?.getTag(R.string.ATTRIBUTE_VALUE_LABEL).toString() == "Sub Locality Type") {
                    // This is the layout for the "Sub Locality Type"
                    val subLocalityTypeLayout = it.getChildAt(i) as LinearLayout // Cast to LinearLayout to access its children
                    val subLocalityChildCount = subLocalityTypeLayout.childCount

                    // Select position 1 of the Spinner in the "Sub Locality Type" row
                    for (j in 1..subLocalityChildCount) {
                        val childView = it.getChildAt(i) as LinearLayout
                        // The row's Spinner is expected at child index 1, and setSelection(1)
                        // picks its second entry.
                        val spinner = childView.getChildAt(1) as Spinner
                        spinner.setSelection(1)
                    }
                }
            }
        }

    }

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
            override fun onChanged(h1: Resource<List<CategoryItem>>?) {
                when (h1?.status) {
                    ResourceStatus.LOADING -> showProgress(true)
                    ResourceStatus.SUCCESS -> {

                        h1?.data?.let { list ->
                            if (list.isNotEmpty()) {
                                // The observer is removed only when categories arrive. An empty
                                // list hides progress but keeps listening for later emissions.
                                categoryData.removeObservers(this@PostAdActivity)
                                // Only the first returned category is used. Its id becomes
                                // selectedCategoryId before the template attributes for it are
                                // requested.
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
                        AppLogger.d(h1?.message)
                        hideProgress()
                    }
                    else -> {}
                }
            }
        })
    }

    private fun populatePropertySpinners() {
        val request = AdSearchRequest(
            viewModel.cityId,
            UserSession.userId,
            0L,
            viewModel.propertyId,
            "online"
        )

        viewModel.getPropertyTypes(request).observe(this, Observer<Resource<List<PropertyItem>>> { h1 ->
            when (h1.status) {
                ResourceStatus.SUCCESS -> {
                    h1.data?.let { responseEntity ->
                        val detailsLayout = findCachedViewById(ViewIds.detailsLayout) as LinearLayout
                        val hotelDetails = detailsLayout.findViewWithTag<LinearLayout>("Property Details")

                        // The property type row is tagged with a fixed numeric tag
                        val resLayout = hotelDetails?.findViewWithTag<LinearLayout>(295400)
                        resLayout?.let {
                            // Every Spinner in the tagged row is set up with the same data.
                            for (i in 0 until it.childCount) {
                                val v = it.getChildAt(i)
                                if (v is Spinner) {
                                    // If adDetails has not been set, categoryId is null and only
                                    // items whose categoryId is also null match.
                                    val categoryId = viewModel.adDetails?.categoryId
                                    val propertyTypeItems = responseEntity
                                        .filter { item -> item.categoryId == categoryId }
                                    // The full response list feeds the spinner, and the first item
                                    // matching the ad's category supplies the preselected property
                                    // type.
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
                ResourceStatus.ERROR -> AppLogger.d(h1.message)
                else -> {}
            }
        })
    }
}
