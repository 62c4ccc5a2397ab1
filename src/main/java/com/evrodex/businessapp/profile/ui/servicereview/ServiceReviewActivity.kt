/*
 * Shows the current user's mapped services so they can be confirmed. On creation it injects
 * dependencies, wires the expandable list and buttons, asks the view model for both the review
 * list and the reviews, then observes the reviews LiveData. Each emission goes through
 * reviewObserver, which toggles progress and passes service items to populateServices. That method
 * sorts them by name, converts each into a MappedService with numbered MappedNeed entries and
 * submits them to ReviewAdapter. Modify opens the services editor and OK closes the screen.
 */
package com.evrodex.businessapp.profile.ui.servicereview

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import com.evrodex.businessapp.profile.entity.serviceV2.MappedNeed
import com.evrodex.businessapp.profile.entity.serviceV2.MappedService
import app.business.core.common.model.service.ServiceItem
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import app.business.core.common.viewmodel.ServiceReviewViewModel
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.data.session.ReviewRequest
import session.UserSession
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.profile.ui.serviceV2.ServiceActivityV2
import kotlinx.android.synthetic.main.activity_service_review.*
import timber.log.Timber
import javax.inject.Inject

class ServiceReviewActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val reviewAdapter by lazy { ReviewAdapter(this) }

    /**
     * Created on first access, which must come after inject in onCreate has set viewModelFactory;
     * reaching it earlier throws because the lateinit field is still unset.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ServiceReviewViewModel::class.java)
    }

    override fun getScreenName(): ScreenType = ScreenType.PROFILE_REVIEW_SERVICE

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before any later step
        // reaches viewModel.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_confirm_service_mapping)
        setupViews()
        loadReviews()
    }

    override fun getLayoutId() = R.layout.activity_service_review

    private fun loadReviews() {
        requestReviewList()
        viewModel.fetchReviews(UserSession.getUserId())
        // Observing with this activity as owner delivers updates only while it is at least
        // started, and stops them when it is destroyed.
        viewModel.reviews.observe(this, reviewObserver)
    }

    private fun setupViews() {
        expandableList.setAdapter(reviewAdapter)
        btnModify.setOnClickListener { navigateToServices() }
        btnOk.setOnClickListener { finish() }
        txt_service_2.visibility = View.GONE
        btnAddService.visibility = View.GONE
    }

    private fun navigateToServices() {
        val bundle = Bundle()
        AnalyticsTracker.trackScreen(getScreenName())
        val intent = Intent(this, ServiceActivityV2::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun requestReviewList() {
        val request = ReviewRequest(37, UserSession.getUserId())
        viewModel.fetchReviewList(request)
    }

    private val reviewObserver = object : Observer<Resource<List<ServiceItem>>> {

        // A null resource is ignored; on SUCCESS with no data payload only the progress indicator
        // is hidden and the list is left as it was.
        override fun onChanged(t: Resource<List<ServiceItem>>) {
            t?.let {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        showProgress(false)
                        it.data?.let { populateServices(it) }
                    }
                    ResourceStatus.ERROR -> {
                        Timber.d(it.message)
                        showProgress(false)
                    }
                    ResourceStatus.LOADING -> {
                        // During LOADING, cached data is shown right away when non-empty, an empty
                        // list shows the spinner, and null data changes nothing.
                        it.data?.let { if (it.isEmpty()) showProgress(true) else populateServices(it) }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            serviceEmpty.visibility = View.VISIBLE
            btnModify.visibility = View.GONE
            btnOk.visibility = View.GONE
            expandableList.visibility = View.GONE
        } else {
            serviceEmpty.visibility = View.GONE
            btnModify.visibility = View.VISIBLE
            btnOk.visibility = View.VISIBLE
            expandableList.visibility = View.VISIBLE
        }
    }

    private fun populateServices(list: List<ServiceItem>) {
        val sortedServices = list.sortedWith(ServiceNameComparator())
        // The empty state appears only when there are no services and no network; with no services
        // but a connection, the list stays visible and gets an empty submission.
        if (sortedServices.isEmpty() && !isNetworkAvailable()) {
            setEmptyState(true)
        } else {
            setEmptyState(false)
            val refinedList = arrayListOf<MappedService>()
            // Each ServiceItem becomes one MappedService; any field missing from info is left at
            // the MappedService default.
            sortedServices.forEach { serviceList ->
                val mappedListItem = MappedService()
                val refinedNeedsList = arrayListOf<MappedNeed>()

                serviceList.info?.let {
                    mappedListItem.setServiceId(it.id)
                }

                serviceList.info?.name?.let {
                    mappedListItem.setServiceName(it)
                }

                serviceList.info?.categoryId?.let {
                    mappedListItem.setCategoryId(it)
                }


                // When needs is null, setNeeds is never called for this service.
                serviceList.needs?.let {
                    for (i in it.indices) {
                        val mappedNeed = MappedNeed()
                        it[i].name?.let {
                            mappedNeed.setName(it)
                            // Needs are numbered from one in list order, so a second need named
                            // Wash gets the label "2. Wash"; a need without a name gets neither
                            // name nor label.
                            mappedNeed.setLabel("${i + 1}. $it")
                        }

                        it[i].id?.let {
                            mappedNeed.setId(it)
                        }

                        it[i].description?.let {
                            mappedNeed.setDescription(it)
                        }

                        it[i].note?.let {
                            mappedNeed.setNote(it)
                        }

                        refinedNeedsList.add(mappedNeed)
                    }


                    mappedListItem.setNeeds(refinedNeedsList)
                }

                refinedList.add(mappedListItem)
            }

            // Hands the freshly built list to the adapter, replacing what was shown before.
            reviewAdapter.submitList(refinedList)
        }
    }

    class ServiceNameComparator : Comparator<ServiceItem> {
        /**
         * compareValues orders a null name before any non-null name, so services lacking info or a
         * name sort first, and names compare case-sensitively through String.compareTo.
         */
        override fun compare(first: ServiceItem, second: ServiceItem): Int =
            compareValues(first.info?.name, second.info?.name)

    }
}
