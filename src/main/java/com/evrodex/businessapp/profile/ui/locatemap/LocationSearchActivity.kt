/*
 * Runs a place search screen: text typed into the search field is debounced by SearchWatcher and
 * then handed to PickLocationFragment, which queries places within cityName using the Places
 * client and the autocomplete session token created in onCreate. The fragment reports when a
 * search starts and ends, which shows and hides a progress bar, and it reports a tapped result
 * through onPlaceSelectionChanged. onPlaceSelected turns the place's address into coordinates with
 * LocationUtils, clears the onboarding flag during onboarding, and returns LATITUDE and LONGITUDE
 * as the result. searchFragment and searchWatcher are kept in fields so the timer tasks, the close
 * button and onDestroy can reach them.
 */
package com.evrodex.businessapp.profile.ui.locatemap

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import app.core.common.base.ViewIds
import mi.MapPlace
import com.google.android.gms.maps.model.LatLng
import vg.PlaceItem
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.LocationUtils
import com.evrodex.businessapp.base.feature.common.util.PreferenceUtils
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.profile.R
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class LocationSearchActivity : BaseActivity(), PickLocationFragment.PlaceSelectionListener, View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ELearningViewModel::class.java)
    }

    /**
     * Set in onCreate, either as a new fragment or as the one restored after recreation; while it
     * is null a fired search does nothing.
     */
    private var searchFragment: PickLocationFragment? = null

    /**
     * Replaced by the "CITY_NAME" extra when extras exist; if that extra is missing it becomes
     * null and SearchTimerTask skips the search.
     */
    private var cityName: String? = ""

    private var searchWatcher: SearchWatcher? = null

    // Waits for a pause in typing before searching places
    inner class SearchWatcher(
        private val token: AutocompleteSessionToken,
        private val client: PlacesClient
    ) :
        TextWatcher {
        /**
         * A fresh Timer is created for every accepted keystroke because a cancelled Timer cannot
         * schedule again.
         */
        private var timer: Timer = Timer()
        private val debounceDelay = 500L

        fun cancel() {
            timer.cancel()
        }

        override fun afterTextChanged(editable: Editable) {
            // Only text of two or more characters restarts the delay. For example, typing "Pa" and
            // then "Par" within 500 ms cancels the first task, so only one search runs. Shorter
            // text neither schedules nor cancels a search.
            if (editable.length > 1) {
                timer.cancel()
                timer = Timer()
                timer.schedule(SearchTimerTask(editable), debounceDelay)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        inner class SearchTimerTask(private val editable: Editable?) : TimerTask() {
            /**
             * The task runs on the Timer's own thread, so the fragment call is posted to the UI
             * thread; editable is read there, so the search uses the field's text at that moment.
             */
            override fun run() {
                cityName?.let {
                    runOnUiThread {
                        searchFragment?.searchPlaces(
                            editable.toString(),
                            it,
                            token,
                            client
                        )
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pick_location
    }

    override fun getScreenName(): ScreenType {
        return ScreenType.BUSINESS_MAP_LOC_SEARCH
    }

    override fun showProgress() {
        val pb = findViewById<ProgressBar>(ViewIds.progressBar)
        // The visibility is written only when it differs, so repeated start or finish callbacks
        // change nothing.
        if (pb.visibility != View.VISIBLE) {
            pb.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        val pb = findViewById<ProgressBar>(ViewIds.progressBar)
        if (pb.visibility != View.GONE) {
            pb.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_search_text_close -> {
                // The pending timer is cancelled first so that a search queued before the clear
                // cannot fire afterwards; the empty text that follows schedules no new search.
                searchWatcher?.cancel()
                findViewById<EditText>(ViewIds.etSearchText).text.clear()
            }

            R.id.bt_cancel -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        // One session token is created per activity instance and passed to every search it runs.
        val token = AutocompleteSessionToken.newInstance()

        Places.initialize(this, "YOUR_PLACES_API_KEY")
        val placesClient = Places.createClient(this)

        if (intent.extras != null) cityName = intent.extras?.getString("CITY_NAME")
        val searchEditText = findViewById<EditText>(ViewIds.etSearchText)
        searchEditText.requestFocus()
        // On recreation the fragment manager restores the fragment, so it is added only on first
        // creation.
        setupToolbar()

        // On the first creation a new fragment is built from cityName; after recreation the
        // restored one is looked up in its container instead.
        if (savedInstanceState == null) {
            searchFragment = PickLocationFragment.newInstance(cityName!!)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fl_locality_container, searchFragment!!)
            transaction.commit()
        } else {
            searchFragment = supportFragmentManager.findFragmentById(R.id.fl_locality_container) as? PickLocationFragment
        }

        // The watcher is also stored in searchWatcher so that the close button and onDestroy can
        // cancel its timer.
        searchEditText.addTextChangedListener(
            SearchWatcher(
                token,
                placesClient
            ).also { searchWatcher = it }
        )

        findViewById<ImageButton>(ViewIds.bt_cancel).setOnClickListener(this)
        findViewById<ImageButton>(ViewIds.btn_search_text_close).setOnClickListener(this)
    }

    override fun onSearchStarted() = showProgress()

    override fun onSearchFinished() = hideProgress()

    override fun onDestroy() {
        // Cancelling here stops the timer so that no queued search is posted to a destroyed
        // activity.
        searchWatcher?.cancel()
        super.onDestroy()
    }

    /** A place the search listed was tapped: it is returned by its name, whose point is looked up. */
    override fun onPlaceSelectionChanged(enable: Boolean, place: PlaceItem) =
        onPlaceSelected(false, MapPlace(place.name, LatLng(0.0, 0.0), place.name, 0f))

    fun onPlaceSelected(isCurrentLocation: Boolean, mapPlace: MapPlace) {
        // The point is looked up from mapPlace.address, so the LatLng carried in mapPlace is not
        // used; the pair's first value is returned as LATITUDE and the second as LONGITUDE.
        val latLong = LocationUtils.getLatLong(mapPlace.address, this)
        if (AppSettings.isOnboardingFlow()) {
            // Selecting a place ends the onboarding state by clearing its preference flag.
            PreferenceUtils.setOnboardingFlag(false)
        }
        val intent = Intent()
        intent.putExtra("LATITUDE", latLong.first)
        intent.putExtra("LONGITUDE", latLong.second)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
