/*
 * Shows a lead's interaction history in a frameless dialog and lets the user download and open
 * audio files from it. After injection in onAttach, every onResume asks the activity-scoped view
 * model for a page value on a background task and, if it is positive, observes the fetch result,
 * which fills the list or shows the empty label. Downloads go through a cache file: a cached copy
 * opens at once, otherwise it is fetched on the IO dispatcher into a ".part" file and renamed.
 * Opening the file and changing dialogs happen on the main thread.
 */
package com.evrodex.businessapp.lead.ui.fragment.leadDetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.LeadHistoryAdapter
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseDialogFragment
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.PermissionUtils
import com.evrodex.businessapp.base.feature.common.util.TaskRunner
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentLeadHistoryBinding
import app.media.image.FileProviderAuthority
import leadmodel.LeadHistoryResponse
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import viewmodel.AlarmViewModel
import leadinfo.LeadInfo
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.Resource
import resource.ResourceStatus
import timber.log.Timber
import permissions.dispatcher.PermissionRequest

class LeadHistoryDialogFragment() : BaseDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set only by the second constructor; loadHistory dereferences it with !!, so a dialog built
     * through the no-argument constructor throws on its first resume.
     */
    private var leadInfo: LeadInfo? = null
    /**
     * Pixel width applied to the popup layout in onCreateView; zero unless passed to the second
     * constructor.
     */
    private var dialogWidth: Int = 0
    private lateinit var binding: FragmentLeadHistoryBinding
    private lateinit var leadHistoryAdapter: LeadHistoryAdapter
    private lateinit var mHistoryRecyclerView: RecyclerView
    private lateinit var txtEmpty: TextView

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; the
     * first access must come after onAttach has injected viewModelFactory.
     */
    private val historyViewModel: AlarmViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            AlarmViewModel::class.java
        )
    }

    @SuppressLint("ValidFragment")
    constructor(leadInfo: LeadInfo?, dialogWidth: Int) : this() {
        this.leadInfo = leadInfo
        this.dialogWidth = dialogWidth
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before any view or lifecycle callback reads viewModelFactory
        // through historyViewModel.
        createComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeadHistoryBinding.inflate(
            inflater,
            container,
            false
        )
        // Only the inner popup gets the caller's width, while the window below spans the full
        // width with wrap-content height, and its transparent background lets the popup's own
        // background show.
        binding.popupLayout.layoutParams.width = dialogWidth
        dialog?.window?.setLayout(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    fun onNeverAskAgain() {
        val message = getString(R.string.permission_storage_never_ask_again)
        showToast(message, requireContext())
    }

    fun onPermissionDenied() {
        val message = getString(R.string.permission_storage_denied)
        showToast(message, requireContext())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
        // Calls super first, then passes the request code and grant results to PermissionUtils,
        // which routes them for this fragment.
        PermissionUtils.handlePermissionResult(this, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the history is requested again each time the dialog returns to
        // the foreground.
        loadHistory()
    }

    fun onShowRationale(request: PermissionRequest) {
        showPermissionRationale(
            R.string.permission_storage,
            request
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupViews(binding)
    }

    private fun handleHistoryResult(resource: Resource<LeadHistoryResponse>?) {
        // A null resource falls into the empty else branch. SUCCESS with null data hides progress
        // but leaves the list and label as they were, and ERROR only logs.
        when (resource?.status) {
            ResourceStatus.SUCCESS -> {
                showProgress(false)
                val response = resource.data
                if (response != null) {
                    renderHistory(response)
                }
            }
            ResourceStatus.ERROR -> {
                showProgress(false)
                Timber.d(resource.message)
            }
            ResourceStatus.LOADING -> {
                Timber.d("Loading interaction history..")
            }
            else -> {
            }
        }
    }

    // Resolves the page value for the lead off the main thread and loads it only when positive.
    private fun loadHistory() {
        // The executable runs through historyViewModel, so the lazy view model may be created
        // inside the task. A result of zero or less triggers no fetch and leaves the views
        // unchanged.
        TaskRunner(
            executable = { historyViewModel.getPages(leadInfo!!.leadId) },
            callback = { result ->
                if (result > 0) {
                    loadHistoryPage(leadInfo!!.leadId, result)
                }
            }
        ).execute()
    }

    private fun setupViews(binding: FragmentLeadHistoryBinding) {
        // Closing uses dismissAllowingStateLoss, so the dialog still closes if the click arrives
        // after state has been saved.
        binding.closeIcon.setOnClickListener(this::onCloseClick)
        txtEmpty = binding.emptyHistoryLabel
        mHistoryRecyclerView = binding.historyList
        mHistoryRecyclerView.layoutManager = LinearLayoutManager(activity)
        mHistoryRecyclerView.invalidateItemDecorations()

        // The adapter is given this fragment.
        leadHistoryAdapter = LeadHistoryAdapter(this)
        mHistoryRecyclerView.adapter = leadHistoryAdapter

        mHistoryRecyclerView.isNestedScrollingEnabled = false
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Builds the lead component from the application-wide component each time it is called;
     * onAttach calls it once per attach.
     */
    fun createComponent(): LeadComponent =
        DaggerLeadComponent
            .builder()
            .appComponent(App.appComponent)
            .build()

    private fun openFile(url: String) {
        val authority = FileProviderAuthority.getFileProviderAuthority(requireContext())
        // getUriForFile only accepts files under paths configured for the provider with this
        // authority, so the cache location and provider setup must agree.
        val uri = FileProvider.getUriForFile(requireContext(), authority, AppUtils.getCacheFileForUrl(url))
        AppUtils.openAudioFile(
            context, uri
        )
    }

    private fun showPermissionRationale(
        @StringRes messageRes: Int,
        request: PermissionRequest
    ) {
        // If the fragment has no context, no dialog appears and the request is neither proceeded
        // nor cancelled.
        context?.let { ctx ->
            AlertDialog.Builder(ctx)
                .setPositiveButton(R.string.button_allow) { dialog, which ->
                    onRationaleAllowed(request, dialog, which)
                }
                .setNegativeButton(R.string.button_deny) { dialog, which ->
                    onRationaleDenied(request, dialog, which)
                }
                .setCancelable(false)
                .setMessage(messageRes)
                .show()
        }
    }

    private fun onRationaleAllowed(request: PermissionRequest, dialog: DialogInterface, which: Int) {
        request.proceed()
    }

    private fun onRationaleDenied(request: PermissionRequest, dialog: DialogInterface, which: Int) {
        request.cancel()
    }

    private fun writeStream(inputStream: InputStream, filePath: String) {
        // use closes the output file even if the copy fails. The input stream stays open for the
        // caller to close.
        FileOutputStream(File(filePath)).use { output ->
            inputStream.copyTo(output)
        }
    }

    private fun renderHistory(response: LeadHistoryResponse) {
        // Non-empty items show the list, hide the label and go to the adapter. An empty list hides
        // the list and shows the label instead.
        if (response.items.isNotEmpty()) {
            mHistoryRecyclerView.visibility = if (response.items.isEmpty()) View.GONE else View.VISIBLE
            txtEmpty.visibility =
                if (response.items.isNotEmpty()) View.GONE else View.VISIBLE
            leadHistoryAdapter.setItems(response.items)
        } else {
            mHistoryRecyclerView.visibility = View.GONE
            txtEmpty.visibility = View.VISIBLE
        }
    }

    private fun loadHistoryPage(leadId: Long, page: Long) {
        showProgress(true)
        // Each call registers a new observer tied to this fragment's lifecycle on the result of
        // fetchHistory.
        historyViewModel.fetchHistory(leadId, page)
            .observe(
                this,
                this::handleHistoryResult
            )
    }

    // Opens an already downloaded copy if present, otherwise downloads it first.
    private fun downloadInBackground(url: String) {
        // Only a fully renamed file exists under the cache name, because the download writes to a
        // ".part" sibling first.
        if (AppUtils.getCacheFileForUrl(url).exists()) {
            openFile(url)
        } else {
            if (isNetworkAvailable) {
                showDialog(getString(R.string.downloading), false)
                // Blocking network and file work runs on the IO dispatcher. The dialog and the
                // file opening are handled back on Main.
                GlobalScope.launch(Dispatchers.IO) {
                    var inputStream: BufferedInputStream? = null
                    try {
                        val inputURL = URL(url)
                        val connection = inputURL.openConnection()
                        connection.connect()
                        inputStream = BufferedInputStream(inputURL.openStream())
                        val cacheFile = AppUtils.getCacheFileForUrl(url)
                        // For a cache path ending in "/a.mp3" the temporary file is "/a.mp3.part".
                        // An interrupted download leaves only that file, so the exists check does
                        // not count it as cached.
                        val partFile = File(cacheFile.absolutePath + ".part")
                        inputStream?.let { stream ->
                            writeStream(stream, partFile.absolutePath)
                        }
                        partFile.renameTo(cacheFile)
                        withContext(Dispatchers.Main) {
                            dismissDialog()
                            openFile(url)
                        }
                    } catch (e: Exception) {
                        // Failures are logged, the dialog is closed and a message is shown.
                        Timber.d(Exception("Download audio failed"))
                        withContext(Dispatchers.Main) {
                            dismissDialog()
                            showMessage(getString(R.string.check_data))
                        }
                    } finally {
                        // Runs after success and failure alike, closing the network stream that
                        // writeStream leaves open.
                        inputStream?.close()
                    }
                }
            } else {
                // No connection: no download starts and the same check-data message is shown as on
                // failure.
                showMessage(getString(R.string.check_data))
            }
        }
    }

    /**
     * Public entry point to downloadInBackground, called with the URL of the file to fetch or
     * open.
     */
    fun downloadFile(url: String) {
        downloadInBackground(url)
    }
}
