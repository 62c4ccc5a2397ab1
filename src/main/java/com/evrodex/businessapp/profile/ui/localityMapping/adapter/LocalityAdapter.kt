package com.evrodex.businessapp.profile.ui.localityMapping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.databinding.LocalityHeaderBinding
import com.evrodex.businessapp.profile.databinding.LocalityMandatoryItemBinding
import com.evrodex.businessapp.profile.databinding.LocalityYouServeItemBinding
import com.evrodex.businessapp.profile.entity.businessLocality.BusinessLocalityServed

/** Told when a served locality's row is to go (its delete icon); it answers through [LocalityAdapter.notifyDistanceChanged]. */
interface DistanceListener {
    fun onDistanceChanged(position: Int)
}

/** The localities served: the business's own (fixed), the "added" header, and the others, each with a delete icon. */
class LocalityAdapter(val localities: MutableList<BusinessLocalityServed>, private val listener: DistanceListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Turns true when a locality has been removed from [localities]. */
    val localityDeleted = MutableLiveData<Boolean>()

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int) = when {
        localities[position].isHeader -> 1
        localities[position].isPrimary -> 2
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                1 -> LocalityHeaderBinding.inflate(inflater, parent, false).root
                2 -> LocalityMandatoryItemBinding.inflate(inflater, parent, false).root
                else -> LocalityYouServeItemBinding.inflate(inflater, parent, false).root
            }
        )
    }

    override fun getItemCount() = localities.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val locality = localities[position]
        when (getItemViewType(position)) {
            1 -> LocalityHeaderBinding.bind(holder.itemView)
            2 -> LocalityMandatoryItemBinding.bind(holder.itemView).tvLocalityName.text = locality.name
            else -> LocalityYouServeItemBinding.bind(holder.itemView).apply {
                tvLocalityName.text = locality.name
                ivDeleteLocality.setOnClickListener {
                    val at = holder.adapterPosition
                    if (at != RecyclerView.NO_POSITION) listener.onDistanceChanged(at)
                }
            }
        }
    }

    /** Removes the locality at [position]; the header goes too once no added locality is left. */
    fun notifyDistanceChanged(position: Int, context: Context) {
        localities.removeAt(position)
        if (localities.none { !it.isPrimary && !it.isHeader }) localities.removeAll { it.isHeader }
        notifyDataSetChanged()
        localityDeleted.value = true
    }
}
