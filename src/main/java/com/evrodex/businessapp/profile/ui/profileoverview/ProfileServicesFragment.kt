/*
 * Shows a business profile's service, locality and executive figures, and opens the matching
 * screen when one of those cards is tapped. Data comes from a ServiceViewModel shared with the
 * host activity. onViewCreated wires the clicks, asks for statistics and subscribes to loading,
 * unread, service and executive counts. onResume subscribes to the localities stream again on each
 * resume. The service count is read once, and a zero triggers loadServices; the separately
 * observed needGroups list also writes that text. A post-ad dialog opens from the post card, or on
 * first creation when the activity's intent has a "view=postAd" query.
 */
package com.evrodex.businessapp.profile.ui.profileoverview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.base.feature.common.util.CommonUtil
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentServiceListBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.executive.ExecutiveListActivity
import com.evrodex.businessapp.profile.ui.managead.ManageAdActivity
import com.evrodex.businessapp.profile.ui.polygon.PolygonActivity
import com.evrodex.businessapp.profile.ui.postad.PostAdDialogFragment
import com.evrodex.businessapp.profile.ui.serviceV2.ServiceActivityV2
import analytics.AnalyticsEvent
import javax.inject.Inject
import com.evrodex.businessapp.profile.entity.businessLocality.LocalityResponse as LocalitiesResponse
import catalog.NeedGroup
import resource.Resource
import resource.ResourceStatus
import session.StatisticsRequest
import session.UserSession
import timber.log.Timber
import com.evrodex.businessapp.profile.viewmodel.ServiceViewModel

