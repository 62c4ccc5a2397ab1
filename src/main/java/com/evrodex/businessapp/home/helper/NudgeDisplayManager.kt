package com.evrodex.businessapp.home.helper

import androidx.fragment.app.FragmentActivity
import androidx.core.os.bundleOf
import com.evrodex.businessapp.base.feature.splash.model.SplashNudge
import com.evrodex.businessapp.home.fragment.NudgeImageDialogFragment
import com.evrodex.businessapp.home.viewmodel.HomeViewModel

/** Shows the newest splash nudge over the home screen, once. */
object NudgeDisplayManager {

    fun show(activity: FragmentActivity, nudges: List<SplashNudge>, viewModel: HomeViewModel) {
        val nudge = nudges.firstOrNull() ?: return
        if (activity.supportFragmentManager.findFragmentByTag("splash-nudge") != null) return
        NudgeImageDialogFragment().apply {
            arguments = bundleOf(
                "SPLASH_URL" to nudge.imageUrl,
                "KEY_NUDGE_MESSAGE" to nudge.text,
                "KEY_NUDGE_CLICK_URL" to nudge.clickActionUrl,
                "KEY_IMAGE_ONLY_NUDGE" to nudge.text.isNullOrEmpty()
            )
        }.show(activity.supportFragmentManager, "splash-nudge")
    }
}
