package com.evrodex.businessapp.base.feature.common.util

import android.util.Base64
import java.io.File

object FileUtil {

    /** The file's bytes as Base64 text, as a request carries a recording; empty when there is no such file. */
    fun encodeFile(path: String): String =
        File(path).takeIf { it.isFile }?.let { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) } ?: ""
}
