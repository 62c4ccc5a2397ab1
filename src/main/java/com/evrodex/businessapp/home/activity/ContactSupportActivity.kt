/*
 * Builds the help and support screen: contact rows for calling, chat and email feedback are shown
 * or hidden by FeatureFlags, and an optional tickets list is added. One button either opens the
 * review dialog or submits a support ticket. Calls to the support number go through
 * PermissionsDispatcher: requestCallPermissionAction calls the generated
 * dialPhoneNumberWithPermissionCheck, and onRequestPermissionsResult passes the answer back so
 * dialPhoneNumber or a denial callback runs. Rating moves from showRatingDialogAction through
 * RatingDialog into submitRatingAction, which on success updates business and redraws it with
 * bindBusiness. onCreate must inject before either lazy view model is first read.
 */
package com.evrodex.businessapp.home.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import app.home.core.business.data.business.RatingInfo
import app.home.core.business.data.rating.RatingRequest
import app.home.core.business.dialog.RatingDialog
import app.home.core.business.dialog.ReviewDialogFragment
import viewmodel.TicketViewModel
import com.evrodex.businessapp.home.viewmodel.HomeViewModel
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.common.util.ChatHelper
import com.evrodex.businessapp.base.feature.common.util.FeatureFlags
import com.evrodex.businessapp.base.feature.common.util.extension.drawableOf
import com.evrodex.businessapp.base.feature.common.util.extension.setStartDrawable
import ui.setVisible
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import app.pricing.BusinessComment
import app.pricing.resolveToastMessage
import com.evrodex.businessapp.home.R
import com.evrodex.communication.lib.common.CommonUtil
import com.evrodex.businessapp.home.base.getHomeComponent
import app.logging.AppLogger
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import javax.inject.Inject

/**
 * This annotation makes PermissionsDispatcher generate dialPhoneNumberWithPermissionCheck and the
 * two-argument onRequestPermissionsResult used below, so the annotated permission methods must
 * stay non-private.
 */
