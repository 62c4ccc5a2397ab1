package app.business.leads.core.ui.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseCoordinatorActivityV2
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent

/**
 * Base of the lead screens: the coordinator shell (toolbar, progress, optional bottom navigation) around the screen's
 * own layout (getContentLayoutRes), which the screens bind themselves.
 */
abstract class BaseFeatureActivity :
    BaseCoordinatorActivityV2<ViewBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {

    /** Whether the toolbar shows the back arrow. */
    protected open val isHomeEnabled: Boolean
        get() = true

    protected open val isDrawerEnabled: Boolean
        get() = false

    /** The bottom navigation item checked on this screen; 0 checks none. */
    protected open val bottomNavMenuItemId: Int
        get() = 0

    /** The bottom navigation layout; 0 shows no bottom navigation. */
    protected open val bottomNavLayoutId: Int
        get() = 0

    override val bottomStubLayoutRes: Int
        get() = bottomNavLayoutId

    override fun getSelectedMenuId(): Int = bottomNavMenuItemId

    override fun shouldShowBackButton(): Boolean = isHomeEnabled

    /** Screens with a toolbar of their own hide the shell's. */
    protected open fun shouldShowToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!shouldShowToolbar()) supportActionBar?.hide()
    }

    override fun inflateContentBinding(inflatedView: View): ViewBinding = ViewBinding { inflatedView }

    fun getScreenType() = getScreenName()

    fun getAnalyticsScreen() = getScreenName()

    /** Sets up the shell around the screen's own views: the toolbar's back arrow. */
    fun setUpViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowBackButton())
    }

    fun showToastOf(message: String) = showToast(message)

    fun showProgress(message: String, isCancelable: Boolean) = showProgressDialog(message, isCancelable)

    /** The lead graph, built on the app's root component. */
    fun appComponent(): LeadComponent = DaggerLeadComponent.builder().appComponent(App.appComponent).build()

    /** A view of the screen by id (screens that keep their looked-up views override it). */
    open fun findCachedViewById(id: Int): View? = findViewById(id)

    /** The lead graph (the older screens' name for [appComponent]). */
    val component: LeadComponent get() = appComponent()
}
