/*
 * Shows a lead's note history in a vertical list and opens the add-note screen for the same lead.
 * The lead parcel is read from the launching intent in onStart, and the list and its adapter are
 * built right after. loadNotes then fetches notes through the view model in a TaskRunner and
 * passes a non-empty result to the adapter. Because loadNotes also runs in onResume, returning
 * from the add-note screen reloads the list.
 */
package com.evrodex.businessapp.lead.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.business.lead.module.adapter.NoteHistoryAdapter
import app.business.shared.core.analytics.events.LeadAnalytics
import app.business.lead.module.model.LeadNote
import app.business.lead.module.model.ReminderResetBody
import app.business.leads.core.ui.base.BaseFeatureActivity
import app.business.leads.core.viewmodel.LeadQuickViewViewModel
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.TaskRunner
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.lead.R
import kotlinx.android.synthetic.main.note_history.*
import javax.inject.Inject

class NoteHistoryActivity : BaseFeatureActivity(), NoteHistoryAdapter.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var noteHistoryAdapter: NoteHistoryAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    private var lead: LeadParcel? = null
    private var leadId = 0

    /**
     * Created on first access, so viewModelFactory must already be injected by then; onCreate does
     * that injection before anything else.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        ).get(LeadQuickViewViewModel::class.java)
    }

    override fun getScreenName(): ScreenType {
        return ScreenType.LEAD_NOTE_HISTORY
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.note_history
    }

    override fun onCreate(bundle: Bundle?) {
        appComponent().inject(this)
        super.onCreate(bundle)
        // On a first launch lead is still null here because it is only read in onStart, so this
        // returns early and the onResume call does the first real load.
        loadNotes()
    }

    override fun onResume() {
        super.onResume()
        loadNotes()
    }

    override fun onStart() {
        super.onStart()
        title = "Note history"
        readLeadFromIntent()
        setupRecyclerView()
    }

    private fun loadNotes() {
        if (lead == null) return
        TaskRunner(executable = {
            viewModel.getNotes(lead!!.id)
        }, callback = { notes ->
            if (notes.isNotEmpty()) {
                showNotes(notes)
            }
        }).execute()
    }

    private fun readLeadFromIntent() {
        if (intent.extras != null) {
            lead = intent?.extras?.getParcelable("LEAD_PARCEL")
            // Falls back to 0 when there is no parcel or it has no leadId. This value only feeds
            // the analytics event, while notes are fetched by lead.id.
            leadId = lead?.leadId?.toInt() ?: 0
        }
    }

    private fun setupRecyclerView() {
        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        noteHistoryRecycler.setHasFixedSize(true)
        noteHistoryRecycler.layoutManager = mLayoutManager
        noteHistoryAdapter = NoteHistoryAdapter(this)
        noteHistoryRecycler.adapter = noteHistoryAdapter
        noteHistoryRecycler.isNestedScrollingEnabled = true
        addNoteFab.setOnClickListener {
            LeadAnalytics.trackAddNoteClicked(leadId)
            // Forwards the same parcel under the same key this screen reads, so the add-note
            // screen works on the same lead.
            startActivity(
                Intent(
                    this,
                    AddNoteActivity::class.java
                ).putExtra("LEAD_PARCEL", lead)
            )
        }
    }

    private fun showNotes(notes: List<LeadNote>?) {
        if (noteHistoryAdapter != null && notes != null) {
            noteHistoryAdapter.setNotes(notes)
        } else {
            noteHistoryRecycler.visibility = View.GONE
        }
    }

    override fun onNoteReminderReset(note: LeadNote, remainderResetBody: ReminderResetBody) {}

}
