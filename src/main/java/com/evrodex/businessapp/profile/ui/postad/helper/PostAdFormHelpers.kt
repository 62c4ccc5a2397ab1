package com.evrodex.businessapp.profile.ui.postad.helper

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.common.data.postad.AdAttributeValue
import app.shared.core.common.data.postad.AdDetailResponse
import app.shared.core.common.data.postad.NeedAttributeValue
import app.shared.core.common.data.postad.PostAdPhoto
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.postad.postAdAdapters.CourseAdImageAdapter
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import com.google.android.material.internal.FlowLayout

/*
 * Reading and filling the course ad form that ProfileAdCourseActivity builds: groups in the form's parent, fields in a
 * group (a layout tagged with its attribute id), inputs in a field.
 */

object LocationLinkHelper {
    /** The label with a red mark that says the field must be answered. */
    fun setMandatoryText(view: TextView?, context: Context, label: String) {
        val text = SpannableStringBuilder(label).append(" *")
        text.setSpan(ForegroundColorSpan(Color.RED), label.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view?.text = text
    }
}

/** Each shown field of the form, by its attribute id, with the field's layout. */
private fun fields(parent: LinearLayout): List<Pair<Int, LinearLayout>> {
    val found = ArrayList<Pair<Int, LinearLayout>>()
    for (i in 0 until parent.childCount) {
        val group = parent.getChildAt(i) as? LinearLayout ?: continue
        for (j in 0 until group.childCount) {
            val field = group.getChildAt(j) as? LinearLayout ?: continue
            val attributeId = field.tag as? Int ?: continue
            found.add(attributeId to field)
        }
    }
    return found
}

private fun children(view: LinearLayout) = (0 until view.childCount).map { view.getChildAt(it) }

object PostAdFormCollector {
    /**
     * The answers of every shown field: a text typed, the value chosen in a list or a row of buttons, each box
     * checked. Hidden fields, blank texts and lists left at their hint give none.
     */
    fun collectAttributes(groupCount: Int, parent: LinearLayout, viewModel: AddressViewModel): List<AdAttributeValue> {
        val answers = ArrayList<AdAttributeValue>()
        fields(parent).filter { it.second.visibility == View.VISIBLE }.forEach { (attributeId, field) ->
            fun text(input: EditText) {
                val value = input.text.toString().trim()
                if (value.isNotEmpty())
                    answers.add(AdAttributeValue(attributeId, input.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as? Int, value))
            }
            children(field).forEach { input ->
                when (input) {
                    is EditText -> text(input)
                    is LinearLayout -> children(input).filterIsInstance<EditText>().forEach { text(it) }
                    is Spinner -> (input.selectedItem as? NeedAttributeValue)?.takeIf { input.selectedItemPosition > 0 }
                        ?.let { answers.add(AdAttributeValue(attributeId, it.valueId, it.valueName)) }
                    is HorizontalScrollView -> (input.getChildAt(0) as? RadioGroup)?.let { group ->
                        group.findViewById<TextView>(group.checkedRadioButtonId)?.let {
                            answers.add(AdAttributeValue(attributeId, group.checkedRadioButtonId, it.text.toString()))
                        }
                    }
                    is FlowLayout -> (0 until input.childCount).map { input.getChildAt(it) }
                        .filterIsInstance<CheckBox>().filter { it.isChecked && it.visibility == View.VISIBLE }
                        .forEach { answers.add(AdAttributeValue(attributeId, it.id, it.text.toString())) }
                }
            }
        }
        return answers
    }
}

object EditAdPrefiller {
    /** Writes a saved ad's answers back into the fields of their attributes, and keeps them in [formValues]. */
    fun prefillAttributes(
        response: AdDetailResponse, parent: LinearLayout, values: List<AdAttributeValue>, formValues: HashMap<Int, String>
    ) {
        val byAttribute = values.groupBy { it.attributeId }
        fields(parent).forEach { (attributeId, field) ->
            val saved = byAttribute[attributeId] ?: return@forEach
            saved.firstOrNull()?.value?.let { formValues[attributeId] = it }
            val texts = children(field).flatMap { if (it is LinearLayout) children(it) else listOf(it) }.filterIsInstance<EditText>()
            children(field).forEach { input ->
                when (input) {
                    is EditText -> saved.getOrNull(texts.indexOf(input))?.value?.let { input.setText(it) }
                    is LinearLayout -> children(input).filterIsInstance<EditText>().forEach { edit ->
                        saved.getOrNull(texts.indexOf(edit))?.value?.let { edit.setText(it) }
                    }
                    is Spinner -> (0 until input.count).firstOrNull {
                        (input.getItemAtPosition(it) as? NeedAttributeValue)?.valueId == saved.first().valueId
                    }?.let { input.setSelection(it) }
                    is HorizontalScrollView -> (input.getChildAt(0) as? RadioGroup)?.check(saved.first().valueId ?: -1)
                    is FlowLayout -> saved.forEach { answer ->
                        (input.findViewById<View>(answer.valueId ?: View.NO_ID) as? CheckBox)?.isChecked = true
                    }
                }
            }
        }
    }

    /** Puts a saved ad's photos back into their image fields. */
    fun prefillImages(parent: LinearLayout, images: List<PostAdPhoto>?) {
        images.orEmpty().forEach { photo ->
            fields(parent).filter { it.first == photo.attributeId }.forEach { (_, field) ->
                children(field).filterIsInstance<RecyclerView>().forEach { (it.adapter as? CourseAdImageAdapter)?.addImage(photo) }
            }
        }
    }
}
