package com.evrodex.businessapp.base.feature.common.extensions

import android.content.Context
import v.f_2

fun Context.getThemeColor(id: Int): Int {
    // Passes this context's own theme, so callers supply only the resource id.
    return f_2.d(resources, id, theme)
}
