/*
 * Base for home-module activities that extends BaseCoordinatorActivityV2 with its five
 * view-binding types. It adds access to a Dagger HomeComponent wired to this activity and the app
 * component.
 */
package com.evrodex.businessapp.home.base

import androidx.viewbinding.ViewBinding
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseCoordinatorActivityV2
import di.DaggerHomeComponent
import di.HomeComponent

abstract class BaseHomeActivityV2<
        CONTENT_BINDING : ViewBinding,
        TAB_BAR_BINDING : ViewBinding,
        TOOLBAR_BINDING : ViewBinding,
        FIXED_BOTTOM_BINDING : ViewBinding,
        BOTTOM_BINDING : ViewBinding> : BaseCoordinatorActivityV2<
        CONTENT_BINDING,
        TAB_BAR_BINDING,
        TOOLBAR_BINDING,
        FIXED_BOTTOM_BINDING,
        BOTTOM_BINDING>() {

    /**
     * Each read builds a new component, so callers needing one instance should keep the result.
     */
    val activityComponent: HomeComponent
        get() = DaggerHomeComponent.builder()
            .activity(this)
            .appComponent(App.ComponentHolder.get())
            .build()
}
