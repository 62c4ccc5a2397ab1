/*
 * A trampoline activity with no UI of its own. It reads the "Nudge URL" extra and opens it in a
 * custom tab when it is non-empty. It then finishes at once in every case, so it never stays on
 * the back stack.
 */
package com.evrodex.businessapp.base.feature.fcm.nudge

import android.os.Bundle
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.common.util.CustomTabsHelper
import timber.log.Timber

class NudgeNavigationActivity : BaseActivity() {

    override fun getScreenName(): ScreenName {
        return ScreenName.NUDGE_NAV
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("onCreate()")

        var url = ""

        if (intent.hasExtra("Nudge URL"))
            url = intent?.extras?.getString("Nudge URL").orEmpty()

        if (url.isNotEmpty())
            CustomTabsHelper.openCustomTab(this, url, "")

        finish()
    }
}
