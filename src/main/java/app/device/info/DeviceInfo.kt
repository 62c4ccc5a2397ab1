package app.device.info

import android.os.Build
import app.data.AppPreferences
import n8.c_2

data class DeviceInfo(
        @c_2("BusinessId")
        val id: Long? = AppPreferences.businessId,

        @c_2("Manufacturer")
        val manufacturer: String? = Build.MANUFACTURER,

        @c_2("DeviceModel")
        val deviceModel: String? = Build.MODEL,

        @c_2("ArcName")
        val archType: String? = Build.SUPPORTED_ABIS[0],

        @c_2("OSVersion")
        val osVersion: Int? = Build.VERSION.SDK_INT
)
