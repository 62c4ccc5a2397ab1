package com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.CallbackRequest
import model.ReminderResponse
import resource.Resource
import retrofit2.Call
import shared.business.app.core.api.LeadFeedbackApi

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
class FeedbackV2ViewModel @Inject constructor(
    private val feedbackApi: LeadFeedbackApi,
) : ViewModel() {

    private val reminderTime = MutableLiveData<String>()

    /** The reminder time (as DateUtils formats a date and time) that the time picker wrote. */
    fun reminderTimeData(): MutableLiveData<String> = reminderTime

    /** The reminder fragments read the picked time under this name. */
    fun reminderDate(): LiveData<String> = reminderTime

    val reminderDate: LiveData<String> get() = reminderTime

    val appointmentDate = MutableLiveData<AppointmentDateResult>()

    val dateSelection = DateSelection(appointmentDate)

    private val reminderResult = MutableLiveData<Resource<ReminderResponse>>()

    fun reminderState(): LiveData<Resource<ReminderResponse>> = reminderResult

    /** Sends the call back reminder; the server keeps it and answers with its id. */
    fun setCallbackReminder(request: CallbackRequest) = send(reminderResult) { feedbackApi.setCallbackReminder(request) }

    private fun <T> send(result: MutableLiveData<Resource<T>>, call: () -> Call<T>): LiveData<Resource<T>> {
        result.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            result.postValue(
                try {
                    val response = call().execute()
                    if (response.isSuccessful) Resource.success(response.body()) else Resource.error(response.message(), null)
                } catch (e: Exception) {
                    Resource.error(e.message, null, e)
                }
            )
        }
        return result
    }
}
