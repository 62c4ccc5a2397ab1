/*
 * Serves as the profile-module base for coordinator-layout activities. It maps the names its
 * screens override onto the base activity's hooks, builds the module's Dagger component for a
 * screen, and offers a confirm dialog and a permission dialog. The base calls getContentLayoutRes
 * and inflateContentBinding, which pass through getLayoutRes and bindView to getLayoutId and
 * inflateBinding, so a screen may override either name of each pair.
 */
package com.evrodex.businessapp.profile.ui.base

import analytics.AnalyticsEvent
import android.content.DialogInterface
import android.view.View
import app.analytics.ScreenName
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseCoordinatorActivityV2
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.di.DaggerProfileComponent
import com.evrodex.businessapp.profile.di.ProfileComponent
import androidx.viewbinding.ViewBinding
import permissions.dispatcher.PermissionRequest

abstract class BaseProfileActivityV2<
        CONTENT_BINDING : ViewBinding,
        TAB_BAR_BINDING : ViewBinding,
        TOOLBAR_BINDING : ViewBinding,
        FIXED_BOTTOM_BINDING : ViewBinding,
        BOTTOM_BINDING : ViewBinding
        > : BaseCoordinatorActivityV2<CONTENT_BINDING,
        TAB_BAR_BINDING, TOOLBAR_BINDING,
        FIXED_BOTTOM_BINDING, BOTTOM_BINDING>() {

    /**
     * The names that the acquisition screens give their content layout and binding and their screen: each screen
     * overrides one name of each pair.
     */
    open fun getLayoutRes(): Int = getLayoutId()
    // A screen overriding getLayoutRes has its id reach the base; one overriding neither name
    // falls back to the base's getLayoutId.
    override fun getContentLayoutRes(): Int = getLayoutRes()
    // A screen overriding neither inflateBinding nor bindView makes content binding throw, with a
    // message naming the concrete screen class.
    open fun inflateBinding(view: View): CONTENT_BINDING =
        throw IllegalStateException("${javaClass.simpleName} binds no content")
    open fun bindView(rootView: View): CONTENT_BINDING = inflateBinding(rootView)
    override fun inflateContentBinding(inflatedView: View): CONTENT_BINDING = bindView(inflatedView)
    // Both return the base's contentBinding, null until bound; @JvmName renames the property
    // getter because it would otherwise clash with the getBinding function on the JVM.
    fun getBinding(): CONTENT_BINDING? = contentBinding
    val binding: CONTENT_BINDING?
        @JvmName("typedBinding") get() = contentBinding
    // analyticsScreen and getScreenEvent call each other by default, so a screen overriding
    // neither recurses until the stack overflows.
    open val analyticsScreen: AnalyticsEvent
        get() = getScreenEvent()
    open fun getScreenEvent(): AnalyticsEvent = analyticsScreen
    // Looks up the ScreenName whose name equals the event's name, so each screen event needs a
    // ScreenName of the same name.
    override fun getScreenName(): ScreenName = ScreenName.valueOf(getScreenEvent().name)

    /** The screen's own view setup, after its content is bound; the base has none. */
    open fun initViews() {}

    // Ties a component to this activity and the app-wide base component; each call builds a fresh
    // one, so objects scoped to it are not shared between calls.
    fun buildComponent(): ProfileComponent {
        return DaggerProfileComponent
            .builder()
            .activity(this)
            .baseComponent(App.baseComponent())
            .build()
    }

    // autoDismiss(false) stops button presses from closing the dialog, so each handler dismisses
    // it itself, and cancelable(false) leaves the two buttons as the only way out. The builder
    // comes back unshown, so callers can add to it before showing.
    open fun createConfirmDialogBuilder(
        titleRes: Int,
        contentRes: Int
    ): MaterialDialog.Builder {
        return MaterialDialog.Builder(this)
            .title(titleRes)
            .content(contentRes)
            .positiveText(R.string.popup_action_yup)
            .negativeText(R.string.popup_action_nope)
            .cancelable(false)
            .autoDismiss(false)
            .onPositive { dialog, action ->
                onDialogNegativeClicked(dialog, action)
            }
            .onNegative { dialog, action ->
                onDialogPositiveClicked(dialog, action)
            }
    }

    private fun onDialogNegativeClicked(dialog: MaterialDialog, action: DialogAction) {
        dialog.dismiss()
    }

    private fun onDialogPositiveClicked(dialog: MaterialDialog, action: DialogAction) {
        dialog.dismiss()
    }

    // Not cancelable, so back or an outside tap cannot close it: the user must pick Allow, which
    // calls proceed, or Deny, which calls cancel, so the request always gets an answer.
    open fun showPermissionDialog(titleRes: Int,request: PermissionRequest) {
        val builder = AlertDialog.Builder(this)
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

    // pickmap: the polygon screens' names for the toolbar and the screen their events are logged on
    fun initToolbar() = setupToolbar()
    // Accessors the polygon base uses: the base's toolbar, its optional title view, and the screen
    // polygon choices are logged against, which is getScreenName's result.
    fun toolbar(): androidx.appcompat.widget.Toolbar = toolbar
    fun toolbarTitleView(): android.widget.TextView? = toolbarTitleView
    fun trackingSource(): ScreenName = getScreenName()
}
