package com.evrodex.businessapp.profile.ui.postad.form

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.postAd.MediaPermissions
import com.evrodex.businessapp.profile.entity.postAd.NeedDefinitionAttributesItem
import com.evrodex.businessapp.profile.ui.postad.PostAdActivity
import javax.inject.Inject

/** The ad's terms and conditions: one text a term, "add" gives another. */
class TermsConditionPostAd @Inject constructor() {

    fun addTermsCondition(
        view: View,
        attribute: NeedDefinitionAttributesItem?,
        values: ArrayList<MediaPermissions>,
        section: LinearLayout,
        activity: PostAdActivity
    ) {
        val terms = view.findViewById<LinearLayout>(R.id.dynamicTermsLayout)
        fun addTerm(text: String?) {
            val editText = CustomEditText(activity)
            editText.setTag(R.string.ATTRIBUTE_VALUE_LABEL, attribute?.valueLabel ?: "")
            text?.let { editText.setText(it) }
            val holder = LinearLayout(activity)
            holder.addView(editText)
            terms.addView(holder)
        }
        values.ifEmpty { listOf(null) }.forEach { addTerm(it?.value) }
        view.findViewById<TextView>(R.id.btAddTerms).setOnClickListener { addTerm(null) }
        addField(view as LinearLayout, view.findViewById<TextView>(R.id.tvTermsEditTextTitle), attribute, values, section)
    }
}
