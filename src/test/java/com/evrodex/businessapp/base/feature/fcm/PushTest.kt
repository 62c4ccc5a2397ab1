package com.evrodex.businessapp.base.feature.fcm

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.data.AppPreferences
import app.notification.EvrodexNotification
import com.evrodex.businessapp.base.feature.common.core.db.AppDatabase
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.fcm.nudge.NudgeNavigationActivity
import com.evrodex.businessapp.base.feature.fcm.receiver.NotificationDismissReceiver
import com.evrodex.businessapp.base.feature.fcm.receiver.NotificationOpenReceiver
import com.evrodex.businessapp.base.feature.fcm.service.EvrodexMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/** Pushes as EvrodexMessagingService gets them from FCM, through FcmManager, the template routes and NotificationHelper. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tray = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun signIn() {
        AppPreferences.businessId = 5001 // the push's business, so no business switch is queued
    }

    private fun push(template: String, vararg extra: Pair<String, String>, id: String = "m-1") = EvrodexMessagingService().onMessageReceived(
        RemoteMessage.Builder("sp@fcm.googleapis.com").setMessageId(id).setData(mapOf(
            "TemplateTypeName" to template, "BusinessId" to "5001", "BusinessAppIdentifier" to "60001", "Subject" to "New lead",
            "Message" to "Tap repair in Pune") + extra).build())

    /** The tap of the posted notification: the broadcast its content intent sends to NotificationOpenReceiver. */
    private fun tapIntent(): Intent = shadowOf(tray.allNotifications.single().contentIntent).savedIntent

    @Test
    fun leadPushPostsNotificationOpeningTheLead() {
        push("NeedMatchingBusinessCustomNeed")
        assertEquals("New lead", shadowOf(tray.allNotifications.single()).contentTitle.toString())
        val payload = tapIntent().getParcelableExtra<EvrodexNotification>("NOTIFICATION_PAYLOAD")!!
        assertEquals(BusinessUrls().leadDetailUri, payload.contentIntent!!.data)
        assertEquals(60001L, payload.contentIntent!!.getLongExtra("leadid", 0))
    }

    @Test
    fun tapGoesThroughOpenReceiverToTheDeepLink() {
        push("AddNewBusiness")
        NotificationOpenReceiver().onReceive(app, tapIntent())
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(BusinessUrls().homeScreenUri, opened.data)
        assertTrue(opened.getBooleanExtra("IS_FROM_NOTIFICATION", false))
        assertEquals(5001L, opened.getLongExtra("NOTIFICATION_BIZ_ID", 0))
    }

    /** With a newer notification in the tray, tapping the older one still opens its own push. */
    @Test
    fun olderNotificationKeepsItsOwnPayload() {
        push("AddNewBusiness", "BusinessAppIdentifier" to "60002", "Subject" to "First")
        push("AddNewBusiness", "BusinessAppIdentifier" to "60003", "Subject" to "Second", id = "m-2")
        val first = tray.allNotifications.single { shadowOf(it).contentTitle.toString() == "First" }
        val payload = shadowOf(first.contentIntent).savedIntent.getParcelableExtra<EvrodexNotification>("NOTIFICATION_PAYLOAD")!!
        assertEquals("First", payload.contentTitle)
    }

    /** Swiping a nudge's notification away is reported as the nudge's dismissal, not as its opening. */
    @Test
    fun dismissedNudgeIsNotReportedAsOpened() {
        val events = mutableListOf<String>()
        val tree = object : Timber.Tree() { override fun log(p: Int, tag: String?, message: String, t: Throwable?) { events += message } }
        Timber.plant(tree)
        val nudge = EvrodexNotification(isNudgeNotification = true, nudgeName = "PROFILE", uniqueId = "nudge-1")
        NotificationDismissReceiver().onReceive(app, Intent().putExtra("NOTIFICATION_PAYLOAD", nudge))
        Timber.uproot(tree)
        assertTrue(events.toString(), events.any { "Label: PROFILE_DISMISS " in it } && events.none { "PROFILE_OPEN" in it })
    }

    /** A logout push clears the app's data (pm clear) instead of posting a notification. */
    @Test
    fun logoutPushPostsNoNotification() {
        push("BusinessLogout")
        assertTrue(tray.allNotifications.isEmpty())
    }

    /** A nudge push is stored for the nudge list and, when it asks to notify, opens its web link in NudgeNavigationActivity. */
    @Test
    fun nudgePushIsStoredAndShown() {
        Executors.newSingleThreadExecutor().submit(Callable { // as FCM delivers it: Room refuses the main thread
            push("ProfileNudge", "ToPersist" to "true", "ToNotify" to "true", "UniqueId" to "nudge-1",
                "NudgeName" to "PROFILE", "DeepLinkUrl" to "https://www.bizapp.example/offers")
        }).get()
        val payload = tapIntent().getParcelableExtra<EvrodexNotification>("NOTIFICATION_PAYLOAD")!!
        assertEquals(NudgeNavigationActivity::class.java.name, payload.contentIntent!!.component!!.className)
        assertEquals("https://www.bizapp.example/offers", payload.contentIntent!!.getStringExtra("Nudge URL"))
        assertEquals(1, Executors.newSingleThreadExecutor().submit(Callable {
            AppDatabase.getInstance().nudgeDao().countByUniqueId("nudge-1") }).get())
    }
}
