package com.evrodex.businessapp.profile.ui.postad.fields

import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.postAd.MediaPermissions
import com.evrodex.businessapp.profile.entity.postAd.NeedDefinitionAttributesItem
import com.evrodex.businessapp.profile.ui.postad.PostAdActivity
import com.evrodex.businessapp.profile.ui.postad.form.addField
import com.evrodex.businessapp.profile.ui.postad.form.tagAttribute
import javax.inject.Inject

/** A field of one choice from a list: the screen fills the picker ([setUp]) with the field's values by name. */
class SpinnerPostAd @Inject constructor() {

    fun addSpinner(
        attribute: NeedDefinitionAttributesItem,
        section: LinearLayout,
        values: List<MediaPermissions>,
        attributes: List<NeedDefinitionAttributesItem>,
        view: View,
        activity: PostAdActivity,
        setUp: (NeedDefinitionAttributesItem?, Spinner?, List<MediaPermissions>, ArrayList<String?>?, List<NeedDefinitionAttributesItem>, Int) -> Unit,
        isEdit: Boolean
    ) {
        val spinner = view.findViewById<Spinner>(R.id.spinner)
        spinner.tagAttribute(attribute, values)
        val names = values.mapTo(ArrayList<String?>()) { it.name }
        setUp(attribute, spinner, values, names, attributes, attribute.id ?: 0)
        addField(view as LinearLayout, view.findViewById<TextView>(R.id.tvSpinnerTitle), attribute, values, section)
    }
}
