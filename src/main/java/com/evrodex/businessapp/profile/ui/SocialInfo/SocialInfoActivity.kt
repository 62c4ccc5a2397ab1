/*
 * Shows a form for four social profile URLs, prefilled from the BusinessSocials that
 * ELearningViewModel loads. On submit, every non-empty field is validated, all four values are
 * merged into socialList by type code, and the whole list goes back through the view model; the
 * screen closes once the save succeeds. socialList is the shared state: the load observer replaces
 * it, addOrUpdateSocial changes it, and fillFields and saveSocials read it. Injection has to
 * happen before viewModel is first read, because the lazy lookup uses the injected factory.
 */
package com.evrodex.businessapp.profile.ui.SocialInfo

import timber.log.Timber
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import app.analytics.firebase.FirebaseTracker
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.FeatureFlags
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker as ProfileAnalytics
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.entity.info.BusinessSocials
import com.evrodex.businessapp.profile.utils.UrlValidator
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import kotlinx.android.synthetic.main.activity_social_info.*
import javax.inject.Inject

class SocialInfoActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ELearningViewModel::class.java)
    }

    private var facebookUrl = ""
    private var twitterUrl = ""
    private var youtubeUrl = ""
    private var linkedinUrl = ""
    /**
     * Empty until a load succeeds; a submit before then creates a new row for each of the four
     * types.
     */
    var socialList: ArrayList<BusinessSocials> = arrayListOf()

    override fun getLayoutId() = R.layout.activity_social_info
    override fun getScreenName(): ScreenType = ScreenType.defaultScreen()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before anything can
        // touch viewModel.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_activity_business_social_url)
        submitBtn.setOnClickListener { submitUrls() }

        if (FeatureFlags.isOnboardingEnabled()) {
            FirebaseTracker.trackScreen(this, ScreenType.Onboarding.name)
        } else FirebaseTracker.trackScreen(this, ScreenType.BUSINESS_SOCIAL_INFO.name)
        viewModel.getBusinessSocials().observe(this, { it ->
            when (it?.status) {
                ResourceStatus.LOADING -> {
                }
                ResourceStatus.ERROR -> {
                    showMessage(getString(R.string.error_fetch_urls))
                }
                ResourceStatus.SUCCESS -> {
                    // The loaded list replaces socialList, so later edits update the loaded rows
                    // rather than add duplicates.
                    socialList = it.data as ArrayList<BusinessSocials>
                    if (socialList.isNotEmpty()) fillFields()
                }
                else -> {
                }
            }
        })
    }

    /**
     * Only the first row whose type matches is updated. Example: with one row of type 3 in the
     * list, (3, "y") overwrites its value and (1, "x") appends a new row with id 0L for the
     * current user. Empty strings are stored the same way.
     */
    private fun addOrUpdateSocial(type: Int, value: String) {
        socialList.forEach {
            if (it.type == type) {
                it.value = value
                return
            }
        }
        socialList.add(
            BusinessSocials(0L).apply {
                userId = UserSession.getUserId()
                this.type = type
                this.value = value
            }
        )
    }

    private fun submitUrls() {
        ProfileAnalytics.trackSubmitClick(getScreenName())
        // Nothing is saved unless every non-empty field passes validation.
        if (validateUrls()) saveSocials()
    }

    private fun saveSocials() {
        // These type codes are the same ones fillFields maps back to the text fields.
        addOrUpdateSocial(1, facebookUrl)
        addOrUpdateSocial(3, twitterUrl)
        addOrUpdateSocial(4, youtubeUrl)
        addOrUpdateSocial(6, linkedinUrl)
        // LOADING shows a progress message, ERROR hides it and reports a failure, and SUCCESS
        // hides it and closes the screen.
        viewModel.updateBusinessSocials(socialList).observe(this, { it ->
            when (it?.status) {
                ResourceStatus.LOADING -> showLoading(getString(R.string.submit_msg), false)
                ResourceStatus.ERROR -> {
                    hideProgress()
                    showMessage(getString(R.string.error_update_url))
                }
                ResourceStatus.SUCCESS -> {
                    Timber.d("print_list" + it.data)
                    hideProgress()
                    finish()
                }
                else -> {}
            }
        })
    }

    private fun fillFields() {
        socialList.forEach {
            // Each loaded row is stamped with the current session user id, which is then sent back
            // on save.
            it.userId = UserSession.getUserId()
            // Rows with any other type code are left out of the form but stay in socialList and
            // are saved again.
            when (it.type) {
                1 -> et_facebook_url.setText(it.value.toString())
                6 -> et_linkedin_url.setText(it.value.toString())
                3 -> et_twitter_url.setText(it.value.toString())
                4 -> et_youtube_url.setText(it.value.toString())
            }
        }
    }

    /**
     * Copies all four fields into the URL properties that saveSocials reads, then checks them in
     * order. It stops at the first invalid field, showing its error and moving focus there, so
     * later fields go unchecked; empty fields always pass.
     */
    private fun validateUrls(): Boolean {
        facebookUrl = et_facebook_url.text.toString()
        twitterUrl = et_twitter_url.text.toString()
        youtubeUrl = et_youtube_url.text.toString()
        linkedinUrl = et_linkedin_url.text.toString()
        if (facebookUrl.isNotEmpty() && !UrlValidator.isValidUrl(facebookUrl, 1)) {
            et_facebook_url.error = getString(R.string.invalid_fb_url)
            et_facebook_url.requestFocus()
            return false
        }
        if (twitterUrl.isNotEmpty() && !UrlValidator.isValidUrl(twitterUrl, 2)) {
            et_twitter_url.error = getString(R.string.invalid_twitter_url)
            et_twitter_url.requestFocus()
            return false
        }
        if (youtubeUrl.isNotEmpty() && !UrlValidator.isValidUrl(youtubeUrl, 3)) {
            et_youtube_url.error = getString(R.string.invalid_youtube_url)
            et_youtube_url.requestFocus()
            return false
        }
        if (linkedinUrl.isNotEmpty() && !UrlValidator.isValidUrl(linkedinUrl, 5)) {
            et_linkedin_url.error = getString(R.string.invalid_linked_in_url)
            et_linkedin_url.requestFocus()
            return false
        }
        return true
    }

}
