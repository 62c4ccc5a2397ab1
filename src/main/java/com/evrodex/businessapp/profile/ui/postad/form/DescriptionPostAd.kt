package com.evrodex.businessapp.profile.ui.postad.form

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.postAd.MediaPermissions
import com.evrodex.businessapp.profile.entity.postAd.NeedDefinitionAttributesItem
import com.evrodex.businessapp.profile.ui.postad.PostAdActivity
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import javax.inject.Inject

/** The ad's description; "help me" fills it from the other answers (the form's description formats). */
class DescriptionPostAd @Inject constructor() {

    fun bind(
        attribute: NeedDefinitionAttributesItem?,
        values: ArrayList<MediaPermissions>,
        section: LinearLayout,
        view: View,
        viewModel: AddressViewModel,
        activity: PostAdActivity,
        isEdit: Boolean
    ) {
        val editText = view.findViewById<CustomEditText>(R.id.etDescription)
        editText.tagAttribute(attribute, values)
        if (isEdit && viewModel.description.isNotBlank()) editText.setText(viewModel.description)
        editText.doAfterTextChanged { viewModel.description = it?.toString().orEmpty() }
        view.findViewById<CheckBox>(R.id.ckBoxHelpME)?.setOnCheckedChangeListener { _, checked ->
            if (checked) editText.setText(activity.validateForm(true))
        }
        addField(view as LinearLayout, view.findViewById<TextView>(R.id.tvDescription), attribute, values, section)
    }
}
