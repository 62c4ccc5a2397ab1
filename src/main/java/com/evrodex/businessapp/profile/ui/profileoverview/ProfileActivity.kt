/*
 * Shows a two-page profile screen, with an overview page and a services page in a view pager
 * driven by tabs, plus a help menu entry. onCreate injects dependencies, sets the title, switches
 * off two shared AppSettings flags and then picks the starting page. The starting page comes from
 * an intent extra or a "tab" query parameter and is stored in tabIndex before the pager is built.
 * Each tab selection is reported to ProfileNavigator and moves the pager to the same page.
 */
package com.evrodex.businessapp.profile.ui.profileoverview

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.analytics.event.HelpAnalytics
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import core.business.profile.shared.helper.ProfileNavigator
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.profile.ui.profileoverview.ProfileOverviewPagerAdapter as ProfilePagerAdapter
import com.evrodex.businessapp.profile.ui.profileoverview.ProfileServicesFragment as ServicesFragment
import com.evrodex.businessapp.profile.ui.profileoverview.ProfileFragment as OverviewFragment
import kotlinx.android.synthetic.main.activity_profile.*
import java.util.Vector
import javax.inject.Inject

class ProfileActivity : BaseActivity(), TabLayout.OnTabSelectedListener {
	/**
	 * Starting page: 0 is the overview page and 1 is the services page; only readIntentTab changes
	 * it.
	 */
	private var tabIndex: Int = 0
	private var pagerAdapter: ProfilePagerAdapter? = null

	/**
	 * Each fragment is created the first time createPagerAdapter reads it, so one activity
	 * instance keeps a single instance of each.
	 */
	private val servicesFragmentLazy = lazy { ServicesFragment() }
	private val overviewFragmentLazy = lazy { OverviewFragment() }

	@JvmField
	@Inject
	var picasso: Picasso? = null

	override fun getLayoutId(): Int {
		return com.evrodex.businessapp.profile.R.layout.activity_profile
	}

	private fun setupViewPager() {
		pagerAdapter = createPagerAdapter()
		vpProfilePager.adapter = pagerAdapter
		tabLayout.addOnTabSelectedListener(this@ProfileActivity)
		tabLayout.setupWithViewPager(vpProfilePager)
		// Example: a deep link with tab=Services has set tabIndex to 1, so the pager opens on the
		// services page.
		vpProfilePager.setCurrentItem(tabIndex, true)
	}

	private fun readIntentTab() {
		// The presence of the extra alone selects the services page; its value is never read.
		if(intent.hasExtra("IS_FROM_LEAD_FEEDBACK")){
			tabIndex = 1
		}

		intent?.data?.getQueryParameter("tab")?.let { tabValue ->
			if (tabValue.isNotEmpty()) {
				// The match ignores case and looks for a substring, so "SERVICES" and "my_service"
				// both match; any other value keeps the index from the extra, or 0.
				if(tabValue.contains("service", true)) {
					tabIndex = 1
				}
			}
		}
	}

	private fun createPagerAdapter(): ProfilePagerAdapter {
		// The order of the adds fixes the page positions: overview at 0 and services at 1,
		// matching the values readIntentTab stores.
		val adapter = Vector<Fragment>()
		val titles = Vector<String>()
		adapter.add(overviewFragment)
		titles.add("Business Profile")
		adapter.add(servicesFragment)
		titles.add("SERVICES")
		return ProfilePagerAdapter(supportFragmentManager, adapter, titles)
	}

	override fun getScreenName(): ScreenType {
		return ScreenType.EDIT_BIZ_INFO
	}

	override fun onTabSelected(tab: TabLayout.Tab?) {
		// The position goes to ProfileNavigator first, then the pager moves to the same page.
		ProfileNavigator.selectTab(tab!!.position)
		val index = tab.position
		vpProfilePager.currentItem = index
	}

	override fun onTabUnselected(tab: TabLayout.Tab?) {
	}

	override fun onTabReselected(tab: TabLayout.Tab?) {
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		profileComponent().inject(this)
		super.onCreate(savedInstanceState)
		title = getString(R.string.title_activity_business_edit)

		AppSettings.apply {
			showPostQuery = false
			showSchedules = false
		}

		// This must run before setupViewPager, which opens the pager at tabIndex.
		readIntentTab()
		setupViewPager()
	}

	private val overviewFragment: OverviewFragment
		get() = overviewFragmentLazy.value

	private val servicesFragment: ServicesFragment
		get() = servicesFragmentLazy.value

	val navigationMenuItemId: Int
		get() = R.id.action_profile

	val bottomNavigationLayoutRes: Int
		get() = R.layout.bottom_navigation_view

	fun isBottomNavEnabled(): Boolean = false

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		val inflater = menuInflater
		inflater.inflate(R.menu.menu_help, menu)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == R.id.action_help) {
			HelpAnalytics.trackHelpClicked(ScreenType.EDIT_BIZ_INFO)
			val intent = Intent(Intent.ACTION_VIEW, HelpUrlBuilder().buildHelpUri())
			// Limiting the intent to this app's package means only an activity inside this app can
			// handle the help link.
			intent.setPackage(packageName)
			intent.addCategory(Intent.CATEGORY_BROWSABLE)
			startActivity(intent)
		}
		return super.onOptionsItemSelected(item)
	}
}
