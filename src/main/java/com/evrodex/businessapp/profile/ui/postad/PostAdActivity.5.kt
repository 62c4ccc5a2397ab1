package com.evrodex.businessapp.profile.ui.postad

import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.internal.FlowLayout
import com.evrodex.businessapp.base.feature.common.util.extension.hide
import com.evrodex.businessapp.base.feature.common.util.extension.show
import com.evrodex.businessapp.base.feature.core.data.prefs.UserPreferences
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.postad.di.PhotoPostAd
import com.evrodex.businessapp.profile.ui.postad.util.ViewStyler
import java.util.ArrayList
import javax.inject.Inject
import lib.common.app.core.data.model.Category
import lib.common.app.core.data.model.MediaPermissions
import lib.common.app.core.data.model.NeedAttribute
import lib.common.app.core.ui.base.BaseActivity

class PostAdActivity : BaseActivity() {
    private var isEdit = false
    private var dataLoaded = false
    private var cityView: TextView? = null
    private var cityLabel: TextView? = null
    private var areaLabel: TextView? = null
    private var descriptionText: TextView? = null
    private var nextButton: Button? = null
    private var adTypeLayout: LinearLayout? = null
    private var imageUri: Uri? = null

    @Inject
    lateinit var photoPostAd: PhotoPostAd
    private var isLoading = false
    private var endTime: Long = 0

    private var categories = ArrayList<Category>()

    // Shows the child at the given index once an entry names attributeValueId;
    // hides it again and stops when that entry also names the tag.
    private fun toggleChildVisibility(
        values: List<String>,
        attributeValueId: Int?,
        parentLayout: LinearLayout,
        index: Int,
        tag: Int?,
    ) {
        var found = false
        for (position in values.indices) {
            // Matching is by substring of the entry text, so an id of 4 also matches an entry
            // containing "14". A null id is matched as the text "null".
            if (!found && values[position].contains(attributeValueId.toString())) {
                (parentLayout.getChildAt(index) as LinearLayout).show()
                if (values[position].contains(tag.toString())) {
                    (parentLayout.getChildAt(index) as LinearLayout).hide()
                    found = true
                }
            }
        }
    }

