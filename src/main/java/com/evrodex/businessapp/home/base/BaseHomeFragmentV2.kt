package com.evrodex.businessapp.home.base

import androidx.viewbinding.ViewBinding
import app.analytics.ScreenName
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseFragment3
import di.DaggerHomeComponent
import di.HomeComponent

abstract class BaseHomeFragmentV2<B : ViewBinding> : BaseFragment3<B>() {

    /**
     * Each read builds a fresh component, and it is usable only while attached because
     * requireActivity() throws otherwise.
     */
    val homeComponent: HomeComponent
        get() = DaggerHomeComponent.builder()
            .activity(requireActivity())
            .appComponent(App.ComponentHolder.get())
            .build()

    protected val binding: B?
        get() = viewBinding

    val screenName: ScreenName
        get() = component
}
