package com.evrodex.businessapp.profile.ui.postad

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.FlowLayout
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.base.feature.common.util.extension.hide
import com.evrodex.businessapp.base.feature.common.util.extension.show
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.postad.postAdAdapters.PostAdImageAdapter
import com.evrodex.businessapp.profile.ui.postad.form.AdType
import com.evrodex.businessapp.profile.ui.postad.form.DynamicFormRenderer
import com.evrodex.businessapp.profile.ui.postad.form.ExistingFormRenderer
import app.business.shared.core.ViewIds
import app.business.shared.core.data.model.FormItem
import app.business.shared.core.data.model.ProjectDetailsResponse
import app.business.shared.core.ui.base.BaseActivity

/**
 * Post-ad form screen. Fields are built under ViewIds.llDynamicParent, next to fixed location,
 * ad-type and agreement controls that resetFormState and populateProjectDetails switch between two
 * states.
 */
class PostAdActivity : BaseActivity() {

    /**
     * When true, populateProjectDetails fills the form through ExistingFormRenderer and leaves the
     * response spinner enabled even when no saved value matches.
     */
    private var isEdit: Boolean = false

    private var nextButton: Button? = null
    private var locationLayout: LinearLayout? = null
    private var adTypeLayout: LinearLayout? = null
    private var checkBoxDistance: CheckBox? = null
    private var agreeCheckBox: CheckBox? = null
    private var cityLabel: TextView? = null
    private var adTypeGroup: RadioGroup? = null
    private var areaLabel: TextView? = null
    private var descriptionText: TextView? = null
    private var addImageButton: Button? = null

    private var leaseRadio: RadioButton? = null
    private var offerRadio: RadioButton? = null
    private var radioAllLocalityButton: RadioButton? = null
    private var radio3KmButton: RadioButton? = null
    private var radio5KmButton: RadioButton? = null
    /**
     * Undoes what populateProjectDetails sets: it re-enables and reselects the spinner, clears the
     * labels back to their bare prefixes, unchecks and unlocks the checkboxes and radios, and
     * restores alpha 1 on the ad-type group.
     */
    fun resetFormState() {
        val spinner = findViewById<Spinner>(ViewIds.spinnerResponseMobile).apply {
            isEnabled = true
        }
        // Position 0 is the entry updateCompletionPercentage treats as unselected, so the spinner
        // no longer adds to the percentage.
        findViewById<Spinner>(ViewIds.spinnerResponseMobile).setSelection(0)
        spinner.alpha = 1f
        hide(nextButton)
        // With the labels back to their bare prefixes, the location block stops counting toward
        // the percentage.
        cityLabel?.setText(getString(R.string.city_space))
        areaLabel?.setText(getString(R.string.area_space))
        descriptionText?.setText(getString(R.string.locality_space))
        DynamicFormRenderer.reset(findViewById(ViewIds.llDynamicParent), getViewModel(), this)

        show(agreeCheckBox)
        hide(checkBoxDistance)

        // populateProjectDetails checks both boxes while they are hidden, so they have to be
        // unchecked here as well as shown or hidden.
        agreeCheckBox?.isChecked = false
        checkBoxDistance?.isChecked = false

        checkBoxDistance?.isClickable = true

        agreeCheckBox?.isClickable = true

        getViewModel().setFormEnabled(true)
        show(addImageButton)

        adTypeGroup?.isClickable = true
        adTypeGroup?.clearCheck()


        radio3KmButton?.isClickable = true
        radio5KmButton?.isClickable = true
        leaseRadio?.isClickable = true
        offerRadio?.isClickable = true
        radioAllLocalityButton?.isClickable = true

        adTypeGroup?.alpha = 1f
        adTypeLayout?.let { show(it) }

    }


