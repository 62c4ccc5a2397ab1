/*
 * Gives campaign screens a shared base activity that supplies their dependency component and sends
 * users with neither a login nor an active session to the pitch screen, then closes itself.
 */
package com.evrodex.businessapp.campaign.feature.base

import androidx.viewbinding.ViewBinding
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseCoordinatorActivityV2
import com.evrodex.businessapp.base.feature.payment.pitch.decide_pitch.DecidePitchActivity
import app.analytics.ScreenId
import di.CampaignComponent
import di.campaignComponent
import session.UserSession

abstract class BaseCampaignActivityV2<
        CONTENT_BINDING : ViewBinding,
        TAB_BAR_BINDING : ViewBinding,
        TOOLBAR_BINDING : ViewBinding,
        FIXED_BOTTOM_BINDING : ViewBinding,
        BOTTOM_BINDING : ViewBinding
        >  :
    BaseCoordinatorActivityV2<
            CONTENT_BINDING,
            TAB_BAR_BINDING,
            TOOLBAR_BINDING,
            FIXED_BOTTOM_BINDING,
            BOTTOM_BINDING
            >() {

    fun buildComponent(): CampaignComponent {
        return campaignComponent()
    }

    protected fun redirectToDecidePitch() {
        // The redirect happens only when both checks fail, so a user who is logged in or has an
        // active session stays on this screen.
        if (!UserSession.isLoggedIn() && !UserSession.hasActiveSession()) {
            // A null intent or a missing extra counts as false, which selects
            // ScreenId.CAMPAIGN.
            val isFromNudge = intent?.getBooleanExtra("IS_FROM_NUDGE", false) ?: false
            val type = if (isFromNudge) ScreenId.HOME_NOTIFICATION_NUDGE else ScreenId.CAMPAIGN
            DecidePitchActivity.start(type, this)
            // Finishing after the pitch screen starts takes this screen off the back stack, so
            // going back does not return to it.
            finish()
        }
    }
}
