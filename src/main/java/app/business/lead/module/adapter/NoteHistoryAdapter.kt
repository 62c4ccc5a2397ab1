package app.business.lead.module.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.business.lead.module.model.LeadNote
import app.business.lead.module.model.ReminderResetBody
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.lead.databinding.ItemNoteBinding

/** A lead's notes, newest first as given: title, text, when it was written and its reminder, which the switch turns off. */
class NoteHistoryAdapter(private val listener: Listener) : RecyclerView.Adapter<NoteHistoryAdapter.NoteHolder>() {

    interface Listener {
        fun onNoteReminderReset(note: LeadNote, remainderResetBody: ReminderResetBody)
    }

    private var notes: List<LeadNote> = emptyList()

    fun setNotes(notes: List<LeadNote>) {
        this.notes = notes
        notifyDataSetChanged()
    }

    override fun getItemCount() = notes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NoteHolder(ItemNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NoteHolder, position: Int) {
        val note = notes[position]
        with(holder.binding) {
            noteTitle.text = note.title
            noteDesc.text = note.description
            createdDate.text = DateUtils.formatDate(note.createdDate)
            val hasReminder = note.reminderDate.isNotBlank()
            appointmentDate.text = DateUtils.formatDate(note.reminderDate, "dd MMM yyyy")
            appointmentTime.text = DateUtils.formatDate(note.reminderDate, "hh:mm a")
            setAppointment.setOnCheckedChangeListener(null)
            setAppointment.isChecked = hasReminder
            setAppointment.visibility = if (hasReminder) View.VISIBLE else View.GONE
            setAppointment.setOnCheckedChangeListener { _, checked ->
                if (!checked) listener.onNoteReminderReset(note, ReminderResetBody(note.noteId, false))
            }
        }
    }

    class NoteHolder(val binding: ItemNoteBinding) : RecyclerView.ViewHolder(binding.root)
}
