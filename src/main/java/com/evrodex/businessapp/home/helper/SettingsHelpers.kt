package com.evrodex.businessapp.home.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.tracking.work.WorkScheduler
import com.evrodex.businessapp.base.feature.common.util.PermissionChecker
import com.google.gson.annotations.SerializedName

/**
 * Stand-in for the makers' auto-start permission screens: no device here has one, so there is no
 * manager and the settings row stays hidden.
 */
class SystemAccessManager private constructor() {
    fun hasAccess(context: Context) = false
    fun requestAccess(activity: Activity) {}

    companion object {
        fun instance(): SystemAccessManager? = null
    }
}

/** The kinds of lead broadcast a business may subscribe to. */
enum class BroadcastType(private val id: Long) {
    BROADCAST_SUGGESSTION(1);

    fun toId() = id
}

/** A subscription to (or out of) suggested leads for the businesses and categories given. */
class SuggestionRequest {
    @SerializedName("TransformerIds") var transformerIds: LongArray = LongArray(0)
    @SerializedName("CategoryIds") var categoryIds: List<Long> = emptyList()
    @SerializedName("BrowseAllId") var browseAllId: Long = 0
    @SerializedName("Source") var source: String = ""
}

/** Which system settings screens this Android version has, and whether the app may draw over others. */
object PermissionChecks {
    fun hasPackageNotificationSettings() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    fun hasUidNotificationSettings() = Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP until Build.VERSION_CODES.O
    fun canDrawOverlays() = PermissionChecker.canDrawOverlays()
}

/** Sends the app's settings and permissions to the server (once the settings are marked changed). */
object DataSyncManager {
    fun sync() = WorkScheduler.enqueueDevicePermissionUpdate()
}

/** Keeping the app out of the system's battery standby: on, it asks for the battery optimisation settings. */
object AppStandbyHelper {
    fun enable(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
    }

    fun disable(activity: Activity) {}
}
