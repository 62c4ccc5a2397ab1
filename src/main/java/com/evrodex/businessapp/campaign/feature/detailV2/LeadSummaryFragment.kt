/*
 * Shows a campaign's lead summary: the distributed, scrapped and total lead counts, plus a list of
 * leads sorted by descending lead count. Once the view exists, loadLeads builds a request from the
 * session credentials and the campaignId argument. It observes the activity-scoped view model's
 * summary LiveData against the view lifecycle and sets up the RecyclerView with a new adapter.
 * Each emitted Resource goes through handleState, which toggles the loading indicator and hands
 * any data to bindSummary. bindSummary fills the count views, keeps the summary and lead list in
 * fields, and refreshes the adapter through updateLeadList.
 */
package com.evrodex.businessapp.campaign.feature.detailV2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.FragmentInsightsLeadSummaryBinding
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignFragmentV2
import session.UserSession
import adapter.LeadAdapter
import javax.inject.Inject
import resource.Resource
import resource.ResourceStatus
import entity.LeadItem
import entity.LeadSummary
import entity.LeadRequestData as LeadSummaryRequest
import app.util2.hide
import app.util2.show
import leads.LeadResponse as LeadSummaryResult
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel

class LeadSummaryFragment : BaseCampaignFragmentV2<FragmentInsightsLeadSummaryBinding>() {

    /**
     * campaignId and sourceType come from the arguments that newInstance sets, so a recreated
     * fragment has them too; otherwise they are 0.
     */
    private var summary: LeadSummary? = null
    /**
     * Unsorted copy of the last lead list received; updateLeadList hands a sorted copy to the
     * adapter, so the order here never changes.
     */
    private var leads = ArrayList<LeadItem>()
    /**
     * Set only when the summary carries a leadsCount; otherwise it keeps its previous value.
     */
    private var leadCount = 0 // all leads
    /**
     * bindSummary shows this value as-is in leadsProjectCount; it is not part of the request.
     */
    private val sourceType get() = arguments?.getInt("projectedLeads") ?: 0
    private val campaignId: Long get() = arguments?.getLong("campaignid") ?: 0
    /**
     * Created anew by each loadLeads call; updateLeadList relies on it being assigned before any
     * lead list is pushed.
     */
    private lateinit var adapter: LeadAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * that ask for CampaignDetailViewModel.
     */
    private val viewModel: CampaignDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CampaignDetailViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before anything reads viewModel, because its lazy
        // initializer uses viewModelFactory.
        buildComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadSummary()
    }

    override fun bindView(view: View): FragmentInsightsLeadSummaryBinding = FragmentInsightsLeadSummaryBinding.bind(view)

    private fun bindSummary(result: LeadSummaryResult) {
        // Also runs for cached data during LOADING, so it hides the indicator that handleState has
        // just shown.
        showLoading(false)
        binding?.apply {
            // Shows the projectedLeads argument, not a value taken from the result.
            leadsProjectCount.text = sourceType.toString()
            result.summary?.let { summary ->
                summary.distributedCount?.toInt()?.let {
                    // The count picks the plural form of the label, e.g. 1 gives the singular and
                    // 5 the plural in English; a null count leaves both views unchanged.
                    distributedLeads.text = resources.getQuantityString(R.plurals.distributed_lead_s, it)
                    distributedLeadsCount.text = it.toString()
                }
                summary.scrappedCount?.toInt()?.let {
                    scrappedLeads.text = resources.getQuantityString(R.plurals.scrapped_lead_s, it)
                    scrappedLeadsCount.text = it.toString()
                }
                summary.leadsCount?.toInt()?.let {
                    leadCount = it
                    leadsCount.text = leadCount.toString()
                    leadsProject.text = resources.getQuantityString(R.plurals.lead_s, leadCount)
                }
                // Copies pending and rejected from the top level of the result into the summary
                // object before it is kept, so the stored summary holds all of them.
                summary.pending = result.pending
                summary.rejected = result.rejected

                // Nothing in this block runs, including the lead list update, when the result has
                // no summary.
                this@LeadSummaryFragment.summary = result.summary

                // A null leads list keeps the previous list and adapter contents; an empty list
                // clears the field and hides the card.
                result.leads?.let { leads ->
                    this@LeadSummaryFragment.leads.clear()
                    this@LeadSummaryFragment.leads.addAll(leads)
                    updateLeadList()
                }
            }
        }
    }

    private fun loadSummary() {
        // The only caller of loadLeads, passing client 0 and empty search and sort strings.
        loadLeads(0, "", "")
    }

    private fun updateLeadList() {
        if (leads.isNotEmpty()) {
            binding?.byServiceCard?.show()
            adapter.updateItems(leads.sortedWith(LeadComparator()))
        } else {
            binding?.byServiceCard?.hide()
        }
    }

    /**
     * Requests the lead summary for the campaign and sets up the lead list
     */
    private fun loadLeads(client: Int, search: String, sortBy: String) {
        // The session id and secret are read from UserSession at the time of the call.
        val request = LeadSummaryRequest(UserSession.sessionId, UserSession.sessionSecret, client, search, sortBy, campaignId)
        leadSummaryLiveData(request)

        binding?.apply {
            // With nested scrolling off, the list scrolls together with its parent rather than on
            // its own.
            needList.setNestedScrollingEnabled(false)
            val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            needList.layoutManager = linearLayoutManager
            adapter = LeadAdapter()
            needList.adapter = adapter
            needList.addItemDecoration(DividerItemDecoration(context, linearLayoutManager.orientation))
        }
    }

    /**
     * Because the owner is viewLifecycleOwner, the observer is removed with the view, and a new
     * observer is added each time the view is created.
     */
    private fun leadSummaryLiveData(request: LeadSummaryRequest) = viewModel.getSummary(request).observe(viewLifecycleOwner) {
        handleState(it)
    }

    private fun handleState(resource: Resource<*>?) {
        if (resource == null) {
            return
        }

        when (resource.status) {
            // LOADING may carry previously cached data, which is shown while the request is still
            // running.
            ResourceStatus.LOADING -> {
                showLoading(true)
                (resource.data as LeadSummaryResult?)?.let {
                    bindSummary(it)
                }
            }
            ResourceStatus.SUCCESS -> {
                (resource.data as LeadSummaryResult?)?.let {
                    bindSummary(it)
                } ?: run {
                    if (!hasContent()) {
                        showError(getString(R.string.server_error))
                    }
                    showEmptyState(getString(R.string.empty_label_lead_distribution))
                }
            }
            ResourceStatus.ERROR -> {
                showLoading(false)
            }
            else -> {}
        }
    }

    class LeadComparator : Comparator<LeadItem> {
        override fun compare(o1: LeadItem?, o2: LeadItem?): Int {
            // The arguments are swapped to sort by descending lead count. compareValues ranks null
            // below any value, so counts 3, null, 7 end up as 7, 3, null.
            return compareValues(o2?.leadCount, o1?.leadCount)
        }
    }

    companion object Factory {
        fun newInstance(campaignId: Long, sourceType: Int) = LeadSummaryFragment().apply {
            // These keys must match the ones read by the campaignId and sourceType getters.
            arguments = Bundle().apply { putLong("campaignid", campaignId); putInt("projectedLeads", sourceType) }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_insights_lead_summary
    }
}
