/*
 * Shows the leads from the view model as swipeable pages, opens on the lead whose id arrived in
 * the "USER_NEED_REQ_ID" extra, and marks each lead as read when its page is selected. onCreate
 * injects dependencies and reads that id. setupObservers then starts the fetch and registers the
 * read-status observer and page listener. Selecting an unread lead sends a read status through
 * updateLead. When readStatus reports SUCCESS, the lead id in the result is marked read locally on
 * the IO dispatcher. userNeedReqId first holds the requested id, then the id of the last selected
 * lead.
 */
package com.evrodex.businessapp.lead.ui.activity

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.business.leads.core.adapter.LeadPagerAdapter
import leadmodel.Lead
import core.business.app.common.model.lead.LeadItemUtils
import app.business.leads.core.ui.base.BaseFeatureActivity
import app.business.leads.core.viewmodel.LeadQuickViewViewModel
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import resource.ResourceStatus
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.utils.LeadStatusHelper
import com.evrodex.businessapp.lead.ui.fragment.quickview.*
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_lead_quick_view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LeadQuickViewActivity : BaseFeatureActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var mPagerAdapter: LeadPagerAdapter
  private var leadList: List<Lead>? = null
  private var currentPage: Int = 0
  private var userNeedReqId: Long = 0
  private var fetchJob: Job? = null

  private val viewModel: LeadQuickViewViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(LeadQuickViewViewModel::class.java)
  }

  override fun getScreenName(): ScreenType {
    return ScreenType.LEAD_QUICK_VIEW
  }

  override fun getContentLayoutRes(): Int {
    return R.layout.activity_lead_quick_view
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must run before anything reads viewModel, since its lazy delegate needs
    // viewModelFactory on first access.
    activityComponent.inject(this)
    supportActionBar?.hide()
    // Falls back to 0 when the extra is missing, so the pager opens on page 0 unless some lead has
    // id 0.
    userNeedReqId = intent.getLongExtra("USER_NEED_REQ_ID", 0L)
    Timber.d("UserneedReqId : %s", userNeedReqId)
    setupObservers()
  }

  private fun fetchLeadList() {
    // Runs on Main so the adapter and pager are set up on the UI thread; the job is kept so
    // onDestroy can cancel it.
    fetchJob = GlobalScope.launch(Dispatchers.Main) {
      withContext(Dispatchers.IO) {
        // getLeads runs off the main thread, and the coroutine then resumes on Main.
        leadList = viewModel.getLeads()
      }

      // Start on the page of the lead this screen was opened for
      leadList?.forEachIndexed { index, lead ->
        lead.lead?.let { leadModel ->
          if (leadModel.id == userNeedReqId) {
            // The loop never stops early, so with duplicate ids the last match wins: ids [5, 7, 5]
            // with 5 requested give page 2.
            currentPage = index
          }
        }
      }

      leadList?.let {
        mPagerAdapter = LeadPagerAdapter(supportFragmentManager, it)
        vpLeadQuickView.adapter = mPagerAdapter
        Timber.d("Current Page : %d, List Size : %d", currentPage, it.size)
        // A null result skips this whole block and leaves the pager without an adapter, while an
        // empty list closes the screen.
        if (it.isNotEmpty() && currentPage < it.size) {
          vpLeadQuickView.setCurrentItem(currentPage, true)
          // Page 0 is already shown, so no page-selected callback fires for it
          if (currentPage == 0) {
            leadList?.get(currentPage)?.let { lead ->
              onLeadSelected(lead)
            }
          }
        } else {
          finish()
        }
      }
    }
  }

  private fun setupObservers() {
    fetchLeadList()
    // Only a SUCCESS that carries data triggers the local update, using the id from the result
    // rather than userNeedReqId.
    viewModel.readStatus.observe(this, Observer { resource ->
      resource?.let {
        when (it.status) {
          ResourceStatus.SUCCESS -> {
            it.data?.let { info ->
              updateLeadReadStatusLocally(info.leadId)
            }
          }
          ResourceStatus.ERROR -> {
            Timber.e(it.error)
          }

          ResourceStatus.LOADING -> {
            Timber.d("Updating lead(%s) read status", userNeedReqId)
          }
          else -> {}
        }
      }
    })
    vpLeadQuickView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {

      }

      // position indexes leadList directly because the adapter was built from that same list.
      override fun onPageSelected(position: Int) {
        leadList?.let {
          if (it.isNotEmpty()) {
            Timber.d("Current Page UNRID : %s", LeadItemUtils.getLeadId(it[position]))
            leadList?.get(position)?.let { lead ->
              onLeadSelected(lead)
            }
          }
        }
      }

      override fun onPageScrollStateChanged(state: Int) {

      }
    })
  }

  private fun onLeadSelected(lead: Lead) {
    // Tracks the selected lead; the read-status observer marks the id sent for update locally.
    userNeedReqId = LeadItemUtils.getLeadId(lead)
    // A lead with no inner model passes this check, but markLeadAsRead then does nothing for it.
    if (lead.lead?.isRead() != true) {
      markLeadAsRead(lead)
    }
  }

  private fun markLeadAsRead(lead: Lead) {
    if (lead.lead != null && lead.lead?.isRead() != true) {
      // Builds a status entity with the read flag set to true and the lead's timestamp, or 0 when
      // the timestamp is missing.
      val leadEntity = LeadStatusHelper.updateStatus(
        LeadItemUtils.getLeadId(lead),
        true,
        lead.lead?.getTimestamp() ?: 0L
      )
      viewModel.updateLead(leadEntity)
    }
  }

  private fun updateLeadReadStatusLocally(leadId: Long) {
    Timber.d("Updating lead(%s) read status in local", leadId)
    // fetchJob does not track this coroutine, so onDestroy does not cancel it.
    GlobalScope.launch(Dispatchers.Main) {
      withContext(Dispatchers.IO) {
        viewModel.markLeadAsReadLocally(leadId)
      }
    }
  }

  override fun onBackPressed() {
    // The result is set before the default back handling finishes the activity, so the caller
    // receives RESULT_OK.
    setResult(Activity.RESULT_OK)
    super.onBackPressed()
    finish()
  }

  override fun onDestroy() {
    fetchJob?.cancel()
    super.onDestroy()
  }
}
