package com.evrodex.businessapp.lead.service

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.splashscreen.SplashScreenActivity
import com.evrodex.businessapp.lead.db.LeadLocalData
import com.evrodex.businessapp.lead.utils.LeadUtils
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import app.core.shared.common.model.interaction.CallInteraction
import app.core.shared.common.model.interaction.SyncStatus
import app.core.shared.common.model.interaction.applySyncStatus
import app.core.shared.common.model.request.InteractionSyncRequest
import shared.business.app.core.api.LeadApi
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent

class InteractionSyncService : Service() {

    @Inject
    lateinit var leadApi: LeadApi

    @Inject
    lateinit var localData: LeadLocalData

    @TargetApi(26)
    private fun createChannel(manager: NotificationManager): String {
        val channelId = "interaction_sync_service"
        val channelName = "Interaction Sync Service"
        val importance: Int = NotificationManager.IMPORTANCE_NONE
        manager.apply {
            val mChannel =
                NotificationChannel(
                    channelId,
                    channelName,
                    importance
                )
            mChannel.importance = importance
            mChannel.lockscreenVisibility = 0
            createNotificationChannel(mChannel)
        }
        return channelId
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate()")
        // The running flag is set here and cleared in onDestroy, so it covers the whole service
        // lifetime.
        LeadUtils.setSyncRunning(state = true)
        // Injection must finish before startSync, which reads leadApi and localData;
        // onStartCommand always comes after onCreate.
        buildConfig().inject(this)

        // On API 26 and above, a service started in the foreground must call startForeground
        // promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundNotification()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy()")
        LeadUtils.setSyncRunning(state = false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true)
        }
    }

    private fun buildConfig(): LeadComponent {
        val builder = DaggerLeadComponent.builder()
        builder.appComponent(App.appComponent)
        return builder.build()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        Timber.d("onStartCommand()")
        startSync()
        return START_STICKY
    }

    // Uploads pending interactions batch by batch until none are left or a request fails.
    private fun startSync() {
        GlobalScope.launch {
            try {
                // The loop ends only when nothing is pending, a batch is rejected or an exception
                // is thrown. It relies on saved statuses removing items from the pending set.
                while (localData.hasPendingInteractions()) {
                    val interactions = loadPendingInteractions()
                    Timber.d(
                        "Size of loadPendingInteractions() list: %s",
                        interactions.size
                    )
                    val request = InteractionSyncRequest(interactions)
                    // execute() blocks, so it runs inside the coroutine rather than on the main
                    // thread.
                    val response = leadApi.syncInteractions(request)
                        .execute()
                    if (response.isSuccessful) {
                        saveInteractions(interactions = withStatus(interactions, SyncStatus.SUCCESS))
                    } else {
                        saveInteractions(interactions = withStatus(interactions, SyncStatus.FAILED))
                        Timber.d(Exception("Interaction Sync service failed with error: ${response.message()}"))
                        // The loop stops at the first rejected batch, so it does not resend the
                        // same batch over and over.
                        break
                    }
                }
            } catch (ex: Exception) {
                Timber.d(ex)
            }
            // Reached after success, rejection or exception. Stopping triggers onDestroy, which
            // clears the running flag.
            stopSelf()
        }
    }

    private fun startForegroundNotification() {
        Timber.d("starting Foreground Notification")
        val intent = Intent(
            this,
            SplashScreenActivity::class.java
        )
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(manager)
        } else {
            ""
        }
        val noti = NotificationCompat.Builder(
            this,
            channelId
        )
        noti.setSmallIcon(R.drawable.noti_logo)
        noti.setOngoing(true)
        noti.setContentTitle("Acme")
        noti.setContentText("Syncing lead interactions")
        noti.setPriority(NotificationCompat.PRIORITY_HIGH)
        noti.setCategory(Notification.CATEGORY_SERVICE)
        noti.setContentIntent(pendingIntent)
        val notification = noti.build()
        startForeground(
            Random().nextInt(),
            notification
        )
    }

    private fun loadPendingInteractions(): List<CallInteraction> {
        return localData.loadPendingInteractions()
    }

    private fun saveInteractions(interactions: List<CallInteraction>) {
        // An empty batch writes nothing.
        if (interactions.isNotEmpty()) {
            localData.updateInteractions(interactions)
        }
    }

    /**
     * Each item goes through updateSyncStatus and is kept as the same reference, in input order.
     * The result is a read-only list of those items.
     */
    private fun withStatus(
        interactions: List<CallInteraction>,
        status: SyncStatus
    ): List<CallInteraction> {
        val mutable = mutableListOf<CallInteraction>()
        interactions.forEach {
            it.applySyncStatus(status)
            mutable.add(it)
        }

        return mutable.toList()
    }
}
