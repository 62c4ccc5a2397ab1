/*
 * Ends a user session and routes to the login or logout screen. logout(context) clears
 * preferences, Firebase auth, notifications, scheduled work and local files on the calling thread.
 * It then starts a coroutine that deletes the messaging token, signs out the chat clients and
 * empties the database, and it opens the login screen without waiting for that work.
 * navigateToLogin and logout(isShowDialog) only open screens by deep link and clear nothing.
 */
package auth

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.razorpay.Checkout
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.core.db.AppDatabase
import com.evrodex.businessapp.base.feature.common.extensions.isLollipop
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import com.evrodex.businessapp.base.feature.common.util.StandByController
import com.evrodex.chat.FirebaseClient
import com.evrodex.chat.FirebaseCsClient
import app.data.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException

class LogoutHelper {

    private fun cancelAllNotifications() {
        val notificationManager = App.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    fun clearAppData() {
        try {
            val packageName = App.app.packageName
            // Runs a shell command to clear this package's data; any exception from starting it is
            // logged at debug level and swallowed.
            Runtime.getRuntime().exec("pm clear $packageName")
        } catch (e: Exception) {
            Timber.d(Exception("clear app data error - $e"))
        }
    }

    fun logout(context: Context) {
        // Checkout.clearUserData is only called when the isLollipop check passes.
        if (isLollipop()) {
            Checkout.clearUserData(context)
        }

        AppPreferences.clear()
        SettingsPreferences.getFcmPrefs().edit().clear().apply()
        SettingsPreferences.getShowcasePrefs().edit().clear().apply()
        FirebaseAuth.getInstance().signOut()
        // GlobalScope is not tied to the context's lifecycle, so this block keeps running after
        // the activity below is finished; the rest of logout does not wait for it.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                try {
                    SettingsPreferences.getFcmPrefs().edit().clear().apply()
                    FirebaseMessaging.getInstance().deleteToken()
                } catch (e: IOException) {
                    Timber.d(e)
                }
                // Runs whether or not token deletion succeeded, since the catch above only wraps
                // those two calls.
                FirebaseClient.getInstance().doSignOut()
                FirebaseCsClient.getInstance().doSignOut()
                AppDatabase.getInstance().clearAllTables()
            }
        }

        // Notifications and scheduled work are cancelled so nothing from the old session fires
        // after sign-out.
        cancelAllNotifications()
        WorkManager.getInstance(App.app).cancelAllWork()
        // The overlay flags are set back to true together with the other cleared preferences.
        SettingsPreferences.setOverlayVisible(true)
        SettingsPreferences.setLeadDetailOverlayVisible(true)
        SettingsPreferences.setHomeOverlayVisible(true)
        AppUtils.cleanMusicDirectory()
        StandByController.stopStandBy(context)

        val viewIntent = Intent(
                Intent.ACTION_VIEW,
                BusinessUrls().loginUri
        )
        // setPackage keeps the deep link inside this app. NEW_TASK allows starting from a
        // non-activity context, and CLEAR_TASK, which needs NEW_TASK, removes the signed-in
        // activities so Back cannot return to them.
        viewIntent.setPackage(context.packageName)
        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(viewIntent)

        // Only a BaseActivity is finished and has its night mode reset; for other contexts, both
        // steps are skipped.
        val activity = if (context is BaseActivity) context else null
        activity?.let {
            it.finish()
            try {
                // A failure while resetting the theme is logged and does not stop logout.
                it.applyNightMode(0)
            } catch (exception: Exception){
                Timber.e("Cannot reset theme")
            }
        }
    }

    /** Opens the logout screen, which asks before it signs the user out and clears the data. */
    fun logout(isShowDialog: Boolean) {
        val viewIntent = Intent(Intent.ACTION_VIEW, BusinessUrls().logoutUri)
        viewIntent.setPackage(App.app.packageName)
        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Unlike logout(context), this sets no CLEAR_TASK flag, so existing activities remain
        // under the logout screen.
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (isShowDialog) viewIntent.putExtra("isShowDialog", true)
        App.app.startActivity(viewIntent)
    }

    /**
     * Opens the login screen from the application context, which is why NEW_TASK is set; it clears
     * no data. Each extra is added only when its flag is true, so the receiver sees it missing
     * otherwise.
     */
    fun navigateToLogin(
        isShowDialog: Boolean = false,
        logoutForAll: Boolean = false
    ) {
        val viewIntent = Intent(
                Intent.ACTION_VIEW,
                BusinessUrls().loginUri
        )
        viewIntent.setPackage(App.app.packageName)
        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (isShowDialog) viewIntent.putExtra("isShowDialog", true)
        if (logoutForAll) viewIntent.putExtra("logoutForAll", true)

        App.app.startActivity(viewIntent)
    }

}
