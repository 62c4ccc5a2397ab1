/*
 * Lists service categories with a completion bar and percentage, and opens the need list for the
 * category the user taps. Each onResume asks ServiceViewModel for services and updates the
 * spinner, bar, label and list according to the resource status. The adapter reports taps back
 * through onCategorySelected. That callback starts InfoAttributeNeedListActivity with the category
 * id under the SubCatId extra, which is the key the need list reads.
 */
package com.evrodex.businessapp.profile.ui.amenities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.profile.entity.category.ServiceCategory
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.ServiceViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import kotlinx.android.synthetic.main.activity_info_attr_service_list.*
import app.logging.AppLogger
import javax.inject.Inject

class InfoAttributeServiceListActivity : BaseActivity(),
    ServiceAdapter.OnCategorySelectedListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
    /**
     * The activity itself is the adapter's selection listener, so row taps arrive in
     * onCategorySelected.
     */
    private var adapter = ServiceAdapter(this)
    override fun getScreenName() = ScreenType.BUSINESS_PROFILE_INFO_ATTR_SERVICE_LIST

    private val viewModel: ServiceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ServiceViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileComponent().inject(this)
        title = getString(R.string.title_aditional_info)
        setupRecyclerView()
    }

    override fun getLayoutId() = com.evrodex.businessapp.profile.R.layout.activity_info_attr_service_list

    override fun onResume() {
        super.onResume()
        observeServices()
    }

    override fun onCategorySelected(category: ServiceCategory) {
        openNeedList(category.id)
    }

    private fun observeServices() {
        viewModel.fetchServices(true).observe(this, Observer { resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> {
                    serviceProgress.visibility = View.VISIBLE
                    AppLogger.info("Loading services...")
                }
                ResourceStatus.SUCCESS -> {
                    serviceProgress.visibility = View.GONE
                    AppLogger.info("Services success")
                    val data = resource.data
                    // When categories is null, only the empty label changes, and the bar and
                    // percentage keep their previous values.
                    if (data?.categories != null) {
                        // The bar takes progress converted by toInt, while the label below prints
                        // the value as it is.
                        progress_need.progress = data.progress?.toInt() ?: 0
                        // A null progress gives a bar at 0 and a label of "0%".
                        val inputString = "${data.progress ?: 0}%"
                        tv_progress_percentage.text = inputString
                        populateServiceList(data.categories)
                    } else {
                        tv_empty_service.visibility = View.VISIBLE
                    }
                }
                ResourceStatus.ERROR -> {
                    serviceProgress.visibility = View.GONE
                    // Being offline is checked only after a failure; when the device is online,
                    // the error is logged without any message to the user.
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        showMessage(getString(R.string.no_internet))
                    }
                    AppLogger.error(resource.message)
                }
                else -> {}
            }

        })
    }

    /**
     * The key must match the SubCatId extra that InfoAttributeNeedListActivity reads; without a
     * usable id, that screen's subcategory stays at 0.
     */
    private fun openNeedList(subCategoryId: Long?) {
        AnalyticsTracker.trackNavigation(getScreenName())
        startActivity(Intent(this, InfoAttributeNeedListActivity::class.java).apply {
            this.putExtra("SubCatId", subCategoryId)
        })
    }

    private fun setupRecyclerView() {
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_info_services.layoutManager = layoutManager
        rv_info_services.adapter = adapter
        rv_info_services.addItemDecoration(
            ActivityUtils.getDividerItemDecoration()
        )
    }

    private fun populateServiceList(services: List<ServiceCategory>?) {

        // Categories are sorted by name, so rows appear alphabetically whatever order they arrive
        // in; a null or empty list hides the list and shows the empty label instead.
        val items = services?.sortedWith(compareBy { it.name })
        if (items != null && items.isNotEmpty()) {
            rv_info_services.visibility = View.VISIBLE
            tv_empty_service.visibility = View.GONE
            adapter.submitList(items)
        } else {
            rv_info_services.visibility = View.GONE
            tv_empty_service.visibility = View.VISIBLE
        }
    }
}
