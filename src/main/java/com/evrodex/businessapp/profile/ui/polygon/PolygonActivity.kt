/*
 * Lets a business pick the localities of its city that it serves, on a map of GeoJSON locality
 * polygons with a distance slider. onCreate reads the intent flags and calls loadPolygons, whose
 * observer either shows a city note for a flagged city or calls drawLocalityMap. drawLocalityMap
 * builds a GeoJsonLayer whose features carry "polygonId", "isSelected" and "clickable" string
 * properties. Feature taps and distance results rewrite "isSelected" and restyle features, and
 * that property is the state read at submit time. Submitting snapshots the map, writes it as a
 * JPEG and uploads it through WorkManager; only the worker's returned URL triggers
 * submitLocalities, which saves the request and then navigates on.
 */
package com.evrodex.businessapp.profile.ui.polygon

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.base.feature.business.data.model.PackageInfo
import com.evrodex.businessapp.base.feature.business.data.model.PackageTypes
import com.evrodex.businessapp.base.feature.analytics.event.HelpAnalytics
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import app.help.videos.FaqId
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import app.util2.hide
import app.util2.show
import response.ApiResponse
import resource.Resource
import resource.ResourceStatus
import androidx.core.os.bundleOf
import com.evrodex.businessapp.base.feature.common.extensions.toDoubleOrDefault
import session.UserSession
import com.evrodex.businessapp.base.feature.payment.pitch.prime_trial.PrimeTrialActivity
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.onboarding.packageSelection.PackageSelectionActivity
import com.evrodex.businessapp.profile.ui.profileedit.EditAddressActivity
import com.evrodex.businessapp.profile.ui.serviceV2.ServiceActivityV2
import com.evrodex.businessapp.profile.worker.UploadPolygonWorker
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.profile.entity.polygon.LocalityDistance
import com.evrodex.businessapp.profile.entity.polygon.LocalityResponse
import com.evrodex.businessapp.profile.entity.polygon.PolygonRequest
import enums.PolygonType
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.utils.PolygonMapStyler
import com.evrodex.businessapp.profile.viewmodel.PolygonViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import org.json.JSONObject

/**
 * Hosts the map fragment as its OnMapReadyCallback and takes marker clicks itself; most screen
 * state sits in the mutable fields below, which are refilled from each locality response.
 */
