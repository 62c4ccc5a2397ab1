package com.evrodex.businessapp.profile.ui.postad.form

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.postAd.MediaPermissions
import com.evrodex.businessapp.profile.entity.postAd.NeedDefinitionAttributesItem
import com.evrodex.businessapp.profile.ui.postad.PostAdActivity
import com.google.android.material.internal.FlowLayout
import javax.inject.Inject

/** A field of several choices: one check box a value, laid out in a flow; the screen adds the boxes. */
class CheckBoxPostAd @Inject constructor() {

    fun bind(
        view: View,
        section: LinearLayout,
        attribute: NeedDefinitionAttributesItem?,
        values: List<MediaPermissions>,
        attributes: List<NeedDefinitionAttributesItem?>,
        activity: PostAdActivity,
        addCheckBoxes: (List<MediaPermissions>?, List<NeedDefinitionAttributesItem>, FlowLayout?, ArrayList<Int>, Int?) -> Unit
    ) {
        val flowLayout = view.findViewById<FlowLayout>(R.id.checkboxFlowLayout)
        flowLayout.tagAttribute(attribute, values)
        addCheckBoxes(values, attributes.filterNotNull(), flowLayout, activity.let { ArrayList() }, attribute?.id)
        addField(view as LinearLayout, view.findViewById<TextView>(R.id.tvCheckBoxTitle), attribute, values, section)
    }
}
