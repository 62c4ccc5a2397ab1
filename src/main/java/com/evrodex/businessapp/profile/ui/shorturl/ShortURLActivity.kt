/*
 * Lets a business user choose a short URL, check that it is free, save it and write it into the
 * stored business profile. onCreate injects dependencies and then wires the listeners; wiring also
 * prefills the field with any saved short URL. The check button validates the text locally, then
 * observes the availability result; when the URL is free, the fields shortUrl and fullUrl are set
 * and the save button appears. Saving sends both fields and, on success, shares the full URL. It
 * then loads the profile parts off the main thread, attaches the short URL and submits the
 * profile. The two fields are the only state passed from the check step to the save step.
 */
package com.evrodex.businessapp.profile.ui.shorturl

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.profile.entity.shorturl.BusinessDetailsWrapper
import business.BusinessProfile
import app.business.shared.base.model.profile.LocalityResponse
import com.evrodex.businessapp.profile.entity.shorturl.UrlSaveRequest
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.utils.UrlShareHelper
import com.evrodex.businessapp.profile.utils.UrlValidator
import com.evrodex.businessapp.profile.viewmodel.ShortURLViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import session.UserSession
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.profile.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_short_url.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShortURLActivity : BaseActivity() {

    /**
     * Must be injected before viewModelLazy is first read, because the lazy block builds the
     * provider from this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModelLazy by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[ShortURLViewModel::class.java]
    }

    /**
     * Both stay empty until an availability check succeeds, and the save button refuses to submit
     * while shortUrl is empty. A later failed check leaves both at the last available value.
     */
    private var shortUrl = ""
    private var fullUrl = ""

    private fun bindUrl() {
        GlobalScope.launch(Dispatchers.Main) {
            // This local shadows the field, so a prefilled saved URL is only shown and does not
            // count as checked; saving still needs a successful check.
            var shortUrl = ""
            withContext(Dispatchers.IO) {
                shortUrl = viewModelLazy.getSavedShortUrl()
            }

            // An empty saved value leaves the field untouched. Otherwise the cursor is placed
            // after the last character.
            if (shortUrl.isNotEmpty()) {
                edtUrl.setText(shortUrl)
                edtUrl.setSelection(shortUrl.length)
            }
        }
    }

    private fun showUrlSuccess(url: String) {
        txtStatus.text = getString(R.string.short_url_status)
        btnSaveUrl.visibility = View.VISIBLE
        // Wraps the bare name between two string resources, so for "mybiz" the result is str_http
        // + "mybiz" + str_evrodex.
        fullUrl = getString(R.string.str_http) + url + getString(R.string.str_evrodex)
        shortUrl = url
    }

    /**
     * When the URL is free, the check button is hidden and a green status is shown before the URL
     * is stored. When it is taken, the check button stays visible and the message reads error_1,
     * the URL, then error_2; the stored fields are not changed.
     */
    private fun updateAvailabilityStatus(available: Boolean, url: String) {
        if (available) {
            edtUrl.clearFocus()
            txtStatus.visibility = View.VISIBLE
            btnCheckAvailability.visibility = View.GONE
            txtStatus.text = getString(R.string.short_url_success)
            txtStatus.setTextColor(ActivityUtils.getColor(com.evrodex.businessapp.R.color.green))
            showUrlSuccess(url = url)
        } else {
            txtStatus.visibility = View.VISIBLE
            btnCheckAvailability.visibility = View.VISIBLE
            val text =
                getString(R.string.str_availability_error_1) + " " + url + " " + getString(R.string.str_availability_error_2)
            txtStatus.text = text
            txtStatus.setTextColor(ActivityUtils.getColor(com.evrodex.businessapp.R.color.primary))
        }
    }

    private fun setupListeners() {
        bindUrl()
        btnCheckAvailability.setOnClickListener {
            AnalyticsTracker.trackCheckAvailability(getScreenName())
            checkUrl()
        }

        btnSaveUrl.setOnClickListener {
            AnalyticsTracker.trackSaveUrl(getScreenName())
            if (shortUrl.isNotEmpty()) {
                submitUrl()
            } else {
                showMessage(getString(R.string.select_url))
            }
        }

        // Returning false leaves the touch unconsumed, so the field still takes focus and places
        // its cursor. Each touch shows the check button again.
        edtUrl.setOnTouchListener(
            View.OnTouchListener { _, _ ->
                AnalyticsTracker.trackUrlFieldTouch(getScreenName())
                btnCheckAvailability.visibility = View.VISIBLE
                return@OnTouchListener false
            }
        )
    }


    private fun submitUrl() {
        val urlSaveRequest = UrlSaveRequest(UserSession.getAccountId(), shortUrl, fullUrl)

        viewModelLazy.saveShortUrl(urlSaveRequest).observe(
            this
        ) { resource ->
            when {
                // LOADING shows a progress dialog with false passed as the second argument, and
                // ERROR only hides it. SUCCESS shares and updates the profile only when the
                // response is present and reports success; otherwise nothing further happens.
                resource?.status === ResourceStatus.LOADING -> {
                    val loadingMsg = getString(com.evrodex.businessapp.R.string.loading_please_wait)
                    showProgressDialog(loadingMsg, false)
                }

                resource?.status === ResourceStatus.ERROR -> hideProgressDialog()
                resource?.status === ResourceStatus.SUCCESS -> {
                    hideProgressDialog()
                    val urlSaveResponse = resource.data
                    if (urlSaveResponse != null && urlSaveResponse.isSuccess()) {
                        txtStatus.visibility = View.GONE
                        btnSaveUrl.visibility = View.GONE
                        UrlShareHelper.share(this, fullUrl)
                        saveBusinessDetails(shortUrl)
                    }
                }
            }
        }
    }

    private fun saveBusinessDetails(url: String) {
        // The four reads run together on the IO dispatcher, and the merge runs back on Main.
        // Images and locality are copied only when the details wrapper exists and the value is
        // non-null, so a null value keeps what the profile already had.
        GlobalScope.launch(Dispatchers.Main) {
            var businessProfile: BusinessProfile? = null
            var businessDetailsWrapper: BusinessDetailsWrapper? = null
            var images: List<String?>? = null
            var localityResponse: LocalityResponse? = null
            withContext(Dispatchers.IO) {
                businessProfile = viewModelLazy.getBusinessProfile()
                businessDetailsWrapper = viewModelLazy.getBusinessDetails()
                images = viewModelLazy.getImages()
                localityResponse = viewModelLazy.getLocality()
            }

            if (businessDetailsWrapper != null) {
                if (images != null) {
                    businessProfile?.images = images!!
                }

                if (localityResponse != null) {
                    businessProfile?.locality = localityResponse!!
                }
            }

            businessProfile?.shortUrl = url

            businessDetailsWrapper?.setBusinessProfile(businessProfile)

            // The profile is read back through the wrapper, so nothing is submitted when the
            // wrapper or the profile is null.
            businessDetailsWrapper?.getBusinessProfile()?.let { submitProfile(it) }
        }
    }

    private fun submitProfile(businessProfile: BusinessProfile) {
        viewModelLazy.updateBusinessProfile(businessProfile)
    }

    private fun checkAvailability(url: String) {

        viewModelLazy.checkUrlAvailability(url).observe(
            this
        ) { checkAvailabilityResponseResource ->
            when {
                checkAvailabilityResponseResource?.status === ResourceStatus.LOADING -> {
                    val loadingMsg = getString(com.evrodex.businessapp.R.string.loading_please_wait)
                    showProgressDialog(loadingMsg, false)
                }

                checkAvailabilityResponseResource?.status === ResourceStatus.ERROR -> hideProgressDialog()
                // The status is updated only when the response data is non-null; it uses the url
                // this observer was created for.
                checkAvailabilityResponseResource?.status === ResourceStatus.SUCCESS -> {
                    val urlAvailabilityResponse = checkAvailabilityResponseResource.data
                    if (urlAvailabilityResponse != null) {
                        hideProgressDialog()
                        updateAvailabilityStatus(urlAvailabilityResponse.isAvailable(), url)
                    }
                }
            }
        }
    }

    private fun checkUrl() {
        val url = edtUrl.text.toString()
        // Accepts lengths from 6 to 50 inclusive, so "abcde" (5) is rejected and "abcdef" goes on
        // to the pattern check.
        if (url.length < 6 || url.length > 50) {
            showMessage(getString(R.string.short_url_length_error))
            return
        }
        if (!UrlValidator.isValid(url)) {
            showMessage(getString(R.string.short_url_error))
            return
        }
        checkAvailability(url)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_short_url
    }


    override fun getScreenName(): ScreenType {
        return ScreenType.PROFILE_SHORT_URL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before setupListeners, whose bindUrl call reads viewModelLazy and
        // therefore needs viewModelFactory set.
        profileComponent().inject(this)

        super.onCreate(savedInstanceState)
        title = getString(R.string.title_website_url)
        setupListeners()
    }
}
