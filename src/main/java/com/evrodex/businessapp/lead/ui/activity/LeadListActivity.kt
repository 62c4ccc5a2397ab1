/*
 * Screen that shows the lead list inside the base feature activity's toolbar and bottom
 * navigation, with home and drawer turned off. onCreate injects the factory, styles the toolbar,
 * starts watching the unattempted lead count and places a LeadListFragmentV2 in leadListContainer.
 * The fragment reference is kept so that refreshList from LeadListEvents can reload it. The view
 * model is built lazily from the injected factory and refreshed on every resume.
 */
package com.evrodex.businessapp.lead.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import app.business.leads.core.ui.base.BaseFeatureActivity
import com.evrodex.businessapp.lead.ui.fragment.lead.LeadListFragmentV2
import app.shared.feature.core.ui.listener.LeadListEvents
import app.business.leads.core.viewmodel.LeadQuickViewViewModel
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.lead.R
import javax.inject.Inject

class LeadListActivity : BaseFeatureActivity(), LeadListEvents.Listener {

    /**
     * Lazy so the factory is read only after onCreate has injected it; reading it before injection
     * would hit an uninitialized lateinit.
     */
    private val viewModel: LeadQuickViewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LeadQuickViewViewModel::class.java)
    }
    private var leadListFragment: LeadListFragmentV2? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getScreenName(): ScreenType = ScreenType.NEW_LEAD_LIST

    override fun refreshList() {
        leadListFragment?.loadLeads()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that base-class setup and the lazy view model
        // find viewModelFactory already set.
        appComponent().inject(this)
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_leads)
        val toolbar = this.toolbar
        toolbar.setBackgroundColor(ActivityUtils.getColor(com.evrodex.businessapp.R.color.white))
        toolbar.setTitleTextColor(ActivityUtils.getColor(com.evrodex.businessapp.R.color.black))
        toolbar.setBackgroundColor(ActivityUtils.getColor(com.evrodex.businessapp.R.color.white))
        tintOverflowIcon(toolbar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Converts 4dp to pixels for the current screen density; the version check limits this
            // to Lollipop and later.
            toolbar.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
        }
        setupViews()
        observeLeadCount()
        // Stored so that refreshList can call loadLeads; until this line the field is null and
        // refreshList does nothing.
        leadListFragment = LeadListFragmentV2(false).apply {
            setFragment(R.id.leadListContainer, this)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshData()
    }

    private fun observeLeadCount() {
        // Observation follows this activity's lifecycle; results go only to LeadCountObserver,
        // which logs failures and keeps nothing.
        viewModel.fetchUnattemptedLeadCount(false).observe(this, LeadCountObserver)
    }


    private fun setupViews() = applyToolbarTextStyle()

    // Tints the toolbar's overflow (three-dot) icon grey
    private fun tintOverflowIcon(toolbar: Toolbar) {
        val overflowIcon = toolbar.overflowIcon
        overflowIcon?.let {
            val wrapDrawable = DrawableCompat.wrap(overflowIcon.mutate())
            DrawableCompat.setTint(wrapDrawable, Color.GRAY)
            toolbar.overflowIcon = wrapDrawable
        }
    }

    override val isHomeEnabled: Boolean
        get() = false

    override val isDrawerEnabled: Boolean
        get() = false

    override val bottomNavMenuItemId: Int
        get() = com.evrodex.businessapp.R.id.action_lead

    override val bottomNavLayoutId: Int
        get() = com.evrodex.businessapp.R.layout.bottom_navigation_view

    override fun getContentLayoutRes(): Int = R.layout.activity_lead_list
}
