package com.evrodex.businessapp.lead.worker

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.core.app.NotificationCompat
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.notification2.FcmManager
import backend.BackendServer
import com.evrodex.businessapp.lead.db.LeadLocalData
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class LeadDetailPreFetchWorkerTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: a lead push is scheduled as a prefetch; the worker stores the lead from the server and notifies about it. */
    @Test
    fun leadPushStoresTheLeadAndNotifies() {
        val context = RuntimeEnvironment.getApplication()
        context.applicationInfo.processName = context.packageName // WorkManager runs work only in the app's process
        // WorkManager and its constraint trackers outlive an earlier test's app: give this app its own
        Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val config = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(config.taskExecutor)))
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java)) // the prefetch waits for a network
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        val validated = ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        connectivity.setNetworkCapabilities(context.getSystemService(ConnectivityManager::class.java).activeNetwork, validated)
        FcmManager.enqueueLeadPrefetch(
            mutableMapOf("TemplateTypeName" to "LeadAppointment", "BusinessId" to "5001", "BusinessAppIdentifier" to "60003",
                "Subject" to "Appointment fixed", "Message" to "Sunil Patil, today 5 pm"),
            null,
        )
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        await { notifications.getNotification(60003) != null }
        assertEquals("Water tank cleaning", LeadLocalData().getLead(60003)?.needName)
        assertEquals("Appointment fixed", notifications.getNotification(60003)?.extras?.getString(NotificationCompat.EXTRA_TITLE))
    }
}
