package biz.app.profile.core.ui.base

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseCoordinatorActivityV2
import com.evrodex.businessapp.profile.di.ProfileComponent
import com.evrodex.businessapp.profile.di.profileComponent
import session.UserSession

/**
 * Base of the profile tab: the coordinator shell (toolbar, progress, bottom navigation) around the screen's own
 * layout, which the screen looks its views up in.
 */
abstract class BaseActivity :
    BaseCoordinatorActivityV2<ViewBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {

    protected abstract fun contentLayoutId(): Int

    /** The bottom navigation layout; 0 shows none. */
    protected open fun bottomNavLayoutId(): Int = 0

    /** The bottom navigation item checked on this screen; 0 checks none. */
    protected open fun selectedNavItemId(): Int = 0

    protected open fun showsBackButton(): Boolean = true

    abstract fun screenType(): ScreenType

    override fun getScreenName() = screenType()

    override fun getContentLayoutRes() = contentLayoutId()

    override val bottomStubLayoutRes: Int
        get() = bottomNavLayoutId()

    override fun getSelectedMenuId() = selectedNavItemId()

    override fun shouldShowBackButton() = showsBackButton()

    override fun inflateContentBinding(inflatedView: View): ViewBinding = ViewBinding { inflatedView }

    fun toolbarView(): Toolbar = findViewById(R.id.toolbar_actionbar)

    fun showErrorMessage() = showToast(getString(R.string.something_went_wrong))

    fun isUserLoggedIn() = UserSession.isLoggedIn()

    fun appComponent(): ProfileComponent = profileComponent()

    fun setFragmentWithTag(resId: Int, fragment: Fragment, tag: String) = addFragment(resId, fragment, tag)
}
