package app.business.lead.module.model

import com.google.gson.annotations.SerializedName

/** A note the business keeps on a lead (leadReference: the lead's id), with an optional reminder date. */
data class NoteRequest(
    @SerializedName("LeadReference") val leadReference: String,
    @SerializedName("UserId") val userId: String,
    @SerializedName("ReminderDate") val reminderDate: String,
    @SerializedName("Title") val title: String,
    @SerializedName("Description") val description: String,
)

/** The server's answer to a saved note: the note's id. */
data class NotesResponse(@SerializedName("NoteId") val noteId: String? = null)

data class LeadNote(
    @SerializedName("NoteId") val noteId: String = "",
    @SerializedName("Title") val title: String = "",
    @SerializedName("Description") val description: String = "",
    @SerializedName("ReminderDate") val reminderDate: String = "",
    @SerializedName("CreatedDate") val createdDate: String = "",
)

/** Turns a note's reminder off. */
data class ReminderResetBody(@SerializedName("NoteId") val noteId: String, @SerializedName("IsReminderSet") val isReminderSet: Boolean)
