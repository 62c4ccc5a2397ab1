package com.evrodex.businessapp.profile.ui.SocialInfo

import timber.log.Timber
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.analytics.tracker.AnalyticsTracker
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.FeatureFlags
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.analytics.events.ProfileAnalytics
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.entity.info.BusinessSocials
import com.evrodex.businessapp.profile.util.UrlValidator
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import kotlinx.android.synthetic.main.activity_social_info.*
import javax.inject.Inject

internal class SocialInfoActivity : BaseActivity() {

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
    var socialList: ArrayList<BusinessSocials> = arrayListOf()

    override fun getLayoutId() = R.layout.activity_social_info
    override fun getScreenType(): ScreenType = ScreenType.Companion.default()

    override fun onCreate(savedInstanceState: Bundle?) {
        getProfileComponent().inject(this)
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_activity_business_social_url)
        submitBtn.setOnClickListener { submitUrls() }

        if (FeatureFlags.isOnboardingEnabled()) {
            AnalyticsTracker.track(this, ScreenType.Onboarding.name)
        } else AnalyticsTracker.track(this, ScreenType.BUSINESS_SOCIAL_INFO.name)
        viewModel.getBusinessSocials().observe(this, { it ->
            when (it?.status) {
                ResourceStatus.LOADING -> {
                }
                ResourceStatus.ERROR -> {
                    showError(getString(R.string.error_fetch_urls))
                }
                ResourceStatus.SUCCESS -> {
                    socialList = it.data as ArrayList<BusinessSocials>
                    if (socialList.isNotEmpty()) fillFields()
                }
                null -> {
                }
            }
        })
    }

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
        ProfileAnalytics.trackSubmitClick(getScreenType())
        if (validateUrls()) saveSocials()
    }

    private fun saveSocials() {
        addOrUpdateSocial(1, facebookUrl)
        addOrUpdateSocial(3, twitterUrl)
        addOrUpdateSocial(4, youtubeUrl)
        addOrUpdateSocial(6, linkedinUrl)
        viewModel.updateBusinessSocials(socialList).observe(this, { it ->
            when (it?.status) {
                ResourceStatus.LOADING -> showProgress(getString(R.string.submit_msg), false)
                ResourceStatus.ERROR -> {
                    hideProgress()
                    showError(getString(R.string.error_update_url))
                }
                ResourceStatus.SUCCESS -> {
                    Timber.d("print_list" + it.data)
                    hideProgress()
                    finish()
                }
            }
        })
    }

    private fun fillFields() {
        socialList.forEach {
            it.userId = UserSession.getUserId()
            when (it.type) {
                1 -> et_facebook_url.setText(it.value.toString())
                6 -> et_linkedin_url.setText(it.value.toString())
                3 -> et_twitter_url.setText(it.value.toString())
                4 -> et_youtube_url.setText(it.value.toString())
            }
        }
    }

    private fun validateUrls(): Boolean {
        facebookUrl = et_facebook_url.text.toString()
        twitterUrl = et_twitter_url.text.toString()
        youtubeUrl = et_youtube_url.text.toString()
        linkedinUrl = et_linkedin_url.text.toString()
        if (facebookUrl.isNotEmpty() && !UrlValidator.isValid(facebookUrl, 1)) {
            et_facebook_url.error = getString(R.string.invalid_fb_url)
            et_facebook_url.requestFocus()
            return false
        }
        if (twitterUrl.isNotEmpty() && !UrlValidator.isValid(twitterUrl, 2)) {
            et_twitter_url.error = getString(R.string.invalid_twitter_url)
            et_twitter_url.requestFocus()
            return false
        }
        if (youtubeUrl.isNotEmpty() && !UrlValidator.isValid(youtubeUrl, 3)) {
            et_youtube_url.error = getString(R.string.invalid_youtube_url)
            et_youtube_url.requestFocus()
            return false
        }
        if (linkedinUrl.isNotEmpty() && !UrlValidator.isValid(linkedinUrl, 5)) {
            et_linkedin_url.error = getString(R.string.invalid_linked_in_url)
            et_linkedin_url.requestFocus()
            return false
        }
        return true
    }

}
