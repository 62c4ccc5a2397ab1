package com.evrodex.businessapp.profile.ui.postad

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.model.ScreenType
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.core.base.BaseActivity
import com.evrodex.businessapp.profile.entity.postAd.MediaPermissions
import com.evrodex.businessapp.profile.entity.postAd.UserNeedAttribute
import com.evrodex.businessapp.profile.entity.postAdPost.UserNeedAttributesItem
import com.evrodex.businessapp.profile.ui.photos.pickphoto.PickPhotoActivity
import com.evrodex.businessapp.profile.ui.postad.util.DescriptionFormatter
import com.evrodex.businessapp.profile.ui.postad.util.LocationLinkHelper
import com.evrodex.businessapp.profile.ui.postad.util.ViewStyler
import com.evrodex.businessapp.profile.ui.postad.widget.CheckBoxPostAd
import com.evrodex.businessapp.profile.ui.postad.widget.DatePostAd
import com.evrodex.businessapp.profile.ui.postad.widget.DescriptionPostAd
import com.evrodex.businessapp.profile.ui.postad.widget.EditTextPostAd
import com.evrodex.businessapp.profile.ui.postad.widget.PhotoPostAd
import com.evrodex.businessapp.profile.ui.postad.widget.ProjectSpinnerPostAd
import com.evrodex.businessapp.profile.ui.postad.widget.TermsConditionPostAd
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import javax.inject.Inject

class PostAdActivity : BaseActivity() {
    @Inject
    lateinit var checkBoxPostAd: CheckBoxPostAd

    @Inject
    lateinit var termsAndConditionPostAd: TermsConditionPostAd

    @Inject
    lateinit var dateViewPostAd: DatePostAd

    @Inject
    lateinit var editTextPostAd: EditTextPostAd

    @Inject
    lateinit var descriptionPostAd: DescriptionPostAd

    @Inject
    lateinit var projectSpinnerPostAd: ProjectSpinnerPostAd

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var photoPostAd: PhotoPostAd


    private var descriptionText: TextView? = null
    private var areaLabel: TextView? = null
    private var nextButton: Button? = null
    private var imageUri: Uri? = null
    private var isEdit = false

    private fun addCheckBox(
        questionAttrModel: UserNeedAttribute?,
        linearLayout: LinearLayout,
        userNeedAttributesItemArrayList: List<MediaPermissions>,
        needAttributes: List<UserNeedAttribute?>
    ) {
        // Inflating with a null parent applies no layout params from a parent. The widget adds the
        // view to linearLayout itself.
        val view = layoutInflater.inflate(R.layout.check_box_post_ad, null, false)
        checkBoxPostAd.bind(
            view,
            linearLayout,
            questionAttrModel,
            userNeedAttributesItemArrayList,
            needAttributes,
            this,
            ::addDynamicCheckBoxes
        )

    }

    private fun renderDescription(
        descriptionHashMap: HashMap<String?, ArrayList<String>?>,
        mediaPermissionsList: ArrayList<UserNeedAttributesItem?>?
    ): String {
        // Returns "" when the "description" entry is missing, null or an empty list.
        if (descriptionHashMap["description"] != null) {
            descriptionHashMap["description"]?.let { array ->
                if (array.isNotEmpty()) {
                    // The range 0..size-1 always gives a valid index for the non-empty list.
                    val index: Int = DescriptionFormatter.pickIndex(0, array.size - 1)
                    var descriptionValue = array[index]
                    descriptionValue =
                        DescriptionFormatter.format(
                            descriptionValue,
                            mediaPermissionsList as ArrayList<UserNeedAttributesItem?>,
                            getAddressViewModel()
                        )
                    // The view model stores the same text that is returned. For example, "a<br>b"
                    // becomes "a\n\nb", one break turning into two newlines.
                    getAddressViewModel().description = descriptionValue.replace("<br>", "\n\n")
                    return descriptionValue.replace("<br>", "\n\n")
                }
            }
        }
        return ""
    }

    private fun buildSections(userNeedAttribute: List<UserNeedAttribute?>?) {
        userNeedAttribute?.let { attributes ->
            val seen = mutableSetOf<String>()
            // Keeps the first attribute for each key in list order; null attributes and null keys
            // both count as key "", so only the first of those survives.
            val uniqueAttributes = ArrayList<UserNeedAttribute?>().apply {
                attributes.forEach { att ->
                    val key = att?.key() ?: ""
                    if (seen.add(key)) add(att)
                }
            }

            uniqueAttributes.forEach { attribute ->
                val titleTextView = TextView(this)
                titleTextView.text = attribute?.label() ?: ""

                // Exact, case-sensitive label match; only that section gets the location link
                // attached.
                if ((attribute?.label() ?: "") == "Location Details") {
                    LocationLinkHelper.attach(titleTextView, this, "Location Details")
                }

                ViewStyler.applyStyle(titleTextView)

                val linearLayout = LinearLayout(this)
                // The same tag goes on the title and the section layout; without a label it falls
                // back to fallbackLabel().
                val key = attribute?.label() ?: attribute?.fallbackLabel()
                titleTextView.setTag(key)
                ViewStyler.applyLayoutStyle(linearLayout, this)

                // A blank label leaves the section with no title view, so the first child is a
                // form field.
                if (titleTextView.text.toString().isNotBlank()) {
                    linearLayout.addView(titleTextView)
                }
                linearLayout.setTag(key)
                // Gets the full attribute list, not the de-duplicated one, so fields can look up
                // attributes dropped here.
                buildFormFields(attributes, attribute, linearLayout)

                // Each section's LinearLayout is a direct child of root_view, which is the layout
                // that refreshHiddenChildren scans.
                findViewById<LinearLayout>(R.id.root_view).addView(linearLayout)
            }
        }
    }

