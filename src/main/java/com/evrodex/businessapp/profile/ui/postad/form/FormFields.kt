package com.evrodex.businessapp.profile.ui.postad.form

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.postAd.MediaPermissions
import com.evrodex.businessapp.profile.entity.postAd.NeedDefinitionAttributesItem
import com.evrodex.businessapp.profile.ui.postad.util.LocationLinkHelper

/**
 * The tags the post-ad form reads back from a field's views: the attribute, its first value, its labels and
 * whether it must be filled (the form's validation and the parser that collects the answers read them).
 */
internal fun View.tagAttribute(attribute: NeedDefinitionAttributesItem?, values: List<MediaPermissions>?) {
    tag = attribute?.id
    setTag(R.id.TAG_ATTRIBUTE_ID, attribute?.id)
    setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, values?.firstOrNull()?.id)
    setTag(R.string.ATTRIBUTE_NAME, attribute?.name)
    setTag(R.string.ATTRIBUTE_LABEL, attribute?.label ?: "")
    setTag(R.string.ATTRIBUTE_VALUE_LABEL, attribute?.valueLabel ?: attribute?.name ?: "")
    setTag(R.string.ATTRIBUTE_VALUE_NAME, attribute?.name ?: "")
    setTag(R.bool.IS_MANDATORY, attribute?.isMandatory ?: false)
    setTag(R.bool.IS_DISTRIBUTABLE, attribute?.isDistributable ?: false)
    setTag(R.string.IS_EDITABLE, attribute?.isEditable ?: "False")
}

/** Titles the field (marked when it must be filled), tags its row and adds the row to the section. */
internal fun addField(
    row: LinearLayout,
    title: TextView?,
    attribute: NeedDefinitionAttributesItem?,
    values: List<MediaPermissions>?,
    section: LinearLayout
) {
    val label = attribute?.valueLabel ?: attribute?.name ?: ""
    if (title != null) {
        if (attribute?.isMandatory == true) LocationLinkHelper.linkify(title, title.context, label) else title.text = label
    }
    row.tagAttribute(attribute, values)
    if (attribute?.visibility?.contains("hide") == true) row.visibility = View.GONE
    (row.parent as? LinearLayout)?.removeView(row)
    section.addView(row)
}
