/*
 * Trampoline activity: it reads a redirect URL from the launching intent, opens it through the
 * auto-login page in a custom tab, and finishes at once in every case.
 */
package com.evrodex.businessapp.base.feature.scs

import android.net.Uri
import android.os.Bundle
import app.analytics.ScreenName
import app.data.AppPreferences
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.common.util.CustomTabsHelper
import timber.log.Timber

class EvrodexCommunicationActivity : BaseActivity() {

    override fun getScreenName(): ScreenName =
        ScreenName.EVRODEX_COMMUNICATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The redirecturl query parameter of the intent's data URI wins; the string extra of the
        // same name is the fallback, and with neither the result is empty.
        val redirectUrl =
            intent?.data?.getQueryParameter("redirecturl") ?: intent?.getStringExtra("redirecturl")
            ?: ""
        if (redirectUrl.isNotEmpty()) {
            openAutoLogin(redirectUrl)
        }
        // Runs even when no URL was found, so the activity never stays on screen.
        finish()
    }

    // Opens the auto-login page, which then forwards to the redirect URL
    private fun openAutoLogin(redirectUrl: String) {
        val navUrl =
            Uri.parse("https://www.marketplace.example/user/auth").buildUpon()
                .appendQueryParameter("params", AppPreferences.instance.getUserKey())
                .appendQueryParameter("sulnext", redirectUrl)
                .build().toString()
        Timber.d("URL : $redirectUrl")
        CustomTabsHelper.openCustomTab(this, navUrl, "")
    }
}
