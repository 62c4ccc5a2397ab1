/*
 * Shows a lead's request details. When the view is created it reads booking attributes, the lead,
 * photos, audio files and add-ons for the lead id from the activity-scoped AlarmViewModel on the
 * IO dispatcher, then binds them on the main thread into RecyclerViews and an audio play control.
 * bindViews must run before loadRequestAttributes, because the binding steps use the lateinit
 * RecyclerView fields it assigns. Tapping play shares the audio URLs if the on-demand
 * "mediaplayer" module is available; otherwise it requests that module through
 * SplitModuleInstaller and shares once the observed state reports INSTALLED. onDestroyView cancels
 * the load job, and onPause releases the installer.
 */
package com.evrodex.businessapp.lead.ui.fragment.leadDetail

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.common.util.ShareHelper as ShareUtils
import com.evrodex.businessapp.lead.ui.fragment.quickview.*
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.LeadDetailSummarySectionBinding
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import bf.AddonPackageAdapter
import bf.BookingAttributeAdapter
import bf.PhotosAdapter
import bf.RequestAttributeAdapter
import dg.BookingHelper
import bf.attributesOf
import ff.AddOn
import ff.AudioFile
import ff.BookingAttribute
import ff.Photo
import ff.RequestAttribute
import viewmodel.AlarmViewModel
import app.util.SplitModuleInstaller
import leadinfo.LeadInfo
import leadmodel.Lead
import com.evrodex.businessapp.lead.utils.LeadUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.ViewUtils
import timber.log.Timber

/**
 * Covers the whole-list notifyDataSetChanged calls made right after each adapter is attached.
 */
@SuppressLint("NotifyDataSetChanged")
class RequestAttributesFragment() : BaseLeadFragment<LeadDetailSummarySectionBinding>() {

    /**
     * Built from the lead by BookingHelper.attributesOf in bindRequestData. setupRecyclerViews
     * reads it to decide whether any attribute, add-on or booking list is bound.
     */
    private var attributes: List<RequestAttribute>? = null

    private lateinit var mAttributeRecyclerView: RecyclerView

    private lateinit var mRecyclerView: RecyclerView

    private lateinit var mBookingAttributeRecyclerView: RecyclerView

    private lateinit var mAddOnPackageRecyclerView: RecyclerView

    private lateinit var requestAttributeAdapter: RequestAttributeAdapter

    private lateinit var bookingAttributeAdapter: BookingAttributeAdapter

    private lateinit var addonPackageAdapter: AddonPackageAdapter

    /**
     * Nullable because it is only created when the photo list read from the view model is
     * non-null.
     */
    private var photosAdapter: PhotosAdapter? = null

    /**
     * Kept so that a new load or onDestroyView can cancel the running one.
     */
    private var loadJob: Job? = null

    @Inject
    lateinit var picasso: Picasso

    /**
     * Lazy, so requireActivity and the injected factory are first used after onAttach has injected
     * them. Scoped to the activity, so the provider returns the same instance for any other
     * request made on that activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AlarmViewModel::class.java)
    }

    /**
     * Supplies the lead id. When it is null, the load uses id 0 and bindViews skips the background
     * choice.
     */
    private var user: LeadInfo? = null

    /**
     * When true, the play control stays hidden even when audio files exist, although its click
     * listener is still set.
     */
    private var hideAudioSection: Boolean = false

    /**
     * Picks the pay-accepted card background and is passed to RequestAttributeAdapter. Code
     * outside the class can read it, but only the constructor sets it.
     */
    var isPayAccepted: Boolean = false
        private set

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Arguments go into fields only. An instance built with the no-argument constructor keeps the
     * defaults: null user and both flags false.
     */
    @SuppressLint("ValidFragment")
    constructor(
        user: LeadInfo?,
        payAccepted: Boolean = false, hideAudioSection: Boolean = false
    ) : this() {
        this.user = user
        this.hideAudioSection = hideAudioSection
        this.isPayAccepted = payAccepted
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onViewCreated first reads viewModel or picasso.
        createComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters, because bindViews assigns the lateinit RecyclerView fields that the
        // load's binding step reads.
        bindViews()
        setHasOptionsMenu(true)
        loadRequestAttributes()
    }

    override fun onPause() {
        super.onPause()
        SplitModuleInstaller.instance()?.release()
    }

    override fun onDestroyView() {
        // Cancelling ends the coroutine at its withContext suspension, so no results are bound to
        // a destroyed view.
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }

    override fun bindView(inflatedView: View): LeadDetailSummarySectionBinding {
        return LeadDetailSummarySectionBinding.bind(inflatedView)
    }

