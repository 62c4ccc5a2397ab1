/*
 * Routing activity that, in onCreate, opens either the in-app home link or the multi-claim screen
 * and then finishes itself. It shows no content of its own, so its layout id is -1 and the content
 * binding only wraps the given view.
 */
package com.evrodex.businessapp.base.feature.claim.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.ScreenName
import app.data.AppPreferences
import app.notification2.FcmManager
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimActivityV2
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import androidx.viewbinding.ViewBinding

@SuppressLint("Registered")
class DashboardActivity : BaseClaimActivityV2<ViewBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {

    override fun getScreenName(): ScreenName = ScreenName.HOME_SCREEN

    override fun getContentLayoutRes(): Int =
        -1

    override fun inflateContentBinding(inflatedView: View) = ViewBinding {
        inflatedView
    }

    /**
     * Injection runs before super.onCreate, so injected members are already set when the base
     * class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        createComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Example: customer id 5 with an empty token and app user id 0 fails both tests and opens
        // MultiClaimActivity.
        if (AppPreferences.getCustomerId() > 0 && AppPreferences.getBearerToken().isNotEmpty() &&
            AppPreferences.hasReachedModeLimit()){
            openHomeWebsite()
        }
        else if (AppPreferences.getAppUserId() > 0 && !isAppUpdateEnabled() && !AppPreferences.hasReachedModeLimit()) {
            openHomeWebsite()
        } else {
            openMultiClaim()
        }
    }

    private fun openMultiClaim() {
        val intent = Intent(this, MultiClaimActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Unlike the fragment's version, this queues the nudge sync first and sets no CLEAR_TOP flag.
     */
    private fun openHomeWebsite() {
        FcmManager.enqueueNudgeSync()
        val url = BusinessUrls().homeScreenUri
        val intent = Intent(Intent.ACTION_VIEW, url)
        intent.setPackage(packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
        finish()
    }

}
