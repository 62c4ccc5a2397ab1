package com.evrodex.businessapp.lead.ui.widgets

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.evrodex.businessapp.lead.R
import com.evrodex.chat.models.presence.Presence
import com.evrodex.chat.models.presence.Status
import com.google.firebase.database.DataSnapshot

/** The presence views (CustomChatPresenceView, CustomChatPresenceViewV2) observe the customer's chat presence and unread messages alike. */
typealias PresenceObserver = PresenceObserverV2
typealias MessageCountObserver = MessageCountObserverV2

/** The customer's chat presence (their Status node) on the chat button's status image: online, away or offline. */
class PresenceObserverV2(private val view: View) : Observer<DataSnapshot> {
    override fun onChanged(value: DataSnapshot) {
        val presence = Presence.fromString(value.getValue(Status::class.java)?.presence)
        view.findViewById<View>(R.id.tv_chat_status)?.contentDescription = presence.toString()
    }
}

/** The customer's unread chat messages (the children of their history node) on the chat button; none hides the count. */
class MessageCountObserverV2(private val view: View) : Observer<DataSnapshot> {
    override fun onChanged(value: DataSnapshot) {
        val count = value.childrenCount
        view.findViewById<TextView>(R.id.tvChatCount)?.apply {
            text = count.toString()
            visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }
}
