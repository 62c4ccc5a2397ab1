package com.evrodex.businessapp.profile.ui.postad.form

import android.app.DatePickerDialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.postAd.MediaPermissions
import com.evrodex.businessapp.profile.entity.postAd.NeedDefinitionAttributesItem
import com.evrodex.businessapp.profile.ui.postad.PostAdActivity
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/** A date field: "DATE" takes any day, "FUTURE_DATE" today or later, "PAST_DATE" today or earlier. */
class DatePostAd @Inject constructor() {

    fun bind(
        view: View,
        attribute: NeedDefinitionAttributesItem?,
        values: ArrayList<MediaPermissions>,
        section: LinearLayout,
        kind: String,
        viewModel: AddressViewModel,
        activity: PostAdActivity,
        isEdit: Boolean
    ) {
        val editText = view.findViewById<CustomEditText>(R.id.etPostAdDate)
        editText.tagAttribute(attribute, values)
        editText.isFocusable = false
        if (isEdit) values.firstOrNull()?.value?.let { editText.setText(it) }
        editText.setOnClickListener {
            val today = Calendar.getInstance()
            val dialog = DatePickerDialog(activity, { _, year, month, day ->
                editText.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))
                activity.updateCompletionPercentage()
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
            when (kind) {
                "FUTURE_DATE" -> dialog.datePicker.minDate = today.timeInMillis
                "PAST_DATE" -> dialog.datePicker.maxDate = today.timeInMillis
            }
            dialog.show()
        }
        addField(view as LinearLayout, view.findViewById<TextView>(R.id.tvDateTitlePostAd), attribute, values, section)
    }
}
