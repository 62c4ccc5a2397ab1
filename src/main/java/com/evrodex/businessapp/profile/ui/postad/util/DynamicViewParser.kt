package com.evrodex.businessapp.profile.ui.postad.util

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.postAd.MediaPermissions
import com.evrodex.businessapp.profile.entity.postAdPost.UserNeedAttributesItem
import com.evrodex.businessapp.profile.ui.postad.postAdAdapters.PostAdImageAdapter
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import com.google.android.material.internal.FlowLayout

/** Reads the answers out of the post-ad form (one a filled field, one a checked box); the ad's title and area go to the ad. */
object DynamicViewParser {

    fun collectAttributes(childCount: Int, form: LinearLayout, viewModel: AddressViewModel): ArrayList<UserNeedAttributesItem?> {
        val answers = ArrayList<UserNeedAttributesItem?>()
        for (i in 0 until minOf(childCount, form.childCount)) collect(form.getChildAt(i), answers)
        fun answer(name: String) = answers.firstOrNull { it?.attributeName.equals(name, true) }?.value
        answer("Area")?.toLongOrNull()?.let { viewModel.area = it }
        answer("Ad Title")?.let { viewModel.title = it }
        return answers
    }

    private fun answer(view: View, valueId: Int?, value: String?) = UserNeedAttributesItem(
        attributeId = view.getTag(R.id.TAG_ATTRIBUTE_ID) as? Int,
        attributeValueId = valueId,
        attributeName = view.getTag(R.string.ATTRIBUTE_NAME) as? String,
        attributeLabel = view.getTag(R.string.ATTRIBUTE_LABEL) as? String,
        valueLabel = view.getTag(R.string.ATTRIBUTE_VALUE_LABEL) as? String,
        value = value
    )

    private fun collect(view: View, answers: MutableList<UserNeedAttributesItem?>) {
        if (view.visibility != View.VISIBLE) return
        val field = view.getTag(R.id.TAG_ATTRIBUTE_ID) != null
        when {
            field && view is EditText -> if (view.text.isNotBlank())
                answers.add(answer(view, view.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as? Int, view.text.toString().trim()))
            field && view is Spinner -> {
                val picked = view.selectedItem
                if (view.selectedItemPosition > 0 && picked != null)
                    answers.add(answer(view, (picked as? MediaPermissions)?.id, picked.toString()))
            }
            field && view is RadioGroup -> view.findViewById<RadioButton>(view.checkedRadioButtonId)?.let {
                answers.add(answer(view, it.id, it.text.toString()))
            }
            field && view is FlowLayout -> for (i in 0 until view.childCount) {
                val box = view.getChildAt(i) as? CheckBox ?: continue
                if (box.isChecked && box.visibility == View.VISIBLE) answers.add(answer(view, box.id, box.text.toString()))
            }
            field && view is RecyclerView -> (view.adapter as? PostAdImageAdapter)?.let { adapter ->
                if (adapter.itemCount > 0) answers.add(answer(view, null, adapter.itemCount.toString()))
            }
            view is ViewGroup -> for (i in 0 until view.childCount) collect(view.getChildAt(i), answers)
        }
    }

    /** A unit's price: its price a square foot times its area. */
    fun calculateTotalPrice(pricePerSqft: Long, area: Long): Long = pricePerSqft * area
}
