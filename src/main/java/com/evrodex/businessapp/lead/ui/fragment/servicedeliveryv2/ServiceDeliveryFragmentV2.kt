/*
 * Screen for recording the services delivered on a lead, with their amounts, and then reporting
 * the job status for it. onCreate takes the lead id from the launching intent or a deep link, and
 * for deep links also settles the login and business session. onViewCreated loads the lead either
 * through fetchLead or, when opened from a nudge, through fetchLeadDetail; renderLeadDetail then
 * wires the buttons, observes the selected services and either seeds them from the lead's own
 * sections or fetches the category's service catalogue. The selected services live in an
 * activity-scoped ServiceDeliveryViewModel, which the adapter callbacks edit and observeServices
 * turns into totals. Submit validates them, posts add-on services and then the job status, whose
 * result observeJobStatus shows.
 */
package com.evrodex.businessapp.lead.ui.fragment.servicedeliveryv2

import adapter.BookingLeadServiceListAdapter
import analytics.AnalyticsTracker2
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.extensions.toDoubleOrDefault
import com.evrodex.businessapp.base.feature.common.extensions.toIntOrDefault
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.base.feature.common.util.UiUtils
import com.evrodex.businessapp.base.feature.login.ui.login.LoginActivity
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentServiceDeliveryV2Binding
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import analytics.FeedbackType
import leadutil.LeadHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import leadmodel.Lead
import lead.buildLeadEvent
import lead.getLeadId
import lead.getLeadSource
import lead.isLeadItemsVisible
import resource.ResourceStatus
import service.AddOnRequest
import service.SelectedService
import service.SelectedServiceFactory
import service.ServiceItem
import session.UserSession
import timber.log.Timber
import viewmodel.ServiceDeliveryViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Acts as the adapter's listener for removing and editing services, and as the click listener for
 * the back, cancel and title views.
 */
