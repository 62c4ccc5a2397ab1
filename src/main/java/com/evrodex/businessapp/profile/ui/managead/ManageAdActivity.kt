/*
 * Shows the business's posted ads in a paged list, narrowed by a need spinner and a city spinner,
 * and offers posting, deleting and download actions. onCreate reads the business count off the
 * main thread. It calls setupViews at once when the count is above zero, and otherwise only after
 * business details load successfully. setupViews wires the list, scroll paging and observers on
 * the view model's mapped services, posted cities, ads and delete results. Spinner picks and
 * scroll paging all write the shared needId, cityId, serviceId and page fields, then push
 * buildRequest() into the view model's ads request; results come back through applyAds.
 */
package com.evrodex.businessapp.profile.ui.managead

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.GravityEnum
import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.DeviceUtils
import com.evrodex.businessapp.base.feature.common.util.EndlessScrollListener
import ui.getDrawableCompat
import ui.setOnItemSelectedCallback
import com.evrodex.businessapp.base.feature.common.util.extension.setStartDrawable
import ui.toggleVisibility
import session.UserSession
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.profile.R as ProfileR
import app.business.shared.base.model.profile.LocalityResponse
import com.evrodex.businessapp.profile.entity.managead.AdSearchRequest
import com.evrodex.businessapp.profile.entity.managead.City
import com.evrodex.businessapp.profile.entity.managead.PostedAd
import com.evrodex.businessapp.profile.entity.serviceV2.MappedService
import com.evrodex.businessapp.profile.entity.service.Need
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.ui.postad.PostAdDialogFragment
import com.evrodex.businessapp.profile.viewmodel.ManageAdViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_manage_ad.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManageAdActivity : BaseActivity() {
    /**
     * Must be injected before viewModel is first read, because the lazy view model is built with
     * this factory; onCreate calls inject right after super.onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ManageAdViewModel::class.java]
    }

    /**
     * Needs, cities and services start at 0 until a spinner item is chosen, and a null id from a
     * chosen item is also stored as 0.
     */
    private var needId: Long = 0

    private var cityId: Long = 0

    private var serviceId: Long = 0

    /**
     * Set only by checkPostedAds and never cleared, so once the download menu appears it stays for
     * the life of the activity.
     */
    private var hasPostedAds: Boolean = false

    /**
     * Paging flags read by the endless scroll listener; resetFilters puts both back to false
     * whenever a new search starts.
     */
    var hasScrolledToEnd = false

    /**
     * Recomputed by applyAds after every page: true when a page returns fewer than
     * DEFAULT_PAGE_SIZE ads.
     */
    var isLastPage = false
        private set

    var page = 1

    /**
     * Title of the last filter chosen in the popup; empty means none has been picked, and the
     * popup then checks its first entry.
     */
    private var selectedFilter: String = ""

    private var adapter = AdsAdapter(this)

    /**
     * Returns paging to page 1 and forgets the chosen filter, so the next applyAds replaces the
     * adapter contents instead of appending.
     */
    private fun resetFilters() {
        page = 1
        isLastPage = false
        hasScrolledToEnd = false
        selectedFilter = ""
    }

    /**
     * Each call adds a new observer on the returned LiveData and shows the report_sent text on
     * success, the response message otherwise, or try_again_later on error.
     */
    private fun downloadResponses() {
        viewModel.downloadResponses().observe(
            this,
            Observer {
                when (it?.status) {
                    ResourceStatus.LOADING -> {
                        showLoading()
                    }
                    ResourceStatus.SUCCESS -> {
                        if (it.data?.isSuccessful() == true) {
                            showMessage(getString(ProfileR.string.report_sent))
                        } else {
                            showMessage(it.data?.message() ?: "")
                        }
                        hideLoading()
                    }
                    ResourceStatus.ERROR -> {
                        showMessage(getString(ProfileR.string.try_again_later))
                        hideLoading()
                    }
                    else -> {
                    }
                }
            }
        )
    }

    /**
     * Downloads ads for the city at index i of list; callers pass 0 when there is one city or the
     * dialog's chosen position.
     */
    private fun downloadAds(
        list: List<City>,
        i: Int
    ) {
        // Only the city's id is taken from the list; the second argument is a fixed 0, and the
        // variant comes from UserSession.
        viewModel.downloadAds(list[i].id, 0, UserSession.getDownloadVariant()).observe(
            this,
            Observer {
                when (it?.status) {
                    ResourceStatus.LOADING -> {
                        showLoading()
                    }
                    ResourceStatus.SUCCESS -> {
                        if (it.data?.isSuccessful() == true) {
                            showMessage(getString(ProfileR.string.report_sent))
                        } else {
                            showMessage(it.data?.message() ?: "")
                        }
                        hideLoading()
                    }
                    ResourceStatus.ERROR -> {
                        showMessage(getString(ProfileR.string.try_again_later))
                        hideLoading()
                    }
                    else -> {
                    }
                }
            }
        )
    }

    private fun setupViews() {
        val layoutManager = LinearLayoutManager(this)
        rv_ads.layoutManager = layoutManager
        rv_ads.adapter = adapter
        // Opened from an intent carrying this extra, the post-ad dialog shows as soon as the views
        // are set up.
        if (intent?.getBooleanExtra("DISPLAY_POST_AD_DIALOG", false) == true) {
            PostAdDialogFragment().show(supportFragmentManager, "")
        }
        rv_ads.setNestedScrollingEnabled(false)
        // With nested scrolling off, the RecyclerView scrolls inside the NestedScrollView, so
        // paging is driven by that outer view's scroll changes.
        nested_scrollview.viewTreeObserver.addOnScrollChangedListener(
            object : EndlessScrollListener(nested_scrollview) {
                // isLoading() answers with the activity's isLastPage flag, and isLastPage()
                // answers with hasScrolledToEnd.
                override fun isLoading(): Boolean {
                    return isLastPage
                }

                override fun isLastPage(): Boolean {
                    return hasScrolledToEnd
                }

                // Bumps page before building the request, so the first scroll-triggered load asks
                // for page 2. If the last page was already reached, hasScrolledToEnd is set here
                // and a request is still sent.
                override fun loadMoreItems() {
                    page++
                    if (isLastPage) {
                        hasScrolledToEnd = true
                    }
                    viewModel.getAdsRequest().setValue(buildRequest())
                }
            }
        )

        // The safe call means no observer is attached when the view model returns null here.
        viewModel.getMappedServices()?.observe(
            this,
            Observer {
                when (it?.status) {
                    ResourceStatus.SUCCESS -> {
                        showProgress(false)
                        it.data?.let { services ->
                            loadNeedSpinner(services)
                            checkPostedAds(services)
                        }
                    }
                    ResourceStatus.ERROR -> {
                        Timber.tag("manage-ad").d(it.message)
                    }
                    // While loading, whatever cached data is present fills the need spinner; null
                    // data leaves it with only the "All" entry.
                    ResourceStatus.LOADING -> {
                        loadNeedSpinner(it.data)
                        it.data?.let { services ->
                            checkPostedAds(services)
                        }
                        Timber.tag("manage-ad").d("loading MappedServices..")
                    }
                    else -> {
                    }
                }
            }
        )
        // Cached cities on LOADING and fresh ones on SUCCESS both rebuild the city spinner;
        // loadCitySpinner ignores a null list.
        viewModel.getAdPostedCities().observe(
            this,
            Observer {
                when (it?.status) {
                    ResourceStatus.SUCCESS -> {
                        loadCitySpinner(it.data?.toMutableList())
                    }
                    ResourceStatus.ERROR -> {
                        Timber.tag("manage-ad").d(it.message)
                    }
                    ResourceStatus.LOADING -> {
                        loadCitySpinner(it.data?.toMutableList())
                        Timber.tag("manage-ad").d("loading AdPostedCities..")
                    }
                    else -> {
                    }
                }
            }
        )
        // Every ads response goes through applyAds, which decides between replacing and appending
        // by the current page.
        viewModel.getAds().observe(
            this,
            Observer { resource ->
                when (resource?.status) {
                    ResourceStatus.SUCCESS -> {
                        showProgress(false)
                        applyAds(resource.data)
                    }
                    ResourceStatus.LOADING -> {
                        showProgress(true)
                    }
                    ResourceStatus.ERROR -> {
                        showProgress(false)
                        Timber.tag("manage-ad").d(resource.message)
                    }
                    else -> {
                    }
                }
            }
        )
        // After a successful delete, showDeleteSuccess removes the row using the ad id and
        // position held in the view model's delete request.
        viewModel.getDeleteResult().observe(
            this,
            Observer { resource ->
                when (resource?.status) {
                    ResourceStatus.SUCCESS -> {
                        showProgress(false)
                        showDeleteSuccess()
                    }
                    ResourceStatus.LOADING -> {
                        showProgress(true)
                    }
                    ResourceStatus.ERROR -> {
                        showProgress(false)
                        Timber.tag("manage-ad").d(resource.message)
                    }
                    else -> {
                    }
                }
            }
        )

        tv_filter.setStartDrawable(this.getDrawableCompat(ProfileR.drawable.ic_filter))
        // Builds the popup fresh on each tap from the adapter's current filter options, with each
        // item's id and order equal to its index.
        tv_filter.setOnClickListener { view ->
            val popup = PopupMenu(this, view)
            adapter.getFilterOptions().forEachIndexed { index, s ->
                popup.menu.add(0, index, index, s)
                if (s == selectedFilter) {
                    popup.menu.getItem(index).isChecked = true
                }
            }
            // With no filter chosen yet, the first option is shown as checked.
            if (selectedFilter.isEmpty() && popup.menu.size() > 0) {
                popup.menu.getItem(0).isChecked = true
            }
            // Exclusive checkable group, so the popup behaves as a single choice.
            popup.menu.setGroupCheckable(0, true, true)
            popup.show()
            // The title is applied to the adapter's filter and remembered, so later pages passed
            // to addAds use the same filter.
            popup.setOnMenuItemClickListener { menuItem ->
                adapter.filter.filter(menuItem.title.toString())
                selectedFilter = menuItem.title.toString()
                true
            }
        }
        btPostAd.setOnClickListener {
            PostAdDialogFragment().show(supportFragmentManager, "")
        }
    }

    /**
     * Snapshot of the current need, city, service and page.
     */
    private fun buildRequest(): AdSearchRequest {
        return AdSearchRequest(
            needId = needId,
            cityId = cityId,
            serviceId = serviceId,
            page = page
        )
    }

    /**
     * Runs on every mapped-services update but does work only until the menu has been enabled
     * once.
     */
    private fun checkPostedAds(list: List<MappedService>) {
        if (hasPostedAds.not()) {
            // the download menu is shown only when one of these services is mapped
            val list = list.filter {
                val id = it.service?.serviceId
                id == 9600L ||
                    id == 9000L ||
                    id == 951L
            }
            // invalidateOptionsMenu makes onPrepareOptionsMenu run again, which now inflates the
            // download menu.
            if (list.size > 0) {
                hasPostedAds = true
                invalidateOptionsMenu()
            }
        }
    }

    /**
     * Page 1 replaces the list; any later page is appended with the chosen filter.
     */
    private fun applyAds(list: List<PostedAd>?) {
        if (page == 1) {
            adapter.setAds(list)
        } else {
            adapter.addAds(list, selectedFilter)
        }
        // Example: with a page size of 10, a page of 7 ads gives true, a full page of 10 gives
        // false, and a null list counts as 0, giving true.
        isLastPage = (list?.size ?: 0) < DEFAULT_PAGE_SIZE
        Timber.tag("manage-ad")
            .d("isLastPage = %s", isLastPage)
        tv_filter.toggleVisibility(adapter.canFilter())
        // The empty view appears only when the adapter holds no ads and the latest page was null
        // or empty.
        updateEmptyState(adapter.getAds().isEmpty() && (list?.isEmpty() ?: true))
    }

    /**
     * spinner_need.tag holds the category name of the chosen need, set in loadNeedSpinner's
     * callback.
     */
    private fun updateEmptyState(showEmpty: Boolean) {
        viewEmptyView.toggleVisibility(showEmpty)
        tvAdsHeader.toggleVisibility(showEmpty.not())
        var subText = getString(ProfileR.string.manage_ad_empty_text, spinner_need.tag)
        // The "All" entry gets text without a need name; any other need's name is put into the
        // format string.
        if (spinner_need.tag == "All") {
            subText = getString(ProfileR.string.manage_ad_empty_text_wo_need)
        }
        tv_empty_title.text = subText
    }

    /**
     * Falls back to id 0 and position -1 when the view model has no delete request.
     */
    private fun showDeleteSuccess() {
        val id = viewModel.getDeleteRequest().value?.adId ?: 0L
        val position = viewModel.getDeleteRequest().value?.position ?: -1
        adapter.removeAd(id, position)
        getString(ProfileR.string.delete_msg_success).showToast(this)
    }

    /**
     * Flattens the needs of every mapped service into one spinner list. Example: services with 2
     * and 3 needs give 6 entries, with "All" at position 0.
     */
    private fun loadNeedSpinner(list: List<MappedService>?) {
        val needs = mutableListOf<Need>()
        list?.forEach { mappedService ->
            mappedService.serviceNeeds?.forEach { needs.add(it) }
        }
        // Built only with a category name, so choosing it stores whatever its need and service ids
        // map to, with nulls becoming 0.
        needs.add(0, Need(categoryName = "All"))
        val needAdapter =
            ArrayAdapter<Need>(this, R.layout.item_simple_spinner, needs)
        spinner_need.adapter = needAdapter
        // Choosing a need also stores its serviceId, restarts paging from page 1 and sends a new
        // ads request.
        spinner_need.setOnItemSelectedCallback {
            it?.let { item ->
                needId = (item as Need).needId ?: 0
                spinner_need.tag = item.categoryName
                serviceId = item.serviceId ?: 0
                resetFilters()
                viewModel.getAdsRequest().setValue(buildRequest())
            }
        }
    }

    /**
     * A null list, such as a LOADING state with no cached data, leaves the current spinner
     * untouched.
     */
    private fun loadCitySpinner(list: MutableList<City>?) {
        if (list == null) {
            return
        }
        // Reads the selected city on the IO dispatcher, then builds the spinner back on the main
        // dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            var selectedCityId: Long? = null
            var selectedCity: LocalityResponse? = null
            withContext(Dispatchers.IO) {
                selectedCity = viewModel.getSelectedCity()
                // The stored selected city's id wins; without one, the first list entry's id is
                // used, or 0 for an empty list.
                selectedCityId = selectedCity?.cityId ?: if (list.isNotEmpty()) list[0].id else 0
                // An empty list with a stored selected city gets that city added, so the spinner
                // still has one entry to show.
                if (selectedCity != null && list.isEmpty()) {
                    list.add(
                        City(
                            selectedCity?.cityId ?: 0,
                            selectedCity?.cityName ?: ""
                        )
                    )
                }
            }
            // Example: for list [id 5, id 8] and a selected id of 8, one match is found and the
            // spinner is set to position 1.
            val cityItem =
                list.filter { city -> city.id == selectedCityId }
            val cityAdapter =
                ArrayAdapter<City>(
                    this@ManageAdActivity,
                    R.layout.item_simple_spinner,
                    list
                )
            spinner_city.adapter = cityAdapter
            if (cityItem.isNotEmpty()) {
                spinner_city.setSelection(cityAdapter.getPosition(cityItem[0]))
            }
            // Choosing a city stores its id, restarts paging and sends a new ads request with the
            // current need and service.
            spinner_city.setOnItemSelectedCallback {
                it?.let { item ->
                    cityId = (item as City).id
                    resetFilters()
                    viewModel.getAdsRequest().setValue(buildRequest())
                }
            }
        }
    }

    override fun getLayoutId(): Int = ProfileR.layout.activity_manage_ad

    override fun getScreenName(): ScreenType = ScreenType.MANAGE_AD

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // On RESULT_OK, ads are requested again from page 1 using the current need, city and
        // service.
        if (resultCode == Activity.RESULT_OK) {
            resetFilters()
            viewModel.getAdsRequest().setValue(buildRequest())
        }
    }

    /**
     * Injection must come right after super.onCreate, since the lazy view model reads
     * viewModelFactory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileComponent().inject(this)
        GlobalScope.launch(Dispatchers.Main) {
            val businessCount = withContext(Dispatchers.IO) {
                viewModel.getBusinessCount()
            }
            // When no business is stored, the views are set up only after fetchBusinessDetails
            // reports SUCCESS; on ERROR nothing is set up.
            if (businessCount > 0) {
                setupViews()
            } else {
                viewModel.fetchBusinessDetails().observe(
                    this@ManageAdActivity,
                    Observer {
                        when (it.status) {
                            ResourceStatus.LOADING -> {
                                showProgress(true)
                            }
                            ResourceStatus.SUCCESS -> {
                                showProgress(false)
                                setupViews()
                            }
                            ResourceStatus.ERROR -> {
                                showProgress(false)
                                Timber.d(it.message)
                            }
                            else -> {
                            }
                        }
                    }
                )
            }
        }
        title = getString(ProfileR.string.title_activity_manage_ad)
        // An observer with an empty body still keeps this LiveData active while the activity is
        // started.
        viewModel.getLocalities().observe(this, Observer { })
    }

    /**
     * Clears the menu each time, so the download items exist only once hasPostedAds is true.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        if (hasPostedAds) {
            menuInflater.inflate(ProfileR.menu.menu_ads, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each tap on the download item attaches another observer on the download cities.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ProfileR.id.action_download_ads -> {
                viewModel.getDownloadCities().observe(
                    this,
                    Observer {
                        // A null or empty city list does nothing; a single city downloads at once,
                        // and several open the picker dialog.
                        if (it != null && it.isNotEmpty()) {
                            if (it.size == 1) {
                                downloadAds(it, 0)
                            } else {
                                showCityDialog(it)
                            }
                        }
                    }
                )
            }
            ProfileR.id.action_download_responses -> {
                downloadResponses()
            }
            else -> {
            }
        }
        // Reports every item as handled, including ids not matched above.
        return true
    }

    /**
     * Lists cities in a single-choice dialog that can be dismissed by back or by a tap outside.
     */
    private fun showCityDialog(list: List<City>) {
        val dialogBuilder = MaterialDialog.Builder(this)
        dialogBuilder.title(getString(ProfileR.string.select_single_city))
        dialogBuilder.typeface(DeviceUtils.getMediumTypeface(this), DeviceUtils.getRegularTypeface(this))
        dialogBuilder.cancelable(true)
        dialogBuilder.items(list)
        dialogBuilder.titleGravity(GravityEnum.CENTER)
        dialogBuilder.canceledOnTouchOutside(true)
        dialogBuilder.alwaysCallSingleChoiceCallback()
        // list.size is passed as the initially selected index, one past the last item. Because
        // alwaysCallSingleChoiceCallback is set, each tap calls onSelection, which starts a
        // download for that position.
        dialogBuilder.itemsCallbackSingleChoice(
            list.size,
            object : MaterialDialog.ListCallbackSingleChoice {
                override fun onSelection(
                    dialog: MaterialDialog?,
                    view: View?,
                    which: Int,
                    text: CharSequence?
                ): Boolean {
                    downloadAds(list, which)
                    return true
                }
            }
        )
        dialogBuilder.show()
    }

    /**
     * Page size applyAds compares each page against to decide whether more pages remain.
     */
    companion object {
        const val DEFAULT_PAGE_SIZE = 10
    }

    /**
     * Shows a no-internet toast on every resume while the network is unavailable, without stopping
     * any loading.
     */
    override fun onResume() {
        super.onResume()
        if (isNetworkAvailable().not()) {
            getString(R.string.no_internet).showToast(this)
        }
    }
}
