package com.evrodex.businessapp.profile.ui.postad.form

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.postAd.MediaPermissions
import com.evrodex.businessapp.profile.entity.postAd.NeedDefinitionAttributesItem
import com.evrodex.businessapp.profile.ui.postad.PostAdActivity
import com.evrodex.businessapp.profile.ui.postad.postAdAdapters.PostAdDropdownAdapter
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import shared.platform.core.business.data.model.PropertyItem
import javax.inject.Inject

/** The project and property-type pickers of a real-estate ad. */
class ProjectSpinnerPostAd @Inject constructor() {

    /** Lists the city's property types; the ad's own type is picked (and kept) in edit mode. */
    fun setUpSpinner(
        items: List<PropertyItem>,
        activity: PostAdActivity,
        spinner: Spinner,
        viewModel: AddressViewModel,
        isEditMode: Boolean,
        propertyType: String?
    ) {
        val entries = ArrayList<Any>()
        entries.add(activity.getString(R.string.select_with_space))
        entries.addAll(items)
        spinner.adapter = PostAdDropdownAdapter(activity, entries)
        val index = items.indexOfFirst { it.propertyType == propertyType }
        if (index >= 0) spinner.setSelection(index + 1)
        spinner.isEnabled = !isEditMode || index < 0
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position > 0) viewModel.propertyType = items[position - 1].propertyType.orEmpty()
                activity.updateCompletionPercentage()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /** The projects of the field's values in the ad's city. */
    fun addProjectSpinner(
        view: View,
        attribute: NeedDefinitionAttributesItem,
        values: ArrayList<MediaPermissions>,
        section: LinearLayout,
        viewModel: AddressViewModel,
        activity: PostAdActivity,
        isEdit: Boolean,
        cityName: String
    ) {
        val spinner = view.findViewById<Spinner>(R.id.spinner)
        spinner.tagAttribute(attribute, values)
        spinner.setTag(R.bool.IS_EDIT, isEdit)
        val entries = ArrayList<Any>()
        entries.add(activity.getString(R.string.select_with_space) + cityName)
        entries.addAll(values)
        spinner.adapter = PostAdDropdownAdapter(activity, entries)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position > 0) viewModel.projectId = values[position - 1].id?.toLong() ?: 0
                activity.updateCompletionPercentage()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        addField(view as LinearLayout, view.findViewById<TextView>(R.id.tvSpinnerTitle), attribute, values, section)
    }
}
