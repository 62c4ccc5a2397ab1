/*
 * Opens web URLs in a Custom Tab styled with the app's accent colours and animations.
 * openCustomTab hands off to launchCustomTab, which builds the intent and asks getPackageNameToUse
 * which installed browser should host the tab. That choice in turn calls hasSpecializedHandler to
 * see whether some app has registered for the URL itself. When no package is chosen, the intent is
 * launched without one. Any exception while building or launching is logged and swallowed.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.evrodex.businessapp.R
import timber.log.Timber

object CustomTabsHelper {

    private fun getPackageNameToUse(context: Context): String? {
        val pm = context.packageManager
        // A plain http URL is used so that resolution lists apps that can view ordinary web pages.
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
        var defaultViewHandlerPackageName: String? = null
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
        }
        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs = ArrayList<String>()
        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            // A browser qualifies only if it also exposes a service for the Custom Tabs action.
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }

        // The order of choice is as follows. With no supporting browser, the result is the default
        // handler, which may lack tab support or be null. With exactly one, it is used directly.
        // Otherwise the default handler wins if it supports tabs and no app claims the URL
        // specifically, then Chrome stable, beta, dev and local builds in that order, else null.
        // Example: Chrome and a second browser both support tabs and the second is the default, so
        // the second is chosen.
        return when {
            packagesSupportingCustomTabs.isEmpty() -> {
                defaultViewHandlerPackageName
            }
            packagesSupportingCustomTabs.size == 1 -> {
                packagesSupportingCustomTabs[0]
            }
            !TextUtils.isEmpty(defaultViewHandlerPackageName)
                    && !hasSpecializedHandler(context, activityIntent)
                    && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName) -> {
                defaultViewHandlerPackageName
            }
            packagesSupportingCustomTabs.contains("com.android.chrome") -> {
                "com.android.chrome"
            }
            packagesSupportingCustomTabs.contains("com.chrome.beta") -> {
                "com.chrome.beta"
            }
            packagesSupportingCustomTabs.contains("com.chrome.dev") -> {
                "com.chrome.dev"
            }
            packagesSupportingCustomTabs.contains("com.google.android.apps.chrome") -> {
                "com.google.android.apps.chrome"
            }
            else ->
                null
        }
    }

    /**
     * Returns true when any resolved activity has an intent filter that declares both a data
     * authority and a data path, so that it is registered for specific URLs. An empty list or a
     * RuntimeException from the package manager gives false.
     */
    private fun hasSpecializedHandler(context: Context, intent: Intent): Boolean {
        try {
            val pm = context.packageManager
            val handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
            if (handlers.size == 0) {
                return false
            }
            for (resolveInfo in handlers) {
                val filter = resolveInfo.filter ?: continue
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) {
                    continue
                }
                if (resolveInfo.activityInfo == null) {
                    continue
                }
                return true
            }
        } catch (e: RuntimeException) {
            Timber.e(e, "Runtime exception while getting specialized handlers")
        }

        return false
    }

    /**
     * showBackArrow swaps the tab's close icon for a back arrow; both optional arguments have
     * defaults.
     */
    fun openCustomTab(context:Context,url:String,title:String ="", showBackArrow:Boolean =false){
        Timber.d("Chrome custom tab url: $url")
        launchCustomTab(context,url,title,showBackArrow)
    }


    private fun launchCustomTab(context:Context, url: String, title:String,showBackArrow:Boolean) {
        try {
            val uri: Uri = Uri.parse(url)
            val builder = CustomTabsIntent.Builder()
            val customTabsParams =
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, R.color.accent))
                    .setSecondaryToolbarColor(
                        ContextCompat.getColor(
                            context,
                            R.color.accent_dark
                        )
                    )
                    .build()
            builder.setDefaultColorSchemeParams(customTabsParams)
            builder.setShowTitle(true)
            if (showBackArrow) {
                builder.setCloseButtonIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.ic_arrow_back_white
                    )
                )
            }
            // Each call takes the enter animation for the incoming screen first, then the exit
            // animation for the outgoing one.
            builder.setStartAnimations(context,R.anim.right_to_left_end,R.anim.left_to_right_end)
            builder.setExitAnimations(context,R.anim.left_to_right_start,R.anim.right_to_left_start)
            val customTabsIntent = builder.build()
            val packageName: String? = getPackageNameToUse(context)
            // A package is pinned only when one was chosen. In that case setFlags replaces any
            // flags already on the intent with NEW_TASK and NO_HISTORY. Without a package, the
            // system resolves the URL itself.
            if (packageName != null && packageName.isNotEmpty()) {
                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY
                )
            }
            customTabsIntent.launchUrl(context, uri)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
