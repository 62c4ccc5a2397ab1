/*
 * Refreshes one lead in the background. After Dagger injects the API and both stores, doWork reads
 * the lead and business ids from its input and fetches the lead detail synchronously. It then
 * writes the result to LeadModel and LeadLocalData. Unlike the pre-fetch worker, it neither shows
 * nor clears notifications.
 */
package com.evrodex.businessapp.lead.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.logging.AppLogger
import com.evrodex.businessapp.base.App
import session.UserSession
import com.evrodex.businessapp.lead.db.LeadLocalData
import javax.inject.Inject
import shared.business.app.core.api.LeadApi
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import shared.business.app.core.domain.LeadModel

class LeadDetailUpdateWorker(appContext: Context, params: WorkerParameters):
        Worker(appContext, params) {

    @Inject
    lateinit var leadApi: LeadApi

    @Inject
    lateinit var leadModel: LeadModel

    @Inject
    lateinit var localData: LeadLocalData

    private fun buildComponent(): LeadComponent {
        return DaggerLeadComponent
            .builder()
            .appComponent(App.appComponent)
            .build()
    }

    override fun doWork(): Result {
        try {
            AppLogger.info("LeadDetailUpdateWorker: STARTED")
            buildComponent().inject(this)
            // Missing keys default to -1, so absent, zero or negative ids fail at once without a
            // network call. For example, leadid 42 with no businessid gives bizId -1 and a
            // failure.
            val leadId = inputData.getLong("leadid", -1)
            val bizId = inputData.getLong("businessid", -1)
            if (leadId <= 0 || bizId <= 0) {
                return Result.failure()
            }

            AppLogger.info("Fetching lead detail for bizId: $bizId, LeadId: $leadId")
            val response = leadApi.fetchLeadDetail(
                accessToken = UserSession.getAccessToken(),
                needId = leadId,
                bizId = bizId,
                deviceId = UserSession.getDeviceId(),
                xRequestPayload = "",
                isInstantLead = false
            ).execute()
            // A non-successful response falls through to the shared failure return, the same as a
            // caught exception. A successful response with a null body still returns success
            // without saving anything.
            if (response.isSuccessful) {
                AppLogger.info("Lead detail response received successfully. For bizId: $bizId, LeadId: $leadId")
                val lead = response.body()
                if (lead != null) {
                    leadModel.saveLead(listOf(lead))
                    localData.saveLead(listOf(lead))
                }
                AppLogger.info("LeadDetailUpdateWorker: ENDED")
                return Result.success()
            }
        } catch (ex: java.lang.Exception) {
            AppLogger.error(ex)
        }
        return Result.failure()
    }

    companion object
}
