/*
 * Lets the user choose more cities for a campaign and submit them. onCreate injects dependencies,
 * reads the already chosen cities and the campaign id from the intent, then observes the view
 * model's location list. Each successful load rebuilds the expandable city adapter, grouped by
 * CityGroupBuilder with the chosen cities marked. The search view in the options menu filters that
 * adapter and expands or collapses every group. Tapping submit copies the selected city ids into
 * selectedCityIds and posts them through updateCities, finishing the screen on success.
 */
package com.evrodex.businessapp.campaign.feature.detail.service

import android.app.SearchManager
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.logging.AppLogger
import com.evrodex.businessapp.R as AppR
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import app.analytics2.CampaignEventTracker
import androidx.core.content.ContextCompat
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import com.evrodex.businessapp.campaign.R.id as ViewIds
import lib.campaign.module.core.adapter.CityExpandableAdapter
import di.CampaignComponent
import di.campaignComponent
import lib.campaign.module.core.entity.CityDetail
import lib.campaign.module.core.entity.LocationDetail
import lib.campaign.module.core.entity.LocationUpdateRequest
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import javax.inject.Inject

class AddNewLocationActivity : BaseActivity(), View.OnClickListener {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var searchAutoComplete: SearchView.SearchAutoComplete
  private var adapter: CityExpandableAdapter? = null
  /**
   * Holds the last query so that a rebuilt options menu reopens the search view with the same
   * text.
   */
  private var searchQuery = ""
  /**
   * The cities passed in by the intent; readIntentExtras replaces this list.
   */
  private var cities: ArrayList<CityDetail> = ArrayList()
  private var campaignId: Long = 0
  /**
   * The last successfully loaded list, kept so that submit can rebuild the adapter without loading
   * again.
   */
  private var locations: List<LocationDetail>? = null
  /**
   * Reused for every submit and cleared first, so ids from an earlier tap never carry over.
   */
  private val selectedCityIds by lazy { ArrayList<Int>() }


  companion object {
    private const val CITY_LIST_DATA = "user_selected_cities"
    private const val KEY_CAMPAIGN_ID = "campaignid"
  }

  /**
   * Wraps each city as a LocationDetail with service id 0 and an empty service location id,
   * keeping only area id and name, so CityGroupBuilder gets the same type as the loaded locations.
   */
  private fun Iterable<CityDetail>.toLocationDetails() =
    map { LocationDetail(
      serviceId = 0,
      serviceLocationId = "",
      areaId = it.id,
      areaName = it.name
    ) }


  /**
   * Each call creates a fresh adapter, so any selection held in the previous adapter is discarded.
   */
  private fun setupAdapter(locations: List<LocationDetail>) {
    val expdStateView = findViewById<ExpandableListView>(ViewIds.expd_state_view)
    val stateLayoutManager = LinearLayoutManager(this)
    stateLayoutManager.orientation = LinearLayoutManager.VERTICAL

    val adapterItems = CityGroupBuilder.build(
      locations = locations,
      selections = cities.toLocationDetails()
    )
    adapter = CityExpandableAdapter(adapterItems, this)
    expdStateView.setAdapter(adapter)
  }

  private fun createComponent(): CampaignComponent {
    return campaignComponent()
  }

  private fun observeCities() {
    viewModel.locations.observe(this) {
      when (it.status) {
        ResourceStatus.LOADING -> {
          showLoading(true)
        }

        ResourceStatus.SUCCESS -> {
          val data = it.data
          showLoading(false)
          // A success with null data keeps the current adapter and only hides the loader.
          data?.let {
            locations = data
            setupAdapter(data)
          }
        }

        ResourceStatus.ERROR -> {
          // The toast appears only when offline; the message is logged and the loader hidden in
          // every case.
          if (!NetworkUtils.isConnected(this)) {
            showToast(getString(AppR.string.check_data))
          }
          AppLogger.log(it.message)
          showLoading(false)
        }

        else -> {}
      }
    }
  }
  private fun readIntentExtras() {
    // The intent must carry this list, since the non-null assertion throws when the extras or the
    // list are absent.
    cities =
      this@AddNewLocationActivity.intent.extras?.getParcelableArrayList(CITY_LIST_DATA)!!
    // Defaults to 0 when the intent has no campaign id.
    campaignId = intent.getLongExtra(KEY_CAMPAIGN_ID, 0)
  }

  private fun submitCities() {
    // Each call creates a new LiveData and a new observer bound to this activity's lifecycle.
    viewModel
      .updateCities(
        campaignId,
        LocationUpdateRequest(
          UserSession.getUserId(),
          campaignId,
          selectedCityIds,
          false
        )
      )
      .observe(this) {
        when (it.status) {
          ResourceStatus.LOADING -> {
            showLoading(true)
          }

          ResourceStatus.SUCCESS -> {
            showLoading(false)
            val response = it.data
            response?.let {
              // A response whose success is false keeps the user on this screen and shows the
              // cannot_delete_base message.
              if (response.success) {
                showToast(getString(R.string.cities_added_successfully))
                CampaignEventTracker.trackAddNewCitiesClick(getScreenName())
                finish()
              } else {
                showToast(getString(R.string.cannot_delete_base))
              }
            }
          }

          ResourceStatus.ERROR -> {
            if (!NetworkUtils.isConnected(this)) {
              showToast(getString(AppR.string.check_data))
            }
            AppLogger.log(it.message)
            showLoading(false)
          }
          else -> {}
        }
      }
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_add_location
  }

