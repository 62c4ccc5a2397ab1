/*
 * Shows a missed-call popup for a single lead, offering a chat button and a close button. It reads
 * the need id, user name and user id from intent extras and logs a screen view. Each button logs
 * its click and then finishes the popup, and the back key does nothing. The chat button first
 * opens a chat whose ChatContext carries the business id and the need id.
 */
package com.evrodex.businessapp.lead.ui.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import app.business.shared.core.analytics.events.LeadAnalytics
import app.business.leads.core.ui.base.BaseFeatureActivity
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.ChatHelper
import session.UserSession
import com.evrodex.businessapp.lead.R
import com.evrodex.chat.models.context.ChatContext
import kotlinx.android.synthetic.main.activity_missed_call.*

class MissedCallActivity : BaseFeatureActivity() {

  override fun getScreenName(): ScreenType {
    return ScreenType.LEAD_MISSED_CALL_POPUP
  }

  override fun getContentLayoutRes(): Int {
    return R.layout.activity_missed_call
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Portrait is locked on every version except Android 8.0 (API 26).
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    setupView()
    // Falls back to 0 when the extra is missing, and analytics then receive 0.
    val userNeedReqId = intent.getLongExtra("chat.message.context.userNeedReqId", 0L)
    val userName = intent.getStringExtra("user_name")

    // A missing user name is formatted as an empty string.
    action_chat.text =
      String.format(getString(R.string.action_chat_tag), userName ?: "")
    LeadAnalytics.trackScreenView(userNeedReqId, getScreenName())

    action_chat.setOnClickListener {
      val chatContext = ChatContext()
      chatContext.bizId = UserSession.getBizId()
      chatContext.needId = userNeedReqId
      LeadAnalytics.trackChatClicked(chatContext.needId, getScreenName())
      // The user id is read only when chat is tapped and falls back to 0 if the extra is absent.
      val userId = intent.getLongExtra("user_id", 0L)
      ChatHelper.openChat(this@MissedCallActivity, userId, userName ?: "", chatContext)
      // Finishing here keeps the popup from staying behind the chat screen.
      finish()
    }

    action_close.setOnClickListener {
      LeadAnalytics.trackCloseClicked(userNeedReqId, getScreenName())
      finish()
    }
  }

  /** The popup shows only its own texts and buttons, no toolbar. */
  private fun setupView() {
    supportActionBar?.hide()
  }

  override fun onBackPressed() {
    // Back is ignored; the popup is closed only through its own buttons
  }

}
