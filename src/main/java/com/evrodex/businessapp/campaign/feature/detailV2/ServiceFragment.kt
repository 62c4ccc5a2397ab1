/*
 * Shows a campaign's service list with a horizontal strip of recommendations above it, and submits
 * the user's picks. After the view is created, it asks the activity-scoped view model to fetch
 * services and load lead deliveries. The lead result then starts observing the service list, which
 * is drawn together with the stored delivery list. On the first resume it observes the campaign's
 * attribute state: details fill the attribute recommendations, and missing details fall back to
 * campaign needs, which switch the fragment into the need flow. Submit then either posts the
 * selected service ids or opens an in-app search screen with the campaign's needs.
 */
package com.evrodex.businessapp.campaign.feature.detailV2

import adapter.AttributeAdapter
import adapter.RecommendedNeedAdapter
import adapter.ServiceAdapter
import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import response.ApiResponse
import attribute.CampaignDetails
import attribute.CampaignDetailsResponse
import attribute.ServiceItem
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.FragmentCampaignServiceNewBinding
import entity.LeadItem
import entity.LeadRequestData
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignFragmentV2
import com.evrodex.chat.utils.ToastUtils
import core.ServiceRequestParams
import session.UserSession
import need.NeedItem
import need.NeedsResponse
import need.SelectedNeed
import resource.Resource
import resource.ResourceStatus
import leads.LeadResponse
import td.ServicesState
import timber.log.Timber
import app.util2.show
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import javax.inject.Inject

/**
 * Registered as the listener of the attribute and need adapters, so taps in those adapters call
 * the overrides below.
 */
