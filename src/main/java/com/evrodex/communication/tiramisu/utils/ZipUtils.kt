/*
 * Extracts every entry of a zip archive into one flat destination folder, creating that folder
 * first. unzip walks the entries and passes each file's stream to extractFile, which copies it in
 * 4096-byte chunks.
 */
package com.evrodex.communication.tiramisu.utils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile
import timber.log.Timber

internal object ZipUtils {

    private const val BUFFER_SIZE = 4096

    @Throws(IOException::class)
    fun unzip(zipFile: File, destDirectory: String) {
        File(destDirectory).run {
            if (!exists()) {
                mkdirs()
            }
        }

        ZipFile(zipFile).use { zip ->
            zip.entries()
                .asSequence()
                .forEach { entry ->
                    zip.getInputStream(entry).use { input ->
                        val filePath = destDirectory + File.separator + entry.name.substringAfterLast("/")
                        if (!entry.isDirectory) {
                            // if the entry is a file, extract it
                            extractFile(input, filePath)
                        } else {
                            // if the entry is a directory, make the directory
                            File(filePath).mkdir()
                        }
                    }
                }
        }
    }

    private fun extractFile(inputStream: InputStream, destFilePath: String) {
        try {
            BufferedOutputStream(FileOutputStream(destFilePath)).use { bos ->
                val bytesIn = ByteArray(BUFFER_SIZE)
                var read = 0
                while (inputStream.read(bytesIn).also { read = it } != -1) {
                    bos.write(bytesIn, 0, read)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // The error is logged and rethrown, so the failure reaches unzip's caller after the
            // output stream has been closed.
            throw e
        }
    }
}
