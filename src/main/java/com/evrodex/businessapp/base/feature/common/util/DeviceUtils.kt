package com.evrodex.businessapp.base.feature.common.util

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.TextView
import com.evrodex.businessapp.base.App

/**
 * The device's fonts, permissions and kind as the screens ask for them. Dialog titles take the
 * medium font and their content the regular one (MaterialDialog.typeface(title, content)).
 */
object DeviceUtils {

    fun getMediumTypeface(context: Context): Typeface = com.evrodex.businessapp.base.feature.common.util.getMediumTypeface(context)
    fun mediumTypeface(context: Context) = getMediumTypeface(context)

    fun getRegularTypeface(context: Context): Typeface = com.evrodex.businessapp.base.feature.common.util.getRegularTypeface(context)
    fun regularTypeface(context: Context) = getRegularTypeface(context)

    fun setText(textView: TextView, str: CharSequence?) {
        textView.text = str
    }

    /** A rupee amount: the symbol, then [amount] in the bold or regular font. */
    fun bindText(textView: TextView, amount: String, isBold: Boolean) = textView.setRupeeTextAmount(amount, isBold)

    /** Bold first and last parts around a regular middle one. */
    fun setStyledText(view: View?, first: String, middle: String, last: String) {
        (view as? TextView)?.setThreePartText(first, middle, last)
    }

    fun hasReadCallLogPermission(context: Context) = PermissionChecker.hasCallLogPermissionIn(context)
    fun hasReadStoragePermission() = PermissionChecker.hasStoragePermission()

    fun isTablet() =
        App.context().resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    /**
     * True when the maker lets apps start on their own; makers with their own autostart manager
     * need the user to allow it, so the settings screen shows that entry for them.
     */
    fun isAutoStartSupported() = Build.MANUFACTURER.lowercase() !in AUTOSTART_MANAGERS

    private const val TABLET_MIN_WIDTH_DP = 600
    private val AUTOSTART_MANAGERS = setOf("xiaomi", "oppo", "vivo", "letv", "honor", "huawei", "asus", "oneplus", "realme")
}
