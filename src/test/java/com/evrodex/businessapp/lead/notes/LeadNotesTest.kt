package com.evrodex.businessapp.lead.notes

import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.ui.activity.AddNoteActivity
import com.evrodex.businessapp.lead.ui.activity.NoteHistoryActivity
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.postJson
import com.evrodex.businessapp.tools.signInOwner
import java.net.URL
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LeadNotesTest {
    private val server = BackendServer.start()
    private val notesUrl get() = server.url() + "apiv5/businessleads/60002/notes?businessid=5001"

    @Before
    fun signIn() = signInOwner()

    @After
    fun stop() = server.stop()

    private fun history() = Robolectric.buildActivity(
        NoteHistoryActivity::class.java,
        Intent().putExtra("LEAD_PARCEL", LeadParcel(60002, "Meena Iyer", 302)),
    ).setup().get()

    /** Job: the note history of a lead lists the notes the server keeps for it. */
    @Test
    fun historyListsTheLeadsNotes() {
        postJson(server.url() + "apiv5/businessleads/notes?businessid=5001",
            """{"LeadReference":"60002","UserId":"101","ReminderDate":"","Title":"Call back","Description":"After six"}""")
        val activity = history()
        val list = activity.findViewById<RecyclerView>(R.id.noteHistoryRecycler)
        await { list.adapter?.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals("Call back", list.getChildAt(0).findViewById<TextView>(R.id.note_title).text.toString())
    }

    /** Job: from the note history a note is added with a reminder; one without a title is refused. */
    @Test
    fun noteIsAddedWithItsReminder() {
        val from = history()
        from.findViewById<View>(R.id.addNoteFab).performClick()
        val opened = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(AddNoteActivity::class.java, opened).setup().get()

        activity.findViewById<View>(R.id.saveNote).performClick()
        assertNotNull(activity.findViewById<EditText>(R.id.input_note_title).error)

        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        activity.findViewById<CheckBox>(R.id.checkbox_add_remainder).performClick()
        await { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        await { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(9, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        await { activity.findViewById<TextView>(R.id.text_reminder_time).text.toString() == "09:15 AM" }
        activity.findViewById<EditText>(R.id.input_note_title).setText("Site visit")
        activity.findViewById<EditText>(R.id.input_note_description).setText("Bring the tiles")
        activity.findViewById<View>(R.id.saveNote).performClick()

        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val stored = URL(notesUrl).readText()
        val date = "%04d-%02d-%02dT09:15:00".format(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH))
        assertTrue(stored, stored.contains("\"Title\":\"Site visit\"") && stored.contains("\"ReminderDate\":\"$date\""))
        assertNotNull(shadowOf(activity.application.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm)
    }

    /** Job: a reminder picked and then unticked is not kept: the note is saved without one and nothing is scheduled. */
    @Test
    fun untickedReminderIsNotKept() {
        val activity = Robolectric.buildActivity(
            AddNoteActivity::class.java,
            Intent().putExtra("LEAD_PARCEL", LeadParcel(60002, "Meena Iyer", 302)),
        ).setup().get()
        val reminder = activity.findViewById<CheckBox>(R.id.checkbox_add_remainder)
        reminder.performClick()
        await { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { activity.findViewById<TextView>(R.id.text_reminder_time).text.isNotEmpty() }
        reminder.performClick()
        activity.findViewById<EditText>(R.id.input_note_title).setText("Call back")
        activity.findViewById<View>(R.id.saveNote).performClick()

        await { activity.isFinishing }
        val stored = URL(notesUrl).readText()
        assertTrue(stored, stored.contains("\"Title\":\"Call back\"") && stored.contains("\"ReminderDate\":\"\""))
        assertNull(shadowOf(activity.application.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm)
    }
}
