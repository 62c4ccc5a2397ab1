/*
 * Shows three action tiles. Two of them open the post-ad URI from ScoreUrlBuilder, and the third
 * opens the profile URI after a UserSession access check. The explicit intents are limited to this
 * app's package and the BROWSABLE category. The post-ad tile also adds a "DISPLAY_POST_AD_DIALOG"
 * extra, while the other post-ad path hands the URI to the openUri extension. No injection or view
 * model is used.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evrodex.businessapp.base.feature.common.extensions.openUri
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentAdManagementBinding
import session.UserSession
import com.evrodex.businessapp.home.analytics.AnalyticsEvents
import timber.log.Timber

class PostAdFragment : BaseHomeFragmentV2<FragmentAdManagementBinding>() {
  override fun getLayoutResId(): Int = R.layout.fragment_ad_management
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    binding?.let {
      // llPostAds opens the post-ad page with the dialog extra, llManageAds opens it without the
      // extra, and llManageService opens the profile.
      it.llPostAds.setOnClickListener { v -> onPostAdClicked(v) }
      it.llManageAds.setOnClickListener { v -> onPostAdDirectClicked(v) }
      it.llManageService.setOnClickListener { v -> onManageClicked(v) }
    }
  }

  private fun onManageClicked(view: View) {
    openProfile()
  }

  private fun onPostAdClicked(view: View) {
    openPostAdPage(true)
  }

  private fun onPostAdDirectClicked(view: View) {
    openPostAdPage(false)
  }

  private fun openProfile() {
    // The event is logged before the access check, so attempts that are then refused are still
    // tracked.
    AnalyticsEvents.tracker.trackProfileOpen(screenName)
    Timber.d("GET SCREEN NAME $screenName")

    // check profile access
    if (!UserSession.hasProfileAccess()) {
      // Without profile access the method only shows a toast and returns, and no intent is sent.
      showToast("You don't have profile access!", requireContext())
      return
    }
    val intent =
      Intent(Intent.ACTION_VIEW, ScoreUrlBuilder().profileUri())
    // setPackage restricts resolution to this app's activities. If activity is null the package is
    // null and no restriction applies.
    intent.setPackage(activity?.packageName)
    // With BROWSABLE added, only activities whose intent filters declare that category can match.
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    startActivity(intent)
  }

  private fun openPostAdPage(displayDialog: Boolean) {
    // One post-ad event is logged for both variants, so they are not told apart in analytics.
    AnalyticsEvents.tracker.trackPostAdClick(screenName)
    if (displayDialog) {
      val intent =
        Intent(Intent.ACTION_VIEW, ScoreUrlBuilder().postAdUri())
      // The extra is added only on the dialog path.
      intent.putExtra("DISPLAY_POST_AD_DIALOG", true)
      intent.setPackage(activity?.packageName)
      intent.addCategory(Intent.CATEGORY_BROWSABLE)
      startActivity(intent)
    } else {
      // No extra, package or category is set here; how the URI is resolved is left to openUri.
      ScoreUrlBuilder().postAdUri().openUri(requireContext())
    }
  }

  override fun createViewBinding(inflatedView: View): FragmentAdManagementBinding =
    FragmentAdManagementBinding.bind(inflatedView)

  companion object {
    // Takes no arguments, because this fragment reads no state from them.
    fun create() = PostAdFragment()
  }
}
