/*
 * Unpacks a zip archive into a directory: unzip walks every entry, skips any whose canonical path
 * falls outside the destination, creates directories for directory entries and streams file
 * entries to disk through extractFile.
 */
package com.evrodex.communication.lib.utils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile
import timber.log.Timber

object ZipUtils {
    private const val BUFFER_SIZE = 4096
    /**
     * Copies the stream to the file in 4096-byte chunks until read returns -1; use closes the
     * output, and any failure is logged and rethrown to the caller.
     */
    private fun extractFile(inputStream: InputStream, destinationPath: String) {
        try {
            BufferedOutputStream(FileOutputStream(destinationPath)).use { bufferedOutputStream ->
                val bytesIn = ByteArray(BUFFER_SIZE)
                var read: Int
                while (inputStream.read(bytesIn).also { read = it } != -1) {
                    bufferedOutputStream.write(bytesIn, 0, read)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
            throw e
        }
    }

    @Throws(IOException::class)
    fun unzip(zipFile: File, destDirectory: String) {
        val destDir = File(destDirectory)
        if (!destDir.exists()) {
            destDir.mkdirs()
        }
        // The trailing separator makes the prefix test match only true children, so a sibling
        // directory such as out2 does not pass for out.
        val destRoot = destDir.canonicalPath + File.separator
        ZipFile(zipFile).use { zip ->
            zip.entries()
                .asSequence()
                .forEach { entry ->
                    zip.getInputStream(entry).use { input ->
                        val filePath = destDirectory + File.separator + entry.name
                        // Skip entries whose path would leave the destination directory
                        if (!File(filePath).canonicalPath.startsWith(destRoot)) {
                            // Leaves only this entry's use block, so the loop moves on to the next
                            // entry.
                            return@use
                        }
                        if (!entry.isDirectory) {
                            extractFile(input, filePath)
                        } else {
                            val dir = File(filePath)
                            dir.mkdir()
                        }
                    }
                }
        }
    }
}
