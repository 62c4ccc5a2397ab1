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
    val searchLayout = R.id.searchLayout
    val customerSupport = R.id.customerSupport
    val applicationTutorial = R.id.applicationTutorial
    val leadManagementTutorial = R.id.leadManagementTutorial
    val vpRewardsOffersPager = R.id.vpRewardsOffersPager
    val tlCards = R.id.tab_header
    val btn_store = R.id.btn_redeem
    val earnedPoints = R.id.earnedPoints
    val rvFaqTitles = R.id.rvFaqTitles
    val subtitlesContainer = R.id.subtitlesContainer
    val etSearchText = R.id.etSearchText
    val btnSearchClose = R.id.btn_search_text_close
    val btnCancel = R.id.bt_cancel
    val progressBar = R.id.progressBar
    val rvFaqSearchList = R.id.rvFaqSearchList
    val tvTitle = R.id.tv_title
    val tvDescription = R.id.tv_description
    val tvFaqEmail = R.id.tvFaqEmail
    val tvFaqContactNumber = R.id.tvFaqContactNumber
    val cvFaqContactNumber = R.id.cvFaqContactNumber
    val cvFaqEmail = R.id.cvFaqEmail
}
