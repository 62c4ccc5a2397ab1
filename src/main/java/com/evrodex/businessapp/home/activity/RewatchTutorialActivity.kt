/*
 * Shows the quick-tour list with two tutorial entries, each drawn with an icon at the start and a
 * chevron at the end. Tapping an entry logs an analytics click, writes tour-pending flags to
 * AppPreferences, and then starts an ACTION_VIEW intent for a help URI. That intent is limited to
 * this app's own package. The lead-management entry is hidden when UserSession reports lead
 * management as disabled. The flags are always written before the intent starts.
 */
package com.evrodex.businessapp.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.home.ui.common.ViewIds
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.R
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.common.util.AppPreferences
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import ui.getDrawableCompat
import com.evrodex.businessapp.base.feature.common.util.extension.setEndDrawable
import com.evrodex.businessapp.base.feature.common.util.extension.setStartDrawable
import session.UserSession

class RewatchTutorialActivity : BaseActivity() {

    override fun getScreenName(): ScreenName {
        return ScreenName.HOME_RE_WATCH_TUTORIAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Quick tour"
        setupTutorialViews()
    }

    private fun setupTutorialViews() {
        findViewById<TextView>(ViewIds.applicationTutorial).also {
            it.setEndDrawable(getDrawableCompat(R.drawable.ic_chevron_right_black_24dp))
            it.setStartDrawable(getDrawableCompat(com.evrodex.businessapp.home.R.drawable.application))
        }
        findViewById<TextView>(ViewIds.leadManagementTutorial).also {
            it.setEndDrawable(getDrawableCompat(R.drawable.ic_chevron_right_black_24dp))
            it.setStartDrawable(getDrawableCompat(com.evrodex.businessapp.home.R.drawable.lead_management))
        }
        findViewById<TextView>(ViewIds.applicationTutorial).setOnClickListener {
            AnalyticsTracker.trackApplicationTutorialClick(getScreenName())
            onApplicationTutorialClicked()
        }
        findViewById<TextView>(ViewIds.leadManagementTutorial).setOnClickListener {
            AnalyticsTracker.trackLeadManagementTutorialClick(getScreenName())
            onLeadManagementTutorialClicked()
        }
        // Only the visibility changes, and a GONE view cannot be tapped, so its click listener
        // above never fires.
        if (!UserSession.isLeadManagementEnabled())
            findViewById<TextView>(ViewIds.leadManagementTutorial).visibility = View.GONE
    }

    private fun onLeadManagementTutorialClicked() {
        openLeadManagementTutorial()
    }

    private fun onApplicationTutorialClicked() {
        openApplicationTutorial()
    }

    private fun openApplicationTutorial() {
        // Sets the application-tour flag before the activity is launched, so it is already stored
        // when the tutorial screen starts.
        AppPreferences.setApplicationTourPending(true)
        val appTourUrl = HelpUrlBuilder().getApplicationTutorialUri()
        Intent(Intent.ACTION_VIEW, appTourUrl).also {
            // Restricting the package means only activities in this app can resolve the URI. If
            // none matches, startActivity throws ActivityNotFoundException.
            it.setPackage(packageName)
            it.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(it)
        }
    }

    private fun openLeadManagementTutorial() {
        // The list, detail and action tours are marked pending, while the filter tour is
        // explicitly marked not pending.
        AppPreferences.let {
            it.setLeadListTourPending(true)
            it.setLeadDetailTourPending(true)
            it.setLeadFilterTourPending(false)
            it.setLeadActionTourPending(true)
        }
        val leadManagementTutorialUrl = HelpUrlBuilder().getLeadManagementTutorialUri()
        Intent(Intent.ACTION_VIEW, leadManagementTutorialUrl).also {
            it.setPackage(packageName)
            it.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(it)
        }
    }

    override fun getLayoutId(): Int {
        return com.evrodex.businessapp.home.R.layout.quick_tour
    }
}
