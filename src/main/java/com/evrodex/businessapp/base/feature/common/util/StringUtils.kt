package com.evrodex.businessapp.base.feature.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.evrodex.businessapp.R
import androidx.core.text.HtmlCompat
import com.evrodex.businessapp.base.feature.common.extensions.formatAmount as amountText
import com.evrodex.businessapp.base.feature.common.extensions.toBundle as pairsToBundle
import com.evrodex.businessapp.base.feature.common.extensions.toDoubleOrDefault as doubleOrDefault
import com.evrodex.businessapp.base.feature.common.extensions.toIntOrDefault as intOrDefault
import com.evrodex.businessapp.base.feature.common.extensions.toLongOrDefault as longOrDefault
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

    fun isNotEmpty(str: String?) = !str.isNullOrEmpty()
    fun isNotNullOrEmpty(str: String?) = isNotEmpty(str)
    fun isValid(str: String?) = !str.isNullOrBlank() && str != "null"

    /** Keeps the face verification service's key that the server issued to the user. */
    fun saveAltasKey(key: String?) = com.evrodex.businessapp.base.App.context()
        .getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("altas_key", key).apply()
    fun nvl(str: String?, defaultString: String) = str ?: defaultString

    fun toIntOrDefault(str: String?, defaultValue: Int) = str.intOrDefault(defaultValue)
    fun toLongOrDefault(str: String?, defaultValue: Long) = str.longOrDefault(defaultValue)
    fun toDoubleOrDefault(str: String?, defaultValue: Double) = str.doubleOrDefault(defaultValue)

    fun formatAmount(amount: Number?) = amount.amountText()
    fun formatCurrency(amount: Number?) = formatAmount(amount)

    fun fromHTML(context: Context?, html: String?): Spanned =
        HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    fun toSpanned(context: Context?, html: String?) = fromHTML(context, html)

    /** A response time from DateUtils.formatDuration; the new home page shows it on one line. */
    fun formatResponseTime(isNewHomePage: Boolean, time: String): Spanned =
        fromHTML(null, if (isNewHomePage) time.replace("<br>", " ") else time)

    /** Analytics attributes, as the trackers take them. */
    fun attributesOf(vararg pairs: Pair<String, Any?>): Bundle = pairsToBundle(*pairs)
    fun paramsOf(vararg pairs: Pair<String, Any?>) = attributesOf(*pairs)
    fun toParams(vararg pairs: Pair<String, Any?>) = attributesOf(*pairs)
    fun toBundle(vararg pairs: Pair<String, Any?>) = attributesOf(*pairs)

    fun showToast(message: String?, context: Context?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showMessage(message: String?, context: Context?) = showToast(message, context)

    /** Shows the steps of setting up a campaign's services, under [title]. */
    fun showServiceSteps(title: String, context: Context) {
        AlertDialog.Builder(context).setTitle(title)
            .setMessage(R.string.campaign_service_steps_message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun showError(message: String?, context: Context?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /** Opens one of this app's own links (see BusinessUrls) in the screen that handles it. */
    fun openUrl(uri: Uri, context: Context) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
                .addCategory(Intent.CATEGORY_BROWSABLE)
        )
    }

    /** Why a request failed, for the user: no connection, or a failure of the server. */
    fun getErrorMessage(context: Context, activity: Context?): String = context.getString(
        if (AppUtils.isNetworkConnected(context)) com.evrodex.businessapp.R.string.something_went_wrong
        else com.evrodex.businessapp.R.string.check_data
    )

    /** The same for a fragment, worded in its activity. */
    fun getErrorMessage(fragment: androidx.fragment.app.Fragment, activity: Context): String = getErrorMessage(activity, activity)
}
