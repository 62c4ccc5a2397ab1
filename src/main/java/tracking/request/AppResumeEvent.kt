package tracking.request

import n8.c_2

/**
 * Every field defaults to an empty string until fillEvent overwrites it.
 */
data class AppResumeEvent(
    @c_2("eventName")
    var eventName: String = "",
    @c_2("businessId")
    var businessId: String = "",
    @c_2("customerId")
    var customerId: String = "",
    @c_2("userPid")
    var userPid: String = "",
    @c_2("mode")
    var mode: String = "",
    @c_2("version")
    var version: String = "",
    @c_2("platform")
    var platform: String = "",
    @c_2("loggedInMobileNo")
    var loggedInMobileNo: String = "",
    @c_2("leadId")
    var leadId: String = "",
    @c_2("DeviceToken")
    var DeviceToken: String = ""
)
