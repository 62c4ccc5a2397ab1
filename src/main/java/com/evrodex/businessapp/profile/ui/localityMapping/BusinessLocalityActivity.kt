/*
 * Shows and edits the localities a business serves in its city. onCreate injects dependencies,
 * reads whether the screen came from the auto-mapped popup, wires the add button and the
 * all-localities checkbox, then subscribes to the view model's locality response. Each response
 * updates view model fields and, while canShowResults is true, is bound into fields, the toolbar
 * title and a LocalityAdapter list. Add opens AddLocalityActivity for a result, and a successful
 * result can trigger a new fetch of served localities. Done either saves an all-localities mapping
 * or just leaves, choosing package selection, the service screen or finish from the onboarding
 * extra and the popup flag.
 */
package com.evrodex.businessapp.profile.ui.localityMapping

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import ui.getDrawableCompat
import ui.gone
import com.evrodex.businessapp.base.feature.common.util.extension.setButtonDrawable
import ui.visible
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.entity.businessLocality.BusinessLocalityServed
import com.evrodex.businessapp.profile.entity.businessLocality.LocalityData
import com.evrodex.businessapp.profile.entity.businessLocality.LocalityResponse
import com.evrodex.businessapp.profile.ui.localityMapping.adapter.DistanceListener
import com.evrodex.businessapp.profile.ui.localityMapping.adapter.LocalityAdapter
import com.evrodex.businessapp.profile.ui.localityMapping.addLocalityV2.AddLocalityActivity
import com.evrodex.businessapp.profile.ui.onboarding.packageSelection.PackageSelectionActivity
import com.evrodex.businessapp.profile.ui.serviceV2.ServiceActivityV2
import com.evrodex.businessapp.profile.viewmodel.LocalityViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.locality_you_serve.*

class BusinessLocalityActivity : BaseActivity(), DistanceListener {
    // Set once in onCreate from IS_FROM_LOC_AUTO_MAPPED_POPUP; when true, Done, a successful
    // all-localities save and back all open ServiceActivityV2.
    private var fromLocAutoMappedPopup: Boolean = false

    // Null until bindLocalityData builds it from a response that has served localities; every use
    // is a safe call, so earlier calls do nothing.
    private var adapter: LocalityAdapter? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val analyticsScreen: ScreenType
        get() = ScreenType.BUSINESS_LOCALITY

    override fun getScreenName() = analyticsScreen

    override fun getLayoutId(): Int {
        return R.layout.locality_you_serve
    }

