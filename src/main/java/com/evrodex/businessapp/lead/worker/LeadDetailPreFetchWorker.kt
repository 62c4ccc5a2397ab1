/*
 * Runs as a background WorkManager job for one lead notification. It turns the notification's
 * key-value input into a NotificationData, fetches the matching lead from the server, and stores
 * the result in both LeadModel and LeadLocalData. Dagger injection through buildComponent must run
 * first in doWork, because the three lateinit fields are read only after it. After a successful
 * fetch, a new-lead notification is marked seen and existing notifications are cleared. Any other
 * notification is shown, and it opens lead detail with a LeadParcel built from the fetched lead.
 */
package com.evrodex.businessapp.lead.worker

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.logging.AppLogger
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import session.UserSession
import androidx.core.os.bundleOf
import com.evrodex.businessapp.base.feature.notification.model.NotificationData
import app.notification2.NotificationHelper
import com.evrodex.businessapp.base.feature.notification.util.applyExtras
import com.evrodex.businessapp.base.feature.notification.util.applyMap
import com.evrodex.businessapp.base.feature.notification.util.isNew
import com.evrodex.businessapp.lead.db.LeadLocalData
import com.evrodex.businessapp.lead.ui.activity.LeadDetailActivity
import com.evrodex.businessapp.lead.ui.activity.LeadListActivity
import com.evrodex.businessapp.lead.utils.PendingLeadHelper
import com.evrodex.businessapp.lead.utils.notification.NotificationCleaner
import javax.inject.Inject
import shared.business.app.core.api.LeadApi
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import shared.business.app.core.domain.LeadModel

class LeadDetailPreFetchWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

    @Inject
    lateinit var leadApi: LeadApi

    @Inject
    lateinit var leadModel: LeadModel

    @Inject
    lateinit var localData: LeadLocalData

    /**
     * Set only after a non-null lead body arrives, and read later by showNotification to fill the
     * detail bundle. It stays null if the body was null or the lead was never fetched.
     */
    private var notificationData: LeadParcel? = null

    /**
     * Builds a new component on each call, wired to the application-wide App.appComponent. doWork
     * calls it once per run, before touching any injected field.
     */
    private fun buildComponent(): LeadComponent {
        return DaggerLeadComponent
            .builder()
            .appComponent(App.appComponent)
            .build()
    }

    override fun doWork(): Result {
        try {
            buildComponent().inject(this)
            // The input values are treated as strings. applyMap and applyExtras then both fill the
            // same NotificationData from this one map.
            val data = inputData.keyValueMap as MutableMap<String, String>
            // This local has the same name as the field, so the field has to be written below as
            // this.notificationData.
            val notificationData = NotificationData()
            notificationData.applyMap(data)
            notificationData.applyExtras(data)
            // The duplicate check applies only when this id is above zero. With 0 the check is
            // skipped and the fetch still runs with needId 0.
            val unrId = notificationData.leadId
            val bizId = notificationData.bizId
            val isNewLeadNotification = notificationData.isNew()
            // A new-lead notification already seen or still pending is not shown again
            if (unrId > 0L && isNewLeadNotification && (isLeadSeen(unrId) || PendingLeadHelper.isPending(unrId))) {
                AppLogger.info("Already notification is triggered, values leadId:$unrId, isNewLeadNotification: $isNewLeadNotification, isSeen: ${isLeadSeen(unrId)}, isPendingLead:${PendingLeadHelper.isPending(unrId)}")
                AppLogger.error(Exception("Already notification for this unr($unrId) is triggered"))
                return Result.success()
            }

            AppLogger.info("Fetching lead detail for bizId: $bizId, LeadId: $unrId")
            // execute() makes the call synchronously on the worker's thread, so doWork returns
            // only after a response arrives or an exception is thrown.
            val response = leadApi.fetchLeadDetail(
                accessToken = UserSession.getAccessToken(),
                needId = unrId,
                bizId = bizId,
                deviceId = UserSession.getDeviceId(),
                xRequestPayload = "",
                isInstantLead = false
            ).execute()
            // A non-successful response fails the work without a retry. Caught exceptions also end
            // in the failure return at the bottom.
            return if (response.isSuccessful) {
                AppLogger.info("Lead detail response received successfully. For bizId: $bizId, LeadId: $unrId")
                val lead = response.body()
                // A null body still leads to success, but nothing is saved and the parcel field
                // stays null.
                if (lead != null) {
                    leadModel.saveLead(listOf(lead))
                    localData.saveLead(listOf(lead))
                    // needId is narrowed to Int with toInt(), so values above 2147483647 do not
                    // keep their value in the parcel.
                    this.notificationData = LeadParcel(
                        lead.leadId, lead.customerName, lead.needId.toInt()
                    )
                }
                // This branch depends only on the notification's new-lead flag, not on whether a
                // lead body arrived.
                if (isNewLeadNotification) {
                    // Records the id with PendingLeadHelper first, then removes shown
                    // notifications through NotificationCleaner.
                    PendingLeadHelper.markSeen(unrId)
                    clearNotifications()
                } else {
                    showNotification(notificationData)
                }
                Result.success()
            } else {
                Result.failure()
            }
        } catch (ex: Exception) {
            AppLogger.error(ex)
        }
        return Result.failure()
    }

    /**
     * Delegates to the injected LeadModel, so it can be called only after injection in doWork.
     */
    private fun isLeadSeen(leadId: Long): Boolean =
        leadModel.isSeen(leadId)

    /**
     * Opens the lead list by default. Only a positive leadId switches to LeadDetailActivity with a
     * bundle, and that bundle holds the parcel field, which is null when no lead body was saved.
     */
    private fun showNotification(notificationData: NotificationData) {
        var intent = Intent(App.context(), LeadListActivity::class.java)
        if (notificationData.leadId > 0) {
            intent = Intent(App.context(), LeadDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val bundle = bundleOf(LEAD_PARCEL to this.notificationData)
            intent.putExtra(LEAD_BUNDLE, bundle)
        }
        notificationData.intent = intent
        NotificationHelper.show(notificationData)
    }

    private fun clearNotifications() {
        NotificationCleaner.clear()
    }

    companion object {
        /**
         * These are private keys: LEAD_BUNDLE is the intent extra holding the bundle, and
         * LEAD_PARCEL is the bundle entry holding the LeadParcel.
         */
        private const val LEAD_BUNDLE = "LEAD_BUNDLE"
        private const val LEAD_PARCEL = "LEAD_PARCEL"
    }

}
