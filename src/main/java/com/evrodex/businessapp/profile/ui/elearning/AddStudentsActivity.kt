/*
 * Collects a student's name, mobile number and email, lets the user pick a batch of the course
 * whose id arrives in the intent, and submits them as one request. onCreate injects dependencies,
 * reads the course id and starts loading batches. When batches arrive they fill the spinner, and
 * each selection stores the chosen batch id in a field. The button click validates the fields,
 * checks the network, builds the request from that stored state and observes the server's reply,
 * closing the screen on success.
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import app.logging.AppLogger
import app.analytics.ScreenName
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import resource.ResourceStatus
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.analytics.events.AnalyticsLogger
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.entity.eLearning.AddStudentRequest
import com.evrodex.businessapp.profile.entity.eLearning.BatchItem
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import javax.inject.Inject

class AddStudentsActivity : BaseActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Lazy, so viewModelFactory is read only on first use; that happens in observeBatches, after
   * injection in onCreate.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(ELearningViewModel::class.java)
  }

  override fun getLayoutId(): Int = R.layout.layout_course_add_student

  /**
   * Stays 0 when the intent carries no COURSE_ID, and that 0 is then sent to both loadBatches and
   * the request.
   */
  private var courseId: Int = 0
  /**
   * Written only by the spinner listener, so it remains 0 if batches never load, come back empty
   * or nothing is selected.
   */
  var batchId: Int = 0

  override fun getScreenName(): ScreenName = ScreenName.ADD_STUDENTS

  override fun onCreate(savedInstanceState: Bundle?) {
    super<BaseActivity>.onCreate(savedInstanceState)
    // Must run before observeBatches, because touching the lazy viewModel reads the lateinit
    // factory, which throws if it is not yet injected.
    profileComponent().inject(this)
    supportActionBar?.hide()

    courseId = this.intent?.extras?.getInt("COURSE_ID") ?: 0

    observeBatches()

    findViewById<Button>(R.id.btnAddStudent).setOnClickListener {
      AnalyticsLogger.logClick(getScreenName())
      submitStudent()
    }
    findViewById<ImageView>(R.id.ivBack).setOnClickListener {
      finish()
    }

  }

  private fun observeBatches() {
    viewModel.loadBatches(courseId).observe(this) { response ->
      when (response?.status) {
        ResourceStatus.LOADING -> setLoading(true)
        ResourceStatus.SUCCESS -> {
          setLoading(false)
          // A null or empty list leaves the spinner without an adapter, so batchId keeps its
          // previous value.
          response.data?.takeIf { it.isNotEmpty() }?.let { items ->
            setupBatchSpinner(items)
          }
        }
        ResourceStatus.ERROR -> {
          setLoading(false)
          hideLoader()
        }
        else -> { /* no-op */
        }
      }
    }
  }

  private fun setupBatchSpinner(items: List<BatchItem>) {
    val names = items.map { it.name }
    val adapter =
      ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, names)
    findViewById<AppCompatSpinner>(R.id.spSelectBatch).let { spinner ->
      spinner.adapter = adapter
      spinner.setSelection(0)
      spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
          parent: AdapterView<*>,
          view: View,
          position: Int,
          id: Long
        ) {
          // Names were mapped from the same list in the same order, so the position indexes
          // straight back into items; a null id is stored as 0.
          batchId = items[position].id ?: 0

        }

        override fun onNothingSelected(parent: AdapterView<*>) {
        }
      }
    }
  }

  /**
   * Fields are checked in order name, mobile, email, and the first empty one gets the error and
   * focus and stops the submit, so only one error shows at a time; only emptiness is checked, not
   * format.
   */
  private fun submitStudent() {
    val etStudentName = findViewById<CustomEditText>(R.id.etStudentName)
    if (etStudentName.text.isNullOrEmpty()) {
      etStudentName.error = resources?.getString(R.string.enter_student_name)
      etStudentName.requestFocus()
      hideLoader()
      return
    }

    val etStudentMobile = findViewById<EditText>(R.id.etStudentMobile)
    if (etStudentMobile.text.isNullOrEmpty()) {
      etStudentMobile.error = resources?.getString(R.string.enter_student_mobile_no)
      etStudentMobile.requestFocus()
      hideLoader()
      return
    }

    val etStudentEmail = findViewById<CustomEditText>(R.id.etStudentEmail)
    if (etStudentEmail.text.isNullOrEmpty()) {
      etStudentEmail.error = resources?.getString(R.string.enter_student_email)
      etStudentEmail.requestFocus()
      hideLoader()
      return
    }

    if (!isNetworkAvailable()) {
      showMessage(resources?.getString(R.string.check_internet))
      return
    }

    // Every click starts a new observation of a fresh addStudent call.
    viewModel.addStudent(AddStudentRequest(
      name = etStudentName.text.toString(),
      email = etStudentEmail.text.toString(),
      mobile = etStudentMobile.text.toString(),
      batchId = batchId,
      courseId = courseId.toString()
    )).observe(this) { response ->
      when (response?.status) {
        ResourceStatus.SUCCESS -> {
          response.data?.let {
            AppLogger.log(it.toString())
            // A null success flag counts as failure, just like false.
            if (it.success == true){
              showMessage("Added successfully")
              finish()
            }else{
              // Only the first error's message is shown; with null or empty errors the failure
              // only hides the loader.
              it.errors?.takeIf { it.isNotEmpty() }?.let {
                val error = it[0]
                showMessage(error?.message)
              }
            }

          }
          hideLoader()

        }
        ResourceStatus.ERROR -> {
          hideLoader()

        }
        ResourceStatus.LOADING -> {
          showLoader()
        }
        else -> {
        }
      }
    }
  }
}
