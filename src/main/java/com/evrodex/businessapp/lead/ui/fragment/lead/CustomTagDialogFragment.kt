/*
 * Shows a full-screen dialog where the user picks tags for one lead and can also create a new
 * custom tag. The request id and lead id come from the arguments, and all network work goes
 * through an AlarmViewModel shared with the host activity, whose calls return or expose LiveData
 * results. After the view is created, tags are fetched into a two-column grid. Adding a custom tag
 * validates the text and sends it, and a successful result triggers a refetch. Submitting sends
 * the selected tag ids, then reloads the lead detail, raises the getTagsUpdated flag and closes
 * the dialog. Injection in onAttach must finish before the view model is first read.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import adapter.TagAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.TagPopup1Binding
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import analytics.AnalyticsEvent
import model.CustomTagRequest
import model.MultiTagRequest
import model.Tag
import model.TagResponse
import model.TagSubmitRequest
import response.ApiResponse
import session.UserSession
import request.LeadTagUpdate
import resource.Resource
import resource.ResourceStatus
import analytics.AnalyticsTracker2
import viewmodel.AlarmViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber

class CustomTagDialogFragment : DialogFragment(), TagAdapter.TagAdapterListener {

    /**
     * Filled by Dagger in onAttach; the lazy viewModel below reads it on first use, so it must be
     * set by then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var tagAdapter: TagAdapter?  = null
    /**
     * Stays empty when the "ID" argument is missing, and is passed as is to getLeadDetail.
     */
    private var leadId: String = ""


    private var loadingDialog: MaterialDialog? = null
    /**
     * Falls back to 0 when arguments are absent, because Bundle.getLong returns 0 for a missing
     * key; it keys the fetch, attach and detail calls.
     */
    private var userNeedReqId: Long = 0L

    /**
     * Scoped to the activity rather than this fragment, so other screens of the same activity get
     * this instance and can see the getTagsUpdated flag set here.
     */
    private val viewModel: AlarmViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[AlarmViewModel::class.java]
    }

    private lateinit var binding: TagPopup1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userNeedReqId = it.getLong("USER_NEED_REQ_ID")
            leadId = it.getString("ID") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The no-title feature has to be requested before the dialog's content view is set, which
        // DialogFragment does only after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = TagPopup1Binding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Window size and background are set in onStart because the dialog window is not shown
        // before then; the transparent background lets the inflated layout fill the screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        fetchTags(userNeedReqId)
    }

    private fun setupClickListeners() {
        binding.closeImage.setOnClickListener { view: View? -> onCloseClicked(view) }
        binding.addTagTextView.setOnClickListener { view: View? -> onAddTagClicked(view) }
        binding.submitTagView.setOnClickListener { view: View? -> onSubmitClicked(view) }
        // The custom-tag result observer is registered once here; addCustomTag returns nothing, so
        // its outcome arrives only through this observer.
        observeCustomTags()
    }

    private fun onCloseClicked(view: View?) {
        AnalyticsTracker2.trackTagPopupClose(AnalyticsEvent.LEAD_LIST)
        // Allowing state loss avoids the exception a plain dismiss throws when the close tap comes
        // after the state was saved.
        dismissAllowingStateLoss()
    }

    private fun onAddTagClicked(view: View?) {
        AnalyticsTracker2.trackAddCustomTag(AnalyticsEvent.LEAD_LIST)
        submitCustomTags()
    }

    private fun onSubmitClicked(view: View?) {
        AnalyticsTracker2.trackSubmitTags(AnalyticsEvent.LEAD_LIST)
        onSubmitTags()
    }

    private fun fetchTags(userNeedReqId: Long) {
        viewModel.getLeadTags(userNeedReqId).observe(viewLifecycleOwner) { resource -> handleFetchTags(resource) }
    }

    private fun observeCustomTags() {
        viewModel.getCustomTagResult().observe(viewLifecycleOwner) { resource ->  handleCustomTags(resource) }
    }

    /**
     * Handles the attach-tags result: a server-side success reloads the lead detail, a server-side
     * failure toasts its message, and an error status is only logged. Null and loading are
     * ignored.
     */
    private fun onTagAdded(item: Resource<*>?) {
        item?.let {
            when (item.status) {
                ResourceStatus.SUCCESS -> {
                    Timber.d("Tags added successfully")
                    if ((item.data as ApiResponse).isSuccess) {
                        updateLeadTags()
                    } else {
                        (item.data as ApiResponse).message?.let {
                            UiHelper.showToast(requireContext(),
                                it
                            )
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    Timber.d("Tags error....")
                }
                else -> {}
            }
        }
    }

    /**
     * A successful fetch with a non-null tag list renders it; error and loading are only logged.
     */
    private fun handleFetchTags(resource: Resource<*>?){
        resource?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    Timber.d("Tag fetch successfully")
                    (it.data as TagResponse?)?.tags?.let { showTags(it) }
                }
                ResourceStatus.ERROR -> {
                    Timber.d("Tag fetch error....")
                }
                ResourceStatus.LOADING -> Timber.d("loading....")
                else -> {}
            }
        }
    }

    private fun handleCustomTags(resource: Resource<*>?){
        resource?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    Timber.d("Custom tags added successfully")
                    // The input is cleared on any SUCCESS status, even when the response body
                    // reports failure.
                    binding.edtAddTag.text?.clear()
                    if ((it.data as ApiResponse).isSuccess) {
                        // Refetching is how a newly created tag appears in the grid.
                        fetchTags(userNeedReqId)
                    } else {
                        (it.data as ApiResponse?)?.message?.let { UiHelper.showToast(requireContext(), it) }
                    }
                }
                ResourceStatus.ERROR -> {
                    Timber.d("Custom tags error....")
                }
                ResourceStatus.LOADING -> Timber.d("Loading--->>>loading....")
                else -> {}
            }
        }
    }

    /**
     * Drives the loading dialog around the lead-detail reload. On success it raises the shared
     * flag before closing, so observers see true while this dialog is still attached.
     */
    private fun handleUpdateLeadTags(item: Resource<*>?) {
        item?.let {
            when (item.status) {
                ResourceStatus.SUCCESS -> {
                    Timber.d("LeadDetail fetch success....")
                    dismissLoading()
                    viewModel.getTagsUpdated().setValue(true)
                    dialog?.dismiss()
                }
                ResourceStatus.ERROR -> {
                    Timber.d("Error--->>> error....")
                    dismissLoading()
                }
                ResourceStatus.LOADING -> {
                    // Non-cancelable, so the user cannot dismiss the progress while the reload
                    // runs.
                    showLoading(getString(R.string.str_add_tag), false)
                }
                else -> {}
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showTags(tags: List<Tag>) {
        if (tags.isNotEmpty()) {
            // With more than nine tags the custom tag input is hidden
            if (tags.size > 9) {
                binding.addTagLabelView.visibility = View.GONE
                binding.edtAddTag.visibility = View.GONE
                binding.addTagTextView.visibility = View.GONE
                binding.tagLengthView.visibility = View.GONE
            }
        }
        if (tags.isNotEmpty()) {
            binding.chooseTagView.visibility = View.VISIBLE
            // A new adapter is built on every fetch, so any selection made before a refetch is
            // dropped.
            binding.customTagGrid.layoutManager = GridLayoutManager(activity, 2)
            tagAdapter = TagAdapter(tags, binding.submitTagView, this)
            binding.customTagGrid.adapter = tagAdapter
            tagAdapter?.notifyDataSetChanged()

        } else {
            // With an empty list the whole "choose" section is hidden, leaving only the custom-tag
            // input.
            binding.chooseTagView.visibility = View.GONE
        }
    }

    /**
     * At least one tag must be selected; a missing adapter or an empty selection only shows a
     * toast.
     */
    private fun onSubmitTags() {
        val previousTags = tagAdapter?.selectedTags()
        if (tagAdapter != null && previousTags?.isNotEmpty()== true) {
            submitTags(previousTags)
        } else {
            UiHelper.showToast(requireContext(), getString(R.string.select_tag))
        }
    }

    /**
     * Copies the selected ids in order into an IntArray, for example tags with ids 4 and 7 give
     * [4, 7], and wraps them with the user and request ids.
     */
    private fun submitTags(has: ArrayList<Tag>) {
        val leadTagUpdate = LeadTagUpdate()
        val request = MultiTagRequest()
        val tagIds = IntArray(has.size)
        var index = 0
        if (has.isNotEmpty()) {
            for (tag in has) tagIds[index++] = tag.id
            leadTagUpdate.tagIds = tagIds
            leadTagUpdate.userId = UserSession.userId()
            leadTagUpdate.userNeedReqId = userNeedReqId
            request.leadTagUpdate = leadTagUpdate
            postTags(request)
        }

    }

    private fun postTags(tagRequest: MultiTagRequest) {
        // Each submit observes a new LiveData from addTagsToLead, and its result goes to
        // onTagAdded.
        viewModel.addTagsToLead(tagRequest).observe(viewLifecycleOwner) { item -> onTagAdded(item) }
    }

    private fun submitCustomTags() {
        // The blank check runs first, so whitespace-only input gets the "enter tags" message
        // rather than the format error.
        if (binding.edtAddTag.text.toString().isBlank()) {
            UiHelper.showToast(requireContext(), getString(R.string.enter_your_tags))
            return
        } else {
            if (!isValidTag(binding.edtAddTag.text.toString())) {
                UiHelper.showToast(requireContext(), getString(R.string.tag_error))
                return
            }
        }

        // The keyboard is hidden only once the input has passed both checks.
        UiHelper.hideKeyboard(activity)
        val customTagRequest = CustomTagRequest()
        customTagRequest.userId = UserSession.userId()
        customTagRequest.tagName = binding.edtAddTag.text.toString()
        customTagRequest.businessId = UserSession.businessId()
        customTagRequest.userName = UserSession.userName()
        val customTagSubmitRequest = TagSubmitRequest()
        customTagSubmitRequest.customTag = customTagRequest
        viewModel.addCustomTag(customTagSubmitRequest)
    }

    /**
     * matches() must cover the whole string, so "Hot lead 2" passes while "VIP!" or any accented
     * letter fails.
     */
    private fun isValidTag(tag: String): Boolean {
        val pattern = Pattern.compile("[a-zA-Z 0-9]+")
        return pattern.matcher(tag).matches()
    }

    private fun updateLeadTags() {
        // The false flag is passed through to getLeadDetail unchanged.
        viewModel.getLeadDetail(userNeedReqId,leadId, false)
            .observe(viewLifecycleOwner) { resource ->  handleUpdateLeadTags(resource) }
    }

    /**
     * progress(true, 0) makes the bar indeterminate. Each call replaces the stored reference, so
     * dismissLoading closes only the most recent dialog.
     */
    fun showLoading(msg: String, cancelable: Boolean) {
        loadingDialog = MaterialDialog.Builder(requireContext())
            .content(msg).progress(true, 0).cancelable(cancelable)
            .progressIndeterminateStyle(false).show()

    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so viewModelFactory is ready before onViewCreated reads
        // viewModel.
        buildComponent().inject(this)
    }

    /**
     * Builds a new Lead component on top of the app-wide component each time it is called.
     */
    fun buildComponent(): LeadComponent {
        return DaggerLeadComponent.builder()
            .appComponent(App.appComponent)
            .build()
    }
}
