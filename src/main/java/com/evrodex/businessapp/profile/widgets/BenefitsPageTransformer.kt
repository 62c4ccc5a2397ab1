package com.evrodex.businessapp.profile.widgets

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** Pages shrink and fade as they slide away from the centre, down to 85 % and half opacity. */
class BenefitsPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val away = abs(position).coerceAtMost(1f)
        val scale = 1f - 0.15f * away
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - 0.5f * away
    }
}
