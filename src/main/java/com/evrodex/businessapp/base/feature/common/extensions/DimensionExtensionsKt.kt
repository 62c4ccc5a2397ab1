/*
 * Converts dp to pixels as a Float: 8 dp at density 2 gives 16.0.
 */
package com.evrodex.businessapp.base.feature.common.extensions

import android.content.Context

fun Context.dpToPx(dp: Int) = dp * resources.displayMetrics.density
