/*
 * Shows the services mapped to one campaign in an expandable list, lets the user narrow the list
 * by city, and moves on to a success screen when the user submits. The campaign id travels from
 * newInstance through the fragment arguments into setupViews, which wires the buttons and asks the
 * view model to load. Each Resource state the view model emits goes to onStateChanged, which fills
 * the shared cities list, the header and the service adapter, then builds the city spinner.
 * Choosing a city in the spinner refills the adapter from the full subcategory list. onAttach must
 * run first, because it injects the factory that the lazy viewModel needs.
 */
package com.evrodex.businessapp.profile.ui.acia.steps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentAciaStep3Binding
import com.evrodex.businessapp.profile.ui.acia.AciaSuccessActivity
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import ui.setOnItemSelectedCallback
import javax.inject.Inject
import listener.AciaStepListener
import resource.Resource
import resource.ResourceStatus
import servicelist.ServiceAdapter
import servicemapping.CityItem
import servicemapping.ServiceData
import servicemapping.ServiceMapper
import servicemapping.SubCategoryItem
import com.evrodex.businessapp.profile.viewmodel.AciaServiceMappingViewModel

class AciaServiceMappingFragment : BaseProfileFragmentV2<FragmentAciaStep3Binding>() {

    /**
     * Lazy, so requireContext is called only once the fragment is attached; the list, city
     * filtering and the submit check all share this adapter.
     */
    private val adapter : ServiceAdapter by lazy { ServiceAdapter(requireContext()) }
    /**
     * Lazy because viewModelFactory is injected in onAttach, so the first access has to come after
     * attach.
     */
    private val viewModel: AciaServiceMappingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AciaServiceMappingViewModel::class.java]
    }

    /**
     * Stays 0 when no arguments are supplied, and then isAllEntriesValid rejects submission.
     */
    private var campaignId: Long = 0
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Backing list of the spinner, cleared and refilled on each successful load.
     */
    private var cities: ArrayList<CityItem> = ArrayList()

    private lateinit var callback : AciaStepListener

    private fun observeCampaign(campaignId: Long){
        viewModel.loadServiceMapping(campaignId)
        viewModel.getServiceMapping().observe(viewLifecycleOwner){
            onStateChanged(it)
        }
    }

    override fun bindView(view: View): FragmentAciaStep3Binding {
        return FragmentAciaStep3Binding.bind(view)
    }

    /**
     * A null state falls to the else branch and does nothing; an error only hides the loading
     * indicator and leaves any earlier data on screen.
     */
    private fun onStateChanged(state: Resource<ServiceData>?) {
        when (state?.status) {
            ResourceStatus.LOADING -> {
                setLoading(true)
            }
            ResourceStatus.SUCCESS -> {
                setLoading(false)

                state.data?.let {it ->
                    cities.clear()
                    cities.addAll(it.cities)

                    updateHeader(binding?.serviceListHeader?.tvCplHeader, it.header)

                    // The adapter first shows every subcategory; a later city selection replaces
                    // this content.
                    adapter.updateData(it.subCategories)
                    // The unfiltered list is passed so that each selection filters the full set
                    // rather than the previous result.
                    setupCitySpinner(it.subCategories)


                }

            }
            ResourceStatus.ERROR -> {
                setLoading(false)

            }
            else -> {}
        }
    }

    private fun setupCitySpinner(list: List<SubCategoryItem>) {
        // With no cities the spinner gets neither an adapter nor a listener.
        if (cities.size == 0)
            return


            binding?.let {
                // An "All" entry is offered only when there is more than one city
                when {
                    // For example, three cities become four with "All" at index 0, while a single
                    // city gets no "All" and a transparent spinner background instead.
                    cities.size>1 -> cities.add(0, CityItem(0, "All", 0))
                    else ->
                        it.cityDropdown.citySpinner.background =
                            ContextCompat.getDrawable(requireActivity(), android.R.color.transparent)
                }
                // This local adapter shadows the service adapter field and only feeds the spinner.
                val adapter: ArrayAdapter<CityItem> = ArrayAdapter(
                     context!!,
                    R.layout.simple_spinner_layout_white,
                    cities
                )

                it.cityDropdown.citySpinner.adapter = adapter

                it.cityDropdown.citySpinner.setOnItemSelectedCallback { city: Any? ->
                    if (city != null) {
                        notifyCitySelected(list, city as CityItem)
                    }
                }
            }

    }

    private fun notifyCitySelected(list: List<SubCategoryItem>, city: CityItem) {
        // The adapter is refilled from the full list, filtered by the chosen city's name.
        adapter.updateData(ServiceMapper.filter(list, city.name))
    }

    private fun setupViews() {
        binding?.let {
            it.expandableList.setAdapter(adapter)

            it.backButton.setOnClickListener(::onBackClicked)


            // Without arguments, neither the retry listener nor the first load is set up, so the
            // list stays empty.
            arguments?.let{ bundle ->
                campaignId = bundle.getLong("campaignid", 0L)

                it.refreshImage.setOnClickListener(::onRetryClicked)

                observeCampaign(campaignId)
            }

            it.activateButton.setOnClickListener(::onSubmitClicked)
        }
    }


    /**
     * Casting the host to AciaStepListener fails with a ClassCastException that names the
     * activity. Injection follows the cast, so viewModelFactory is ready before onViewCreated
     * touches viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as AciaStepListener
        } catch (e: ClassCastException) {
            throw ClassCastException("${activity} must implement PrimePitchFragment.Listener")
        }
        buildComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_acia_step3
    }

    private fun onBackClicked(view: View) {
        callback.navigateBack()
    }

    /**
     * Only triggers the load again; the observer registered in observeCampaign receives the new
     * states.
     */
    private fun onRetryClicked(view: View) {
            viewModel.loadServiceMapping(campaignId)

    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSubmitClicked(view: View) {
        when{
            isAllEntriesValid() -> {
                startActivity(Intent(context, AciaSuccessActivity::class.java).apply {
                    putExtra("campaignid", campaignId)
                })

                requireActivity().overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);
            }
            else -> showError(getString(R.string.check_data))
        }
    }

    /**
     * Null or blank text keeps whatever the header already shows.
     */
    private fun updateHeader(header: android.widget.TextView?, text: String?) {
        if (!text.isNullOrBlank()) header?.text = text
    }

    /** The campaign is known and has services mapped to activate. */
    private fun isAllEntriesValid() = campaignId > 0 && adapter.groupCount > 0

    companion object Factory {
        /**
         * The "campaignid" key must match the one read in setupViews.
         */
        fun newInstance(campaignId: Long) : AciaServiceMappingFragment {
            val fragment = AciaServiceMappingFragment()
            val bundle = Bundle()
            bundle.putLong("campaignid", campaignId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
