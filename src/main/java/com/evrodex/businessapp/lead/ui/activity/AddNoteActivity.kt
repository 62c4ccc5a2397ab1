/*
 * Collects a title and description for a note on a lead, with an optional reminder, and submits it
 * through the view model. In onCreate it injects dependencies, starts watching the save result,
 * prefills the fields from the launch extras and wires the listeners. Checking the reminder box
 * opens a date-time picker. The picked value comes back through viewModel.reminderDateTime and is
 * stored in reminderDate, which is the state shared by the picker path and the save path. Saving
 * sends a NoteRequest, and on success it schedules a local reminder when one applies, then
 * finishes with RESULT_OK.
 */
package com.evrodex.businessapp.lead.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import session.UserSession
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.utils.LeadReminderScheduler
import app.business.lead.module.model.NoteRequest
import app.business.shared.core.analytics.events.LeadAnalytics
import app.business.leads.core.ui.base.BaseFeatureActivity
import app.business.leads.core.ui.dialog.picker.DateTimePickerFragment
import app.business.leads.core.viewmodel.LeadQuickViewViewModel
import app.logging.AppLogger
import java.util.Calendar
import javax.inject.Inject

class AddNoteActivity : BaseFeatureActivity(), DateTimePickerFragment.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var leadParcel: LeadParcel? = null
    /**
     * Stays 0 when there is no parcel or extras, and is used only as the analytics argument.
     */
    private var leadId: Int = 0
    /**
     * An empty string means no reminder. Only updateReminderUi sets it, and the same string goes
     * into NoteRequest and into scheduleLeadReminder.
     */
    private var reminderDate: String = ""
    private var noteTitle: String = ""
    private var noteDescription: String = ""

    /**
     * Lazy, so the lateinit factory is first read in observeSaveResult, after
     * appComponent().inject has filled it in.
     */
    private val viewModel: LeadQuickViewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LeadQuickViewViewModel::class.java)
    }

    override val isHomeEnabled: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies must be injected before the base class sets up the screen
        appComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Registered before any listener exists, so no save result can arrive unobserved.
        observeSaveResult()
        title = "Add note"
        // Fills views through findViewById, so it relies on the content layout already being
        // present.
        readIntentExtras()
        setupListeners()
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.add_note
    }

    override fun getScreenName() = ScreenType.LEAD_ADD_NOTE

    private fun observeSaveResult() {
        viewModel.addNoteResult.observe(this) {
            // Null emissions are ignored, and statuses other than the three handled ones fall
            // through to Unit.
            it?.let { resource ->
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        val msg = getString(R.string.lead_note_progress_msg)
                        showProgressDialog(msg, false)
                        AppLogger.log("Loading--->>> loading....")
                    }
                    // Only the dialog is dismissed, and the screen stays open so the user can
                    // press save again.
                    ResourceStatus.ERROR -> {
                        hideProgressDialog()
                        AppLogger.log("Error--->>> error....")
                    }
                    ResourceStatus.SUCCESS -> {
                        hideProgressDialog()
                        AppLogger.log("Note added successfully-------->>>")
                        val notesResponse = resource.data
                        // Both parts must hold. A reminder string with an empty or null noteId
                        // saves the note but schedules nothing, and no reminder skips scheduling
                        // entirely.
                        if (!TextUtils.isEmpty(reminderDate) && !TextUtils.isEmpty(notesResponse?.noteId)) {
                            scheduleLeadReminder()
                        }
                        // Reached for every SUCCESS, whether or not a reminder was scheduled.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun readIntentExtras() {
        if (intent.extras != null) {
            leadParcel = intent?.extras?.getParcelable("LEAD_PARCEL")
            leadId = leadParcel?.leadId?.toInt() ?: 0
            val isCallFeedback =
                intent?.extras?.getBoolean("IS_CALL_FEEDBACK", false) ?: false
            // For call feedback, the title gets a fixed follow-up string and the description gets
            // the current time in dd/MM/yyyy hh:mm form.
            if (isCallFeedback) {
                findViewById<CustomEditText>(R.id.input_note_title).setText(getString(R.string.lead_note_follow_up_title))
                findViewById<CustomEditText>(R.id.input_note_description).setText(
                    String.format(
                        getString(R.string.lead_note_follow_up_des),
                        DateUtils.formatMillis(Calendar.getInstance().timeInMillis, "dd/MM/yyyy hh:mm")
                    )
                )
            }
        }
    }

    private fun setupListeners() {
        // The reminder block starts hidden and is shown only by updateReminderUi with a non-blank
        // value.
        findViewById<Group>(R.id.noteReminderBlock).visibility = View.GONE
        findViewById<CustomEditText>(R.id.input_note_title).setOnClickListener {
            LeadAnalytics.trackTitleClick(leadId)
        }
        findViewById<CustomEditText>(R.id.input_note_description).setOnClickListener {
            LeadAnalytics.trackDescriptionClick(leadId)
        }
        findViewById<Button>(R.id.saveNote).setOnClickListener {
            saveNote()
        }
        // Unchecking routes through updateReminderUi(""). Setting isChecked to false there does
        // not fire this listener again, because the state does not change.
        findViewById<CheckBox>(R.id.checkbox_add_remainder).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The picker opens at the current moment, since createCalendar returns a fresh
                // Calendar.
                val dateTimePicker = DateTimePickerFragment.newInstance(createCalendar(), true)
                dateTimePicker.show(supportFragmentManager, "")
                LeadAnalytics.trackReminderChecked(leadId)
            } else {
                updateReminderUi("")
            }
        }
        // The picked reminder date arrives through the shared view model
        viewModel.reminderDateTime.observe(this) { reminder ->
            if (reminder != null) {
                updateReminderUi(reminder)
            }
        }
    }

    private fun validateInputs(): Boolean {
        // The trim drops every character up to and including space, so a title of only spaces or
        // tabs counts as empty.
        noteTitle = findViewById<CustomEditText>(R.id.input_note_title).text.toString().trim { it <= ' ' }
        noteDescription = findViewById<CustomEditText>(R.id.input_note_description).text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(noteTitle)) {
            findViewById<CustomEditText>(R.id.input_note_title).error = getString(R.string.lead_note_title_error)
            findViewById<CustomEditText>(R.id.input_note_title).requestFocus()
            return false
        }
        // The description may be empty, and only the title is required.
        return true
    }

    private fun scheduleLeadReminder() {
        // Does nothing when there is no lead parcel. The stored reminder string is turned into
        // epoch millis for the scheduler.
        leadParcel?.let { lead ->
            LeadReminderScheduler.scheduleReminder(lead, DateUtils.toCalendar(reminderDate)!!.timeInMillis)
        }
    }

    private fun saveNote() {
        ActivityUtils.hideKeyboard(this)
        val leadRef = leadParcel!!.leadReference
        // validateInputs runs first, so the fields are read and a title error is shown even when
        // the lead reference is blank.
        if (validateInputs() && !leadRef.isBlank()) {
            LeadAnalytics.trackNoteSaved(leadId)
            val request = NoteRequest(
                leadRef, UserSession.getUserId().toString(),
                reminderDate, noteTitle, noteDescription
            )
            // The outcome arrives on addNoteResult, which observeSaveResult handles.
            viewModel.addNote(request)
        }
    }

    private fun updateReminderUi(reminder: String) {
        // A blank value resets everything: the box is unchecked, the block is hidden, reminderDate
        // is cleared and the removal is tracked.
        if (reminder.isBlank()) {
            LeadAnalytics.trackReminderRemoved(leadId)
            findViewById<CheckBox>(R.id.checkbox_add_remainder).isChecked = false
            findViewById<Group>(R.id.noteReminderBlock).visibility = View.GONE
            reminderDate = ""
            return
        }

        LeadAnalytics.trackReminderSet(leadId)
        reminderDate = reminder
        // The single stored string is rendered twice, once as the date and once as a 12-hour time.
        val date = DateUtils.formatDate(reminderDate, "dd MMM yyyy")
        val time = DateUtils.formatDate(reminderDate, "hh:mm a")
        findViewById<TextView>(R.id.text_reminder_date).text = date
        findViewById<TextView>(R.id.text_reminder_time).text = time
        findViewById<Group>(R.id.noteReminderBlock).visibility = View.VISIBLE
    }

    /** The picked reminder goes to the view model that setupListeners observes. */
    override fun onDateTimeSelected(selectedDateAndTime: Calendar, isFromDate: Boolean) {
        // Assigning value is the LiveData main-thread setter, so the observer in setupListeners
        // runs and updates the UI.
        viewModel.reminderDateTime.value = DateUtils.formatServiceDate(selectedDateAndTime)
    }

    private fun createCalendar(): Calendar {
        return Calendar.getInstance()
    }
}
