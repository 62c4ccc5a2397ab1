/*
 * Loads rewards through HomeViewModel and lists them in a vertical RecyclerView, or shows the
 * no-offer text when the result has no data. observeRewards is called from onResume, so each
 * return to the screen fetches again and adds another observer tied to this activity. The view
 * model factory is injected in onCreate, before the lazy viewModel is first read in onResume.
 */
package com.evrodex.businessapp.home.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.home.adapter.RewardsHistoryAdapter as RewardsAdapter
import com.evrodex.businessapp.home.base.getHomeComponent
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import app.home.ui.core.model.RewardsResponse
import com.evrodex.businessapp.home.viewmodel.HomeViewModel
import app.analytics.ScreenName
import resource.ResourceStatus
import com.evrodex.businessapp.home.R
import javax.inject.Inject

class RewardsActivity: BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }
    override fun getLayoutId(): Int  = R.layout.activity_rewards

    override fun getScreenName(): ScreenName = ScreenName.REWARDS_AND_OFFERS

    /**
     * A null response shows the no_offer text; a non-null one hides that text and binds its
     * rewards list, even when the list is empty.
     */
    private fun renderRewards(responseModel: RewardsResponse?) {
        if (responseModel != null) {
            findViewById<RecyclerView>(R.id.rv_rewards).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            findViewById<RecyclerView>(R.id.rv_rewards).adapter = RewardsAdapter(responseModel.rewards)
            findViewById<TextView>(R.id.no_offer).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.no_offer).visibility = View.VISIBLE
        }
    }

    private fun observeRewards() {
        // LOADING shows progress, while SUCCESS and ERROR hide it; ERROR shows a generic message
        // and leaves the list as it was.
        viewModel.fetchRewards().observe(this, Observer { response ->
            when (response?.status) {
                ResourceStatus.LOADING -> showProgress(true)
                ResourceStatus.SUCCESS -> {
                    showProgress(false)
                    renderRewards(response.data)
                }
                ResourceStatus.ERROR -> {
                    showProgress(false)
                    showMessage(getString(com.evrodex.businessapp.R.string.check_data))
                }
                else -> {
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_rewards_and_offers)
        getHomeComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()
        observeRewards()
    }
}
