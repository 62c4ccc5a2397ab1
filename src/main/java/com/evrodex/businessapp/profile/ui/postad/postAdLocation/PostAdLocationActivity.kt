/*
 * Lets the user pick and save an address for a post-ad flow, then returns the chosen locality to
 * the calling screen as a LocalityPostAd extra. Address selections arrive through
 * AddressViewModel.selectedAddress, are saved with updateAddress, and the saved result fills the
 * form fields and the address, locality and label ids. The done menu action validates the form,
 * runs an eligibility check when needed, and ends the activity with the result. Setup waits for a
 * zero-delay post from onCreate, so the intent fields and the observers only exist after onCreate
 * has returned.
 */
package com.evrodex.businessapp.profile.ui.postad.postAdLocation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.profile.ViewIds
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import app.business.shared.base.model.address.AddressModel
import com.evrodex.businessapp.profile.entity.postAd.EligibilityResponse
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import com.evrodex.businessapp.R as AppR
import app.analytics.ScreenName
import com.evrodex.businessapp.profile.di.profileComponent
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.DeviceUtils
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.postad.model.LocalityPostAd
import javax.inject.Inject
import com.afollestad.materialdialogs.MaterialDialog

class PostAdLocationActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first use because viewModelFactory is only set by the injection at the start of
     * onCreate.
     */
    private val viewModel: AddressViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddressViewModel::class.java)
    }

    /**
     * Read from the intent extras, 0 when absent; compared with localityId to decide whether an
     * eligibility check is needed.
     */
    private var cityId: Long = 0
    private var cityName: String = ""

    /**
     * Seeded from the intent, then overwritten by each selected address; these are the coordinates
     * sent back in the result.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * These three stay at their defaults until a saved address is applied in applyAddress.
     */
    private var addressId: Long = 0
    private var localityId: Long = 0
    private var addressLabel: String = ""

    /**
     * Created with the activity so onActivityResult can move the same map instance that showMap
     * attached.
     */
    private val mapFragment = PostAdLocationFragment()

    override fun getLayoutId() = R.layout.activity_post_ad_location

    override fun getScreenName() = ScreenName.POST_AD_ADDRESS

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is ready for anything the base class
        // triggers.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)

        // The zero-delay post runs this block on the main thread after onCreate returns, so the
        // fields hold defaults until then.
        Handler().postDelayed({
            cityId = intent?.getLongExtra("CITY_ID", 0) ?: 0
            cityName = intent?.getStringExtra("CITY_NAME") ?: ""

            latitude = intent?.getDoubleExtra("LATITUDE", 0.0) ?: 0.0
            longitude = intent?.getDoubleExtra("LONGITUDE", 0.0) ?: 0.0

            observeLocalities()
            showMap()
            observeAddressChanges()
        }, 0)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Inflating only when action_done is missing keeps repeated prepare calls from adding
        // duplicate menu items.
        if (menu.findItem(R.id.action_done) == null) menuInflater.inflate(R.menu.menu_done_profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun showMap() {
        val bundle = Bundle()
        bundle.putString("CITY_NAME", cityName)

        // Only a positive latitude passes coordinates to the map; for example latitude -33.8 or
        // 0.0 sends just the city name.
        if (latitude > 0) {
            bundle.putDouble("latitude", latitude)
            bundle.putDouble("longitude", longitude)
            mapFragment.arguments = bundle
            setFragment(R.id.mapLayout, mapFragment)
        } else {
            mapFragment.arguments = bundle
            setFragment(R.id.mapLayout, mapFragment)
        }

        supportActionBar?.title = getString(R.string.edit_address)
    }

    private fun observeAddressChanges() {
        // Each non-null selection updates the result coordinates and starts a save; the form is
        // refilled only when the save succeeds.
        viewModel.selectedAddress.observe(this, Observer { address ->
            if (null != address) {
                latitude = address.latitude
                longitude = address.longitude
                saveAddress(address)
            }
        })
    }

    private fun observeLocalities() {
        // Cleared once at setup; every later emission appends names without clearing, so repeated
        // lists add to the same collection.
        viewModel.cities.clear()
        viewModel.localities.observe(this, Observer { list ->
            list?.let { viewModel.cities.addAll(it.map { locality -> locality.name }) }
        })
    }

    private fun checkEligibilityAndReturn(
        address1: String,
        pinCode: String,
        locality: String,
        city: String
    ) {
        // No eligibility check when the locality is the city itself or already loaded
        if (this.cityId == this.localityId) {
            // With no address applied, localityId is 0, so an intent with no CITY_ID (also 0)
            // takes this branch and returns at once.
            sendLocalityResult(address1, pinCode, city, locality)
        } else if (viewModel.cities.contains(locality)) {
            // A locality already in the loaded names skips the network check.
            showMessage("You have selected $city")
            sendLocalityResult(address1, pinCode, city, locality)
        } else {
            // A new observer is attached on each call, so pressing done again starts another
            // check.
            viewModel.checkEligibility(this.localityId).observe(this,
                Observer { status ->
                    when (status?.status) {
                        ResourceStatus.LOADING -> {
                            showProgressDialog("Checking Eligibility", false)
                        }

                        ResourceStatus.SUCCESS -> {
                            hideProgressDialog()

                            status.data?.let { response: EligibilityResponse ->
                                if (response.isEligible == true) {
                                    // An eligible locality still needs the user's confirmation
                                    // before the result is sent.
                                    buildLocalityDialog(
                                        address1,
                                        pinCode,
                                        city,
                                        locality
                                    )
                                } else {
                                    showMessage("Choose Locality in $cityName")
                                }
                            }
                        }

                        // On error the progress dialog closes and the user stays on the screen
                        // with no message.
                        ResourceStatus.ERROR -> {
                            hideProgressDialog()
                        }

                        else -> {
                        }
                    }
                })

        }
    }

    private fun buildLocalityDialog(
        address1: String,
        pinCode: String,
        city: String,
        locality: String
    ): MaterialDialog {
        val builder = MaterialDialog.Builder(this)
        builder.content("Do you like to add $city to your Business?")
        // Not cancelable, so the user must choose yes or no.
        builder.cancelable(false)
        builder.positiveText(AppR.string.yes)
        builder.negativeText(AppR.string.no)
        builder.typeface(
            DeviceUtils.getMediumTypeface(this),
            DeviceUtils.getRegularTypeface(this)
        )

        builder.onPositive { _, _ ->
            sendLocalityResult(address1, pinCode, city, locality)
        }

        // Declining closes the activity without calling setResult, so the caller gets the default
        // cancelled result.
        builder.onNegative { dialog, _ ->
            dialog.dismiss()
            finish()
        }

        // The returned dialog is not used by the caller.
        return builder.show()
    }

    private fun sendLocalityResult(
        address1: String,
        pinCode: String,
        city: String,
        locality: String
    ) {
        // The result carries the current field values, so latitude, longitude and the ids reflect
        // the last selected and saved address.
        val data = Intent()
        data.putExtra(
            "LOCALITY_POST_AD",
            LocalityPostAd(
                latitude,
                longitude,
                address1,
                pinCode,
                locality,
                addressId,
                city,
                localityId,
                addressLabel
            )
        )
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun saveAddress(address: AddressModel) {
        val resource = viewModel.updateAddress(address)
        // Observers are removed on SUCCESS and ERROR, so later emissions from this resource are
        // ignored after it finishes.
        resource.observe(this, Observer { result ->
            when (result?.status) {
                ResourceStatus.SUCCESS -> {
                    resource.removeObservers(this@PostAdLocationActivity)
                    setLoading(false)

                    result.data?.let {
                        // Filling the ids here is what changes the path that
                        // checkEligibilityAndReturn takes on the next submit.
                        applyAddress(it)
                    }
                    showMessage(getString(R.string.address_updated_successfully))
                }

                ResourceStatus.ERROR -> {
                    resource.removeObservers(this@PostAdLocationActivity)
                    setLoading(false)
                }

                ResourceStatus.LOADING -> {
                    setLoading(true)
                }

                else -> {
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                AnalyticsTracker.trackBack(getScreenName())
                finish()
                true
            }
            R.id.action_done -> {
                // Without a network connection the form is not validated and only a message is
                // shown.
                if (isNetworkAvailable()) {
                    ActivityUtils.hideKeyboard(this)
                    validateAndSubmit()
                } else {
                    showMessage(getString(R.string.check_data))
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun applyAddress(address: AddressModel) {
        // Overwrites whatever the user typed with the saved address values.
        findViewById<CustomEditText>(ViewIds.etAddress1).setText(address.address1)
        findViewById<CustomEditText>(ViewIds.etLocality).setText(address.locality)
        findViewById<EditText>(ViewIds.edPinCode).setText(address.pinCode)
        findViewById<CustomEditText>(ViewIds.etCitytext).setText(address.city)
        this.addressId = address.addressId
        this.localityId = address.localityId
        this.addressLabel = address.label
    }

    private fun validateAndSubmit() {
        ActivityUtils.hideKeyboard(this)
        val etAddress1 = findViewById<CustomEditText>(ViewIds.etAddress1)
        val address1 = etAddress1.text.toString()
        val etCityText = findViewById<CustomEditText>(ViewIds.etCitytext)
        val city = etCityText.text.toString()
        val etLocality = findViewById<CustomEditText>(ViewIds.etLocality)
        val locality = etLocality.text.toString()
        val pinCode = findViewById<EditText>(ViewIds.edPinCode).text.toString()

        // Only the first empty field gets an error and focus; the pin code is never checked and
        // may be empty.
        when {
            TextUtils.isEmpty(address1) -> {
                etAddress1.error = getString(R.string.invalid_address1)
                etAddress1.requestFocus()
            }
            TextUtils.isEmpty(city) -> {
                etCityText.error = getString(R.string.invalid_city)
                etCityText.requestFocus()
            }
            TextUtils.isEmpty(locality) -> {
                etLocality.error = getString(R.string.invalid_locality)
                etLocality.requestFocus()
            }
            else -> {
                // The arguments go in the order of checkEligibilityAndReturn's parameters, which
                // reorders them again for sendLocalityResult.
                checkEligibilityAndReturn(address1, pinCode, locality, city)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 999 are handled here; the map moves only when both
        // coordinate extras are present.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            data?.let {
                if (it.hasExtra("LATITUDE") &&
                    it.hasExtra("LONGITUDE")
                ) {
                    val latitude = it.getDoubleExtra("LATITUDE", 0.0)
                    val longitude = it.getDoubleExtra("LONGITUDE", 0.0)
                    mapFragment.setLocation(latitude, longitude)
                }

            }
        }
    }
}
