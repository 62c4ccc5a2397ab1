/*
 * Lets the user pick an ad's location on a map and keeps the activity-scoped AddressViewModel
 * holding the address for that point. Coordinates come from several places: fragment arguments
 * (geocoding the city when latitude is 0.0), the picker activity's result, a one-shot device
 * location fix, `setLocation`, and wherever the camera comes to rest. Every one of these except
 * the arguments writes `latitude`/`longitude` and then calls `fetchAddressAndUpdateMarker`. That
 * method reverse-geocodes on IO, redraws the marker and pushes the address to the view model.
 * `onMapReady` stores the map once, asks for location permission and draws the first marker, and
 * camera-idle callbacks then feed panning back into the same path.
 */
package com.evrodex.businessapp.profile.ui.postad.postAdLocation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evrodex.businessapp.base.feature.common.location.LocationUpdateFragment
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.PickMapPostAdBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.utils.LocationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import timber.log.Timber
import app.business.shared.base.model.address.AddressModel
import permission.PostAdLocationPermissions
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

class PostAdLocationFragment : BaseProfileFragmentV2<PickMapPostAdBinding>(),
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener {
    /**
     * 0.0 doubles as "no coordinate given": `onCreate` geocodes the city name when latitude is
     * still 0.0.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var googleMap: GoogleMap? = null
    private var cameraPosition: CameraPosition? = null
    private var isScreenResumed = false
    private var cityName = ""
    /**
     * Attached lazily under the tag "location" by `observeLocation`, and used only as a source of
     * location fixes.
     */
    private var locationFragment = LocationUpdateFragment()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Scoped to the activity, so other fragments of the same activity see the address set here. It
     * needs `viewModelFactory`, which is injected in `onAttach` before the first access.
     */
    private val viewModel: AddressViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[AddressViewModel::class.java]
    }


    /**
     * Clears every marker and overlay, then adds one draggable marker whose icon is centred on the
     * point. Calls made before `onMapReady` only log an error, and `onMapReady` draws the marker
     * later.
     */
    private fun addMarker3() {

        Timber.d("addMarker: %s, %s", latitude, longitude)
        if(googleMap!=null) {
            googleMap?.clear()

            googleMap?.addMarker(
                MarkerOptions()
                    .position(LatLng(latitude, longitude))
                    .title("Marker")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker))
                    .draggable(true)
                    .anchor(0.5f, 0.5f)
            )

            // The camera is only moved when it is not already resting on the target.
            if (googleMap?.cameraPosition?.target != LatLng(latitude, longitude)) {
                // Zoom 16 is applied only when the camera has to move. After `onCameraIdle` the
                // target already equals the fields, so the redraw leaves the camera where the user
                // put it.
                cameraPosition = CameraPosition.Builder()
                    .target(LatLng(latitude, longitude))
                    .zoom(16f)
                    .build()
                googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition!!))
            }
            // Registers this fragment as the idle listener, so each later pan reaches
            // `onCameraIdle`.
            googleMap?.setOnCameraIdleListener(this)

            Timber.d("addMarker completed: %s, %s", latitude, longitude)
        } else {
            Timber.e(Exception("googleMap not yet available.."))
        }
    }

    /**
     * Hides the permission hint when fine location is granted and shows it otherwise. While the
     * fragment is not visible, the hint's visibility is left untouched.
     */
    private fun updateLocationHintVisibility() {
        binding?.let { binding->
            if (PermissionUtils.hasSelfPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION) && isVisible) {
                binding.permission.root.visibility = View.GONE
            } else if (isVisible) {
                binding.permission.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs only while no map is stored. Two map callbacks are queued: `onMapReady`, and a separate
     * one that repositions the my-location button. A missing map fragment fails the `!!` and the
     * error is only logged.
     */
    private fun setupMapFragment() {
        try {
            if (googleMap == null) {
                val mapFragment = (childFragmentManager.findFragmentById(R.id.map_view)
                        as SupportMapFragment?)!!
                mapFragment.getMapAsync(this)
                // The map fragment's view exists once its map is ready, not yet in this onViewCreated.
                mapFragment.getMapAsync { adjustMapControls(mapFragment) }
            }

        } catch (e: Exception) {
            Timber.e(e, "Unable to create MapView")
        }
    }
    /**
     * Runs on `lifecycleScope`, so it is cancelled with the fragment. The marker is redrawn even
     * when the fragment has been detached, but the address is published only while the fragment is
     * attached.
     */
    private fun fetchAddressAndUpdateMarker() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Placeholder that is replaced by the IO lookup below.
            var address: AddressModel = AddressModel()

            withContext(Dispatchers.IO) {
                address = LocationUtils.getAddress(latitude, longitude)
            }
            addMarker3()
            if (isAdded && activity != null) {
                viewModel.setAddress(address)
            }
        }

    }

    /**
     * Finds the map's inner view and then the my-location button by fixed numeric ids. It returns
     * early when the button is not found, then moves the button from top to bottom.
     */
    @SuppressLint("ResourceType")
    private fun adjustMapControls(mapFragment: SupportMapFragment?) {
        if (mapFragment == null) {
            return
        }
        val mapView = mapFragment.view?.findViewById<View>(1)

        // Get the button view
        val locationButton = (mapView?.parent as View).findViewById<View>(2) ?: return

        // and next place it, on bottom right
        val layoutParams: RelativeLayout.LayoutParams =
            locationButton.layoutParams as RelativeLayout.LayoutParams

        // position on right bottom
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        // ALIGN_PARENT_TOP was cleared first because the button cannot be aligned to both the top
        // and the bottom.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        // Margins are in pixels: 50 on the right and 50 on the bottom.
        layoutParams.setMargins(0, 0, 50, 50)
    }

    /**
     * Starts PostAdPickLocActivity with the current city and request code 999. `onActivityResult`
     * takes any OK result that carries data as the picked point, without checking the request
     * code.
     */
    private fun openLocationPicker(view: View) {
        val args = Bundle()
        args.putString("CITY_NAME", cityName)
        val intent = activity?.let {
            Intent(it, PostAdPickLocActivity::class.java)
        }
        intent?.putExtras(args)
        activity?.startActivityForResult(intent, 999)
    }
    /**
     * Copies the resting camera target into the fields, resets the map-idle flag in AppSettings,
     * and reloads the address. For example, a pan ending at (52.1, 4.3) sets both fields, looks up
     * that address and redraws the marker at the camera centre.
     */
    override fun onCameraIdle() {
        val cameraPosition: CameraPosition? = googleMap?.cameraPosition
        cameraPosition?.target?.run {
            this.latitude.let {
                this@PostAdLocationFragment.latitude = cameraPosition.target.latitude
            }

            this.longitude.let {
                this@PostAdLocationFragment.longitude =
                    cameraPosition.target.longitude
            }
            Timber.d("onCamera idle - last selected loc: %s, %s", latitude,  longitude)
            AppSettings.setMapIdle(false)
            if (isAdded && activity != null) {
                fetchAddressAndUpdateMarker()
            }
        }
    }
    /**
     * Click handler for the permission hint. It runs the permission-checked `enableMyLocation`.
     */
    private fun onCurrentLocationClick(view: View) {
        PostAdLocationPermissions.enableMyLocationWithPermissionCheck(this)
    }

    /**
     * Returning true consumes the click, so the map does not recentre by itself. The new point
     * comes from `locationFragment` instead.
     */
    private fun onMyLocationButtonClick(): Boolean {
        observeLocation()
        return true
    }

    /**
     * Old observers are removed first so repeated button clicks do not stack callbacks. The
     * observer is bound to the activity's lifecycle.
     */
    private fun observeLocation() {
        if (!locationFragment.isAdded) {
            attachFragment(locationFragment, "location")
        }
        (locationFragment.locationLiveData).also {
            it.removeObservers(requireActivity())
            it.observe(requireActivity(), ::onLocationReceived)
        }
    }

    /**
     * Null fixes are ignored. The first non-null fix stops updates, so each button click yields a
     * single location, and updates are stopped even when the fragment is detached.
     */
    private fun onLocationReceived(location: Location?) {
        location?.run {
            if (isAdded && activity != null) {
                this@PostAdLocationFragment.latitude = this.latitude
                this@PostAdLocationFragment.longitude = this.longitude
                fetchAddressAndUpdateMarker()
            }
            locationFragment.stopLocationUpdates()
        }
    }

    /**
     * Same effect as the registration inside `addMarker3`, made through a lambda.
     */
    fun setCameraIdleListener() {
        googleMap?.setOnCameraIdleListener { onCameraIdle() }
    }

    override fun bindView(inflatedView: View): PickMapPostAdBinding {
        return PickMapPostAdBinding.bind(inflatedView)
    }

    override fun getLayoutId(): Int {
        return R.layout.pick_map_post_ad
    }

    fun onLocationNeverAskAgain() {
        showMessage(getString(R.string.location_never_ask_again))
    }

    fun onLocationPermissionDenied() {
        showMessage(getString(R.string.location_permission_denied))
    }

    /**
     * Does nothing until the map is stored. It shows the blue dot and button, routes button clicks
     * to `observeLocation`, and refreshes the hint.
     */
    @SuppressLint("MissingPermission")
    fun enableMyLocation() {
        if (googleMap == null) {
            return
        }
        googleMap?.isMyLocationEnabled = true
        googleMap?.uiSettings?.isMyLocationButtonEnabled = true
        googleMap?.setOnMyLocationButtonClickListener {
            onMyLocationButtonClick()
        }
        updateLocationHintVisibility()
    }

    fun showLocationRationale(request: PermissionRequest) {
        showPermissionDialog(
            R.string.location_rationale,
            request)
    }

    /**
     * Null coordinates become 0.0, and the spinner is hidden before the lookup starts.
     */
    fun setLocation(paramLatitude: Double?, paramLongitude: Double?) {
        hideLoading()
        latitude = paramLatitude ?: 0.0
        longitude = paramLongitude ?: 0.0
        if (isAdded && activity != null) {
            fetchAddressAndUpdateMarker()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.llSearchLocation?.setOnClickListener { v ->
            openLocationPicker(v)
        }
    }

    /**
     * Missing extras default to 0.0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && data != null) {
            latitude =  data.getDoubleExtra("LATITUDE", 0.0)
            longitude = data.getDoubleExtra("LONGITUDE", 0.0)
            if (isAdded && activity != null) {
                fetchAddressAndUpdateMarker()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection must come before `super.onAttach` so the factory exists before anything reads
        // `viewModel`.
        buildComponent().inject(this)
        super.onAttach(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        arguments?.run {
            cityName = this.getString("CITY_NAME").orEmpty()
            // `getDouble` returns 0.0 for an absent key, so arguments that carry only a city name
            // lead to geocoding.
            latitude = this.getDouble("latitude")
            longitude = this.getDouble("longitude")
            if (latitude == 0.0) {
                // Gives (latitude, longitude) as a pair. This call runs on the calling thread
                // during `onCreate`.
                val latLng = LocationUtils.geocodeCity(cityName, requireActivity())
                latitude = latLng.first
                longitude = latLng.second
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isScreenResumed = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant results to PostAdLocationPermissions, which decides which callback of
        // this fragment to call.
        PostAdLocationPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume because permission can change while the fragment is paused.
        updateLocationHintVisibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMapFragment()
        binding?.permission?.tvPermission?.setOnClickListener { v ->
            onCurrentLocationClick(v)
        }
        // Runs before the map is ready. The address is still fetched and published, while the
        // marker draw is skipped until `onMapReady`.
        fetchAddressAndUpdateMarker()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        Timber.d("onMapReady" )
        // Later map callbacks are ignored, so permission is requested and the first marker drawn
        // only once.
        if (this.googleMap == null) {
            this.googleMap = googleMap
            PostAdLocationPermissions.enableMyLocationWithPermissionCheck(this)
            Timber.d("onMapReady - addMarker()")
            addMarker3()
        }
    }

}
