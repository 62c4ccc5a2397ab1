/*
 * Base dialog fragment for the home module that exposes a HomeComponent built from the host
 * activity and the app component.
 */
package com.evrodex.businessapp.home.base

import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseDialogFragment
import di.DaggerHomeComponent
import di.HomeComponent

abstract class BaseHomeDialogFragment : BaseDialogFragment() {

    /**
     * Exposed to Java as homeComponent; each read builds a new component.
     */
    @get:JvmName("homeComponent")
    val component: HomeComponent
        get() = DaggerHomeComponent.builder()
            .activity(requireActivity())
            .appComponent(App.ComponentHolder.get())
            .build()

}
