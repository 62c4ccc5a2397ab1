/*
 * Runs a paged feedback flow for one lead, collecting a complaint and sending it to the server.
 * onCreate injects dependencies, reads the intent extras and builds the pager. It then loads the
 * lead, using the saved copy if there is one and the network otherwise, and fetches the feedback
 * options that become the first page. Each FeedbackListener callback records the chosen complaint.
 * The flow then either adds a sub-option page or builds a FeedbackRequest and submits it through
 * the view model. The server's action code picks a message sheet, an action sheet or the
 * appointment screen, and every path ends by finishing the activity.
 */
package com.evrodex.businessapp.lead.ui.activity

import leadmodel.lead
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.logging.AppLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrodex.businessapp.base.feature.analytics.event.ExtraKey
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.analytics.event.HelpAnalytics
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import resource.ResourceStatus
import app.help.videos.FaqId
import com.evrodex.businessapp.base.feature.common.ui.widget.NonSwipeablePagerWrapContent
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import ui.setVisible
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment.UserInformationFragment
import core.shared.module.lead.adapter.FeedbackPagerAdapter
import core.shared.module.lead.analytics.FeedbackAnalytics
import core.shared.module.lead.analytics.LeadAnalytics
import core.shared.module.lead.constant.ComplaintAction
import core.shared.module.lead.constant.ComplaintType
import core.shared.module.lead.model.LeadParcelMapper
import core.shared.module.lead.model.complaint.FeedbackComplaint
import core.shared.module.lead.model.complaint.QuotedAmount
import core.shared.module.lead.model.detail.LeadItemUtils
import core.shared.module.lead.model.detail.LeadWrapper
import core.shared.module.lead.model.feedback.FeedbackItemResult
import core.shared.module.lead.model.feedback.FeedbackRequest
import core.shared.module.lead.model.feedback.FeedbackResult
import core.shared.module.lead.model.feedback.FeedbackResultUtils
import app.business.leads.core.ui.base.BaseFeatureActivity
import core.shared.module.lead.ui.feature.feedback.item.FeedbackItemFactory
import core.shared.module.lead.ui.feature.feedback.item.FeedbackListener
import app.business.leads.core.viewmodel.LeadQuickViewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap
import javax.inject.Inject

class LeadFeedbackAutomationActivity : BaseFeatureActivity(), FeedbackListener {

