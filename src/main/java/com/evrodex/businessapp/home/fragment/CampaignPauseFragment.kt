/*
 * Shows a list of paused campaigns passed in through the fragment arguments, one inflated row per
 * campaign added into detailLayout. Each row's resume button carries its campaign id as a view
 * tag. A tap logs analytics and builds a request from the session user and business ids. It then
 * observes the resume LiveData from the activity-scoped view model, and on success calls resumeAll
 * for the user. newInstance writes the list under a key that onCreate reads back, and onAttach
 * injects viewModelFactory, which the lazy viewModel needs on first use.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import request.StartCampaignRequest as CampaignRequest
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.CampaignPauseHomeScreenBinding
import com.evrodex.businessapp.home.databinding.CampaignPauseItemBinding
import com.evrodex.businessapp.home.entity.CampaignPause
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel
import javax.inject.Inject
import resource.Resource
import resource.ResourceStatus
import timber.log.Timber
import ui.ViewUtils
import com.evrodex.businessapp.home.analytics.AnalyticsEvents
import session.UserSession
import response.ApiResponse

class CampaignPauseFragment : BaseHomeFragmentV2<CampaignPauseHomeScreenBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Starts empty and is replaced only when the arguments hold a list, so missing arguments
     * render no rows.
     */
    private var campaigns: List<CampaignPause>? = ArrayList()

    /**
     * Scoped to the activity, so other fragments that use FeedbackViewModel in the same activity
     * share this instance.
     */
    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(FeedbackViewModel::class.java)
    }

    companion object {
        fun newInstance(campaignList: List<CampaignPause>): CampaignPauseFragment {
            val fragment = CampaignPauseFragment()
            val args = Bundle()
            // The cast means callers must pass an ArrayList instance.
            args.putParcelableArrayList("PAUSED_CAMPAIGN_LIST", campaignList as ArrayList<CampaignPause>)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.campaign_pause_home_screen

    override fun createViewBinding(view: View): CampaignPauseHomeScreenBinding {
        return CampaignPauseHomeScreenBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one written in newInstance.
            val pausedCampaigns = it.getParcelableArrayList<CampaignPause>("PAUSED_CAMPAIGN_LIST")
            if (pausedCampaigns != null) {
                campaigns = pausedCampaigns
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCampaigns()
    }

    private fun bindCampaigns() {
        campaigns?.let { campaigns ->
            for (i in campaigns.indices) {
                // Inflated without a parent. The row is attached to detailLayout further down.
                val binding = CampaignPauseItemBinding.inflate(layoutInflater, null, false)

                val campaign = campaigns[i]
                // A missing id is shown and tagged as 0.
                val campaignId = campaign.campaignId ?: 0L
                val stopDate = campaign.stopDate ?: ""
                val startDate = campaign.startDate ?: ""

                binding.campId.text = "$campaignId"
                // The resource id R.string.campaign serves only as the tag key. onCampaignClick
                // reads the value back as a Long.
                binding.btnResume.setTag(R.string.campaign, campaignId)

                // Dates appear only when both are present. If either is missing, both dates and
                // the "to" separator are hidden.
                if (startDate.isNotEmpty() && stopDate.isNotEmpty()) {
                    ViewUtils.show(binding.stopDateText)
                    binding.stopDateText.text = stopDate
                    ViewUtils.show(binding.startDateText)
                    binding.startDateText.text = startDate
                    ViewUtils.show(binding.toText)
                } else {
                    ViewUtils.hide(binding.stopDateText)
                    ViewUtils.hide(binding.startDateText)
                    ViewUtils.hide(binding.toText)
                }
                binding.btnResume.setOnClickListener { onCampaignClick(it) }

                val parent = getViewBinding()?.detailLayout?.parent
                if (parent != null) {
                    getViewBinding()?.detailLayout?.removeView(binding.root)
                }
                // Rows are appended in list order.
                getViewBinding()?.detailLayout?.addView(binding.root)
            }
        }
    }

    private fun onCampaignClick(v: View?) {
        v?.let {
            // This cast matches the boxed Long stored by setTag in bindCampaigns.
            val campaignId = it.getTag(R.string.campaign) as Long
            resumeCampaign(campaignId)
        }
    }

    private fun resumeAll() {
        viewModel.resumeAll(UserSession.userId)
    }

    private fun resumeCampaign(campaignId: Long) {
        AnalyticsEvents.trackResumeCampaign(screenName, "$campaignId")
        val request = CampaignRequest(
            UserSession.userId,
            UserSession.businessId,
            campaignId
        )
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each tap
        // observes the LiveData returned by that call.
        viewModel.resume(request).observe(viewLifecycleOwner, Observer {
            handleResumeResult(it)
        })
    }

    private fun handleResumeResult(result: Resource<ApiResponse>?) {
        // A null result or any other status leaves the screen unchanged.
        when (result?.status) {
            ResourceStatus.LOADING -> showMessage("Starting this campaign")
            ResourceStatus.SUCCESS -> {
                hideMessage()
                showToast(getString(R.string.campaign_resumed))
                // Runs only after the single resume succeeds.
                resumeAll()
            }
            ResourceStatus.ERROR -> {
                Timber.d(Exception("Error in resuming a campaign"))
                hideMessage()
                // The toast text comes from the response body and may be null.
                showToast(
                    result.data?.message
                )
            }
            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onCreate and before any use of viewModel.
        homeComponent.inject(this)
    }
}
