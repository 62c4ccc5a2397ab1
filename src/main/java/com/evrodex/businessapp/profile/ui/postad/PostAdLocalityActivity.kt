/*
 * Lets the user choose localities for an ad and saves the checked ones when leaving the screen.
 * onCreate reads the city, locality, distance and view-mode extras. It fills an autocomplete
 * search box with the city's locality names, and builds a checkbox list of LocalityAd rows either
 * from a fetch or from saved ads. Picking a name in the search box appends a row to that list, up
 * to 25 and without repeating a localityId. Back and Done both require at least one checked row,
 * then save the list on a background coroutine and return RESULT_OK.
 */
package com.evrodex.businessapp.profile.ui.postad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckedTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.ViewIds
import com.evrodex.businessapp.profile.entity.postAd.Locality
import com.evrodex.businessapp.profile.entity.postAd.LocalityAd
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import com.evrodex.businessapp.base.feature.common.adapter.LambdaListAdapter
import com.evrodex.businessapp.base.feature.common.adapter.setupAdapter
import resource.ResourceStatus
import app.analytics.ScreenName
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.profile.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.logging.AppLogger

class PostAdLocalityActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is first read at the getLocalities call in onCreate, after
     * profileComponent().inject has filled it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddressViewModel::class.java)
    }

    override fun getScreenName(): ScreenName = ScreenName.POST_AD_LOCALITY

    /**
     * Null until setupSelectedList runs; each later call replaces it with a new adapter.
     */
    var adapter: LambdaListAdapter<LocalityAd>? = null
        private set

    /**
     * Called on every localities emission, so the dropdown adapter and the click listener are
     * installed again each time. With null localities the listener is still set, but its lookup
     * yields null and the click does nothing.
     */
    private fun populateLocalities(localities: List<Locality>?) {
        localities?.let {
            val adapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_dropdown_item_1line,
                    it.map { locality -> locality.name })
            findViewById<AutoCompleteTextView>(ViewIds.etSearch).setAdapter(adapter)
        }

        findViewById<AutoCompleteTextView>(ViewIds.etSearch).setOnItemClickListener { parent, view, position, id ->
            val selectedItem: String = parent.getItemAtPosition(position) as String
            // The dropdown holds only names, so the chosen text is matched back to the first
            // Locality with that name.
            localities?.filter { it.name == selectedItem }?.get(0)?.let { locality ->
                if ((locality.id ?: 0) > 0) {
                    // Example: three rows, one of them with this locality's id, gives 1, so the
                    // already-added toast is shown instead of adding.
                    val alreadyAdded = adapter?.getItems()?.count { item -> item.localityId == locality.id }
                    // Elvis binds tighter than `<`, so a missing adapter counts as zero rows.
                    if (adapter?.getItems()?.size ?: 0 < 25) {
                        if (alreadyAdded == 0) {
                            adapter?.addItem(LocalityAd(
                                    localityName = locality.name,
                                    localityId = locality.id
                            ))
                            // Scrolls to the newest row; with 4 rows the target position is 3.
                            if ((adapter?.getItemCount() ?: 0) > 0)
                                findViewById<RecyclerView>(ViewIds.rvLocalities).smoothScrollToPosition((adapter?.getItemCount() ?: 0) - 1)
                            showToast(locality.name + " added")
                        } else {
                            showToast("You have already added")
                        }
                    } else {
                        showToast("Max of 25 Localities can be added")
                    }
                    // Runs after any locality with an id above 0, whether it was added or
                    // rejected, so the next search starts empty.
                    findViewById<AutoCompleteTextView>(ViewIds.etSearch).clearFocus()
                    findViewById<AutoCompleteTextView>(ViewIds.etSearch).text.clear()
                }
            }
        }
    }

    private fun setupSelectedList(localityAd: List<LocalityAd>) {
        // Runs for each bound row. It sets the check state from data.isSelected so reused row
        // views match the model, and gives the row a listener tied to this item.
        val itemBinder = { row: View, data: LocalityAd ->
            row.findViewById<CheckedTextView>(ViewIds.cbAttributeValue).text = data.localityName
            row.findViewById<CheckedTextView>(ViewIds.cbAttributeValue).setOnClickListener(CheckToggleListener(row, data))
            row.findViewById<CheckedTextView>(ViewIds.cbAttributeValue).isChecked = data.isSelected
        }

        // The rows are a mutable copy sorted by sortOrder, so addItem later appends after the
        // sorted entries. The adapter stays null if the RecyclerView is not found.
        adapter = findViewById<RecyclerView>(ViewIds.rvLocalities)?.let { localitiesList ->
            localitiesList.setupAdapter(
                    localityAd.sortedWith(ListComparator()).toMutableList(),
                    R.layout.item_locality_ads,
                    itemBinder)
        }
    }

    override fun isBackNavigationEnabled(): Boolean = false

    /**
     * The whole list is saved, unchecked rows included, after sorting by sortOrder. The save runs
     * on GlobalScope, so finish() does not wait for it and the save is not tied to this activity's
     * lifecycle.
     */
    override fun onBackPressed() {
        val list = adapter?.getItems()?.sortedWith(SelectionComparator())
        val mCount = list?.count { it.isSelected } ?: 0
        if (mCount > 0) {
            GlobalScope.launch(Dispatchers.IO) {
                list?.let {
                    viewModel.saveLocalityAds(it)
                }
            }
            val intent = Intent()
            intent.putExtra("IS_LOCALITY_ADDED", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else showToast("Select Locality to proceed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileComponent().inject(this)
        setToolbarTitle("Add Locality")
        // Missing extras read as 0; the ?: 0 fallbacks below also cover a null intent.
        val cityId = getIntent()?.getLongExtra("CITY_ID", 0)
        val localityId = getIntent()?.getLongExtra("LOCALITY_ID", 0)
        val distance = getIntent()?.getIntExtra("DISTANCE", 0)
        val isViewLocality = getIntent()?.getBooleanExtra("IS_VIEW_LOCALITY", false)

        // Both fresh and cached results feed the search dropdown; errors are only logged.
        viewModel.getLocalities(cityId ?: 0).observe(this, {
            when (it?.status) {
                ResourceStatus.SUCCESS, ResourceStatus.CACHED -> {
                    it?.data?.let { localities ->
                        populateLocalities(localities)
                    }
                }
                ResourceStatus.ERROR -> {
                    AppLogger.d(it?.message)
                }
                else -> {}
            }
        })

        // Only an explicit false fetches ads for the city, locality and distance. True, or null
        // from a missing intent, shows the saved ads instead.
        if (isViewLocality == false) {
            viewModel.getLocalityAds(cityId ?: 0, localityId ?: 0, distance ?: 0).observe(this, {
                when (it?.status) {
                    ResourceStatus.LOADING -> showLoading(true)
                    // Each success rebuilds the list through setupSelectedList, which replaces the
                    // adapter.
                    ResourceStatus.SUCCESS -> {
                        showLoading(false)
                        it?.data?.let { localityAd ->
                            setupSelectedList(localityAd)
                        }
                    }
                    ResourceStatus.ERROR -> showLoading(false)
                    else -> {}
                }
            })
        } else {
            viewModel.getSavedLocalityAds().observe(this, {
                it?.let { localityAd ->
                    setupSelectedList(localityAd)
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_done_profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun getLayoutId(): Int = R.layout.activity_post_ad_locality

    /**
     * Same exit rule as onBackPressed, except the list is saved in adapter order without sorting.
     * The super result is returned even after finish().
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {
                val list = adapter?.getItems()
                val mCount = list?.count { it.isSelected } ?: 0
                if (mCount > 0) {
                    GlobalScope.launch(Dispatchers.IO) {
                        list?.let {
                            viewModel.saveLocalityAds(it)
                        }
                    }
                    val intent = Intent()
                    intent.putExtra("IS_LOCALITY_ADDED", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else showToast("Select Locality to proceed")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Writes the toggled state into the LocalityAd itself. The selection counted on exit therefore
     * lives in the data objects and survives row recycling.
     */
    private class CheckToggleListener(
        private val row: View,
        private val ad: LocalityAd
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            row.findViewById<CheckedTextView>(ViewIds.cbAttributeValue).isChecked = !row.findViewById<CheckedTextView>(ViewIds.cbAttributeValue).isChecked
            ad.isSelected = row.findViewById<CheckedTextView>(ViewIds.cbAttributeValue).isChecked
        }
    }

    /**
     * Casts both arguments to LocalityAd, so it only works on LocalityAd lists. compareValues
     * places a null sortOrder before any value.
     */
    private class ListComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val f1 = (o1 as LocalityAd).sortOrder
            val f2 = (o2 as LocalityAd).sortOrder
            return compareValues(f1, f2)
        }
    }

    /**
     * Orders rows exactly as ListComparator does, by ascending sortOrder.
     */
    private class SelectionComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val a1 = (o1 as LocalityAd).sortOrder
            val a2 = (o2 as LocalityAd).sortOrder
            return compareValues(a1, a2)
        }
    }
}