    /**
     * Filled by appComponent().inject in onCreate before super.onCreate, so the lazy viewModel
     * below can use it on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first use only, so nothing may touch viewModel before injection has run.
     */
    private val viewModel: LeadQuickViewViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(LeadQuickViewViewModel::class.java)
    }

    /**
     * Read from the USER_NEED_REQ_ID extra and 0 when absent. fetchLeadDetail treats any value of
     * 0 or below as invalid and loads nothing.
     */
    private var userNeedReqId = 0L
    /**
     * Assigned only by setComplaint when it receives a non-null complaint. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var complaint: FeedbackComplaint
    /**
     * Stays null until the saved or fetched lead arrives. Every reader uses safe calls, so request
     * fields and analytics params are left out while it is null.
     */
    private var lead: LeadWrapper? = null
    private lateinit var adapter: FeedbackPagerAdapter
    /**
     * Updated in onPageSelected. It drives back handling, close-button visibility and
     * moveToNextPage.
     */
    private var currentPosition: Int = 0
    /**
     * Taken from the LEAD_FEEDBACK extra. It is passed to getFeedbackOptions and decides whether
     * submitComplaint sends anything.
     */
    private var isFromLeadList = false
    /**
     * Created on the first lookup in findCachedViewById.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Holds the comment from the latest callback and is sent as request.comment.
     */
    private var complaintText = ""

    /**
     * Each call also attaches a new UserInformationFragment built from this lead.
     */
    private fun setLead(leadVal: LeadWrapper) {
        lead = leadVal
        setFragment(R.id.fl_user_information, UserInformationFragment(leadVal))
    }

    /**
     * Adds a page only when the item has at least one entry or isOnlyList forces it.
     * fetchLeadDetail passes false and type 0, so an empty options result adds no page.
     * setComplaint passes a null item with true and complaint.id, so that page is always added.
     */
    private fun addFeedbackItem(item: FeedbackItemResult?, isOnlyList: Boolean, type: Int) {
        if (item?.items?.isNotEmpty() == true || isOnlyList) {
            val feedbackFragment = FeedbackItemFactory.create(item, isOnlyList, type)
            adapter.addPage(feedbackFragment)
        }
    }

    /**
     * A null complaintVal keeps the earlier complaint. shouldSubmit skips the sub-option check, so
     * (c, "late", true) submits at once even when c.hasSubOptions is true.
     */
    private fun setComplaint(
        complaintVal: FeedbackComplaint?,
        comment: String,
        shouldSubmit: Boolean
    ) {
        if (complaintVal != null) complaint = complaintVal
        complaintText = comment
        if (shouldSubmit) {
            return submitComplaint()
        }

        // Complaints with further options open another page instead of being submitted
        if (complaint.hasSubOptions) {
            addFeedbackItem(null, true, complaint.id)
            moveToNextPage()
        } else submitComplaint()
    }

    /**
     * A null result does nothing, not even analytics. Both message-close codes share one sheet,
     * and the three action-sheet codes share another whose button label and click differ by code.
     * Analytics is tracked for every non-null result, including codes matched by no branch.
     */
    private fun handleFeedbackResult(result: FeedbackResult?) {
        if (result != null) {
            when (ComplaintAction.fromCode(result.actionCode)) {
                ComplaintAction.MESSAGE_SHEET_ERROR_CLOSE -> showMessageSheet(result)
                ComplaintAction.MESSAGE_SHEET_SUCCESS_CLOSE -> showMessageSheet(result)
                ComplaintAction.ACTION_SHEET -> showActionSheet(result)
                ComplaintAction.ACTION_SHEET_ERROR_CLOSE -> showActionSheet(result)
                ComplaintAction.ACTION_SHEET_BACK -> showActionSheet(result)
                ComplaintAction.MESSAGE_SHEET_APPOINTMENT_OPEN -> openAppointment()
                else -> {
                }
            }

            FeedbackAnalytics.trackFeedbackAction(
                getExtraKey(lead),
                result.actionCode,
                StringUtils.toParams("unr" to lead?.lead?.needRequestId)
            )
        }
    }

    /**
     * Used by the close and okay listeners of the action sheet.
     */
    private fun dismissAndFinish(sheet: BottomSheetDialog) {
        sheet.dismiss()
        submitAndClose()
    }

    /**
     * Each guard logs and returns before loading starts. Only the success branch clears the
     * loading state; it adds the options as a page with type 0.
     */
    private fun fetchLeadDetail() {
        if(userNeedReqId<=0){
            AppLogger.error(Exception("Invalid need request id"))
            return
        }
        if (UserSession.getCustomerId() <= 0) {
            AppLogger.error(Exception("Invalid Customer-Id"))
            return
        }

        setLoading(true)
        viewModel.getFeedbackOptions(userNeedReqId, isFromLeadList).observe(this, Observer {
            when (it?.status) {
                ResourceStatus.SUCCESS -> {
                    setLoading(false)
                    addFeedbackItem(it.data, false, 0)
                }
                ResourceStatus.ERROR -> AppLogger.error(it.error)
                ResourceStatus.LOADING -> {
                    AppLogger.debug("Loading")
                }
                else -> {}
            }
        })
    }

    /**
     * isRefresh takes precedence. With true the lead is stored, otherwise shouldSubmit true closes
     * the screen, and with both false the data is not used. The empty string and false are passed
     * to getLeadDetail unchanged.
     */
    private fun fetchLead(userNeedReqId: Long, isRefresh: Boolean, shouldSubmit: Boolean) {
        viewModel.getLeadDetail(userNeedReqId, "", false).observe(this, Observer { result ->
            when (result.status) {
                ResourceStatus.SUCCESS -> {
                    result.data?.let {
                        if (isRefresh)
                            setLead(it)
                        else if (shouldSubmit)
                            submitAndClose()
                    }
                    AppLogger.debug("SUCCESS")
                }
                ResourceStatus.ERROR -> AppLogger.error(result.error)
                ResourceStatus.LOADING -> AppLogger.debug("Loading")
                else -> AppLogger.error(Exception("fetch lead detail failed"))
            }
        })
    }

    /**
     * Passes ExtraKey.LEAD_FEEDBACK to LeadItemUtils together with the lead, which may be null.
     */
    private fun getExtraKey(lead: LeadWrapper?): ExtraKey = LeadItemUtils.getExtraKey(
        lead,
        ExtraKey.LEAD_FEEDBACK
    )

    /**
     * Missing extras default to 0 and false.
     */
    private fun readIntentExtras() {
        intent?.run {
            userNeedReqId = getLongExtra("USER_NEED_REQ_ID", 0)
            isFromLeadList = getBooleanExtra("LEAD_FEEDBACK", false)
        }
    }

    /**
     * The adapter is lateinit and must exist before fetchLeadDetail or setComplaint add pages.
     * That is why onCreate calls this method first.
     */
    private fun setupViews() {
        (findCachedViewById(R.id.btn_close) as Button).setOnClickListener { finish() }
        window.decorView.setBackgroundColor(this.resources.getColor(R.color.trans_black))
        adapter = FeedbackPagerAdapter(supportFragmentManager)
        (findCachedViewById(R.id.viewpager) as NonSwipeablePagerWrapContent).adapter = adapter
        (findCachedViewById(R.id.viewpager) as NonSwipeablePagerWrapContent).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The close button is shown only on the first page.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                (findCachedViewById(R.id.btn_close) as Button).setVisible((position == 0))
            }
        })
        ActivityUtils.setStartDrawable(findCachedViewById(R.id.etQuotedAmt) as EditText,R.drawable.ic_rupee_indian,R.color.black)
        // Use the locally stored lead when available, otherwise load it
        GlobalScope.launch(Dispatchers.Main) {
            // getSavedLead runs on the IO dispatcher. setLead runs back on main because it
            // attaches a fragment.
            val leadDetail = withContext(Dispatchers.IO) {
                viewModel.getSavedLead(userNeedReqId)
            }
            if (leadDetail != null) setLead(leadDetail)
            else fetchLead(userNeedReqId, isRefresh = true, shouldSubmit = false)
        }
    }

    /**
     * Does nothing when the lead or its inner lead is null. Inside run, `this` is the inner lead,
     * so the intent context needs the qualified activity reference. The parcel is mapped from that
     * inner lead, and finish removes this screen from the back stack.
     */
    private fun openAppointment() {
        lead?.lead?.run {
            val intent = Intent(this@LeadFeedbackAutomationActivity, SetAppointmentActivity::class.java)
            intent.putExtra("USER_NEED_REQ_ID", needRequestId)
            intent.putExtra("ID", id)
            val parcel = LeadParcel()
            LeadParcelMapper.map(
                parcel,
                this
            )
            intent.putExtra("LEAD_PARCEL", parcel)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Tracks the click, opens the help URI and then finishes with the need request id as the
     * result.
     */
    private fun openHelp() {
        LeadAnalytics.trackHelpClicked(
            getExtraKey(lead), getScreenType(), StringUtils.toParams("unr" to lead?.lead?.needRequestId)
        )
        val helpIntent = Intent(Intent.ACTION_VIEW, HelpUrlBuilder().getHelpUri())
        // Restricting the package means only this app's components can resolve the ACTION_VIEW
        // intent.
        helpIntent.`package` = packageName
        helpIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(helpIntent)
        submitAndClose()
    }

    private fun openFeedbackVideo() {
        LeadAnalytics.trackVideoClicked(
            getExtraKey(lead), getScreenType(), StringUtils.toParams("unr" to lead?.lead?.needRequestId)
        )
        // The AppConfig flag chooses between the video URI and the feedback URI.
        val url =
            if (AppConfig.isVideoFeedbackEnabled()) HelpUrlBuilder().getVideoUri() else HelpUrlBuilder().getFeedbackUri()
        val helpIntent = Intent(Intent.ACTION_VIEW, url)
        helpIntent.`package` = packageName
        helpIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(helpIntent)
        submitAndClose()
    }

    /**
     * Advances one page with animation. For example, with currentPosition 0 and one child, 1 >= 1
     * holds and the pager moves to item 1.
     */
    private fun moveToNextPage() {
        if ((findCachedViewById(R.id.viewpager) as ViewGroup).childCount >= currentPosition + 1) {
            (findCachedViewById(
                R.id.viewpager
            ) as NonSwipeablePagerWrapContent).setCurrentItem(currentPosition + 1, true)
        }
    }

    /**
     * Reuses the launching intent as the result data, adding should_show_jcr set to true.
     */
    private fun returnShouldShowJcr() {
        val intent: Intent = intent
        intent.putExtra("should_show_jcr", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun submitComplaint() {
        // A local snapshot of the lateinit field, which must already be set by setComplaint.
        val complaint = complaint
        setLoading(true)
        val request = FeedbackRequest(userNeedReqId)
        // Lead fields are copied only when a lead is loaded, and a null categoryName becomes "".
        lead?.lead?.run {
            request.businessId = businessId
            request.categoryId = categoryId
            request.categoryName = categoryName ?: ""
            request.cityId = cityId
            request.localityId = localityId
        }

        request.complaintTypeId = complaint.typeId
        request.comment = complaintText
        request.complaintTitle = complaint.title

        // The request is sent only when the screen was opened with the LEAD_FEEDBACK flag. A
        // quoted amount is attached only when the field is non-empty, wrapped with two empty
        // strings.
        if (isFromLeadList) {
            if ((findCachedViewById(R.id.etQuotedAmt) as EditText).text.isNotEmpty()) {
                val quotedAmount = (findCachedViewById(R.id.etQuotedAmt) as EditText).text.toString()
                request.quotedAmount =
                    QuotedAmount(quotedAmount, "", "")
            }
            return submitFeedback(request)
        }
    }

    /**
     * Nothing happens while the lead is null. If feedback was already provided, a toast is shown
     * and the screen closes without a network call.
     */
    private fun submitFeedback(feedbackRequest: FeedbackRequest) {
        lead?.lead?.run {
            if (!is_feedback_provided) {
                viewModel.submitFeedback(feedbackRequest).observe(this@LeadFeedbackAutomationActivity,
                    Observer {
                        when (it?.status) {
                            ResourceStatus.SUCCESS -> {
                                setLoading(false)
                                LeadAnalytics.trackFeedbackSubmitted(
                                    getExtraKey(this@LeadFeedbackAutomationActivity.lead),
                                    getScreenType(),
                                    StringUtils.toParams("unr" to this@LeadFeedbackAutomationActivity.lead?.lead?.needRequestId)
                                )
                                // A failed response shows its message and closes. On success the
                                // lead is fetched again with isRefresh false. For
                                // CUSTOMER_NOT_PICKING, shouldSubmit is true, so fetchLead closes
                                // the screen and the result sheet is skipped. Every other type
                                // goes to handleFeedbackResult while that fetch runs.
                                it.data?.let { response ->
                                    if (response.isSuccess) {
                                        fetchLead(
                                            this@LeadFeedbackAutomationActivity.userNeedReqId,
                                            isRefresh = false,
                                            shouldSubmit = feedbackRequest.complaintTypeId == ComplaintType.CUSTOMER_NOT_PICKING.code
                                        )
                                        if (feedbackRequest.complaintTypeId != ComplaintType.CUSTOMER_NOT_PICKING.code)
                                            handleFeedbackResult(response)
                                    } else {
                                        StringUtils.showToast(
                                            response.message,
                                            this@LeadFeedbackAutomationActivity
                                        )
                                        submitAndClose()
                                    }
                                }
                            }
                            ResourceStatus.ERROR -> AppLogger.error(it.error)
                            ResourceStatus.LOADING -> {
                                AppLogger.debug("Loading")
                            }
                            else -> {}
                        }
                    }
                )
            } else {
                setLoading(false)
                StringUtils.showToast(
                    getString(R.string.feedback_provided_error),
                    this@LeadFeedbackAutomationActivity
                )
                submitAndClose()
            }
        }
    }

    /**
     * Returns RESULT_OK with the need request id that LeadItemUtils derives from the current lead.
     */
    private fun submitAndClose() {
        val intent = Intent()
        intent.putExtra("USER_NEED_REQ_ID", LeadItemUtils.getUserNeedReqId(lead))
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Shows the server message with only the okay button. Tapping it dismisses the sheet and
     * closes the screen.
     */
    private fun showMessageSheet(result: FeedbackResult?) {
        result?.run {
            val view: View =
                layoutInflater.inflate(R.layout.bottomsheet_feedback_message, null)
            val sheet = BottomSheetDialog(this@LeadFeedbackAutomationActivity)
            view.findViewById<TextView>(R.id.tvDescription).text = message
            view.findViewById<Group>(R.id.group_action).visibility = View.GONE
            view.findViewById<Button>(R.id.btnOkay).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.btnOkay).setOnClickListener(DismissSheetListener(sheet,this@LeadFeedbackAutomationActivity))
            sheet.setContentView(view)
            sheet.show()
        }
    }

    /**
     * Uses the same layout as the message sheet, but shows the action group and hides the okay
     * button. Tapping the close text dismisses and finishes. The action button reads view_locality
     * for ACTION_SHEET, view_service for ACTION_SHEET_ERROR_CLOSE, and ok for any other code,
     * including ACTION_SHEET_BACK.
     */
    private fun showActionSheet(result: FeedbackResult?) {
        result?.run {
            val view: View =
                layoutInflater.inflate(R.layout.bottomsheet_feedback_message, null)
            val sheet = BottomSheetDialog(this@LeadFeedbackAutomationActivity)
            view.findViewById<TextView>(R.id.tvDescription).text = message
            view.findViewById<Group>(R.id.group_action).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.btnOkay).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_close).setOnClickListener(SheetCloseListener(sheet,this@LeadFeedbackAutomationActivity,this))
            view.findViewById<Button>(R.id.btnOkay).setOnClickListener(SheetOkListener(sheet,this@LeadFeedbackAutomationActivity,this));
            view.findViewById<Button>(R.id.btnSubmitAction).text =
                when (FeedbackResultUtils.getAction(this)) {
                    ComplaintAction.ACTION_SHEET -> getString(R.string.view_locality)
                    ComplaintAction.ACTION_SHEET_ERROR_CLOSE -> getString(R.string.view_service)
                    else -> getString(R.string.ok)
                }
            view.findViewById<Button>(R.id.btnSubmitAction).setOnClickListener(SheetActionListener(sheet,this@LeadFeedbackAutomationActivity,this));
            sheet.setContentView(view)
            sheet.show()
        }

    }

    /**
     * The Boolean named position is passed on as shouldSubmit. Selection analytics runs only for a
     * non-null title, and it runs after setComplaint, which may already have started a submission.
     */
    override fun onComplaintSubmitted(
        complaint: FeedbackComplaint?,
        comment: String,
        position: Boolean
    ) {
        setComplaint(complaint, comment, position)

        complaint?.title?.let { remarks ->
            FeedbackAnalytics.trackComplaintSelected(
                getExtraKey(lead), remarks, StringUtils.toParams("unr" to lead?.lead?.needRequestId)
            )
        }
    }

    override fun getScreenName(): ScreenType {
        return ScreenType.LEAD_FEEDBACK_AUTOMATION
    }

    override fun getContentLayoutRes(): Int = R.layout.activity_lead_feedback

    /**
     * On a later page, back removes the current page and re-selects that same index instead of
     * leaving. On the first page the default back handling runs.
     */
    override fun onBackPressed() {
        if (currentPosition > 0) {
            adapter.removePage(currentPosition)
            (findCachedViewById(R.id.viewpager) as NonSwipeablePagerWrapContent).setCurrentItem(
                currentPosition,
                true
            )
        } else super.onBackPressed()
    }

    // Looks up views once and keeps them by id
    override fun findCachedViewById(id: Int): View? {
        // A null result from findViewById is stored but fails the null check, so that id is looked
        // up again on the next call.
        if (viewCache == null) viewCache = HashMap()
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that fields are ready. Extras are read before
        // setupViews because the coroutine there uses userNeedReqId.
        appComponent().inject(this)
        super.onCreate(savedInstanceState)
        readIntentExtras()
        setupViews()
        fetchLeadDetail()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_feedback, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The help item opens the FAQ URI with a FaqId extra. Every item still falls through to
        // the superclass.
        if (item.itemId == R.id.action_help) {
            HelpAnalytics.trackHelpOpened(getScreenType())
            val helpIntent = Intent(Intent.ACTION_VIEW, HelpUrlBuilder().getFaqUri())
            helpIntent.`package` = packageName
            helpIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            helpIntent.putExtra("FaqId",FaqId.FEEDBACK_JCR_VIDEO_ID.id)
            startActivity(helpIntent)
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Okay-button handler: dismisses the sheet and then finishes with the result.
     */
    private class DismissSheetListener(private val sheet:BottomSheetDialog,private val activity:LeadFeedbackAutomationActivity):View.OnClickListener{
        override fun onClick(v: View) {
            sheet.dismiss()
            activity.submitAndClose()
        }
    }

    /**
     * Closes through dismissAndFinish whatever the result holds.
     */
    private class SheetCloseListener(
        private val sheet: BottomSheetDialog,
        private val activity: LeadFeedbackAutomationActivity,
        result: FeedbackResult
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            activity.dismissAndFinish(sheet)
        }
    }

    /**
     * Behaves the same as the close listener and ignores the result.
     */
    private class SheetOkListener(
        private val sheet: BottomSheetDialog,
        private val activity: LeadFeedbackAutomationActivity,
        result: FeedbackResult
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            activity.dismissAndFinish(sheet)
        }
    }

    private class SheetActionListener(
        private val sheet: BottomSheetDialog,
        private val activity: LeadFeedbackAutomationActivity,
        private val result: FeedbackResult
    ) :
        View.OnClickListener {
        /**
         * The sheet is dismissed first. ACTION_SHEET opens the video or feedback page, ERROR_CLOSE
         * opens help, and BACK returns should_show_jcr. Any other code only dismisses the sheet
         * and leaves the screen open.
         */
        override fun onClick(v: View?) {
            sheet.dismiss()
            when (FeedbackResultUtils.getAction(result)) {
                ComplaintAction.ACTION_SHEET -> activity.openFeedbackVideo()
                ComplaintAction.ACTION_SHEET_ERROR_CLOSE -> activity.openHelp()
                ComplaintAction.ACTION_SHEET_BACK -> activity.returnShouldShowJcr()
                else -> return
            }
        }
    }


}