class ServiceFragment : BaseCampaignFragmentV2<FragmentCampaignServiceNewBinding>(),
    SwipeRefreshLayout.OnRefreshListener, AttributeAdapter.AttributeListener,
    RecommendedNeedAdapter.NeedListener {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_campaign_service_new
    }

    /**
     * Created in setupRecyclerViews; showServiceList relies on it, so no list result may be
     * handled before onViewCreated has run.
     */
    private lateinit var serviceAdapter: ServiceAdapter
    /**
     * Both recommendation adapters are rebuilt each time recommendations are shown and attached to
     * the same rvRecommendedServiceList, so the one set up last is the one displayed.
     */
    private lateinit var needRecommendedServiceAdapter: RecommendedNeedAdapter
    private lateinit var attributeRecommendedServiceAdapter: AttributeAdapter
    private var fromCampaignNeed = false
    /**
     * Read from the arguments and passed to serviceAdapter.setData with every list update.
     */
    private var hideSearch = false
    /**
     * Stays 0 when no arguments were given; observeCampaignNeeds ignores ids that are not
     * positive.
     */
    private var campaignId: Long = 0
    /**
     * Reused by buildSelectedServices, which clears and refills it, so the list it returns is this
     * same object.
     */
    private var needs = arrayListOf<SelectedNeed>()
    private var keyword: String = ""
    /**
     * Set to true only when campaign needs arrive. It then routes both the analytics event and the
     * submit path to the need flow, and nothing shown here resets it.
     */
    private var isNeedFlowSelected = false
    /**
     * Replaced only by a non-empty delivery list from loadServices, so an empty or failed result
     * keeps the previous one.
     */
    private var leadDeliveryList: ArrayList<LeadItem> = ArrayList()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the selection sets and lists are shared with anything else there
     * using this view model. Being lazy, its first access must come after injection in onCreate,
     * or reading the lateinit factory throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[CampaignDetailViewModel::class.java]
    }

    private fun setupAttributeRecommendedAdapter() {
        attributeRecommendedServiceAdapter = AttributeAdapter(this)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.rvRecommendedServiceList?.apply {
            this.layoutManager = layoutManager
            adapter = attributeRecommendedServiceAdapter
        }
    }

    private fun setupNeedRecommendedAdapter() {
        needRecommendedServiceAdapter = RecommendedNeedAdapter(this)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.rvRecommendedServiceList?.apply {
            this.layoutManager = layoutManager
            adapter = needRecommendedServiceAdapter
        }
    }

    /**
     * The adapter is created first so that the loads started below have somewhere to deliver
     * results through showServiceList.
     */
    private fun setupRecyclerViews() {
        serviceAdapter = ServiceAdapter(requireContext())
        val serviceLayoutManager = LinearLayoutManager(activity)
        serviceLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.rvServiceList?.apply {
            this.layoutManager = serviceLayoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = serviceAdapter
        }
        // Only starts the fetch; nothing is observed here, and the list is read later through
        // observeServiceList once the lead load answers.
        requestCampaignServices()
        loadServices()
    }

    /**
     * Logs the submit event for the current flow before acting, so the event is sent even when the
     * selection is empty and only a toast follows.
     */
    override fun onSubmitClicked() {

        if (isNeedFlowSelected) {
            Analytics.logNeedRecommendationSubmit(trackingSource())
        } else {
            Analytics.logServiceRecommendationSubmit(trackingSource())
        }

        onSubmitClickedInternal()

    }

    /**
     * Pull to refresh loads the campaign's services again, as a successful submit does.
     */
    override fun onRefresh() {

        viewModel.refreshServices(campaignId)


    }


    /**
     * Keeps the id set free of repeats when an item is selected again.
     */
    override fun onServiceSelected(serviceId: Long) {
        if (!viewModel.selectedServiceIds().contains(serviceId)) {
            viewModel.selectedServiceIds().add(serviceId)
        }
    }

    override fun onNeedSelected(needId: Long) {
        viewModel.selectedNeedIds().add(needId)

    }

    /**
     * With a connection, registers the service list observer again so its current value is
     * delivered; without one, it only shows a toast.
     */
    override fun onNetworkRetry() {
        if (ToastUtils.isNetworkAvailable()) {
            observeServiceList()
        } else {
            showToast(getString(R.string.no_internet_try_again))
        }
    }


    override fun onServiceRemoved(serviceId: Long) {
        viewModel.selectedServiceIds().remove(serviceId)
    }

    /**
     * Clears every selected need id; the campaignId argument is not used.
     */
    override fun onNeedsCleared(campaignId: Long) {
        viewModel.selectedNeedIds().clear()
    }


    private fun loadServices() {
        // Requests lead data for this campaign with a city id of 0 and empty date bounds. The
        // result is observed with the view lifecycle and handed to handleServiceResult.
        val request = LeadRequestData(
            sessionId = UserSession.sessionId,
            sessionSecret = UserSession.sessionSecret,
            cityId = 0,
            fromDate = "",
            toDate = "",
            campaign = this.campaignId,
        )
        viewModel.loadServices(request).observe(viewLifecycleOwner) { resource ->
            handleServiceResult(this, resource)
        }
    }

    private fun requestCampaignServices() {
        // The request carries 37 as its first value, a fresh session timestamp, the campaign id
        // and the keyword, which stays empty in this fragment.
        val request = ServiceRequestParams(
            37,
            UserSession.timestamp(),
            this.campaignId,
            this.keyword
        )
        viewModel.fetchServices(request)
    }

    /**
     * Picks the message by connectivity at the moment the list turns out empty.
     */
    private fun showEmptyState() {
        val message = if (isNetworkConnected()) {
            getString(R.string.empty_label_service)
        } else {
            getString(R.string.empty_label_no_network)
        }
        showEmpty(message)
    }

    private fun showAttributeRecommendations(services: List<ServiceItem?>?, score: Double?) {
        print(score.toString())
        if (services != null) {
            // Clears the service selection even if the grouping below comes out empty, so every
            // new details result drops earlier picks.
            viewModel.selectedServiceIds().clear()

            // Groups by category name, with null items and null names under the null key. For
            // example, services in categories X, Y, X give {X: [first, third], Y: [second]}; only
            // a non-empty map shows the strip.
            val map = services.toList().groupBy { it?.categoryName }
            if (map.isNotEmpty()) {
                setupAttributeRecommendedAdapter()
                binding?.recommendedService?.show()
                attributeRecommendedServiceAdapter.submit(map)
            }
        }
    }

    /**
     * Mirrors showAttributeRecommendations for needs: it clears the need selection, groups by
     * category and shows the strip when there is at least one group.
     */
    private fun showNeedRecommendations(services: List<NeedItem?>?) {
        if (services != null) {
            viewModel.selectedNeedIds().clear()
            val map = services.toList().groupBy { it?.categoryName }

            if (map.isNotEmpty()) {
                setupNeedRecommendedAdapter()
                binding?.recommendedService?.show()
                needRecommendedServiceAdapter.submit(map)
            }
        }

    }

    /**
     * Stores the details' services in the view model before drawing them as recommendations.
     */
    private fun setCampaignServices(campaign: CampaignDetails) {
        viewModel.setCampaignServices(campaign.services)
        showAttributeRecommendations(campaign.services, campaign.score)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
    }

    override fun bindView(view: View): FragmentCampaignServiceNewBinding = FragmentCampaignServiceNewBinding.bind(view)


    private fun observeServiceList() {
        viewModel.serviceList().observe(viewLifecycleOwner) { result ->
            handleServiceListResult(this, result)
        }
    }

    /**
     * Stops the refresh spinner first. It then either fills the adapter with the services, header,
     * stored delivery list and hideSearch flag, or shows the empty state for a null state or an
     * empty list.
     */
    private fun showServiceList(serviceResponse: ServicesState?) {
        setRefreshing(false)
        if (serviceResponse != null) {
            val services = serviceResponse.services()
            if (!services.isNullOrEmpty()) {
                serviceAdapter.setData(services, serviceResponse.header, leadDeliveryList, hideSearch)
            } else {
                showEmptyState()
            }
        } else {
            showEmptyState()
        }
    }


    override fun onResume() {
        super.onResume()
        observeAttributeState()
    }

    /**
     * In the need flow the payload comes from the view model's campaign need list, not from the
     * ids picked in the strip. In the service flow, the picked ids must be non-empty before the
     * request is built and sent.
     */
    private fun onSubmitClickedInternal() {
        if (isNeedFlowSelected) {
            val needs = buildSelectedServices()
            if (needs.isNotEmpty()) {
                launchSearchWithNeeds(needs)
            } else {
                showToast(getString(R.string.select_minimum_one_need))
            }
        } else {
            val serviceIds = viewModel.selectedServiceIds()
            if (serviceIds.isNotEmpty()) {
                // Observed with the fragment as owner, so the result is still delivered while this
                // fragment's view is gone, but not once the fragment itself is gone.
                viewModel.submitServices(viewModel.buildSubmitRequest())
                    .observe(this) { result ->
                        handleSubmitResult(this, result)
                    }
            } else {
                showToast(getString(R.string.select_minimum_one_service))
            }
        }
    }

    /**
     * Opens the search URI inside this app by setting the package and the browsable category. The
     * first need's sub-category id is sent as SUB_CAT_ID, so the caller must pass a non-empty
     * list.
     */
    private fun launchSearchWithNeeds(needs: ArrayList<SelectedNeed>) {
        val uri = ScoreUrlBuilder().searchUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage(requireActivity().packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.putExtra("IS_FROM_CAMPAIGN_NEED_RECOMMENDATION", true)
        intent.putExtra("SUB_CAT_ID", needs[0].subCategoryId)
        intent.putExtra("IS_HIDE_SEARCH", true)
        intent.putExtra("needs", needs)
        startActivity(intent)
    }

    /**
     * Builds one SelectedNeed per campaign need with its category, its sub-category and a
     * timestamp taken for each item.
     */
    private fun buildSelectedServices(): ArrayList<SelectedNeed> {
        val campaignNeedList = viewModel.campaignNeedList()
        needs.clear()
        for (need in campaignNeedList) {
            val categoryId = need.categoryId
            val subCategoryId = need.subCategoryId
            val timestamp = UserSession.timestamp()
            needs.add(SelectedNeed(timestamp, categoryId, subCategoryId))
        }
        return needs
    }

    private fun observeAttributeState() {
        // Observed with the fragment, not its view lifecycle, as owner, and started on the first
        // resume; a later resume (back from another tab or screen) finds it observed already.
        if (viewModel.attributeState().hasObservers()) return
        viewModel.attributeState().observe(this) { result ->
            handleAttributeResult(this, result)
        }
    }

    /**
     * Only a positive campaign id starts observing needs, with the fragment as owner.
     */
    private fun observeCampaignNeeds(campaignId: Long?) {
        if (campaignId != null && campaignId > 0) {
            viewModel.campaignNeeds().observe(this) { result ->
                handleCampaignNeedsResult(this, result)
            }
        }
    }

    /**
     * Refreshes services only for request code 1112 with RESULT_OK; any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == 1112) {
            viewModel.refreshServices(campaignId)
        }
    }

    /**
     * Arguments are read before injection; missing keys give false and 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fromCampaignNeed = it.getBoolean("fromCampaignNeed")
            campaignId = it.getLong("campaignid")
            hideSearch = it.getBoolean("hideSearch")
        }
        // Injection happens here, before onViewCreated first reads the lazy viewModel.
        buildComponent().inject(this)
    }

    companion object {

        /**
         * Values are kept in the arguments, so a fragment that the system recreates gets them back
         * in onCreate.
         */
        fun create(
            fromCampaignNeed: Boolean,
            campaignId: Long,
            hideSearch: Boolean
        ): ServiceFragment {
            return ServiceFragment().apply {
                arguments = bundleOf("fromCampaignNeed" to fromCampaignNeed, "campaignid" to campaignId, "hideSearch" to hideSearch)
            }
        }

        /**
         * Success draws the list and stops the spinner, and an error only stops it. Loading shows
         * the spinner only when a network is available, and a null result does nothing.
         */
        private fun handleServiceListResult(fragment: ServiceFragment, result: Resource<*>?) {
            when (result?.status) {
                ResourceStatus.SUCCESS -> {
                    fragment.showServiceList(result?.data as ServicesState?)
                    fragment.setRefreshing(false)
                }

                ResourceStatus.ERROR -> fragment.setRefreshing(false)
                ResourceStatus.LOADING -> if (ToastUtils.isNetworkAvailable()) fragment.setRefreshing(true)
                else -> Unit
            }
        }

        /**
         * Success with details draws the attribute recommendations, and success without details
         * falls back to loading campaign needs. Errors are only logged.
         */
        private fun handleAttributeResult(fragment: ServiceFragment, result: Resource<*>?) {
            when (result?.status) {
                ResourceStatus.SUCCESS -> {
                    val campaign = (result?.data as CampaignDetailsResponse?)?.details
                    if (campaign != null) {
                        fragment.setCampaignServices(campaign)
                    } else {
                        fragment.observeCampaignNeeds(fragment.campaignId)
                    }
                }

                ResourceStatus.ERROR -> Timber.d(result?.message)
                else -> Unit
            }
        }

        /**
         * A non-null needs body switches the fragment to the need flow before the needs are stored
         * and shown; a null body leaves the attribute flow in place.
         */
        private fun handleCampaignNeedsResult(fragment: ServiceFragment, result: Resource<*>?) {
            when (result?.status) {
                ResourceStatus.SUCCESS -> {
                    val body = (result?.data as NeedsResponse?)?.data
                    if (body != null) {
                        fragment.isNeedFlowSelected = true
                        fragment.viewModel.setCampaignNeeds(body.needs)
                        fragment.showNeedRecommendations(body.needs)
                    }
                }

                ResourceStatus.ERROR -> Timber.d(result?.message)
                else -> Unit
            }
        }

        /**
         * Loading shows the progress dialog. On success the toast is the selected service names
         * joined by ", " followed by the success string, for example "A, B" plus the message, and
         * services are refreshed. An unsuccessful response shows its own message instead.
         */
        private fun handleSubmitResult(fragment: ServiceFragment, result: Resource<*>) {
            when (result.status) {
                ResourceStatus.LOADING -> fragment.showLoading("Loading..")
                ResourceStatus.SUCCESS -> {
                    // Returns before hideProgress when the data is null.
                    val response = result.data as ApiResponse? ?: return
                    fragment.hideProgress()
                    if (response.isSuccess) {
                        val selectedServices =
                            fragment.viewModel.selectedServiceNames().joinToString(", ")
                        fragment.showToast(selectedServices + fragment.getString(R.string.phone_verified_success_message))
                        fragment.viewModel.refreshServices(fragment.campaignId)
                        Analytics.logServicesAdded()
                    } else {
                        fragment.showToast(response.message())
                    }
                }

                ResourceStatus.ERROR -> {
                    Timber.d(result.message)
                    fragment.hideProgress()
                }

                else -> Unit
            }
        }

        /**
         * Both success and error end by observing the service list, so the list is still shown
         * when the lead request fails; only success can replace the delivery list.
         */
        private fun handleServiceResult(fragment: ServiceFragment, result: Resource<*>?) {
            when (result?.status) {
                ResourceStatus.SUCCESS -> {
                    val serviceResponse = result?.data as LeadResponse? ?: return
                    val deliveryList = serviceResponse.deliveryList
                    if (!deliveryList.isNullOrEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        fragment.leadDeliveryList = deliveryList as ArrayList<LeadItem>
                    }
                    fragment.observeServiceList()
                }

                ResourceStatus.ERROR -> {
                    fragment.setRefreshing(false)
                    fragment.observeServiceList()
                }

                ResourceStatus.LOADING -> fragment.setRefreshing(true)
                else -> Unit
            }
        }
    }
}