class PolygonActivity : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Set by profileComponent().inject in onCreate, which must run before getViewModel reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider
    .Factory
    /**
     * Created lazily by getViewModel; the rest of the class uses viewModel!!, so onCreate must
     * call getViewModel before any load runs.
     */
    private var viewModel: PolygonViewModel? = null
    /**
     * Stays null until onMapReady; every use goes through ?., so map calls made earlier are
     * skipped.
     */
    private var googleMap: GoogleMap? = null
    private var polygonRequest: PolygonRequest? = null
    private var isOnboarding = false
    private var isFromLocAutoMappedPopup = false
    private var isFromService = false
    private var geoJsonLayer: GeoJsonLayer? = null
    /**
     * Slider bounds in km: the defaults give a 0..40 km range in 1 km steps until drawLocalityMap
     * copies the server's min, max and step.
     */
    private var minDistance = 0
    private var maxDistance = 40
    private var distanceStep = 1
    /**
     * Distance sent in PolygonRequest; set from the response and replaced by the slider value
     * after each drag.
     */
    private var serviceDistance: Int? = 0
    /**
     * Distance shown on the slider label and in the save toast; at least minDistance after
     * drawLocalityMap.
     */
    private var displayDistance: Int? = 0
    /**
     * Written by onProgressChanged as minDistance + progress * distanceStep and committed when the
     * drag stops.
     */
    private var sliderDistance = 0
    /**
     * Taken from the last locality response and sent as the city of the submitted request.
     */
    private var cityId: Int? = 0
    private var cityName: String? = ""
    /**
     * Filled from the upload worker's output just before submitLocalities(false) sends it.
     */
    private var polygonUrl: String? = ""
    /**
     * When true, onCreate loads in note mode first; the value is also forwarded to
     * CustomPolygonActivity.
     */
    private var servingAllLocalities = false
    private var isFromCustomPolygon = false
    /**
     * Becomes false after the first feature tap, which switches the save toast from the distance
     * message to the plain one.
     */
    private var showSliderToast = true
    /**
     * Stops a second EditAddressActivity launch while one is open; cleared when result 101 comes
     * back.
     */
    private var isAddressScreenOpen = false

    override fun getScreenName(): ScreenType {
        return ScreenType.LOCALITY_POLYGON
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_map_location_serve
    }

    /**
     * The order matters: injection before the view model, and intent flags before setupFlow and
     * loadPolygons, which both depend on them.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        profileComponent().inject(this)
        getViewModel()
        (supportFragmentManager.findFragmentById(R.id.polygon_map) as SupportMapFragment)
        .getMapAsync(this)
        intent?.extras?.let {
            isFromService = it.getBoolean("IS_FROM_SERVICE",false)
            isOnboarding = intent?.getBooleanExtra("IS_ONBOARDING",false) ?: false
            isFromLocAutoMappedPopup = it.getBoolean("IS_FROM_LOC_AUTO_MAPPED_POPUP", false)
            val isFromNudge = it.getBoolean("isFromNudge", false)
            val isTfcCity = it.getBoolean("isTfcCity",false)
            servingAllLocalities = it.getBoolean("isServingAllLocalities", false)
            isFromCustomPolygon = it.getBoolean("is_from_custom_polygon", false)
        }
        setupFlow(isOnboarding, PolygonType.PredefinedPolygon.value)
        var screenTitle = getString(R.string.polygon_title)
        if (isOnboarding)
        screenTitle = getString(R.string.select) + " " + screenTitle
        title = screenTitle
        // Serving all localities starts in note mode (false), which draws the map itself only when
        // the city is not flagged.
        if (servingAllLocalities) loadPolygons(false)
        else loadPolygons(true)
        // May also start CustomPolygonActivity and finish this screen, through
        // redirectCustomPolygon.
        setupClickListeners()
    }

    /** The title bar of the flow this screen is in: while onboarding (any polygon type) it has no way back. */
    private fun setupFlow(isOnboarding: Boolean, polygonType: Int) {
        supportActionBar?.setDisplayHomeAsUpEnabled(!isOnboarding)
    }

    /** The localities are saved on the server: it needs the network. */
    private fun canSubmit() = isNetworkAvailable()

    private fun getViewModel(): PolygonViewModel {
        if (viewModel == null) {
            viewModel = ViewModelProvider(this, viewModelFactory)
            .get(PolygonViewModel::class.java)
        }
        return viewModel!!
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(com.evrodex.businessapp.R.menu.menu_help, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The help intent is limited to this app's own package and carries the locality FAQ id; the
     * call still falls through to super so other items, such as home, keep working.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.evrodex.businessapp.R.id.action_help) {
            HelpAnalytics.trackHelpClick(getScreenName())
            val intent = Intent(Intent.ACTION_VIEW, HelpUrlBuilder().buildHelpUri())
            intent.setPackage(packageName)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.putExtra("FaqId", FaqId.LOCALITY_MAPPING.id)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Turns off the map toolbar and routes marker taps to onMarkerClick, which takes them.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        this.googleMap?.uiSettings?.isMapToolbarEnabled = false
        this.googleMap?.setOnMarkerClickListener(this)
    }

    /**
     * Consumes marker clicks so that nothing happens on them
     * @param marker clicked marker
     * @return true
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        return true
    }

    private fun setupClickListeners() {
        // Hides the all-localities note panel, shows the map panel and loads the map for
        // selection.
        findViewById<Button>(R.id.continueBtn).setOnClickListener {
            findViewById<View>(R.id.cc_all_localities).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cc_map_localities).visibility =
            View.VISIBLE
            loadPolygons(true)
        }
        findViewById<Button>(R.id.btn_submit_localities).setOnClickListener {
            // snapshot delivers the bitmap asynchronously, so the loader appears only once the
            // image exists; from there the chain is file, upload, then submitLocalities(false).
            if (canSubmit()) googleMap?.snapshot { bitmap: Bitmap? ->
                setLoading(true)
                saveAndUploadBitmap(bitmap!!)
            } else showMessage(getString(com.evrodex.businessapp.R.string.check_data))
        }
        val allLocalitiesCheckBox = findViewById<AppCompatCheckBox>(R.id.cb_select_all)
        // The checkbox does not submit directly: the dialog decides, and declining unchecks it
        // again.
        allLocalitiesCheckBox.setOnClickListener { showAllLocalitiesDialog() }
        redirectCustomPolygon()
    }

    /**
     * A latitude of exactly 0.0 counts as no business location and sends the user to add an
     * address; a null response or null latitude does nothing.
     */
    private fun openAddAddressIfUnset(cityPolygon: LocalityResponse?) {
        cityPolygon?.latitude?.let { latitude ->
            if (latitude.toDouble() == 0.0) openAddLocalityScreen()
        }
    }

    /**
     * Request code 101 is the one onActivityResult matches to reset the guard and reload.
     */
    private fun openAddLocalityScreen() {
        if (isAddressScreenOpen) return
        isAddressScreenOpen = true
        startActivityForResult(Intent(this, EditAddressActivity::class.java)
        .putExtra("isFromAddLocality", true), 101)
    }

    /**
     * Any result for 101 clears the guard, but only RESULT_OK reloads the map, e.g. after a new
     * address was saved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) isAddressScreenOpen = false
        if (requestCode == 101 && resultCode == Activity
        .RESULT_OK
        ) {
            loadPolygons(true)
        }
    }

    /**
     * open dialog for select all localities to submit
     */
    private fun showAllLocalitiesDialog() {
        val builder = MaterialDialog.Builder(this)
        builder.content(getString(R.string.are_you_serve_all_localities) + cityName)
        builder.title("All localities")
        builder.positiveText(R.string.yes)
        builder.negativeText(R.string.no)
        // Yes submits every locality when the network is up; otherwise only a message is shown. In
        // both cases the dialog closes.
        builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
            if (canSubmit()) {
                AnalyticsTracker.trackAllLocalitiesConfirmed(getScreenName())
                submitLocalities(true)
            } else showMessage(getString(com.evrodex.businessapp.R.string.check_data))
            dialog.dismiss()
        })
        builder.onNegative(MaterialDialog.SingleButtonCallback { dialog, _ ->
            AnalyticsTracker.trackAllLocalitiesDeclined(getScreenName())
            dialog.dismiss()
            // Unchecks the box again, since the tap that opened the dialog had already checked it.
            val allLocalitiesCheckBox =
            findViewById<AppCompatCheckBox>(R.id.cb_select_all)
            allLocalitiesCheckBox.isChecked = false
        })
        builder.show()
    }

    /**
     * Populate locality via API response
     * @param isMapSetup
     * true: draw the locality map from the response
     * false: show the city note, and draw the map if the city is not flagged
     */
    private fun loadPolygons(isMapSetup: Boolean) {
        // fetchPolygons returns LiveData; this observer stays attached through loading and errors
        // and is removed only on the first success.
        val apiResponse = viewModel!!.fetchPolygons(isMapSetup)
        apiResponse.observe(this) { resource: Resource<LocalityResponse?>? ->
            if (resource == null || resource.status == null) return@observe
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    // Removing the observer here stops a later emission from redrawing the map or
                    // showing the note again.
                    apiResponse.removeObservers(this)
                    setLoading(false)
                    if (isMapSetup) {
                        openAddAddressIfUnset(resource.data)
                        drawLocalityMap(resource.data)
                    } else {
                        // A non-flagged city goes on to a full map load, while a flagged one waits
                        // for continueBtn; a null flag does neither.
                        resource.data?.isFlagged?.let {
                            if (!it) loadPolygons(true)
                        }
                        showCityNote(resource.data)
                    }
                }
                ResourceStatus.LOADING -> setLoading(true)
                ResourceStatus.ERROR -> {
                    Timber.d(resource.message)
                    setLoading(false)
                }
                else -> Unit
            }
        }
    }

    private fun applyFeatureStyles(geoJsonFeatures: Iterable<GeoJsonFeature>) {
        for (geoJsonFeature in geoJsonFeatures) {
            applyFeatureStyle(geoJsonFeature)
        }
    }

    /**
     * Only the exact string "true" selects: any other value, null included, gets the plain fill.
     * Styles are not recomputed when properties change, so every change to "isSelected" has to be
     * followed by this call.
     */
    private fun applyFeatureStyle(geoJsonFeature: GeoJsonFeature) {
        val fillColor: Int =
        if (geoJsonFeature.getProperty("isSelected") == "true") {
            ActivityUtils.getColor(com.evrodex.businessapp.R.color.map_selected)
        } else {
            ActivityUtils.getColor(com.evrodex.businessapp.R.color.map_fill)
        }
        val geoJsonPolygonStyle = GeoJsonPolygonStyle()
        geoJsonPolygonStyle.fillColor = fillColor
        geoJsonPolygonStyle.strokeColor = ActivityUtils.getColor(com.evrodex.businessapp.R.color.black)
        geoJsonPolygonStyle.strokeWidth = 4f
        Timber.d("polygon is mapped true%s", geoJsonFeature.toString())
        geoJsonFeature.polygonStyle = geoJsonPolygonStyle
    }

    /**
     * Clears the map and rebuilds everything from the response: distance bounds, slider, camera,
     * city marker and the tappable locality layer.
     */
    private fun drawLocalityMap(polygon: LocalityResponse?) {
        googleMap?.clear()
        cityName = polygon?.cityName
        cityId = polygon?.cityId
        polygon?.minDistance?.let {
            minDistance = it.toInt()
        }
        polygon?.maxDistance?.let {
            maxDistance = it.toInt()
        }
        polygon?.stepDistance?.let {
            distanceStep = it.toInt()
        }
        val gson = Gson()
        // The response's geoJson object is serialised back to a JSON string with Gson so it can be
        // parsed into the JSONObject that GeoJsonLayer takes.
        val geoJsonString = polygon?.geoJson?.let { gson.toJson(it) }
        // Without a response or GeoJSON there is nothing to select, so the screen shows a message
        // and closes.
        if (polygon == null || geoJsonString == null || geoJsonString.isEmpty()) {
            showMessage("Locality mapping is not available.")
            finish()
            return
        }
        serviceDistance = polygon.distance
        // Clamp example: a saved distance of 2 with a minimum of 5 shows 5 on the slider, while
        // serviceDistance stays 2 until the user drags. Without a minimum in the response,
        // displayDistance keeps its earlier value.
        polygon.minDistance?.let {
            val minimumDistance = it.toInt()
            //keep the displayed distance at least the minimum distance
            displayDistance = if ((serviceDistance ?: 0) < minimumDistance) minimumDistance
            else serviceDistance
            //set the minimum distance to the given min distance
            minDistance = minimumDistance
        }
        //populate distance slider
        setupDistanceSlider(minDistance)
        // Runs after setupDistanceSlider so the new max and listener are in place; the listener's
        // onProgressChanged then sets sliderDistance and the label.
        displayDistance?.let { setSliderProgress(it) }
        geoJsonLayer = GeoJsonLayer(googleMap, JSONObject(geoJsonString))
        findViewById<AppCompatCheckBox>(R.id.cb_select_all).text =
            getString(R.string.select_all_loc) + polygon.cityName
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        // Fits the camera to the layer's bounding box over the full screen size with 13 px
        // padding, then locks panning to that box; zoom cannot go below 7.
        googleMap?.setMinZoomPreference(7F)
        googleMap?.moveCamera(
        CameraUpdateFactory.newLatLngBounds(
        geoJsonLayer?.boundingBox,
        width,
        height,
        13
        )
        )
        googleMap?.setLatLngBoundsForCameraTarget(geoJsonLayer?.boundingBox)
        // The city marker gets a position only when both latitude and longitude are present.
        val cityMarkerOptions = MarkerOptions()
        var latLng: LatLng? = null
        val latitude = polygon.latitude
        latitude?.let {
            val latitude = it.toDouble()
            polygon.longitude?.let { longitude ->
                latLng = LatLng(latitude, longitude.toDouble())
            }
            if (latLng != null) {
                cityMarkerOptions.position(latLng!!)
            }
        }
        cityMarkerOptions.flat(false)
        googleMap?.addMarker(cityMarkerOptions)
        geoJsonLayer?.features?.let {
            applyFeatureStyles(it)
        }
        // A tap toggles every feature with the same polygonId, so a locality drawn as several
        // features changes as one. The new state is the opposite of the tapped feature's state.
        // polygonId is parsed as a double and truncated, so "12.0" gives 12 and unparsable text
        // gives 0.
        geoJsonLayer?.setOnFeatureClickListener { feature ->
            showSliderToast = false
            val localityId = feature.getProperty("polygonId").toDoubleOrDefault(
            0.0).toInt()
            val isSelected = feature.getProperty("isSelected")
            // Features marked "clickable" = "false" cannot be changed; the user is told the
            // service there is mandatory.
            if (feature.getProperty("clickable") == "false") {
                showMessage(getString(R.string.mandatory_service))
                return@setOnFeatureClickListener
            }
            if (geoJsonLayer != null && geoJsonLayer?.features != null) {
                for (object1 in geoJsonLayer?.features!!) {
                    if (object1.getProperty("polygonId")
                    .toDoubleOrDefault(0.0).toInt() ==
                    localityId) {
                        if (isSelected == "true") object1.setProperty(
                        "isSelected", "false")
                        else object1.setProperty("isSelected", "true")
                        applyFeatureStyle(object1)
                    }
                }
            }
        }
        // Added only after styles and the click listener are set, so features appear already
        // coloured.
        geoJsonLayer?.addLayerToMap()
        PolygonMapStyler.apply(this, findViewById(R.id.sb_kilometer),
        findViewById(R.id.btn_submit_localities),
        findViewById(R.id.cb_select_all))
    }

    /**
     * SeekBar progress counts steps, not km. Example: min 2, max 40, step 2 gives max 19, and
     * progress p means 2 + 2p km. Integer division drops a remainder: with min 3, max 40 and step
     * 2, the top of the slider is 39 km.
     */
    private fun setupDistanceSlider(minimumDistance: Int) {
        Timber.d("coverage distance set slider$serviceDistance")
        val maxDistance = this.maxDistance
        findViewById<SeekBar>(R.id.sb_kilometer).max = (maxDistance - minimumDistance) / distanceStep
        val distanceTxtView = findViewById<TextView>(R.id.distanceTv)
        distanceTxtView?.text = displayDistance.toString() + getString(R.string.km_distance)
        findViewById<LinearLayout>(R.id.seekBarLayout).show()
        findViewById<LinearLayout>(R.id.serviceAreaLayout).show()
        var textView = findViewById<TextView>(R.id.minDistanceTv)
        textView?.text =
        getString(R.string.minimum) + minimumDistance.toString() + getString(R.string.km_distance)
        textView = findViewById(R.id.maxDistanceTv)
        textView?.text =
        getString(R.string.maximum) + maxDistance.toString() + getString(R.string.km_distance)
        // Each redraw sets a new listener in place of the previous one, built around the current
        // minimum.
        findViewById<SeekBar>(R.id.sb_kilometer).setOnSeekBarChangeListener(object : SeekBar
        .OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                sliderDistance = minimumDistance + progress * distanceStep
                findViewById<TextView>(R.id.distanceTv)?.text =
                "$sliderDistance" + getString(R.string.km_distance)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Submit and select-all stay disabled from the start of a drag until the distance
                // reload succeeds, so a selection that no longer matches the slider cannot be
                // sent.
                disableSubmitButton()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // After a 1 s delay the final slider value becomes both the shown and the
                // submitted distance, and the server is asked which localities fall within it.
                Handler().postDelayed({
                    displayDistance = sliderDistance
                    serviceDistance = sliderDistance
                    loadPolygonsByDistance(sliderDistance)
                }, 1000)
            }
        })
    }

    /**
     * Inverse of the slider mapping: 10 km with min 2 and step 2 gives progress 4. The change is
     * animated on API 24 and later.
     */
    private fun setSliderProgress(newProgress: Int) {
        val progress = (newProgress - minDistance) / distanceStep
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<SeekBar>(R.id.sb_kilometer).setProgress(progress, true)
        } else findViewById<SeekBar?>(R.id.sb_kilometer)?.progress = progress
    }

    /**
     * Call API to reload the result if the slider value get changed
     * @param distance
     */
    private fun loadPolygonsByDistance(distance: Int) {
        // Each success overwrites "isSelected" for the localities it lists, so the slider can undo
        // taps made earlier.
        val apiResponse = viewModel!!.fetchPolygonsByDistance(distance)
        apiResponse.observe(this) { response: Resource<List<LocalityDistance>>? ->
            if (response == null || response.status == null) return@observe
            when (response.status) {
                ResourceStatus.SUCCESS -> {
                    enableSubmitButton()
                    Timber.d("polygon with distance API success")
                    apiResponse.removeObservers(this)
                    setLoading(false)
                    response.data?.let { applyDistanceResults(it) }
                }
                ResourceStatus.LOADING -> {
                    disableSubmitButton()
                    Timber.d("polygon with distance load")
                    setLoading(true)
                }
                ResourceStatus.ERROR -> {
                    Timber.d("polygon with distance err")
                    setLoading(false)
                }
                else -> Unit
            }
        }
    }

    /**
     * Method called after getting response of polygon API to show polygons within range
     * @param list
     * List of polygons within slider range
     */
    private fun applyDistanceResults(list: List<LocalityDistance>) {
        // For each feature, looks up the entries with the same id and writes their isServed value
        // as a string; anything but "true" renders and submits as unselected. Features not in the
        // list keep their state.
        Timber.d("polygon with distance$list")
        if (geoJsonLayer != null && geoJsonLayer?.features != null) {
            for (geoJsonFeature in geoJsonLayer?.features!!) {
                for (item in list) {
                    val featureId = geoJsonFeature.getProperty("polygonId")
                    .toDoubleOrDefault(
                    0.0).toInt()
                    val id = item.id
                    if (id != null && featureId == id) {
                        geoJsonFeature.setProperty("isSelected", "${item.isServed.toString()}")
                        applyFeatureStyle(geoJsonFeature)
                    }
                }
            }
        }
        setLoading(false)
    }

    /**
     * @param fromAllLocality
     * true when the user confirms serving all localities,
     * false when the selected polygons on the map are submitted
     */
    private fun submitLocalities(fromAllLocality: Boolean) {
        // Map submission: gathers the polygonId of each feature whose "isSelected" is "true" and
        // logs one analytics event per selected feature.
        if (!fromAllLocality) {
            AnalyticsTracker.trackSubmitLocalities(getScreenName())
            val list = mutableListOf<Int>()
            if (geoJsonLayer != null && geoJsonLayer!!.features != null) {
                for (geoJsonFeature in geoJsonLayer!!.features) {
                    if (geoJsonFeature.getProperty("isSelected") == "true") {
                        val bundle = bundleOf(
                        "SelectedPolygonId" to geoJsonFeature.getProperty("polygonId").toDoubleOrDefault(0.0).toInt())
                        AnalyticsTracker.trackSelectedPolygon(getScreenName(), bundle)
                        list.add(geoJsonFeature.getProperty("polygonId")
                        .toDoubleOrDefault(0.0).toInt())
                    }
                }
            }
            //remove duplicates in localities
            val uniqueLocalities = ArrayList<Int>()
            val set = HashSet<Int>()
            for (location in list) {
                if (set.add(location)) uniqueLocalities.add(location)
            }
            // Sends the city, the uploaded map image URL, the current slider distance and the
            // chosen ids, with the all-localities flag false.
            polygonRequest = PolygonRequest(UserSession.getUserId(), cityId, polygonUrl,
            serviceDistance, uniqueLocalities, false)
        } else {
            AnalyticsTracker.trackAllLocalitiesSubmitted(getScreenName())
            // All-localities submission sends distance 0 and no ids, with the flag set to true.
            polygonRequest = PolygonRequest(UserSession.getUserId(), cityId, polygonUrl,
            0, emptyList(), true)
        }
        polygonRequest?.let {
            val apiResponse = viewModel!!.saveLocalities(it)
            apiResponse.observe(this@PolygonActivity) { resource: Resource<ApiResponse?>? ->
                if (resource == null || resource.status == null) return@observe
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        setLoading(false)
                        val response = resource.data
                        if (response != null) {
                            // Records the predefined source, which redirectCustomPolygon reads on
                            // later visits.
                            UserSession.setPolygonSource(PolygonType.PredefinedPolygon.value)
                            // While the locality step of onboarding is pending, a save clears it
                            // and continues to package activation; otherwise the screen closes or
                            // goes to the service screen for the auto-mapped popup flow.
                            if (AppSettings.isLocalityPending()) {
                                AppSettings.setLocalityPending(false)
                                activateFlow()
                                showSaveMessage(fromAllLocality)
                            } else {
                                showSaveMessage(fromAllLocality)
                                if (isFromLocAutoMappedPopup) navigateToService() else finish()
                                finish()
                            }
                        }
                    }
                    ResourceStatus.LOADING -> setLoading(true)
                    ResourceStatus.ERROR -> {
                        setLoading(false)
                        Timber.d(resource.message)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The all-localities message wins, then the distance toast (shown only while no feature was
     * tapped), then the plain success message.
     */
    private fun showSaveMessage(fromAllLocality: Boolean) {
        when {
            fromAllLocality -> showMessage(getString(R.string.all_localities))
            showSliderToast -> showMessage(getString(R.string.updated_success) + ". " +
            String.format(getString(R.string.slider_toast_msg), displayDistance))
            else -> showMessage((getString(R.string.updated_success)))
        }
    }

    /**
     * Marks the account activated, then picks the next onboarding screen from the package status.
     */
    private fun activateFlow() {
        AppSettings.setActivated(true)
        observePackageStatus()
    }

    /**
     * A prime package opens the prime trial screen, any other opens package selection; a success
     * without data changes nothing and keeps observing.
     */
    private fun observePackageStatus() {
        val packageInfoLiveData = viewModel!!.packageStatus()
        packageInfoLiveData.observe(this) { packageResponse: Resource<PackageInfo?>? ->
            if (packageResponse == null || packageResponse.status == null) return@observe
            when (packageResponse.status) {
                ResourceStatus.SUCCESS -> packageResponse.data?.let {
                    hideLoader()
                    packageInfoLiveData.removeObservers(this)
                    if (PackageTypes.isPrime(it)) {
                        val intent = Intent(this, PrimeTrialActivity::class.java)
                        intent.putExtras(Bundle())
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, PackageSelectionActivity::class.java)
                        intent.putExtras(Bundle())
                        startActivity(intent)
                    }
                }
                ResourceStatus.LOADING -> showLoader()
                ResourceStatus.ERROR -> hideLoader()
                else -> Unit
            }
        }
    }

    /**
     * Arriving from the service screen, this just returns RESULT_OK to it. Otherwise it opens
     * ServiceActivityV2; CLEAR_TOP removes activities above an existing instance of it.
     */
    private fun navigateToService() {
        if (isFromService) {
            setResult(RESULT_OK)
            finish()
        } else {
            val intent = Intent(this@PolygonActivity, ServiceActivityV2::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            setResult(RESULT_OK, intent)
            startActivity(intent)
            finish()
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Show the city note if the city is flagged, else open the address screen when no location is set
     *
     * @param cityPolygon
     * api response
     */
    private fun showCityNote(cityPolygon: LocalityResponse?) {
        // cityId sent with submissions also comes from this response.
        cityId = cityPolygon?.cityId
        // Flagged city: show the note panel with the city name and wait for continueBtn. Not
        // flagged: check the address and hide the panel. A null flag leaves the panel as it is.
        cityPolygon?.isFlagged?.also {
            if (it) {
                findViewById<ConstraintLayout>(R.id.cc_all_localities).show()
                val textView = findViewById<TextView>(R.id.tv_note_city)
                textView.text = cityPolygon.cityName
            } else {
                openAddAddressIfUnset(cityPolygon)
                findViewById<ConstraintLayout>(R.id.cc_all_localities).hide()
            }
        }
    }

    override fun onBackPressed() {
        // Coming from the service screen, back still reports RESULT_OK so that screen knows to
        // refresh.
        if (isFromService) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        super.onBackPressed()

    }

    /**
     * Uses the app-specific external pictures directory, creating it if needed; returns its path
     * with a trailing separator, or null when external storage is unavailable.
     */
    private fun getPicturesDirectory(): String? {
        val directory: File? = App.context().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Make sure the path directory exists.
        if (directory != null && !directory.exists()) {
            // Make it, if it doesn't exist
            directory.mkdirs()
        }
        return directory?.let { "${it.absolutePath}${File.separator}" }
    }

    /**
     * Writes to a fixed file name, so each snapshot replaces the last one. JPEG quality 25 keeps
     * the upload small; the image is compressed in memory first, then written in one go.
     */
    private fun saveLocalityImage(bitmap: Bitmap): File {
        val filename = getPicturesDirectory() + "/locality.jpeg"
        val file = File(filename)
        if (file.exists()) file.delete()
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 25, bos)
        val bitmapData = bos.toByteArray()
        val fos = FileOutputStream(file)
        fos.write(bitmapData)
        fos.flush()
        fos.close()
        return file
    }

    /**
     * Called from the map snapshot callback with the submitted map image.
     */
    fun saveAndUploadBitmap(bitmap: Bitmap) {
        saveLocalityImage(bitmap).toString().let {
            enqueuePolygonUpload(it)
        }
    }

    private fun enqueuePolygonUpload(imagePath: String) {
        // The upload waits for a connected network instead of failing when offline.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

        // The worker receives the file path and a random id from 1000 to 9999 (1000 + [0,1) *
        // 9000, truncated).
        val data: Data = Data.Builder().putString("FILE_URL", imagePath).putLong("autoGeneratePhotoId",
        (1000 + Math.random() * 9000).toLong()).build()

        val uploadWorkRequest =
        OneTimeWorkRequest.Builder(UploadPolygonWorker::class.java).setConstraints(constraints).setInputData(data)
        .build()

        val workName = "Polygon upload "
        // With a fixed unique name and KEEP, a new request is dropped while an earlier upload
        // under that name is still unfinished.
        WorkManager.getInstance(App.context()).beginUniqueWork(workName, ExistingWorkPolicy.KEEP, uploadWorkRequest).enqueue()

        // isFinished covers succeeded, failed and cancelled. Only success with a non-null
        // POLYGON_UPLOADED_URL goes on to submitLocalities; failure or cancellation ends loading
        // and asks for a retry.
        WorkManager.getInstance(App.context()).getWorkInfoByIdLiveData(uploadWorkRequest.id)
        .observe(this) { workInfo: WorkInfo? ->
            if (workInfo == null) return@observe
            val state = workInfo.state
            if (state.isFinished) {
                if (workInfo.state === WorkInfo.State.SUCCEEDED) {
                    Timber.d("Polygon upload success")
                    val url = workInfo.outputData.getString("POLYGON_UPLOADED_URL")
                    url?.let {
                        polygonUrl = it
                        submitLocalities(false)
                    }
                } else {
                    Timber.e("Polygon upload failed")
                    setLoading(false)
                    showMessage("Locality map upload failed. Please try again.")
                }
            }
        }

    }

    /**
     * Redirects users whose saved source is a custom polygon, when that feature is enabled; the
     * is_from_custom_polygon flag stops a custom screen that opened this one from being sent
     * straight back. FORWARD_RESULT hands the new screen's result to whoever started this one.
     */
    private fun redirectCustomPolygon() {
        if (UserSession.getPolygonSource() == PolygonType.CustomPolygon.value &&
            AppConfig.isCustomPolygonEnabled() &&
            !isFromCustomPolygon
        ) {
            val intent = Intent(this, CustomPolygonActivity::class.java)
            intent.putExtra("isServingAllLocalities", servingAllLocalities)
            intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            startActivity(intent)
            finish()
        }
    }

    /**
     * Dims submit and select-all to half opacity and blocks their clicks; enableSubmitButton
     * restores both.
     */
    private fun disableSubmitButton() {
        findViewById<Button>(R.id.btn_submit_localities).isClickable = false
        findViewById<Button>(R.id.btn_submit_localities).alpha = .5f
        findViewById<AppCompatCheckBox>(R.id.cb_select_all)
        .alpha = .5f
        findViewById<AppCompatCheckBox>(R.id.cb_select_all).isClickable = false
    }

    private fun enableSubmitButton() {
        findViewById<Button>(R.id.btn_submit_localities).isClickable = true
        findViewById<Button>(R.id.btn_submit_localities).alpha = 1f
        findViewById<AppCompatCheckBox>(R.id.cb_select_all).alpha = 1f
        findViewById<AppCompatCheckBox>(R.id.cb_select_all).isClickable = true
    }
}
