/*
 * Connects the business app to the chat library: it sets up the Firebase chat client for the
 * stored business, keeps the client's current user matched to that business, opens the chat and
 * chat history screens, and binds unread counts to badge views. startFirebaseInit is where setup
 * begins. On an IO coroutine it initialises the client with the shared AnalyticsListener, then
 * picks or replaces the chat user, then registers listeners and copies the remote-config chat flag
 * onto the client. isChatEnabled stays false until that setup has set a user, because it needs
 * both the remote flag and a current user.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.chat.FirebaseClient
import com.evrodex.chat.FirebaseCsClient
import com.evrodex.chat.models.User
import com.evrodex.chat.models.UserType
import com.evrodex.chat.models.context.ChatContext
import com.evrodex.chat.ui.activities.ChatActivity
import com.evrodex.chat.ui.activities.ChatHistoryActivity
import com.evrodex.chat.utils.NotificationHelper
import com.evrodex.chat.utils.UnreadMessageManager
import com.evrodex.chat.utils.UserUtils
import constants.AppConstants
import app.analytics.firebase.GoogleAnalyticsTracker
import app.data.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

/**
 * Helper class for chat functionality integration
 */
object ChatHelper {

    private val savedTotalUnread: Int = UnreadMessageManager.getSavedTotalUnread()

    // Analytics listener instance
    private var analyticsListener: AnalyticsListener? = null

    /**
     * Get current chat user
     */
    private val chatUser: User?
        get() = UserUtils.getCurrentUser()

    /**
     * Check if chat is enabled (Firebase chat enabled + current chat user present)
     */
    fun isChatEnabled(): Boolean {
        val firebaseEnabled = RemoteConfigHelper.isFirebaseChatEnabled()
        return firebaseEnabled && UserUtils.getCurrentUser() != null
    }

    fun isChatNotification(bundle: Map<String, String>): Boolean {
        return NotificationHelper.isTemplateData(bundle)
    }

    private fun syncFirebaseEnabled() {
        val firebaseEnabled = RemoteConfigHelper.isFirebaseChatEnabled()
        FirebaseClient.getInstance().setFirebaseChatEnabled(firebaseEnabled)
    }

    /**
     * Creates the listener on first use and reuses it afterwards, so each init call hands the
     * client the same instance.
     */
    private fun getAnalyticsListener(): AnalyticsListener {
        if (analyticsListener == null) {
            analyticsListener = AnalyticsListener()
        }
        return analyticsListener!!
    }

    /**
     * There are three cases, judged by the user the client already holds. With no user, the
     * business becomes the chat user. With a user whose id is not the stored business id, both
     * Firebase clients sign out and then the business user replaces it. With the matching user, it
     * is kept. Listeners are registered in every case, after the user is settled.
     */
    private fun updateChatUser(userId: Long, userName: String) {
        val chatUser = chatUser
        if (chatUser == null) {
            FirebaseClient.getInstance().setCurrentUser(User(
                userId,
                userName,
                UserType.BUSINESS
            ))
            initChatListeners()
        } else if (chatUser.userId != AppPreferences.businessId) {
            if (chatUser.userId != AppPreferences.businessId) {
                FirebaseClient.getInstance().doSignOut()
                FirebaseCsClient.getInstance().doSignOut()
                FirebaseClient.getInstance().setCurrentUser(User(
                    userId,
                    userName,
                    UserType.BUSINESS
                ))
                initChatListeners()
            }
        } else {
            initChatListeners()
        }
    }

    /**
     * Called only after the current user is settled; it registers the client's listeners and then
     * pushes the remote-config chat flag to it.
     */
    private fun initChatListeners() {
        FirebaseClient.getInstance().initListeners()
        syncFirebaseEnabled()
    }

    /**
     * Get status color resource for chat user status
     */
    fun getStatusColor(status: String): Int {
        // Matched case-insensitively, so "Online" and "ONLINE" both give green; any unknown status
        // falls back to grey, the same as offline.
        return when (status.lowercase(Locale.getDefault())) {
            "online" -> R.color.status_button_green
            "offline" -> R.color.grey
            "away" -> R.color.orange
            else -> R.color.grey
        }
    }

    /**
     * Initialize Firebase app for the chat client
     */
    fun initFirebaseApp() {
        FirebaseClient.initApp(App.app)
    }

    /**
     * Start Firebase initialization with business ID
     */
    fun startFirebaseInit() {
        // Does nothing unless both the business id and name are stored; setup runs off the main
        // thread and the caller does not wait for it.
        CoroutineScope(Dispatchers.IO).launch {
            if (AppPreferences.hasBusinessId() && AppPreferences.hasBusinessName()) {
                FirebaseClient.getInstance().init(App.app, getAnalyticsListener())
                updateChatUser(AppPreferences.businessId, AppPreferences.businessName)
                syncFirebaseEnabled()
            }
        }
    }

    /**
     * Open chat interface with another user
     */
    fun openChat(context: Context, userId: Long, userName: String, chatContext: ChatContext?) {
        if (chatContext != null) {
            Timber.d("Chat context: %s", chatContext.toString())
        }

        // The other party is always built with the USER type; the business side is the current
        // chat user set during init.
        val otherUser = User(
            userId,
            userName,
            UserType.USER
        )

        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra(AppConstants.extraCurrentUser, otherUser)
        intent.putExtra("chat.message.context", chatContext)
        // CLEAR_TOP with SINGLE_TOP reuses an existing ChatActivity in the task and drops the
        // screens above it, rather than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * Open chat history screen
     */
    fun openChatHistory(context: Context) {
        val intent = Intent(context, ChatHistoryActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("Theme", SettingsPreferences.getThemeSelection())
        context.startActivity(intent)
    }

    fun styleChatText(tv: TextView) {
        UnreadMessageManager.setBadgeText(tv)
    }

    /**
     * updateUnreadCount and updateBadge behave the same; both defer to observeUnreadCount.
     */
    fun updateUnreadCount(tv: TextView, activity: Activity) = tv.observeUnreadCount(activity)

    fun updateBadge(tv: TextView, activity: Activity) = tv.observeUnreadCount(activity)

    /**
     * Shows the saved business unread count at once, hidden when it is zero, then follows the live
     * user unread count for as long as the activity's lifecycle allows. activity must be a
     * LifecycleOwner or the cast throws. Null updates are ignored, so the last count shown stays.
     */
    fun TextView.observeUnreadCount(activity: Activity) {
        val savedUnread = UnreadMessageManager.getSavedBizUnread()
        text = savedUnread.toString()
        visibility = if(savedUnread > 0) View.VISIBLE else View.GONE
        UnreadMessageManager.getUserUnreadLiveData().observe(activity as LifecycleOwner) { count: Int? ->
            if (count != null) {
                setText(count.toString())
                visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Analytics listener implementation for Firebase
     */
    class AnalyticsListener : analytics.AnalyticsListener {
        /**
         * Forwards the chat library's analytics calls to GoogleAnalyticsTracker unchanged.
         */
        override fun trackEvent(category: String, action: String, label: String) {
            GoogleAnalyticsTracker.trackSimpleEvent(category, action, label)
        }

        override fun onActivityStop(activity: Activity) {
            GoogleAnalyticsTracker.onActivityStop(activity)
        }

        override fun onActivityStart(activity: Activity) {
            GoogleAnalyticsTracker.onActivityStart(activity)
        }
    }
}
