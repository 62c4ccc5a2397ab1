/*
 * Base screen for the app's activities. It applies the chosen language to the context, funnels
 * intent launches through preferSingleResolvedActivity, and keeps one shared progress dialog
 * behind many loading aliases. It also handles toolbar, theme, back navigation and Play in-app
 * updates. onCreate sets the layout, records the language and registers contractObserver, which
 * startForResult and startSenderForResult need. onStart schedules the user key and may start an
 * update flow on appUpdateManager. onResume tracks the screen, reloads on a language change,
 * enqueues background work, may show the consent dialog and re-offers a restart when an update has
 * already downloaded.
 */
package com.evrodex.businessapp.base.feature.common.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.analytics.ScreenName
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.dialog.ConsentDialogFragment
import com.evrodex.businessapp.base.feature.common.extensions.isLollipop
import com.evrodex.businessapp.base.feature.common.extensions.preferSingleResolvedActivity
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.DateUtil
import com.evrodex.businessapp.base.feature.common.util.LocaleContextWrapper
import com.evrodex.businessapp.base.feature.common.util.RemoteConfigHelper
import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import com.evrodex.businessapp.base.feature.common.util.WorkerSyncHelper
import com.evrodex.businessapp.base.feature.fcm.worker.FcmTokenWorker
import com.evrodex.businessapp.base.feature.splashscreen.SplashScreenActivity
import com.evrodex.businessapp.base.util.ContractObserver
import com.evrodex.chat.utils.AppPreferences as ChatPreferences
import constants.PrefKeys
import app.data.AppPreferences
import app.analytics2.CommonEvents
import app.analytics2.ThemeEvents
import app.analytics2.UpdateConsentTracker
import app.analytics.firebase.GoogleAnalyticsTracker
import kotlinx.coroutines.flow.collectLatest
import model.SellerType
import app.notification2.FcmManager
import app.notification2.TopicSubscriber
import timber.log.Timber
import app.token.work.FirebaseTokenScheduler
import app.token.work.LoginUserKeyScheduler
import app.tracking.work.WorkScheduler
import update.InstallStateListener
import java.util.Locale

abstract class BaseActivity : AppCompatActivity(), InstallStateListener {
    /**
     * Stays null unless onStart finds a soft update with in-app updates allowed, and every use is
     * null-safe, so the update and restart paths do nothing without it.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Counts back presses on a task root that has no parent activity; it returns to 0 only when
     * the task is moved back.
     */
    private var backPressCount = 0
    /**
     * Holds the last short toast so the next showToast can cancel it instead of queueing behind
     * it.
     */
    private var toast: Toast? = null
    /**
     * Assigned in onCreate; calling startForResult or startSenderForResult before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contractObserver: ContractObserver
    /**
     * Language code the instance was built with; refreshLanguage compares it with the chosen one
     * on each resume.
     */
    private var currentLanguage = ""
    /**
     * The single progress dialog shared by every loading and progress alias below.
     */
    private var loadingDialog: MaterialDialog? = null

    /**
     * Sent as the screen-view name on every onResume.
     */
    abstract fun getScreenName(): ScreenName
    
    protected open fun isTransparentStatusBar() = false
    protected open fun isEdgeToEdge() = false

    /**
     * The language wrapper is applied before super, so every resource this activity resolves uses
     * the chosen language. This runs before onCreate.
     */
    override fun attachBaseContext(newBase: Context) {
        val lang = SettingsPreferences.getChosenLanguage()
        val context = LocaleContextWrapper(newBase).wrapWithLanguage(lang)
        super.attachBaseContext(context)
        Timber.d("attachBaseContext()")
    }

    fun setFragment(resId: Int, fragment: Fragment) = addFragment(resId, fragment, "")

    override fun startActivity(intent: Intent?) {
        // Every plain launch passes through the preferSingleResolvedActivity extension before
        // reaching the platform.
        val safeIntent = intent.preferSingleResolvedActivity
        super.startActivity(safeIntent)
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        val safeIntent = intent.preferSingleResolvedActivity
        super.startActivityForResult(safeIntent, requestCode)
    }

