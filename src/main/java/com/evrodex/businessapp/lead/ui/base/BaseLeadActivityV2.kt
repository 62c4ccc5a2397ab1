/*
 * Base for lead-feature activities on the five-binding coordinator activity. It exposes a newly
 * built lead dependency component and a way to open the pitch-deciding screen for a given screen
 * id.
 */
package com.evrodex.businessapp.lead.ui.base

import android.content.Intent
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseCoordinatorActivityV2
import com.evrodex.businessapp.base.feature.payment.pitch.decide_pitch.DecidePitchActivity
import app.analytics.ScreenId
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import androidx.viewbinding.ViewBinding

abstract class BaseLeadActivityV2<
    CONTENT_BINDING : ViewBinding,
    TAB_BAR_BINDING : ViewBinding,
    TOOLBAR_BINDING : ViewBinding,
    FIXED_BOTTOM_BINDING : ViewBinding,
    BOTTOM_BINDING : ViewBinding,
    > : BaseCoordinatorActivityV2<
    CONTENT_BINDING,
    TAB_BAR_BINDING,
    TOOLBAR_BINDING,
    FIXED_BOTTOM_BINDING,
    BOTTOM_BINDING
    >(
) {
    // Every read builds a new lead component on the app's root component, so callers that read it
    // twice get two separate instances.
    val component: LeadComponent
        get() {
            return DaggerLeadComponent.builder()
                .appComponent(App.appComponent)
                .build()
        }

    fun startDecidePitch(category: ScreenId) {
        val intent = DecidePitchActivity.createIntent(category, this)
        // Setting the package keeps resolution inside this app. With CLEAR_TOP and SINGLE_TOP, an
        // existing DecidePitchActivity in the task comes forward, the activities above it close,
        // and it gets the intent through onNewIntent instead of a new instance being made.
        intent.setPackage(packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }
}
