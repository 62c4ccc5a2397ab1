package com.evrodex.businessapp.lead.ui.base

import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseFragment3
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import android.view.View
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import androidx.viewbinding.ViewBinding

abstract class BaseLeadFragment<B : ViewBinding> : BaseFragment3<B>() {

    /** The screen's binding: null before its view is inflated and after the fragment is destroyed. */
    protected val binding: B?
        get() = viewBinding

    /** The analytics screen of the host activity. */
    protected val screenName: ScreenName
        get() = component

    protected fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    protected fun showLoading(show: Boolean) = (activity as? BaseActivity)?.showLoading(show)

    protected fun showProgressDialog(message: String, isCancelable: Boolean) =
        (activity as? BaseActivity)?.showProgressDialog(message, isCancelable)

    protected fun hideProgressDialog() = (activity as? BaseActivity)?.dismissLoadingDialog()

    /** Binds the screen's layout once it is inflated. */
    protected abstract fun bindView(inflatedView: View): B

    override fun createViewBinding(view: View): B? = bindView(view)

    /**
     * Built on every call from the app's root component, so callers that call it twice get two separate instances.
     */
    fun leadComponent(): LeadComponent {
        return DaggerLeadComponent.builder()
            .appComponent(App.appComponent)
            .build()
    }

    // The names the lead feedback fragments give the members above.

    fun createComponent(): LeadComponent = leadComponent()

    @JvmName("currentBinding")
    fun getBinding(): B? = viewBinding

    protected fun showProgress(message: String, cancelable: Boolean) = showProgressDialog(message, cancelable)

    protected fun hideProgress() = hideProgressDialog()

    /** Where an event of this screen comes from: the host's analytics screen. */
    protected val analyticsSource: String
        get() = screenName.name

    @JvmName("screenNameOfHost")
    fun getScreenName(): ScreenName = screenName

    /** The content measured to this height (a MeasureSpec): the fragment's view takes it. */
    protected fun setContentHeight(heightSpec: Int) = setHeight(View.MeasureSpec.getSize(heightSpec))

    // The names the lead feedback fragments give the host's state and actions.

    /** Whether the fragment is still added and has its view (a delayed step checks it before touching the view). */
    fun isViewReady(): Boolean = isAdded && view != null && viewBinding != null

    /** The height (a MeasureSpec) the content was measured to; setting it sizes the fragment's view. */
    protected var frameHeightSpec: Int = 0
        set(value) {
            field = value
            setContentHeight(value)
        }

    /** The bottom sheet of the feedback steps takes the content's measured height. */
    protected fun bottomSheetBehaviour(heightSpec: Int) {
        frameHeightSpec = heightSpec
    }

    /** Starts [intent] and hands its result to [onResult]. */
    protected fun launchForResult(intent: android.content.Intent, onResult: (androidx.activity.result.ActivityResult) -> Unit) =
        startForResult(intent, onResult)

    /** Where an event of this screen comes from: the host's analytics screen. */
    protected val trackingSource: String
        get() = analyticsSource

    protected fun analyticsScreen(): ScreenName = screenName

    @JvmName("networkAvailable")
    protected fun isNetworkAvailable(): Boolean = isNetworkAvailable

    protected fun showProgressLoader(message: String, cancelable: Boolean) = showProgressDialog(message, cancelable)

    protected fun hideProgressLoader() = hideProgressDialog()

    protected fun showView(view: View?, show: Boolean) = setVisible(view, show)

    /** A server's message, shown as a toast; nothing when there is none. */
    protected fun showErrorMessage(message: String?) {
        if (!message.isNullOrBlank()) showToast(message)
    }
}
