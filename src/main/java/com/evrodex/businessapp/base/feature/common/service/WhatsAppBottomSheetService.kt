/*
 * Runs as a foreground service that fetches the WhatsApp contact settings for the current business
 * and user, then stores them in the nudge store. onCreate injects the dependencies and shows the
 * foreground notification before onStartCommand runs. onStartCommand observes the API's LiveData
 * result. A successful result is saved on the IO dispatcher and then the service stops, while a
 * null or failed result stops it right away.
 */
package com.evrodex.businessapp.base.feature.common.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.LiveData
import app.data.AppPreferences
import app.data.WhatsappNumberCollectionResponse
import app.di.WorkerComponent
import app.di.WorkerComponentImpl
import app.network.BusinessApi
import app.notification2.NotificationHelper
import resource.Resource2
import app.whatsapp.WhatsAppBottomSheetShowEntity
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.core.db.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import store.NudgeStore
import timber.log.Timber

class WhatsAppBottomSheetService : Service() {

    @Inject
    lateinit var whatsAppSheetDao: NudgeStore

    @Inject
    lateinit var claimApi: BusinessApi

    private fun buildComponent(): WorkerComponent = WorkerComponentImpl.builder()
        .dependencies(App.appComponent).build()

    override fun onCreate() {
        super.onCreate()
        // Injection must happen here because onStartCommand uses claimApi right after.
        buildComponent().inject(this)
        NotificationHelper.startForegroundNotification(
            getString(R.string.app_name),
            this
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Removes the foreground notification that was started in onCreate.
            stopForeground(true)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Timber.i("WhatsAppBottomSheetService started")

        val whatsappContact: LiveData<Resource2<WhatsappNumberCollectionResponse>> =
            claimApi.getWhatsappContact(AppPreferences.businessId, AppPreferences.appUserId)

        // observeForever keeps the observer registered without any lifecycle owner. LiveData
        // requires this call on the main thread, which is where onStartCommand runs.
        whatsappContact.observeForever {
            // Only a non-null, successful result is stored. Otherwise nothing is saved and
            // the service stops.
            if (it != null && it.isSuccessful) {
                GlobalScope.launch(Dispatchers.Main){
                    // The injected store is replaced with the database's nudge store before the
                    // save.
                    whatsAppSheetDao = AppDatabase.getInstance().nudgeStore()
                    withContext(Dispatchers.IO) {
                        // The body may be null even on success, and then every response-derived
                        // field below is null.
                        val response: WhatsappNumberCollectionResponse? = it.body
                        val whatsAppSheetEntity =
                            WhatsAppBottomSheetShowEntity(
                                AppPreferences.businessId,
                                System.currentTimeMillis(),
                                response?.primaryNumber,
                                response?.whatsAppNumber,
                                response?.whatsAppNumberEnabled,
                                false,
                                response?.isEnabledForRole
                            )

                        whatsAppSheetDao.save(whatsAppSheetEntity)
                    }
                    // This runs back on Main only after the IO save has finished.
                    stopSelf()
                }
            } else {
                stopSelf()
            }
        }

        // If the process is killed, the system does not recreate the service, and the next
        // receiver broadcast starts it again.
        return START_NOT_STICKY
    }
    /**
     * Returning null means the service cannot be bound and works only through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
