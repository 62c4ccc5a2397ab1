package com.evrodex.businessapp.lead.worker

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.InputStream
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evrodex.businessapp.base.App
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.BlobUploader
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import app.logging.AppLogger

class InvoiceUploadWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {
    override fun doWork(): Result {
        var invoiceUploadFileUrl: String? = inputData.getString("FILE_URL")
        val autoGenerateId = inputData.getLong("autoGenerateId", 0)
        // The run count starts at 0, so at most six runs (counts 0 to 5) reach the upload before
        // giving up.
        if (runAttemptCount > 5) {
            AppLogger.error(Exception("Too many failed attempts in InvoiceUploadWorker, given up"))
            return Result.failure()
        }
        var openedStream: InputStream? = null
        try {
            // Injection sits inside the try, so a failure here is retried like any other
            // exception.
            buildComponent().inject(this)
            // An empty or whitespace-only name is rejected and logged here.
            if (invoiceUploadFileUrl != null && invoiceUploadFileUrl.isBlank()) {
                AppLogger.error(Exception("Error: Invoice file name invalid"))
                return Result.failure()
            }
            // Only null reaches this check, and it fails without a log entry. Past here the name
            // is known to be non-null.
            if (invoiceUploadFileUrl.isNullOrEmpty()) {
                return Result.failure()
            }
            val fileUrl = Uri.parse(invoiceUploadFileUrl)
            val stream =
                App.context().contentResolver.openInputStream(fileUrl)?.use { it.readBytes() }?.inputStream()
            openedStream = stream
            val fileSize = stream?.available()
            val fileName: String? = invoiceUploadFileUrl?.replace(" ", "")
            val ext: String? = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(
                    applicationContext.contentResolver.getType(
                        Uri.parse(
                            invoiceUploadFileUrl
                        )
                    )
                )
            // The id follows the timestamp with no separator. User 42, time 1000, id 7 and ext pdf
            // give "42-10007.pdf". An unknown MIME type leaves ext null, which is appended as the
            // text "null".
            val finalFileName =
                UserSession.getUserId().toString() + "-" +
                        System.currentTimeMillis() + +autoGenerateId + "." + ext
            val uploadResult = invoiceUploadFileUrl?.let {
                if (stream != null && fileSize != null) {
                    BlobUploader.uploadInvoice(
                        stream,
                        fileSize,
                        finalFileName
                    )
                }
            }
            AppLogger.debug("Invoice uploaded Successfully with fileName %s", uploadResult)
            stream?.close()
            val uploadedUrl = BlobUploader.getInvoiceUrl(finalFileName)
            AppLogger.debug("Invoice blob url %s", uploadedUrl)
            return Result.success(
                Data.Builder()
                    .putString("INVOICE_UPLOADED_URL", uploadedUrl)
                    .build()
            )
        } catch (ex: Exception) {
            AppLogger.error(ex)
            runCatching { openedStream?.close() }
            // Every exception is retried, and the run-count check above bounds the retries.
            return Result.retry()
        }
    }

    private fun buildComponent(): LeadComponent {
        return DaggerLeadComponent.builder()
            .appComponent(App.appComponent)
            .build()
    }

}
