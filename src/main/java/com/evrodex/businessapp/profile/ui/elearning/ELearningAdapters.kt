package com.evrodex.businessapp.profile.ui.elearning

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.entity.eLearning.AttendanceDetails
import com.evrodex.businessapp.profile.entity.eLearning.AttendanceSummary
import com.evrodex.businessapp.profile.entity.eLearning.BatchAttendance
import com.evrodex.businessapp.profile.entity.eLearning.CourseList
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.eLearning.SessionItem

/** Rows of two lines: a title and its figures. */
@SuppressLint("NotifyDataSetChanged")
abstract class TwoLineAdapter<T>(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    abstract fun lines(item: T): Pair<String?, String?>

    open fun onClick(item: T) {}

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val (title, figures) = lines(item)
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = title
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = figures
        holder.itemView.setOnClickListener { onClick(item) }
    }
}

/** The attendance report's batches: how many of each batch's students attended. */
class AttendanceAdapter(context: Context) : TwoLineAdapter<BatchAttendance>(context) {
    fun update(batches: List<BatchAttendance>, summary: AttendanceSummary, courseId: Int) {
        items = batches
    }

    override fun lines(item: BatchAttendance) = Pair(item.batchName, "${item.attended} / ${item.students}")
}

/** A batch's sessions, with their attendees; a tap hands the session's id to the listener. */
class SessionAdapter(context: Context) : TwoLineAdapter<SessionItem?>(context) {
    private var listener: (Int?) -> Unit = {}

    fun setOnSessionClickListener(listener: (Int?) -> Unit) {
        this.listener = listener
    }

    fun updateItems(sessions: List<SessionItem?>, details: AttendanceDetails) {
        items = sessions
    }

    override fun lines(item: SessionItem?) = Pair(item?.startTime, "${item?.attendees ?: 0}")

    override fun onClick(item: SessionItem?) = listener(item?.sessionId)
}

/** A campaign's courses: each course's title, start date and number of sessions. */
class CourseAdapter(private val context: Context) : TwoLineAdapter<CourseList>(context) {
    fun update(courses: List<CourseList>) {
        items = courses
    }

    override fun lines(item: CourseList) = Pair(
        item.courseTitle,
        context.getString(R.string.course_row, item.courseStartDate.orEmpty(), item.numberofSessions ?: 0)
    )
}
