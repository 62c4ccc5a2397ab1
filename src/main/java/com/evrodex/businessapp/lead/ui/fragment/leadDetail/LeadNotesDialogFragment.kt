/*
 * Shows a lead's note history in a full-width dialog and keeps its reminders in step with that
 * history. Notes load through the shared LeadQuickViewViewModel inside TaskRunner jobs, and either
 * fill the NoteHistoryAdapter or show the empty view. On resume, on the add-note result and after
 * a reminder update succeeds, reloadNotes reads the last reminder time. If that time is positive,
 * it posts a reminder, stamps the returned notes with the lead id, saves them and shows them. A
 * reset from the adapter deletes the note and then resets the reminder, and the
 * reminderUpdateState observer reacts to the outcome.
 */
package com.evrodex.businessapp.lead.ui.fragment.leadDetail

import app.business.shared.core.analytics.events.LeadAnalytics as LeadEvents
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.business.lead.module.adapter.NoteHistoryAdapter
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseDialogFragment
import com.evrodex.businessapp.base.feature.common.util.TaskRunner
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.LeadDetailNotesSectionBinding
import com.evrodex.businessapp.lead.ui.activity.AddNoteActivity
import shared.core.app.lead.di.LeadComponent
import shared.core.app.lead.di.DaggerLeadComponent
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import app.business.lead.module.model.LeadNote as Note
import app.business.lead.module.model.NotesResponse
import app.business.lead.module.model.ReminderResetBody
import com.evrodex.businessapp.lead.utils.LeadReminderScheduler as ReminderScheduler
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import timber.log.Timber
import app.business.leads.core.viewmodel.LeadQuickViewViewModel
import javax.inject.Inject