class ServiceDeliveryFragmentV2 :
    BaseLeadFragment<FragmentServiceDeliveryV2Binding>(),
    BookingLeadServiceListAdapter.Listener,
    View.OnClickListener {
    /**
     * Lead being delivered; 0 means no valid id, and the server load path then closes the screen.
     */
    private var needId = 0L
    private var leadDetail: Lead? = null
    /**
     * Chooses the server load path and is passed on to LeadHelper.showJobDone.
     */
    private var isFromNudge = false
    /**
     * Recomputed from scratch in observeServices on every list emission.
     */
    private var totalCost: Double = 0.00
    /**
     * Catalogue items gathered by fetchServiceList and merged with the lead's own items in
     * submitServiceItems; emptied only when a LOADING status arrives.
     */
    private val services = mutableListOf<ServiceItem>()
    /**
     * Rebuilt by every setServiceAdapter call, so observeServices checks isInitialized before
     * submitting to it.
     */
    private lateinit var bookingLeadServiceListAdapter: BookingLeadServiceListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy because viewModelFactory is only set by inject in onCreate. Scoping to the activity
     * means the selected services are shared with the activity's other fragments and outlive this
     * fragment's view.
     */
    private val viewModel: ServiceDeliveryViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ServiceDeliveryViewModel::class.java]
    }

    override fun bindView(view: View) = FragmentServiceDeliveryV2Binding.bind(view)

    override fun getLayoutResId() = R.layout.fragment_service_delivery_v2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel, including verifyBusinessLogin below.
        leadComponent().inject(this)
        // A deep link "leadid" parameter overrides the NEED_ID extra. A blank or non-numeric
        // value gives 0.
        needId = requireActivity().intent.getLongExtra("NEED_ID", 0)
        isFromNudge = requireActivity().intent?.getBooleanExtra("IS_FROM_NUDGE", false) ?: false
        val uri = requireActivity().intent?.data
        uri?.getQueryParameter("leadid")?.let {
            needId = if (it.isNotBlank()) it.toLongOrNull() ?: 0L else 0L
            // Read from the same deep link; blank or non-numeric gives 0, which is then compared
            // with the session's business id.
            val businessId = requireActivity().intent?.data?.getQueryParameter("businessid")
            verifyBusinessLogin(
                if (!businessId.isNullOrBlank()) businessId.toLongOrNull() ?: 0L else 0L,
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (isFromNudge) {
            loadLeadDetailFromServer()
        } else {
            loadLeadDetail()
        }
        // Registered apart from lead loading, so job status results from either submit path are
        // handled.
        observeJobStatus()
    }

    private fun loadLeadDetail() {
        // A null emission keeps the previous leadDetail but still renders, so the screen may
        // render with no lead at all.
        viewModel.fetchLead(needId).observe(
            viewLifecycleOwner,
        ) { lead ->
            lead?.let { leadDetail = it }
            renderLeadDetail()
        }
    }

    private fun loadLeadDetailFromServer() {
        // Ids of 0 or below never reach the server; the screen closes instead.
        if (needId > 0) {
            val leadDetailResult = viewModel.fetchLeadDetail(needId, "", false)
            leadDetailResult.observe(viewLifecycleOwner) { resource ->
                resource?.let {
                    Timber.d("fetchLeadDetailFromServer() in ServiceDeliveryFragmentV2: %s", it.status)
                    when (it.status) {
                        ResourceStatus.SUCCESS -> {
                            showLoading(false)
                            leadDetail = it.data
                            // A lead that fails LeadHelper.isLeadValid closes the screen rather
                            // than rendering.
                            if (LeadHelper.isLeadValid(leadDetail)) {
                                renderLeadDetail()
                            } else {
                                requireActivity().finish()
                            }
                            // Detaching after the first success keeps later emissions from the
                            // same LiveData from rendering again.
                            leadDetailResult.removeObservers(viewLifecycleOwner)
                        }

                        ResourceStatus.ERROR -> {
                            // The offline toast is only a hint; the screen closes after any error.
                            if (!AppUtils.isNetworkConnected(requireActivity())) {
                                UiHelper.showToast(
                                    requireActivity(),
                                    requireActivity().resources.getString(R.string.check_data_connection),
                                )
                            }
                            Timber.e(it.error)
                            showLoading(false)
                            requireActivity().finish()
                        }

                        ResourceStatus.LOADING -> showLoading(true)
                        else -> {}
                    }
                }
            }
        } else {
            Timber.e(Exception("Invalid UserNeedRequestId. ServiceDeliveryFragment"))
            requireActivity().finish()
        }
    }

    /**
     * Lead-items mode: the list starts empty, then each section adds one selected service for its
     * "Package Amount" item with order 1, and one per extra with orders 2, 3, … by index. A
     * section with two extras yields orders 1, 2 and 3.
     */
    private fun populateLeadItems() {
        setServiceAdapter(emptyList())
        leadDetail?.sections?.forEach { section ->
            val packageItem = section.items?.firstOrNull { it.name == "Package Amount" }
            packageItem?.let {
                // The label falls back to the item's own name when the section carries no price
                // value.
                val amountStr = section.price?.value ?: it.name.toString()
                // The amount is the item's value parsed as an int, 0 when absent or unparsable.
                val amountInt = it.value?.toIntOrDefault(0) ?: 0
                viewModel.addSelectedService(
                    SelectedServiceFactory.create(
                        ServiceItem(null, amountInt, null, null, 0, 1, amountStr),
                        Random.nextLong(),
                        false,
                    ),
                )
            }
            section.extras?.forEachIndexed { index, extras ->
                val name = extras.name.toString()
                // Extra amounts are truncated to Int by toInt.
                val value = extras.amount?.toInt() ?: 0
                viewModel.addSelectedService(
                    SelectedServiceFactory.create(
                        ServiceItem(null, value, null, null, 0, index + 2, name),
                        Random.nextLong(),
                        false,
                    ),
                )
            }
        }
    }

    /**
     * Catalogue mode: requests services for the lead's category, or 0 when no category is known;
     * grouped items come first, then ungrouped ones.
     */
    private fun fetchServiceList() {
        viewModel.getServiceList(leadDetail?.detail?.categoryId ?: 0L).observe(
            viewLifecycleOwner,
        ) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    showLoading(false)
                    Timber.d("service list fetched successfully")
                    resource.data?.let { serviceListResponse ->
                        serviceListResponse.groups?.let {
                            it.forEach { serviceCategoryGroup ->
                                serviceCategoryGroup.items?.let {
                                    // This category shows each service prefixed with its group title
                                    if (leadDetail?.detail?.categoryId == 79800L) {
                                        // Copies each item so that its last field becomes "<group
                                        // title> - <item group>", the prefix the submit handler
                                        // later strips.
                                        it.forEach { serviceItem ->
                                            services.add(
                                                ServiceItem(
                                                    serviceItem.title,
                                                    serviceItem.price,
                                                    serviceItem.code,
                                                    serviceItem.options,
                                                    serviceItem.quantity,
                                                    serviceItem.order,
                                                    serviceCategoryGroup.title + " - " + serviceItem.group,
                                                ),
                                            )
                                        }
                                    } else {
                                        services.addAll(
                                            it,
                                        )
                                    }
                                }
                            }
                        }
                        // Ungrouped items are appended after all grouped ones.
                        serviceListResponse.ungrouped?.items?.let { serviceItems -> services.addAll(serviceItems) }
                    }
                    // Runs even when data is null, merging the lead items with whatever services
                    // holds.
                    submitServiceItems()
                }

                ResourceStatus.ERROR -> {
                    Timber.w(resource.error)
                    showLoading(false)
                }

                ResourceStatus.LOADING -> {
                    // Starting a fetch empties the catalogue so that the following success does
                    // not append to earlier results.
                    services.clear()
                    showLoading(true)
                    Timber.d("fetching service list")
                }

                else -> {}
            }
        }
    }

    /**
     * Builds one item per section item, shows the catalogue merged with them through
     * LeadHelper.mergeServices, and also adds each as a selected service with a fresh random id.
     */
    private fun submitServiceItems() {
        val serviceItems = mutableListOf<ServiceItem>()
        leadDetail?.sections?.forEach { section ->
            section.items?.forEachIndexed { index, item ->
                val sortOrder = item.sortOrder ?: -(index + 2)
                serviceItems.add(
                    ServiceItem(null, item.amount ?: 0, null, null, 0, sortOrder, item.name),
                )
            }
        }
        setServiceAdapter(LeadHelper.mergeServices(services, serviceItems))
        serviceItems.forEach {
            viewModel.addSelectedService(
                SelectedServiceFactory.create(
                    it,
                    Random.nextLong(),
                    false,
                ),
            )
        }
    }

    private fun showServiceList() {
        // The add-more button is enabled only in catalogue mode.
        UiUtils.setButtonEnabled(binding?.includeBookingSummary?.btnAddMoreService, true)
        fetchServiceList()
    }

    /**
     * Every call installs a new adapter with this fragment as listener and the lead's category id;
     * passing an empty list leaves the rows to arrive through submitList in observeServices.
     */
    private fun setServiceAdapter(serviceItems: List<ServiceItem>) {
        bookingLeadServiceListAdapter = BookingLeadServiceListAdapter(
            this,
            serviceItems,
            leadDetail?.detail?.categoryId,
        )
        binding?.includeBookingSummary?.rvServices?.adapter = bookingLeadServiceListAdapter
    }

    private fun bindClickListeners() {
        binding?.apply {
            ivBack.setOnClickListener(this@ServiceDeliveryFragmentV2)
            tvCancel.setOnClickListener(this@ServiceDeliveryFragmentV2)
            tvTitle.setOnClickListener(this@ServiceDeliveryFragmentV2)
        }
    }

    /**
     * On a non-empty list, each service's quantity is summed as its amount, shown as the total,
     * and the paid-online amount is subtracted for the editable amount due. Quantities 500 and
     * 250.5 with 300 paid give 750.5 − 300 = 450.5, which roundToInt makes 451.
     */
    private fun observeServices() {
        viewModel.selectedServicesLiveData().observe(viewLifecycleOwner) { list ->
            val hasServices = list.isNotEmpty()
            if (hasServices) {
                if (::bookingLeadServiceListAdapter.isInitialized) {
                    bookingLeadServiceListAdapter.submitList(list)
                }
                totalCost = 0.0
                list.forEach {
                    totalCost += it.quantity
                }
                binding?.tvTotalServiceAmount?.text = totalCost.toString()
                binding?.etServiceAmount?.setText(
                    (
                        totalCost.toString()
                            .toDoubleOrDefault(0.0) - binding?.tvAmountPaidOnline?.text.toString().toDoubleOrDefault(0.0)
                    ).roundToInt().toString(),
                )
            } else {
                // An empty list resets both the total and the amount due to zero.
                bookingLeadServiceListAdapter.submitList(null)
                binding?.tvTotalServiceAmount?.text = "0.0"
                binding?.etServiceAmount?.setText("0")
            }
        }
    }

    private fun showLeadItems() {
        populateLeadItems()
    }

    private fun renderLeadDetail() {
        bindClickListeners()
        observeServices()
        binding?.apply {
            // Only the first section's price feeds the paid-online and total fields, and
            // observeServices subtracts this paid-online text.
            if (leadDetail?.sections?.isNotEmpty() == true) {
                binding?.tvAmountPaidOnline?.text = (leadDetail?.sections?.get(0)?.price?.amount ?: 0).toString()
                binding?.tvTotalServiceAmount?.text = (leadDetail?.sections?.get(0)?.price?.total ?: 0).toString()
            }
            // Lead-items mode when isLeadItemsVisible holds; otherwise, including when no lead is
            // loaded, catalogue mode.
            if (leadDetail?.let { isLeadItemsVisible(it) } == true) {
                showLeadItems()
            } else {
                showServiceList()
            }
            // Adds a blank, expanded service with amount 0. For category 79800 its position is 0,
            // which submit rejects until a service is chosen; other categories get a random
            // position.
            includeBookingSummary.btnAddMoreService.setOnClickListener {
                val service = SelectedService(
                    id = Random.nextLong(),
                    isExpanded = true,
                    position = if (leadDetail?.detail?.categoryId == 79800L) 0 else Random.nextInt(),
                    quantity = 0,
                    name = null,
                )
                viewModel.addSelectedService(service)
            }
            btnSubmit.setOnClickListener {
                leadDetail?.let {
                    AnalyticsTracker2.trackSubmitClick(
                        buildLeadEvent(it, FeedbackType.LEAD),
                        screenName,
                        getLeadSource(it),
                    )
                }
                // The amount due as the user left it is sent as typed, not recomputed.
                val totalCostOfServices = etServiceAmount.text.toString()
                // Leads whose first option id is 149 skip add-on submission and go straight to the
                // job status update.
                if (leadDetail?.options?.firstOrNull()?.id != 149) {
                    val selectedServices = viewModel.currentSelectedServices()
                    if (!selectedServices.isNullOrEmpty()) {
                        // Each service needs an amount or a name; grouped categories also need a chosen service
                        val isValid = selectedServices.all { service ->
                            if (service.quantity <= 0 && service.name.isNullOrBlank()) {
                                return@all false
                            }
                            if (leadDetail?.detail?.categoryId == 79800L) {
                                // Drops the group prefix added in fetchServiceList, turning "Group
                                // - Item" into "Item"; a name without " - " stays whole. This
                                // changes the service in place, and because all stops at the first
                                // false, services after an invalid one are left unchanged.
                                service.name = service.name?.substringAfter(" - ")
                                if (service.position == 0) {
                                    return@all false
                                }
                            }
                            true
                        }
                        if (isValid) {
                            submitAddOnServices(selectedServices, totalCostOfServices)
                        } else {
                            showToast("Invalid Service / Amount")
                        }
                    } else {
                        // With nothing selected, an empty list is submitted along with the entered
                        // total.
                        submitAddOnServices(totalCostOfServices = totalCostOfServices)
                    }
                } else {
                    // The entered amount goes through toIntOrDefault with 0 as the default.
                    updateJobStatus(getLeadId(leadDetail), totalCostOfServices.toIntOrDefault(0))
                }
            }
        }
    }

    /**
     * Success shows the job as done only when the first returned job status is both completed and
     * verified; any other status shows a failure toast, and a null status list shows nothing.
     */
    private fun observeJobStatus() {
        viewModel.jobStatusLiveData().observe(viewLifecycleOwner) { resource ->
            resource?.let {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        showLoading(false)
                        Timber.d("Job done status updated successfully....")
                        it.data?.let { response ->

                            response.jobStatuses?.let { jobStatuses ->
                                val jobStatus = jobStatuses.firstOrNull()
                                if (jobStatus != null && jobStatus.isCompleted && jobStatus.isVerified) {
                                    LeadHelper.showJobDone(jobStatus, isFromNudge, requireActivity())
                                } else {
                                    UiHelper.showToast(
                                        requireActivity(),
                                        resources.getString(R.string.job_done_failure_msg),
                                    )
                                }
                            }
                        }
                    }

                    ResourceStatus.ERROR -> {
                        showLoading(false)
                        if (!AppUtils.isNetworkConnected(requireActivity())) {
                            UiHelper.showToast(
                                requireActivity(),
                                resources.getString(R.string.check_data_connection),
                            )
                        }
                        Timber.e(it.error)
                    }

                    ResourceStatus.LOADING -> showLoading(true)
                    else -> {}
                }
            }
        }
    }

    private fun updateJobStatus(
        leadId: Long,
        amount: Int,
    ) {
        // Both text arguments of the request are sent as empty strings.
        val request = viewModel.createJobStatusRequest(leadId, "", amount, "")
        viewModel.submitJobStatus(request)
    }

    /**
     * All three views share one action: track a back click when a lead is loaded, then close the
     * screen.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack, R.id.tvCancel, R.id.tvTitle -> {
                leadDetail?.let {
                    AnalyticsTracker2.trackBackClick(
                        buildLeadEvent(it, FeedbackType.LEAD),
                        screenName,
                        getLeadSource(it),
                    )
                }
                requireActivity().finish()
            }
        }
    }

    /**
     * Sends the user id, lead id, selected services and entered total as one request. Success
     * shows the success message or the server's message, then updates the job status either way.
     */
    private fun submitAddOnServices(
        selectedServices: List<SelectedService> = emptyList(),
        totalCostOfServices: String,
    ) {
        val addOnRequest = AddOnRequest(
            UserSession.getUserId(),
            getLeadId(leadDetail),
            selectedServices,
            totalCostOfServices,
        )
        viewModel.submitAddOnServices(addOnRequest).observe(
            viewLifecycleOwner,
        ) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    showLoading(false)
                    // A success without data stops here and skips the job status update.
                    val apiResponse = resource.data ?: return@observe
                    if (apiResponse.isSuccess) {
                        showToast("add on services updated successfully")
                    } else {
                        showToast(apiResponse.message)
                    }
                    Timber.d("add on services updated successfully")
                    // The job status reuses the same entered total, parsed to an int with 0 as the
                    // default.
                    updateJobStatus(getLeadId(leadDetail), totalCostOfServices.toIntOrDefault(0))
                }

                ResourceStatus.ERROR -> {
                    showLoading(false)
                    Timber.w(resource.error)
                }

                ResourceStatus.LOADING -> {
                    showLoading(true)
                    Timber.d("updating add on services")
                }
                else -> {}
            }
        }
    }

    /**
     * Without a login the login screen opens and this activity closes. When logged in under a
     * different business, that business's login is fetched on the IO dispatcher, and its token and
     * id are saved back on the main dispatcher.
     */
    private fun verifyBusinessLogin(businessId: Long) {
        if (!UserSession.isLoggedIn()) {
            val activity = requireActivity()
            val bundle = Bundle()
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            activity.finish()
        } else if (businessId != UserSession.getBusinessId()) {
            // GlobalScope is not tied to the fragment's lifecycle, so this work carries on after
            // the screen closes.
            GlobalScope.launch(Dispatchers.Main) {
                val businessLoginResponse = withContext(Dispatchers.IO) {
                    viewModel.fetchBusinessLogin(businessId)
                }
                if (businessLoginResponse != null) {
                    UserSession.saveToken(businessLoginResponse.token)
                    UserSession.saveBusinessId(businessId)
                } else {
                    Timber.e(Exception("Invalid business login"))
                }
            }
        }
    }

    /**
     * The ViewModel owns the selected-services list, so edits from the adapter go there rather
     * than to the adapter's own rows.
     */
    override fun onRemoveService(service: SelectedService) {
        viewModel.removeSelectedService(service)
    }

    override fun onUpdateService(service: SelectedService) {
        viewModel.updateSelectedService(service)
    }
}
