/*
 * Builds a context whose resources use a chosen language. wrapWithLanguage reads the current
 * locale through the API-24 or legacy accessor and swaps in the new one through the matching
 * setter. It then derives a context from the configuration and wraps it.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

open class LocaleContextWrapper(base: Context?) : ContextWrapper(base) {

    private fun getLocaleLegacy(configuration: Configuration): Locale {
        return configuration.locale
    }

    private fun setLocaleLegacy(configuration: Configuration, locale: Locale?) {
        configuration.locale = locale
    }

    @TargetApi(value = Build.VERSION_CODES.N)
    fun getLocaleApi24(config: Configuration): Locale {
        return config.locales[0]
    }

    @TargetApi(value = Build.VERSION_CODES.N)
    fun setLocaleApi24(config: Configuration, locale: Locale) {
        config.setLocale(locale)
    }

    fun wrapWithLanguage(language: String): ContextWrapper {
        var context = baseContext
        val config = context.resources.configuration
        val sysLocale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getLocaleApi24(config)
        } else {
            getLocaleLegacy(config)
        }
        // An empty code, or one already in use, keeps the locale. For example, with current "en",
        // passing "hi" switches both the default and the configuration to "hi". Passing "en"
        // changes nothing but still yields a fresh context below.
        if (language != "" && sysLocale.language != language) {
            val locale = Locale(language)
            Locale.setDefault(locale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setLocaleApi24(config, locale)
            } else {
                setLocaleLegacy(config, locale)
            }
        }
        // From API 17 a new context is created from the configuration, while older versions update
        // the existing resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            context = context.createConfigurationContext(config)
        } else {
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        }
        return LocaleContextWrapper(context)
    }

}
