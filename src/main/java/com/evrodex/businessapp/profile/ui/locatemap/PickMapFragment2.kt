/*
 * Lets the user pick a business location on a Google map and pushes the chosen address into the
 * shared view model. The map loads asynchronously, and addMarker centres a marker and camera on
 * the latitude and longitude fields. Those fields are set from onboarding arguments, the profile
 * LiveData, the location search activity, the device location after permission is granted, or the
 * camera target when the camera goes idle. Each new coordinate goes through
 * fetchAddressAndUpdateMarker, which resolves an address and the current locality on the IO
 * dispatcher. It then selects the address, or outside onboarding first checks the city after a
 * delay on the shared handler that camera movement cancels.
 */
package com.evrodex.businessapp.profile.ui.locatemap

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.MapsInitializer.Renderer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evrodex.businessapp.base.feature.common.location.LocationUpdateFragment
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.EditAddressHeaderNewBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.utils.LocationUtils
import analytics.AnalyticsEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel as ProfileViewModel
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import timber.log.Timber
import business.BusinessProfile
import app.business.shared.base.model.profile.LocalityResponse as Locality
import app.business.shared.base.model.address.AddressModel as AddressDetails

/**
 * The fragment registers itself as the map-ready, focus, camera-idle and SDK-initialised callback.
 */
