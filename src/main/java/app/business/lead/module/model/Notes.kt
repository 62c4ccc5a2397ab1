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

/** The server's answer to a saved note: the note's id (and, for a refresh, the lead's notes). */
data class NotesResponse(@SerializedName("NoteId") val noteId: String? = null, @SerializedName("Notes") val notes: List<LeadNote>? = null)

data class LeadNote(
    @SerializedName("NoteId") val noteId: String = "",
    @SerializedName("Title") val title: String = "",
    @SerializedName("Description") val description: String = "",
    @SerializedName("ReminderDate") val reminderDate: String = "",
    @SerializedName("CreatedDate") val createdDate: String = "",
) {
    /** The lead of a note kept on the phone (the NoteWithReminder table's Id); the server's list leaves it out. */
    @Transient
    var lead: Long = 0

    fun setLeadId(leadId: Long) {
        lead = leadId
    }

    fun isReminderSet() = reminderDate.isNotBlank()
}

/** Turns a note's reminder off. */
data class ReminderResetBody(@SerializedName("NoteId") val noteId: String, @SerializedName("IsReminderSet") val isReminderSet: Boolean)
