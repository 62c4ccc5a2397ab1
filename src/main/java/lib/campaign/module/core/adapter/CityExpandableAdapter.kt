package lib.campaign.module.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.evrodex.businessapp.campaign.databinding.ItemCityDetailsBinding
import com.evrodex.businessapp.campaign.databinding.ItemStateGroupBinding
import lib.campaign.module.core.entity.LocationDetail

/** A state and its cities, each with whether it is chosen. */
class StateGroup(val state: String, val cities: List<CityChoice>)

class CityChoice(val city: LocationDetail, var isSelected: Boolean)

/** The states (groups) and their cities (children) that a campaign may serve; a city or a whole state is chosen by its check box. */
class CityExpandableAdapter(private val all: List<StateGroup>, private val context: Context) : BaseExpandableListAdapter() {
    private var shown: List<StateGroup> = all

    /** The chosen cities, of every state whatever the filter. */
    fun selectedCities(): List<CityChoiceCity> =
        all.flatMap { it.cities }.filter { it.isSelected }.map { CityChoiceCity(it.city.areaId, it.city.areaName) }

    /** Shows only the cities whose name holds [text] (any case), and [noMatchView] when none does. */
    fun filter(text: String, noMatchView: TextView?) {
        shown = if (text.isBlank()) all else all.map { g ->
            StateGroup(g.state, g.cities.filter { it.city.areaName.contains(text, ignoreCase = true) })
        }.filter { it.cities.isNotEmpty() }
        noMatchView?.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        notifyDataSetChanged()
    }

    fun reset() = filter("", null)

    override fun getGroupCount() = shown.size
    override fun getChildrenCount(groupPosition: Int) = shown[groupPosition].cities.size
    override fun getGroup(groupPosition: Int) = shown[groupPosition]
    override fun getChild(groupPosition: Int, childPosition: Int) = shown[groupPosition].cities[childPosition]
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()
    override fun hasStableIds() = false
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val group = shown[groupPosition]
        val binding = ItemStateGroupBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvStateTitle.text = group.state
        binding.tvCityCount.text = group.cities.count { it.isSelected }.toString()
        binding.checkBox.isChecked = group.cities.all { it.isSelected }
        binding.checkBox.setOnClickListener {
            val check = group.cities.any { !it.isSelected }
            group.cities.forEach { it.isSelected = check }
            notifyDataSetChanged()
        }
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val choice = shown[groupPosition].cities[childPosition]
        val binding = ItemCityDetailsBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvItemCity.text = choice.city.areaName
        binding.cbCheckCity.isChecked = choice.isSelected
        binding.cbCheckCity.setOnClickListener {
            choice.isSelected = !choice.isSelected
            notifyDataSetChanged()
        }
        return binding.root
    }
}

/** A chosen city: its id and name. */
class CityChoiceCity(val id: Int, val name: String)
