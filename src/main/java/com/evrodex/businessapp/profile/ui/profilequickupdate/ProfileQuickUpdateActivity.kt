/*
 * Shows one profile section, chosen by the "group_id" query parameter, inside an expandable layout
 * that is kept open. onCreate injects dependencies and calls readGroupId, which starts observing
 * the profile info. When that succeeds, photo, video and award groups also observe business media
 * and metadata, and metadata success builds the sections and then shows the section. Other groups
 * show the section straight away. Each observer removes itself after its first success or error,
 * so each load is handled only once. If ProfileNavigator returns no fragment for the group, the
 * activity finishes.
 */
package com.evrodex.businessapp.profile.ui.profilequickupdate

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.workhour.TimePickerWorkDialogFragment
import business.BusinessProfile
import com.evrodex.businessapp.profile.entity.photo.BusinessMediaList
import biz.app.profile.core.model.profile.ProfileGroup
import biz.app.profile.core.model.profile.ProfileSection
import com.evrodex.businessapp.profile.entity.workhour.TimePickerWorkHour
import app.enums.ProfileSection as SectionType
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.di.profileComponent
import core.business.profile.shared.helper.ProfileNavigator
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel as ProfileViewModel
import kotlinx.android.synthetic.main.activity_profile_qv.*
import app.logging.AppLogger
import javax.inject.Inject

