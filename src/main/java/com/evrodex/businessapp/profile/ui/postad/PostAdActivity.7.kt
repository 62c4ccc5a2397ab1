package com.evrodex.businessapp.profile.ui.postad

import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.FlowLayout
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.base.feature.core.network.Status
import com.evrodex.businessapp.base.feature.core.preference.UserPreferences
import com.evrodex.businessapp.base.feature.core.util.NumberUtils
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.common.base.BaseActivity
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
import com.evrodex.businessapp.profile.ui.postad.postAdAdapters.PostAdImageAdapter
import com.evrodex.businessapp.profile.ui.postad.postAdAdapters.PostAdSpinnerAdapter
import com.evrodex.businessapp.profile.ui.postad.util.AdType
import com.evrodex.businessapp.profile.ui.postad.util.DynamicViewParser
import com.evrodex.businessapp.profile.ui.postad.util.PostAdTextUtils
import com.evrodex.businessapp.profile.ui.postad.util.PostAdUtils
import com.evrodex.businessapp.profile.ui.postad.views.CheckBoxPostAd
import com.evrodex.businessapp.profile.ui.postad.views.EditTextPostAd
import com.evrodex.businessapp.profile.ui.postad.views.PhotoPostAd
import com.evrodex.businessapp.profile.ui.postad.views.RadioButtonPostAd
import com.evrodex.businessapp.profile.ui.postad.views.TermsConditionPostAd
import com.evrodex.businessapp.profile.viewmodel.PostAdViewModel
import kotlinx.android.synthetic.main.activity_post_ad.*
import java.util.Date
import javax.inject.Inject

class PostAdActivity : BaseActivity() {
    private var categories: ArrayList<AdCategoryItem> = ArrayList()
    private val localityItems: ArrayList<LocalityItem> = ArrayList()
    private var isTitle: Boolean = false
    private var isSaved: Boolean = false
    private var savedId: Long = 0
    private var endTime: Long = 0
    private var isEdit: Boolean = false
    private var imageUri: Uri? = null

    private lateinit var descriptionText: TextView
    private var localityText: TextView? = null
    private lateinit var nextButton: Button
    private var uploadLocationButton: Button? = null
    private lateinit var agreeCheckBox: CheckBox
    private lateinit var adTypeLayout: LinearLayout
    private lateinit var detailsLayout: LinearLayout
    private lateinit var adTypeGroup: RadioGroup
    private lateinit var leaseRadio: RadioButton
    private lateinit var offerRadio: RadioButton
    private var checkBoxDistance: CheckBox? = null
    private lateinit var radio3KmButton: RadioButton
    private lateinit var radio5KmButton: RadioButton
    private lateinit var radioAllLocalityButton: RadioButton

    @Inject
    lateinit var checkBoxPostAd: CheckBoxPostAd

    @Inject
    lateinit var radioButtonPostAd: RadioButtonPostAd

    @Inject
    lateinit var photoPostAd: PhotoPostAd

    @Inject
    lateinit var termsConditionPostAd: TermsConditionPostAd

