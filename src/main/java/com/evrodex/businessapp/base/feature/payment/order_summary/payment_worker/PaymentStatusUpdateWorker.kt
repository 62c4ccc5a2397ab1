/*
 * Sends a payment status, passed as JSON in the work input, to the server and maps the reply to a
 * WorkManager result. doWork first injects the API through a component built on App.appComponent.
 * It then parses the "Payment_Status" string with Gson into a PaymentStatus and calls
 * initUpdateRazorTransaction synchronously. Only a successful response whose body reports
 * isSuccess ends the work as success.
 */
package com.evrodex.businessapp.base.feature.payment.order_summary.payment_worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.evrodex.businessapp.base.App
import app.di.WorkerComponent
import app.di.WorkerComponentImpl
import javax.inject.Inject
import app.network.BusinessApi
import app.payment.PaymentStatus
import timber.log.Timber

/**
 * Worker.doWork runs on a background thread, so the blocking execute() call below does not hold up
 * the UI.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class PaymentStatusUpdateWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

    @Inject
    lateinit var claimApi: BusinessApi

    override fun doWork(): Result {
        return try {
            Timber.d("PaymentStatusUpdateWorker: STARTED")
            // Injection sits inside the try, so a failure here is caught and retried; claimApi
            // must not be read before this line.
            buildComponent().inject(this)
            val response = claimApi.initUpdateRazorTransaction(
                Gson().fromJson(
                    inputData.getString("Payment_Status"),
                    PaymentStatus::class.java
                )
            ).execute()
            // An unsuccessful HTTP response returns Result.failure(); the other non-success paths
            // return Result.retry(), so WorkManager runs this work again later.
            if (response != null && response.isSuccessful) {
                // A successful response with a null body throws here, and the catch below turns
                // that into a retry.
                if (response.body()!!.isSuccess) {
                    Timber.d("PaymentStatusUpdateWorker: SUCCESS")
                    Result.success()
                } else {
                    Timber.d("PaymentStatusUpdateWorker: RETRY")
                    Result.retry()
                }
            } else {
                Timber.d("PaymentStatusUpdateWorker: FAILURE")
                Result.failure()
            }
        } catch (exe: Exception) {
            Timber.d(exe)
            Timber.d("PaymentStatusUpdateWorker: RETRY Exception")
            Result.retry()
        }
    }

    private fun buildComponent(): WorkerComponent {
        return WorkerComponentImpl.builder()
            .dependencies(App.appComponent)
            .build()
    }

    companion object
}