    private fun updateFlowCheckBoxes(
        flowLayout: FlowLayout,
        attributeValueId: Int?,
        tag: Int?,
        linearLayout: LinearLayout,
    ) {
        // The flow layout's tag must hold an Int, or this cast throws. Boxes in the group whose
        // own value changed are never re-filtered here.
        if (tag != flowLayout.tag as Int) {
            for (index in 0..flowLayout.childCount) {
                if (flowLayout.getChildAt(index) is CheckBox) {
                    val checkBox = flowLayout.getChildAt(index) as CheckBox
                    if (checkBox.getTag(R.string.WHEN_TO_SHOW) != null) {
                        val whenToShowTitle = (
                                flowLayout.getChildAt(index) as CheckBox
                                ).getTag(R.string.WHEN_TO_SHOW).toString()
                        // Only boxes whose show-rule names the changed attribute are touched; the
                        // rest keep their current visibility.
                        if (whenToShowTitle.contains(tag.toString())) {
                            if (whenToShowTitle.contains(attributeValueId.toString())) {
                                // The enclosing row is shown as soon as any box in it qualifies.
                                // It is never hidden here, even when every box ends up hidden.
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

    private fun updateRadioGroupVisibility(
        radioGroup: RadioGroup,
        attributeValueId: Int?,
        tag: Int?,
        linearLayout: LinearLayout,
    ) {
        // The radio group's tag must hold an Int, or this cast throws. The group belonging to the
        // changed attribute is skipped.
        if (tag != radioGroup.tag as Int) {
            for (index in 0..radioGroup.childCount) {
                if (radioGroup.getChildAt(index) is RadioButton) {
                    val radioCheckBox = radioGroup.getChildAt(index) as RadioButton
                    if (radioCheckBox.getTag(R.string.WHEN_TO_SHOW) != null) {
                        val whenToShowTitle =
                            (radioGroup.getChildAt(index) as RadioButton).getTag(R.string.WHEN_TO_SHOW)
                                .toString()
                        if (whenToShowTitle.contains(tag.toString())) {
                            if (whenToShowTitle.contains(attributeValueId.toString())) {
                                linearLayout.show()
                                (radioGroup.getChildAt(index) as RadioButton).show()
                                // Clear check only for non-edit mode
                                if (!isEdit) {
                                    // For a new ad, a newly revealed option starts the group
                                    // unchecked. In edit mode the existing selection is kept.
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

    private fun populateSpinner(
        spinner: Spinner,
        attributes: List<NeedAttribute>,
        attributeValueId: Int?,
        linearLayout: LinearLayout,
    ) {
        // The spinner's tag must be its attribute id as an Int. The lookup runs once for the
        // dependent values and once for the attribute.
        val spinnerDependant =
            postAdViewModel().getDependentValues(
                attributes,
                spinner.tag as Int,
                attributeValueId,
            )
        val id =
            postAdViewModel().findAttribute(
                attributes,
                spinner.tag as Int,
            )

        // When no dependent values exist, the spinner and its row are left exactly as they were,
        // not hidden or cleared.
        if (spinnerDependant.isNotEmpty()) {
            linearLayout.show()
            val spinnerDependantNameList = ArrayList<String?>(spinnerDependant.size)
            // Null names are kept so this list stays index-aligned with spinnerDependant.
            spinnerDependant.forEach { spinnerDependantNameList.add(it?.name) }
            this.setupDependentSpinner(
                id,
                spinner,
                spinnerDependant,
                spinnerDependantNameList,
                attributes,
                spinner.tag as Int,
            )
        }
    }

    private fun refreshDynamicChildren(
        l: LinearLayout,
        index: Int,
        attributeValueId: Int?,
        attributes: List<NeedAttribute>,
        tag: Int?,
    ) {
        // Only LinearLayout rows are refreshed. Any other view at this index is left untouched.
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
                    // Radio groups are held inside a HorizontalScrollView, so its children are
                    // searched for them.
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

    private fun addCheckBoxes(
        attributeValues: List<MediaPermissions>?,
        attributes: List<NeedAttribute>,
        flowLayout: FlowLayout?,
        checkedItems: ArrayList<Int>,
        tagId: Int?,
    ) {
        if (attributeValues != null) {
            for (list in attributeValues) {
                val checkBox = CheckBox(this)
                // A value without an id falls back to 0. The listener reads this id back as the
                // attribute value id, so such values all report 0.
                checkBox.id = list?.id ?: 0
                checkBox.text = list?.name ?: ""
                // The plain tag carries the attribute id. The listener casts it to Int, so a null
                // tagId makes toggling this box throw.
                checkBox.tag = tagId
                checkBox.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, list?.id)
                checkBox.setTag(R.id.TAG_NEED_ATTRIBUTE_TYPE, list?.attributeType)
                checkBox.setTag(R.string.ATTRIBUTE_VALUE_LABEL, list?.name)
                // The show-rule tag is set only when the value has dependency ids. Boxes without
                // it are ignored by updateFlowCheckBoxes.
                list?.whenToShow?.valueIds?.let { checkBox.setTag(R.string.WHEN_TO_SHOW, it) }
                checkBox.setTag(R.string.ATTRIBUTE_VALUE_NAME, list?.name)
                // Saved selections are checked before the listener is attached, so restoring them
                // does not recalculate completion or run validation.
                if (checkedItems.isNotEmpty() && checkedItems.contains(list?.id)) {
                    checkBox.isChecked = true
                }
                checkBox.setOnCheckedChangeListener { button, _ ->
                    val attributeValueId = button.id
                    val tag = button.tag as Int
                    val l = findViewById<LinearLayout>(R.id.llDynamicParent)
                    val index = l.childCount
                    // Completion is recalculated before dependent fields are shown or hidden.
                    updateCompletionPercentage()
                    runDynamicValidation(this, index, attributeValueId, attributes, tag)
                }
                flowLayout?.addView(checkBox)
            }
        }
    }


    // Adds a view for every attribute of the category's group, chosen by its field type.
    private fun buildFormFields(items: List<NeedAttribute>, category: NeedAttribute?, layout: LinearLayout) {
        // With a null category, only attributes with a null group name are kept, and null items
        // pass this filter too.
        val grouped = items.filter { it?.groupName == category?.groupName }
        for (item in grouped) {
            // Null items and attributes with no value list never get a view.
            if (item == null) continue
            val attributeValues = item.attributeValues ?: continue
            // A field type not listed below adds nothing to the layout.
            when (postAdViewModel().getFieldType(item)) {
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

                "CHECK_BOX" -> addCheckBoxField(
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
                "EDIT_TEXT_NUMBER" -> addEditTextField(
                    isNumber = true,
                    item,
                    layout,
                    attributeValues
                )

                "EDIT_TEXT" -> addEditTextField(
                    isNumber = false,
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

    private fun inflateHeader() {
        val relativeLayout =
            layoutInflater.inflate(R.layout.post_ad_offer_header, null, false) as View
        val layoutPostAd = relativeLayout.findViewById<RelativeLayout>(R.id.relativeLayoutPostAd)
        val businessNamePostAd = relativeLayout.findViewById<TextView>(R.id.tvBusinessNamePostAd)
        cityView = relativeLayout.findViewById(R.id.tvCityPostAd)
        val needPostAd = relativeLayout.findViewById<TextView>(R.id.tvNeedPostAd)
        val tvSubCatPostAd = relativeLayout.findViewById<TextView>(R.id.tvSubCatPostAd)
        ViewStyler.styleHeader(layoutPostAd, this)
        tvSubCatPostAd.text = getString(R.string.sub_cat_space) + postAdViewModel().getSubCategoryName()
        cityView?.text = getString(R.string.city_space) + postAdViewModel().getCityName()
        businessNamePostAd.text = getString(R.string.business_space) + UserPreferences.getBusinessName()
        // In edit mode the need label is hidden, but its text is still set below.
        if (isEdit) {
            needPostAd.hide()
        }
        needPostAd.text = getString(R.string.need_space) + postAdViewModel().getNeedName()
        val adNewLinearLayout = findViewById<LinearLayout>(R.id.llDynamicParent)
        // The header is appended after whatever llDynamicParent already holds, so it only appears
        // first if added before the form fields.
        adNewLinearLayout.addView(relativeLayout)
    }

    private fun resetHeaderViews() {
        nextButton.show()
        cityLabel?.text = getString(R.string.city_space) + postAdViewModel().getCityName()
        // The area and locality labels go back to their bare prefixes, dropping any earlier
        // choice, while the city label keeps the current city name.
        areaLabel?.text = getString(R.string.area_space)
        descriptionText?.text = getString(R.string.locality_space)
        adTypeLayout?.hide()
    }

}
