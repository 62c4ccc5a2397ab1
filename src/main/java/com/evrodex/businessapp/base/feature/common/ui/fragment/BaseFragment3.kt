/*
 * Gives screens a shared shell layout. onCreateView inflates FragmentBaseBinding, registers the
 * stub listener, and then inflates the subclass layout from getLayoutResId into the
 * fragmentContents stub, where createViewBinding builds the subclass binding. The shell's progress
 * bar, empty-content label and root are driven through binding, which is valid only between
 * onCreateView and onDestroyView. Progress dialogs, fragment adding, the screen name and result
 * launches are delegated to the host, which must be a BaseActivity for those calls.
 */
package com.evrodex.businessapp.base.feature.common.ui.fragment

import app.analytics.ScreenName
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.collectLatest
import com.evrodex.businessapp.base.databinding.FragmentBaseBinding
import com.evrodex.businessapp.base.feature.common.extensions.preferSingleResolvedActivity
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import timber.log.Timber
import ui.setGone

abstract class BaseFragment3<VB : ViewBinding> : Fragment() {
  private var _binding: FragmentBaseBinding? = null
  /**
   * The getter is renamed on the JVM because its default name would clash with the explicit
   * getViewBinding function below.
   */
  @get:JvmName("viewBindingOrNull")
  protected var viewBinding: VB? = null

    private fun setupViewStub(layoutId: Int) {
        // An id of zero or below leaves the stub uninflated, so onViewStubInflated never runs and
        // viewBinding stays null.
        if (layoutId > 0) {
            binding.fragmentContents.layoutResource = getLayoutResId()
            binding.fragmentContents.inflate()
        }
    }

    /**
     * Throws NullPointerException before onCreateView and after onDestroyView.
     */
    private val binding: FragmentBaseBinding
        get() = _binding!!

    private fun onViewStubInflated(
        viewStub: ViewStub,
        view: View,
    ) {
        // The view passed here is the inflated subclass layout, not the shell root.
        viewBinding = createViewBinding(view)
    }

    fun getViewBinding(): VB? = viewBinding

    /**
     * May return null, in which case viewBinding stays null even after the stub inflates.
     */
    abstract fun createViewBinding(view: View): VB?

    val component: ScreenName
        get() = (activity as BaseActivity).getScreenName()

    fun dismissLoadingDialog() {
        (requireActivity() as BaseActivity).dismissLoadingDialog()
    }

    /** Closes the progress dialog that showMessage opened. */
    fun hideMessage() = dismissLoadingDialog()

