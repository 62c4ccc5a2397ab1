/*
 * Resolves a color resource id against this context's current theme.
 */
package com.evrodex.businessapp.base.feature.common.extensions

import android.content.Context
import androidx.core.content.res.ResourcesCompat

fun Context.getThemeColor(id: Int): Int {
    return ResourcesCompat.getColor(resources, id, theme)
}
