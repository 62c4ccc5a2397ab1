package com.evrodex.businessapp.profile.ui.base

import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseDialogFragment
import di.AppComponent
import di.DaggerAppComponent

abstract class BaseProfileDialogFragment : BaseDialogFragment() {

    /**
     * requireActivity() throws when the fragment is not attached, so call this only between attach
     * and detach.
     */
    fun buildComponent(): AppComponent {
        return DaggerAppComponent
            .builder()
            .activity(requireActivity())
            .baseComponent(App.baseComponent())
            .build()
    }

}
