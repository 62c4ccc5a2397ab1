package com.evrodex.businessapp.lead.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.lead.db.LeadLocalData
import javax.inject.Inject
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import app.core.shared.common.model.interaction.CallInteraction

class LeadCallInteractionLocalUpdateWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {

    @Inject
    lateinit var leadLocalData: LeadLocalData

    override fun doWork(): Result {
        buildComponent().inject(this)
        val data = inputData.getString(WORKER_RESULT)
        saveCallInteraction(
            callInteraction = Gson().fromJson(data, CallInteraction::class.java)
        )
        return Result.success()
    }

    private fun saveCallInteraction(callInteraction: CallInteraction?) {
        // Only interactions with a positive date are stored. Missing input parses to null, and the
        // !! then throws.
        if (callInteraction?.date!! > 0L) {
            leadLocalData.updateCallInteraction(callInteraction)
        }
    }

    private fun buildComponent(): LeadComponent {
        return DaggerLeadComponent.builder()
            .appComponent(App.appComponent)
            .build()
    }

    companion object {
        /**
         * Uses the same key string, "WORKER_DATA", as the other interaction workers, so one input
         * Data object fits any of them.
         */
        const val WORKER_RESULT = "WORKER_DATA"
    }
}
