/*
 * Serves as the profile-module base for view-binding fragments. It maps the names profile
 * fragments override onto BaseFragment3's binding and layout hooks, forwards progress, loading and
 * title calls to the host activity, builds the module's Dagger component and shows a permission
 * prompt. BaseFragment3 asks createViewBinding and getLayoutResId, which pass through
 * createBinding, bindView and getLayoutId, so a fragment may override any name in each chain. Many
 * members are aliases of one another.
 */
package com.evrodex.businessapp.profile.ui.base

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseFragment3
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.di.DaggerProfileComponent
import com.evrodex.businessapp.profile.di.ProfileComponent
import androidx.viewbinding.ViewBinding
import permissions.dispatcher.PermissionRequest
import android.view.View
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity

abstract class BaseProfileFragmentV2<VB : ViewBinding> : BaseFragment3<VB>() {

    /** The profile fragments' names for BaseFragment3's binding and layout. */
    open fun bindView(view: View): VB? = null
    /**
     * By default the chain ends in bindView's null, so a fragment overriding none of these names
     * gets no binding.
     */
    open fun createBinding(view: View): VB? = bindView(view)
    override fun createViewBinding(view: View): VB? = createBinding(view)
    /**
     * The default id is 0, so a fragment with a layout overrides this or getLayoutResId.
     */
    open fun getLayoutId(): Int = 0
    override fun getLayoutResId(): Int = getLayoutId()
    fun getBinding(): VB? = viewBinding
    val binding: VB?
        @JvmName("typedBinding") get() = viewBinding

    /** The host screen's name, as BaseFragment3's component gives it. */
    val screenName: ScreenName
        /**
         * Renamed on the JVM because the default getter name would clash with the getScreenName
         * function below.
         */
        @JvmName("hostScreenName") get() = component
    fun getScreenName(): ScreenName = component

    /** The host activity's progress dialog. */
    fun showProgress(msg: String, isCancelable: Boolean) = showLoading(msg, isCancelable)
    fun hideProgress() = hideLoading()
    fun showError(msg: String) = showToast(msg)
    /**
     * The safe cast makes each host call do nothing when the fragment is detached, so activity is
     * null, or its host is not a BaseActivity.
     */
    fun setLoading(show: Boolean) { (activity as? BaseActivity)?.showLoading(show) }
    fun showLoading(show: Boolean) = setLoading(show)
    fun showLoading(msg: String, isCancelable: Boolean) { (activity as? BaseActivity)?.showLoading(msg, isCancelable) }
    fun hideLoading() { (activity as? BaseActivity)?.hideLoading() }
    /**
     * A message without a flag gives a progress dialog that cannot be cancelled.
     */
    fun showLoading(msg: String) = showLoading(msg, false)
    fun setToolbarTitle(title: String?) { (activity as? BaseActivity)?.setToolbarTitle(title) }
    fun dismissProgress() = hideLoading()

    /** The fragment is attached and has its view, so its views may be touched. */
    fun isViewAlive() = isAdded && view != null
    fun isUiActive() = isViewAlive()
    fun isViewAvailable() = isViewAlive()
    fun showProgress(show: Boolean) = setLoading(show)

    /**
     * requireActivity throws when the fragment is not attached, so this works only while attached;
     * each call creates a new component.
     */
    fun buildComponent(): ProfileComponent {
        return DaggerProfileComponent
            .builder()
            .activity(requireActivity())
            .baseComponent(App.baseComponent())
            .build()
    }


    /**
     * Follows the activity's permission dialog: not cancelable, so Allow or Deny always answers
     * the request; requireContext throws if the fragment is detached.
     */
    fun showPermissionDialog(titleRes: Int,request: PermissionRequest) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setPositiveButton(R.string.button_allow) { dialog, which ->
            onPermissionAllowed(request, dialog, which)
        }
        builder.setNegativeButton(R.string.button_deny) { dialog, which ->
            onPermissionDenied(request, dialog, which)
        }
        builder.setCancelable(false)
        builder.setMessage(titleRes)
        builder.show()

    }

    private fun onPermissionAllowed(request: PermissionRequest,dialog: DialogInterface, which: Int) {
        request.proceed()
    }

    private fun onPermissionDenied(request: PermissionRequest,dialog: DialogInterface, which: Int) {
        request.cancel()
    }

    // needinfo
    /** Puts [fragment] into the child container [containerId] under [tag]; a null fragment is ignored. */
    fun addChildFragment(containerId: Int, fragment: androidx.fragment.app.Fragment?, tag: String?) {
        // replace first removes whatever fragment is in the container; commit runs later, and
        // throws if the fragment manager has already saved its state.
        if (fragment != null) childFragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
    }

    // pickmap
    fun launchForResult(intent: android.content.Intent, callback: (androidx.activity.result.ActivityResult?) -> Unit) =
        startForResult(intent, callback)
    /** Adds [fragment] to the host under [tag] unless it is there already. */
    fun addFragment(fragment: androidx.fragment.app.Fragment, tag: String) = attachFragment(fragment, tag)
}
