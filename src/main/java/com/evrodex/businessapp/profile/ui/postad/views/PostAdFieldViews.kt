package com.evrodex.businessapp.profile.ui.postad.views

import android.app.Activity
import android.app.DatePickerDialog
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import app.shared.core.common.data.postad.NeedAttribute
import app.shared.core.common.data.postad.NeedAttributeValue
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.postad.helper.LocationLinkHelper
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import com.google.android.material.internal.FlowLayout
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/*
 * The field renderers of the course ad form (ProfileAdCourseActivity): each fills one inflated field layout from its
 * attribute and adds it to its group. A field's root carries the attribute id as its tag and the rule tags that the
 * screen's checks read back (IS_MANDATORY, WHEN_TO_HIDE); its input view carries the attribute and value ids.
 */

/** The label of a field (with a mark when it must be answered) and the tags of its root; adds it to the group. */
internal fun addField(root: View, title: TextView?, attribute: NeedAttribute?, container: LinearLayout) {
    val label = attribute?.attributeValueLabel ?: attribute?.attributeName ?: ""
    if (title != null) {
        if (attribute?.isMandatory == true) LocationLinkHelper.setMandatoryText(title, root.context, label)
        else title.text = label
    }
    root.tag = attribute?.attributeId
    root.setTag(R.bool.IS_MANDATORY, attribute?.isMandatory ?: false)
    root.setTag(R.string.ATTRIBUTE_VALUE_LABEL, label)
    attribute?.whenToHide?.let { root.setTag(R.string.WHEN_TO_HIDE, it) }
    container.addView(root)
}

/** The ids that the form collects an input's answer under. */
internal fun tagInput(input: View, attribute: NeedAttribute?, values: List<NeedAttributeValue?>?) {
    input.setTag(R.id.TAG_ATTRIBUTE_ID, attribute?.attributeId)
    input.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, values?.firstOrNull()?.valueId)
    input.setTag(R.string.ATTRIBUTE_VALUE_LABEL, attribute?.attributeValueLabel ?: attribute?.attributeName ?: "")
    input.setTag(R.string.ATTRIBUTE_VALUE_NAME, attribute?.attributeName ?: "")
}

class EditTextPostAd @Inject constructor() {
    fun addEditText(
        view: View, isNumber: Boolean, attribute: NeedAttribute?, values: List<NeedAttributeValue?>?,
        container: LinearLayout, viewModel: AddressViewModel, activity: Activity, isEditAd: Boolean
    ) {
        val editText = view.findViewById<CustomEditText>(R.id.etPostAd)
        if (isNumber) editText.inputType = InputType.TYPE_CLASS_NUMBER
        tagInput(editText, attribute, values)
        attribute?.regex?.let { editText.setTag(R.string.TAG_REGEX, it) }
        addField(view, view.findViewById(R.id.tvEditTextTitle), attribute, container)
    }
}

/** The radio buttons of a single choice, in a row that scrolls sideways. */
class PhotoPostAd @Inject constructor() {
    fun addRadioButtons(
        view: View, attribute: NeedAttribute?, container: LinearLayout, values: List<NeedAttributeValue?>?,
        attributes: List<NeedAttribute?>?, isEditAd: Boolean, activity: Activity, parent: LinearLayout,
        needName: String, onChoice: (Int, Int?, List<NeedAttribute?>, Int?) -> Unit, onAnswered: () -> Unit,
        viewModel: AddressViewModel
    ) {
        val group = view.findViewById<RadioGroup>(R.id.radioGroup)
        val row = view.findViewById<HorizontalScrollView>(R.id.horizontal_scroll_view)
        (group.parent as ViewGroup).removeView(group)
        row.addView(group)
        group.orientation = LinearLayout.HORIZONTAL
        group.tag = attribute?.attributeId
        group.setTag(R.string.ATTRIBUTE_VALUE_LABEL, attribute?.attributeValueLabel ?: attribute?.attributeName ?: "")
        // The date beside a choice belongs to another kind of field: the form's checks would read its box as a blank text.
        listOf(R.id.etRadioDate, R.id.llRadioDate, R.id.tvRadioDate).forEach { id ->
            view.findViewById<View>(id)?.let { (it.parent as ViewGroup).removeView(it) }
        }
        values?.forEach { value ->
            val button = RadioButton(activity)
            button.id = value?.valueId ?: View.generateViewId()
            button.text = value?.valueName ?: ""
            button.setTag(R.string.ATTRIBUTE_VALUE_NAME, value?.valueName)
            value?.showCondition?.whenToShow?.let { button.setTag(R.string.WHEN_TO_SHOW, it) }
            group.addView(button)
        }
        group.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
                onChoice(parent.childCount, checkedId, attributes.orEmpty(), attribute?.attributeId)
                onAnswered()
            }
        }
        addField(view, view.findViewById(R.id.tvRadioButtonTitle), attribute, container)
    }
}

