/*
 * Reports the app's runtime permission and settings state and keeps a cached copy in
 * SettingsPreferences. Each hasX check reads the live state, writes it to its preference key only
 * when that key does not exist yet, and returns the live value. refreshPermissionCache compares
 * every live value, the installed recorder-app scan and two sync flags against the cache. When
 * anything differs it rewrites the whole cache and reports that it did. queryCallRecorderApps
 * supplies the recorder count and names used in that comparison.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.Manifest
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.evrodex.businessapp.base.App
import permissions.PermissionHelper

object PermissionChecker {

    /**
     * Each read runs a full package scan, and that scan already writes the count through
     * setInstalledCallRecAppCount. The check below additionally seeds the value when the key is
     * absent.
     */
    private val installedCallRecorderCount: Int
        get() {
            val count: Int = queryCallRecorderApps().first
            if (!SettingsPreferences.getAppUserV2Prefs().contains("INSTALLED_CALL_REC_APP_COUNT"))
                SettingsPreferences.setInstalledCallRecAppCount(count)
            return count
        }

    /**
     * The names string seeds its preference once. After that, in this object, the cached value
     * changes only through refreshPermissionCache.
     */
    private val installedCallRecorderApps: String
        get() {
            val apps: String = queryCallRecorderApps().second
            if (!SettingsPreferences.getAppUserV2Prefs().contains("INSTALLED_CALL_REC_APPS"))
                SettingsPreferences.setInstalledCallRecApps(apps)
            return apps
        }

    /**
     * Counts installed non-system packages that have been granted RECORD_AUDIO and collects their
     * labels. For example, two such apps give (2, "[Recorder, Voice Notes]"), because the list's
     * toString is used. The count is also stored in preferences on every call.
     */
    private fun queryCallRecorderApps(): Pair<Int, String> {
        val recorderAppNames = mutableListOf<String>()
        val packageManager: PackageManager = App.getInstance().packageManager
        val installedPackages = packageManager.getInstalledPackages(0)
        for (packageInfo in installedPackages) {
            if (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                continue // Ignore system applications
            }
            if (packageManager.checkPermission(Manifest.permission.RECORD_AUDIO,
                            packageInfo.packageName) != PackageManager.PERMISSION_GRANTED)
                continue // Ignore no audio record permission
            recorderAppNames.add(packageInfo.applicationInfo.loadLabel(packageManager).toString())
        }
        SettingsPreferences.setInstalledCallRecAppCount(recorderAppNames.size)
        return Pair(recorderAppNames.size, recorderAppNames.toString())
    }

    /**
     * Works like the other hasX checks: the first call seeds IS_CALL_LOG_ENABLED, and later calls
     * leave the cached value for refreshPermissionCache to update.
     */
    fun hasCallLogPermission(): Boolean {
        val hasCallLogPermission: Boolean =
                PermissionHelper.hasPermissions(App.getInstance(), Manifest.permission.READ_CALL_LOG)
        if (!SettingsPreferences.getAppUserV2Prefs().contains("IS_CALL_LOG_ENABLED"))
            SettingsPreferences.setCallLogEnabled(hasCallLogPermission)
        return hasCallLogPermission
    }

    fun hasCameraPermission(): Boolean {
        val hasCameraPermission: Boolean =
                PermissionHelper.hasPermissions(App.getInstance(), Manifest.permission.CAMERA)
        if (!SettingsPreferences.getAppUserV2Prefs().contains("IS_CAMERA_ENABLED"))
            SettingsPreferences.setCameraEnabled(hasCameraPermission)
        return hasCameraPermission
    }

    fun hasContactsPermission(): Boolean {
        val hasContactPermission: Boolean =
                PermissionHelper.hasPermissions(App.getInstance(),
                        Manifest.permission.READ_CONTACTS)
        if (!SettingsPreferences.getAppUserV2Prefs().contains("IS_CONTACTS_ENABLED"))
            SettingsPreferences.setContactsEnabled(hasContactPermission)
        return hasContactPermission
    }

    fun hasLocationPermission(): Boolean {
        // Coarse and fine location are passed to PermissionHelper together, and the single result
        // is cached under IS_LOCATION_ENABLED.
        val hasLocationPermission: Boolean =
                PermissionHelper.hasPermissions(App.getInstance(),
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
        if (!SettingsPreferences.getAppUserV2Prefs().contains("IS_LOCATION_ENABLED"))
            SettingsPreferences.setLocationEnabled(hasLocationPermission)
        return hasLocationPermission
    }

    fun hasNetworkPermission(): Boolean {
        val hasNetworkPermission: Boolean =
                PermissionHelper.hasPermissions(App.getInstance(),
                        Manifest.permission.ACCESS_NETWORK_STATE)
        if (!SettingsPreferences.getAppUserV2Prefs().contains("IS_NETWORK_ENABLED"))
            SettingsPreferences.setNetworkEnabled(hasNetworkPermission)
        return hasNetworkPermission
    }

    fun hasNotificationPermission(): Boolean {
        // Notification state comes from whether notifications are enabled for the app, not from a
        // manifest permission.
        val hasNotificationPermission: Boolean =
                NotificationManagerCompat.from(App.getInstance()).areNotificationsEnabled()
        if (!SettingsPreferences.getAppUserV2Prefs().contains("IS_NOTIFICATION_ENABLED"))
            SettingsPreferences.setNotificationEnabled(hasNotificationPermission)
        return hasNotificationPermission
    }

    fun canDrawOverlays(): Boolean {
        // Before API 23 overlays are reported as allowed and no preference is written. From API 23
        // the setting is queried twice: once to seed the cache and once for the result.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!SettingsPreferences.getAppUserV2Prefs().contains("IS_OVERLAY_ENABLED"))
                SettingsPreferences.setOverlayEnabled(Settings.canDrawOverlays(App.getInstance()))
            Settings.canDrawOverlays(App.getInstance())
        } else true
    }

    fun refreshPermissionCache(): Boolean {
        // The && chain stops at the first mismatch, so later live checks run only in the rewrite
        // block, and each hasX call still seeds its key if missing. Besides the permissions, the
        // chain requires isAppSettingsSynced to be true, the two proof-consent flags to match, and
        // the recorder count and names to equal the cached ones.
        val unchanged: Boolean = hasStoragePermission() == SettingsPreferences.isStorageEnabled() &&
                hasRecordAudioPermission() == SettingsPreferences.isRecordAudioEnabled() &&
                hasCameraPermission() == SettingsPreferences.isCameraEnabled() &&
                hasContactsPermission() == SettingsPreferences.isContactsEnabled() &&
                hasLocationPermission() == SettingsPreferences.isLocationEnabled() &&
                hasPhonePermission() == SettingsPreferences.isPhoneEnabled() &&
                hasCallLogPermission() == SettingsPreferences.isCallLogEnabled() &&
                hasNetworkPermission() == SettingsPreferences.isNetworkEnabled() &&
                canDrawOverlays() == SettingsPreferences.isOverlayEnabled() &&
                hasNotificationPermission() == SettingsPreferences.isNotificationEnabled() &&
                SettingsPreferences.isAppSettingsSynced() &&
                installedCallRecorderCount == SettingsPreferences.getInstalledCallRecAppCount() &&
                SettingsPreferences.isProofConsent() == SettingsPreferences.isProofConsentPrefChanged() &&
                installedCallRecorderApps == SettingsPreferences.getInstalledCallRecApps()
        // Example: if storage is cached as false but is now granted, the first comparison fails.
        // Every permission flag, the sync flag and both recorder values are then rewritten, and
        // true is returned. The package scan runs twice more here.
        if (!unchanged) {
            SettingsPreferences.setStorageEnabled(hasStoragePermission())
            SettingsPreferences.setRecordAudioEnabled(hasRecordAudioPermission())
            SettingsPreferences.setCameraEnabled(hasCameraPermission())
            SettingsPreferences.setContactsEnabled(hasContactsPermission())
            SettingsPreferences.setLocationEnabled(hasLocationPermission())
            SettingsPreferences.setPhoneEnabled(hasPhonePermission())
            SettingsPreferences.setCallLogEnabled(hasCallLogPermission())
            SettingsPreferences.setNetworkEnabled(hasNetworkPermission())
            SettingsPreferences.setOverlayEnabled(canDrawOverlays())
            SettingsPreferences.setNotificationEnabled(hasNotificationPermission())
            SettingsPreferences.setAppSettingsSynced(true)
            SettingsPreferences.setInstalledCallRecAppCount(
                    queryCallRecorderApps().first)
            SettingsPreferences.setInstalledCallRecApps(
                    queryCallRecorderApps().second)
        }
        // True means the cache was rewritten because something differed.
        return !unchanged
    }

    fun hasPhonePermission(): Boolean {
        val hasPhonePermission: Boolean =
                PermissionHelper.hasPermissions(App.getInstance(), Manifest.permission.CALL_PHONE)
        if (!SettingsPreferences.getAppUserV2Prefs().contains("IS_PHONE_ENABLED"))
            SettingsPreferences.setPhoneEnabled(hasPhonePermission)
        return hasPhonePermission
    }

    /**
     * Checks against the given context and touches no preference.
     */
    fun hasCallLogPermissionIn(context: Context): Boolean {
        return PermissionHelper.hasPermissions(context, Manifest.permission.READ_CALL_LOG)
    }

    fun hasRecordAudioPermission(): Boolean {
        val hasRecordAudioPermission: Boolean =
                PermissionHelper.hasPermissions(App.getInstance(), Manifest.permission.RECORD_AUDIO)
        if (!SettingsPreferences.getAppUserV2Prefs().contains("IS_RECORD_AUDIO_ENABLED"))
            SettingsPreferences.setRecordAudioEnabled(hasRecordAudioPermission)
        return hasRecordAudioPermission
    }

    fun hasStoragePermission(): Boolean {
        // From API 33 the check uses the three READ_MEDIA permissions. Earlier versions use
        // READ_EXTERNAL_STORAGE, and both results are cached under the same key.
        val hasStoragePermission: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            PermissionHelper.hasPermissions(App.getInstance(), Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        else PermissionHelper.hasPermissions(App.getInstance(),
                Manifest.permission.READ_EXTERNAL_STORAGE)
        if (!SettingsPreferences.getAppUserV2Prefs().contains("IS_STORAGE_ENABLED"))
            SettingsPreferences.setStorageEnabled(hasStoragePermission)
        return hasStoragePermission
    }
}
