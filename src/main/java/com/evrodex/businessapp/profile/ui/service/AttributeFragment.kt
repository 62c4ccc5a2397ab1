package com.evrodex.businessapp.profile.ui.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.service.AttributeGroup
import com.evrodex.businessapp.profile.entity.service.AttributeValue
import com.evrodex.businessapp.profile.viewmodel.AttributeMappingViewModel

/** A page of the attribute screen: one attribute with its answers to check. */
class AttributeFragment : Fragment() {

    private var attribute: AttributeGroup? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_attribute_value_mapping, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The activity creates the view model before the pages exist.
        val viewModel = ViewModelProvider(requireActivity())[AttributeMappingViewModel::class.java]
        view.findViewById<TextView>(R.id.tvStep).text = arguments?.getString(STEP)
        view.findViewById<TextView>(R.id.attributeName).text = attribute?.ref?.name
        val values = attribute?.values.orEmpty()
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = values.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)
                ) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val value: AttributeValue = values[position]
                    (holder.itemView as CheckedTextView).apply {
                        text = value.name
                        isChecked = value.isSelected
                        setOnClickListener {
                            value.isSelected = !value.isSelected
                            isChecked = value.isSelected
                            viewModel.setPicked(value, value.isSelected)
                        }
                    }
                    if (value.isSelected) viewModel.setPicked(value, true)
                }
            }
        }
    }

    companion object {
        private const val STEP = "step"

        fun newInstance(step: String, attribute: AttributeGroup) = AttributeFragment().apply {
            arguments = Bundle().apply { putString(STEP, step) }
            this.attribute = attribute
        }
    }
}
