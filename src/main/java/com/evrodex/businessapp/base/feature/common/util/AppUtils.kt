/*
 * Groups stateless helpers on one object: version-change detection, update-dialog decisions driven
 * by remote config, network classification, storage queries and a few intents.
 * checkAppVersionUpdate reads the stored version code and compares it with getVersionCodeLong. On
 * any difference it stores the new code and a timestamp, clears the music directory in the
 * background and reports the change. getConnectionType picks a transport from ConnectivityManager
 * and refines it through the private getNetworkType extension only for cellular. Most helpers
 * reach the platform through App.getInstance() rather than a passed Context, so the application
 * instance must already exist.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Html
import android.text.Spanned
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.net.toUri
import app.analytics.ScreenName
import app.analytics2.UpdateConsentTracker
import app.enums.NetworkType
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.dialog.AppUpdateDialogFragment
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import model.SellerType
import threading.rxWork
import timber.log.Timber
import java.io.File
import java.util.Calendar

object AppUtils {

    /**
     * Deletes depth-first: a directory's children go before the directory itself, because
     * File.delete fails on a non-empty directory. A null from listFiles becomes an empty array, so
     * recursion simply stops there. Any exception is logged and swallowed, so a partial deletion
     * leaves files behind without telling the caller. The permission check runs again on every
     * recursive call.
     */
    private fun deleteFileTree(fileOrDirectory: File) {
        if (!PermissionChecker.hasStoragePermission()) {
            return
        }

        try {
            if (fileOrDirectory.isDirectory) {
               for (child in fileOrDirectory.listFiles() ?: emptyArray()) {
                   deleteFileTree(child)
               }
           }
           fileOrDirectory.delete()
       } catch (ex: Exception) {
           Timber.d(ex)
       }
    }

    /**
     * Maps a radio technology code to a NetworkType bucket. From API 24 it reads
     * TelephonyManager.dataNetworkType; earlier it uses the subtype of the active network info. A
     * null manager yields null, which falls to the else branch as OTHERS, as does any code not
     * listed here.
     */
    private fun Context.getNetworkType(): NetworkType {
        val teleManager = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val connectManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            teleManager?.dataNetworkType
        } else {
            connectManager?.activeNetworkInfo?.subtype
        }

        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_IDEN -> NetworkType.TWO_G
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_UMTS -> NetworkType.THREE_G

            TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.FOUR_G
            TelephonyManager.NETWORK_TYPE_NR -> NetworkType.FIVE_G
            else -> NetworkType.OTHERS
        }
    }

    fun checkAppVersionUpdate() {
        // The stored value may have been written as an Int, so a ClassCastException from getLong
        // falls back to getInt widened to Long; a missing key reads as 0.
        val recentAppVersion: Long = try {
            SettingsPreferences.getAppUserV2Prefs().getLong("RECENT_APP_VERSION", 0)
        } catch (classCastException: ClassCastException) {
            SettingsPreferences.getAppUserV2Prefs().getInt("RECENT_APP_VERSION", 0).toLong()
        }
        val currentVersion = getVersionCodeLong()

        // Any difference counts, including a downgrade and a first run where nothing was stored
        // yet (0). For example, stored 1200 and current 1300 stores 1300, records the update time,
        // clears music and reports the change.
        if (recentAppVersion != currentVersion) {
            SettingsPreferences.getAppUserV2Prefs().edit {
                putLong("RECENT_APP_VERSION", getVersionCodeLong())
            }

            SettingsPreferences.getAppUserV2Prefs().edit {
                putLong("LAST_APP_UPDATE_TIME", Calendar.getInstance().timeInMillis)
            }

            // The cleanup is scheduled through rxWork, so this method can return before the files
            // are gone.
            cleanMusicDirectory()

            UpdateConsentTracker.appLastUpdateVersion(
                "App updated from $recentAppVersion to $currentVersion",
                ScreenName.APP_UPDATE
            )
            Timber.d("App updated from %s to %s", recentAppVersion, currentVersion)
        }
    }

    fun showUpdateDialog(isHardUpdate: Boolean, activity: BaseActivity) {
            // The dialog is non-cancelable for both hard and soft updates; the isHardUpdate flag
            // is passed to the fragment. The fixed tag "dialog" identifies it in the activity's
            // fragment manager.
            val dialogFragment = AppUpdateDialogFragment.newInstance(isHardUpdate)
            dialogFragment.isCancelable = false
            dialogFragment.show(activity.supportFragmentManager, "dialog")
    }

    fun showUpdateDialogIfNeeded(context: BaseActivity) {
        val minVersion = RemoteConfigHelper.getAppMinVersion()
        val currentVersion = RemoteConfigHelper.getAppCurrentVersion()

        // Both remote values are compared with the same built-in constant 14402. A remote current
        // version above it shows a dialog, and a remote minimum above it makes that dialog hard.
        // For example, current 14500 with min 14400 gives a soft dialog, and current 14500 with
        // min 14500 gives a hard one.
        if (14402L < currentVersion) {
            if (14402L < minVersion)
                showUpdateDialog(true, context)
            else
                showUpdateDialog(false, context)
        }
    }

    fun isSoftUpdateAvailable(): Boolean {
        // Returns true whenever showUpdateDialogIfNeeded would show a dialog of either kind, the
        // hard kind included.
        return 14402L < RemoteConfigHelper.getAppCurrentVersion()
    }

    fun isExternalStorageMounted(): Boolean {
        val state = Environment.getExternalStorageState()
        return state == Environment.MEDIA_MOUNTED
    }

    fun copyToClipboard(context: Context, text: String) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Copied Text" is only the clip's description label; the text itself goes to the
        // clipboard as plain text.
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }

    fun cleanMusicDirectory() {
        if (!PermissionChecker.hasStoragePermission()) {
            return
        }
        try {
            // The surrounding try only covers scheduling this work; failures during deletion are
            // caught inside deleteFileTree.
            rxWork {
                val musicDir =
                    App.getInstance().getExternalFilesDir(Environment.DIRECTORY_MUSIC)
                if (musicDir != null && musicDir.exists()) {
                    deleteFileTree(musicDir)
                }
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    fun getCacheFileForUrl(url: String): File {
        val fileName = url.substring((url.lastIndexOf('/') + 1), url.length)
        val cacheDir = App.getInstance().externalCacheDir
        // The cache directory is created ahead of time so callers can write to the returned path
        // directly.
        if (cacheDir != null && !cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return File(cacheDir?.absolutePath + "/" + fileName)
    }

    @Suppress("DEPRECATION")
    fun fromHtml(html: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY keeps the older parsing behaviour, so output matches the pre-N
            // branch.
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        return Settings.Secure.getString(App.getInstance().contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Unlike getVersionCodeLong, this uses the given context and turns a missing package into a
     * RuntimeException instead of returning a fallback.
     */
    fun getVersionCode(context: Context): String {
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28 longVersionCode also carries the major version in its upper 32 bits;
            // earlier releases only have the int versionCode.
            val versionCode: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
            return versionCode.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("Could not get package name: $e")
        }
    }

    /**
     * @return versionCode of the application
     */
    fun getVersionCodeLong(): Long {
        val context = App.getInstance().applicationContext
        val manager = App.getInstance().packageManager
        try {
            val info = manager.getPackageInfo(context.packageName, 0)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode
            } else info.versionCode.toLong()
        } catch (e: Exception) {
            // On failure this returns 0, the same default checkAppVersionUpdate uses when
            // RECENT_APP_VERSION is missing.
            return 0
        }
    }

    /**
     * @return versionName of the application
     */
    fun getVersionName(): String {
        val manager = App.getInstance().packageManager
        try {
            val info = manager.getPackageInfo(App.getInstance().packageName, 0)
            return info.versionName
        } catch (e: Exception) {
            // Any lookup failure yields an empty string rather than an exception.
            return ""
        }
    }

    /**
     * @return connectionType of the device
     */
    fun getConnectionType(context: Context): String {
        // Stays NONE when there is no connectivity manager or, on the older path, no active
        // network info.
        var activeNetworkType = NetworkType.NONE

        @Suppress("DEPRECATION")
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm?.apply {
                val nw = activeNetwork
                // When no capabilities are available, the return inside apply exits
                // getConnectionType itself with NONE.
                val actNw = getNetworkCapabilities(nw) ?: return NetworkType.NONE.stringValue

                // Cellular is tested first, so a network reporting both cellular and VPN
                // transports is classed by its radio type; WiFi likewise wins over VPN.
                activeNetworkType =  when {
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> context.getNetworkType()
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetworkType.VPN
                    else -> NetworkType.OTHERS
                }
            }
        } else {
            val info = cm?.activeNetworkInfo
            if (info != null) {
                // Older releases classify by the legacy network type constants, with cellular
                // refined the same way as on newer releases.
                activeNetworkType = when (info.type) {
                    ConnectivityManager.TYPE_MOBILE -> context.getNetworkType()
                    ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
                    ConnectivityManager.TYPE_VPN -> NetworkType.VPN
                    else -> NetworkType.OTHERS
                }
            }
        }
        return activeNetworkType.stringValue
    }

    /**
     * @return versionName of the sdk
     */
    fun getSdkVersionName(): String {
        // Finds by reflection the VERSION_CODES int field whose value equals the running SDK
        // level; for example, SDK_INT 29 yields "Q". The first matching field wins, and a level
        // with no constant gives an empty string.
        return Build.VERSION_CODES::class.java.fields
            .firstOrNull { it.type == Int::class.javaPrimitiveType && it.getInt(null) == Build.VERSION.SDK_INT }
            ?.name ?: ""
    }

    fun getPackageManager2(): PackageManager {
        return App.getInstance().packageManager
    }

    fun getPackageName2(): String {
        return App.getInstance().packageName
    }

    fun isUserEligible(): Boolean {
        // Only the NOT_ELIGIBLE id makes this false; every other stored consent value counts as
        // eligible.
        return SettingsPreferences.getBusinessConsent() != SellerType.NOT_ELIGIBLE.id
    }

    /**
     * Both aliases delegate to isNetworkConnected and share its rules.
     */
    fun isConnectionAvailable(context: Context): Boolean = isNetworkConnected(context)
    fun isNetworkAvailable(context: Context): Boolean = isNetworkConnected(context)

    /** Sends the user's changed properties (such as a consent given) to analytics again. */
    fun refreshUserData() = app.analytics.firebase.FirebaseTracker.syncUserProperties()

    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reports only whether the active network is connected, not whether it reaches the
        // internet; no active network yields false.
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork?.isConnected ?: false
    }


    fun isHardUpdateAvailable() : Boolean {
        // Uses the same test as the hard-update branch, but without also requiring the remote
        // current version to exceed the constant.
        return 14402L < RemoteConfigHelper.getAppMinVersion()
    }

    /**
     * @return if the phone is locked
     */
    fun isKeyguardLocked2(): Boolean {
        val myKM = App.getInstance().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return myKM.isKeyguardLocked
    }

    // --> Internal storage
    fun getInternalFreeSpaceMb(): Float {
        // Measures free space on the data partition, which holds internal app storage.
        val stat = StatFs(Environment.getDataDirectory().path)
        val bytesAvailable: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            stat.blockSizeLong * stat.availableBlocksLong
        } else {
            stat.blockSize.toLong() * stat.availableBlocks.toLong()
        }
        // Divides by 1,048,576, so the result is in mebibytes: 524,288,000 available bytes gives
        // 500.0.
        return bytesAvailable / (1024 * 1024).toFloat()
    }

    // --> External storage
    fun getExternalFreeSpaceMb(): Float {
        // Returns 0 when the app-specific external directory is unavailable, the same value as a
        // full volume.
        val path = App.getInstance().getExternalFilesDir("") ?: return 0f
        val stat = StatFs(path.path)
        val bytesAvailable: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            stat.blockSizeLong * stat.availableBlocksLong
        } else {
            stat.blockSize.toLong() * stat.availableBlocks.toLong()
        }
        return bytesAvailable / (1024 * 1024).toFloat()
    }

    fun openPlayStore() {
        // Every ".debug" substring is removed from the package name before the store URL is built.
        val packageName: String = getPackageName2().replace(".debug", "")
        val url = "https://play.google.com/store/apps/details?id=$packageName"
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())

        //verify if has something that it can handle this intent, so replicate this for any intent
        //before open this in the phone, to avoid open something that hasn't a valid action.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // FLAG_ACTIVITY_NEW_TASK, set above, is needed to start an activity from the application
        // context. When nothing resolves the URL, a toast is shown instead of an
        // ActivityNotFoundException being thrown.
        if (intent.resolveActivity(getPackageManager2()) != null) {
            App.getInstance().startActivity(intent)
        } else {
            UiUtils.showToast(App.getInstance(), UiUtils.getStringOrEmpty(R.string.play_store_not_found_error))
        }
    }

    fun openAudioFile(context: Context?, uri: Uri) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(uri, "audio/*")
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving player read a content URI that
            // this app grants access to.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // A null context does nothing. Any exception from startActivity, such as no matching
            // player, is caught, logged and shown as a generic error toast.
            context?.startActivity(intent)
        } catch (ex: Exception) {
            Toast.makeText(context, UiUtils.getStringOrEmpty(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            Timber.d(ex)
        }
    }
}
