package com.evrodex.businessapp.home.base

import android.content.Intent
import androidx.activity.result.ActivityResult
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
    val analyticsScreen get() = screenName
    val trackingContext get() = screenName
    val screenContext get() = screenName

    /** Whether the view exists, so results may be bound to it. */
    fun isViewReady() = view != null
    fun isReady() = isViewReady()
    fun screenName() = screenName

    fun setLoading(loading: Boolean) = setProgressVisible(loading)
    fun showProgress(show: Boolean) = setProgressVisible(show)
    fun showError(message: String) = showMessage(message)

    /** Starts [intent] and hands its result to [callback]. */
    fun launchForResult(intent: Intent, callback: (ActivityResult?) -> Unit) = startForResult(intent, callback)

    /** Hides the fragment's content while it has nothing to show. */
    fun setEmptyState(empty: Boolean) = setRootHidden(empty)
}
