/*
 * Runs the map screen where the user picks a business location, then saves the chosen point to the
 * stored business profile. PickMapFragment reports a pick through onLocationPicked, which logs an
 * analytics event and sends the coordinates through the view model's updateLocation. StateObserver
 * follows the returned resource: it shows a progress dialog while loading and, on success, reads
 * the stored profile off the main thread, stamps it with the session business id and the picked
 * coordinates, and saves it. The requestCode read from the launch extras in onCreate is what the
 * observer later uses to decide how the activity finishes.
 */
package com.evrodex.businessapp.profile.ui.locatemap

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import business.BusinessProfile
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.utils.ProfileResultHelper as ResultCheck
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import response.ApiResponse
import resource.Resource
import resource.ResourceStatus
import app.resource.runInBackground
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.profile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.profile.ui.locatemap.PickMapFragment

class BusinessMapActivity : BaseActivity(), PickMapFragment.OnFragmentInteractionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ELearningViewModel::class.java)
    }

    /**
     * Stays 0 when there are no launch extras; StateObserver reads it after a successful update,
     * and 1105 selects the result that carries BusinessId.
     */
    private var requestCode = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_map
    }

    override fun onLocationPicked(latitude: Double, longitude: Double) {
        // The analytics event depends on the flow: a first pick during onboarding is logged
        // differently from a later edit on the business profile.
        if (AppSettings.isOnboardingFlow()) {
            AnalyticsTracker.trackLocationPicked(ScreenType.Onboarding)
        } else {
            AnalyticsTracker.trackLocationUpdate(ScreenType.BUSINESS_PROFILE)
        }
        updateLatLong(latitude, longitude)
    }

    override fun getScreenName(): ScreenType {
        return ScreenType.BUSINESS_MAP
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that viewModelFactory is set before anything
        // can touch the lazy viewModel.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.title_activity_map))

        if (intent.extras != null) {
            // getInt returns 0 when the extras lack "RequestCode", so the default is kept.
            requestCode = intent.extras!!.getInt("RequestCode")
        }
        // After recreation the fragment manager has already restored the map fragment, so a second
        // one is added only when none is present.
        if (supportFragmentManager.findFragmentById(R.id.map) == null) {
            showMapFragment()
        }
    }

    private fun showMapFragment() {
        val mapFragment = PickMapFragment.newInstance()
        supportFragmentManager.beginTransaction().add(R.id.map, mapFragment).commitAllowingStateLoss()
    }

    private fun returnResultAndFinish() {
        val returnIntent = Intent()
        returnIntent.putExtra("BusinessId", UserSession.businessId)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun updateLatLong(latitude: Double, longitude: Double) {
        // Each pick starts a new update and a new observer, which holds its own copy of the
        // coordinates so the profile is stamped with the point from that pick.
        viewModel.updateLocation(
            latitude,
            longitude
        ).observe(this, StateObserver(this, latitude, longitude))
    }

    class StateObserver(
        private val activity: BusinessMapActivity,
        private val latitude: Double,
        private val longitude: Double
    ) :
        Observer<Resource<ApiResponse>> {
        override fun onChanged(t: Resource<ApiResponse>) {
            when (t?.status) {
                ResourceStatus.LOADING -> {
                    val loadingMessage =
                        activity.getString(com.evrodex.businessapp.R.string.loading_please_wait)
                    activity.showProgressDialog(loadingMessage, false)
                }
                ResourceStatus.ERROR -> {
                    // On error the dialog is dismissed and the activity stays open, so the user
                    // can pick again.
                    activity.hideProgressDialog()
                }
                ResourceStatus.SUCCESS -> {
                    activity.hideProgressDialog()
                    // The coroutine runs on Main so the finishing calls touch the activity on the
                    // UI thread, while the profile read is moved to Default.
                    GlobalScope.launch(Dispatchers.Main) {
                        var businessProfile: BusinessProfile? = null
                        withContext(Dispatchers.Default) {
                            businessProfile = activity.viewModel.getBusinessProfile()
                        }
                        // With no stored profile nothing is saved and the activity does not
                        // finish.
                        businessProfile?.let {
                            businessProfile?.businessId = UserSession.businessId
                            businessProfile?.latitude = latitude
                            businessProfile?.longitude = longitude
                            businessProfile?.let { profile ->
                                runInBackground {
                                    activity.viewModel.saveProfile(profile)
                                }
                            }
                            // A requestCode of 1105 takes precedence and returns BusinessId;
                            // otherwise ProfileResultHelper decides from the launch extras, and if
                            // neither applies the activity stays open.
                            if (activity.requestCode == 1105) {
                                activity.returnResultAndFinish()
                            } else if (ResultCheck.shouldFinishWithResult(activity.intent.extras)) {
                                activity.setResult(Activity.RESULT_OK)
                                activity.finish()
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
