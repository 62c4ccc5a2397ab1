package com.evrodex.businessapp.profile.ui.elearning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import resource.ResourceStatus
import javax.inject.Inject

/** The courses of one campaign, as CourseListActivity hosts them (campaign 0, which has none, when no id is given). */
class CourseListFragment @JvmOverloads constructor(private val campaignId: Long? = null) : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ELearningViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_course_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().profileComponent().inject(this)
        val adapter = CourseAdapter(requireContext())
        view.findViewById<RecyclerView>(R.id.rvCourses).let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        viewModel.getCourses(campaignId ?: 0).observe(viewLifecycleOwner) { response ->
            if (response?.status == ResourceStatus.SUCCESS) {
                val courses = response.data.orEmpty()
                adapter.update(courses)
                view.findViewById<TextView>(R.id.tvNoCourses).visibility =
                    if (courses.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
