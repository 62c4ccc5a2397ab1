/*
 * Lets the user search for a place by typed text and returns the chosen place's coordinates to the
 * calling screen. Typing more than two characters restarts a 500 ms Timer. When it fires,
 * SearchTask moves to the UI thread, asks AddressViewModel for results scoped to the city from the
 * CITY_NAME extra, and observes the returned LiveData. Results fill a RecyclerView adapter that is
 * built on the first success and refilled afterwards. Tapping a row sets RESULT_OK with LATITUDE
 * and LONGITUDE extras and finishes, and onDestroy cancels the pending timer.
 */
package com.evrodex.businessapp.profile.ui.postad.postAdLocation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.entity.postAd.LocationItem
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import app.analytics.ScreenName
import com.evrodex.businessapp.profile.di.profileComponent
import app.util2.hide
import com.evrodex.businessapp.base.feature.common.util.extension.onTextChanged
import app.util2.show
import com.evrodex.businessapp.base.feature.core.adapter.ItemAdapter
import com.evrodex.businessapp.base.feature.core.adapter.build
import resource.ResourceStatus
import com.evrodex.businessapp.profile.R
import app.logging.AppLogger
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class PostAdPickLocActivity : BaseActivity(), View.OnClickListener {

    /**
     * Stays "" when the intent has no extras; if extras exist but lack CITY_NAME, it becomes null.
     */
    private var cityName: String? = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getScreenName() = ScreenName.BUSINESS_MAP_LOC_SEARCH

    /**
     * run() executes on the Timer's background thread, so all view and LiveData work is posted to
     * the UI thread through runOnUiThread.
     */
    class SearchTask(
        private val activity: PostAdPickLocActivity,
        private var query: String
    ) : TimerTask() {

        override fun run() {
            activity.runOnUiThread {
                // Each search replaces the previous search's observer, and a null city is sent as an
                // empty string.
                activity.searchLiveData?.removeObservers(activity)
                val liveData = activity.viewModel.search(query, activity.cityName ?: "")
                activity.searchLiveData = liveData
                liveData.observe(activity, {
                    when(it?.status) {
                        ResourceStatus.SUCCESS -> {
                            activity.findViewById<ProgressBar>(R.id.progressBar).hide()
                            it?.data?.let {
                                // The adapter is built once, from a mutable copy of the first
                                // result list, along with its row binding and click handler; later
                                // results only swap the items through setItems.
                                if (activity.adapter == null) {
                                        activity.adapter = activity.findViewById<RecyclerView>(R.id.rvLocation)
                                        .build(
                                            it.toMutableList(),
                                            R.layout.item_search,
                                            bindContent = { loc: LocationItem ->
                                                findViewById<TextView>(R.id.tv_Name).text = loc.name ?: ""
                                                findViewById<TextView>(R.id.tv_Name).setOnClickListener {
                                                    // Hides the keyboard before finishing so it does not
                                                    // stay open over the calling screen.
                                                    activity.hideKeyboard()
                                                    val output = Intent()
                                                    // The caller reads the picked coordinates under
                                                    // these two keys; only a tap on the name TextView
                                                    // makes a pick.
                                                    output.putExtra("LATITUDE", loc.latitude)
                                                    output.putExtra("LONGITUDE", loc.longitude)
                                                    activity.setResult(Activity.RESULT_OK, output)
                                                    activity.finish()
                                                }
                                            }
                                        )
                                } else {
                                    activity.adapter?.setItems(
                                        it
                                    )
                                }
                            }
                        }
                        // The progress bar shows while loading and is hidden on both SUCCESS and
                        // ERROR.
                        ResourceStatus.LOADING -> {
                            activity.findViewById<ProgressBar>(R.id.progressBar).show()
                        }
                        ResourceStatus.ERROR -> {
                            // Errors are only logged, so the list keeps whatever results it showed
                            // before.
                            AppLogger.d(it?.message)
                            activity.findViewById<ProgressBar>(R.id.progressBar).hide()
                        }
                        else -> {}
                    }
                })
            }
        }
    }

    /**
     * Lazy, so the ViewModel is created on first use, after onCreate has injected
     * viewModelFactory; earlier access would hit the uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddressViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_ad_pick_location

    var adapter: ItemAdapter<LocationItem>? = null
    /**
     * The last observed search result, kept so the next SearchTask can remove its observers first.
     */
    private var searchLiveData: LiveData<*>? = null
    /**
     * Replaced on each search because a cancelled Timer cannot schedule new tasks.
     */
    private var searchTimer: Timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before anything can reach viewModel.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)

        intent?.run {
            if (extras != null) {
                cityName = extras?.getString("CITY_NAME")
            }
        }

        initViews()

        findViewById<EditText>(R.id.etSearchText).onTextChanged {
            // Example: "ab" starts nothing, while "abc" schedules a search. Shorter text,
            // including an empty field, leaves the previous results on screen.
            if (it.length > 2) {
                startSearch(it)
            }
        }

        findViewById<ImageButton>(R.id.bt_cancel).setOnClickListener (this)
        findViewById<ImageButton>(R.id.btn_search_text_close).setOnClickListener(this)
    }

    private fun initViews() {
        findViewById<ProgressBar>(R.id.progressBar).hide()
        findViewById<RecyclerView>(R.id.rvLocation).layoutManager = LinearLayoutManager(this)
    }

    // Restarts the 500 ms delay on every call so only the last query is searched
    private fun startSearch(query: String) {
        searchTimer.cancel()
        searchTimer = Timer()
        searchTimer.schedule(SearchTask(this, query), 500)
    }

    override fun onDestroy() {
        // Drops a search still waiting out its delay, so it does not fire after the activity is
        // destroyed.
        searchTimer.cancel()
        super.onDestroy()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_search_text_close -> {
                // Clearing gives empty text, which fails the length check, so the shown results
                // stay.
                findViewById<EditText>(R.id.etSearchText).text.clear()
            }

            R.id.bt_cancel -> {
                // Finishes without setting a result, so the caller receives RESULT_CANCELED.
                finish()
            }
        }
    }    
}
