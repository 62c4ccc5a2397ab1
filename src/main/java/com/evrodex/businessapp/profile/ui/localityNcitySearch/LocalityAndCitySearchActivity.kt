/*
 * Lets the user search either cities or, when the starting intent carries a cityId extra, the
 * localities of that city, and hands the picked result back to the caller. Typing is debounced and
 * then routed to one of two view-model searches. Each search's LiveData replaces the one observed
 * before, so only the newest query updates the screen. Successful results fill one of two
 * RecyclerViews, or show a no-result message when empty. A click on a result sets RESULT_OK with
 * the item as an extra and finishes the activity.
 */
package com.evrodex.businessapp.profile.ui.localityNcitySearch

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.ScreenName
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.profile.entity.search.BusinessProfile
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.LocalityAndCitySearchViewModel
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.base.feature.common.util.extension.onTextChangedDebounced
import com.evrodex.businessapp.base.feature.core.recyclerview.setItems
import resource.ResourceStatus
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.di.DaggerProfileComponent
import kotlinx.android.synthetic.main.activity_locality_search.*
import kotlinx.android.synthetic.main.item_locality_city_search.view.*
import javax.inject.Inject

class LocalityAndCitySearchActivity :
    BaseActivity() {

    override fun getLayoutId() = R.layout.activity_locality_search

    /**
     * The screen name depends only on whether the cityId extra exists, not on its value.
     */
    override fun getScreenName(): ScreenName =
        if (intent.hasExtra("cityId")) ScreenName.SEARCH_CITY else ScreenName.SEARCH_LOCALITY

    // Set when a city is passed in; then localities of that city are searched instead of cities.
    private var cityId: Long = 0

    // The search whose results are currently observed; a newer search replaces it.
    private var currentSearch: LiveData<*>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: LocalityAndCitySearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(LocalityAndCitySearchViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is set before anything reads the
        // lazy viewModel.
        DaggerProfileComponent.builder().activity(this).baseComponent(App.baseComponent()).build().inject(this)
        super.onCreate(savedInstanceState)
        // Runs before setupViews so cityId is already read by the time the debounced callback
        // picks which search to run.
        setSearchHint()
        setupViews()
    }

    private fun setSearchHint() {
        if (intent.hasExtra("cityId")) {
            // With an extra of 42, localities of city 42 are searched. The default 0, or any value
            // of zero or below, leads to city search instead.
            cityId = intent.getLongExtra("cityId", 0)
            etSearch.hint = getString(R.string.hint_search_locality)
        } else {
            etSearch.hint = getString(R.string.hint_search_city)
        }
    }

    private fun setupViews() {

        supportActionBar?.let {
            it.hide()
        }
        iv_back.setOnClickListener {
            UiHelper.hideKeyboard(this)
            onBackPressed()
        }
        // A search fires only after 500 ms without further typing. The block is posted to the UI
        // thread because it touches views.
        etSearch.onTextChangedDebounced(500L) { text ->
            runOnUiThread {
                if (cityId > 0)
                    searchLocality(text)
                else
                    searchCity(text)
            }
        }
    }

    private fun searchCity(cityName: String) {
        this.setProgress(true)
        // Dropping the old observer keeps a slower, earlier query such as "Del" from overwriting
        // the results for a later "Delhi".
        currentSearch?.removeObservers(this)
        val search = viewModel.searchCity(cityName)
        currentSearch = search
        search.observe(this, Observer {
            // Only SUCCESS is handled. Any other status leaves the spinner visible and the list as
            // it was.
            if (it?.status == ResourceStatus.SUCCESS) {
                this.setProgress(false)
                it.data!!.items.let { cities ->
                    showCityResults(cities)
                    if (cities.isEmpty()) {
                        // For the query xyz this shows the no-result string followed by - "xyz".
                        val message =
                            "${resources.getText(R.string.no_result_city)} - \"$cityName\""
                        tvNoResult.text = message
                        tvNoResult.visibility = View.VISIBLE
                    } else {
                        tvNoResult.visibility = View.GONE
                    }
                }
            }
        })
    }

    private fun searchLocality(localityName: String) {
        this.setProgress(true)
        currentSearch?.removeObservers(this)
        // Uses the same replacement rule as city search, with cityId narrowing the query to one
        // city.
        val search = viewModel.searchLocality(localityName, cityId)
        currentSearch = search
        search.observe(this, Observer {
            if (it?.status == ResourceStatus.SUCCESS) {
                this.setProgress(false)
                it.data!!.items.let { localities ->
                    showLocalityResults(localities)
                    if (localities.isEmpty()) {
                        val message =
                            "${resources.getText(R.string.no_result_locality)} - \"$localityName\""
                        tvNoResult.text = message
                        tvNoResult.visibility = View.VISIBLE
                    } else {
                        tvNoResult.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Switches to the city list even when results is null, in which case the list keeps its old
     * items.
     */
    private fun showCityResults(results: List<BusinessProfile>?) {
        rvLocality.visibility = View.GONE
        rvCity.visibility = View.VISIBLE
        results?.let { list ->
            rvCity.setItems(
                list.toList(),
                R.layout.item_locality_city_search,
                { tvName.text = it.cityName },
                {
                    // Inside this click block, this and cityName come from the receiver that
                    // setItems supplies, and they are written out as the searchResult and
                    // SELECTED_CITY extras.
                    val intent = Intent()
                    intent.putExtra("searchResult", this)
                    intent.putExtra("SELECTED_CITY", cityName)
                    setResult(RESULT_OK, intent)
                    onCitySelected()
                    finish()
                }
            )

        }
    }

    private fun setProgress(show: Boolean) {
        // Posting to the UI thread makes this callable from any thread.
        runOnUiThread {
            pbSearch.visibility =
                if (show) View.VISIBLE else View.GONE
        }
    }

    private fun showLocalityResults(results: List<BusinessProfile>?) {
        rvLocality.visibility = View.VISIBLE
        rvCity.visibility = View.GONE
        results?.let { localities ->
            rvLocality.setItems(
                localities.toList(),
                R.layout.item_locality_city_search,
                { tvName.text = it.localityName },
                {
                    // Locality picks return only the searchResult extra and do not hide the
                    // keyboard first.
                    setResult(RESULT_OK, Intent().putExtra("searchResult", this))
                    finish()
                }
            )

        }
    }

    /** A picked city leaves the screen: the keyboard goes first. */
    private fun onCitySelected() = UiHelper.hideKeyboard(this)
}