  override fun getScreenName(): ScreenType {
    return ScreenType.ADD_LOCATION_FOR_SERVICE
  }

  /**
   * Lazy, so the factory is read only after inject in onCreate; touching it earlier throws for the
   * uninitialized lateinit.
   */
  private val viewModel: CampaignDetailViewModel by lazy {
    ViewModelProvider(this, viewModelFactory)
      .get(CampaignDetailViewModel::class.java)
  }

  /**
   * Walks group indexes 0 until groupCount and does nothing while no adapter is set.
   */
  fun setAllGroupsExpanded(expanded: Boolean) {
    val listView = findViewById<ExpandableListView>(ViewIds.expd_state_view)
    val adapter = listView.expandableListAdapter
    adapter?.let {
      for (i in 0 until it.groupCount) {
        if (expanded) listView.expandGroup(i)
        else listView.collapseGroup(i)
      }
    }
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.submit_button -> {
        // Selections are read before setupAdapter replaces the adapter, since the new adapter
        // starts from the intent's cities only.
        val selectedCities = adapter?.selectedCities()
        locations?.let { setupAdapter(it) }

        // Null, meaning no adapter has loaded yet, and empty both lead to the
        // choose-at-least-one-city toast.
        if (!selectedCities.isNullOrEmpty()) {
          selectedCityIds.clear()
          for (city in selectedCities) {
            selectedCityIds.add(city.id)
          }
          submitCities()
        } else {
          showToast(getString(R.string.choose_atleast_one_city))
        }
      }

    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection has to come before anything reads viewModel.
    createComponent().inject(this)
    title = getString(R.string.title_add_location)
    readIntentExtras()
    findViewById<Button>(ViewIds.submit_button).setOnClickListener(this)
    // Observing starts after readIntentExtras because setupAdapter needs cities.
    observeCities()
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_search, menu)
    val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
    val menuItem = menu?.findItem(R.id.action_search)
    val searchView = menuItem?.actionView as SearchView
    searchView.apply {
      setSearchableInfo(searchManager.getSearchableInfo(componentName))
      maxWidth = Integer.MAX_VALUE
    }

    // Get the text view inside search bar.
    searchAutoComplete = searchView.findViewById(AppR.id.search_src_text)
    searchAutoComplete.hint = "Search..."
    searchAutoComplete.setHintTextColor(ContextCompat.getColor(this@AddNewLocationActivity, AppR.color.white))
    searchAutoComplete.setTextColor(ContextCompat.getColor(this@AddNewLocationActivity, AppR.color.white))
    searchAutoComplete.textSize = 14f

    // Swap the cursor drawable through the private TextView field.
    try {
      val cursorDrawableRes =
        TextView::class.java.getDeclaredField("mCursorDrawableRes")
      cursorDrawableRes.isAccessible = true
      cursorDrawableRes.set(searchAutoComplete, R.drawable.cursor)
    } catch (e: Throwable) {
      AppLogger.log(e)
    }

    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextChange(text: String): Boolean {
        // Empty text still runs filter and then collapses all groups, while a query such as "pu"
        // filters and expands every group so the matches are visible.
        if (text.isEmpty()) {
          searchQuery = text
          val noMatchView = findViewById<TextView>(ViewIds.tv_no_match)
          adapter?.filter(text, noMatchView)
          setAllGroupsExpanded(false)
        } else {
          searchQuery = text
          val noMatchView = findViewById<TextView>(ViewIds.tv_no_match)
          adapter?.filter(text, noMatchView)
          setAllGroupsExpanded(true)
        }
        return true
      }

      override fun onQueryTextSubmit(query: String): Boolean {
        searchQuery = query
        val noMatchView = findViewById<TextView>(ViewIds.tv_no_match)

        adapter?.filter(query, noMatchView)
        setAllGroupsExpanded(true)
        // Returning false lets SearchView also carry out its default submit action.
        return false
      }
    })

    searchView.setOnCloseListener(object : SearchView.OnCloseListener {
      override fun onClose(): Boolean {
        searchAutoComplete.clearFocus()
        adapter?.reset()
        setAllGroupsExpanded(false)
        // Returning true overrides SearchView's default close behavior of clearing the text and
        // collapsing the view.
        return true
      }
    })

    // Restores a query typed before the menu was rebuilt, for example after invalidateOptionsMenu.
    if (searchQuery.isNotBlank()) {
      searchView.isIconified = false
      searchAutoComplete.setText(searchQuery)
    }

    return super.onCreateOptionsMenu(menu)
  }


}
