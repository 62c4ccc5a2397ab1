package com.evrodex.businessapp.profile.ui.postad.templates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.template.TemplateResponseEntity
import com.squareup.picasso.Picasso

/** The template cards of the templates screen: each opens its details or the ad form filled from it. */
class WorkHourFragment(
    private val templates: ArrayList<TemplateResponseEntity?>,
    private val picasso: Picasso,
    private val context: Context,
    private val onDetails: (TemplateResponseEntity) -> Unit,
    private val onEdit: (TemplateResponseEntity) -> Unit
) : RecyclerView.Adapter<WorkHourFragment.TemplateHolder>() {

    class TemplateHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvOfferName)
        val banner: ImageView = view.findViewById(R.id.ivBanner)
        val details: View = view.findViewById(R.id.btnViewCustomize)
        val proceed: View = view.findViewById(R.id.btnProceed)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TemplateHolder(LayoutInflater.from(context).inflate(R.layout.layout_template, parent, false))

    override fun getItemCount() = templates.size

    override fun onBindViewHolder(holder: TemplateHolder, position: Int) {
        val template = templates[position] ?: return
        holder.name.text = template.title
        if (!template.imageUrl.isNullOrEmpty()) picasso.load(template.imageUrl).into(holder.banner)
        holder.details.setOnClickListener { onDetails(template) }
        holder.proceed.setOnClickListener { onEdit(template) }
    }

    fun addItems(items: ArrayList<TemplateResponseEntity>) {
        val start = templates.size
        templates.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }
}