class ProfileServicesFragment : BaseProfileFragmentV2<FragmentServiceListBinding>(),
    View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to requireActivity(), so this fragment and its host activity share one instance. It
     * reads viewModelFactory, which onCreate injects before anything can touch this property.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            ServiceViewModel::class.java
        )
    }

    /**
     * Kept as a field so the same observer instance is passed to needGroups in setupViews.
     */
    private val servicesObserver = Observer<Resource<List<NeedGroup>>> {
        showServiceCount(it)
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner, ::setLoadingVisibility)
        viewModel.unreadCount.observe(viewLifecycleOwner, ::updateUnreadText)
        // The LiveData is captured here so handleMappedCount can detach it after its first value.
        viewModel.serviceCount.let { serviceCountLiveData ->
            serviceCountLiveData.observe(viewLifecycleOwner) {
                handleMappedCount(serviceCountLiveData, it)
            }
        }
        viewModel.executiveCount.observe(viewLifecycleOwner, ::updateCountText)
    }

    private fun handleMappedCount(
        serviceCountLiveData: LiveData<Int>,
        integer: Int?
    ) {
        // Drops every observer this view owner has on the count, so only the first emitted value
        // is handled until the view is created again.
        serviceCountLiveData.removeObservers(viewLifecycleOwner)
        // A value of 0 asks the view model to load services for the current user id; 5 writes "5"
        // straight into serviceCountText.
        if (integer != null && integer == 0) {
            val currentTime: Long = UserSession.userId()
            viewModel.loadServices(currentTime)
        } else {
            binding?.serviceCountText?.text = integer.toString()
        }
    }

    private fun updateCountText(count: Int) {
        binding?.executiveCountText?.let {
            // Zero or a negative count clears the text rather than showing "0".
            if (count > 0) it.text = count.toString() else it.text = ""
        }
    }

    private fun setLoadingVisibility(loading: Boolean?) {
        loading?.let {
            // True shows the locality card and false hides it; null leaves its visibility as it
            // is.
            binding?.localityContainer?.visibility = if (it) VISIBLE else GONE
        }
    }

    private fun updateUnreadText(unreadCount: Int?) {
        binding?.localityCountText?.text = unreadCount.toString()
    }

    /**
     * Kept only so the previous subscription can be detached; its element type is never read.
     */
    private var localitiesLiveData: LiveData<*>? = null

    private fun observeServices() {
        // This runs on every onResume and uses the fragment, not its view, as owner. Without this
        // removal each resume would stack another observer on the old stream.
        localitiesLiveData?.removeObservers(this)
        localitiesLiveData = viewModel.localitiesFor(UserSession.userId()).also {
            it.observe(this, ::showSelectedName)
        }
    }

    private fun setupViews() {
        val isEnabled = CommonUtil.isPostAdEnabled()
        binding?.let {
            it.postContainer.visibility = if (isEnabled) VISIBLE else GONE
            it.localityContainer.setOnClickListener(this)
            it.serviceContainer.setOnClickListener(this)
            it.manageAdsText.setOnClickListener(this)
            it.postText.setOnClickListener(this)
            it.executiveContainer.setOnClickListener(this)
            // Runs on every view creation, so statistics are requested again after each
            // recreation.
            loadStatistics()
            viewModel.needGroups.observe(viewLifecycleOwner, servicesObserver)
            setupTracking(it.executiveContainer, UserSession.getUserType())
        }
    }

    /** The executives card's events are told apart by the user's type: it is kept on the card. */
    private fun setupTracking(view: View, userType: Int) {
        view.tag = userType
    }

    private fun loadStatistics() {
        val request = StatisticsRequest(
            categoryId = NO_OF_SERVICE_AVAILED_CATGID,
            userId = UserSession.userId()
        )
        viewModel.fetchStatistics(request)
    }

    override fun bindView(view: View): FragmentServiceListBinding {
        return FragmentServiceListBinding.bind(view)
    }

    override fun getLayoutId(): Int = R.layout.fragment_service_list

    override fun onClick(view: View?) {
        // The bundle stays empty, so every intent below is started with no extras.
        val bundle = Bundle()
        when (view?.id) {
            R.id.serviceContainer -> {
                activity?.let {
                    AnalyticsTracker.trackServiceClicked(AnalyticsEvent.BUSINESS_PROFILE)
                    val intent = Intent(it, ServiceActivityV2::class.java)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
            // Nothing starts or is tracked while the fragment is detached from an activity.
            R.id.localityContainer -> activity?.let {
                AnalyticsTracker.trackLocalityClicked(AnalyticsEvent.BUSINESS_PROFILE)
                val intent = (Intent(it, PolygonActivity::class.java)).apply {
                    putExtras(bundle)
                }
                it.startActivity(intent)
            }
            R.id.postText -> {
                AnalyticsTracker.trackPostAdClicked(AnalyticsEvent.BUSINESS_PROFILE)
                invokePostAdDialog()
            }
            R.id.manageAdsText -> {
                activity?.let {
                    AnalyticsTracker.trackManageAdsClicked(AnalyticsEvent.BUSINESS_PROFILE)
                    val intent = Intent(it, ManageAdActivity::class.java)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
            R.id.executiveContainer -> {
                activity?.let {
                    AnalyticsTracker.trackExecutiveClicked(AnalyticsEvent.BUSINESS_PROFILE)
                    val intent = Intent(it, ExecutiveListActivity::class.java)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
        }
    }

    private var postAdDialog: PostAdDialogFragment? = null
    private fun invokePostAdDialog() {
        // Any dialog opened earlier by this method is dismissed first, so the field tracks at most
        // one. The tag is empty.
        postAdDialog?.dismiss()
        postAdDialog = null
        postAdDialog = PostAdDialogFragment()
        postAdDialog?.show(requireActivity().supportFragmentManager, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so viewModelFactory is set before the lazy
        // viewModel can be read.
        buildComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Only the reference is cleared; a dialog that is still showing is not dismissed here.
        postAdDialog = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        observeServices()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // On recreation the fragment manager restores a dialog that was already showing, so the
        // deep-link dialog is opened only on the first creation.
        if (savedInstanceState == null) afterPost()
    }

    private fun afterPost() {
        requireActivity().intent?.let { activityIntent ->
            activityIntent.data?.let {
                val showPostAd = it.getQueryParameter("view")
                // The comparison ignores case, so "POSTAD" also opens the dialog. This instance is
                // not stored in postAdDialog, so invokePostAdDialog will not dismiss it.
                if (showPostAd != null && showPostAd.equals(POST_AD, true)) {
                    val postAdDialog = PostAdDialogFragment()
                    postAdDialog.show(requireActivity().supportFragmentManager, "")
                }
            }
        }
    }

    private fun showSelectedName(resource: Resource<LocalitiesResponse>?) {
        when (resource?.status) {
            ResourceStatus.SUCCESS -> {
                binding?.let {
                    // An empty list shows the details name; three localities show "3".
                    if (resource.data?.localities?.isEmpty() == true) {
                        it.localityCountText.text = resource.data?.details?.name
                    } else {
                        it.localityCountText.text = resource.data?.localities?.size.toString()
                    }
                }
            }
            ResourceStatus.ERROR -> {
                // Errors are only logged, and the text keeps its previous value.
                Timber.d(resource.message)
            }
            else -> {
                // Nothing to do
            }
        }
    }

    private fun showServiceCount(resource: Resource<List<NeedGroup>>?) {
        when (resource?.status) {
            ResourceStatus.SUCCESS -> {
                // An empty list leaves in place whatever handleMappedCount wrote.
                if (resource.data?.isEmpty() == true) {
                    // Nothing to do
                } else {
                    binding?.serviceCountText?.text = resource.data?.size.toString()
                }
            }
            ResourceStatus.ERROR -> {
                Timber.d(resource.message)
            }
            else -> {
                // Nothing to do
            }
        }
    }

    companion object {
        /**
         * Category id sent in loadStatistics' StatisticsRequest.
         */
        private const val NO_OF_SERVICE_AVAILED_CATGID = 37
        private const val POST_AD = "postAd"
    }
}
