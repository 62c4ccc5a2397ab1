/*
 * Onboarding screen that collects a business address on a map and creates the business from it.
 * Coordinates come from a map pin, a one-off device fix or stored JD listing details. Picked
 * coordinates are geocoded into an AddressModel, sent through viewModel.mapAddress, and the mapped
 * result replaces selectedAddress. The confirm button validates that address and builds a
 * BusinessProfile for viewModel.createBusiness; on success the screen opens the success activity,
 * and for JD businesses it also posts stored working hours and payment modes. latitude, longitude,
 * selectedAddress, formattedAddress and requestLog are shared state that these steps overwrite in
 * turn.
 */
package com.evrodex.businessapp.profile.ui.onboarding.address

import permissions.dispatcher.PermissionRequest
import timber.log.Timber
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.common.app.core.analytics.jd.JdAnalytics
import base.common.app.core.analytics.onboarding.OnboardingAnalytics
import com.evrodex.businessapp.profile.utils.LocationUtils as AddressGeocoder
import app.business.shared.base.model.address.AddressModel
import business.BusinessProfile
import app.business.shared.base.model.profile.CityResponse
import app.business.shared.base.model.profile.LocalityResponse
import com.evrodex.businessapp.profile.entity.paymentmodes.PaymentMode
import com.evrodex.businessapp.profile.entity.workhour.BusinessWorkingHours as WorkHour
import com.evrodex.businessapp.profile.entity.workhour.WorkHourRequest
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import com.google.gson.GsonBuilder
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.analytics.screen.AnalyticsScreen
import com.evrodex.businessapp.base.feature.business.local.entity.JdBusinessDetails
import com.evrodex.businessapp.base.feature.business.local.entity.PaymentModeItem
import com.evrodex.businessapp.base.feature.business.local.entity.WorkingHourItem
import com.evrodex.businessapp.base.feature.common.util.FeatureFlags
import com.evrodex.businessapp.base.feature.business.state.ProfileState
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.LocationFlags
import com.evrodex.businessapp.base.feature.common.util.LocationUtils
import com.evrodex.businessapp.base.feature.common.location.LocationUpdateFragment as LocationFragment
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.communication.lib.common.CommonUtil
import com.evrodex.businessapp.profile.R as ProfileR
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.profile.ui.locatemap.PickMapFragment
import com.evrodex.businessapp.profile.ui.onboarding.createBusinessV2.CreateBusinessSuccessActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_create_address.*
import kotlinx.android.synthetic.main.dialog_location_service.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateAddressActivity : BaseActivity(), PickMapFragment.OnFragmentInteractionListener {
    /**
     * Read from the "isFromJD" extra. When true, setupViews prefills from stored JD details
     * instead of showing the location dialog, and the flag is passed into the profile.
     */
    private var isFromJd: Boolean = false
    /**
     * When true, submitAddress sends business id 0. It is reset to false after a success that
     * carries no data.
     */
    private var isFromMoreNav: Boolean = false
    /**
     * Kept as a single instance so requestLocation adds it at most once and can re-observe its
     * LiveData.
     */
    private var locationFragment = LocationFragment()
    private var businessName: String = ""
    private var contactName: String = ""
    /**
     * Starts as an empty model, so confirming before any address arrives fails the city or
     * locality checks. It is replaced by the observer, by each mapped response or by the JD
     * prefill.
     */
    private var selectedAddress: AddressModel? = AddressModel()
    /**
     * Built as "Request:<json>" when coordinates are geocoded, then extended with
     * ",Response:<json>" by saveAddress, e.g. "Request:{..},Response:{..}". It is sent inside the
     * profile.
     */
    private var requestLog: String = ""
    private var formattedAddress: String = ""
    /**
     * Holds jdLocationId as text after JD details load; otherwise "" goes into the profile.
     */
    private var locationId = ""
    /**
     * A value of 0.0 in either coordinate means no point yet; isLocationReady and the map's
     * initial centre rely on that.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Lazy because viewModelFactory is only injected in onCreate; any access before injection
     * would fail on the lateinit factory.
     */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ELearningViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Points at the most recently shown map fragment's search. It is null until showMapFragment
     * runs, so the dialog's search option does nothing before then.
     */
    private var locationSearchCallback: (() -> Unit)? = null

    override fun getScreenName() = AnalyticsScreen.CREATE_BIZ_ADDRESS

    /**
     * The map fragment is shown first so locationSearchCallback is set before the location dialog
     * can offer search.
     */
    private fun setupViews() {
        FeatureFlags.setFlag(true)
        showMapFragment()
        setupToolbar()
        observeAddress()
        // Checks run in this order: empty street, missing city, missing locality, city mismatch
        // with the session, then coordinates. Only the first failing check is reported.
        btn_confirm_location?.setOnClickListener {
            val streetErrorString = et_building_floor.text?.length
            if (streetErrorString == 0) {
                et_building_floor.error = getString(ProfileR.string.invalid_street_name)
                et_building_floor.requestFocus()
            } else if (selectedAddress?.cityId == 0L || selectedAddress?.cityName.isNullOrEmpty() ||
                selectedAddress?.latitude == 0.0 || selectedAddress?.longitude == 0.0
            ) {
                // Reached when the city id is 0, the city name is null or empty, or either address
                // coordinate is exactly 0.0. A null selectedAddress also lands here because its
                // city name reads as null.
                showMessage("Sorry we couldn't get your City details, try adjusting the location pin.")
            } else if (selectedAddress?.locationId == 0L || selectedAddress?.locationName.isNullOrEmpty()) {
                showMessage("Sorry we couldn't get your locality details, try adjusting the location pin.")
            } else {
                // Applies only when the session has a city. The comparison ignores case, so "pune"
                // against "Pune" passes.
                if (UserSession.userCity
                        .isNotEmpty() && selectedAddress?.cityName
                        ?.equals(UserSession.userCity, true) == false
                ) {
                    val message = resources.getString(ProfileR.string.city_mis_match)
                    StringUtils.showToast(message, this@CreateAddressActivity)
                } else {
                    // This tests the activity's own coordinates, not the ones on selectedAddress.
                    if (isLocationReady()) {
                        submitAddress()
                    } else {
                        showMessage(getString(R.string.check_data))
                    }
                }
            }
        }
        if (isFromJd) loadJdBusinessDetails()
        else showLocationServiceDialog()
    }

    /**
     * A missing extra keeps the field's default ("" or false).
     */
    private fun readIntentExtras() {
        isFromJd = intent.getBooleanExtra("isFromJD", false)
        if (intent.hasExtra("BUSINESS_NAME")) businessName =
            intent.getStringExtra("BUSINESS_NAME") ?: ""
        if (intent.hasExtra("CONTACT_NAME")) contactName =
            intent.getStringExtra("CONTACT_NAME") ?: ""
        isFromMoreNav = intent.getBooleanExtra("IsFromMoreNav", false)
    }

    private fun observeAddress() {
        // Each non-null address replaces the screen state and is sent for mapping, so the server's
        // version overwrites it once it returns.
        viewModel.addressLiveData.observe(this, Observer { address ->
            if (address != null) {
                this.selectedAddress = address
                requestLog = "Request:" + address.toJson()
                formattedAddress = address.formattedAddress.trim()
                latitude = address.latitude
                longitude = address.longitude
                this.selectedAddress?.let { saveAddress(it) }
            }
        })
    }

    private fun showMapFragment() {
        // A new fragment is created each time, centred on the current coordinates (0.0, 0.0 at
        // first), and it replaces the previous one in mapLayout. commitAllowingStateLoss lets this
        // run from location callbacks even after state is saved.
        val mapFragment = PickMapFragment.newInstance(latitude, longitude)
        locationSearchCallback = { mapFragment.openLocationSearch() }
        supportFragmentManager.beginTransaction()
            .replace(ProfileR.id.mapLayout, mapFragment, "pickMapFragment2").commitAllowingStateLoss()
    }

    private fun saveAddress(address: AddressModel) {
        // Every call observes a fresh LiveData. Only SUCCESS with data changes state: the response
        // replaces selectedAddress and is appended to requestLog. The shown address text still
        // comes from formattedAddress, which was set from the request.
        viewModel.mapAddress(address).observe(this, Observer {
            when (it?.status) {
                ResourceStatus.LOADING -> setLoading(true)
                ResourceStatus.SUCCESS -> {
                    setLoading(false)
                    val response = it.data
                    response?.let { data ->
                        requestLog = requestLog + "," + "Response:" + data.toJson()
                        selectedAddress = data
                        bindAddressText()
                    }
                }
                ResourceStatus.ERROR -> setLoading(false)
                else -> {}
            }
        })
    }


    private fun submitAddress() {
        if (UserSession.isJdBusiness) {
            JdAnalytics.trackSubmit(AnalyticsScreen.Onboarding)
        } else {
            OnboardingAnalytics.trackSubmit(AnalyticsScreen.Onboarding)
        }
        // Coming from the More navigation sends id 0 rather than the session's business id.
        val businessId = if (isFromMoreNav) 0L else UserSession.businessId
        val cityId = selectedAddress?.cityId ?: 0L
        val cityName = selectedAddress?.cityName ?: ""
        val localityId = selectedAddress?.locationId ?: 0L
        val localityName = selectedAddress?.locationName ?: ""
        val city = CityResponse(
            businessId,
            cityId,
            cityName
        )
        val area = LocalityResponse(
            businessId,
            cityId,
            cityName,
            localityId,
            localityName
        )
        // Arguments are positional, so their order must match BusinessProfile's constructor. They
        // include the street and landmark fields, locality and city ids and names, the
        // coordinates, requestLog, locationId, isFromJd and the city and area objects.
        val profile = BusinessProfile(
            businessId,
            null,
            businessName,
            "",
            et_building_floor.text.toString(),
            et_edit_landmark.text.toString(),
            localityId,
            cityId,
            cityName,
            localityName,
            formattedAddress,
            selectedAddress?.phone,
            contactName,
            requestLog,
            latitude,
            longitude,
            "",
            0,
            0,
            locationId,
            0.0,
            true,
            null,
            null,
            "",
            "",
            0,
            "",
            null,
            null,
            null,
            null,
            isFromJd,
            null,
            city,
            area,
            "",
            0,
            0,
            0
        )
        // Falls back to the app's default country code string.
        profile.countryCode = viewModel.getCountryCode(
            getString(R.string.default_country_code)
        )
        Timber.d(profile.toString())
        observeCreateBusiness(profile)
    }

    private fun postJdWorkHours(data: WorkHourRequest) {
        // Overwrites any id in the request with the session's id, which creation or the JD prefill
        // may have just saved.
        data.businessId = UserSession.businessId
        viewModel.postWorkHours(data).observe(this@CreateAddressActivity, Observer {
            when (it?.status) {
                ResourceStatus.LOADING -> {
                    Timber.d("Updating JD Business Working hours and payment modes")
                }
                ResourceStatus.ERROR -> {
                    Timber.d(it.message)
                }
                ResourceStatus.SUCCESS -> {
                    Timber.d("Success Updating JD Business Working hours and payment modes")
                }
                else -> {}
            }
        })
    }

    private fun prepareJdWorkHoursAndPayments() {
        // Stored hours and payment modes are read on a background dispatcher, then mapped on the
        // main thread. Null lists produce empty request lists, which are still posted.
        GlobalScope.launch(Dispatchers.Main) {
            var workingHours: List<WorkingHourItem>? = null
            val workingHoursRequestData = WorkHourRequest()
            var paymentModeItem: List<PaymentModeItem>? = null
            val workingHoursRequest: ArrayList<WorkHour> = arrayListOf()
            val paymentModeRequest: ArrayList<PaymentMode> = arrayListOf()
            withContext(Dispatchers.Default) {
                workingHours = viewModel.getWorkingHours()
                paymentModeItem = viewModel.getPaymentModes()
            }
            workingHours?.forEach {
                val data = WorkHour()
                data.businessId = UserSession.businessId
                data.day = it.day
                // dayOfWeek is stored as text; toInt throws NumberFormatException if it is not
                // numeric.
                it.dayOfWeek?.let { day ->
                    data.dayOfWeek = day.toInt()
                }
                data.eveningOpenTime = it.eveningOpenTime
                data.eveningCloseTime = it.eveningCloseTime
                data.isClosed = it.isClosed
                data.openTime = it.openTime
                data.closeTime = it.closeTime
                workingHoursRequest.add(data)
            }
            paymentModeItem?.forEach {
                val data = PaymentMode()
                data.name = it.name
                data.id = it.id
                paymentModeRequest.add(data)
            }
            workingHoursRequestData.workingHours = workingHoursRequest
            workingHoursRequestData.paymentModes = paymentModeRequest
            postJdWorkHours(workingHoursRequestData)
        }
    }

    private fun observeCreateBusiness(profile: BusinessProfile) {
        // LOADING disables the confirm button so a second submit cannot start while one is
        // pending.
        val response = viewModel.createBusiness(profile, isFromMoreNav)
        response.observe(this, Observer {
            when (it?.status) {
                ResourceStatus.ERROR -> {
                    if (UserSession.isJdBusiness) {
                        OnboardingAnalytics.trackJdFailure(AnalyticsScreen.Onboarding)
                    } else {
                        OnboardingAnalytics.trackFailure(AnalyticsScreen.Onboarding)
                    }
                    setLoading(false)
                    btn_confirm_location.isEnabled = true
                    showMessage(getString(ProfileR.string.error_create_business))
                }
                ResourceStatus.SUCCESS -> {
                    setLoading(false)
                    btn_confirm_location.isEnabled = true
                    val data = it.data
                    if (data != null) {
                        // Observers are removed before navigating, so a later emission cannot open
                        // the success screen twice.
                        response.removeObservers(this)
                        ProfileState.refresh()
                        if (UserSession.isJdBusiness) {
                            OnboardingAnalytics.trackJdSuccess(AnalyticsScreen.Onboarding)
                            prepareJdWorkHoursAndPayments()
                        } else {
                            OnboardingAnalytics.trackSuccess(AnalyticsScreen.Onboarding)
                        }
                        navigateToSuccess()
                    } else {
                        // A data-less success is reported only when there is no business yet or
                        // the request came from More navigation. Clearing the flag makes a retry
                        // use the session's business id.
                        if (UserSession.businessId == 0L || isFromMoreNav) {
                            isFromMoreNav = false
                            showMessage(getString(ProfileR.string.business_creation_error))
                        }
                    }
                }
                ResourceStatus.LOADING -> {
                    btn_confirm_location.isEnabled = false
                    setLoading(true)
                }
                else -> {}
            }
        })
    }

    private fun navigateToSuccess() {
        // The bundle is empty, and this activity is not finished, so back returns here.
        val bundle = Bundle()
        val intent = Intent(this@CreateAddressActivity, CreateBusinessSuccessActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun showLocationServiceDialog() {
        // The dialog offers the device location, which goes through the permission check and
        // reaches requestLocation when granted, or a search in the map fragment. Either choice
        // dismisses it.
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View =
            inflater.inflate(ProfileR.layout.dialog_location_service, null)
        dialogBuilder.setView(dialogView)

        val alertDialog: AlertDialog = dialogBuilder.create()
        dialogBuilder.setCancelable(true)
        alertDialog.show()

        ActivityUtils.setTintedDrawable(
            dialogView.tv_use_current_location, R.drawable.ic_my_location_black_24dp,
            R.color.lead_pay_accept
        )
        ActivityUtils.setTintedDrawable(
            dialogView.tv_search_location,
            R.drawable.ic_search_black_24dp, R.color.lead_pay_accept
        )
        dialogView.tv_use_current_location.setOnClickListener {
            OnboardingAnalytics.trackUseCurrentLocation(AnalyticsScreen.Onboarding)
            if (!isFinishing)
                MediaPermissions.requestLocationWithPermissionCheck(this)
            alertDialog.dismiss()
        }
        dialogView.tv_search_location.setOnClickListener {
            locationSearchCallback?.invoke()
            alertDialog.dismiss()
        }
    }

    /**
     * Shows the location rationale; the passed request lets the permission flow continue or stop.
     */
    fun showLocationRationale(request: PermissionRequest) {
        CommonUtil.showRationaleDialog(this, ProfileR.string.location_rationale, request)
    }

    fun onLocationPermissionDenied() {
        showMessage(getString(ProfileR.string.location_permission_denied))
    }

    fun onLocationNeverAskAgain() {
        showMessage(getString(ProfileR.string.location_never_ask_again))
    }

    fun requestLocation() {
        // Earlier observers are removed so repeated requests do not stack handlers. The first
        // non-null fix recentres a new map, geocodes the point and stops updates, so each request
        // uses one fix.
        if (!locationFragment.isAdded) {
            addFragmentIfAbsent(locationFragment, "location")
        }
        locationFragment.locationLiveData.removeObservers(this)
        locationFragment.locationLiveData.observe(this, Observer { location ->
            location?.let {
                LocationFlags.setLocationFlag(true)
                latitude = it.latitude
                longitude = it.longitude
                showMapFragment()
                bindAddressDetails()
                locationFragment.stopLocationUpdates()
            }
        })
    }


    private fun bindAddressDetails() {
        // Geocoding runs off the main thread using the coordinates current at that moment; the
        // log, the text and the mapping call then run on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            var addressModel = AddressModel()
            // Resolves the picked coordinates to an address off the main thread
            withContext(Dispatchers.Default) {
                addressModel = AddressGeocoder.getAddress(latitude, longitude)
            }
            requestLog = "Request:" + addressModel.toJson()
            formattedAddress = addressModel.formattedAddress.trim()
            saveAddress(addressModel)
        }
    }

    private fun loadJdBusinessDetails() {
        GlobalScope.launch(Dispatchers.Main) {
            var jdBusinessDetail = JdBusinessDetails()
            withContext(Dispatchers.Default) {
                jdBusinessDetail = viewModel.getJdBusinessDetails()
            }
            handleJdBusinessDetails(jdBusinessDetail)
        }
    }

    private fun handleJdBusinessDetails(jdDetails: JdBusinessDetails) {
        // Saves the listing's business id when present. The address is prefilled only when the
        // city id is positive and a city name exists; otherwise the location dialog is shown. The
        // prefill skips mapping, so requestLog and formattedAddress keep their earlier values.
        runOnUiThread(Runnable {
            locationId = jdDetails.jdLocationId.toString()
            jdDetails.businessId?.let { id ->
                UserSession.saveBusinessId(id)
            }
            if (jdDetails.cityId > 0 && !jdDetails.cityName.isNullOrEmpty()) {
                applyLatLng(jdDetails.coordinates)
                // The address's point is fixed at construction, so the prefill starts one there.
                selectedAddress = AddressModel(latitude, longitude)
                selectedAddress?.locationName = jdDetails.localityName.toString()
                selectedAddress?.locationId = jdDetails.localityId
                selectedAddress?.cityId = jdDetails.cityId
                selectedAddress?.cityName = jdDetails.cityName ?: ""
                bindAddressText()
            } else
                showLocationServiceDialog()
        })
    }

    private fun applyLatLng(cords: String?) {
        // A null coordinate string leaves the coordinates unchanged, so submission stays blocked
        // until a point is picked. The location flag is cleared here, whereas requestLocation sets
        // it.
        cords?.let {
            val latLng = LocationUtils.parseLatLng(cords, this)
            if (FeatureFlags.isEnabled())
                LocationFlags.setLocationFlag(false)
            latitude = latLng.first
            longitude = latLng.second
        }
    }


    private fun bindAddressText() {
        // The address line shows the geocoded text, while the city comes from the latest
        // selectedAddress.
        tv_address?.text = formattedAddress
        tv_city?.text = selectedAddress?.cityName
    }

    override fun getLayoutId(): Int = ProfileR.layout.activity_create_address

    /** The address can be sent once it stands at a point (picked, located or the listing's). */
    private fun isLocationReady() = latitude != 0.0 && longitude != 0.0

    /**
     * Returns the MediaPermissions object itself, not a new helper.
     */
    private fun permissionHelper() = MediaPermissions

    /** The point the map's pin was left at: its address is read there and given its city and locality. */
    override fun onLocationPicked(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
        bindAddressDetails()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede readIntentExtras and setupViews, which reach viewModel.
        // Registering permissions first lets the dialog request location.
        profileComponent().inject(this)
        permissionHelper().register(this@CreateAddressActivity)
        readIntentExtras()
        setupViews()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets MediaPermissions call requestLocation or the denial handlers.
        MediaPermissions.onRequestPermissionsResult(this@CreateAddressActivity, requestCode, grantResults)
    }

    private fun AddressModel.toJson(): String {
        // A new Gson instance serialises the model's fields on each call.
        return GsonBuilder().create().toJson(this)
    }
}