/** A date picked from a calendar: any date, one from today on (FUTURE_DATE) or one up to today (PAST_DATE). */
class DatePostAd @Inject constructor() {
    fun addDateView(
        view: View, attribute: NeedAttribute?, values: List<NeedAttributeValue?>?, container: LinearLayout,
        type: String, viewModel: AddressViewModel, activity: Activity, isEditAd: Boolean
    ) {
        val editText = view.findViewById<CustomEditText>(R.id.etPostAdDate)
        editText.isFocusable = false
        tagInput(editText, attribute, values)
        editText.setOnClickListener {
            val today = Calendar.getInstance()
            val dialog = DatePickerDialog(activity, { _, year, month, day ->
                val picked = Calendar.getInstance().apply { set(year, month, day) }
                editText.setText(SimpleDateFormat(DATE_FORMAT, Locale.US).format(picked.time))
                editText.error = null
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
            when (type) {
                "FUTURE_DATE" -> dialog.datePicker.minDate = today.timeInMillis
                "PAST_DATE" -> dialog.datePicker.maxDate = today.timeInMillis
            }
            dialog.show()
        }
        addField(view, view.findViewById(R.id.tvDateTitlePostAd), attribute, container)
    }

    companion object {
        const val DATE_FORMAT = "dd/MM/yyyy"
    }
}

class DescriptionPostAd @Inject constructor() {
    fun addDescription(
        attribute: NeedAttribute?, values: List<NeedAttributeValue?>?, container: LinearLayout, view: View,
        viewModel: AddressViewModel, activity: Activity, isEditAd: Boolean
    ) {
        val editText = view.findViewById<CustomEditText>(R.id.etDescription)
        editText.minLines = 3
        view.findViewById<View>(R.id.ckBoxHelpME)?.visibility = View.GONE
        tagInput(editText, attribute, values)
        addField(view, view.findViewById(R.id.tvDescription), attribute, container)
    }
}

/** Lines of text added one at a time (terms and conditions, or what a course covers). */
class TermsConditionPostAd @Inject constructor() {
    fun addTermsAndConditions(
        view: View, attribute: NeedAttribute?, values: List<NeedAttributeValue?>?, container: LinearLayout,
        activity: Activity
    ) = addLines(view, attribute, values, container, activity)

    fun addCustomScope(
        view: View, attribute: NeedAttribute?, values: List<NeedAttributeValue?>?, container: LinearLayout,
        activity: Activity
    ) = addLines(view, attribute, values, container, activity)

    private fun addLines(
        view: View, attribute: NeedAttribute?, values: List<NeedAttributeValue?>?, container: LinearLayout,
        activity: Activity
    ) {
        val lines = view.findViewById<LinearLayout>(R.id.dynamicTermsLayout)
        lines.orientation = LinearLayout.VERTICAL
        val addLine = {
            val line = CustomEditText(activity)
            tagInput(line, attribute, values)
            lines.addView(line)
        }
        addLine()
        view.findViewById<TextView>(R.id.btAddTerms).apply {
            text = activity.getString(R.string.add_more_terms)
            setOnClickListener { addLine() }
        }
        addField(view, view.findViewById(R.id.tvTermsEditTextTitle), attribute, container)
    }
}

/** A choice from a list; its values are set by the screen's spinner adapter. */
class SpinnerPostAd @Inject constructor() {
    fun addSpinner(
        attribute: NeedAttribute?, container: LinearLayout, values: List<NeedAttributeValue?>?,
        attributes: List<NeedAttribute?>?, view: View, activity: Activity,
        setAdapter: (NeedAttribute?, Spinner?, List<NeedAttributeValue?>, ArrayList<String?>?, List<NeedAttribute?>, Int) -> Unit,
        isEditAd: Boolean
    ) {
        val spinner = view.findViewById<Spinner>(R.id.spinner)
        spinner.tag = attribute?.attributeId
        spinner.setTag(R.string.ATTRIBUTE_VALUE_NAME, attribute?.attributeName ?: "")
        spinner.setTag(R.id.TAG_ATTRIBUTE_ID, attribute?.attributeId)
        // Values offered only after another choice come in when that choice is made.
        val offered = values.orEmpty().filter { it?.showCondition?.whenToShow.isNullOrBlank() }
        setAdapter(
            attribute, spinner, offered, ArrayList(offered.map { it?.valueName }), attributes.orEmpty(),
            attribute?.attributeId ?: 0
        )
        addField(view, view.findViewById(R.id.tvSpinnerTitle), attribute, container)
    }
}

/** Several choices at once, as check boxes that the screen makes. */
class CheckBoxPostAd @Inject constructor() {
    fun addCheckBoxes(
        view: View, container: LinearLayout, attribute: NeedAttribute?, values: List<NeedAttributeValue?>?,
        attributes: List<NeedAttribute?>?, activity: Activity,
        addBoxes: (List<NeedAttributeValue?>?, List<NeedAttribute?>, FlowLayout?, ArrayList<Int>, Int?) -> Unit
    ) {
        val flow = view.findViewById<FlowLayout>(R.id.checkboxFlowLayout)
        flow.tag = attribute?.attributeId
        flow.setTag(R.string.ATTRIBUTE_VALUE_LABEL, attribute?.attributeValueLabel ?: attribute?.attributeName ?: "")
        addBoxes(values, attributes.orEmpty(), flow, arrayListOf(), attribute?.attributeId)
        addField(view, view.findViewById(R.id.tvCheckBoxTitle), attribute, container)
    }
}

/** The project choice of a real-estate ad; the course form has none. */
class ProjectSpinnerPostAd @Inject constructor()
