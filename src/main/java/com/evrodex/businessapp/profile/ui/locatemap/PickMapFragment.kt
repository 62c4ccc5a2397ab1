/*
 * Lets the user pick a business location on a Google map and hands the chosen point to the host
 * activity. The marker position starts from the "lat"/"lng" arguments. Coordinates from the view
 * model's business profile then replace it, and when both values are still 0.0 the code geocodes
 * the city and locality from the location details. A place search in LocationSearchActivity can
 * also replace it. Every coordinate change goes through addMarker, which only logs until
 * onMapReady has stored the map. Camera moves are recorded separately in
 * targetLatitude/targetLongitude, and those are what Done or Next sends to the listener, while
 * location permission runs through PermissionHelper and toggles an overlay.
 */
package com.evrodex.businessapp.profile.ui.locatemap

import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evrodex.businessapp.base.feature.common.util.LocationUtils as LocationUtil
import com.evrodex.businessapp.base.feature.common.util.LocationSettingsHelper
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentPickMapBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import javax.inject.Inject
import permission.PermissionHelper
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import resource.ResourceStatus
import timber.log.Timber
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel as ProfileViewModel

/**
 * The host activity must implement OnFragmentInteractionListener, which onAttach enforces; the
 * focus listener is attached only to the search field.
 */