    override fun getLayoutResId(): Int {
        return R.layout.lead_detail_summary_section
    }

    private fun loadRequestAttributes() {
        // Cancels any earlier load so that two jobs never bind results over each other.
        loadJob?.cancel()
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            // Checked once, before the reads start. The job is canceled when the view is
            // destroyed, so results are not bound after that.
            if (!isAdded) {
                return@launch
            }

            var bookingAttributes: List<BookingAttribute>? = null
            var requestDetails: Lead? = null
            var photos: List<Photo>? = ArrayList()
            var audioFiles: List<AudioFile>? = null
            var additionalAttributes: List<AddOn>? = null

            // A missing user falls back to id 0L, so the reads still run with that id.
            val synchedId = user?.leadId ?: 0L
            // Read while still on Main, so the lazy ViewModelProvider lookup and requireActivity
            // run there and not on the IO thread.
            val vm = viewModel
            // Lead data is read off the main thread
            withContext(Dispatchers.IO) {
                bookingAttributes = vm.bookingAttributes(synchedId)
                requestDetails = vm.requestDetails(synchedId)
                photos = vm.photos(synchedId)
                audioFiles = vm.audioFiles(synchedId)
                additionalAttributes = vm.additionalAttributes(synchedId)
            }
            // Back on Main after withContext, so views can be touched. Photos are bound first,
            // then the attribute lists, then the audio control.
            setupPhotos(photos)
            bindRequestData(requestDetails, bookingAttributes, additionalAttributes)
            showAudioControls(audioFiles)
        }
    }

    private fun bindViews() {
        // The RecyclerView fields are assigned only when a binding exists. setupPhotos and
        // setupRecyclerViews read them later.
        getBinding()?.apply {
            mAttributeRecyclerView = this.attributeRecyclerView
            mBookingAttributeRecyclerView = this.bmAttributeRecyclerView
            mRecyclerView = this.photosRecyclerView
            mAddOnPackageRecyclerView = this.addOnRecyclerView
            // A null user skips only the background choice; the RecyclerView fields above are
            // already set.
            if (user == null) {
                return
            }
            if (isPayAccepted) {
                // context?.let leaves the background null when the fragment has no context.
                coreRequestInfoLayout.background = context?.let { context ->
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.background_lead_pay_accept_card
                    )
                }
            } else {
                coreRequestInfoLayout.background = context?.let { context ->
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.background_white
                    )
                }
            }
        }
    }

    /**
     * A missing installer instance counts as unavailable. requireActivity throws if the fragment
     * is not attached.
     */
    private val isMediaPlayerAvailable: Boolean
        get() = SplitModuleInstaller.instance()?.isAvailable("mediaplayer", requireActivity())
            ?: false

    private fun showAudioControls(audioFiles: List<AudioFile>?) {
        getBinding()?.apply {
            playLayout.run {
                // A null or empty list hides the control. A non-empty list shows it unless
                // hideAudioSection is set, and wires taps to playAudio with that same list.
                if (audioFiles == null) {
                    ViewUtils.hide(playLayout)
                } else {
                    if (audioFiles.isNotEmpty()) {
                        setVisible(playLayout, !hideAudioSection)
                        setOnClickListener {
                            playAudio(audioFiles)
                        }
                    } else {
                        ViewUtils.hide(playLayout)
                    }
                }
            }
        }
    }

    private fun observeDownloadState(audioFiles: List<AudioFile>) {
        SplitModuleInstaller.instance()?.let {
            // Earlier observers are removed first, so repeated taps do not stack callbacks.
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed.
            it.downloadState()?.removeObservers(viewLifecycleOwner)
            it.downloadState()?.observe(viewLifecycleOwner) {
                onDownloadStateChanged(audioFiles, it)
            }
        }
    }

    // Follows the install of the on-demand "mediaplayer" module
    private fun onDownloadStateChanged(audioFiles: List<AudioFile>, newState: Int?) {
        // Only INSTALLED and the cancel or failure states change the UI; all other states are only
        // logged. Both branches restore playLayout and hide the progress indicator shown by
        // playAudio.
        when (newState) {
            SplitInstallSessionStatus.DOWNLOADING -> Timber.d("DOWNLOADING")
            SplitInstallSessionStatus.INSTALLED -> {

                getBinding()?.apply {
                    ViewUtils.show(playLayout)
                    ViewUtils.hide(downloadProgress)
                }
                // The share continues on install, without a second tap.
                shareAudioUrls(audioFiles)
            }
            SplitInstallSessionStatus.INSTALLING -> Timber.d("INSTALLING")
            SplitInstallSessionStatus.CANCELED, SplitInstallSessionStatus.CANCELING, SplitInstallSessionStatus.FAILED ->
                {
                    Timber.d("FAILED")
                    showMessage("Download failed. Please try again.")
                    getBinding()?.apply {
                        ViewUtils.show(playLayout)
                        ViewUtils.hide(downloadProgress)
                    }
                }
            SplitInstallSessionStatus.DOWNLOADED -> Timber.d("DOWNLOADED")
            SplitInstallSessionStatus.PENDING -> Timber.d("PENDING")
            SplitInstallSessionStatus.UNKNOWN -> Timber.d("UNKNOWN")
        }
    }

    private fun shareAudioUrls(audioFiles: List<AudioFile>) {
        // Empty URL strings are dropped. For example, URLs "a", "" and "b" give a list of "a" and
        // "b".
        val listAudioUrls = ArrayList(audioFiles.map {
            it.url.toString()
        }.filter {
            it.isNotEmpty()
        })
        ShareUtils.share(requireActivity(), listAudioUrls)
    }

    private fun playAudio(audioFiles: List<AudioFile>?) {
        // A null or empty list does nothing.
        if (audioFiles != null && !audioFiles.isEmpty()) {
            if (isMediaPlayerAvailable) {
                shareAudioUrls(audioFiles)
            } else {
                getBinding()?.apply {
                    // Swaps the play control for a progress indicator until onDownloadStateChanged
                    // restores it.
                    ViewUtils.show(downloadProgress)
                    ViewUtils.hide(playLayout)
                }
                SplitModuleInstaller.instance()?.download(requireContext(), "mediaplayer")
                // Attached right after the download is requested. The list is captured so the
                // INSTALLED branch can share the same files.
                observeDownloadState(audioFiles)
            }
        }
    }

    private fun setupPhotos(photos: List<Photo>?) {
        // A null list leaves the photo RecyclerView without a layout manager or adapter.
        if (photos != null) {
            // Photos are laid out as a horizontal, non-reversed strip.
            mRecyclerView.layoutManager =
                LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            mRecyclerView.isNestedScrollingEnabled = false
            photosAdapter = PhotosAdapter(photos, picasso)
            mRecyclerView.adapter = photosAdapter
        }
    }

    private fun bindRequestData(
        requestDetails: Lead?,
        bookingAttributes: List<BookingAttribute>?,
        additionalAttributes: List<AddOn>?
    ) {
        // A null lead binds nothing, so every attribute list stays unbound.
        requestDetails?.let {
            attributes = BookingHelper.attributesOf(it)
            setupRecyclerViews(it, attributes, bookingAttributes, additionalAttributes)
        }
    }

    private fun setupRecyclerViews(
        requestDetails: Lead,
        requestAttributes: List<RequestAttribute>?,
        bookingAttributes: List<BookingAttribute>?,
        additionalAttributes: List<AddOn>?
    ) {
        // Everything below, add-ons and booking attributes included, is bound only when the lead
        // yields at least one request attribute.
        if (attributes != null && !attributes!!.isEmpty()) {
            mAttributeRecyclerView.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            mAttributeRecyclerView.isNestedScrollingEnabled = false
            requestAttributeAdapter = RequestAttributeAdapter(attributes!!, isPayAccepted)
            mAttributeRecyclerView.adapter = requestAttributeAdapter
            requestAttributeAdapter.notifyDataSetChanged()

            getBinding()?.apply {
                // For a lead with add-ons, the add-on group is shown and filled only when the
                // add-on list is non-empty; otherwise its visibility is left as it was. A lead
                // without add-ons hides the group and shows booking attributes instead.
                if (LeadUtils.hasAddOns(requestDetails)) {
                    if (additionalAttributes != null && !additionalAttributes.isEmpty()) {

                        setVisible(addOnGroup, true)

                        mAddOnPackageRecyclerView.layoutManager =
                            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                        mAddOnPackageRecyclerView.isNestedScrollingEnabled = false
                        addonPackageAdapter = AddonPackageAdapter(additionalAttributes)
                        mAddOnPackageRecyclerView.adapter = addonPackageAdapter
                        addonPackageAdapter.notifyDataSetChanged()
                    }
                } else {

                    setVisible(addOnGroup, false)

                    // A null booking list leaves its RecyclerView unbound.
                    bookingAttributes?.let {
                        mBookingAttributeRecyclerView.layoutManager =
                            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                        mBookingAttributeRecyclerView.isNestedScrollingEnabled = false
                        bookingAttributeAdapter = BookingAttributeAdapter(it)
                        mBookingAttributeRecyclerView.adapter = bookingAttributeAdapter
                        bookingAttributeAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
