/*
 * Shows a vertical list of distinct versions taken from the version items that HomeViewModel
 * returns. onCreate injects the factory and then starts observing. The observer maps each Resource
 * state to the progress indicator. A successful result is reduced to unique version strings and
 * handed to a new VersionAdapter, together with the view model. The view model is created lazily,
 * so it must not be touched before injection.
 */
package com.evrodex.businessapp.home.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrodex.businessapp.base.App
import app.analytics.ScreenName
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.home.R
import app.home.main.base.adapter.VersionAdapter
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import app.home.main.base.di.DaggerVersionComponent
import app.home.main.base.di.VersionComponent
import app.home.main.base.model.VersionItem
import com.evrodex.businessapp.home.viewmodel.HomeViewModel
import kotlinx.android.synthetic.main.activity_version_history.*
import app.logging.AppLogger
import javax.inject.Inject

class VersionHistoryActivity : BaseActivity() {
    private var adapter: VersionAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Set by inject(this) in onCreate; because it is lateinit, reading it before that throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun getScreenName(): ScreenName = ScreenName.HOME_VERSION_HISTORY

    override fun getLayoutId(): Int = R.layout.activity_version_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before observeHistory, because that first access of viewModel builds it with
        // viewModelFactory.
        injectComponent().inject(this)
        title = getString(R.string.str_version_title)
        observeHistory()
    }

    private fun injectComponent(): VersionComponent {
        return DaggerVersionComponent.builder()
                .activity(this)
                .appComponent(App.appComponent)
                .build()
    }

    private fun observeHistory() {
        // An empty string is passed as the argument. The observer is tied to this activity's
        // lifecycle, so updates stop once the activity is destroyed.
        viewModel.getVersions("").observe(this, Observer { resource: Resource<List<VersionItem>>? ->
            when (resource?.status) {
                ResourceStatus.LOADING -> { showProgress(true) }
                ResourceStatus.SUCCESS -> { resource.data?.let {
                    showProgress(false)
                    setupList(it)
                } }
                ResourceStatus.ERROR -> {
                    AppLogger.error(resource.message)
                    showProgress(false)
                }
                else -> {}
            }
        })
    }

    private fun setupList(list: List<VersionItem>) {
        val versions: List<String> = distinctVersions(list)
        // Each successful emission builds a new layout manager and adapter, replacing any list
        // shown before.
        layoutManager = LinearLayoutManager(this)
        layoutManager?.orientation = LinearLayoutManager.VERTICAL
        rvVersionHistory.setHasFixedSize(false)
        rvVersionHistory.layoutManager = layoutManager
        adapter = VersionAdapter(versions, viewModel)
        rvVersionHistory.adapter = adapter
    }

    // Collects each version once, keeping the order in which they appear.
    private fun distinctVersions(changes: List<VersionItem>): List<String> {
        val versions = ArrayList<String>()
        // contains scans the collected list for every item, so the work grows with the square of
        // the item count.
        changes.forEach {
            if (!versions.contains(it.version)) {
                versions.add(it.version.toString())
            }
        }
        return versions
    }
}
