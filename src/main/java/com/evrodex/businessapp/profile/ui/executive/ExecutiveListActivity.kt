/*
 * Shows the current business's executives in a list and reloads them each time the screen resumes.
 * Tapping a row sends that executive to the view model for a status update. The add button opens
 * the detail screen for a new executive. The rows come from the view model's expertise LiveData.
 * The getExecutiveList call only drives the loading indicator and logs errors. Dependency
 * injection has to finish before the lazy view model is first read.
 */
package com.evrodex.businessapp.profile.ui.executive

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker
import com.evrodex.businessapp.base.App
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.di.DaggerProfileComponent
import com.evrodex.businessapp.profile.entity.executive.Executive
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.ExecutiveViewModel
import kotlinx.android.synthetic.main.activity_executive_list.*
import app.logging.AppLogger
import javax.inject.Inject

class ExecutiveListActivity : BaseActivity() {

    /**
     * Lazy, so the factory is read on first access; that first access comes after injection in
     * onCreate, and an earlier access would fail because viewModelFactory is lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            ExecutiveViewModel::class.java
        )
    }

    private lateinit var executiveRecyclerAdapter: ExecutiveRecyclerAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int = R.layout.activity_executive_list

    override fun getScreenName() = ScreenName.EXECUTIVE_LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before any use of viewModel, so the injected
        // factory is in place when the view model is created.
        DaggerProfileComponent.builder().activity(this).baseComponent(App.baseComponent()).build().inject(this)
        super.onCreate(savedInstanceState)
        title = getString(com.evrodex.businessapp.R.string.title_executive_management)
        // The adapter starts with an empty list and is filled only by the expertise observer
        // below.
        executiveRecyclerAdapter = ExecutiveRecyclerAdapter(this@ExecutiveListActivity, ArrayList())
        executiveList.adapter = executiveRecyclerAdapter
        executiveList.layoutManager = LinearLayoutManager(this)
        // tvNoUserAlert is registered as the list's empty view.
        executiveList.setEmptyView(this.findViewById(R.id.tvNoUserAlert))
        // Row taps reach this screen through the adapter's click LiveData rather than a callback.
        executiveRecyclerAdapter.getClick().observe(this, Observer { data ->
            updateExecutiveStatus(data)
        })
        // A null or empty result resets the adapter to a new empty list; a non-empty one is cast
        // to ArrayList, which assumes the view model emits that type.
        viewModel.expertise.observe(this, Observer { list ->
            if (list != null && list.isNotEmpty()) executiveRecyclerAdapter.updateAdapter(list as ArrayList<Executive>)
            else executiveRecyclerAdapter.updateAdapter(ArrayList())
        })
        fabAdd.setOnClickListener {
            // Offline taps only show a toast and do not navigate.
            if (isNetworkAvailable()) {
                GoogleAnalyticsTracker.sendScreenView(ScreenName.EXECUTIVE_MANAGEMENT.name)
                startActivity(
                    Intent(
                        this@ExecutiveListActivity,
                        ExecutiveDetailActivity::class.java
                    ).putExtra("IS_EDIT", false)
                )
            } else
                showToast(getString(com.evrodex.businessapp.R.string.check_data))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list when returning from the detail screen, as
        // well as on first start.
        loadExecutives()
    }

    /**
     * A null executive is ignored. Each tap observes a new LiveData, and only SUCCESS is logged;
     * other statuses are silently dropped.
     */
    private fun updateExecutiveStatus(data: Executive?) {
        data?.let {
            viewModel.updateExecutiveStatus(
                UserSession.getBusinessId(),
                it
            ).observe(this@ExecutiveListActivity, Observer { response ->
                if (response?.status == ResourceStatus.SUCCESS) {
                    AppLogger.info(getString(R.string.status_changed_successfully))
                }
            })
        }
    }

    private fun loadExecutives() {
        // Without a network, nothing is requested and no message is shown.
        if (isNetworkAvailable()) {
            val userSession = UserSession
            viewModel.getExecutiveList(
                userSession.getBusinessId(),
                userSession.getSubVertical(),
                userSession.getCity()
            ).observe(this, Observer { response ->
                when (response?.status) {
                    ResourceStatus.LOADING -> {
                        // The spinner appears only while the list is empty, so a refresh on resume
                        // does not cover rows already shown.
                        if (executiveRecyclerAdapter.itemCount == 0) showLoading(true)
                    }
                    ResourceStatus.SUCCESS -> {
                        showLoading(false)
                    }
                    // Errors hide the spinner and are logged, and the current rows stay as they
                    // are.
                    ResourceStatus.ERROR -> {
                        showLoading(false)
                        AppLogger.error(response.message)
                    }
                    else -> {}
                }
            })
        }
    }
}