class PickMapFragment2 :
  BaseProfileFragmentV2<EditAddressHeaderNewBinding>(),
  OnMapReadyCallback,
  OnFocusChangeListener,
  OnCameraIdleListener,
  OnMapsSdkInitializedCallback {

  /**
   * Filled in onAttach and must be set before viewModel is first read.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * The current selection; it stays 0.0 until arguments, the profile, a search result, a location
   * fix or a camera idle sets it.
   */
  private var latitude = 0.0
  private var longitude = 0.0
  private var googleMap: GoogleMap? = null
  private var cameraPosition: CameraPosition? = null
  private var lastMoveLat = 0.0
  private var lastMoveLng = 0.0
  private var isCameraMoving = false
  /**
   * The last city from the locality LiveData, sent to the search screen as CITY_NAME; it stays
   * empty until a locality with a city name arrives.
   */
  private var cityName = ""
  /**
   * A single instance, added to the fragment manager on the first tap of the my-location button
   * and reused afterwards.
   */
  private var locationFragment: LocationUpdateFragment = LocationUpdateFragment()
  /**
   * Holds the delayed city check; it uses the creating thread's looper, or the main looper if
   * there is none.
   */
  private val handler: Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
  override fun createBinding(view: View): EditAddressHeaderNewBinding = EditAddressHeaderNewBinding.bind(view)
  override fun getLayoutId(): Int = R.layout.edit_address_header_new
  /**
   * Scoped to the activity, so other fragments of the same activity share it; it is lazy so it is
   * only built after injection.
   */
  private val viewModel: ProfileViewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory)[ProfileViewModel::class.java]
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so that viewModelFactory is ready for any later access.
    buildComponent().inject(this)
    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Starts the map SDK with the renderer from LocationUtils, and the result arrives in
    // onMapsSdkInitialized.
    MapsInitializer.initialize(requireContext(), LocationUtils.getMapRenderer(), this)
    setHasOptionsMenu(false)
    // Argument coordinates are only applied during onboarding; getDouble gives 0.0 for a missing
    // key, as with the no-argument newInstance.
    arguments?.let { args ->
      if (AppSettings.isOnboarding()) {
        latitude = args.getDouble("latitude")
        longitude = args.getDouble("longitude")
      }
    }
  }

  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    if (hasFocus) AnalyticsTracker.trackLocationSearch(
      getScreenName()
    )
  }

  override fun onPause() {
    super.onPause()
    isCameraMoving = false
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Also hands the result to the two-argument onRequestPermissionsResult overload.
    onRequestPermissionsResult(requestCode, grantResults)
  }

  override fun onResume() {
    super.onResume()
    // Checks again on every resume, since the permission can change while the fragment is paused.
    updatePermissionVisibility()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the field lets onMapReady accept the new map of a recreated view, because it
    // ignores maps while one is held.
    googleMap = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The profile observer can call addMarker before the map is ready; it then only logs, and
    // onMapReady places the marker later.
    setupMapFragment()
    binding?.let { b ->
      b.permission.locationButton.setOnClickListener {
        enableMyLocationWithPermissionCheck()
      }
      b.etSearchText.setOnClickListener { openLocationSearch() }
      b.searchLayout.setOnClickListener { openLocationSearch() }
      b.ivSearch.setOnClickListener { openLocationSearch() }
      b.etSearchText.onFocusChangeListener = this
    }

    // Each emission overwrites the coordinates and redraws the marker.
    viewModel.businessProfile.observe(viewLifecycleOwner) { businessProfile: BusinessProfile? ->
      businessProfile?.latitude?.let { latitude = it.toDouble() }
      businessProfile?.longitude?.let { longitude = it.toDouble() }
      addMarker()
    }
    viewModel.locality.observe(viewLifecycleOwner) { locality ->
      locality?.cityName?.let { cityName = it }
    }
  }

  private fun addMarker() {
    Timber.d("addMarker: %s, %s", latitude, longitude)
    if (googleMap != null) {
      // Clearing first keeps only one marker on the map.
      googleMap?.clear()
      googleMap?.addMarker(
        MarkerOptions()
          .position(LatLng(latitude, longitude))
          .title("Marker")
          .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker))
          .draggable(true)
          .anchor(0.5f, 0.5f)
      )

      val cameraPosition = CameraPosition
        .Builder()
        .target(LatLng(latitude, longitude))
        .zoom(15f)
        .build()
      this.cameraPosition = cameraPosition
      // moveCamera jumps without animation to zoom 15 on the marker.
      googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

      // Re-registers the fragment as idle listener on every call, which undoes the lambda
      // installed by onCameraIdle.
      googleMap?.setOnCameraIdleListener(this)
      Timber.d("addMarker completed: %s, %s", latitude, longitude)
    } else {
      Timber.d(Exception("googleMap not yet available.."))
    }
  }

  override fun onMapReady(gMap: GoogleMap) {
    Timber.d("onMapReady")
    // Only the first map is taken while the field is null.
    if (googleMap == null) {
      googleMap = gMap
      // The safe cast passes null if the fragment is missing or of another type, and
      // adjustMyLocationButton then returns at once.
      adjustMyLocationButton(childFragmentManager.findFragmentById(R.id.map_view) as? SupportMapFragment)
      enableMyLocationWithPermissionCheck()
      setupCameraListeners()
      Timber.d("onMapReady - addMarker()")
      addMarker()
    }
  }

  private fun updatePermissionVisibility() {
    binding?.let { b ->
      when {
        // With permission and visible, the banner is hidden; visible without permission, it is
        // shown; when not visible, nothing changes.
        PermissionUtils.hasSelfPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION) && isVisible -> {
          b.permission.root.visibility = View.GONE
        }
        isVisible -> {
          b.permission.root.visibility = View.VISIBLE
        }
      }
    }
  }

  private fun setupMapFragment() {
    try {
      if (googleMap == null) {
        // A failed hard cast lands in the catch and is only logged, so no map is requested.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment
        mapFragment.getMapAsync(this)
      }
    } catch (e: Exception) {
      Timber.e(e, "Unable to create MapView")
    }
  }

  private fun fetchAddressAndUpdateMarker() {
    // Launched on Main so everything after withContext runs on the UI thread.
    lifecycleScope.launch(Dispatchers.Main) {
      var address = AddressDetails()
      var currentCity: Locality? = null
      withContext(Dispatchers.IO) {
        address = LocationUtils.getAddress(
          latitude,
          longitude
        )
        currentCity = viewModel.getCurrentLocality()
      }

      // Outside onboarding, the address is only selected when its city matches the locality
      // ignoring case. For example, "Pune" and "pune" pass, while a blank address city shows the
      // mismatch toast. A null locality does nothing at all.
      if (AppSettings.isOnboarding().not()) {
        AnalyticsTracker.trackLocationUpdate(getScreenName())
        // Any camera move removes this pending callback, so only a check whose camera stays still
        // for 1000 ms runs.
        handler.postDelayed(
          {
            currentCity?.let { city ->
              if (city.cityName.equals(address.city, ignoreCase = true) &&
                address.city.orEmpty()
                  .isNotBlank()
              ) {
                addMarker()
                viewModel.selectAddress(address)
              } else {
                showCityMismatch()
              }
            }
          },
          1000
        )
      } else {
        // During onboarding the address is taken without the city check.
        AnalyticsTracker.logEvent(AnalyticsEvent.Onboarding)
        addMarker()
        viewModel.selectAddress(address)
      }
    }
  }

  override fun onMapsSdkInitialized(renderer: Renderer) {
    // Only logs which renderer the SDK picked.
    when (renderer) {
      Renderer.LATEST ->
        Timber.d(
          "Maps, The latest" +
            " version of the renderer is used."
        )
      Renderer.LEGACY -> Timber.d("Maps, The legacy version of the renderer is used.")
    }
  }

  private fun showCityMismatch() {
    // The delayed check can fire after the fragment is detached, so requireContext is only called
    // while it is added.
    if (isAdded) {
      UiHelper.showToast(
        requireContext(),
        resources.getString(R.string.city_mis_match)
      )
    }
  }

  private fun setupCameraListeners() {
    googleMap?.setOnCameraMoveListener {
      // Removes every pending callback on the handler, which cancels delayed city checks.
      handler.removeCallbacksAndMessages(null)
      isCameraMoving = false
      googleMap?.cameraPosition?.target?.let {
        lastMoveLat = it.latitude
        lastMoveLng = it.longitude
        Timber.d("onCameraMove - last selected loc: %s, %s", latitude, longitude)
      }
    }
  }

  override fun onCameraIdle() {
    // The first idle event after addMarker only swaps in the lambda below. Later idle events run
    // the lambda and take the camera target as the selection, until addMarker registers the
    // fragment again.
    googleMap?.setOnCameraIdleListener {
      googleMap?.cameraPosition?.target?.let {
        this.latitude = it.latitude
        this.longitude = it.longitude
        Timber.d("onCamera idle - last selected loc: %s, %s", latitude, longitude)
        // Records that the selection was made by hand rather than taken from the device location.
        AppSettings.setUseCurrentLocation(false)
        fetchAddressAndUpdateMarker()
      }
    }
  }

  // Moves the map's my-location button to the bottom right corner
  @SuppressLint("ResourceType")
  private fun adjustMyLocationButton(mapFragment: SupportMapFragment?) {
    if (mapFragment == null) return

    // If there is no view with id 1, nothing is moved.
    val locationButton =
      (mapFragment.view?.findViewById<View>(1)?.parent as? View)?.findViewById<View>(2)
          ?: return

    // This cast assumes the button sits in a RelativeLayout.
    val rlp = locationButton.layoutParams as RelativeLayout.LayoutParams
    rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
    rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
    // The margins are raw pixels: 50 on the right and 50 on the bottom.
    rlp.setMargins(0, 0, 50, 50)
  }

  fun openLocationSearch() {
    AnalyticsTracker.trackLocationSearch(getScreenName())
    val intent = Intent(activity, LocationSearchActivity::class.java)
    intent.putExtra("CITY_NAME", cityName)
    // Only RESULT_OK with data changes the selection; missing extras become 0.0.
    launchForResult(intent) { activityResult ->
      if (activityResult != null) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
          activityResult.data?.let { intent ->
            latitude = intent.getDoubleExtra("LATITUDE", 0.0)
            longitude = intent.getDoubleExtra("LONGITUDE", 0.0)
            fetchAddressAndUpdateMarker()
          }
        }
      }
    }
  }

  fun showNeverAskAgain() {
    showMessage(getString(R.string.location_never_ask_again))
  }

  fun showPermissionDenied() {
    showMessage(getString(R.string.location_permission_denied))
  }

  @SuppressLint("MissingPermission")
  fun enableMyLocation() {
    // Does nothing before the map is ready; onMapReady runs the permission-checked call again once
    // it is.
    if (googleMap == null) return

    googleMap?.isMyLocationEnabled = true
    googleMap?.uiSettings?.isMyLocationButtonEnabled = true
    // Returning true consumes the click, so the map does not move on its own, and a fresh fix
    // comes from the location fragment instead.
    googleMap?.setOnMyLocationButtonClickListener {
      observeLocation()
      true
    }

    updatePermissionVisibility()
  }

  fun onPermissionRationale(request: PermissionRequest) {
    showPermissionDialog(
      R.string.location_rationale,
      request
    )
  }

  private fun observeLocation() {
    if (!locationFragment.isAdded) {
      addFragment(locationFragment, "location")
    }
    // Observers are removed first so repeated taps do not stack several observers on the same
    // LiveData.
    locationFragment.locationLiveData.removeObservers(this)
    locationFragment.locationLiveData.observe(this) { location ->
      if (location != null) {
        latitude = location.latitude
        longitude = location.longitude
        fetchAddressAndUpdateMarker()
        // Stops after the first non-null fix, so each tap yields a single update.
        locationFragment.stopLocationUpdates()
      }
    }
  }

  companion object {

    /**
     * With empty arguments, the coordinates come from the profile observer.
     */
    fun newInstance(): PickMapFragment2 {
      return PickMapFragment2().apply {
        arguments = Bundle()
      }
    }

    /**
     * These coordinates are only read in onCreate while onboarding.
     */
    fun newInstance(lat: Double, lng: Double): PickMapFragment2 {
      return PickMapFragment2().apply {
        arguments = Bundle().apply {
          putDouble("latitude", lat)
          putDouble("longitude", lng)
        }
      }
    }
  }
}