    // Sums the weights of the filled, visible form fields into the completion percentage
    fun updateCompletionPercentage() {
        // For offer ads nothing is recomputed, so the percentage text and progress bar keep their
        // last values.
        if(getViewModel().getAdType()!=AdType.OFFER.code()) {
            var totalFormFields =
                findViewById<LinearLayout>(ViewIds.llDynamicParent).childCount
            val completedList = mutableListOf<Int>()

            completedList.clear()

            // The tree has three levels: row LinearLayout, then fragment LinearLayout, then field
            // views. Only the fragment level is checked for visibility. The last pass of each
            // inclusive range reads index childCount, where getChildAt returns null, so the
            // is-check fails and nothing is added.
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
                                            // Each filled field adds the value resolveAttributeId
                                            // returns for its tag. Values of zero or below are
                                            // dropped.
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

                                            // Position 0 counts as no choice, so only a real
                                            // selection adds its value.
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
                                            // Only the first child of the scroll view is read, and
                                            // it must be a RadioGroup or the cast throws.
                                            val radioGroup: RadioGroup =
                                                (completedFormInRowFragmentFields.getChildAt(
                                                    completedFormInRowFragmentFieldsIndex
                                                ) as HorizontalScrollView).getChildAt(0) as RadioGroup

                                            if (radioGroup.getVisibility() == View.VISIBLE) {
                                                // getCheckedRadioButtonId returns -1 when no button
                                                // is checked.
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
                                            // Any attached image counts. This view's visibility is
                                            // not checked.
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
                                                    // Once one checked box is found the rest are
                                                    // skipped, so the group adds its value once however
                                                    // many boxes are ticked.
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
            if (locationLayout!=null) {
                val areaLabel = areaLabel?.text.toString()
                val localityLabel = descriptionText?.text.toString()

                // Location counts only when both area and locality labels hold more than their
                // bare prefix.
                if (!(areaLabel == getString(R.string.area_space) ||
                            localityLabel == getString(R.string.locality_space))
                ) {
                    val id = locationLayout.getTag(R.id.TAG_ATTRIBUTE_ID) as Int ?: 0
                    val attributeId = getViewModel().resolveAttributeId(id)
                    if (attributeId>0)
                        completedList.add(attributeId)
                }
            }
            // The sum can pass 100. For example, values 40 + 35 + 30 give 105, which is shown as
            // "100%" with progress 100.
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
     * Labels are built by joining a resource prefix with a runtime name.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun populateProjectDetails(
        itemList: List<FormItem>,
        areaName: String?,
        cityName: String?,
        localityName: String?,
        projectDetailsResponseEntity: ProjectDetailsResponse,
        typeId: Int?
    ) {

        // Edit mode or an existing list goes through ExistingFormRenderer. Otherwise the fields
        // are built fresh by DynamicFormRenderer.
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
        show(nextButton)


        // The location labels, ad-type controls, checkboxes and spinner are set only when the list
        // is empty.
        if(getViewModel().getListSize() == 0 ) {

            // First attribute with one of the two ids checked by isPriceMatched
            val priceItem =
                projectDetailsResponseEntity.attributes?.firstOrNull {
                    // Null entries in the attribute list never match.
                    it?.id == 286500 || it?.id == 275101
                }

            cityLabel?.text = getString(R.string.city_space) + cityName
            areaLabel?.text = getString(R.string.area_space) + areaName
            descriptionText?.text = getString(R.string.locality_space) + localityName


            // The ad-type row is shown only for AdType.AD.
            if(getViewModel().getAdType() == AdType.AD.code())
                show(adTypeLayout)
            else
                hide(adTypeLayout)

            hide(agreeCheckBox)
            hide(checkBoxDistance)

            // A price mismatch only dims the ad-type group here. priceMatched is also passed on to
            // bindAdTypeRadios.
            val priceMatched = getViewModel().isPriceMatched(priceItem)

            if (priceMatched) {
                adTypeGroup?.alpha = 1.0f
            }
            else {
                adTypeGroup?.alpha = 0.5f
            }

            // The boxes are hidden above yet set to checked, so the form counts as agreed without
            // user input. resetFormState reverses this.
            agreeCheckBox?.isChecked = true
            checkBoxDistance?.isChecked = true

            getViewModel().setFormEnabled(true)
            show(addImageButton)

            // The group is locked here and unlocked again by resetFormState.
            adTypeGroup?.isClickable = false
            getViewModel().bindAdTypeRadios(
                radio3KmButton, radio5KmButton, leaseRadio, offerRadio, radioAllLocalityButton,
                adType = typeId,
                agreeCheckBox, checkBoxDistance, priceMatched
            )


            val spinnerValue = projectDetailsResponseEntity.details?.spinnerValue
            val spinnerList = getViewModel().getSpinnerItems()
            // indexOf gives -1 when the value is absent.
            val spinnerValueIndex = spinnerList?.indexOf(spinnerValue)

            // Select the matching entry; otherwise select index 1 and lock the spinner unless editing
            if (spinnerValueIndex != null && spinnerValueIndex > 0) {
                findViewById<Spinner>(ViewIds.spinnerResponseMobile).setSelection(spinnerValueIndex)
            }else{
                findViewById<Spinner>(ViewIds.spinnerResponseMobile).setSelection(1)
                if(!isEdit){
                    findViewById<Spinner>(ViewIds.spinnerResponseMobile).isEnabled =false
                    // Half alpha marks the locked spinner. resetFormState restores alpha 1 and
                    // re-enables it.
                    findViewById<Spinner>(ViewIds.spinnerResponseMobile).alpha = 0.5f
                }
            }

        }

    }

}
