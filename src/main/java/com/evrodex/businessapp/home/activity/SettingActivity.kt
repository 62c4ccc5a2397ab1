/*
 * Runs the settings screen. onCreate reads each stored preference once, sets every switch to
 * match, and only then attaches the listeners. It also shows or hides option groups based on
 * feature config and on permission or access checks. Each switch change writes the new value to
 * AppPreferences, logs an analytics event and calls DataSyncManager.sync(); the suggestion switch
 * also subscribes or unsubscribes through HomeViewModel. Rows made of a title, a description and
 * an arrow all share onClick, which sends them to the locale screen, the system notification or
 * overlay settings, or the access request.
 */
package com.evrodex.businessapp.home.activity

import timber.log.Timber
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.home.helper.SystemAccessManager
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.home.helper.BroadcastType
import com.evrodex.businessapp.home.helper.SuggestionRequest
import com.evrodex.businessapp.home.viewmodel.HomeViewModel
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.AppPreferences
import com.evrodex.businessapp.home.helper.AppStandbyHelper
import com.evrodex.businessapp.base.feature.common.util.DeviceUtils
import ui.setVisible
import response.ApiResponse
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.home.helper.PermissionChecks
import com.evrodex.businessapp.home.helper.DataSyncManager
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import com.evrodex.businessapp.home.base.getHomeComponent
import com.evrodex.businessapp.home.R
import javax.inject.Inject

/**
 * The activity is itself the one click listener for every tappable row, so onClick must tell the
 * rows apart by view id.
 */
class SettingActivity : BaseActivity(), View.OnClickListener {

    /**
     * Filled by getHomeComponent().inject in onCreate; because it is lateinit, reading it before
     * that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access and cached after that; the provider is scoped to this activity, so it
     * hands back the same HomeViewModel across configuration changes. The first access can only
     * come from the suggestion switch listener, which runs after injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    /**
     * Logs the settings screen event, then starts ChangeLocaleActivity on top of this one.
     */
    private fun openChangeLocale() {
        AnalyticsTracker.trackScreen(ScreenName.SETTINGS)
        startActivity(Intent(this@SettingActivity, ChangeLocaleActivity::class.java))
    }

    /**
     * Tries up to three screens in order. The first two use the same action but pass the package
     * under different extra keys, and the second also passes the app uid. If neither
     * PermissionChecks test passes, it falls back to this app's details screen, addressed by a
     * package: URI.
     */
    private fun openNotificationSettings() {
        if (PermissionChecks.hasPackageNotificationSettings()) {
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            startActivity(intent)
        } else if (PermissionChecks.hasUidNotificationSettings()) {
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        } else {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        }
    }

    /**
     * Opens the overlay permission screen for this package only when canDrawOverlays() returns
     * true; otherwise the tap does nothing. The caller ID group is shown under the same check.
     */
    private fun openOverlayPermissionSettings() {
        if (PermissionChecks.canDrawOverlays()) {
            startActivity(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
            )
        }
    }

    /**
     * Builds a request for the current business. transformerIds is a one-element array, so
     * business id 42 gives [42]; the request also carries the stored category ids, the suggestion
     * broadcast id and a source label naming this screen. The returned LiveData is observed with
     * this activity as lifecycle owner, so callbacks stop once the activity is destroyed. Only a
     * SUCCESS resource is logged; any other status is ignored.
     */
    private fun subscribeSuggestion() {
        val suggestionRequest = SuggestionRequest()
        suggestionRequest.transformerIds =
            longArrayOf(UserSession.getBusinessId())

        suggestionRequest.categoryIds = UserSession.getCategoryIds()
        suggestionRequest.browseAllId = BroadcastType.BROADCAST_SUGGESSTION.toId()
        suggestionRequest.source = "Subscribed from App setting"
        viewModel.subscribeToSuggestions(suggestionRequest)
            .observe(this@SettingActivity, Observer<Resource<ApiResponse>> { resource ->
                if (resource != null && resource.status === ResourceStatus.SUCCESS) {
                    Timber.d("Suggestion Subscribed ....%s", resource.data.toString())
                }
            })
    }


