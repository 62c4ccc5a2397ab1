/*
 * Shows a full-screen alert for loaded leads, pages through them in a ViewPager with next and
 * previous buttons, and may play a tone until the user reacts. onCreate sets orientation, starts
 * the tone, configures the window and injects dependencies before super.onCreate, then wires views
 * and listeners. onResume reloads the leads and registers a receiver that closes the alert, and
 * onPause unregisters it. Every button, and the first volume-down press, stops the tone through
 * stopLeadTone. The view button opens a list screen for several leads or a detail screen for one,
 * through a built task stack, and then closes the alert.
 */
package com.evrodex.businessapp.lead.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import app.module.shared.core.analytics.action.ActionTracker
import app.module.shared.core.analytics.event.LeadTracker
import leadmodel.Lead
import app.business.lead.core.model.LeadMapper
import app.business.leads.core.ui.base.BaseFeatureActivity
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.FeatureFlags
import com.evrodex.businessapp.base.feature.common.util.FeatureManager
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.TaskRunner
import ui.ViewUtils
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.base.feature.fcm.receiver.NotificationDismissReceiver
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.db.LeadLocalData
import leadutil.LeadHelper
import com.evrodex.businessapp.lead.utils.ToneController
import com.evrodex.businessapp.lead.utils.notification.IntrusiveNotificationAdapter
import com.evrodex.businessapp.lead.utils.notification.TaskStackHelper
import app.logging.AppLogger
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_intrusive_notification.*

class IntrusiveDialogActivity : BaseFeatureActivity(), View.OnClickListener {

    // Created anew in setupPager on every non-empty load; being lateinit, it stays unset until the
    // first load returns leads.
    private lateinit var intrusiveNotificationAdapter: IntrusiveNotificationAdapter
    // Set by the first volume-down press, so only that press logs analytics and stops the tone;
    // later presses are still swallowed.
    private var toneStopped = false
    override fun getScreenName(): ScreenType {
        return ScreenType.LEAD_INTRUSIVE_ALERT
    }

    // Filled by appComponent().inject(this) in onCreate, ahead of super.onCreate, and read by
    // loadLeads on each resume.
    @Inject
    lateinit var leadLocalData: LeadLocalData
    // Holds the fetched leads in reversed order; it is cleared and refilled on each non-empty
    // load, and the view button decides its target from its size.
    val leadList = ArrayList<Lead>()
    // Replaced with a new receiver on every onResume and released in onPause.
    private lateinit var notificationDismissReceiver: NotificationDismissReceiver

    override fun finish() {
        super.finish()
        // Passing 0 for both animations removes the exit transition, so the alert vanishes at
        // once.
        overridePendingTransition(0, 0)
    }

    override fun onClick(view: View?) {
        // Any navigation click silences the tone. Next adds one with no upper bound here, while
        // previous never goes below 0: from item 2 it goes to 1, from item 0 it stays 0. Any other
        // view id jumps back to the first page.
        stopLeadTone()
        val currentItem = when (view?.id) {
            R.id.buttonNext -> {
                ActionTracker.trackNavigationClicked()
                alertViewpager.currentItem + 1
            }
            R.id.buttonPrevious -> {
                ActionTracker.trackNavigationClicked()
                if (alertViewpager.currentItem > 0) {
                    alertViewpager.currentItem - 1
                } else {
                    0
                }
            }
            else -> 0
        }
        alertViewpager.currentItem = currentItem
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is forced on every API level except 26 (Android O), where the orientation is
        // left unset.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Same condition as stopLeadTone, so each stop call matches a tone that this check could
        // have started.
        if (FeatureFlags.toneDuration() > 0 && FeatureManager.isLeadToneEnabled()) {
            ToneController.startTone()
        }
        // requestWindowFeature and setTheme only take effect before content is added, so the
        // window is set up ahead of super.onCreate.
        setupWindow()
        // Injected before super.onCreate so leadLocalData is ready before any later lifecycle step
        // uses it.
        appComponent().inject(this)
        super.onCreate(savedInstanceState)
        setUpViews()
        setupListeners()
    }

