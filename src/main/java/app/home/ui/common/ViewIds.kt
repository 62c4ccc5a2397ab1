package app.home.ui.common

import com.evrodex.businessapp.R

/** View ids that the home screens look up. */
object ViewIds {
    val recycler_notification = R.id.recycler_notification
    val empty_notifications = R.id.empty_notifications
    val myResponseCard = R.id.myResponseCard
    val competitorResponseCard = R.id.competitorResponseCard
    val defaultResponseCard = R.id.defaultResponseCard
    val leadsNotCalledCard = R.id.leadsNotCalledCard
    val resp_leads_not_called_today_tv = R.id.resp_leads_not_called_today_tv
    val my_resp_time_tv = R.id.my_resp_time_tv
    val competitor_resp_time_tv = R.id.competitor_resp_time_tv
}
