package com.evrodex.businessapp.profile.ui.base

import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseDialogFragment
import com.evrodex.businessapp.profile.di.DaggerProfileComponent
import com.evrodex.businessapp.profile.di.ProfileComponent

abstract class BaseProfileDialogFragment : BaseDialogFragment() {

    /**
     * requireActivity() throws when the fragment is not attached, so call this only between attach
     * and detach.
     */
    fun buildComponent(): ProfileComponent {
        return DaggerProfileComponent
            .builder()
            .activity(requireActivity())
            .baseComponent(App.baseComponent())
            .build()
    }

    /** The tag this dialog was shown with: the label of its events. */
    val dialogTag: String? get() = tag

    /** The analytics screen that this dialog's events are logged on: its host's. */
    fun analyticsContext() = screenName

}
