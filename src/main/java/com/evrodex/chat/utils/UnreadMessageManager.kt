package com.evrodex.chat.utils

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evrodex.chat.models.User
import com.evrodex.chat.models.context.ChatContext
import com.evrodex.chat.models.lead.Lead
import com.evrodex.chat.models.need.AdditionalAttributes
import com.evrodex.chat.models.need.NeedInfo

/**
 * The unread chat counts that the business screens show: the saved totals (chat preferences) and
 * a live count for the bottom-menu badge.
 */
object UnreadMessageManager {
    private const val TOTAL_UNREAD = "TOTAL_UNREAD"
    private const val BIZ_UNREAD = "BIZ_UNREAD"

    private val userUnread = MutableLiveData<Int>()

    @JvmStatic
    fun getSavedTotalUnread(): Int = AppPreferences.getInt(TOTAL_UNREAD, 0)

    @JvmStatic
    fun getSavedBizUnread(): Int = AppPreferences.getInt(BIZ_UNREAD, 0)

    @JvmStatic
    fun getUserUnreadLiveData(): LiveData<Int> = userUnread

    /** Saves the total of unread chat messages and tells the badge. */
    @JvmStatic
    fun setUnread(total: Int) {
        AppPreferences.putInt(TOTAL_UNREAD, total)
        userUnread.postValue(total)
    }

    /** The id of the chat between two users: the same on both sides, e.g. "B42_U7". */
    @JvmStatic
    fun buildChatId(one: User, other: User): String =
        listOf(one.getUUID(), other.getUUID()).sorted().joinToString("_")

    /** Shows the saved total on [tv], hidden at zero. */
    @JvmStatic
    fun setBadgeText(tv: TextView) {
        val total = getSavedTotalUnread()
        tv.text = total.toString()
        tv.visibility = if (total > 0) View.VISIBLE else View.GONE
    }

    /** Calls the number (the caller holds CALL_PHONE). */
    @JvmStatic
    fun dialPhone(context: Context, phoneNo: String) {
        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNo")))
    }

    /**
     * The chat's context completed from its lead: the need (keyed "unr_" + need id) with the
     * customer's answers, and the customer's number.
     */
    @JvmStatic
    fun buildChatContext(lead: Lead, context: ChatContext): ChatContext {
        val need = NeedInfo(lead.needDefinitionName)
        lead.userNeedAttributes?.forEach { attribute ->
            attribute.userNeedAttributeValues?.forEach {
                need.additionalAttributesList.add(AdditionalAttributes().apply {
                    attributeName = attribute.attributeName
                    attributeValue = it.attributeValue
                })
            }
        }
        context.needInfo["unr_" + context.needId] = need
        context.contactDetails.customerContactNumber = lead.userMobileNo
        return context
    }
}