    private fun addTermsCondition(
        questionAttrModel: UserNeedAttribute?,
        linearLayout: LinearLayout,
        userNeedAttributesItemArrayList: ArrayList<MediaPermissions>
    ) {
        termsAndConditionPostAd.bind(
            layoutInflater.inflate(R.layout.post_ad_terms_condition, null, false),
            questionAttrModel,
            userNeedAttributesItemArrayList,
            linearLayout,
            this@PostAdActivity
        )
    }

    private fun addDateField(
        questionAttrModel: UserNeedAttribute?,
        linearLayout: LinearLayout,
        userNeedAttributesItemArrayList: ArrayList<MediaPermissions>,
        needValue: String
    ) {
        dateViewPostAd.bind(
            layoutInflater.inflate(R.layout.post_ad_date, null, false),
            questionAttrModel,
            userNeedAttributesItemArrayList,
            linearLayout,
            needValue,
            getAddressViewModel(),
            this,
            isEdit
        )
    }

    // Handles the “description” field type
    private fun addDescriptionField(
        questionAttrModel: UserNeedAttribute?,
        linearLayout: LinearLayout,
        userNeedAttributesItemArrayList: ArrayList<MediaPermissions>
    ) {
        val view = layoutInflater.inflate(R.layout.post_ad_description, null, false)
        descriptionPostAd.bind(
            questionAttrModel,
            userNeedAttributesItemArrayList,
            linearLayout,
            view,
            getAddressViewModel(),
            this,
            isEdit
        )
    }

    private fun refreshHiddenChildren(
        linearLayoutIteration: Int,
        attrId: Int?,
        needAttributes: List<UserNeedAttribute?>,
        need: Int?
    ) {
        // The range includes linearLayoutIteration itself. getChildAt returns null past the end,
        // and the is-check rejects null.
        for (iteratedLayout in 0..linearLayoutIteration) {
            if (findViewById<LinearLayout>(R.id.root_view).getChildAt(iteratedLayout) is LinearLayout) {
                val layout =
                    findViewById<LinearLayout>(R.id.root_view).getChildAt(iteratedLayout)
                val childCount = (layout as LinearLayout).childCount
                val linearLayout =
                    findViewById<LinearLayout>(R.id.root_view).getChildAt(iteratedLayout) as LinearLayout
                // This runs up to childCount inclusive. The last index returns null and is skipped
                // by the null check.
                for (j in 0..childCount) {
                    if (linearLayout.getChildAt(j) != null && linearLayout.getChildAt(j) is LinearLayout) {

                        // Only children with a plain tag are read for their WHEN_TO_HIDE tag.
                        if (linearLayout.getChildAt(j)?.tag != null) {
                            val tagValue =
                                linearLayout.getChildAt(j)?.getTag(R.string.WHEN_TO_HIDE)
                            // The hide rule is semicolon-separated. A missing WHEN_TO_HIDE tag
                            // becomes the string "null", which gives a one-item list.
                            val needDetails = tagValue.toString().split(";")
                            toggleMatchingLayouts(needDetails, need, linearLayout, j, attrId)
                            refreshDynamicChildren(
                                linearLayout,
                                j,
                                attrId,
                                needAttributes,
                                need
                            )
                        }
                    }

                }
            }
        }
    }

    private fun addEditText(
        needValueUpdated: Boolean,
        questionAttrModel: UserNeedAttribute?,
        linearLayout: LinearLayout,
        userNeedAttributesItemArrayList: List<MediaPermissions>
    ) {
        editTextPostAd.bind(
            layoutInflater.inflate(R.layout.post_ad_edittext, null, false),
            needValueUpdated,
            questionAttrModel,
            userNeedAttributesItemArrayList,
            linearLayout,
            getAddressViewModel(),
            this,
            isEdit
        )
    }

    override fun getSourceType(): ScreenType {
        return ScreenType.POST_AD
    }

    fun showCameraNeverAskAgain() {
        showMessage(getString(R.string.permission_camera_never_ask_again))
    }

    fun captureImage(attributeId: Int) {
        launchImageCapture(attributeId)
    }

    fun openPickPhoto(uploadCount: Int, attributeId: Int) {
        // The attribute id is also kept in the view model, so the picked result can be tied to its
        // field after the activity returns.
        getAddressViewModel().attributeId = attributeId
        val intent = Intent(this, PickPhotoActivity::class.java)
        // These extra names must match what PickPhotoActivity reads.
        intent.putExtra("UPLOAD_COUNT", uploadCount)
        intent.putExtra("AttributeId", attributeId)
        // Request code 1 identifies this launch when the result comes back.
        startActivityForResult(intent, 1)
    }

    fun showCameraDenied() {
        showMessage(getString(R.string.permission_camera_denied))
    }
}
