package com.evrodex.businessapp.base.feature.common.util

import android.os.Environment
import android.os.StatFs

/**
 * General methods for accessing storage APIs.
 */
object StorageUtils {

    /**
     * Returns whether the [Environment.MEDIA_MOUNTED] state is returned by
     * [Environment.getExternalStorageState].
     */
    val isExternalStorageMounted: Boolean
        get() = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /**
     * Returns the number of available bytes on external storage. Returns zero if the mounted state
     * is not returned by [Environment.getExternalStorageState].
     */
    val availableExternalBytes: Long
        get() {
            return if (isExternalStorageMounted) {
                val root = Environment.getExternalStorageDirectory()
                val availableBytes: Long
                val statFs = StatFs(root.path)
                // Block size times free blocks, both Long, so large volumes do not overflow Int.
                // For example, 4096 × 2,000,000 = 8,192,000,000 bytes.
                availableBytes = statFs.blockSizeLong * statFs.availableBlocksLong
                availableBytes
            } else {
                0
            }
        }

    /**
     * Returns the total number of bytes on external storage. Returns zero if the mounted state
     * is not returned by [Environment.getExternalStorageState].
     */
    val totalExternalBytes: Long
        get() {
            return if (isExternalStorageMounted) {
                val root = Environment.getExternalStorageDirectory()
                val totalBytes: Long
                val statFs = StatFs(root.path)
                // The same product over all blocks, free or used. Unmounted storage gives 0 rather
                // than an exception.
                totalBytes = statFs.blockSizeLong * statFs.blockCountLong
                totalBytes
            } else {
                0
            }
        }

}