class LeadNotesDialogFragment() : BaseDialogFragment(), NoteHistoryAdapter.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Only the secondary constructor sets these. An instance made by the no-arg constructor keeps
     * leadParcel null and editable false, so loading, reloading and adding notes all return early.
     */
    private var leadParcel: LeadParcel? = null
    private var editable: Boolean = false

    @SuppressLint("ValidFragment")
    constructor(leadInfo: LeadParcel?, editable: Boolean) : this() {
        this.leadParcel = leadInfo
        this.editable = editable
    }

    /**
     * Scoped to the activity, so the host and this dialog share one LeadQuickViewViewModel. It needs
     * viewModelFactory, so it must not be touched before onAttach injects.
     */
    private val viewModel: LeadQuickViewViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(LeadQuickViewViewModel::class.java)
    }


    /**
     * Called from onCreate and whenever setUserVisibleHint reports the dialog visible. TaskRunner
     * runs the executable and passes its list to the callback.
     */
    private fun loadNotes(){
        if(leadParcel == null){
            return
        }
        TaskRunner(
            executable = { viewModel.getNotes(leadParcel!!.leadId)},
            callback = { result ->
                if (result.isNotEmpty()) {
                    showNotes(result)
                } else {
                    // An empty list hides the recycler and shows the empty-state view instead.
                    binding.noteRecycler.visibility = View.GONE
                    binding.emptyContent.visibility = View.VISIBLE
                }
            }
        ).execute()
    }

    private fun observeViewModel() {
        // Registered from onAttach, after injection, with the fragment itself as lifecycle owner.
        // Reminder resets started in onNoteReminderReset report back through here.
        viewModel.reminderUpdateState().observe(this) { handleUpdateResult(it) }
    }

    /**
     * A null resource is ignored. Only SUCCESS reloads the notes; SUCCESS and ERROR both hide
     * the loader, and ERROR is logged.
     */
    private fun handleUpdateResult(result: Resource<*>?) {
        result?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    // A successful reminder update starts the last-reminder check again, which can
                    // post a fresh reminder and refresh the notes.
                    reloadNotes()
                    dismissDialog()
                }

                ResourceStatus.ERROR -> {
                    Timber.d(it.message)
                    dismissDialog()
                }

                ResourceStatus.LOADING -> {
                    showDialog(getString(R.string.reminder_update), false)
                }

                else -> {}
            }
        }
    }

    private lateinit var noteHistoryAdapter: NoteHistoryAdapter

    private lateinit var binding: LeadDetailNotesSectionBinding

    private fun setupViews() {
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        UiHelper.setButtonIcon(binding.addNoteButton, R.drawable.clipboard_outline, R.color.white)
        binding.noteRecycler.layoutManager = LinearLayoutManager(activity)
        binding.noteRecycler.invalidateItemDecorations()
        // The adapter gets this fragment as its Listener, so onNoteReminderReset is called back
        // here.
        val noteHistoryAdapter = NoteHistoryAdapter(this)
        this.noteHistoryAdapter = noteHistoryAdapter
        binding.noteRecycler.adapter = noteHistoryAdapter
        binding.noteRecycler.isNestedScrollingEnabled = false

        binding.addNoteButton.setOnClickListener {
            if (leadParcel == null) return@setOnClickListener
            val intent = Intent(requireContext(), AddNoteActivity::class.java)
            intent.putExtra("LEAD_PARCEL", leadParcel)
            // Request code 201 is the one onActivityResult matches to reload after a note is
            // added.
            this.startActivityForResult(intent, 201)
            LeadEvents.trackAddNoteClicked(leadParcel!!.leadId.toInt())
        }
    }

    private fun showNotes(notes: List<Note>?) {
        notes?.let {
            noteHistoryAdapter.setNotes(it)
            // An empty list and a null list both end on the empty-state view.
            binding.noteRecycler.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            binding.emptyContent.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        } ?: let {
            binding.noteRecycler.visibility = View.GONE
            binding.emptyContent.visibility = View.VISIBLE
        }
    }


    private fun renderNoteHistory(it: NotesResponse, leadId: String) {
        // The leadId argument is only printed. The id stamped on each note comes from leadParcel.
        print(leadId)
        val notes = it.notes
        notes?.let {note->
            for(n in note){
                n.setLeadId(leadParcel!!.leadId)
            }
            // Here `it` is still the NotesResponse, because the inner lambda names its parameter
            // note. The list shown after saving is therefore the same one that was just stamped
            // and saved.
            TaskRunner(
                executable = { viewModel.saveNotes(note) },
                callback = { _ -> showNotes(it.notes)}
            ).execute()
        }

    }


    /**
     * Builds a new LeadComponent on top of App.appComponent on every call.
     */
    fun buildComponent(): LeadComponent {
        return DaggerLeadComponent.builder()
            .appComponent(App.appComponent)
            .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            201 -> {
                // A null leadParcel gives null here, which does not equal false, so no reload
                // happens. A closed lead is not reloaded either.
                if (resultCode == Activity.RESULT_OK && leadParcel?.isClosed() == false) {
                    reloadNotes()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, because observeViewModel reads the lazy viewModel, which
        // needs viewModelFactory.
        buildComponent().inject(this)
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadNotes()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            LeadDetailNotesSectionBinding.inflate(inflater, container, false)
        this.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        this.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
        this.dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        reloadNotes()
    }

    /**
     * Despite its name, this does not fetch the notes list. It asks for the last reminder time and
     * acts only on a positive value. For example, 0 stops here, while 1700 leads to
     * addReminder(currentTime, leadReference, 1700).
     */
    private fun reloadNotes() {
        if (leadParcel == null) {
            return
        }
         TaskRunner(
            executable = { viewModel.getLastReminderTime(leadParcel!!.leadId)},
             callback = {
                 if (it > 0L) {
                     // The reminder is keyed by leadReference, whereas notes are read and stamped
                     // with leadId.
                     addReminder(UserSession.currentTime(), leadParcel!!.leadReference, it)
                 }
             }
        ).execute()

    }

    private fun addReminder(timeStamp: Long, leadId: String, reminderDate: Long){
        // Each call observes a new LiveData with this fragment as owner. Its SUCCESS, ERROR and
        // LOADING states go to handleNotesResult.
        val observer = viewModel.addReminder(timeStamp, leadId, reminderDate)
        observer.observe(this) { handleNotesResult(it) }
    }

    private fun handleNotesResult(result: Resource<*>?) {
        result?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    // On success the payload is treated as a NotesResponse. A null payload does
                    // nothing.
                    val response = it.data as NotesResponse?
                    response?.let {
                        renderNoteHistory(it, leadParcel!!.leadReference)
                    }
                }

                ResourceStatus.ERROR -> {
                    Timber.d(it.message)
                }

                ResourceStatus.LOADING -> {
                    Timber.d("Loading--->>> loading....")
                }

                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupViews()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            loadNotes()
        }
    }

    override fun onNoteReminderReset(note: Note, remainderResetBody: ReminderResetBody) {
        // Scheduled reminders for the lead are cancelled only when the note no longer has a
        // reminder set.
        if (note.isReminderSet().not() && leadParcel != null) {
            ReminderScheduler.cancelReminders(leadParcel!!)
        }
        // The note is deleted first, and only then does the callback send the reset body. The
        // outcome arrives through reminderUpdateState in handleUpdateResult.
        TaskRunner(
            executable = { viewModel.deleteNote(note) },
            callback = { viewModel.resetReminder(remainderResetBody)},
        ).execute()
    }
}
