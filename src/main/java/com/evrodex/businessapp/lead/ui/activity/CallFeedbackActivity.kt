/*
 * Shows a post-call feedback bottom sheet for one lead and sends the user onward based on the
 * chosen answer. onCreate reads the lead id from the intent, loads the lead on the IO dispatcher
 * through the view model, then builds the sheet back on the main thread. Each of the four buttons
 * logs an analytics event and a feedback record, may open another screen or dial, then dismisses
 * the sheet and finishes the activity. Cancelling the sheet or swiping it hidden also finishes the
 * activity, so the screen lasts only as long as the sheet.
 */
package com.evrodex.businessapp.lead.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.base.feature.common.util.extension.loadDrawable
import views.setDrawable
import com.evrodex.businessapp.base.feature.tracking.FeedbackTracker
import com.evrodex.businessapp.lead.R
import leadutil.CallHelper
import app.business.lead.core.model.copy
import leadmodel.Lead
import core.business.app.common.model.lead.LeadItemUtils
import app.business.shared.core.analytics.events.LeadAnalytics
import app.business.leads.core.ui.base.BaseFeatureActivity
import app.business.leads.core.viewmodel.LeadQuickViewViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallFeedbackActivity : BaseFeatureActivity() {

    /**
     * Lead id from the "NEED_ID" extra, 0 when the extra is absent; it is used both to fetch the
     * lead and as the id string sent with each feedback record.
     */
    private var needId = 0L
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy delegate reads viewModelFactory on first use, so nothing may touch viewModel before
     * inject runs in onCreate.
     */
    private val viewModel: LeadQuickViewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LeadQuickViewViewModel::class.java)
    }

    override fun getScreenName() = ScreenType.LEAD_FEEDBACK

    override fun getContentLayoutRes(): Int = R.layout.activity_call_feedback

    /**
     * Back closes the whole screen at once instead of first dismissing the sheet.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the coroutine below, whose call to viewModel needs the injected
        // factory.
        appComponent().inject(this)
            // Portrait is requested on every SDK level except Android O (API 26), where the
            // orientation is left unchanged.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // Don't rotate on this activity
        }
        setUpViews()
        needId = intent.getLongExtra("NEED_ID", 0L)
        // The fetch runs off the main thread, and the sheet is built on Main because it touches
        // views; a null result still builds the sheet.
        GlobalScope.launch(Dispatchers.Main) {
            val lead = withContext(Dispatchers.IO) {
                viewModel.fetchLead(needId)
            }
            buildFeedbackSheet(lead)
        }
    }

    /**
     * isPdc true skips the thank-you toast; only the call-again button passes true.
     */
    private fun trackFeedback(feedback: String, isPdc: Boolean = false) {
        FeedbackTracker.track(feedback, needId.toString())
        if (isPdc.not())
            StringUtils.showToast(getString(R.string.thank_your_feedback), this)
    }

    private fun dismissSheetAndFinish(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.dismiss()
        finish()
    }

    /**
     * Does nothing when lead is null; when leadInfo is null, all three extras are put as null.
     */
    private fun startSetAppointmentActivity(lead: Lead?) {
        lead?.apply {
            val intent = Intent(this@CallFeedbackActivity, SetAppointmentActivity::class.java)
            intent.putExtra("USER_NEED_REQ_ID", leadInfo?.userNeedReqId)
            intent.putExtra("ID", leadInfo?.id)
            intent.putExtra(
                "LEAD_PARCEL",
                leadInfo?.let { LeadParcel().apply { copy(it) } }
            )
            startActivity(intent)
        }
    }

    /**
     * Same parcel copy as above, plus a flag telling AddNoteActivity it was opened from call
     * feedback.
     */
    private fun startAddNoteActivity(lead: Lead?) {
        lead?.apply {
            val intent = Intent(this@CallFeedbackActivity, AddNoteActivity::class.java)
            intent.putExtra(
                "LEAD_PARCEL",
                leadInfo?.let { LeadParcel().apply { copy(it) } }
            )
            intent.putExtra("IS_CALL_FEEDBACK", true)
            startActivity(intent)
        }
    }

    private fun buildFeedbackSheet(lead: Lead?) {
        val view = layoutInflater.inflate(R.layout.bottomsheet_call_feedback, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        dialog.show()
        // Back or an outside tap cancels the dialog, and that also finishes the activity.
        dialog.setOnCancelListener {
            dismissSheetAndFinish(dialog)
        }

        // Container view that the material bottom sheet dialog creates; the !! throws if it is not
        // found.
        val bottomSheet: FrameLayout = dialog.findViewById(com.evrodex.businessapp.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens fully expanded so every option is visible without dragging.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet down to hidden ends the screen the same way as cancelling.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissSheetAndFinish(dialog)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Lookups may return null; a missing button just gets no listener.
        val btnOne = dialog.findViewById<Button>(R.id.btnOne)
        val btnTwo = dialog.findViewById<Button>(R.id.btnTwo)
        val btnThree = dialog.findViewById<Button>(R.id.btnThree)
        val btnFour = dialog.findViewById<Button>(R.id.btnFour)
        btnFour?.apply {
            setDrawable(loadDrawable(this@CallFeedbackActivity, R.drawable.ic_new_call_available_icon))
        }
        // The next screen is started before finish(), so it opens as this activity closes.
        btnOne?.setOnClickListener {
            LeadAnalytics.trackEvent(LeadItemUtils.getLeadId(lead), "LEAD_CONVERTED", "Converted lead? Fix appointment")
            trackFeedback("Converted lead? Fix appointment")
            startSetAppointmentActivity(lead)
            dismissSheetAndFinish(dialog)
        }

        btnTwo?.setOnClickListener {
            LeadAnalytics.trackEvent(LeadItemUtils.getLeadId(lead), "LEAD_NOT_CONVERTED", "Not converted lead")
            trackFeedback("Not converted lead")
            dismissSheetAndFinish(dialog)
        }

        btnThree?.setOnClickListener {
            LeadAnalytics.trackEvent(LeadItemUtils.getLeadId(lead), "LEAD_FOLLOW_UP", "Needs follow-up? Set a reminder")
            trackFeedback("Needs follow-up? Set a reminder")
            startAddNoteActivity(lead)
            dismissSheetAndFinish(dialog)
        }

        btnFour?.setOnClickListener {
            LeadAnalytics.trackEvent(LeadItemUtils.getLeadId(lead), "LEAD_CALL_AGAIN", "CALL AGAIN")
            // No toast here, since the user is sent straight to the dialer; nothing is dialled
            // when the lead or its mobile number is null.
            trackFeedback("CALL AGAIN", true)
            (lead?.leadInfo?.mobileNumber)?.let { phNo ->
                CallHelper.dial(phNo, this)
            }
            dismissSheetAndFinish(dialog)
        }
    }
}