class PickMapFragment : BaseProfileFragmentV2<FragmentPickMapBinding>(),
    OnMapReadyCallback, View.OnFocusChangeListener {

    /**
     * Receives the picked point when the user confirms with Done or Next.
     */
    interface OnFragmentInteractionListener {
        fun onLocationPicked(latitude: Double, longitude: Double)
    }

    /**
     * Marker position. observeLocation treats the pair 0.0, 0.0 as "no coordinates yet", so a
     * stored point at exactly that spot also triggers geocoding.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    private var listener: OnFragmentInteractionListener? = null
    /**
     * Set only in onMapReady and cleared in onViewCreated; while it is null, addMarker and
     * enableMyLocation return without touching the map.
     */
    private var googleMap: GoogleMap? = null
    private var cameraPosition: CameraPosition? = null

    /**
     * This stuff is needed for when the user manually selects a location on the map
     */
    private var targetLatitude = 0.0
    /**
     * Together with targetLatitude, holds the camera centre from the latest onCameraMove; these,
     * not latitude/longitude, are reported on Done.
     */
    private var targetLongitude = 0.0
    private var cameraMoving = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so other fragments of that activity share the same instance; it is
     * lazy so it is built only after onAttach has injected viewModelFactory.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * Filled from locationDetails and empty until then; used both for geocoding and as the
     * CITY_NAME extra of the search.
     */
    private var cityName = ""
    private var localityName = ""

    companion object {
        fun newInstance(): PickMapFragment {
            val fragment = PickMapFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        /** The map first shows the point (latitude, longitude). */
        fun newInstance(latitude: Double, longitude: Double): PickMapFragment = newInstance().apply {
            // The no-argument newInstance always sets a Bundle, so arguments is non-null here.
            arguments?.putDouble("lat", latitude)
            arguments?.putDouble("lng", longitude)
        }
    }

    /** Opens the place search, as a tap on the search box does. */
    fun openLocationSearch() = onSearchClicked(requireView())

    /**
     * Hides the permission overlay when fine location is granted and shows it otherwise; while the
     * fragment is not visible, neither branch runs and the overlay keeps its state.
     */
    private fun updatePermissionOverlay() {
        binding?.let { fragmentBinding ->
            when {
                PermissionUtils.hasSelfPermissions(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) && isVisible -> {
                    fragmentBinding.permissionBinding
                        .root.visibility = View.GONE
                }
                isVisible -> {
                    fragmentBinding.permissionBinding
                        .root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Initialize the map.
     */
    private fun initMap() {
        //Get mapView from the layout
        try {
            // Prevents a second map request for the same view; onViewCreated clears googleMap
            // first so that a recreated view asks again.
            if (googleMap == null) {
                val supportMapFragment = childFragmentManager.findFragmentById(
                    R.id.map_view
                ) as SupportMapFragment

                //And initialize GoogleMap
                supportMapFragment.getMapAsync(this)
                // The map fragment's view exists once its map is ready, not yet in this onViewCreated.
                supportMapFragment.getMapAsync { positionMapControls(supportMapFragment) }
            }
        } catch (ex: Exception) {
            // A missing map_view fragment or one of another type ends here, and the fragment
            // carries on without a map.
            Timber.e(ex, "Unable to create MapView")
        }
    }

    /**
     * Draws one marker at latitude/longitude and snaps the camera there at zoom 15. It is called
     * after every coordinate change, and a call made before the map exists only logs.
     */
    private fun addMarker() {
        Timber.i("addMarker: %s, %s", latitude, longitude)
        if (googleMap != null) {
            //remove previous markers
            googleMap?.clear()

            // clear() just above removes every earlier marker, so at most one marker is on the
            // map.
            googleMap?.addMarker(
                MarkerOptions()
                    .position(LatLng(latitude, longitude))
                    .title("Marker")
                    .icon(
                        BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker)
                    )
                    .draggable(true)
            )

            // Move the camera to the new icons position and an appropriate zoom level
            cameraPosition = CameraPosition.Builder().target(LatLng(latitude, longitude)).zoom(15f)
                .build()
            // moveCamera jumps to the position without animation.
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition!!))
            Timber.i("addMarker completed: %s, %s", latitude, longitude)

        } else {
            Timber.d(Exception("googleMap not yet available.."))
        }
    }

    /**
     * Geocodes the city and locality. On success, the first result's lat and lng replace the
     * marker position, each only when present; for example, a result with lat 12.97 and no lng
     * keeps the old longitude.
     */
    private fun fetchCoordinates(city: String, locality: String) {
        viewModel.getCoordinates(city, locality).observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> {
                    showProgress(
                        getString(com.evrodex.businessapp.base.R.string.loading_please_wait),
                        false
                    )
                }
                ResourceStatus.SUCCESS -> {
                    hideProgress()
                    resource.data?.results?.let { results ->
                        if (results.isNotEmpty()) {
                            val first = results[0]
                            first?.geometry?.location?.let { location ->
                                location.lat?.let {
                                    latitude = it.toDouble()
                                }
                                location.lng?.let {
                                    longitude = it.toDouble()
                                }
                                //refresh map location
                                addMarker()
                            }
                        }
                    }
                }
                // On error the previous coordinates stay and the marker is not redrawn.
                ResourceStatus.ERROR -> {
                    hideProgress()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Each emission updates cityName/localityName, where null fields keep the old names. It then
     * geocodes when both coordinates are still 0.0, or otherwise redraws the marker at the known
     * point.
     */
    private fun observeLocation() {
        viewModel.locationDetails.observe(viewLifecycleOwner) { locality ->
            locality?.city?.let {
                cityName = it
            }
            locality?.locality?.let {
                localityName = it
            }

            if (latitude == 0.0 && longitude == 0.0) {
                /**
                 * Go fetch coordinates using city and locality name
                 */
                fetchCoordinates(cityName, localityName)
            } else {
                /**
                 * Else use the coordinates we already have
                 */
                addMarker()
            }
        }
    }

    /**
     * Finds a view through fixed view ids and moves it from the top to the bottom of its
     * RelativeLayout parent, with 50 px right and bottom margins. If the inner lookup finds
     * nothing, the layout is left unchanged.
     */
    @SuppressLint("ResourceType")
    private fun positionMapControls(supportMapFragment: SupportMapFragment?) {
        if (supportMapFragment == null) return
        val locationButton =
            (supportMapFragment.requireView()
                .findViewById<View>(1).parent as View)
                .findViewById<View>(2)
        if (locationButton != null) {
            val layoutParams =
                locationButton.layoutParams as RelativeLayout.LayoutParams
            // position on right bottom
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            layoutParams.setMargins(0, 0, 50, 50)
        }
    }

    /**
     * Registered from onMapReady, once the map exists.
     */
    private fun setCameraMoveListener() {
        googleMap?.setOnCameraMoveListener { onCameraMove() }
    }

    /**
     * Fires repeatedly while the camera moves, so after a pan the targets hold the map centre
     * where the camera stopped.
     */
    private fun onCameraMove() {
        cameraMoving = false
        val target = googleMap?.cameraPosition?.target!!
        targetLatitude = target.latitude
        targetLongitude = target.longitude
        Timber.i("onCameraMove: new target loc is $targetLatitude,$targetLongitude")
        Timber.i("onCameraMove - last selected loc: %s, %s", latitude, longitude)
    }

    override fun bindView(view: View) = FragmentPickMapBinding.bind(view)

    override fun getLayoutId() = R.layout.fragment_pick_map

    fun onPermissionNeverAskAgain() {
        showError(getString(R.string.location_never_ask_again))
    }

    fun onPermissionDenied() {
        showError(getString(R.string.location_permission_denied))
    }

    /**
     * Turns on the my-location layer and its button once the map exists. Before that it returns
     * early, and onMapReady requests it again through PermissionHelper.
     */
    @SuppressLint("MissingPermission")
    fun enableMyLocation() {
        if (googleMap == null) return
        googleMap?.isMyLocationEnabled = true
        googleMap?.uiSettings?.isMyLocationButtonEnabled = true
        // While location services are off, the handler returns true and consumes the click, so
        // the map does not try to recentre.
        googleMap?.setOnMyLocationButtonClickListener {
            if (!LocationUtil.isLocationEnabled()) {
                ensureLocationEnabled()
                true
            } else false
        }
        updatePermissionOverlay()
    }

    fun showRationale(request: PermissionRequest) {
        showPermissionDialog(R.string.location_rationale, request)
    }

    /**
     * Opens the location settings prompt only when location services are off, and returns true in
     * both cases.
     */
    private fun ensureLocationEnabled(): Boolean {
        val disabled = !LocationUtil.isLocationEnabled()
        if (disabled) {
            LocationSettingsHelper.create(requireActivity()).show(requireActivity())
        }
        return true
    }

    /**
     * Injection runs before super.onAttach, so viewModelFactory is set before anything can reach
     * viewModel. A host that is not an OnFragmentInteractionListener fails here with a
     * ClassCastException naming the activity.
     */
    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
        try {
            listener = activity as OnFragmentInteractionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getDouble returns 0.0 for a missing key, so the no-argument newInstance starts at
        // 0.0, 0.0, the "unknown" value.
        latitude = arguments?.getDouble("lat") ?: 0.0
        longitude = arguments?.getDouble("lng") ?: 0.0
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items added by the activity or other fragments so that only this fragment's menu
        // is shown.
        menu.clear()
        inflater.inflate(R.menu.menu_done_profile, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) AnalyticsTracker.trackSearch(getScreenName())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done,
            R.id.action_next -> {
                AnalyticsTracker.trackDone(getScreenName())
                // Sends the last camera centre rather than the marker position; Done and Next
                // behave the same way.
                listener?.onLocationPicked(targetLatitude, targetLongitude)
                return true
            }
            else -> Timber.w(getString(R.string.menu_option_default_error_msg))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        cameraMoving = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the grant results to PermissionHelper, so the permission check started in
        // onMapReady or from the overlay button can finish.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the overlay on return, since the permission may have changed while the fragment
        // was paused.
        updatePermissionOverlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The previous view's map no longer applies, so it is forgotten and initMap requests a new
        // one.
        googleMap = null
        initMap()
        addMarker()
        binding?.let { fragmentBinding ->
            fragmentBinding.permissionBinding
                .locationButton.setOnClickListener { onLocationButtonClicked(it) }
            fragmentBinding.searchText.setOnClickListener { onSearchClicked(it) }
            fragmentBinding.searchText
                .onFocusChangeListener = this
        }

        //take the coordinates saved in the business profile, then observe the location details
        viewModel.businessProfile.observe(viewLifecycleOwner) { selectedLoc ->
            selectedLoc?.latitude?.let {
                latitude = it.toDouble()
            }
            selectedLoc?.longitude?.let {
                longitude = it.toDouble()
            }
            // Profile coordinates are applied before observeLocation, so when the profile has
            // them, observeLocation redraws the marker instead of geocoding.
            observeLocation()
        }
    }

    /**
     * The first call stores the map, starts the location permission check, hooks camera moves and
     * draws the marker; later calls while a map is held are ignored.
     */
    override fun onMapReady(map: GoogleMap) {
        Timber.i("onMapReady")
        if (googleMap == null) {
            googleMap = map
            PermissionHelper.enableMyLocationWithPermissionCheck(this)
            setCameraMoveListener()
            Timber.i("onMapReady - addMarker()")
            addMarker()
        }
    }

    /**
     * Passes the current city name to the search. Only a RESULT_OK result with data replaces the
     * coordinates, and a missing extra yields 0.0; cancelling leaves the marker where it was.
     */
    private fun onSearchClicked(view: View) {
        AnalyticsTracker.trackSearch(getScreenName())
        val dialog = Intent(
            activity,
            LocationSearchActivity::class.java
        )
        dialog.putExtra("CITY_NAME", cityName)

        startForResult(dialog) {
            if (it != null && it.resultCode == Activity.RESULT_OK) {
                if (it.data != null) {
                    latitude = it.data?.getDoubleExtra("LATITUDE", 0.0) ?: 0.0
                    longitude = it.data?.getDoubleExtra("LONGITUDE", 0.0) ?: 0.0
                    // refresh map location
                    addMarker()
                }
            }
        }
    }

    /**
     * Starts the same permission check as onMapReady, from the overlay's button.
     */
    private fun onLocationButtonClicked(view: View) {
        PermissionHelper.enableMyLocationWithPermissionCheck(this)
    }
}
