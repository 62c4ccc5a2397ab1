/*
 * Extension that fills an AppResumeEvent in place from AppPreferences, the app version code, the
 * FCM registration id and the given event name and lead id. It returns the same instance, so the
 * call can be chained directly after construction.
 */
package tracking.request

import app.data.AppPreferences
import app.notification2.FcmManager
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.AppUtils

fun AppResumeEvent.fillEvent(eventName: String, leadId: String): AppResumeEvent {
    val appPreferences = AppPreferences
    this.businessId = appPreferences.businessId.toString()
    this.customerId = appPreferences.customerId.toString()
    this.userPid = appPreferences.appUserId.toString()
    this.mode = appPreferences.businessMode.toString()
    this.version = AppUtils.getVersionCode(App.app)
    this.platform = "Android"
    this.loggedInMobileNo = appPreferences.mobileNo
    this.eventName = eventName
    this.leadId = leadId
    this.DeviceToken = FcmManager.registrationId
    return this
}