    fun hideSoftInput() {
        val imm =
            requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            if (requireActivity().currentFocus == null) {
                null
            } else {
                requireActivity().currentFocus!!.windowToken
            },
            InputMethodManager.HIDE_NOT_ALWAYS,
        )
    }

    fun hideRoot() {
        binding.root.setGone()
    }

    fun setRootHidden(hidden: Boolean) {
        setViewVisibility(binding.root, !hidden)
    }

    protected val isNetworkAvailable: Boolean
        get() {
            return if (context == null) false else AppUtils.isNetworkConnected(requireContext())
        }

    /**
     * All four must hold, so a fragment that is added but hidden, or is being removed, counts as
     * inactive.
     */
    fun isFragmentActive() =
        isVisible &&
            isAdded &&
            !isRemoving &&
            activity != null

    fun removeSelf() {
        // This uses the activity's fragment manager and a plain commit, so the removal happens
        // asynchronously, after this call returns.
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }

    fun addChildFragment(
        containerId: Int,
        fragment: Fragment?,
    ) {
        if (fragment != null) {
            // replace removes whatever fragment the container already holds; a null fragment is
            // ignored.
            childFragmentManager.commit { replace(containerId, fragment) }
        }
    }

    fun setLabel(label: String) {
        // An empty label hides the text view rather than showing a blank line.
        if (label.isNotEmpty()) {
            binding.baseEmptyContentTvs.text = label
            binding.baseEmptyContentTvs.visibility = View.VISIBLE
        } else {
            binding.baseEmptyContentTvs.visibility = View.GONE
        }
    }

    fun addFragment(
        containerId: Int,
        fragment: Fragment,
        tag: String?,
    ) {
        (activity as BaseActivity).addFragment(containerId, fragment, tag)
    }

    fun attachFragment(
        fragment: Fragment?,
        tag: String,
    ) {
        (activity as BaseActivity).addFragmentIfAbsent(fragment, tag)
    }

    fun setHeight(height: Int) {
        val layoutParams: ViewGroup.LayoutParams? = view?.layoutParams
        // If the view is not created yet or has no layout params, nothing changes; requestLayout
        // applies the new size, e.g. setHeight(200) makes the root 200 pixels tall.
        layoutParams?.height = height
        view?.requestLayout()
    }

    fun setWidth(width: Int) {
        val layoutParams: ViewGroup.LayoutParams? = view?.layoutParams
        layoutParams?.width = width
        view?.requestLayout()
    }

    /**
     * Sets the host's action bar title; any AppCompat host, coordinator or not.
     */
    fun setTitle(title: String) {
        (requireActivity() as androidx.appcompat.app.AppCompatActivity).supportActionBar?.setTitle(
            title,
        )
    }

    fun setViewVisibility(
        view: View?,
        isVisible: Boolean,
    ) {
        view?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the host's progress dialog with the progress background on; hideMessage closes it.
     */
    fun showMessage(message: String) {
        (requireActivity() as BaseActivity).showProgressDialog(
            message,
            true,
        )
    }

    fun showMessage(
        message: String,
        showProgressBg: Boolean,
    ) {
        (requireActivity() as BaseActivity).showProgressDialog(
            message,
            showProgressBg,
        )
    }

    open fun setProgressVisible(visible: Boolean) {
        // If this is called before onCreateView or after onDestroyView, binding throws; the catch
        // logs that instead of crashing.
        try {
            Timber.d("progress in")
            binding.baseProgressbars.visibility = if (visible) View.VISIBLE else View.GONE
            Timber.d("progress out")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Holds the last toast so a new one can cancel it instead of queuing behind it.
     */
    private var toast: Toast? = null

    fun showToast(toastText: String?) {
        // A null text shows nothing and leaves any current toast alone.
        toastText?.let {
            toast?.cancel()
            toast = Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

    fun startForResult(
        intent: Intent?,
        callBack: (result: ActivityResult) -> Unit,
    ) {
        // A null intent, or a null result from the extension, returns without launching, and the
        // callback never runs.
        val resolvedIntent = intent.preferSingleResolvedActivity ?: return
        // Collection waits until this fragment is started, skips null results, and collectLatest
        // cancels a slow callback when a newer result arrives.
        val contractObserver = (requireActivity() as BaseActivity).contractObserver
        // Results arrive as a flow; forward each one to the callback within this fragment's lifecycle.
        contractObserver.launchIntent(resolvedIntent) { flow ->
            lifecycleScope.launchWhenStarted { flow.collectLatest { result -> result?.let(callBack) } }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBaseBinding.inflate(inflater, container, false)
        // The listener must be set before setupViewStub inflates the stub, or viewBinding would
        // never be created.
        binding.fragmentContents.setOnInflateListener(this::onViewStubInflated)
        setupViewStub(getLayoutResId())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both bindings are cleared here, so getViewBinding returns null once the view is destroyed.
        _binding = null
        viewBinding = null
    }

    override fun startActivity(intent: Intent?) {
        // Each launch path routes its intent through the same extension before the platform sees
        // it.
        val resolvedIntent = intent.preferSingleResolvedActivity
        super.startActivity(resolvedIntent)
    }

    override fun startActivityForResult(
        intent: Intent?,
        requestCode: Int,
    ) {
        val resolvedIntent = intent.preferSingleResolvedActivity
        super.startActivityForResult(resolvedIntent, requestCode)
    }

    protected abstract fun getLayoutResId(): Int

    override fun onResume() {
        super.onResume()
        // The log prints the concrete subclass name, not this base class.
        Timber.d("BaseFragment2 - onResume(): ${this::class.java.simpleName}")
    }

    override fun onStart() {
        super.onStart()
        Timber.i("BaseFragment2 - onStart(): ${this::class.java.simpleName}")
    }

    override fun onStop() {
        super.onStop()
        Timber.i("BaseFragment2 - onStop(): ${this::class.java.simpleName}")
    }
}