    // Lazy so it is not built before onCreate injects viewModelFactory; touching it earlier would
    // read an uninitialized lateinit.
    private val viewModel: LocalityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LocalityViewModel::class.java)
    }

    // This and the next four fields are copied from the response body in bindLocalityData and sent
    // to AddLocalityActivity as extras; a null body field keeps the previous value.
    private var minimumDistance: Double = 0.0
    private var primaryLocality: String = ""
    private var primaryLocalityId: Long = 0
    // Also overwritten in onActivityResult by SELECTED_DISTANCE, which is 0 when the extra is
    // absent.
    private var selectedDistance = 0
    private var agreedLocalityAutoMapping = false

    // Holds the response's allLocalities flag; when true, onActivityResult fetches again even if
    // the result did not ask for it.
    private var observeLocality = false
    private var primaryCityId: Long = 0
    // Gates bindLocalityData: a deletion sets it false so later responses do not replace the list
    // being edited, and pressing Add sets it back to true.
    private var canShowResults = true
    private var cityName: String = ""
    // Replaced by the response's localityData on every bind; it starts as a new instance, so code
    // running before the first bind reads that instance's defaults instead of null.
    private var localityData: LocalityData? = LocalityData()


    // Requests served localities for the logged-in server id; this observer never reads the data,
    // it only hides the loader or shows an error.
    private fun observeLocalities() {
        val localities =
            viewModel.getServedLocalities(UserSession.getLoggedInServerId())
        localities.observe(this, Observer {
            when (it?.status) {
                ResourceStatus.SUCCESS -> {
                    // Detaches after the first success so later emissions of this LiveData no
                    // longer reach it; after an error it stays attached.
                    localities.removeObservers(this)
                    showLoading(false)
                }
                ResourceStatus.ERROR -> {
                    showLoading(false)
                    showMessage(getString(R.string.check_data))
                }
                else -> {

                }
            }

        })
    }

    // The bundle is empty, so PackageSelectionActivity gets no extras from here.
    private fun openPackageSelection() {
        val bundle = Bundle()
        val onboardingIntent = Intent(this, PackageSelectionActivity::class.java)
        onboardingIntent.putExtras(bundle)
        startActivity(onboardingIntent)
    }

    private fun openServiceActivity() {
        val serviceIntent = Intent(this, ServiceActivityV2::class.java)
        // CLEAR_TOP drops activities above an existing ServiceActivityV2 in the task, and finish
        // then removes this screen as well.
        serviceIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(serviceIntent)
        finish()
    }

    // Add is refused with a message while the all-localities box is checked, and toggling the box
    // shows or hides the list. Every analytics event uses the flat variant when
    // UserSession.shouldStoreFlatLocalities() is true.
    private fun setupListeners() {
        btnAddLocality.setOnClickListener {
            // Re-enables binding so responses after returning from AddLocalityActivity repopulate
            // the list.
            canShowResults = true
            if (allLocalitiesCheckBox.isChecked) {
                showMessage(getString(R.string.disable_all_serving_localities))
            } else {
                if (UserSession.shouldStoreFlatLocalities()) {
                    AnalyticsTracker.onFlatAddLocalityClicked(analyticsScreen)
                } else {
                    AnalyticsTracker.onAddLocalityClicked(analyticsScreen)
                }
                startAddLocality()
            }
        }
        allLocalitiesCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (UserSession.shouldStoreFlatLocalities()) {
                    AnalyticsTracker.onFlatAllLocalitiesEnabled(analyticsScreen)
                } else {
                    AnalyticsTracker.onAllLocalitiesEnabled(analyticsScreen)
                }
                recyclerLocalities.visible()
            } else {
                if (UserSession.shouldStoreFlatLocalities()) {
                    AnalyticsTracker.onFlatAllLocalitiesDisabled(analyticsScreen)
                } else {
                    AnalyticsTracker.onAllLocalitiesDisabled(analyticsScreen)
                }

                recyclerLocalities.gone()

            }
        }

    }

    // Runs after each adapter is built and observes that adapter's localityDeleted; on true it
    // saves the adapter's whole current list. Without network it only shows a message and attaches
    // no observer, so later deletions on this adapter start no save.
    private fun saveSelectedLocalities() {
        if (isNetworkAvailable()) {
            adapter?.localityDeleted?.observe(this, Observer { deleted ->
                if (deleted == true) {
                    // Stops later locality responses from rebinding, which would replace the
                    // adapter the user is editing.
                    canShowResults = false
                    adapter?.localities?.let {
                        viewModel.saveServedLocalities(
                            UserSession.getLoggedInServerId(),
                            it
                        )
                            .observe(this@BusinessLocalityActivity, Observer {
                                when (it?.status) {

                                    ResourceStatus.SUCCESS -> {
                                        showLoading(false)
                                        showMessage(getString(R.string.locality_deleted))
                                    }
                                    ResourceStatus.ERROR -> {
                                        showLoading(false)
                                        showMessage(getString(R.string.check_data))

                                    }
                                    ResourceStatus.LOADING -> {
                                        showLoading(true)
                                    }
                                    else -> {

                                    }

                                }
                            })
                    }
                }

            })
        } else {
            showMessage(getString(R.string.check_data))
        }
    }

    // Sends the current mapping state to AddLocalityActivity, raising the distance to the minimum:
    // with minimumDistance 5.0 and selectedDistance 3, SELECTED_DISTANCE is 5; with
    // selectedDistance 8 it stays 8. City and primary ids fall back to 0 and the city name to an
    // empty string when localityData is null, and IS_TFC is added only when isTfc is non-null.
    private fun startAddLocality() {

        val intent = Intent(this, AddLocalityActivity::class.java)
        intent.putExtra("Minimum_Distance", minimumDistance.toDouble())
        if (selectedDistance < minimumDistance)
            intent.putExtra("SELECTED_DISTANCE", minimumDistance.toInt())
        else
            intent.putExtra("SELECTED_DISTANCE", selectedDistance)
        intent.putExtra("PRIMARY_LOCALITY", primaryLocality)
        intent.putExtra("PRIMARY_LOCALITY_ID", primaryLocalityId)
        intent.putExtra("ISAGREED_LOCALITY_AUTOMAPPING", agreedLocalityAutoMapping)
        intent.putExtra("PRIMARY_CITY_ID", localityData?.cityId ?: 0L)
        intent.putExtra("PRIMARY_CITY_NAME", localityData?.cityName ?: "")
        intent.putExtra("PRIMARY_ID", localityData?.primaryId ?: 0L)
        viewModel.isTfc?.let {
            intent.putExtra("IS_TFC", it)
        }
        // onActivityResult ignores this request code and checks only the result code.
        startActivityForResult(intent, 989)
    }

    // For each non-null response with a body, stores allLocalities into observeLocality, copies
    // populatePrimaryLocality and the body into the view model, and shows the all-localities box
    // only when isTfc is true. The view model is updated even while canShowResults blocks binding
    // to the screen.
    private fun observeLocalityData() {
        viewModel.localityResponse.observe(this, Observer { response ->
            if (response != null) {
                response.body?.let { data ->
                    observeLocality = data.allLocalities ?: false
                    viewModel.populatePrimaryLocality = data.populatePrimaryLocality ?: false
                    if (viewModel.isTfc == true)
                        allLocalitiesCheckBox.visible()
                    else
                        allLocalitiesCheckBox.gone()
                    viewModel.localityData = data
                    if (canShowResults) {
                        bindLocalityData(response)
                    }
                }
            }
        })
        // The response observer is attached before observeLocalities requests the served
        // localities.
        observeLocalities()
    }

    // During onboarding with populatePrimaryLocality true, Done goes straight to package selection
    // without saving. With the box checked it fills viewModel.localityData and calls
    // addServedLocality with an empty list. Otherwise nothing is saved: onboarding needs at least
    // one served locality, and outside onboarding a stored allLocalities of true blocks leaving
    // with a message while the box is unchecked.
    private fun onDoneClicked() {
        val isOnboarding = intent.getBooleanExtra("IS_ONBOARDING", false)
        if (isOnboarding && localityData?.populatePrimaryLocality == true) {
            AppSettings.skipOnboarding(false)
            openPackageSelection()
            return
        }

        if (allLocalitiesCheckBox.isChecked) {
            // Writes into the view model's copy set from each response; primary locality fields
            // come from the bound localityData, while city name and id come from fields filled in
            // bindLocalityData.
            viewModel.localityData?.servingAllLocalities = true
            viewModel.localityData?.primaryLocalityId = localityData?.primaryLocalityId
            viewModel.localityData?.allLocalitiesMapped = true
            viewModel.localityData?.cityName = cityName
            viewModel.localityData?.cityId = primaryCityId
            viewModel.localityData?.primaryLocality = localityData?.primaryLocality
            viewModel.localityData?.serverId = UserSession.getLoggedInServerId()
            viewModel.addServedLocality(
                UserSession.getLoggedInServerId(),
                emptyList()
            )
                .observe(this@BusinessLocalityActivity, Observer {
                    when (it?.status) {
                        ResourceStatus.SUCCESS -> {
                            showLoading(false)
                            showMessage(getString(R.string.all_localities))
                            when {
                                isOnboarding -> {
                                    AppSettings.skipOnboarding(false)
                                    openPackageSelection()
                                }
                                fromLocAutoMappedPopup -> {
                                    openServiceActivity()
                                }
                                else -> {
                                    this@BusinessLocalityActivity.finish()
                                }
                            }
                        }
                        ResourceStatus.ERROR -> {
                            showLoading(false)
                            showMessage(getString(R.string.check_data))

                        }
                        ResourceStatus.LOADING -> {
                            showLoading(true)
                        }
                        else -> {

                        }

                    }
                })
        } else {
            if (isOnboarding) {
                // A null servedLocalities list makes Done do nothing.
                localityData?.servedLocalities?.let { localities ->
                    if (localities.isEmpty()) {
                        showMessage(resources.getString(R.string.check_all_localities))
                    } else {
                        AppSettings.skipOnboarding(false)
                        openPackageSelection()
                    }
                }
            } else {
                // A null allLocalities likewise makes Done do nothing.
                localityData?.allLocalities?.let { allLocalities ->
                    if (allLocalities) {
                        showMessage(resources.getString(R.string.check_all_localities))
                    } else {
                        if (fromLocAutoMappedPopup) {
                            openServiceActivity()
                        } else {
                            this@BusinessLocalityActivity.finish()
                        }
                    }
                }
            }
        }
    }

    // Copies non-null body fields into the activity fields, keeping previous values for null ones,
    // then replaces localityData and rebuilds the checkbox label, checkbox state, titles and list.
    private fun bindLocalityData(data: LocalityResponse) {
        data.body?.let { body ->
            body.minimumDistance?.let {
                minimumDistance = it.toDouble()
            }
            body.primaryLocality?.let {
                primaryLocality = it
            }
            body.selectedDistance?.let {
                selectedDistance = it.toInt()
            }
            body.primaryLocalityId?.let {
                primaryLocalityId = it.toLong()
            }
            body.agreedLocalityAutoMapping?.let {
                agreedLocalityAutoMapping = it
            }
        }
        localityData = data.localityData
        allLocalitiesCheckBox.text = getString(R.string.serving_all_localities) + " " + localityData?.cityName

        val isFromOnboarding = intent.getBooleanExtra("IS_ONBOARDING", false)

        val localityCount = localityData?.servedLocalities?.size ?: 0
        // Checked when allLocalities is true, or during onboarding with zero served localities; a
        // null allLocalities leaves the box unchanged. When the state changes, the listener from
        // setupListeners runs, logging analytics and showing or hiding the list.
        localityData?.allLocalities?.let { localityChecked ->
            if (localityChecked) {
                allLocalitiesCheckBox.isChecked = true
            } else
                allLocalitiesCheckBox.isChecked = isFromOnboarding && localityCount == 0
        }
        // The plural resource gets localityCount as both quantity and format argument; with zero
        // served localities the plain title plus city name is used.
        if (localityCount > 0) {

            setActionBarTitles(
                resources.getQuantityString(
                    R.plurals.numberOfLocalityYouServe,
                    localityCount,
                    localityCount
                ),
                null
            )
        } else
            setActionBarTitles(getString(R.string.serving_localities) + (localityData?.cityName ?: ""), null)
        businessLocation.text = localityData?.primaryLocality
        // A null city name becomes an empty string here.
        cityName = localityData?.cityName ?: ""
        primaryCityId = localityData?.cityId ?: 0L
        recyclerLocalities.layoutManager = LinearLayoutManager(this)
        // With populatePrimaryLocality true, every locality is shown unselected in the order
        // received. Otherwise primaries come first and the rest follow a header: [A primary, B, C
        // primary, D] becomes [A, C, header, B, D], and with no non-primary entries no header is
        // added.
        localityData?.servedLocalities?.let { listOfLocalities ->
            if (localityData?.populatePrimaryLocality == true) {
                listOfLocalities.forEach { locality -> locality.isSelected = false }
                adapter = LocalityAdapter(listOfLocalities as MutableList<BusinessLocalityServed>, this)
            } else {
                val servedLocalities: MutableList<BusinessLocalityServed> =
                    listOfLocalities.filter { !it.isPrimary }.toMutableList()

                val primaryLocalities: MutableList<BusinessLocalityServed> =
                    listOfLocalities.filter { it.isPrimary }.toMutableList()

                val newList: MutableList<BusinessLocalityServed> = mutableListOf()

                newList.addAll(primaryLocalities)

                // Primary localities come first, the others follow behind a header item
                if (servedLocalities.isNotEmpty()) {
                    newList.add(BusinessLocalityServed().apply {
                        isHeader = true
                    })
                    newList.addAll(servedLocalities)
                }

                adapter = LocalityAdapter(newList, this)
            }
            recyclerLocalities.adapter = adapter
            recyclerLocalities.setHasFixedSize(true)
            // Runs after every rebuild, so each new adapter's localityDeleted gets its own
            // observer.
            saveSelectedLocalities()

        }

    }

    // On RESULT_OK for any request code, stores the returned distance and fetches again when
    // either observeLocality or the result's OBSERVE_LOCALITY extra is true; other result codes
    // change nothing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                selectedDistance = it.getIntExtra("SELECTED_DISTANCE", 0)

                if (observeLocality || it.getBooleanExtra("OBSERVE_LOCALITY", false)) {
                    observeLocalities()
                }
            }
        }
    }

    // The base back handling runs first; coming from the popup, ServiceActivityV2 is opened
    // afterwards.
    override fun onBackPressed() {
        super.onBackPressed()

        if (fromLocAutoMappedPopup) {
            openServiceActivity()
        }
    }

    // Injection must come before observeLocalityData, which builds the lazy viewModel from
    // viewModelFactory.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileComponent().inject(this)
        intent?.extras?.let {
            fromLocAutoMappedPopup =
                it.getBoolean("IS_FROM_LOC_AUTO_MAPPED_POPUP", false)
        }
        setupListeners()
        observeLocalityData()
        btnAddLocality.setButtonDrawable(getDrawableCompat(R.drawable.ic_add_blue_24dp))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                ActivityUtils.hideKeyboard(this)
                onDoneClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Inflates the done menu only if its item is missing, so repeated prepare calls add no
        // duplicate items.
        if (menu.findItem(R.id.action_done) == null) {
            menuInflater.inflate(R.menu.menu_done_profile, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    // Passes a row's distance change back to the adapter along with this activity.
    override fun onDistanceChanged(position: Int) {
        adapter?.notifyDistanceChanged(position, this)
    }
}
