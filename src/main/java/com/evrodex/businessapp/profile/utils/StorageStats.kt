package com.evrodex.businessapp.profile.utils

import android.os.Environment
import android.os.StatFs

/** Room for photos: the free space of the device's own and external storage, in megabytes. */
object StorageStats {
    private fun freeMegabytes(path: java.io.File?): Float =
        if (path == null || !path.exists()) 0f else StatFs(path.path).availableBytes / (1024f * 1024f)

    val internalFreeSpace: Float get() = freeMegabytes(Environment.getDataDirectory())
    val externalFreeSpace: Float
        get() = if (isSdCardAvailable()) freeMegabytes(Environment.getExternalStorageDirectory()) else 0f

    fun isSdCardAvailable() = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}
