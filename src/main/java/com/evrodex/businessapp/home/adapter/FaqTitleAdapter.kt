package com.evrodex.businessapp.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.model.FaqCategory
import com.evrodex.businessapp.home.model.FaqSubtitle
import com.squareup.picasso.Picasso

/** The help topics in a row; tapping one hands its questions to [onTopicClick]. */
class FaqTitleAdapter(
    private val itemList: List<FaqCategory>,
    private val picasso: Picasso,
    private val onTopicClick: (ArrayList<FaqSubtitle>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_faq_titles, parent, false)) {}

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val topic = itemList[position]
        holder.itemView.findViewById<TextView>(R.id.tvItemTitle).text = topic.title
        if (!topic.iconUrl.isNullOrEmpty()) picasso.load(topic.iconUrl).into(holder.itemView.findViewById<ImageView>(R.id.ivTitle))
        holder.itemView.setOnClickListener { onTopicClick(topic.subtitles) }
    }
}