@RuntimePermissions
class ContactSupportActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The lazy getter reads viewModelFactory, so first access before
     * getHomeComponent().inject(this) in onCreate throws for the uninitialized lateinit.
     */
    private val homeViewModel:HomeViewModel by lazy {
        ViewModelProvider(this,viewModelFactory).get(HomeViewModel::class.java)
    }
    private val ratingViewModel: TicketViewModel by lazy {
        ViewModelProvider(this,viewModelFactory).get(TicketViewModel::class.java)
    }

    /**
     * showRatingDialogAction reads this only after an isInitialized check, and submitRatingAction
     * is reached only through the dialog that check guards.
     */
    lateinit var business: RatingInfo
    /** The signed-in business, which the review dialog rates. */
    private val businessId: Long get() = UserSession.businessId
    /**
     * Passed together with businessId to every ReviewDialogFragment.newInstance call.
     */
    private var sessionId: Long = 0
    /**
     * Set by showRatingDialogAction; submitRatingAction dismisses it on success, so it relies on
     * the dialog having been created first.
     */
    private lateinit var ratingDialog: RatingDialog


    override fun getScreenName(): ScreenName = ScreenName.CUSTOMER_SUPPORT

    /**
     * Sends a support ticket for the current user and reports the outcome: a spinner during
     * loading, a log line on error, and a toast with the resolved message on success, skipped when
     * data or message is null.
     */
    private fun submitTicket(){
        val request = BusinessComment(
            UserSession.userId,
            508L,
            "",
            ""
        )
        // Each call adds a new observer bound to this activity's lifecycle, so repeated taps each
        // get their own result handling.
        homeViewModel.createTicket(request).observe(this) { resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> showLoading(true)
                ResourceStatus.ERROR -> {
                    showLoading(false)
                    AppLogger.d(resource.message)
                }
                ResourceStatus.SUCCESS -> {
                    showLoading(false)
                    val ticketID = resource.data?.let {
                        it.resolveToastMessage()
                    }
                    ticketID?.let {
                        StringUtils.showToast(ticketID,this@ContactSupportActivity)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The rm_group block shows only when info is non-null and both name and phone are non-empty;
     * for example, name "A" with an empty phone hides it and leaves the texts untouched.
     */
    private fun bindBusiness(info: RatingInfo?) {
        findViewById<Group>(R.id.rm_group).visibility =
            if (info == null || info.name.isNullOrEmpty() || info.phone.isNullOrEmpty())
                View.GONE else
                View.VISIBLE

        // Reads the visibility just set instead of repeating the test; the info != null check is
        // still needed for Kotlin's smart cast.
        if (findViewById<Group>(R.id.rm_group)!!.visibility == View.VISIBLE && info != null) {
            // Both labels are built as HTML and turned into styled text by StringUtils.toSpanned
            // before being set as spannable text.
            val name = "<font color='#737372'>Name: </font><font color='#000'>" + info.name + "</font>"
            val phone = "<font color='#737372'>Contact number: </font><u><b><font color='#0089ff'>" + info.phone + "</font></b></u>"
            findViewById<TextView>(R.id.text_company).setText(StringUtils.toSpanned(this,name), TextView.BufferType.SPANNABLE)
            findViewById<TextView>(R.id.number_company).setText(StringUtils.toSpanned(this,phone), TextView.BufferType.SPANNABLE)

            // A rating of 4 hides the rate-now button and shows a disabled bar at 4.0 with the
            // Rated string filled with 4 and the out_of_5 text. A rating of 0 changes nothing, so
            // views shown earlier stay as they were.
            if (info.rating > 0) {
                findViewById<Button>(R.id.btn_rate_now)!!.visibility = View.GONE
                findViewById<Group>(R.id.rating_block_group)!!.visibility = View.VISIBLE
                findViewById<MaterialRatingBar>(R.id.rb_manager_rating)!!.rating = info.rating.toFloat()
                findViewById<MaterialRatingBar>(R.id.rb_manager_rating)!!.setEnabled(false)
                findViewById<TextView>(R.id.tv_manager_rating).setText(String.format(getString(R.string.Rated), info.rating, getString(R.string.out_of_5)))
            }
        }
    }


    private fun setupViews() {
        // Asks ratingViewModel to refresh and ends the spinner right away, so the indicator does
        // not wait for the result.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.setOnRefreshListener {
            ratingViewModel.refresh(true)
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing = false
        }

        findViewById<EditText>(R.id.et_mobile_number).setText(UserSession.mobileNumber)
        findViewById<TextView>(R.id.tv_call_number).text = FeatureFlags.supportNumber()
        findViewById<EditText>(R.id.et_mobile_number).setStartDrawable(drawableOf(com.evrodex.businessapp.R.drawable.ic_call_grey_24dp))

        findViewById<Button>(R.id.btn_rate_now).setOnClickListener { showRatingDialogAction() }

        findViewById<Group>(R.id.cs_call).setVisible(FeatureFlags.isSupportCallGroupVisible())

        // By the code, cs_chat is shown by isSupportCallVisible and starts the call flow, while
        // cs_email below is shown by isChatEnabled and opens chat.
        findViewById<ConstraintLayout>(R.id.cs_chat).setVisible(FeatureFlags.isSupportCallVisible())
        findViewById<ConstraintLayout>(R.id.cs_chat).setOnClickListener {
            requestCallPermissionAction()
        }
        findViewById<ConstraintLayout>(R.id.cs_email).setVisible(FeatureFlags.isChatEnabled())
        findViewById<ConstraintLayout>(R.id.cs_email).setOnClickListener { openChatAction() }

        findViewById<ConstraintLayout>(R.id.cs_email_feedback).setOnClickListener {
            openEmailFeedbackAction()
        }

        findViewById<Group>(R.id.grp_recent_contact).setVisible(FeatureFlags.isRecentContactVisible())
        // Runs last, so the tickets fragment is added after every contact row is set up.
        setupTicketsFragment()

    }

    private fun requestCallPermissionAction() {
        dialPhoneNumberWithPermissionCheck()
    }

    private fun openChatAction() {

        AnalyticsTracker.trackChat(getScreenName())
        // The flag is checked again at click time, so a flag that turns off while the screen is
        // open produces the disabled message.
        if (FeatureFlags.isChatEnabled()) {
            ChatHelper.openChatHistory(this)
        }else{
            StringUtils.showMessage(getString(R.string.Chat_disabled_temporarily), this)
        }
    }

    private fun openEmailFeedbackAction() {

        AnalyticsTracker.trackEmail(getScreenName())
        startActivity(Intent(this, EmailFeedbackActivity::class.java))
    }

    /**
     * Ratings below 1 are refused with a message. Others are cut down by toInt, so 3.5 is sent as
     * 3. On success the dialog closes and business is updated and redrawn, which hides the
     * rate-now button because the rating is now above 0.
     */
    private fun submitRatingAction(rating: Float) {
        if (rating >= 1) {
            val request = RatingRequest()
            request.businessId = UserSession.businessId
            request.rating = rating.toInt()
            ratingViewModel.submitRating(request).observe(this) { resource ->
                when (resource?.status) {
                    ResourceStatus.SUCCESS -> {
                        ratingDialog.dismiss()
                        showMessage(getString(R.string.submit_success))
                        business.updateRating(request.rating)
                        bindBusiness(business)
                    }
                    ResourceStatus.ERROR -> { AppLogger.d(resource.message) }
                    else -> { }
                }
            }
        } else {
            showMessage(getString(R.string.rating_error))
        }
    }

    private fun updateUnreadChatCount() {
        ChatHelper.updateBadge(findViewById<TextView>(R.id.chatUnreadCountTv),this@ContactSupportActivity)
    }

    /**
     * Returns without any feedback when business is not set or its name or phone is null.
     */
    private fun showRatingDialogAction() {
        if (!::business.isInitialized) return
        val callPartnerName = business.name
        if (callPartnerName != null) {
            val callPartnerCid = business.phone
            if (callPartnerCid != null) {
                ratingDialog = RatingDialog(
                    this,
                    callPartnerName,
                    callPartnerCid,
                    { rating -> submitRatingAction(rating) },
                    { requestCallPermissionAction() }
                )
                ratingDialog.show()
            }
        }
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    fun dialPhoneNumber() {
        AnalyticsTracker.trackCall(getScreenName())
        val phone = FeatureFlags.supportNumber()
        val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone))
        startActivity(callIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_help_support)
        getHomeComponent().inject(this)

        // Opened through a support callback link
        intent?.data?.let {
            // getBooleanQueryParameter falls back to false when the key is missing. A link with
            // CS_Callback=true opens the review dialog only for a positive business id when
            // showReview allows it.
            if (it.getBooleanQueryParameter("CS_Callback",false) == true) {
                if (UserSession.businessId > 0L &&
                    UserSession.showReview()
                ) {
                    ReviewDialogFragment.newInstance(businessId, sessionId).show(supportFragmentManager, "")
                }
            }
        }

        setupViews()
        // Uses the same test as the callback link: while a review is due, the review dialog
        // replaces ticket submission.
        findViewById<Button>(R.id.button).setOnClickListener {
            if (UserSession.businessId > 0L &&
                UserSession.showReview()
            )
                ReviewDialogFragment.newInstance(businessId, sessionId).show(supportFragmentManager, "")
            else {
               submitTicket()
            }
        }
    }

    /**
     * Looked up again on every read, and !! throws if the layout has no nested_scroll_view.
     */
    val nestedScrollView: NestedScrollView
        get() = findViewById<NestedScrollView>(R.id.nested_scroll_view)!!

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Passes the result to PermissionsDispatcher's generated handler. Without it,
        // dialPhoneNumber and the denial callbacks never run after the user answers.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, for example after leaving chat, so the unread badge
        // stays current.
        updateUnreadChatCount()
    }

    override fun getLayoutId(): Int = R.layout.activity_contact_support

    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    fun showPermissionNeverAskAgain() {
        StringUtils.showToast(getString(R.string.permission_call_never_ask_again), this@ContactSupportActivity)
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    fun showPermissionDenied() {
        StringUtils.showToast(getString(R.string.permission_call_denied), this@ContactSupportActivity)
    }

    @OnShowRationale(Manifest.permission.CALL_PHONE)
    fun showPermissionRationale(request: PermissionRequest) {

        // Receives the pending request so the rationale dialog can continue or cancel the
        // permission prompt.
        CommonUtil.showRationaleDialog(this, R.string.permission_call, request)
    }

    private fun setupTicketsFragment() {
        // When the flag is on, a new TicketFragment is placed into the ll_tickets container by
        // that view's id.
        if (FeatureFlags.isTicketsEnabled()) {
            val containerView = findViewById<LinearLayout>(R.id.ll_tickets)
            setFragment(containerView.id, TicketFragment())
        }
    }
}
