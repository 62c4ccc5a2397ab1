package com.evrodex.businessapp.profile.ui.profileV1.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ads.AdItem
import com.evrodex.businessapp.profile.databinding.AdapterCourseDetailBinding
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.ProfileAdCourseActivity
import com.evrodex.businessapp.profile.utils.CardProgressHelper
import com.evrodex.businessapp.profile.viewmodel.AdManagementViewModel
import com.evrodex.businessapp.profile.widgets.ExpandableLayout

/**
 * The course ads of one need on the course card: a row names the course; its edit icon opens the course ad screen on
 * it and its delete icon deletes it through [viewModel].
 */
class CourseAdapter(private val viewModel: AdManagementViewModel) : RecyclerView.Adapter<CourseAdapter.Holder>() {

    class Holder(val binding: AdapterCourseDetailBinding) : RecyclerView.ViewHolder(binding.root)

    private val courses = ArrayList<AdItem>()
    private var needDefType = 0L
    private var needId = 0L
    private var needName = ""

    fun setCourses(items: List<AdItem>, needDefType: Long, needId: Long, needName: String) {
        courses.clear()
        courses.addAll(items)
        this.needDefType = needDefType
        this.needId = needId
        this.needName = needName
        notifyDataSetChanged()
    }

    /** Drops the deleted course at [position]; with none left the card's score goes back to nothing. */
    fun removeCourse(adId: Long, position: Int, card: ExpandableLayout) {
        if (position !in courses.indices || courses[position].adId != adId) return
        courses.removeAt(position)
        notifyItemRemoved(position)
        if (courses.isEmpty()) {
            CardProgressHelper.resetProgress(card, false)
            card.setCardScore("")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(AdapterCourseDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val course = courses[position]
        holder.binding.courseName.text = course.title.orEmpty()
        holder.binding.editIcon.setOnClickListener {
            val context = it.context
            context.startActivity(Intent(context, ProfileAdCourseActivity::class.java).apply {
                putExtra("NEED_ID", needId)
                putExtra("NEED_NAME", needName)
                putExtra("NeedDefName", needName)
                putExtra("subcatid", viewModel.courseSubCategoryId)
                putExtra("NEED_DEF_TYPE", needDefType)
                putExtra("IS_EDIT_AD", true)
                putExtra("AD_ID", course.adId)
            })
        }
        holder.binding.deleteIcon.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at >= 0) viewModel.deleteAd(course.adId, at)
        }
    }

    override fun getItemCount() = courses.size
}
