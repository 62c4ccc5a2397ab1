package com.evrodex.businessapp.base.feature.common.util

import java.util.regex.Pattern

object StringUtils {

    fun hasSpecialChars(str: String): Boolean {
        // The trailing '-' in the class is literal, and the escaped backslash matches a single
        // '\'.
        return Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]").matcher(str).find()
    }

    fun containsDigit(str: String): Boolean {
        return Pattern.compile("\\d").matcher(str).find()
    }

    /**
     * Returns [defaultString] when [str] is null or blank, like commons-lang3 StringUtils.defaultIfBlank().
     */
    fun defaultIfBlank(str: String?, defaultString: String): String {
        return if (str == null || str.isBlank()) defaultString else str
    }
}
