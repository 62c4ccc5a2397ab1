package com.evrodex.businessapp.lead.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.lead.db.LeadLocalData
import com.evrodex.businessapp.lead.utils.LeadUtils
import javax.inject.Inject
import shared.business.app.core.api.LeadApi
import shared.core.app.lead.di.LeadComponent
import shared.core.app.lead.di.DaggerLeadComponent
import app.core.shared.common.model.request.CallInteractionRequest
import app.core.shared.common.model.interaction.CallInteraction
import app.core.shared.common.model.interaction.SyncStatus
import app.core.shared.common.model.interaction.applySyncStatus
import app.core.shared.common.analytics.CallInteractionLogger
import app.logging.AppLogger
import retrofit2.Response

class LeadCallInteractionUpdateWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {

    @Inject
    lateinit var leadApi: LeadApi

    @Inject
    lateinit var leadLocalData: LeadLocalData

    override fun doWork(): Result {
        AppLogger.debug("LeadCallInteractionUpdateWorker: STARTED")
        // Injection and parsing run outside the try. An exception here escapes without being
        // logged and without a local FAILED status.
        buildComponent().inject(this)
        val data = inputData.getString(WORKER_RESULT)
        AppLogger.debug("LeadCallInteractionUpdateWorker() - input: %s", data)
        val callInteraction =
            Gson().fromJson(data, CallInteraction::class.java)

        return try {
            // The date is the key for the local lookup, so a non-positive date cannot be checked
            // or stored. The work fails without retry.
            if (callInteraction.date <= 0) {
                AppLogger.error(Exception("LeadCallInteractionUpdateWorker - FAILED with invalid date"))
                Result.failure()
            } else if (isAlreadySynced(callInteraction)) {
                AppLogger.error(Exception("Interaction already synced"))
                Result.success()
            } else {
                val response: Response<CallInteraction>? = leadApi.updateCallInteraction(
                    CallInteractionRequest(callInteraction)
                ).execute()
                // Logged for both outcomes before the local status changes.
                CallInteractionLogger.logSyncResult(
                    callInteraction,
                    response != null && response.isSuccessful
                )

                if (response != null && response.isSuccessful) {
                    AppLogger.debug("LeadCallInteractionUpdateWorker: ENDED")
                    updateSyncStatus(callInteraction, SyncStatus.SUCCESS)
                    LeadUtils.onCallInteractionSynced(callInteraction.leadId, callInteraction.contactNumber)
                    Result.success()
                } else {
                    AppLogger.error(Exception("LeadCallInteractionUpdateWorker failed with code:${response?.code()}, msg: ${response?.message()}"))
                    updateSyncStatus(callInteraction, SyncStatus.FAILED)
                    // Returns failure, not retry. The FAILED status in local storage is what
                    // records this attempt.
                    Result.failure()
                }
            }

        } catch (ex: Exception) {
            AppLogger.error(ex)
            updateSyncStatus(callInteraction, SyncStatus.FAILED)
            Result.failure()
        }
    }

    private fun isAlreadySynced(callInteraction: CallInteraction): Boolean {
        // Finds the local copy by its date value.
        val localCallInteraction = leadLocalData.getCallInteraction(callInteraction.date)
        return localCallInteraction != null && localCallInteraction.syncStatus == SyncStatus.SUCCESS.value
    }

    private fun updateSyncStatus(callInteraction: CallInteraction, status: SyncStatus) {
        // Never writes a record with a non-positive date, matching the check in doWork.
        if (callInteraction.date > 0) {
            callInteraction.applySyncStatus(status)
            leadLocalData.updateCallInteraction(callInteraction)
        }
    }

    private fun buildComponent(): LeadComponent {
        return DaggerLeadComponent.builder()
            .appComponent(App.appComponent)
            .build()
    }

    companion object {
        const val WORKER_RESULT = "WORKER_DATA"
    }
}
