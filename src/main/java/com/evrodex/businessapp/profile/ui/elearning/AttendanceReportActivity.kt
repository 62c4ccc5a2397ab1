/*
 * Shows the attendance summary for the course whose id arrives as COURSE_ID. onCreate injects the
 * view model factory, reads the id, starts observing the report and attaches the list adapter. On
 * success, showReport writes the batch count, sign-up count and formatted total sales, then hands
 * the batch list to the adapter.
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ScreenName
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.base.feature.common.util.DeviceUtils
import app.util2.show
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import resource.ResourceStatus
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.entity.eLearning.AttendanceReport
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import javax.inject.Inject

class AttendanceReportActivity : BaseActivity() {


    override fun getLayoutId(): Int = R.layout.fragment_course_attendance_report

    override fun getScreenName(): ScreenName = ScreenName.ATTENDANCE_REPORT

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ELearningViewModel::class.java)
    }

    /**
     * Defaults to 0 when the intent lacks COURSE_ID; also passed on to the adapter.
     */
    private var courseId = 0

    private lateinit var adapter: AttendanceAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseActivity>.onCreate(savedInstanceState)
        profileComponent().inject(this)
        title = getString(R.string.attendance_report)
        courseId = intent?.extras?.getInt("COURSE_ID") ?: 0
        // Observing here before the adapter exists is fine, because LiveData dispatches only once
        // the activity reaches STARTED, after onCreate has assigned adapter.
        observeReport()
        adapter = AttendanceAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView).let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(this)
        }
    }


    private fun observeReport() {
        viewModel.getAttendanceReport(courseId).observe(this, { response ->
            when (response?.status) {
                ResourceStatus.LOADING -> {
                    setLoading(true)
                }
                ResourceStatus.SUCCESS -> {
                    setLoading(false)
                    response?.data?.let {
                        showReport(it)
                    }
                }
                ResourceStatus.ERROR -> {
                    setLoading(false)
                    hideLoader()
                }
                else -> {}
            }
        })
    }

    private fun showReport(report: AttendanceReport) {
        // A null summary leaves every view unchanged.
        report.summary?.let { summary ->
            findViewById<TextView>(R.id.tvBatches).text = summary.batches?.size.toString()
            findViewById<TextView>(R.id.tvStudentsSignedUp).text = summary.studentsSignedUp.toString()
            findViewById<TextView>(R.id.totalSales).let { tv ->
                DeviceUtils.setText(
                    tv,
                    str = StringUtils.formatAmount(summary.totalSales)
                )
            }
            // The batch label is shown, and rows are handed over, only when the batch list is
            // non-null and non-empty.
            summary.batches?.takeUnless { it.isNullOrEmpty() }?.run {
                findViewById<TextView>(R.id.tvLabelBatch).show()

                adapter.update(this, summary, courseId)
            }
        }
    }


}
