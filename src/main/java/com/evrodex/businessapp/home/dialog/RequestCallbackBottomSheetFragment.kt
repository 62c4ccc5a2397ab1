/*
 * Shows a bottom sheet where the user picks a reason for a callback request, may record a voice
 * note, and submits it. Choosing a radio option stores a localized reason string and shows or
 * hides the recording or text-comment views, depending on FeatureFlags.isNewFlow(). The record
 * button goes through RecordPermissionHelper, which calls back into startRecording; the stop
 * button ends the RecordingFileStore session and shows the attached file. Submitting builds a
 * BusinessComment. In the new flow it also queues a WorkManager upload, and in every case it sends
 * the request through the activity-scoped FeedbackViewModel. On success it notifies the host and
 * dismisses.
 */
package com.evrodex.businessapp.home.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap

import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.GsonBuilder
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.extensions.toast
import com.evrodex.businessapp.base.feature.common.util.FeatureFlags
import com.evrodex.businessapp.base.feature.common.util.FileUtil
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.databinding.LayoutBottomsheetRecordTicketBinding
import com.evrodex.businessapp.home.worker.VoiceRecorderUploadWorker

import javax.inject.Inject

import resource.ResourceStatus

import app.pricing.BusinessComment
import app.pricing.resolveToastMessage

import di.DaggerHomeComponent

import delegates.BottomSheetViewBindingDelegate as BindingDelegate
import util.RecordPermissionHelper

import ui.loadDrawable as drawable
import extensions.icon
import app.util2.show

import listener.ContactSupportTriggerListener

import recorder.RecordingFileStore

import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel

import session.UserSession

import timber.log.Timber

/**
 * The fields below are plain properties that this class never writes to a Bundle, so a recreated
 * sheet starts with their defaults.
 */
class RequestCallbackBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set from the host in onAttach and cleared in onDetach, which is why it is only called
     * through a safe call.
     */
    private var contactSupportListener: ContactSupportTriggerListener? = null

    private var callbackTime = 0L

    /**
     * Holds the localized text of the chosen option. submitCallback compares it with
     * getString(R.string.other_issues), so it must come from the same resource. It stays empty if
     * no option was checked, and then the empty string is sent as the comment.
     */
    private var reason: String = ""

    private val binding by BindingDelegate(LayoutBottomsheetRecordTicketBinding::class.java)

    private var leadId = 0L

    /**
     * True only between startRecordingTimer and a stop, so onDestroyView knows whether the store
     * still needs stopping.
     */
    private var isRecording = false

    /**
     * Set when recording starts, not when it stops, and cleared by the remove icon. It decides
     * whether the recorded file is encoded into the request.
     */
    private var hasVoiceNote = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so the factory injected in onAttach exists before first use; scoping to the activity
     * shares the instance with other fragments of that activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(FeedbackViewModel::class.java)
    }

    companion object {
        /**
         * Values are assigned directly on the new instance, not through fragment arguments.
         */
        fun create(leadId: Long, callbackTime: Long) =
            RequestCallbackBottomSheetFragment().also {
                it.setLeadId(leadId)
                it.callbackTime = callbackTime
            }
    }

    private fun setupListeners() {
        binding.reasonGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbIrrelevent -> {
                    binding.otherIssueText.visibility = View.GONE
                    binding.stopButton.visibility = View.GONE
                    binding.recordTimer.visibility = View.GONE
                    binding.recordButton.visibility = View.GONE
                    binding.otherIssueText.visibility = View.GONE
                    binding.otherIssuesLayout.visibility = View.GONE
                    binding.attachedFileLayout.visibility = View.GONE
                    reason = getString(R.string.lead_are_irrelevant)
                }
                R.id.rbLeads -> {
                    binding.otherIssueText.visibility = View.GONE
                    binding.stopButton.visibility = View.GONE
                    binding.recordTimer.visibility = View.GONE
                    binding.recordButton.visibility = View.GONE
                    binding.otherIssueText.visibility = View.GONE
                    binding.attachedFileLayout.visibility = View.GONE
                    binding.otherIssuesLayout.visibility = View.GONE

                    reason = getString(R.string.leads_are_less)

                }
                // In the new flow the voice-recording controls appear; otherwise the typed-comment
                // layout is shown. The other two options hide all of these views again.
                R.id.rbOther -> {
                    if (FeatureFlags.isNewFlow()) {
                        binding.recordButton.show()
                        binding.otherIssueText.show()
                    } else {
                        binding.otherIssuesLayout.show()
                    }
                    reason = getString(R.string.other_issues)
                }
            }
        }

        // The helper calls startRecording when permission is granted, or one of the
        // show...Permission... methods when it is refused.
        binding.recordButton.setOnClickListener {
            RecordPermissionHelper.startRecordingWithPermissionCheck(this)
        }

        binding.stopButton.setOnClickListener {
            binding.recordTimer.stop()
            // Resetting the base makes the next recording's timer start from zero. The recorded
            // file stays in the store so the attached layout can open it.
            binding.recordTimer.base = SystemClock.elapsedRealtime()
            RecordingFileStore.stop()
            isRecording = false
            binding.stopButton.visibility = View.GONE
            binding.recordTimer.visibility = View.GONE
            binding.recordButton.visibility = View.GONE
            binding.recordGroup.visibility = View.GONE
            binding.attachedFileLayout.visibility = View.VISIBLE
        }

        binding.saveRecordButton.setOnClickListener {
            submitCallback()
        }

        binding.cancelRecordText.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.removeIcon.setOnClickListener {
            // Only the flag is cleared; the file remains in RecordingFileStore but is no longer
            // encoded into the request.
            hasVoiceNote = false
            binding.attachedFileLayout.visibility = View.GONE
            binding.recordButton.visibility = View.VISIBLE
        }

        binding.attachedFileLayout.setOnClickListener {
            // The MIME type is looked up from the file URL's extension and may be null. Failures,
            // such as no app able to view the file, are caught and only logged.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                val type = MimeTypeMap.getFileExtensionFromUrl(RecordingFileStore.getFileUrl().toString())
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type)
                intent.setDataAndType(Uri.parse(RecordingFileStore.getFileUrl()), mimeType)
                startActivity(intent)
            } catch (e: Exception) {
                Timber.d(e);
            }
        }
    }

    private fun startRecordingTimer() {
        binding.attachedFileLayout.visibility = View.GONE
        binding.recordGroup.visibility = View.VISIBLE
        binding.recordButton.visibility = View.GONE
        // Setting base to the current elapsed time makes the chronometer show zero as it starts.
        binding.recordTimer.base = SystemClock.elapsedRealtime()
        binding.recordTimer.start()
        RecordingFileStore.start()
        isRecording = true
        hasVoiceNote = true
    }

    override fun onAttach(context: Context) {
        // Injection happens before anything reads viewModelFactory, and a host that does not
        // implement the listener fails fast here.
        component.inject(this)

        if (context !is ContactSupportTriggerListener) {
            throw RuntimeException("$context must implement ContactSupportTriggerListener")
        }

        contactSupportListener = context

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding delegate inflates the layout; the inflater and container are not used.
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        contactSupportListener = null
    }

    override fun onDestroyView() {
        // A recording still running when the sheet goes away is stopped so the microphone is freed.
        if (isRecording) {
            RecordingFileStore.stop()
            isRecording = false
        }
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the helper can route the grant or denial to startRecording or the message
        // methods.
        RecordPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recordButton.icon = context?.drawable(R.drawable.ic_mic)
        binding.stopButton.icon = context?.drawable(R.drawable.ic_stop)

        setupListeners()
    }

    /**
     * Public entry point that RecordPermissionHelper calls once the microphone permission is
     * available.
     */
    fun startRecording() {
        startRecordingTimer()
    }

    private fun enqueueUploadWorker(callback: BusinessComment) {
        // The upload waits until a network connection exists. The request is passed as JSON under
        // the "WORKER_DATA" key. Unique work named by the comment's uuid with KEEP means a second
        // enqueue for the same uuid, while the first is still pending or running, is ignored.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val gsonData = GsonBuilder().create()

        val data = Data.Builder()
            .putString("WORKER_DATA", gsonData.toJson(callback))
            .build()

        val uuid = callback.uuid
        val uploadWorkRequest =
            OneTimeWorkRequest.Builder(VoiceRecorderUploadWorker::class.java)
                .setConstraints(constraints)
                .setInputData(data)
                .build()

        WorkManager.getInstance(App.ComponentHolder.getAppContext())
            .enqueueUniqueWork(uuid, ExistingWorkPolicy.KEEP, uploadWorkRequest)
            .getResult()
        Timber.d("VoiceRecordingUpdateWorker: ENQUEUED")
    }

    /**
     * Picks the comment text and voice-note payload from the reason and the flow flag, then sends
     * the request and reacts to its result.
     */
    private fun submitCallback() {

        val commentText: String
        val voiceNotePath: String

        // A checked leads option overrides whatever reason was stored.
        if (binding.leadsRadio.isChecked) {
            reason = getString(R.string.leads_are_less)
        }

        // For example, Other in the new flow sends an empty comment plus the encoded recording
        // when hasVoiceNote is set. Other in the old flow requires typed text, or it shows an
        // error and returns without sending. Any other reason is sent as the comment text itself.
        if (reason == getString(R.string.other_issues) && FeatureFlags.isNewFlow()) {
            commentText = ""
            voiceNotePath = if (hasVoiceNote) FileUtil.encodeFile(RecordingFileStore.getFilePath()) else ""
        } else if (reason == getString(R.string.other_issues) && !FeatureFlags.isNewFlow()) {
            commentText = binding.commentEdit.text.toString()
            if (commentText.isEmpty()) {
                binding.commentLayout.error = getString(R.string.comment_error)
                binding.commentLayout.requestFocus()
                return
            }
            voiceNotePath = ""
        } else {
            commentText = reason
            voiceNotePath = ""
        }

        val callbackRequest = BusinessComment(
            UserSession.userId,
            508L,
            commentText,
            voiceNotePath,
        )

        // Only the new flow queues the background upload; the view-model request below is sent in
        // both flows.
        if (FeatureFlags.isNewFlow()) {
            enqueueUploadWorker(callbackRequest)
        }

        viewModel.requestCallback(
            callbackRequest
        ).observe(
            viewLifecycleOwner
        )
        {
            // LOADING updates are skipped. An error shows a generic message and leaves the sheet
            // open. Success toasts the server's message if one resolves, tells the host with true,
            // and closes the sheet.
            if (it?.status != ResourceStatus.LOADING) {
                when {
                    it.status == ResourceStatus.ERROR -> {
                        Timber.d(it.error)
                        UiHelper.showMessage(
                            requireContext(),
                            getString(com.evrodex.businessapp.base.R.string.check_data)
                        )
                    }
                    it.status == ResourceStatus.SUCCESS -> {
                        it.data?.let {
                            it.resolveToastMessage()?.let {
                                it.toast(requireActivity())
                            }
                        }
                        contactSupportListener?.onContactSupportTriggered(true)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Called by RecordPermissionHelper when the permission was permanently refused.
     */
    fun showRecordPermissionNeverAskAgain() {
        val message = getString(R.string.permission_record_never_ask_again)
        message.toast(requireContext())
    }

    /**
     * Called by RecordPermissionHelper when the permission was refused this time.
     */
    fun showRecordPermissionDenied() {
        val message = getString(R.string.permission_record_denied)
        message.toast(requireContext())
    }

    fun setLeadId(leadId: Long) {
        this.leadId = leadId
    }

    /**
     * Builds a new component on each access and needs an attached activity, so it is only read
     * from onAttach.
     */
    val component get() = DaggerHomeComponent.builder().activity(requireActivity()).appComponent(App.ComponentHolder.appComponent).build()
}
