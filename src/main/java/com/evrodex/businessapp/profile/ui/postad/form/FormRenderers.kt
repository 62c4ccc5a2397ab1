package com.evrodex.businessapp.profile.ui.postad.form

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.postAd.MediaPermissions
import com.evrodex.businessapp.profile.ui.postad.PostAdActivity
import com.evrodex.businessapp.profile.ui.postad.postAdAdapters.PostAdImageAdapter
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import com.evrodex.businessapp.profile.entity.postAd.Photo
import shared.platform.core.business.data.model.AdAttributeItem
import shared.platform.core.business.data.model.ProjectDetailsResponse
import androidx.recyclerview.widget.RecyclerView

/** Every view under [root] that carries a field's attribute id, with that id. */
private fun fieldViews(root: View, into: MutableList<Pair<Int, View>> = ArrayList()): List<Pair<Int, View>> {
    val id = root.getTag(R.id.TAG_ATTRIBUTE_ID) as? Int
    if (id != null && (root is EditText || root is Spinner || root is RecyclerView || root is ViewGroup && root !is LinearLayout)) {
        into.add(id to root)
    }
    if (root is ViewGroup) for (i in 0 until root.childCount) fieldViews(root.getChildAt(i), into)
    return into
}

/** Puts a saved value into its field: the text, the listed value of that id or name, the checked boxes. */
private fun fill(view: View, item: AdAttributeItem) {
    when (view) {
        is EditText -> view.setText(item.value.orEmpty())
        is Spinner -> {
            for (i in 0 until (view.adapter?.count ?: 0)) {
                val entry = view.adapter.getItem(i)
                if (entry is MediaPermissions && (entry.id == item.attributeValueId || entry.name == item.value)) {
                    view.setSelection(i)
                }
            }
        }
        is ViewGroup -> for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is CheckBox && child.id == item.attributeValueId) child.isChecked = true
            if (child is RadioButton && child.id == item.attributeValueId) child.isChecked = true
            if (child is ViewGroup) fill(child, item)
        }
    }
}

/** Unchecks every box and radio button under [group], at any depth. */
private fun uncheckAll(group: ViewGroup) {
    if (group is RadioGroup) group.clearCheck()
    for (i in 0 until group.childCount) {
        val child = group.getChildAt(i)
        if (child is CheckBox) child.isChecked = false
        if (child is RadioButton) child.isChecked = false
        if (child is ViewGroup) uncheckAll(child)
    }
}

/** Fills a newly built form with a saved ad's or a template's values. */
object DynamicFormRenderer {

    fun populate(
        response: ProjectDetailsResponse,
        root: LinearLayout,
        viewModel: AddressViewModel,
        activity: PostAdActivity,
        items: List<AdAttributeItem>
    ) {
        val views = fieldViews(root)
        for (item in items) views.filter { it.first == item.attributeId }.forEach { fill(it.second, item) }
        response.details?.description?.let { viewModel.description = it }
        activity.updateCompletionPercentage()
    }

    /** Empties every field of the form again. */
    fun reset(root: LinearLayout, viewModel: AddressViewModel, activity: PostAdActivity) {
        for ((_, view) in fieldViews(root)) when (view) {
            is EditText -> view.setText("")
            is Spinner -> if ((view.adapter?.count ?: 0) > 0) view.setSelection(0)
            is ViewGroup -> uncheckAll(view)
        }
        viewModel.description = ""
        activity.updateCompletionPercentage()
    }
}

/** Fills the form of an ad being edited with its saved values, description and pictures. */
object ExistingFormRenderer {

    fun populate(response: ProjectDetailsResponse, root: LinearLayout, items: List<AdAttributeItem>, fieldCount: Int) {
        val views = fieldViews(root)
        for (item in items.take(if (fieldCount > 0) items.size else 0)) {
            views.filter { it.first == item.attributeId }.forEach { fill(it.second, item) }
        }
    }

    fun setDescription(root: LinearLayout, description: String) {
        root.findViewById<EditText>(R.id.etDescription)?.setText(description)
    }

    fun renderImages(root: LinearLayout, attachments: List<String>?) {
        val list = fieldViews(root).map { it.second }.firstOrNull { it is RecyclerView } as RecyclerView? ?: return
        val adapter = list.adapter as? PostAdImageAdapter ?: return
        attachments.orEmpty().forEach { adapter.addImage(Photo(it, it, adapter.attributeId, "")) }
    }
}
