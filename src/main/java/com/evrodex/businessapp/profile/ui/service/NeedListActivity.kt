/*
 * Shows the needs mapped to one subcategory. Tapping a need opens AttributeMappingActivity, and a
 * floating button opens EditNeedListActivity. onCreate keeps a fixed order: readIntentExtras fills
 * subCatId, campaign and city state first, then the edit button is wired, then observeNeeds
 * queries NeedViewModel with the subCatId set by then. The campaign and city fields are read again
 * at click time and forwarded, so both onward screens get the context this screen was opened with.
 */
package com.evrodex.businessapp.profile.ui.service

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.ViewIds
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.profile.entity.service.ServiceNeed
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.NeedViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.setLabeledText
import com.evrodex.businessapp.base.feature.core.recyclerview.setItems
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.profile.R
import javax.inject.Inject

class NeedListActivity : BaseActivity() {

  /**
   * This layout manager is handed to setItems each time the list is bound.
   */
  private val layoutManager = LinearLayoutManager(this)
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Stays empty unless a CITY_ID extra arrives; it is forwarded as is to the onward screens.
   */
  private var cityId = ""

  private val viewModel by lazy { // As `by` is used here, it initializes the view model lazily
    ViewModelProvider(this, viewModelFactory).get(NeedViewModel::class.java)
  }

  /**
   * Stays 0 when neither the SubCatId extra nor a valid deep-link parameter is present, and 0 is
   * then passed to getNeeds.
   */
  private var subCatId = 0L
  private var fromCampaign: Boolean = false
  private var campaignId: Long = 0

  override fun getScreenName(): ScreenType {
    return ScreenType.PROFILE_NEED_MAPPING
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_need_list
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    profileComponent().inject(this)
    super.onCreate(savedInstanceState)
    setToolbarTitle(getString(R.string.title_mapped_needs))
    readIntentExtras()
    setupEditButton()
    observeNeeds()
  }

  private fun openAttributeMapping(serviceNeed: ServiceNeed) {
    // The experiment flag picks which analytics event records the tap; navigation is the same
    // either way.
    if (UserSession.isExperimentEnabled()) {
      AnalyticsTracker.trackNeedClickVariant(ScreenType.PROFILE_SERVICE_MAPPING)
    } else {
      AnalyticsTracker.trackNeedClick(ScreenType.PROFILE_SERVICE_MAPPING)
    }
    val intent = Intent(this, AttributeMappingActivity::class.java)
    // Under "needId" the whole ServiceNeed object is passed, not its numeric id.
    intent.putExtra("needId", serviceNeed)
    intent.putExtra("isFromCampaign", fromCampaign)
    intent.putExtra("campaignid", campaignId)
    intent.putExtra("CITY_ID", cityId)
    startActivity(intent)
  }

  private fun readIntentExtras() {
    // The campaign state is read only when a campaignid extra exists. A missing isFromCampaign
    // then defaults to false.
    if (intent.hasExtra("campaignid")) {
      fromCampaign = intent.getBooleanExtra("isFromCampaign", false)
      campaignId = intent.getLongExtra("campaignid", 0)
    }
    if (intent.hasExtra("CITY_ID")) {
      // Precondition: a CITY_ID extra must hold a non-null String. Otherwise getStringExtra
      // returns null and !! throws, outside the try below.
      cityId = intent.getStringExtra("CITY_ID")!!
    }
    intent?.let { if (it.hasExtra("SubCatId")) subCatId = intent.getLongExtra("SubCatId", 0) }
    // A positive deep-link SubCatId overrides the extra. "?SubCatId=42" gives 42. "0" or "-3"
    // returns early and keeps the extra's value. "abc" throws NumberFormatException inside toLong,
    // which is caught, and the extra's value is kept. The return inside let leaves
    // readIntentExtras, which is safe only because this block is the last step.
    try {
      intent?.data?.let {
        val subCatId = it.getQueryParameter("SubCatId") ?: return
        if (subCatId.toLong() <= 0L) return
        this.subCatId = intent?.data?.getQueryParameter("SubCatId")?.toLong() ?: throw NullPointerException()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun setupEditButton() {
    findViewById<FloatingActionButton>(ViewIds.fabEditNeeds).setOnClickListener {
      if (UserSession.isExperimentEnabled()) AnalyticsTracker.trackEditNeedsClickVariant(
          ScreenType.PROFILE_SERVICE_MAPPING
      )
      else AnalyticsTracker.trackEditNeedsClick(
          ScreenType.PROFILE_SERVICE_MAPPING
      )
      val bundle = Bundle()
      // Campaign and city extras go forward only for campaign flows, but SubCatId is sent in every
      // case.
      if (fromCampaign) {
        bundle.putBoolean("isFromCampaign", true)
        bundle.putLong("campaignid", campaignId)
        bundle.putString("CITY_ID", cityId)
      }
      bundle.putLong("SubCatId", subCatId)
      val intent = Intent(this, EditNeedListActivity::class.java)
      intent.putExtras(bundle)
      startActivity(intent)
    }
  }

  private fun showNeeds(needList: List<ServiceNeed>) {
    findViewById<RecyclerView>(ViewIds.recyclerView).apply {
      setHasFixedSize(true)
      setItems(
          needList.toMutableList(),
          R.layout.item_need_list,
          { item ->
            findViewById<TextView>(ViewIds.needName).text = item.name
            findViewById<TextView>(ViewIds.cplValue).setLabeledText(
                getString(R.string.cpl_space),
                StringUtils.formatCurrency(item.cpl)
            )
            // Both branches set visibility, because RecyclerView reuses row views and an earlier
            // item's state would otherwise show through.
            if (item.projectedLeads > 0L) {
              findViewById<TextView>(ViewIds.tvProjectedLeads).apply {
                // The count is appended straight after the string resource, with no extra
                // formatting.
                text = getString(R.string.projected_lead_space) + item.projectedLeads
                visibility = View.VISIBLE
              }
            } else {
              findViewById<TextView>(ViewIds.tvProjectedLeads).apply {
                visibility = View.GONE
              }
            }
            findViewById<Group>(ViewIds.cplGroup).apply {
              // A cpl of zero or less hides the whole CPL group, its label as well as its value.
              visibility = if (item.cpl > 0) View.VISIBLE else View.GONE
            }
            this.tag = item
          },
          {
            openAttributeMapping(this)
          },
          this@NeedListActivity.layoutManager
      )
    }
  }

  private fun observeNeeds() {
    viewModel.getNeeds(subCatId).observe(
        this,
        Observer {
          // A null list emission is ignored, and the previous rows stay on screen.
          it?.let { showNeeds(it) }
        }
    )
  }
}
