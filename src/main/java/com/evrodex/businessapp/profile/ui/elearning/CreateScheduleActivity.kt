/*
 * Shows a schedule form for a course batch, prefilled from a BatchesListItem in the launching
 * intent, and hands an edited copy back to the caller as an activity result. onCreate reads the
 * item, fills the fields and wires the listeners. The pattern radio group switches the day and
 * start-time views on and off, and the spinner keeps duration in step with its selection. On
 * submit the form is validated, then buildBatchFromForm builds a new item and returnBatchResult
 * sends it back together with the original POSITION.
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton
import app.analytics.ScreenName
import session.UserSession
import app.util2.hide
import app.util2.show
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.analytics.events.AnalyticsLogger
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.entity.eLearning.BatchesListItem
import kotlinx.android.synthetic.main.activity_course_schedule_batch.*
import java.util.Calendar

class CreateScheduleActivity : BaseActivity() {

    /**
     * Day names taken from the checked boxes, rebuilt on each submit in Monday-to-Sunday order and
     * joined with commas when the result is built.
     */
    val batchDays = ArrayList<String>()

    /**
     * Minutes, set from the spinner index as 30 * (index + 1), so index 2 gives 90.
     */
    var duration = 0

    override fun getLayoutId(): Int = R.layout.activity_course_schedule_batch

    override fun getScreenName() = ScreenName.SCHEDULE_BATCH

    private var position: Int? = 0

    private var batch: BatchesListItem? = null

    /**
     * Stays 0 when the intent carries "create_batch", because COURSE_ID is only read in the
     * "EDIT_BATCH" branch.
     */
    private var courseId: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        // A "create_batch" extra is used as the item to fill the form. Otherwise the item comes
        // from "EDIT_BATCH" and the course id from "COURSE_ID".
        if (intent?.extras?.get("create_batch") != null)
            batch = intent?.extras?.get("create_batch") as BatchesListItem
        else {
            batch = intent?.extras?.get("EDIT_BATCH") as BatchesListItem
            courseId = intent?.extras?.getInt("COURSE_ID",0) ?: 0
        }
        // Kept unchanged and sent back with the result, so the caller can match the returned item
        // to its original entry.
        position = intent?.extras?.getInt("POSITION")
        ivBack.setOnClickListener {
            finish()
        }
        batch?.noOfLessons?.let {
            etNoLesson.setText(it)
        }
        batch?.duration?.let {
            // Reverses the spinner mapping. A stored "90" gives 90 / 30 - 1 = index 2.
            spHours.setSelection((it.toInt() / 30) - 1)
        }
        batch?.batchPattern?.let {
            // Only the exact text "Custom" hides the day grid, its label and the start time, and
            // shows the info text. Any other stored pattern checks Daily.
            if (it == "Custom") {
                rgCustom.isChecked = true
                gridDays.hide()
                tvDaysLabel.hide()
                llStartTime.hide()

                tvCustomInfo.show()
            } else {

                rgDaily.isChecked = true
                gridDays.show()
                tvDaysLabel.show()
                llStartTime.show()
                tvCustomInfo.hide()
            }
        }
        // Stored days are a comma-separated list of full English day names. Any other token checks
        // no box.
        val days = batch?.batchDays?.split(",")
        if (!days.isNullOrEmpty())
            for (day in days) {
                when (day) {
                    "Sunday" -> cbSunday.isChecked = true
                    "Monday" -> cbMonday.isChecked = true
                    "Tuesday" -> cbTuesday.isChecked = true
                    "Wednesday" -> cbWednesday.isChecked = true
                    "Thursday" -> cbThursday.isChecked = true
                    "Friday" -> cbFriday.isChecked = true
                    "Saturday" -> cbSaturday.isChecked = true
                }
            }
        batch?.time?.let {
            etStartTime.setText(it)
        }
        // Applies the same show and hide rules as the prefill, chosen by the checked button's
        // displayed text.
        rgPattern.setOnCheckedChangeListener { group, checkedId ->
            val rb = group.findViewById<View>(checkedId) as RadioButton
            if (rb.isChecked)
                if (rb.text == "Custom") {
                    gridDays.hide()
                    tvDaysLabel.hide()
                    llStartTime.hide()

                    tvCustomInfo.show()
                } else {
                    gridDays.show()
                    tvDaysLabel.show()
                    llStartTime.show()
                    tvCustomInfo.hide()
                }
        }
        spHours.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Here position is the spinner index and shadows the activity's position field.
                duration = (30 * (position + 1))

            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
        btnSubmit.setOnClickListener {
            // Checks run in this order: lesson count, then pattern, then start time and days when
            // the pattern is not Custom. The first failure stops the submit.
            if (etNoLesson.text == null || etNoLesson.text!!.isEmpty()) {
                etNoLesson.apply {
                    error = this@CreateScheduleActivity.resources?.getString(R.string.enter_lesson_no)
                    requestFocus()
                }
                return@setOnClickListener
            }
            if (rgPattern.checkedRadioButtonId == -1) {
                showMessage("Select a pattern")
                return@setOnClickListener

            }
            // Rebuild the selected days on every submit
            batchDays.clear()
            if (cbMonday.isChecked)
                batchDays.add(cbMonday.text.toString())
            if (cbTuesday.isChecked)
                batchDays.add(cbTuesday.text.toString())
            if (cbWednesday.isChecked)
                batchDays.add(cbWednesday.text.toString())
            if (cbThursday.isChecked)
                batchDays.add(cbThursday.text.toString())
            if (cbFriday.isChecked)
                batchDays.add(cbFriday.text.toString())
            if (cbSaturday.isChecked)
                batchDays.add(cbSaturday.text.toString())
            if (cbSunday.isChecked)
                batchDays.add(cbSunday.text.toString())

            // A Custom pattern clears the days, so the item is sent with an empty day list.
            if (rgPattern.checkedRadioButtonId != -1) {
                val rb = findViewById<View>(rgPattern.checkedRadioButtonId) as RadioButton
                if (!(rb.text.toString() == "Custom"))
                    when {
                        etStartTime.text == null || etStartTime.text!!.isEmpty() -> {
                            etStartTime.apply {
                                error = "Enter start time"
                                requestFocus()
                            }
                            hideProgress()
                            return@setOnClickListener
                        }
                        this.batchDays.isEmpty() -> {
                            showMessage("Select batch days")
                            hideProgress()
                            return@setOnClickListener
                        }
                        else -> {
                        }
                    }
                else
                    this.batchDays.clear()
            }
            // Logged only once every check above has passed.
            AnalyticsLogger.logAnalytics(getScreenName())
            buildBatchFromForm()
        }
        ivClock.setOnClickListener {
            val cldr = Calendar.getInstance()
            val hour = cldr.get(Calendar.HOUR_OF_DAY)
            val minutes = cldr.get(Calendar.MINUTE)
            // Runs in 24-hour mode. The callback writes only the hour followed by ":00", so
            // picking 14:35 fills in "14:00".
            val picker = TimePickerDialog(this, { _, hourOfDay, minute ->
                etStartTime.setText("$hourOfDay:00")
            }, hour, minutes, true).apply {
                setTitle("Select Time")
            }
            picker.show()
        }
        batch_name.text = batch?.batchName


    }

    private fun buildBatchFromForm() {

        // Inspect batch pattern selection
        val selectedPatternId = rgPattern.checkedRadioButtonId
        // Stays null when no button is checked. The submit checks above mean a pattern is always
        // checked by the time this runs.
        var selectedPattern: String? = null
        if (selectedPatternId != -1) {
            val radioButton = findViewById<View>(selectedPatternId) as RadioButton
            selectedPattern = radioButton.text.toString()
        }

        // Days, lesson count, duration, course id, pattern, time and experiment come from the form
        // or the activity's state. Every other field is copied from the incoming batch, or is null
        // if there was none.
        val batchCreated = BatchesListItem(
            batchDays = TextUtils.join(",", batchDays),
            months = batch?.months,
            noOfLessons = etNoLesson.text.toString(),
            batchTime = batch?.batchTime,
            duration = "$duration",
            batchSize = batch?.batchSize,
            lessons = batch?.lessons,
            batchName = batch?.batchName,
            courseId = "$courseId",
            batchPattern = selectedPattern,
            status = batch?.status,
            time = "${etStartTime.text}",
            experiment = "${UserSession.experimentValue()}"
        )
        returnBatchResult(
            batchCreated
        )
    }

    private fun returnBatchResult(item: BatchesListItem) {
        val returnIntent = Intent()
        // The result always uses the "create_batch" key, whether the form was opened to create or
        // to edit.
        returnIntent.putExtra("create_batch", item)
        returnIntent.putExtra("POSITION", position)

        setResult(RESULT_OK, returnIntent)
        finish()
    }

}
