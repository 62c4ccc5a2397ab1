package com.evrodex.businessapp.tools

import android.app.Activity
import android.content.Intent
import app.data.AppPreferences
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.lead.ui.activity.LeadDetailActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Signs in as the seed's owner 101 (token-101) of business 5001. */
fun signInOwner() {
    AppPreferences.setAppUserId(101)
    AppPreferences.saveBearerToken("token-101")
    AppPreferences.setBusinessId(5001)
}

/** Signed in, the lead's detail from its link, as a lead push opens it. */
fun openLeadDetail(leadId: String): LeadDetailActivity {
    signInOwner()
    val link = Intent(Intent.ACTION_VIEW, BusinessUrls().getLeadUri(leadId, "5001"))
    return Robolectric.buildActivity(LeadDetailActivity::class.java, link).setup().get()
}

/** The screen that [link] opens as the manifest resolves it (failing unless it is [T]), started with the link. */
inline fun <reified T : Activity> startFromLink(link: Intent): T {
    val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)
    assertEquals(T::class.java.name, target?.activityInfo?.name)
    return Robolectric.buildActivity(T::class.java, link).setup().get()
}
