package app.business.shared.core

import com.evrodex.businessapp.lead.R

/** The view ids of the lead detail layouts that the lead detail screen looks up by name. */
object ResourceIds {
    val address_content = R.id.address_content
    val gp_base_user_info_toggle = R.id.gp_base_user_info_toggle
    val btn_booking_lead_status = R.id.btn_booking_lead_status
    val btn_payment = R.id.btn_payment
    val btn_payment_request = R.id.btn_payment_request
    val cancelLead = R.id.cancelLead
    val copyAddress = R.id.copyAddress
    val item_post_view_more = R.id.item_post_view_more
    val jobDoneNo = R.id.jobDoneNo
    val jobDoneYes = R.id.jobDoneYes
    val jobItemNo = R.id.jobItemNo
    val jobItemYes = R.id.jobItemYes
    val jobsProceedBooking = R.id.jobsProceedBooking
    val layout_payment_details = R.id.layout_payment_details
    val layout_remaining_payment = R.id.layout_remaining_payment
    val quickViewCall = R.id.quickViewCall
    val quickViewDetailsJobBooking = R.id.quickViewDetailsJobBooking
    val quickViewDetailsOrderDone = R.id.quickViewDetailsOrderDone
    val quickViewDetailsPymntRqst = R.id.quickViewDetailsPymntRqst
    val quickViewDetailsRefreshAv = R.id.quickViewDetailsRefreshAv
    val quickViewDetailsSendQuote = R.id.quickViewDetailsSendQuote
    val quickViewDetailsStatus = R.id.quickViewDetailsStatus
    val quickViewMarkAsLost = R.id.quickViewMarkAsLost
    val ratingsMain = R.id.ratingsMain
    val ratingsRate = R.id.ratingsRate
    val reload = R.id.reload
    val statusIcon = R.id.statusIcon
    val topLay = R.id.topLay
    val tv_lead_status = R.id.tv_lead_status
    val tv_link_text = R.id.tv_link_text
    val tv_pay_title = R.id.tv_pay_title
    val tv_payment_des = R.id.tv_payment_des
    val tv_remaining_payment_method = R.id.tv_remaining_payment_method
    val tv_remaining_payment_msg = R.id.tv_remaining_payment_msg
    val tv_remaining_payment_status = R.id.tv_remaining_payment_status
    val view_make_payment = R.id.view_make_payment
    val view_payment = R.id.view_payment
}
