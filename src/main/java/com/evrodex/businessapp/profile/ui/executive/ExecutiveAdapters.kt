package com.evrodex.businessapp.profile.ui.executive

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.base.feature.common.util.DateUtil
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.ItemExecutiveListBinding
import com.evrodex.businessapp.profile.databinding.ItemExecutiveWorkHourBinding
import com.evrodex.businessapp.profile.entity.executive.Executive
import com.evrodex.businessapp.profile.entity.executive.ExecutiveBusiness
import com.evrodex.businessapp.profile.entity.executive.ExecutiveBusinessHour
import com.evrodex.businessapp.profile.entity.executive.Role
import java.text.DateFormatSymbols

/** The executives: a row opens the executive's form; its status switches it on or off (through [getClick]). */
class ExecutiveRecyclerAdapter(private val context: Context, private var executives: ArrayList<Executive>) :
    RecyclerView.Adapter<ExecutiveRecyclerAdapter.Holder>() {

    class Holder(val binding: ItemExecutiveListBinding) : RecyclerView.ViewHolder(binding.root)

    private val click = MutableLiveData<Executive>()

    fun getClick(): LiveData<Executive> = click

    fun updateAdapter(list: ArrayList<Executive>) {
        executives = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = executives.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemExecutiveListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val executive = executives[position]
        holder.binding.executiveName.text = executive.displayName
        holder.binding.executiveStatus.setText(if (executive.isActive) R.string.executive_active else R.string.executive_inactive)
        holder.binding.executiveStatus.setOnClickListener { click.value = executive }
        holder.binding.root.setOnClickListener {
            context.startActivity(
                Intent(context, ExecutiveDetailActivity::class.java)
                    .putExtra("IS_EDIT", true)
                    .putExtra("EXECUTIVE_ID", executive.identityId)
                    .putExtra("EXECUTIVE", executive)
            )
        }
    }
}

/** An executive's working hours, one weekday a cell. */
class ExecutiveHoursAdapter(private val hours: List<ExecutiveBusinessHour>) :
    RecyclerView.Adapter<ExecutiveHoursAdapter.Holder>() {

    class Holder(val binding: ItemExecutiveWorkHourBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = hours.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemExecutiveWorkHourBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val hour = hours[position]
        holder.binding.dayText.text = DateFormatSymbols.getInstance().shortWeekdays[hour.day]
        holder.binding.timeText.text = listOf(hour.startTime, hour.endTime)
            .joinToString(" - ") { time -> time?.let { DateUtil.formatMillis(it, "hh:mm a") }.orEmpty() }
    }
}

class BusinessSpinnerAdapter(context: Context, resource: Int, businesses: List<ExecutiveBusiness>) :
    ArrayAdapter<ExecutiveBusiness>(context, resource, businesses)

class RoleSpinnerAdapter(context: Context, resource: Int, roles: List<Role>) :
    ArrayAdapter<Role>(context, resource, roles)
