package com.evrodex.businessapp.home.base

import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseDialogFragment
import di.AppComponent
import di.DaggerHomeComponent

abstract class BaseHomeDialogFragment : BaseDialogFragment() {

    /**
     * Built anew on each read. requireActivity() throws if this is read while the fragment is not
     * attached.
     */
    val component: AppComponent
        get() = DaggerHomeComponent.builder()
            .activity(requireActivity())
            .appComponent(App.ComponentHolder.get())
            .build()

}
