package com.evrodex.businessapp.campaign.feature.base

import android.view.View
import app.analytics.ScreenName
import androidx.viewbinding.ViewBinding
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseFragment3
import di.CampaignComponent
import di.campaignComponent

abstract class BaseCampaignFragmentV2<B : ViewBinding> :
    BaseFragment3<B>() {

    /**
     * requireActivity() throws unless the fragment is attached, so call this from onCreate or
     * later.
     */
    fun buildComponent(): CampaignComponent {
        return requireActivity().campaignComponent()
    }

    val campaignDetailComponent: CampaignComponent
        get() = buildComponent()

    /** The content binding, null outside the view's lifetime. */
    @get:JvmName("bindingOrNull")
    protected val binding: B?
        get() = viewBinding

    fun getBinding(): B? = viewBinding

    abstract fun bindView(view: View): B

    override fun createViewBinding(view: View): B? = bindView(view)

    /** The base's empty-content label: an empty text hides it. */
    var emptyText: String = ""
        set(value) {
            field = value
            setLabel(value)
        }

    fun setEmptyMessage(text: String) {
        emptyText = text
    }

    fun isNetworkConnected() = isNetworkAvailable

    fun showLoading(isLoading: Boolean) = setProgressVisible(isLoading)

    /** The host's progress dialog with [message], until hideLoading. */
    fun showLoading(message: String) = showMessage(message)

    fun hideLoading() {
        showLoading(false)
        (activity as? BaseActivity)?.dismissLoadingDialog()
    }

    fun setRefreshing(isRefreshing: Boolean) = showLoading(isRefreshing)

    fun showEmptyView(message: String) = setEmptyMessage(message)

    fun showEmptyState(message: String) = setEmptyMessage(message)

    fun showError(message: String?) = showToast(message)

    fun showEmpty(message: String) = setEmptyMessage(message)

    fun hideProgress() = hideLoading()

    fun trackingSource() = source

    /** Whether the content shows: the view is there and no empty label stands in its place. */
    fun hasContent() = viewBinding != null && emptyText.isEmpty()

    fun setVisible(view: View?, visible: Boolean) = setViewVisibility(view, visible)

    protected fun View.show(visible: Boolean) = setViewVisibility(this, visible)

    /** The host screen, which analytics events name as their source. */
    protected val source: ScreenName
        get() = component
}
