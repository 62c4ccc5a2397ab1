/*
 * Shows one batch's attendance for a course. It reads the course and batch ids from the launching
 * intent and observes the view model's report, then fills the batch label and a session list.
 * Tapping a session fetches that session's video and opens a playback screen. Both observers map
 * LOADING, SUCCESS and ERROR to the loading indicator, and an error shows a generic toast.
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.entity.eLearning.AttendanceReport
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import app.analytics.ScreenName
import com.evrodex.businessapp.profile.di.profileComponent
import resource.ResourceStatus
import com.evrodex.businessapp.profile.R
import javax.inject.Inject

class AttendanceSummaryActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ELearningViewModel::class.java]
    }

    private var courseId: Int = 0
    private var batchId: Int = 0

    private lateinit var adapter: SessionAdapter

    override fun getLayoutId(): Int = R.layout.activity_course_session

    override fun getScreenName(): ScreenName = ScreenName.ATTENDANCE_SUMMARY

    private fun showError() = showToast(getString(R.string.something_went_wrong))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileComponent().inject(this)
        supportActionBar?.hide()
        // Bundle.getInt returns 0 for a missing key, and the elvis covers a missing intent or
        // extras, so 0 is the fallback id; with batch 0, only entries whose batchId is 0 match in
        // bindReport.
        courseId = intent?.extras?.getInt("COURSE_ID") ?: 0
        batchId = intent?.extras?.getInt("BATCH_ID") ?: 0
        // The adapter is assigned below, so bindReport must not run during this call; a LiveData
        // observer is only notified once the activity is started, after onCreate returns.
        observeReport()

        findViewById<ImageView>(R.id.ivClose).setOnClickListener { finish() }

        adapter = SessionAdapter(this)
        findViewById<RecyclerView>(R.id.rvSessionList).adapter = adapter

        findViewById<RecyclerView>(R.id.rvSessionList).layoutManager = LinearLayoutManager(this)
        // Sessions with a null id are ignored and open nothing.
        adapter.setOnSessionClickListener { sessionId ->
            sessionId?.let {
                openSessionVideo(it)
            }
        }
    }

    private fun observeReport() {
        // The report is requested per course only; narrowing it to batchId happens locally in
        // bindReport.
        viewModel.getAttendanceReport(courseId).observe(this) { res ->
            when (res?.status) {
                ResourceStatus.SUCCESS -> {
                    showLoading(false)
                    res.data?.let {
                        bindReport(it)
                    }
                }
                ResourceStatus.ERROR -> {
                    showLoading(false)
                    showError()
                }
                ResourceStatus.LOADING -> {
                    showLoading(true)
                }
                else -> {
                }
            }
        }
    }

    private fun bindReport(report: AttendanceReport) {
        val details = report.details ?: return
        // The first batch whose id equals batchId supplies the name; with no match the label is
        // set to null and shows empty.
        val batchName = details.batches?.filter { it?.batchId == batchId }?.firstOrNull()?.batchName
        findViewById<TextView>(R.id.tvBatchName).text = batchName
        // With null or empty sessions the adapter is left as it was, so a later empty report does
        // not clear earlier rows.
        if (!details.sessions.isNullOrEmpty()) {
            adapter.updateItems(details.sessions?.filter { it?.batchId == batchId }!!, details)
        }
    }

    private fun openSessionVideo(sessionId: Int) {
        // Each tap registers a new observer on a fresh request, so every tap triggers its own
        // fetch.
        viewModel.getSessionVideo(sessionId).observe(this) { res ->
            when (res?.status) {
                ResourceStatus.SUCCESS -> {
                    showLoading(false)
                    res.data?.let { data ->
                        if (!data.video?.url.isNullOrEmpty()) {
                            val intent = Intent(this, LiveSessionRecording::class.java)
                            intent.putExtra("video_url", data.video?.url)
                            // The batch name from the label is passed under the course_name key.
                            intent.putExtra("course_name", findViewById<TextView>(R.id.tvBatchName).text)
                            startActivity(intent)
                        } else {
                            showMessage("No video for this session")
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    showLoading(false)
                    showError()
                }
                ResourceStatus.LOADING -> {
                    showLoading(true)
                }
                else -> {
                }
            }
        }
    }
}