    /**
     * Mirrors subscribeSuggestion with the same fields except the source label, sent to
     * unsubscribeFromSuggestions; the result is handled the same way, logging only on SUCCESS.
     */
    private fun unsubscribeSuggestion() {
        val suggestionRequest = SuggestionRequest()
        suggestionRequest.transformerIds =
            longArrayOf(UserSession.getBusinessId())

        suggestionRequest.categoryIds = UserSession.getCategoryIds()
        suggestionRequest.browseAllId = BroadcastType.BROADCAST_SUGGESSTION.toId()
        suggestionRequest.source = "UnSubscribed from App setting"
        viewModel.unsubscribeFromSuggestions(suggestionRequest)
            .observe(this@SettingActivity, Observer<Resource<ApiResponse>> { resource ->
                if (resource != null && resource.status === ResourceStatus.SUCCESS) {
                    Timber.d("%s%s", "Suggestion unSubscribed ....", resource.data.toString())
                }
            })
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.SETTINGS
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * super.onBackPressed() runs first. MoreNavigationActivity is then started with
     * FLAG_ACTIVITY_CLEAR_TOP, so an existing instance in the task is brought forward and the
     * activities above it are cleared.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this@SettingActivity, MoreNavigationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before anything that reads viewModelFactory, which is only reached through the
        // lazy viewModel.
        getHomeComponent().inject(this@SettingActivity)
        title = getString(R.string.settings)

        // Read once at creation and not read again in onResume, so the switches show the values
        // stored at that time.
        val isContactPopupActive: Boolean = AppPreferences.isPopupNotification()
        val isLockScreenActive: Boolean = AppPreferences.isLockScreenNotification()
        val isCustomToneActive: Boolean = AppPreferences.isCustomTone()
        val isCallRecordingActive: Boolean = AppPreferences.isCallRecordSettingEnabled()

        findViewById<TextView>(R.id.callerId).setOnClickListener(this@SettingActivity)
        findViewById<TextView>(R.id.callerIdTitle).setOnClickListener(this@SettingActivity)
        findViewById<ImageView>(R.id.callerIdArrow).setOnClickListener(this@SettingActivity)

        findViewById<TextView>(R.id.switch_SelectLanguageTitle)
            .setOnClickListener(this@SettingActivity)
        findViewById<TextView>(R.id.switch_selectLanguage)
            .setOnClickListener(this@SettingActivity)
        findViewById<ImageView>(R.id.switch_selectLanguage_arrow)
            .setOnClickListener(this@SettingActivity)

        findViewById<TextView>(R.id.notificationTitle).setOnClickListener(this@SettingActivity)
        findViewById<TextView>(R.id.notificationDesc).setOnClickListener(this@SettingActivity)
        findViewById<ImageView>(R.id.notificationArrow).setOnClickListener(this@SettingActivity)
        findViewById<View>(R.id.warning).setOnClickListener(this@SettingActivity)

        // isChecked is set here, before the listeners below are attached, so restoring the stored
        // state fires no listener and causes no preference write, analytics event or sync.
        val contactPopupActiveSwitch: SwitchCompat = findViewById(R.id.mySwitch_Popup)
        contactPopupActiveSwitch.isChecked = isContactPopupActive

        val lockScreenSwitchButton: SwitchCompat = findViewById(R.id.mySwitchLockScreen)
        lockScreenSwitchButton.isChecked = isLockScreenActive

        val customToneSwitchButton: SwitchCompat = findViewById(R.id.mCustomToneSwitch)
        customToneSwitchButton.isChecked = isCustomToneActive

        val suggestedLeadInfoSwitch: SwitchCompat = findViewById<SwitchCompat>(R.id.suggestedLeadSwitch)
        suggestedLeadInfoSwitch.isChecked = AppPreferences.isLeadSuggestionsEnabled()
        // When the feature is off, the group is hidden, but the switch is still set from
        // preferences and still gets its listener.
        findViewById<Group>(R.id.leadInfoSwitch).setVisible(AppConfig.isSuggestedLeadFeatureEnabled())

        val systemAccessManager: SystemAccessManager? = SystemAccessManager.instance()
        // A null instance counts as no access, and the && short-circuit means hasAccess is never
        // called on it.
        val accessGranted = systemAccessManager != null && systemAccessManager.hasAccess(this)
        findViewById<Group>(R.id.notificationForTerm).setVisible(accessGranted)

        val overlayPermission = PermissionChecks.canDrawOverlays()
        findViewById<Group>(R.id.callerIdView).setVisible(overlayPermission)

        val callRecordingSwitch = findViewById<SwitchCompat>(R.id.mySwitch_callRecording)
        callRecordingSwitch.isChecked = isCallRecordingActive

        // App Standby
        findViewById<Group>(R.id.lead_app_standby_switch_view).setVisible(AppConfig.isAppStandbyEnabled())
        // The stored value is applied only when the feature is on; otherwise the group is hidden
        // and the switch keeps its layout default.
        if (AppConfig.isAppStandbyEnabled()) {
            findViewById<SwitchCompat>(R.id.appStandbySwitch).apply {
                isChecked = AppPreferences.isStandbySettingEnabled()
            }
        }

        // Always show repeat notification on lead
        findViewById<Group>(R.id.alwaysShowNotification).setVisible(
            AppConfig.isRepeatNotificationEnabled()
        )

        if (AppConfig.isRepeatNotificationEnabled()) {
            findViewById<SwitchCompat>(R.id.repeatNotificationSwitch).apply {
                isChecked = AppPreferences.isRepeatNotificationSettingEnabled()
            }
        }

        // The first three switch listeners write their preference, set the settings-changed flag
        // and sync. Their two branches differ only in the boolean and the analytics event. Here
        // the event is logged before the writes; in the next two listeners it is logged after.
        contactPopupActiveSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AnalyticsTracker.trackPopupOn(getScreenName())
                AppPreferences.setPopupNotification(true)
                AppPreferences.setSettingsChanged(true)
                DataSyncManager.sync()
            } else {
                AnalyticsTracker.trackPopupOff(getScreenName())
                AppPreferences.setPopupNotification(false)
                AppPreferences.setSettingsChanged(true)
                DataSyncManager.sync()
            }
        }
        lockScreenSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppPreferences.setLockScreenNotification(true)
                AppPreferences.setSettingsChanged(true)
                AnalyticsTracker.trackLockScreenOn(getScreenName())
                DataSyncManager.sync()
            } else {
                AppPreferences.setLockScreenNotification(false)
                AppPreferences.setSettingsChanged(true)
                AnalyticsTracker.trackLockScreenOff(getScreenName())
                DataSyncManager.sync()
            }
        }

        customToneSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppPreferences.setCustomTone(true)
                AppPreferences.setSettingsChanged(true)
                AnalyticsTracker.trackCustomToneOn(getScreenName())
                DataSyncManager.sync()
            } else {
                AppPreferences.setCustomTone(false)
                AppPreferences.setSettingsChanged(true)
                AnalyticsTracker.trackCustomToneOff(getScreenName())
                DataSyncManager.sync()
            }
        }

        // The preference is stored before branching, so it is already saved when the subscribe or
        // unsubscribe request goes out; this listener may also be the first to access viewModel.
        suggestedLeadInfoSwitch.setOnCheckedChangeListener { _, isChecked ->
            AppPreferences.setLeadSuggestionsEnabled(isChecked)
            if (isChecked) {
                AnalyticsTracker.trackSuggestionOn(getScreenName())
                subscribeSuggestion()
                DataSyncManager.sync()
            } else {
                unsubscribeSuggestion()
                AnalyticsTracker.trackSuggestionOff(getScreenName())
                DataSyncManager.sync()
            }
        }

        // From this switch on, listeners write only their own preference and sync, without setting
        // the settings-changed flag.
        callRecordingSwitch.setOnCheckedChangeListener { _, isChecked ->

            AppPreferences.saveCallRecordSettingEnabled(isChecked)
            if (isChecked) {
                AnalyticsTracker.trackCallRecordingOn(getScreenName())
                DataSyncManager.sync()
            } else {
                AnalyticsTracker.trackCallRecordingOff(getScreenName())
                DataSyncManager.sync()
            }
        }

        // App Standby
        findViewById<SwitchCompat>(R.id.appStandbySwitch).run {
            // Attached whether or not the standby feature is enabled. After the preference is
            // stored, AppStandbyHelper.enable or disable is called with this activity.
            setOnCheckedChangeListener { _, isChecked ->
                AppPreferences.setStandbySettingEnabled(isChecked)
                if (isChecked) {
                    AppStandbyHelper.enable(this@SettingActivity)
                    AnalyticsTracker.trackAppStandbyOn(getScreenName())
                    DataSyncManager.sync()
                } else {
                    AppStandbyHelper.disable(this@SettingActivity)
                    AnalyticsTracker.trackAppStandbyOff(getScreenName())
                    DataSyncManager.sync()
                }
            }
        }
        // Follows the call recording pattern: store the preference, log the matching event, then
        // sync.
        findViewById<SwitchCompat>(R.id.repeatNotificationSwitch).run {
            setOnCheckedChangeListener { _, isChecked ->
                AppPreferences.setRepeatNotificationSettingEnabled(isChecked)
                if (isChecked) {
                    AnalyticsTracker.trackRepeatNotificationOn(getScreenName())
                    DataSyncManager.sync()
                } else {
                    AnalyticsTracker.trackRepeatNotificationOff(getScreenName())
                    DataSyncManager.sync()
                }
            }
        }

        findViewById<TextView>(R.id.notificationChannelTitle)
            .setOnClickListener(this@SettingActivity)
        findViewById<TextView>(R.id.notificationChannelDesc)
            .setOnClickListener(this@SettingActivity)
        findViewById<ImageView>(R.id.notificationChannelArrow)
            .setOnClickListener(this@SettingActivity)

        // Inside onCreate's own body this is the activity, the same receiver as the
        // this@SettingActivity used above.
        findViewById<TextView>(R.id.switch_autoStart).setOnClickListener(this)
        findViewById<TextView>(R.id.switch_autoStartTitle).setOnClickListener(this)
        findViewById<ImageView>(R.id.switch_autoStart_arrow).setOnClickListener(this)

        // Shown only when hasPackageNotificationSettings() passes, the same test that selects the
        // first branch of openNotificationSettings.
        findViewById<Group>(R.id.notificationChannelView).setVisible(PermissionChecks.hasPackageNotificationSettings())
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, so the group follows DeviceUtils' current answer after
        // the user returns from another screen. The group is shown when isAutoStartSupported()
        // returns false.
        findViewById<Group>(R.id.autoStartSettingView).setVisible(!DeviceUtils.isAutoStartSupported()
        )

    }

    /**
     * A null view matches no branch and is ignored. A null SystemAccessManager instance makes the
     * auto-start rows do nothing. The notification rows and the notification channel rows both
     * lead to openNotificationSettings.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.switch_autoStart, R.id.switch_autoStartTitle,
            R.id.switch_autoStart_arrow -> SystemAccessManager.instance()?.requestAccess(this)
            R.id.switch_selectLanguage, R.id.switch_SelectLanguageTitle, R.id.switch_selectLanguage_arrow
            -> this.openChangeLocale()
            R.id.notificationTitle, R.id.notificationDesc, R.id.notificationArrow, R.id.warning
            -> openNotificationSettings()
            R.id.callerId, R.id.callerIdTitle, R.id.callerIdArrow
            -> openOverlayPermissionSettings()
            R.id.notificationChannelTitle, R.id.notificationChannelDesc, R.id.notificationChannelArrow
            -> openNotificationSettings()
        }
    }


}
