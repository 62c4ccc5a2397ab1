/*
 * Shows the services of a campaign, grouped by category, in an expandable list, with a spinner for
 * choosing the city whose services are shown. It reads a view model scoped to the activity. The
 * campaign result picks whether the add-location icon may appear, and the services result fills
 * the list, the spinner and the retry flag. Choosing a city in the spinner either filters the
 * services already loaded, for "All", or loads that city's services in the background. Both action
 * buttons open other screens only after a services status has allowed a retry.
 */
package com.evrodex.businessapp.campaign.feature.detail.service

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ce.ServiceAdapter
import com.evrodex.businessapp.base.feature.claim.entity.campaign.Campaign
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.FragmentCampaignServiceBinding
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignFragmentV2
import com.evrodex.chat.utils.ToastUtils
import app.analytics2.CampaignEventTracker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.ResourceStatus
import sd.CityInfo
import lib.campaign.module.core.entity.CityDetail
import sd.CityUtils
import sd.ServiceCategory
import sd.ServiceItem
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import ui.setOnItemSelectedCallback
import timber.log.Timber
import td.ServicesState
import model.ActivityType

class CampaignServiceFragment :
    BaseCampaignFragmentV2<FragmentCampaignServiceBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds extra city entries that are appended to the spinner after the cities from the services
     * state.
     */
    private val cities: ArrayList<CityDetail> = ArrayList()
    /**
     * Backs the spinner adapter and is sent to the location picker, so it is rebuilt on every
     * services result.
     */
    private val selectedCities: ArrayList<CityDetail> = ArrayList()
    private lateinit var serviceAdapter: ServiceAdapter
    /**
     * Set from the chosen spinner city and passed to the location picker and the campaign page.
     */
    private var campaignId: Long = 0
    private var cityId: String = ""
    private var hideActionButton: Boolean = false
    private var campaignInfo: CityInfo? = null

    private var allCitiesSelected: Boolean = false


    /**
     * Set from the services info status. When a status is present, it is true only for -1 or 100.
     * It stays unchanged when the status is null.
     */
    private var canRetry=false;

    /**
     * The background load for the chosen city. It is cancelled on each new selection so a slower,
     * older load cannot overwrite the list.
     */
    private var cityJob: Job? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built lazily because the factory is injected in onCreate, so the first access must come
     * after injection.
     */
    private val viewModel: CampaignDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[CampaignDetailViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of viewModel, whose lazy builder reads
        // viewModelFactory.
        buildComponent().inject(this)
    }

    override fun getLayoutResId() = R.layout.fragment_campaign_service

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun observeCampaign() {
        val campaignData = viewModel.campaignState
        // After the first success with data, the observer is removed, so handleCampaign and the
        // city observer are set up only once per view.
        campaignData.observe(viewLifecycleOwner) {
            when (it?.status) {
                ResourceStatus.SUCCESS -> {
                    it.data?.let { campaignRes ->
                        campaignData.removeObservers(viewLifecycleOwner)
                        campaignRes.campaign?.let { campaignDetail -> handleCampaign(campaignDetail) }
                    }

                }

                ResourceStatus.ERROR -> Timber.d(Exception(it.message))
                ResourceStatus.LOADING -> showLoading(true)
                else -> {}
            }
        }
    }

    /**
     * isRefresh chooses between the swipe indicator and the full loading view while data loads.
     */
    private fun observeServices(isRefresh: Boolean) {
        val servicesData = viewModel.servicesState
        // Clears earlier observers first, so calling this again from onRefresh does not stack a
        // second observer on the same data.
        servicesData.removeObservers(viewLifecycleOwner)
        servicesData.observe(viewLifecycleOwner) {
            when (it?.status) {
                ResourceStatus.SUCCESS -> {
                    renderServices(it.data)
                    binding?.refreshLayout?.isRefreshing = false
                    showLoading(false)
                }

                ResourceStatus.ERROR -> {
                    showLoading(false)
                    binding?.refreshLayout?.isRefreshing = false
                }

                ResourceStatus.LOADING ->{
                  // With no network, the loading state shows no indicator.
                  if(ToastUtils.isNetworkAvailable()){
                      if(isRefresh){
                          binding?.refreshLayout?.isRefreshing=true
                      }else{
                          showLoading(true)
                      }

                  }
                }

                else -> {}
            }
        }
    }

    private fun observeCityState(isFlex: Boolean) {
        val citiesData = viewModel.cityState
        citiesData.observe(viewLifecycleOwner){resource ->
            when(resource?.status){
                ResourceStatus.SUCCESS ->{
                    showLoading(false)
                    // A city result with no detail counts as not expired.
                    val isAllCitiesCompletedExpired =  resource.data?.detail?.isAllCitiesExpired ?: false
                    binding?.citySpinner?.ivAddLoc?.let {
                        // The add-location icon needs three things: the config flag is on, the
                        // campaign is not flex, and not every city is expired.
                        setVisible(it, AppConfig.isAddLocationEnabled() && !isFlex && !isAllCitiesCompletedExpired)
                    }
                }
                ResourceStatus.ERROR -> {
                    showLoading(false)
                }
                ResourceStatus.LOADING -> {
                    showLoading(true)
                }
                else -> {}
            }
        }
    }

    private fun handleCampaign(entity: Campaign) {
        val campaignType = ActivityType.fromCode(entity.groupId)
        // Both FLEX and FLEX_START count as flex, which hides the add-location icon.
        observeCityState(campaignType == ActivityType.FLEX || campaignType == ActivityType.FLEX_START)
    }

    private fun renderServices(state: ServicesState?) {
        showLoading(false)
        val binding = this.binding ?: return
        if (state == null) {
            showEmptyState()
            return
        }
        setVisible(binding.layoutGroup, true)
        val info = state.info()
        // Later, the all-cities check sets headerGroup visibility again. So whenever info is
        // present, the header ends up following that check rather than showHeader.
        info?.showHeader?.let {
            serviceAdapter.setHeaderVisible(it)
            setVisible(binding.includeHeader.headerGroup, it)
        }

        info?.let {
            val allCities = CityUtils.isAllCities(it)
            setVisible(binding.includeHeader.headerGroup,!allCities)
            setVisible(binding.addService,!allCities)
        }


            // Cleared before refilling so repeated results do not duplicate spinner entries.
            selectedCities.clear()
        // A non-empty list fills the adapter and the spinner, and an empty list shows the empty
        // state. When services() is null, neither happens and the list stays as it was.
        state.services()?.let {
            if (it.isNotEmpty()) {
                serviceAdapter.update(it, allCitiesSelected, state.categories(), info?.let{ it1
                    -> CityUtils.isAllCities(it1)})
                state.cities()?.let { cities ->
                    selectedCities.addAll(cities)
                }
                campaignInfo = info
                setupCitySpinner(state)
            } else {
                showEmptyState()
            }
        }
        val stateValue = info?.status
        stateValue?.let {
            canRetry= stateValue==-1 || stateValue==100
        }
    }



    private fun setupCitySpinner(state: ServicesState) {
        if (selectedCities.isEmpty()) return
        val binding = this.binding ?: return

        // With no extra cities, the spinner background is made transparent.
        if(cities.size>0){
            cities.forEach {
                selectedCities.add(it)
            }
        }else{
            binding.citySpinner.citySpinner.background=ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
        }

        // Two or more cities get an "All" entry with id 0 and the first city's campaignId, placed
        // at index 0. For example, cities A and B give [All, A, B] and set allCitiesSelected.
        if (selectedCities.size > 1) {
            allCitiesSelected = true
            selectedCities.add(
                0,
                CityDetail(0, "All", 0, selectedCities[0].campaignId)
            )
        }

        binding.citySpinner.citySpinner.adapter =
            ArrayAdapter(
                requireContext(),
                2131558569,
                selectedCities
            )
        val spinner = binding.citySpinner.citySpinner
        // The callback captures the state passed to this call, so "All" filters that snapshot even
        // after a newer refresh.
        spinner.setOnItemSelectedCallback { item->
            item?.let{
                var services: List<ServiceItem> = emptyList()
                var categories: List<ServiceCategory> = emptyList()
                // The "All" choice is found by comparing the selected item's text with "All".
                allCitiesSelected = spinner.selectedItem.toString()=="All"
                val cityItem = it as CityDetail
                campaignId = cityItem.campaignId
                cityId = cityItem.id.toString()
                cityJob?.cancel()
                // "All" reuses the services already in state, keyed by the entry's id of 0, and
                // needs no new load.
                if (allCitiesSelected) {
                    updateServicesForCity(cityItem, state)
                } else {
                    cityJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        // Both lookups run on the IO dispatcher. The adapter update then runs back
                        // on Main inside the same job, so cancelling the job also skips the
                        // update.
                        withContext(Dispatchers.IO) {
                            services = viewModel.getServices(cityItem.id,cityItem.campaignId)
                            categories = viewModel.getServiceCategories(cityItem.id,cityItem.campaignId)

                        }
                        serviceAdapter.update(services, allCitiesSelected, categories,
                            state.info()?.let { it -> CityUtils.isAllCities(it)}
                        )
                    }
                }
            }
        }
    }

    private fun setupViews() {
        serviceAdapter = ServiceAdapter(context)

        this.binding?.apply {
            expandableList.setAdapter(serviceAdapter)
            refreshLayout.setOnRefreshListener(this@CampaignServiceFragment)
            observeCampaign()
            // Only the initial value of hideActionButton is applied here. renderServices and
            // showEmptyState can change addService visibility later.
            setVisible(addService, !hideActionButton)
            observeServices(false)
            addService.setOnClickListener {
                // canRetry is false until a services result with status -1 or 100 has arrived, so
                // early taps only show a toast.
                if(canRetry){
                    openCampaignPage()
                }else{
                    showToast(getString(R.string.refresh_and_try_later))
                }
            }
            citySpinner.ivAddLoc.setOnClickListener {
                if(canRetry){
                    openLocationPicker()
                }else{
                    showToast(getString(R.string.refresh_and_try_later))
                }
            }

        }

    }

    private fun updateServicesForCity(
        cityItem: CityDetail,
        state: ServicesState
    ) {
        serviceAdapter.update(
            state.getServicesFor(cityItem.id),
            allCitiesSelected,
            state.categories(),
           state.info()?.let { it -> CityUtils.isAllCities(it)},
        )
    }

    private fun openLocationPicker(){
        // Sends the current spinner list, including any "All" entry, along with the last selected
        // campaignId.
        val locationPickerIntent= Intent(activity, AddNewLocationActivity::class.java).apply {
            putParcelableArrayListExtra("user_selected_cities",selectedCities)
            putExtra("campaignid", campaignId)
        }
        startActivity(locationPickerIntent)
    }
    private fun openCampaignPage() {
        val intent = Intent(
            Intent.ACTION_VIEW, ScoreUrlBuilder().build()
        )
        // Limits the view intent to this app's own package, so the URL opens inside the app.
        intent.setPackage(requireActivity().packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.putExtra("isFromCampaign",true)
        intent.putExtra("campaignid",campaignId)
        intent.putExtra("CITY_ID",cityId)
        // A RESULT_OK from the campaign page reloads the view model data, which flows back through
        // the services observer.
        startForResult(intent) {
            if (it.resultCode == android.app.Activity.RESULT_OK) {
                viewModel.refresh()
            }
        }

        CampaignEventTracker.trackServicesTabEditButtonClick(source)
    }

    private fun showEmptyState() {
        this.binding?.apply {
            setVisible(layoutGroup, false)
            setVisible(addService, false)
        }
        // The message tells "no services" apart from "no network", using the connection at the
        // time of the call.
        val message = if (isNetworkConnected()) {
            getString(R.string.empty_label_service)
        } else {
            getString(R.string.empty_label_no_network)
        }
        setEmptyMessage(message)
    }


    override fun bindView(view: View): FragmentCampaignServiceBinding =
        FragmentCampaignServiceBinding.bind(view)

    override fun onRefresh() {
        // Without a network, no reload is started and only a toast is shown.
        if(ToastUtils.isNetworkAvailable()){
            viewModel.refresh()
            observeServices(true)
        }else{
            showToast(getString(2131886196))
        }
    }
}
