/*
 * Lets the user edit a business's street, landmark and location, and posts the result as an
 * updated business profile. onCreate reads the entry flags from the deep link and extras, places a
 * map fragment, loads the stored profile and locality, and starts observing the view model's
 * selected address. Each selected address is sent through updateAddress. A response in the same
 * city as the stored locality is accepted: its coordinates, text and locality fields are kept in
 * this activity's fields, and hasSavedAddress is set. The Done action or the keyboard's Done
 * button runs submitForm and then postData, which reloads the profile, merges those fields into
 * it, posts it, saves it locally, opens the next screen and finishes.
 */
package com.evrodex.businessapp.profile.ui.profileedit

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import app.business.shared.base.model.address.AddressModel
import business.BusinessProfile
import app.business.shared.base.model.profile.LocalityResponse
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import com.google.gson.GsonBuilder
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.profile.ui.localityMapping.addLocalityV2.AddLocalityActivity
import com.evrodex.businessapp.profile.ui.locatemap.LocateMapFragment
import com.evrodex.businessapp.profile.ui.polygon.PolygonActivity
import kotlinx.android.synthetic.main.activity_edit_address.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Edit an address of a business. It requires a lat/long and address
 */
class EditAddressActivity : BaseActivity() {

    var businessProfile: BusinessProfile? = null

