/*
 * Builds, validates and submits an ad form described by the server. The form definition is fetched
 * for the need, and its attributes are grouped by groupKey into one section layout each inside
 * llDynamicParent. Each attribute then becomes a field by its view type, through injected helpers
 * or local builders. Fields carry their attribute metadata as view tags, so validation, dependency
 * updates, image insertion and edit prefill find them by walking the view tree instead of holding
 * references. Child screens for photos, camera, location and locality report back by request code,
 * while AddressViewModel holds the shared ids, the selected locality and the pending upload
 * attribute.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.activity

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.analytics.AdTracker
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.profile.analytics.education.EducationAnalytics
import app.shared.core.common.data.postad.AdAttributeValue
import app.shared.core.common.data.postad.AdCountRequest
import app.shared.core.common.data.postad.AdDetailResponse
import app.shared.core.common.data.postad.NeedAttribute
import app.shared.core.common.data.postad.NeedAttributeValue
import app.shared.core.common.data.postad.PostAdDetailRequest
import app.shared.core.common.data.postad.PostAdPhoto
import app.shared.core.common.data.postad.UploadImage
import app.shared.core.common.data.submit.PostAdSubmitRequest
import media.FileUriProvider
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.internal.FlowLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.App
import app.analytics.ScreenName
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.DeviceUtils
import com.evrodex.businessapp.profile.util.file.FileUtils
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import app.util2.hide
import app.util2.show
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.photos.pickphoto.PickPhotoActivity
import com.evrodex.businessapp.profile.ui.postad.PostAdLocalityActivity
import com.evrodex.businessapp.profile.ui.postad.helper.EditAdPrefiller
import com.evrodex.businessapp.profile.ui.postad.model.LocalityPostAd
import com.evrodex.businessapp.profile.ui.postad.helper.LocationLinkHelper
import com.evrodex.businessapp.profile.ui.postad.helper.PostAdFormCollector
import com.evrodex.businessapp.profile.ui.postad.model.AdType
import com.evrodex.businessapp.profile.utils.ViewStyler
import com.evrodex.businessapp.profile.ui.postad.postAdAdapters.PostAdCustomSpinnerAdapter
import com.evrodex.businessapp.profile.ui.postad.postAdAdapters.CourseAdImageAdapter
import com.evrodex.businessapp.profile.ui.postad.postAdAdapters.PostAdSpinnerAdapter
import com.evrodex.businessapp.profile.ui.postad.postAdLocation.PostAdLocationActivity
import com.evrodex.businessapp.profile.ui.postad.postAdSuccess.PostAdSuccessActivity
import com.evrodex.businessapp.profile.ui.postad.views.CheckBoxPostAd
import com.evrodex.businessapp.profile.ui.postad.views.DatePostAd
import com.evrodex.businessapp.profile.ui.postad.views.DescriptionPostAd
import com.evrodex.businessapp.profile.ui.postad.views.EditTextPostAd
import com.evrodex.businessapp.profile.ui.postad.views.PhotoPostAd
import com.evrodex.businessapp.profile.ui.postad.views.ProjectSpinnerPostAd
import com.evrodex.businessapp.profile.ui.postad.views.SpinnerPostAd
import com.evrodex.businessapp.profile.ui.postad.views.TermsConditionPostAd
import kotlinx.android.synthetic.main.activity_post_ad.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.dispatcher.PermissionRequest
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import javax.inject.Inject

class ProfileAdCourseActivity : BaseActivity() {
    @Inject
    lateinit var editTextPostAd: EditTextPostAd

    /**
     * Although typed PhotoPostAd, this is the helper addRadioButtonView hands radio-button rows
     * to, along with refreshDependentFields and setAdCompletionScore as callbacks.
     */
    @Inject
    lateinit var radioButtonPostAd: PhotoPostAd

    @Inject
    lateinit var dateViewPostAd: DatePostAd

    /**
     * addSpinnerView passes this helper setSpinnerAdapter, so the spinner rows it builds get their
     * hint entry and dependency listener from this activity.
     */
    @Inject
    lateinit var spinnerPostAd: SpinnerPostAd

    /**
     * Used for both TERMS_CONDITION and CUSTOM_SCOPE attributes. Both inflate the same
     * post_ad_terms_condition layout and differ only in which helper method fills it.
     */
    @Inject
    lateinit var termsAndConditionPostAd: TermsConditionPostAd

    @Inject
    lateinit var imagePostAd: ProjectSpinnerPostAd

    /**
     * addCheckBoxView gives this helper addDynamicCheckBoxes, which creates the actual CheckBox
     * views inside a FlowLayout.
     */
    @Inject
    lateinit var checkBoxPostAd: CheckBoxPostAd

    @Inject
    lateinit var descriptionPostAd: DescriptionPostAd

    /**
     * Handed to every CourseAdImageAdapter built in addImageSection.
     */
    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Id of the first city from getBusinessCities. loadPostAdForm falls back to it when no city
     * came from the intent or link, and to 1 when this is still 0, which is the case until the
     * business cities have been observed.
     */
    private var defaultCityId: Long = 0
    /**
     * These map-section views stay null until addMapLocationView builds a MAP_LOCATION field.
     * Calls through them use ?., so a form without that field skips the location labels and
     * buttons.
     */
    private var mapLocationButton: Button? = null
    private var cityLabel: TextView? = null
    private var cityText: TextView? = null
    private var areaText: TextView? = null
    private var localityText: TextView? = null
    /**
     * Output Uri chosen by FileUriProvider in openCamera. It is read back when the camera returns
     * with request code 0, because that branch does not read the result Intent.
     */
    private var cameraImageUri: Uri? = null
    private var mapLayout: LinearLayout? = null
    /**
     * Scratch list of images from the latest picker or camera result. onActivityResult clears it
     * at the start of every result, whatever the request code, and then hands it to
     * addImagesToSection.
     */
    private var imageItems = ArrayList<UploadImage>()
    /**
     * Set from the IS_EDIT_AD extra. It switches the button and title texts and loads and prefills
     * the stored ad after the form is built. It also relaxes the custom-spinner check in
     * validateForm and keeps radio selections when dependent options change.
     */
    private var isEditAd: Boolean = false
    private var adId: Long = 0
    /**
     * While false, onBackPressed asks for confirmation before leaving.
     */
    private var isSaved = false
    /**
     * Absolute file paths from the photo picker's List extra. The list is refilled for each picker
     * result and turned into file Uris.
     */
    private var selectedImagePaths = ArrayList<String>()
    private var nearbyCheckBox: CheckBox? = null
    private var localityLayout: LinearLayout? = null
    private var distanceLayout: LinearLayout? = null

    /**
     * Scoped to this activity through ViewModelProvider, so the same AddressViewModel instance,
     * with its ids, selected locality and upload attribute id, survives configuration changes of
     * this screen.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this@ProfileAdCourseActivity,
            viewModelFactory
        ).get(AddressViewModel::class.java)
    }

    /**
     * View-locality button from the map section. A request code 988 result only makes it visible
     * again, and choosing all localities hides it.
     */
    private var localityButton: Button? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_post_ad
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.POST_AD
    }

    /**
     * Camera permission callbacks. The rationale goes through showRationaleDialog, while denial
     * and never-ask-again only show a message, so no camera is opened in those cases.
     */
    fun showCameraRationale(request: PermissionRequest) {
        showRationaleDialog(R.string.permission_camera_rationale, request)
    }

    fun onCameraPermissionDenied() {
        showMessage(getString(R.string.permission_camera_denied))
    }

    fun onCameraNeverAskAgain() {
        showMessage(getString(R.string.permission_camera_never_ask_again))
    }

    /**
     * Opens the camera for the image section with the given attribute id. Single-image sections in
     * addImageSection also call this directly on click.
     */
    fun onCameraPermissionGranted(attributeId: Int) {
        openCamera(attributeId)
    }

    /**
     * Stores the target attribute id in the ViewModel before launching the picker with request
     * code 1, because addImagesToSection finds the section by viewModel.uploadAttributeId rather
     * than by the id the picker returns. UPLOAD_COUNT is the number of photos still allowed, for
     * example 3 when a limit of 5 already holds 2.
     */
    fun openPhotoPicker(uploadImageCount: Int, attributeID: Int) {
        viewModel.uploadAttributeId = attributeID
        val photoSelectionActivity =
            Intent(this, PickPhotoActivity::class.java)
        photoSelectionActivity.putExtra("UPLOAD_COUNT", uploadImageCount)
        photoSelectionActivity.putExtra("AttributeId", attributeID)
        startActivityForResult(photoSelectionActivity, 1)
    }

    /**
     * Results are told apart by request code: 988 from the locality list, 987 from the location
     * screen, 1 from the photo picker and 0 from the camera. Each branch also requires RESULT_OK,
     * so a cancelled child screen changes nothing except clearing imageItems.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageItems.clear()
        // Any successful return from the locality list just brings the view-locality button back;
        // the result data is not read.
        if (resultCode == Activity.RESULT_OK && requestCode == 988) {
            localityButton.show()
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 987) {
            // The returned locality replaces viewModel.selectedLocality even when the data is
            // missing, in which case it becomes null.
            val localityData = data?.getParcelableExtra<LocalityPostAd>("LOCALITY_POST_AD")
            viewModel.selectedLocality = localityData

            // The city id and locality row are updated only for a positive cityId. Plain ads
            // (AdType.AD) keep the locality row hidden, and other post types show it.
            if ((localityData?.cityId ?: 0) > 0) {
                viewModel.cityId = localityData?.cityId ?: 0
                if (viewModel.postType == AdType.AD.value) {
                    localityLayout.hide()
                } else {
                    localityLayout.show()
                }
            }
            // Filling these labels is what lets validateForm pass its location check, which fails
            // while the locality label holds only its prefix.
            cityText?.text =
                this.getString(R.string.city_space).plus(localityData?.cityName)
            areaText?.text =
                this.getString(R.string.area_space).plus(localityData?.areaName)
            localityText?.text =
                this.getString(R.string.locality_space).plus(localityData?.localityName)
            // After a location is picked, the Sub Locality Type spinner is moved to its first real
            // option.
            selectSubLocalityType()
        }
        // Photo picker result. The AttributeId extra defaults to 0 when absent.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            val extras = data.extras
            val attributeId = extras?.getInt("AttributeId", 0) ?: 0
            selectedImagePaths.clear()
            extras?.getStringArrayList("List")
                ?.let { selectedImagePaths.addAll(it) }

            for (i in selectedImagePaths.indices) {
                // Each picked image gets two negative temporary ids between -9999 and -1000. For
                // example, a random draw of 0.5 gives 4500 + 1000 = 5500, stored as -5500.
                val firstTempId =
                    -((Math.random() * 9000).toLong() + 1000)
                val secondTempId =
                    -((Math.random() * 9000).toLong() + 1000)
                // Paths become file Uri strings so that addImagesToSection can open them through
                // the ContentResolver the same way as camera Uris.
                val fileName = Uri.fromFile(File(selectedImagePaths[i])).toString()
                imageItems.add(UploadImage(firstTempId, secondTempId, UserSession.businessId, fileName))
            }
            // The attributeId read here only goes into the PostAdPhoto records; the target section
            // is still found by viewModel.uploadAttributeId.
            addImagesToSection(imageItems, attributeId)
        }
        // Camera result. When no output Uri was stored, imageItems stays empty and
        // addImagesToSection adds nothing.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (cameraImageUri != null) {
                val firstTempId =
                    -((Math.random() * 9000).toLong() + 1000)
                val secondTempId =
                    -((Math.random() * 9000).toLong() + 1000)
                val fileName = cameraImageUri.toString()
                imageItems.add(UploadImage(firstTempId, secondTempId, UserSession.businessId, fileName))
            }
            // The camera returns no attribute id, so the one saved by openCamera is used.
            val attributeId = viewModel.uploadAttributeId
            addImagesToSection(imageItems, attributeId)
        }
    }

    /**
     * The keyboard is hidden before either branch. While isSaved is false, leaving needs a Yes in
     * the dialog, and No only dismisses it and keeps the form.
     */
    override fun onBackPressed() {
        ActivityUtils.hideKeyboard(this)
        if (!isSaved) {
            val builder = MaterialDialog.Builder(this)
            builder.content(getString(R.string.you_lose_data))
            builder.typeface(
                DeviceUtils.getMediumTypeface(this),
                DeviceUtils.getRegularTypeface(this)
            )
            builder.positiveText(R.string.yes)
            builder.negativeText(R.string.no)
            // The qualified super call is needed inside the lambda; calling onBackPressed on this
            // activity again would reopen the dialog instead of leaving.
            builder.onPositive { dialog, _ ->
                super@ProfileAdCourseActivity.onBackPressed()
                dialog.dismiss()
            }
            builder.onNegative { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * There are two launch routes: extras carrying subcatid from inside the app, and a data Uri
     * with a subcatid query parameter. The observers are registered first in either case.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first viewModel access below, because the lazy viewModel needs
        // viewModelFactory.
        profileComponent().inject(this)

        // Only the first city's id is kept; an empty or null list leaves defaultCityId at 0.
        viewModel.getBusinessCities().observe(this) {
            if (!it.isNullOrEmpty()) {
                defaultCityId = it[0].cityId ?: 0
            }
        }

        viewModel.getResponseMobile().observe(this) {
            viewModel.setResponseMobile(it)
        }

        // Watches the same business-city LiveData and collects every city id into
        // viewModel.businessCityIds.
        observeBusinessCities()

        // A non-blank slug becomes a path with a leading slash, so math-tuition becomes
        // /math-tuition. Blank or null slugs leave the path as it was.
        viewModel.getUrlSlug().observe(this) {
            if (it != null && it.isNotBlank()) {
                viewModel.setUrlPath("/$it")
            }
        }

        // Extras route. Every missing long extra reads as 0 and every missing string as empty, and
        // initPostAd only builds the form when NEED_ID is positive.
        if (intent != null && intent.hasExtra("subcatid")) {
            viewModel.needId = intent.getLongExtra("NEED_ID", 0)
            viewModel.subCategoryId = intent.getLongExtra("subcatid", 0)
            viewModel.needDefType = intent.getLongExtra("NEED_DEF_TYPE", 0)
            viewModel.campaignId = intent.getLongExtra("campaignid", 0)
            viewModel.subCategoryName = getIntent()?.getStringExtra("SUBCAT_NAME") ?: ""
            viewModel.needName = getIntent()?.getStringExtra("NEED_NAME") ?: ""
            viewModel.needDefName = getIntent()?.getStringExtra("NeedDefName") ?: ""
            isEditAd = intent.getBooleanExtra("IS_EDIT_AD", false)
            intent.getBooleanExtra("IS_FROM_TEMPLATE", false)
            adId = intent.getLongExtra("AD_ID", 0)
            viewModel.cityId = intent.getLongExtra("CITY_ID", 0)
            viewModel.cityName = intent.getStringExtra("SELECTED_CITY") ?: ""
            // Runs before the analytics call, which records an edit-open or add-open event
            // depending on IS_EDIT_AD.
            initPostAd()
            if (isEditAd) {
                EducationAnalytics.trackEditAdOpened(getScreenName())
            } else {
                EducationAnalytics.trackAddAdOpened(getScreenName())
            }
        }
        // When opened from a link, ids come from query parameters. Missing or non-numeric
        // parameters give 0.
        intent?.let {
            if (it.data != null && it.data?.getQueryParameter("subcatid") != null) {
                getIntent()?.data?.let {
                    viewModel.needId = it.getQueryParameter("needid")?.toLongOrNull() ?: 0
                    viewModel.subCategoryId = it.getQueryParameter("subcatid")?.toLongOrNull() ?: 0
                    viewModel.campaignId = it.getQueryParameter("campaignid")?.toLongOrNull() ?: 0
                    viewModel.cityId = it.getQueryParameter("cityid")?.toLongOrNull() ?: 0
                    // The post type is derived from the need id by ViewStyler; offers skip
                    // setUpToolbar here.
                    viewModel.postType =
                        ViewStyler.postTypeFor(viewModel.needId).value
                    if (viewModel.postType != AdType.OFFER.value) {
                        setUpToolbar()
                    }
                    // Launching on Dispatchers.Main from onCreate queues initPostAd to run after
                    // onCreate returns instead of inline.
                    GlobalScope.launch(Dispatchers.Main) {
                        initPostAd()
                    }
                }
            }
        }
    }

    /**
     * Results go to the base class first and are then passed on to
     * ProfileAdCourseActivityPermissionsDispatcher.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        ProfileAdCourseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * Validates the dynamic form and submits it when every check passes. Passing skipImageChecks as true
     * skips the image and response-mobile checks.
     */
    fun validateForm(skipImageChecks: Boolean): String {
        // Validation walks the tree built by addAttributeGroups. llDynamicParent holds one
        // LinearLayout per group, each group holds field layouts, and each field layout holds its
        // input view. The first pass stops at the first failing field, so only that field's
        // message is shown.
        var isValid = true
        val message = ""
        // The loops below use inclusive ranges up to childCount. getChildAt returns null for that
        // last index, and the type checks and null-safe calls pass over it.
        val sectionCount = llDynamicParent.childCount

        // Moves focus to the first label next to the given field.
        fun focusLabel(field: View) {
            // The field's parent is cast to LinearLayout. Its first TextView child, normally the
            // field label, is brought into view with requestChildFocus.
            val parentLayout = field.parent as LinearLayout
            for (index in 0 until parentLayout.childCount) {
                val label = parentLayout.getChildAt(index)
                if (label is TextView) {
                    field.parent.requestChildFocus(label, label)
                    break
                }
            }
        }

        // First pass: only visible field layouts tagged IS_MANDATORY true are checked, so fields
        // hidden by dependency rules never block submission.
        mandatoryCheck@ for (i in 0..sectionCount) {
            val section = llDynamicParent.getChildAt(i)
            if (section is LinearLayout) {
                for (j in 0..section.childCount) {
                    val childView = section.getChildAt(j)
                    if (childView?.getTag(R.bool.IS_MANDATORY) != null) {
                        val isMandatory = section.getChildAt(j).getTag(R.bool.IS_MANDATORY) as Boolean
                        val childLayout = section.getChildAt(j) as LinearLayout
                        if (childLayout.visibility == View.VISIBLE && isMandatory) {
                            for (k in 0..childLayout.childCount) {
                                val ad = childLayout.getChildAt(k)
                                var fieldValid = true
                                // A nested LinearLayout is treated as a terms block, and its first
                                // child, when it is a CustomEditText, must hold non-blank text.
                                if (ad is LinearLayout) {
                                    for (m in 0 until ad.childCount) {
                                        val termsEditText = ad.getChildAt(0)
                                        if (termsEditText is CustomEditText) {
                                            if (termsEditText.text.toString().isBlank()) {
                                                termsEditText.error =
                                                    "Enter valid Terms & Conditions"
                                                termsEditText.requestFocus()
                                                showMessage("Enter valid Terms & Conditions")
                                                fieldValid = false
                                                break
                                            }
                                        }
                                    }
                                } else if (ad is RecyclerView) {
                                    // Image sections need at least one image and, once they have
                                    // images, a selected tag. The section's attribute name is the
                                    // message for an empty section, and skipImageChecks skips both
                                    // checks.
                                    if (!skipImageChecks) {
                                        val imageCount = (ad.adapter as CourseAdImageAdapter).itemCount
                                        val selected = (ad.adapter as CourseAdImageAdapter).isTagSelected()
                                        val tag = ad.getTag(R.string.ATTRIBUTE_VALUE_NAME) as String
                                        if (imageCount == 0) {
                                            focusLabel(ad)
                                            showMessage(tag)
                                            fieldValid = false
                                        } else if (!selected) {
                                            focusLabel(ad)
                                            showMessage("Choose Image Tag")
                                            fieldValid = false
                                        }
                                    }
                                } else if (ad is CustomEditText) {
                                    // Blank text always fails. Non-blank text is then checked
                                    // against the optional TAG_REGEX, which must match the whole
                                    // trimmed value: with [0-9]{10}, 9876543210 passes and 98765
                                    // fails.
                                    if (ad.text.toString().isBlank()) {
                                        ad.error =
                                            "Enter Valid ".plus(ad.getTag(R.string.ATTRIBUTE_VALUE_LABEL) as String)
                                        ad.requestFocus()
                                        fieldValid = false
                                    } else if (ad.getTag(R.string.TAG_REGEX) != null) {
                                        val regex = ad.getTag(R.string.TAG_REGEX).toString()
                                        val value = ad.text.toString().trim()
                                        if (!Regex(regex).matches(value)) {
                                            ad.error =
                                                "Enter Valid ".plus(ad.getTag(R.string.ATTRIBUTE_VALUE_LABEL) as String)
                                            ad.requestFocus()
                                            fieldValid = false
                                        }
                                    }
                                } else if (ad is Spinner) {
                                    // Position 0 is the Select hint that setSpinnerAdapter
                                    // inserts, so staying on it means nothing was chosen.
                                    // Custom-adapter spinners fail on position 0 only while a new
                                    // ad is being created.
                                    if (ad.selectedItemPosition == 0 && ad.adapter is PostAdSpinnerAdapter) {
                                        val name = ad.getTag(R.string.ATTRIBUTE_VALUE_NAME) as String
                                        focusLabel(ad)
                                        showMessage("Select $name")
                                        fieldValid = false
                                    } else if (ad.adapter is PostAdCustomSpinnerAdapter && !isEditAd && ad.selectedItemPosition == 0) {
                                        val name = ad.getTag(R.string.ATTRIBUTE_VALUE_NAME) as String
                                        focusLabel(ad)
                                        showMessage("Select $name")
                                        fieldValid = false
                                    }
                                } else if (ad is HorizontalScrollView) {
                                    // The HorizontalScrollView wraps a RadioGroup, whose
                                    // checkedRadioButtonId is -1 when no button is checked.
                                    if ((ad.getChildAt(0) as RadioGroup).checkedRadioButtonId <= -1) {
                                        val label = ad.getChildAt(0).getTag(R.string.ATTRIBUTE_VALUE_LABEL) as String
                                        showMessage("Select $label")
                                        focusLabel(ad)
                                        fieldValid = false
                                    }
                                } else if (ad is FlowLayout) {
                                    // At least one CheckBox in the FlowLayout must be checked. The
                                    // FlowLayout's label tag names the field in the message.
                                    var isChecked = false
                                    for (c in 0..ad.childCount) {
                                        if (ad.getChildAt(c) != null && (ad.getChildAt(c) as CheckBox).isChecked) {
                                            isChecked = true
                                        }
                                    }
                                    if (!isChecked) {
                                        val label = ad.getTag(R.string.ATTRIBUTE_VALUE_LABEL) as String
                                        focusLabel(ad)
                                        showMessage("Select $label")
                                        fieldValid = false
                                    }
                                }
                                // Breaking the labelled outer loop ends the whole first pass at
                                // the first invalid field.
                                if (!fieldValid) {
                                    isValid = false
                                    break@mandatoryCheck
                                }
                            }
                        }
                    }
                }
            }
        }
        // Second pass over every visible field layout, mandatory or not: an image section that
        // holds images still needs a chosen tag.
        imageTagCheck@ for (i in 0..sectionCount) {
            val section = llDynamicParent.getChildAt(i)
            if (section is LinearLayout) {
                for (j in 0..section.childCount) {
                    if (section.getChildAt(j) is LinearLayout) {
                        val childLayout = section.getChildAt(j) as LinearLayout
                        if (childLayout.visibility == View.VISIBLE) {
                            for (k in 0..childLayout.childCount) {
                                val ad = childLayout.getChildAt(k)
                                if (ad is RecyclerView) {
                                    val imageCount = (ad.adapter as CourseAdImageAdapter).itemCount
                                    val selected = (ad.adapter as CourseAdImageAdapter).isTagSelected()
                                    if (!skipImageChecks && imageCount > 0 && !selected) {
                                        focusLabel(ad)
                                        showMessage("Choose Image Tag")
                                        isValid = false
                                        break@imageTagCheck
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Location check, made only when the field checks passed: a locality label still equal to
        // its bare prefix means no location was picked. When no map field exists, localityText is
        // null, the expression reads null as text and the check passes.
        if (isValid && (localityText?.text).toString() == getString(R.string.locality_space)) {
            mapLocationButton?.parent?.requestChildFocus(mapLocationButton, mapLocationButton)
            showMessage("Upload Location")
            isValid = false
        }
        var canSubmit = isValid
        if (!skipImageChecks && isValid) {
            // The response-mobile spinner counts only while visible. setUpToolbar hides it, and in
            // that case this check is skipped.
            if (spinnerResponseMobile.visibility == View.VISIBLE && spinnerResponseMobile.selectedItemPosition == 0) {
                showMessage("Select TrackVerificationResponse Mobile Number")
                spinnerResponseMobile.parent.requestChildFocus(spinnerResponseMobile, spinnerResponseMobile)
                canSubmit = false
            }
        }
        if (canSubmit) {
            // Values are read from the same view tree by PostAdFormCollector and turned into the
            // submit request by the ViewModel, together with isEditAd.
            val attributes = PostAdFormCollector.collectAttributes(
                sectionCount,
                llDynamicParent,
                viewModel
            )
            observePostAdSubmission(viewModel.buildSubmitRequest(attributes, isEditAd))
        }
        return message
    }

    /**
     * Each call starts a new submission and observes it for this activity. Loading shows progress.
     * Success with a positive adId opens PostAdSuccessActivity and finishes this screen, while
     * success without one only hides progress. Errors log the message, show a toast and record a
     * failure event.
     */
    private fun observePostAdSubmission(submitRequest: PostAdSubmitRequest) {
        viewModel.submitPostAd(submitRequest).observe(this@ProfileAdCourseActivity) {
            when (it?.status) {
                ResourceStatus.LOADING -> {
                    showProgress(true)
                }
                ResourceStatus.SUCCESS -> {
                    showProgress(false)
                    it.data?.let {
                        // A missing or zero adId is treated as no ad created: nothing further
                        // happens and the user stays on the form.
                        if ((it.adId ?: 0) > 0) {
                            // The bundle carries the ad id and dates from the response plus the
                            // ids and names this screen holds. FROM is AD EDUCATION on this add
                            // path.
                            if (!isEditAd) {
                                AnalyticsTracker.setRefreshScreen(ScreenName.BUSINESS_PROFILE)
                                val bundle = Bundle()
                                bundle.putString("AD_ID", it.adId.toString())
                                bundle.putString("START_DATE", it.startDate.toString())
                                bundle.putString("EXPIRY_DATE", it.expiryDate.toString())
                                bundle.putLong("NEED_ID", viewModel.needId)
                                bundle.putLong("NEED_DEF_TYPE", viewModel.needDefType)
                                bundle.putString("NeedDefName", viewModel.needDefName)
                                bundle.putString("NEED_NAME", viewModel.needName)
                                bundle.putString("SUBCAT_NAME", viewModel.subCategoryName)
                                bundle.putString("SELECTED_CITY", viewModel.cityName)
                                bundle.putLong("subcatid", viewModel.subCategoryId)
                                bundle.putLong("campaignid", viewModel.campaignId)
                                bundle.putBoolean("IS_EDIT_AD", false)
                                bundle.putLong("CITY_ID", viewModel.cityId)
                                bundle.putString("FROM", "AD EDUCATION")
                                showMessage("${viewModel.needDefName} Added Successfully")
                                EducationAnalytics.trackAdAdded(getScreenName())

                                val intent = Intent(
                                    this@ProfileAdCourseActivity,
                                    PostAdSuccessActivity::class.java
                                )
                                intent.putExtras(bundle)
                                startActivity(intent)
                                finish()
                            } else {
                                // Edit path: the same bundle keys with FROM set to EDIT EDUCATION,
                                // plus an update message and an update analytics event.
                                val bundle = Bundle()
                                bundle.putString("AD_ID", it.adId.toString())
                                bundle.putString("START_DATE", it.startDate.toString())
                                bundle.putString("EXPIRY_DATE", it.expiryDate.toString())
                                bundle.putLong("NEED_ID", viewModel.needId)
                                bundle.putLong("NEED_DEF_TYPE", viewModel.needDefType)
                                bundle.putString("NeedDefName", viewModel.needDefName)
                                bundle.putString("NEED_NAME", viewModel.needName)
                                bundle.putString("SUBCAT_NAME", viewModel.subCategoryName)
                                bundle.putString("SELECTED_CITY", viewModel.cityName)
                                bundle.putLong("subcatid", viewModel.subCategoryId)
                                bundle.putLong("campaignid", viewModel.campaignId)
                                bundle.putBoolean("IS_EDIT_AD", false)
                                bundle.putLong("CITY_ID", viewModel.cityId)
                                bundle.putString("FROM", "EDIT EDUCATION")

                                EducationAnalytics.trackAdUpdated(getScreenName())
                                showMessage("${viewModel.needDefName} Updated Successfully")
                                val intent = Intent(
                                    this@ProfileAdCourseActivity,
                                    PostAdSuccessActivity::class.java
                                )
                                intent.putExtras(bundle)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                }
                // Failures are tracked as offer or ad failures according to viewModel.postType.
                // The form stays filled, so Proceed can be pressed again.
                ResourceStatus.ERROR -> {
                    Timber.d(it.message)
                    showMessage(getString(R.string.check_data))
                    if (viewModel.postType == AdType.OFFER.value) {
                        AdTracker.trackOfferPostFailed(getScreenName())
                    } else {
                        AdTracker.trackAdPostFailed(getScreenName())
                    }
                    showProgress(false)
                }
                else -> {
                }
            }
        }
    }

    /**
     * City ids are appended on every non-null emission; nothing is ever removed from
     * businessCityIds here.
     */
    private fun observeBusinessCities() {
        viewModel.getBusinessCities().observe(this) { list ->
            if (list != null) {
                val cityIds = list.map { it.cityId }
                viewModel.businessCityIds.addAll(cityIds)
            }
        }
    }

    /**
     * With a positive needId it sets the post type and toolbar and fetches the form. In every case
     * it wires the proceed and back buttons and asks for the existing ad count.
     */
    private fun initPostAd() {
        if (viewModel.needId > 0) {
            viewModel.postType =
                ViewStyler.postTypeFor(
                    viewModel.needId
                ).value
            setUpToolbar()
            viewModel.updateNeedDefinitionId(viewModel.needDefinitionId)
            loadPostAdForm(viewModel.needDefinitionId)
        }
        // Proceed always runs the full validation, including the image and response-mobile checks.
        btnProceedPostAD.setOnClickListener {
            AdTracker.trackProceedClick(getScreenName())
            validateForm(false)
        }

        // The back arrow finishes directly, without the unsaved-data dialog that the system back
        // press shows.
        backArrowPostAD.setOnClickListener {
            finish()
        }
        val needId = viewModel.needId
        val subCategoryId = viewModel.subCategoryId
        val businessId = UserSession.businessId
        val cityId = viewModel.cityId
        // When needId is positive, loadPostAdForm has already replaced a 0 city id, so the count
        // uses the same city as the form.
        val request = AdCountRequest(businessId, cityId, subCategoryId, needId)
        viewModel.getAdCount(request)
            .observe(this) {
                if (it.status == ResourceStatus.SUCCESS) {
                    it.data?.let {
                        it.count?.let {
                            // The count goes through StringUtils.toIntOrDefault with 0 as the
                            // default. A missing count leaves the stored value untouched.
                            viewModel.setExistingAdCount(StringUtils.toIntOrDefault(it, 0))
                        }
                    }
                } else if (it.status == ResourceStatus.ERROR) {
                    Timber.d(it.message)
                }
            }
    }

    /**
     * Hides the header, live view, locality and response-mobile views, then names the screen after
     * needDefName.
     */
    private fun setUpToolbar() {
        llPostAdHeader.hide()
        liveTVCo.hide()
        locality.hide()
        toolbarPostAd.hide()
        spinnerResponseMobile.hide()
        // For needDefName Workshop, editing gives the button Update Workshop and the title Edit
        // Workshop, while adding gives Add Workshop and the title Workshop.
        if (isEditAd) {
            btnProceedPostAD.text = "Update ".plus(
                viewModel.needDefName
            )
            setToolbarTitle("Edit ".plus(viewModel.needDefName))
        } else {
            setToolbarTitle(viewModel.needDefName)
            btnProceedPostAD.text = "Add ".plus(
                viewModel.needDefName
            )
        }
    }

    /**
     * Fetches the form definition for postAdId in the current city and builds its views once. It
     * then either loads the stored ad for prefill or resets the location labels.
     */
    private fun loadPostAdForm(postAdId: Long) {
        // City fallback chain: intent or link city, then defaultCityId, then 1. With no city given
        // and a first business city of 7, the form loads for city 7.
        if (viewModel.cityId == 0L) {
            viewModel.cityId = defaultCityId
        }
        if (viewModel.cityId == 0L) {
            viewModel.cityId = 1L
        }
        val postAds = viewModel.getPostAdForm(postAdId, viewModel.cityId)

        postAds.observe(this) {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    showProgress(true)
                }
                ResourceStatus.SUCCESS -> {
                    hideProgress()
                    btnProceedPostAD.show()
                    checkboxMobile.hide()
                    it.data?.let {
                        // Observers are removed on the first successful emission with data, so a
                        // later emission cannot build the form a second time on top of the
                        // existing views.
                        postAds.removeObservers(this@ProfileAdCourseActivity)
                        viewModel.setFormId(it.needDefinitionId ?: 0)
                        it.attributes?.let {
                            // viewModel.needAttributes is replaced with this form's attributes.
                            viewModel.needAttributes?.clear()
                            viewModel.needAttributes?.addAll(it)
                        }
                        // The views must exist before loadAdDetails, because the prefill locates
                        // inputs inside llDynamicParent.
                        addAttributeGroups(it.attributes)
                        if (isEditAd) {
                            loadAdDetails(
                                PostAdDetailRequest(
                                    adId,
                                    UserSession.userId,
                                    UserSession.businessId
                                )
                            )
                        } else {
                            // New ads start with bare location labels, which validateForm treats
                            // as no location chosen.
                            resetLocationLabels()
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    Timber.d(it.message)
                    hideProgress()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Loads the stored ad and copies its ids, package, type, city and location into the ViewModel.
     * It then parses attributesJson and prefills the form that is already built.
     */
    private fun loadAdDetails(postAdModel: PostAdDetailRequest) {
        viewModel.getAdDetails(postAdModel).observe(this@ProfileAdCourseActivity) {
            when (it?.status) {
                ResourceStatus.LOADING -> {
                    showProgress(true)
                }
                ResourceStatus.SUCCESS -> {
                    showProgress(false)
                    it.data?.let {
                        val dataJson = it.adDetail?.attributesJson ?: ""
                        it.adDetail?.let { item ->
                            viewModel.setAdDetailId(item.id ?: 0)
                            viewModel.setAdDetail(item)
                            viewModel.setPackageId(item.packageId ?: 0)
                            viewModel.setAdType(item.adType ?: 0)
                            // The stored ad's city overrides the intent's city; a missing cityId
                            // becomes 0.
                            viewModel.cityId = item.cityId ?: 0
                            viewModel.cityName = item.cityName ?: ""
                            cityLabel?.text = getString(R.string.city_space).plus(
                                viewModel.cityName
                            )
                            // Rebuilding selectedLocality lets the map button reopen at the saved
                            // coordinates and lets the distance options reuse the saved locality
                            // id.
                            viewModel.selectedLocality = LocalityPostAd(
                                latitude = item.latitude,
                                longitude = item.longitude,
                                areaName = item.area,
                                localityName = item.locality,
                                localityId = item.localityId,
                                cityName = item.cityName,
                                cityId = item.cityId ?: 0
                            )
                        }
                        // attributesJson holds a JSON array of AdAttributeValue, and the TypeToken
                        // keeps the generic element type for Gson.
                        val listType =
                            object : TypeToken<List<AdAttributeValue>>() {}.type
                        val attributeValues: List<AdAttributeValue> =
                            Gson().fromJson(dataJson, listType)

                        // Prefill only happens in edit mode; see prefillEditAd.
                        prefillEditAd(
                            attributeValues, it.adDetail?.area,
                            it.adDetail?.cityName,
                            it.adDetail?.locality, it, it.adDetail?.needAttributeId
                        )
                    }
                }
                ResourceStatus.ERROR -> {
                    Timber.d(it.message)
                    showProgress(false)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Looks up the group tagged Location Details, a tag set from its title in addAttributeGroups.
     * In it, the field labelled Sub Locality Type gets entry 1 of the spinner at child index 1.
     * With setSpinnerAdapter's hint at 0 this is the first real value, and the selection fires the
     * spinner's dependency listener.
     */
    private fun selectSubLocalityType() {
        val localityDetailsLayout = llDynamicParent
            .findViewWithTag<LinearLayout>("Location Details")
        localityDetailsLayout?.let { linearLayout ->
            for (i in 0 until linearLayout.childCount) {
                val currentLayout = linearLayout.getChildAt(i)
                val label = currentLayout?.getTag(R.string.ATTRIBUTE_VALUE_LABEL) ?: ""
                if (label.toString() == "Sub Locality Type") {
                    val layout = linearLayout.getChildAt(i) as LinearLayout
                    for (b in 1..layout.childCount) {
                        val spinner = layout.getChildAt(1) as Spinner
                        spinner.setSelection(1)
                    }
                }
            }
        }
    }

    /**
     * Creates one CheckBox per attribute value inside the FlowLayout. Each box stores its value id
     * as its view id and its attribute id as its plain tag, and refreshDependentFields and
     * validateForm read these back.
     */
    private fun addDynamicCheckBoxes(
        attributeValue: List<NeedAttributeValue?>?,
        needAttribute: List<NeedAttribute?>,
        flowLayout: FlowLayout?,
        checkedValueIds: ArrayList<Int>,
        needAttributeId: Int?
    ) {
        attributeValue?.forEach {
            val cb = CheckBox(this)
            // A value without valueId gets view id 0.
            cb.id = it?.valueId ?: 0
            cb.text = it?.valueName ?: ""
            cb.tag = needAttributeId
            cb.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, it?.valueId)
            cb.setTag(R.id.TAG_NEED_ATTRIBUTE_TYPE, it?.needAttributeType)
            cb.setTag(R.string.ATTRIBUTE_VALUE_LABEL, it?.valueName)
            // WHEN_TO_SHOW holds the show condition that updateCheckBoxVisibility tests by
            // substring.
            val whenToShow = it?.showCondition
            whenToShow?.whenToShow?.let { value ->
                cb.setTag(R.string.WHEN_TO_SHOW, value)
            }
            cb.setTag(R.string.ATTRIBUTE_VALUE_NAME, it?.valueName)
            // Values listed in checkedValueIds start checked. This happens before the listener is set, so
            // prefilling triggers no dependent updates.
            if (checkedValueIds.isNotEmpty()) {
                if (checkedValueIds.contains(it?.valueId)) {
                    cb.isChecked = true
                }
            }
            // Fires on checking and unchecking alike. The new state is ignored, and dependents are
            // refreshed for this value id under this attribute id.
            cb.setOnCheckedChangeListener { buttonView, _ ->
                val checkedId = buttonView.id
                val attributeid = buttonView.tag as Int
                val sections = llDynamicParent.childCount
                setAdCompletionScore()
                refreshDependentFields(sections, checkedId, needAttribute, attributeid)
            }
            flowLayout?.addView(cb)
        }
    }

    /**
     * Renders every attribute that shares the group's key into sourceFormContainer, choosing the
     * view by viewModel.getViewType.
     */
    private fun addAttributeViews(
        needAttribute: List<NeedAttribute?>,
        groupedLocation: NeedAttribute?,
        sourceFormContainer: LinearLayout
    ) {
        val filteredAttribute = arrayListOf<NeedAttribute?>()
        needAttribute.forEach {
            // Equality includes null, so a group whose representative has no key collects all
            // attributes without a key.
            if (it?.groupKey == groupedLocation?.groupKey) {
                filteredAttribute.add(it)
            }
        }
        filteredAttribute.forEach { need ->
            if (need == null) {
                return@forEach
            }
            // Attributes with null attributeValues are skipped entirely, so no field is built for
            // them.
            val renderSpec = need.attributeValues ?: return@forEach
            // Unknown view types build nothing. MULTI_IMAGE and SINGLE_IMAGE differ only in
            // isProduct, which picks the photo picker or the camera on click. DATE, FUTURE_DATE
            // and PAST_DATE share addDateView and pass their type string on.
            when (viewModel.getViewType(need)) {
                "RADIO_BUTTON" -> addRadioButtonView(need, sourceFormContainer, renderSpec, needAttribute)
                "SPINNER" -> addSpinnerView(need, sourceFormContainer, renderSpec, needAttribute)
                "MULTI_IMAGE" -> this.addImageSection(need, sourceFormContainer, renderSpec, true)
                "CHECK_BOX" -> addCheckBoxView(need, sourceFormContainer, renderSpec, needAttribute)
                "CUSTOM_SCOPE" -> addCustomScopeView(need, sourceFormContainer, renderSpec)
                "DATE" -> addDateView(need, sourceFormContainer, renderSpec, "DATE")
                "DESCRIPTION" -> addDescriptionView(need, sourceFormContainer, renderSpec)
                "MAP_LOCATION" -> addMapLocationView(need, sourceFormContainer, renderSpec)
                "EDIT_TEXT_NUMBER" -> addEditTextView(true, need, sourceFormContainer, renderSpec)
                "EDIT_TEXT" -> addEditTextView(false, need, sourceFormContainer, renderSpec)
                "SINGLE_IMAGE" -> this.addImageSection(need, sourceFormContainer, renderSpec, false)
                "FUTURE_DATE" -> addDateView(need, sourceFormContainer, renderSpec, "FUTURE_DATE")
                "PAST_DATE" -> addDateView(need, sourceFormContainer, renderSpec, "PAST_DATE")
                "TERMS_CONDITION" -> addTermsConditionView(need, sourceFormContainer, renderSpec)
                else -> {
                }
            }
        }
    }

    /**
     * One section per distinct groupKey, in order of first appearance, with a null key counted as
     * empty. For example, keys A, B, A, null give sections for A, B and the empty key, and the
     * first attribute of each key supplies the title and tag.
     */
    private fun addAttributeGroups(needAttribute: List<NeedAttribute?>?) {
        if (needAttribute != null) {
            val added = HashSet<String>()
            val distinctList = ArrayList<NeedAttribute?>()
            needAttribute.forEach {
                val value = it?.groupKey ?: ""
                if (added.add(value)) {
                    distinctList.add(it)
                }
            }
            distinctList.forEach { groupedLocation ->

                val view = TextView(this)
                view.text = groupedLocation?.groupTitle ?: ""
                val groupTitle = groupedLocation?.groupTitle ?: ""
                // Location Details gets the mandatory marker text; selectSubLocalityType also
                // finds this section by that title.
                if (groupTitle == "Location Details") {
                    LocationLinkHelper.setMandatoryText(
                        view,
                        this,
                        "Location Details"
                    )
                }

                val styler = ViewStyler
                styler.applyHeaderStyle(view)
                val sourceFormContainer = LinearLayout(this)
                // The header and the container are both tagged with the group title, or with the
                // attribute name when the title is null.
                view.tag = groupedLocation?.groupTitle ?: groupedLocation?.attributeName
                styler.applyGroupStyle(sourceFormContainer, this)
                // Blank titles add no header, so a section may start directly with a field.
                if (view.text.toString().isNotBlank()) {
                    sourceFormContainer.addView(view)
                }
                sourceFormContainer.tag = groupedLocation?.groupTitle ?: groupedLocation?.attributeName
                addAttributeViews(needAttribute, groupedLocation, sourceFormContainer)
                llDynamicParent.addView(sourceFormContainer)
            }
        }
    }

    private fun addTermsConditionView(
        groupedLocation: NeedAttribute?,
        sourceFormContainer: LinearLayout,
        renderSpec: ArrayList<NeedAttributeValue?>?
    ) {
        val termsAndConditionLayout = layoutInflater.inflate(
            R.layout.post_ad_terms_condition,
            null, false
        )
        this.termsAndConditionPostAd.addTermsAndConditions(
            termsAndConditionLayout,
            groupedLocation,
            renderSpec,
            sourceFormContainer,
            this@ProfileAdCourseActivity
        )
    }

    /**
     * Same layout as the terms block, filled by addCustomScope instead.
     */
    private fun addCustomScopeView(
        groupedLocation: NeedAttribute?,
        sourceFormContainer: LinearLayout,
        renderSpec: ArrayList<NeedAttributeValue?>?
    ) {
        val termsAndConditionLayout = layoutInflater.inflate(
            R.layout.post_ad_terms_condition,
            null, false
        )
        this.termsAndConditionPostAd.addCustomScope(
            termsAndConditionLayout,
            groupedLocation,
            renderSpec,
            sourceFormContainer,
            this@ProfileAdCourseActivity
        )
    }

    /**
     * Builds the location field. The views found here are kept in fields, so a second MAP_LOCATION
     * attribute would replace them and only the last one would feed validation and results.
     */
    private fun addMapLocationView(
        attribute: NeedAttribute?,
        sourceFormContainer: LinearLayout,
        sortedSpec: ArrayList<NeedAttributeValue?>?
    ) {
        val map = layoutInflater.inflate(R.layout.post_ad_map, null, false)
        mapLocationButton = map.findViewById(R.id.btnMapLocation)
        mapLayout = map.findViewById(R.id.llMapLayout)
        localityLayout = map.findViewById(R.id.llLeadLocality)
        val exactLocationCheckBox = map.findViewById<CheckBox>(R.id.checkboxExactLocation)
        nearbyCheckBox = map.findViewById(R.id.checkboxNearbyLocation)
        distanceLayout = map.findViewById(R.id.llLeadDistance)
        localityButton = map.findViewById(R.id.btnViewLocality)
        val radioGroup = map.findViewById<RadioGroup>(R.id.radioGroupLeadLocalities)
        // IS_VIEW_LOCALITY opens the locality list for viewing, and its 988 result only shows this
        // button again.
        localityButton?.setOnClickListener {
            val bundle = Bundle()
            bundle.putLong("CITY_ID", viewModel.cityId)
            bundle.putBoolean("IS_VIEW_LOCALITY", true)
            val intent = Intent(this@ProfileAdCourseActivity, PostAdLocalityActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, 988)
        }
        val distanceGroup = map.findViewById<RadioGroup>(R.id.radioGroupLeadLocalities)
        // Choosing 3, 5, 7 or 10 km opens the locality list with that distance and the current
        // locality id, unless the locality is fixed. Each choice then records the distance and
        // clears the fixed flag. All localities records 1000 and hides the view-locality button.
        distanceGroup?.setOnCheckedChangeListener { group, selDistance ->
            when (selDistance) {
                R.id.rdButton10Km -> {
                    if (!viewModel.isLocalityFixed()) {
                        val bundle = Bundle()
                        bundle.putLong("CITY_ID", viewModel.cityId)
                        bundle.putInt("DISTANCE", 10)
                        val localityPostAd = viewModel.selectedLocality
                        // With no selected locality, LOCALITY_ID is sent as 0.
                        val localityId = localityPostAd?.localityId ?: 0
                        bundle.putLong("LOCALITY_ID", localityId)
                        val intent = Intent(this@ProfileAdCourseActivity, PostAdLocalityActivity::class.java)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 988)
                    }
                    viewModel.setLeadDistance(10)
                    viewModel.setLocalityFixed(false)
                }
                R.id.rdButton3Km -> {
                    if (!viewModel.isLocalityFixed()) {
                        val bundle = Bundle()
                        bundle.putLong("CITY_ID", viewModel.cityId)
                        val localityPostAd = viewModel.selectedLocality
                        val localityId = localityPostAd?.localityId ?: 0
                        bundle.putLong("LOCALITY_ID", localityId)
                        bundle.putInt("DISTANCE", 3)
                        val intent = Intent(this@ProfileAdCourseActivity, PostAdLocalityActivity::class.java)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 988)
                    }
                    viewModel.setLocalityFixed(false)
                    viewModel.setLeadDistance(3)
                }
                R.id.rdButton5Km -> {
                    if (!viewModel.isLocalityFixed()) {
                        val bundle = Bundle()
                        bundle.putLong("CITY_ID", viewModel.cityId)
                        bundle.putInt("DISTANCE", 5)
                        val localityPostAd = viewModel.selectedLocality
                        val localityId = localityPostAd?.localityId ?: 0
                        bundle.putLong("LOCALITY_ID", localityId)
                        val intent = Intent(this@ProfileAdCourseActivity, PostAdLocalityActivity::class.java)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 988)
                    }
                    viewModel.setLeadDistance(5)
                    viewModel.setLocalityFixed(false)
                }
                R.id.rdButton7Km -> {
                    if (!viewModel.isLocalityFixed()) {
                        val bundle = Bundle()
                        bundle.putLong("CITY_ID", viewModel.cityId)
                        bundle.putInt("DISTANCE", 7)
                        val localityPostAd = viewModel.selectedLocality
                        val localityId = localityPostAd?.localityId ?: 0
                        bundle.putLong("LOCALITY_ID", localityId)
                        val intent = Intent(this@ProfileAdCourseActivity, PostAdLocalityActivity::class.java)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 988)
                    }
                    viewModel.setLeadDistance(7)
                    viewModel.setLocalityFixed(false)
                }
                R.id.rdButtonAllLocality -> {
                    viewModel.setLeadDistance(1000)
                    localityButton?.hide()
                    viewModel.setLocalityFixed(false)
                }
            }
        }
        // The nearby checkbox only toggles whether the distance options are visible.
        nearbyCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                distanceLayout.show()
            } else {
                distanceLayout.hide()
            }
        }
        ViewStyler.applySectionStyle(sourceFormContainer, this)

        // The location layout carries the same attribute tags as other fields. Its value id comes
        // from the first entry of sortedSpec.
        mapLayout?.apply {
            setTag(R.id.TAG_ATTRIBUTE_ID, attribute?.attributeId)
            setTag(R.string.ATTRIBUTE_VALUE_LABEL, attribute?.attributeValueLabel ?: "")
            setTag(R.string.ATTRIBUTE_NAME, attribute?.attributeName)
            setTag(R.string.ATTRIBUTE_LABEL, attribute?.attributeLabel ?: "")
            setTag(R.string.ATTRIBUTE_VALUE_LABEL, attribute?.attributeValueLabel)
            setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, sortedSpec?.get(0)?.valueId)
            // validateForm reads IS_MANDATORY from this layout to decide whether the location
            // field is checked.
            setTag(R.bool.IS_MANDATORY, attribute?.isMandatory ?: false)
            setTag(R.bool.IS_DISTRIBUTABLE, attribute?.isDistributable ?: false)
            setTag(R.string.IS_EDITABLE, attribute?.isEditable ?: "False")
        }
        cityText = map.findViewById(R.id.tvCity)
        areaText = map.findViewById(R.id.tvArea)
        localityText = map.findViewById(R.id.tvLocality)
        // Opens the location screen for the current city. Its 987 result fills the city, area and
        // locality labels.
        mapLocationButton?.setOnClickListener {
            val intent = Intent(this@ProfileAdCourseActivity, PostAdLocationActivity::class.java)
            intent.putExtra("IsFromPostAd", true)
            intent.putExtra("CITY_NAME", viewModel.cityName)
            intent.putExtra("CITY_ID", viewModel.cityId)
            val localityPostAd = viewModel.selectedLocality
            val lat = localityPostAd?.latitude ?: 0.0
            // Coordinates are sent only for a positive latitude. With no selected locality the
            // fallback is 0.0, so none are sent.
            if (lat > 0.0) {
                intent.putExtra("LATITUDE", viewModel.selectedLocality?.latitude)
                intent.putExtra("LONGITUDE", viewModel.selectedLocality?.longitude)
            }
            startActivityForResult(intent, 987)
        }

        sourceFormContainer.addView(mapLayout)
    }

    /**
     * Called after a value changes. Callers pass the chosen value id as needAttributeId and the
     * changed attribute's id as attributeID. Every tagged field layout in every section first gets
     * its hide rules applied and then has its dependent inputs updated.
     */
    private fun refreshDependentFields(
        sectionCount: Int,
        needAttributeId: Int?,
        needAttribute: List<NeedAttribute?>,
        attributeID: Int?
    ) {
        for (i in 0..sectionCount) {
            val sectionView = llDynamicParent.getChildAt(i)
            if (sectionView is LinearLayout) {
                val fieldCount = sectionView.childCount
                val section = llDynamicParent.getChildAt(i) as LinearLayout
                for (k in 0..fieldCount) {
                    val field = section.getChildAt(k)
                    // Only LinearLayout fields with a non-null plain tag are considered; all other
                    // children are left alone.
                    if (field != null && field is LinearLayout) {
                        if (section.getChildAt(k)?.tag != null) {
                            val hideRule = section.getChildAt(k)?.getTag(R.string.WHEN_TO_HIDE)
                            // WHEN_TO_HIDE is a semicolon-separated list of rules.
                            val hideRules = hideRule.toString().split(";")
                            applyHideRules(hideRules, attributeID, section, k, needAttributeId)
                            updateDependentViews(section, k, needAttributeId, needAttribute, attributeID)
                        }
                    }
                }
            }
        }
    }

    private fun addRadioButtonView(
        groupedLocation: NeedAttribute?,
        sourceFormContainer: LinearLayout,
        renderSpec: List<NeedAttributeValue?>?,
        needAttribute: List<NeedAttribute?>?
    ) {
        val radioButtonView = layoutInflater.inflate(
            R.layout.post_ad_radio_button,
            null, false
        )
        this.radioButtonPostAd.addRadioButtons(
            radioButtonView,
            groupedLocation,
            sourceFormContainer,
            renderSpec,
            needAttribute,
            isEditAd,
            this@ProfileAdCourseActivity,
            llDynamicParent,
            viewModel.needName,
            this::refreshDependentFields,
            this::setAdCompletionScore,
            viewModel
        )
    }

    private fun addSpinnerView(
        groupedLocation: NeedAttribute?,
        sourceFormContainer: LinearLayout,
        renderSpec: List<NeedAttributeValue?>?,
        needAttribute: List<NeedAttribute?>?
    ) {
        val spinnerLayout = layoutInflater.inflate(
            R.layout.item_spinner_post_ads,
            null, false
        )
        this.spinnerPostAd.addSpinner(
            groupedLocation,
            sourceFormContainer,
            renderSpec, needAttribute,
            spinnerLayout,
            this@ProfileAdCourseActivity,
            this::setSpinnerAdapter, isEditAd
        )
    }

    /**
     * Builds an image field. The button, the list and the tag row all carry the attribute's
     * metadata, and the list's adapter is created only when valueConfig has at least two
     * ||-separated parts.
     */
    private fun addImageSection(
        groupedLocation: NeedAttribute?,
        sourceFormContainer: LinearLayout,
        renderSpec: List<NeedAttributeValue?>?,
        isProduct: Boolean
    ) {
        val mView = layoutInflater.inflate(R.layout.post_ad_image, null, false)
        val imgBtnPostAd = mView?.findViewById<Button>(R.id.imgBtnPostAd)
        val llImageTag = mView.findViewById<LinearLayout>(R.id.llImage)
        val tvImageTitle = mView.findViewById<TextView>(R.id.tvImageTitle)
        val recyclerView =
            mView.findViewById<RecyclerView>(R.id.recyclerViewPostAdImage)
        imgBtnPostAd?.apply {
            tag = groupedLocation?.attributeId
            setTag(R.id.TAG_ATTRIBUTE_ID, groupedLocation?.attributeId)
            setTag(R.string.ATTRIBUTE_NAME, groupedLocation?.attributeName)
            setTag(R.string.ATTRIBUTE_LABEL, groupedLocation?.attributeLabel ?: "")
            setTag(R.string.ATTRIBUTE_VALUE_LABEL, groupedLocation?.attributeValueLabel)
            setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, renderSpec?.get(0)?.valueId)
            setTag(R.bool.IS_MANDATORY, groupedLocation?.isMandatory ?: false)
            setTag(R.bool.IS_DISTRIBUTABLE, groupedLocation?.isDistributable ?: false)
            setTag(R.string.IS_EDITABLE, groupedLocation?.isEditable ?: "False")
            setTag(R.string.ATTRIBUTE_VALUE_NAME, groupedLocation?.attributeName ?: "")
        }
        recyclerView?.apply {
            tag = groupedLocation?.attributeId
            setTag(R.id.TAG_ATTRIBUTE_ID, groupedLocation?.attributeId)
            setTag(R.string.ATTRIBUTE_NAME, groupedLocation?.attributeName)
            setTag(R.string.ATTRIBUTE_LABEL, groupedLocation?.attributeLabel ?: "")
            setTag(R.string.ATTRIBUTE_VALUE_LABEL, groupedLocation?.attributeValueLabel)
            setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, renderSpec?.get(0)?.valueId)
            setTag(R.bool.IS_MANDATORY, groupedLocation?.isMandatory ?: false)
            setTag(R.bool.IS_DISTRIBUTABLE, groupedLocation?.isDistributable ?: false)
            setTag(R.string.IS_EDITABLE, groupedLocation?.isEditable ?: "False")
            setTag(R.string.ATTRIBUTE_VALUE_NAME, groupedLocation?.attributeName ?: "")
        }
        var adapter: CourseAdImageAdapter? = null
        // valueConfig is split on ||. Part 1 is the photo limit, parsed with 0 as the default, and
        // the optional part 2 is a comma list of image tags. For example, x||5||Front,Side gives
        // limit 5 and tags Front and Side, while x||5 gives limit 5 and no tags.
        val configParts = renderSpec?.get(0)?.valueConfig?.split("||")
        if (configParts != null && configParts.size >= 2) {
            val imageList = ArrayList<PostAdPhoto>()
            val photoLimit = StringUtils.toIntOrDefault(configParts[1], 0)
            imgBtnPostAd?.setTag(R.id.TAG_PHOTO_COUNT, photoLimit)
            val displayedTags = arrayListOf<String>()
            displayedTags.clear()
            val hasTags: Boolean
            if (configParts.size >= 3 && configParts[2].isNotBlank()) {
                displayedTags.addAll(configParts[2].split(","))
                hasTags = true
            } else {
                hasTags = false
            }
            adapter =
                CourseAdImageAdapter(
                    displayedTags,
                    imageList,
                    picasso,
                    viewModel, this, photoLimit,
                    hasTags,
                    imgBtnPostAd,
                    recyclerView
                )
            recyclerView.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(this)
            // Orientation 0 is LinearLayoutManager.HORIZONTAL.
            layoutManager.setOrientation(0)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
        imgBtnPostAd?.setOnClickListener {
            // The attribute id is read from the list's tag at click time, or 0 if it is missing.
            val attributeId = recyclerView?.getTag(R.id.TAG_ATTRIBUTE_ID) as? Int ?: 0
            if (isProduct) {
                val photoCount = imgBtnPostAd.getTag(R.id.TAG_PHOTO_COUNT) as? Int ?: 0
                // The picker may add only what the limit leaves, so a limit of 5 with 2 images
                // asks for 3.
                openPhotoPicker(photoCount - (adapter?.itemCount ?: 0), attributeId)
            } else {
                onCameraPermissionGranted(attributeId)
            }
        }
        llImageTag?.apply {
            tag = groupedLocation?.attributeId
            setTag(R.id.TAG_ATTRIBUTE_ID, groupedLocation?.attributeId)
            setTag(R.string.ATTRIBUTE_NAME, groupedLocation?.attributeName)
            setTag(R.string.ATTRIBUTE_LABEL, groupedLocation?.attributeLabel ?: "")
            setTag(R.string.ATTRIBUTE_VALUE_LABEL, groupedLocation?.attributeValueLabel ?: "")
            setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, renderSpec?.get(0)?.valueId)
            setTag(R.bool.IS_MANDATORY, groupedLocation?.isMandatory ?: false)
            setTag(R.bool.IS_DISTRIBUTABLE, groupedLocation?.isDistributable ?: false)
            setTag(R.string.IS_EDITABLE, groupedLocation?.isEditable ?: "False")
            setTag(R.string.ATTRIBUTE_VALUE_NAME, groupedLocation?.attributeName ?: "")
        }
        ViewStyler.applySectionStyle(sourceFormContainer, this)
        // Mandatory sections get the marked title text.
        if (groupedLocation?.isMandatory ?: false) {
            LocationLinkHelper.setMandatoryText(tvImageTitle, this, groupedLocation?.attributeValueLabel ?: "")
        } else {
            tvImageTitle.text = groupedLocation?.attributeValueLabel ?: ""
        }
        if (groupedLocation != null) {
            val displayOption = groupedLocation.displayOption
            // A displayOption containing hide hides the tag row.
            if (displayOption != null && displayOption.contains("hide")) {
                llImageTag.hide()
            }
        }
        sourceFormContainer.addView(mView)
    }

    /**
     * Adds picked or captured images to the image section whose field layout tag equals
     * viewModel.uploadAttributeId. The search keeps the last RecyclerView and Button found in that
     * layout. Each image is then copied to app storage off the main thread and appended to that
     * RecyclerView's adapter.
     */
    private fun addImagesToSection(list: List<UploadImage>?, attributeId: Int) {
        var recyclerView: RecyclerView? = null
        var uploadButton: Button? = null
        val sectionCount = llDynamicParent.childCount
        for (i in 0..sectionCount) {
            if (llDynamicParent.getChildAt(i) != null && llDynamicParent.getChildAt(i) is LinearLayout) {
                val fieldCount = (llDynamicParent.getChildAt(i) as LinearLayout).childCount
                val section = llDynamicParent.getChildAt(i) as LinearLayout
                for (j in 0..fieldCount) {
                    if (section.getChildAt(j) != null && section.getChildAt(j) is LinearLayout) {
                        val field = section.getChildAt(j) as LinearLayout
                        if (field.tag != null) {
                            if (field.tag as Int == viewModel.uploadAttributeId) {
                                val childCount = field.childCount
                                for (k in 0..childCount) {
                                    if (field.getChildAt(k) != null) {
                                        if (field.getChildAt(k) is RecyclerView) {
                                            recyclerView = field.getChildAt(k) as RecyclerView
                                        }
                                        if (field.getChildAt(k) is Button) {
                                            uploadButton = field.getChildAt(k) as Button
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (!list.isNullOrEmpty()) {
            for (item in list) {
                // One coroutine per image on the main thread. The copy runs on Dispatchers.IO and
                // the adapter update back on Main, so images may be added in a different order
                // than listed.
                GlobalScope.launch(Dispatchers.Main) {
                    showProgress(true)
                    val uri = item.uri
                    val random = (Math.random() * 9000).toLong() + 1000
                    // An image with an empty uri is dropped.
                    if (uri.isNullOrEmpty()) {
                        return@launch
                    }
                    var imagePath: String? = null
                    withContext(Dispatchers.IO) {
                        val stream = App.instance.contentResolver.openInputStream(Uri.parse(uri))
                        if (stream != null) {
                            // The size handed to FileUtils.saveImage is what available() reports
                            // for the freshly opened stream.
                            val available = stream.available()
                            // The name joins businessId, -add-, the current milliseconds and the
                            // four-digit random number: business 42, time 5000 and random 1234
                            // give 42-add-50001234.jpeg.
                            val fileName =
                                "${UserSession.businessId}-add-${System.currentTimeMillis()}$random.jpeg"
                            FileUtils.saveImage(stream, available, fileName, viewModel.subCategoryId)
                            stream.close()
                            imagePath = FileUtils.getImagePath(fileName)
                        }
                    }
                    // When the stream could not be opened, imagePath stays null and nothing is
                    // added.
                    imagePath?.let { path ->
                        showProgress(false)
                        recyclerView?.let { rv ->
                            (rv.adapter as CourseAdImageAdapter)
                                .addImage(PostAdPhoto(path, item.uri, attributeId, ""))
                            rv.smoothScrollToPosition((rv.adapter as CourseAdImageAdapter).itemCount - 1)
                            setAdCompletionScore()
                            val itemCount = (rv.adapter as CourseAdImageAdapter).itemCount
                            // The upload button disappears once the adapter holds its maximum, for
                            // example when the fifth of five photos arrives.
                            if (itemCount >= (rv.adapter as CourseAdImageAdapter).maxImageCount()) {
                                uploadButton?.hide()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For each rule that mentions the changed attribute id, the field is shown, and if that rule
     * also mentions the chosen value id the field is hidden and later rules are ignored. Matching
     * is by substring. With rules 12:34 and 15:40, attribute 12 and value 34, the first rule shows
     * and then hides the field; with value 35 it stays shown. Rules that do not mention 12 leave
     * visibility unchanged.
     */
    private fun applyHideRules(
        hideRules: List<String>,
        attributeID: Int?,
        section: LinearLayout,
        k: Int,
        needAttributeId: Int?
    ) {
        var hidden = false
        for (i in hideRules.indices) {
            if (!hidden && hideRules[i].contains(attributeID.toString())) {
                (section.getChildAt(k) as LinearLayout).show()
                if (hideRules[i].contains(needAttributeId.toString())) {
                    (section.getChildAt(k) as LinearLayout).hide()
                    hidden = true
                }
            }
        }
    }

    /**
     * Arguments arrive as (value id, attribute id) from refreshDependentFields. Spinners get new
     * options, while checkbox and radio groups get their options shown or hidden by their
     * WHEN_TO_SHOW tags.
     */
    private fun updateDependentViews(
        section: LinearLayout,
        k: Int,
        attributeValue: Int?,
        needAttribute: List<NeedAttribute?>,
        needAttributeId: Int?
    ) {
        if (section.getChildAt(k) is LinearLayout) {
            val inputChild = (section.getChildAt(k) as LinearLayout).childCount
            val linearChild = section.getChildAt(k) as LinearLayout
            for (i in 0..inputChild) {
                val value = linearChild.getChildAt(i)
                when (value) {
                    is Spinner -> {
                        updateDependentSpinner(
                            value,
                            needAttribute,
                            attributeValue,
                            linearChild
                        )
                    }
                    is FlowLayout -> {
                        updateCheckBoxVisibility(
                            value,
                            attributeValue,
                            needAttributeId,
                            linearChild
                        )
                    }
                    is HorizontalScrollView -> {
                        // The RadioGroup is looked for among the scroll view's children.
                        for (j in 0..value.childCount) {
                            val linearRadioChild = value.getChildAt(j)
                            when (linearRadioChild) {
                                is RadioGroup -> {
                                    updateRadioButtonVisibility(
                                        linearRadioChild,
                                        attributeValue,
                                        needAttributeId,
                                        linearChild
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Skips the group that belongs to the attribute that changed. In other groups, each button
     * whose WHEN_TO_SHOW mentions that attribute id is shown when it also mentions the chosen
     * value id, and hidden otherwise. Buttons that do not mention the attribute keep their state.
     */
    private fun updateRadioButtonVisibility(
        radioGroup: RadioGroup,
        attributeValue: Int?,
        selectedParentVal: Int?,
        linearChild: LinearLayout
    ) {
        val sectionIdCurrStatus = radioGroup.tag as Int
        if (selectedParentVal == null || selectedParentVal != sectionIdCurrStatus) {
            for (radioIndex in 0 until radioGroup.childCount) {
                val valueRadioView = radioGroup.getChildAt(radioIndex)
                if (valueRadioView is RadioButton && valueRadioView.getTag(R.string.WHEN_TO_SHOW) != null) {
                    val whenToDisplayList =
                        (radioGroup.getChildAt(radioIndex) as RadioButton).getTag(
                            R.string.WHEN_TO_SHOW
                        ).toString()
                    if (whenToDisplayList.contains(selectedParentVal.toString())) {
                        if (whenToDisplayList.contains(attributeValue.toString())) {
                            linearChild.show()
                            (radioGroup.getChildAt(radioIndex) as RadioButton).show()
                            // On a new ad, showing an option clears the group's check so an
                            // earlier choice does not carry over; in edit mode the prefilled
                            // choice is kept.
                            if (!isEditAd) {
                                radioGroup.clearCheck()
                            }
                        } else {
                            (radioGroup.getChildAt(radioIndex) as RadioButton).hide()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same rule as the radio version, applied to checkboxes, except that no checks are cleared.
     */
    private fun updateCheckBoxVisibility(
        flowLayout: FlowLayout,
        attributeValue: Int?,
        selectedParentVal: Int?,
        linearChild: LinearLayout
    ) {
        val sectionId = flowLayout.tag as Int
        if (selectedParentVal == null || selectedParentVal != sectionId) {
            for (flowIndex in 0 until flowLayout.childCount) {
                val dataChildView = flowLayout.getChildAt(flowIndex)
                if (dataChildView is CheckBox && dataChildView.getTag(R.string.WHEN_TO_SHOW) != null) {
                    val whenToDisplayList = (flowLayout.getChildAt(flowIndex) as CheckBox)
                        .getTag(R.string.WHEN_TO_SHOW).toString()
                    if (whenToDisplayList.contains(selectedParentVal.toString())) {
                        if (whenToDisplayList.contains(attributeValue.toString())) {
                            linearChild.show()
                            (flowLayout.getChildAt(flowIndex) as CheckBox).show()
                        } else {
                            (flowLayout.getChildAt(flowIndex) as CheckBox).hide()
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the ViewModel for this spinner's values that depend on the chosen value; the spinner's
     * tag is its attribute id. A non-empty list shows the row and rebinds the spinner through
     * setSpinnerAdapter, while an empty one leaves it as it was.
     */
    private fun updateDependentSpinner(
        spinnerItem: Spinner,
        needAttribute: List<NeedAttribute?>,
        attributeValue: Int?,
        linearChild: LinearLayout
    ) {
        val updatedNeedAttr =
            viewModel.getDependentValues(
                needAttribute,
                spinnerItem.tag as Int,
                attributeValue
            )
        val attribute =
            viewModel.findAttribute(needAttribute, spinnerItem.tag as Int)
        if (updatedNeedAttr.isNotEmpty()) {
            linearChild.show()
            val attributeNames = ArrayList<String?>()
            updatedNeedAttr.forEach { attributeNames.add(it?.valueName) }
            setSpinnerAdapter(attribute, spinnerItem, updatedNeedAttr, attributeNames, needAttribute, spinnerItem.tag as Int)
        }
    }

    /**
     * type is DATE, FUTURE_DATE or PAST_DATE, as chosen in addAttributeViews.
     */
    private fun addDateView(
        groupedLocation: NeedAttribute?,
        sourceFormContainer: LinearLayout,
        renderSpec: ArrayList<NeedAttributeValue?>?,
        type: String
    ) {
        val dateView = layoutInflater.inflate(
            R.layout.post_ad_date,
            null, false
        )
        this.dateViewPostAd.addDateView(
            dateView,
            groupedLocation,
            renderSpec,
            sourceFormContainer,
            type,
            viewModel,
            this@ProfileAdCourseActivity,
            isEditAd
        )
    }

    private fun addDescriptionView(
        needAttribute: NeedAttribute?,
        sourceFormContainer: LinearLayout,
        attributeValue: ArrayList<NeedAttributeValue?>?
    ) {
        val desc =
            layoutInflater.inflate(R.layout.post_ad_description, null, false)
        this.descriptionPostAd.addDescription(
            needAttribute,
            attributeValue,
            sourceFormContainer,
            desc,
            viewModel,
            this@ProfileAdCourseActivity, isEditAd
        )
    }

    private fun addCheckBoxView(
        groupedLocation: NeedAttribute?,
        sourceFormContainer: LinearLayout,
        renderSpec: List<NeedAttributeValue?>?,
        needAttribute: List<NeedAttribute?>?
    ) {
        val checkboxView = layoutInflater.inflate(R.layout.check_box_post_ad, null, false)
        this.checkBoxPostAd.addCheckBoxes(
            checkboxView,
            sourceFormContainer,
            groupedLocation,
            renderSpec,
            needAttribute,
            this@ProfileAdCourseActivity,
            this::addDynamicCheckBoxes
        )
    }

    /**
     * Labels are reset to their bare prefixes, which validateForm reads as no location picked.
     */
    private fun resetLocationLabels() {
        // The map button is shown and the locality row hidden, and the city label keeps the
        // current city name.
        mapLocationButton.show()
        cityText?.text = getString(R.string.city_space) + viewModel.cityName
        areaText?.text = getString(R.string.area_space)
        localityText?.text = getString(R.string.locality_space)
        localityLayout?.hide()
    }

    /**
     * b is true for EDIT_TEXT_NUMBER and false for EDIT_TEXT, as chosen in addAttributeViews.
     */
    private fun addEditTextView(
        b: Boolean,
        groupedLocation: NeedAttribute?,
        sourceFormContainer: LinearLayout,
        renderSpec: List<NeedAttributeValue?>?
    ) {
        val editView = layoutInflater.inflate(R.layout.post_ad_edittext, null, false)
        this.editTextPostAd.addEditText(
            editView,
            b,
            groupedLocation,
            renderSpec,
            sourceFormContainer,
            viewModel,
            this@ProfileAdCourseActivity, isEditAd
        )
    }

    private fun prefillEditAd(
        attributeValues: List<AdAttributeValue>,
        area: String?, cityName: String?, locality: String?, adDetail: AdDetailResponse, postAttributeID: Int?
    ) {
        // Does nothing outside edit mode. Attribute values are written into the built fields and
        // viewModel.formValues before the stored images are put back into their sections.
        if (isEditAd) {
            val prefiller = EditAdPrefiller
            prefiller.prefillAttributes(
                adDetail,
                llDynamicParent,
                attributeValues, viewModel.formValues
            )
            prefiller.prefillImages(llDynamicParent, adDetail.images)
        }
    }

    /**
     * Binds a spinner with a leading hint entry and, unless the spinner is tagged IS_EDIT true, a
     * listener that refreshes dependents. attributeNames gets a matching leading entry so its
     * indices follow adapter positions: values [A, B] give the adapter [hint, A, B] and the names
     * ["", A, B], so picking position 2 looks up B.
     */
    fun setSpinnerAdapter(
        needAttribute: NeedAttribute?,
        spinner: Spinner?,
        needDefinitionAttributeValues: List<NeedAttributeValue?>,
        attributeNames: ArrayList<String?>?,
        needDefinitionAttributes: List<NeedAttribute?>,
        attributeId: Int
    ) {
        val spinnerItems = ArrayList<NeedAttributeValue?>()
        spinnerItems.clear()
        spinnerItems.addAll(needDefinitionAttributeValues)
        var isEdit = false
        attributeNames?.add(0, "")
        val hint = NeedAttributeValue(
            valueName = getString(R.string.select_with_space) + needAttribute?.attributeName
        )
        spinnerItems.add(0, hint)
        val adapter = PostAdSpinnerAdapter(this, R.layout.spinner_textview, R.id.title, spinnerItems)
        spinner?.getTag(R.bool.IS_EDIT)?.let {
            isEdit = it as Boolean
        }
        // Spinners tagged IS_EDIT true are left untouched; neither the adapter nor the listener is
        // set here.
        if (!isEdit) {
            spinner?.adapter = adapter
            spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Position 0 is the hint and triggers nothing.
                    if (position > 0) {
                        // Selection is matched by name, so with duplicate names the first matching
                        // value's id is used.
                        val selected = needDefinitionAttributeValues.filter {
                            it?.valueName == (attributeNames?.get(position) ?: "")
                        }
                        if (selected.isNotEmpty()) {
                            val valueId = selected[0]?.valueId
                            val childCount = llDynamicParent.childCount
                            refreshDependentFields(childCount, valueId, needDefinitionAttributes, attributeId)
                        }
                        setAdCompletionScore()
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {
                }
            }
        }
    }

    fun setAdCompletionScore() {
    }

    /**
     * The image section's attribute id is stored so the camera result reaches that section.
     */
    private fun openCamera(attributeId: Int) {
        // Needs available storage and a free-space reading of at least 10 from NetworkUtils on
        // internal or external storage. Otherwise an alert or toast is shown and the camera is not
        // opened.
        if (NetworkUtils.isStorageAvailable()) {
            viewModel.uploadAttributeId = attributeId
            if (NetworkUtils.getFreeSpace() >= 10 || NetworkUtils.getExternalFreeSpace() >= 10) {
                val intentCamera =
                    FileUriProvider.createCameraIntent(this@ProfileAdCourseActivity)
                // The pair holds the camera Intent and the output Uri, which is kept in
                // cameraImageUri for the request code 0 result.
                val cameraIntent: Intent = intentCamera.first
                cameraImageUri = intentCamera.second
                startActivityForResult(cameraIntent, 0)
            } else {
                ActivityUtils.showAlert(
                    this,
                    getString(R.string.alert_sd_card_space_not_available)
                )
            }
        } else {
            Toast.makeText(
                this,
                R.string.alert_sd_card_not_available,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /** The dialog cannot be cancelled, so the request is always either proceeded or cancelled. */
    private fun showRationaleDialog(messageResId: Int, request: PermissionRequest) {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setPositiveButton(R.string.yes) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.no) { _, _ -> request.cancel() }
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
    }
}
