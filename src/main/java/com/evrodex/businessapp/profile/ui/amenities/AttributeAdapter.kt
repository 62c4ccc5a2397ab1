package com.evrodex.businessapp.profile.ui.amenities

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import attribute.AttributeType
import model.AttributeGroup

/**
 * One row a group: its name, then its options as check boxes, radio buttons or text fields, as its
 * type says. What the user picks or types is written into the group's items.
 */
class AttributeAdapter(val groups: List<AttributeGroup>) : RecyclerView.Adapter<AttributeAdapter.Holder>() {

    class Holder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout)

    override fun getItemCount() = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val group = groups[position]
        val layout = holder.layout
        val context = layout.context
        layout.removeAllViews()
        layout.addView(TextView(context).apply { text = group.name })
        val items = group.items.orEmpty()
        when (group.type) {
            AttributeType.CHECKBOX.code -> items.forEach { item ->
                layout.addView(CheckBox(context).apply {
                    text = item.name
                    isChecked = item.selected == true
                    setOnCheckedChangeListener { _, checked -> item.selected = checked }
                })
            }
            AttributeType.RADIO_BUTTON.code -> {
                val radioGroup = RadioGroup(context)
                items.forEach { item ->
                    radioGroup.addView(RadioButton(context).apply {
                        id = View.generateViewId()
                        text = item.name
                        isChecked = item.selected == true
                        setOnCheckedChangeListener { _, checked -> item.selected = checked }
                    })
                }
                layout.addView(radioGroup)
            }
            else -> items.forEach { item ->
                layout.addView(EditText(context).apply {
                    hint = item.name
                    setText(item.value)
                    if (group.type == AttributeType.TEXT_AREA.code) {
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        minLines = 3
                    }
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            item.value = s?.toString()
                        }
                    })
                })
            }
        }
    }
}
