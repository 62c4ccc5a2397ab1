/*
 * Runs a lead-feedback flow: the user picks a complaint page by page in a pager, the choice is
 * checked against rules evaluated over the lead's feedback history, and feedback is then
 * submitted. onCreate reads the request id, builds the pager, starts background loads of the lead
 * and its history, and fetches the first complaint page. Each selection arrives through
 * onComplaintSelected and goes to processComplaint. That method either opens the next page, shows
 * a rule's message or a redirect dialog, or calls submitFeedback. The server's answer decides
 * which closing dialog appears. Rule checks read the lead and history fields, so their results
 * depend on those background loads having finished.
 */
package com.evrodex.businessapp.lead.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import core.shared.module.lead.adapter.FeedbackPagerAdapter
import app.business.shared.core.analytics.events.LeadAnalytics
import app.lead.module.core.analytics.RuleLogger
import app.lead.module.core.constants.ConnectionStatus
import app.lead.module.core.constants.FeedbackAction
import app.lead.module.core.constants.RuleType
import com.evrodex.businessapp.lead.entity.feedback.Complaint
import app.lead.module.core.model.complaint.ComplaintDetail
import app.lead.module.core.model.complaint.ComplaintRule
import core.shared.module.lead.model.feedback.FeedbackRequest
import core.shared.module.lead.model.feedback.FeedbackResult as SubmitResult
import app.lead.module.core.model.feedback.SubmitResultMapper
import leadmodel.LeadHistoryItem
import leadmodel.Lead
import app.lead.module.core.model.lead.toAnalyticsItem
import app.business.leads.core.ui.base.BaseFeatureActivity
import app.lead.module.core.ui.feedback.fragment.ComplaintPageContract
import app.business.leads.core.viewmodel.LeadQuickViewViewModel
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.ui.widget.NonSwipeablePagerWrapContent
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.TaskRunner
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import tracking.EventTracker
import com.evrodex.businessapp.lead.R
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LeadFeedBackActivity : BaseFeatureActivity(), ComplaintPageContract.Listener {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Request id read from the launching intent; 0 means the extra was missing, and loadComplaint
   * then loads nothing.
   */
  private var needRequestId: Long = 0

  private lateinit var mAdapter: FeedbackPagerAdapter
  /**
   * Most recently selected complaint, set in processComplaint and read when the feedback request
   * is built, so a selection must come first.
   */
  private lateinit var mComplaint: Complaint
  /**
   * Pager position kept current by the page listener; moveToNextPage and onBackPressed work
   * relative to it.
   */
  private var currentPage: Int = 0

  /**
   * Lead loaded in the background by setupViewPager; only the RESPONSE_TIME rule reads it.
   */
  private var currentRequest: Lead? = null

  /**
   * Lazy so the factory is only touched after component.inject has filled it in onCreate.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(LeadQuickViewViewModel::class.java)
  }

  private var comment: String = ""

  /**
   * Feedback history of the lead, appended once by a background task and never cleared; every rule
   * type except disabled ones scans it.
   */
  private val feedbackList: MutableList<LeadHistoryItem> = mutableListOf()

  override fun getContentLayoutRes() = R.layout.activity_lead_feedback

  override fun getScreenName() = ScreenType.LEAD_FEEDBACK

  /**
   * Info-type actions get a one-button dialog that closes the screen, and link-type actions get a
   * confirm dialog. Any other code, or a null result, shows nothing and leaves the screen open.
   */
  private fun showFeedbackDialog(result: SubmitResult?) {
    result?.let {
      when (FeedbackAction.fromCode(it.actionCode)) {
        FeedbackAction.SERVICE_ISSUE,
        FeedbackAction.SAFETY_ISSUE, FeedbackAction.PRODUCT_ISSUE -> showInfoDialog(it)

        FeedbackAction.WHATSAPP, FeedbackAction.EMAIL,
        FeedbackAction.REDIRECT -> showConfirmDialog(it)
        else -> {
        }
      }
    }
  }

  /**
   * Disabled rules always pass, and unknown rule types fail. For every type except
   * ATTEMPT_SUCCESS, passing means at least one history item meets the threshold, so an empty
   * history fails them.
   */
  private fun isRuleSatisfied(rule: ComplaintRule): Boolean {
    if (!rule.enabled) return true
    when (RuleType.fromCode(rule.code)) {
      // Passes on the first item whose rating is at or above the threshold; for example, threshold
      // 3 and ratings [1, 4] pass at the second item.
      RuleType.RATING -> {
        feedbackList.forEach {
          if (it.rating >= rule.threshold) {
            return true
          }
        }
      }
      RuleType.RESPONSE_TIME -> {
        feedbackList.forEach {
          // The return false exits the whole function, because forEach is inline. A lead that is
          // missing, has no date, or has a date DateUtils cannot parse fails the rule.
          val createdAt = DateUtils.toCalendar(currentRequest?.leadDetail?.leadDate ?: return false) ?: return false
          val feedbackTime = Date(it.timestamp).time
          val createdAtDate = Date(createdAt.timeInMillis).time
          val elapsedMillis = feedbackTime - createdAtDate
          // toHours truncates, so a lead at 10:00 with feedback at 13:50 gives 3 hours, which
          // passes a threshold of 4 and fails a threshold of 3.
          val elapsedHours = TimeUnit.MILLISECONDS.toHours(elapsedMillis)
          if (elapsedHours < rule.threshold) {
            return true
          }
        }
      }
      // Inverted check: the rule fails when any CONNECTED item has a positive rating at or above
      // the threshold. An empty history therefore passes. For example, threshold 3 with a
      // CONNECTED item rated 4 fails.
      RuleType.ATTEMPT_SUCCESS -> {
        var attemptSuccess = false
        if (feedbackList.isNotEmpty()) {
          feedbackList.forEach {
            if (it.status == ConnectionStatus.CONNECTED.code) {
              if (it.rating > 0 && it.rating >= rule.threshold) {
                attemptSuccess = true
              }
            }
          }
        }
        return !attemptSuccess
      }
      // Counts items rated 0 or more; threshold 2 with ratings [-1, 0, 5] gives a count of 2 and
      // passes.
      RuleType.ATTEMPT_WITHIN_HRS -> {
        var count = 0
        feedbackList.forEach {
          if (it.rating >= 0) {
            count++
          }
        }
        if (count >= rule.threshold) {
          return true
        }
      }
      else -> {
      }
    }
    return false
  }

  /**
   * Evaluates the rules in list order and logs each outcome. It stops at the first failure and
   * returns false with that rule. A null or empty list yields true with no rule. When all rules
   * pass, the pair carries the last rule, which callers ignore because they read the rule only on
   * failure.
   */
  private fun findFailingRule(rules: List<ComplaintRule>?): Pair<Boolean, ComplaintRule?> {
    if (rules.isNullOrEmpty()) {
      return Pair(true, null)
    } else {
      var failedRule: ComplaintRule? = null
      var isRuleSatisfied = true // Assume all rules satisfy

      rules.forEach { rule ->
        isRuleSatisfied = this.isRuleSatisfied(rule)
        failedRule = rule
        val ruleLabel = RuleType.fromCode(rule.code).toString()
        RuleLogger.logRule(ruleLabel, isRuleSatisfied)
        if (!isRuleSatisfied) {
          return Pair(isRuleSatisfied, rule)
        }
      }

      return Pair(isRuleSatisfied, failedRule)
    }
  }

  private fun loadComplaint() {
    // Both guards log at debug level and return without showing progress or any page.
    if (needRequestId <= 0L) {
      Timber.d(Exception("Invalid need request id"))
      return
    } else {
      if (UserSession.getCustomerId() <= 0L) {
        Timber.d(Exception("Invalid Customer-Id"))
        return
      }
    }

    showProgress(true)
    viewModel.loadComplaints(needRequestId).observe(
      this,
      object : Observer<Resource<List<ComplaintDetail>>> {
        // A null resource or status is ignored. Statuses other than SUCCESS and ERROR keep the
        // progress indicator visible.
        override fun onChanged(resource: Resource<List<ComplaintDetail>>?) {
          resource ?: return
          resource.status ?: return
          when (resource.status) {
            ResourceStatus.SUCCESS -> {
              showProgress(false)
              // The first complaint list always fills page 0 and is never a redirect page.
              updateAdapter(resource.data, false, 0)
            }
            ResourceStatus.ERROR -> {
              showProgress(false)
              Timber.d(resource.error)
            }
            else -> {
            }
          }
        }
      }
    )
  }

  /**
   * The shouldSubmit flag bypasses all rule checks. Otherwise, complaints with sub-items or rules
   * must pass the rules before the next page opens. A complaint with follow-ups asks through a
   * dialog first. Complaints with none of these either redirect or submit directly.
   */
  private fun processComplaint(
    complaintDetail: ComplaintDetail?,
    comment: String,
    shouldSubmit: Boolean
  ) {
    val rules = mutableListOf<ComplaintRule>()

    complaintDetail?.run {
      // A null detail leaves mComplaint as set by an earlier call.
      mComplaint = this.complaint!!
      rules.addAll(this.rules)
    }

    this.comment = comment

    if (shouldSubmit) {
      submitFeedback()
      return
    }

    if (mComplaint.hasSubItems() || rules.isNotEmpty()) {
      // An empty rule list passes here, so a complaint with sub-items but no rules always
      // continues to the next page.
      val (satisfied, rule) = findFailingRule(rules)
      if (satisfied) {
        if (mComplaint.isRedirectRequired()) {
          updateAdapter(emptyList(), true, mComplaint.page)
          moveToNextPage()
        } else {
          TaskRunner(
            executable = { viewModel.getSubComplaints(mComplaint.code) },
            callback = {
              updateAdapter(it, false, mComplaint.page)
              moveToNextPage()
            }
          )
            .execute()
        }
      } else {
        rule?.let {
          // A failed ATTEMPT_WITHIN_HRS rule still submits the feedback after logging an event;
          // any other failure only shows the rule's message.
          if (it.code == RuleType.ATTEMPT_WITHIN_HRS.code) {
            EventTracker.logEvent("LEAD_FEED_BACK_AFTER_24_HRS")
            submitFeedback()
          } else {
            showErrorDialog(it)
          }
        }
      }
    } else if (mComplaint.getFollowUpCount() > 0) {
      showRedirectDialog(mComplaint)
    } else {
      if (mComplaint.isRedirectRequired()) {
        updateAdapter(emptyList(), true, mComplaint.page)
        moveToNextPage()
      } else {
        submitFeedback()
      }
    }
  }

  override fun onComplaintSelected(complaintDetail: ComplaintDetail?, comment: String, shouldSubmit: Boolean) {
    processComplaint(complaintDetail, comment, shouldSubmit)
    complaintDetail?.complaint?.category
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    component.inject(this)
    // Injection runs before super.onCreate so the factory exists before anything can reach the
    // lazy viewModel.
    super.onCreate(savedInstanceState)
    title = getString(R.string.title_lead_feedback)

    // Must run first, because the pager's background loads and loadComplaint both use
    // needRequestId.
    readIntentExtras()
    setupViewPager()
    loadComplaint()
  }

  private fun readIntentExtras() {
    needRequestId = intent.getLongExtra("USER_NEED_REQ_ID", 0)
  }

  private fun setupViewPager() {
    mAdapter = FeedbackPagerAdapter(supportFragmentManager)

    // The adapter has to exist before loadComplaint's result reaches updateAdapter.
    findViewById<NonSwipeablePagerWrapContent>(R.id.viewpager).run {
      adapter = mAdapter
      addOnPageChangeListener(
        object : ViewPager.OnPageChangeListener {

          override fun onPageSelected(position: Int) {
            currentPage = position
          }

          override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
          ) {
          }

          override fun onPageScrollStateChanged(state: Int) {

          }
        }
      )
    }
    // These two loads run independently and only fill currentRequest and feedbackList; nothing
    // waits for them before rules are evaluated.
    TaskRunner(
      executable = { viewModel.getLead(needRequestId) },
      callback = { this.setCurrentRequest(it) }
    )
      .execute()

    TaskRunner(
      executable = { viewModel.getFeedbackItems(needRequestId) },
      callback = { this.addFeedbackItems(it) }
    )
      .execute()
  }

  private fun launchTermsUrl() {
    // terms
    val webIntent = Intent(
      Intent.ACTION_VIEW, HelpUrlBuilder().buildTermsUrl()
    )
    // Setting the package limits the VIEW intent to activities of this app, and the screen closes
    // right after launching it.
    webIntent.`package` = packageName
    webIntent.addCategory(Intent.CATEGORY_BROWSABLE)
    startActivity(webIntent)
    finish()
  }

  private fun launchFeedbackUrl() {
    // feedback
    val webIntent = Intent(
      Intent.ACTION_VIEW, HelpUrlBuilder().buildFeedbackUrl()
    )
    webIntent.`package` = packageName
    webIntent.addCategory(Intent.CATEGORY_BROWSABLE)
    // Extra marks the opened page as coming from this screen; otherwise this matches
    // launchTermsUrl.
    webIntent.putExtra("IS_FROM_LEAD_FEEDBACK", true)
    startActivity(webIntent)
    finish()
  }

  private fun moveToNextPage() {
    findViewById<NonSwipeablePagerWrapContent>(R.id.viewpager).setCurrentItem(
      currentPage + 1,
      true
    )
  }

  override fun onBackPressed() {
    // Back from a later page removes that page from the adapter instead of leaving the screen;
    // only page 0 falls through to the default behaviour.
    if (currentPage <= 0) {
      super.onBackPressed()
    } else {
      mAdapter.removePage(currentPage)
      findViewById<NonSwipeablePagerWrapContent>(R.id.viewpager)
        .setCurrentItem(currentPage, true)
    }
  }

  private fun finishWithJcrResult() {
    val intent = this.intent
    // The launching intent is reused as the result data, so the caller gets its original extras
    // plus this flag with RESULT_OK.
    intent.putExtra("should_show_jcr", true)
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  /**
   * The lead is fetched again in the background rather than taken from currentRequest. Its fields
   * are copied only when both the lead and its detail are present, and a null title becomes an
   * empty source. The complaint fields come from mComplaint and the comment from the last
   * selection.
   */
  private fun submitFeedback() {
    TaskRunner(
      executable = { viewModel.getLead(needRequestId) },
      callback = { lead ->
        val request = FeedbackRequest(needRequestId)
        lead?.run {
          val leadDetail = this.leadDetail
          leadDetail?.run {
            request.leadId = leadDetail.id
            request.categoryId = leadDetail.categoryId
            request.source = leadDetail.title ?: ""
            request.customerId = leadDetail.customerId
            request.requestDate = leadDetail.leadDate
          }
        }
        request.complaintId = mComplaint.complaintId
        request.comment = comment
        request.category = mComplaint.category
        showProgress(true)
        viewModel.submitFeedback(request).observe(
          this,
          object : Observer<Resource<SubmitResult?>> {
            override fun onChanged(resource: Resource<SubmitResult?>?) {
              resource ?: return
              resource.status ?: return
              when (resource.status) {
                ResourceStatus.SUCCESS -> {
                  showProgress(false)
                  LeadAnalytics.trackFeedback(lead.toAnalyticsItem())

                  // Forwardable results lead to a dialog and others close the screen. A null
                  // result hides progress but leaves the screen open.
                  resource.data?.let {
                    if (it.isForwardable()) {
                      showFeedbackDialog(it)
                    } else {
                      finish()
                    }
                  }
                }
                // On error the user stays on the current page and can select again.
                ResourceStatus.ERROR -> {
                  showProgress(false)
                  Timber.d(resource.error)
                }
                else -> {
                }
              }
            }
          }
        )
      }
    )
      .execute()
  }

  private fun setCurrentRequest(currentRequest: Lead?) {
    this.currentRequest = currentRequest
  }

  private fun addFeedbackItems(items: List<LeadHistoryItem>) {
    this.feedbackList.addAll(items)
  }

  private inner class ComplaintDialogListener(
    private val complaint: Complaint
  ) : MaterialDialog.SingleButtonCallback {
    /**
     * Positive loads follow-up complaints, using the complaint's follow-up count, in the
     * background and shows them on the next page; negative only dismisses, keeping the current
     * page.
     */
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
      when (which) {
        DialogAction.POSITIVE -> TaskRunner(
          executable = {
            viewModel.getFollowUpComplaints(
              complaint.getFollowUpCount()
            )
          },
          callback = {
            updateAdapter(it, false, complaint.page)
            moveToNextPage()
          }
        )
          .execute()
        DialogAction.NEGATIVE -> {
          dialog.dismiss()
        }
        else -> {
        }
      }
    }
  }

  private fun showInfoDialog(result: SubmitResult?) {
    result?.let {
      // Not cancelable, so OK is the only way out, and it closes the screen.
      MaterialDialog.Builder(this)
        .content(result.message.orEmpty())
        .positiveText("OK")
        .cancelable(false)
        .onAny(object : MaterialDialog.SingleButtonCallback {
          override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            when (which) {
              DialogAction.POSITIVE -> {
                dialog.dismiss()
                finish()
              }
              else -> {
              }
            }
          }
        })
        .show()
    }
  }

  private fun showConfirmDialog(result: SubmitResult?) {
    result?.let {
      MaterialDialog.Builder(this)
        .content(result.message.orEmpty())
        .positiveText("OK")
        .cancelable(false)
        .negativeText("CANCEL")
        .onAny(object : MaterialDialog.SingleButtonCallback {
          override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            when (which) {
              DialogAction.POSITIVE -> {
                // The action is taken from SubmitResultMapper, not from the code used in
                // showFeedbackDialog. EMAIL opens the feedback page, WHATSAPP opens the terms
                // page, and REDIRECT returns a result to the caller.
                SubmitResultMapper.actionFor(result)?.run {
                  when (this) {
                    FeedbackAction.EMAIL -> launchFeedbackUrl()
                    FeedbackAction.WHATSAPP -> launchTermsUrl()
                    FeedbackAction.REDIRECT -> finishWithJcrResult()
                    else -> {
                    }
                  }
                }
              }
              DialogAction.NEGATIVE -> {
                dialog.dismiss()
                finish()
              }
              else -> {
              }
            }
          }
        })
        .show()
    }
  }

  private fun showRedirectDialog(complaint: Complaint) {
    // A complaint without redirect text shows no dialog, so the selection has no visible effect.
    complaint.redirectText?.run {
      MaterialDialog.Builder(this@LeadFeedBackActivity)
        .content(this)
        .positiveText(getString(R.string.redirect))
        .negativeText(getString(R.string.cancel))
        .onAny(ComplaintDialogListener(complaint))
        .show()
    }
  }

  private fun showErrorDialog(rule: ComplaintRule) {
    // The user stays on the current page after OK and can pick another complaint.
    MaterialDialog.Builder(this)
      .content(rule.message.toString())
      .positiveText(getString(com.evrodex.businessapp.R.string.button_ok))
      .onAny { dialog: MaterialDialog, which: DialogAction ->
        when (which) {
          DialogAction.POSITIVE -> dialog.dismiss()
          else -> {
          }
        }
      }
      .show()
  }

  /**
   * Replaces the pages only when there are items or a redirect page is wanted, so a null or empty
   * list without redirect keeps the existing pages. The currentPage parameter is the complaint's
   * page value and shadows the field; an empty list with redirect set still builds a redirect
   * page.
   */
  private fun updateAdapter(items: List<ComplaintDetail>?, redirect: Boolean, currentPage: Int) {
    val shouldUpdateAdapter = items.isNullOrEmpty().not() || redirect
    if (shouldUpdateAdapter) {
      mAdapter.setItems(ComplaintPageContract.create(items, redirect, currentPage))
    }
  }
}
