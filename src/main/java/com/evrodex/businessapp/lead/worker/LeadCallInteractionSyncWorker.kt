package com.evrodex.businessapp.lead.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.lead.db.LeadLocalData
import javax.inject.Inject
import shared.business.app.core.api.LeadApi
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import app.core.shared.common.model.request.CallInteractionRequest
import app.core.shared.common.model.interaction.CallInteraction
import app.logging.AppLogger
import retrofit2.Response

class LeadCallInteractionSyncWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {

    @Inject
    lateinit var leadApi: LeadApi

    @Inject
    lateinit var leadLocalData: LeadLocalData

    override fun doWork(): Result {
        // Every problem, including injection and network exceptions, ends in failure rather than
        // retry. WorkManager will not rerun this work.
        return try {
            AppLogger.debug("LeadCallInteractionUpdateWorker: STARTED")
            buildComponent().inject(this)
            val data = inputData.getString(WORKER_DATA)
            val callInteraction =
                Gson().fromJson(data, CallInteraction::class.java)

            // execute() blocks. doWork already runs off the main thread, so a synchronous call is
            // allowed here.
            val response: Response<CallInteraction>? = leadApi.updateCallInteraction(
                CallInteractionRequest(callInteraction)
            ).execute()
            if (response != null && response.isSuccessful) {
                AppLogger.debug("LeadCallInteractionUpdateWorker: ENDED")
                Result.success()
            } else {
                // A null response and an unsuccessful one are treated alike, and no local record
                // is changed.
                Result.failure()
            }
        } catch (ex: Exception) {
            AppLogger.error(ex)
            Result.failure()
        }
    }

    private fun buildComponent(): LeadComponent {
        return DaggerLeadComponent.builder()
            .appComponent(App.appComponent)
            .build()
    }

    companion object {
        const val WORKER_DATA = "WORKER_DATA"
    }
}
