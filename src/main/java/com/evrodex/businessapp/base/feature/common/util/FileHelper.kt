package com.evrodex.businessapp.base.feature.common.util

import com.evrodex.businessapp.base.App
import java.io.File
import java.io.InputStream

/** Copies a picked file into the app's files (a folder a kind), where the form and the uploader take it from. */
object FileHelper {

    private fun file(fileName: String, directory: String = ""): File =
        File(File(App.context().filesDir, directory.ifEmpty { "uploads" }), fileName)

    fun writeStream(input: InputStream, size: Int, fileName: String, directory: String) {
        val target = file(fileName, directory)
        target.parentFile?.mkdirs()
        target.outputStream().use { input.copyTo(it, maxOf(size, 8192)) }
        names[fileName] = target
    }

    /** Where the written file is. */
    fun getFileUrl(fileName: String): String = (names[fileName] ?: file(fileName)).toURI().toString()

    private val names = HashMap<String, File>()
}
