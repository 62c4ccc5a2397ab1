/*
 * Uploads a snapshot of the device's permission grants and app settings for the current business
 * and user as a WorkManager job. doWork injects the api from a new tracking component, then
 * requires both a business id and an app user id to be stored. It asks PermissionChecker to
 * refresh its cache, reads every permission and setting into one DevicePermission, and posts it
 * synchronously. The response status maps to success or failure, and thrown exceptions are logged
 * and turned into failure.
 */
package com.evrodex.businessapp.base.feature.tracking.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evrodex.businessapp.base.feature.tracking.api.TrackingApi
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.PermissionChecker
import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import di.DaggerTrackingComponent
import di.TrackingComponent
import auth.model.DevicePermission
import app.data.AppPreferences
import timber.log.Timber
import javax.inject.Inject

class DevicePermissionUpdateWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {

    @Inject
    lateinit var api: TrackingApi

    private fun createComponent(): TrackingComponent =
        DaggerTrackingComponent.builder().setDependencies(App.appComponent).build()

    override fun doWork(): Result {
        try {
            createComponent().injectDevicePermissionWorker(this)
            // A stored value of 0 is treated as "not set" for both ids, and either one being unset
            // ends the job with failure.
            if (AppPreferences.getBusinessId() == 0L) {
                return Result.failure()
            }

            if (AppPreferences.getAppUserId() == 0L) {
                return Result.failure()
            }

            // When refreshPermissionCache() returns false, the job ends as success without an
            // upload. That means WorkManager records it as done and does not run it again.
            if (!PermissionChecker.refreshPermissionCache()) {
                return Result.success()
            }

            // The arguments are positional, so their order must match the DevicePermission
            // constructor exactly. The permission checks are read after the cache refresh above,
            // and the rest come from SettingsPreferences.
            val devicePermission = DevicePermission(
                AppPreferences.getBusinessId(),
                AppPreferences.getAppUserId(),
                PermissionChecker.hasCallLogPermission(),
                PermissionChecker.hasStoragePermission(),
                PermissionChecker.hasRecordAudioPermission(),
                PermissionChecker.hasCameraPermission(),
                PermissionChecker.hasContactsPermission(),
                PermissionChecker.hasLocationPermission(),
                PermissionChecker.hasPhonePermission(),
                PermissionChecker.hasNetworkPermission(),
                PermissionChecker.canDrawOverlays(),
                PermissionChecker.hasNotificationPermission(),
                SettingsPreferences.getChosenLanguage(),
                SettingsPreferences.isPopupNotification(),
                SettingsPreferences.isLockScreenNotification(),
                SettingsPreferences.isCustomTone(),
                SettingsPreferences.isCallRecordSettingEnabled(),
                SettingsPreferences.isStandbySettingEnabled(),
                SettingsPreferences.isRepeatNotificationSettingEnabled(),
                SettingsPreferences.isLeadSuggestionsEnabled(),
                SettingsPreferences.getInstalledCallRecAppCount(),
                SettingsPreferences.isProofConsent(),
                SettingsPreferences.getInstalledCallRecApps()
            )

            // The business id is passed both as a separate argument and inside the body built
            // above.
            return if (api.updateDevicePermission(
                    AppPreferences.getBusinessId(), devicePermission
                ).execute()
                    .isSuccessful
            ) {
                Result.success()
            } else {
                Result.failure()
            }
        } catch (e: Exception) {
            Timber.d(e)
            return Result.failure()
        }
    }

    companion object
}