    /**
     * Holds the business's locality. loadProfile fills it, applyAddressChange overwrites its
     * fields, and postData attaches it to the posted profile. It starts as a new object, so it is
     * non-null before loading ends.
     */
    private var evrodexAddress: LocalityResponse? = LocalityResponse()
    private var addressDetail: String = ""
    /**
     * Set only when a selected address passes the city check; otherwise postData sends 0.0 for
     * both coordinates.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Locality id from the last accepted address response; postData reads it only while
     * hasSavedAddress is true.
     */
    private var addressId: Long = 0L
    /**
     * When true, postData takes the locality id from addressId instead of evrodexAddress.
     */
    private var hasSavedAddress: Boolean = false
    /**
     * Taken from the deep link's "isFromNudge" query parameter; if that parameter is missing, the
     * flag stays false.
     */
    private var isFromNudge: Boolean = false
    /**
     * Read from the intent extras. Together with isFromNudge and the polygon setting, it decides
     * where navigateNext goes.
     */
    private var isFromAddLocality: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory injected at the start of onCreate is set before the view model is first
     * built.
     */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ELearningViewModel::class.java)
    }
    /**
     * Holds the JSON of the last request and, after a success, ",Response:" plus the response
     * JSON; it is posted as the profile's addressLog.
     */
    private var responseLog: String = ""

    /**
     * Called only after the server accepts the posted profile.
     */
    private fun updateProfile(data: BusinessProfile) {
        viewModel.saveProfile(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is ready for any access
        // during the base class setup.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)

        if (intent != null) {
            val appLinkData = intent.data
            if (appLinkData != null) {
                val nudge_str = appLinkData.getQueryParameter("isFromNudge")
                if (nudge_str != null) {
                    isFromNudge = java.lang.Boolean.parseBoolean(nudge_str)
                }
            }
        }

        val extras = intent?.extras
        if (extras != null) {
            isFromAddLocality = extras.getBoolean("isFromAddLocality", false)
        }
        setupToolbar()

        // The keyboard's Done button on the landmark field submits the form without the network
        // check or analytics used by the toolbar action; returning true consumes the event.
        etLandmarkNear.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitForm()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        loadProfile()
        observeRequest()
    }


    override fun getScreenName(): ScreenType {
        return ScreenType.EDIT_BIZ_ADDRESS
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // setupToolbar is called from onCreate, so the map fragment is placed in mapLayout once
        // per creation.
        setFragment(R.id.mapLayout, LocateMapFragment.newInstance())
        supportActionBar?.title = getString(R.string.edit_address)
    }

    private fun loadProfile() {
        // Both reads run on the IO dispatcher; the view updates after withContext run back on
        // Main.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                businessProfile = viewModel.getBusinessProfile()
                evrodexAddress = viewModel.getLocality()
            }
            businessProfile?.let {
                it.street?.let { s ->
                    etBuildingNo.setText(s)
                    // Moves the cursor to the end only for streets shorter than 100 characters;
                    // for example, a 12-character street puts the cursor at 12.
                    if (s.length < 100) {
                        etBuildingNo.setSelection(s.length)
                    }
                }
                it.landmark?.let { s -> etLandmarkNear.setText(s) }
                bindProfile(it)
            }
        }

    }

    private fun bindProfile(profile: BusinessProfile?) {
        // A null profile or a null fullAddress shows empty text.
        addressDetail = profile?.fullAddress ?: ""
        tvEditAddressDetail.text = addressDetail
    }

    private fun observeRequest() {
        // Each non-null address emitted replaces responseLog with the request JSON and is
        // submitted; null emissions are ignored.
        viewModel.getSelectedAddress().observe(this, Observer { request ->
            if (request != null) {
                responseLog = "Request:" + addressToJson(request)
                submitAddress(request)
            }
        })
    }

    private fun submitAddress(address: AddressModel) {
        // Each call returns a new LiveData. Its observer is removed on SUCCESS or ERROR, so
        // repeated submissions do not pile up observers.
        val viewState = viewModel.updateAddress(address)

        viewState.observe(this, Observer { resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> showProgress(true)
                ResourceStatus.SUCCESS -> {
                    viewState.removeObservers(this)
                    showProgress(false)
                    resource.data?.let { data ->
                        // Only accept the new address when it lies in the business's city
                        if (evrodexAddress?.cityName?.equals(data.cityName, ignoreCase = true) == true && data.cityName.isNotBlank()) {
                            // The coordinates and full address come from the submitted request,
                            // while the locality fields come from the response data.
                            latitude = address.latitude
                            longitude = address.longitude
                            addressDetail = address.fullAddress
                            responseLog = "$responseLog," + "Response:" + addressToJson(data)
                            applyAddressChange(data)
                            showToast(getString(R.string.address_updated_successfully))
                        } else {
                            val message = resources.getString(R.string.city_mis_match)
                            StringUtils.showMessage(message, this)
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    viewState.removeObservers(this)
                    showProgress(false)
                }
                else -> {}
            }
        })
    }

    private fun applyAddressChange(address: AddressModel) {
        hasSavedAddress = true
        addressId = address.localityId
        // submitForm reads businessProfile.city as the city to post, so an accepted address
        // changes the posted city.
        businessProfile?.city = address.city

        evrodexAddress?.apply {
            areaName = address.areaName
            cityName = address.cityName
            localityId = address.localityId
            localityName = address.localityName
        }

        // Only the displayed text is trimmed; addressDetail itself is posted untrimmed.
        tvEditAddressDetail.text = addressDetail.trim()
    }

    private fun addressToJson(address: AddressModel):String{
        return GsonBuilder().create().toJson(address)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_address
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                // The network is checked only on this path, not on the keyboard's Done button.
                if (isNetworkAvailable()) {
                    AnalyticsTracker.trackDone(getScreenName())
                    ActivityUtils.doneButtonAction(this)
                    submitForm()
                } else {
                    showToast(getString(R.string.check_data))
                }
                true
            }
            android.R.id.home -> {
                AnalyticsTracker.trackBack(getScreenName())
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        menuInflater.inflate(R.menu.menu_done_profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun submitForm() {
        ActivityUtils.doneButtonAction(this)
        val streetName = etBuildingNo.text.toString()
        // Uses the locality name that applyAddressChange may have updated; if evrodexAddress is
        // null, the name is empty.
        val locality = evrodexAddress?.localityName ?: ""
        val cityName = businessProfile?.city ?: ""
        val landmark = etLandmarkNear.text.toString()

        // Only the street is required; an empty landmark is posted as it is.
        if (TextUtils.isEmpty(streetName)) {
            etBuildingNo.error = getString(R.string.invalid_street_name)
            etBuildingNo.requestFocus()
            return
        } else {
            postData(streetName, cityName, locality, landmark)
        }

    }

    private fun postData(street: String, city: String, locality: String, landmark: String) {

        GlobalScope.launch(Dispatchers.Main) {

            // The profile is read again from the view model instead of reusing businessProfile, so
            // the new city reaches it only through the city parameter.
            var profile: BusinessProfile? = null
            var pincodes: List<String>? = null

            withContext(Dispatchers.IO) {
                profile = viewModel.getBusinessProfile()
                pincodes = viewModel.getPincodes()
            }

            profile?.street = street
            profile?.city = city
            // This assigns the same object, so the two lines that follow also change
            // evrodexAddress itself.
            profile?.locality = evrodexAddress
            profile?.cityId = evrodexAddress?.cityId
            // For example, after an accepted address with localityId 42, both the profile and its
            // locality get 42; without one, they get the loaded locality's id.
            profile?.localityId = if (hasSavedAddress) addressId else evrodexAddress?.localityId
            // Without a saved address, evrodexAddress and its localityId must be non-null here, or
            // `!!` throws.
            profile?.locality?.localityId = if (hasSavedAddress) addressId else evrodexAddress?.localityId!!
            // Because profile.locality is evrodexAddress, this also writes the name from
            // submitForm back onto evrodexAddress, so the localityName set below has the same
            // value.
            profile?.locality?.localityName = locality
            profile?.pincodes = pincodes
            profile?.latitude = latitude
            profile?.longitude = longitude
            profile?.addressLog = responseLog
            profile?.landmark = landmark
            profile?.fullAddress = addressDetail
            profile?.localityName = evrodexAddress?.localityName

            profile?.let {
                // The observer is tied to this activity's lifecycle: LOADING shows a blocking
                // dialog, SUCCESS saves and leaves the screen, and ERROR only hides the dialog.
                viewModel.postProfile(it).observe(this@EditAddressActivity, Observer { resource ->
                    when (resource?.status) {
                        ResourceStatus.LOADING -> showProgressDialog(getString(com.evrodex.businessapp.R.string.loading_please_wait), false)
                        ResourceStatus.SUCCESS -> {
                            hideProgressDialog()
                            showToast(getString(R.string.address_updated_successfully))
                            profile?.let { updateProfile(it) }
                            hasSavedAddress = false
                            // The next screen is started before finish, so this activity drops out
                            // of the back stack behind it.
                            navigateNext()
                            finish()
                        }

                        ResourceStatus.ERROR -> hideProgressDialog()
                        else -> {}
                    }
                })
            }

        }

    }

    private fun navigateNext() {

        // With isFromNudge set, the next screen is AddLocalityActivity (with the isFromNudge
        // extra) when polygons are disabled, and PolygonActivity when they are enabled. With only
        // isFromAddLocality set, the same choice applies, but without the extra. The nudge
        // branches are checked first. When neither flag is set, no screen is started and the
        // activity simply finishes.
        if(isFromNudge && !AppConfig.isPolygonEnabled())
        {
            val intent = Intent(this, AddLocalityActivity::class.java)
            intent.putExtra("isFromNudge", true)
            startActivity(intent)

        }else if(isFromNudge && AppConfig.isPolygonEnabled())
        {
            startActivity(Intent(this, PolygonActivity::class.java))
        }
        else if(isFromAddLocality && AppConfig.isPolygonEnabled()) {
            startActivity(Intent(this, PolygonActivity::class.java))
        }
        else if(isFromAddLocality && ! AppConfig.isPolygonEnabled())
        {
            startActivity(Intent(this, AddLocalityActivity::class.java))
        }
    }

}
