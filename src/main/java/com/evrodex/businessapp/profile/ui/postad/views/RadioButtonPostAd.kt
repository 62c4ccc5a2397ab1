package com.evrodex.businessapp.profile.ui.postad.views

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.postAd.MediaPermissions
import com.evrodex.businessapp.profile.entity.postAd.NeedDefinitionAttributesItem
import com.evrodex.businessapp.profile.entity.postAdPost.UserNeedAttributesItem
import com.evrodex.businessapp.profile.ui.postad.PostAdActivity
import com.evrodex.businessapp.profile.ui.postad.form.addField
import com.evrodex.businessapp.profile.ui.postad.form.tagAttribute
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import javax.inject.Inject

/** A field of one choice shown as radio buttons; picking one shows or hides the fields that depend on it. */
class RadioButtonPostAd @Inject constructor() {

    fun addRadioButton(
        view: View,
        attribute: NeedDefinitionAttributesItem,
        section: LinearLayout,
        values: List<MediaPermissions>,
        attributes: List<NeedDefinitionAttributesItem>,
        isEdit: Boolean,
        activity: PostAdActivity,
        form: LinearLayout,
        selectedValues: ArrayList<Int>,
        onPicked: (Int, Int?, List<NeedDefinitionAttributesItem>, Int?) -> Unit,
        onChanged: () -> Unit,
        viewModel: AddressViewModel
    ) {
        val group = view.findViewById<RadioGroup>(R.id.radioGroup)
        group.tagAttribute(attribute, values)
        for (value in values) {
            val button = RadioButton(activity)
            button.id = value.id ?: View.generateViewId()
            button.text = value.name
            button.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, value.id)
            button.setTag(R.string.ATTRIBUTE_VALUE_NAME, value.name)
            value.whenToShow?.valueIds?.let { button.setTag(R.string.WHEN_TO_SHOW, it) }
            if (isEdit && value.id in selectedValues) button.isChecked = true
            group.addView(button)
        }
        group.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
                onPicked(form.childCount, checkedId, attributes, attribute.id)
                onChanged()
            }
        }
        addField(view as LinearLayout, view.findViewById<TextView>(R.id.tvRadioButtonTitle), attribute, values, section)
    }

    /** An ad's start date is given: the form's answers hold a date field with a value, or the form has none. */
    fun isDateSelected(form: LinearLayout, answers: List<UserNeedAttributesItem?>): Boolean {
        val dates = answers.filterNotNull().filter { it.attributeName?.contains("Date", true) == true }
        return dates.isEmpty() || dates.any { !it.value.isNullOrBlank() }
    }
}
