/*
 * Runs a multi-step profile onboarding. Once the view model delivers profile sections, it builds
 * one pager page for each distinct field key of a single group. The Next button or the Skip menu
 * item moves the pager forward, and after the last page they open NewProfileActivity and finish
 * this one. Back moves one page back until the first. Injection must happen before the view model
 * is first read, and every step must be added to the shared fragment list before the pager adapter
 * is built over it.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.activity

import timber.log.Timber
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import app.enums.ProfileSection as SectionType
import com.evrodex.businessapp.profile.entity.workhour.BusinessWorkingHours
import biz.app.profile.core.model.profile.ProfileGroup
import attributes.AttributeValue
import biz.app.profile.core.model.profile.ProfileSection
import com.evrodex.businessapp.profile.entity.workhour.TimePickerWorkHour
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.ui.service.AttributePagerAdapter
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileBizDescriptionFragment as BusinessDescriptionStep
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.CompanyDetailsFragment as CompanyDetailsStep
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileContactDetailsFragment as ContactDetailsStep
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.BusinessMediaFragment as PhotosVideosStep
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.workhour.TimePickerWorkDialogFragment
import com.evrodex.businessapp.profile.di.profileComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.new_profile_onboarding_activity.*

class OnBoardingProfileActivity : BaseActivity(), TimePickerWorkDialogFragment.OnTimePickerListener {

    // Created on first access using the injected factory, so it must not be read before
    // profileComponent().inject(this) in onCreate has set viewModelFactory.
    private val eLearningViewModel: ELearningViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ELearningViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Pages for the pager, appended by addStepFragment in step order. setupPager builds the
    // adapter over this list, so the list must be complete first.
    private val fragments = ArrayList<Fragment>()

    private var currentPage = 0

    // Starts as a default company step. When a company-details key is met it is replaced, and that
    // same instance is added to fragments as the page.
    private var currentStep = CompanyDetailsStep()

    override fun getScreenName(): ScreenType {
        return ScreenType.ONBOARDING_PROFILE
    }

    fun isNavigationDrawerEnabled(): Boolean {
        return false
    }

    private fun setupPager() {
        vpProfileInfo.adapter = AttributePagerAdapter(
                supportFragmentManager,
                fragments)

        // currentPage is never changed in this class, so the pager always opens on the first step.
        vpProfileInfo.setCurrentItem(currentPage, false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.evrodex.businessapp.R.menu.menu_skip_kyc, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            com.evrodex.businessapp.R.id.action_skip -> {
                // Logs the skip for the page being left, before the pager moves.
                logStepSkip(vpProfileInfo.currentItem)

                val totalFragment = vpProfileInfo.adapter?.count
                Timber.d("ViewPager last index " + totalFragment)

                // With 5 pages, currentItem 4 gives 4 + 1 == 5, so the last page leads to
                // NewProfileActivity. While no adapter is set, count is null, the test is false
                // and the else branch runs.
                if (totalFragment == (vpProfileInfo.currentItem + 1)) {
                    Timber.d("ViewPager Move to next activity")
                    val b = Bundle()
                    val intent = Intent(this, NewProfileActivity::class.java)
                    // The Bundle is empty, so the new activity receives no extra values.
                    intent.putExtras(b)
                    startActivity(intent)
                    finish()
                } else {
                    nestedScrollView.smoothScrollTo(0, 0)
                    Timber.d("ViewPager current position " + (vpProfileInfo.currentItem + 1))
                    vpProfileInfo
                            .setCurrentItem(vpProfileInfo.currentItem + 1, false)
                }
            }

            else -> {
            }
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before observeProfileState, which reads the lazy eLearningViewModel and so
        // needs viewModelFactory.
        profileComponent().inject(this)

        observeProfileState()

        btnObProfileNext.setOnClickListener {
            val position = vpProfileInfo.currentItem
            // Tracks a view event for the step being left, keyed by its position before the move.
            logStepNavigation(position)

            val prevView = vpProfileInfo.adapter
            val totalFragment = prevView?.count
            Timber.d("ViewPager last index " + totalFragment)

            if (totalFragment == (vpProfileInfo.currentItem + 1)) {
                Timber.d("ViewPager Move to next activity")
                val b = Bundle()
                val intent = Intent(this, NewProfileActivity::class.java)
                intent.putExtras(b)
                startActivity(intent)
                finish()
            } else {
                nestedScrollView.smoothScrollTo(0, 0)
                Timber.d("ViewPager current position " + (vpProfileInfo.currentItem + 1))
                vpProfileInfo
                        .setCurrentItem(vpProfileInfo.currentItem + 1, false)
            }
        }
    }

    private fun processProfileList(profileItemModelList: List<ProfileSection>) {
        // An empty list builds no steps and does not touch the pager.
        if (!profileItemModelList.isEmpty()) {
            val group = ArrayList<ProfileGroup?>()

            val primaryGroup = ArrayList<ProfileGroup>()
            primaryGroup.clear()

            for (section in profileItemModelList) {
                val scoredGroup = section.scoredGroup
                // Fills each scored-group field's score in place from its section before any step
                // reads it.
                scoredGroup?.fields?.forEach { field ->
                    field.score = section.scoreFor(field.key, field.id)
                }
                // displayGroup may be null and is still added; setupSteps and getMediaItems both
                // pass over null entries.
                group.add(section.displayGroup)
            }

            setupSteps(group)
        }
    }

    private fun logStepNavigation(position: Int) {
        // Chosen by pager position only, so each label assumes the steps sit in this order;
        // positions above 4 log nothing.
        when (position) {
            0 -> AnalyticsTracker.trackBusinessDetailsView(ScreenType.ONBOARDING_BUSINESS_DETAILS)

            1 -> AnalyticsTracker.trackBizDescView(ScreenType.ONBOARDING_BIZ_DESC)

            2 -> AnalyticsTracker.trackContactDetailsView(ScreenType.ONBOARDING_CONTACT_DETAILS)

            3 -> AnalyticsTracker.trackPhotosView(ScreenType.ONBOARDING_PHOTOS)

            4 -> AnalyticsTracker.trackVideosView(ScreenType.ONBOARDING_VIDEOS)
        }
    }

    private fun logStepSkip(currentItem: Int) {
        // Uses the same position mapping as logStepNavigation, but with skip events.
        when (currentItem) {
            0 -> AnalyticsTracker.trackBusinessDetailsSkip(ScreenType.ONBOARDING_BUSINESS_DETAILS)

            1 -> AnalyticsTracker.trackBizDescSkip(ScreenType.ONBOARDING_BIZ_DESC)

            2 -> AnalyticsTracker.trackContactDetailsSkip(ScreenType.ONBOARDING_CONTACT_DETAILS)

            3 -> AnalyticsTracker.trackPhotosSkip(ScreenType.ONBOARDING_PHOTOS)

            4 -> AnalyticsTracker.trackVideosSkip(ScreenType.ONBOARDING_VIDEOS)
        }
    }

    private fun observeWorkHours() {
        // The observer ignores every value; it only keeps the work-hours LiveData observed while
        // the activity is started.
        eLearningViewModel.getWorkHoursLiveData().observe(this,
                Observer<Resource<List<BusinessWorkingHours>>> { })
    }

    override fun onResume() {
        super.onResume()
        observeWorkHours()
    }

    private fun observeProfileState() {
        // A null resource or status matches no branch and changes nothing. SUCCESS with null data
        // hides the loading indicator but builds no steps.
        eLearningViewModel.sections.observe(this, Observer<Resource<List<ProfileSection>>> { listResource ->
            when (listResource?.status) {
                ResourceStatus.LOADING -> showLoading(true)

                ResourceStatus.SUCCESS -> {
                    showLoading(false)
                    listResource.data?.let { processProfileList(it) }
                }

                ResourceStatus.ERROR -> {
                    showLoading(false)
                    showToast(getString(com.evrodex.businessapp.R.string.something_went_wrong))
                }

                else -> {
                }
            }
        })
    }

    override fun onBackPressed() {
        if (vpProfileInfo.currentItem != 0) {
            // Past the first step: scroll to the top and move to the previous step
            nestedScrollView.smoothScrollTo(0, 0)
            vpProfileInfo
                    .setCurrentItem(vpProfileInfo.currentItem - 1, false)
        } else {
            // On the first step: leave the screen
            Timber.d("----> ViewPager finished")
            super.onBackPressed()
        }
    }

    // The company step keeps no work hours in this version, so a picked time is only logged.
    override fun onTimePicked(workHour: TimePickerWorkHour?) {
        if (workHour != null) {
            Timber.d("onWorkHour event called")
        }
    }

    // Collects the media of every field with the given key across all groups
    private fun getMediaItems(responseList: List<ProfileGroup?>?, key: String): MutableList<AttributeValue?>? {
        // A null list returns null, and null groups contribute no fields. For example, two fields
        // with the key holding 2 and 3 values give one list of 5 values.
        return responseList
                ?.flatMap { it?.fields ?: ArrayList() }
                ?.filter { it.sectionKey == key }
                ?.flatMap { it.values }?.toMutableList()
    }

    override fun getLayoutId(): Int {
        return R.layout.new_profile_onboarding_activity
    }

    // One step per distinct field key of the group with id 8901, ordered by the field order
    private fun setupSteps(group: List<ProfileGroup?>?) {

        // firstOrNull picks the first matching group. If none matches, stepList is null, no page
        // is added and setupPager still runs. distinctBy keeps the first field of each key before
        // sorting, so fields A(order 2), B(order 1), A(order 0) become A(2), B(1), then B, A.
        val stepList = group
                ?.firstOrNull { it?.id == 8901L }
                ?.fields
                ?.distinctBy { it.sectionKey }
                ?.sortedBy { it.sortOrder }

        stepList?.forEach { step ->
            addStepFragment(step.sectionKey, group)
        }

        setupPager()
    }

    private fun addStepFragment(step: String?, responseList: List<ProfileGroup?>?) {

        // Each step key is compared with the groups value of a section type. A key that matches
        // none adds no page, so the pager can have fewer pages than keys.
        if (step == SectionType.COMPANY_DETAILS.groups) {
            // The shared Next button is handed to each step fragment.
            this.currentStep = CompanyDetailsStep(AppSettings.FeatureFlags.isEnabled(),
                    btnObProfileNext)
            this.fragments.add(currentStep)
            // Only the company step sets the screen title.
            setTitle("Company Details")

        } else if (step == SectionType.BUSINESS_DESCRIPTION.groups) {
            val businessDescFragment = BusinessDescriptionStep(
                    AppSettings.FeatureFlags.isEnabled(),
                    btnObProfileNext)
            this.fragments.add(businessDescFragment)
        } else if (step == SectionType.CONTACT_DETAILS.groups) {
            val contactDetailsFragment = ContactDetailsStep(AppSettings.FeatureFlags.isEnabled(),
                    btnObProfileNext)
            this.fragments.add(contactDetailsFragment)
        } else if (step == SectionType.PHOTOS.groups) {
            // Media values are gathered from every group in responseList, not only from the group
            // the steps were read from.
            val imageMediaList = getMediaItems(responseList, "Ph")
            val photoStep = PhotosVideosStep(imageMediaList, 1,
                    AppSettings.FeatureFlags.isEnabled(),
                    btnObProfileNext)
            this.fragments.add(photoStep)
        } else if (step == SectionType.VIDEOS.groups) {
            val videoMediaList = getMediaItems(responseList, "Vd")
            val videoStep = PhotosVideosStep(videoMediaList, 5,
                    AppSettings.FeatureFlags.isEnabled(),
                    btnObProfileNext)
            this.fragments.add(videoStep)
        }
    }
}
