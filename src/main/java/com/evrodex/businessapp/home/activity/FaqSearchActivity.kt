/*
 * Searches the FAQs as the user types. Queries longer than two characters are debounced by 500 ms
 * on a java.util.Timer, and the search then runs on the UI thread through viewModel.searchFaqs.
 * The activity keeps three pieces of state: the current timer, the LiveData of the last search so
 * its observers can be dropped, and a results adapter created on the first successful result. A
 * query of two characters or fewer clears the results, and the timer is cancelled in onDestroy.
 */
package com.evrodex.businessapp.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.base.App
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.core.adapter.ItemAdapter
import com.evrodex.businessapp.base.feature.core.adapter.createAdapter
import resource.ResourceStatus
import app.util2.hide
import com.evrodex.businessapp.base.feature.common.util.extension.onTextChanged
import app.util2.show
import com.evrodex.businessapp.home.R
import app.home.ui.common.ViewIds
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.home.base.getHomeComponent
import com.evrodex.businessapp.home.model.FaqSearchResult
import com.evrodex.businessapp.home.viewmodel.HomeViewModel
import app.logging.AppLogger
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class FaqSearchActivity : BaseActivity(), View.OnClickListener {

    private var searchTimer = Timer()
    /**
     * Holds the LiveData of the most recent search so it can be unobserved before the next search
     * subscribes.
     */
    private var searchLiveData: LiveData<*>? = null
    /**
     * Stays null until the first successful result arrives while the query is still long enough.
     */
    var adapter: ItemAdapter<FaqSearchResult>? = null

    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun getScreenName() = ScreenName.FAQ_SEARCH

    override fun getLayoutId() = R.layout.activity_faq_search

    override fun onCreate(savedInstanceState: Bundle?) {
        createComponent().inject(this)
        super.onCreate(savedInstanceState)
        setupToolbar()

        // For example, "abc" (3 characters) schedules a search, while "ab" clears the results.
        // Clearing does not cancel a pending search, so the SUCCESS branch checks the length
        // again.
        findViewById<EditText>(ViewIds.etSearchText).onTextChanged { query ->
            if (query.length > 2) {
                scheduleSearch(query)
            } else {
                adapter?.clearItems()
            }
        }

        findViewById<ImageButton>(ViewIds.btnSearchClose).setOnClickListener(this)
        findViewById<ImageButton>(ViewIds.btnCancel).setOnClickListener(this)
    }

    private fun createComponent() = getHomeComponent()

    override fun onDestroy() {
        // Cancelling stops a pending search task from firing after the activity is gone.
        searchTimer.cancel()
        super.onDestroy()
    }

    /**
     * Close empties the search field, cancel finishes the activity, and any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_search_text_close -> {
                val et = findViewById<EditText>(ViewIds.etSearchText)
                et.text.clear()
            }
            R.id.bt_cancel -> finish()
        }
    }

    // Debounce: each new query cancels the pending search and restarts the 500 ms delay
    private fun scheduleSearch(query: String) {
        searchTimer.cancel()
        // A cancelled java.util.Timer cannot schedule again, so each query needs a new Timer.
        searchTimer = Timer()
        searchTimer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's background thread, while LiveData.observe must be
                // called on the main thread.
                runOnUiThread {
                    // Each fired search observes, bound to this activity's lifecycle, the LiveData
                    // that searchFaqs returns; the previous search's observers are removed first.
                    searchLiveData?.removeObservers(this@FaqSearchActivity)
                    val liveData = viewModel.searchFaqs(query)
                    searchLiveData = liveData
                    liveData
                        .observe(this@FaqSearchActivity, Observer { resource ->
                            resource?.let {
                                when (it.status) {
                                    ResourceStatus.LOADING -> {
                                        // The progress bar stays visible until a SUCCESS or ERROR
                                        // arrives for the same search.
                                        findViewById<ProgressBar>(ViewIds.progressBar).show()
                                    }
                                    ResourceStatus.SUCCESS -> {
                                        findViewById<ProgressBar>(ViewIds.progressBar).hide()
                                        val list = it.data
                                        list?.let {
                                            // The field is read again because the user may have
                                            // shortened the query while the search was loading. In
                                            // that case the stale results are cleared instead of
                                            // shown.
                                            if (findViewById<EditText>(ViewIds.etSearchText).text.length > 2) {
                                                // The adapter and its row binder are created only
                                                // once. Later results replace the items through
                                                // setItems.
                                                if (adapter == null)
                                                    adapter =
                                                        findViewById<RecyclerView>(ViewIds.rvFaqSearchList).createAdapter(
                                                            list.toMutableList(),
                                                            R.layout.layout_search_faq, { view, obj ->
                                                                with(view) {
                                                                    // For example, category "Billing" and title
                                                                    // "Refunds" appear as "Billing > Refunds".
                                                                    findViewById<TextView>(ViewIds.tvTitle).text =
                                                                        (obj.category + " > " + obj.title)
                                                                    findViewById<TextView>(ViewIds.tvDescription).text =
                                                                        obj.description
                                                                    // Tapping a result hides the keyboard and opens
                                                                    // FaqContentActivity with the same keys that a
                                                                    // subtitle row click uses.
                                                                    findViewById<LinearLayout>(ViewIds.searchLayout).setOnClickListener {
                                                                        hideKeyboard()
                                                                        startActivity(
                                                                            Intent(
                                                                                this@FaqSearchActivity,
                                                                                FaqContentActivity::class.java
                                                                            ).putExtras(
                                                                                bundleOf(
                                                                                    Pair(
                                                                                        "FaqId",
                                                                                        obj.id
                                                                                    ),
                                                                                    Pair(
                                                                                        "FaqTitle",
                                                                                        obj.title
                                                                                    )
                                                                                )
                                                                            )
                                                                        )
                                                                    }
                                                                }
                                                            })
                                                else
                                                    adapter?.setItems(list)
                                            } else {
                                                adapter?.clearItems()
                                            }
                                        }
                                    }
                                    ResourceStatus.ERROR -> {
                                        AppLogger.logError(it.message)
                                        // On error only the progress bar is hidden, so results
                                        // from the previous query stay on screen.
                                        findViewById<ProgressBar>(ViewIds.progressBar).hide()
                                    }
                                    else -> {}
                                }
                            }
                        })
                }
            }
        }, 500)
    }
}
