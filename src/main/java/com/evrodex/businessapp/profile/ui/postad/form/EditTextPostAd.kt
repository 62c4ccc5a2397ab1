package com.evrodex.businessapp.profile.ui.postad.form

import android.text.InputType
import android.view.View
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

/** A text or number field of the post-ad form; its first value, when given, is the text it starts with. */
class EditTextPostAd @Inject constructor() {

    fun bind(
        view: View,
        isNumber: Boolean,
        attribute: NeedDefinitionAttributesItem?,
        values: List<MediaPermissions>,
        section: LinearLayout,
        viewModel: AddressViewModel,
        activity: PostAdActivity,
        isEdit: Boolean
    ) {
        val row = view as LinearLayout
        val editText = view.findViewById<CustomEditText>(R.id.etPostAd)
        editText.tagAttribute(attribute, values)
        if (isNumber) editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.hint = attribute?.valueLabel ?: attribute?.name
        values.firstOrNull()?.value?.takeIf { isEdit || it.isNotBlank() }?.let { editText.setText(it) }
        editText.doAfterTextChanged { activity.updateCompletionPercentage() }
        addField(row, view.findViewById<TextView>(R.id.tvEditTextTitle), attribute, values, section)
    }
}
