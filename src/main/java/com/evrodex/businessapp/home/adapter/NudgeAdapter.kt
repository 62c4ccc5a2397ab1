package com.evrodex.businessapp.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.home.databinding.ItemImprovePcsBinding
import helper.NudgeActions
import model.Nudge

/** The profile-completion cards: each shows its title and what to do, and a tap opens the screen that does it. */
class NudgeAdapter(private val nudges: List<Nudge>) : RecyclerView.Adapter<NudgeAdapter.NudgeHolder>() {

    class NudgeHolder(val binding: ItemImprovePcsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = nudges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NudgeHolder(ItemImprovePcsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NudgeHolder, position: Int) {
        val nudge = nudges[position]
        holder.binding.scoreTitle.text = nudge.title
        holder.binding.scorePointsTv.text = nudge.description
        // The congratulations card (action 0) leads nowhere.
        holder.itemView.setOnClickListener { view ->
            if (nudge.actionType != 0) (view.context as? Activity)?.let { NudgeActions.openNudge(it, nudge, null) }
        }
    }
}