class ProfileQuickUpdateActivity : BaseActivity(), TimePickerWorkDialogFragment.OnTimePickerListener {
  /**
   * Stays empty unless the query parameter is present; it is compared with the media group keys
   * and passed to ProfileNavigator.
   */
  private var groupId: String = ""
  /**
   * Only populateSections fills this, on the media path; for other groups it is still empty when
   * the section fragment is looked up.
   */
  private val sections = arrayListOf<ProfileGroup>()
  /**
   * The ViewModel is created on first use and needs viewModelFactory, so it must not be read
   * before injection.
   */
  private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)}
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun getLayoutId(): Int {
    return R.layout.activity_profile_qv
  }

  override fun getScreenName(): ScreenType {
    return ScreenType.defaultScreen()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come before readGroupId, because observing reads the ViewModel, which needs
    // the injected factory.
    profileComponent().inject(this)
    setupToolbar()
    readGroupId()
  }

  private val viewModel: ProfileViewModel
    get() = viewModelLazy.value

  private fun observeProfileInfo() {
    viewModel.profileInfo.let {
      it.observe(this, object : Observer<Resource<BusinessProfile>> {
        override fun onChanged(resource: Resource<BusinessProfile>) {
          when (resource?.status) {
            ResourceStatus.LOADING -> {
              AppLogger.log("Loading - Profile Info API")
              showLoading(true)
            }
            ResourceStatus.SUCCESS -> {
              AppLogger.log("Success - Profile Info API")
              showLoading(false)
              // After the first success, later emissions of profileInfo are ignored.
              it.removeObservers(this@ProfileQuickUpdateActivity)

              // Media sections load their media and metadata before the section is shown
              when (groupId) {
                SectionType.PHOTOS.groups, SectionType.VIDEOS.groups, SectionType.AWARDS.groups -> {
                  // The loader comes back on while media and metadata load; whichever of those
                  // observers reports last decides whether it ends shown or hidden.
                  showLoading(true)
                  // The media observer only logs and toggles the loader; only the metadata result
                  // goes on to show the section.
                  observeBusinessMedia()
                  observeMetadata()
                }
                else -> {
                  setupExpandableSection()
                }
              }
            }
            ResourceStatus.ERROR -> {
              AppLogger.log("Error - Profile Info API")
              showLoading(false)
              it.removeObservers(this@ProfileQuickUpdateActivity)
            }
            else -> {

            }
          }
        }
      })
    }
  }

  private fun observeMetadata() {
    viewModel.metadata.let {
      it.observe(this, object : Observer<Resource<List<ProfileSection>>> {
        override fun onChanged(resource: Resource<List<ProfileSection>>) {
          when (resource?.status) {
            ResourceStatus.LOADING -> {
              AppLogger.log("Loading - Metadata API")
              showLoading(true)
            }
            ResourceStatus.SUCCESS -> {
              AppLogger.log("Success - Metadata API")
              showLoading(false)
              // A null payload skips populateSections, so no section is shown and the observer is
              // still removed.
              resource?.data?.let { populateSections(it) }
              it.removeObservers(this@ProfileQuickUpdateActivity)
            }
            ResourceStatus.ERROR -> {
              AppLogger.log("Error - Metadata API")
              showLoading(false)
              // On error no section is built; the user only sees the toast.
              showToast(getString(com.evrodex.businessapp.R.string.something_went_wrong))
              it.removeObservers(this@ProfileQuickUpdateActivity)
            }
            else -> {

            }
          }
        }
      })
    }


  }

  private fun observeBusinessMedia() {
    viewModel.businessMedia.let {
      it.observe(this, object : Observer<Resource<List<BusinessMediaList>>> {
        override fun onChanged(resource: Resource<List<BusinessMediaList>>) {
          when (resource?.status) {
            ResourceStatus.LOADING -> {
              AppLogger.log("Loading - BusinessMedia API")
              showLoading(true)
            }
            ResourceStatus.SUCCESS -> {
              AppLogger.log("Success - BusinessMedia API")
              showLoading(false)
              it.removeObservers(this@ProfileQuickUpdateActivity)
            }
            ResourceStatus.ERROR -> {
              AppLogger.log("Error - BusinessMedia API")
              showLoading(false)
              it.removeObservers(this@ProfileQuickUpdateActivity)
            }
            else -> {

            }
          }
        }
      })
    }
  }

  private fun readGroupId() {
    intent?.data?.getQueryParameter("group_id")?.let {
      groupId = it
    }
    // Observing starts even when the parameter is missing, with groupId left empty.
    observeProfileInfo()
  }

  private fun setupExpandableSection() {
    // If the inner view is null, the container id falls back to 0.
    val mainContainer = expandableLayout.innerView
    expandableLayout.setHeader(-1, ProfileNavigator.getSectionTitle(groupId))

    showSectionFragment(groupId, mainContainer?.id ?: 0)

    // The section stays expanded: header clicks and the arrow are removed once the layout is shown
    expandableLayout.postDelayed({
      expandableLayout.findViewById<RelativeLayout>(R.id.card_header).setOnClickListener(null)
      // Setting image resource 0 clears the arrow image, and the null listener stops header clicks
      // from collapsing the section.
      expandableLayout.findViewById<ImageView>(R.id.card_arrow).setImageResource(0)
    }, 450)
  }

  private fun showSectionFragment(sectionName: String, containerId: Int) {
    // If no fragment exists for this section, the activity closes instead of showing an empty
    // layout.
    ProfileNavigator.getSectionFragment(sectionName, sections)?.let {
      val transaction = supportFragmentManager.beginTransaction()
      transaction.replace(containerId, it)
      // The commit may run from an observer callback after state has been saved, so a
      // state-loss-tolerant commit is used.
      transaction.commitAllowingStateLoss()
    } ?: finish()
  }

  private fun populateSections(data: List<ProfileSection>) {
    // An empty list returns without showing any section.
    if (data.isEmpty()) {
      return
    }
    val sectionList = ArrayList<ProfileGroup>()
    sectionList.clear()
    for (each: ProfileSection in data) {
      each.fieldGroup?.fields?.let { it ->
        for (each2 in it) {
          // Each field's value is filled in place from its owning section, using the field's key
          // and type.
          each2.value = each.getFieldValue(each2.key, each2.type)
        }
      }
      // Sections with no group are skipped, and groups are appended rather than replacing the
      // list; this is called at most once because the metadata observer removes itself.
      each.group?.let { sections.add(it) }

    }
    setupExpandableSection()
  }

  override fun onTimePicked(workHour: TimePickerWorkHour?) {
    // Picked times are only logged; nothing on this screen changes.
    AppLogger.log("onWorkHourEvent")
  }
}