    @Inject
    lateinit var editTextPostAd: EditTextPostAd

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PostAdViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PostAdViewModel::class.java)
    }

    /**
     * Returns the generated description only when the form passes and isTermsAccepted is true on a
     * non-offer ad. Every other path returns an empty string. When isTermsAccepted is true, the
     * image, image-tag, response-mobile and add-city steps are skipped, so the call only validates
     * and builds text.
     */
    fun validateForm(isTermsAccepted: Boolean): String {
        val childCount = llDynamicParent.childCount
        var isValid = true
        // Stops at the first visible mandatory field that is empty or invalid.
        outer@ for (i in 0..childCount) {
            val section = llDynamicParent.getChildAt(i)
            if (section is LinearLayout) {
                for (j in 0..section.childCount) {
                    // Fields without an IS_MANDATORY tag are skipped entirely in this pass. The
                    // tag must hold a Boolean, or the cast below throws.
                    if (section.getChildAt(j)?.getTag(R.bool.IS_MANDATORY) != null) {

                        val isMandatory = section.getChildAt(j).getTag(R.bool.IS_MANDATORY) as Boolean

                        val childViewCount = (section.getChildAt(j) as LinearLayout).childCount
                        val fieldLayout = section.getChildAt(j) as LinearLayout

                        // Hidden fields are never validated, even when marked mandatory. This lets
                        // sections toggled by other answers stay out of the check.
                        if (fieldLayout.visibility == View.VISIBLE && isMandatory) {
                            for (k in 0..childViewCount) {
                                val viewElement = fieldLayout.getChildAt(k)
                                // A nested LinearLayout is treated as the terms and conditions
                                // block. Its edit text is expected as its first child.
                                if (viewElement is LinearLayout) {
                                    val childViewCount11 = viewElement.childCount
                                    for (index in 0 until childViewCount11) {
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
                                        // The ATTRIBUTE_VALUE_LABEL tag must be a String, or this
                                        // cast throws. The same holds for the other label and name
                                        // tags read below.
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
                                    // Position 0 is the placeholder entry, so leaving it selected
                                    // counts as no choice.
                                    if (viewElement.selectedItemPosition == 0 && (viewElement.adapter is PostAdSpinnerAdapter)) {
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
                                    val rg = viewElement.getChildAt(0) as RadioGroup
                                    // checkedRadioButtonId is -1 when no button in the group is
                                    // checked.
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
                                    // One ticked box in the flow layout is enough. Every non-null
                                    // child is cast to CheckBox, so any other child type would
                                    // throw.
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
                                    // Image count and tags are only enforced outside terms mode.
                                    // An empty list fails first, then untagged images.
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
                        if (fieldLayout.visibility == View.VISIBLE) {
                            for (k in 0..childViewCount) {
                                val viewElement = fieldLayout.getChildAt(k)
                                if (viewElement is RecyclerView) {
                                    val rv = viewElement
                                    val itemCount = (rv.adapter as PostAdImageAdapter).itemCount
                                    val tagsChosen = (rv.adapter as PostAdImageAdapter).areTagsChosen()
                                    // This second pass also covers image lists that are not marked
                                    // mandatory. Optional images may be left out, but any that are
                                    // added must be tagged.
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
            // The locality label still showing its placeholder text means no location has been
            // set.
            if (localityText?.text.toString() == getString(R.string.locality_space)) {
                uploadLocationButton?.parent?.let { parent ->
                    parent.requestChildFocus(uploadLocationButton, uploadLocationButton)
                }
                showToast("Upload Location")
                isValid = false
            }
        }

        if (!isTermsAccepted && isValid) {
            // The response mobile spinner is checked only when shown. Position 0 is its
            // placeholder.
            if (spinnerResponseMobile.visibility == View.VISIBLE) {
                if (spinnerResponseMobile.selectedItemPosition == 0) {
                    showToast("Select TrackVerificationResponse Mobile Number")
                    spinnerResponseMobile.parent.requestChildFocus(spinnerResponseMobile, spinnerResponseMobile)
                    isValid = false
                }
            }
        }

        val titleFormats = PostAdUtils.getTitleFormats(viewModel.categoryId.toInt())
        if (isValid) {
            // Two separate lists are collected. This list may get the area attribute appended
            // below. The other list is the one saved per category and fed to the title, URL and
            // description templates.
            val attributes = DynamicViewParser.collectAttributes(childCount, llDynamicParent, viewModel)
            val categoryId = viewModel.categoryId.toInt()
            val savedAttributes = DynamicViewParser.collectAttributes(childCount, llDynamicParent, viewModel)
            // Saved before the date, price, floor and area checks, so the entered values are kept
            // even when those checks fail.
            PostAdUtils.saveAttributes(categoryId, savedAttributes)
            if (isValid && viewModel.adType == AdType.AD.value) {
                // The date check applies only to the AD type.
                if (!radioButtonPostAd.isDateSelected(llDynamicParent, attributes)) {
                    showToast("Select Date")
                    isValid = false
                }
            }

            var postAdRequest: PostAdRequest? = null
            val adType = viewModel.adType
            val offerType = AdType.OFFER
            if (adType == offerType.value) {
                postAdRequest = viewModel.buildOfferRequest(attributes, isEdit)
                var offerPrice = 0L
                // A missing offer price is treated as 0.
                val offerPriceValue = postAdRequest.adPost?.adDetails?.offerPrice
                if (offerPriceValue != null) {
                    offerPrice = offerPriceValue
                }
                val actualPrice = viewModel.actualPrice
                val offerStartText = postAdRequest.adPost?.adDetails?.offerStartDate
                val offerExpiryText = postAdRequest.adPost?.adDetails?.offerExpiryDate

                var offerStartDate: Date? = null
                if (offerStartText != null) {
                    // A blank value or "0" counts as no date, so it fails the check below.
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

                // Both offer dates must parse, and the start must come before the expiry.
                if (offerStartDate != null && offerExpiryDate != null) {
                    if (!DateUtils.isStartBeforeEnd(offerStartDate, offerExpiryDate)) {
                        showToast("Offer Start Date must not be greater than Offer Expiry Date")
                        isValid = false
                    }
                } else {
                    showToast("Enter valid Offer Start Date and Offer Expiry Date")
                    isValid = false
                }
                // The offer price must be strictly below the actual price. For example, 900
                // against 1000 passes, while 1000 against 1000 fails.
                if (isValid && offerPrice >= actualPrice) {
                    showToast("Offer Price must not be greater than or equal to Actual Price")
                    isValid = false
                }
            } else {
                val request = PostAdRequest()
                val adPost = AdPost()
                val locality = Locality(viewModel.location?.localityName, viewModel.location?.localityId)
                adPost.localities?.add(locality)
                adPost.cityId = viewModel.location?.cityId ?: 0L
                adPost.cityName = viewModel.location?.cityName ?: ""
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
                if (viewModel.adType == realEstateAd.value
                        || viewModel.adType == AdType.REAL_ESTATE_PROJECT.value
                        || viewModel.adType == AdType.RENTAL_AD.value) {
                    val areaAttribute = PostAdUtils.getAreaAttribute(viewModel)
                    // The area attribute is added only for real-estate, project and rental ads,
                    // and only when one can be built.
                    if (areaAttribute != null) {
                        attributes.add(areaAttribute)
                    }
                }
                adPost.userNeedAttributes = attributes
                adPost.tags = ArrayList()
                adPost.adCategories?.clear()
                adPost.adCategories?.addAll(viewModel.adCategories)
                // The post is pushed to the view model before the floor, tower, area, distance and
                // agree checks run. The view model therefore holds it even if validation fails
                // afterwards.
                viewModel.updatePost(adPost)

                // Floor and tower limits apply only to this property type. Both checks run, so
                // both toasts can appear.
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

                // A zero area blocks real-estate, project and rental ads. The view is scrolled
                // only if a layout tagged exactly "Area Details" exists, but the form fails either
                // way.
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
                // Real-estate ads use the chosen distance only when a radius is set, and fall back
                // to 20 when radiusId is 0. All other types use the business's service distance.
                adDetails.distance = if (viewModel.adType == realEstateAd.value) {
                    if (viewModel.radiusId > 0L) viewModel.distance else 20
                } else {
                    UserPreferences.serviceDistance
                }
                adDetails.userName = UserPreferences.userName
                adDetails.email = UserPreferences.email
                adDetails.packageId = viewModel.packageId
                adDetails.localityName = viewModel.location?.localityName ?: ""
                // An edit resends the existing ad id. A new post sends 0.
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
                // Project ads merge the project's unit types with the one chosen here. Otherwise
                // only the chosen unit type is sent.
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
                // Percentage text such as "25%" is sent as 25. Non-numeric text gets the 0 passed
                // as fallback, and offers always send 0.
                if (!tvPercentage.text.toString().isBlank() && viewModel.adType != offerType.value) {
                    val percentage = tvPercentage.text.toString().replace("%", "")
                    adDetails.percentage = NumberUtils.toInt(percentage.trim(), 0)
                } else {
                    adDetails.percentage = 0
                }
                adDetails.source = "Android Business App"

                // Only the first title format is used.
                if (titleFormats["title"] != null) {
                    val titleListItems = titleFormats["title"]
                    if (titleListItems != null && !titleListItems.isEmpty()) {
                        val titleFormat = titleListItems[0]
                        val title = PostAdUtils.fillTemplate(titleFormat, savedAttributes, viewModel)
                        viewModel.updateTitle(title)
                    }
                }
                if (viewModel.adType == offerType.value) {
                    viewModel.updateTitleUrl(viewModel.title.trim())
                } else if (titleFormats["titleurl"] != null) {
                    val titleUrlListItems = titleFormats["titleurl"]
                    if (titleUrlListItems != null && !titleUrlListItems.isEmpty()) {
                        val titleUrlFormat = titleUrlListItems[0]
                        val titleUrl = PostAdUtils.toUrlSlug(
                                PostAdUtils.fillTemplate(titleUrlFormat, savedAttributes, viewModel))
                        // The URL is the category URL, a slash, then the slug of the filled
                        // template. For example "flats" and "2-bhk-flat" give "flats/2-bhk-flat".
                        // Ad type 7 then gets "-{ADID}-pd", and types 3, 5 and 6 get "-{ADID}-ad",
                        // with {ADID} left as literal text. Any "4+-bhk" in the result is
                        // rewritten to "4-bhk".
                        var url = "" + PostAdUtils.getCategoryUrl(attributes, viewModel, viewModel.categoryId.toString()) +
                                "/" + titleUrl
                        if (viewModel.adType == 7) {
                            url = "$url-{ADID}-pd"
                        } else if (viewModel.adType == 3 || viewModel.adType == 5 || viewModel.adType == 6) {
                            url = "$url-{ADID}-ad"
                        }
                        viewModel.updateTitleUrl(url.replace("4+-bhk", "4-bhk"))
                    }
                }

                // In terms mode the method stops here with the description, before the agree box,
                // the add-city call or submission are reached. The offer branch never gets here,
                // so it returns an empty string in that mode.
                if (isValid && isTermsAccepted) {
                    return generateDescription(titleFormats, savedAttributes)
                }
                adDetails.contactName = viewModel.contactName
                adDetails.contactNumber = viewModel.contactNumber
                // A blank description is replaced with one generated from the saved attributes.
                if (viewModel.description.isBlank()) {
                    adDetails.description = generateDescription(titleFormats, savedAttributes)
                } else {
                    adDetails.description = PostAdTextUtils.formatDescription(viewModel.description)
                }
                adDetails.negotiable = viewModel.isNegotiable.toString()
                adDetails.possessionStatus = viewModel.possessionStatus
                if (checkBoxDistance?.isChecked == true) {
                    // A distance of -1 means none was chosen. It only blocks when the distance
                    // checkbox exists and is ticked.
                    if (adDetails.distance == -1) {
                        showToast("Select Distance")
                        isValid = false
                    }
                }
                // The list is passed by reference, so later changes to localityItems show up in
                // this request.
                adDetails.localityItems = localityItems
                adPost.adDetails = adDetails
                request.adPost = adPost
                request.isEdited = false
                // Expiry is derived from the start time and duration held by the view model.
                request.expiryTime = viewModel.getExpiryTime(viewModel.startTime, viewModel.duration)
                request.isApproved = false
                postAdRequest = request
            }

            if (isValid) {
                // The agree box is checked last, so its toast appears only after every other check
                // has passed.
                if (!cbIAgree.isChecked) {
                    showToast("Agree To Proceed")
                    isValid = false
                }
            }

            if (isValid && !isTermsAccepted) {
                // The ad's city has to be added to the business before the ad is submitted.
                if (!viewModel.addedCities.contains(viewModel.cityName)) {
                    val businessId = UserPreferences.businessId
                    val cities = listOf(viewModel.cityName)
                    val addCityRequest = AddCityRequest(businessId, cities, true)
                    viewModel.addCity(addCityRequest).observe(this, Observer { resource ->
                        when (resource?.status) {
                            Status.LOADING -> showProgressDialog("Adding city..", false)
                            Status.SUCCESS -> {
                                if (resource.data?.isAdded == true) {
                                    handleResult(this@PostAdActivity, postAdRequest)
                                } else {
                                    showMessage(this@PostAdActivity, "Can't able to add city")
                                }
                                hideProgressDialog()
                            }
                            Status.ERROR -> {
                                p.a.a_2.d(resource.error)
                                hideProgressDialog()
                            }
                            else -> {
                            }
                        }
                    })
                } else {
                    // The city is already linked to the business, so submission happens straight
                    // away.
                    submitAd(postAdRequest)
                }
            }
        }
        // Reached on failure, on successful submission, and for offers in terms mode.
        return ""
    }

}
