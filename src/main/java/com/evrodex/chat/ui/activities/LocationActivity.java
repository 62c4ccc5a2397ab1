/*
 * Lets the user choose a location to share and returns it to the caller as a result intent holding
 * a locality name, latitude and longitude. onCreate inflates the layout, asks for the map
 * asynchronously and creates the places and location clients. onMapReady stores the map and hands
 * permission handling to LocationPermissions, which calls enableMyLocation once access is granted.
 * That method checks the device location settings, then fetchLastLocation reverse geocodes the
 * last known position into currentLocationIntent, centres the camera and fills the nearby-places
 * list. In map mode, each camera stop reverse geocodes the centre into pickedLocationIntent; the
 * confirm button returns the intent matching the current mode, and tapping a list entry returns
 * that place directly.
 */
package com.evrodex.chat.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.evrodex.chat.ViewIds;
import com.evrodex.chat.databinding.ActivityLocationBinding;
import com.evrodex.chat.utils.AppHelper;
import com.evrodex.chat.utils.PermissionUtils;
import com.evrodex.chat.utils.UiUtils;
import permissions.dispatcher.PermissionRequest;
import timber.log.Timber;
import ui.PlacesAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Activity to show location related details
 */
public class LocationActivity extends BaseActivity
        implements OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener,
        PlacesAdapter.OnPlaceSelectedListener,
        OnMapsSdkInitializedCallback {

    /**
     * Request code for the system dialog that resolves location settings; onActivityResult matches
     * on it.
     */
    private static final int REQUEST_CHECK_SETTINGS = 100;
    private static final int MAX_PLACES = 5;
    private static final float DEFAULT_ZOOM = 15.0F;
    /**
     * Extra keys of the result intent. The caller must read the name as a String and the
     * coordinates as doubles under these keys.
     */
    private static final String NC_LOCATION_NAME_KEY = "LOCALITY_NAME";
    private static final String NC_LATITUDE_KEY = "LATITUDE";
    private static final String NC_LONGITUDE_KEY = "LONGITUDE";

    private FusedLocationProviderClient locationClient;
    /**
     * Set to true only after the location settings check passes, either directly or through the
     * resolution dialog. fetchLastLocation does nothing while it is false, and every permission
     * result resets it.
     */
    private boolean gpsEnabled;

    private ActivityLocationBinding binding;
    private GoogleMap map;
    private PlacesAdapter placesAdapter;
    /**
     * True while the places list is shown. It decides whether camera moves are geocoded and which
     * intent confirmLocation returns.
     */
    private boolean listMode = true;
    /**
     * Null until a reverse geocode of the device location finds an address; confirmLocation shows
     * a toast while it is null.
     */
    private Intent currentLocationIntent;
    /**
     * Null until a reverse geocode of the map centre finds an address in map mode.
     */
    private Intent pickedLocationIntent;
    /**
     * Reused across lookups: handleFindPlacesTask clears and refills it, then passes it to the
     * adapter.
     */
    private ArrayList<Place> nearbyPlaces=new ArrayList<>();
    private PlacesClient placesClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The renderer is chosen before the layout with the map fragment is inflated; the result
        // arrives in onMapsSdkInitialized.
        MapsInitializer.initialize(this, getRendererVersion(), this);
        binding = ActivityLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // If the fragment is missing, onMapReady never runs, so permissions, location and places
        // are never started.
        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(ViewIds.mapFragmentId);
        if (mapFragment != null)
            mapFragment.getMapAsync(this);
        binding.recyclerView.setHasFixedSize(true);
        binding.secondImage.setOnClickListener(LocationActivity.this::toggleListMap);
        binding.secondContainer.setOnClickListener(LocationActivity.this::confirmLocation);
        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        placesAdapter = new PlacesAdapter(this);
        binding.recyclerView.setAdapter(placesAdapter);

        // Initialize Places API
        try {
            // If reading the key throws, both placesClient and locationClient stay null.
            String apiKey = AppHelper.getMapApiKey("GOOGLE_PLACES_API_KEY", getApplicationContext());
            Places.initialize(getApplicationContext(), apiKey);
            placesClient = Places.createClient(this);
            locationClient = LocationServices.getFusedLocationProviderClient(this);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return The latest renderer on API 21 and above, otherwise the legacy renderer.
     */
    private MapsInitializer.Renderer getRendererVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? MapsInitializer.Renderer.LATEST :
                MapsInitializer.Renderer.LEGACY;
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {

        if (renderer == MapsInitializer.Renderer.LATEST) {
            Timber.d("Maps, The latest version of the renderer is used.");
        } else {
            Timber.d("Maps, The legacy version of the renderer is used.");
        }
    }


    /**
     * Asks the settings client whether current device settings satisfy a high-accuracy request.
     * The answer goes to handleLocationSettingsTask, which either fetches the location or starts
     * the system resolution dialog.
     */
    private void checkLocationSettings() {
        LocationRequest request = LocationRequest.create();
        request.setPriority(Priority.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(request);

        LocationServices.getSettingsClient(LocationActivity.this)
                .checkLocationSettings(builder.build())
                .addOnCompleteListener(this::handleLocationSettingsTask);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onCameraIdle() {
        // Camera moves are ignored in list mode, including the moveCamera in onLocationReceived.
        // After switching to map mode, pickedLocationIntent stays unset until the camera next
        // comes to rest.
        if (map == null || listMode) {
            return;
        }

        LatLng target = map.getCameraPosition().target;
        reverseGeocode(target.latitude, target.longitude, false);
    }

    @Override
    public void onPlaceSelected(String localityName, double lat, double lng) {
        finishWithResult(localityName, lat, lng);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data){
        super.onActivityResult(reqCode,resultCode,data);
        // Only the settings-resolution request is handled. On cancel gpsEnabled stays false, so no
        // location is fetched and the places list stays empty.
        switch(reqCode) {
            case REQUEST_CHECK_SETTINGS:
                switch(resultCode){
                    case Activity.RESULT_OK:
                        gpsEnabled=true;
                        fetchLastLocation();
                        Timber.i("onActivityResult: GPS Enabled by user");

                        break;
                    case Activity.RESULT_CANCELED:
                        Timber.i("onActivityResult: User rejected GPS request");
                        break;
                }
                break;
        }
    }
    private void updatePlacesList(){
        placesAdapter.setPlaces(nearbyPlaces);
    }
    /**
     * Only NAME and LAT_LNG are requested, so the Place objects in the list carry just those
     * fields.
     */
    private void findCurrentPlaces(){

        FindCurrentPlaceRequest request =
                FindCurrentPlaceRequest.builder(Arrays.asList(Place.Field.NAME, Place.Field.LAT_LNG)).build();

        Task<FindCurrentPlaceResponse> placeResponse = placesClient.findCurrentPlace(request);
        // The listener is bound to the activity, so it is dropped when the activity stops.
        placeResponse.addOnCompleteListener(this,this::handleFindPlacesTask);
    }
    private void fetchLastLocation(){
        try{
            if(gpsEnabled) {
                // getLastLocation can succeed with a null location, which onLocationReceived
                // handles.
                locationClient.getLastLocation().addOnSuccessListener(this,this::onLocationReceived);
            }
        }catch (Exception e){
            Timber.e("Exception: %s", e.getMessage());
        }
    }
    /**
     * getResult(ApiException.class) rethrows a failed check as ApiException; reaching the next
     * line means the settings already satisfy the request.
     */
    private void handleLocationSettingsTask(Task<?> task){
        try {
            task.getResult(ApiException.class);
            gpsEnabled = true;
            fetchLastLocation();
        }catch (ApiException exception){

            // Only RESOLUTION_REQUIRED gets a follow-up: the system dialog is launched and its
            // result arrives in onActivityResult. Other status codes leave gpsEnabled false and
            // stop here.
            switch (exception.getStatusCode()){
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        resolvable.startResolutionForResult(LocationActivity.this,REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException ignored) {
                    } catch (ClassCastException ignored) {
                    }

            }
        }
    }

    private void handleFindPlacesTask(Task<FindCurrentPlaceResponse> task){
        if (task.isSuccessful()) {
            FindCurrentPlaceResponse response = task.getResult();
            if(response !=null) {
                int count;
                // Keeps at most MAX_PLACES entries in response order. For example, 8 likelihoods
                // give count 5 and 3 likelihoods give count 3.
                if (response.getPlaceLikelihoods().size() < MAX_PLACES) {
                    count = response.getPlaceLikelihoods().size();
                } else {
                    count = MAX_PLACES;
                }

                // Clearing first means a repeated lookup, such as one started by a my-location
                // tap, replaces the list instead of appending to it.
                nearbyPlaces.clear();
                for (int i = 0; i < count; i++) {
                    PlaceLikelihood placeLikelihood = response.getPlaceLikelihoods().get(i);
                    Place currPlace = placeLikelihood.getPlace();
                    nearbyPlaces.add(currPlace);
                }
                updatePlacesList();
            }
        } else {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).getStatusCode();
                Timber.e("Place not found: %s", statusCode);
            }
        }
    }

    private void onLocationReceived(Location location){
        if (location != null) {
            // Geocoding with isCurrentLocation true fills currentLocationIntent, not the picked
            // location, and the camera is centred at DEFAULT_ZOOM.
            reverseGeocode(location.getLatitude(), location.getLongitude(), true);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                    location.getLongitude()), DEFAULT_ZOOM));
        } else {
            Timber.d("Current location is null. Using defaults.");
        }
        // The nearby-places lookup runs even when no location was available.
        findCurrentPlaces();

    }
    /**
     * Swaps list and map modes by toggling list and firstImage visibility and the toggle icon. The
     * new listMode value changes what onCameraIdle and confirmLocation do.
     */
    private void toggleListMap(View view) {
        if (listMode) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.firstImage.setVisibility(View.VISIBLE);
            binding.secondImage.setImageDrawable(getDrawable(com.evrodex.chat.ChatDrawables.mapIcon));
            listMode = false;
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.firstImage.setVisibility(View.GONE);
            binding.secondImage.setImageDrawable(getDrawable(com.evrodex.chat.ChatDrawables.listIcon));
            listMode = true;
        }
    }

    /**
     * Returns the intent for the current mode and finishes; if that intent is not ready yet, a
     * toast is shown and the activity stays open.
     */
    private void confirmLocation(View view) {
        if (listMode) {
            if (currentLocationIntent == null) {
                UiUtils.showToast(getString(com.evrodex.chat.StringIds.locationUnavailable));
                return;
            }
            setResult(Activity.RESULT_OK, currentLocationIntent);
        } else {
            if (pickedLocationIntent == null) {
                UiUtils.showToast(getString(com.evrodex.chat.StringIds.pickedLocationUnavailable));
                return;
            }
            setResult(Activity.RESULT_OK, pickedLocationIntent);
        }

        finish();
    }

    /**
     * Reverse geocodes the location from the lat and lng to a locality. If no address is found
     * the method does nothing.
     *
     * @param lat               Latitude of the location.
     * @param lng               Longitude of the location.
     * @param isCurrentLocation Whether the location represents the current location. If true it
     *                          replaces the current location result, otherwise it replaces the
     *                          picked location result and updates the title.
     */
    private void reverseGeocode(final double lat, final double lng, final boolean isCurrentLocation) {

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses;
        try {
            // Asks for at most one address, and only its locality is used. An IOException leaves
            // both intents unchanged.
            addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                String localityName = addresses.get(0).getLocality();
                if (!isCurrentLocation) {
                    // getLocality can return null. The intent then carries a null name and the
                    // title shows the text null.
                    pickedLocationIntent = buildResultIntent(localityName, lat, lng);
                    // The name is HTML-encoded before Html.fromHtml so characters such as < or &
                    // show literally and only the bold tag is markup.
                    binding.titleText.setText(Html.fromHtml("Share this location: <b>"
                            + (localityName == null ? "null" : TextUtils.htmlEncode(localityName)) + "</b>"));
                } else {
                    currentLocationIntent = buildResultIntent(localityName, lat, lng);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean onMyLocationClicked() {
        fetchLastLocation();
        // Returning true consumes the tap, so the map skips its default recentring;
        // fetchLastLocation moves the camera itself, but only when gpsEnabled is true.
        return true;
    }

    private Intent buildResultIntent(final String localityName, final double lat, final double lng) {
        Intent intent = new Intent();
        intent.putExtra(NC_LOCATION_NAME_KEY, localityName);
        intent.putExtra(NC_LATITUDE_KEY, lat);
        intent.putExtra(NC_LONGITUDE_KEY, lng);
        return intent;
    }

    /**
     * Used for list taps: returns the given place immediately, without going through
     * confirmLocation.
     */
    private void finishWithResult(final String localityName, final double lat, final double lng) {

        final Intent intent = buildResultIntent(localityName, lat, lng);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map must be stored before the permission request, because enableMyLocation can run
        // synchronously from it and dereferences map.
        map = googleMap;
        map.setOnCameraIdleListener(this);

        LocationPermissions.requestLocationPermission(this);
    }
    /* package */ void showLocationPermissionDenied() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            UiUtils.showToast(getString(com.evrodex.chat.StringIds.locationPermissionDenied));
        } else {
            UiUtils.showToast(getString(com.evrodex.chat.StringIds.locationUnavailable));
        }
    }

    /* package */ void showPermissionDeniedAndFinish() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            UiUtils.showToast(getString(com.evrodex.chat.StringIds.locationPermissionDenied));
        } else {
            UiUtils.showToast(getString(com.evrodex.chat.StringIds.locationDeniedFinal));
        }
        finish();
    }

    @SuppressLint("MissingPermission")
    public void enableMyLocation() {
        // Enable the my location layer if the permission has been granted.
        map.setMyLocationEnabled(true);

        map.getUiSettings().setMyLocationButtonEnabled(true);
        checkLocationSettings();

        map.setOnMyLocationButtonClickListener(() -> onMyLocationClicked());

    }

    /* package */ void showPermissionRationale(PermissionRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionUtils.showRationaleDialog(this, com.evrodex.chat.StringIds.locationRationale31, request);
        } else {
            PermissionUtils.showRationaleDialog(this, com.evrodex.chat.StringIds.locationRationale, request);
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Reset before delegating, so a fresh settings check in enableMyLocation must pass before
        // any location fetch.
        gpsEnabled = false;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void toolbarOnClick() {
        // no-op for location activity
    }
}
