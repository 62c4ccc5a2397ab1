/*
 * Entry screen that shows the app name, a version label and a status bar colour, then takes one of
 * three paths in onCreate: an intro screen when the stored intro has fewer than five pages, a
 * notification route when the launch intent carries a Google message id, or a timed hop to
 * dashboard or login. The timed path keeps its Handler in navigationHandler so that onDestroy can
 * cancel the pending hop. Each path that runs to completion calls finish, so the splash does not
 * stay on the back stack.
 */
package com.evrodex.businessapp.base.feature.splashscreen

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.analytics.ScreenName
import app.analytics.events.SettingsEvents
import app.analytics2.NavigationEvents
import app.data.AppPreferences
import app.notification.EvrodexNotification
import app.notification2.applyNudgeData
import app.notification2.createOpenPendingIntent
import app.notification2.fillFromDataMap
import app.notification2.routeByTemplateType
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivitySplashScreenBinding
import com.evrodex.businessapp.base.feature.claim.ui.DashboardActivity
import com.evrodex.businessapp.base.feature.common.extensions.extrasToMap
import com.evrodex.businessapp.base.feature.common.extensions.hasGoogleMessageId
import com.evrodex.businessapp.base.feature.common.extensions.logExtras
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.common.util.ChatHelper
import com.evrodex.businessapp.base.feature.login.ui.login.LoginActivity
import intro.IntroStore
import timber.log.Timber

/**
 * This is the wait, in milliseconds, before the stored user id is checked; it is converted to Long
 * for postDelayed.
 */
private const val SPLASH_SCREEN_DELAY_MS = 2000

class SplashScreenActivity : BaseActivity() {

  override fun getScreenName(): ScreenName = ScreenName.SPLASH_SCREEN

  private lateinit var binding: ActivitySplashScreenBinding

  /**
   * Only scheduleNavigation sets this. It is null on the intro and notification paths and after
   * onDestroy, so the cleanup there does nothing in those cases.
   */
  private var navigationHandler: Handler? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySplashScreenBinding.inflate(layoutInflater)
    setContentView(binding.root)
    title = getString(R.string.app_name)
    // statusBarColor exists only from API 21, hence the guard.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window?.statusBarColor = ContextCompat.getColor(this, R.color.primary_dark)
    }
    // The number is a fixed string appended straight after the localized version label, with no
    // separator added here.
    binding.tvVersionCode.text = getString(R.string.version) +
            "14402"
    AppPreferences.setEnabledOverride(false)
    ChatHelper.startFirebaseInit()
    NavigationEvents.trackSplashOpen(getScreenName())
    // Order matters: the intro check wins over a notification launch, and only a plain launch
    // reaches the timed navigation.
    when {
      shouldShowIntro() -> startPlayCoreMissingSplitsActivity()
      intent.hasGoogleMessageId() -> handleNotificationIntent()
      else -> scheduleNavigation()
    }
    // This runs after whichever branch was taken, so the standby click is tracked even when finish
    // has already been requested.
    intent?.data?.let { uri ->
      when (uri.getQueryParameter("isFromAppStandby")) {
        "AppStandby" -> SettingsEvents.appStandbyClick(getScreenName())
      }
    }
  }

  /**
   * Converts the launch extras into a string map, turning null values into empty strings, and
   * feeds that same map through each notification step before sending the resulting pending
   * intent. Any exception is only logged, and the splash closes either way.
   */
  private fun handleNotificationIntent() {
    logExtras(intent, javaClass.simpleName)
    try {
      val data = intent.extrasToMap().mapValues { it.value.orEmpty() }
      EvrodexNotification()
        .fillFromDataMap(data)
        .applyNudgeData(data)
        .routeByTemplateType(data)
        .createOpenPendingIntent()
        .send()
    } catch (e: Exception) {
      Timber.d(e)
    }
    finish()
  }

  /**
   * True when the stored intro holds fewer than five pages; for example, four pages gives true and
   * sends the user to the intro path.
   */
  private fun shouldShowIntro() = IntroStore.get(this).pages.size < 5
  private fun startPlayCoreMissingSplitsActivity() {
    val intent = Intent(this, PlayCoreMissingSplitsActivity::class.java)
    // CLEAR_TOP together with SINGLE_TOP reuses an existing instance in the task instead of
    // stacking a new one.
    intent.addFlags(
      Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    )
    startActivity(intent)
    finish()
  }

  private fun scheduleNavigation() {
    // myLooper is the main looper when called from onCreate, and the fallback covers a null. The
    // handler is kept so that onDestroy can remove the callback.
    Handler(Looper.myLooper() ?: Looper.getMainLooper()).also { navigationHandler = it }.postDelayed({
      // Any positive stored user id counts as signed in; zero or a negative value goes to login.
      if (AppPreferences.appUserId > 0)
        startDashboardActivity()
      else
        startLoginActivity()
    }, SPLASH_SCREEN_DELAY_MS.toLong())
  }

  private fun startDashboardActivity() {
    val bundle = Bundle()
    val mainIntent = Intent(this, DashboardActivity::class.java)
    mainIntent.putExtras(bundle)
    startActivity(mainIntent)
    finish()
    finish()
  }

  private fun startLoginActivity() {
    val bundle = Bundle()
    val loginIntent = Intent(this, LoginActivity::class.java)
    loginIntent.putExtras(bundle)
    startActivity(loginIntent)
    finish()
  }

  override fun onDestroy() {
    // Removing the pending callback means that leaving within the delay does not start dashboard
    // or login from a destroyed activity.
    navigationHandler?.removeCallbacksAndMessages(null)
    navigationHandler = null
    super.onDestroy()
  }

}