    /**
     * A null fragment is ignored. commitAllowingStateLoss lets the change go through after state
     * is saved without throwing, but the change may be lost on restore.
     */
    fun replaceFragment(resId: Int, fragment: Fragment?) {
        print(resId)
        fragment?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(resId, it)
                .commitAllowingStateLoss()
        }
    }

    /**
     * A null fragment is ignored, and tag may be null or empty, as in setFragment.
     */
    fun addFragment(resId: Int, fragment: Fragment?, tag: String?) {
        fragment?.let {
            supportFragmentManager
                .beginTransaction()
                .add(resId, it, tag)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Adds a fragment with no container view. The isAdded check stops the same instance being
     * added twice, but a new instance with the same tag would still be added.
     */
    fun addFragmentIfAbsent(fragment: Fragment?, tag: String) {
        fragment?.let {
            if (!it.isAdded) supportFragmentManager.beginTransaction()
                .add(it, tag).commitAllowingStateLoss()
        }
    }

    /** The layout that onCreate shows; 0 leaves setting the content to the subclass. */
    protected open fun getLayoutId(): Int = 0

    fun showLoading() {
        // Uses the literal text "Loading" and lets the user cancel it.
        showProgressDialog("Loading", true)
    }

    fun showProgressDialog(
        msg: String,
        isCancelable: Boolean,
    ) {
        // If a dialog is already on screen, its text and cancelability are updated in place, so
        // repeated calls never stack dialogs. A dismissed one is replaced by a new indeterminate
        // dialog.
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.setContent(msg)
            loadingDialog?.setCancelable(isCancelable)
        } else {
            loadingDialog = MaterialDialog
                .Builder(this).content(msg)
                .progress(true, 0).cancelable(
                    isCancelable,
                ).progressIndeterminateStyle(false)
                .show()
        }
    }

    fun dismissLoadingDialog() {
        // No-op if no dialog was ever shown. The reference is kept, and the next show builds a
        // fresh dialog because isShowing is false.
        loadingDialog?.dismiss()
    }

    fun showLoading(show: Boolean) {
        if (show) showLoading() else dismissLoadingDialog()
    }

    /**
     * This and every alias below resolve to showProgressDialog or dismissLoadingDialog, so they
     * all drive the same dialog. showProgress and hideProgress are open for subclasses to
     * override.
     */
    fun showLoading(msg: String, isCancelable: Boolean) = showProgressDialog(msg, isCancelable)

    fun hideLoading() = dismissLoadingDialog()

    fun hideProgressDialog() = dismissLoadingDialog()

    fun loading(show: Boolean) = showLoading(show)

    open fun showProgress() = showLoading()

    fun showProgress(show: Boolean) = showLoading(show)

    open fun hideProgress() = dismissLoadingDialog()

    fun setProgressVisible(visible: Boolean) = showLoading(visible)

    fun dismissProgressDialog() = dismissLoadingDialog()

    fun setLoading(loading: Boolean) = showLoading(loading)

    fun showLoader(loading: Boolean = true) = showLoading(loading)

    fun hideLoader() = dismissLoadingDialog()

    fun showProgressMessage(message: String, isCancelable: Boolean) = showProgressDialog(message, isCancelable)

    /** Whether the toolbar shows the up arrow. */
    open fun isBackNavigationEnabled() = true

    /** Shows [message] in the progress dialog, as the fragments' showMessage does. */
    open fun showMessage(message: String?) {
        // A null message is ignored. Otherwise the text is shown in the cancelable progress
        // dialog, replacing any loading text already showing.
        message?.let { showProgressDialog(it, true) }
    }

    fun isNetworkAvailable(): Boolean = AppUtils.isNetworkConnected(this)

    /** False once the activity is finishing or destroyed: late results must not touch its views. */
    fun isActivityActive() = !isFinishing && !isDestroyed

    /** Takes the layout's toolbar as the action bar, with the up arrow. */
    open fun setupToolbar() {
        // If the layout has no R.id.toolbar, findViewById returns null and no support action bar
        // is set. The up arrow then depends on whatever action bar the theme provides.
        findViewById<Toolbar>(R.id.toolbar)?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(isBackNavigationEnabled())
    }

    fun setToolbarTitle(title: String?) {
        // Unlike setActionBarTitles, a null title here is passed straight to the action bar.
        supportActionBar?.title = title
    }

    fun showToast(message: String?) {
        if (message == null) return
        toast?.cancel()
        // Cancelling the previous toast first means rapid calls show only the latest message.
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
    }

    protected open fun showLongToast(message: String?) {
        if (message == null) return
        // Not stored in toast, so showToast cannot cancel it.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    protected fun setActionBarTitles(title: String?, subtitle: String?) {
        // Null values leave the existing title or subtitle unchanged.
        title?.let { supportActionBar?.title = it }
        subtitle?.let { supportActionBar?.subtitle = it }
    }

    // nightMode is the theme choice: 0 = system default, 1 = light, 2 = dark
    fun applyNightMode(nightMode: Int) {
        when (nightMode) {
            0 -> {
                ThemeEvents.trackSystemDefaultThemeClicked()
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }

            1 -> {
                ThemeEvents.trackLightThemeClicked()
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            2 -> {
                ThemeEvents.trackDarkThemeClicked()
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }

        // The choice is also saved in the chat preferences. -1 stores 0 without changing the night
        // mode or tracking anything, and other values change nothing. Example: applyNightMode(2)
        // tracks the dark click, sets MODE_NIGHT_YES and stores 2.
        when (nightMode) {
            -1, 0 -> ChatPreferences.putInt(PrefKeys.darkThemeKey, 0)
            1 -> ChatPreferences.putInt(PrefKeys.darkThemeKey, 1)
            2 -> ChatPreferences.putInt(PrefKeys.darkThemeKey, 2)
        }
    }

    protected fun isAppUpdateEnabled(): Boolean {
        return AppUtils.isNetworkConnected(this)
    }

    /**
     * Fetches update info asynchronously. If a flexible update is available, it tracks the dialog
     * and starts the Play flow; the user's answer arrives in onActivityResult under
     * REQ_CODE_FLEXIBLE_UPDATE. Otherwise it falls back to the app's own dialog with false. A
     * failed fetch has no listener and shows nothing.
     */
    private fun startFlexibleUpdate() {
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                UpdateConsentTracker.inAppUpdatesDialogue(ScreenName.APP_UPDATE)
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    REQ_CODE_FLEXIBLE_UPDATE
                )
            } else {
                AppUtils.showUpdateDialog(false, this)
            }
        }
    }

    /**
     * Same as startFlexibleUpdate, but for the IMMEDIATE type with its own request code. The
     * fallback dialog is called with true.
     */
    private fun startImmediateUpdate() {
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                UpdateConsentTracker.inAppForceUpdatesDialogue(ScreenName.APP_UPDATE)
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    REQ_CODE_IMMEDIATE_UPDATE
                )
            } else {
                AppUtils.showUpdateDialog(true, this)
            }
        }
    }

    override fun onInstallStateChanged(installState: InstallState) {
        // Fires through the listener registered in onStart once a flexible download finishes.
        // onResume offers the same toast and restart dialog for a download that finished while the
        // screen was away.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            showToast(getString(R.string.download_complete))
            showRestartDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both OK and CANCELED set the override, and once it is set onStart and showConsentDialog
        // skip their update and consent checks. Any other result code leaves it unset, so the
        // prompt can come back on the next start.
        if (requestCode == REQ_CODE_FLEXIBLE_UPDATE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    UpdateConsentTracker.inAppUpdatesYesClick(ScreenName.APP_UPDATE)
                    AppPreferences.setEnabledOverride(true)
                }

                Activity.RESULT_CANCELED -> {
                    UpdateConsentTracker.inAppUpdatesNoClick(ScreenName.APP_UPDATE)
                    AppPreferences.setEnabledOverride(true)
                }
            }
        }
        if (requestCode == REQ_CODE_IMMEDIATE_UPDATE) {
            // For the immediate flow, only acceptance is tracked and no preference changes.
            when (resultCode) {
                Activity.RESULT_OK -> UpdateConsentTracker.appForceUpdateYes(ScreenName.APP_UPDATE)
            }
        }
    }

    private fun showRestartDialog() {
        // Not cancelable, so the only way out is Restart, which asks the update manager to install
        // the downloaded update.
        MaterialDialog.Builder(this)
            .content(getString(R.string.restart_the_app))
            .positiveText(R.string.action_restart)
            .cancelable(false)
            .onPositive { dialog, _ ->
                UpdateConsentTracker.inAppUpdatesRestartClick(ScreenName.APP_UPDATE)
                appUpdateManager?.completeUpdate()
                dialog.dismiss()
            }
            .show()
    }

    override fun onBackPressed() {
        // There are four cases. A task root with a declared parent rebuilds the parent stack and
        // starts it. A non-root gets normal back handling. A root with no parent warns on the
        // first press and moves the task to the back on the next. There is no time window: press
        // one sets the count to 1 and shows the toast, and press two, whenever it comes, moves the
        // task back and resets the count to 0.
        val upIntent = NavUtils.getParentActivityIntent(this)
        if (isTaskRoot && upIntent != null) {
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities()
        } else if (!isTaskRoot) {
            super.onBackPressed()
        } else if (backPressCount >= 1) {
            moveTaskToBack(true)
            backPressCount = 0
        } else {
            // First back press on the task root only warns; the second one leaves
            showToast(getString(R.string.press_back_to_exit))
            backPressCount++
        }
    }

    /**
     * Open so subclasses can change what the toolbar up arrow does, since onOptionsItemSelected
     * routes home presses here.
     */
    open fun navigateBack() {
        onBackPressed()
    }

    open fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If nothing has focus, a null window token is passed.
        inputMethodManager.hideSoftInputFromWindow(
            currentFocus?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow is consumed here and never reaches super.
        if (item.itemId == android.R.id.home) {
            navigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("BaseActivity - onResume(): ${this.javaClass.simpleName}")
        // The screen view is sent on every resume, not only the first.
        GoogleAnalyticsTracker.trackScreenView(this, getScreenName().name)
        // May call recreate, but the steps below still run in this instance.
        refreshLanguage()
        scheduleFcmTokenUpdate()
        setUserPropertiesOnce()
        markAppResumed()
        initAppSession()
        showConsentDialog()
        FirebaseTokenScheduler.schedule()
        // Re-offers a restart for an update that finished downloading while the user was away. It
        // does nothing unless onStart created appUpdateManager.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo != null) {
                when (appUpdateInfo.installStatus()) {
                    InstallStatus.DOWNLOADED -> {
                        showToast(getString(R.string.download_complete))
                        showRestartDialog()
                    }
                }
            }
        }
    }

    private fun setUserPropertiesOnce() {
        // The flag lives on App, so properties are set once per process, whichever activity
        // resumes first.
        if (!App.app.userPropertiesSet) {
            App.app.userPropertiesSet = true
            App.app.setAnalyticsUserProperty()
        }
    }

    private fun markAppResumed() {
        // Shown code only ever sets sessionActive to true, so APP_RESUME is enqueued only on a
        // resume that finds it false.
        if (!App.app.sessionActive) {
            App.app.sessionActive = true
            WorkScheduler.enqueueAppEvent("APP_RESUME")
        }
    }

    private fun initAppSession() {
        // The session work runs only when DateUtil reports a stale ping and a positive app user id
        // is stored.
        if (DateUtil.isPingStale() && AppPreferences.getAppUserId() > 0) {
            WorkScheduler.enqueueUserIdUpdate()
            CommonEvents.trackWorkerStatus()
            FcmManager.createNotificationChannels()
            sendDevicePermissions()
            WorkerSyncHelper().checkAndClearAllCompletedWorker()
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.i("BaseActivity - onStart(): ${this.javaClass.simpleName}")
        // Runs on every start until a user key is stored.
        initTrackingIfNeeded()

        // The override set in onActivityResult, the splash screen and IntrusiveDialogActivity all
        // skip the update check. Only a soft update leads further. A hard update picks the
        // immediate flow, and anything else picks the flexible one.
        if (!AppPreferences.isEnabledOverride() && this !is SplashScreenActivity && !isIntrusiveDialogActivity()) {
            if (AppUtils.isSoftUpdateAvailable()) {
                if (isLollipop() && RemoteConfigHelper.isInAppUpdateEnabled()) {
                    // The old listener is unregistered before a new manager replaces it, so
                    // repeated starts never leave a stale manager calling back.
                    appUpdateManager?.unregisterListener(this)
                    appUpdateManager = AppUpdateManagerFactory.create(this)
                    appUpdateManager?.registerListener(this)
                    if (AppUtils.isHardUpdateAvailable()) {
                        startImmediateUpdate()
                    } else {
                        startFlexibleUpdate()
                    }
                } else {
                    // If in-app updates cannot be used (isLollipop or remote config says no), the
                    // app's own update dialog is used instead.
                    AppUtils.showUpdateDialogIfNeeded(this)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Timber.i("BaseActivity - onStop(): ${this.javaClass.simpleName}")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.i("BaseActivity - onDestroy(): ${this.javaClass.simpleName}")
        // Stops install-state callbacks and closes the shared dialog as the activity goes away.
        appUpdateManager?.unregisterListener(this)
        loadingDialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("BaseActivity - onCreate(): ${this.javaClass.simpleName}")
        // A layout id of 0 or less skips setContentView, leaving it to the subclass.
        if (getLayoutId() > 0) setContentView(getLayoutId())
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Read after super; refreshLanguage compares against this value.
        currentLanguage = SettingsPreferences.getChosenLanguage()
        setupContractObserver()
    }

    private fun setupContractObserver() {
        val registry: ActivityResultRegistry = this.activityResultRegistry
        contractObserver = ContractObserver(registry)
        // Added as a lifecycle observer so it receives this activity's lifecycle events.
        this.lifecycle.addObserver(contractObserver)
    }

    fun startForResult(
        intent: Intent?, callBack: (ActivityResult) -> Unit
    ) {
        // A null intent, or a null result from preferSingleResolvedActivity, returns without
        // launching or calling back.
        val safeIntent = intent.preferSingleResolvedActivity ?: return
        contractObserver.launchIntent(safeIntent) { flow ->
            lifecycleScope.launchWhenStarted {
                flow.collectLatest { activityResult ->
                    activityResult?.let(callBack)
                }
            }
        }
    }

    fun startSenderForResult(
        sender: IntentSender?, callBack: (ActivityResult) -> Unit
    ) {
        // A null sender returns silently. Otherwise results are handled exactly as in
        // startForResult.
        sender ?: return
        contractObserver.launchIntentSender(sender) { flow ->
            lifecycleScope.launchWhenStarted {
                flow.collectLatest { activityResult ->
                    activityResult?.let(callBack)
                }
            }
        }
    }

    private fun initTrackingIfNeeded() {
        if (AppPreferences.getUserKey().isEmpty()) {
            LoginUserKeyScheduler.schedule()
        }
    }

    private fun isIntrusiveDialogActivity(): Boolean {
        val className = this.javaClass.simpleName
        // Matches on the simple class name, so only a class named exactly IntrusiveDialogActivity
        // counts.
        return className == "IntrusiveDialogActivity"
    }

    private fun sendDevicePermissions() {
        WorkScheduler.enqueueDevicePermissionUpdate()
    }

    private fun refreshLanguage() {
        val language = SettingsPreferences.getChosenLanguage()
        // Example: built with "en", now "fr" is chosen, so the activity recreates. The stored
        // value becomes Locale.getDefault().language, and the recreated instance reads the chosen
        // language again in onCreate.
        if (language != currentLanguage) {
            currentLanguage = Locale.getDefault().language
            Timber.d("BaseActivity - refreshLanguage(): ${this.javaClass.simpleName}")
            recreate()
        }
    }

    /**
     * The no-soft-update condition means a start that enters the update path in onStart never also
     * shows the consent dialog here.
     */
    private fun showConsentDialog() {
        if (!AppPreferences.isEnabledOverride()) {
            if (this !is SplashScreenActivity && !isIntrusiveDialogActivity()) {
                if (!AppUtils.isSoftUpdateAvailable()) {
                    // Shown on resume while the stored consent is not NOT_ELIGIBLE and no consent
                    // dialog is already added.
                    if (SettingsPreferences.getBusinessConsent() != SellerType.NOT_ELIGIBLE.id &&
                        supportFragmentManager.findFragmentByTag("Consent") == null) {
                        val consentDialogFragment =
                            ConsentDialogFragment(SettingsPreferences.getBusinessConsent())
                        val fragmentTransaction = supportFragmentManager.beginTransaction()
                        // Not cancelable, and the "Consent" tag is what the lookup above checks to
                        // avoid adding a second one.
                        consentDialogFragment.isCancelable = false
                        consentDialogFragment.show(fragmentTransaction, "Consent")
                    }
                }
            }
        }
    }

    private fun scheduleFcmTokenUpdate() {
        // Runs only with a positive app user id, a registration id, and the token not yet sent.
        if (AppPreferences.getAppUserId() > 0) {
            val isTokenSent = FcmManager.isTokenSentToServer
            if (!isTokenSent && FcmManager.registrationId.isNotEmpty()) {
                val constraints =
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                val fcmWork =
                    OneTimeWorkRequest.Builder(FcmTokenWorker::class.java).setConstraints(constraints)
                        .build()
                // Unique work with KEEP means repeated resumes while the job is pending do not
                // enqueue duplicates. The job waits for a connected network.
                WorkManager.getInstance(App.app)
                    .beginUniqueWork("tag_fcm_update", ExistingWorkPolicy.KEEP, fcmWork)
                    .enqueue()
                // Subscribes every time the unsent-token condition holds, not only when the work
                // is first enqueued.
                TopicSubscriber.subscribeToDefaultTopics()
            }
        }
    }

    companion object {
        /**
         * onActivityResult tells the two update flows apart by these codes, so they must stay
         * distinct.
         */
        protected const val REQ_CODE_FLEXIBLE_UPDATE = 17362
        protected const val REQ_CODE_IMMEDIATE_UPDATE = 17363
    }
}
