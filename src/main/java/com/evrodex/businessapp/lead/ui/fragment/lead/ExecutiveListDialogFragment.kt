/*
 * Shows a dialog that lists executives for a lead and assigns the one the user picks. Once the
 * view exists, the lead is read from local storage by userNeedReqId through a TaskRunner. Its
 * category, city and service ids then drive a getExecutives request on the shared AlarmViewModel,
 * whose result fills ExecutiveAdapter or shows an empty message with a link button. Tapping a row
 * stores it through the adapter callback, and Done builds an ExecutiveAssignment from UserSession
 * and that executive and submits it. On success the lead detail is fetched again, saved locally
 * and flagged through detailUpdated, and then the dialog closes.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ExecutiveAdapter
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.extensions.openUri
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseDialogFragment
import com.evrodex.businessapp.base.feature.common.util.TaskRunner
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.databinding.FragmentExecutiveAssignDialogListBinding
import com.evrodex.businessapp.lead.db.LeadLocalData
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import model.Executive
import model.ExecutiveAssignment
import leadmodel.LeadDetail
import viewmodel.AlarmViewModel
import leadmodel.Lead
import resource.Resource
import resource.ResourceStatus
import mapper.ExecutiveListMapper
import session.UserSession
import javax.inject.Inject
import ui.setVisible
import timber.log.Timber

class ExecutiveListDialogFragment : BaseDialogFragment(), ExecutiveAdapter.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in setupView with this fragment as its Listener, so row taps arrive in
     * onExecutiveSelected.
     */
    lateinit var adapter: ExecutiveAdapter
    /**
     * Read from arguments in onCreate; it keys both the local lead lookup and the assignment
     * request.
     */
    private var userNeedReqId = 0L
    /**
     * Passed to ExecutiveListMapper together with the fetched executives.
     */
    private var executiveId: Long = 0
    private lateinit var binding: FragmentExecutiveAssignDialogListBinding

    @Inject
    lateinit var leadLocalData: LeadLocalData

    private var leadId = ""

    private val viewModel: AlarmViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[AlarmViewModel::class.java]
    }

    /**
     * Replaced on each adapter tap; assignExecutive refuses any selection whose id is not
     * positive.
     */
    private var selectedExecutive = Executive()
    override fun onExecutiveSelected(executive: Executive) {
        selectedExecutive = executive
    }

    /**
     * The callback goes on only while the dialog is visible, so a lead that arrives after it is
     * hidden or closed is dropped.
     */
    private fun observeExecutives() {
        val loader = TaskRunner(
            {
                leadLocalData.getLead(userNeedReqId)
            },
            { lead ->
                if (isVisible) {
                    applyExecutiveResult(lead)
                }
            },
        )
        loader.execute()
    }

    private fun observeLeadDetail() {
        // Bound to the view lifecycle, so the observer stops when the dialog's view is destroyed.
        viewModel.getLeadDetail(userNeedReqId, leadId, false).observe(viewLifecycleOwner) {
            onLeadDetailResult(it)
        }
    }

    private fun onLeadDetailResult(it: Resource<Lead>?) {
        it?.run {
            when (status) {
                // A non-null lead is saved and detailUpdated is set to true; the dialog is
                // dismissed on success even when data is null.
                ResourceStatus.SUCCESS -> {
                    Timber.d("LeadDetail fetch success....")
                    val leadDetail = data
                    if (leadDetail != null) {
                        leadLocalData.saveLead(leadDetail)
                        viewModel.detailUpdated.value = true
                    }
                    dismiss()
                }

                // Errors and loading states leave the dialog open with no message to the user.
                ResourceStatus.ERROR -> {
                }

                else -> {
                }
            }
        }
    }

    private fun setupView() {
        adapter = ExecutiveAdapter(this)
        binding.rvExecutiveList.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false,
        )
        binding.rvExecutiveList.setHasFixedSize(true)
        binding.rvExecutiveList.isNestedScrollingEnabled = true
        binding.rvExecutiveList.itemAnimator = DefaultItemAnimator()
        binding.rvExecutiveList.adapter = adapter
        binding.btnDone.setOnClickListener { onAssignClick(it) }
        binding.ivClose.setOnClickListener { onCancelClick(it) }
        binding.btnAdd.setOnClickListener { onLinkClick(it) }
    }

    private fun onAssignClick(view: View) {
        assignExecutive()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Reachable only in the empty state, where setListVisible shows btnAdd.
     */
    private fun onLinkClick(view: View) {
        val uri = ScoreUrlBuilder().build()
        uri.openUri(requireContext())
    }

    private fun loadExecutives(leadDetail: LeadDetail, owner: LifecycleOwner) {
        // The request is filtered by the lead's category, city and service and by the view model's
        // current user id.
        viewModel.getExecutives(leadDetail.categoryId, leadDetail.cityId, leadDetail.serviceId, viewModel.userId)
            .observe(owner) {
                onExecutivesResult(it)
            }
    }

    private fun onExecutivesResult(it: Resource<ExecutiveAssignment>?) {
        it?.run {
            when (status) {
                ResourceStatus.SUCCESS -> {
                    Timber.d("Success--->>>success....")
                    // The spinner is hidden only on success; on error it keeps showing.
                    binding.pbLoading.visibility = View.GONE
                    // The empty message appears when executives or the mapped result is null; an
                    // empty but non-null mapped list still shows the list and Done.
                    if (data?.executives != null) {
                        val mapped = data?.let { executives ->
                            ExecutiveListMapper.mapExecutives(executives, executiveId)
                        }
                        if (mapped != null) {
                            adapter.updateList(mapped)
                            setListVisible(false)
                        } else {
                            setListVisible(true)
                        }
                    } else {
                        setListVisible(true)
                    }
                }

                ResourceStatus.ERROR -> {
                    Timber.e(message)
                }

                else -> {
                }
            }
        }
    }

    private fun assignExecutive() {
        // An id of zero or below shows a toast and sends nothing.
        if (selectedExecutive.id <= 0) {
            UiHelper.showToast(requireContext(), "Select a valid person")
            return
        }
        val executiveAssignment = ExecutiveAssignment()
        // User, business and token come from the session, not from the dialog's arguments.
        executiveAssignment.userId = UserSession.userId
        executiveAssignment.businessId = UserSession.businessId
        executiveAssignment.token = UserSession.token
        executiveAssignment.userNeedReqId = userNeedReqId
        executiveAssignment.executiveId = selectedExecutive.id
        assign(executiveAssignment)
    }

    /**
     * true shows the message and link button and hides the list and Done; false does the reverse.
     */
    private fun setListVisible(isEmpty: Boolean) {
        binding.tvEmptyMsg.setVisible(isEmpty)
        binding.rvExecutiveList.setVisible(!isEmpty)
        binding.btnAdd.setVisible(isEmpty)
        binding.btnDone.setVisible(!isEmpty)
    }

    private fun assign(executiveAssignment: ExecutiveAssignment) {
        // Each Done press adds a new observer and starts its own assign request.
        viewModel.assign(executiveAssignment).observe(viewLifecycleOwner) {
            onAssignResult(it)
        }
    }

    private fun onAssignResult(it: Resource<*>?) {
        it?.run {
            when (status) {
                ResourceStatus.SUCCESS -> {
                    Timber.d("executive assigned successfully....")
                    // Success chains into the lead detail refetch, which saves the lead and closes
                    // the dialog.
                    observeLeadDetail()
                }
                ResourceStatus.ERROR -> {
                    Timber.e(message)
                }

                else -> {
                }
            }
        }
    }

    /**
     * A null lead or null leadDetail leaves the spinner running and the list unchanged.
     */
    private fun applyExecutiveResult(lead: Lead?) {
        lead?.apply {
            leadDetail?.let {
                // This dialog's own view lifecycle is used, so the observer ends with the
                // dialog's view.
                loadExecutives(it, viewLifecycleOwner)
            }
        }
    }

    /**
     * Builds a new LeadComponent on each call, on top of the app-level component.
     */
    fun buildComponent(): LeadComponent {
        return DaggerLeadComponent.builder()
            .appComponent(App.appComponent)
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before onCreate, so leadLocalData and viewModelFactory are set before any
        // lookup.
        buildComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys leave userNeedReqId and executiveId at 0 and leadId empty.
        arguments?.let {
            userNeedReqId = it.getLong("USER_NEED_REQ_ID")
            executiveId = it.getLong("EXECUTIVE_ID")
            leadId = it.getString("ID") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title bar is dropped before the dialog gets its content, which requestFeature
        // requires.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = FragmentExecutiveAssignDialogListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and click listeners must exist before observeExecutives, whose results go
        // straight into the adapter.
        setupView()
        observeExecutives()
    }
}
