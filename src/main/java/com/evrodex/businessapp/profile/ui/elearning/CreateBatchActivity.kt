/*
 * Collects a batch's name, session count, start and end dates and strength, blank or prefilled
 * from a BatchesListItem passed in the launching intent, and hands the built item back to the
 * caller as an activity result. onCreate reads the extras, fills the fields, sets up a one-entry
 * course spinner and wires the submit button and the two date rows. The start picker writes
 * fromCalendar and then, through resetDates, fills the end field with the next day. The end picker
 * copies fromCalendar into toCalendar, so it opens on the start date and cannot go earlier. Submit
 * checks all five fields before building the item and calling returnResult.
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import app.analytics.ScreenName
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ViewIds
import com.evrodex.businessapp.profile.analytics.events.AnalyticsLogger
import com.evrodex.businessapp.profile.entity.eLearning.BatchesListItem
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import java.util.ArrayList
import java.util.Calendar

class CreateBatchActivity : BaseActivity() {

    override fun getScreenName() = ScreenName.CREATE_BATCH

    /**
     * Index of the edited batch in the caller's list, sent back as POSITION; stays 0 when no
     * EDIT_BATCH extra is given.
     */
    private var batchPosition = 0
    /**
     * Read from COURSE_ID only in edit mode, otherwise 0; written into the built item as a string.
     */
    var courseId = 0
        private set
    /**
     * Taken from the edited batch's id; 0 for a new batch, so a new item carries "0".
     */
    var batchId = 0
        private set

    /**
     * Holds the incoming batch in edit mode and is replaced by the freshly built item on submit,
     * so returnResult sends the new values.
     */
    private var editingBatch: BatchesListItem? = null

    /**
     * Both start at the moment the screen opens; fromCalendar keeps the chosen start date and
     * toCalendar the chosen end date.
     */
    private var fromCalendar = Calendar.getInstance()
    private var toCalendar = Calendar.getInstance()

    private val courseNames = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_create_batch)

        // The course name becomes the spinner's only entry; with no extras the list stays empty.
        intent?.extras?.let {
            courseNames.add(it.getString("course_name") ?: "")
        }

        // Edit mode depends only on whether EDIT_BATCH is present; POSITION and COURSE_ID fall
        // back to 0 when absent.
        if (intent?.extras?.get("EDIT_BATCH") != null) {
            editingBatch = intent?.extras?.get("EDIT_BATCH") as BatchesListItem
            batchPosition = intent?.extras?.getInt("POSITION") ?: 0
            courseId = intent?.extras?.getInt("COURSE_ID", 0) ?: 0
        }

        editingBatch?.let {
            findViewById<CustomEditText>(ViewIds.etBadgeName)
                .setText(editingBatch?.batchName.toString())
            findViewById<CustomEditText>(ViewIds.etSessionsNo)
                .setText(editingBatch?.noOfSessions.toString())
            findViewById<CustomEditText>(ViewIds.etStartDate)
                .setText(editingBatch?.startDate.toString())
            findViewById<CustomEditText>(ViewIds.etEndDate)
                .setText(editingBatch?.endDate.toString())
            findViewById<CustomEditText>(ViewIds.etBatchStrength)
                .setText(editingBatch?.batchStrength.toString())


            // Parsed with StringUtils.toIntOrDefault, passing 0 as the default.
            batchId = StringUtils.toIntOrDefault(editingBatch?.batchId, 0)
        }

        setupCourseSpinner(courseNames)

        // Fields are checked from top to bottom; the first empty one gets an error and focus and
        // the click ends, so nothing is returned until all five hold text.
        findViewById<Button>(ViewIds.btnSubmit).setOnClickListener {
            val batchName = findViewById<CustomEditText>(ViewIds.etBadgeName)
            if (batchName.text.isNullOrEmpty()) {
                batchName.error = "Enter batch name"
                batchName.requestFocus()
                return@setOnClickListener
            }

            val sessionsInput = findViewById<CustomEditText>(ViewIds.etSessionsNo)
            if (sessionsInput.text.isNullOrEmpty()) {
                sessionsInput.error = "Enter no of session"
                sessionsInput.requestFocus()
                return@setOnClickListener
            }

            val startDate = findViewById<CustomEditText>(ViewIds.etStartDate)
            if (startDate.text.isNullOrEmpty()) {
                startDate.error = "Enter start date"
                startDate.requestFocus()
                return@setOnClickListener
            }

            val endDate = findViewById<CustomEditText>(ViewIds.etEndDate)
            if (endDate.text.isNullOrEmpty()) {
                endDate.error = "Enter end date"
                endDate.requestFocus()
                return@setOnClickListener
            }

            val batchStrength = findViewById<CustomEditText>(ViewIds.etBatchStrength)
            if (batchStrength.text.isNullOrEmpty()) {
                batchStrength.error = "Enter batch strength"
                batchStrength.requestFocus()
                return@setOnClickListener
            }

            AnalyticsLogger.logEvent(getScreenName())

            // Fields this screen does not edit (reference id, code, status, created and modified
            // dates) are carried over from the edited batch and are null for a new one.
            editingBatch = BatchesListItem(
                referenceId = editingBatch?.referenceId,
                batchId = batchId.toString(),
                noOfSessions = sessionsInput.text.toString(),
                batchCode = editingBatch?.batchCode,
                batchName = batchName.text.toString(),
                batchStrength = batchStrength.text.toString(),
                status = editingBatch?.status,
                startDate = startDate.text.toString(),
                courseId = courseId.toString(),
                createdDate = editingBatch?.createdDate,
                endDate = endDate.text.toString(),
                userId = UserSession.getUserId().toString(),
                modifiedDate = editingBatch?.modifiedDate
            )

            returnResult()
        }

        findViewById<LinearLayout>(ViewIds.llStartDate)
            .setOnClickListener {
                showFromDatePicker(true)
            }

        findViewById<LinearLayout>(ViewIds.llEndDate)
            .setOnClickListener {
                showToDatePicker(true)
            }
    }

    override fun getLayoutId() = R.layout.activity_course_create_batch

    private fun setupCourseSpinner(courseNames: ArrayList<String>) {
        val courseAdapter =
            ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, courseNames)
        val spinner = findViewById<AppCompatSpinner>(ViewIds.spCourseName)
        spinner.adapter = courseAdapter
        spinner.setSelection(0)
        spinner.onItemSelectedListener = CourseSpinnerItemListener()
    }

    // The end date defaults to one day after the start date
    private fun resetDates() {
        setStartDate(DateUtils.formatDate(fromCalendar.time.time, "dd MMM yyyy"))
        // 1 * 24 * 60 * 60 * 1000 = 86,400,000 ms is added to the start instant, so picking the
        // last day of a month gives the first of the next as the end. setStartDate must run first,
        // because it blanks the end field.
        setEndDate(
            DateUtils.formatDate(
                fromCalendar.time.time + (1 * 24 * 60 * 60 * 1000),
                "dd MMM yyyy"
            )
        )
    }

    /**
     * The caller reads create_batch and POSITION from this intent; finish() closes the screen
     * right after setting the result.
     */
    private fun returnResult() {
        val output = Intent()
        output.putExtra("create_batch", editingBatch)
        output.putExtra("POSITION", batchPosition)
        setResult(RESULT_OK, output)
        finish()
    }

    /**
     * Opens on the stored start date; with b false the dialog is built but not shown.
     */
    private fun showFromDatePicker(b: Boolean) {
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                fromCalendar.set(Calendar.YEAR, year)
                fromCalendar.set(Calendar.MONTH, monthOfYear)
                fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                resetDates()
            }

        val datePickerDialog = DatePickerDialog(
            this, dateSetListener,
            fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
            fromCalendar.get(Calendar.DAY_OF_MONTH)
        )

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            val newDate = Calendar.getInstance()
            val daysRangeDay = 0
            newDate.add(Calendar.DAY_OF_MONTH, daysRangeDay)
            datePickerDialog.datePicker.minDate = newDate.time.time
        }
        // The earliest selectable start is the current moment, so past days are disabled; this
        // assignment runs on every SDK level and sets the final limit.
        val newDate = Calendar.getInstance()
        datePickerDialog.datePicker.minDate = newDate.time.time

        if (b) {
            datePickerDialog.show()
        }
    }

    private fun showToDatePicker(b: Boolean) {
        // Copying the start instant makes the dialog open on the start date; if no start was
        // picked, fromCalendar still holds the time the screen opened.
        toCalendar.time = fromCalendar.time
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                toCalendar.set(Calendar.YEAR, year)
                toCalendar.set(Calendar.MONTH, monthOfYear)
                toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // Only the end field changes here; fromCalendar and the start field keep their
                // values.
                setEndDate(DateUtils.formatDate(toCalendar.time.time, "dd MMM yyyy"))
            }

        val datePickerDialog = DatePickerDialog(
            this, dateSetListener,
            toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH),
            toCalendar.get(Calendar.DAY_OF_MONTH)
        )

        // End dates earlier than the start instant cannot be chosen.
        datePickerDialog.datePicker.minDate = fromCalendar.time.time
        if (b) {
            datePickerDialog.show()
        }
    }

    private fun setStartDate(date: String?) {
        findViewById<CustomEditText>(ViewIds.etStartDate).setText(date)
        // Resets toCalendar to now and blanks the end field, so an old end date does not remain
        // after the start changes.
        toCalendar = Calendar.getInstance()
        findViewById<CustomEditText>(ViewIds.etEndDate).setText("")
    }

    private fun setEndDate(date: String?) {
        // Focus moves to the end field before its text is set.
        findViewById<CustomEditText>(ViewIds.etEndDate).requestFocus()
        findViewById<CustomEditText>(ViewIds.etEndDate).setText(date)
    }
}
