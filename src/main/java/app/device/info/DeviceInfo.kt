/*
 * Snapshot of the device for Gson serialization, sent under the SerializedName keys. Defaults come
 * from the stored business id and from Build: manufacturer, model, first supported ABI and SDK
 * level.
 */
package app.device.info

import android.os.Build
import app.data.AppPreferences
import com.google.gson.annotations.SerializedName

data class DeviceInfo(
        @SerializedName("BusinessId")
        val id: Long? = AppPreferences.businessId,

        @SerializedName("Manufacturer")
        val manufacturer: String? = Build.MANUFACTURER,

        @SerializedName("DeviceModel")
        val deviceModel: String? = Build.MODEL,

        @SerializedName("ArcName")
        val archType: String? = Build.SUPPORTED_ABIS[0],

        @SerializedName("OSVersion")
        val osVersion: Int? = Build.VERSION.SDK_INT
)