    // Returning true for both volume keys consumes them, so while the alert is open they do not
    // change the volume; every other key goes to the default handling.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // consumed without action
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                // volume down key pressed
                if (!toneStopped) {
                    // The "unr" attribute here carries the user id, while the single-lead path of
                    // the view button sends the lead's needId under the same key.
                    LeadTracker.trackVolumeDown(
                        StringUtils.attributesOf(
                            "unr" to LeadHelper.getUserId()
                        ),
                        getAnalyticsScreen()
                    )
                    stopLeadTone()
                    toneStopped = true
                    AppLogger.logInfo("Lead Tone is stopped by volume down key")
                }
            }

            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // Unregistering an unregistered receiver throws, so unregisterDismissReceiver logs the
        // error instead of crashing in onPause.
        unregisterDismissReceiver()
    }

    override fun onResume() {
        super.onResume()
        // Leads are reloaded on each resume, so returning to the alert shows the leads stored at
        // that moment.
        loadLeads()
        registerDismissReceiver()
    }

    override fun getContentLayoutRes() = R.layout.activity_intrusive_notification

    private fun setupListeners() {
        buttonNext.setOnClickListener(this)
        buttonPrevious.setOnClickListener(this)

        alertViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // position is zero-based and currentPage one-based. With 3 leads: position 0 gives
            // "1/3" with next enabled and previous disabled; position 1 gives "2/3" with both
            // enabled; position 2 gives "3/3" with next disabled and previous enabled.
            override fun onPageSelected(position: Int) {
                val currentPage = position + 1
                pageCount.text = String.format("%s/%s", currentPage, alertViewpager.adapter!!.count)
                if (currentPage == 1) {
                    ViewUtils.tintDrawable(
                        buttonNext.drawable,
                        ViewUtils.colorOf(R.color.navigation_right_enabled)
                    )
                    ViewUtils.tintDrawable(
                        buttonPrevious.drawable,
                        ViewUtils.colorOf(R.color.navigation_left_disabled)
                    )
                }
                if (currentPage > 1) {
                    ViewUtils.tintDrawable(
                        buttonNext.drawable,
                        ViewUtils.colorOf(R.color.navigation_right_enabled)
                    )
                    ViewUtils.tintDrawable(
                        buttonPrevious.drawable,
                        ViewUtils.colorOf(R.color.navigation_left_enabled)
                    )
                }
                // This check comes after the others, so on the last page it overrides the enabled
                // next tint set above.
                if (currentPage == alertViewpager.adapter!!.count) {
                    ViewUtils.tintDrawable(
                        buttonNext.drawable,
                        ViewUtils.colorOf(R.color.navigation_right_disabled)
                    )
                    ViewUtils.tintDrawable(
                        buttonPrevious.drawable,
                        ViewUtils.colorOf(R.color.navigation_left_enabled)
                    )
                }
            }
        })

        // Recorded once per creation, since setupListeners runs only from onCreate.
        LeadTracker.trackAlertShown(
            StringUtils.attributesOf("unr" to LeadHelper.getUserId()),
            getAnalyticsScreen()
        )

        // set click listener for close button
        buttonClose.setOnClickListener {
            stopLeadTone()
            ActionTracker.trackCloseClicked()
            // The close button opens the help URL from HelpUrlBuilder and then closes the alert.
            StringUtils.openUrl(HelpUrlBuilder().build(), this)
            finish()
        }

        // set click listener for dismiss button
        buttonDismiss.setOnClickListener {
            stopLeadTone()
            ActionTracker.trackIgnoreClicked()
            LeadTracker.trackDismissed(
                StringUtils.attributesOf("unr" to LeadHelper.getUserId()),
                getAnalyticsScreen()
            )
            finish()
        }

        // set click listener for view button
        buttonView.setOnClickListener {
            stopLeadTone()
            ActionTracker.trackViewClicked()
            // Does nothing until a load has filled leadList.
            if (leadList.isNotEmpty()) {
                var intent: Intent? = null
                // More than one lead opens the list screen. Exactly one opens the detail screen
                // with a LeadParcel copied from that lead and its needId.
                if (leadList.size > 1) {
                    intent = Intent(this, LeadListActivity::class.java)
                    intent.putExtra("IS_FROM_NOTIFICATION", true)
                    LeadTracker.trackLeadListOpened(
                        StringUtils.attributesOf("unr" to LeadHelper.getUserId()),
                        getAnalyticsScreen()
                    )
                } else {
                    intent = Intent(this, LeadDetailActivity::class.java)
                    val leadParcel = LeadParcel()
                    LeadMapper.copyToParcel(leadParcel, leadList[0])
                    intent.putExtra("LEAD_PARCEL", leadParcel)
                    intent.putExtra("IS_FROM_NOTIFICATION", true)
                    intent.putExtra("NEED_ID", leadList[0].needId)
                    LeadTracker.trackLeadOpened(
                        StringUtils.attributesOf("unr" to leadList[0].needId),
                        getAnalyticsScreen()
                    )
                }
                // A null task stack falls back to opening the home URL. The alert is closed in
                // both cases.
                val taskBuilder = TaskStackHelper.buildTaskStack(intent)
                if (taskBuilder != null) {
                    taskBuilder.startActivities()
                } else {
                    openHomeScreen()
                }
                finish()
            }
        }
    }

    private fun loadLeads() {
        // fetchLeads runs as the TaskRunner executable, and its result reaches the callback. An
        // empty result closes the alert. A result of [A, B, C] is shown in the pager as C, B, A.
        TaskRunner(
            executable = { LeadHelper.fetchLeads(leadLocalData) },
            callback = {
                if (it.isNotEmpty()) {
                    leadList.clear()
                    leadList.addAll(it)
                    leadList.reverse()
                    setupPager(leadList)
                } else {
                    finish()
                }
            }
        ).execute()
    }

    private fun openHomeScreen() {
        // Opens the home URL from HelpUrlBuilder in place of a launched activity stack.
        StringUtils.openUrl(HelpUrlBuilder().buildHomeUrl(), this)
    }

    private fun registerDismissReceiver() {
        // After the base receiver handles the broadcast, the activity finishes. It listens for
        // Intent.ACTION_MAIN broadcasts.
        notificationDismissReceiver = object : NotificationDismissReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                super.onReceive(context, intent)
                this@IntrusiveDialogActivity.finish()
            }
        }
        this.registerReceiver(
            notificationDismissReceiver,
            IntentFilter(Intent.ACTION_MAIN)
        )
    }

    private fun setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The wallpaper theme and the flags that dismiss the keyguard, turn on the screen and show
        // over the lock screen are applied only when shouldShowOverLockScreen is true.
        if (NetworkUtils.shouldShowOverLockScreen()) {
            setTheme(android.R.style.Theme_Wallpaper)
            window.addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            )
        }
    }

    private fun stopLeadTone() {
        // Uses the same guard as the start in onCreate, so the stop is skipped whenever no tone
        // was started.
        if (FeatureFlags.toneDuration() > 0 && FeatureManager.isLeadToneEnabled()) {
            ToneController.stopTone()
        }
    }

    private fun unregisterDismissReceiver() {
        try {
            unregisterReceiver(notificationDismissReceiver)
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
    }

    // The parameter shadows the field, and loadLeads passes the field itself, so the adapter
    // receives that same list.
    private fun setupPager(leadList: ArrayList<Lead>) {
        intrusiveNotificationAdapter = IntrusiveNotificationAdapter(
            leadList = leadList,
            activity = this
        )
        alertViewpager.adapter = intrusiveNotificationAdapter
        // The counter and arrow tints are shown only for more than one lead, and previous starts
        // disabled. With 4 leads it reads "1/4". With one lead the counter row is hidden.
        if (alertViewpager.adapter!!.count > 1) {
            llPageCount.visibility = View.VISIBLE
            ViewUtils.tintDrawable(
                buttonNext.drawable,
                ViewUtils.colorOf(R.color.navigation_right_enabled)
            )
            ViewUtils.tintDrawable(
                buttonPrevious.drawable,
                ViewUtils.colorOf(R.color.navigation_left_disabled)
            )
            pageCount.text = String.format(
                "%s/%s",
                alertViewpager.currentItem + 1,
                alertViewpager.adapter!!.count
            )
        } else {
            llPageCount.visibility = View.GONE
        }
    }
}
