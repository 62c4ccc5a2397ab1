package com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar
import javax.inject.Inject

/** A date (and time) picked for an appointment: the from or the to end of it. */
class AppointmentDateResult(val date: Calendar?, val isFromDate: Boolean) {
    val isSelected: Boolean get() = date != null
}

/** Hands the picked appointment date on to the screen that observes it. */
class DateSelection(private val target: MutableLiveData<AppointmentDateResult>) {
    fun select(result: AppointmentDateResult) = target.setValue(result)
}

/**
 * The lead feedback screens' state, shared by the feedback activity and its fragments: the reminder time the picker
 * chose, the appointment date, and the feedback, status and reminder sent for the lead.
 */
class FeedbackV2ViewModel @Inject constructor() : ViewModel() {

    private val reminderTime = MutableLiveData<String>()

    /** The reminder time (as DateUtils formats a date and time) that the time picker wrote. */
    fun reminderTimeData(): MutableLiveData<String> = reminderTime

    /** The reminder fragments read the picked time under this name. */
    fun reminderDate(): LiveData<String> = reminderTime

    val reminderDate: LiveData<String> get() = reminderTime

    val appointmentDate = MutableLiveData<AppointmentDateResult>()

    val dateSelection = DateSelection(appointmentDate)
}
